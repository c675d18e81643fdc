package com.ibm.usmi.kernel.distmgmt.rds;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.sysmgmt.utils.ManagedThreadPoolExecutor;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.properties.AccessStateProperty;
import com.ibm.usmi.server.security.cts.services.CTSException;
import com.ibm.usmi.server.security.cts.services.IAuthRegistry;
import com.ibm.usmi.server.security.cts.services.ICTS;
import com.ibm.usmi.server.security.cts.services.IIdentity;
import com.ibm.usmi.server.security.cts.services.IMapping;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementListener;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.manageableelement.ManageableElementEvent;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.systems.endpoint.SystemsManageableEndpoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class is responsible for registering a listener on Domain Server
 * Properties change and updated the related RSAPs/mappings with this change.
 *
 */
@Copyright
public final class DomainServerIPChangeListener implements
                                     IManageableElementListener
{

    private final static String CLASSNAME = DomainServerIPChangeListener.class
            .getName();

    private static final Logger logger = Logger.getLogger(CLASSNAME);

    private static DomainServerIPChangeListener listnerInstance = null;

    /**
     * Set once by register(); later calls return early, so the listener is not registered a second
     * time.
     */
    private static boolean registered = false;

    /**
     * Get instance of this class
     * 
     * @return the shared listener instance
     */
    public static DomainServerIPChangeListener getInstance()
    {
        // Lazy creation under the class lock, so concurrent first callers share one instance.
        synchronized(DomainServerIPChangeListener.class)
        {
            if(listnerInstance == null)
            {
                listnerInstance = new DomainServerIPChangeListener();
            }
        }

        return listnerInstance;
    }

    /**
     * Register listener with ManageableElementService to listen on Domain
     * Server attribute change events
     */
    public synchronized void register()
    {
        String methodName = "register";

        if(logger.isLoggable(Level.FINER))
            logger.entering(CLASSNAME, methodName);

        if(registered)
        {
            if(logger.isLoggable(Level.FINER))
                logger.exiting(CLASSNAME, methodName, "already registered");

            return;
        }

        IManageableElementService meService = USMSManageableElementService
                .getInstance();

        ResourceCollectionCriteria criteria = getCriteria();

        meService.registerNotificationListener(this, criteria);

        registered = true;

        if(logger.isLoggable(Level.FINER))
            logger.exiting(CLASSNAME, methodName);
    }

    /**
     * Get application resource collection criteria to filter resources based on
     * REST Remote Access Points
     *
     * @return ResourceCollectionCriteria
     *
     */
    private ResourceCollectionCriteria getCriteria()
    {
        String methodName = "getDomainServerCriteria";

        if(logger.isLoggable(Level.FINER))
            logger.entering(CLASSNAME, "getDomainServerCriteria");

        if(logger.isLoggable(Level.FINER))
            logger.exiting(CLASSNAME, "getDomainServerCriteria");

        // Matches only REST SAPs of the rdssap access class. The same class name selects the RSAPs
        // to lock in removeCredFromOldRSAPs.
        final String queryString = "AccessType = 'REST' && AccessClass = 'com.ibm.usmi.kernel.distmgmt.rds.rdssap'";

        // Filter operating system resources that are accessed via a REST
        // 'RemoteServiceAccessPoint'

        ResourceFilter resourceFilter = new ResourceFilter(
                "OperatingSystem");

        RelationshipFilterClause relFC = new RelationshipFilterClause(
                RelationshipFilterClause.UNION);

        RelationshipFilter relationshipFilter = new RelationshipFilter(
                "accessedVia");

        // Selects OperatingSystem resources that have an accessedVia relation to an RSAP matching
        // the query.
        relationshipFilter.setTargetResourceFilter(new ResourceFilter(
                "RemoteServiceAccessPoint",
                null, queryString));

        relFC.addRelationshipFilter(relationshipFilter);

        resourceFilter.addRelationshipFilterClause(relFC);

        ResourceListCriteria resLC = new ResourceListCriteria();

        resLC.addResourceFilter(resourceFilter);

        ResourceCollectionCriteria rcc = new ResourceCollectionCriteria();

        rcc.addResourceListCriteria(resLC);

        return rcc;
    }

    /**
     * Get floating IP from endpoint properties
     * 
     * @param dsResourceInstnace
     * @return the floating IP, or null if the property is not set
     */
    private String getFloatingIP(ResourceInstance dsResourceInstnace)
    {

        // Null when FloatingIP is not set; getNewManagementIP then falls through to NewMgmtIP.
        Property prop = dsResourceInstnace.getProperty("FloatingIP");
        String floatingIP = null;
        if(prop != null)
        {
            if(logger.isLoggable(Level.FINEST))
            {
            }

            floatingIP = prop.getValue();
        }
        return floatingIP;
    }

    /**
     * Find the RemoteServiceAccessPoints for the old management IP, remove
     * them and their mappings.
     * 
     * @param mep
     * @param oldManagementIP
     * @return true if the old mappings were removed
     * @throws ResourceCachingException
     */
    private boolean removeOldRSAPs(SystemsManageableEndpoint mep,
            String oldManagementIP) throws ResourceCachingException
    {
        String methodName = "removeOldRSAPs";

        if(logger.isLoggable(Level.FINER))
            logger.entering(CLASSNAME, "removeOldRSAPs", "oldManagementIP: "
                    + oldManagementIP);

        List<ResourceReference> oldRSAPs = new ArrayList<ResourceReference>();

        List<String> oldTargetServices = new ArrayList<String>();

        // Get resource cache service
        ResourceCachingService rcs = USMSServiceTracker.getInstance()
                .getResourceCachingService();

        ResourceInstance[] relatedResources = rcs.getRelatedResources(
                mep.getResourceReference(),
                "accessedVia",
                "RemoteServiceAccessPoint");

        //Iterate through resources to find the old RSAPs
        for(ResourceInstance ri : relatedResources)
        {
            Property prop = ri
                    .getProperty("IPAddress");

            // Only RSAPs whose IPAddress equals the old IP exactly are taken, whatever their
            // access type or class.
            if(prop != null
                    && prop.getValue().equals(oldManagementIP))
            {
                if(logger.isLoggable(Level.FINEST))
                    logger.logp(Level.FINEST, CLASSNAME, "removeOldRSAPs",
                            "old RSAP GUID: " + ri.getResourceId());

                oldRSAPs.add(ri.getResourceReference());

                // Each matching RSAP is expected to carry an AccessInfo property. Its value is the
                // target service whose mappings are removed afterwards.
                oldTargetServices
                        .add(ri
                                .getProperty(
                                        "AccessInfo").getValue());

            }

        }

        // Remove all the found resources at once
        rcs.removeResources(oldRSAPs.toArray(new ResourceReference[0]));

        if(logger.isLoggable(Level.FINEST))
            logger.logp(Level.FINEST, CLASSNAME, "removeOldRSAPs",
                    "removed old RSAPs");

        // Runs after the resources have been removed from the cache; a false result does not bring
        // them back.
        boolean returnValue = removeMapping(oldTargetServices);

        if(logger.isLoggable(Level.FINER))
            logger.exiting(CLASSNAME, "removeOldRSAPs", returnValue);

        return returnValue;
    }

    /**
     * Removes every CTS mapping whose target service is in the list, and an empty list returns
     * true. The first CTSException stops the loop and returns false. Mappings already removed stay
     * removed and the rest are left in place.
     */
    private boolean removeMapping(List<String> oldTargetServices)
    {
        String methodName = "removeMapping";
        // Get CTS service
        ICTS ctsService = getCTSService();

        try
        {
            for(String oldTargetService : oldTargetServices)
            {
                List<IMapping> mappings = ctsService
                        .getAllMappingsByTargetService(oldTargetService);

                if(mappings != null)
                {
                    for(IMapping mapping : mappings)
                    {
                        String mappingId = mapping.getMappingId();

                        if(logger.isLoggable(Level.FINEST))
                            logger.logp(Level.FINEST, CLASSNAME, methodName,
                                    "removing mapping with ID: " + mappingId);

                        ctsService.removeMapping(mappingId);
                    }
                }

            }

            return true;
        }
        catch(CTSException e)
        {
            logger.logp(Level.SEVERE, CLASSNAME, methodName,
                    "CTSException while removing old mappings", e);

            return false;
        }

    }

    /**
     * Find the CONSOLE RemoteServiceAccessPoints for the old and the new
     * management IP and add the mappings of the old one to the new one.
     * 
     * @param mep
     * @param oldMgmtIP
     * @param newMgmtIP
     * @return true if the mappings were added to the new CONSOLE SAP
     * @throws ResourceCachingException
     */
    private boolean updateConsoleRSAP(SystemsManageableEndpoint mep,
            String oldMgmtIP, String newMgmtIP) throws ResourceCachingException
    {

        String methodName = "updateConsoleRSAP";

        if(logger.isLoggable(Level.FINER))
            logger.entering(CLASSNAME, methodName, "oldMgmtIP : " + oldMgmtIP
                    + " newMgmtIP: " + newMgmtIP);

        String oldTargetService = null;

        String newTargetService = null;
        // Get all related resource instances from the resource caching service
        ResourceCachingService rcs = USMSServiceTracker.getInstance()
                .getResourceCachingService();

        ResourceInstance[] relatedResources = rcs.getRelatedResources(
                mep.getResourceReference(),
                "accessedVia",
                "RemoteServiceAccessPoint");

        // Iterate through resources to find the CONSOLE SAPs
        for(ResourceInstance ri : relatedResources)
        {

            String accessType = ri
                    .getProperty(
                            "AccessType").getValue();

            if(accessType != null
                    && accessType.equals("CONSOLE"))
            {
                String accessInfo = ri
                        .getProperty(
                                "AccessInfo").getValue();

                // Matching is by substring and the old IP is tested first, so an AccessInfo
                // containing both IPs counts as old. When several CONSOLE SAPs match, the last one
                // found wins.
                if(accessInfo.contains(oldMgmtIP))
                {
                    oldTargetService = accessInfo;
                }
                else if(accessInfo.contains(newMgmtIP))
                {
                    newTargetService = accessInfo;
                }
            }
        }

        // Both CONSOLE SAPs must be present. If either is missing, no mappings are copied and
        // false is returned.
        if(oldTargetService != null && newTargetService != null)
        {
            boolean returnValue = false;

            // Get CTS Service
            ICTS ctsService = getCTSService();

            try
            {
                // Get mappings for CONSOLE RemoteServiceAccessPoint
                List<IMapping> mappings = ctsService
                        .getAllMappingsByTargetService(oldTargetService);

                if(mappings != null)
                {
                    for(IMapping mapping : mappings)
                    {
                        // addMappingToNewSAP either returns true or throws. So returnValue ends
                        // true once at least one mapping has been copied, even if a later one
                        // fails with a CTSException. With no mappings it stays false.
                        returnValue = addMappingToNewSAP(mep, mapping,
                                newTargetService);
                    }
                }
            }
            catch(CTSException e)
            {
                logger.logp(Level.SEVERE, CLASSNAME, methodName,
                        "Exception while updating the mapping", e);
            }

            if(logger.isLoggable(Level.FINER))
                logger.exiting(CLASSNAME, methodName, returnValue);

            return returnValue;
        }

        if(logger.isLoggable(Level.FINER))
            logger.exiting(CLASSNAME, methodName,
                    "failed to get the old and new accessInfo");

        return false;
    }

    /**
     * Add new CONSOLE SAP mapping to CTS and register target service with
     * AuthRegistry
     * 
     * @param mep
     * @param mapping
     * @param newTargetService
     * @return true once the mapping has been created
     * @throws CTSException
     */
    private boolean addMappingToNewSAP(SystemsManageableEndpoint mep,
            IMapping mapping, String newTargetService) throws CTSException
    {
        String methodName = "addMappingToNewSAP";

        if(logger.isLoggable(Level.FINER))
            logger.entering(CLASSNAME, methodName, "newTargetService: "
                    + newTargetService);

        ICTS ctsService = getCTSService();

        IIdentity sourceUserIdentity = mapping.getSourceUserIdentity();

        IIdentity targetUserIdentity = mapping.getTargetUserIdentity();

        IAuthRegistry currentAuthRegistry = targetUserIdentity
                .getAuthRegistry();

        // The new target service is attached to the registry of the old mapping's target identity,
        // and both identities are added to that same registry below.
        String registryID = currentAuthRegistry.getRegistryId();

        // Before adding the identities, we must add the target service to the
        // authentication registry (or else it will fail).
        ctsService.associateTargetServiceToAuthRegistry(newTargetService,
                registryID, true);

        // Update the in-memory authentication registry object
        currentAuthRegistry.addTargetService(newTargetService, true);

        if(logger.isLoggable(Level.FINEST))
            logger.logp(Level.FINEST, CLASSNAME, methodName,
                    "associated targetService with authRegistry: "
                            + registryID);

        // Next we add the identities to the target(MEP) authentication registry.
        String newSourceUserIdentityId = ctsService.addIdentity(
                sourceUserIdentity.getUserPrincipal(),
                sourceUserIdentity.getCredential(), registryID);

        // Each addIdentity call adds the old principal and credential under registryID and returns
        // a new identity ID. The mapping is then built from the identities read back by those IDs.
        String newTargetUserIdentityId = ctsService.addIdentity(
                targetUserIdentity.getUserPrincipal(),
                targetUserIdentity.getCredential(), registryID);

        // Look up the newly added identities
        IIdentity newSourceIdentity = ctsService
                .getIdentityById(newSourceUserIdentityId);

        IIdentity newTargetIdentity = ctsService
                .getIdentityById(newTargetUserIdentityId);

        if(logger.isLoggable(Level.FINER))
            logger.logp(Level.FINER, CLASSNAME, methodName, "sourceUser: "
                    + newSourceIdentity.getUserPrincipal() + " targetuser: "
                    + newTargetIdentity.getUserPrincipal());

        // Now we can add the mapping to the target service
        // Read the opcontext from the old mapping
        String mappingID = ctsService.addMapping(newSourceIdentity,
                newTargetIdentity, newTargetService,
                mapping.getOperationalContext());

        if(logger.isLoggable(Level.FINER))
            logger.exiting(CLASSNAME, methodName,
                    "Successfully created mapping with ID: " + mappingID);

        // Always true when reached; any CTS failure reaches the caller as a CTSException.
        return true;

    }

    /**
     * Get ResourceCachingService
     * 
     * @return the resource caching service
     */
    ResourceCachingService getResourceCachingService()
    {
        return USMSServiceTracker.getInstance().getResourceCachingService();
    }

    /**
     * Get CTSService
     * 
     * @return the CTS service
     */
    ICTS getCTSService()
    {
        return USMSServiceTracker.getInstance().getCTSService();

    }

    /**
     * Only property changes are handled; creation and deletion events are ignored.
     */
    @Override
    public void manageableElementCreated(ManageableElementEvent event)
    {

    }

    @Override
    public void manageableElementDeleted(ManageableElementEvent event)
    {

    }

    @Override
    public void manageableElementPropertiesChanged(ManageableElementEvent event)
    {
        String methodName = "manageableElementPropertiesChanged";
        if(logger.isLoggable(Level.FINER))
            logger.entering(CLASSNAME, "manageableElementPropertiesChanged");

        // Get manageable element from the event
        IManageableElement me = (IManageableElement) event.getSource();

        // Events for anything other than the domain server endpoint are ignored. The cast to
        // IManageableEndpoint below is only reached after this check.
        IManageableElementService meService = USMSManageableElementService
                .getInstance();

        // Check whether we react only for Domain Server change event
        if(!meService.isDomainMep(me))
        {
            if(logger.isLoggable(Level.FINER))
                logger.exiting(CLASSNAME,
                        "manageableElementPropertiesChanged",
                        "notifcation is not for domain server");

            return;
        }

        // Get the changed properties
        List<String> changedProperties = Arrays.asList(event
                .getChangedPropertyNames());

        // Check whether ip-address property is among the changed properties
        if(!changedProperties
                .contains("IPv4Address"))
        {
            if(logger.isLoggable(Level.FINER))
                logger.exiting(CLASSNAME,
                        "manageableElementPropertiesChanged",
                        "notifcation is not IP-Address property");

            return;
        }

        // Get IP address property from the manageable element
        Property ipProperty = me.getProperty(
                "IPv4Address",
                Locale.getDefault());

        if(ipProperty == null)
        {
            if(logger.isLoggable(Level.FINER))
                logger.exiting(CLASSNAME,
                        "manageableElementPropertiesChanged",
                        "IP-Address property is null");

            return;
        }

        IManageableEndpoint domainServer = (IManageableEndpoint) me;

        String dsGUID = domainServer.getGUID();

        if(logger.isLoggable(Level.FINER))
        {
            logger.logp(Level.FINEST, CLASSNAME,
                    "manageableElementPropertiesChanged", "Domain Server GUID: "
                            + dsGUID);

            // Print all changed properties
            for(String string : changedProperties)
                logger.logp(Level.FINEST, CLASSNAME,
                        "manageableElementPropertiesChanged", "changed property: "
                                + string);
        }

        // The IPv4Address value object is expected to be a String array holding all current
        // addresses.
        String[] ipaddress = (String[]) ipProperty.getValueObject();
        // Copied into an ArrayList because Arrays.asList returns a fixed-size list, and removing
        // the old IP further down would throw UnsupportedOperationException on it.
        List<String> ipaddressList = new ArrayList<String>(
                Arrays.asList(ipaddress));

        SystemsManageableEndpoint mep = SystemsManageableEndpoint
                .getSystemsMEPbyGUID(dsGUID);

        String oldManagementIP = null;

        ResourceInstance dsResourceInstance = mep.getResourceInstance();

        // OldMgmtIP must be set on the domain server resource. Without it there is no previous
        // address to move from, and the event is dropped.
        Property prop = dsResourceInstance
                .getProperty("OldMgmtIP");
        if(prop != null)
        {
            oldManagementIP = prop.getValue();
        }

        if(oldManagementIP == null)
        {
            if(logger.isLoggable(Level.FINER))
                logger.exiting(CLASSNAME,
                        "manageableElementPropertiesChanged",
                        "oldManagementIP is null, No need to update IP address");

            return;
        }

        boolean hasIPchanged = false;

        // Check whether IP address has changed at all
        RemoteServer remoteServer = RemoteServer.getRemoteServer(domainServer);

        // The IP counts as changed only when the old management IP no longer answers on the
        // RemoteServer's port. Without a RemoteServer it stays false, so the old RSAPs are locked
        // and stripped of mappings rather than deleted.
        if(remoteServer != null)
        {
            // See if we can still contact the domain server
            hasIPchanged = !RemoteServer.isReachable(oldManagementIP,
                    remoteServer.getPort());

            if(logger.isLoggable(Level.FINER))
                logger.logp(Level.FINER, CLASSNAME,
                        "manageableElementPropertiesChanged", "hasIPchanged: "
                                + hasIPchanged);
        }

        if(hasIPchanged)
        {
            // remove old management IP from list of current addresses
            ipaddressList.remove(oldManagementIP);
        }

        // Get current management IP
        String currentMgmtIP = mep.getManagementIPAddress();

        String newMgmtIP = getNewManagementIP(dsResourceInstance, remoteServer,
                ipaddressList);

        // getNewManagementIP returns null when neither the floating IP nor NewMgmtIP is among the
        // addresses.
        if(newMgmtIP == null)
        {
            newMgmtIP = currentMgmtIP;
        }

        // When neither the floating IP nor NewMgmtIP yields a value, the current management IP is
        // compared instead. Equality with the old IP means no reconfiguration is submitted.
        if(newMgmtIP.equals(oldManagementIP))
        {
            // Nothing to do.
            if(logger.isLoggable(Level.FINER))
                logger.exiting(CLASSNAME,
                        "manageableElementPropertiesChanged",
                        "Management IP has not changed, no need to update the domain server information");

            return;
        }

        //run it in new thread

        ManagedThreadPoolExecutor mtpe = new ManagedThreadPoolExecutor(1);

        // Captured on the notifying thread and handed to the worker, which propagates it before
        // any update, so the reconfiguration runs under the caller's thread context.
        IThreadContext threadContext = ThreadContextService.getCurrent();

        // A new single-thread executor is created for every qualifying event. The reconfiguration
        // runs off the notification thread, and this method returns before it finishes.
        mtpe.submit(
                new DomainServerReconfig(mep, oldManagementIP, newMgmtIP,
                        hasIPchanged, threadContext), "DomainServerReconfig", 5);

    }

    /**
     * Internal class to run domain server reconfigure in new thread
     * 
     *
     */
    class DomainServerReconfig implements
                               Runnable
    {
        SystemsManageableEndpoint mep = null;

        String oldManagementIP = null;

        String newMgmtIP = null;

        boolean hasIPchanged = false;

        private IThreadContext threadContext;

        DomainServerReconfig(SystemsManageableEndpoint mep,
                String oldManagementIP, String newMgmtIP, boolean hasIPchanged,
                IThreadContext threadContext)
        {
            this.mep = mep;
            this.oldManagementIP = oldManagementIP;
            this.newMgmtIP = newMgmtIP;
            this.hasIPchanged = hasIPchanged;
            this.threadContext = threadContext;
        }

        /*
         * (non-Javadoc)
         * 
         * @see java.lang.Runnable#run()
         */
        @Override
        public void run()
        {
            // Only the two checked exceptions are caught, and they are logged with the endpoint
            // GUID. The boolean result of updateDomainServer is not used.
            try
            {
                ThreadContextService.propagateToThread(Thread.currentThread(),
                        threadContext);

                // Update management IP address
                updateDomainServer(mep, oldManagementIP, newMgmtIP,
                        hasIPchanged);
            }
            catch(ResourceCachingException e)
            {
                logger.logp(Level.SEVERE, CLASSNAME, "run", "ResourceCachingException while updating new ip to domain server: "
                        + mep.getGUID());
            }
            catch(ResourceCollectionException e)
            {
                logger.logp(Level.SEVERE, CLASSNAME, "run", "ResourceCollectionException while updating new ip to domain server: "
                        + mep.getGUID());

            }
        }

    }

    /**
     * Update new management IP address to domain server resource, update old
     * REST RSAPs.
     * 
     * @param mep
     * @param oldManagementIP
     * @param newMgmtIP
     * @param hasIPchanged
     * @return true if the management IP, the CONSOLE SAP and the RemoteServer
     *         were updated
     * @throws ResourceCachingException
     * @throws ResourceCollectionException
     */
    private boolean updateDomainServer(SystemsManageableEndpoint mep,
            String oldManagementIP, String newMgmtIP, boolean hasIPchanged)
            throws ResourceCachingException, ResourceCollectionException
    {
        String methodName = "updateDomainServer";

        // Runs first; its result only feeds the return value and does not stop the later steps.
        boolean mgmtIPUpdated = mep.setManagementIPAddress(newMgmtIP);

        if(logger.isLoggable(Level.FINER))
            logger.logp(Level.FINER, CLASSNAME, methodName, "updating management IP successful: "
                    + mgmtIPUpdated);

        // Runs before the old RSAPs and their mappings are removed below, because it copies the
        // mappings from the old CONSOLE target service. Once removeMapping has cleared them, there
        // would be nothing left to copy.
        boolean consoleSAPUpdated = updateConsoleRSAP(mep, oldManagementIP,
                newMgmtIP);

        if(logger.isLoggable(Level.FINER))
            logger.logp(Level.FINER, CLASSNAME, methodName, "updating CONSOLE SAP successful: "
                    + consoleSAPUpdated);

        // The cache refresh runs after the management IP has been set. A missing RemoteServer
        // counts as not updated.
        RemoteServer rs = RemoteServer.getRemoteServer(mep);
        // Refresh RemoteServer cache with updated information
        boolean remoteServerUpdated = (rs == null) ? false : rs
                .updateAfterIPchange();

        if(logger.isLoggable(Level.FINER))
            logger.logp(Level.FINER, CLASSNAME, methodName, "updating RemoteServer cache: "
                    + remoteServerUpdated);

        boolean updatingOldRSAPs = false;

        // With the old IP unreachable, its RSAPs are deleted and the IP is dropped from the
        // endpoint. Otherwise the RSAPs stay at the old IP: REST ones are locked, CONSOLE ones are
        // removed, and all lose their mappings.
        if(hasIPchanged)
        {
            // Remove old RSAPs, since we have no connectivity to the
            // ip-address is old-mgmtIP
            updatingOldRSAPs = removeOldRSAPs(mep, oldManagementIP);

            // Only the old management IP is removed from the endpoint's address list.
            List<String> oldAddresses = new ArrayList<String>();
            oldAddresses.add(oldManagementIP);

            mep.removeIPAddress(oldAddresses);
        }
        else
        {
            updatingOldRSAPs = removeCredFromOldRSAPs(mep, oldManagementIP);
        }

        if(logger.isLoggable(Level.FINER))
            logger.logp(Level.FINER, CLASSNAME, methodName, "updating/removing old RSAPs: "
                    + updatingOldRSAPs);

        if(logger.isLoggable(Level.FINER))
            logger.exiting(CLASSNAME, methodName,
                    "updating RemoteServer configuration successful: "
                            + remoteServerUpdated);

        // The outcome of the old RSAP cleanup is logged but does not affect the result.
        return mgmtIPUpdated && consoleSAPUpdated && remoteServerUpdated;
    }

    /**
     * Lock the old REST RSAPs and remove the old CONSOLE RSAPs of the old
     * management IP, then remove the mappings of all its RSAPs.
     * 
     * @param mep
     * @param oldManagementIP
     * @return true if the old mappings were removed
     * @throws ResourceCachingException
     * @throws ResourceCollectionException
     */
    private boolean removeCredFromOldRSAPs(SystemsManageableEndpoint mep,
            String oldManagementIP) throws ResourceCachingException,
                                   ResourceCollectionException
    {
        String methodName = "removeCredFromOldRSAPs";

        if(logger.isLoggable(Level.FINER))
            logger.entering(CLASSNAME, methodName, "oldManagementIP: "
                    + oldManagementIP);

        List<String> oldTargetServices = new ArrayList<String>();

        // Get resource cache service
        ResourceCachingService rcs = USMSServiceTracker.getInstance()
                .getResourceCachingService();

        ResourceInstance[] relatedResources = rcs.getRelatedResources(
                mep.getResourceReference(),
                "accessedVia",
                "RemoteServiceAccessPoint");

        // Iterate through resources to find the old RSAPs
        for(ResourceInstance ri : relatedResources)
        {
            Property prop = ri
                    .getProperty("IPAddress");

            if(prop != null
                    && prop.getValue().equals(oldManagementIP))
            {
                prop = ri
                        .getProperty("AccessClass");

                // REST SAPs of the rdssap access class are kept but marked Locked through their
                // AccessState and written back to the cache.
                if(prop != null
                        && prop.getValue()
                                .equals("com.ibm.usmi.kernel.distmgmt.rds.rdssap"))
                {

                    if(logger.isLoggable(Level.FINEST))
                        logger.logp(Level.FINEST, CLASSNAME, methodName, "Locking old RSAP GUID: "
                                + ri.getResourceId());

                    // Lock old REST RSAP
                    Property accessStateProp = new AccessStateProperty(
                            "Locked",
                            Locale.getDefault());

                    ri.setProperty(accessStateProp);
                    rcs.changeResource(ri);
                }

                prop = ri
                        .getProperty("AccessType");
                // The same RSAP is checked again for its type; CONSOLE SAPs at the old IP are
                // deleted outright.
                if(prop != null
                        && prop.getValue()
                                .equals("CONSOLE"))
                {
                    if(logger.isLoggable(Level.FINEST))
                        logger.logp(Level.FINEST, CLASSNAME, methodName, "removing the old CONSOLE RSAP: "
                                + ri.getResourceId());

                    // Remove the old CONSOLE type RSAP
                    rcs.removeResources(new ResourceReference[] { ri
                            .getResourceReference() });
                }

                // Collected for every RSAP at the old IP, locked and removed ones alike, so that
                // all their mappings are cleared below.
                oldTargetServices
                        .add(ri
                                .getProperty(
                                        "AccessInfo").getValue());
            }

        }

        boolean returnValue = removeMapping(oldTargetServices);

        if(logger.isLoggable(Level.FINER))
            logger.exiting(CLASSNAME, methodName, returnValue);

        return returnValue;
    }

    /**
     * Get new management IP of this domain server
     * 
     * @param dsResourceInstance
     * @param remoteServer
     * @param ipaddressList
     * @return new management IP address, 'null' if there is no new value.
     */
    private String getNewManagementIP(ResourceInstance dsResourceInstance,
            RemoteServer remoteServer, List<String> ipaddressList)
    {
        String methodName = "getNewManagementIP";

        if(logger.isLoggable(Level.FINER))
            logger.entering(CLASSNAME, "getNewManagementIP");

        String floatingIP = getFloatingIP(dsResourceInstance);

        // Priority: the floating IP if it is among the current addresses, then NewMgmtIP.
        if(floatingIP != null && ipaddressList.contains(floatingIP))
        {
            if(logger.isLoggable(Level.FINER))
                logger.exiting(CLASSNAME, methodName, floatingIP);

            return floatingIP;
        }

        // Get new management IP from the domain server properties
        String newMgmtIP = null;

        Property prop = dsResourceInstance
                .getProperty("NewMgmtIP");

        if(prop != null)
        {
            newMgmtIP = prop.getValue();
        }

        if(ipaddressList.contains(newMgmtIP))
        {
            if(logger.isLoggable(Level.FINER))
                logger.exiting(CLASSNAME, methodName, newMgmtIP);

            return newMgmtIP;
        }

        if(logger.isLoggable(Level.FINER))
            logger.exiting(CLASSNAME, methodName, "newMgmtIP: " + newMgmtIP);
        
        return null;
    }

}
