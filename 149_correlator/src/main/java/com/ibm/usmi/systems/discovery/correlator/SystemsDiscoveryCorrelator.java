package com.ibm.usmi.systems.discovery.correlator;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.RelationshipList;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceList;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.IpAddrUtil;
import com.ibm.usmi.services.discovery.DiscoveryModuleAttributes;
import com.ibm.usmi.services.discovery.integrator.DiscoveryIntegratorException;
import com.ibm.usmi.services.discovery.integrator.IDiscoveryIntegratorHandler;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementListener;
import com.ibm.usmi.services.manageableelement.ManageableElementEvent;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * 
 * UDM Systems Correlator class
 * 
 * <p>
 * Provides systems discovery-specific correlation functionality.
 */
public class SystemsDiscoveryCorrelator implements IDiscoveryIntegratorHandler {

    /**
     * COPYRIGHT
     */
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Corp\n\n" + "(C) Copyright Example Corp. 2007, 2010 " + "All Rights Reserved.\n\n"
            + "US Government Users Restricted Rights - " + "Use, duplication or\ndisclosure restricted by "
            + "GSA ADP Schedule Contract with\nExample Corp.\n\n\n"; //$NON-NLS-1$

    /**
     * CLASSNAME
     */
    public static final String CLASSNAME = SystemsDiscoveryCorrelator.class.getName();

    /**
     * logger is an instance of java.util.logging.Logger
     */
    static Logger logger = Logger.getLogger("com.ibm.usmi.systems"); //$NON-NLS-1$

    /**
     * supported resource types
     */
    private static String[] suppResourceTypes = new String[] { "OperatingSystem" }; //$NON-NLS-1$

    /**
     * primary ID property
     */
    private static final String CORRELATION_PROPERTY_OS = "SystemGuid"; //$NON-NLS-1$

    /**
     * secondary ID property
     */
    private static final String SECOND_CORRELATION_PROPERTY_OS = "SystemId"; //$NON-NLS-1$

    /**
     * third ID property
     */
    private static final String CORRELATION_PROPERTY_SERVER = "SystemBoardUUID"; //$NON-NLS-1$

    /**
     * The priority of the correlator
     */
    private int priority = 0;

    /**
     * Discovery key / IDs map
     */
    private static Map<String, Property> osIDMap = Collections.synchronizedMap(new HashMap<String, Property>());

    /**
     * Notification map
     */
    private static Map<String, Object> notificationMap = Collections.synchronizedMap(new HashMap<String, Object>());

    /**
     * Notification table time stamp map
     */
    private static Map<String, Date> notificationMapTime = Collections.synchronizedMap(new HashMap<String, Date>());

    /**
     * Inter-thread synchronization object
     */
    private static Object classSynchronizer = new Object();

    /**
     * The formatter to use when getting timestamps
     */
    private static DateFormat formatter = DateFormat.getTimeInstance();

    /**
     * CAS Access Type
     */
    private static final String CAS_TYPE = "CAS"; //$NON-NLS-1$

    /**
     * IPC Access Type
     */
    private static final String IPC_TYPE = "IPC"; //$NON-NLS-1$

    /**
     * CIM Access Type
     */
    private static final String CIM_TYPE = "CIM"; //$NON-NLS-1$

    /**
     * SSH Access Type
     */
    private static final String SSH_TYPE = "SSH"; //$NON-NLS-1$

    /**
     * Maximum timeout in milliseconds of a lite agent during discovery
     */
    private static final int MAX_TIMEOUT_LITE = 10100;

    /**
     * maximum timeout in milliseconds of an agentless agent during discovery
     */
    private static final int MAX_TIMEOUT_AGENTLESS = 10000;

    /**
     * Cleanup expired entries in the notification table 5min
     */
    private static final long CLEANUP_TIME = (1000 * 60 * 5);

    /**
     * Property name supplied by AgentMgr needs to lookup Systems MEP instead of
     * create it.
     */
    private static final String IS_FAKE_AGENT_PROPERTY_NAME = "isFakeAgents"; //$NON-NLS-1$

    /**
     * save the isFakeAgent value
     */
    private static int isFakeAgents = 0;

    private static ManageableElementListener m_listener = null;

    private static boolean listenerIsRegistered = false;

    // Read the fake agent setting from the system properties
    static {
        String s = System.getProperty(IS_FAKE_AGENT_PROPERTY_NAME);
        if (s != null) {
            try {
                isFakeAgents = Integer.valueOf(s);
            } catch (NumberFormatException ex) {
                logger.log(Level.FINEST, "NumberFormatException: ", ex); //$NON-NLS-1$
            }
        }
    }

    /**
     * Constructor
     */
    public SystemsDiscoveryCorrelator() {
        logger.log(Level.FINEST, "Systems Correlator Constructor"); //$NON-NLS-1$

        Timer tableCleanupTimer = new Timer("SystemsDiscoveryCorrelatorTime", true); //$NON-NLS-1$        
        /* Kick off cleanup task for the first time after 5 minutes,
           and cleanup task will be executed every 5 minutes. */
        tableCleanupTimer.schedule(new NotificationTableCleanupTask(), CLEANUP_TIME, CLEANUP_TIME);

        // The listener monitors changes to the OS model elements in order to update osIDMap:
        // when such an OS MEP gets removed, the listener removes the same OS id from osIDMap too.
        m_listener = new ManageableElementListener();
    }

    /**
     * This method returns the priority of the correlator. The returned priority
     * reflects the priority at which correlation rules are provided to the
     * Discovery Integrator.
     * 
     * @return priority A 32 bit integer value containing the priority of the
     *         correlator
     */
    public int getPriority() {
        return priority;
    }

    /**
     * This method sets the priority of the correlator. The priority value is
     * used to determine the priority at which correlation rules are provided to
     * the Discovery Integrator. The default priority is 0.
     * 
     * @param priority
     *            A 32 bit integer value containing the priority to be assigned
     *            to the correlator
     */
    public void setPriority(int priority) {
        this.priority = priority;
    }

    /**
     * This method returns the list of supported DMTF resource types on which this
     * correlator is an authority. A correlator is an authority on a resource
     * type if it is able to correlate discovered resources of that type to
     * resources of that type already in the CIM database.
     * 
     * @return List of DMTF resource types supported by this correlator as a
     *         List of Strings.
     */
    public List<String> getSupportedResourceTypes() {
        return Arrays.asList(suppResourceTypes);
    }

    /**
     * This method is invoked by the DiscoveryIntegrator after the new discovery
     * results are committed to the CIM database. This correlator does nothing here.
     * 
     * @param originalCollection
     *            The set of resources/relationships that were discovered using
     *            the preprocessed parameters
     * @param updatedCollection
     *            The collection after pre-processing has occurred.
     * @param attributes
     *            The read-only api to access various discovery module
     *            attributes such as see, discoveryInstanceID, etc.
     * 
     * @throws DiscoveryIntegratorException
     *             if unable to process discovered data
     */
    public void postProcessDiscoveredData(ResourceCollection originalCollection, ResourceCollection updatedCollection, DiscoveryModuleAttributes attributes)
            throws DiscoveryIntegratorException {
        return;
    }

    /**
     * This method is invoked by the DiscoveryIntegrator after discovering data
     * has been retrieved and before the data is committed to the
     * CIM database.
     * 
     * The discovered OperatingSystem is correlated to an existing MEP, if one is
     * found, by setting its naming property in the updated collection.
     * 
     * @param originalCollection
     *            The Resource Collection that was discovered prior to
     *            pre-processing.
     * @param updatedCollection
     *            The Resource Collection that was created based on the resources
     *            discovered.
     * @param attributes
     *            The read-only api to access various discovery module
     *            attributes such as see, discoveryInstanceID, etc.
     * @throws DiscoveryIntegratorException
     *             if unable to process discovered data
     */
    public void processDiscoveredData(ResourceCollection originalCollection, ResourceCollection updatedCollection, DiscoveryModuleAttributes attributes)
            throws DiscoveryIntegratorException {
        // Entry trace
        final String METHOD = "processDiscoveredData";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, METHOD);
        }

        logger.log(Level.FINEST, "Processing discovered data in Systems correlator"); //$NON-NLS-1$
        long threadID = (Thread.currentThread()).getId();

        // Extract the primary hostname from the OperatingSystem resource instance
        String ipAddress = this.getIPAddress(updatedCollection);
        String key = attributes.getDiscoveryInstanceId() + "_" + ipAddress; //$NON-NLS-1$
        logger.log(Level.FINEST, threadID + " Discovery key is " + key); //$NON-NLS-1$

        Property namingProperty = null;

        synchronized (classSynchronizer) {

            // If this is the first event of interest, create a notification
            // object for this discovery event
            if (notificationMap.containsKey(key) == false) {
                notificationMap.put(key, new Object());
                logger.log(Level.FINEST, threadID + " Created semaphore in hashmap"); //$NON-NLS-1$
            }

            // Save a time stamp for the event. This will help with expiring the
            // notification table if needed
            notificationMapTime.put(key, new Date());

            // Eliminate non-preferred ipaddress from RSAPs and their related
            // relationship when preferred ip setting activated!
            processPreferredIP(updatedCollection);

            // A collision could have occurred because of a UID with rich agent / lite agent
            // system being discovered at the same time from the same IP
            if (this.osWithUIDExists(updatedCollection)) {
                logger
                        .log(Level.FINEST, threadID + " OS with only one RSAP and a different UID exists, ignoring collection"); //$NON-NLS-1$
                // If this is the case, no other notification processing is
                // needed
                this.clearResourceCollection(updatedCollection);
                return;
            }

            // Check whether or not the incoming new discovery result is from an agent (lite or rich)
            boolean hasCASSAP = hasServiceAccessPoint(updatedCollection, CAS_TYPE);
            boolean hasIPCSAP = hasServiceAccessPoint(updatedCollection, IPC_TYPE);

            if (hasCASSAP || hasIPCSAP) {
                // If the incoming discovery is from an agent, update our
                // notification tracker
                logger.log(Level.FINEST, threadID + " Start processing NMO discovery thread at " + this.getTimestamp()); //$NON-NLS-1$

                // Determine how the agent will be correlated
                // Note: namingProperty may be null if the discovery result was a lite agent
                // We have no way of correlating before we have a UID or ID and the discovery is based on IP address
                namingProperty = this.getNamingRuleProperty(updatedCollection);

                // If the namingProperty is null, we have no way of correlating.  Install this discovery result as a new system
                // Only the 1st OS in the collection is looked at.

                // Put the namingID into the map so it is available to other lite agent discovery instances
                if (namingProperty != null) {
                    osIDMap.put(key, namingProperty);
                }

                // If the CAS access comes from a CAS SLP, try to correlate it
                // with the data discovered by the Agent Manager
                if (hasCASSAP && namingProperty != null && CORRELATION_PROPERTY_OS.equals(namingProperty.getName())) {
                    // Get the CAS SAP and SystemId to correlate
                    logger.log(Level.FINEST, "Incoming CAS SLP, attempting correlation between CAS SLP and AgentMgr"); //$NON-NLS-1$
                    ResourceInstance casSAP = this.getServiceAccessPoint(updatedCollection, CAS_TYPE);
                    Property property = casSAP.getProperty("AccessType"); //$NON-NLS-1$
                    String accessType = (String) property.getValueObject();
                    if (accessType != null && CAS_TYPE.equalsIgnoreCase(accessType)) {
                        property = casSAP.getProperty(SECOND_CORRELATION_PROPERTY_OS);
                        if (property != null && property.getValueObject() != null) {
                            String tivguid = (String) property.getValueObject();
                            logger.log(Level.FINEST, "Found CAS SAP with Tivoli GUID in our collection: " + tivguid); //$NON-NLS-1$
                            try {
                                Property casCorrelationProperty = this.findByTivoliGuid(tivguid);
                                if (casCorrelationProperty != null && SECOND_CORRELATION_PROPERTY_OS.equalsIgnoreCase(casCorrelationProperty.getName())) {
                                    // Apply the correlation property to the collection
                                    logger.log(Level.FINEST, "Correlated CAS SAP by Tivoli GUID: " + tivguid); //$NON-NLS-1$
                                    updatedCollection = this.getUpdatedOSCollection(updatedCollection, casCorrelationProperty, true, threadID);
                                } else {
                                    // Could not correlate
                                    logger.log(Level.FINEST, "Could not correlate CAS SLP to an existing CAS SAP " + tivguid); //$NON-NLS-1$
                                }
                            } catch (Exception e) {
                                logger.log(Level.FINEST, "Exception: ", e); //$NON-NLS-1$
                                FfdcLogger.logp(e, this, CLASSNAME, METHOD, 253, new Object[] { tivguid, property, updatedCollection });
                            }
                        }
                    }
                }

                // If the CAS access comes from a Tivoli Agent Manager, 
                // we need to do some work to determine 
                // correlation information
                if (hasCASSAP && namingProperty != null && SECOND_CORRELATION_PROPERTY_OS.equals(namingProperty.getName())) {
                    // Get the CAS SAP and SystemId to correlate
                    logger.log(Level.FINEST, "Incoming AgentManager discovery request, attempting correlation with existing data"); //$NON-NLS-1$
                    ResourceInstance casSAP = this.getServiceAccessPoint(updatedCollection, CAS_TYPE);
                    Property property = casSAP.getProperty("AccessType"); //$NON-NLS-1$
                    String accessType = (String) property.getValueObject();
                    if (accessType != null && CAS_TYPE.equalsIgnoreCase(accessType)) {
                        property = casSAP.getProperty(SECOND_CORRELATION_PROPERTY_OS);
                        if (property != null && property.getValueObject() != null) {
                            String tivguid = (String) property.getValueObject();
                            logger
                                    .log(Level.FINEST, "Found CAS SAP with Tivoli GUID in agentmgr discovered collection: " + tivguid); //$NON-NLS-1$
                            try {
                                Property casCorrelationProperty = this.findByTivoliGuid(tivguid);
                                if (casCorrelationProperty != null) {
                                    // Apply the correlation property to the collection
                                    logger.log(Level.FINEST, "Correlated agentmgr discovered data by Tivoli GUID: " + tivguid); //$NON-NLS-1$
                                    updatedCollection = this.getUpdatedOSCollection(updatedCollection, casCorrelationProperty, true, threadID);
                                } else {
                                    // Could not correlate
                                    logger
                                            .log(
                                                    Level.FINEST,
                                                    "Could not correlate CAS agent manager discover result to an existing CAS SAP " + tivguid); //$NON-NLS-1$
                                }
                            } catch (Exception e) {
                                logger.log(Level.FINEST, "Exception: ", e); //$NON-NLS-1$
                                FfdcLogger.logp(e, this, CLASSNAME, METHOD, 289, new Object[] { tivguid, property, updatedCollection });
                            }
                        }
                    }
                }

                // Notify anyone that could be waiting on this system
                // to have their system id discovered, that it has been found
                Object notifySem = notificationMap.get(key);
                synchronized (notifySem) {
                    // Notify any processing threads about the NetworkManagedObject
                    logger.log(Level.FINEST, threadID + " Notifying discovery thread that an NMO was found at " + this.getTimestamp()); //$NON-NLS-1$
                    notifySem.notifyAll();
                }
                logger.log(Level.FINEST, threadID + " Done processing NMO discovery thread at " + this.getTimestamp()); //$NON-NLS-1$
                return;
            }

            // If an agent discovery had already called processDiscoveredData
            // for this key, then the key is already in the osIDMap.
            namingProperty = osIDMap.get(key);
            if (namingProperty != null) {
                // An agent discovery has run prior to this discovery instance.
                // We can correlate immediately without having to block.
                logger.log(Level.FINEST, threadID + " Start processing TierMO discovery thread w/o block at " + this.getTimestamp()); //$NON-NLS-1$
                logger.log(Level.FINEST, threadID + " OperatingSystem was correlated to an existing MEP"); //$NON-NLS-1$
                try {
                    updatedCollection = this.getUpdatedOSCollection(updatedCollection, namingProperty, true, threadID);
                } catch (ResourceCollectionException e) {
                    logger.log(Level.FINEST, "ResourceCollectionException: ", e); //$NON-NLS-1$
                    FfdcLogger.logp(e, this, CLASSNAME, METHOD, 253, new Object[] { namingProperty, updatedCollection });
                }
                logger.log(Level.FINEST, threadID + " Done processing TierMO discovery thread w/o block at " + this.getTimestamp()); //$NON-NLS-1$
                return;
            }

            // If we reach this point, then the discovery is either from a lite
            // agent that is not first in the door (no associated Networked Managed Object)
            // or it is from an agentless discovery

            logger.log(Level.FINEST, threadID + " Start processing TierMO discovery thread w/block at " + this.getTimestamp()); //$NON-NLS-1$
        } // end synchronized

        // Put this discovery instance on hold until an agent discovery
        // provides the system ID or the wait times out
        Object waitSem = notificationMap.get(key);
        synchronized (waitSem) {
            int maxTimeout = MAX_TIMEOUT_AGENTLESS;
            // CIM discoveries wait slightly longer
            if (this.hasServiceAccessPoint(updatedCollection, CIM_TYPE)) {
                maxTimeout = MAX_TIMEOUT_LITE;
            }
            try {
                // Wait with a timeout if one is set
                if (maxTimeout > 0) {
                    logger.log(Level.FINEST, threadID + " Waiting for (seconds)!: " + maxTimeout); //$NON-NLS-1$
                    waitSem.wait(maxTimeout);
                    logger.log(Level.FINEST, threadID + " Notified at " + this.getTimestamp()); //$NON-NLS-1$
                } else {
                    // Wait forever
                    waitSem.wait();
                }
            } catch (InterruptedException exception) {
                logger.log(Level.FINEST, "InterruptedException: ", exception); //$NON-NLS-1$
                Thread.currentThread().interrupt();
            }

            // See if an agent discovery found an existing MEP while we were waiting.
            // If so, use the correct system ID property.
            namingProperty = osIDMap.get(key);
            if (namingProperty != null) {
                logger.log(Level.FINEST, threadID + " OperatingSystem ID was found in the table after blocking"); //$NON-NLS-1$
                try {
                    // Return the correct correlation data to the domain
                    // manager. This lite agent was not first in the door
                    // but it is being processed last so information from the discovered data
                    // must be applied now.
                    updatedCollection = this.getUpdatedOSCollection(updatedCollection, namingProperty, true, threadID);
                } catch (ResourceCollectionException e) {
                    logger.log(Level.FINEST, "ResourceCollectionException: ", e); //$NON-NLS-1$
                    FfdcLogger.logp(e, this, CLASSNAME, METHOD, 379, new Object[] { updatedCollection, namingProperty });
                }
            }

            // At this point, no agent has created a Networked Managed Object
            // for this system, so we resort to agentless correlation
            else {
                logger
                        .log(Level.FINEST, threadID + " OperatingSystem ID was not found after blocking thus indicating a TierMO"); //$NON-NLS-1$
                logger.log(Level.FINEST, threadID + " Performing agentless correlation"); //$NON-NLS-1$
                namingProperty = null; // The OperatingSystem will have a naming
                // property of null in an agentless discovery
                try {
                    namingProperty = this.findOS(updatedCollection);
                } catch (ResourceCachingException e1) {
                    // Log a severe error and abort the processing of the discovery
                    logger.log(Level.SEVERE, threadID + " RCS Exception during OperatingSystem correlation, aborting"); //$NON-NLS-1$                    
                    return;
                }
                if (namingProperty != null) {
                    logger.log(Level.FINEST, threadID + " OperatingSystem ID was found during agentless correlation"); //$NON-NLS-1$
                    try {
                        updatedCollection = this.getUpdatedOSCollection(updatedCollection, namingProperty, false, threadID);
                    } catch (ResourceCollectionException e) {
                        // Log a severe error and abort the processing of the discovery here
                        logger.log(Level.SEVERE, threadID + " RCS Exception during OperatingSystem correlation, aborting"); //$NON-NLS-1$
                        FfdcLogger.logp(e, this, CLASSNAME, METHOD, 405, new Object[] { "RCS Exception during OperatingSystem correlation", updatedCollection,
                                namingProperty });
                        return;
                    }
                } else { // No match found
                    logger.log(Level.FINEST, threadID + " The OperatingSystem was not correlated to an existing MEP"); //$NON-NLS-1$
                }
            }
        } // end synchronized((waitSem)
        logger.log(Level.FINEST, threadID + " Done processing TierMO discovery thread at " + this.getTimestamp()); //$NON-NLS-1$
    } // end processDiscoveredData

    /**
     * Eliminate non-preferred ipaddress from RSAPs and their related relationship
     * to make sure the preferred IP is applied!
     * 
     * @param updatedCollection ResourceCollection
     */
    public void processPreferredIP(ResourceCollection updatedCollection) {
        // Nothing to do if preferred ip is not even configured!
        if (IpAddrUtil.getExcludedDirectorEndpointIPPrefixes().isEmpty()) {
            return;
        }

        // Nothing to do if it does not contain any OperatingSystem
        ResourceInstance[] osinstances = updatedCollection.getResources("OperatingSystem"); //$NON-NLS-1$
        if ((null == osinstances) || osinstances.length <= 0) {
            logger.log(Level.FINEST, "It does not contain any OperatingSystem, not checking preferred ip setting!");
            return;
        }

        // Iterate RemoteServiceAccessPoints to eliminate the non-preferred ipaddress
        ResourceInstance[] instances = updatedCollection.getResources("RemoteServiceAccessPoint"); //$NON-NLS-1$
        if ((instances != null) && (instances.length > 0)) {
            for (ResourceInstance ri : instances) {
                Property property = ri.getProperty("IPAddress"); //$NON-NLS-1$
                if (property == null) {
                    logger.log(Level.FINEST, "RSAP {0} has no ipaddress property!", ri);
                    continue;
                }

                String ipaddr = (String) property.getValueObject();
                if (ipaddr == null) {
                    logger.log(Level.FINEST, "RSAP {0} ipaddress property is null!", ri);
                    continue;
                }

                if (!IpAddrUtil.isValidEndpointManageableIP(ipaddr)) {
                    // Eliminate the non-preferred RSAP and its relationships
                    updatedCollection.removeResourceInstance("RemoteServiceAccessPoint", ri.getResourceId()); //$NON-NLS-1$
                    logger.log(Level.FINEST, "Removed RSAP {0} that is not with prefrerred ipaddress!", ri);

                    RelationshipInstance[] rels = updatedCollection.getResourceRelationships(ri);
                    for (RelationshipInstance rel : rels) {
                        updatedCollection.removeRelationshipInstance(rel.getRelationshipType(), rel.getRelationshipId());
                        logger.log(Level.FINEST, "Removed RSAP related relationship {0} that is not with prefrerred ipaddress!", rel);
                    }
                }
            }
        }
    }

    /**
     * This internal method is used to return the current time stamp (used to aid debugging)
     */
    private String getTimestamp() {
        synchronized (formatter) {
            return formatter.format(new Date());
        }
    }

    /**
     * This method returns the primary hostname of the first OperatingSystem in the collection
     */
    private String getIPAddress(ResourceCollection collection) {
        ResourceInstance[] instances = collection.getResources("OperatingSystem"); //$NON-NLS-1$
        if ((instances != null) && (instances.length > 0)) {
            // Only the first OS is looked at
            Property property = instances[0].getProperty("PrimaryHostname"); //$NON-NLS-1$
            if (property != null && property.getValueObject() != null) {
                return (String) property.getValueObject();
            }
        }
        return null;
    }

    /**
     * This method will update the resource collection with useful correlation attributes
     */
    public ResourceCollection getUpdatedOSCollection(ResourceCollection collection, Property namingProperty, boolean isRichAgent, long threadID)
            throws ResourceCollectionException {
        logger.log(Level.FINEST, threadID + " Updating resource collection with naming property " + namingProperty.getName() //$NON-NLS-1$
                + " = " + namingProperty.getDisplayValue()); //$NON-NLS-1$

        // Updates multiple OS instances
        ResourceInstance[] oss = collection.getResources("OperatingSystem"); //$NON-NLS-1$
        if (oss != null && oss.length > 0) {
            for (int i = 0; i < oss.length; i++) {
                ResourceInstance os = oss[i];
                // Always change/set the OS correlation
                os.setProperty(namingProperty);
                // Add the OS instance again and this time, the correlation data from Endpoint is added as well.
                // This replaces the old copy of the OS
                collection.addResourceInstance("OperatingSystem", os); //$NON-NLS-1$
            }
        }

        return collection;
    }

    /**
     * This method will retrieve the naming property
     */
    public Property getNamingRuleProperty(ResourceCollection collection) {
        // Determine the correlation property for the OS
        // Which will be either the SystemId, SystemGuid
        ResourceInstance[] resources = collection.getResources("OperatingSystem"); //$NON-NLS-1$
        if (resources != null && resources.length > 0) {

            // Try using the SystemGuid first
            Property property = resources[0].getProperty(CORRELATION_PROPERTY_OS);
            if (property != null && property.getValueObject() != null) {
                return property;
            }

            // Try using the second correlation property
            property = resources[0].getProperty(SECOND_CORRELATION_PROPERTY_OS);
            if (property != null && property.getValueObject() != null) {
                logger.log(Level.FINEST, "getPrimaryIDByProperty.Match on SystemId"); //$NON-NLS-1$
                return property;
            }
        }
        return null;
    }

    /**
     * This method will retrieve the OS ID if one exists.
     * 
     * @param collection
     *            The collection of resources to be searched, ostensibly filled during discovery
     * @return ID the ID property of the MEP, if found
     */
    public Property findOS(ResourceCollection collection) throws ResourceCachingException {
        Property namingProperty = null;
        // Attempt correlation by Server UUID when doing an agentless gather on
        // system components of the OS
        logger.log(Level.FINEST, "Attempting correlation on UUID"); //$NON-NLS-1$
        ResourceInstance[] servers = collection.getResources("Server"); //$NON-NLS-1$
        if (servers != null && servers.length > 0) {
            Property property = servers[0].getProperty(CORRELATION_PROPERTY_SERVER);
            if (property != null && property.getValueObject() != null) {
                String uuid = (String) property.getValueObject();
                // See if we have one in the persistent database
                if (uuid != null) {
                    namingProperty = this.findByUUID(uuid);
                    if (namingProperty != null) {
                        logger.log(Level.FINEST, "OperatingSystem was correlated to os ID " + namingProperty + " based on UUID " + uuid); //$NON-NLS-1$ //$NON-NLS-2$
                        return namingProperty;
                    }
                }
            }
        }

        // Attempt to correlate by SAP
        logger.log(Level.FINEST, "Attempting correlation on AccessInfo"); //$NON-NLS-1$
        ResourceInstance[] saps = collection.getResources("RemoteServiceAccessPoint"); //$NON-NLS-1$
        if (saps != null && saps.length > 0) {
            logger.log(Level.FINEST, "Number of SAPs found for correlation " + saps.length); //$NON-NLS-1$
            String fingerprint = null;
            String tivguid = null;
            String accessInfo = null;
            String accessType = null;
            for (int i = 0; i < saps.length; i++) {
                ResourceInstance sap = saps[i];
                Property property = sap.getProperty("AccessInfo"); //$NON-NLS-1$
                if (property != null && property.getValueObject() != null) {
                    accessInfo = (String) property.getValueObject();
                }
                property = sap.getProperty("AccessType"); //$NON-NLS-1$
                if (property != null && property.getValueObject() != null) {
                    accessType = (String) property.getValueObject();
                }

                if (CAS_TYPE.equalsIgnoreCase(accessType)) {
                    property = sap.getProperty(SECOND_CORRELATION_PROPERTY_OS);
                    if (property != null && property.getValueObject() != null) {
                        tivguid = (String) property.getValueObject();
                    }
                }

                if (SSH_TYPE.equalsIgnoreCase(accessType)) {
                    property = sap.getProperty("SSHFingerprint"); //$NON-NLS-1$
                    if (property != null && property.getValueObject() != null) {
                        fingerprint = (String) property.getValueObject();
                    }
                }
            }

            logger.log(Level.FINEST, "Attempting correlation on Tivoli GUID"); //$NON-NLS-1$
            // Attempt correlation by Tivoli GUID
            if (tivguid != null) {
                // See if we have one in the persistent database
                namingProperty = this.findByTivoliGuid(tivguid);
                if (namingProperty != null) {
                    logger.log(Level.FINEST, "OperatingSystem was correlated to server ID " + namingProperty + " based on Tivoli GUID"); //$NON-NLS-1$ //$NON-NLS-2$
                    return namingProperty;
                }
            }

            logger.log(Level.FINEST, "Attempting correlation on SSH Fingerprint"); //$NON-NLS-1$
            // Attempt correlation by agentless SSH fingerprint
            if (fingerprint != null) {
                // See if we have one in the persistent database
                if (isFakeAgents == 0) {
                    // Fake Agents are not correlated by SSH fingerprint
                    namingProperty = this.findByFingerprint(fingerprint);
                } else {
                    namingProperty = null;
                }
                if (namingProperty != null) {
                    logger.log(Level.FINEST, "OperatingSystem was correlated to server ID " + namingProperty + " based on SSH fingerprint"); //$NON-NLS-1$ //$NON-NLS-2$
                    return namingProperty;
                }
            }
        }

        // Attempt to correlate by hostname
        ResourceInstance[] resources = null;
        logger.log(Level.FINEST, "Attempting correlation on hostname"); //$NON-NLS-1$
        resources = collection.getResources("DNSProtocolEndpoint"); //$NON-NLS-1$
        if (resources != null && resources.length > 0) {
            for (int i = 0; i < resources.length; i++) {
                ResourceInstance resource = resources[i];
                Property property = resource.getProperty("Hostname"); //$NON-NLS-1$
                if (property != null && property.getValueObject() != null) {
                    String hostname = (String) property.getValueObject();
                    // See if we have one in the persistent database
                    namingProperty = this.findByHostname(hostname);
                    if (namingProperty != null) {
                        logger.log(Level.FINEST, "OperatingSystem was correlated to server ID " + namingProperty + " based on hostname " + hostname); //$NON-NLS-1$ //$NON-NLS-2$
                        return namingProperty;
                    }
                }
            }
        }

        // Attempt correlation by MAC address as a last attempt
        logger.log(Level.FINEST, "Attempting correlation on MAC address"); //$NON-NLS-1$
        resources = collection.getResources("LANEndpoint"); //$NON-NLS-1$
        if (resources != null && resources.length > 0) {
            for (int i = 0; i < resources.length; i++) {
                ResourceInstance resource = resources[i];
                Property property = resource.getProperty("MACAddress"); //$NON-NLS-1$
                if (property != null && property.getValueObject() != null) {
                    String mac = (String) property.getValueObject();
                    // See if we have one in the persistent database
                    namingProperty = this.findByMACAddress(mac);
                    if (namingProperty != null) {
                        logger.log(Level.FINEST, "OperatingSystem was correlated to server ID " + namingProperty + " based on MAC address " + mac); //$NON-NLS-1$ //$NON-NLS-2$
                        return namingProperty;
                    }
                }
            }
        }
        return null;
    }

    /**
     * This method conducts a repository query to attempt to correlate an ID to the MEP.
     * 
     * @param uid
     *            The System GUID input by the infomodule
     * @return ID the ID property of the MEP, if found
     */
    public Property findByUID(String uid) throws ResourceCachingException {
        StringBuffer buffer = new StringBuffer();
        buffer.append("OperatingSystem"); //$NON-NLS-1$
        buffer.append("."); //$NON-NLS-1$
        buffer.append(CORRELATION_PROPERTY_OS);
        buffer.append(" == '"); //$NON-NLS-1$
        buffer.append(uid);
        buffer.append("'"); //$NON-NLS-1$
        return this.getPrimaryIDByProperty(buffer.toString());
    }

    /**
     * This method conducts a repository query to attempt to correlate an ID to the MEP.
     * 
     * @param uuid
     *            The UUID input by the infomodule
     * @return ID the ID property of the MEP, if found
     */
    public Property findByUUID(String uuid) throws ResourceCachingException {
        StringBuffer buffer = new StringBuffer();
        buffer.append("Server"); //$NON-NLS-1$
        buffer.append("."); //$NON-NLS-1$
        buffer.append(CORRELATION_PROPERTY_SERVER);
        buffer.append(" == '"); //$NON-NLS-1$
        buffer.append(uuid);
        buffer.append("'"); //$NON-NLS-1$

        return this.getPrimaryIDByRelationshipCriteria("OperatingSystem", "Server", "runsOn", null, buffer //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                .toString());
    }

    /**
     * This method conducts a repository query to attempt to correlate an ID to the MEP based on the accessinfo
     * 
     * @param accessInfo
     *            The accessinfo for the MEP. The value will vary by access type
     * @return ID the ID property of the MEP, if found
     */
    public Property findByAccessInfo(String accessInfo) throws ResourceCachingException {
        StringBuffer buffer = new StringBuffer();
        buffer.append("RemoteServiceAccessPoint"); //$NON-NLS-1$
        buffer.append("."); //$NON-NLS-1$
        buffer.append("AccessInfo"); //$NON-NLS-1$
        buffer.append(" equals '"); //$NON-NLS-1$
        buffer.append(accessInfo);
        buffer.append("'"); //$NON-NLS-1$

        return this.getPrimaryIDByRelationshipCriteria("OperatingSystem", "RemoteServiceAccessPoint", "accessedVia", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                null, buffer.toString());
    }

    /**
     * This method conducts a repository query to attempt to correlate an ID to the MEP based on the SSH fingerprint
     * 
     * @param fingerprint
     *            The fingerprint for an RSA SSH key or DSA SHH key as input by the discovery
     * @return ID the ID property of the MEP, if found
     */
    public Property findByFingerprint(String fingerprint) throws ResourceCachingException {
        StringBuffer buffer = new StringBuffer();
        buffer.append("RemoteServiceAccessPoint"); //$NON-NLS-1$
        buffer.append("."); //$NON-NLS-1$
        buffer.append("AccessType"); //$NON-NLS-1$
        buffer.append(" equals '"); //$NON-NLS-1$
        buffer.append(SSH_TYPE);
        buffer.append("' && "); //$NON-NLS-1$
        buffer.append("RemoteServiceAccessPoint"); //$NON-NLS-1$
        buffer.append("."); //$NON-NLS-1$
        buffer.append("SSHFingerprint"); //$NON-NLS-1$
        buffer.append(" = '"); //$NON-NLS-1$
        buffer.append(fingerprint);
        buffer.append("'"); //$NON-NLS-1$

        return this.getPrimaryIDByRelationshipCriteria("OperatingSystem", "RemoteServiceAccessPoint", "accessedVia", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                null, buffer.toString());
    }

    /**
     * This method conducts a repository query to attempt to correlate an ID to the MEP based on the Tivoli GUID
     * 
     * @param tivoliGuid
     *            The GUID used by the Tivoli Agent Manager
     * @return ID the ID property of the MEP, if found
     */
    public Property findByTivoliGuid(String tivoliGuid) throws ResourceCachingException {
        StringBuffer buffer = new StringBuffer();
        buffer.append("RemoteServiceAccessPoint"); //$NON-NLS-1$
        buffer.append("."); //$NON-NLS-1$
        buffer.append("AccessType"); //$NON-NLS-1$
        buffer.append(" equals '"); //$NON-NLS-1$
        buffer.append(CAS_TYPE);
        buffer.append("' && "); //$NON-NLS-1$
        buffer.append("RemoteServiceAccessPoint"); //$NON-NLS-1$
        buffer.append("."); //$NON-NLS-1$
        buffer.append(SECOND_CORRELATION_PROPERTY_OS);
        buffer.append(" = '"); //$NON-NLS-1$
        buffer.append(tivoliGuid);
        buffer.append("'"); //$NON-NLS-1$

        return this.getPrimaryIDByRelationshipCriteria("OperatingSystem", "RemoteServiceAccessPoint", "accessedVia", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                null, buffer.toString());
    }

    /**
     * This method conducts a repository query to attempt to correlate an ID to the MEP based on the IP Address.
     * 
     * @param ipAddress
     *            The IPv4 or IPv6 address
     * @param isIPV6
     *            A boolean flag indicating whether the address is version 6
     * @return ID the ID property of the MEP, if found
     */
    public Property findByIPAddress(String ipAddress, boolean isIPV6) throws ResourceCachingException {
        StringBuffer buffer = new StringBuffer();
        buffer.append("IPProtocolEndpoint"); //$NON-NLS-1$
        buffer.append("."); //$NON-NLS-1$

        // Return the correlation data based on IPv prefix
        if (isIPV6) {
            buffer.append("IPv6Address"); //$NON-NLS-1$
        } else {
            buffer.append("IPv4Address"); //$NON-NLS-1$
        }

        buffer.append(" = '"); //$NON-NLS-1$
        buffer.append(ipAddress);
        buffer.append("'"); //$NON-NLS-1$

        return this.getPrimaryIDByRelationshipCriteria("OperatingSystem", "IPProtocolEndpoint", "hosts", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                null, buffer.toString());
    }

    /**
     * This method conducts a repository query to attempt to correlate an ID to the MEP based on the Hostname
     * 
     * @param hostname
     *            The hostname in the system
     * @return ID the ID property of the MEP, if found
     */
    public Property findByHostname(String hostname) throws ResourceCachingException {
        StringBuffer buffer = new StringBuffer();
        buffer.append("DNSProtocolEndpoint"); //$NON-NLS-1$
        buffer.append("."); //$NON-NLS-1$
        buffer.append("Hostname"); //$NON-NLS-1$
        buffer.append(" = '"); //$NON-NLS-1$
        buffer.append(hostname);
        buffer.append("'"); //$NON-NLS-1$

        return this.getPrimaryIDByRelationshipCriteria("OperatingSystem", "DNSProtocolEndpoint", "hosts", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                null, buffer.toString());
    }

    /**
     * This method conducts a repository query to attempt to correlate an ID to the MEP based on the MAC Address.
     * 
     * @param mac
     *            The MAC address in the system
     * @return always null, correlation by MAC address is not supported
     */
    public Property findByMACAddress(String mac) throws ResourceCachingException {
        return null;
    }

    /**
     * This method is used to find an OS based on a piece of data found during discovery.
     * 
     * @param queryString
     *            The query string for the prop value. Do this in order to avoid default query with "like" operator
     * @return ID the ID property of the MEP, if found
     */
    public Property getPrimaryIDByProperty(String queryString) throws ResourceCachingException {
        Property property = null; // Start off with no matches and set to 1st
        // one found
        // Create the resource properties criteria for the input property
        ResourceListCriteria resLC = new ResourceListCriteria("OperatingSystem", null, queryString); //$NON-NLS-1$

        ResourceInstance[] resources = SystemsDiscoveryCorrelatorPlugin.getResourceCachingService().getResources(resLC);
        if (resources != null && resources.length > 0) {
            // Get the naming property from the 1st OS
            property = resources[0].getProperty(CORRELATION_PROPERTY_OS);
            if (property != null && property.getValueObject() != null) {
                logger.log(Level.FINEST, "getPrimaryIDByProperty.Match on SystemGuid"); //$NON-NLS-1$
                return property;
            }

            property = resources[0].getProperty(SECOND_CORRELATION_PROPERTY_OS);
            if (property != null && property.getValueObject() != null) {
                logger.log(Level.FINEST, "getPrimaryIDByProperty.Match on SystemId"); //$NON-NLS-1$
                return property;
            }
        }
        return null;
    }

    /**
     * This method conducts a repository query to attempt to correlate an ID based on the criteria for the relationship end points.
     * 
     * @param sourceType
     *            The source managed element DMTF name (ex. OperatingSystem)
     * @param targetType
     *            The target managed element for the relationship (ex. Server for the runsOn association)
     * @param relationship
     *            The DMTF relationship between the entities (ex. runsOn)
     * @param sourceQuery
     *            The query that is used to filter the sourceType
     * @param targetQuery
     *            The query that is used to filter the targetType
     */
    public Property getPrimaryIDByRelationshipCriteria(String sourceType, String targetType, String relationship, String sourceQuery, String targetQuery)
            throws ResourceCachingException {
        ResourceListCriteria resLC = new ResourceListCriteria();
        RelationshipFilterClause relFC = new RelationshipFilterClause(RelationshipFilterClause.UNION);
        RelationshipFilter relFilter = new RelationshipFilter(relationship);
        logger.log(Level.FINEST, "Looking for relationship = " + sourceType + " " + relationship + " " + targetType); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        logger.log(Level.FINEST, "Source query: " + sourceQuery); //$NON-NLS-1$
        logger.log(Level.FINEST, "Target query: " + targetQuery); //$NON-NLS-1$
        ResourceFilter resourceFilter = null;
        if (sourceQuery == null) {
            relFilter.setTargetResourceFilter(new ResourceFilter(targetType, null, targetQuery));
            resourceFilter = new ResourceFilter(sourceType);
        } else {
            relFilter.setSourceResourceFilter(new ResourceFilter(sourceType, null, sourceQuery));
            resourceFilter = new ResourceFilter(targetType);
        }
        relFC.addRelationshipFilter(relFilter);
        resourceFilter.addRelationshipFilterClause(relFC);
        resLC.addResourceFilter(resourceFilter);

        logger.log(Level.FINEST, "getPrimaryIDByRelationshipCriteria.RLC is\n" + resLC.toString()); //$NON-NLS-1$

        ResourceInstance[] resources = SystemsDiscoveryCorrelatorPlugin.getResourceCachingService().getResources(resLC);
        if (resources != null && resources.length > 0) {
            Property property = resources[0].getProperty(CORRELATION_PROPERTY_OS);
            if (property != null && property.getValueObject() != null) {
                // Return the 1st one
                logger.log(Level.FINEST, "getPrimaryIDByRelationshipCriteria.Match on SystemGuid"); //$NON-NLS-1$
                return property;
            }
            property = resources[0].getProperty(SECOND_CORRELATION_PROPERTY_OS);
            if (property != null && property.getValueObject() != null) {
                logger.log(Level.FINEST, "getPrimaryIDByRelationshipCriteria.Match on SystemId"); //$NON-NLS-1$
                return property;
            }
        }
        return null;
    }

    /**
     * This method iterates the discovered RSAP's for an operating system and
     * if it finds an AccessType that is as input, returns true otherwise false.
     * 
     * @param accessType
     *            The input String that determines whether the collection contains a RSAP
     *            of that access type
     */
    private boolean hasServiceAccessPoint(ResourceCollection collection, String accessType) {
        ResourceInstance[] instances = collection.getResources("RemoteServiceAccessPoint"); //$NON-NLS-1$
        if ((instances != null) && (instances.length > 0)) {
            for (int i = 0; i < instances.length; i++) {
                Property property = instances[i].getProperty("AccessType"); //$NON-NLS-1$
                if (property != null && property.getValueObject() != null) {
                    if (accessType.equals((String) property.getValueObject())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * This method iterates the discovered RSAP's for an operating system and
     * returns the first one with the input AccessType, otherwise null.
     * 
     * @param accessType
     *            The access type of the RSAP to look for
     */
    private ResourceInstance getServiceAccessPoint(ResourceCollection collection, String accessType) {
        ResourceInstance[] instances = collection.getResources("RemoteServiceAccessPoint"); //$NON-NLS-1$
        if ((instances != null) && (instances.length > 0)) {
            for (int i = 0; i < instances.length; i++) {
                ResourceInstance instance = instances[i];
                Property property = instance.getProperty("AccessType"); //$NON-NLS-1$
                if (property != null && property.getValueObject() != null) {
                    if (accessType.equals((String) property.getValueObject())) {
                        return instance;
                    }
                }
            }
        }
        return null;
    }

    /**
     * This method removes the RSAPs that already belong to an OperatingSystem MEP
     * with a different UID and returns true if no RSAP is left in the collection
     * 
     * @param collection
     *            The ResourceCollection that has been discovered
     */
    private boolean osWithUIDExists(ResourceCollection collection) {
        // Entry trace
        final String METHOD = "osWithUIDExists";
        if (logger.isLoggable(Level.FINER)) {
            logger.entering(CLASSNAME, METHOD, "collection: " + collection); //$NON-NLS-1$
        }

        // Get the SystemGuid property from the collection; if it is null, then the
        // collection represents an agentless discovery
        String collectionUID = null;
        String existingUID = null;
        ResourceInstance[] instances = collection.getResources("OperatingSystem"); //$NON-NLS-1$
        if ((instances != null) && (instances.length > 0)) {
            // Only the first OS is looked at
            Property property = instances[0].getProperty(CORRELATION_PROPERTY_OS);
            if (property != null) {
                collectionUID = (String) property.getValueObject();
            }
        }

        // If no UID information is present, then it's an agentless discovery
        if (collectionUID == null) {
            logger.log(Level.FINEST, "osWithUIDExists.The collection represents an agentless system"); //$NON-NLS-1$
            return false;
        }

        // Otherwise, extract the AccessInfo from the RSAP and attempt to
        // correlate on it
        boolean hasRSAPConflict = false;
        instances = collection.getResources("RemoteServiceAccessPoint"); //$NON-NLS-1$
        if ((instances != null) && (instances.length > 0)) {
            for (int i = 0; i < instances.length; i++) {          	
                Property property = instances[i].getProperty("AccessInfo"); //$NON-NLS-1$
                
                if (property != null) {
                    String accessInfo = (String) property.getValueObject();
                    if (accessInfo != null) {
                        try {
                            logger.log(Level.FINEST, "osWithUIDExists.{0}Looking for OS's related to the RSAP with the same UID", accessInfo);
                            // Check for existence of the RSAP
                            Property namingRuleProperty = this.findByAccessInfo(accessInfo);

                            // If this RSAP is present, then test against the UID 
                            // If no OS's are related to this RSAP, no conflict is possible
                            if (namingRuleProperty != null) {
                                logger.log(Level.FINEST, "osWithUIDExists.{0}.RSAP Exists", accessInfo);
                                // Only an existing OS with a SystemGuid can conflict
                                if (CORRELATION_PROPERTY_OS.equals(namingRuleProperty.getName())) {
                                    existingUID = (String) namingRuleProperty.getValueObject();
                                    logger.log(Level.FINEST, "osWithUIDExists.{0}.Existing UID: {1}, Collection UID: {2}", new Object[] { accessInfo,
                                            existingUID, collectionUID }); //$NON-NLS-1$
                                    if (existingUID != null && (collectionUID.equals(existingUID) == false)) {
                                        hasRSAPConflict = true;
                                        logger
                                                .log(Level.FINEST, "osWithUIDExists.{0}.RSAP already exists AND belongs to another MEP",
                                                        accessInfo); //$NON-NLS-1$
                                        // Remove the conflicting RSAP and its relationships from the collection
                                        collection.removeResourceInstance("RemoteServiceAccessPoint", instances[i].getResourceId()); //$NON-NLS-1$
                                        logger.log(Level.FINEST, "osWithUIDExists removed resource instance {0} from resource collection",
                                                new Object[] { instances[i] });
                                        RelationshipInstance[] rsapRels = collection.getResourceRelationships(instances[i]);
                                        for (RelationshipInstance rsapRel : rsapRels) {
                                            collection.removeRelationshipInstance(rsapRel.getRelationshipType(), rsapRel.getRelationshipId());
                                            logger.log(Level.FINEST, "osWithUIDExists removed relationship {0} from resource collection",
                                                    new Object[] { rsapRel });
                                        }
                                    }
                                }
                            } else {
                                logger.log(Level.FINEST, "osWithUIDExists.{0}.RSAP DONE", accessInfo);
                            }
                        } catch (ResourceCachingException e) {
                            logger.log(Level.FINEST, "ResourceCachingException: ", e); //$NON-NLS-1$
                            FfdcLogger.logp(e, this, CLASSNAME, METHOD, 1334, new Object[] { "findByAccessInfo caused a ResourceCachingException", accessInfo });
                        }
                    }

                }
            }
        }
        if (hasRSAPConflict) {
			// Check whether any RSAP is left
			instances = collection.getResources("RemoteServiceAccessPoint"); //$NON-NLS-1$
			if (instances.length <= 0) {
				logger.log(Level.FINEST, "osWithUIDExists got a resource collection has only conflict RSAP(s), discard this collection");
				return true;
			}
        }
        logger.log(Level.FINEST, "osWithUIDExists before exiting, got updated resource collection as {0}", new Object[] { collection });
        // Exit trace
        if (logger.isLoggable(Level.FINER)) {
            logger.exiting(CLASSNAME, METHOD);
        }
        return false;
    }

    /**
     * This method clears a resource collection of all resource and relationship lists, so that
     * nothing of the collection gets committed
     * 
     * @param updatedCollection
     *            The collection to be cleared
     */
    private void clearResourceCollection(ResourceCollection updatedCollection) {
        ResourceList[] rscLists = updatedCollection.getResourceLists();
        for (int i = 0; i < rscLists.length; i++) {
            updatedCollection.removeResourceList(rscLists[i].getResourceType());
        }

        RelationshipList[] relLists = updatedCollection.getRelationshipLists();
        for (int i = 0; i < relLists.length; i++) {
            updatedCollection.removeRelationshipList(relLists[i].getRelationshipType(), relLists[i].getSourceType(), relLists[i].getTargetType());
        }
    }

    /**
     * Registers the OS manageable element listener once, so that osIDMap is updated on OS deletion
     */
    public static void registerListener() {
        if (m_listener != null && !listenerIsRegistered) {
            logger.log(Level.FINEST, "Listen the OS mep instance for osIDMap update"); //$NON-NLS-1$
            m_listener.registerListener();
            listenerIsRegistered = true;
        }
    }

    //
    // The Listener of the Manageable Element.
    //
    private class ManageableElementListener implements IManageableElementListener {

        public ManageableElementListener() {
        }

        /**
         * This method is called when the listener instance is being destroyed.
         */
        public void destroy() {
            unregisterListener();
        }

        /**
         * This method responds to ManageableElementEvent notification for the IManageableElement creation
         *
         * @param event the event
         */
        public void manageableElementCreated(ManageableElementEvent event) {
        }

        /**
         * This method responds to ManageableElementEvent notification for the IManageableElement deletion
         *
         * @param event the event
         */
        public void manageableElementDeleted(ManageableElementEvent event) {
            Collection<String> keysToDelete = new HashSet<String>();
            String systemUID = null;
            String systemID = null;

            // When the MEP is being deleted, find all entries from osIDMap whose value equals an ID of the deleted MEP and remove them.
            IManageableElement me = (IManageableElement) event.getSource();
            // Get and check the OS SystemGuid property
            Property uidProperty = me.getProperty(CORRELATION_PROPERTY_OS, Locale.getDefault());
            if (uidProperty != null) {
                systemUID = uidProperty.getValue();
            }
            // Collect the keys whose value matches the SystemGuid
            if (systemUID != null) {
                synchronized (osIDMap) {
                for (Iterator iterator = osIDMap.entrySet().iterator(); iterator.hasNext();) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    String key = (String) entry.getKey();
                    Property property = (Property) entry.getValue();
                    if (property != null && property.getValue().equalsIgnoreCase(systemUID)) {
                        keysToDelete.add(key);
                    }
                }
                }
            }
            // Get and check the OS SystemId property
            Property idProperty = me.getProperty(SECOND_CORRELATION_PROPERTY_OS, Locale.getDefault());
            if (idProperty != null) {
                systemID = idProperty.getValue();
            }
            if (systemID != null) {
                synchronized (osIDMap) {
                for (Iterator iterator = osIDMap.entrySet().iterator(); iterator.hasNext();) {
                    Map.Entry entry = (Map.Entry) iterator.next();
                    String key = (String) entry.getKey();
                    Property property = (Property) entry.getValue();
                    if (property != null && property.getValue().equalsIgnoreCase(systemID)) {
                        keysToDelete.add(key);
                    }
                }
                }
            }
            // Remove all entries whose values equal to deleted MEP ID property
            if (keysToDelete.size() > 0) {
                for (String key : keysToDelete) {
                    osIDMap.remove(key);
                    logger.log(Level.FINEST, "Removed entry {0} from the osIDMap", key); //$NON-NLS-1$
                }
            }
        }

        /**
         * This method responds to ManageableElementEvent notification for the IManageableElement properties change
         *
         * @param event the event
         */
        public void manageableElementPropertiesChanged(ManageableElementEvent event) {

        }

        /**
         * This method registers ManageableElement listener
         */
        public void registerListener() {
            ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();
            criteria.addResourceListCriteria(new ResourceListCriteria("OperatingSystem")); //$NON-NLS-1$
            SystemsDiscoveryCorrelatorPlugin.getElementService().registerNotificationListener(this, criteria);
        }

        /**
         * This method unregisters ManageableElement listener
         */
        public void unregisterListener() {
            SystemsDiscoveryCorrelatorPlugin.getElementService().unregisterNotificationListener(this);
        }
    } // end of ManageableElementListener

    /**
     * This class is a timer task for periodically expiring entries in the notification tables
     */
    class NotificationTableCleanupTask extends TimerTask {
        /**
         * This method is called at the timer period frequency in order to clean up entries in the notification table
         */
        @Override
        public void run() {
            synchronized (classSynchronizer) {
                // Time at which clean up happens
                Date currentDate = new Date();
                Set keys = notificationMapTime.keySet();

                if ((keys == null) || (keys.size() <= 0)) {
                    logger.log(Level.FINEST, "SystemsDiscoveryCorrelator.NotificationTableCleanupTask.Nothing to cleanup"); //$NON-NLS-1$
                    return;
                }

                List<String> expiredKeys = new ArrayList<String>();
                for (Iterator it = keys.iterator(); it.hasNext();) {
                    String key = (String) it.next();
                    Date keyDate = notificationMapTime.get(key);

                    // Get the difference in time between now and when it was
                    // last input into the notification table
                    long difference = currentDate.getTime() - keyDate.getTime();

                    // If more than 5 minutes, then the entry will be expired
                    // from the table
                    if (difference > CLEANUP_TIME) {
                        logger.log(Level.FINEST, "SystemsDiscoveryCorrelator.NotificationTableCleanupTask.Correlator key is expired: {0}", key); //$NON-NLS-1$
                        expiredKeys.add(key);
                    } else {
                        logger.log(Level.FINEST, "SystemsDiscoveryCorrelator.NotificationTableCleanupTask.Correlator key is not expired: {0}", key); //$NON-NLS-1$
                    }
                }

                for (String expiredKey : expiredKeys) {
                    notificationMapTime.remove(expiredKey);
                    notificationMap.remove(expiredKey);
                }
            }

            return;
        }
    }

}
