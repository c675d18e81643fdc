/*
 * Runs agent-based inventory of one managed element for the discovery framework. discover resolves
 * the target's IP addresses, decides whether it is the local system, finds the agent's access URL,
 * builds a collection scope from the caller's criteria and configuration, fetches a resource
 * collection from that agent, repairs it and hands it to the integrator service. Last-retrieved
 * dates for each resource type are persisted under the target's object ID, so later runs can ask
 * the agent only for changes; they are rewritten after each integrated collection. For a remote
 * target whose provider cache still holds in-band data, the old entries are reconciled against the
 * new collection, and their delete keys are cleared once the integrator commit succeeds. Each
 * outcome reaches the listener as a progress update followed by a completion callback, and the
 * agent is told through a separate task whether integration succeeded.
 */
package com.ibm.usmi.systems.discovery.extended;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.director.mgr.discovery.server.activator.MgrDiscoveryServerBundleActivator;
import com.ibm.sysmgmt.resource.caching.BaseResourceCachingService;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipList;
import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionConfigInfo;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionContext;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionScope;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionStatus;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionTarget;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceList;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceListStatus;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.resource.collection.client.ResourceCollectionService;
import com.ibm.sysmgmt.resource.collection.client.ResourceCollectionServiceLocator;
import com.ibm.sysmgmt.resource.collection.service.DeleteFlaggedResourcesCaching;
import com.ibm.sysmgmt.resource.metadata.Qualifier;
import com.ibm.sysmgmt.resource.metadata.ResourceDefinition;
import com.ibm.sysmgmt.resource.metadata.ResourceMetaDataService;
import com.ibm.sysmgmt.uim.provider.core.transform.ProviderInstanceTracker;
import com.ibm.sysmgmt.uim.provider.utils.IDeleteCache;
import com.ibm.sysmgmt.uim.provider.utils.PersistenceBasedDeleteCache;
import com.ibm.sysmgmt.uim.provider.utils.ProviderUtilities;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IpAddrUtil;
import com.ibm.usmi.utils.LocalizedStringFetcher;
import com.ibm.sysmgmt.utils.ManagedThreadPoolExecutor;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.tivoli.tpm.osgi.service.ExecuteLocalCommandService;
import com.ibm.tivoli.tpm.osgi.service.OutputHolder;
import com.ibm.usmi.client.cas.ICasClient;
import com.ibm.usmi.client.cas.remoteaccess.IRemoteSessionService;
import com.ibm.usmi.server.discoverymanager.ExtDiscModResources;
import com.ibm.usmi.services.discovery.ExtendedDiscoveryModuleAttributes;
import com.ibm.usmi.services.discovery.ExtendedDiscoveryModuleConfiguration;
import com.ibm.usmi.services.discovery.ExtendedDiscoveryModuleDefinition;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryModule;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryStatusListener;
import com.ibm.usmi.services.discovery.integrator.DiscoveryIntegratorException;
import com.ibm.usmi.services.discovery.integrator.IDiscoveryIntegratorService;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.persistence.IPersistenceService;
import com.ibm.usmi.services.persistence.IPersistentStorage;
import com.ibm.usmi.services.persistence.PersistentStorageException;
import com.ibm.usmi.services.persistence.PersistentStorageKeyNotFoundException;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.lang.reflect.UndeclaredThrowableException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.rpc.JAXRPCException;

/**
 * Implements the agent discovery module. Between calls it keeps no state about targets other than
 * the discovery ID counter: last-retrieved dates live in persistent storage keyed by target OID,
 * and each discover call builds its own criteria copy, scope and status.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class AgentExtendedDiscoveryModule implements IExtendedDiscoveryModule {

    /**
     * Bundle name passed to LocalizedStringFetcher when a connection problem is turned into a
     * surfaced message.
     */
    private static final String           RESOURCE_BUNDLE          = ExtDiscModResources.class.getName();
    private static final String           CLASSNAME                = AgentExtendedDiscoveryModule.class.getName();
    /**
     * Logger name shared by the static logger and by setServerQualifier, which looks the same
     * logger up again by this name.
     */
    private static final String           LOGGER                   = "com.ibm.usmi.systems.discovery.extended";

    private static Logger                 logger                   = Logger.getLogger(LOGGER);

    /** System properties used to configure the OS correlation feature */
    private static final String[]         OS_CORRELATION_SYS_PROP_KEYS =
                                                                   { "com.ibm.usmi.systems.correlation", "com.ibm.usmi.systems.correlation.os",
                                                                           "com.ibm.usmi.systems.correlation.os.director-uid" };

    /** Possible values for the OS correlation system properties listed above */
    private static final String[]         OS_CORRELATION_SYS_PROP_VALUES =
                                                                   { "warn", "block" };

    /** Persistence ID for storing last retrieved date to persistence */
    private static final String           PERSISTENCE_ID          = "AgentModLastRetrieved";

    /** The property ID for the System last retrieved date */
    private static final String           SYSTEM_LAST_RETRIEVED_DATE_PROPID = "SystemLRD";

    /** The system property ID used to determine whether caching should be disabled in the Agent Module */
    private static final String           DISABLE_CACHE_SYSPROPID = "perf.extended.discovery.disable.cache";

    /**
     * Read on every discover call; only the value true, trimmed and ignoring case, switches this
     * mode on.
     */
    private static final String           IS_BVT_TEST_SYSPROPID    = "extended.discovery.director.bvt.test.isactive";
    /**
     * Config-info property set to Boolean.TRUE when the system property above is on, so it is sent
     * to the collection service along with the scope.
     */
    private static final String           IS_BVT_TEST_INST_PROPID  = "ExtendedDiscBVTTestActive";

    /** The name of the agent management software property on MEPs */
    private static final String           AGENT_MGMT_SW_PROP       = "IBM Director Agent";

    /** Sequence used to build unique discovery IDs */
    private AtomicLong                    uniqueDiscId             = new AtomicLong();

    /**
     * No setup is needed here, since every service is fetched from the bundle activator when it is
     * used.
     */
    public AgentExtendedDiscoveryModule() {
    }

    /**
     * Returns the definition held by the bundle activator; this module keeps no definition of its
     * own.
     */
    @Override
    public ExtendedDiscoveryModuleDefinition getModuleDefinition() {
        return MgrDiscoveryServerBundleActivator.getAgentDefn();
    }

    /**
     * Runs one inventory inside the call and returns its ID after the listener has been told the
     * outcome. The steps run in this order: copy and prune the criteria, resolve IPs and locality,
     * decide on promotion cleanup and delta dates, fill the config info, find the agent URL, fetch
     * the collection, reconcile in-band data, repair the collection, integrate it, and persist the
     * new dates. Early exits and exceptions still report progress and completion before the same
     * ID is returned.
     */
    @Override
    public String discover(IManageableElement target, ExtendedDiscoveryModuleAttributes attributes, final IExtendedDiscoveryStatusListener listener) {
        final String METHOD = "discover";

        if (logger.isLoggable(Level.FINER))
            logger.entering(CLASSNAME, METHOD);

        // Each call takes the next value of the per-instance counter, so the third call on one
        // instance yields CLASSNAME followed by .3. This ID ties together all listener callbacks
        // for the run.
        String discoveryID = CLASSNAME + "." + uniqueDiscId.incrementAndGet();

        if (logger.isLoggable(Level.FINER)) {
            logger.log(Level.FINER, "Entering: discoveryID is " + discoveryID + " for target: " + target);
        }

        ResourceCollectionCriteria criteria = null;

        ResourceCollectionCriteria selectedCriteria = attributes.getSelectedCriteria();

        try {
            // The selected criteria are cloned because removeInvalidTypes and the delta setup
            // below change the criteria object. Working on a copy leaves the caller's attributes
            // as they were.
            criteria = (ResourceCollectionCriteria) selectedCriteria.clone();
        } catch (CloneNotSupportedException cns) {
            if (logger.isLoggable(Level.SEVERE))
                logger.log(Level.SEVERE, "Exception caught cloneing criteria.", cns);

            FfdcLogger.logp(cns, this, CLASSNAME, METHOD, 133, new Object[] { "Exception caught cloneing criteria.", selectedCriteria });

        } finally {
            // If cloning fails, the original criteria are used, so the later pruning and delta
            // dates are then applied to the caller's own object.
            if (criteria == null)
                criteria = selectedCriteria;
        }

        IDiscoveryIntegratorService diService = MgrDiscoveryServerBundleActivator.getDiscoveryIntegratorService();

        ResourceCachingService cachingService = MgrDiscoveryServerBundleActivator.getResourceCachingService();

        // Both services are needed to read the cache and to integrate the results. Without either
        // one, the run ends at once with a status built from the criteria before any pruning.
        if (diService == null || cachingService == null) {
            if (logger.isLoggable(Level.SEVERE))
                logger.severe("Director has not finished starting up as not all services needed for discovery have been started.  Cancelling discovery.");

            ResourceCollectionStatus status = MgrDiscoveryServerBundleActivator.createStatus(criteria, 100, 10);

            // The same status object is sent first as progress and then as completion; every exit
            // in this method follows that pattern.
            listener.discoveryProgressUpdate(discoveryID, status);
            listener.discoveryComplete(discoveryID, status);

            return discoveryID;
        }

        // The type is compared ignoring case, and only when it is set. Such targets finish before
        // any IP lookup or agent contact.
        if (target.getResourceType() != null && target.getResourceType().equalsIgnoreCase("StorageSubSystem")) {
            // Agents do not run on a SAN or NAS appliance, nothing to
            // discover
            ResourceCollectionStatus status = MgrDiscoveryServerBundleActivator.createStatus(criteria, 100, 4);

            listener.discoveryProgressUpdate(discoveryID, status);
            listener.discoveryComplete(discoveryID, status);

            return discoveryID;
        }

        // Removes criteria for resource and relationship types that the target's agent version
        // cannot supply. It runs before the first progress status, so that status is built from
        // the pruned criteria.
        removeInvalidTypes(criteria, target, MgrDiscoveryServerBundleActivator.getResourceMetaDataService(), cachingService);

        // First progress point, sent before any cache lookup or remote call.
        ResourceCollectionStatus status = MgrDiscoveryServerBundleActivator.createStatus(criteria, 5, 2);

        // gathering data
        listener.discoveryProgressUpdate(discoveryID, status);

        // Starts as true, so if getMEPIPs or isLocalMEP throws, the outer catch builds its message
        // as if the target were local.
        boolean local = true;

        List<String> mepIPs = new ArrayList<String>();

        try {
            // The decimal object ID is the storage key for AgentModuleStatus, both when delta
            // dates are restored and when they are saved after integration.
            final String targetPersistenceKey = Long.valueOf(target.getObjectID()).toString();

            // These IPs feed the locality test, the CIM and SSH access URLs, and the choice among
            // several access points.
            mepIPs = getMEPIPs(target, cachingService);

            local = isLocalMEP(target, cachingService, mepIPs);

            if (logger.isLoggable(Level.INFO)) {
                Property name = target.getProperty("DisplayName", Locale.getDefault());
                logger.info("AgentModule-Running inventory to target " +
                            name.getValue() +
                            ", OID " +
                            target.getObjectID() +
                            ", type " +
                            target.getResourceType() +
                            ", with IP address of " +
                            mepIPs +
                            ". isLocalMep is " +
                            local);
            }

            // Any Throwable from loading the class, including linkage errors, leaves the flag
            // false. The flag only matters when the target is also local.
            boolean embeddedAgent = false;
            try {
                // the embedded CAS agent is present when its core class can be loaded
                Class.forName("com.ibm.usmi.agent.coreagent.usmiimpl.CoreAgent");
                embeddedAgent = true;
            } catch (Throwable t) {
            }

            // Carries the pruned criteria, the config info and the collection target to the
            // agent's collection service.
            ResourceCollectionScope scope = new ResourceCollectionScope(criteria);

            final ResourceCollectionTarget collectionTarget;

            // A local target is addressed as localhost. A remote one is addressed by its Name
            // property, or by its GUID when there is no Name property or its value is null.
            if (local) {
                collectionTarget = new ResourceCollectionTarget("localhost", null);

                if (logger.isLoggable(Level.FINER)) {
                    logger.finer("Discovery is being performed on the local system, targetPersistenceKey=" + targetPersistenceKey);
                }
            } else {
                Property nameProp = target.getProperty("Name", null);

                String name = (nameProp == null || nameProp.getValueObject() == null) ? target.getGUID() : nameProp.getValue();

                collectionTarget = new ResourceCollectionTarget(name, null);

                if (logger.isLoggable(Level.FINER)) {
                    logger.finer("Discovery is being performed on a remote system, targetPersistenceKey=" + targetPersistenceKey);
                }
            }

            // The config info is attached to the scope now and filled in over the rest of the
            // method; every property added below goes into this same object.
            ResourceCollectionConfigInfo configInfo = new ResourceCollectionConfigInfo();
            scope.setResourceCollectionConfigInfo(configInfo);

            // the related runsOn MEP is part of the ID of the target's delete cache
            IManageableEndpoint relatedMEP = getRunsOnMEP(target);

            // Stays null when the target is not an endpoint or has no runsOn partner. The null is
            // then part of the delete cache ID and is passed to the delete helpers as it is.
            String relatedId = null;
            if (relatedMEP != null) {
                relatedId = relatedMEP.getGUID();
            }

            // Millisecond time plus the GUID; for example, GUID G at time 1000 gives 1000-G. The
            // same value tags deferred delete data during promotion cleanup and selects the keys
            // deleted after the commit, so it must stay fixed for the whole run.
            final String uniqueId = Long.toString(new Date().getTime()) + "-" + target.getGUID();

            //1. This is for the promotion of a target, so we know if we need to retrieve a CAS delta collection

            PersistenceBasedDeleteCache persistenceDeleteCache = null;

            // Promotion cleanup is considered only for remote targets. For a local target
            // persistenceDeleteCache stays null and the delta logic runs as usual.
            if (!local) {
                boolean inbandProviderDataExists = false;

                // Before anything is opened, this only checks that a persisted provider cache
                // exists under the ID made from ProviderCache, the GUID, the type and the related
                // ID.
                final boolean providerCacheExists = ProviderUtilities.persistenceDeleteCacheExists(PersistenceBasedDeleteCache.formatTargetCacheID("ProviderCache", target.getGUID(),
                                                                                                                                                   target.getResourceType(), relatedId));

                if (providerCacheExists) {

                    if (logger.isLoggable(Level.FINER))
                        logger.log(Level.FINER, "Checking for agent promotion, provider cache exists for target: " + target);

                    IDeleteCache deleteCache = null;
                    try {
                        String targetId = target.getGUID();

                        // The cache is opened here only to ask whether in-band provider data for
                        // the criteria is present. It is closed in the finally block and reopened
                        // for the actual cleanup after the collection has been fetched.
                        deleteCache = ProviderUtilities.getDeleteCacheImplementation(targetId, target.getResourceType(), relatedId, null, "ProviderCache",
                                                                                     ProviderInstanceTracker.getTokenCountWithTarget(), true);

                        // Only a persistence-based cache is kept for the later cleanup; any other
                        // implementation is closed and then ignored.
                        if (deleteCache != null && deleteCache instanceof PersistenceBasedDeleteCache) {
                            persistenceDeleteCache = (PersistenceBasedDeleteCache) deleteCache;

                            inbandProviderDataExists = ProviderInstanceTracker.inbandProviderDataExists(persistenceDeleteCache, criteria);

                            if (logger.isLoggable(Level.FINER)) {
                                if (inbandProviderDataExists) {
                                    logger.log(Level.FINER, "Inband provider data DOES exist, checking for agent promotion, target: " + target);
                                } else {
                                    logger.log(Level.FINER, "Inband provider data DOES NOT exist, no need to check for agent promotion, target: " + target);
                                }
                            }

                        }
                    } finally {
                        // A missing cache is only logged; inbandProviderDataExists then stays
                        // false.
                        if (deleteCache == null) {
                            if (logger.isLoggable(Level.WARNING))
                                logger.log(Level.WARNING, "Could not locate IDeleteCache for target: " + target);
                        } else {
                            try {
                                deleteCache.closeCache();
                            } catch (Exception exc) {
                                // Don't report error since inband processing was complete
                                // This just closes the cache

                                if (logger.isLoggable(Level.WARNING))
                                    logger.log(Level.WARNING, "Caught exception closing persistence based delete cache", exc);
                            }
                        }
                    }
                } else {
                    if (logger.isLoggable(Level.FINER))
                        logger.log(Level.FINER, "Not checking for agent promotion, no provider cache exists for target: " + target);
                }

                // Without in-band data the cache is dropped. This turns off both the promotion
                // cleanup and the key deletion after the commit further down.
                if (!inbandProviderDataExists)
                    persistenceDeleteCache = null; // no need to process deletes
            }

            //2. Obtain the AgentModuleStatus from Persistence or create new one if needed

            AgentModuleStatus agentModuleStatus = null;
            // Set when the disable-cache property is true. In that case no status is restored, so
            // the run fetches full data, but the new dates are still persisted afterwards.
            boolean disableCaching = false;

            // Check if caching disabled.
            String disableCacheString = System.getProperty(DISABLE_CACHE_SYSPROPID);

            // Only the value true, trimmed and ignoring case, disables caching; any other value,
            // or no property at all, leaves caching on.
            if (disableCacheString != null && disableCacheString.trim().equalsIgnoreCase("true")) {
                if (logger.isLoggable(Level.INFO))
                    logger.log(Level.INFO, DISABLE_CACHE_SYSPROPID + "=true, will not retrieve a delta collection");

                disableCaching = true;
            } else {
                // Caching enabled

                if (persistenceDeleteCache == null) {
                    // Get the status of which resources have been inventoried
                    // so we know if we need to retrieve some or all of the requested resources
                    // from the agent and also to retrieve a CAS delta collection

                    agentModuleStatus = restoreAgentModuleStatus(targetPersistenceKey);

                    // A null status means there was no stored entry or the read failed. The run
                    // then requests everything, and a fresh status is created below.
                    if (agentModuleStatus == null) {
                        if (logger.isLoggable(Level.INFO)) {
                            logger.log(Level.INFO, "No AgentModuleStatus was persisted for MEP " + targetPersistenceKey + ", will not retrieve a CAS delta collection");
                        }
                    }
                } else {
                    // While promotion cleanup is pending, the stored dates are not read, so no
                    // delta dates are set and the whole collection is requested.
                    if (logger.isLoggable(Level.INFO))
                        logger.log(Level.INFO, "Inband provider data existed for MEP " + targetPersistenceKey + ", will not retrieve a CAS delta collection");
                }
            }

            // BVT test
            // Add property to configurations if system property for BVT test is set
            final String isBVTString = System.getProperty(IS_BVT_TEST_SYSPROPID);

            // Same true test as the cache switch. The flag is added to the config info before the
            // caller's configuration properties are copied in.
            if (isBVTString != null && isBVTString.trim().equalsIgnoreCase("true")) {
                if (logger.isLoggable(Level.INFO))
                    logger.log(Level.INFO, IS_BVT_TEST_SYSPROPID + "=true, running in BVT mode");

                configInfo.addProperty(IS_BVT_TEST_INST_PROPID, Boolean.TRUE, 15);
            }
            // End BVT test

            boolean addSystemDate = true;
            ResourceMetaDataService metaDataSvc = null;

            // A fresh, empty status still collects this run's dates and is persisted afterwards,
            // so the next run can ask for deltas.
            if (agentModuleStatus == null) {
                // There was nothing persisted for this MEP, create a new one
                agentModuleStatus = new AgentModuleStatus();
            } else {
                if(!disableCaching) {
                    if (logger.isLoggable(Level.FINEST))
                        logger.log(Level.FINEST, "Restored AgentModuleStatus:\n" + agentModuleStatus.toString() + "\n");

                    // The status was persisted, check to see what resource types will be discovered this time and
                    // set up CAS deltas for each so we only retrieve what has changed

                    // check to see if this discovery includes ComputerSystem
                    // if so don't add the SystemLRD property
                    metaDataSvc = MgrDiscoveryServerBundleActivator.getResourceMetaDataService();

                    // A single ComputerSystem-typed list criterion is enough to skip the extra
                    // System date, because the loop below then gives that criterion its own date.
                    int i = 0;
                    for (i = 0; i < criteria.getResourceListCriteria().length; i++) {
                        if (metaDataSvc.isResourceType("ComputerSystem", criteria.getResourceListCriteria()[i].getResourceType())) {
                            addSystemDate = false; // do not add systemLRD property
                            break;
                        }
                    }

                    // Get the last retrieved date for System
                    if (addSystemDate) {
                        // If no date is stored for System, no property is added and the System
                        // data comes back in full.
                        Date systemDate = agentModuleStatus.getLastRetrievedDate("System");

                        // if it is null, then we haven't cached yet ... so we will cache ALL of the data
                        if (systemDate != null) {
                            // Add SystemLRD property to trigger a delta System collection
                            configInfo.addProperty(SYSTEM_LAST_RETRIEVED_DATE_PROPID, Long.valueOf(systemDate.getTime()), 8);
                            if (logger.isLoggable(Level.FINE)) {
                                logger.log(Level.FINE,
                                           "Manually added CAS delta info for resource type=\"System\", MEP=" + targetPersistenceKey + ", date=\"" + systemDate +
                                               "\"");
                            }
                        }
                    }

                    // Each list criterion gets the newest date found along its type's parent
                    // chain. When nothing is stored along that chain the date is null, which asks
                    // for that type in full.
                    for (ResourceListCriteria rlc : criteria.getResourceListCriteria()) {
                        String resourceType = rlc.getResourceType();
                        Date lastRetrieved = agentModuleStatus.getLastRetrievedDate(resourceType);

                        if (logger.isLoggable(Level.FINE)) {
                            logger.log(Level.FINE, "Setting up CAS deltas for resource type=" + resourceType + ", MEP=" + targetPersistenceKey + ", date=\"" + lastRetrieved + "\"");
                        }

                        rlc.setLastRetrievedDate(lastRetrieved);
                    }
                }
            }

            scope.setResourceCollectionTarget(collectionTarget);

            ExtendedDiscoveryModuleConfiguration[] extendedDiscoveryModuleConfigurations = attributes.getConfigurations();

            // The properties of each caller configuration are appended in array order, after the
            // BVT and SystemLRD entries.
            for (int i = 0; i < extendedDiscoveryModuleConfigurations.length; i++) {
                for (int j = 0; j < extendedDiscoveryModuleConfigurations[i].getProperties().length; j++) {
                    configInfo.addProperty(extendedDiscoveryModuleConfigurations[i].getProperties()[j]);
                }
            }

            // Other properties.

            configInfo.addProperty(new Property("CIMAccessForAgent", getCIMAccessInfo(mepIPs), 1));
            // Like the CIM URL just above, this URL is built from the first IP in the list, which
            // is the management list whenever getMEPIPs found one. With no IPs, both values are
            // null.
            configInfo.addProperty(new Property("SSHAccessForAgent", getSSHAccessInfo(mepIPs), 1));
            // isI5 returns the string true or false rather than a boolean, so this property holds
            // text.
            configInfo.addProperty(new Property("isI5", isI5(target, cachingService), 1));

            String location = null;

            // A local target served by the embedded agent finishes without a collection call and
            // without touching the stored dates.
            if (local && embeddedAgent) {
                status = MgrDiscoveryServerBundleActivator.createStatus(criteria, 100, 4);

                listener.discoveryProgressUpdate(discoveryID, status);
                listener.discoveryComplete(discoveryID, status);

                return discoveryID;
            } else {
                // find CASPort
                location = getCasAccessInfo(target, mepIPs, cachingService);

                // When no access point matches, the run ends with a completion status and no
                // exception is raised.
                if (location == null) {
                    if (logger.isLoggable(Level.SEVERE)) {
                        logger.severe("Cannot perform agent inventory. A CAS access point was not found associated with the target. " + target);
                    }

                    status = MgrDiscoveryServerBundleActivator.createStatus(criteria, 100, 3);

                    listener.discoveryProgressUpdate(discoveryID, status);
                    listener.discoveryComplete(discoveryID, status);

                    return discoveryID;
                }
            }

            // The access URL of the chosen access point selects the remote collection service; the
            // same URL is passed to the relocation fix-up later.
            ResourceCollectionService service = ResourceCollectionServiceLocator.getService(location);

            // The path may come from the caller's configuration properties copied above.
            // Backslashes are turned into slashes so that File and the destination path use one
            // separator style.
            Property signatureCatalogProperty = configInfo.getProperty("SIGNATURECATALOG");
            String signatureFilePath = "";
            if (signatureCatalogProperty != null) {
                signatureFilePath = signatureCatalogProperty.getValue();
                //replace Windows path separators with UNIX separators
                signatureFilePath = signatureFilePath.replace("\\", "/");
            }

            //check if not default softwaresignatures.xml present in master server
            if (!(local) && !(signatureFilePath.equalsIgnoreCase("softwaresignatures.xml") || signatureFilePath.equalsIgnoreCase(""))) {

                // ipAddress
                URL url = new URL(location);
                // Host and port are taken from the agent's access URL; getPort returns -1 when the
                // URL has no explicit port.
                String ipAddress = url.getHost();
                int port = url.getPort();

                // file name and directory
                File signatureFile = new File(signatureFilePath);

                ICasClient casClient = MgrDiscoveryServerBundleActivator.getCasClient();

                String destinationPath = "";

                // Without a CAS client the destination prefix stays empty, so the copy target is
                // just the bare file name.
                if (casClient != null) {
                    destinationPath = casClient.getAgentDirectory(ipAddress) + "/data/";
                } else {
                    if (logger.isLoggable(Level.SEVERE))
                        logger.severe(CLASSNAME + ".discover() - CAS Client not found!");
                }

                // The destination is the agent directory, then /data/, then the catalog's own file
                // name. For agent directory D and catalog C:/x/sigs.xml this gives
                // D/data/sigs.xml.
                String destFileName = destinationPath + signatureFile.getName();

                IRemoteSessionService remoteSessionService = MgrDiscoveryServerBundleActivator.getRemoteSessionService();
                if (remoteSessionService != null) {
                    File f = new File(destFileName.replace("file:///", ""));
                    remoteSessionService.copyFileURL(ipAddress, port, signatureFile.toURL().toExternalForm(), f.toURL().toExternalForm());
                    configInfo.addProperty("COPIEDSIGNATURECATALOG", destFileName.replace("file:///", ""), 1);
                } else {
                    if (logger.isLoggable(Level.SEVERE))
                        logger.severe(CLASSNAME + ".discover() - remoteSessionService not found!");
                }
            }

            // Deferred deletes are on unless this property is exactly false after trimming,
            // ignoring case. The same test in the finally block decides whether
            // integrationComplete is sent to the agent, so the two tests must stay in step.
            String deferCacheLines = System.getProperty("com.ibm.director.discovery.delte.cachelines.defer");
            if ((deferCacheLines != null) && deferCacheLines.trim().equalsIgnoreCase("false")) {
                if (logger.isLoggable(Level.FINE))
                    logger.log(Level.FINE, "Not adding property DeferDeleteCache");
            } else {
                if (logger.isLoggable(Level.FINE))
                    logger.log(Level.FINE, "Adding property DeferDeleteCache=true");
                configInfo.addProperty(new Property("DeferDeleteCache", Boolean.TRUE));
            }

            // Taken just before the remote call and stored as InventoryDate on the attributes once
            // the collection has come back.
            long invtime = System.currentTimeMillis();

            // The remote fetch. A connection problem surfaces here as an exception, which the
            // outer catch turns into a surfaced message.
            ResourceCollection collection = service.getResourceCollection(scope);

            collection.setRecursiveDelete(true);

            if (logger.isLoggable(Level.FINEST))
                logger.finest("Collection from AgentModule:\n " + collection.toString());

            if (logger.isLoggable(Level.FINER))
                logger.finer("The Agent Module is caching the found collection.");

            // Runs only for remote targets whose provider cache held in-band data. Failures in
            // this block are logged and the run carries on with the collection in whatever state
            // the cleanup left it.
            if (persistenceDeleteCache != null) {
                //3.  If agent promotion, clean up the previous agentless data
                try {
                    // The cache must be reopened because it was closed after the existence check
                    // above.
                    persistenceDeleteCache.reopen();

                    List<String> deletedGuidValues = new ArrayList<String>();
                    List<String> deletedSrcTokens = new ArrayList<String>();
                    List<ResourceInstance> resourcesToDelete = new ArrayList<ResourceInstance>();
                    List<RelationshipInstance> relationshipsToDelete = new ArrayList<RelationshipInstance>();

                    // Fills the three lists with old resources and relationships to remove and
                    // with source tokens already deleted, tagging deferred work with uniqueId. A
                    // false result skips all further cleanup in this block.
                    boolean inbandProviderKeysExist = ProviderInstanceTracker.handleAgentlessPromotion(persistenceDeleteCache, uniqueId, resourcesToDelete, relationshipsToDelete,
                                                                                                       deletedSrcTokens);

                    if (inbandProviderKeysExist) {

                        ((BaseResourceCachingService) cachingService).loadResourceCollection(collection);
                        // The collection is loaded into the cache first. Deferred delete data is
                        // flagged for this target and run only when some source tokens were
                        // deleted.
                        if (deletedSrcTokens != null && !deletedSrcTokens.isEmpty()) {
                            ProviderInstanceTracker.hasDeferredDeleteData(target.getGUID(), uniqueId);
                        }

                        // There are possibly deletes to process,  so we'll process this IResourceCollection
                        if (!resourcesToDelete.isEmpty() || !relationshipsToDelete.isEmpty()) {

                            // remove the old inband cached instances that do not belong to the CAS IResourceCollection

                            DeleteFlaggedResourcesCaching.processCollection(collection, resourcesToDelete, relationshipsToDelete, target.getGUID(), target.getResourceType(), relatedId, null,
                                                                            null, uniqueId, deletedGuidValues, true, false);

                            // processCollection fills deletedGuidValues; deferred delete data is
                            // flagged for the run only when that list is not empty.
                            if (deletedGuidValues != null && !deletedGuidValues.isEmpty()) {
                                DeleteFlaggedResourcesCaching.hasDeferredDeleteData(target.getGUID(), uniqueId);
                            }
                            if (logger.isLoggable(Level.FINEST))
                                logger.log(Level.FINEST, "Collection after inband data removed:\n" + collection.toString());
                        }
                    }
                } catch (Exception e) {
                    logger.log(Level.WARNING, "Caught exception processing inband data deletion", e); // not a fatal error but should be logged
                } finally {
                    try {
                        // The cache is closed whether or not the cleanup worked; after this, the
                        // object is still read for its target fields when the keys are deleted.
                        persistenceDeleteCache.closeCache();
                    } catch (Exception e) {
                        // Don't report error since inband processing was complete
                        // This just closes the cache

                        if (logger.isLoggable(Level.WARNING))
                            logger.log(Level.WARNING, "Caught exception closing persistence based delete cache", e);
                    }
                }
            }

            // Second progress point, sent after the fetch and any promotion cleanup and before the
            // fix-ups.
            status = MgrDiscoveryServerBundleActivator.createStatus(criteria, 75, 2);

            // Notify that we are now processing the collection
            listener.discoveryProgressUpdate(discoveryID, status);

            // Stays false unless integrateData returns normally. The finally block passes it to
            // the agent as the commit or rollback signal.
            boolean success = false;
            try {
                // The fix-ups change the collection before integrateData receives it, in this
                // order: kernel types, relocated servers, notification qualifiers, then OS OIDs.
                fixUpBadData(collection);

                attributes.addProperty(new Property("InventoryDate", Long.valueOf(invtime), 8));

                fixUpRelocationData(collection, location);

                setServerQualifier(collection);

                // set the OS OID for the non-default OS correlation support
                handleTargetOsOidSetForCorrelation(target, collection);

                diService.integrateData(attributes, collection);

                success = true;

                // after a successful integrator commit, cleanup the inband provider data
                if (persistenceDeleteCache != null) {
                    if (logger.isLoggable(Level.INFO))
                        logger.log(Level.INFO, "Inband provider keys existed and the commit was successful, cleaning up cache data\n" + "  Target ID: " +
                                                                                  target.getGUID());

                    // There were some keys before to mark and delete before this discover,  so process them
                    try {
                        // Keys are deleted only after a successful commit. Each of the two
                        // deletions has its own catch, so a failure in the first does not skip the
                        // second.
                        ProviderInstanceTracker.deleteKeysMarkedForDeletion(true, persistenceDeleteCache.targetID, persistenceDeleteCache.targetType, persistenceDeleteCache.relatedID,
                                                                            uniqueId);
                    } catch (Exception e) {
                        if (logger.isLoggable(Level.WARNING))
                            logger.log(Level.WARNING, "Caught exception processing the delete keys for ProviderInstanceTracker in the Agent module, target: " + persistenceDeleteCache.targetID,
                                       e);
                    }

                    try {
                        DeleteFlaggedResourcesCaching.deleteKeysMarkedForDeletion(true, persistenceDeleteCache.targetID, persistenceDeleteCache.targetType, persistenceDeleteCache.relatedID,
                                                                                  uniqueId);
                    } catch (Exception e) {
                        if (logger.isLoggable(Level.WARNING))
                            logger.log(Level.WARNING,
                                       "Caught exception processing the delete keys for DeleteFlaggedResourcesCaching in the Agent module, target: " + persistenceDeleteCache.targetID, e);
                    }
                }
                if (logger.isLoggable(Level.FINER))
                    logger.finer("The Agent Module finished caching the found collection.");

                // Check status for all resource lists and persist the date
                status = collection.getResourceCollectionStatus();

                // One collection timestamp is stored for each resource type whose list status is
                // accepted, so every type from this run gets the same date.
                Date lastRetrievedDate = collection.getTimestamp();

                for (ResourceListStatus rls : status.getResourceListStatuses()) {
                    String resourceType = rls.getResourceType();

                    // Only the four listed status codes count as done. For any other code the type
                    // keeps its previous date, so the next run asks again from that older point.
                    if (rls.getStatus() == 5 ||
                        rls.getStatus() == 4 ||
                        rls.getStatus() == 9 ||
                        rls.getStatus() == 11) {
                        agentModuleStatus.updateDate(resourceType, lastRetrievedDate);

                        if (logger.isLoggable(Level.FINEST))
                            logger.log(Level.FINEST, "Setting last retrieved date for resource type=" + resourceType + ", targetPersistenceKey=" + targetPersistenceKey);
                    } else {
                        if (logger.isLoggable(Level.WARNING))
                            logger.log(Level.WARNING, "Status=" + rls.getStatus() + ", not setting last retrieved date for resource type=" + resourceType + ", targetPersistenceKey=" +
                                                                                     targetPersistenceKey);
                    }
                }

                // Saved only after integration succeeds. If integrateData throws, the dates are
                // not saved and the next run repeats the same deltas.
                persistAgentModuleStatus(targetPersistenceKey, agentModuleStatus);

            } catch (DiscoveryIntegratorException dex) {
                if (logger.isLoggable(Level.WARNING))
                    logger.log(Level.WARNING, CLASSNAME + " discover", dex);
                // Passed on to the outer handler, which reports a failed status to the listener.
                throw dex;
            } finally {
                // Also runs when integration failed, in which case it sends success=false. The key
                // is the criteria name read from the collection, and the notification is handed to
                // the managed thread pool.
                if (deferCacheLines == null || !deferCacheLines.trim().equalsIgnoreCase("false")) {
                    ManagedThreadPoolExecutor.runTask(new IntegrationCompleteRunnable(service, success, collection.getResourceCollectionCriteria().getCriteriaName()));
                }

            }

            // The listener receives the collection's own status; the check below only decides
            // whether a warning is logged.
            status = collection.getResourceCollectionStatus();
            if (status.getOverallStatus() != 5 &&
                status.getOverallStatus() != 4 &&
                status.getOverallStatus() != 9 &&
                status.getOverallStatus() != 11) {
                if (logger.isLoggable(Level.WARNING)) {
                    Property name = target.getProperty("DisplayName", Locale.getDefault());
                    logger.warning("AgentModule-Inventory did not complete successfully with status " +
                                   status.getOverallStatusString() +
                                   " on target " +
                                   name.getValue() +
                                   ", OID " +
                                   target.getObjectID() +
                                   ", type " +
                                   target.getResourceType() +
                                   ", with IP address of " +
                                   mepIPs +
                                   ". isLocalMep is " +
                                   local);
                }
            }
            listener.discoveryProgressUpdate(discoveryID, status);
            listener.discoveryComplete(discoveryID, status);

        } catch (Exception e) {
            // Any exception from the run ends up here, including a rethrown
            // DiscoveryIntegratorException. The listener then gets a new status built from the
            // working criteria instead of the collection status.
            Property name = target.getProperty("DisplayName", Locale.getDefault());

            if (logger.isLoggable(Level.WARNING)) {
                logger.warning("AgentModule-Inventory did not complete successfully on target " +
                               name.getValue() +
                               ", OID " +
                               target.getObjectID() +
                               ", type " +
                               target.getResourceType() +
                               ", with IP address of " +
                               mepIPs +
                               ". isLocalMep is " +
                               local);
            }

            status = MgrDiscoveryServerBundleActivator.createStatus(criteria, 100, 3);

            // Only collection and RPC exceptions get a surfaced message. Its text depends on the
            // exception message and on whether the target was treated as local.
            if (e instanceof ResourceCollectionException || e instanceof JAXRPCException) {
                String msgCode = getConnectionProblemMessage(name.getValue(), e, local);
                status.addSurfacedMessage(msgCode);
            }

            listener.discoveryProgressUpdate(discoveryID, status);
            listener.discoveryComplete(discoveryID, status);

            if (logger.isLoggable(Level.SEVERE)) {
                logger.log(Level.SEVERE, CLASSNAME + " discovery", e);
            }
        }

        if (logger.isLoggable(Level.FINER))
            logger.exiting(CLASSNAME, METHOD, "Exiting: discoveryID is " + discoveryID + " for target: " + target);

        // The same ID is returned on every path, so callers can match it to the listener
        // callbacks.
        return discoveryID;
    }

    /**
     * Does nothing. discover does its work inside the call, apart from the integrationComplete
     * task it hands to the thread pool, so there is no pending run here to stop.
     */
    @Override
    public void cancel(String discoveryIdentifier) {
    }

    /**
     * Marks every top-level Server and the context Server with a new NotificationQualifiers
     * property qualified AGENTMODULE=true. Any exception is logged as a warning, and the
     * collection is integrated anyway.
     */
    private static void setServerQualifier(ResourceCollection collection) {
        try {
            ResourceInstance[] servers = collection.getResources("Server");

            for (int i = 0; servers != null && i < servers.length; i++) {
                Property p = new Property("NotificationQualifiers", null, 1);

                p.setQualifier("AGENTMODULE", "true");
                servers[i].setProperty(p);
            }

            ResourceCollectionContext context = collection.getResourceCollectionContext();

            if (context != null) {
                ResourceInstance contextserver = context.getResourceInstance("Server");

                if (contextserver != null) {
                    Property p = new Property("NotificationQualifiers", null, 1);

                    p.setQualifier("AGENTMODULE", "true");
                    contextserver.setProperty(p);
                }
            }

        } catch (Exception ex) {

            Logger.getLogger(LOGGER).log(Level.WARNING, CLASSNAME + "Error setting notification qualifier in agentless module", ex);
        }
    }

    /**
     * Rewrites the KernelType of OperatingSystem instances in the collection context: any value of
     * 58 or more, other than 60 and 68, becomes 18. For example, 59 becomes 18, while 57, 60 and
     * 68 are kept. Only context instances are changed, not the top-level resource lists. A value
     * that is not a Number makes the cast fail, which is caught and logged together with the
     * collection.
     */
    private void fixUpBadData(ResourceCollection coll) {

        final String METHOD = "fixUpBadData";

        try {
            if (coll != null && coll.getResourceCollectionContext() != null) {
                ResourceInstance[] insts = coll.getResourceCollectionContext().getResourceInstances();

                for (int i = 0; insts != null && i < insts.length; i++) {

                    if (insts[i].getResourceType() != null && insts[i].getResourceType().equals("OperatingSystem")) {

                        Property kernelTypeProp = insts[i].getProperty("KernelType");

                        if (kernelTypeProp != null && kernelTypeProp.getValueObject() != null) {
                            Number kernelType = (Number) kernelTypeProp.getValueObject();

                            if (kernelType.intValue() != 60 && kernelType.intValue() != 68 && kernelType.intValue() >= 58) {
                                kernelTypeProp.setValueObject(new Integer(18));
                                insts[i].setProperty(kernelTypeProp);
                            }
                        }
                    }
                }
            }
        } catch (Exception ex) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.log(Level.WARNING, "Error Looking for Bad Data", ex);
            }
            FfdcLogger.logp(ex, this, CLASSNAME, METHOD, 454, new Object[] { coll });
        }

    } // fixUpBadData

    /**
     * Asks the agent at accessInfo for the current serial number and partition ID, and keeps only
     * the Server that matches both. Every other server is removed from the collection together
     * with its relationships, and the matching server takes its place in the context. OSType 9
     * reads both values from a uname command; 36 reads them from two files on the agent; any other
     * value leaves both null. If either value is missing or no server matches, nothing is removed.
     * Every failure, including an unreachable agent, is logged and ignored.
     */
    private void checkRelocation(String ostype, HashMap<String, ResourceInstance> allServers, String accessInfo, ResourceCollection collection) {

        // there are at least 2 servers
        // ostype is aix or linux, get the serialnum and the lpar id of the system

        try {
            // get the new serial number and lpar id
            String newSerial = null;
            String newLPAR = null;
            ICasClient casClient = MgrDiscoveryServerBundleActivator.getCasClient();

            // The command service is reached through the CAS client at the same access URL the
            // collection came from.
            ExecuteLocalCommandService cmdSvc = (ExecuteLocalCommandService) casClient.getWebService(accessInfo, ExecuteLocalCommandService.class);

            OutputHolder output;

            if (ostype.equals("9")) {
                output = cmdSvc.executeLocalCommand("uname -uML", null, null, "10000", "error", "false");

                if (output.getReturnCode() == 0) {
                    // parse the output
                    String returnResult = output.metaGetReturnResult().trim();
                    logger.log(Level.FINEST, "Output from uname: " + returnResult);
                    // Tokens are read by position: index 1, or 2, gives the serial, index 2 gives
                    // the partition ID, and index 3 must not be NULL.
                    String[] tokens = returnResult.split(" ");

                    // get new serial num
                    if (tokens.length > 1) {
                        if (tokens[0].startsWith("IBM,")) {
                            tokens[0] = tokens[0].substring(4).trim();
                        }

                        // When token 1 is only the four-character prefix, the serial is taken from
                        // token 2 if there is one; otherwise the prefix is stripped from token 1.
                        if (tokens[1].startsWith("IBM,")) {
                            if (tokens[1].length() <= 4) {
                                tokens[1] = tokens.length > 2 ? tokens[2] : tokens[1];
                            } else {
                                tokens[1] = tokens[1].substring(4).trim();
                            }
                        }

                        // Only the last seven characters are kept, so 0123456789 gives the serial
                        // 3456789. This is the form compared to each server's SerialNumber.
                        if (tokens[1].length() > 7) {
                            tokens[1] = tokens[1].substring(tokens[1].length() - 7);
                        }

                        newSerial = tokens[1];
                    }

                    // get new lpar id
                    if (tokens.length >= 4) {
                        // No partition ID is taken when token 3 is NULL or token 2 is 1. newLPAR
                        // then stays null, and no server can match.
                        if (!tokens[3].trim().equalsIgnoreCase("NULL")) {
                            if (!(tokens[2].trim().equals("1"))) {
                                newLPAR = tokens[2].trim();
                            }
                        }
                    }
                }

            }

            if (ostype.equals("36")) {
                // get new serial number
                int index = 0;
                OutputHolder output1 = cmdSvc.executeLocalCommand("cat /proc/device-tree/system-id", null, null, "10000", "error", "false");

                if (output1.getReturnCode() == 0) {
                    String result = output1.metaGetReturnResult().trim();

                    // Everything up to and including the first comma is dropped, then hyphens are
                    // removed and the last seven characters kept. For example, XX,12-3456789
                    // becomes 123456789 and then 3456789.
                    if ((index = result.indexOf(",")) >= 0) {
                        result = result.substring(index + 1);
                    }

                    result = result.replaceAll("-", "");
                    result = result.length() > 7 ? result.substring(result.length() - 7) : result;
                    newSerial = result;

                    logger.log(Level.FINEST, "plinux new serialnum is: " + newSerial);
                }

                // get new vmid
                OutputHolder output2 = cmdSvc.executeLocalCommand("cat /proc/ppc64/lparcfg", null, null, "10000", "error", "false");

                if (output2.getReturnCode() == 0) {
                    Properties props = new Properties();
                    String result = output2.metaGetReturnResult().trim();

                    byte[] resultBytes = result.getBytes("UTF-8");
                    ByteArrayInputStream stream = new ByteArrayInputStream(resultBytes);
                    // The lparcfg output is loaded as key=value lines through Properties, and only
                    // partition_id is used.
                    props.load(stream);

                    String partitionId = props.getProperty("partition_id", "").trim();

                    logger.log(Level.FINEST, "plinux new lpar: " + partitionId);

                    // Partition IDs 0 and 1 are rejected just like an empty value, so newLPAR
                    // stays null and nothing is removed.
                    if (partitionId.length() > 0 && !partitionId.equals("0") && !partitionId.equals("1")) {
                        newLPAR = partitionId;
                    }
                }
            }

            // go through the list of servers and only keep the server that has the same new serialnum and newlpar id
            ArrayList badServers = new ArrayList();
            ResourceInstance serverMatch = null; // this is the Server that matches new serial num and new vmid
            String serialnum = null;
            String vmid = null;

            Set<Map.Entry<String, ResourceInstance>> servers = allServers.entrySet();
            Iterator<Map.Entry<String, ResourceInstance>> iterator = servers.iterator();

            while (iterator.hasNext()) {
                Map.Entry<String, ResourceInstance> entry = iterator.next();
                ResourceInstance server = entry.getValue();

                serialnum = getStringProperty(server, "SerialNumber");
                vmid = getStringProperty(server, "VMID");

                // A server matches only when both values are known and equal its SerialNumber and
                // VMID. If several servers match, the last one seen becomes the match and none of
                // the matches is removed.
                if (newSerial != null && newLPAR != null && newSerial.equals(serialnum) && newLPAR.equals(vmid)) {
                    serverMatch = server;
                } else {
                    badServers.add(server);

                    if (logger.isLoggable(Level.WARNING)) {
                        logger.log(Level.WARNING, "This server does not match the current SerialNum and VMID. SerialNum: " + newSerial + ", VMID: " + newLPAR + "\n" + server);
                    }
                }
            }

            // With no match nothing is removed, even though every server has been put in
            // badServers.
            if (serverMatch == null) {
                if (logger.isLoggable(Level.WARNING)) {
                    logger.log(Level.WARNING, "We found more than one server instance but none of them match the current SerialNum + VMID. SerialNum: " + newSerial + ", VMID: " + newLPAR);
                }
                return;
            }

            // get rid of the badServers and their relationships because there could be stale data
            for (int i = 0; i < badServers.size(); i++) {
                // Each stale server is swapped out of the context for the match, dropped from the
                // top-level lists, and then its relationships are removed.
                removeResource((ResourceInstance) badServers.get(i), collection, serverMatch);
                removeRelationships((ResourceInstance) badServers.get(i), collection);
            }
        } catch (Exception e) {
            // if we cannot connect to agent / any other error, we just continue on
            logger.log(Level.WARNING, "Received Error attempting to fix-up relocation, continuing on", e);
        }
    }

    /*
     * When an lpar is relocated, there are stale server data. On this fix-up method, we check if the
     * list of servers has more than 1 server in the list. If there's more than 1 server, we check if the
     * OSType = AIX or Linux. If it is aix or linux. Remove the stale server data.
     *
     */
    private void fixUpRelocationData(ResourceCollection collection, String accessInfo) {

        final String METHOD = "fixUpRelocationData";

        try {
            String ostype = null;
            String arch = null;
            String vmid = null;
            // Servers are keyed by resource ID, so a server that is both in the context and in a
            // top-level list counts only once.
            HashMap<String, ResourceInstance> allServers = new HashMap<String, ResourceInstance>();

            if (collection != null && collection.getResourceCollectionContext() != null) {
                ResourceInstance[] insts = collection.getResourceCollectionContext().getResourceInstances();

                // If the context has several instances of a type, the last OSType, Architecture
                // and VMID read are the ones used; every context Server is collected either way.
                for (int i = 0; insts != null && i < insts.length; i++) {

                    if (insts[i].getResourceType() != null && insts[i].getResourceType().equals("OperatingSystem")) {
                        ostype = getStringProperty(insts[i], "OSType");
                    } else if (insts[i].getResourceType() != null && insts[i].getResourceType().equals("Server")) {
                        arch = getStringProperty(insts[i], "Architecture");
                        vmid = getStringProperty(insts[i], "VMID");
                        allServers.put(insts[i].getResourceId(), insts[i]);
                    }
                }
            }

            // if its ostype != 9 and != 36 or no vmid or arch does not have ppc, no need to look for fix-up
            if (arch != null && arch.contains("ppc") &&
                vmid != null &&
                ostype != null &&
                (ostype.equals("9") || ostype.equals("36")) // both AIX value & Linux value
               ) {
                // check if there are more than 1 server, if there are, there could be more than one server stored in the cache and we have to
                // get rid of the old ones so that there are no duplicate servers

                if (logger.isLoggable(Level.FINEST)) {
                    logger.finest("This collection is a possible lpar relocation candidate based on the context info - OSType: " + ostype + ", Architecture: " + arch + ", VMID: " + vmid);
                }

            } else {
                // no need to fixup because this is not a possible lpar candidate
                if (logger.isLoggable(Level.FINEST)) {
                    logger.finest("This collection isn't an lpar relocation candidate. Context info - " + "OSType: " + ostype + ", Architecture: " + arch + ", VMID: " + vmid);
                }
                return;
            }

            // Top-level Server resources are added to the context ones. The agent is asked for its
            // current identity only when more than one distinct ID remains.
            ResourceInstance[] servers = collection.getResources("Server");

            if (servers != null) {
                for (int i = 0; servers != null && i < servers.length; i++) {
                    allServers.put(servers[i].getResourceId(), servers[i]);
                }
            }

            if (allServers.size() > 1) {
                // this collection has more than one server
                if (logger.isLoggable(Level.WARNING)) {
                    logger.warning("This collection has a possible old server from an lpar relocation, number of servers: " + allServers.size());
                }

                checkRelocation(ostype, allServers, accessInfo, collection);
            }
        } catch (Exception ex) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.log(Level.WARNING, "Error Looking for Relocation Data", ex);
            }
            FfdcLogger.logp(ex, this, CLASSNAME, METHOD, 454, new Object[] { collection });
        }

    } // fixUpRelocationData

    /**
     * Returns the property's string value, or null when the property is absent or its value is
     * null, so callers can compare with equals on their own non-null value.
     */
    private static String getStringProperty(ResourceInstance rscInst, String propName) {
        Property prop = rscInst.getProperty(propName);

        return (prop == null || prop.getValueObject() == null) ? null : prop.getValue();
    }

    // replaces the bad instance in the context and removes it from the top level resource lists
    private void removeResource(ResourceInstance badInst, ResourceCollection collection, ResourceInstance goodInst) {

        //1) Context
        ResourceCollectionContext context = collection.getResourceCollectionContext();

        // The context is changed only if the bad instance is actually there; the good instance is
        // added only when a bad one was removed from the context.
        if (context != null) {
            ResourceInstance ci = context.getResourceInstance(badInst.getResourceId(), badInst.getResourceType());
            if (ci != null) {
                context.removeResourceInstance(badInst.getResourceId(), badInst.getResourceType());
                context.addResourceInstance(goodInst);
            }
        }

        // Removal from each top-level list is by resource ID; lists that do not contain that ID
        // are left alone.
        ResourceList[] lists = collection.getResourceLists();
        for (int i = 0; lists != null && i < lists.length; i++) {
            //2) Top level resources
            ResourceList list = lists[i];

            ResourceInstance inst = list.getResourceInstance(badInst.getResourceId());

            if (inst != null) {
                list.removeResourceInstance(badInst.getResourceId());
            }
        }
    }

    /**
     * From every relationship list, removes each relationship whose source or target is the given
     * instance, as decided by relationshipMatches, removing it by relationship ID.
     */
    private void removeRelationships(ResourceInstance instance, ResourceCollection collection) {
        RelationshipList[] relList = collection.getRelationshipLists();

        for (int i = 0; relList != null && i < relList.length; i++) {
            RelationshipInstance rels[] = relList[i].getRelationships();

            for (int j = 0; rels != null && j < rels.length; j++) {
                if (relationshipMatches(instance, rels[j])) {
                    relList[i].removeRelationshipInstance(rels[j].getRelationshipId());
                }
            }
        }
    }

    /**
     * Matches on resource ID alone, at either end of the relationship. A null instance, null
     * relationship or null instance ID never matches.
     */
    private boolean relationshipMatches(ResourceInstance inst, RelationshipInstance relinst) {
        if (inst != null && relinst != null) {
            String guid = inst.getResourceId();

            if (guid != null) {
                if (relinst.getSourceReference().getResourceId().equals(guid) || relinst.getTargetReference().getResourceId().equals(guid)) {
                    return true;
                }
            }
        }

        return false;
    } // relationshipMatches

    /**
     * Prunes the criteria in place to what the target's agent can supply. The agent version comes
     * from the ManagementSoftware entry of the OS endpoint. List criteria whose type has no
     * definition or a newer Since qualifier are removed first; then relationship criteria whose
     * source or target type fails the same test are removed. A non-endpoint target, a missing OS
     * endpoint, a missing ManagementSoftware value or an empty version leaves the criteria
     * untouched.
     */
    private void removeInvalidTypes(ResourceCollectionCriteria criteria, IManageableElement target, ResourceMetaDataService metaDataSvc, ResourceCachingService cachSvc) {
        if (!(target instanceof IManageableEndpoint)) {
            return;
        }

        IManageableEndpoint targetMep = (IManageableEndpoint) target;

        final String rscType = targetMep.getResourceType();

        IManageableEndpoint osMep = null;

        // A non-OS target uses its first runsOn OperatingSystem endpoint, because the version is
        // read only from an OS endpoint.
        if (!rscType.equalsIgnoreCase("OperatingSystem")) {
            List<String> relTypes = new ArrayList<String>();
            relTypes.add("runsOn");

            List<String> resTypes = new ArrayList<String>();
            resTypes.add("OperatingSystem");

            List<IManageableComponent> mcList = targetMep.getRelatedComponents(relTypes, resTypes);

            for (IManageableComponent mc : mcList) {
                if (mc instanceof IManageableEndpoint) {
                    if (mc.getResourceType().equals("OperatingSystem")) {
                        osMep = (IManageableEndpoint) mc;
                        break;
                    }
                }
            }
        } else {
            osMep = targetMep;
        }

        if (osMep == null) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.log(Level.WARNING, "Cound not determine OS MEP related to target: " + target);
            }
        } else {
            String agentVersion = null;
            Property mgmtSoftwareProp = osMep.getProperty("ManagementSoftware", null);

            if (mgmtSoftwareProp != null && mgmtSoftwareProp.getValueObject() != null) {
                String[] mgmtSoftwareArray = (String[]) mgmtSoftwareProp.getValueObject();

                // Only the first entry that names the agent is used; the break ends the scan.
                for (String sw : mgmtSoftwareArray) {
                    if (sw.contains(AGENT_MGMT_SW_PROP)) {
                        agentVersion = sw.substring(sw.lastIndexOf('-') + 2); // Assumes ' - ' prefix for version
                        break;
                    }
                }

                if (logger.isLoggable(Level.FINE)) {
                    logger.log(Level.FINE, "Running against CAS agent v" + agentVersion + " for target " + target);
                }

                // A version found as an empty string is treated the same as a missing one, so no
                // criteria are removed.
                if (agentVersion == null || agentVersion.length() == 0) {
                    if (logger.isLoggable(Level.WARNING))
                        logger.log(Level.WARNING, "Cound not determine CAS agent version, will not remove resource types based version");
                } else {
                    Set<String> invalidResTypes = new HashSet<String>();

                    // Undefined types are invalid just like unsupported ones. Duplicates collapse
                    // in the set, and every list criterion of an invalid type is dropped.
                    for (ResourceListCriteria resLC : criteria.getResourceListCriteria()) {
                        // Verify the resource list criteria first

                        ResourceDefinition def;

                        if ((def = metaDataSvc.getResourceDefinition(resLC.getResourceType())) == null) {
                            // Resource type not defined
                            invalidResTypes.add(resLC.getResourceType());
                        } else {
                            if (!resourceDefinitionSupported(def, agentVersion)) {
                                invalidResTypes.add(resLC.getResourceType());
                            }
                        }
                    }

                    if (!invalidResTypes.isEmpty()) {
                        if (logger.isLoggable(Level.INFO)) {
                            logger.log(Level.INFO,
                                       "Removing resource list criteria associated with invalid resource types: " +
                                           Arrays.toString(invalidResTypes.toArray(new String[invalidResTypes.size()])));
                        }

                        List<ResourceListCriteria> newResLC = new ArrayList<ResourceListCriteria>();

                        for (ResourceListCriteria resLC : criteria.getResourceListCriteria()) {
                            if (!invalidResTypes.contains(resLC.getResourceType())) {
                                newResLC.add(resLC);
                            }
                        }

                        // A new array replaces the old one, and the surviving criteria keep their
                        // order.
                        criteria.setResourceListCriteria(newResLC.toArray(new ResourceListCriteria[newResLC.size()]));
                    }

                    Set<RelationshipListCriteria> invalidRelTypes = new HashSet<RelationshipListCriteria>();

                    // Relationship criteria are judged directly on their end types, not on whether
                    // those types survived the list pruning above. A null or empty end type is not
                    // checked.
                    for (RelationshipListCriteria relLC : criteria.getRelationshipListCriteria()) {
                        // Verify the relationship list criteria last

                        String srcType = relLC.getSourceType();
                        String tgtType = relLC.getTargetType();

                        boolean valid = true;

                        if (srcType != null && srcType.length() > 0) {
                            ResourceDefinition def = metaDataSvc.getResourceDefinition(srcType);
                            if (def == null || !resourceDefinitionSupported(def, agentVersion)) {
                                invalidRelTypes.add(relLC);
                                valid = false;
                            }
                        }

                        // The target side is checked only if the source passed, so each criterion
                        // is added to the set at most once.
                        if (valid && tgtType != null && tgtType.length() > 0) {
                            ResourceDefinition def = metaDataSvc.getResourceDefinition(tgtType);
                            if (def == null || !resourceDefinitionSupported(def, agentVersion)) {
                                invalidRelTypes.add(relLC);
                            }
                        }
                    }

                    if (!invalidRelTypes.isEmpty()) {
                        if (logger.isLoggable(Level.INFO)) {
                            StringBuilder sb = new StringBuilder();
                            for (Iterator<RelationshipListCriteria> it = invalidRelTypes.iterator(); it.hasNext();) {
                                RelationshipListCriteria relLC = it.next();

                                sb = sb.append("\n  " + relLC.getSourceType() + "." + relLC.getRelationshipType() + "." + relLC.getTargetType());
                            }

                            logger.log(Level.INFO, "Removing relationship list criteria associated with invalid relationships types: " + sb.toString());
                        }

                        List<RelationshipListCriteria> newRelLC = new ArrayList<RelationshipListCriteria>();

                        for (RelationshipListCriteria relLC : criteria.getRelationshipListCriteria()) {
                            if (!invalidRelTypes.contains(relLC)) {
                                newRelLC.add(relLC);
                            }
                        }

                        criteria.setRelationshipListCriteria(newRelLC.toArray(new RelationshipListCriteria[newRelLC.size()]));
                    }
                }
            } else {
                if (logger.isLoggable(Level.WARNING))
                    logger.log(Level.WARNING, "ManagementSoftware is not set on OS target " + osMep + ", will not remove resource types based on version");
            }
        }
    }

    /**
     * Returns the first endpoint related to the target by runsOn. An OS target, as judged by
     * isResourceType, looks for a ComputerSystem; any other target looks for an OperatingSystem.
     * Non-endpoint targets and targets with no such partner give null, which callers treat as
     * having no related endpoint.
     */
    private static IManageableEndpoint getRunsOnMEP(IManageableElement targetMep) {
        if (!(targetMep instanceof IManageableEndpoint)) {
            if (logger.isLoggable(Level.WARNING)) {
                logger.log(Level.WARNING, "Cannot get the runsOn MEP for the target because the target is not an IManageableEndpoint, target: " + targetMep);
            }
            return null;
        }

        List<String> relTypes = new ArrayList<String>();

        relTypes.add("runsOn");

        List<String> resTypes = new ArrayList<String>();

        // Switch the resource type - if this is an OS, then related resource is Computer System, if this is a computer system, then related resource is OS
        final ResourceMetaDataService metaDataSvc = MgrDiscoveryServerBundleActivator.getResourceMetaDataService();
        String relatedResType;
        if (metaDataSvc.isResourceType("OperatingSystem", targetMep.getResourceType())) {
            relatedResType = "ComputerSystem";
        } else {
            relatedResType = "OperatingSystem";
        }

        resTypes.add(relatedResType);

        List<IManageableComponent> mcList = ((IManageableEndpoint) targetMep).getRelatedComponents(relTypes, resTypes);

        for (IManageableComponent mc : mcList) {
            if (mc instanceof IManageableEndpoint) {
                if (logger.isLoggable(Level.FINER))
                    logger.log(Level.FINER, "Found related runsOn MEP for target \"" + targetMep + "\", related MEP: " + mc);

                return (IManageableEndpoint) mc;
            }
        }

        if (logger.isLoggable(Level.WARNING))
            logger.log(Level.WARNING, "No MEP with a runsOn relationship was found for target: " + targetMep);

        return null;
    }

    /**
     * Returns true as soon as any of the correlation properties, trimmed, equals warn or block
     * ignoring case; for example, ' Block ' on the second key turns it on. An unset property or
     * any other value on every key leaves it false.
     */
    private static boolean isNonDefaultOsCorrelationEnabled() {
        for (String key : OS_CORRELATION_SYS_PROP_KEYS) {
            String value = System.getProperty(key);

            if (value != null) {
                value = value.trim();

                for (String validValue : OS_CORRELATION_SYS_PROP_VALUES) {
                    if (validValue.equalsIgnoreCase(value)) {
                        if (logger.isLoggable(Level.INFO))
                            logger.log(Level.INFO, "OS correlation system prop " + key + " is set to '" + value + "', returning true");

                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Retrieves the OID of the operation system from the current target and the
     * returned collection and sets the OID onto the OS resource instances in
     * the collection for processing the correlation with Director's non-default
     * correlation support.
     *
     * @param target
     *            The current target
     * @param collection
     *            The ResourceCollection on which to set the OID
     */
    public static void handleTargetOsOidSetForCorrelation(IManageableElement target, ResourceCollection collection) {
        // Nothing happens unless a correlation property enables it. The OID is then found for OS
        // and Server targets only; for any other type a warning is logged.
        if (isNonDefaultOsCorrelationEnabled()) {
            if (target.getResourceType() != null) {
                Long osOid = null;

                // if target is OS, then just set the OID
                if ("OperatingSystem".equals(target.getResourceType())) {
                    osOid = target.getObjectID();
                } else if ("Server".equals(target.getResourceType())) {
                    // For a Server target the OS OID comes from its runsOn OperatingSystem
                    // endpoint; without one, no OID is set.
                    IManageableEndpoint osMep = getRunsOnMEP(target);

                    // no related OS MEP found, so do not set the OID
                    if(osMep != null) {
                        osOid = osMep.getObjectID();
                    }
                }

                if (osOid == null) {
                    if (logger.isLoggable(Level.WARNING))
                        logger.log(Level.WARNING, "Could not determine the OS OID, cannot set the OID for the OS resources, target: " + target);
                } else {
                    if (collection.getResourceCollectionContext() != null) {
                        // Context OS instances get the OID whatever their existence flag, while
                        // the top-level ones below get it only when they exist.
                        for (ResourceInstance inst : collection.getResourceCollectionContext().getResourceInstances()) {
                            if ("OperatingSystem".equals(inst.getResourceType())) {
                                try {
                                    inst.setProperty(new Property("OID", osOid, 8));

                                    if (logger.isLoggable(Level.INFO))
                                        logger.log(Level.INFO, "Set the OID on the OS context instance:\n" + inst);
                                } catch (ResourceCollectionException rse) {
                                    if (logger.isLoggable(Level.WARNING))
                                        logger.log(Level.WARNING, "Caught exception setting the OID", rse);
                                }
                            }
                        }
                    }

                    ResourceInstance[] osInsts = collection.getResources("OperatingSystem");

                    if (logger.isLoggable(Level.INFO))
                        logger.log(Level.INFO, "Found " + osInsts.length + " OS resources in collection to set the OID on");

                    for (ResourceInstance inst : osInsts) {
                        if (!inst.getExistence()) {
                            if (logger.isLoggable(Level.INFO))
                                logger.log(Level.INFO,"Not seeing the OS OID the OS instance since exists=false:\n" + inst);
                        } else  {
                            // Always set the OID property into the OS resources
                            try {
                                inst.setProperty(new Property("OID", osOid, 8));

                                if (logger.isLoggable(Level.INFO))
                                    logger.log(Level.INFO, "Set the OID on the OS instance in the collection:\n" + inst);
                            } catch (ResourceCollectionException rse) {
                                if (logger.isLoggable(Level.WARNING))
                                    logger.log(Level.WARNING, "Caught exception setting the OID", rse);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Decides support by comparing version strings. The Since qualifier value is prefixed with 6.
     * and compared to the agent version with String.compareTo, character by character. For agent
     * 6.3.0 and Since 2.1 the definition version is 6.2.1, which sorts lower, so the type is
     * supported; Since 3.1 gives 6.3.1, so it is not. A null agent version, or a missing or empty
     * Since qualifier, counts as supported.
     */
    private boolean resourceDefinitionSupported(ResourceDefinition def, String agentVersion) {
        final String IDS_VERSION_PREFIX = "6.";

        if (agentVersion == null) {
            return true;
        }

        Qualifier sinceQual = def.getQualifier("Since");

        if (sinceQual == null || sinceQual.getValue() == null || sinceQual.getValue().length() == 0) {
            if (logger.isLoggable(Level.FINE)) {
                logger.log(Level.FINE, "\"Since\" Qualifier is not set on resource definition " + def.getResourceType());
            }

            return true;
        }

        String defVersion = IDS_VERSION_PREFIX + sinceQual.getValue();

        if (agentVersion.compareTo(defVersion) >= 0) {
            if (logger.isLoggable(Level.FINER)) {
                logger.log(Level.FINER, "Resource type " + def.getResourceType() + " exists since " + defVersion + ", supported by agent version " + agentVersion);
            }

            return true; // supported, valid type
        }

        if (logger.isLoggable(Level.INFO)) {
            logger.log(Level.INFO, "Resource type " + def.getResourceType() + " exists since " + defVersion + ", NOT supported by agent version " + agentVersion);
        }

        return false; // NOT supported, NOT a valid type
    }

    /**
     * Treats the target as local when any of its IPs equals a local interface address, ignoring
     * case. A null target counts as local; no target IPs, or no usable local address, counts as
     * remote. Local addresses are normalized through IpAddrUtil, so a match depends on the target
     * IPs being in the same form, as the management addresses from getMEPIPs are.
     */
    private boolean isLocalMEP(IManageableElement mep, ResourceCachingService cachSvc, List<String> mepIPs) throws Exception {
        List<String> localIPs = getLocalIPs();

        if (mep == null) {
            return true;
        }

        if (mepIPs.isEmpty()) {
            if (logger.isLoggable(Level.FINE))
                logger.fine("No IPProtocolEndpoint's for Target, treating as remote system.");

            return false;
        }

        if (localIPs.isEmpty()) {
            /*
             * This can happen if Director is running on a system that has no
             * network connection. In this case all managed systems should
             * currently actually be remote.
             */

            if (logger.isLoggable(Level.WARNING))
                logger.warning("No Local IP Addresses, treating as remote system, since no network.");

            return false;
        }

        for (int i = 0; i < mepIPs.size(); ++i) {
            for (int j = 0; j < localIPs.size(); ++j) {
                if ((mepIPs.get(i)).equalsIgnoreCase(localIPs.get(j))) {
                    return true;
                }
            }
        }

        return false;
    } // isLocalMEP

    /**
     * Collects every interface address, skipping blank addresses, 127.-prefixed addresses and
     * those IpAddrUtil cannot normalize, and stores each normalized form once. The list can be
     * empty on a host with no network, which isLocalMEP treats as remote.
     */
    private List<String> getLocalIPs() throws Exception {
        ArrayList<String> localIPs = new ArrayList<String>();

        Enumeration interfaces = NetworkInterface.getNetworkInterfaces();

        InetAddress inetaddr = null;
        while (interfaces.hasMoreElements()) {
            Enumeration localAddrs = ((NetworkInterface) interfaces.nextElement()).getInetAddresses();
            while (localAddrs.hasMoreElements()) {
                inetaddr = (InetAddress) localAddrs.nextElement();
                String addr = inetaddr.getHostAddress();
                String standardAddr = null;

                if (!shouldExcludeIP(addr) && (standardAddr = IpAddrUtil.getManageableIPAddress(addr)) != null && !localIPs.contains(standardAddr)) {
                    if (logger.isLoggable(Level.FINER)) {
                        if (!standardAddr.equals(addr)) {
                            logger.log(Level.FINER, "Converted Local IP " + addr + " to standard address format of " + standardAddr);
                        }
                    }

                    localIPs.add(standardAddr);
                } else {
                    if (standardAddr == null) {
                        if (logger.isLoggable(Level.FINER)) {
                            logger.log(Level.FINER, "Local IP " + addr + " is not a supported IP address");
                        }
                    }
                }
            }
        }

        return localIPs;
    } // getLocalIPs

    /**
     * Reads the target's hosted IPProtocolEndpoint instances from the cache. It takes IPv4Address,
     * or IPv6Address when IPv4Address has no value, and skips blank addresses, 127.-prefixed
     * addresses and repeats. Addresses of endpoints with IsManagement true are also normalized
     * into a second list; that list is returned if it has any entry, and otherwise the raw
     * addresses are returned. For example, raw A plus management B yields only the normalized B.
     */
    private List<String> getMEPIPs(IManageableElement mep, ResourceCachingService cachSvc) throws Exception {
        ArrayList<String> mepIPs = new ArrayList<String>();
        ArrayList<String> isManagedIps = new ArrayList<String>();
        ResourceInstance[] instances = null;

        ResourceReference rscRef = new ResourceReference("", mep.getGUID(), mep.getResourceType());

        instances = cachSvc.getRelatedResources(rscRef, "hosts", "IPProtocolEndpoint");

        for (int i = 0; instances != null && i < instances.length; i++) {
            Property ipAddrProp = instances[i].getProperty("IPv4Address");
            Property isManagement = instances[i].getProperty("IsManagement");

            if (ipAddrProp == null || ipAddrProp.getValueObject() == null) {
                ipAddrProp = instances[i].getProperty("IPv6Address");
            }

            if (ipAddrProp != null && ipAddrProp.getValueObject() != null && !shouldExcludeIP(ipAddrProp.getValue())) {
                if (mepIPs.contains(ipAddrProp.getValue()) == false) {
                    mepIPs.add(ipAddrProp.getValue());

                    if (isManagement != null && isManagement.getValue().equals("true")) {
                        String mepIP = IpAddrUtil.getManageableIPAddress(ipAddrProp.getValue());
                        if (mepIP == null) {
                            if (logger.isLoggable(Level.WARNING)) {
                                logger.log(Level.WARNING, "MEP IP is not manageable, not using for IP comparison. IP=" + ipAddrProp.getValue());
                            }

                        } else {
                            if (logger.isLoggable(Level.FINER)) {
                                if (!ipAddrProp.getValue().equals(mepIP)) {
                                    logger.log(Level.FINER, "Converted MEP IP " + ipAddrProp.getValue() + " to standard address format of " + mepIP);
                                }
                            }

                            isManagedIps.add(mepIP);
                        }

                    }
                }
            }
        }

        if (isManagedIps.isEmpty()) {
            return mepIPs;
        }

        return isManagedIps;
    } // getMEPIPs

    /**
     * Picks the agent access URL from the target's accessedVia RemoteServiceAccessPoint instances
     * whose AccessType contains CAS. A single such instance is used without any IP check. With
     * several, the first whose host normalizes to an address in mepIPs wins; the host comes from
     * the AccessInfo URI, or from the IPAddress property as a fallback. Null means there is no
     * usable access point, which discover turns into a completion status.
     */
    private String getCasAccessInfo(IManageableElement target, List<String> mepIPs, ResourceCachingService cachingService) throws ResourceCachingException {
        ResourceReference ref = new ResourceReference("", target.getGUID(), target.getResourceType());
        ResourceInstance[] instances = cachingService.getRelatedResources(ref, "accessedVia", "RemoteServiceAccessPoint");

        List<ResourceInstance> casRSAPs = new ArrayList<ResourceInstance>();
        if (instances != null && instances.length > 0) {
            for (int i = 0; i < instances.length; i++) {
                ResourceInstance resource = instances[i];

                Property accessType = resource.getProperty("AccessType");
                if (accessType != null) {
                    String at = (String) accessType.getValueObject();
                    if (at.indexOf("CAS") != -1) {
                        casRSAPs.add(resource);
                    }
                }
            }
        }

        if (!casRSAPs.isEmpty()) {
            if (casRSAPs.size() == 1) {
                // Only one, return the access info
                Property accessInfo = casRSAPs.get(0).getProperty("AccessInfo");

                if (accessInfo != null) {
                    if (logger.isLoggable(Level.FINER)) {
                        logger.log(Level.FINER, "Only 1 CAS RSAP exists, choosing CAS RSAP with AccessInfo:\n\t" + accessInfo);
                    }

                    return accessInfo.getValue();
                }
            } else {
                // Find the CAS RSAP that is associated with the current target

                for (ResourceInstance resource : casRSAPs) {
                    Property accessInfo = resource.getProperty("AccessInfo");

                    if (accessInfo != null) {
                        // Found an actual value, get more info
                        String accessInfoString = accessInfo.getValue();

                        String ip = null;

                        try {
                            // A URI without a host gives a null host, which falls back to
                            // IPAddress in the same way as a parse error.
                            URI uri = new URI(accessInfoString);

                            ip = uri.getHost();
                        } catch (URISyntaxException e) {
                            // IP won't be set, just continue (will try to use IP address prop)
                            if (logger.isLoggable(Level.INFO)) {
                                logger.log(Level.INFO, "AccessInfo value for CAS RSAP is not a valid URI:\n" + resource);
                            }
                        }

                        if (ip == null) {
                            // Try IPAddress attribute
                            Property ipAddressProp = resource.getProperty("IPAddress");

                            if (ipAddressProp != null && ipAddressProp.getValueObject() != null) {
                                ip = (String) ipAddressProp.getValueObject();
                            }
                        }

                        if (ip == null) {
                            if (logger.isLoggable(Level.WARNING)) {
                                logger.log(Level.WARNING, "Could not determine IP address for CAS RSAP:\n" + resource);
                            }
                        } else {
                            String standardIp = IpAddrUtil.getManageableIPAddress(ip, false);

                            if (standardIp == null) {
                                if (logger.isLoggable(Level.WARNING)) {
                                    logger.log(Level.WARNING, "CAS RSAP has a non-manageable IP address:\n" + resource);
                                }
                            } else {
                                if (mepIPs.contains(standardIp)) {
                                    if (logger.isLoggable(Level.FINER)) {
                                        logger.log(Level.FINER,
                                                   "Choosing CAS RSAP with access info \"" + accessInfoString + "\", " +
                                                       "chosen using mep IPs of " +
                                                       Arrays.toString(mepIPs.toArray(new String[mepIPs.size()])));
                                    }

                                    return accessInfoString;
                                } else {
                                    if (logger.isLoggable(Level.FINER)) {
                                        logger.log(Level.FINER,
                                                   "NOT choosing CAS RSAP with access info \"" + accessInfoString + "\", " +
                                                       "using mep IPs are " +
                                                       Arrays.toString(mepIPs.toArray(new String[mepIPs.size()])));
                                    }
                                }
                            }
                        }
                    }

                }
            }
        }

        // If we got here the CAS RSAP could not be found
        if (logger.isLoggable(Level.WARNING)) {
            logger.log(Level.WARNING,
                       "Unable to find CAS RSAP related to target \"" + target + "\", " +
                           "mep IPs of " + Arrays.toString(mepIPs.toArray(new String[mepIPs.size()])));
        }

        return null;
    } // getCasAccessInfo

    /**
     * Returns the text true only when the target's operating system has OSType 11. For an OS
     * target this is its own cached instance; for a Server it is its single runsOn
     * OperatingSystem. Zero or several related OS instances, a missing OSType, or any other target
     * type give false.
     */
    private String isI5(IManageableElement mep, ResourceCachingService cache) throws Exception {
        String rscType = mep.getResourceType();

        ResourceReference rscRef = new ResourceReference("", mep.getGUID(), mep.getResourceType());

        ResourceInstance os = null;

        if (rscType.equalsIgnoreCase("OperatingSystem")) {
            os = cache.getResource(rscRef);
        } else if (rscType.equalsIgnoreCase("Server")) {
            ResourceInstance instances[] = cache.getRelatedResources(rscRef, "runsOn", "OperatingSystem");
            if (instances != null && instances.length == 1 && instances[0] != null) {
                os = instances[0];
            }

        } else {
            // neither an OS nor a server
            return "false";
        }

        if (os != null) {
            Property ostype = os.getProperty("OSType");

            if (ostype == null) {
                if (logger.isLoggable(Level.WARNING)) {
                    logger.warning("OSType not found for mep " + mep.getGUID());
                }

                return "false";
            }

            if (ostype.getValue().equals("11")) {
                // this is an I5/OS

                return "true";
            }
        }

        return "false";
    } // isI5

    /**
     * Excludes null, blank and 127.-prefixed addresses from both the local list and the target
     * list.
     */
    private boolean shouldExcludeIP(String address) {
        if (address == null || address.trim().length() == 0 || address.startsWith("127.")) {
            return true;
        } else {
            return false;
        }

    } // shouldExcludeIP

    private String getCIMAccessInfo(List<String> mepIPs) {
        if (mepIPs != null && mepIPs.size() > 0) {
            String ip = mepIPs.get(0);

            if (ip != null) {
                String accessinfo = "https://" + ip + ":5989" + "/ivm";

                if (ip.indexOf(":") >= 0) {
                    accessinfo = "https://[" + ip + "]:5989" + "/ivm";
                }

                if (logger.isLoggable(Level.FINEST))
                    logger.finest("IP Address: " + accessinfo);

                return accessinfo;
            }
        }

        return null;
    } // getCIMAccessInfo

    private String getSSHAccessInfo(List<String> mepIPs) {
        if (mepIPs != null && mepIPs.size() > 0) {
            String ip = mepIPs.get(0);

            if (ip != null) {
                String accessinfo = "https://" + ip + ":22" + "/";

                if (ip.indexOf(":") >= 0) {
                    accessinfo = "https://[" + ip + "]:22" + "/";
                }

                if (logger.isLoggable(Level.FINEST))
                    logger.finest("IP Address: " + accessinfo);

                return accessinfo;
            }
        }

        return null;
    } // getSSHAccessInfo

    /**
     * Maps a collection or RPC exception to a localized message. For a collection exception: a
     * message naming the local client gives the local-down text; a message naming web services
     * gives the local-down text for a local target and the handshake text with the target name for
     * a remote one; any other message gives null. For an RPC exception the result depends only on
     * local: the local-down text, or the remote-connect text with the target name.
     */
    private String getConnectionProblemMessage(String mepname, Exception e, boolean local) {
        ClassLoader loader = AgentExtendedDiscoveryModule.class.getClassLoader();
        Locale locale = ThreadContextService.getLocale();

        if (e instanceof ResourceCollectionException) {

            if (e.getMessage().indexOf("Error connecting to local CasClient.") >= 0) {
                return LocalizedStringFetcher.getString(loader, "ATKEXT_LOCAL_CAS_DOWN", RESOURCE_BUNDLE, locale, "ATKEXT_LOCAL_CAS_DOWN"); // local casclient down
            } else if (e.getMessage().indexOf("Error when connecting to webservices") >= 0) {
                if (!local)
                    return LocalizedStringFetcher.getString(loader, "ATKSEXT_CAS_HANDSHAKE", RESOURCE_BUNDLE, locale, mepname, "ATKSEXT_CAS_HANDSHAKE"); // failed TLS handshake condition
                else
                    return LocalizedStringFetcher.getString(loader, "ATKEXT_LOCAL_CAS_DOWN", RESOURCE_BUNDLE, locale, "ATKEXT_LOCAL_CAS_DOWN");
            } else {
                // not surfacing it because no way to tell between connection problem v. the collection producing exception
                return null;
            }

        } else {
            if (local)
                return LocalizedStringFetcher.getString(loader, "ATKEXT_LOCAL_CAS_DOWN", RESOURCE_BUNDLE, locale, "ATKEXT_LOCAL_CAS_DOWN"); // local casclient down
            else
                return LocalizedStringFetcher.getString(loader, "ATKEXT_CAS_CONNECT", RESOURCE_BUNDLE, locale, mepname, "ATKEXT_CAS_CONNECT"); // remote CAS connection failed
        }

    } // getConnectionProblemMessage

    /**
     * Retrieves the persisted status for the MEP.
     *
     * @param mepKey
     *            The Long.toString() of the MEP object ID.
     * @return The persisted status or null if none exists.
     */
    private AgentModuleStatus restoreAgentModuleStatus(String mepKey) {
        AgentModuleStatus status = null;
        if (logger.isLoggable(Level.FINER)) {
            logger.log(Level.FINER, "Entering restoreAgentModuleStatus(), mepKey=" + mepKey);
        }

        IPersistenceService pService = MgrDiscoveryServerBundleActivator.getPersistenceService();
        IPersistentStorage ps = null;

        try {

            // Storage is opened for each read and closed in the finally block, whatever the
            // outcome.
            ps = pService.getPersistentStorage(PERSISTENCE_ID);
            ps.open();
            byte buf[] = ps.readData(mepKey);

            // The bytes are decoded with the platform default charset, matching the getBytes call
            // used when saving.
            String string = new String(buf);

            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, " Read data in restoreAgentModuleStatus() for key=" + mepKey + ", length=" + string.length());
            }

            // A malformed number in the stored text is not caught here; it leaves this method as a
            // NumberFormatException.
            status = parseAgentModuleStatus(string);
        } catch (PersistentStorageException ex) {
            // A missing key is the normal first-run case and is not logged. Any storage error
            // leaves the status null, which discover treats as having no stored dates.
            if (!(ex instanceof PersistentStorageKeyNotFoundException)) {
                if (logger.isLoggable(Level.SEVERE)) {
                    logger.log(Level.SEVERE, "Exception caught in restoreAgentModuleStatus(), mepKey=" + mepKey, ex);
                }
            }
        } finally {
            closePersistentStorage(ps);
        }
        if (logger.isLoggable(Level.FINER)) {
            logger.log(Level.FINER, "Exiting restoreAgentModuleStatus(), mepKey=" + mepKey);
        }

        return status;
    } // restoreAgentModuleStatus

    /**
     * Sets the persisted status for the MEP.
     *
     * @param mepKey
     *            The Long.toString() of the MEP object ID.
     * @param status
     *            The last retrieved date to persist.
     */
    private void persistAgentModuleStatus(String mepKey, AgentModuleStatus status) {

        final String METHOD = "persistAgentModuleStatus";

        if (logger.isLoggable(Level.FINER))
            logger.log(Level.FINER, "Entering persistAgentModuleStatus(), mepKey=" + mepKey);

        IPersistenceService pService = MgrDiscoveryServerBundleActivator.getPersistenceService();
        IPersistentStorage ps = null;

        try {
            ps = pService.getPersistentStorage(PERSISTENCE_ID);

            ps.open();

            // An empty status, one with no dates, is not written, so any earlier entry for this
            // key stays as it was; the finally block still closes the storage.
            String string = status.toString();
            if (string.length() == 0) {
                if (logger.isLoggable(Level.FINER)) {
                    logger.log(Level.FINER, " No status data to persist for key=" + mepKey + ", length=" + string.length());
                }
                return;
            }

            byte[] data = string.getBytes();
            // The whole serialized status, for example System=1000,Server=2000, is written under
            // this key in a single call.
            ps.writeData(mepKey, data);

            if (logger.isLoggable(Level.FINER))
                logger.log(Level.FINER, " Saved data in persistAgentModuleStatus() for key=" + mepKey + ", length=" + string.length());

        } catch (PersistentStorageException ex) {
            if (!(ex instanceof PersistentStorageKeyNotFoundException)) {
                if (logger.isLoggable(Level.SEVERE)) {
                    logger.log(Level.SEVERE, "Exception caught in persistAgentModuleStatus(), mepKey=" + mepKey, ex);
                }
            }
            // FFDC data is recorded for every storage error, including a missing key, unlike the
            // log message above.
            FfdcLogger.logp(ex, this, CLASSNAME, METHOD, 676,
                            new Object[] { "Retrieving persistent storage on PERSISTENCE_ID " + PERSISTENCE_ID + " ID caused an exception", ps, mepKey });
        } finally {
            closePersistentStorage(ps);
        }

        if (logger.isLoggable(Level.FINER))
            logger.log(Level.FINER, "Exiting persistLastRetrievedDate(), mepKey=" + mepKey + ", status=" + status);

    } // persistAgentModuleStatus

    /**
     * Closes the storage if the ps object is not null
     */
    private void closePersistentStorage(IPersistentStorage ps) {
        // A failure to close is logged and swallowed, so it cannot hide the outcome of the read or
        // write.
        if (ps != null) {
            try {
                ps.close();
                if (logger.isLoggable(Level.FINEST)) {
                    logger.log(Level.FINEST, "Closed persistent Status storage");
                }
            } catch (PersistentStorageException ex) {
                if (logger.isLoggable(Level.SEVERE)) {
                    logger.log(Level.SEVERE, "Error closing persistent status storage", ex);
                }
            }
        }

    } // closePersistentStorage

    /**
     * Expected format:
     * <ResourceType1>=<LongValue1>,<ResourceType2>=<LongValue2>,...,<ResourceTypeN>=<LongValueN>
     *
     * @param data
     *            string data
     * @return new AgentModuleStatus
     */
    public AgentModuleStatus parseAgentModuleStatus(String data) {
        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, "Restoring agent module status for data: \n" + data + "\n");
        }

        final AgentModuleStatus status = new AgentModuleStatus();

        // Items are split on commas and each item on =. An item without exactly two parts is
        // skipped with a warning, so A=1,B,C=3 keeps A and C. An empty string gives an empty
        // status.
        if (data.length() > 0) {

            String[] split = data.split(",");
            for (String pair : split) {
                String pairSplit[] = pair.split("=");
                if (pairSplit.length == 2) {
                    // updateDate parses the value as a long; non-numeric text throws
                    // NumberFormatException, which is not caught here.
                    status.updateDate(pairSplit[0], pairSplit[1]);
                } else {
                    if (logger.isLoggable(Level.WARNING))
                        logger.log(Level.WARNING, "AgentModuleStatus data line is invalid: " + pair);
                }
            }
        }

        return status;
    } // parseAgentModuleStatus

    /**
     * Holds one last-retrieved Date per resource type for one target. discover restores it from
     * storage, updates it with the collection timestamp, and writes it back through toString,
     * whose output parseAgentModuleStatus reads.
     */
    private class AgentModuleStatus {
        public static final String VALUE_SEP = "=";
        public static final String ITEM_SEP = ",";
        public static final int RES_TYPE_INDEX = 0;
        public static final int DATE_INDEX = 1;

        /**
         * A later update for the same type overwrites the earlier date.
         */
        private final Map<String, Date> data = new HashMap<String, Date>();

        public AgentModuleStatus() {
        }

        public void updateDate(String resourceType, String dateString) {
            Long dateLong = Long.valueOf(dateString);
            data.put(resourceType, new Date(dateLong));
        }

        public void updateDate(String resourceType, Date date) {
            data.put(resourceType, date);
        }

        public Date retrieveDate(String resourceType) {
            return data.get(resourceType);
        }

        /**
         * Returns the newest date stored for the type or for any of its ancestors, walking parent
         * definitions until there are none left. If Server holds 2000 and its parent holds 3000,
         * the lookup for Server returns 3000; a type with nothing stored along its chain gives
         * null. The result is a clone, so callers cannot change the stored Date.
         */
        public Date getLastRetrievedDate(String resourceType) {

            Date date = null;
            StringBuilder trace = new StringBuilder();
            String originalResType = resourceType;

            if(logger.isLoggable(Level.FINER)) {
                trace = trace.append("Entering getLastRetrievedDate()");
            }

            ResourceMetaDataService metaDataService = MgrDiscoveryServerBundleActivator.getResourceMetaDataService();

            ResourceDefinition parentDefn = null;

            // walk up the resource type hierarchy and keep the most recent date
            while(resourceType != null){
                Date resDate = retrieveDate(resourceType);

                if(logger.isLoggable(Level.FINER)) {
                    trace = trace.append("\n\tChecking resource type=" + resourceType + ", retrieved Date=\"" + resDate + "\"");
                }

                if(resDate != null && (date == null || resDate.after(date))) {

                    if(logger.isLoggable(Level.FINER)) {
                        if (date == null) {
                            trace = trace.append(" ... saving since this is the first Date retrieved");
                        } else {
                            trace = trace.append(" ... saving since this date is more recent");
                        }
                    }

                    date = (Date) resDate.clone();
                }

                // A definition is fetched for every type on the chain, so each of these types must
                // have one.
                parentDefn = metaDataService.getResourceDefinition(resourceType).getParent();

                if (parentDefn != null) {
                    resourceType = parentDefn.getResourceType();
                } else {
                    resourceType = null;
                }
            }

            if(logger.isLoggable(Level.FINER)) {
                trace = trace.append("\n  Exiting getLastRetrievedDate(), resource type=" + originalResType + ", date=\"" + date + "\"\n");
                logger.log(Level.FINER, trace.toString());
            }

            return date;
        }

        /**
         * Writes type=millis pairs joined by commas, in HashMap order, for example
         * System=1000,Server=2000. An empty map gives the empty string, which
         * persistAgentModuleStatus does not write.
         */
        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();

            for (Iterator<String> it = data.keySet().iterator(); it.hasNext();) {
                String resourceType = it.next();
                Date date = data.get(resourceType);

                Long dateValue = date.getTime();
                String dateString = dateValue.toString();

                sb = sb.append(resourceType).append(VALUE_SEP).append(dateString);
                if (it.hasNext()) {
                    sb = sb.append(ITEM_SEP);
                }
            }

            return sb.toString();
        }
    } // AgentModuleStatus

    /**
     * A runnable which can be ran as a task to notify the agent that the
     * server-side integration of the ResourceCollection is complete by invoking
     * the
     * {@link ResourceCollectionService#integrationComplete(ResourceCollectionScope)}
     * method.
     */
    private class IntegrationCompleteRunnable implements Runnable {
        /**
         * The collection service of the agent that produced the collection, so the outcome is sent
         * back to that same agent.
         */
        final ResourceCollectionService service;
        final boolean                   success;
        /**
         * Criteria name of the integrated collection, sent to the agent as the Key property.
         */
        final String                    key;

        /**
         * Creates the IntegrationCompleteRunnable class with the specified
         * ResourceCollectionService and success.
         *
         * @param service
         *            the service which will be used to invoke
         *            integrationComplete
         * @param success
         *            whether or not the server-side integration was a failure.
         *            TRUE == the integration was successful and should be
         *            committed in the Agent. FALSE == the integration was
         *            unsuccessful and should be rolled back in the Agent.
         * @param key
         *            the key pertaining to the integration that was performed
         */
        public IntegrationCompleteRunnable(ResourceCollectionService service, boolean success, String key) {
            this.service = service;
            this.success = success;
            this.key = key;
        }

        /**
         * Sends a scope that carries only config info with Success and Key. An
         * UndeclaredThrowableException is taken to mean the agent lacks the method and is only
         * warned about; any other failure is logged as well. Nothing is retried.
         */
        @Override
        public void run() {
            try {
                ResourceCollectionScope integrationScope = new ResourceCollectionScope();
                ResourceCollectionConfigInfo integrationConfigInfo = new ResourceCollectionConfigInfo();
                integrationConfigInfo.addProperty("Success", Boolean.valueOf(success), 15);
                integrationConfigInfo.addProperty("Key", key, 1);
                integrationScope.setResourceCollectionConfigInfo(integrationConfigInfo);

                service.integrationComplete(integrationScope);

                if (logger.isLoggable(Level.FINER)) {
                    logger.log(Level.FINER, "Successfully invoked integrationComplete");
                }
            } catch (UndeclaredThrowableException exception) {
                if (logger.isLoggable(Level.WARNING)) {
                    logger.log(Level.WARNING, "Unable to invoke integrationComplete, agent does not support this method -- This is NOT an error if the agent is pre v6.3.0");
                }
            } catch (Exception e) {
                logger.log(Level.WARNING, "Caught exception in the IntegrationCompleteRunnable Runnable in the Agent module", e); // not a fatal error but should be logged
            }
        }
    }
}
