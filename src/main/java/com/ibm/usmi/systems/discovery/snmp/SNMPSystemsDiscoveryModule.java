/*
 * Discovers operating systems over SNMP and turns what each address reports into resource
 * instances for the discovery integrator. The module reports its identifier, resource types,
 * component types and protocols, and builds an SNMPThreadPool that makes one SNMPQueueElement per
 * IP address, handing each element the same configuration list and discovery attributes. For each
 * address, createManageableEndpoints checks that the address is manageable, then builds an
 * OperatingSystem, a RemoteServiceAccessPoint, an IPProtocolEndpoint, an optional
 * DNSProtocolEndpoint and any SNMP credential instances into one ResourceCollection. Relationships
 * are added only when the first three instances were all built, and the finished collection goes
 * to the integrator service.
 */
package com.ibm.usmi.systems.discovery.snmp;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.UnicastThreadPool;
import com.ibm.sysmgmt.utils.UnicastThreadPoolListener;
import com.ibm.usmi.services.discovery.BasicDiscoveryModuleAttributes;
import com.ibm.usmi.services.discovery.DiscoveryModuleUtilities;
import com.ibm.usmi.services.discovery.integrator.DiscoveryIntegratorException;
import com.ibm.usmi.services.discovery.snmp.SNMPConfigurationData;
import com.ibm.usmi.services.discovery.snmp.SNMPDiscoveryModule;
import com.ibm.usmi.services.discovery.snmp.SNMPDiscoveryProtocol;
import com.ibm.usmi.services.discovery.snmp.SNMPDiscoveryQueueElement;
import com.ibm.usmi.snmp.client.SNMP;
import com.ibm.usmi.snmp.client.SNMPAddressBlock;
import com.ibm.usmi.snmp.client.SNMPDeviceData;
import com.ibm.usmi.snmp.client.SystemSubTree;
import com.ibm.usmi.snmp.client.helpers.SNMPResourceHelper;

import java.net.UnknownHostException;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Main module to perform discovery using the SNMP protocol.
 * 
 */
public class SNMPSystemsDiscoveryModule extends SNMPDiscoveryModule {

    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n" + //$NON-NLS-1$
            "(C) Copyright IBM Corp. 2006, 2010 All Rights Reserved.\n\n" + //$NON-NLS-1$
            "US Government Users Restricted Rights - Use, duplication or\n" + //$NON-NLS-1$
            "disclosure restricted by GSA ADP Schedule Contract with\n" + //$NON-NLS-1$
            "IBM Corp.\n\n\n"; //$NON-NLS-1$

    /**
     * Only one protocol is offered. getSupportedProtocols returns this static array itself, so a
     * caller that changes an entry changes it for every module instance.
     */
    private static final SNMPDiscoveryProtocol[] protocols = { new SNMPSystemsDiscoveryProtocol() };

    /**
     * The single resource type reported. It is the same type string used for the OperatingSystem
     * instance built in createManageableEndpoints.
     */
    private static final String resourceTypes[] = { "OperatingSystem" }; //$NON-NLS-1$

    /**
     * Returned as-is by getSupportedManageableComponentTypes, so like the other static arrays it
     * is shared by all callers.
     */
    private static final String componentTypes[] = { "com.ibm.usmi.systems.discovery.agentless" }; //$NON-NLS-1$

    /**
     * Written as the AccessClass property of every RemoteServiceAccessPoint this module builds.
     */
    private static final String accessClass = "com.ibm.usmi.systems.accesspoint.snmp.snmpsap"; //$NON-NLS-1$
    /**
     * Written as the AccessType property of the same access point.
     */
    private static final String accessType = "SNMP"; //$NON-NLS-1$

    /**
     * 161 and 162 are the standard SNMP agent and trap ports. The access point port below comes
     * from the SNMP client's default port.
     */
    public static final int DEFAULT_PORT = 161;

    public static final int DEFAULT_TRAP_PORT = 162;

    /**
     * One logger is shared by every queue element. Each trace call below is guarded by isLoggable,
     * so the trace strings are built only when that level is on.
     */
    private static final Logger logger = Logger.getLogger("com.ibm.usmi.systems"); //$NON-NLS-1$

    /**
     * Holds the fully qualified class name. It serves as the module identifier, as the prefix of
     * trace statements and as the source class of FFDC records.
     */
    private static final String CLASSNAME = SNMPSystemsDiscoveryModule.class.getName();

    /**
     * Gets the unique module ID.
     * 
     * @return The unique identifier for a discovery module
     */
    public String getModuleIdentifier() {
        // The identifier is the class name, so it is unique only as long as no other module
        // reports the same name.
        return CLASSNAME;
    }

    /**
     * Gets the list of resource types supported by this module.
     * 
     * @return A list of resource types.
     */
    public String[] getSupportedResourceTypes() {
        // Returns the static array, not a copy.
        return resourceTypes;
    }

    /**
     * Gets the list of manageable component types supported by this module.
     * 
     * @return A list of manageable component types
     */
    public String[] getSupportedManageableComponentTypes() {
        return componentTypes;
    }

    /**
     * Returns the SNMP protocols supported by this module.
     * 
     * @return The list of SNMP protocols supported by this module.
     */
    public SNMPDiscoveryProtocol[] getSupportedProtocols() {
        return protocols;
    }

    /**
     * Returns a SNMPThreadPool as inherited from UnicastThreadPool
     */
    public UnicastThreadPool getSNMPThreadPool(List<String> ipAddresses, UnicastThreadPoolListener listener, List<SNMPConfigurationData> config,
            BasicDiscoveryModuleAttributes attributes) {
        // Each call builds a new pool. The given config list and attributes are passed by
        // reference to every element the pool creates.
        return new SNMPThreadPool(ipAddresses, listener, config, attributes);
    }

    /**
     * Inner class, so each pool belongs to an enclosing module instance. The base pool is given
     * the addresses and the listener, and it asks getQueueElement for one runnable per address.
     */
    public class SNMPThreadPool extends UnicastThreadPool {
        private final List<SNMPConfigurationData> config;
        private final BasicDiscoveryModuleAttributes attributes;

        /**
         * @param ipAddresses
         */
        public SNMPThreadPool(List<String> ipAddresses, UnicastThreadPoolListener listener, List<SNMPConfigurationData> config,
                BasicDiscoveryModuleAttributes attributes) {
            // The base pool gets only the name, the addresses and the listener. Config and
            // attributes are kept in this class so getQueueElement can pass them on.
            super("SystemsSNMPDiscoveryModule", ipAddresses, listener); //$NON-NLS-1$

            this.config = config;
            this.attributes = attributes;
        } // SNMPThreadPool

        /**
         * Each address gets a fresh element. Elements share only the config list and attributes
         * objects, and no per-address state.
         */
        @Override
        /**
         * Gets the SNMP queue element for a specific address.
         * 
         * @param ipAddress Target of the queue element.
         * 
         * @return An <code>SNMPQueueElement</code> for the target.
         */
        public Runnable getQueueElement(String ipAddress) {
            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, SNMPDiscoveryQueueElement.createTraceStatement("ManagedThreadPoolExecutor$" + //$NON-NLS-1$
                        "SNMPThreadPool", //$NON-NLS-1$
                        "getQueueElement", ipAddress, "Returning SNMP queue element for " + ipAddress)); //$NON-NLS-1$ //$NON-NLS-2$
            }

            // The config list is passed unchanged, so every address is tried with the same SNMP
            // configuration entries.
            return new SNMPQueueElement(ipAddress, config, attributes);
        }

    } // class SNMPThreadPool

    /**
     * Handles the work for one address. The base element receives the address and the config; the
     * attributes are kept here because the OS properties, the credential lookup and the final
     * integration call all need them.
     */
    public class SNMPQueueElement extends SNMPDiscoveryQueueElement {
        private final BasicDiscoveryModuleAttributes attributes;

        public SNMPQueueElement(String ipAddress, List<SNMPConfigurationData> config, BasicDiscoveryModuleAttributes attributes) {
            // The base element must get the address and config before the trace below, which
            // formats this element's own data.
            super(ipAddress, config);

            // Kept as a final field, so one element always integrates under the same discovery
            // attributes.
            this.attributes = attributes;

            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST,
                        createQueueTraceStatement(CLASSNAME + "SNMPQueueElement", "$" + "SNMPQueueElement", "Created SNMP queue element for " + ipAddress)); //$NON-NLS-1$ //$NON-NLS-2$
            }
        }

        /**
         * Convert the device data into valid resource collections and then create the resources
         * 
         * @param addressBlock The address blocks associated with the SNMP discovery
         * @param deviceData The SNMP discovered device data
         */
        @Override
        public void createManageableEndpoints(SNMPAddressBlock[] addressBlock, SNMPDeviceData deviceData) {

            // Used only as the method name in FFDC records. The trace statements pass the literal
            // "createManageableElements" instead.
            final String METHOD = "createManageableEndpoints"; //$NON-NLS-1$

            if (logger.isLoggable(Level.FINER)) {
                logger.log(Level.FINER, createQueueTraceStatement(CLASSNAME + "SNMPQueueElement", //$NON-NLS-1$
                        "createManageableElements", //$NON-NLS-1$
                        "Entering createManageableElements()")); //$NON-NLS-1$
            }

            // The whole dump is built only at FINER. Each concat creates a new string, so cost
            // grows with the number of address blocks.
            if (logger.isLoggable(Level.FINER)) {
                String trace = CLASSNAME + " -- Creating SNMP Systems MEP:"; //$NON-NLS-1$

                // Create a trace statement that shows all the address block and device data
                // information stored within the device
                // data structure
                if (addressBlock != null) {
                    // A null or empty array adds nothing. Each block appends a header and eight
                    // labelled lines, so for example two blocks add eighteen lines.
                    if (addressBlock.length > 0) {
                        for (int i = 0; i < addressBlock.length; i++) {
                            SNMPAddressBlock block = addressBlock[i];

                            trace = trace.concat("\n SNMPAddressBlockData:"); //$NON-NLS-1$
                            trace = trace.concat("\n\tDescription: " + block.GetDescription()); //$NON-NLS-1$
                            trace = trace.concat("\n\tHostname " + block.GetHostName()); //$NON-NLS-1$
                            trace = trace.concat("\n\tInventory type: " + block.GetInventoryType()); //$NON-NLS-1$
                            trace = trace.concat("\n\tIP Address: " + block.GetIPAddress()); //$NON-NLS-1$
                            trace = trace.concat("\n\tNetmask: " + block.GetNetmask()); //$NON-NLS-1$
                            trace = trace.concat("\n\tMAC: " + block.GetPhyAddressAsString()); //$NON-NLS-1$
                            trace = trace.concat("\n\tType: " + block.GetTypeAsString()); //$NON-NLS-1$
                            trace = trace.concat("\n\tRouter: " + block.getRouterAddress()); //$NON-NLS-1$
                        }
                    }
                }

                // The numeric fields are boxed to Integer only to be turned into text for the
                // trace.
                if (deviceData != null) {
                    trace = trace.concat("\n SNMPDeviceData:"); //$NON-NLS-1$
                    trace = trace.concat("\n\tCommunity name " + deviceData.getCommunityName()); //$NON-NLS-1$
                    trace = trace.concat("\n\tIP Address " + deviceData.getIpAddress()); //$NON-NLS-1$
                    trace = trace.concat("\n\tMask " + new Integer(deviceData.getMask()).toString()); //$NON-NLS-1$
                    trace = trace.concat("\n\tPort " + new Integer(deviceData.getPort()).toString()); //$NON-NLS-1$
                    trace = trace.concat("\n\tSwitch type " + new Integer(deviceData.getSwitchType()).toString()); //$NON-NLS-1$
                    trace = trace.concat("\n\tVersion " + new Integer(deviceData.getVersion()).toString()); //$NON-NLS-1$

                    SystemSubTree subtree = deviceData.getSystemSubTree();
                    // The system subtree is optional. When it is absent, only the device fields
                    // are traced.
                    if (subtree != null) {
                        trace = trace.concat("\n Subtree:"); //$NON-NLS-1$
                        trace = trace.concat("\n\tSysName: " + subtree.getSysName()); //$NON-NLS-1$
                        trace = trace.concat("\n\tSysContact: " + subtree.getSysContact()); //$NON-NLS-1$
                        trace = trace.concat("\n\tSysLocation: " + subtree.getSysLocation()); //$NON-NLS-1$
                        trace = trace.concat("\n\tSysObjectID: " + subtree.getSysObjectID()); //$NON-NLS-1$
                        trace = trace.concat("\n\tSysDesc: " + subtree.getSysDescr()); //$NON-NLS-1$
                    }
                }

                // Log the trace statement
                logger.log(Level.FINER, createQueueTraceStatement(CLASSNAME + "$" + "SNMPQueueElement", //$NON-NLS-1$ //$NON-NLS-2$
                        "createManageableElements", trace)); //$NON-NLS-1$
            }

            // The original address is kept for the "not manageable" message, because ipAddress is
            // about to be replaced by whatever getManageableIPAddress returns.
            String originalIP = deviceData.getIpAddress();
            String ipAddress = originalIP;

            // Before we continue with getting data, see if the address can support manageability.
            ipAddress = DiscoveryModuleUtilities.getManageableIPAddress(ipAddress);
            // A null result ends the method before any resource is built, so nothing is integrated
            // for this device. A non-null result, which may differ from the original address, is
            // the address used by every resource below.
            if (ipAddress == null) {

                // Log that the address is not manageable and return
                if (logger.isLoggable(Level.INFO)) {
                    logger.log(Level.INFO, createQueueTraceStatement(CLASSNAME + "$" + "SNMPQueueElement", //$NON-NLS-1$ //$NON-NLS-2$
                            "createManageableElements", "Not creating resources, " + originalIP + " is not manageable")); //$NON-NLS-1$ //$NON-NLS-2$
                }
                return;
            }

            // One collection collects every instance and relationship. Each build step adds to it
            // separately, so a failure in one step does not undo what earlier steps added.
            ResourceCollection collection = new ResourceCollection();

            // Declared outside the try blocks so the relationship code can tell which instances
            // exist. Each catch resets its own instance to null to mark the failure.
            ResourceInstance osInstance = null;
            ResourceInstance sapInstance = null;
            ResourceInstance ipInstance = null;
            ResourceInstance macInstance = null;
            ResourceInstance dnsInstance = null;

            // ////////////////////////////////
            // Create OS resource instance
            // ////////////////////////////////
            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, createQueueTraceStatement(CLASSNAME + "$" + "SNMPQueueElement", //$NON-NLS-1$ //$NON-NLS-2$
                        "createManageableElements", ipAddress, "Creating OperatingSystem")); //$NON-NLS-1$ //$NON-NLS-2$
            }

            try {
                // parseOSData is run before any of the OS getters below are read.
                SNMPOSData osData = new SNMPOSData(deviceData);
                osData.parseOSData();

                osInstance = new ResourceInstance("", null, "OperatingSystem"); //$NON-NLS-1$ //$NON-NLS-2$

                // Shared OS properties are set from the query address and the discovery attributes
                // before the SNMP-derived ones.
                DiscoveryModuleUtilities.configureOperatingSystemProperties(getQueryAddress(), attributes, osInstance);

                // We do not know these values for certain
                if (osData.getOSType() != 9) {
                    // With an OS type of 9 none of OSType, KernelVersion or OSVersion is set. Any
                    // other type gets OSType and KernelVersion, and OSVersion as well unless the
                    // type is 36. For example, type 36 gets two properties from the same version
                    // string, and any other type except 9 gets all three.
                    osInstance.setProperty(new Property("OSType", osData.getOSType(), 10)); //$NON-NLS-1$
                    osInstance.setProperty(new Property("KernelVersion", osData.getOSVersionString(), 1)); //$NON-NLS-1$

                    if (osData.getOSType() != 36) {
                        osInstance.setProperty(new Property("OSVersion", osData.getOSVersionString(), 1)); //$NON-NLS-1$
                    }
                }

                // Record the endpoint factory class for this resource
                osInstance.setProperty(new Property("MCType", "com.ibm.usmi.systems.endpoint.SystemsManageableEndpointFactory", 1)); //$NON-NLS-1$ //$NON-NLS-2$

                // The instance joins the collection only after every property is set. A
                // ResourceCollectionException in any earlier step skips this line.
                collection.addResourceInstance("OperatingSystem", osInstance); //$NON-NLS-1$
            } catch (ResourceCollectionException e) {
                if (logger.isLoggable(Level.WARNING)) {
                    logger.log(Level.WARNING, createQueueTraceStatement(CLASSNAME + "$" + "SNMPQueueElement", //$NON-NLS-1$ //$NON-NLS-2$
                            "createManageableElements", "Error creating OperatingSystem"), e); //$NON-NLS-1$ //$NON-NLS-2$
                    FfdcLogger.logp(e, this, SNMPSystemsDiscoveryModule.CLASSNAME, METHOD, 279, new Object[] { "Creating an OS resource caused a " + //$NON-NLS-1$
                            "ResourceCollectionException", osInstance }); //$NON-NLS-1$
                }
                // Marks the OS as missing, which later stops the relationship step and the
                // integration.
                osInstance = null;
            }

            // ////////////////////////////////////////
            // Create SAP resource instance
            // ////////////////////////////////////////
            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, createQueueTraceStatement(CLASSNAME + "$" + "SNMPQueueElement", //$NON-NLS-1$ //$NON-NLS-2$
                        "createManageableElements", ipAddress, "Creating RemoteServiceAccessPoint")); //$NON-NLS-1$ //$NON-NLS-2$
            }

            // Declared outside the try so the credential lookup can use it. It stays null if the
            // access point fails before AccessInfo is read.
            String accessInfo = null;

            try {
                sapInstance = new ResourceInstance("", null, "RemoteServiceAccessPoint"); //$NON-NLS-1$ //$NON-NLS-2$

                if (logger.isLoggable(Level.FINEST)) {
                    logger.log(Level.FINEST, createQueueTraceStatement(CLASSNAME + "$" + "SNMPQueueElement", //$NON-NLS-1$//$NON-NLS-2$
                            "createManageableElements", ipAddress, "RemoteServiceAccessPoint -- Storing device data")); //$NON-NLS-1$ //$NON-NLS-2$
                }

                // Set the device data properties on the remote service access point
                List<Property> dynamicProperties = SNMPResourceHelper.getDeviceDataProperties(deviceData);
                // The device data properties returned by the helper are put on the access point
                // before the fixed access point properties.
                sapInstance.setProperties(dynamicProperties.toArray(new Property[dynamicProperties.size()]));

                // Set the remote service access point properties
                String scheme = "snmp://"; //$NON-NLS-1$
                if (scheme.endsWith("://")) { //$NON-NLS-1$
                    scheme = scheme.substring(0, scheme.indexOf("://")); //$NON-NLS-1$
                }
                // The access point is configured with the SNMP client's default port, not the port
                // recorded in the device data.
                DiscoveryModuleUtilities.configureRSAPProperties(scheme, ipAddress, SNMP.getInstance().getDefaultPort(), sapInstance);

                // Port repeats that same default port as its own property.
                sapInstance.setProperty(new Property("Port", new Integer(SNMP.getInstance().getDefaultPort()), //$NON-NLS-1$
                        7));
                sapInstance.setProperty(new Property("AccessType", accessType, 1)); //$NON-NLS-1$
                sapInstance.setProperty(new Property("AccessClass", accessClass, 1)); //$NON-NLS-1$
                // CommunicationState and AccessState are fixed values and are not derived from the
                // device.
                sapInstance.setProperty(new Property("CommunicationState", 2, 10)); //$NON-NLS-1$
                sapInstance.setProperty(new Property("AccessState", "Unlocked", 1)); //$NON-NLS-1$ //$NON-NLS-2$

                // Store address block data for the access point
                if (logger.isLoggable(Level.FINEST)) {
                    logger.log(Level.FINEST, createQueueTraceStatement(CLASSNAME + "$" + "SNMPQueueElement", //$NON-NLS-1$ //$NON-NLS-2$
                            "createManageableElements", ipAddress, //$NON-NLS-1$
                            "RemoteServiceAccessPoint -- Storing address block info")); //$NON-NLS-1$
                }

                // The cast throws ClassCastException if AccessInfo is not a String. The broad
                // catch below then discards the access point. The string read here keys the stored
                // address block data and the credential lookup.
                accessInfo = (String) sapInstance.getProperty("AccessInfo").getValueObject(); //$NON-NLS-1$
                SNMPResourceHelper.storeAddressBlockData(accessInfo, addressBlock);

                // Added last, so an access point is in the collection only if every step above
                // succeeded.
                collection.addResourceInstance("RemoteServiceAccessPoint", sapInstance); //$NON-NLS-1$
            } catch (Exception e) {
                if (logger.isLoggable(Level.WARNING)) {
                    logger.log(Level.WARNING,
                            createQueueTraceStatement(CLASSNAME + "$" + "SNMPQueueElement", "createManageableElements", ipAddress, "Error creating RemoteServiceAccessPoint"), //$NON-NLS-1$ //$NON-NLS-2$
                            e);
                }
                // Unlike the OS step, this FFDC record is written whatever the log level. The
                // record includes the partial instance and the collection.
                FfdcLogger.logp(e, this, SNMPSystemsDiscoveryModule.CLASSNAME, METHOD, 523,
                        new Object[] { "Failed to create or set properties for an SAP instance.", sapInstance, collection }); //$NON-NLS-1$
                // A null access point later stops the relationships and the integration, although
                // the OS instance stays in the collection object.
                sapInstance = null;
            }

            // /////////////////////////////
            // Create IPPE resource instance
            // /////////////////////////////
            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, createQueueTraceStatement(CLASSNAME + "$" + "SNMPQueueElement", //$NON-NLS-1$ //$NON-NLS-2$
                        "createManageableElements", ipAddress, "Creating IPProtocolEndpoint")); //$NON-NLS-1$ //$NON-NLS-2$
            }

            try {
                ipInstance = new ResourceInstance("", null, "IPProtocolEndpoint"); //$NON-NLS-1$ //$NON-NLS-2$

                // Endpoint address properties come from both the query address and the manageable
                // address.
                DiscoveryModuleUtilities.configureIPPrototcolEndpointAddressProperties(getQueryAddress(), ipAddress, ipInstance);

                collection.addResourceInstance("IPProtocolEndpoint", ipInstance); //$NON-NLS-1$
            } catch (Exception e) {
                if (logger.isLoggable(Level.WARNING)) {
                    logger.log(Level.WARNING,
                            createQueueTraceStatement(CLASSNAME + "$" + "SNMPQueueElement", "createManageableElements", ipAddress, "Error creating IPProtocolEndpoint"), //$NON-NLS-1$ //$NON-NLS-2$
                            e);
                }
                // Do not return
                FfdcLogger
                        .logp(e, this, SNMPSystemsDiscoveryModule.CLASSNAME, METHOD, 345,
                                new Object[] { "Warning unable to create IP Protocol Endpoint instance.", ipInstance, collection }); //$NON-NLS-1$
                // Marks the IP endpoint as missing. Per the comment above, the method goes on with
                // the DNS and credential steps even so.
                ipInstance = null;
            }

            // /////////////////////////////////////
            // Create DNS protocol endpoint resource instance, if possible.
            // /////////////////////////////////////
            try {
                // A null result means no DNS endpoint. Nothing is added, and no DNS hosts
                // relationship is made later.
                dnsInstance = DiscoveryModuleUtilities.configureDNSProtocolEndpointProperties(ipAddress);
                if (dnsInstance != null) {
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.log(Level.FINEST, createQueueTraceStatement(CLASSNAME + "$" + "SLPQueueElement", //$NON-NLS-1$ //$NON-NLS-2$
                                "createManageableElements", "Creating DNSProtocolEndpoint")); //$NON-NLS-1$ //$NON-NLS-2$
                    }
                    collection.addResourceInstance("DNSProtocolEndpoint", dnsInstance); //$NON-NLS-1$
                }
            } catch (ResourceCollectionException rce) {
                if (logger.isLoggable(Level.WARNING)) {
                    logger.log(Level.WARNING, createQueueTraceStatement(CLASSNAME + "$" + "SLPQueueElement", //$NON-NLS-1$ //$NON-NLS-2$
                            "createManageableElements", "Error creating DNSProtocolEndpoint"), //$NON-NLS-1$ //$NON-NLS-2$
                            rce);
                }
                // A DNS failure is recorded but does not stop discovery, because the DNS endpoint
                // is optional.
                FfdcLogger.logp(rce, this, SNMPSystemsDiscoveryModule.CLASSNAME, METHOD, 363, new Object[] { "Unable to create a DNS Protocol Endpoint.", dnsInstance }); //$NON-NLS-1$
            } catch (UnknownHostException uhe) {
                if (logger.isLoggable(Level.FINE)) {
                    logger.log(Level.FINE, createQueueTraceStatement(CLASSNAME + "$" + "SLPQueueElement", //$NON-NLS-1$ //$NON-NLS-2$
                            "createManageableElements", "Cannot resolve IP or hostname " + ipAddress), //$NON-NLS-1$ //$NON-NLS-2$
                            uhe);
                }
                // An unresolved name is logged only at FINE, but it still gets an FFDC record with
                // the same message as a collection error.
                FfdcLogger.logp(uhe, this, SNMPSystemsDiscoveryModule.CLASSNAME, METHOD, 363, new Object[] { "Unable to create a DNS Protocol Endpoint.", dnsInstance }); //$NON-NLS-1$
            }

            // /////////////////////////////////////
            // Add the SNMP Credential resources to the collection
            // /////////////////////////////////////
            try {
                // Credentials are looked up by discovery instance id and accessInfo. accessInfo is
                // null here whenever the access point step failed before reading it.
                List<ResourceInstance> credentials = getSNMPCredentialInstances(attributes.getDiscoveryInstanceId(), accessInfo);

                // A null or empty list adds nothing, and the method goes on to the relationships.
                if (credentials != null && credentials.size() > 0) {

                    if (logger.isLoggable(Level.FINEST)) {
                        logger.log(Level.FINEST, createQueueTraceStatement(CLASSNAME + "$" + "SNMPQueueElement", //$NON-NLS-1$ //$NON-NLS-2$
                                "createManageableElements", ipAddress, //$NON-NLS-1$
                                "Number of SNMP credentials being added to the resource collection " + credentials.size())); //$NON-NLS-1$
                    }

                    // Add the credential to the RC
                    for (ResourceInstance resource : credentials) {

                        // Without a discovery instance, set the community name found on the device,
                        // but only if it actually has a value
                        if ((deviceData.getCommunityName() != null) && (attributes.getDiscoveryInstanceId() == null)) {
                            // The device's community name is written only when there is no
                            // discovery instance id and the device reported one. When an id
                            // exists, credentials are added as returned.
                            resource.setProperty(new Property("Community", deviceData.getCommunityName(), 1)); //$NON-NLS-1$
                        }

                        if (resource != null) {
                            // Each credential goes into the collection under its own resource
                            // type, not under a fixed name.
                            collection.addResourceInstance(resource.getResourceType(), resource);
                        }
                    }

                }
            } catch (Exception e) {
                // Credential failures are logged only at INFO, with no FFDC record, and do not
                // stop discovery. Credentials added before the failure stay in the collection.
                if (logger.isLoggable(Level.INFO)) {
                    logger.log(Level.INFO, createQueueTraceStatement(CLASSNAME + "$" + "SNMPQueueElement", //$NON-NLS-1$ //$NON-NLS-2$
                            "createManageableElements", ipAddress, //$NON-NLS-1$
                            "SNMP credentials could not be obtained and will not be added to the resource collection")); //$NON-NLS-1$
                }
            }

            // ////////////////////////////////////////
            // Create the relationship resource instances
            // ////////////////////////////////////////

            // Make sure the resource instances have been created correctly
            if (osInstance == null) {
                // The checks run in order, and the first missing instance ends the method with one
                // warning. In that case nothing is integrated, including the instances already in
                // the collection.
                if (logger.isLoggable(Level.WARNING)) {
                    logger.log(Level.WARNING, createQueueTraceStatement(CLASSNAME + "$" + "SNMPQueueElement", //$NON-NLS-1$//$NON-NLS-2$
                            "createManageableElements", ipAddress, //$NON-NLS-1$
                            "OS instance is null, returning")); //$NON-NLS-1$
                }
                return;
            } else if (sapInstance == null) {
                if (logger.isLoggable(Level.WARNING)) {
                    logger.log(Level.WARNING, createQueueTraceStatement(CLASSNAME + "$" + "SNMPQueueElement", //$NON-NLS-1$//$NON-NLS-2$
                            "createManageableElements", ipAddress, //$NON-NLS-1$
                            "SAP instance is null, returning")); //$NON-NLS-1$
                }
                return;
            } else if (ipInstance == null) {
                if (logger.isLoggable(Level.WARNING)) {
                    logger.log(Level.WARNING, createQueueTraceStatement(CLASSNAME + "$" + "SNMPQueueElement", //$NON-NLS-1$//$NON-NLS-2$
                            "createManageableElements", ipAddress, //$NON-NLS-1$
                            "IPPE instance is null, returning")); //$NON-NLS-1$
                }
                return;
            }

            // ////////////////////////////////////////////////
            // Add a hosts relationship betweem OS and SAP
            // ////////////////////////////////////////////////
            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, createQueueTraceStatement(CLASSNAME + "$" + "SNMPQueueElement", //$NON-NLS-1$ //$NON-NLS-2$
                        "createManageableElements", ipAddress, //$NON-NLS-1$
                        "Creating relationship OperatingSystem hosts RemoteServiceAccessPoint")); //$NON-NLS-1$
            }

            // Two relationships link the OS to the access point, "hosts" and "accessedVia". A
            // third links the OS to the IP endpoint, and a fourth links it to the DNS endpoint
            // when one exists. In every one the OS is the source.
            RelationshipInstance rel = new RelationshipInstance(null, "hosts"); //$NON-NLS-1$

            rel.setSourceReference(osInstance);
            rel.setTargetReference(sapInstance);

            collection.addRelationshipInstance("hosts", rel); //$NON-NLS-1$

            // /////////////////////
            // Add an accessedVia relationship betweem OS and SAP
            // ////////////////////
            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, createQueueTraceStatement(CLASSNAME + "$" + "SNMPQueueElement", //$NON-NLS-1$ //$NON-NLS-2$
                        "createManageableElements", ipAddress, //$NON-NLS-1$
                        "Creating relationship OperatingSystem accessedVia RemoteServiceAccessPoint")); //$NON-NLS-1$
            }

            // The variable is reused for a new instance. The "hosts" relationship already added
            // keeps its own object.
            rel = new RelationshipInstance(null, "accessedVia"); //$NON-NLS-1$

            rel.setSourceReference(osInstance);
            rel.setTargetReference(sapInstance);

            try {
                // If setting Primary fails, the relationship is still added below without the
                // flag.
                rel.setProperty(new Property("Primary", Boolean.TRUE, 15)); //$NON-NLS-1$
            } catch (ResourceCollectionException e) {
                if (logger.isLoggable(Level.WARNING)) {
                    logger.log(Level.WARNING, createQueueTraceStatement(CLASSNAME + "$" + "SNMPQueueElement", //$NON-NLS-1$ //$NON-NLS-2$
                            "createManageableElements", ipAddress, //$NON-NLS-1$
                            "Error setting Primary=True on relationship OperatingSystem accessedVia RemoteServiceAccessPoint"), e); //$NON-NLS-1$
                }
            }

            // Added whether or not Primary was set.
            collection.addRelationshipInstance("accessedVia", rel); //$NON-NLS-1$

            // ////////////////////
            // Add a hosts relationship betweem OS and IPPE
            // ////////////////////
            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, createQueueTraceStatement(CLASSNAME + "$" + "SNMPQueueElement", //$NON-NLS-1$ //$NON-NLS-2$
                        "createManageableElements", ipAddress, //$NON-NLS-1$
                        "Creating relationship OperatingSystem hosts IPProtocolEndpoint")); //$NON-NLS-1$
            }

            rel = new RelationshipInstance(null, "hosts"); //$NON-NLS-1$

            rel.setSourceReference(osInstance);
            rel.setTargetReference(ipInstance);

            collection.addRelationshipInstance("hosts", rel); //$NON-NLS-1$

            // Only a DNS instance that was actually returned gets a "hosts" relationship.
            if (dnsInstance != null) {
                if (logger.isLoggable(Level.FINEST)) {
                    logger.log(Level.FINEST, createQueueTraceStatement(CLASSNAME + "$" + "SNMPQueueElement", //$NON-NLS-1$//$NON-NLS-2$
                            "createManageableElements", ipAddress, //$NON-NLS-1$
                            "Creating relationship OperatingSystem hosts DNSProtocolEndpoint")); //$NON-NLS-1$
                }

                rel = new RelationshipInstance(null, "hosts"); //$NON-NLS-1$
                rel.setSourceReference(osInstance);
                rel.setTargetReference(dnsInstance);
                collection.addRelationshipInstance("hosts", rel); //$NON-NLS-1$
            }

            if (logger.isLoggable(Level.FINE)) {
                logger.log(Level.FINE,
                        createQueueTraceStatement(CLASSNAME + "$" + "SNMPQueueElement", "createManageableElements", ipAddress, "Adding resource collection")); //$NON-NLS-1$ //$NON-NLS-2$
            }

            try {
                // The integrator is reached through the plugin's static accessor. A
                // DiscoveryIntegratorException is logged at WARNING with no retry, and the method
                // still returns normally.
                SNMPSystemsDiscoveryPlugin.getDiscoveryIntegratorService().integrateData(attributes, collection);
            } catch (DiscoveryIntegratorException e) {
                if (logger.isLoggable(Level.WARNING)) {
                    logger.log(Level.WARNING,
                            createQueueTraceStatement(CLASSNAME + "$" + "SNMPQueueElement", "createManageableElements", ipAddress, "Exception integrating resources"), e); //$NON-NLS-1$ //$NON-NLS-2$
                }
            }

            // The exit trace is reached only on the full path. The early returns above skip it.
            if (logger.isLoggable(Level.FINER)) {
                logger.log(Level.FINER, createQueueTraceStatement(CLASSNAME + "$" + "SNMPQueueElement", //$NON-NLS-1$ //$NON-NLS-2$
                        "createManageableElements", //$NON-NLS-1$
                        "Exiting createManageableElements()")); //$NON-NLS-1$
            }
        }
    }
}
