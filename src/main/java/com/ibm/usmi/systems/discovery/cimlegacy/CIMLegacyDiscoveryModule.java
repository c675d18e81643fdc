/*
 * Discovers legacy CIM agents over SLP and turns each agent's SLP response into resources and
 * relationships in a ResourceCollection. The module declares one protocol, the OperatingSystem
 * resource type, a component type and an access class, and builds a thread pool. That pool makes
 * one SLPQueueElement per IP address, and every element shares the same configuration and
 * attributes. createManageableElements walks the hint lists and builds one OperatingSystem and one
 * Capability linked by "advertises", plus DNS and IP protocol endpoints. It then either locates a
 * WBEM service or builds a RemoteServiceAccessPoint with "hosts" and "accessedVia" relationships,
 * validates the collection against REQUIRED_RES_TYPES, and submits it to the discovery integrator
 * service. wbemRequired chooses between those two paths by comparing vendor and version against
 * 5.20.2.
 */
package com.ibm.usmi.systems.discovery.cimlegacy;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.PropertyHintList;
import com.ibm.sysmgmt.utils.UnicastThreadPool;
import com.ibm.sysmgmt.utils.UnicastThreadPoolListener;
import com.ibm.usmi.services.discovery.BasicDiscoveryModuleAttributes;
import com.ibm.usmi.services.discovery.DiscoveryModuleUtilities;
import com.ibm.usmi.services.discovery.integrator.DiscoveryIntegratorException;
import com.ibm.usmi.services.discovery.slp.SLPConfigurationData;
import com.ibm.usmi.services.discovery.slp.SLPDiscoveryModule;
import com.ibm.usmi.services.discovery.slp.SLPDiscoveryProtocol;
import com.ibm.usmi.services.discovery.slp.SLPDiscoveryQueueElement;
import com.ibm.usmi.services.discovery.slp.wbem.WBEMDiscoveryQueueElement;

import java.net.InetAddress;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A <code>CIMLegacyDiscoveryModule</code> provides discovery of legacy CIM agents via SLP.
 *
 */
public class CIMLegacyDiscoveryModule extends SLPDiscoveryModule {

    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n" //$NON-NLS-1$
            + "(C) Copyright IBM Corp. 2007, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - "
            + "Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n"; //$NON-NLS-1$

    /**
     * Holds a single protocol instance shared by every module instance. getSupportedProtocols
     * returns this same array object, so a caller that writes into it changes what all later
     * callers see.
     */
    private static final SLPDiscoveryProtocol[] protocols = { new CIMLegacyDiscoveryProtocol() };
    @SuppressWarnings("nls" )
	private static final String[] resourceTypes = {"OperatingSystem"};
    @SuppressWarnings("nls" )
	private static final String[] componentTypes = {"com.ibm.usmi.systems.discovery.platformagent" };
    /**
     * Used twice below: passed to locateWbemService on the path for newer versions, and stored as
     * the AccessClass property of a RemoteServiceAccessPoint on the other path.
     */
    @SuppressWarnings("nls" )
	private static final String accessClass = "com.ibm.usmi.systems.accesspoint.cim.cimsap";

    /**
     * Shared by the module and both inner classes. Every trace below is wrapped in an isLoggable
     * check, so message strings are only built when that level is enabled.
     */
    private static final Logger logger = Logger.getLogger("com.ibm.usmi.systems"); //$NON-NLS-1$
    /**
     * Base for INNER_CLASSNAME and the class label given to FfdcLogger records.
     */
    private static final String CLASSNAME = CIMLegacyDiscoveryModule.class.getName();

    /**
     * Passed to validateCollection together with the access type "CIM" once all hint lists are
     * processed. If validation fails, the collection is dropped and never submitted.
     * "OperatingSystem", "Capability" and "RemoteServiceAccessPoint" are the type names this class
     * uses when adding instances.
     */
    @SuppressWarnings("nls")
	private static final String[] REQUIRED_RES_TYPES = {"OperatingSystem", "Capability", "IPProtocolEndpoint",
        "RemoteServiceAccessPoint"};

    /**
     * Get this module's identifier.
     */
    @Override
	public String getModuleIdentifier() {
        // The fully qualified class name serves as the identifier, so renaming or moving the class
        // changes it.
        return CIMLegacyDiscoveryModule.class.getName();
    }

    /**
     * Get all resource types supported by this resource discovery module.
     */
    @Override
	public String[] getSupportedResourceTypes() {
        return resourceTypes;
    }

    /**
     * Get the list of manageable types this module supports.
     */
    @Override
	public String[] getSupportedManageableComponentTypes() {
        return componentTypes;
    }

    /**
     * Get the list of protocols this module supports.
     */
    @Override
	public SLPDiscoveryProtocol[] getSupportedProtocols() {
        return protocols;
    }

    /**
     * Retrieve the SLP thread pool.
     */
    public UnicastThreadPool getSLPThreadPool(List<String> ipAddresses, UnicastThreadPoolListener listener,
            SLPConfigurationData config, BasicDiscoveryModuleAttributes attributes) {

        // A new pool is built on every call. config and attributes pass through unchanged to each
        // queue element the pool creates.
        return new SLPThreadPool(ipAddresses, listener, config, attributes);
    }

    /**
     * <code>SLPThreadPool</code> creates a queue element for each IP address.
     */
    public class SLPThreadPool extends UnicastThreadPool {

        /**
         * The pool never reads this itself; it only hands it to each SLPQueueElement.
         */
        private SLPConfigurationData config = null;
        /**
         * Passed to every queue element, where it configures the OperatingSystem instance and goes
         * with the collection to integrateData.
         */
        private BasicDiscoveryModuleAttributes attributes = null;

        /**
         * Create an instance of <code>SLPThreadPool</code>.
         */
        public SLPThreadPool(List<String> ipAddresses, UnicastThreadPoolListener listener, SLPConfigurationData config,
                BasicDiscoveryModuleAttributes attributes) {

            // The superclass takes the address list and listener, and the pool is named after the
            // module's simple class name.
            super(CIMLegacyDiscoveryModule.class.getSimpleName(), ipAddresses, listener);
            this.config = config;
            this.attributes = attributes;
        }

        /**
         * Retreives the queue element.
         */
        public Runnable getQueueElement(String ipAddress) {
            // Trace only. The label passed below is a fixed string rather than CLASSNAME, so log
            // searches need that literal.
            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, SLPDiscoveryQueueElement.createTraceStatement(
                        "ManagedThreadPoolExecutor$SLPThreadPool", "getQueueElement", ipAddress, //$NON-NLS-1$ //$NON-NLS-2$
                        "Returning queue element for " + ipAddress)); //$NON-NLS-1$
            }

            // Each call makes a new element for one address, but all elements share this pool's
            // config and attributes objects.
            return new SLPQueueElement(ipAddress, config, attributes);
        }
    }

    /**
     * Queue element for discovering CIM service endpoints on systems.
     */
    public class SLPQueueElement extends WBEMDiscoveryQueueElement {

        /**
         * Kept for two uses: configureOSInstance when the OperatingSystem is built, and
         * integrateData when the collection is submitted.
         */
        private final BasicDiscoveryModuleAttributes attributes;
        /**
         * Label used in most trace and warning messages from this element, so its log lines can be
         * told apart from the outer module's.
         */
        private final String INNER_CLASSNAME = CLASSNAME + "$SLPQueueElement"; //$NON-NLS-1$

        /**
         * Create an instance of SLPQueueElement.
         *
         * @param ipAddress
         *            the IP address on which to perform discovery.
         * @param config
         *            the configuration data to utilize in building search requests.
         * @param attributes
         *            the discovery module attributes passed in from the task.
         */
        public SLPQueueElement(String ipAddress, SLPConfigurationData config, BasicDiscoveryModuleAttributes attributes) {
            // The superclass keeps the address and configuration used to build the SLP/WBEM
            // request.
            super(ipAddress, config);

            // Stored for use in createManageableElements, which runs after the query.
            this.attributes = attributes;

            // Registered profiles are not checked for these agents
            checkRegisteredProfiles = false;

            // Construction trace, logged only at FINEST.
            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, createQueueTraceStatement(INNER_CLASSNAME, "SLPQueueElement", //$NON-NLS-1$
                        "Created SLP queue element for " + ipAddress)); //$NON-NLS-1$
            }
        }

        /**
         * Indicate whether this query element supports query address injection into the hint lists.
         *
         * @return <code>true</code>, this queue element supports query address injection.
         */
        @Override
        protected boolean supportsQueriedAddressAddition() {
            // Returning true opts this element in to adding the queried address to the hint lists.
            // The override includeQueryAddressInHintLists below performs that addition.
            return true;
        }

        /**
         * Retrieves IPv4 addresses from the hint list.
         */
        @Override
        protected String[] retreiveIPAddress(PropertyHintList hintList) {
            // The attribute value is cast straight to String[], so a value of any other type
            // throws ClassCastException here.
            return (String[]) hintList.getAttributeValue("IPv4Address"); //$NON-NLS-1$
        }

        /**
         * Adds the specified query address to the hint lists by cloning the first hint list with the query address as
         * its IPv4 address.
         *
         * @param hintLists
         *            the list of hint lists to include the query address into.
         * @param queryAddress
         *            the address queried but absent from all the IP lists of each of the hints.
         */
        @Override
        protected void includeQueryAddressInHintLists(List<PropertyHintList> hintLists, String queryAddress) {
            // The first hint list is the template, so hintLists must hold at least one entry; an
            // empty list makes get(0) throw IndexOutOfBoundsException.
            PropertyHintList clonedList = super.cloneHintList(hintLists.get(0));

            clonedList.setAttributeValue("IPv4Address", new String[] { queryAddress }); //$NON-NLS-1$
            // The clone is added to the same list passed in, so the caller's hintLists grows by
            // one entry.
            super.addClonedList(clonedList, hintLists);

            // Logged at INFO rather than a trace level, so this event shows up under ordinary
            // logging settings.
            if (logger.isLoggable(Level.INFO)) {
                logger.log(Level.INFO, createQueueTraceStatement(CLASSNAME, "includeQueryAddressInHintLists", //$NON-NLS-1$
                        "Cloned hint list since the queried IP was not include in the SLP response")); //$NON-NLS-1$
            }
        }

        /**
         * Create manageable elements for the shared resources.
         */
        @Override
        public void createManageableElements(PropertyHintList[] discoveredAttributes) {
            // Method label shared by every trace and FFDC record in this method.
            final String METHOD_NAME = "createManageableElements"; //$NON-NLS-1$
            if (logger.isLoggable(Level.FINER)) {
                logger.log(Level.FINER, createQueueTraceStatement(INNER_CLASSNAME, METHOD_NAME,
                        "Entering createManageableElements()")); //$NON-NLS-1$
            }

            // One collection gathers the resources from all hint lists, so a single integrateData
            // call submits everything this element found.
            ResourceCollection collection = new ResourceCollection();

            // Created at most once per call and reused for later hint lists. Endpoints and access
            // points from every valid hint list therefore attach to the same OperatingSystem.
            ResourceInstance osInstance = null;
            // Created at most once per call, like osInstance. Vendor and Version on the capability
            // come from the first hint list that creates it.
            ResourceInstance swInstance = null;

            // A null array throws NullPointerException here. An empty array skips the loop, and
            // the empty collection then goes straight to validateCollection.
            for (int i = 0; i < discoveredAttributes.length; i++) {
                PropertyHintList ahl = discoveredAttributes[i];
                // Each read is cast directly, so a value of the wrong type throws
                // ClassCastException. A missing Uid or WbemHttpPort is handled below by null
                // checks.
                Integer wbemPort = (Integer) ahl.getAttributeValue("WbemHttpPort"); //$NON-NLS-1$
                Long uid = (Long) ahl.getAttributeValue("Uid"); //$NON-NLS-1$
                String vendor = (String) ahl.getAttributeValue("Vendor"); //$NON-NLS-1$
                String version = (String) ahl.getAttributeValue("Version"); //$NON-NLS-1$

                // Raw address list for this response, before invalid addresses are removed and the
                // rest reordered.
                String[] ipAddresses = (String[]) ahl.getAttributeValue("IPv4Address"); //$NON-NLS-1$

                // filter the IP address list for invalid addresses and order them as appropriate
                ipAddresses = super.getOrderedManageableIPAddresses(ipAddresses, logger, INNER_CLASSNAME);

                // A response whose addresses are all invalid adds nothing and does not stop the
                // remaining hint lists.
                if (ipAddresses.length == 0) {
                    // no IP addresses after removal of invalid ones
                    continue;
                }

                // just pick the first one for the manageable element
                super.setIpAddress(ipAddresses[0]);

                // After setIpAddress, the inherited ipAddress field holds the first ordered
                // address. Every later use of ipAddress in this iteration, such as DNS endpoint,
                // name resolution and SAP properties, refers to that address.
                if (logger.isLoggable(Level.FINEST)) {
                    logger.log(Level.FINEST, createQueueTraceStatement(INNER_CLASSNAME, METHOD_NAME,
                            "Using ip-address from SLP: " + ipAddress)); //$NON-NLS-1$
                }

                // The FINER summary lists only the fields that are non-null, one per tab-indented
                // line.
                if (logger.isLoggable(Level.FINER)) {
                    // Built with concat only when FINER is enabled, so there is no cost at lower
                    // levels.
                    String trace = CLASSNAME + " module variables:"; //$NON-NLS-1$
                    if (ipAddress != null) {
                        trace = trace.concat("\n\tIP address: " + ipAddress); //$NON-NLS-1$
                    }
                    if (wbemPort != null) {
                        trace = trace.concat("\n\tWbem Port: " + wbemPort); //$NON-NLS-1$
                    }
                    if (uid != null) {
                        trace = trace.concat("\n\tUID: " + uid); //$NON-NLS-1$
                    }
                    if (vendor != null) {
                        trace = trace.concat("\n\tVendor: " + vendor); //$NON-NLS-1$
                    }
                    if (version != null) {
                        trace = trace.concat("\n\tVersion: " + version); //$NON-NLS-1$
                    }
                    logger.log(Level.FINER, createQueueTraceStatement(INNER_CLASSNAME, METHOD_NAME, trace));
                }

                // Uid is checked before WbemHttpPort, so a response missing both logs only the Uid
                // error. Either omission skips this hint list without creating any resource.
                if (uid == null) {
                    if (logger.isLoggable(Level.SEVERE)) {
                        logger.log(Level.SEVERE, createQueueTraceStatement(
                                INNER_CLASSNAME,
                                METHOD_NAME,
                                "Required Uid field was not set in the CIM SLP response from " + ipAddress)); //$NON-NLS-1$
                    }
                } else if (wbemPort == null) {
                    // Without a port no access point or endpoint can be built, so the hint list is
                    // only logged at SEVERE.
                    if (logger.isLoggable(Level.SEVERE)) {
                        logger
                                .log(
                                        Level.SEVERE,
                                        createQueueTraceStatement(
                                                INNER_CLASSNAME,
                                                METHOD_NAME,
                                                "Required WbemHttpPort field was not set in the CIM SLP response from " + ipAddress)); //$NON-NLS-1$
                    }
                } else {
                    // One variable is reused for each relationship built in this iteration; each
                    // is added to the collection before rel is reassigned.
                    RelationshipInstance rel = null;

                    // Only the first hint list that passes both checks creates the
                    // OperatingSystem, and its Uid supplies SystemGuid for the whole call.
                    if (osInstance == null) {
                        // operating system

                        if (logger.isLoggable(Level.FINEST)) {
                            logger.log(Level.FINEST, createQueueTraceStatement(INNER_CLASSNAME, METHOD_NAME,
                                    "Creating OperatingSystem")); //$NON-NLS-1$
                        }

                        // A ResourceCollectionException is logged at WARNING and not rethrown, so
                        // the loop continues with later hint lists.
                        try {
                            osInstance = new ResourceInstance("", null, "OperatingSystem"); //$NON-NLS-1$ //$NON-NLS-2$
                            // The superclass fills in the operating system's properties from the
                            // task's module attributes.
                            super.configureOSInstance(attributes, osInstance);

                            // set the non-agent properties of an operating system
                            osInstance.setProperty(new Property("SystemGuid", Long.toHexString(uid), //$NON-NLS-1$
                                    1));

                            // Registered under the same type name that REQUIRED_RES_TYPES lists,
                            // so validation can find it.
                            collection.addResourceInstance("OperatingSystem", osInstance); //$NON-NLS-1$
                        } catch (ResourceCollectionException e) {
                            if (logger.isLoggable(Level.WARNING)) {
                                logger.log(Level.WARNING, createQueueTraceStatement(INNER_CLASSNAME, METHOD_NAME,
                                        "Error creating OperatingSystem"), e); //$NON-NLS-1$
                            }
                        }
                    }

                    // Everything below needs the OperatingSystem as the source or parent of its
                    // relationships.
                    if (osInstance != null) {
                        // A DNS protocol endpoint is added for each valid hint list, using that
                        // list's first ordered address.
                        super.addDNSProtocolEndpointToCollection(collection, osInstance, ipAddress, logger,
                                INNER_CLASSNAME);

                        // The capability and its "advertises" relationship are built only once, on
                        // the first hint list that gets this far.
                        if (swInstance == null) {
                            // software capability
                            if (logger.isLoggable(Level.FINEST)) {
                                // Trace for capability creation, logged only at FINEST.
                                logger.log(Level.FINEST, createQueueTraceStatement(INNER_CLASSNAME, METHOD_NAME,
                                        "Creating SystemsManagementSoftware Capability")); //$NON-NLS-1$
                            }
                            try {
                                swInstance = new ResourceInstance("", null, "Capability"); //$NON-NLS-1$ //$NON-NLS-2$

                                // Name, CapabilityId and CapabilityName all get the same fixed
                                // value, and CapabilityType is fixed as well. Nothing from the
                                // response changes them.
                                swInstance.setProperty(new Property("Name", //$NON-NLS-1$
                                        "IBM Director Core Services", 1)); //$NON-NLS-1$
                                swInstance.setProperty(new Property("CapabilityId", //$NON-NLS-1$
                                        "IBM Director Core Services", 1)); //$NON-NLS-1$
                                swInstance.setProperty(new Property("CapabilityName", //$NON-NLS-1$
                                        "IBM Director Core Services", 1)); //$NON-NLS-1$
                                swInstance.setProperty(new Property("CapabilityType", //$NON-NLS-1$
                                        "Systems Management Software", 1)); //$NON-NLS-1$
                                // Vendor and Version are optional, and each is set only when the
                                // response carried it.
                                if (vendor != null) {
                                    swInstance.setProperty(new Property("Vendor", vendor, //$NON-NLS-1$
                                            1));
                                }
                                if (version != null) {
                                    swInstance.setProperty(new Property("Version", version, //$NON-NLS-1$
                                            1));
                                }
                                // Registered as "Capability", one of the required types checked at
                                // the end.
                                collection.addResourceInstance("Capability", swInstance); //$NON-NLS-1$

                                // operating system advertises capability relationship

                                if (logger.isLoggable(Level.FINEST)) {
                                    logger.log(Level.FINEST, createQueueTraceStatement(INNER_CLASSNAME, METHOD_NAME,
                                            "Creating relationship OperatingSystem advertises Capability")); //$NON-NLS-1$
                                }
                                // The relationship runs from OperatingSystem (source) to
                                // Capability (target). Its name is passed both to the constructor
                                // and to addRelationshipInstance.
                                rel = new RelationshipInstance(null, "advertises"); //$NON-NLS-1$
                                rel.setSourceReference(osInstance);
                                rel.setTargetReference(swInstance);
                                collection.addRelationshipInstance("advertises", rel); //$NON-NLS-1$

                            } catch (ResourceCollectionException e) {
                                if (logger.isLoggable(Level.WARNING)) {
                                    logger.log(Level.WARNING, createQueueTraceStatement(INNER_CLASSNAME, METHOD_NAME,
                                            "Error creating SystemsManagementSoftware Capability"), e); //$NON-NLS-1$
                                }

                                // Writes a first-failure data capture record with the exception,
                                // this element, the partly built capability and the collection.
                                FfdcLogger
                                        .logp(
                                                e,
                                                this,
                                                CLASSNAME,
                                                METHOD_NAME,
                                                292,
                                                new Object[] { "Creating a SoftwareModule resource caused a ResourceCollectionException", //$NON-NLS-1$
                                                        swInstance, collection });
                            }
                        }

                        // Access points and IP protocol endpoints are added only while a
                        // capability exists for this call.
                        if (swInstance != null) {

                            // remote service access point
                            if (wbemRequired(version, vendor)) {

                                // Reached when wbemRequired returns true, i.e. an IBM agent whose
                                // version is above 5.20.2, such as "5.20.3" or "6". Here the WBEM
                                // service is located with the access class and port, and this
                                // class builds no RemoteServiceAccessPoint of its own.
                                if (logger.isLoggable(Level.FINER)) {
                                    logger.log(Level.FINER, createQueueTraceStatement(INNER_CLASSNAME,
                                            METHOD_NAME, "Locating WBEM service type to create sap")); //$NON-NLS-1$
                                }
                                try {
                                    // Any failure is logged at INFO and swallowed. The IP protocol
                                    // endpoints below are still added.
                                    locateWbemService(collection, accessClass, wbemPort, true);
                                } catch (Exception e) {
                                    if (logger.isLoggable(Level.INFO)) {
                                        logger.log(Level.INFO, "Exception caught locating the wbem service", e); //$NON-NLS-1$
                                    }
                                    // If the service is not found, an exception will be caught. Do not fail from here
                                }

                            } else {

                                // Stays null if resolution fails; the failure is only traced at
                                // FINE.
                                InetAddress address = null;
                                try {
                                    // For a literal IP address, getByName returns without a
                                    // lookup; a host name triggers name resolution.
                                    address = InetAddress.getByName(ipAddress);
                                } catch (Exception e) {
                                    if (logger.isLoggable(Level.FINE)) {
                                        logger.log(Level.FINE, createQueueTraceStatement(INNER_CLASSNAME,
                                                METHOD_NAME, "Cannot resolve IP or hostname " + ipAddress), e); //$NON-NLS-1$
                                    }
                                }

                                // The access point is built only if the agent's WBEM port answers
                                // at this address.
                                if (isReachable(address, wbemPort)) {

                                    if (logger.isLoggable(Level.FINEST)) {
                                        logger.log(Level.FINEST, createQueueTraceStatement(INNER_CLASSNAME,
                                                METHOD_NAME, "Creating RemoteServiceAccessPoint")); //$NON-NLS-1$
                                    }

                                    // Any exception while building the access point or its
                                    // relationships lands in the outer catch. Resources already
                                    // added stay in the collection.
                                    try {
                                        ResourceInstance sapInstance = new ResourceInstance("", null, //$NON-NLS-1$
                                                "RemoteServiceAccessPoint"); //$NON-NLS-1$

                                        // The helper sets the access point's connection properties
                                        // from the "https" scheme, the address and the port.
                                        DiscoveryModuleUtilities.configureRSAPProperties("https", ipAddress, wbemPort, //$NON-NLS-1$
                                                sapInstance);

                                        // The port is stored as a new Integer holding the same
                                        // value as wbemPort.
                                        sapInstance.setProperty(new Property("Port", new Integer( //$NON-NLS-1$
                                                wbemPort.intValue()), 7));

                                        sapInstance
                                                .setProperty(new Property("AccessType", //$NON-NLS-1$
                                                        "CIM", 1)); //$NON-NLS-1$
                                        // Uses the same access class passed to locateWbemService
                                        // on the other path.
                                        sapInstance.setProperty(new Property("AccessClass", //$NON-NLS-1$
                                                accessClass, 1));

                                        sapInstance.setProperty(new Property(
                                                "CommunicationState", //$NON-NLS-1$
                                                2,
                                                10));

                                        // Registered as "RemoteServiceAccessPoint", one of the
                                        // types required by validation.
                                        collection.addResourceInstance("RemoteServiceAccessPoint", sapInstance); //$NON-NLS-1$

                                        if (sapInstance != null) {
                                            // operating system hosts SAP relationship
                                            if (logger.isLoggable(Level.FINEST)) {
                                                logger
                                                        .log(
                                                                Level.FINEST,
                                                                createQueueTraceStatement(
                                                                        INNER_CLASSNAME,
                                                                        METHOD_NAME,
                                                                        "Creating relationship OperatingSystem hosts RemoteServiceAccessPoint")); //$NON-NLS-1$
                                            }
                                            // "hosts" runs from OperatingSystem (source) to the
                                            // access point (target).
                                            rel = new RelationshipInstance(null, "hosts"); //$NON-NLS-1$
                                            rel.setSourceReference(osInstance);
                                            rel.setTargetReference(sapInstance);
                                            collection.addRelationshipInstance("hosts", rel); //$NON-NLS-1$

                                            // operating system accessed via SAP relationship
                                            if (logger.isLoggable(Level.FINEST)) {
                                                logger
                                                        .log(
                                                                Level.FINEST,
                                                                createQueueTraceStatement(
                                                                        INNER_CLASSNAME,
                                                                        METHOD_NAME,
                                                                        "Creating relationship OperatingSystem accessedVia RemoteServiceAccessPoint")); //$NON-NLS-1$
                                            }
                                            // "accessedVia" also runs from OperatingSystem to the
                                            // access point, and is marked Primary.
                                            rel = new RelationshipInstance(null, "accessedVia"); //$NON-NLS-1$
                                            rel.setSourceReference(osInstance);
                                            rel.setTargetReference(sapInstance);
                                            // If setting Primary fails, only a warning is logged,
                                            // and the relationship is still added below without
                                            // that property.
                                            try {
                                                rel.setProperty(new Property("Primary", Boolean.TRUE, //$NON-NLS-1$
                                                        15));
                                            } catch (ResourceCollectionException e) {
                                                if (logger.isLoggable(Level.WARNING)) {
                                                    logger
                                                            .log(
                                                                    Level.WARNING,
                                                                    createQueueTraceStatement(
                                                                            INNER_CLASSNAME,
                                                                            METHOD_NAME,
                                                                            "Error setting Primary=True on relationship OperatingSystem accessedVia RemoteServiceAccessPoint"), //$NON-NLS-1$
                                                                    e);
                                                }
                                            }
                                            // Added after the "hosts" relationship, so both
                                            // relationships are in the collection before the WBEM
                                            // service lookup that follows.
                                            collection.addRelationshipInstance("accessedVia", rel); //$NON-NLS-1$

                                            // locate and update the relationship
                                            if (logger.isLoggable(Level.FINEST)) {
                                                logger.log(Level.FINEST, createQueueTraceStatement(INNER_CLASSNAME,
                                                        METHOD_NAME, "Locating WBEM service type to update sap")); //$NON-NLS-1$
                                            }
                                            try {
                                                // This runs only after the SAP and both of its
                                                // relationships are in the collection. Any exception
                                                // is logged, so the SAP stays as built.
                                                locateWbemService(collection, true);
                                            } catch (Exception e) {
                                                if (logger.isLoggable(Level.INFO)) {
                                                    logger.log(Level.INFO, "Exception caught locating the wbem service", e); //$NON-NLS-1$
                                                }
                                                // If the service is not found, an exception will be caught. Do not fail
                                                // from here
                                            }
                                        }
                                    } catch (Exception e) {
                                        // Catches failures from any step in building the access
                                        // point, from construction through the relationships.
                                        if (logger.isLoggable(Level.WARNING)) {
                                            logger
                                                    .log(
                                                            Level.WARNING,
                                                            createQueueTraceStatement(
                                                                    INNER_CLASSNAME,
                                                                    METHOD_NAME,
                                                                    "Error creating RemoteServiceAccessPoint"), e); //$NON-NLS-1$
                                            // The FFDC record is written only when WARNING logging
                                            // is enabled, because the call sits inside that check.
                                            // It records the port, the collection and the address.
                                            FfdcLogger
                                                    .logp(
                                                            e,
                                                            this,
                                                            CLASSNAME,
                                                            METHOD_NAME,
                                                            523,
                                                            new Object[] {
                                                                    "Failed to create or set properties for an SAP instance.", //$NON-NLS-1$
                                                                    wbemPort, collection, ipAddress });
                                        }
                                    }
                                }
                            }

                            // IP Protocol endpoints
                            super.addIPPEInstancesToCollection(collection, osInstance, ipAddresses, wbemPort, logger,
                                    INNER_CLASSNAME);

                            // Reached for every valid hint list once a capability exists,
                            // whichever access path was taken.
                            if (logger.isLoggable(Level.FINER)) {
                                logger
                                        .log(
                                                Level.FINER,
                                                createQueueTraceStatement(
                                                        INNER_CLASSNAME,
                                                        METHOD_NAME,
                                                        "Done creating instances and relationships for IP " + ipAddress)); //$NON-NLS-1$
                            }
                        }
                    }
                }
            }
            //
            // all relationship and resource creation complete for elements discovered via this module
            //
            if (!super.validateCollection(collection, REQUIRED_RES_TYPES,
                    new String[] { "CIM" }, logger, //$NON-NLS-1$
                    INNER_CLASSNAME)) {
                // Nothing is submitted when validation fails. That includes the case where every
                // hint list was skipped and the collection is empty.
                return;
            }

            //
            // collection should be fully processed for all elements at this point, just call
            // discovery integrator service submit new collection
            //

            if (logger.isLoggable(Level.FINE)) {
                // From here on the collection is complete, and a single submission carries every
                // resource found for this address.
                logger.log(Level.FINE, createQueueTraceStatement(INNER_CLASSNAME, METHOD_NAME,
                        "Adding resource collection")); //$NON-NLS-1$
            }

            // The failure is logged and captured, not rethrown, so the method still reaches its
            // exit trace.
            try {
                // Submits the collection together with the task's module attributes. The
                // integrator service is looked up through the plugin's static accessor.
                CIMLegacyDiscoveryPlugin.getDiscoveryIntegratorService().integrateData(attributes, collection);
            } catch (DiscoveryIntegratorException e) {
                if (logger.isLoggable(Level.WARNING)) {
                    logger.log(Level.WARNING, createQueueTraceStatement(INNER_CLASSNAME, METHOD_NAME,
                            "Exception integrating resources"), e); //$NON-NLS-1$
                }

                // The FFDC record carries the collection, the OperatingSystem, the address and the
                // capability to help diagnose the failed integration.
                FfdcLogger
                        .logp(
                                e,
                                this,
                                CLASSNAME,
                                METHOD_NAME,
                                474,
                                new Object[] {
                                        "Attempting to create or set properties on the RelationshipInstance cause a DiscoveryIntegratorException.", //$NON-NLS-1$
                                        collection, osInstance, ipAddress, swInstance });
            }

            // Exit trace, logged at FINER only when integration was attempted; the early return
            // after failed validation skips it.
            if (logger.isLoggable(Level.FINER)) {
                logger.log(Level.FINER, createQueueTraceStatement(INNER_CLASSNAME, METHOD_NAME,
                        "Exiting createManageableElements()")); //$NON-NLS-1$
            }

        }

        /*
         * This code determines which vendor and version combinations
         *  require communication with the service.
         *
         * The WBEM service is located for IBM versions newer than 5.20.2.
         *
         */
        private boolean wbemRequired(String version, String vendor) {

            // The threshold 5.20.2, compared part by part as integers and not as text, so "5.100"
            // ranks above "5.20".
            @SuppressWarnings("nls")
            String[] legacyVersion = {"5", "20", "2"};
            // Stays false unless a compared part is greater than the threshold's, so a missing
            // version, a missing vendor or a vendor other than IBM all lead to the access-point
            // path.
            boolean useWbem = false;

            // The vendor match ignores case, so "ibm" and "IBM" both qualify.
            if ((version != null) && (vendor != null) && (vendor.equalsIgnoreCase("IBM") )) {
                boolean versionEqual = true;

                // Splits on a literal dot: "5.20.3" becomes {"5", "20", "3"}.
                String[] checkVersion = version.split("\\.");

                int vMax = Math.min(checkVersion.length, legacyVersion.length);

                int i=0;
                // The loop stops at the first part that differs from the threshold, because that
                // part decides the result.
                while ((i < vMax) && (versionEqual)) {

                    // Each dot-separated part is parsed as a plain integer. A part such as "2a"
                    // ends the comparison, and the result stays as decided so far.
                    int x;
                    try {
                        x = Integer.parseInt(checkVersion[i]);
                    } catch (NumberFormatException e) {
                        break;
                    }
                    // The threshold parts are fixed digit strings, so this parse cannot fail.
                    int y = Integer.parseInt(legacyVersion[i]);

                    // A lower part settles the version as older: "5.19.9" stops at 19 < 20 and
                    // returns false.
                    if (x < y) {
                        versionEqual = false;
                    }
                    // A higher part settles it as newer: "5.21.0" stops at 21 > 20, and "6.0" at 6
                    // > 5, both returning true.
                    if (x > y) {
                        versionEqual = false;
                        useWbem = true;
                    }
                    // Parts that equal the threshold move on to the next one, so "5.20.3" reaches
                    // 3 > 2 and returns true.
                    i++;
                }
            }

            // true selects the WBEM service lookup in createManageableElements; false selects the
            // reachability check and a RemoteServiceAccessPoint.
            return useWbem;
        }
    }
}
