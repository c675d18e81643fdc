/*
 * Reacts to local server state changes. When the server becomes active and HMS is enabled, it
 * registers the discovery, IP-change and authentication listeners, loads per-system properties and
 * definition files, and starts a lite query against every domain server. When the server is
 * terminating, it withdraws the SLP advertisement. Domain servers are found by reading access
 * points from the resource cache, following their accessedVia links to operating-system resources,
 * and resolving those IDs to manageable endpoints. Each endpoint gets its own RemoteQueryHandler,
 * which runs the query on a shared, lazily created thread pool and retries failed queries from its
 * completion callback.
 */
package com.ibm.usmi.kernel.hms.listeners;

import com.ibm.isclite.common.util.AuthFilter;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionStatus;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ManagedThreadPoolExecutor;
import com.ibm.usmi.utils.MessageException;
import com.ibm.sysmgmt.utils.ThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.hms.HMSService;
import com.ibm.usmi.kernel.hms.HMSUtils;
import com.ibm.usmi.kernel.distmgmt.rds.slpadvertisement.RDSSLPAdvertisement;
import com.ibm.usmi.kernel.hms.inventory.DefinitionFileXMLParser;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryStatusListener;
import com.ibm.usmi.services.localsystem.ILocalStartupListener;
import com.ibm.usmi.services.localsystem.ServerState;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2010, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class HMSStartupListener implements ILocalStartupListener {

	private static final String LOGGER_PACKAGE = "com.ibm.usmi.kernel.distmgmt.rds.ServerStartupListener";

	private static final Logger logger = Logger.getLogger(LOGGER_PACKAGE);
	public static final String CLASSNAME = HMSStartupListener.class.getName();
	/**
	 * Guards the lazy creation in getInstance so concurrent first callers end up sharing one
	 * listener.
	 */
	private static final Object mutex = new Object();

	private static HMSStartupListener startupListener = null;
	private static ManagedThreadPoolExecutor threadPoolExecutor = null;

	/**
	 * Every construction overwrites the shared instance, so getInstance afterwards returns the
	 * most recently built listener.
	 */
	protected HMSStartupListener() {
		startupListener = this;
	}

	public static HMSStartupListener getInstance() {
		synchronized (mutex) {
			if (startupListener == null)
				startupListener = new HMSStartupListener();
		}

		return startupListener;
	}

	public void serverStateChanged(ServerState stateUpdate) {
		final String methodName = "serverStateChanged";

		if (logger.isLoggable(Level.FINER))
			logger.entering(CLASSNAME, methodName);

		// Only the ACTIVE and TERMINATING states do any work; any other state just logs entry and
		// exit.
		if (ServerState.STATE_ACTIVE == stateUpdate) {
			registerHMSlistener();

			if (HMSService.isHMSEnabled()) {
				HMSDiscoveryListener.getInstance().register();

				loadAdditionalDataForHMS();

				logger.log(Level.FINE, "Server state is Active, do a lite query on all the domain servers");
				pingDomainServers();

				registerDSIPChangeListener();

				AuthFilter.addAuthListener(new HMSAuthenticationListener());
			}
		} else if (ServerState.STATE_TERMINATING == stateUpdate) {
			RDSSLPAdvertisement rdsslp = RDSSLPAdvertisement.getDefault();
			rdsslp.deregisterslp();
		}

		if (logger.isLoggable(Level.FINER))
			logger.exiting(CLASSNAME, methodName);
	}

	private void registerDSIPChangeListener() {
		HMSIPChangeListener.getInstance().register();
	}

	private void loadAdditionalDataForHMS() {
		HMSUtils.getReqPropsForAllSystems();

		DefinitionFileXMLParser.loadDefFileFromDataDirectory();
	}

	private void registerHMSlistener() {
	}

	private void pingDomainServers() {
		final String methodName = "pingDomainServers";

		if (logger.isLoggable(Level.FINER))
			logger.entering(CLASSNAME, methodName);

		// getDomainServers returns null only when no managed elements matched, which is the case
		// logged below; a list containing no endpoints simply starts no queries.
		List<IManageableEndpoint> domainServers = getDomainServers();
		if (domainServers != null) {
			for (IManageableEndpoint mep : domainServers) {
				// A fresh handler per endpoint is needed because each one keeps its own retry
				// count, result and captured thread context.
				RemoteQueryHandler queryHandler = new RemoteQueryHandler(mep);
				queryHandler.initiateLiteQuery();
			}
		} else {
			logger.log(Level.INFO, "Domain Servers are empty on startup");
		}

		if (logger.isLoggable(Level.FINER))
			logger.exiting(CLASSNAME, methodName);
	}

	private List<IManageableEndpoint> getDomainServers() {
		final String methodName = "getDomainServers";

		ResourceCachingService rcs = USMSServiceTracker.getInstance().getResourceCachingService();
		List<Long> domainServerOIDs = new ArrayList<Long>();
		try {
			// Selects RemoteServiceAccessPoint resources whose AccessClass matches the rdssap
			// class name; each is followed over its accessedVia relation to the OperatingSystem
			// resources it serves, and their internal IDs become the domain server OIDs.
			ResourceListCriteria resLC = new ResourceListCriteria("RemoteServiceAccessPoint", null,
					"AccessClass == 'com.ibm.usmi.kernel.distmgmt.rds.rdssap'");
			ResourceReference[] restRsaps = rcs.getResourceReferences(resLC);
			for (ResourceReference resourceReference : restRsaps) {
				if (logger.isLoggable(Level.FINEST))
					logger.log(Level.FINEST, "REST RSAP instnace GUID: " + resourceReference.getResourceId());

				ResourceInstance[] relatedResources = rcs.getRelatedResources(resourceReference,
						"accessedVia", "OperatingSystem");
				// Access points with no related operating system contribute no OIDs.
				if (relatedResources == null || relatedResources.length == 0)
					continue;

				for (ResourceInstance resourceInstance : relatedResources) {
					Long oid = resourceInstance.getResourceReference().getInternalId();
					if (logger.isLoggable(Level.FINEST))
						logger.log(Level.FINEST, "OS Instance OID:  " + oid);
					domainServerOIDs.add(oid);
				}
			}
		} catch (ResourceCachingException e) {
			// After a cache failure the OIDs gathered so far are still resolved below, so a
			// partial or empty OID list can follow.
			if (logger.isLoggable(Level.SEVERE))
				logger.log(Level.SEVERE, "ResourceCachingException while fetching the domainServerGUIDS", e);
		}

		IManageableElementService meService = HMSUtils.getMEService();
		List<IManageableElement> mes = meService.getByID(domainServerOIDs);
		if (mes == null || mes.isEmpty()) {
			logger.logp(Level.FINE, CLASSNAME, methodName, "Domain Server MEP couldn't be found by ID");
			return null;
		}

		List<IManageableEndpoint> domainServers = new ArrayList<IManageableEndpoint>();
		// Elements that are not endpoints are dropped, so the result can be empty even when the ID
		// lookup found elements.
		for (IManageableElement me : mes) {
			if (me instanceof IManageableEndpoint)
				domainServers.add((IManageableEndpoint) me);
		}

		return domainServers;
	}

	/**
	 * Creates the pool on first use and shares it among all handlers; synchronized so two handlers
	 * starting together cannot build two pools.
	 */
	private static synchronized ManagedThreadPoolExecutor getThreadPoolExecutor() {
		if (threadPoolExecutor == null)
			threadPoolExecutor = new ManagedThreadPoolExecutor(5);

		return threadPoolExecutor;
	}

	/**
	 * Runs one endpoint's lite query on a pool thread and also acts as that query's discovery
	 * listener, so results come back into discoveryComplete on the same object.
	 */
	private static class RemoteQueryHandler implements IExtendedDiscoveryStatusListener, Runnable {

		private int result;
		private IManageableEndpoint mep;
		/**
		 * Decremented before each query in doLiteQuery, so starting at 3 it allows at most three
		 * queries in all: 3 becomes 2 on the first query, 1 on the second, 0 on the third, and
		 * discoveryComplete stops retrying once it reads 0.
		 */
		private int retryCount = 3;
		/**
		 * Milliseconds slept in discoveryComplete before a failed query is requeued.
		 */
		private long retryInterval = 5000;
		/**
		 * Captured on the calling thread in initiateLiteQuery and installed on the pool thread in
		 * run.
		 */
		private IThreadContext parentThreadContext;

		public RemoteQueryHandler(IManageableEndpoint mep) {
			this.mep = mep;
		}

		@Override
		public void run() {
			// Without a captured context the query runs with whatever context the pool thread
			// already has.
			if (parentThreadContext != null)
				ThreadContextService.propagateToThread(Thread.currentThread(), parentThreadContext);

			doLiteQuery();
		}

		public void initiateLiteQuery() {
			// Captured again on every call, including retries made from discoveryComplete, so a
			// retry carries the context of the thread that delivered the callback.
			parentThreadContext = getThreadContext();
			if (logger.isLoggable(Level.INFO))
				logger.log(Level.INFO, "Domain Server Query Execution has been Initiated for GUID:" + mep.getGUID());
			getThreadPoolExecutor().execute(this, "RemoteQueryHandler Thread", 5);
		}

		public void discoveryComplete(String discoveryIdentifier, ResourceCollectionStatus status) {
			if (logger.isLoggable(Level.INFO))
				logger.log(Level.INFO,
						"domain server queryComplete: id = " + discoveryIdentifier + " result: "
								+ status.getOverallStatus());

			result = status.getOverallStatus();
			// Retry while the overall status is not 5 (success) and retries remain
			if (result != 5 && retryCount > 0) {
				try {
					if (logger.isLoggable(Level.INFO))
						logger.log(
								Level.INFO,
								"As the Last Execution was unsuccessful with status:"
										+ status.getOverallStatus()
										+ " Retrying doDomainServer Query again. Max Number of Retry left:"
										+ retryCount);

					// The sleep holds the callback thread for retryInterval before requeuing; an
					// interrupt abandons that retry after logging.
					Thread.sleep(retryInterval);
					initiateLiteQuery();
				} catch (InterruptedException e) {
					logger.log(Level.FINE, "InterruptedException occured");
				}
			}
		}

		/**
		 * Progress updates are ignored; only completion drives retries.
		 */
		public void discoveryProgressUpdate(String discoveryIdentifier, ResourceCollectionStatus status) {
		}

		/**
		 * Returns null when no context is current or the lookup throws MessageException, and run
		 * then skips propagation.
		 */
		private IThreadContext getThreadContext() {
			try {
				IThreadContext tc = ThreadContextService.getCurrent();
				if (tc == null) {
					return null;
				} else {
					// Create a new ThreadContext object with the same settings
					// as the current ThreadContext.
					// A new object is created so that this thread context does
					// not interfere with the current one when
					// being propagated onto a separate thread.
					return new ThreadContext(tc.getSession(), tc.getApplicationPath(), tc.getApplicationLoader());
				}
			} catch (MessageException me) {
				return null;
			}
		}

		@SuppressWarnings("deprecation")
		private void doLiteQuery() {
			if (logger.isLoggable(Level.FINER))
				logger.entering(CLASSNAME, "doLiteQuery");

			// Counted when the query is sent rather than when it completes, which is what bounds
			// the retries in discoveryComplete.
			retryCount = retryCount - 1;
			String reqID = "queryDomainSever: " + mep.getGUID();
			// Passes this handler as the listener so completion arrives in discoveryComplete; the
			// request ID is built from the endpoint GUID.
			mep.query(2, reqID, this);

			if (logger.isLoggable(Level.FINER))
				logger.exiting(CLASSNAME, "doLiteQuery");
		}

	}
}
