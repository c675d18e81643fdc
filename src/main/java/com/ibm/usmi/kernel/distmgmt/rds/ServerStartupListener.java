/*
 * Reacts to local server state changes. When the server becomes active, it always registers the
 * HMS enablement listener. Only if HMS is enabled does it also register discovery and DSIP-change
 * listeners, load supporting data, start a lite query against each domain server and add a logout
 * listener. On termination, it deregisters the SLP advertisement. Domain servers are found by
 * fetching REST remote service access points from the resource cache, following their accessedVia
 * links to operating systems, and resolving those OIDs into manageable endpoints. Each lite query
 * runs on a shared pool inside a RemoteQueryHandler, which carries the caller's thread context to
 * the worker thread and queues another attempt after a delay while retries remain.
 */
package com.ibm.usmi.kernel.distmgmt.rds;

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
import com.ibm.usmi.kernel.distmgmt.rds.inventory.DefinitionFileXMLParser;
import com.ibm.usmi.kernel.distmgmt.rds.slpadvertisement.RDSSLPAdvertisement;
import com.ibm.usmi.kernel.distmgmt.rds.utils.RemoteServerUtils;
import com.ibm.usmi.kernel.localsystem.USMSLocalSystemService;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryStatusListener;
import com.ibm.usmi.services.localsystem.ILocalStartupListener;
import com.ibm.usmi.services.localsystem.ILocalSystemService;
import com.ibm.usmi.services.localsystem.ServerState;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2010, 2011 All Rights Reserved."
        + "\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP"
        + " Schedule Contract with\nAcme Systems.\n\n\n")
public class ServerStartupListener implements ILocalStartupListener {

    private static final String LOGGER_PACKAGE = "com.ibm.usmi.kernel.distmgmt.rds.ServerStartupListener";
    private static final Logger logger = Logger.getLogger(LOGGER_PACKAGE);
    public static final String CLASSNAME = ServerStartupListener.class.getName();
    /**
     * Lock guarding lazy creation of the shared instance in getInstance.
     */
    private static final Object mutex = new Object();

    private static ServerStartupListener startupListener = null;

    /**
     * Creates the instance on the first call; every later call returns that same object.
     */
    public static ServerStartupListener getInstance() {
        synchronized (mutex) {
            if (startupListener == null) {
                startupListener = new ServerStartupListener();
            }
        }

        return startupListener;
    }

    /**
     * Private, so instances come only from getInstance.
     */
    private ServerStartupListener() {
        startupListener = this;
    }

    @Override
    public void serverStateChanged(ServerState stateUpdate) {
        final String methodName = "serverStateChanged";

        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, "serverStateChanged");
        }

        // The HMS enablement listener is registered outside the isHMSEnabled check, so it is in
        // place even when HMS is currently off.
        if (ServerState.STATE_ACTIVE == stateUpdate) {
            /*
             * Register the listener to be notified of the change in HMS enablement
             */
            registerHMSlistener();

            /*
             * The remaining registrations are only needed when this server has HMS enabled
             */
            if (RemoteServerUtils.isHMSEnabled()) {

                /*
                 * Register listener to get notified when other servers are discovered
                 */
                DomainServerDiscoverListener.getInstance().register();

                /*
                 * Load the data needed for HMS to be able to work correctly
                 */
                loadAdditionalDataForHMS();

                // The steps in this branch run in order on the thread delivering the state change.
                // Supporting data is loaded before any query is started, and pingDomainServers
                // only queues the queries, so this method returns before they complete.
                logger.log(Level.FINE, "Server state is Active, do a lite query on all the domain servers");

                /*
                 * Ping all the Domain Servers with a lite query
                 */
                pingDomainServers();

                /*
                 * Register listener to get notified when a server's DSIP has changed
                 */
                registerDSIPChangeListener();

                // Register a logout call-back
                AuthFilter.addAuthListener(new LogoutListener());
            }
        } else if (ServerState.STATE_TERMINATING == stateUpdate) {
            // Only the terminating state triggers SLP deregistration; states other than active and
            // terminating are ignored.
            final RDSSLPAdvertisement rdsslp = RDSSLPAdvertisement.getDefault();
            rdsslp.deregisterslp();

        }

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, "serverStateChanged");
        }
    }

    private void registerDSIPChangeListener() {
        DomainServerIPChangeListener.getInstance().register();
    }

    /**
     * Both loads run synchronously and finish before pingDomainServers queues any query.
     */
    private void loadAdditionalDataForHMS() {
        /*
         * Load the remote server properties that will be needed for creating OS specific properties
         */
        RemoteServerUtils.getReqPropsForAllSystems();

        /*
         * Load the def file from data directory
         */
        DefinitionFileXMLParser.loadDefFileFromDataDirectory();
    }

    /*
     * Register the listener to get notifications about when the HMS is enabled or disabled on the system
     */
    private void registerHMSlistener() {
        HMSEnablementListener.getInstance().register();
    }

    /**
     * Starts a lite query on each of the Domain Servers.
     */
    private void pingDomainServers() {
        final String methodName = "pingDomainServers";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, "pingDomainServers");
        }

        // getDomainServers returns null rather than an empty list when no element is found, hence
        // the null check. Each endpoint gets its own handler, so retries are counted per server.
        final List<IManageableEndpoint> domainServers = getDomainServers();

        if (domainServers != null) {
            for (IManageableEndpoint mep : domainServers) {
                new RemoteQueryHandler(mep).initiateLiteQuery();

            }
        } else {
            logger.log(Level.INFO, "Domain Servers are empty on startup");
        }

        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, "pingDomainServers");
        }
    }

    /**
     * Static accessor for the local system service.
     */
    static ILocalSystemService getLocalSysService() {

        return USMSLocalSystemService.getInstance();
    }

    /**
     * Static accessor for the manageable element service, used by getDomainServers to resolve
     * OIDs.
     */
    static IManageableElementService getMEService() {
        return USMSManageableElementService.getInstance();
    }

    /**
     * Gets the Domain Servers, found as the operating systems accessed via the registered REST RSAPs.
     * 
     * @return List of IManageableEndpoints for Domain Servers, or null if none could be found.
     */
    List<IManageableEndpoint> getDomainServers() {
        // When a ResourceCachingException is logged, the OIDs already collected are still
        // resolved. If the failure happens in a later RSAP's lookup, a partial list of servers can
        // therefore be returned.
        final String methodName = "getDomainServers";
        final ResourceCachingService rcs = USMSServiceTracker.getInstance().getResourceCachingService();
        final List<Long> domainServerOIDs = new ArrayList<Long>();
        try {
            // Get list of all REST RSAPs registered
            final ResourceListCriteria resLC = new ResourceListCriteria("RemoteServiceAccessPoint",
                    null, "AccessClass == 'com.ibm.usmi.kernel.distmgmt.rds.rdssap'");

            final ResourceReference[] restRsaps = rcs.getResourceReferences(resLC);

            for (ResourceReference resourceReference : restRsaps) {
                logger.log(Level.FINEST, "REST RSAP instnace GUID: " + resourceReference.getResourceId());

                // Find the operating systems accessed via this RSAP.
                final ResourceInstance[] relatedResources = rcs.getRelatedResources(resourceReference, "accessedVia",
                        "OperatingSystem");
                // An RSAP with no accessedVia operating system adds nothing. One RSAP that
                // accesses two operating systems adds both OIDs.
                if (relatedResources != null && relatedResources.length != 0) {
                    for (ResourceInstance osInstance : relatedResources) {

                        Long oid = osInstance.getResourceReference().getInternalId();
                        logger.log(Level.FINEST, "OS Instance OID:  " + oid);

                        domainServerOIDs.add(oid);
                    }
                }
            }

        } catch (ResourceCachingException e) {
            logger.log(Level.SEVERE, "ResourceCachingException while fetching the domainServerGUIDS", e);
        }

        /*
         * Convert the DomainServersIDs to Managed Endpoints
         */
        final IManageableElementService meService = getMEService();
        // getByID is called even when no OIDs were collected.
        List<IManageableElement> mes = meService.getByID(domainServerOIDs);

        if (mes != null && !mes.isEmpty()) {
            final List<IManageableEndpoint> domainServers = new ArrayList<IManageableEndpoint>();

            for (IManageableElement me : mes) {
                // Elements that are not endpoints are dropped. The result can therefore be an
                // empty list, not null, when elements were found but none is an endpoint.
                if (me instanceof IManageableEndpoint) {
                    domainServers.add((IManageableEndpoint) me);
                }
            }

            return domainServers;
        } else {
            logger.logp(Level.FINE, CLASSNAME, methodName, "Domain Server MEP couldn't be found by ID");
        }

        return null;
    }

    /**
     * Created lazily on first use and then shared by every RemoteQueryHandler.
     */
    private static ManagedThreadPoolExecutor threadPoolExecutor = null;

    /**
     * Get the core Thread-pool for executing
     *
     * @return the core ThreadPoolExecutor for executing the lite query tasks
     */
    private static synchronized ManagedThreadPoolExecutor getThreadPoolExecutor() {
        // The method is synchronized, so concurrent first calls build only one executor.
        if (threadPoolExecutor == null) {
            threadPoolExecutor = new ManagedThreadPoolExecutor(5);
        }
        return threadPoolExecutor;
    }

    /**
     * <p>
     * The helper class for performing the lite query for DomainServers, retrying on failure.
     */
    private static class RemoteQueryHandler implements IExtendedDiscoveryStatusListener, Runnable {

        /**
         * Last overall status reported to discoveryComplete; it stays 0 until the first callback
         * arrives.
         */
        private int result;
        private IManageableEndpoint mep;
        /**
         * Decremented at the start of each query, and discoveryComplete retries only while it is
         * still above zero. Starting at 3, the first query leaves 2 and a failure retries, the
         * second leaves 1 and retries, and the third leaves 0 and stops: at most three attempts.
         */
        private int retryCount = 3;
        /**
         * Milliseconds discoveryComplete sleeps before queuing the next attempt.
         */
        private long retryInterval = 5000;
        private IThreadContext parentThreadContext;

        public RemoteQueryHandler(IManageableEndpoint mep) {
            this.mep = mep;
        }

        /**
         * Called for the first attempt and again for each retry, so the context is captured afresh
         * from whichever thread calls it. On a retry, that is the thread delivering
         * discoveryComplete.
         */
        public void initiateLiteQuery() {
            // capture our parent context to propagate back on our separate thread
            this.parentThreadContext = getThreadContext();

            if (logger.isLoggable(Level.INFO)) {
                logger.log(Level.INFO, "Domain Server Query Execution has been Initiated for GUID:" + mep.getGUID());
            }
            // The handler is itself the Runnable, so run performs the query on a pool thread.
            getThreadPoolExecutor().execute(this, "RemoteQueryHandler Thread", 5);
        }

        /*
         * Capture current thread context
         */
        private IThreadContext getThreadContext() {
            // Copies the session, application path and loader into a new ThreadContext. It returns
            // null when there is no current context or when reading it throws MessageException,
            // and run then skips propagation.
            try {
                IThreadContext tc = ThreadContextService.getCurrent();
                if (tc == null) {
                    return null;
                } else {
                    return new ThreadContext(tc.getSession(), tc.getApplicationPath(), tc.getApplicationLoader());
                }
            } catch (MessageException e) {
                return null;
            }
        }

        private void doLiteQuery() {
            if (logger.isLoggable(Level.FINER)) {
                logger.entering(CLASSNAME, "doLiteQuery");
            }

            retryCount--;

            // The request id embeds the endpoint GUID. This handler is passed to the query as the
            // listener, so completion comes back to discoveryComplete.
            final String reqID = "queryDomainSever: " + mep.getGUID();

            /*
             * Do the lite query
             */
            mep.query(2, reqID, this);

            if (logger.isLoggable(Level.FINER)) {
                logger.exiting(CLASSNAME, "doLiteQuery");
            }
        }

        @Override
        public void run() {
            // set our captured context on the new thread
            if (this.parentThreadContext != null) {
                // The context is set before the query so that the query runs with the caller's
                // session and application settings.
                ThreadContextService.propagateToThread(Thread.currentThread(), this.parentThreadContext);
            }
            doLiteQuery();
        }

        @Override
        public void discoveryComplete(String discoveryIdentifier, ResourceCollectionStatus status) {
            if (logger.isLoggable(Level.INFO)) {
                logger.log(Level.INFO, "domain server queryComplete: id = " + discoveryIdentifier + " result: "
                        + status.getOverallStatus());
            }

            // Any overall status other than 5 triggers a retry while attempts remain. The sleep
            // blocks the thread delivering this callback for retryInterval before the next attempt
            // is queued.
            result = status.getOverallStatus();

            if (result != 5 && retryCount > 0) {

                try {
                    if (logger.isLoggable(Level.INFO)) {
                        logger.log(Level.INFO, "As the Last Execution was unsuccessful with status:"
                                + status.getOverallStatus()
                                + " Retrying doDomainServer Query again" + ". Max Number of Retry left:"
                                + retryCount);
                    }

                    // Delay before retrying.
                    Thread.sleep(retryInterval);
                    initiateLiteQuery();
                } catch (InterruptedException e) {
                    // An interrupt during the delay ends retrying for this server, because
                    // initiateLiteQuery is skipped.
                    logger.log(Level.FINE, "InterruptedException occured");
                }

            }

        }

        @Override
        public void discoveryProgressUpdate(String discoveryIdentifier, ResourceCollectionStatus status) {
            // We don't handle progress updates
        }

        public int getResult() {
            return result;
        }
    }

}
