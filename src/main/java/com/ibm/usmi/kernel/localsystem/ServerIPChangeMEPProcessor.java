/*
 * Detects, after a fixed startup delay, whether the server's IP addresses changed, and passes the
 * previous addresses to managed endpoints through notifier plug-ins found on an Eclipse extension
 * point. Notifiers go into a registry table keyed by "resourceType:componentType". Endpoints whose
 * types match a key are copied, each with its own list of notifiers, into a table of pending work.
 * That table is drained in passes on a thread pool: notifiers that succeed or report no support
 * are dropped, and failed ones are retried after a delay that doubles up to two hours. Object IDs
 * of endpoints still pending are persisted, so a later run with unchanged addresses retries only
 * those.
 */
package com.ibm.usmi.kernel.localsystem;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ManagedThreadPoolExecutor;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.kernel.persistence.USMSPersistenceService;
import com.ibm.usmi.services.ipchangenotification.INotifyMEPMgmtServerIPChange;
import com.ibm.usmi.services.ipchangenotification.INotifyMEPMgmtServerIPChange.ResultStatus;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.persistence.IPersistentStorage;
import com.ibm.usmi.services.persistence.PersistentStorageException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionDelta;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.IRegistryChangeEvent;
import org.eclipse.core.runtime.IRegistryChangeListener;
import org.eclipse.core.runtime.Platform;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class ServerIPChangeMEPProcessor implements IRegistryChangeListener  {
	
	// for notification
	private ConcurrentHashMap<String, List<IPChangeNotifier>> ipChangeProcessorTable = new ConcurrentHashMap<String, List<IPChangeNotifier>>();
	/**
	 * Pending work: each endpoint maps to its own list of notifiers that still have to succeed for
	 * it. The registry table above maps "resourceType:componentType" keys to every registered
	 * notifier and is never drained.
	 */
	private ConcurrentHashMap<IManageableEndpoint, List<IPChangeNotifier>> failedMepProcessorTable = new ConcurrentHashMap<IManageableEndpoint, List<ServerIPChangeMEPProcessor.IPChangeNotifier>>();
	
	/**
	 * Also names the persistent storage that holds the failed OIDs, the notification thread pool
	 * and the timer.
	 */
	private static final String IP_CHANGE_PROCESSOR_ID = "com.ibm.usmi.kernel.localsystem.ServerIPChangeMEPProcessor";
	private static final Logger logger = Logger.getLogger(IP_CHANGE_PROCESSOR_ID);
	/**
	 * Full ID of the extension point; registryChanged filters deltas by the same namespace and
	 * name passed separately.
	 */
	private static final String MEP_NOTIFY_EXTN_ID = "com.ibm.usmi.kernel.USMIKernel.notifymepServerIPChange";
	private static final String NOTIFY_ELEMENT = "notifyendpoints";
	/**
	 * Storage key whose value is the comma-separated decimal object IDs of the pending endpoints.
	 */
	private static final String FAILED_NOTIFICATION_MEP_OID_KEY = "FailedNotificationMepOid";
	/**
	 * Created lazily in getInstance under the class lock.
	 */
	private static ServerIPChangeMEPProcessor mepIPProcessor = null;
	
	/**
	 * Size of the pool created anew by each processNotificationFromFailedTable call.
	 */
	private static final int PROCESSOR_THREAD_COUNT = 10;
	/**
	 * First retry delay in milliseconds (15 s); the delay is doubled before every sleep, so the
	 * first sleep is 30 s.
	 */
	private final int WAIT_START = 15 * 1000;
	/**
	 * Cap on the retry delay: 7,200,000 ms. Doubling from 15,000 reaches 3,840,000 after eight
	 * doublings; the ninth gives 7,680,000, which is clamped to this value.
	 */
	private final int WAIT_LIMIT = 120 * 60 * 1000; // 2 hrs
	
	/**
	 * One notifier built from a "notifyendpoints" configuration element; waitTime is in seconds
	 * and bounds how long one notification result is awaited.
	 */
	private static class IPChangeNotifier {
		int waitTime;
		String resType;
		String compType;
		INotifyMEPMgmtServerIPChange notificationExtnClass;
		
		IPChangeNotifier(int timeOut, String resourceType, String componentType,
				INotifyMEPMgmtServerIPChange registeredListner) {
			
			this.waitTime = timeOut;
			this.resType = resourceType;
			this.compType = componentType;
			this.notificationExtnClass = registeredListner;
			logger.log(Level.INFO, "ServerIPChangeMEPProcessor.IPChangeNotifier() creating extension with : " + 
					"waitTime : " + waitTime +" resType : "+ resType + " compType : " + compType +
					" notificationExtnClass : " + notificationExtnClass.getClass().getName());
		}
	}

	// private constructor for singleton class
	private ServerIPChangeMEPProcessor() {
		logger.entering(IP_CHANGE_PROCESSOR_ID,
				"ServerIPChangeProcessor()");

		
	}
	
	
	/**
	 * The null check and the creation both happen under the class lock, so concurrent first
	 * callers all get the same object.
	 */
	static ServerIPChangeMEPProcessor getInstance() {
		logger.entering(IP_CHANGE_PROCESSOR_ID,
				"getInstance()");
		
		
		synchronized(ServerIPChangeMEPProcessor.class) {
			if (mepIPProcessor == null) {
				mepIPProcessor = new ServerIPChangeMEPProcessor();
			}
		}
		
		logger.exiting(IP_CHANGE_PROCESSOR_ID,
				"getInstance()");
		
		return mepIPProcessor;
	}
	
	/**
	 * Schedules one run of IPChangeProcessor after 120,000 ms on a new Timer. The whole run,
	 * including every retry sleep, then executes on that timer's thread. Each call creates another
	 * Timer and another run.
	 */
	void startProcessing() {
		logger.entering(IP_CHANGE_PROCESSOR_ID,
				"startProcessing()");
		
		TimerTask ipProcessing = null;
		Timer timer = null;
			
		ipProcessing = new IPChangeProcessor();
		timer = new Timer(
				IP_CHANGE_PROCESSOR_ID
						+ " Timer for MEP IP change processing");
		timer.schedule(ipProcessing, /* startDelay */120 * 1000);
		
	}
	
	/**
	 * Chooses between notifying every matching endpoint (addresses changed) and retrying only the
	 * endpoints persisted as failed (addresses unchanged). Both paths need the previous addresses,
	 * so nothing happens when none are stored. Any exception is logged and ends the run.
	 */
	private class IPChangeProcessor extends TimerTask {
		
		public void run() {
			logger.entering(IP_CHANGE_PROCESSOR_ID, "IPChangeProcessor.run()");
			String prevIP[] = null; // previously saved 'first IP'
			
			try {
															
				boolean hasServerIPChanged = USMSLocalSystemService.getInstance().hasLocalSystemIPChanged();
				logger.log(Level.INFO, "ServerIPChangeMEPProcessor.IPChangeProcessor.run(), IP has changed: " + hasServerIPChanged);
				
				prevIP = USMSLocalSystemService.getInstance().getPrevIPOfLocalSystem(); 
				if ((prevIP == null) || (prevIP.length <= 0)) {
					logger.log(Level.INFO, "ServerIPChangeMEPProcessor.IPChangeProcessor.run() Cannot processServer IP Change notification for MEPs. No previous IP Addresses found for server");

				} else {
					for (int i = 0; i < prevIP.length; i++) {
						logger.log(Level.INFO, "ServerIPChangeMEPProcessor.IPChangeProcessor.run() IPs are: " + prevIP[i]);
					}

					// If IP has changed then do the notification processing otherwise 
					// we would still need to check whether all failed MEPs changed the IP on themselves successfully 
					if (hasServerIPChanged) {
						logger.log(Level.INFO, "ServerIPChangeMEPProcessor.IPChangeProcessor.run(), IP Changed "
								+ "so calling : startIPChangeProcessingForMEPs(prevIP) ");
						startIPChangeProcessingForMEPs(prevIP);

					} else {
						logger.log(Level.INFO, "ServerIPChangeMEPProcessor.IPChangeProcessor.run(), IP did not change, "
								+ "so calling : startIPProcessingForFailedMEPs(prevIP) ");
						startIPProcessingForFailedMEPs(prevIP);
					}
				}
			
			} catch (Exception e) {
				logger.log(Level.SEVERE, IP_CHANGE_PROCESSOR_ID + " IPChangeProcessor.run()", e);
			}
		}
	}
	
	// Server IP did not change, check whether the IP change went through
	// this will notify MEPs which previously were notified but were 'not' able to change the IPs
	void startIPProcessingForFailedMEPs(String[] oldIP) {
		// Path for unchanged addresses: reloads the persisted failed endpoints, registers
		// notifiers and retries them with the old addresses. When nothing is persisted, the
		// extensions are not even loaded.
		logger.entering(IP_CHANGE_PROCESSOR_ID,
				"ServerIPChangeMEPProcessor()");

		if ((oldIP == null) || (oldIP.length <= 0)) {
			logger.log(Level.INFO, "ServerIPChangeMEPProcessor.ServerIPChangeMEPProcessor() :: Cannot processServer IP Change notification for MEPs. No previous IP Addresses found for server");
			return;
		} else {
			for (int i = 0; i < oldIP.length; i++ ) {
				logger.log(Level.INFO, "ServerIPChangeMEPProcessor.startIPProcessingForFailedMEPs() : ip = " + oldIP[i]);
			}
		}
		
		List<IManageableEndpoint> failedMEPList = getFailedMEPListFromPersistence();
		

		if ((failedMEPList != null) && !failedMEPList.isEmpty()) {
			// Notifiers must be registered before fillFailedMepProcessorTable looks them up by
			// endpoint type. An endpoint with no matching notifier gets no entry, so it drops out
			// of the stored list when processNotificationFromFailedTable rewrites it.
			initializeIPProcessor();
			fillFailedMepProcessorTable(failedMEPList);
			processNotificationFromFailedTable(oldIP);

		} else {
			logger.log(Level.INFO, "ServerIPChangeMEPProcessor.startIPProcessingForFailedMEPs() :: Cannot processServer IP Change notification for MEPs. No previously failed MEPs found");
		}
	}
	
	
	/**
	 * Path for changed addresses: every endpoint whose types match a registered key is notified,
	 * except the local system's own endpoint.
	 */
	void startIPChangeProcessingForMEPs(String[] oldIP) {
		
		if ((oldIP == null) || (oldIP.length <= 0)) {
			logger.log(Level.INFO, "ServerIPChangeMEPProcessor.startIPChangeProcessingForMEPs() :: Cannot processServer IP Change notification for MEPs. No previous IP Addresses found for server");
			return;
		} else {
			logger.log(Level.INFO, "ServerIPChangeMEPProcessor.startIPChangeProcessingForMEPs() : old IPs : " + oldIP);
			for (int i = 0; i < oldIP.length; i++ ) {
				logger.log(Level.INFO, "ServerIPChangeMEPProcessor.startIPChangeProcessingForMEPs() : ip = " + oldIP[i]);
			}
		}
		
		logger.entering(IP_CHANGE_PROCESSOR_ID,
				"startIPChangeProcessingForMEPs()");

		// Order matters: initializeFailedMepProcessorTable builds its queries from the registry
		// table's keys, so the notifiers must be loaded first. The old stored list is deleted
		// before processNotificationFromFailedTable persists the new pending set.
		initializeIPProcessor();
		resetPersistedOIDs();
		initializeFailedMepProcessorTable();
		processNotificationFromFailedTable(oldIP);
	}
	
	// fill the failed processor table with the previously failed MEPs that have matching notifiers
	private void fillFailedMepProcessorTable(List<IManageableEndpoint> failedMEPList) {
		
		// Endpoint types are trimmed before the key is built, so " A " and "B " give "A:B".
		// Endpoints with a null or blank type, or with no notifiers for their key, get no entry.
		// Each entry gets a copy of the list, because processing removes notifiers from it as they
		// finish.
		for (IManageableEndpoint iManageableEndpoint : failedMEPList) {
			String resType = iManageableEndpoint.getResourceType();
			String compType = iManageableEndpoint.getManageableComponentType();
			if ((resType == null) || (compType == null)) {
				continue;
			} else {
				resType = resType.trim();
				compType = compType.trim();
				if ((resType.length() > 0) && (compType.length() > 0)) {
					String key = resType + ":" + compType;
					List<IPChangeNotifier> matchingNotifierList = ipChangeProcessorTable.get(key);
					if ((matchingNotifierList != null) && !matchingNotifierList.isEmpty()) {
						failedMepProcessorTable.put(iManageableEndpoint, new ArrayList<ServerIPChangeMEPProcessor.IPChangeNotifier>(matchingNotifierList));
					}
				}
			}
		}
	}
	
	//  This functionality will copy the failed MEPs ObjectIDs on persistent memory
	private void persistFailedMEPOids() {
 
		// Rewrites the whole stored value each time. Keys with object IDs 7 and 9 become "7,9", in
		// map iteration order. An empty table stores an empty string, which
		// getFailedMEPListFromPersistence reads as no failed endpoints. Storage errors are only
		// logged, so processing goes on with the old stored value.
		Set<IManageableEndpoint> failedMEPList = failedMepProcessorTable.keySet();
		StringBuilder consoidatedFailedOIDs = new StringBuilder();
	
		Iterator<IManageableEndpoint> i = failedMEPList.iterator();
		while (i.hasNext()) {
			consoidatedFailedOIDs.append(i.next().getObjectID());
			if (i.hasNext()) {
				consoidatedFailedOIDs.append(",");
			}
		}
		
		logger.log(Level.INFO, "ServerIPChangeMEPProcessor.persistFailedMEPOids() : " + consoidatedFailedOIDs.toString());
		
		
		USMSPersistenceService pService = USMSPersistenceService.getInstance();
		IPersistentStorage storage = null;
		try {
			storage = pService.getPersistentStorage(IP_CHANGE_PROCESSOR_ID);
			storage.open();

			// Encoded with the platform default charset, the same one the reader uses to decode.
			storage.writeData(FAILED_NOTIFICATION_MEP_OID_KEY, consoidatedFailedOIDs.toString().getBytes());
		} catch (PersistentStorageException e) {
			if (logger.isLoggable(Level.SEVERE))
				logger.logp(
						Level.SEVERE,
						IP_CHANGE_PROCESSOR_ID,
						"persistFailedMEPOids",
						"Error occurred while persisting IP change Notification MEP OIDs",
						e);
		} finally {
			if (storage != null)
				try {
					storage.close();
				} catch (PersistentStorageException e) {
					if (logger.isLoggable(Level.SEVERE))
						logger.log(Level.SEVERE,
								"persistOID Error occurred while closing storage",
								e);
				}
		}
	}
	
	// read the previously failed MEPs from persistence
	private List<IManageableEndpoint> getFailedMEPListFromPersistence() {
		// A storage error while reading leaves meps null, which returns an empty list instead of
		// failing.
		String meps = null;
		List<IManageableEndpoint> failedMepList = new ArrayList<IManageableEndpoint>();
		
		logger.log(Level.INFO, "Reading failed meps from persistence");
		USMSPersistenceService pService = USMSPersistenceService.getInstance();
		IPersistentStorage storage = null;
		try {
			storage = pService.getPersistentStorage(IP_CHANGE_PROCESSOR_ID);
			storage.open();

			byte[] mepBytes;

			mepBytes = storage.readData(FAILED_NOTIFICATION_MEP_OID_KEY);
			meps = new String(mepBytes);

		} catch (PersistentStorageException e) {
			if (logger.isLoggable(Level.INFO))
				logger.logp(
						Level.INFO,
						IP_CHANGE_PROCESSOR_ID,
						"getOID",
						"Error occurred while reading failed mep OID from storage with Key : "
								+ FAILED_NOTIFICATION_MEP_OID_KEY, e);
		} finally {
			if (storage != null)
				try {
					storage.close();
				} catch (PersistentStorageException e) {
					logger.logp(
							Level.SEVERE,
							IP_CHANGE_PROCESSOR_ID,
							"getFailedMEPListFromPersistence",
							"Error occurred while closing storage",
							e);
				}
		}

		logger.log(Level.INFO, "IP change notification failed MEP OIDs are " + meps);

		String[] oidArray = null;
		
		if ((meps != null) && (meps.length() > 0)) {
			// Example: "101,,abc,205" splits into four parts. The empty part is skipped, "abc" is
			// logged as unparsable, and 101 and 205 are looked up.
			oidArray = meps.split(",");
		}
		
		if ((oidArray == null) || (oidArray.length <= 0)) {
			return failedMepList;
		}
		
		List<Long> oidList = new ArrayList<Long>();
		
		for (int i = 0; i < oidArray.length; i++) {
			if ((oidArray[i] != null) && !(oidArray[i].equals("")) && (oidArray[i].length() > 0)) {
				Long oid;
				try {
					oid = Long.parseLong(oidArray[i]);
					oidList.add(oid);
				} catch (NumberFormatException e) {
					logger.log(Level.WARNING, "Could not get OID for : " + oidArray[i], e);
				}
			}
		}
		
		if (!oidList.isEmpty()) {
			// Only elements returned by the lookup that are endpoints are kept; other IDs are
			// silently dropped.
			List<IManageableElement> manageableElementList = 
				USMSManageableElementService.getInstance().getByID(oidList);
			
			if ((manageableElementList != null) && !manageableElementList.isEmpty()) {
				
				for (IManageableElement manageableElement : manageableElementList) {
					if ((manageableElement != null) && (manageableElement instanceof IManageableEndpoint)) {
						failedMepList.add((IManageableEndpoint) manageableElement);
					}
				}
			}
		}
		
		return failedMepList;			
	}
	
  // 	reset the OIDs of the failed MEPs from persistent memory
	private void resetPersistedOIDs() {
		// Deletes the stored failed list before a full run; processNotificationFromFailedTable
		// writes the new one. Errors are only logged.
		logger.log(Level.INFO, "Resetting failed MEP OID ");
		USMSPersistenceService pService = USMSPersistenceService.getInstance();
		IPersistentStorage storage = null;
		try {
			storage = pService.getPersistentStorage(IP_CHANGE_PROCESSOR_ID);
			storage.open();
			storage.deleteData(FAILED_NOTIFICATION_MEP_OID_KEY);
		} catch (PersistentStorageException e) {
			if (logger.isLoggable(Level.WARNING))
				logger.logp(
						Level.SEVERE,
						IP_CHANGE_PROCESSOR_ID,
						"resetPersistedOIDs",
						"Error occurred while resetting failed MEP OID",
						e);
		} finally {
			if (storage != null)
				try {
					storage.close();
				} catch (PersistentStorageException e) {
					logger.log(Level.SEVERE, "resetPersistedOIDs()" +
					"Error occurred while closing storage",
							e);
				}
		}
	}
	
	//	failed mep processor table needs to be populated after the extensions are initialized,
	//	otherwise there is no key for matching of ManageableEndpoints and extensions
	private void initializeFailedMepProcessorTable() {
		
		// For each registered key, splits it back into resource and component type, queries the
		// matching endpoints and gives each one its own copy of that key's notifiers.
		Set<String> uniqueKeys = ipChangeProcessorTable.keySet();
		List<IManageableEndpoint> matchingMEPs = null;

		for (String key : uniqueKeys) {
			List<IPChangeNotifier> notifierList = ipChangeProcessorTable.get(key);
			String resComp[] = key.split(":");
			String resType = resComp[0];
			String compType = resComp[1];
			matchingMEPs = getMEPs(resType, compType);
			for (IManageableEndpoint anMEP : matchingMEPs) {
				// The local system's own endpoint, found by comparing object ID with the local
				// endpoint ID, is never given notifiers.
				if ((anMEP != null) && (anMEP.getObjectID() != USMSLocalSystemService.
						getInstance().getEndpointID())) {
					// here we create a new object since we don't want failedMepProcessorTable, and ipChangeProcessorTable
					// to refer to same object of matchingNotifiers, since failed MEPs would start getting removed while,
					// ipChangeProcessorTable listener list will still contain all MEPs since it is used to get a
					// new copy of an element from failedMepProcessorTable
					List<IPChangeNotifier> matchingNotifiers = new ArrayList<IPChangeNotifier>(notifierList);
					failedMepProcessorTable.put(anMEP, matchingNotifiers);
				}
			}
		}
	}
	
	/**
	 * Drains failedMepProcessorTable on the calling thread and blocks until no endpoint has
	 * notifiers left or the thread is interrupted. Each pass submits one task per notifier for
	 * every endpoint, then waits for each result in turn. SUCCESS and NOTSUPPORTED remove the
	 * notifier; any other outcome keeps it for the next pass.
	 */
	private void processNotificationFromFailedTable(String[] prevIP) {
		// Final copy so the anonymous Callable below can capture the previous addresses.
		final String[] oldIP = prevIP;
		
		// Persists the starting set before any notification, so if processing stops partway, a
		// later run with unchanged addresses retries these endpoints.
		persistFailedMEPOids();
		
		// A fresh pool for this call; it is shut down only after the loop ends.
		ManagedThreadPoolExecutor mtpe = new ManagedThreadPoolExecutor(PROCESSOR_THREAD_COUNT);
		mtpe.setName(IP_CHANGE_PROCESSOR_ID + "_ManagedThreadPool");
		
		int progressiveDelay = WAIT_START;
		
		while ( !failedMepProcessorTable.isEmpty()) {
		
			// The key set is a live view of the concurrent map, so iterator.remove below deletes
			// the map entry itself.
			Set<IManageableEndpoint> mepsFailedNotification = failedMepProcessorTable.keySet();
			
				for (Iterator<IManageableEndpoint> iterator = mepsFailedNotification.iterator(); iterator.hasNext();) {
					final IManageableEndpoint aFailedMep = iterator.next();
					final List<IPChangeNotifier> failedNotifierList = failedMepProcessorTable.get(aFailedMep);

					
					// An endpoint leaves the table only here, on the pass after its last notifier
					// was removed; the stored list is rewritten at once.
					if ((failedNotifierList == null) || failedNotifierList.isEmpty()) {
						iterator.remove();
						persistFailedMEPOids();
						continue;
					}
						
					// Futures are collected in the order the notifiers are submitted.
					List<Future<ResultStatus>> results = new ArrayList<Future<ResultStatus>>(failedNotifierList.size());

					for (final IPChangeNotifier anIPChangeNotifier : failedNotifierList) {
						if (anIPChangeNotifier == null) {
							continue;
						}
						// The tasks for one endpoint run in parallel on the pool, while the
						// results are awaited one by one below.
						try {

							//submit MEP notification task to ManagedThreadPoolExecutor
							// add a Future to list of Futures to get the return value
							results.add(mtpe.submit(new Callable<ResultStatus>() {

								// each call is treaded as a new task
								public ResultStatus call() throws Exception {
									return executeMEPNotification(anIPChangeNotifier, aFailedMep, oldIP);	
								}
								
							}));
							
						} catch (Exception e1) {
							logger.log(Level.SEVERE, "Exception while submitting MEP IP change notification to MTPE in: " +
									IP_CHANGE_PROCESSOR_ID + " processNotificationFromFailedTable()", e1);
						}
					}
					
					// Walks the notifier list and the futures list side by side, taking the next
					// future for each notifier.
					Iterator<Future<ResultStatus>> resultFutureListIterator = results.iterator();
					for (Iterator<IPChangeNotifier> iterator2 = failedNotifierList
							.iterator(); iterator2.hasNext();) {
						IPChangeNotifier anIPChangeNotifierObj = iterator2.next();
						Future<ResultStatus> aFuture = resultFutureListIterator.next();
						// Default outcome: a timeout, interruption or task exception leaves
						// FAILURE, so the notifier is retried.
						ResultStatus rs = ResultStatus.FAILURE;
						
						if (aFuture != null) {
							try {
								// Each wait is separate. With the default 60 s and three stuck
								// notifiers, one endpoint can hold the pass for up to 180 s.
								rs = aFuture.get(anIPChangeNotifierObj.waitTime, 
										TimeUnit.SECONDS);
							} catch (java.lang.InterruptedException e) {
								// Restores the interrupt flag; the sleep at the end of the pass
								// then throws and ends processing.
								Thread.currentThread().interrupt();
							} catch (java.util.concurrent.ExecutionException e) {
								logger.log(Level.SEVERE, "Exception IP change notification " + 
										" for MEP :: " + aFailedMep.getObjectID() + " Resource Type: " + 
										anIPChangeNotifierObj.resType + " Component Type :: " + 
										anIPChangeNotifierObj.compType + 
										" in Extension :: " + anIPChangeNotifierObj.notificationExtnClass.getClass().getName()
										+e.getCause(), e);
							} catch (TimeoutException e) {
								logger.log(Level.SEVERE, "IP change notification Timeout trying to notify " +
										" for MEP :: " + aFailedMep.getObjectID() + " Resource Type: " + 
										anIPChangeNotifierObj.resType + " Component Type :: " + 
										anIPChangeNotifierObj.compType + 
										" in Extension :: " + anIPChangeNotifierObj.notificationExtnClass.getClass().getName(), e);
							} catch (Exception ex) {
								logger.log(Level.SEVERE, "Exception IP change notification " + 
										" for MEP :: " + aFailedMep.getObjectID() + " Resource Type: " + 
										anIPChangeNotifierObj.resType + " Component Type :: " + 
										anIPChangeNotifierObj.compType + 
										" in Extension :: " + anIPChangeNotifierObj.notificationExtnClass.getClass().getName(), ex);
							} finally {
								// A task still running after its wait is cancelled with
								// interruption before the next result is read.
								if( !aFuture.isDone()) {
									aFuture.cancel(true);
								}
							}
						} else {
							logger.log(Level.SEVERE, "IP change notification result is NULL!!! " + 
									" for MEP :: " + aFailedMep.getObjectID() + " Resource Type: " + 
									anIPChangeNotifierObj.resType + 
									" Component Type :: "+ anIPChangeNotifierObj.compType + 
									" in Extension :: " + anIPChangeNotifierObj.notificationExtnClass.getClass().getName());
						}
						
						// Decides whether this notifier stays in the endpoint's list for another
						// pass.
						switch(rs) {
						case NOTSUPPORTED: 
							logger.log(Level.WARNING, " No Support for IP change notification " + 
									" for MEP :: " + aFailedMep.getObjectID() + " Resource Type: " + 
									anIPChangeNotifierObj.resType + " Component Type :: " + 
									anIPChangeNotifierObj.compType +  
									" in Extension :: " + anIPChangeNotifierObj.notificationExtnClass.getClass().getName());
							// no retry for this notifier
							iterator2.remove();
							break;
							
						case FAILURE:
							logger.log(Level.WARNING, " FAILED IP change notification " + 
									" for MEP :: " + aFailedMep.getObjectID() + " Resource Type: " + 
									anIPChangeNotifierObj.resType + " Component Type :: " + 
									anIPChangeNotifierObj.compType +  
									" in Extension :: " + anIPChangeNotifierObj.notificationExtnClass.getClass().getName());
							
							// 	when previously notified MEP failes again to notify, it's already present in failedProcessorTable
							//	but the list of matchingNotifiers should be updated
							if (failedMepProcessorTable.containsKey(aFailedMep)) {
								// On FAILURE the endpoint is still a key, so this gets the list
								// being iterated, which already holds the notifier; the notifier
								// stays for the next pass.
								List<IPChangeNotifier> failedNotifiers = failedMepProcessorTable.get(aFailedMep);
								
								if (failedNotifiers == null) {
									failedNotifiers = new ArrayList<IPChangeNotifier>();
								}
								
								if ( !failedNotifiers.contains(anIPChangeNotifierObj)) {
									failedNotifiers.add(anIPChangeNotifierObj);
								}
							} else {
								List<IPChangeNotifier> failedNotifiers = new ArrayList<IPChangeNotifier>();
								failedNotifiers.add(anIPChangeNotifierObj);
								failedMepProcessorTable.put(aFailedMep, failedNotifiers);
							}
							
							break;
							
							
						case SUCCESS:
							logger.log(Level.FINE, " SUCCESS IP change notification " + 
									" for MEP :: " + aFailedMep.getObjectID() + " Resource Type: " + 
									anIPChangeNotifierObj.resType + " Component Type :: " + 
									anIPChangeNotifierObj.compType +  
									" in Extension :: " + anIPChangeNotifierObj.notificationExtnClass.getClass().getName());
							// no retry for this notifier
							iterator2.remove();
							break;
							
						default:
							logger.log(Level.WARNING, " Invalid ResultStatus ");
							break;						
						} // end of switch
										
					} // end of for iterator2 loop
										
					
				} // end of for mep iterator loop
				
			// adjust the Delays as needed	
			if(progressiveDelay < WAIT_LIMIT) {
				// Doubles the delay before each sleep: 15 s becomes 30 s after the first pass, 60
				// s after the second, and so on.
				progressiveDelay = progressiveDelay * 2;
			}
			
			// Clamps an overshoot; once reached, every later sleep lasts two hours.
			if (progressiveDelay > WAIT_LIMIT) {
				progressiveDelay = WAIT_LIMIT;
				logger.log(Level.FINEST, IP_CHANGE_PROCESSOR_ID +
						" processNotificationFromFailedTable() : progressiveDelay reached WAIT_LIMIT :: " +
						"(milli-secounds) " + WAIT_LIMIT);
			}
			
			// sleep for some time
			try {
				logger.log(Level.FINEST, IP_CHANGE_PROCESSOR_ID +
						" processNotificationFromFailedTable() : IP Change Notification sleeping for :: "
						+ progressiveDelay + " milli-secounds !");
				
				// Sleeps after every pass, including a last one whose only work was removing
				// endpoints with empty lists.
				Thread.sleep(progressiveDelay);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				// Interruption leaves the loop at once. Pending endpoints stay in the stored list
				// for a later run.
				break; // goto shutdown
			}
		} // end of for while(!failedMepProcessorTable.isEmpty()) loop
		
		// shutdown the MTPE
		logger.log(Level.INFO, IP_CHANGE_PROCESSOR_ID +
				" processNotificationFromFailedTable() : IP Change Notification done with processing ALL MEP notifications, " +
				"Shutting down Notification MTPE !!!");
		
		// Reached both when the table empties and after an interrupt.
		mtpe.shutdown();
		
	} // end of processNotificationFromFailedTable()

	//	executes the notification of each MEP by an IPChangeNotifier
	private ResultStatus executeMEPNotification(
			IPChangeNotifier ipChangeNotifier, IManageableEndpoint failedMep, String[] oldIP) {
		
		// Any exception thrown by the extension is logged and turned into FAILURE, which keeps the
		// notifier for retry.
		ResultStatus res;
		try {
			logger.log(Level.INFO, "ServerIPChangeMEPProcessor.executeMEPNotification() : class : " + ipChangeNotifier.notificationExtnClass.getClass().getName() +
					"meps : " + failedMep.getObjectID());
			
			res = ipChangeNotifier.notificationExtnClass.updateNewServerIP(failedMep, oldIP);

		} catch (Exception ex) {
			logger.log(Level.WARNING, " FAILED IP change notification " + 
					" for MEP :: " + failedMep.getObjectID() + " Resource Type: " + 
					ipChangeNotifier.resType + " Component Type :: " + 
					ipChangeNotifier.compType +  
					" in Extension :: " + ipChangeNotifier.notificationExtnClass.getClass().getName(), ex);
			
			res = ResultStatus.FAILURE;
		}
		

		logger.log(Level.INFO, "ServerIPChangeMEPProcessor.executeMEPNotification() : result : " + res);
		return res;
	}
	
	//	Executes database query to find MEPs matching the respective resource and component type
	private List<IManageableEndpoint> getMEPs(String resourceType, String mcType) {
		//	creates a list and executes query to fill the list
		//	returns a list with no elements with queries failing
		List<IManageableElement> meList = new ArrayList<IManageableElement>();
		
		// A MessageException leaves meList empty, so that key contributes no endpoints.
		try {
			ResourceCollectionCriteria rcc = new ResourceCollectionCriteria();
			// The types are inserted between single quotes exactly as given: types A and B produce
			// "...ObjectType == 'A' &&MCType == 'B'".
			String queryString    = "ElementType == 'com.ibm.usmi.services.manageableendpoint.IManageableEndpoint' " +
			"&&ObjectType == '" +
			resourceType +
			"' &&" +
			"MCType" +
			" == '" +
			mcType +
			"'";
			
			rcc.addResourceListCriteria(
					new ResourceListCriteria("System",null, queryString));

			meList = USMSManageableElementService.
				getInstance().getByCriteria(rcc);
			
		} catch (MessageException e) {
			logger.log(Level.SEVERE, "exception making query", e);
		}
		
		logger.log(Level.FINE, "Number of MEs with resourceType = " + resourceType + " and Component Type = " + mcType + " is :: " + meList.size());
		List<IManageableEndpoint> meps = new ArrayList<IManageableEndpoint>();
		
		// Only the returned elements that are endpoints are kept.
		for (IManageableElement me : meList) {
			
			if (me instanceof IManageableEndpoint) {
				IManageableEndpoint mep = (IManageableEndpoint) me;
				meps.add(mep);
			}
		}
		
		return meps;
	}
	
	
	/**
	 * Registers the notifiers of extensions added to this point at run time. Removals are only
	 * logged, so a removed extension's notifiers stay in the registry table.
	 */
	public void registryChanged(IRegistryChangeEvent event) {

		IExtensionDelta [] deltas = event.getExtensionDeltas("com.ibm.usmi.kernel.USMIKernel", "notifymepServerIPChange");
		for (int i = 0; i < deltas.length; i++) {
			String extnID = deltas[i].getExtension().getUniqueIdentifier();
			if (deltas[i].getKind() == IExtensionDelta.ADDED) {
				IConfigurationElement[] ext = deltas[i].getExtension().
					getConfigurationElements();
				registerIPChangeListners(extnID, ext);
			} else { // REMOVED
				logger.log(Level.FINE, "Removed Extension point : " + extnID );
			}
		}
	}

	// Initialize the IPProcessor for a new set of MEPs
	private void initializeIPProcessor() {				
		// load up the extensions 
		IExtensionRegistry reg = Platform.getExtensionRegistry();		
		// Adds the notifiers of every extension currently on the point to the table without
		// clearing it. A missing point, or one with no extensions, leaves the table as it was.
		IExtensionPoint extPoint = reg.
			getExtensionPoint(MEP_NOTIFY_EXTN_ID);

		if (extPoint == null) {
			logger.log(Level.WARNING, "The extension point was not found " + MEP_NOTIFY_EXTN_ID);
			return;
		}
		
		IExtension[] exts = extPoint.getExtensions();
		
		if ((exts == null) || (exts.length <=0)) {
			logger.log(Level.WARNING, "The extension point : " + MEP_NOTIFY_EXTN_ID + " has NO Extensions ..!!");
			return;
		}
		
		logger.log(Level.FINE, "Number of extensions for '" + MEP_NOTIFY_EXTN_ID + "' is " + exts.length);

		for (IExtension ext : exts) {
			if (ext != null) {
				IConfigurationElement[] cfgs = null;
				logger.log(Level.FINE, "Extension with Unique Name : " + ext.getUniqueIdentifier() + 
						" found for Extn Point: " + MEP_NOTIFY_EXTN_ID);			
				cfgs = ext.getConfigurationElements();
				registerIPChangeListners(ext.getUniqueIdentifier(), cfgs);
			} else {
				logger.log(Level.WARNING, "For extension point : " + MEP_NOTIFY_EXTN_ID + 
						" found a NULL extension ..!!");
			}
		}
	}
	
	//	This method extracts the elements from the IConfigElement and creates an extension object
	private void registerIPChangeListners(String uniqueExtnID,
			IConfigurationElement[] cfgs) {
		
		// Only elements named "notifyendpoints" with non-blank resourceType, componentType and
		// class become notifiers. Each bad element is skipped without stopping the rest.
		if ((uniqueExtnID == null) || (uniqueExtnID.length() <= 0)) {
			logger.log(Level.WARNING, IP_CHANGE_PROCESSOR_ID + 
					" The extension point : " + MEP_NOTIFY_EXTN_ID +
					" has an Extension with invalid values for Unique Identifier, it is NULL ..!!");
		
			return;
		}
		
		if ((cfgs == null) || (cfgs.length <= 0)) {
			logger.log(Level.WARNING, IP_CHANGE_PROCESSOR_ID + 
					" The extension point : " + MEP_NOTIFY_EXTN_ID +
						" has an Extension : " + uniqueExtnID + 
						" with it's Configuration Elelments as NULL ..!!");
			return;
		}
		
		String resType = null;
		String compType = null;
		String className = null;
		String timeOut = null;
		
		for (IConfigurationElement cfg : cfgs) {
			if (cfg == null) {
				logger.log(Level.WARNING, IP_CHANGE_PROCESSOR_ID + " The extension point : " + MEP_NOTIFY_EXTN_ID +
						" has an Extension : " + uniqueExtnID + 
						" with it's one of the Configuration Elelments as NULL ..!!");
				// process another configuration element
				continue;
			}
			
			if ( !cfg.getName().equals(NOTIFY_ELEMENT)) {
				logger.log(Level.INFO, IP_CHANGE_PROCESSOR_ID + " The extension point : "
						+ MEP_NOTIFY_EXTN_ID + " has an Extension : " + uniqueExtnID + 
						" with Configuration Elelment : " + cfg.getName());
				continue;
			}
			
			
			
			// These values go into the key untrimmed, whereas fillFailedMepProcessorTable trims
			// the endpoint types before looking them up.
			resType = cfg.getAttribute("resourceType");
			compType = cfg.getAttribute("componentType");
			className = cfg.getAttribute("class");
			timeOut = cfg.getAttribute("timeout");
			
			if ( (resType == null || resType.trim().length() == 0) ||
			     (compType == null || compType.trim().length() == 0) ||
			     (className == null || className.trim().length() == 0) ) {
				
				logger.log(Level.WARNING, IP_CHANGE_PROCESSOR_ID + 
						" :: registerIPChangeListners() :: Missing proper attributes for extension: " + 
						uniqueExtnID + " for extension point :: " + MEP_NOTIFY_EXTN_ID + 
						" , hence skipping this extension ");
				
				logger.log(Level.WARNING, IP_CHANGE_PROCESSOR_ID + 
						" :: registerIPChangeListners() :: required attributes for extension: " + 
						uniqueExtnID + " are :: " +
						"Rescource Type = "+ resType + 
						" Component Type = " + compType +
						" Extension Class = " + className);
				continue;
			}
	
			INotifyMEPMgmtServerIPChange notifyExtn = null;
			try {
				// Eclipse instantiates the class named by the "class" attribute. A load or cast
				// failure is caught, and that element is skipped.
				notifyExtn = 
					(INotifyMEPMgmtServerIPChange) cfg
							.createExecutableExtension("class");
			} catch (Exception e) {
				logger.log(Level.SEVERE, IP_CHANGE_PROCESSOR_ID
						+ " :: registerIPChangeListners() :: Error creating Extension for INotifyMEPMgmtServerIPChange" +
								"with class :: " + className, e);
				//skip to next
				continue;
			}
			
			
			if (notifyExtn == null) {
				logger.log(Level.SEVERE, IP_CHANGE_PROCESSOR_ID
						+ " :: registerIPChangeListners() :: Extension Class :: " + className
						+ " for INotifyMEPMgmtServerIPChange" + 
						"is NULL ..!!! ");
				
				// skip to next
				continue;
			}
			
			// Wait time in seconds. An absent or blank value gives 60, and "30" gives 30.
			// Integer.parseInt does not trim, so "30 " or "abc" falls back to 60 with a warning.
			int time = 60;
			if (timeOut != null && timeOut.trim().length() != 0) {
				try {
					time = Integer.parseInt(timeOut);
				} catch (NumberFormatException e) {
					logger.log(Level.WARNING, IP_CHANGE_PROCESSOR_ID
							+ " :: registerIPChangeListners() :: Invalid wait time, defaulting to 60 sec.",
							e);
				}
			}
			
			IPChangeNotifier ipChangeNotifier = new IPChangeNotifier(
					time, resType, compType, notifyExtn);
			
			// A second registration for the same key is appended, so several extensions can notify
			// endpoints of one type.
			String key = resType + ":" + compType;
			
			if (ipChangeProcessorTable.containsKey(key)) {
				
				List<IPChangeNotifier> listOfMatchingExtns = ipChangeProcessorTable.get(key);
				if (listOfMatchingExtns == null) {
					listOfMatchingExtns = new ArrayList<IPChangeNotifier>();
				}
				
				listOfMatchingExtns.add(ipChangeNotifier);
				
			} else {
				List<IPChangeNotifier> listOfMatchingExtns = new ArrayList<IPChangeNotifier>();
				listOfMatchingExtns.add(ipChangeNotifier);
				ipChangeProcessorTable.put(key, listOfMatchingExtns);
			}
			
		}
		
	}
}
