package com.ibm.usmi.client.cim.listener.reliablelogs;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ManagedThreadPoolExecutor;
import com.ibm.usmi.client.cim.listener.CimListener;
import com.ibm.usmi.client.cim.listener.CimListenerPlugin;
import com.ibm.usmi.client.cim.listener.reliablelogs.common.ReliableLogsException;
import com.ibm.usmi.client.cim.listener.reliablelogs.common.ReliableLogsServiceUtil;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.syrerio.twg.libs.QueueBatch;
import com.syrerio.twg.libs.QueueElement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.cim.CIMDataType;
import javax.cim.CIMInstance;
import javax.cim.CIMObjectPath;
import javax.cim.CIMProperty;
import javax.cim.UnsignedInteger32;
import javax.cim.UnsignedInteger8;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionDelta;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.IRegistryChangeEvent;
import org.eclipse.core.runtime.IRegistryChangeListener;
import org.eclipse.core.runtime.Platform;

/**
 * 
 * Provides services for reliable logs. 
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Examplesoft Inc.\n\n(C) Copyright Examplesoft Inc. 2011, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExamplesoft Inc.\n\n\n")
public class ReliableLogsService implements IReliableLogsService, IRegistryChangeListener {
	/**
	 * Logger to log trace and error messages for this class
	 */
	private static final Logger logger = Logger.getLogger("com.ibm.usmi.client.cim.listener.reliablelogs"); //$NON-NLS-1$
	
	private static final String CLASSNAME = ReliableLogsService.class.getName();
	
	private static final int NUMBER_OF_THREADS = 1;
	
	/**
	 * Fallback size for the shared executor declared next, which reads an integer system property
	 * once at class load. Integer.getInteger returns this 5 when the property is absent or not a
	 * valid integer. The executor is static, so every ProcessHistorical task submitted by any
	 * instance shares the same pool.
	 */
	private static int DEFAULT_THREADS = 5;
	
	// create thread pool executor.
	private static ManagedThreadPoolExecutor managedThreadPoolExecutor = new ManagedThreadPoolExecutor(Integer.getInteger("com.ibm.director.statusmgr.threads", DEFAULT_THREADS).intValue());
	
	/**
	 * Map of request containers per resource.
	 * Key: moid for managed resource and value ElementContainer object
	 */
	private static ConcurrentHashMap<Long, ElementContainer> resourceTable = new ConcurrentHashMap<Long, ElementContainer>();
	
	/**
	 * Synchronized list of resources processing historical logs.
	 */
	private static List<String> histRsrcProcessed = Collections.synchronizedList(new ArrayList<String>());
	
	/**
	 * Array list of reliable logs providers. 
	 */
	protected static final ArrayList<IReliableLogsProvider> reliableLogsProviders = new ArrayList<IReliableLogsProvider>();  
	
	/**
	 * Local instance of CIMListener object. 
	 * Used to send indications for processing.
	 */
	private static CimListener cimListener;
	
	/**
	 * Private instance of ReliableLogsService object.
	 */
	private static ReliableLogsService relLogsService = null;
	
	/**
	 * Hardware status category
	 */
	public final String HARDWARE_STATUS_CATEGORY = "HardwareStatusCategory";  //$NON-NLS-1$
	
	/**
	 * Default constructor. 
	 * <p>Adds a registry change listener to the ReliableLogsService extension point.</p>
	 */
	public ReliableLogsService() {
		if(logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, "Constructor"); //$NON-NLS-1$
		}
		// The listener goes into a static field shared with the queue elements. When it is null
		// the constructor returns early, so no providers are loaded and no registry listener is
		// added, yet getInstance still keeps and returns this instance.
		cimListener = CimListenerPlugin.getCimListener();
		
		if(logger.isLoggable(Level.FINEST)) {
			logger.logp(Level.FINEST, CLASSNAME, "Constructor", "cimListener is null? " + (cimListener == null)); //$NON-NLS-1$ //$NON-NLS-2$
		}
		if(cimListener == null) {
			if(logger.isLoggable(Level.SEVERE)) {
				logger.logp(Level.SEVERE, CLASSNAME, "ReliableLogsService", "CimListener is null"); //$NON-NLS-1$ //$NON-NLS-2$
			}
			return;
		}
		// The extension point id is repeated literally in registryChanged, and both must match.
		initExtensionPoints("com.ibm.usmi.client.cim.listener.reliablelogs.ReliableLogsService"); //$NON-NLS-1$
		if(logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, "Constructor"); //$NON-NLS-1$
		}
	}
	
	/**
	 * Locates reliable log providers with the name of the extension point passed in.
	 * <p>Also registers this service as a registry change listener for the extension point.</p>
	 * 
	 * @param extName - extension name - must be non-null
	 */
	private void initExtensionPoints(String extName) {
		if(logger.isLoggable(Level.FINER)) {
			logger.log(Level.FINER, "The extension name is " + extName); //$NON-NLS-1$
		}
		
		// Every extension under the named point is visited, and each one's configuration elements
		// go to registerReliableLogProviders in a single call.
		IExtensionRegistry registry = Platform.getExtensionRegistry();
	    IExtensionPoint  point = registry.getExtensionPoint(extName);
	    
	    if (point == null) {
	    	if(logger.isLoggable(Level.WARNING)) {
	    		logger.log(Level.WARNING, "The extension point was not found " + extName); //$NON-NLS-1$
	    	}
	    }
	    else {
	    	IExtension[] extensions = point.getExtensions();
			String extensionPointId = null;
			for (int i = 0; i < extensions.length; i++) {
				extensionPointId = extensions[i].getUniqueIdentifier();
				IConfigurationElement[] config = extensions[i].getConfigurationElements();
				registerReliableLogProviders(extensionPointId, config);
			}
	    }
	    // The listener is added even when the point was not found, so providers from bundles
	    // installed later still arrive through registryChanged.
	    Platform.getExtensionRegistry().addRegistryChangeListener(this, extName);
	}
	
	/**
	 * <p>This method will be invoked when any bundle (or third party plugin) is
	 * installed or uninstalled.  The method will check to see if any new reliable
	 * logs providers, defined by the given extension, have been added or deleted.</p>
	 * 
	 * @param event - the registry change event - must be non-null
	 */
	public void registryChanged(IRegistryChangeEvent event) {
		String method = "registryChanged"; //$NON-NLS-1$
		if(logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, method);
		}
		String extName = "com.ibm.usmi.client.cim.listener.reliablelogs.ReliableLogsService"; //$NON-NLS-1$
		// Deltas are requested for the same point id that the constructor uses. The string
		// comparison below then keeps only deltas whose extension point's string form equals that
		// id.
		IExtensionDelta[] deltas = event.getExtensionDeltas(extName);
		
		for(int i = 0; i<deltas.length;i++) {
			if(deltas[i].getExtensionPoint().toString().equals(extName)) {
				IConfigurationElement[] ext = deltas[i].getExtension().getConfigurationElements();
				// ADDED creates and registers new provider objects. Every other delta kind is
				// treated as a removal and deletes providers whose class name matches.
				if (deltas[i].getKind() == IExtensionDelta.ADDED) {
					registerReliableLogProviders(deltas[i].getExtension().getUniqueIdentifier(),ext);
				} // end if
				else { // here if extension point removed
					deregisterReliableLogProviders(deltas[i].getExtension().getUniqueIdentifier(),ext);
				}
			}
		}
		if(logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, method);
		}
	}
	
	/**
	 * Registers the ReliableLogsProvider found at the configuration element in the 
	 * array list of Reliable Logs Providers.
	 * @param extensionPointId - extension point id.
	 * @param config - configuration element
	 */
	private void registerReliableLogProviders(String extensionPointId,IConfigurationElement[] config) {
		String method = "registerReliableLogProviders"; //$NON-NLS-1$
		
		if(logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, method);
		}
		if(logger.isLoggable(Level.FINER)) {
			logger.logp(Level.FINER, CLASSNAME, method, "Reliable log Providers: " + extensionPointId);
		}
		//for config length
		for(int j = 0; j<config.length; j++) {
			//create object of reliablelogsprovider
			try {
				IReliableLogsProvider rlp = (IReliableLogsProvider) config[j].createExecutableExtension("class");  //$NON-NLS-1$
				//add reliablelogsprovider object to the list of providers
				synchronized(reliableLogsProviders) {
					reliableLogsProviders.add(rlp);
				}
			} catch (CoreException ce) {
				if(logger.isLoggable(Level.SEVERE)) {
					logger.logp(Level.SEVERE, CLASSNAME, method, " An error occurred while registering a reliable logs provider.", ce); //$NON-NLS-1$
				}
			}
		} // end for
		
		if(logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, method);
		}
	}
	
	/**
	 * Removes the reliable log provider objects of the given configuration
	 * elements from the array list of reliable log providers.
	 * @param extID - extension id
	 * @param ext - configuration elements
	 */
	private void deregisterReliableLogProviders(String extID,IConfigurationElement[] ext) {
		String method = "deregisterReliableLogProviders"; //$NON-NLS-1$
		if(logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, method);
		}
		// Matching compares each element's "class" attribute with the runtime class name of each
		// registered provider. Every provider of that class is removed, whichever extension
		// created it. Elements without the attribute are ignored.
		for(int j = 0; j<ext.length; j++) {
			String className = ext[j].getAttribute("class"); //$NON-NLS-1$
			if(className != null) {
				
				if(logger.isLoggable(Level.FINER)) {
					logger.log(Level.FINER, "Successfully de-registered reliableLogs provider: " + extID); //$NON-NLS-1$
				}
				
				synchronized(reliableLogsProviders) {
					// An explicit iterator is used because removing from an ArrayList inside a
					// for-each loop would throw ConcurrentModificationException.
					for(Iterator<IReliableLogsProvider> it = reliableLogsProviders.iterator(); it.hasNext();) {
						if(className.equals(it.next().getClass().getName())) {
							it.remove();
						}
					}
					if(!reliableLogsProviders.isEmpty()) {
						for(IReliableLogsProvider provider:reliableLogsProviders) {
							if(logger.isLoggable(Level.FINEST)) {
								logger.log(Level.FINEST, "reliableLogs provider: " + provider); //$NON-NLS-1$
							}
						}
					}
				}
			}
		}
		if(logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, method);
		}
	}
	
	/**
	 * To ensure that only one thread per key is processing historical logs on behalf of the
	 * resource.  Synchronized to ensure that only one thread access the list at a time.
	 * <p>For example: </p>
	 * <p>The resourceKey will be formed as follows: </p>
	 * <p>resourceKey = moid + ":" + logInstanceId</p>
	 * 
	 * @param resourceKey - resource key - cannot be null
	 * @param mark - flag indicating whether or not the resource should be marked for processing.
	 * 
	 * @return boolean - flag indicating whether or not the resource is already being marked for processing.
	 * If true is returned, then the resource is currently being processed.
	 */
	@Override
	public boolean markedResourceForHistProcessing(String resourceKey, boolean mark) {
		String method = "markedResourceForHistProcessing"; //$NON-NLS-1$
		if(logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, method); 
		}
		boolean marked = false;
		// The list is already synchronized, but contains followed by add is two separate calls.
		// Holding its monitor makes the pair atomic, so two threads cannot both see a key as
		// absent and both start work. For example, when "1234:A" is absent, the first call with
		// mark true adds it and returns false, and a second caller then gets true and must skip.
		synchronized(histRsrcProcessed) { 
			// With mark false the list is only queried and never changed, so the result just
			// reports whether someone currently holds the key.
			if(mark) {
				if(histRsrcProcessed.contains(resourceKey)) {
					marked = true;
				}
				else {
					histRsrcProcessed.add(resourceKey);
				}
			}
			else {
				// check if resourceKey is in list.
				marked = histRsrcProcessed.contains(resourceKey);
			}
		}
		if(logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, method, marked); 
		}
		return marked;
	}
	
	/**
	 * To ensure that only one thread at a time is performing historical logs processing for
	 * a resource.  This method will unlock historical processing for a resource.
	 * <p>For example: </p>
	 * <p>The resourceKey will be formed as follows: </p>
	 * <p>resourceKey = moid + ":" + logInstanceId</p>
	 * 
	 * @param resourceKey - resource key - cannot be null
	 * 
	 */
	@Override
	public void unmarkResourceForHistProcessing(String resourceKey) {
		String method = "unmarkResourceForHistProcessing"; //$NON-NLS-1$
		if(logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, method); 
		}
		synchronized(histRsrcProcessed) { 
			if(logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASSNAME, method, "unmarking resource: " + resourceKey); //$NON-NLS-1$
			}
			// Only removes the key. An absent key is logged and ignored, so a second unmark is
			// harmless. finishProcessingHistoricalLogs calls this on each branch after a
			// successful mark, including the error branches that continue its loop.
			if(histRsrcProcessed.contains(resourceKey)) {
				histRsrcProcessed.remove(resourceKey);
			}
			else {
				if(logger.isLoggable(Level.FINEST)) {
					logger.logp(Level.FINEST, CLASSNAME, method, "Resource: " + resourceKey + 
							" did not exist in processing table"); //$NON-NLS-1$ //$NON-NLS-2$
				}
			}
		}
		if(logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, method); 
		}
	}
	
	/**
	 * Determine if the CIM indication is from a reliable logs provider.
	 * @param mep - manageable endpoint
	 * @param indication - cim indication
	 * @param relLogsProvider - reliable logs provider
	 * 
	 * @return boolean - return true if the indication is a reliable provider event, false otherwise.
	 */
	@Override
	public boolean isReliableEvent(IManageableEndpoint mep, CIMInstance indication, IReliableLogsProvider relLogsProvider) {
		String method = "isReliableEvent";
		if(logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, method);
		}
		
		if(indication == null) {
			if(logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASSNAME, method, "Can't determine if event is reliable, indication is null");
			}
			return false;
		}
		
		CIMProperty<?> logInstProp = indication.getProperty("EventLogInstanceID");
		CIMProperty<?> logSeqNumberProp = indication.getProperty("EventSequenceNumber");
		
		// The moid is read before mep is checked, so mep must be non-null. A null indication is
		// the only input rejected earlier.
		long moid = mep.getObjectID();
		
		if (logInstProp == null || logSeqNumberProp == null) {
			if(logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASSNAME, method, "Could not retrieve event log instance id or sequence number. " +
						"logInstProp: " + logInstProp + " logSeqNumberProp: " + logSeqNumberProp);
			}
			return false;
		}
		// The cast expects a string-valued EventLogInstanceID. A null value rejects the event
		// below.
		String logInstanceID = (String) logInstProp.getValue();
		if(logInstanceID == null) {
			if(logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASSNAME, method, "The value for event log instance id is null.");
			}
			return false;
		}
		
		UnsignedInteger32 seqNumber = null;
		// Any failure to read or cast the sequence number, including a value that is not an
		// UnsignedInteger32, makes the event non-reliable instead of propagating an exception.
		try {
			seqNumber = (UnsignedInteger32) logSeqNumberProp.getValue();
		}
		catch(NumberFormatException nfe) {
			if(logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASSNAME, method, "Invalid sequence number for " + indication.toString() + "\n" + nfe.getMessage(), nfe);
			}
			return false;
		}
		catch(ClassCastException cce) {
			if(logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASSNAME, method,"Could not convert to unsigned integer: " + logSeqNumberProp.getValue(),cce);
			}
			return false;
		}
		catch(Exception e) {
			if(logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASSNAME, method, "An exception occurred while retrieving the log sequence number. ", e);
			}
			return false;
		}
		
		if(seqNumber == null) {
			if(logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASSNAME, method, "Sequence number is null");
			}
			return false;
		}
		
		// Zero is not accepted as a tracked number. For example, an indication with
		// EventSequenceNumber 0 returns false even when a provider is supplied.
		if(seqNumber.compareTo(new UnsignedInteger32("0")) == 0) {
			if(logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASSNAME, method, "Sequence number is zero for indication: " + indication.toString());
			}
			return false;
		}
		
		// The provider is checked after everything else, so a well-formed indication with no
		// provider still returns false.
		if(relLogsProvider == null) {
			if(logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASSNAME, method, "Could not retrieve a reliable log provider for moid: " + moid);
			}
			return false;
		}
		if(logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, method, true);
		}
		return true;
	}
	
	/**
	 * Queues a synchronize logs (3) or missing events (4) request for the resource.
	 * For a missing events request without url, the url is derived from the mep.
	 * @param processId - processing id
	 * @param mep - manageable endpoint
	 * @param indication - CIM indication
	 * @param relLogsProvider - reliable logs provider
	 * @param url - url for mep
	 * 
	 * @return boolean - indicates whether the request was successfully queued for processing.
	 */
	@Override
	public boolean enqueueProcessRequest(int processId, IManageableEndpoint mep, CIMInstance indication, IReliableLogsProvider relLogsProvider, String url) {
		String method = "enqueueProcessRequest(url)";
		if(logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, method);
		}
		boolean queued = false;
		
		// Only ids 3 and 4 are accepted, and both provider and mep must be non-null. Any other
		// input returns false and nothing is queued.
		if((processId == 4 ||
		processId == 3) &&
		relLogsProvider != null &&
		mep != null) {
			
			long moid = mep.getObjectID();
	
			// A missing url is derived from the mep only for id 4 with an indication. Id 3
			// elements keep a null url, so a failed synchronizeLogs in process forwards nothing.
			if(url == null) {
				if(indication != null && processId == 4) {
					url = ReliableLogsServiceUtil.getUrlFromIndication(mep);
					if(logger.isLoggable(Level.FINEST))
						logger.logp(Level.FINEST, CLASSNAME, method, "url for moid: " + moid + " is: " + url);
				}
			}
				
			try {
				if(logger.isLoggable(Level.FINEST))
					logger.logp(Level.FINEST, CLASSNAME, method, "Queueing process reliable logs request for moid: " + moid);
				
				ReliableLogsQueueElement qElement = null;
				// Id 4 keeps the url. Id 3 uses the constructor that sets url to null, even when a
				// url was passed in.
				if(processId == 4)
					qElement = new ReliableLogsQueueElement(processId, mep, indication, relLogsProvider, url);
				else
					qElement = new ReliableLogsQueueElement(processId, mep, indication, relLogsProvider);
				
				ElementContainer container = null;
				// A ConcurrentHashMap alone would let two threads both miss the get and each put a
				// container, one replacing the other. Locking the map makes lookup and insert one
				// step, so each moid keeps a single container.
				synchronized(resourceTable) {
					container = resourceTable.get(moid);
					if(container == null) {
						if(logger.isLoggable(Level.FINEST))
							logger.logp(Level.FINEST, CLASSNAME, method, "No container was found, creating a new one.");
						container = new ElementContainer(moid);
						resourceTable.put(moid, container);
					}
				}
				if(logger.isLoggable(Level.FINEST))
					logger.logp(Level.FINEST, CLASSNAME, method, "Container exists, adding qElement for moid: " + moid);
				// Adding happens outside the map lock. The container's synchronized method orders
				// concurrent adds for the same moid. queued becomes true once this call returns,
				// because addElementToContainer catches its own enqueue failures.
				container.addElementToContainer(qElement);
				queued = true;
			}
			catch(Exception e) {
				if(logger.isLoggable(Level.FINEST)) {
					logger.logp(Level.FINEST, CLASSNAME, method, "Could not queue process request for moid: " + moid,e);
				}
			}
		}
		if(logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, method, queued);
		}
		return queued;
	}
	
	/**
	 * Retrieves the manageable endpoint and provider for the given moid.  Then queues
	 * the request for processing.
	 * @param processId - processing id
	 * @param moid - managed resource moid
	 * @param indication - CIM indication
	 * 
	 * @return boolean - indicates whether the request was successfully queued for processing.
	 */
	@Override
	public boolean enqueueProcessRequest(int processId, long moid, CIMInstance indication) {
		String method = "enqueueProcessRequest";
		if(logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, method);
		}
		
		if(logger.isLoggable(Level.FINEST))
			logger.logp(Level.FINEST, CLASSNAME, method, "Only moid was passed, need to retrieve manageable endpoint and provider");
		
		// Resolves the endpoint by moid and then the first suitable provider. getProvider returns
		// null for a null mep, so if either lookup fails the method returns false without
		// queueing.
		IManageableEndpoint mep = ReliableLogsServiceUtil.getManageableEndpoint(moid);
		IReliableLogsProvider relLogsProvider = getProvider(mep);
		
		boolean queued = false;

		// Delegates to the four-argument overload, which passes a null url so that one can be
		// derived later for id 4.
		if(mep != null && relLogsProvider != null) 
			queued = enqueueProcessRequest(processId, mep, indication, relLogsProvider);
		else {
			if(logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASSNAME, method, "manageable endpoint is null? " + (mep == null));
				logger.logp(Level.FINEST, CLASSNAME, method, "reliableLogsProvider is null? " + (relLogsProvider == null));
			}
		}
		
		if(logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, method, queued);
		}
		return queued;
	}
	/**
	 * Queues the request for the given mep and provider without a url.
	 * 
	 * @param processId - processing id
	 * @param mep - manageable endpoint
	 * @param indication - CIM indication
	 * @param relLogsProvider - reliable logs provider
	 * 
	 * @return boolean - indicates whether the request was successfully queued for processing.
	 */
	@Override
	public boolean enqueueProcessRequest(int processId, IManageableEndpoint mep, CIMInstance indication, IReliableLogsProvider relLogsProvider) {
		String method = "enqueueProcessRequest";
		if(logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, method);
		}
		
		boolean queued = false;

		// Passing a null url lets the five-argument overload derive it from the mep when processId
		// is 4 and an indication exists. The indication is not required here and may be null.
		if(mep != null && relLogsProvider != null) 
			queued = enqueueProcessRequest(processId, mep, indication, relLogsProvider, null);
		else {
			if(logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASSNAME, method, "mep is null? " + (mep == null));
				logger.logp(Level.FINEST, CLASSNAME, method, "indication is null? " + (indication == null));
				logger.logp(Level.FINEST, CLASSNAME, method, "reliable logs provider is null? " + (relLogsProvider == null));
			}
		}
		
		if(logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, method, queued);
		}
		return queued;
	}
	
	/**
	 * Queries current reliable log provider to determine if historical logs
	 * processing is done for all log instances of the resource.
	 * @param mep - manageable endpoint
	 * @param relLogsProvider - reliable logs provider
	 * 
	 * @return boolean - false if historical processing is not done for a log instance, true otherwise.
	 * 
	 * @throws ReliableLogsException 
	 */
	@Override
	public boolean doneProcessingHistoricalLogs(IManageableEndpoint mep, IReliableLogsProvider relLogsProvider) throws ReliableLogsException {		
		String method = "doneProcessHistoricalLogs";
		
		if(logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, method, new Object[]{mep, relLogsProvider});
		}
		boolean done = true;
		
		// A missing provider counts as done, so callers do not schedule historical work that could
		// not run. mep must still be non-null because its id is logged.
		if(relLogsProvider == null) {
			if(logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASSNAME, method, "Could not retrive reliable logs provider for moid: " + mep.getObjectID());
			}
			return true;
		}
		
		String[] logInstanceIDs = null;
		try {
			// A failure to list instances is logged and leaves logInstanceIDs null. An empty or
			// missing list also yields true.
			logInstanceIDs = relLogsProvider.getRecordLogInstanceIDs(mep.getObjectID());
		}
		catch(ReliableLogsException rle) {
			if(logger.isLoggable(Level.WARNING)) {
				logger.logp(Level.WARNING, CLASSNAME, method, "An error occurred while retrieving record log instances for resource: " 
					+ mep.getObjectID() + " Error code: " + rle.getErrorID());
			}	
		}
		if(logInstanceIDs != null && logInstanceIDs.length > 0) {
			if(logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASSNAME, method, "Number of instance IDs retrieved: " + logInstanceIDs.length);
			}
			// Stops at the first instance the provider reports as not done. Null ids, and
			// instances whose state cannot be read, are skipped and count as done. For example,
			// instances A (done), B (error) and C (not done) give false, while A and B alone give
			// true.
			for(String instanceID:logInstanceIDs) {
				if(logger.isLoggable(Level.FINEST)) {
					logger.logp(Level.FINEST, CLASSNAME, method, "Instance id: " + instanceID);
				}
				if(instanceID == null) {
					if(logger.isLoggable(Level.FINEST)) {
						logger.logp(Level.FINEST, CLASSNAME, method, "instance id is null for moid (skipping to next): " + mep.getObjectID());
					}
				}
				else {
					try {
						if(!relLogsProvider.isProcessHistoricalLogsDone(mep, instanceID)) {
							if(logger.isLoggable(Level.FINEST)) {
								logger.logp(Level.FINEST, CLASSNAME, method, "Not done processing historical logs for instance ID: " + 
										instanceID + " with moid: " + mep.getObjectID());
							}
							done = false;
							break;
						}
					}
					catch(ReliableLogsException rle) {
						if(logger.isLoggable(Level.FINEST)) {
							logger.logp(Level.FINEST, CLASSNAME, method, "Could not determine if process historical logs has completed for instanceID : " + 
									instanceID + " and moid: " + mep.getObjectID() + " Error code: " + rle.getErrorID(), rle);
						}
					}
				}
			} // end for
		}
		if(logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, method, done);
		}
		return done;
	}
	
	/**
	 * Processes the historical logs of the given log instance, or of all log
	 * instances of the resource when instanceID is null.
	 * @param mep - manageable endpoint
	 * @param relLogsProvider - reliable logs provider
	 * @param instanceID - log instance id, may be null
	 * @param currSeqNumber - current sequence number
	 * 
	 * @throws ReliableLogsException 
	 */
	@Override
	public void finishProcessingHistoricalLogs(IManageableEndpoint mep, IReliableLogsProvider relLogsProvider, 
			String instanceID, UnsignedInteger32 currSeqNumber) throws ReliableLogsException {
		String method = "finishProcessingHistoricalLogs";

		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, method, new Object[] { mep,
					relLogsProvider, instanceID, currSeqNumber });
		}

		// A null mep is the only case that throws before the DiscoveryStage check.
		if (mep == null) {
			if (logger.isLoggable(Level.FINEST))
				logger.logp(Level.FINEST, CLASSNAME, method, "manageable endpoint is null, returning");

			if (logger.isLoggable(Level.FINER))
				logger.exiting(CLASSNAME, method);

			throw new ReliableLogsException("Manageable endpoint is null");
		}

		long moid = mep.getObjectID();

		// When the endpoint's DiscoveryStage property equals the string "0", the method returns
		// quietly without throwing and without changing the property. A missing property lets
		// processing continue.
		Property discoveryStageProp = mep.getProperty("DiscoveryStage", Locale.ENGLISH);
		if (discoveryStageProp != null && discoveryStageProp.getValue().equals(Integer.toString(0))) {
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASSNAME, method, "Cannot execute : "
						+ method
						+ " invalid discovery stage: "
						+ discoveryStageProp.getValue().equals(Integer.toString(0)));
			}
			return;
		}
		if (relLogsProvider == null) {
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASSNAME, method, "Could not retrieve reliable logs provider for moid: " + moid);
			}
			if (logger.isLoggable(Level.FINER)) {
				logger.exiting(CLASSNAME, method);
			}
			// DiscoveryStage is set to 2 here before throwing, as it is at the loop's normal end
			// and when no instances are found. Later exits therefore move the property on whether
			// or not processing succeeded.
			ReliableLogsServiceUtil.setMEPProperty(mep, "DiscoveryStage", 2);
			throw new ReliableLogsException("Reliable logs provider is null for resource: " + moid);
		}

		String[] logInstanceIDs = null;
		
		// A null instanceID means every record log instance of the resource. Otherwise only the
		// given instance is processed, without asking the provider whether it exists.
		if(instanceID == null) {
			if(logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASSNAME, method, "instance id is null? " + (instanceID == null));
			}
			try {
				logInstanceIDs = relLogsProvider.getRecordLogInstanceIDs(moid);
			}
			catch(ReliableLogsException rle) {
				if(logger.isLoggable(Level.WARNING)) {
					logger.logp(Level.WARNING, CLASSNAME, method, "Could not retrieve log instances for resource: " + moid + " Error code: " + rle.getErrorID(),rle);
				}
			}
		}
		else {
			if(logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASSNAME, method, "instance id is: " + instanceID);
				
			}
			String[] instance = {instanceID};
			logInstanceIDs = instance;
		}
		if (logInstanceIDs != null && logInstanceIDs.length >= 1) {
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASSNAME, method, "Number of instance IDs retrieved: " + logInstanceIDs.length);
			}
			for (String logInstanceID:logInstanceIDs) {
				boolean done = false;
				if (logInstanceID == null) {
					if (logger.isLoggable(Level.FINEST)) {
						logger.logp(Level.FINEST, CLASSNAME, method, "log instance id is null for moid (skipping to next): " + moid);
					}
				}

				else {
					// The key is moid, then ":", then the instance id, for example "1234:A". A
					// true result means another thread holds that key, so this instance is skipped
					// without unmarking and the owner releases the key.
					if (markedResourceForHistProcessing(moid + ":" + logInstanceID, true)) {
						if (logger.isLoggable(Level.FINEST)) {
							logger.logp(Level.FINEST, CLASSNAME, method, "A thread is processing historical logs for resource: " + moid + ":" + logInstanceID);
						}
					}
					else {
						// isSequenceNumberStored asks the provider for a historical range. When
						// none exists, setSequenceNumber seeds it using currSeqNumber, and a null
						// result abandons this instance after its key is released.
						boolean isSeqNumStored = isSequenceNumberStored(mep, relLogsProvider, logInstanceID);

						if (!isSeqNumStored) {
							if (logger.isLoggable(Level.WARNING)) {
								logger.logp(Level.WARNING, CLASSNAME, method, "TrackedLogs property did not contain an entry for: " + moid + ":" + logInstanceID);
							}
							UnsignedInteger32[] seqNumbers = null;
							seqNumbers = ReliableLogsServiceUtil.setSequenceNumber(mep, relLogsProvider, logInstanceID, currSeqNumber);
							if (seqNumbers == null) {
								if(logger.isLoggable(Level.FINEST)) {
									logger.logp(Level.FINEST, CLASSNAME, method, "seqNumbers is null");
								}
								unmarkResourceForHistProcessing(moid + ":" + logInstanceID);
								continue;
							}
						}
						try {
							// A provider error here counts as done, so the instance is released
							// without fetching any events.
							done = relLogsProvider.isProcessHistoricalLogsDone(mep, logInstanceID);
						}
						catch(ReliableLogsException rle) {
							if(logger.isLoggable(Level.FINEST)) {
								logger.logp(Level.FINEST, CLASSNAME, method, "Could not determine if process historical logs has completed for instanceID : " + 
										logInstanceID + " and moid: " + mep.getObjectID() + " Error code: " + rle.getErrorID(), rle);
							}
							done = true;
						}
						if (!done) {
							if (logger.isLoggable(Level.FINEST)) {
								logger.logp(Level.FINEST, CLASSNAME, method, "Processing historical logs for instance ID: " + logInstanceID);
							}
							
							UnsignedInteger32[] seqNumbers = null;
							try {
								// The historical range gives the numbers to replay. Once
								// validateSequenceNumbers accepts the array, element 0 is the
								// first number and element 1 is the last.
								seqNumbers = relLogsProvider.getHistoricalSequenceNumbers(mep, logInstanceID);
							}
							catch(ReliableLogsException rle) {
								if(logger.isLoggable(Level.FINEST)) {
									logger.logp(Level.FINEST, CLASSNAME, method, "An error occurred while retrieving the historical sequence " +
											"numbers for log instance id: " + logInstanceID + " Error code: " + rle.getErrorID(), rle);
								}
								unmarkResourceForHistProcessing(moid + ":" + logInstanceID);
								continue;
							}
							
							UnsignedInteger32 firstSeqNumber = null,lastSeqNumber = null;
							
							if (ReliableLogsServiceUtil.validateSequenceNumbers(seqNumbers)) {
								firstSeqNumber = seqNumbers[0];
								lastSeqNumber = seqNumbers[1];

								if (logger.isLoggable(Level.FINEST)) {
									logger.logp(Level.FINEST, CLASSNAME, method, "Creating event for logInstanceId: " + logInstanceID + " and moid: " + moid);
									logger.logp(Level.FINEST, CLASSNAME, method, "first sequence number: " + firstSeqNumber);
									logger.logp(Level.FINEST, CLASSNAME, method, "last sequence number: " + lastSeqNumber);
								}

								UnsignedInteger32 currLastSeq = null;
								try {
									// historical is true, so sendEventsToCimListener stores each
									// event's number plus one through a separate argument of
									// setStoredLastSequenceNumber rather than the number itself.
									currLastSeq = createEvents(mep, logInstanceID, firstSeqNumber, lastSeqNumber, true, relLogsProvider);
								}
								catch(ReliableLogsException rle) {
									if(logger.isLoggable(Level.FINEST)) {
										logger.logp(Level.FINEST, CLASSNAME, method, "An error occurred while creating historical events for logInstanceID: " + 
												logInstanceID + " and moid: " + moid + " Error code: " + rle.getErrorID(), rle);
									}
									unmarkResourceForHistProcessing(moid + ":" + logInstanceID);
									continue;
								}
								if (currLastSeq != null) {
									// Completion is recorded only when the replay reached the end
									// of the range. For example, with range 100 to 150, a last
									// returned event of 150 or later compares at or above zero and
									// the "true" completion call is made. A replay that stops at
									// 140 makes no completion call, and the key is still released
									// below.
									int compareUint32 = currLastSeq.compareTo(lastSeqNumber);
									if (logger.isLoggable(Level.FINEST)) {
										logger.logp(Level.FINEST, CLASSNAME, method, "CurrentLastSeq: " + currLastSeq);
										logger.logp(Level.FINEST, CLASSNAME, method, "lastSeqNumber: " + lastSeqNumber);
										logger.logp(Level.FINEST, CLASSNAME, method, "storing last sequence number for moid: "
												+ moid + "  and logInstanceID: " + logInstanceID);
										logger.logp(Level.FINEST, CLASSNAME, method, "Sequence number diff: " + compareUint32);
									}
									if (compareUint32 >= 0) {
										try { // create event successful for all events in between
											relLogsProvider.setStoredLastSequenceNumber(mep, logInstanceID, null, null, null, "true");
										}
										catch(ReliableLogsException rle) {
											if(logger.isLoggable(Level.FINEST)) {
												logger.logp(Level.FINEST, CLASSNAME, method, "An error occurred while " + 
														"storing the last sequence number for logInstanceID: " + logInstanceID + 
														" and moid: " + moid + " Error code: " + rle.getErrorID(), rle);
											}
											unmarkResourceForHistProcessing(moid + ":" + logInstanceID);
											continue;
										}
									}
								}
								unmarkResourceForHistProcessing(moid + ":" + logInstanceID);
							}
							else {
								if (logger.isLoggable(Level.FINEST))
									logger.logp(Level.FINEST, CLASSNAME,
											method, "Could not validate historical sequence numbers for "
													+ "instance id: " + logInstanceID + " and moid: " + moid);
								
								// An invalid range is handled like a finished replay. The same
								// completion call with "true" is made before the key is released.
								try {
									relLogsProvider.setStoredLastSequenceNumber(mep, logInstanceID, null, null, null, "true");
								}
								catch(ReliableLogsException rle) {
									if(logger.isLoggable(Level.FINEST)) {
										logger.logp(Level.FINEST, CLASSNAME, method, "An error occurred while " + 
												"storing the last sequence number for logInstanceID: " + logInstanceID + 
												" and moid: " + moid + " Error code: " + rle.getErrorID(), rle);
									}
									unmarkResourceForHistProcessing(moid + ":" + logInstanceID);
									continue;
								}
								unmarkResourceForHistProcessing(moid + ":" + logInstanceID);
							}
						}// end if
						else {
							unmarkResourceForHistProcessing(moid + ":" + logInstanceID);
						}
					}// end if
				} // end else
			}// end for					
			// Reached after the loop whatever happened to each instance. DiscoveryStage becomes 2
			// even when every instance was skipped because another thread held it.
			ReliableLogsServiceUtil.setMEPProperty(mep, "DiscoveryStage", 2);
			if (logger.isLoggable(Level.FINER)) {
				logger.exiting(CLASSNAME, method);
			}
			return;
		}
		// Reached only when no instance list was obtained or the list was empty.
		if(logger.isLoggable(Level.FINEST)) {
			logger.logp(Level.FINEST, CLASSNAME, method, "LogInstances could not be retrieved for moid: " + mep.getObjectID());
		}
		ReliableLogsServiceUtil.setMEPProperty(mep, "DiscoveryStage", 2);
		throw new ReliableLogsException("LogInstances could not be retrieved for moid: " + mep.getObjectID());
	}
	
	/**
	 * Synchronizes the last sequence number for each log to the sequence number 
	 * stored by the reliable logs provider service implementation.
	 * @param mep
	 */
	@Override
	public void synchronizeLogs(IManageableEndpoint mep, IReliableLogsProvider relLogsProvider) throws ReliableLogsException {
		String method = "synchronizeLogs";
		if(logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, method);
		}
		
		// Null inputs and an empty instance list are reported by throwing. In process this leads
		// to forwarding only for elements that have both a url and an indication, and id 3
		// elements have no url.
		if(mep == null || relLogsProvider == null) {
			if(logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASSNAME, method, "mep is null: " + (mep == null));
				logger.logp(Level.FINEST, CLASSNAME, method, "reliable logs provider is null: " + (relLogsProvider == null));
			}
			throw new ReliableLogsException("Input parameters contained null values");
		}

		long moid = mep.getObjectID();
		// A provider error while listing instances is not caught here and propagates to the
		// caller.
		String[] logInstances = relLogsProvider.getRecordLogInstanceIDs(moid);
		if(logInstances == null || logInstances.length == 0) {
			if(logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASSNAME, method, "No log instances were found");
				logger.logp(Level.FINEST, CLASSNAME, method, "Number of instances: " + (logInstances != null ? logInstances.length: null));
			}
			throw new ReliableLogsException("No log instances were found for resource: " + mep.getObjectID());
		}
		
		// check if done processing historical logs.
		try {
			// If any historical instance is unfinished, a background run over all instances
			// (instanceID null) is submitted to the shared pool. This method does not wait for it
			// and goes on to compare numbers for each instance.
			if(!doneProcessingHistoricalLogs(mep, relLogsProvider)) {
				if(logger.isLoggable(Level.FINEST)) {
					logger.logp(Level.FINEST, CLASSNAME, method, "Not done processing historical logs, invoking finish");
				}
				ProcessHistorical processHistoricalRunnable = new ProcessHistorical("ProcessHistoricalThread: " + moid, mep, relLogsProvider, null, null); //$NON-NLS-1$
				managedThreadPoolExecutor.submit(processHistoricalRunnable);
			}
		}
		catch (ReliableLogsException rleHist) {
			if(logger.isLoggable(Level.WARNING)) {
				logger.logp(Level.WARNING, CLASSNAME, method, "Could not determine if historical logs processing " +
						"is done for resource: " + moid + " Error code: " + rleHist.getErrorID());
			}
		}
		
		for(String logInstanceID:logInstances) {
			
			if(logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASSNAME, method, "current log instance: " + logInstanceID + 
						" for resource id: " + moid);
			}
			if(logInstanceID == null) {
				if(logger.isLoggable(Level.FINEST)) {
					logger.logp(Level.FINEST, CLASSNAME, method, "Null loginstance id, skipping instance");					
				}
				continue;
			}
			
			UnsignedInteger32[] seqNumbers = null;
			try {
				// Gets the record log's current first and last numbers. An error skips only this
				// instance.
				seqNumbers = relLogsProvider.getRecordLogSequenceNumbers(moid, logInstanceID);
			}
			catch(ReliableLogsException rle) {
				if(logger.isLoggable(Level.FINEST)) {
					logger.logp(Level.FINEST, CLASSNAME, method, "An error occurred while retrieving the log sequence numbers for " + 
							"logInstanceID: " + logInstanceID + " and moid: " + moid + " Error code: " + rle.getErrorID(), rle);
				}
				continue;
			}
			UnsignedInteger32 firstSeqNumber = null;
			UnsignedInteger32 lastSeqNumber = null;
			if (ReliableLogsServiceUtil.validateSequenceNumbers(seqNumbers)) {
				firstSeqNumber = seqNumbers[0];
				lastSeqNumber = seqNumbers[1];

				if (logger.isLoggable(Level.FINEST)) {
					logger.logp(Level.FINEST, CLASSNAME, method, "first sequence number: " + firstSeqNumber + " for resource: " + moid);
					logger.logp(Level.FINEST, CLASSNAME, method, "last sequence number: " + lastSeqNumber);
				}
				UnsignedInteger32 storedLastSeqNumber = null;
				try {
					// An error reading the stored number is handled like a null number below:
					// historical processing is scheduled for just this instance. A submit failure
					// is logged and the loop moves on.
					storedLastSeqNumber = relLogsProvider.getStoredLastSequenceNumber(mep, logInstanceID);
				}
				catch(ReliableLogsException rle) {
					if(logger.isLoggable(Level.FINEST)) {
						logger.logp(Level.FINEST, CLASSNAME, method, "An error occurred while getting the stored the last sequence number " +
								"for log instance id: " + logInstanceID + " and moid: " + moid + " Error code: " + rle.getErrorID(), rle);
					}
					// could not get stored last seq number
					// process historical logs
					try {
						ProcessHistorical processHistoricalRunnable = new ProcessHistorical("ProcessHistoricalThread: " + moid, mep, relLogsProvider, logInstanceID, null); //$NON-NLS-1$
						managedThreadPoolExecutor.submit(processHistoricalRunnable);
						continue;
					}
					catch(Exception e) {
						if(logger.isLoggable(Level.FINEST)) {
							logger.logp(Level.FINEST, CLASSNAME, method, "Could not process historical logs for resource: "
							+ moid + " with log Instance ID: " + logInstanceID + " skipping to next log instance.");
						}
						continue;
					}
				}
				
				if (storedLastSeqNumber == null) {
					if (logger.isLoggable(Level.FINEST)) {
						logger.logp(Level.FINEST, CLASSNAME, method, "Stored last sequence number is null for logInstanceId: " + logInstanceID);
					}
					
					// schedule process historical logs
					try {
						ProcessHistorical processHistoricalRunnable = new ProcessHistorical("ProcessHistoricalThread: " + moid, mep, relLogsProvider, logInstanceID, null); //$NON-NLS-1$
						managedThreadPoolExecutor.submit(processHistoricalRunnable);
					}
					catch(Exception e) {
						if(logger.isLoggable(Level.FINEST)) {
							logger.logp(Level.FINEST, CLASSNAME, method, "Could not process historical logs for resource: "
							+ moid + " with log instance ID: " + logInstanceID + " skipping to next log instance.");
						}
					}
				}
				else {
					if (logger.isLoggable(Level.FINEST)) {
						logger.logp(Level.FINEST, CLASSNAME, method, "Stored last sequence number: " + storedLastSeqNumber + " for resource id: " + moid);
					}
					int seqNumberDiff = 0;
					
					// check to make sure that last sequence number
					// does not wrap
					try {
						// Compares the log's newest number with the one already processed. For
						// example, stored 40 and last 45 give a positive result and events 41 to
						// 45 are created. Equal values do nothing. A last of 12 below a stored 40
						// is taken as a wrap.
						seqNumberDiff = lastSeqNumber.compareTo(storedLastSeqNumber);
					}
					catch(ClassCastException cce) {
						if (logger.isLoggable(Level.FINEST)) {
							logger.logp(Level.FINEST, CLASSNAME, method, "An error occurred computing the difference for logInstance: " + logInstanceID ,cce);
						}
						continue;
					}
					catch(Exception e) {
						if (logger.isLoggable(Level.FINEST)) {
							logger.logp(Level.FINEST, CLASSNAME, method, "An error occcurred computing the difference for logInstance: " + logInstanceID ,e);
						}
						continue;
					}
					
					if (logger.isLoggable(Level.FINEST)) {
						logger.logp(Level.FINEST, CLASSNAME, method, "Compare is: " + seqNumberDiff +  " for resource id: " + moid);
					}
					
					UnsignedInteger32 currentLastSeq = null;
					if (seqNumberDiff > 0) {
						// increment stored last seq number.
						UnsignedInteger32 newSeqNumber = ReliableLogsServiceUtil.incrementSeqNumber(storedLastSeqNumber);
						
						// incrementSeqNumber returning null stops the catch-up for this instance
						// without raising an error.
						if (newSeqNumber == null) {
							if (logger.isLoggable(Level.FINEST)) {
								logger.logp(Level.FINEST, CLASSNAME, method, 
										"Could not increment the sequence number for instanceID: " + logInstanceID);
							}
						}
						else {
							// Replays live events (historical false), so sendEventsToCimListener
							// stores each event's own number as the new last number. The returned
							// value is only logged here.
							currentLastSeq = createEvents(mep, logInstanceID, newSeqNumber, lastSeqNumber, false, relLogsProvider);
							if (logger.isLoggable(Level.FINEST)) {
								logger.logp(Level.FINEST, CLASSNAME, method, "Last event processed was: " + currentLastSeq
										+ " for resource: " + moid + " with log instance id: " + logInstanceID);
							}
						}
					}
					else if(seqNumberDiff < 0) {
						//sequence number wrapped
						if(logger.isLoggable(Level.SEVERE)) {
							logger.logp(Level.SEVERE, CLASSNAME, method, "Sequence number wrapped for resource id: " + moid);
							logger.logp(Level.SEVERE, CLASSNAME, method, "storedLastSeqnumber: " + storedLastSeqNumber);
							logger.logp(Level.SEVERE, CLASSNAME, method, "lastSeqNumber: " + lastSeqNumber);
							logger.logp(Level.SEVERE, CLASSNAME, method, "firstSeqNumber: " + firstSeqNumber);
						}
						try {
							// On a wrap the stored number is reset to the log's current last
							// number without replaying anything, and the endpoint is flagged
							// through CheckTopology and SynchAssertedEvents instead. If storing
							// fails, the error is logged and neither flag is set.
							relLogsProvider.setStoredLastSequenceNumber(mep, logInstanceID, lastSeqNumber, null, null, null);
							if(mep != null) { 
								ReliableLogsServiceUtil.setMEPProperty(mep, "CheckTopology", true);
								ReliableLogsServiceUtil.setMEPProperty(mep, "SynchAssertedEvents", true);
							}
						}
						catch(ReliableLogsException rle) {
							if(logger.isLoggable(Level.FINEST)) {
								logger.logp(Level.FINEST, CLASSNAME, method, "An error occurred while storing " + 
										"the last sequence number for instance id: " + logInstanceID + 
										" and moid: " + moid + " Error code: " + rle.getErrorID(), rle);
							}
						}
					}
				}
			}
			else {
				if (logger.isLoggable(Level.FINEST)) {
					logger.logp(Level.FINEST, CLASSNAME, method, "Invalid sequence numbers");
				}
			}
		}

		if(logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, method);
		}
	}

	/**
	 * Processes the events missed before the given indication, using the
	 * sequence numbers stored by the reliable logs provider.
	 * @param mep - manageable endpoint
	 * @param relLogsProvider - reliable logs provider
	 * @param indication - CIM indication
	 * @param url - url for mep
	 * @throws ReliableLogsException
	 */
	@Override
	public void getMissedEvents(IManageableEndpoint mep, IReliableLogsProvider relLogsProvider, CIMInstance indication, String url) throws ReliableLogsException {
		String method = "getMissedEvents";
		if(logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, method, new Object[]{mep,relLogsProvider,indication, url});
		}
		
		// A null mep throws first. After that, url, indication and provider must all be present or
		// the method throws.
		if(mep == null) {
			if(logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASSNAME, method, "Managed resource object is null.");
			}
			throw new ReliableLogsException("Could not process missed events for managed resource object.");
		}
		
		long moid = mep.getObjectID();
		
		if (url == null || indication == null || relLogsProvider == null) {
			if (logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASSNAME, method, "resource id is: " + moid);
				logger.logp(Level.FINEST, CLASSNAME, method, "url  is null? " + (url == null));
				logger.logp(Level.FINEST, CLASSNAME, method, "indication for resource is null? " + (indication == null));
				logger.logp(Level.FINEST, CLASSNAME, method, "reliable logs provider is null? " + (relLogsProvider == null));
			}
			throw new ReliableLogsException("Could not process getMissed Events for moid: " + moid);
		}
		
		// When the provider holds no sequence number for any instance of the resource,
		// SynchAssertedEvents is set and the method throws. Nothing is replayed, and process
		// handles the indication in its catch block.
		boolean isAnySeqNumberStored = sequenceNumberStored(mep, relLogsProvider);
		
		if (!isAnySeqNumberStored) {
			ReliableLogsServiceUtil.setMEPProperty(mep, "SynchAssertedEvents", true);
			if(logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASSNAME, method, "Setting SynchAssertedEvents for moid: " + moid);
			}
			throw new ReliableLogsException("Setting SynchAssertedEvents for moid: " + moid);
		}

		CIMProperty<?> logInstProp = indication.getProperty("EventLogInstanceID");
		CIMProperty<?> logSeqNumberProp = indication.getProperty("EventSequenceNumber");
		
		if(logger.isLoggable(Level.FINE)) {
			logger.logp(Level.FINE, CLASSNAME, method, "Log instance id prop: " + logInstProp);
			logger.logp(Level.FINE, CLASSNAME, method, "Event sequence number prop: " + logSeqNumberProp);			
		}
		
		if(logInstProp == null || logSeqNumberProp == null) {
			if(logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASSNAME, method, "Could not retrieve log instance properties for indication: " + indication.toString());
			}
			throw new ReliableLogsException("Could not retrieve log instance properties for moid: " + moid);
		}

		String instanceID = null;
		UnsignedInteger32 lastSeqNumber = null; 
		UnsignedInteger32 currSeqNumber = null;
		instanceID = (String) logInstProp.getValue();
		
		if(instanceID == null) {
			if(logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASSNAME, method, "instance id is null for moid: " + moid);
			}
			throw new ReliableLogsException("Instance is null for resource id: " + moid);
		}

		if(logger.isLoggable(Level.FINE))
			logger.logp(Level.FINE, CLASSNAME, method, "Instance id: " + instanceID + " for resource: " + mep.getObjectID());
		
		try {
			// Any failure reading or casting the indication's number becomes a
			// ReliableLogsException. A null value is allowed through at this point and rejected
			// further down.
			currSeqNumber = (UnsignedInteger32) logSeqNumberProp.getValue();
        	if(logger.isLoggable(Level.FINE)) {
        		logger.logp(Level.FINE, CLASSNAME, method, "Indication seq number: " + currSeqNumber);
        	}
		} catch (Exception e) {
			if(logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASSNAME, method, "An error occurred while retrieving the sequence number "+
						" for log instance id: " + instanceID, e);
			}
			throw new ReliableLogsException("Could not retrieve property for resource: " + moid);
		}
		try {
			// A provider error leaves lastSeqNumber null, which is handled the same as having no
			// stored number.
			lastSeqNumber = relLogsProvider.getStoredLastSequenceNumber(mep, instanceID);
        	if(logger.isLoggable(Level.FINE)) {
        		logger.logp(Level.FINE, CLASSNAME, method, "Stored last sequence number from provider: " + lastSeqNumber);
        	}
		} catch(ReliableLogsException rle) {
        	if(logger.isLoggable(Level.FINEST)) {
            	logger.logp(Level.FINEST, CLASSNAME, method, "An error occurred while retrieving the last sequence number "
            			+ "for log instance id: " + instanceID + " and moid: " + moid, rle);
        	}
		}
		
		// no last sequence number, so just schedule process historical logs
		if(lastSeqNumber == null) {
			// schedule process historical logs
			if(logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASSNAME, method, "Last sequence number is null, invoking process historical logs");
			}
			
			// With no stored number, the instance is seeded when the provider has no historical
			// range. A ProcessHistorical task for this instance is then submitted with the
			// indication's number. The throw afterwards makes process forward the indication
			// through its catch path.
			boolean isSeqNumStored = isSequenceNumberStored(mep, relLogsProvider, instanceID);
			
			if(!isSeqNumStored) {
				if (logger.isLoggable(Level.WARNING)) {
					logger.logp(Level.WARNING, CLASSNAME, method, "TrackedLogs property did not contain an entry for: " + moid + ":" + instanceID);
				}
				UnsignedInteger32[] seqNumbers = ReliableLogsServiceUtil.setSequenceNumber(mep, relLogsProvider, instanceID, currSeqNumber);
				
				if(logger.isLoggable(Level.FINE)) {
					logger.logp(Level.FINE, CLASSNAME, method, " Sequence numbers: " + seqNumbers);
				}
				
				if(seqNumbers == null && logger.isLoggable(Level.FINEST)) {
					logger.logp(Level.FINEST, CLASSNAME, method, "seqNumbers is null");
				}
			}
			ProcessHistorical processHistoricalRunnable = new ProcessHistorical("ProcessHistoricalThread: " + moid, mep, relLogsProvider, instanceID, currSeqNumber); //$NON-NLS-1$
			managedThreadPoolExecutor.submit(processHistoricalRunnable);
			throw new ReliableLogsException("Last sequence number is null, processing historical logs called");
		}
		// check if done processing historical logs.
		try {
			// Same unfinished-history check as in synchronizeLogs. The full background run it may
			// start does not stop the missed-event handling below.
			if(!doneProcessingHistoricalLogs(mep, relLogsProvider)) {
				if(logger.isLoggable(Level.FINEST)) {
					logger.logp(Level.FINEST, CLASSNAME, method, "Not done processing historical logs, invoking finish");
				}
				ProcessHistorical processHistoricalRunnable = new ProcessHistorical("ProcessHistoricalThread: " + moid, mep, relLogsProvider, null, null); //$NON-NLS-1$
				managedThreadPoolExecutor.submit(processHistoricalRunnable);
			}
		}
		catch (ReliableLogsException rleHist) {
			if(logger.isLoggable(Level.WARNING)) {
				logger.logp(Level.WARNING, CLASSNAME, method, "Could not determine if historical logs processing " +
						"is done for resource: " + moid + " Error code: " + rleHist.getErrorID());
			}
		}
		// A null current number is rejected only here, after historical work may already have been
		// scheduled above.
		if(currSeqNumber == null) {
			if(logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASSNAME, method, "The current sequence number is null for instaceID: " + instanceID);
			}
			throw new ReliableLogsException("Current sequence number is null for resource: " + moid);
		}
		
		// comp compares the indication's number N with the stored number L. For example, with L at
		// 10, an N of 10 gives 0 and nothing is done.
		int comp = currSeqNumber.compareTo(lastSeqNumber);
		
		if(logger.isLoggable(Level.FINE)) {
			logger.logp(Level.FINE, CLASSNAME, method, "Compare: " + comp);
		}
		// current sequence number equals the last sequence number, then
		// do nothing
		if(comp == 0) {
			if(logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASSNAME, method, "Current sequence number equals last sequence number for resource id: " + moid);
			}
		}
		else { 
			// compare the sequence number before the current one to the last sequence number
			UnsignedInteger32 newCurrSeqNumber = null;
			// Computes N minus 1. For N of 0 the value stays null and the method throws, so an
			// indication numbered 0 never reaches the diff.
			if(currSeqNumber.longValue() > 0) {
				try {
					newCurrSeqNumber = new UnsignedInteger32(currSeqNumber.longValue() -1);
				}
				catch(Exception e) {
					if(logger.isLoggable(Level.FINEST)) {
						logger.logp(Level.FINEST, CLASSNAME, method, "Could not substract 1 to current sequence number for instance id: " + instanceID,e);
					}
					throw new ReliableLogsException("Could not substract 1 to current sequence number for resource: " + moid);
				}
			}
			if(newCurrSeqNumber == null) {
				if(logger.isLoggable(Level.FINEST)) {
					logger.logp(Level.FINEST, CLASSNAME, method, "Null sequence number for resource id: " + moid);
				}
				throw new ReliableLogsException("New current sequence number is null for resource: " + moid);
			}
			
			// diff selects the case. N−1 equal to L means nothing was missed, N−1 above L means a
			// gap, and N−1 below L is treated as a wrap or reset. For example, with L at 10, N of
			// 11 gives diff 0, N of 15 gives a positive diff and replays 11 to 15, and N of 8 only
			// logs a warning.
			int diff = newCurrSeqNumber.compareTo(lastSeqNumber);
			
			if(logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASSNAME, method, "lastSeqNumber: " + lastSeqNumber + " for resource id: " + moid);
				logger.logp(Level.FINEST, CLASSNAME, method, "newCurrSeqNumber: " + newCurrSeqNumber);
				logger.logp(Level.FINEST, CLASSNAME, method, "currSeqNumber: " + currSeqNumber);
				logger.logp(Level.FINEST, CLASSNAME, method, "compare diff: " + diff);
			}
			
			if(diff == 0) {
				try {
					// N is stored before the event is created, so a later failure in uid building
					// or createEvent does not undo the store. A failure to store is only logged.
					relLogsProvider.setStoredLastSequenceNumber(mep, instanceID, currSeqNumber, null, null, null);
				}
				catch(ReliableLogsException rle) {
					if(logger.isLoggable(Level.FINEST)) {
						logger.logp(Level.FINEST, CLASSNAME, method, "An error occurred while storing " + 
								"the last sequence number for instance id: " + instanceID + 
								" and moid: " + moid, rle);
					}
				}
				
				// no events were missed, create the event for this indication
				String uid = ReliableLogsServiceUtil.getUidFromIndicationProperties(indication,url);
				
				// The uid is built from the indication's properties and the url. A null uid ends
				// the method with an exception before any event is created.
				if(uid == null) {
					if(logger.isLoggable(Level.FINEST)) {
						logger.logp(Level.FINEST, CLASSNAME, method, "Could not form a valid uid for instanceID: " + instanceID);
					}
					throw new ReliableLogsException("Could not retrieve a valid uid for resource: " + moid +
							" trying cimlistener");
				}
				
				if(logger.isLoggable(Level.FINEST)) {
					logger.logp(Level.FINEST, CLASSNAME, method, "creating event for indication: " + indication.toString());
				}
				
				// The indication becomes an event directly, with false as the final argument,
				// instead of going through sendEventsToCimListener.
				cimListener.createEvent(indication, moid, url, uid, false);
			}
			else if(diff > 0) {
				// needs to process all events up to and including
				// current sequence number.
				UnsignedInteger32 newLastSeq = ReliableLogsServiceUtil.incrementSeqNumber(lastSeqNumber);
				// The replay starts one past the stored number and ends at the indication's own
				// number. The current indication is therefore created by createEvents rather than
				// separately.
				if(newLastSeq == null) {
					if(logger.isLoggable(Level.FINEST)) {
						logger.logp(Level.FINEST, CLASSNAME, method, "Could not increment last sequence number for instance id: " + instanceID);
					}
					throw new ReliableLogsException("Could not increment sequence number for resource: " + moid);
				}
				else {
					UnsignedInteger32 seqNumber = createEvents(mep, instanceID, newLastSeq, currSeqNumber, false, relLogsProvider);
					if(logger.isLoggable(Level.FINEST)) {
						logger.logp(Level.FINEST, CLASSNAME, method, "last seqNumber processed: " + seqNumber + 
								" for resource: " + moid + 
								" with instance id: " +  instanceID);
					}
				}
			}
			else { // diff is < 0, sequence numbers wrapped or were reset
				if(logger.isLoggable(Level.WARNING)) {
					logger.logp(Level.WARNING, CLASSNAME, method, "The sequence numbers wrapped or were reset for "+
							"instance id: " + instanceID + " and resource: " + moid);
				}
			}
			
		}// end which case
		
		if(logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, method);
		}
	}
	
	/**
	 * Checks current reliable log provider to determine if a sequence number
	 * is stored.
	 * @param mep - manageable endpoint
	 * @param relLogsProvider - reliable logs provider
	 * 
	 * @return boolean - indicates true if a sequence number is found
	 * for any record log instance for this resource.
	 */
	@Override
	public boolean sequenceNumberStored(IManageableEndpoint mep, IReliableLogsProvider relLogsProvider) {
		String method = "sequenceNumberStored";
		if(logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, method);
		}
		boolean isStored = false;
		
		// A null provider or a provider error gives false. mep must be non-null because its id is
		// logged in every case.
		if(relLogsProvider != null) {
			try {
				isStored = relLogsProvider.isSequenceNumberStored(mep);
			}
			catch(ReliableLogsException rle) {
				if(logger.isLoggable(Level.FINEST)) {
					logger.logp(Level.FINEST, CLASSNAME, method, "Could not determine if sequence number is stored for moid: " + mep.getObjectID() + " Return code: " + rle.getErrorID(), rle);
				}
			}
		}
		if(logger.isLoggable(Level.FINEST)) {
			logger.logp(Level.FINEST, CLASSNAME, method, "is sequence number for moid: " + mep.getObjectID() + " stored? " + isStored);
		}
		
		if(logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, method, isStored);
		}
		return isStored;
		
	}
	
	/**
	 * Checks current reliable log provider to determine if a sequence number
	 * is stored.
	 * @param mep - manageable endpoint
	 * @param relLogsProvider - reliable logs provider
	 * @param logInstanceId - instance id
	 * 
	 * @return boolean - indicates true if a sequence number is found
	 * for the instance id.
	 */
	@Override
	public boolean isSequenceNumberStored(IManageableEndpoint mep, IReliableLogsProvider relLogsProvider, String logInstanceId) {
		String method = "isSequenceNumberStored(logInstanceId)"; //$NON-NLS-1$
		if(logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, method, new Object[] {mep, relLogsProvider, logInstanceId});
		}
		
		boolean isStored = false;
		
		// Null inputs give false. Otherwise the instance counts as stored whenever the provider
		// returns any non-null historical array, valid or not, and an exception gives false.
		if(mep == null || relLogsProvider == null || logInstanceId == null) {
			if(logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASSNAME, method, "is mep == null? " + (mep == null));
				logger.logp(Level.FINEST, CLASSNAME, method, "is relLogsProvider == null? " + (relLogsProvider == null));
				logger.logp(Level.FINEST, CLASSNAME, method, "is logInstanceid == null? " + (logInstanceId == null));
			}
		}
		else {
			UnsignedInteger32[] seqNumbers = null;
			try {
				seqNumbers = relLogsProvider.getHistoricalSequenceNumbers(mep, logInstanceId);
				if(seqNumbers != null) {
					if(logger.isLoggable(Level.FINEST)) {
						logger.logp(Level.FINEST, CLASSNAME, method, "Retrieved sequence numbers: " + seqNumbers + 
								" for logInstance id: " + logInstanceId + " and resource: " + mep.getObjectID());
					}
					isStored = true;
				}
					
			}
			catch(ReliableLogsException rle) {
				if(logger.isLoggable(Level.FINEST)) {
					logger.logp(Level.FINEST, CLASSNAME, method, "An exception occurred retrieving historical "+
						"numbers for log instance id: " + logInstanceId + 
						" and managed resource: " + mep.getObjectID() +
						" Error code: " + rle.getErrorID());
				}
			} 
		}
		
		if(logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, method, isStored);
		}
		return isStored;
	}
	
	/**
	 * Retrieves all events for given reliable logs provider and
	 * instance id between the two sequence numbers.  Then the
	 * events are sent to CIM Listener to be processed.
	 * @param mep - manageable endpoint
	 * @param logInstanceID - record log instance id
	 * @param firstSeqNum - first sequence number
	 * @param lastSeqNum - last sequence number
	 * @param historical - boolean indicating whether or not to process instances as historical events.
	 * @param provider - reliable logs provider
	 * 
	 * @return UnsignedInteger32 - last event processed.
	 * @throws ReliableLogsException
	 */
	@Override
	public UnsignedInteger32 createEvents(IManageableEndpoint mep, String logInstanceID, 
			UnsignedInteger32 firstSeqNum, UnsignedInteger32 lastSeqNum, boolean historical,
			IReliableLogsProvider provider) throws ReliableLogsException {
		String method = "createEvents";
		if(logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, method, new Object[]{mep, logInstanceID, firstSeqNum, lastSeqNum, historical, provider});
		}
		
		UnsignedInteger32 seqNumber = null;
		
		// lastSeqNum is not among the required values and is passed on unchanged to the
		// format-specific method.
		if(provider == null || logInstanceID == null || firstSeqNum == null || mep == null) {
			if(logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASSNAME, method, "Invalid input values for input parameters.");
				logger.logp(Level.FINEST, CLASSNAME, method,"Provider is null? " + (provider == null));
				logger.logp(Level.FINEST, CLASSNAME, method,"log instance id is null? " + (logInstanceID == null));
				logger.logp(Level.FINEST, CLASSNAME, method,"firstSeqNum == null? " + (firstSeqNum == null));
				logger.logp(Level.FINEST, CLASSNAME, method,"resource is null? " + (mep == null));
				
				
			}
			if(logger.isLoggable(Level.FINER)) {
				logger.exiting(CLASSNAME, method, seqNumber);
			}
			throw new ReliableLogsException("Null parameters.");
		}
		
		long moid = mep.getObjectID();
		
		int[] supportedTypes = null;
		try {
			// Provider errors are rethrown after logging, unlike most provider calls in this
			// class, so callers see the failure.
			supportedTypes = provider.getSupportedRecordTypes(moid,logInstanceID);
		}
		catch(ReliableLogsException rle) {
			if(logger.isLoggable(Level.WARNING)) {
				logger.logp(Level.WARNING, CLASSNAME, method, "An error occurred while retrieving " +
						"supported record types for log instance id: " + logInstanceID + " on resource: " + 
						moid + " Error code: " + rle.getErrorID());
			}
			throw rle;
		}
		
		boolean isStdMsgType = false;
		boolean isRecordDataType = false;
		
			
		
		if(supportedTypes != null && supportedTypes.length > 0) {
			for(int supportedType:supportedTypes) {
				
				// Type 2 falls through into case 3, so listing 2 sets both flags and selects the
				// mixed branch. Type 3 alone selects standard messages, and any other value is
				// ignored. For example, [3] uses createStandardMessageFormatEvents, while [2] or
				// [2, 3] use createMixedFormatEvents, which returns null.
				switch (supportedType) {
					case 2: // record data
						isRecordDataType = true;
						// falls through
					case 3: // standard message format
						isStdMsgType = true;
						break;
					default:
						break;
				}
			}
			
			if(logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASSNAME, method,"isRecordDataType? " + isRecordDataType);
				logger.logp(Level.FINEST, CLASSNAME, method,"isStdMsgType? " + isStdMsgType);
			}
			
			if(isRecordDataType && isStdMsgType) {
				if(logger.isLoggable(Level.FINEST)) {
					logger.logp(Level.FINEST, CLASSNAME, method, "Creating mixed format events.");
				}
				seqNumber = createMixedFormatEvents(mep, logInstanceID, firstSeqNum, lastSeqNum, historical, provider);
			}
			else if(isRecordDataType) {
				if(logger.isLoggable(Level.FINEST)) {
					logger.logp(Level.FINEST, CLASSNAME, method, "Creating record data events");
				}
				seqNumber = createRecordDataFormatEvents(mep, logInstanceID, firstSeqNum,lastSeqNum,historical, provider);
			}
			else if(isStdMsgType) {
				if(logger.isLoggable(Level.FINEST)) {
					logger.logp(Level.FINEST, CLASSNAME, method, "Creating standard message events");
				}
				
				seqNumber = createStandardMessageFormatEvents(mep, logInstanceID, firstSeqNum, lastSeqNum, historical, provider);
			}
			if(logger.isLoggable(Level.FINER)) {
				logger.exiting(CLASSNAME, method, seqNumber);
			}
			return seqNumber;
		}
		
		// A null or empty type list returns null, which callers read as no event processed.
		if(logger.isLoggable(Level.FINEST)) {
			logger.logp(Level.FINEST, CLASSNAME, method, "Could not retrieve supported record types for logInstanceId: " + logInstanceID);
		}
		return null;
	}
	
	/**
	 * Retrieves all events for given reliable logs provider and
	 * instance id between the two sequence numbers.  Then the
	 * events are sent to CIM Listener to be processed.
	 * @param mep - manageable endpoint
	 * @param logInstanceID - record log instance id
	 * @param firstSeqNum - first sequence number
	 * @param lastSeqNum - last sequence number
	 * @param historical - boolean indicating whether or not to process instances as historical events.
	 * @param provider - reliable logs provider
	 * 
	 * @return UnsignedInteger32 - last event processed.
	 * @throws ReliableLogsException
	 */
	@Override
	public UnsignedInteger32 createStandardMessageFormatEvents(IManageableEndpoint mep, String logInstanceID, 
			UnsignedInteger32 firstSeqNum, UnsignedInteger32 lastSeqNum, boolean historical,
			IReliableLogsProvider provider) throws ReliableLogsException {
		String method = "createStandardMessageFormatEvents";
		if(logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, method, new Object[]{mep, logInstanceID, firstSeqNum, lastSeqNum, historical, provider});
		}
		
		if(provider == null || logInstanceID == null || firstSeqNum == null || mep == null) {
		
			if(logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASSNAME, method, "Invalid input values for input parameters.");
			}
			if(logger.isLoggable(Level.FINER)) {
				logger.exiting(CLASSNAME, method, null);
			}
			throw new ReliableLogsException("Null parameters");
		}
		CIMInstance[] instances = null;
		
		long moid = mep.getObjectID();
		// retrieve events
		try {
			// The first attempt passes the historical flag. Its errors are handled below, and
			// instances stays null unless a retry succeeds.
			instances = provider.getEvents(moid, logInstanceID, firstSeqNum, lastSeqNum, historical);
		}
		catch(ReliableLogsException rle) {
			if(logger.isLoggable(Level.WARNING)) {
				logger.logp(Level.WARNING, CLASSNAME, method, "An error occurred while retrieveing " +
						"the events for logInstance id: " + logInstanceID + " and moid: " + moid + 
						" Error code: " + rle.getErrorID(), rle);
			}
			
			int rc = rle.getErrorID();
			
			// Codes 2 to 5 get one retry through the overload without the historical flag. If the
			// retry also fails, or directly on code 6, live processing (historical false) flags
			// the endpoint with SynchAssertedEvents and CheckTopology, while historical processing
			// leaves the flags alone. Other codes are only logged. In every case the method
			// continues, and it returns null if no instances were obtained.
			switch (rc) {
				case 2:
				case 3:
				case 4:
				case 5:
					if(logger.isLoggable(Level.WARNING)) {
						logger.logp(Level.WARNING, CLASSNAME, method, "Could not retrieve events, retrying. Error code: " + rc);
					}
					try {
						instances = provider.getEvents(moid, logInstanceID, firstSeqNum, lastSeqNum);
					}
					catch(ReliableLogsException retry_rle1) {
						if(logger.isLoggable(Level.WARNING)) {
							logger.logp(Level.WARNING, CLASSNAME, method, "Count not retrieve events. Retry failed. Error code: " + retry_rle1.getErrorID());
						}
						if(!historical) {
							if(logger.isLoggable(Level.FINEST)) {
								logger.logp(Level.FINEST, CLASSNAME, method, "Historical processing done, setting synch asserted and check topology properties to true.");
							}
							ReliableLogsServiceUtil.setMEPProperty(mep, "SynchAssertedEvents", true);
							ReliableLogsServiceUtil.setMEPProperty(mep, "CheckTopology", true);
						}
						else {
							if(logger.isLoggable(Level.FINEST)) {
								logger.logp(Level.FINEST, CLASSNAME, method, "Historical processing is not done, not synching asserted events or checking topology.");
							}
						}
					}
					break;
				case 6:
					if(logger.isLoggable(Level.WARNING)) {
						logger.logp(Level.WARNING, CLASSNAME, method, "First sequence number not found, setting SynchAssertedEvents.");
					}
					if(!historical) {
						if(logger.isLoggable(Level.FINEST)) {
							logger.logp(Level.FINEST, CLASSNAME, method, "Historical processing done, setting synch asserted and check topology properties to true.");
						}
						ReliableLogsServiceUtil.setMEPProperty(mep, "SynchAssertedEvents", true);
						ReliableLogsServiceUtil.setMEPProperty(mep, "CheckTopology", true);
					}
					else {
						if(logger.isLoggable(Level.FINEST)) {
							logger.logp(Level.FINEST, CLASSNAME, method, "Historical processing is not done, not synching asserted events or checking topology.");
						}
					}
					break;
				default:
					if(logger.isLoggable(Level.WARNING)) {
						logger.logp(Level.WARNING, CLASSNAME, method, "An unknown error occurred for instance id: " + logInstanceID + " and resource: " + moid);
					}
			}
		}
		
		if(instances != null && instances.length > 0) {
			CIMInstance firstInstance = instances[0];
			
			boolean historicalDone = false;
			if(firstInstance != null) {
				CIMProperty<?> logSeqNumberProp = firstInstance.getProperty("EventSequenceNumber");
				if(logSeqNumberProp != null) {
					UnsignedInteger32 firstSeqNumber = (UnsignedInteger32)  logSeqNumberProp.getValue();
				
					if(logger.isLoggable(Level.FINEST)) {
						logger.logp(Level.FINEST, CLASSNAME, method, "First sequence number retrieved is: " + firstSeqNumber);
					}
					// For live processing, a first returned event that differs from the requested
					// start suggests a gap. The log's current first number is fetched, and if it
					// is at or beyond the requested start the earlier events are gone. For
					// example, asking for events from 41 when the log now starts at 44 means 41 to
					// 43 were lost. If the provider also reports history done, both flags are set.
					if(firstSeqNumber != null && firstSeqNumber.compareTo(firstSeqNum) != 0 && 
						!historical)  {
						if(logger.isLoggable(Level.FINEST)) {
							logger.logp(Level.FINEST, CLASSNAME, method, "The first event sequence returned from provider does not " +
						"match the first sequence number sent to retrieve events.");
						}
						// This provider call is not wrapped, so its ReliableLogsException
						// propagates out of the method before any event is sent.
						UnsignedInteger32[] seqNumbers = provider.getRecordLogSequenceNumbers(moid, logInstanceID);
						if(seqNumbers != null && ReliableLogsServiceUtil.validateSequenceNumbers(seqNumbers)) {
							UnsignedInteger32 cmmFirstSeqNumber = seqNumbers[0];
							
							if(logger.isLoggable(Level.FINEST))
								logger.logp(Level.FINEST, CLASSNAME, method, "First CMM log sequence number: " + cmmFirstSeqNumber);
							
							// first sequence number in the log is at or beyond the requested
							// first sequence number, events in between are lost.
							if(cmmFirstSeqNumber != null && cmmFirstSeqNumber.compareTo(firstSeqNum) >= 0) {
								if(logger.isLoggable(Level.FINEST))
									logger.logp(Level.FINEST, CLASSNAME, method, "CMM first log sequence has not been processed, will synch asserted events");
								historicalDone = provider.isProcessHistoricalLogsDone(mep, logInstanceID);
							}
						}
						if(seqNumbers == null && logger.isLoggable(Level.WARNING))
							logger.logp(Level.WARNING, CLASSNAME, method, "Could not retrieve sequence numbers for resource: " + moid + " and loginstance id:" + logInstanceID);
						
						if (historicalDone) {
							if(logger.isLoggable(Level.FINEST)) {
								logger.logp(Level.FINEST, CLASSNAME, method, "Historical processing done, setting synch asserted and check topology properties to true.");
							}
							ReliableLogsServiceUtil.setMEPProperty(mep, "CheckTopology", true);
							ReliableLogsServiceUtil.setMEPProperty(mep, "SynchAssertedEvents", true);
						}
					}
					else {
						if(logger.isLoggable(Level.FINEST)) {
							logger.logp(Level.FINEST, CLASSNAME, method, "Historical processing is done. Nothing to do.");
						}
					}
				}
			}
			
			if(logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASSNAME, method, "Sending " + instances.length + " intances to cim listener"); //$NON-NLS-1$ //$NON-NLS-2$
			}
			// historicalDone forces the batch to be sent as live events. Otherwise the caller's
			// flag is used.
			boolean processAsHistorical = historicalDone ? false:historical;
			
			if(logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASSNAME, method, "Processing events as historical? " + processAsHistorical);
			}
			
			sendEventsToCimListener(mep, instances, provider, logInstanceID, processAsHistorical);
			
			if(logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASSNAME, method, "Instances sent");
			}
			
			// The result is the sequence number of the last returned event, which may differ from
			// lastSeqNum. When that number cannot be read, lastSeqNum is returned instead.
			// finishProcessingHistoricalLogs compares the result with the end of its range.
			CIMInstance lastEvent = instances[instances.length-1];
		
			
			UnsignedInteger32 lastSeqNumber = null;
			if(lastEvent == null) {
					if (logger.isLoggable(Level.FINEST)) {
					logger.logp(Level.FINEST, CLASSNAME, method,
								"Last event retrieved from provider is null for resource id: " + moid + " setting to input value: " + lastSeqNum);
				}
				lastSeqNumber = lastSeqNum;
			}
			else {
				CIMProperty<?> logSeqNumberProp = lastEvent.getProperty("EventSequenceNumber");
				if(logSeqNumberProp != null ) {
					lastSeqNumber = (UnsignedInteger32)  logSeqNumberProp.getValue();
					if(logger.isLoggable(Level.FINEST)) {
						logger.logp(Level.FINEST, CLASSNAME, method, "Last sequence number retrieved is: " + lastSeqNumber);
					}
				}
				if (logSeqNumberProp == null || lastSeqNumber == null) {
					if (logger.isLoggable(Level.FINEST)) {
						logger.logp(Level.FINEST, CLASSNAME, method,
								"Could not retrieve last sequence number, setting to input value: " + lastSeqNum);
					}
					lastSeqNumber = lastSeqNum;
				}
			}
			return lastSeqNumber;
			
		}
		
		if(logger.isLoggable(Level.FINEST)) {
			logger.logp(Level.FINEST, CLASSNAME, method, "Could not retrieve events for moid: " + moid);
		}
		return null;
	}
	
	/**
	 * Record data format events are not supported.
	 * @param mep - manageable endpoint
	 * @param logInstanceID - record log instance id
	 * @param firstSeqNum - first sequence number
	 * @param lastSeqNum - last sequence number
	 * @param historical - boolean indicating whether or not to process instances as historical events.
	 * @param provider - reliable logs provider
	 * 
	 * @return UnsignedInteger32 - always null.
	 */
	@Override
	public UnsignedInteger32 createRecordDataFormatEvents(IManageableEndpoint mep, String logInstanceID, 
			UnsignedInteger32 firstSeqNum, UnsignedInteger32 lastSeqNum, boolean historical,
			IReliableLogsProvider provider) {
		// Returning null tells callers that no event was processed. finishProcessingHistoricalLogs
		// skips its completion call, and synchronizeLogs and getMissedEvents only log the value.
		return null;
	}
	
	/**
	 * Mixed format events are not supported.
	 * @param mep - manageable endpoint
	 * @param logInstanceID - record log instance id
	 * @param firstSeqNum - first sequence number
	 * @param lastSeqNum - last sequence number
	 * @param historical - boolean indicating whether or not to process instances as historical events.
	 * @param provider - reliable logs provider
	 * 
	 * @return UnsignedInteger32 - always null.
	 */
	@Override
	public UnsignedInteger32 createMixedFormatEvents(IManageableEndpoint mep, String logInstanceID, 
			UnsignedInteger32 firstSeqNum, UnsignedInteger32 lastSeqNum, boolean historical,
			IReliableLogsProvider provider) {
		// Same null contract as the record-data variant. This is reached for any supported-type
		// list that contains 2.
		return null;
	}
	
	/**
	 * Sends events to cim listener to be processed.
	 * @param mep - manageable endpoint
	 * @param indications - CIMInstance array
	 * @param relLogsProvider - implementation of {@link IReliableLogsProvider}
	 * @param logInstanceID - record log instance id
	 * @param historical - flag indicating if instance is historical.
	 */
	@Override
	public void sendEventsToCimListener(IManageableEndpoint mep, CIMInstance[] indications, IReliableLogsProvider relLogsProvider, String logInstanceID, boolean historical) {
		
		String method = "sendEventsToCimListener"; //$NON-NLS-1$
		
		if(logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, method, new Object[]{mep, indications, relLogsProvider, logInstanceID, historical});
		}
		
		// Without an endpoint or a url nothing is sent and nothing is stored. The url is derived
		// once and used for every indication in the batch.
		if(mep == null) {
			if(logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASSNAME, method, "Resource endpoint is null.");
			}
			return;
		}
		
		long moid = mep.getObjectID();
		
		String url = ReliableLogsServiceUtil.getUrlFromIndication(mep);
		if(url == null) {
			if(logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASSNAME, method, "Could not retrieve url for moid: " + moid);
			}
			return;
		}
		
		// The endpoint's system properties are fetched once and added to every rebuilt instance.
		CIMProperty<?>[] systemProperties = ReliableLogsServiceUtil.getSystemProperties(mep);
		
		// indications must be a non-null array. Null elements are skipped without affecting the
		// rest.
		for(CIMInstance indication:indications){
			
			if(indication == null) {
				if(logger.isLoggable(Level.FINEST)) {
					logger.logp(Level.FINEST, CLASSNAME, method, "Indication was null for resource: " + moid);
				}
				continue;
			}
			
			// Hidden may be a string, a boolean or a uint8. Indications with "true" in any case,
			// Boolean true, or the value 1 are skipped. Anything else, including a null value or
			// another type, is sent. A failure while reading the value is logged and the
			// indication is still sent.
			CIMProperty<?> hiddenProperty = indication.getProperty("Hidden");
			try {
				if(hiddenProperty != null && hiddenProperty.getValue() != null)
				{
					if(hiddenProperty.getDataType() == CIMDataType.STRING_T) {
						// see if this indication is supposed to be hidden
						if(hiddenProperty != null && ((String)hiddenProperty.getValue()).equalsIgnoreCase("true")) {
							if(logger.isLoggable(Level.FINEST)) {
								logger.logp(Level.FINEST, CLASSNAME, method, "Skipping hidden indication: " + indication.toString());
							}
							continue;
						}
					}
					else if(hiddenProperty.getDataType() == CIMDataType.BOOLEAN_T) {
						if(hiddenProperty.getValue() != null) {
							if(Boolean.TRUE.equals(hiddenProperty.getValue())) {
								if(logger.isLoggable(Level.FINEST)) {
									logger.logp(Level.FINEST, CLASSNAME, method, "Skipping hidden indication: " + indication.toString());
								}
								continue;
							}
						}
					}
					else if(hiddenProperty.getDataType() == CIMDataType.UINT8_T) {
						UnsignedInteger8 value = (UnsignedInteger8) hiddenProperty.getValue();
						if(Integer.parseInt(value.toString()) == 1) {
							if(logger.isLoggable(Level.FINEST)) {
								logger.logp(Level.FINEST, CLASSNAME, method, "Skipping hidden indication: " + indication.toString());
							}
							continue;
						}
					}
				}
			}
			catch(ClassCastException cce) {
				if(logger.isLoggable(Level.FINEST)) {
					logger.logp(Level.FINEST, CLASSNAME, method, "Class cast exception, could not determine hidden property value. ", cce);
				}
			}
			catch(Exception e) {
				if(logger.isLoggable(Level.FINEST)) {
					logger.logp(Level.FINEST, CLASSNAME, method, "An unknown error occurred, skipping indication. ",e);
				}
			}
						
			// The indication's CIM class is replaced by the IndicationClassName property when that
			// property is present. If its value is null, no instance can be built, and for live
			// events CheckTopology is set instead.
			String className = indication.getClassName();
			
			CIMProperty<?> indicationClassProp = indication.getProperty("IndicationClassName"); //$NON-NLS-1$
			
				if(indicationClassProp != null) {
				className = (String) indicationClassProp.getValue();
					}
				//check if className is non-null, create an object path and an instance
				if(logger.isLoggable(Level.FINEST)) {
				logger.logp(Level.FINEST, CLASSNAME, method, "Classname is : " + className);
				}
				if(className != null) {
					
				// The rebuilt instance uses the root/cimv2 namespace and all original properties,
				// then adds IndicationTime copied from CreationTimeStamp, the log instance id when
				// given, and the system properties.
				CIMObjectPath cimPath = new CIMObjectPath(className, "root/cimv2");
					
				CIMProperty<?>[] allProperties = indication.getProperties();
				List<CIMProperty<?>> instProps = new ArrayList<CIMProperty<?>>();

					for(CIMProperty<?> prop: allProperties) {
						instProps.add(prop);
					}

					CIMProperty<?> timeStamp = indication.getProperty("CreationTimeStamp");
					
					if(timeStamp != null) {
					instProps.add(new CIMProperty<Object>("IndicationTime", CIMDataType.DATETIME_T, timeStamp.getValue()));
					}
					
					if(logInstanceID != null) {
						instProps.add(new CIMProperty<String>("EventLogInstanceID", CIMDataType.STRING_T, logInstanceID));
					}
					if(systemProperties != null) {
						for(CIMProperty<?> systemProp:systemProperties) {
							instProps.add(systemProp);	
						}
					}
					
					// create new indication containing instance property(ies) not in indication from reliable logs provider
				CIMInstance cimInstance = new CIMInstance(cimPath,instProps.toArray(new CIMProperty<?>[0]));
					
					if(logger.isLoggable(Level.FINEST)) {
						logger.logp(Level.FINEST, CLASSNAME, method, "Found instance: " + cimInstance.getObjectPath());
					}
					//send to CimListener for processing
					cimListener.processIndication(url, cimInstance, historical);
					// After forwarding, the number is stored for the instance id read back from
					// the rebuilt instance. Live events store the number itself. Historical events
					// store the number plus one in a different argument of
					// setStoredLastSequenceNumber, falling back to the number itself when
					// incrementing fails. For example, historical event 57 stores 58. Store
					// failures are logged and the loop continues.
					if(relLogsProvider != null) {
						CIMProperty<?> seqNumProp = cimInstance.getProperty("EventSequenceNumber");
						CIMProperty<?> instanceProp = cimInstance.getProperty("EventLogInstanceID");
						if(seqNumProp != null && instanceProp != null) {
							String instanceId = (String) instanceProp.getValue();
							UnsignedInteger32 seqNumber = (UnsignedInteger32)  seqNumProp.getValue();
							
							if(seqNumber != null && instanceId != null) {
								if(logger.isLoggable(Level.FINEST)) {
									logger.logp(Level.FINEST, CLASSNAME, method, "Storing sequence number: " + seqNumber + 
											" for instance id: " + instanceId + ". Is historical? " + historical);
								}
								try {
									if(historical) {
										UnsignedInteger32 newSeqNumber = ReliableLogsServiceUtil.incrementSeqNumber(seqNumber);
										if(logger.isLoggable(Level.FINEST)) {
											logger.logp(Level.FINEST, CLASSNAME, method, "New sequence number is: " + newSeqNumber +
													" for resource: " + moid + " and log instance id: " + instanceId);
										}
										if(newSeqNumber == null) {
											if(logger.isLoggable(Level.FINEST)) {
												logger.logp(Level.FINEST, CLASSNAME, method, "Could not increment sequence number, using sequence number: " + seqNumber);
											}
											relLogsProvider.setStoredLastSequenceNumber(mep, instanceId, null, seqNumber, null, null);
										}
										else {
											relLogsProvider.setStoredLastSequenceNumber(mep, instanceId, null, newSeqNumber, null, null);
										}
									}
									else {
										relLogsProvider.setStoredLastSequenceNumber(mep, instanceId, seqNumber, null, null, null);
									}
								}
								catch(ReliableLogsException rle) {
									if(logger.isLoggable(Level.WARNING)) {
										logger.logp(Level.WARNING, CLASSNAME, method, "Could not set stored last sequence number for instance id: "
												+ logInstanceID + " and resource: " + mep.getObjectID() +
												 " Error id: " + rle.getErrorID());
									}
								}
								catch(Exception e) {
									if(logger.isLoggable(Level.FINEST)) {
										logger.logp(Level.FINEST, CLASSNAME, method, "An error occurred while storing sequence number: " 
										+ seqNumber + " for instance id: " + instanceId + " and resource: " + moid);
									}
								}
							}
							else {
								if(logger.isLoggable(Level.FINEST)) {
									logger.logp(Level.FINEST, CLASSNAME, method, "An error occurred while storing a sequence number.");
									logger.logp(Level.FINEST, CLASSNAME, method, "Sequence number: " + seqNumber);
									logger.logp(Level.FINEST, CLASSNAME, method, "instance id: " + instanceId);
								}
							}
						}
					}// end if reliable logs provider != null.
					else {
						if(logger.isLoggable(Level.FINEST)) {
							logger.logp(Level.FINEST, CLASSNAME, method, "Could not store sequence number, reliable logs provider is null.");
						}
					}
				}
				else {
					if(logger.isLoggable(Level.FINEST)) {
						logger.logp(Level.FINEST, CLASSNAME, method, "There was an error deriving the instance for: " + indication.getObjectPath());
					}

					if (mep != null && !historical) {
						ReliableLogsServiceUtil.setMEPProperty(mep, "CheckTopology", true);  //$NON-NLS-1$
					}
				}
		}// end for indications length
		if(logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, method);
		}
	}
	
	/**
	 * ReliableLogsService singleton getInstance method.
	 * 
	 * @return ReliableLogsService - if non null.
	 */
	public static ReliableLogsService getInstance() {
		String method = "getInstance"; //$NON-NLS-1$
		if(logger.isLoggable(Level.FINER))
			logger.entering(CLASSNAME, method);
		// The class lock ensures creation happens once even with concurrent callers. Later calls
		// return the same object, including one whose constructor returned early because the
		// listener was missing.
		synchronized (ReliableLogsService.class) {
	    	if (relLogsService == null){
		    	relLogsService = new ReliableLogsService();
	    	} // end if
	    }
		if(logger.isLoggable(Level.FINER))
			logger.exiting(CLASSNAME, method);
        return relLogsService;
	}
	
	/**
	 * Returns the first registered reliable logs provider suitable for the mep.
	 * 
	 * @param mep - manageable endpoint
	 * 
	 * @return {@link IReliableLogsProvider} - may return null if no
	 * suitable provider is registered.
	 */
	@Override
	public IReliableLogsProvider getProvider(IManageableEndpoint mep) {
		String method = "getProvider";
		if(logger.isLoggable(Level.FINER)) {
			logger.entering(CLASSNAME, method);
		}
		IReliableLogsProvider reliableLogsProvider = null;
		if(mep != null){
			List<IReliableLogsProvider> providers;
			// The list is copied under its lock so that isProviderSuitable runs without holding it
			// and a concurrent registry change cannot disturb the iteration. The first suitable
			// provider in registration order wins, and a provider that throws is skipped.
			synchronized(reliableLogsProviders) {
				providers = new ArrayList<IReliableLogsProvider>(reliableLogsProviders);
			}
			for(IReliableLogsProvider provider:providers) {
				try {
					if(provider.isProviderSuitable(mep)) {
						if(logger.isLoggable(Level.FINER)) {
							logger.logp(Level.FINEST, CLASSNAME, method, "Found provider suitable for moid: " + mep.getObjectID());
						}
						reliableLogsProvider = provider;
						break;
					}
				}
				catch(ReliableLogsException rle) {
					if(logger.isLoggable(Level.WARNING)) {
						logger.logp(Level.WARNING, CLASSNAME, method, "An error occurred while retrieving provider for moid: " + mep.getObjectID() + " Error code: " + rle.getErrorID());
					}
				}
			}
		}	
		else {		
			if(logger.isLoggable(Level.FINEST))
				logger.logp(Level.FINEST, CLASSNAME, method, "Manageable endpoint is null");
		}
		if(logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASSNAME, method, reliableLogsProvider);
		}
		
		return reliableLogsProvider;
	}

	/**
	 * Class implements queue element interface.  Represents an object
	 * responsible for processing requests.
	 * 
	 * @see QueueElement
	 */
	@Copyright("\n\nLicensed Materials - Property of Examplesoft Inc.\n\n(C) Copyright Examplesoft Inc. 2011, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExamplesoft Inc.\n\n\n")
	public static class ReliableLogsQueueElement implements QueueElement {
		
		/**
		 * ID is a reliable logs provider processing id.
		 */
		private int processId;
		private CIMInstance indication;
		private IManageableEndpoint mep;
		private IReliableLogsProvider relLogsProvider;
		private String url;
		
		private final String CLASSNAME = ReliableLogsQueueElement.class
				.getName();
		private static final long serialVersionUID = 7541218267430392309L;

		/**
		 * Construct a <code>ReliableLogsQueueElement</code> object.
		 * 
		 * @param pId
		 *            the processing id
		 * @param mep
		 *            the manageable endpoint
		 * @param indication
		 *            the CIM indication
		 * @param reliableLogsProvider 
		 * 			  the reliable logs provider
		 * @param url
		 *            the url for the mep
		 */
		public ReliableLogsQueueElement(int pId, IManageableEndpoint mep, CIMInstance indication, IReliableLogsProvider reliableLogsProvider, String url) {
			this.processId = pId;
			this.mep = mep;
			this.indication = indication;
			this.relLogsProvider = reliableLogsProvider;
			this.url = url;
		} // end ReliableLogsQueueElement(....)
		
		/**
		 * Construct a <code>ReliableLogsQueueElement</code> object without url.
		 * 
		 * @param pId
		 *            the processing id
		 * @param mep
		 *            the manageable endpoint
		 * @param indication
		 *            the CIM indication
		 * @param reliableLogsProvider 
		 * 			  the reliable logs provider
		 */
		public ReliableLogsQueueElement(int pId, IManageableEndpoint mep, CIMInstance indication, IReliableLogsProvider reliableLogsProvider) {
			// Used for id 3. With url null, process never forwards the indication when the request
			// fails.
			this.processId = pId;
			this.mep = mep;
			this.indication = indication;
			this.relLogsProvider = reliableLogsProvider;
			this.url = null;
		} // end ReliableLogsQueueElement(....)
		
		/**
		 * Processes this request.
		 * <p>
		 * Runs the synchronize logs or missing events request for the mep.  If the request
		 * fails, the indication is sent to the cim listener unless its sequence number
		 * was already stored.
		 * 
		 * @param qType
		 *            the queue type.
		 */
		@Override
		public void process(int qType) {
			
			String method = "process";
			
			if(ReliableLogsService.logger.isLoggable(Level.FINER)) {
				ReliableLogsService.logger.entering(CLASSNAME, method, qType);
			}

	        ElementContainer elemContainer = null;
	        
	        // mep must be non-null because its id is read outside the try, so a null mep would
	        // escape this method.
	        long moid = mep.getObjectID();
	        
			try {
				if(ReliableLogsService.logger.isLoggable(Level.FINEST)) {
					ReliableLogsService.logger.logp(Level.FINEST, CLASSNAME, method, "process id is: " + processId);
				}
	
				// With no container for the moid, any id other than 3 forwards the indication, if
				// present, as a live event and drops the request. Id 3 runs even without a
				// container.
				elemContainer = resourceTable.get(moid);
				
				if(elemContainer == null && processId != 3) {
					if(ReliableLogsService.logger.isLoggable(Level.FINEST)) {
						ReliableLogsService.logger.logp(Level.FINEST, CLASSNAME, method, "An error occurred while retrieving the container for element: " + this);
					}
					if (indication != null) {
						String url = ReliableLogsServiceUtil.getUrlFromIndication(mep);
						if(url != null) {
							if(ReliableLogsService.logger.isLoggable(Level.FINEST)) {
								ReliableLogsService.logger.logp(Level.FINEST, CLASSNAME, method, "Sending indication to cim listener for moid: " + moid);
							}
							cimListener.processIndication(url, indication, false);
						}
					}
					
					if(ReliableLogsService.logger.isLoggable(Level.FINER)) {
						ReliableLogsService.logger.exiting(CLASSNAME, method);
					}
					return;
				}
				try {
					// Ids other than 3 and 4 do nothing.
					switch (processId) {
						case 4:
							getInstance().getMissedEvents(mep, relLogsProvider, indication, url);					
							break;
						case 3:
							getInstance().synchronizeLogs(mep, relLogsProvider);
							break;
						default:
							break;
					}
				} catch (ReliableLogsException rle) {
					if (ReliableLogsService.logger.isLoggable(Level.WARNING)) {
						ReliableLogsService.logger.logp(Level.WARNING, CLASSNAME, method, "An error occurred while processing events for resource: "
								+ mep.getObjectID() + " Error code: "+ rle.getErrorID());
					}
					// When the request fails, an element that has both a url and an indication
					// forwards the indication after a duplicate check against the stored number.
					if(url != null && indication != null) {
						if(logger.isLoggable(Level.FINEST)) {
							logger.logp(Level.FINEST, CLASSNAME, method, "Could not retrieve events, sending indication to cimlistener");
						}
						if (ReliableLogsService.logger.isLoggable(Level.FINEST)) {
							ReliableLogsService.logger.logp(Level.FINEST, CLASSNAME, method,
									"Retrieving indication properties for resource: " + mep.getObjectID());
						}
						CIMProperty<?> logInstProp = indication.getProperty("EventLogInstanceID");
		 				CIMProperty<?> logSeqNumberProp = indication.getProperty("EventSequenceNumber");
		
		 				if (logInstProp != null 
		 					&& logSeqNumberProp != null
		 					&& relLogsProvider != null) {
		 					
		 					if (ReliableLogsService.logger.isLoggable(Level.FINEST)) {
		 						ReliableLogsService.logger.logp(Level.FINEST, CLASSNAME, method,
		 								"Retrieving indication property values for resource: " + mep.getObjectID());
		 					}
		
		 					String logInstanceID = (String) logInstProp.getValue();
		 					UnsignedInteger32 indicationSeqNumber = (UnsignedInteger32)logSeqNumberProp.getValue();
		
		 					if (logInstanceID != null && indicationSeqNumber != null) {
		 						if (ReliableLogsService.logger.isLoggable(Level.FINEST)) {
		 							ReliableLogsService.logger.logp(Level.FINEST, CLASSNAME, method,
		 									"Retrieving stored last sequence number for resource: " + mep.getObjectID() + " with instance id: " + logInstanceID);
		 							ReliableLogsService.logger.logp(Level.FINEST, CLASSNAME, method,
		 									"Indication sequence number is: " + indicationSeqNumber);
		 						}
		 						
		 						UnsignedInteger32 storedLastSeqNumber = null;
		 						
		 						try {
		 							storedLastSeqNumber = relLogsProvider.getStoredLastSequenceNumber(mep, logInstanceID);
		 						}
		 						catch(ReliableLogsException rleStored) {
		 							if(logger.isLoggable(Level.FINEST)) {
		 								logger.logp(Level.FINEST, CLASSNAME, method, "An error occurred while getting the stored the last sequence number " +
		 										"for log instance id: " + logInstanceID + " and moid: " + moid + " Error code: " + rleStored.getErrorID(), rleStored);
		 							}
		 						}
		 						if (ReliableLogsService.logger.isLoggable(Level.FINEST)) {
		 							ReliableLogsService.logger.logp(Level.FINEST, CLASSNAME, method,
		 									"Stored last sequence number is: " + storedLastSeqNumber);
		 						}
		
		 						// With stored number S and indication number N, an N at or below S
		 						// drops the indication as a duplicate. Otherwise N is stored and
		 						// the indication is sent, and if N−1 is above S a gap is assumed
		 						// and both flags are set unless processId is 1. For example, with
		 						// S at 20, N of 20 is dropped, N of 21 is sent, and N of 25 is
		 						// sent and flagged. With no stored number the indication is sent
		 						// without storing anything.
		 						if (storedLastSeqNumber != null) {
		 							if (indicationSeqNumber.compareTo(storedLastSeqNumber) <= 0) {
		 								if (ReliableLogsService.logger.isLoggable(Level.WARNING)) {
		 									ReliableLogsService.logger.logp(Level.WARNING, CLASSNAME, method, 
		 											"Dropping duplicate cim indication for resource: "
		 											+ mep.getObjectID() + " with instance id: " + logInstanceID + 
		 											" and indication sequence number: "	+ indicationSeqNumber);
		 								}
		 								return;
		 							}
		 							if (ReliableLogsService.logger.isLoggable(Level.FINEST)) {
		 								ReliableLogsService.logger.logp(Level.FINEST, CLASSNAME, method,
		 										"Sending indication to cim listener for resource: "
		 										+ mep.getObjectID() + " with instance id: "+ logInstanceID + 
		 										" and indication sequence number: " + indicationSeqNumber);
		 							}
		 							
		 							try {
		 								relLogsProvider.setStoredLastSequenceNumber(mep, logInstanceID, indicationSeqNumber, null, null, null);
		 							}
		 							catch(ReliableLogsException rleSetStored) {
		 								if(logger.isLoggable(Level.WARNING)) {
		 									logger.logp(Level.WARNING, CLASSNAME, method, "Could not set stored last sequence number for resource: " 
		 											+ mep.getObjectID() + " Error code: " + rleSetStored.getErrorID(),rleSetStored);
		 								}
		 							}
		 							
		 							// N is above S here and S is at least 0, so N is at least 1
		 							// and N−1 cannot go negative.
		 							UnsignedInteger32 indicationSeqNumberMinusOne = new UnsignedInteger32(indicationSeqNumber.longValue()-1);
		 							
		 							if(indicationSeqNumberMinusOne.compareTo(storedLastSeqNumber) > 0 &&
		 							mep != null && processId != 1) {
		 								ReliableLogsServiceUtil.setMEPProperty(mep, "CheckTopology", true);  //$NON-NLS-1$
		 								ReliableLogsServiceUtil.setMEPProperty(mep, "SynchAssertedEvents", true);  //$NON-NLS-1$
		 							}
		 						}// end if
		 					}//end if
		 				}// end if		
					    
						
						// Also reached when the indication lacks either property or there is no
						// provider, in which case it is sent without any duplicate check.
						cimListener.processIndication(url, indication, false);
					}// end if
				}// end catch for ReliableLogsException

			} 
			catch (Exception e) {
				if (ReliableLogsService.logger.isLoggable(Level.FINEST)) {
					ReliableLogsService.logger.logp(Level.FINEST, CLASSNAME, method,
							"An error occurred processing indication for moid: "
									+ mep.getObjectID(), e);
				}
			}
			
			if(ReliableLogsService.logger.isLoggable(Level.FINER)) 
			{
				ReliableLogsService.logger.exiting(CLASSNAME, method);
			} // end if
			
		} // end process(......)
		

		
	
		/**
		 * Get the string representation of this queue element
		 * 
		 * @return the string representation
		 */
		@Override
		public String toString() {
			StringBuffer str = new StringBuffer();
			str.append("ReliableLogsQueueElement moid: ");
			// mep must be non-null. The default Object text is appended right after the process
			// id, with no separator.
			str.append(mep.getObjectID()).append("  processId: ").append(processId);
			str.append(super.toString());
			return str.toString();
		} // end toString()
		
	} // end class ReliableLogsQueueElement

	/**
	 * Container holding the queue of requests for a resource.
	 */
	@Copyright("\n\nLicensed Materials - Property of Examplesoft Inc.\n\n(C) Copyright Examplesoft Inc. 2011, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExamplesoft Inc.\n\n\n")
	public class ElementContainer {
		
		// queue of requests for the resource
		private QueueBatch containerQueue;
		
		private final String CLASSNAME = ElementContainer.class.getName();
		
		//moid for container queue
		private long moid;
		
		/**
		 * Create a container for managed resource with provided moid.
		 * @param moid - managed resource moid
		 */
		public ElementContainer(long moid) {
			// The queue is not created here. addElementToContainer creates it on first use.
			this.moid = moid;
		}
		
		/**
		 * Determines if the container is empty.
		 * 
		 * @return  <code>boolean</code> - true if container is empty, false otherwise.
		 */
		public synchronized boolean isEmpty() {
			
			String method = "isEmpty";
			
			if (ReliableLogsService.logger.isLoggable(Level.FINER)) {
	            ReliableLogsService.logger.entering(CLASSNAME, method);
	        }

			//  Check if queue is empty
			boolean isEmpty = false;
			
			if(ReliableLogsService.logger.isLoggable(Level.FINEST)) {
				ReliableLogsService.logger.logp(Level.FINEST, CLASSNAME, method, "Container size: " + (containerQueue == null ? null: containerQueue.getQueuedCount()));
			}
			
			// A container whose queue was never created, or was purged, counts as empty.
			if(containerQueue == null || containerQueue.getQueuedCount() == 0) {
				isEmpty = true;
			}
			
			if (ReliableLogsService.logger.isLoggable(Level.FINER)) {
	            ReliableLogsService.logger.exiting(CLASSNAME, method, isEmpty);
	        }
			
			return isEmpty;

		}
		
		/**
		 * Clear contents of queue
		 */
		public synchronized void purgeQueue() {
			
			String method = "purgeQueue";
			
			if (ReliableLogsService.logger.isLoggable(Level.FINER)) {
	            ReliableLogsService.logger.entering(CLASSNAME, method);
	        }
			
			// Dropping the reference discards any pending elements. The next add builds a fresh
			// queue with the same name.
			containerQueue = null;
			
			if (ReliableLogsService.logger.isLoggable(Level.FINER)) {
	            ReliableLogsService.logger.exiting(CLASSNAME, method);
	        }

		}
		
		/**
		 * Adds an element to the queue.  The element
		 * is dequeued for processing by a thread.
		 * 
		 * @param qElement <code>ReliableLogsQueueElement</code> an element to add
		 * to the queue.
		 */
		public synchronized void addElementToContainer(ReliableLogsQueueElement qElement) {
			
			String method = "addElementToContainer";
			
			if (ReliableLogsService.logger.isLoggable(Level.FINER)) {
	            ReliableLogsService.logger.entering(CLASSNAME, method);
	        }
			// initialize queue
			if(containerQueue == null) {
				if(logger.isLoggable(Level.FINEST)) {
					logger.logp(Level.FINEST, CLASSNAME, method, "Initializing container");
				}
				// The queue is created lazily for each container and named with its moid, so each
				// resource has its own queue.
				containerQueue = new QueueBatch("ReliableLogsService-PriorityQueue-" + moid, 1, true); //$NON-NLS-1$ //$NON-NLS-2$
			}
			
			try {
				if(logger.isLoggable(Level.FINEST)) {
					logger.logp(Level.FINEST, CLASSNAME, method, "queing element: " + qElement);
				}
				// Enqueue failures are logged and swallowed, so callers cannot tell whether the
				// element was actually queued.
				containerQueue.enqueue(qElement);
				
			} catch (Exception e) {
				if (ReliableLogsService.logger.isLoggable(Level.FINER)) {
		            ReliableLogsService.logger.logp(Level.FINEST, CLASSNAME, method,
							"An error occurred while queueing element: " + qElement, e);
		        }
				
			}
			
			if (ReliableLogsService.logger.isLoggable(Level.FINER)) {
	            ReliableLogsService.logger.exiting(CLASSNAME, method);
	        }

			
		}

	} // end ElementContainer


	/**
	 * Class provides method for processing historical event logs.
	 */
	@Copyright("\n\nLicensed Materials - Property of Examplesoft Inc.\n\n(C) Copyright Examplesoft Inc. 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExamplesoft Inc.\n\n\n")
	public class ProcessHistorical implements Runnable, QueueElement {

		private IManageableEndpoint mep;
		private IReliableLogsProvider reliableLogsProvider;
		private String instanceID;
		private UnsignedInteger32 currSeqNumber;
		private String name = null;
		private final String CLASSNAME = ProcessHistorical.class.getName();

		/**
		 * ProcessHistorical constructor used to retrieve events.
		 * 
		 * @param debugName
		 * 		  Name of the thread - for debug purposes
		 * @param mep
		 *        manageable endpoint whose logs will be processed
		 * @param relLogsProvider
		 *        Provider for retrieving logs
		 * @param instanceID
		 *        log instance id whose logs will be retrieved, may be null
		 * @param currSeqNumber
		 *        current sequence number
		 */
		public ProcessHistorical(String debugName, IManageableEndpoint mep, IReliableLogsProvider relLogsProvider, String instanceID, UnsignedInteger32 currSeqNumber) {			
			String method = "constructor";
			if (ReliableLogsService.logger.isLoggable(Level.FINER)) {
				ReliableLogsService.logger.entering(CLASSNAME, method);
			}
			// Holds everything finishProcessingHistoricalLogs needs. A null instanceID means every
			// instance of the resource, and currSeqNumber may be null, as when synchronizeLogs
			// schedules the task.
			name = debugName;
			this.mep = mep;			
			reliableLogsProvider = relLogsProvider;
			this.instanceID = instanceID;
			this.currSeqNumber = currSeqNumber;
			if (ReliableLogsService.logger.isLoggable(Level.FINER)) {
				ReliableLogsService.logger.exiting(CLASSNAME, method);
			}
			

		} // constructor

		
		/**
		 * Processes the historical logs for the resource.
		 */
		@Override
		public void run() {

			final String METHOD_NAME = "run";

			if (ReliableLogsService.logger.isLoggable(Level.FINER)) {
				ReliableLogsService.logger.entering(CLASSNAME, METHOD_NAME,
						"run(" + name + ")");  //$NON-NLS-1$  //$NON-NLS-2$
			}
			try {
				// Calls the method on the service instance that created this task. Any exception
				// is logged here, so none escapes run to the executor.
				finishProcessingHistoricalLogs(mep, reliableLogsProvider, instanceID, currSeqNumber);
			}
			catch(ReliableLogsException rle){
				if(logger.isLoggable(Level.WARNING)) {
					logger.logp(Level.WARNING, CLASSNAME, METHOD_NAME, "Could not process historical logs for resource: " + mep.getObjectID()
						+ " with log Instance ID: " + instanceID + " Error code: " + rle.getErrorID(), rle);
				}
			}
			catch(Exception e) {
				if(logger.isLoggable(Level.WARNING)) {
					logger.logp(Level.WARNING, CLASSNAME, METHOD_NAME, "Could not process historical logs for resource: " + mep.getObjectID()
						+ " with log Instance ID: " + instanceID, e);
				}
			}
	
			if (ReliableLogsService.logger.isLoggable(Level.FINER)) {
				ReliableLogsService.logger.exiting(CLASSNAME, METHOD_NAME,
						"run(" + name + ")");  //$NON-NLS-1$  //$NON-NLS-2$
			}
			
		}

		// Processes the historical logs as a queue element.
		@Override
		public void process(int method) {
			try {
				// Lets the same task run when it is dequeued as a QueueElement. The int argument
				// is ignored.
				run();
			} catch (Exception e) {
				if (ReliableLogsService.logger.isLoggable(Level.SEVERE))
					ReliableLogsService.logger.logp(Level.SEVERE, this.getClass().getName(), "process",
							" An exception occurred while processing historical logs for moid: " + mep.getObjectID(),
							e);//$NON-NLS-1$
			}
		}

	} // end ProcessHistorical

}
