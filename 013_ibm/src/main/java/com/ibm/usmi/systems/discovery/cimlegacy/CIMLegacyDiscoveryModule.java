package com.ibm.usmi.systems.discovery.cimlegacy;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.PropertyHintList;
import com.ibm.usmi.services.discovery.AbstractBasicDiscoveryFeedbackListener;
import com.ibm.usmi.services.discovery.AbstractBasicDiscoveryRunnable;
import com.ibm.usmi.services.discovery.BasicDiscoveryModuleAttributes;
import com.ibm.usmi.services.discovery.DiscoveryModuleUtilities;
import com.ibm.usmi.services.discovery.slp.AbstractSLPDiscoveryModule;
import com.ibm.usmi.services.discovery.slp.SLPConfigurationData;
import com.ibm.usmi.services.discovery.slp.SLPDiscoveryProtocol;
import com.ibm.usmi.services.discovery.slp.SLPDiscoveryQueueElement;
import com.ibm.usmi.services.discovery.slp.wbem.WBEMDiscoveryQueueElement;

import java.net.InetAddress;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/*
 * This class represents an SLPModuleWithWBEMSupport
 */

@Copyright(
        "\n\n" +
        "Licensed Materials - Property of IBM\n" +
        "\n" +
        "(C) Copyright IBM Corp. 2006, 2014 All Rights Reserved.\n" +
        "\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n" + 
        "\n\n")
public class CIMLegacyDiscoveryModule extends AbstractSLPDiscoveryModule
{
    // the protocols supported by this module
    private static final SLPDiscoveryProtocol[] protocols              = {new CIMLegacyDiscoveryProtocol()};
    private static final String[]               resourceTypes          = {"OperatingSystem"};
    private static final String[]               componentTypes         = {"com.ibm.usmi.systems.discovery.platformagent"};

    /** The access-class that this module returns resources for */
    private static final String accessClass = "com.ibm.usmi.systems.accesspoint.cim.cimsap";

    private final static Logger logger = Logger.getLogger("com.ibm.usmi.systems");
    private final static String CLASSNAME = CIMLegacyDiscoveryModule.class.getName();
    
    /** A list of the resource types that are required in the collection */
    private final static String[] REQUIRED_RES_TYPES = {"OperatingSystem", "Capability", "IPProtocolEndpoint", "RemoteServiceAccessPoint"};

    /**
     * Returns this BasicDiscoveryModule's ID, equivalent to the getClass().getName() call
     * @see com.ibm.usmi.services.discovery.BasicDiscoveryModule#getModuleIdentifier()
     */
    public String getModuleIdentifier()
    {
        // Uses the class literal rather than getClass(), so a subclass still reports this class's
        // name as its identifier.
        return CIMLegacyDiscoveryModule.class.getName();
    }

    /**
     * @return The resource types supported by this module
     */
    public String[] getSupportedResourceTypes()
    {
        // Returns the shared static array itself, and the two getters below do the same. A caller
        // that writes into it changes it for every instance of the module.
        return resourceTypes;
    }
    
    /**
     * @return The manageable component types supported by this module 
     */
    public String[] getSupportedManageableComponentTypes()
    {
        return componentTypes;
    }
    
    /**
     * @return The SLPDiscoveryProtocols supported by this module 
     */
    public SLPDiscoveryProtocol[] getSupportedProtocols()
    {
        return protocols;
    }

    /**
     * Creates an SLPQueueElement to handle SLP-based discovery 
     * @see com.ibm.usmi.services.discovery.AbstractBasicDiscoveryModule#getQueueElement
     */
    public AbstractBasicDiscoveryRunnable getQueueElement(String ipAddress, SLPConfigurationData config, BasicDiscoveryModuleAttributes attributes, AbstractBasicDiscoveryFeedbackListener listener) 
    {
        if (logger.isLoggable(Level.FINEST)) {
            logger.log(Level.FINEST, SLPDiscoveryQueueElement.createTraceStatement(CLASSNAME + "$SLPThreadPool", "getQueueElement", 
                    ipAddress, // ip address
                    "Returning queue element for " + ipAddress)); // message
        }
        // SLPQueueElement is an inner class, so each element is bound to this module instance and
        // takes its module definition from it.
        return new SLPQueueElement(ipAddress, config, attributes, listener);
    }

    /*
     * This class overrides the SLPDiscoveryQueueElement so that we can create some objects with information
     * stored in the SLP reply
     */
    public class SLPQueueElement extends WBEMDiscoveryQueueElement
    {
        private final String INNER_CLASSNAME = CLASSNAME+"$SLPQueueElement";
        
        /** The BasicDiscoveryModuleAttributes that provide access to the discovery task for which this runnable was generated */
        private final BasicDiscoveryModuleAttributes attributes;

        /**
         * Constructor. Initializes the member variables and disables the registered profile check.
         * @param ipAddress The IP Address that is being queried
         * @param config  The configuration information for the SLP query
         * @param attributes The BasicDiscoveryModuleAttributes that provide access to the discovery task for which this runnable was generated
         */
        public SLPQueueElement(String ipAddress, SLPConfigurationData config, BasicDiscoveryModuleAttributes attributes, AbstractBasicDiscoveryFeedbackListener listener) {
            super(CIMLegacyDiscoveryModule.this.getModuleDefinition(), attributes, ipAddress, config, listener);
            this.attributes = attributes;
            // Set after super() returns, so the superclass constructor still runs with the field's
            // previous value.
            this.checkRegisteredProfiles = false;
            if (logger.isLoggable(Level.FINEST))
                logger.log(Level.FINEST, createQueueTraceStatement(INNER_CLASSNAME, "SLPQueueElement", "Created SLP queue element for "+ipAddress));
        }
        
        @Override
        protected boolean supportsQueriedAddressAddition() {
            return true; // we always support addition of the queried address to the results for the CIM module
        }
        
        @Override
        protected String[] retreiveIPAddress(PropertyHintList hintList) {
            // The cast assumes the IPv4Address attribute holds a String[]; any other type throws
            // ClassCastException.
            return (String[]) hintList.getAttributeValue("IPv4Address");
        }

        @Override
        protected void includeQueryAddressInHintLists(List<PropertyHintList> hintLists, String queryAddress) {
            // if the SLP results didn't explicitly contain the queried address, add/clone
            PropertyHintList clonedList = super.cloneHintList(hintLists.get(0));
            // Replacing rather than appending leaves the clone with exactly one address, the
            // queried one.
            clonedList.setAttributeValue("IPv4Address", new String[] {queryAddress}); // override the previous attributes values if there were any
            super.addClonedList(clonedList, hintLists);
            
            // log that we had to clone
            if (logger.isLoggable(Level.INFO)) {
                logger.log(Level.INFO, createQueueTraceStatement(CLASSNAME, "includeQueryAddressInHintLists", "Cloned hint list since the queried IP was not include in the SLP response"));
            }
        }

        /**
         * Creates a resource collection from the returned discoveryAttributes.
         * @see com.ibm.usmi.services.discovery.AbstractBasicDiscoveryRunnable#createManageableElements
         */
        public void createManageableElements(PropertyHintList[] discoveredAttributes) 
        {
            String METHOD_NAME = "createManageableElements";
            if (logger.isLoggable(Level.FINER)) {
                logger.log(Level.FINER, createQueueTraceStatement(INNER_CLASSNAME, METHOD_NAME, "Entering " + METHOD_NAME + "()"));
            }

            // One collection gathers the results of every hint list. All responses of this query
            // therefore build on a single OperatingSystem and a single Capability.
            ResourceCollection collection = new ResourceCollection();

            // Create the resource hierarchy
            ResourceInstance osInstance       = null;   // OS instance to be populated
            // Declared outside the loop so the first instances created are reused by later
            // iterations instead of being created again.
            ResourceInstance swInstance       = null;   // SoftwareModule instance to be populated
            ResourceInstance wbemInstance     = null;   // SAP instance to be populated

            
            // Loop through each of the discovered resources and add them to the collection
            for ( int i = 0; i < discoveredAttributes.length; i++ ) 
            {
                PropertyHintList hintList = discoveredAttributes[ i ];
                // These casts are not guarded. A value of another type throws ClassCastException,
                // which this method does not catch, so one malformed response ends processing of
                // every list.
                Integer wbemPort     = (Integer)   hintList.getAttributeValue("WbemHttpPort");
                Long    uid          = (Long)      hintList.getAttributeValue("Uid");
                String  vendor       = (String)    hintList.getAttributeValue("Vendor");
                String  version      = (String)    hintList.getAttributeValue("Version");
                String[] ipAddresses = (String[])  hintList.getAttributeValue("IPv4Address");

                // ordering the ip addresses (primarily to make sure any "localhost" entries are last
                ipAddresses = super.getOrderedManageableIPAddresses(ipAddresses, // hint list with the address value
                                                                    logger, // logger
                                                                    INNER_CLASSNAME); // inner classname of the logger
                // A list whose addresses are all dropped by the ordering step produces nothing.
                if (ipAddresses.length == 0) { // nothing to create if no addresses are left
                    continue; // continue on to the next result set
                }
                // we expect the primary IP to be the first in the list, so overwrite the previous IP
                super.setIpAddress( ipAddresses[0] );
                
                if (logger.isLoggable(Level.FINEST)) {
                    logger.log(Level.FINEST, createQueueTraceStatement(INNER_CLASSNAME, METHOD_NAME, "Using ip-address from SLP: " + ipAddress));
                }

                if (logger.isLoggable(Level.FINER)) {
                    String trace = CLASSNAME + " module variables:";
                    if (ipAddress!= null) trace += "\n\tIP address: " + ipAddress;
                    if (wbemPort != null) trace += "\n\tWbem Port: " + wbemPort;
                    if (uid != null) trace += "\n\tUID: " + uid;
                    if (vendor != null) trace += "\n\tVendor: " + vendor;
                    if (version != null) trace += "\n\tVersion: " + version;
                    logger.log(Level.FINER, createQueueTraceStatement(INNER_CLASSNAME, METHOD_NAME, trace));
                }
                
                // check for required attributes.  If any of these are not present, we skip this result
                if (uid == null) { 
                    // Uid is required because SystemGuid is built from it with Long.toHexString.
                    // Unboxing a null Long there would throw NullPointerException.
                    if (logger.isLoggable(Level.WARNING)) {
                        logger.log(Level.WARNING, createQueueTraceStatement(INNER_CLASSNAME, METHOD_NAME, "Required Uid field was not set in the CIM SLP response from " + ipAddress));
                    }
                    continue;
                }
                else if (wbemPort == null) { // if not set, the wbem port field was not set by the server
                    // The port is unboxed later for the reachability check and the SAP Port
                    // property. A list without it is skipped before any instance is created from
                    // it.
                    if (logger.isLoggable(Level.WARNING)) {
                        logger.log(Level.WARNING, createQueueTraceStatement(INNER_CLASSNAME, METHOD_NAME, "Required WbemHttpPort field was not set in the CIM SLP response from " + ipAddress));
                    }
                    continue;
                }                
                
                RelationshipInstance rel = null;  // The RelationshipInstance that represents a relationship between two resource instances                

                // The OS instance is created once and added to the resource collection; the software
                // module capability is then created once and related to it.
                if (osInstance == null) {
                    // Only the first list that passes the checks creates the OperatingSystem; the
                    // Uid values of later lists are not used.
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.log(Level.FINEST, createQueueTraceStatement(INNER_CLASSNAME, METHOD_NAME, "Creating OperatingSystem"));
                    }
                    try {
                        // SystemGuid below is the Uid as unsigned lowercase hex without leading
                        // zeros: 255 gives "ff", -1 gives "ffffffffffffffff".
                        osInstance = new ResourceInstance("", null, "OperatingSystem");

                        // configure the OS instance with the associated attributes that it supports
                        super.configureOSInstance(attributes, osInstance);
                        
                        // add the SLP Cim Object Manager system's guid.
                        osInstance.setProperty(new Property("SystemGuid", Long.toHexString(uid), 1));

                        // finally add the collection
                        collection.addResourceInstance("OperatingSystem", osInstance);
                    } catch (ResourceCollectionException e) {
                        if (logger.isLoggable(Level.WARNING)) {
                            logger.log(Level.WARNING, createQueueTraceStatement(INNER_CLASSNAME, METHOD_NAME, "Error creating OperatingSystem"), e);
                        }
                    }
                }
                
                // validate the OS instance before continuing
                if (osInstance == null) {
                    // Still null only if the ResourceInstance constructor itself threw. This list
                    // is then skipped and the next one tries the creation again.
                    continue;
                }

                // Be sure each IPAddress for the OS has an associated IPProtocol endpoint
                super.addDNSProtocolEndpointToCollection(collection, osInstance, ipAddress, logger, INNER_CLASSNAME);

                // Like the OperatingSystem, the Capability and its advertises relationship are
                // created once. They take the Vendor and Version of the list that creates them.
                if (swInstance == null) {
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.log(Level.FINEST, createQueueTraceStatement(INNER_CLASSNAME, METHOD_NAME, "Creating SystemsManagementSoftware Capability"));
                    }
                    
                    try {
                        // create the resource instance
                        swInstance = new ResourceInstance("", null, "Capability");
                        swInstance.setProperty(new Property("Name",           "IBM Director Core Services", 1));
                        swInstance.setProperty(new Property("CapabilityId",   "IBM Director Core Services", 1));
                        swInstance.setProperty(new Property("CapabilityName", "IBM Director Core Services", 1));
                        swInstance.setProperty(new Property("CapabilityType", "Systems Management Software", 1));
                        if (vendor != null) {
                            swInstance.setProperty(new Property("Vendor",  vendor, 1));
                        }
                        if (version != null) {
                            swInstance.setProperty(new Property("Version", version, 1));
                        }
                        collection.addResourceInstance("Capability", swInstance);

                        // add a relationship between the OS and SM capability
                        if (logger.isLoggable(Level.FINEST)) {
                            logger.log(Level.FINEST, createQueueTraceStatement(INNER_CLASSNAME, METHOD_NAME, "Creating relationship OperatingSystem advertises Capability"));
                        }
                        // Create the advertises relationship between the Operating System and SoftwareModule
                        rel = new RelationshipInstance(null, "advertises"); // use null for namespace to leave empty
                        // Both ends are set before the relationship is added to the collection.
                        rel.setSourceReference(osInstance);
                        rel.setTargetReference(swInstance);
                        collection.addRelationshipInstance("advertises", rel);                        
                    } catch (ResourceCollectionException e) {
                        if (logger.isLoggable(Level.WARNING)) {
                            logger.log(Level.WARNING, createQueueTraceStatement(INNER_CLASSNAME, METHOD_NAME, "Error creating SystemsManagementSoftware Capability"), e);
                        }
                        // FFDC Logging
                        FfdcLogger.logp(e, this, CLASSNAME, METHOD_NAME, 292, new Object[] {"Creating a SoftwareModule resource caused a ResourceCollectionException", swInstance, collection});
                    }
                }

                // If the Capability could not be created, neither a SAP nor any IPProtocolEndpoint
                // is added for this list.
                if (swInstance!= null) {
                    // Agents newer than version 5.20.2 use the wbem service lookup
                    if (wbemRequired(version, vendor)) {
                        if (logger.isLoggable(Level.FINER))
                            logger.log(Level.FINER, createQueueTraceStatement(INNER_CLASSNAME, METHOD_NAME, "Locating WBEM service type to create sap"));
                        try {
                            // Exceptions from the lookup are only logged, and processing goes on
                            // to the IPProtocolEndpoint step. In this branch the method itself
                            // creates no RemoteServiceAccessPoint.
                            super.locateWbemService(collection, accessClass, wbemPort, true /*forceCreate*/);
                        } catch (Exception e) {
                            if (logger.isLoggable(Level.INFO)) {
                                logger.log(Level.INFO, "Exception caught locating the wbem service", e);
                            }
                        }
                    }
                    else { // Directly check to see if the service is available
                        
                        // Only handle valid addresses
                        InetAddress address = null;
                        try {
                            // getByName accepts a literal address or a host name, and a host name
                            // may need a DNS lookup. On failure address stays null and is still
                            // passed to isReachable.
                            address = InetAddress.getByName(ipAddress);
                        } catch (Exception e) {
                            if (logger.isLoggable(Level.FINE)) {
                                logger.log(Level.FINE, createQueueTraceStatement(INNER_CLASSNAME, METHOD_NAME, "Cannot resolve IP or hostname " + ipAddress), e);
                            }
                        }
                        
                        // check if the system is reachable on the WBEM port
                        if (isReachable(address, wbemPort)) {
                            
                            // Create a CIM SAP Object if the system is remote 
                            if (logger.isLoggable(Level.FINEST))
                                logger.log(Level.FINEST, createQueueTraceStatement(INNER_CLASSNAME, METHOD_NAME, "Creating RemoteServiceAccessPoint"));
                            try
                            {
                                wbemInstance = new ResourceInstance("", null, "RemoteServiceAccessPoint");
                                DiscoveryModuleUtilities.configureRSAPProperties("https", ipAddress, wbemPort, wbemInstance);
                                // Type code 7 is the int code. new Integer unboxes wbemPort, which
                                // is non-null here because lists with a null port were skipped
                                // above.
                                wbemInstance.setProperty(new Property("Port",               new Integer(wbemPort), 7));
                                wbemInstance.setProperty(new Property("AccessType",         "CIM", 1));
                                wbemInstance.setProperty(new Property("AccessClass",        accessClass, 1));
                                wbemInstance.setProperty(new Property("CommunicationState", Integer.valueOf(2), 10));
                                collection.addResourceInstance("RemoteServiceAccessPoint", wbemInstance);
                                
                                // OS instance should support the sap
                                if (wbemInstance != null) {
                                    
                                    // Relationship: OS hosts CIM SAP
                                    if (logger.isLoggable(Level.FINEST)) {
                                        logger.log(Level.FINEST, createQueueTraceStatement(INNER_CLASSNAME, METHOD_NAME, "Creating relationship OperatingSystem hosts RemoteServiceAccessPoint"));
                                    }
                                    rel = new RelationshipInstance(null, "hosts"); // use null for namespace to leave empty
                                    rel.setSourceReference(osInstance);
                                    rel.setTargetReference(wbemInstance);
                                    collection.addRelationshipInstance("hosts", rel);
    
                                    // Relationship: OS accessedVia CIM SAP
                                    if (logger.isLoggable(Level.FINEST)) {
                                        logger.log(Level.FINEST, createQueueTraceStatement(INNER_CLASSNAME, METHOD_NAME, "Creating relationship OperatingSystem accessedVia RemoteServiceAccessPoint"));
                                    }
                                    rel = new RelationshipInstance(null, "accessedVia"); // use null for namespace to leave empty
                                    rel.setSourceReference(osInstance);
                                    rel.setTargetReference(wbemInstance);
                                    try {
                                        // A failure to set Primary is only logged; the
                                        // relationship is still added, without that property.
                                        rel.setProperty(new Property("Primary", Boolean.TRUE, 15));
                                    } catch (ResourceCollectionException e) {
                                        if (logger.isLoggable(Level.WARNING)) {
                                            logger.log(Level.WARNING, createQueueTraceStatement(INNER_CLASSNAME, METHOD_NAME, "Error setting Primary=True on relationship OperatingSystem accessedVia RemoteServiceAccessPoint"), e);
                                        }
                                    }
                                    collection.addRelationshipInstance("accessedVia", rel);
                                   
                                    // locate the wbem service to update the sap
                                    if (logger.isLoggable(Level.FINEST))
                                        logger.log(Level.FINEST, createQueueTraceStatement(INNER_CLASSNAME, METHOD_NAME, "Locating WBEM service type to update sap"));
                                    try {
                                        // Any exception is logged, and a failed lookup keeps the
                                        // SAP and both relationships already in the collection.
                                        locateWbemService(collection, true /*forceCreate*/);
                                    } catch (Exception e) {
                                        if (logger.isLoggable(Level.INFO)) {
                                            logger.log(Level.INFO, "Exception caught locating the wbem service", e);
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                // Catches every failure from SAP creation onward. Whatever was
                                // already added to the collection, such as the SAP or the hosts
                                // relationship, stays there.
                                if (logger.isLoggable(Level.WARNING)) {
                                    logger.log(Level.WARNING, createQueueTraceStatement(INNER_CLASSNAME, METHOD_NAME, "Error creating RemoteServiceAccessPoint"), e);
                                }
                	            // FFDC Logging
                	            FfdcLogger.logp(e, this, CLASSNAME, METHOD_NAME, 523, new Object[] {"Failed to create or set properties for an SAP instance.", wbemPort, collection, ipAddress});
                            }
                        } // end remote service check
                	}
                    
                    // need to double check any other interfaces of the OS
                    super.addIPPEInstancesToCollection(collection, osInstance, ipAddresses, wbemPort, logger, INNER_CLASSNAME);
                    
                    if (logger.isLoggable(Level.FINER)) {
                        logger.log(Level.FINER, createQueueTraceStatement(INNER_CLASSNAME, METHOD_NAME,
                                "Done creating instances and relationships for IP " + ipAddress));
                    }
                }
            } // end of discoveryAttributes array loop           

            // validate the collection
            if (!super.validateCollection(collection, REQUIRED_RES_TYPES, new String[] {"CIM"}, logger, INNER_CLASSNAME)) {
                // Returning here drops everything built above, so no resource collection is added
                // for any of the hint lists.
                return;
            }
            
            // add the resource collection
            if (logger.isLoggable(Level.FINE))
                logger.log(Level.FINE, createQueueTraceStatement(INNER_CLASSNAME, METHOD_NAME, "Adding resource collection"));
            super.addResourceCollection(collection);
            if (logger.isLoggable(Level.FINER)) {
                logger.log(Level.FINER, createQueueTraceStatement(INNER_CLASSNAME, METHOD_NAME, "Exiting " + METHOD_NAME + "()"));
            }
        }
        
        /**
         * Determines whether the wbem service lookup should be used, i.e. whether the agent is an IBM one
         * with a version newer than 5.20.2.
         * @param version the Version field discovered by SLP on the main response for this OS instance
         * @param vendor the Vendor field discovered by SLP on the main response for this OS instance
         * @return true if the full Wbem support process should be performed, otherwise false 
         */
        private boolean wbemRequired(String version, String vendor) {
            String[] checkVersion = null;
            boolean useWbem = false;
            // Agents at exactly this version or older take the direct reachability path.
            String[] legacyVersion = new String[]{"5","20","2"};
            
            // early exit checks
            if (version == null || vendor == null || !vendor.equalsIgnoreCase("IBM")) { // required fields
                // Both fields are required and the vendor must equal "IBM" ignoring case;
                // otherwise the direct path is used.
                return useWbem;
            }
            
            boolean versionEqual = true;
            // The dot is escaped because split takes a regex. An unescaped "." matches every
            // character, so "5.20.3" would split into an empty array and this method would return
            // false.
            checkVersion = version.split("\\.");
            int vMax = Math.min(checkVersion.length, legacyVersion.length);
            // The first differing component decides and ends the loop: "5.20.3", "5.21" and "6"
            // give true, while "5.19.9" gives false.
            for (int i = 0; i < vMax && versionEqual; i++) { // spin through and as long as the values are equal we continue
                // Components compare as numbers, so "5.3" counts as older than 5.20. A non-numeric
                // component such as "2-beta", or an empty version string, ends the comparison,
                // and the result stays as decided so far.
                int x;
                try {
                    x = Integer.parseInt(checkVersion[i]);
                } catch (NumberFormatException e) {
                    break;
                }
                int y = Integer.parseInt(legacyVersion[i]);
                if (x < y) { // older than the legacy version
                    versionEqual = false;
                }
                if (x > y) { // newer than the legacy version
                    versionEqual = false;
                    useWbem = true;
                }
            }
            return useWbem;
        }
        
    }
}
