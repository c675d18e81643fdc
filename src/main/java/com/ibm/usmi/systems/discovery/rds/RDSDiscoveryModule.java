/*
 * Discovers domain servers from SLP replies and turns each reply into a resource collection for
 * the discovery integrator. getSLPThreadPool builds a pool that makes one SLPQueueElement per
 * queried address. Each element first prepends the queried address to the first usable hint list.
 * Then, in createManageableElements, it filters each hint list's addresses, drops local and
 * unreachable ones, and adds the resources, all linked to the operating system by hosts,
 * accessedVia and advertises relationships. The finished collection is validated against the
 * required resource types and handed to the integrator. Services come from static getters on the
 * bundle activator, and the local address list is resolved again on each use.
 */
package com.ibm.usmi.systems.discovery.rds;

import com.ibm.director.mgr.discovery.server.activator.MgrDiscoveryServerBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.PropertyHintList;
import com.ibm.sysmgmt.utils.UnicastThreadPool;
import com.ibm.sysmgmt.utils.UnicastThreadPoolListener;
import com.ibm.usmi.kernel.hms.HMSService;
import com.ibm.usmi.properties.CommunicationStateProperty;
import com.ibm.usmi.properties.OSTypeStringProperty;
import com.ibm.usmi.services.discovery.BasicDiscoveryModuleAttributes;
import com.ibm.usmi.services.discovery.DiscoveryModuleUtilities;
import com.ibm.usmi.services.discovery.integrator.DiscoveryIntegratorException;
import com.ibm.usmi.services.discovery.integrator.IDiscoveryIntegratorService;
import com.ibm.usmi.services.discovery.slp.SLPConfigurationData;
import com.ibm.usmi.services.discovery.slp.SLPDiscoveryModule;
import com.ibm.usmi.services.discovery.slp.SLPDiscoveryProtocol;
import com.ibm.usmi.services.discovery.slp.SLPDiscoveryQueueElement;
import com.ibm.usmi.services.localsystem.ILocalSystemService;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.systems.endpoint.SystemsManageableEndpoint;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Discovery module that uses SLP to find domain director servers (REST agents) and creates their operating system,
 * capability, remote service access point and IP protocol endpoint resources with their relationships, which are
 * then passed to the DiscoveryIntegrator.
 */
@Copyright(
 "\n\nLicensed Materials - Property of IBM\n\n" +
 "(C) Copyright IBM Corp. 2009, 2012 All Rights Reserved.\n\n" +
 "US Government Users Restricted Rights - Use, duplication or\n" +
 "disclosure restricted by GSA ADP Schedule Contract with\n" +
 "IBM Corp.\n\n\n"
)
public class RDSDiscoveryModule extends SLPDiscoveryModule{
    /**
     * Static and shared by every instance of the module. getSupportedProtocols hands out this same
     * array, so changing an element changes it for all callers.
     */
    private static SLPDiscoveryProtocol [] protocols = new SLPDiscoveryProtocol[]{ new RDSDiscoveryProtocol() };
    /**
     * The only resource type the module reports supporting. It is the same string as
     * OPERATING_SYSTEM, the type of the one operating system instance each call builds. The array
     * itself is returned, not a copy.
     */
    private static final String [] resourceTypes = new String [] {"OperatingSystem"};
    /**
     * Component type reported by getSupportedManageableComponentTypes; as with the other arrays,
     * the static array is returned directly.
     */
    private static final String[] componentTypes = {"com.ibm.usmi.systems.discovery.richagent"};
    /**
     * Stored as the AccessClass property of every REST access point built by createSAPInstance.
     */
    private static final String accessClass = "com.ibm.usmi.kernel.distmgmt.rds.rdssap";
    /**
     * Written as AccessType on every REST access point. It is also the single access type passed
     * to validateCollection before integration, which ties the two uses together.
     */
    private static final String accessType = "REST";
    /**
     * Used for both the Name and the CapabilityName of the capability resource, while
     * DOMAIN_SERVER becomes its CapabilityId.
     */
    public static final String DOMAIN_DIRECTOR_SERVER = "DomainDirectorServer";
    public static final String DOMAIN_SERVER = "DomainServer";
    private static final Logger logger = Logger.getLogger("com.ibm.usmi.systems.discovery.rds");
    private static final String IP_TOKEN = "@";
    /**
     * Resource and relationship type names. They serve both as the type given to new
     * ResourceInstance and RelationshipInstance objects and as the keys under which they are added
     * to the collection.
     */
    private static final String REMOTE_SERVICE_ACCESS_POINT = "RemoteServiceAccessPoint";
    private static final String IP_PROTOCOL_ENDPOINT = "IPProtocolEndpoint";
    private static final String OPERATING_SYSTEM = "OperatingSystem";
    private static final String HOSTS = "hosts";
    private static final String ACCESSED_VIA = "accessedVia";
    private static final String ADVERTISES = "advertises";
    /**
     * Passed to validateCollection; when that check fails, createManageableElements returns
     * without calling the integrator, so a collection missing any of these three types is never
     * integrated.
     */
    private static final String[] REQUIRED_RES_TYPES = { OPERATING_SYSTEM, IP_PROTOCOL_ENDPOINT, REMOTE_SERVICE_ACCESS_POINT };

    /**
     * Class name used as the source class in log and trace calls; the inner queue element appends
     * its own suffix to it.
     */
    private static final String CLASSNAME = RDSDiscoveryModule.class.getName();
    
    @Override
    public String getModuleIdentifier() {
        // Identifies the module by its fully qualified class name, the same value as CLASSNAME.
        return RDSDiscoveryModule.class.getName();
    }

    @Override
    public String[] getSupportedResourceTypes() {
        return resourceTypes;
    }

    @Override
    public String[] getSupportedManageableComponentTypes() {
        return componentTypes;
    }

    @Override
    public SLPDiscoveryProtocol[] getSupportedProtocols() {
        return protocols;
    }

    @Override
    public UnicastThreadPool getSLPThreadPool(List<String> ipAddresses, UnicastThreadPoolListener thelistener,SLPConfigurationData config, BasicDiscoveryModuleAttributes attributes) {
        return new SLPThreadPool(ipAddresses, thelistener, config, attributes);
    }

    /**
     * wrapper to hold the "config" item
     */
    public class SLPThreadPool extends UnicastThreadPool {
        /**
         * Held only to pass on to each queue element; the pool itself does not read either field.
         */
        private SLPConfigurationData config = null;
        private BasicDiscoveryModuleAttributes attributes = null;
        
        public SLPThreadPool(List<String> ipAddresses, UnicastThreadPoolListener thelistener, SLPConfigurationData config, BasicDiscoveryModuleAttributes attributes) {
            // The pool is named "RDSDiscoveryProtocol" and is given the full address list and the
            // listener; the queue elements are made per address through getQueueElement.
            super("RDSDiscoveryProtocol", ipAddresses, thelistener);
            this.config = config;
            this.attributes = attributes;
        }
        
        @Override
        public Runnable getQueueElement(String ipAddress) {
            return new SLPQueueElement(ipAddress, config, attributes);
        }
    }
    
    /**
     * work horse for the unicast protocol
     */
    public class SLPQueueElement extends SLPDiscoveryQueueElement{

        /**
         * Used twice: configureOSInstance reads it when the operating system instance is built,
         * and integrateData receives it together with the finished collection.
         */
        private final BasicDiscoveryModuleAttributes attributes;
        /**
         * Source class name for this element's trace statements, so its log lines can be told
         * apart from the outer module's.
         */
        private final String INNER_CLASSNAME = CLASSNAME + "$SLPQueueElement";
        /**
         * Instance state shared across the hint lists of one createManageableElements call. It
         * stops a second console access point being made for the same hint list once one exists.
         */
        private boolean isSSOSAPCreated = false;

        public SLPQueueElement(String queriedAddress, SLPConfigurationData config, BasicDiscoveryModuleAttributes attributes) {
            super(queriedAddress, config);
            this.attributes = attributes;
        }

        protected boolean supportsQueriedAddressAddition() {
            return true;
        }
        
        /**
         * Flattens every IPv4Address entry into single addresses by splitting on "@". The entries
         * {"x@y", "z"} give {x, y, z}. An absent attribute gives an empty array rather than null.
         */
        protected String[] retreiveIPAddress(PropertyHintList hintList){
            
            List<String> ipAddressesFromSrc = new ArrayList<String>();

            String possibleIPList[] = (String[]) hintList.getAttributeValue("IPv4Address");
            if( possibleIPList != null) {
                for( String ipTokens : possibleIPList ) {
                    StringTokenizer st = new StringTokenizer(ipTokens, IP_TOKEN);
                    while(st.hasMoreTokens()) {
                        ipAddressesFromSrc.add(st.nextToken());
                    }
                }
            }
            // Sizing the target array to the list returns exactly the collected addresses, with no
            // trailing null slots.
            return ipAddressesFromSrc.toArray(new String[ipAddressesFromSrc.size()]);
        }
        
        @Override
        protected void includeQueryAddressInHintLists(List<PropertyHintList> hintLists, String queryAddress) {
            final String METHOD_NAME = "includeQueryAddressInHintLists";

            // Resolved once per call, before the loop, so every hint list is compared against the
            // same set of local addresses.
            final List<String> localSystemIPs = RDSDiscoveryModule.getLocalSystemIPAddresses();

            // The label lets the inner loop over a list's addresses skip straight to the next hint
            // list when it finds a local address.
            hintListLoop:
            for( PropertyHintList hintList : hintLists ) {
                // Check attributes that are required for creating an RDS REST application MEP
                final Object globalserver = hintList.getAttributeValue("globalserver");
                // A missing globalserver attribute is treated as "not a global server", and the
                // list stays eligible. Only an explicit true or a value of the wrong type excludes
                // it.
                if( globalserver != null ) {
                    // Ensure that the "globalserver" attribute is valid
                    if( globalserver instanceof Boolean ) {
                        if( (Boolean)globalserver ) {
                            // The endpoint is the global server so it shouldn't have an RDS REST application MEP associated with it.  Skip to
                            // the next hint list.
                            if( logger.isLoggable(Level.FINE) ) {
                                logger.log(Level.FINE, createQueueTraceStatement(INNER_CLASSNAME, METHOD_NAME,
                                            "Endpoint is acting as global server, Discovering global server using REST is not supported -- "
                                            +"not using this list"));
                            }

                            continue;
                        }
                    } else {
                        if( logger.isLoggable(Level.FINE) ) {
                            logger.log(Level.FINE, createQueueTraceStatement(INNER_CLASSNAME, METHOD_NAME,
                                    "globalserver attribute is not boolean type -- not using this list"));
                        }

                        // Skip to the next hint list
                        continue;
                    }
                }

                // Without an address there is nothing to prepend the queried address to, so the
                // list is skipped rather than given an address.
                Object ipObject = hintList.getAttributeValue("IPv4Address");
                if( ipObject == null ) {
                    if( logger.isLoggable(Level.FINE) ) {
                        logger.log(Level.FINE, createQueueTraceStatement(INNER_CLASSNAME, METHOD_NAME, 
                                "SLP attribute value "+ "IPv4Address" +" is null -- not using this list"));
                    }
                    // A valid IP address is needed to communicate with the endpoint
                    // We can't add the queried address to the hint list if we don't already have an IP address
                    // But we can continue on, maybe all of the other list elements contain errors
                    continue;
                }
                
                // Same splitting as retreiveIPAddress: each entry is broken on "@", so a list
                // whose entry is "x@y" is checked against the local set as both x and y.
                List<String> ipAddressesFromSrc = new ArrayList<String>();

                // Extract the IP addresses from the list
                String possibleIPList[] = (String[]) hintList.getAttributeValue("IPv4Address");
                if( possibleIPList != null) {
                    for( String ipTokens : possibleIPList ) {
                        StringTokenizer st = new StringTokenizer(ipTokens, IP_TOKEN);
                        while(st.hasMoreTokens()) {
                            ipAddressesFromSrc.add(st.nextToken());
                        }
                    }
                }

                // A hint list holding a local address is skipped.
                for(String ipFromSrcImpl : ipAddressesFromSrc) {
                    // Report SLP addresses that belong to the local system
                    if( localSystemIPs.contains(ipFromSrcImpl)) {
                        if( logger.isLoggable(Level.FINE) ) {
                            logger.log(Level.FINE, createQueueTraceStatement(INNER_CLASSNAME, METHOD_NAME, 
                                    "SLP IP addresses " +Arrays.toString(ipAddressesFromSrc.toArray(new String[ipAddressesFromSrc.size()]))
                                    + " contains a local IP " +Arrays.toString(localSystemIPs.toArray(new String[localSystemIPs.size()]))
                                    + " -- not using this list"));
                        }
                        continue hintListLoop;
                    }
                }

                // Only the first hint list that has both the UID and the port gets the query address added.

                final String uid_str     = (String)  hintList.getAttributeValue("uid");
                final Integer rdsPort    = (Integer) hintList.getAttributeValue("port");
                
                if( uid_str != null && rdsPort != null) {

                    // Insert query address and token at beginning of IPv4 address string
                    possibleIPList[0] = getQueryAddress() + IP_TOKEN + possibleIPList[0];

                    hintList.setAttributeValue("IPv4Address", possibleIPList);
                    if( logger.isLoggable(Level.INFO) ) {
                        logger.log(Level.INFO, createQueueTraceStatement(CLASSNAME, METHOD_NAME,
                                "Added queried IP and token to String in first hint list since the queried IP was not include in the SLP response"));
                    }

                    // No need to add any more IP addresses
                    return;

                } else {
                    // Both missing attributes are reported separately, but only when FINE logging
                    // is on; either way the list is skipped.
                    if( logger.isLoggable(Level.FINE) ) {
                        if( uid_str == null ) {
                            logger.log(Level.FINE, createQueueTraceStatement(INNER_CLASSNAME, METHOD_NAME,
                                    "Required SLP attributes "+ "uid" +" is null -- not using this list"));
                        }
                        if( rdsPort == null ) {
                            logger.log(Level.FINE, createQueueTraceStatement(INNER_CLASSNAME, METHOD_NAME,
                                    "Required SLP attributes "+ "port" +" is null -- not using this list"));
                        }
                    }

                    // The required attributes are missing.  We can't create the RDS REST application or its relationships without it.
                    // We can't add the queried address to the hint list if we don't already have any of these attributes
                    // But we can continue on, maybe all of the other list elements contain errors
                    continue;
                }
            }

            // No valid hint list was found
            if( logger.isLoggable(Level.WARNING) ) {
                // Reached only when the loop finished without returning, meaning no hint list
                // qualified.
                logger.log(Level.WARNING, createQueueTraceStatement(CLASSNAME, METHOD_NAME,
                        "No valid hint list was found to add the queried address to"));
            }
        }

        @Override
        public void createManageableElements(PropertyHintList[] discoveredAttributes) {
            final String methodName = "createManageableElements";
            boolean haveSDMC = false;

            if( logger.isLoggable(Level.FINER) ) {
                logger.log(Level.FINER, createQueueTraceStatement(INNER_CLASSNAME, methodName,
                        "Entering createManageableElements()"));
            }

            //Initiate rest discovery only if Hierarchical Management is enabled
            if(!(HMSService.isHMSEnabled())){
                if( logger.isLoggable(Level.FINE) ) {
                    logger.log(Level.FINE, createQueueTraceStatement(INNER_CLASSNAME, methodName,
                            "Hierarchical Management is not enabled, REST discovery won't be executed"));
                }

                if( logger.isLoggable(Level.FINER) ) {
                    logger.log(Level.FINER, createQueueTraceStatement(INNER_CLASSNAME, methodName,
                            "Exiting createManageableElements()"));
                }
                return;
            }

            // One collection for all hint lists. Because osInstance and swInstance live outside
            // the loop, the first address that gets through creates them, and every later address
            // and hint list links to those same two instances.
            ResourceCollection collection = new ResourceCollection();
            ResourceInstance osInstance = null;
            ResourceInstance ssoSAP = null;
            ResourceInstance swInstance = null;

            for(PropertyHintList attrib : discoveredAttributes) {
                // Check attributes that are required for creating an RDS REST application MEP.
                final Object globalserver = attrib.getAttributeValue("globalserver");
                // Unlike a wrong-typed value, a missing globalserver attribute is only traced at
                // FINEST, and the list is still processed.
                if( globalserver == null ) {
                    if( logger.isLoggable(Level.FINEST) ) {
                        logger.log(Level.FINEST, createQueueTraceStatement(INNER_CLASSNAME, methodName, 
                                "globalserver slp attribute is null"));
                    }
                } else {
                    // Ensure that the "globalserver" attribute is valid
                    if( globalserver instanceof Boolean ) {
                        // A true value skips only this hint list; the loop goes on to the next,
                        // even though the trace line says the method is exiting.
                        if( (Boolean)globalserver ) {
                            // The endpoint is the global server so it shouldn't have an RDS REST application MEP associated with it.
                            if( logger.isLoggable(Level.FINE) ) {
                                logger.log(Level.FINE, createQueueTraceStatement(INNER_CLASSNAME, methodName,
                                            "Endpoint is acting as global server, Discovering global server using REST is not supported"));
                            }
                            if( logger.isLoggable(Level.FINER) ) {
                                logger.log(Level.FINER, createQueueTraceStatement(INNER_CLASSNAME, methodName,
                                        "Exiting createManageableElements()"));
                            }
                            continue;
                        }
                    } else {
                        // A non-Boolean value is logged at SEVERE, and the list is skipped.
                        if( logger.isLoggable(Level.SEVERE) ) {
                            logger.log(Level.SEVERE, createQueueTraceStatement(INNER_CLASSNAME, methodName,
                                    "globalserver attribute is not boolean type"));
                        }

                        continue;
                    }
                }

                Object tmpObject = attrib.getAttributeValue("IPv4Address");
                if( tmpObject == null ) {
                    if( logger.isLoggable(Level.FINEST) ) {
                        logger.log(Level.FINEST, createQueueTraceStatement(INNER_CLASSNAME, methodName, 
                                "Failed to get IP address from SLP"));
                    }
                    continue;
                }
                // Only element 0 of the array is used here. That is the entry
                // includeQueryAddressInHintLists prefixes with the queried address, so that
                // address is tried first.
                String[] ipArrayFromSLP = (String[]) tmpObject;
                String ipFromSLP = ipArrayFromSLP[0];
                if(ipFromSLP == null){
                    if( logger.isLoggable(Level.FINEST) ) {
                        logger.log(Level.FINEST, createQueueTraceStatement(INNER_CLASSNAME, methodName, 
                                "Failed to get IP address from SLP"));
                    }
                    continue;
                } else {
                    if( logger.isLoggable(Level.FINEST) ) {
                        logger.log(Level.FINEST, createQueueTraceStatement(INNER_CLASSNAME, methodName, 
                                "IP address from slp : "+ ipFromSLP));
                    }
                    // Tokens are counted before being read. A string made only of "@" characters
                    // gives zero tokens and the list is skipped.
                    final StringTokenizer st = new StringTokenizer(ipFromSLP, IP_TOKEN);
                    if(st.countTokens() == 0){
                        if( logger.isLoggable(Level.FINEST) ) {
                            logger.log(Level.FINEST, createQueueTraceStatement(INNER_CLASSNAME, methodName,
                                    "IP address count is 0"));
                        }
                        continue;
                    } 
                    // countTokens is called again, but no token has been consumed yet, so the
                    // array size equals the count checked above.
                    String[] ipAddresses = new String[st.countTokens()];
                    for(int ii = 0; ii < ipAddresses.length; ii++){
                        ipAddresses[ii] = (String)st.nextElement();
                    }
                    // Any of these may be null. Only uid and port are required here, and a JMS
                    // port is required below; vendor, version, UUID and the OS type string are
                    // optional.
                    final String uuid        = (String)  attrib.getAttributeValue("SystemBoardUUID");
                    final String uid_str     = (String)  attrib.getAttributeValue("uid");
                    final Integer rdsPort    = (Integer) attrib.getAttributeValue("port");
                    final String vendor      = (String)  attrib.getAttributeValue("Vendor");
                    final String version     = (String)  attrib.getAttributeValue("Version");
                    final String osTypeString = (String)attrib.getAttributeValue("OSTypeString");


                    // The comparison ignores case. A matching list adds nothing to the collection
                    // but does not stop later hint lists.
                    if (osTypeString != null && (osTypeString.equalsIgnoreCase("SDMC") || osTypeString.equalsIgnoreCase("FSM"))) {
                        //If the EP type is SDMC or FSM, its not considered in topology hence skip this EP.
                        if (logger.isLoggable(Level.FINE)) {
                            logger.log(Level.FINE, createQueueTraceStatement(INNER_CLASSNAME, methodName, "EndPoint is a SDMC or FSM and will not be discovered."));
                        }
                    } else {


                        // Resolved again for each hint list that reaches this point, so the local
                        // set is looked up per list.
                        final List<String> localSystemIPs = RDSDiscoveryModule.getLocalSystemIPAddresses();
                        // Keep only the manageable IP addresses, in preferred order
                        ipAddresses = super.getOrderedManageableIPAddresses(ipAddresses, logger, INNER_CLASSNAME);

                        // If there are no valid IP addresses exit
                        if( ipAddresses.length == 0 ) {
                            if( logger.isLoggable(Level.FINEST) ) {
                                logger.log(Level.FINEST, createQueueTraceStatement(INNER_CLASSNAME, methodName,
                                        "No valid IP address"));
                            }
                            continue;
                        }

                        // Make sure the SLP IP addresses do not contain any local IP addresses
                        {
                            // Create a new list with all of the local IP addresses removed
                            final List<String> ipsToUse = new ArrayList<String>();

                            // The original order from getOrderedManageableIPAddresses is kept
                            // while local addresses are left out, so preference order still
                            // decides which address is tried first.
                            for( String ip : ipAddresses ) {
                                if( !localSystemIPs.contains(ip) ) {
                                    ipsToUse.add(ip);
                                }
                            }
                            // Replace list of IP addresses with the updated contents
                            ipAddresses = ipsToUse.toArray(new String[ipsToUse.size()]);
                            if( ipAddresses.length == 0 ) {
                                if( logger.isLoggable(Level.FINE) ) {
                                    logger.log(Level.FINE, createQueueTraceStatement(INNER_CLASSNAME, methodName,
                                        "No valid IPs exist after removing local IPs"));
                                }
                                // Don't try to continue.  There are no valid IPs to use
                                continue;
                            }
                        }
                        // Get the JMS port, preferring the secure one
                        Boolean isSecure = true;
                        // The secure JMS port wins when both are advertised. If neither is
                        // present, jmsPort stays null and the list is rejected by the
                        // required-field check below.
                        Integer jmsPort = (Integer) attrib.getAttributeValue("jmsportsecure");
                        if(jmsPort == null){
                            isSecure = false;
                            jmsPort = (Integer) attrib.getAttributeValue("jmsport");
                        }

                        if( logger.isLoggable(Level.FINEST) ) {
                            logger.log(Level.FINEST, createQueueTraceStatement(INNER_CLASSNAME, methodName, 
                                        "JMS Port : "+ jmsPort,
                                        "  isSecure port : "+ isSecure));
                        }

                        // Only the first "@"-separated part of the floating-ip attribute is used.
                        final String floatingIP = getFloatingIP(attrib);
                        // Both null and the empty string count as "no floating IP". This decides
                        // later which address gets the console access point and which address is
                        // recorded as the management address.
                        final boolean floatingIPSpecified = ( (floatingIP == null) || (floatingIP.length() == 0 ) ? false : true);

                        if( logger.isLoggable(Level.FINEST) ) {
                            // The trace is built only when FINEST is enabled, and null values are
                            // left out instead of printed as "null".
                            String trace = CLASSNAME +" module variables:";
                            if(ipAddresses!=null)
                                trace +="\n\tIP address: "+Arrays.toString(ipAddresses);
                            if(uuid!=null)
                                trace +="\n\tUUID: "+uuid;
                            if(uid_str!=null)
                                trace +="\n\tUID: "+uid_str;
                            if(rdsPort!=null)
                                trace +="\n\tPort: "+rdsPort;
                            if(jmsPort!=null)
                                trace +="\n\tJMSPort: "+jmsPort;
                            if(vendor!=null)
                                trace +="\n\tVendor: "+vendor;
                            if(version!=null)
                                trace +="\n\tVersion: "+version;
                            if(osTypeString!=null)
                                trace +="\n\tosTypeString: "+osTypeString;
                            if( floatingIPSpecified )
                                trace +="\n\tFloating IP address: "+floatingIP;
                            logger.log(Level.FINEST, createQueueTraceStatement(INNER_CLASSNAME, methodName, trace));
                        }

                        // All three values are needed: uid becomes the SystemGuid, and the two
                        // ports are probed and stored on the REST access point. A list missing any
                        // of them logs SEVERE and adds nothing.
                        if( uid_str != null && rdsPort != null && jmsPort != null) {
                            // The flag is reset for each hint list that has uid, port and a JMS
                            // port, so each such list can produce at most one single sign-on SAP.
                            // It is a field of this queue element, and it is set to true once
                            // the single sign-on SAP has been created, even when one of its
                            // properties could not be set.
                            isSSOSAPCreated=false;
                            for(String ip : ipAddresses) {
                                // The address is stored before anything else reads the inherited
                                // ipAddress field. That field is used by the probes, the log
                                // lines, createSAPInstance and the endpoint builders for this
                                // address.
                                super.setIpAddress(ip);
                                if( logger.isLoggable(Level.FINEST) ) {
                                    logger.log(Level.FINEST, createQueueTraceStatement(INNER_CLASSNAME, methodName, 
                                            "Using ip-address from SLP: "+ ipAddress));
                                }
                                //Check if the jmsport and rdsport are reachable on the  IP
                                InetAddress inetAddress = null;
                                try {
                                    // A numeric literal resolves without a lookup. A name that
                                    // cannot be resolved throws UnknownHostException, which skips
                                    // just this address.
                                    inetAddress = InetAddress.getByName(ipAddress);
                                    if(inetAddress != null){
                                        // The REST port is probed first; if it fails, the JMS port
                                        // is not probed at all and the address is skipped.
                                        boolean reachableViaRDSPort = isReachable(inetAddress,rdsPort);
                                        boolean reachableViaJMSPort = false;
                                        if(!reachableViaRDSPort){
                                            if( logger.isLoggable(Level.FINE) ) {
                                                logger.log(Level.FINE, createQueueTraceStatement(INNER_CLASSNAME, methodName, 
                                                        "IP address not reachable, address = " + ipAddress +" at port : "+rdsPort));
                                            }
                                            continue;
                                        }
                                        // An address that answers on the REST port but not on the
                                        // JMS port is skipped. The warning is logged at every log
                                        // level, because it points at a possibly blocked JMS port
                                        // on the domain server.
                                        reachableViaJMSPort = isReachable(inetAddress,jmsPort);
                                        if(reachableViaJMSPort == false){
                                            if(reachableViaRDSPort)
                                                logger.log(Level.WARNING, createQueueTraceStatement(INNER_CLASSNAME, methodName, 
                                                        "IP address not reachable, address = " + ipAddress +" at port: "+jmsPort)+" JMS Port could be blocked on domain server");

                                            if( logger.isLoggable(Level.FINE) ) {
                                                logger.log(Level.FINE, createQueueTraceStatement(INNER_CLASSNAME, methodName, 
                                                        "IP address not reachable, address = " + ipAddress +" at port: "+jmsPort));
                                            }
                                            continue;
                                        }
                                    }
                                } catch ( UnknownHostException e) {
                                    if( logger.isLoggable(Level.FINE) ) {
                                        logger.log(Level.FINE, createQueueTraceStatement(INNER_CLASSNAME, methodName, 
                                                "Cannot resolve IP or hostname " +ipAddress));
                                        logger.log(Level.FINE, createQueueTraceStatement(INNER_CLASSNAME, methodName, 
                                                "UnknownHostException occured"), e);
                                    }
                                    continue;
                                }

                                // Set only if the IP endpoint is created below, and checked before
                                // the hosts relationship to it is added.
                                ResourceInstance ipInstance = null;

                                //Create OS Instance
                                if(osInstance == null){
                                    if( logger.isLoggable(Level.FINE) ) {
                                        logger.log(Level.FINE, createQueueTraceStatement(INNER_CLASSNAME, methodName, 
                                                "Creating OperatingSystem instance"));
                                    }
                                    try {
                                        osInstance = new ResourceInstance("", null, OPERATING_SYSTEM);
                                        super.configureOSInstance(attributes,osInstance);
                                        // Must be set before updateAdditionalProps, which reads
                                        // SystemGuid back to search the cache for an older
                                        // instance of the same system.
                                        osInstance.setProperty(new Property("SystemGuid",uid_str, 1));
                                        osInstance.setProperty( new Property( "MCType", "com.ibm.usmi.systems.endpoint.SystemsManageableEndpointFactory", 1));
                                        osInstance.setProperty(new OSTypeStringProperty(osTypeString,Locale.ENGLISH));
                                        osInstance.setProperty(new Property("FloatingIP",floatingIP,1));
                                        updateAdditionalProps(osInstance);
                                        collection.addResourceInstance(OPERATING_SYSTEM, osInstance);
                                    } catch (ResourceCollectionException ex) {
                                        logger.log(Level.SEVERE, createQueueTraceStatement(INNER_CLASSNAME, methodName, 
                                                "ResourceCollectionException while creating OSInstance"), ex);
                                    }
                                }
                                // An address is skipped when the operating system instance is
                                // still missing. The capability, access points and relationships
                                // all need it as their source.
                                if( osInstance == null ) {
                                    if( logger.isLoggable(Level.FINE) ) {
                                        logger.log(Level.FINE, createQueueTraceStatement(INNER_CLASSNAME, methodName, 
                                                "OS instance could not be created" + ipAddress ));
                                    }
                                    continue;
                                }

                                // create sw instance.
                                if( swInstance == null ){
                                    if( logger.isLoggable(Level.FINE) ){
                                        logger.log(Level.FINE, createQueueTraceStatement(INNER_CLASSNAME, methodName, 
                                                "Creating Domain Server Capability"));
                                    }
                                    try {
                                        swInstance = new ResourceInstance("",null,"Capability");
                                        swInstance.setProperty( new Property( "Name", DOMAIN_DIRECTOR_SERVER, 1 ) );
                                        swInstance.setProperty( new Property( "CapabilityId", DOMAIN_SERVER, 1 ) );
                                        swInstance.setProperty( new Property( "CapabilityName", DOMAIN_DIRECTOR_SERVER, 1 ) );
                                        swInstance.setProperty( new Property( "CapabilityType", "Management capability", 1 ) );
                                        if(vendor != null){
                                            swInstance.setProperty(new Property("Vendor",vendor,1));
                                        }
                                        if(version != null){
                                            swInstance.setProperty(new Property("Version",version,1));
                                        }
                                        else{
                                            if( logger.isLoggable(Level.FINE) ) {
                                                logger.log(Level.FINE, createQueueTraceStatement(INNER_CLASSNAME, methodName,
                                                        "Version is null, using 6.2 as default"));
                                            }
                                            // When the reply has no Version attribute, the
                                            // capability is stamped with "6.2", as the trace
                                            // message states.
                                            swInstance.setProperty(new Property("Version","6.2",1));
                                        }
                                        collection.addResourceInstance( "Capability", swInstance );

                                        if(logger.isLoggable(Level.FINE)){
                                            logger.log(Level.FINE, createQueueTraceStatement(INNER_CLASSNAME, methodName, 
                                                    "Adding relationship OperatingSystem advertises Capability"));
                                        }
                                        RelationshipInstance rel = new RelationshipInstance(null, ADVERTISES);
                                        rel.setSourceReference(osInstance);
                                        rel.setTargetReference(swInstance);
                                        collection.addRelationshipInstance(ADVERTISES, rel);

                                    } catch ( ResourceCollectionException e ) {
                                        // The exception is logged twice, as SEVERE and as a
                                        // throwing record. Because of the null check below, the
                                        // address is then skipped.
                                        logger.log( Level.SEVERE, createQueueTraceStatement(INNER_CLASSNAME, methodName, 
                                        "Exception while creating Capability resource, skipping"), e);
                                        logger.throwing(INNER_CLASSNAME, methodName, e);
                                    }
                                }
                                if( swInstance == null ) {
                                    if( logger.isLoggable(Level.FINE) ) {
                                        logger.log(Level.FINE, createQueueTraceStatement(INNER_CLASSNAME, methodName, 
                                                "SW instance could not be created" + ipAddress ));
                                    }
                                    continue;
                                }

                                // Get the base URL, falling back to the default REST path

                                String baseurl = (String)attrib.getAttributeValue("baseurl");
                                if(baseurl == null){
                                    baseurl = "/ibm/director/rest/";
                                }
                                if( logger.isLoggable(Level.FINEST) ) {
                                    logger.log(Level.FINEST, createQueueTraceStatement(INNER_CLASSNAME, methodName, 
                                            "Base URL: "+ baseurl));
                                }

                                if( logger.isLoggable(Level.FINE) ) {
                                    logger.log(Level.FINE, createQueueTraceStatement(INNER_CLASSNAME, methodName, 
                                        "Creating RemoteServiceAccessPoint"));
                                }
                                // A REST access point is built for each reachable address, using
                                // the current inherited ipAddress. It is null when its properties
                                // could not be set.
                                ResourceInstance sapInstance = createSAPInstance(rdsPort,jmsPort,baseurl,isSecure);
                                collection.addResourceInstance(REMOTE_SERVICE_ACCESS_POINT, sapInstance);

                                // With no floating IP, every address qualifies, so the first
                                // reachable one gets the console access point. With floating IP f
                                // and addresses [a, f], only f qualifies. If f never answers on
                                // both ports, this list gets no console access point.
                                boolean createSSOSAP  = floatingIPSpecified ? floatingIP.equals(ipAddress) : true ;
                                // Read fresh for each address, so the floating-IP replacement
                                // further down never carries over to the next address.
                                String  queryAddress  = this.getQueryAddress();
                                if( !isSSOSAPCreated && createSSOSAP) {
                                    // Built from the address resolved for the reachability probe
                                    // and the REST port; it is added even if some of its
                                    // properties failed.
                                    ssoSAP = createSingleSignOnSAPInstance(inetAddress,rdsPort);
                                    isSSOSAPCreated = true;
                                    collection.addResourceInstance(REMOTE_SERVICE_ACCESS_POINT, ssoSAP);
                                    if (logger.isLoggable(Level.FINEST)) {
                                        logger.log(Level.FINEST, createQueueTraceStatement(INNER_CLASSNAME, methodName,
                                                "SSO SAP created for this domain server: "+queryAddress));
                                    }
                                    if( logger.isLoggable(Level.FINE) ) {
                                        logger.log(Level.FINE, createQueueTraceStatement(INNER_CLASSNAME, methodName,
                                                "Adding relationship OperatingSystem hosts RemoteServiceAccessPoint for SSO SAP"));
                                    }
                                    RelationshipInstance dummySapRel = new RelationshipInstance(null, HOSTS);
                                    dummySapRel.setSourceReference(osInstance);
                                    dummySapRel.setTargetReference(ssoSAP);
                                    // The id is the decimal identity hash code of this
                                    // relationship object. Only the two console relationships get
                                    // an explicit id; the others are added without one.
                                    dummySapRel.setRelationshipId(String.valueOf(System.identityHashCode(dummySapRel)));
                                    collection.addRelationshipInstance(HOSTS, dummySapRel);

                                    if( logger.isLoggable(Level.FINE) ) {
                                        logger.log(Level.FINE, createQueueTraceStatement(INNER_CLASSNAME, methodName,
                                                "Adding relationship OperatingSystem accessedVia RemoteServiceAccessPoint for SSO SAP"));
                                    }
                                    RelationshipInstance dummySapAccessViaRel = new RelationshipInstance(null, ACCESSED_VIA);
                                    dummySapAccessViaRel.setSourceReference(osInstance);
                                    dummySapAccessViaRel.setTargetReference(ssoSAP);
                                    dummySapAccessViaRel.setRelationshipId(String.valueOf(System.identityHashCode(dummySapAccessViaRel)));
                                    collection.addRelationshipInstance(ACCESSED_VIA, dummySapAccessViaRel);
                                } else {
                                    if( logger.isLoggable(Level.FINEST) ) {
                                        logger.log(Level.FINEST, createQueueTraceStatement(INNER_CLASSNAME, methodName,
                                                "SSO SAP is already created for this domain server"));
                                    }
                                }

                                if( logger.isLoggable(Level.FINE) ) {
                                    logger.log(Level.FINE, createQueueTraceStatement(INNER_CLASSNAME, methodName,
                                        "Creating IPProtocolEndpoint"));
                                }

                                try {
                                    ipInstance = new ResourceInstance("", null, IP_PROTOCOL_ENDPOINT);
                                    //If a floating-ip is discovered then lets use that as the management ip for this endpoint.
                                    if(floatingIPSpecified){
                                        logger.log(Level.FINE, createQueueTraceStatement(INNER_CLASSNAME, methodName, 
                                        "setting management ip to floating ip: "+ floatingIP));
                                        // With a floating IP, that address, not the queried
                                        // address, is passed as the management address of the IP
                                        // protocol endpoint.
                                        queryAddress = floatingIP;
                                    }
                                    DiscoveryModuleUtilities.configureIPPrototcolEndpointAddressProperties(
                                            queryAddress, ipAddress, ipInstance);
                                    collection.addResourceInstance(IP_PROTOCOL_ENDPOINT, ipInstance);
                                } catch (ResourceCollectionException ex) {
                                    logger.throwing(CLASSNAME, createQueueTraceStatement(INNER_CLASSNAME, methodName, "addNewResource"), ex);
                                }

                                // Add a DNS Protocol Endpoint to the collection.
                                super.addDNSProtocolEndpointToCollection(collection, osInstance,
                                        ipAddress, logger, INNER_CLASSNAME);

                                // Both relationships to the REST access point are added only when
                                // createSAPInstance returned an instance.
                                if(sapInstance != null) {
                                    RelationshipInstance rel = null;
                                    if( logger.isLoggable(Level.FINE) ) {
                                        logger.log(Level.FINE, createQueueTraceStatement(INNER_CLASSNAME, methodName,
                                                "Adding relationship OperatingSystem hosts RemoteServiceAccessPoint"));
                                    }
                                    rel = new RelationshipInstance(null, HOSTS);
                                    rel.setSourceReference(osInstance);
                                    rel.setTargetReference(sapInstance);
                                    
                                    collection.addRelationshipInstance(HOSTS, rel);

                                    if( logger.isLoggable(Level.FINE) ) {
                                        logger.log(Level.FINE, createQueueTraceStatement(INNER_CLASSNAME, methodName,
                                                "Adding relationship OperatingSystem accessedVia RemoteServiceAccessPoint"));
                                    }
                                    rel = new RelationshipInstance(null, ACCESSED_VIA);
                                    rel.setSourceReference(osInstance);
                                    rel.setTargetReference(sapInstance);

                                    try {
                                        // Only the REST access point's accessedVia relationship is
                                        // marked Primary; the console access point's one is not.
                                        // If setting the flag fails, the relationship is still
                                        // added.
                                        rel.setProperty(new Property("Primary", Boolean.TRUE, 15));
                                    } catch( ResourceCollectionException e ) {
                                        logger.logp(Level.SEVERE, CLASSNAME, methodName, "ResourceCollectionException", e);
                                    }

                                    collection.addRelationshipInstance(ACCESSED_VIA, rel);
                                }

                                // The hosts relationship is added only when the IP protocol
                                // endpoint instance exists.
                                if(ipInstance != null) {
                                    if( logger.isLoggable(Level.FINE) ) {
                                        logger.log(Level.FINE, createQueueTraceStatement(INNER_CLASSNAME, methodName,
                                                "Adding relationship OperatingSystem hosts IPProtocolEndpoint"));
                                    }
                                    RelationshipInstance rel = new RelationshipInstance(null, HOSTS);
                                    rel.setSourceReference(osInstance);
                                    rel.setTargetReference(ipInstance);
                                    
                                    collection.addRelationshipInstance(HOSTS, rel);
                                }
                            }
                        } else {
                            if( logger.isLoggable(Level.SEVERE) ) {
                                // Logged without the trace wrapper, and only the address from the
                                // inherited field is included, not the missing attribute names.
                                logger.log(Level.SEVERE, "Required fields were not set in the RDS SLP response from " +ipAddress);
                            }
                        }
                    }
                }
            }

            // Runs once after all hint lists. If it fails, the collection is dropped and the
            // integrator is never called, for example when every hint list was skipped.
            if( !super.validateCollection(collection, REQUIRED_RES_TYPES, new String [] {accessType},
                    logger, INNER_CLASSNAME) )
                return;

            if( logger.isLoggable(Level.FINE) ) {
                logger.log(Level.FINE, createQueueTraceStatement(INNER_CLASSNAME, methodName, "Adding resource collection"));
            }

            IDiscoveryIntegratorService discoveryIntegratorService;
            try {
                // A missing integrator service is logged and the collection is dropped. An
                // integration failure is logged at WARNING and not rethrown, so the caller never
                // sees it.
                discoveryIntegratorService = getDiscoveryIntegratorService();
                if(discoveryIntegratorService == null){
                    logger.log(Level.SEVERE,"Couldn't retrieve IDiscoveryIntegratorService");
                }
                else{
                    discoveryIntegratorService.integrateData(attributes, collection);
                }
            } catch (DiscoveryIntegratorException e) {
                if( logger.isLoggable(Level.WARNING) ) {
                    logger.log(Level.WARNING, createQueueTraceStatement(INNER_CLASSNAME, methodName,
                            "Exception integrating resources"), e);
                }
            }

            if( logger.isLoggable(Level.FINER) ) {
                logger.log(Level.FINER, createQueueTraceStatement(INNER_CLASSNAME, methodName, 
                        "Exiting createManageableElements()"));
            }
        }
        
        /**
         * When hierarchical management is enabled, it searches the resource cache for
         * OperatingSystem resources with the same SystemGuid. For the first one that is a domain
         * endpoint and a SystemsManageableEndpoint, it stores that endpoint's current management
         * address as OldMgmtIP and the queried address as NewMgmtIP on the new instance. When
         * there is no match, the instance is left unchanged.
         */
        private void updateAdditionalProps(ResourceInstance osInstance) throws ResourceCollectionException {
            final String methodName = "updateAdditionalProps";
            if( logger.isLoggable(Level.FINER) ) {
                logger.entering(CLASSNAME, "updateAdditionalProps");
            }
            // The element service is fetched before the enablement check, so it is obtained even
            // when the method returns early.
            IManageableElementService meService = getMEService();
            if(!isHierarchicalMgmtEnabled()){
                //This domain director must not be a part of hierarchical management.
                if( logger.isLoggable(Level.FINER) ) {
                    logger.exiting(CLASSNAME, "updateAdditionalProps", "HMS not enabled");
                }
                return;
            }
            
            // Reads back the value set from uid just before this call. A null value leads to the
            // word null in the query text below.
            String newValue = osInstance.getProperty("SystemGuid").getValue();
            // Quote characters are doubled so the value cannot break out of the string literal
            final String escapedValue = newValue == null ? null : newValue.replace("'", "''");
            //query whether any old instance of this OS is persisted thru ResourceCacheingSvc
            final ResourceCachingService rcs = getResourceCachingService();
            // For a GUID ab'c, the escaped value makes the filter SystemGuid = 'ab''c'.
            final String queryString = "SystemGuid = '"+escapedValue+"'" ;
            final ResourceListCriteria criteria = new ResourceListCriteria("OperatingSystem",null,queryString);
            ResourceReference[] resources;
            try {
                resources = rcs.getResourceReferences(criteria);
                // Cached references that have no element, are not domain endpoints, or are another
                // endpoint type are passed over. The loop stops at the first one that matches.
                for (ResourceReference resourceReference : resources) {
                    IManageableElement ds = meService.getByID(resourceReference.getInternalId().longValue());

                    if(ds != null && meService.isDomainMep(ds)){
                        if(ds instanceof SystemsManageableEndpoint){
                            String currentMgmtIP = ((SystemsManageableEndpoint)ds).getManagementIPAddress();
                            osInstance.setProperty(new Property("OldMgmtIP",currentMgmtIP,1));
                            osInstance.setProperty(new Property("NewMgmtIP",getQueryAddress(),1));
                            break;
                        }
                    }
                }
            } catch (ResourceCachingException e) {
                // The exception object is not passed to the logger, and the instance goes on
                // without the Old/New properties; the method still returns normally.
                logger.logp(Level.SEVERE, CLASSNAME, "updateAdditionalProps",
                        "ResourceCachingException while updating OSInstance");
            }
            if( logger.isLoggable(Level.FINER) ) {
                logger.exiting(CLASSNAME, "updateAdditionalProps");
            }
        }
        
        /**
         * Returns the part of the floating-ip attribute before the first "@": "f1@f2" gives "f1".
         * An empty value or one starting with "@" gives "", which createManageableElements treats
         * as no floating IP. A missing attribute gives null.
         */
        private String getFloatingIP(PropertyHintList attributes){
            final String methodName = "getFloatingIP";
            if(logger.isLoggable(Level.FINER)){
                logger.log(Level.FINEST, createQueueTraceStatement(INNER_CLASSNAME, methodName, "Entering getFloatingIP"));
            }
            String floatingip = null;
            final String floatingips;
            Object tmpObject = attributes.getAttributeValue("floating-ip");
            if(tmpObject != null){
                floatingips = (String)tmpObject;
                if(floatingips != null){
                    if( logger.isLoggable(Level.FINEST) ) {
                        logger.log(Level.FINEST, createQueueTraceStatement(INNER_CLASSNAME, methodName, "floating-ip from slp : "+floatingips));
                    }
                    // Splits on the same "@" character as IP_TOKEN, but through a regular
                    // expression split rather than StringTokenizer.
                    final String[] ips = floatingips.split("@");
                    floatingip = ips[0];
                }
            }
            if( logger.isLoggable(Level.FINER) ) {
                logger.log(Level.FINEST, createQueueTraceStatement(INNER_CLASSNAME, methodName,
                        "Exiting getFloatingIP with floatingip: "+floatingip));
            }
            return floatingip;
        }

        /**
         * The ports arrive as int, which unboxes the Integer values the caller has already checked
         * for null. Either exception is logged and null is returned instead of an access point.
         */
        private ResourceInstance createSAPInstance(final int rdsPort, final int jmsPort, final String baseurl, final Boolean isSecure) {
            final String methodName = "createSAPInstance";
            if(logger.isLoggable(Level.FINER)){
                logger.entering(CLASSNAME, "createSAPInstance", new String[]{Integer.toString(rdsPort),Integer.toString(jmsPort),baseurl});
            }

            try {
                //Create SAP Instance
                // Prepare the REST SAP
                final ResourceInstance sapInstance = new ResourceInstance("", null, "RemoteServiceAccessPoint");
                // The address comes from the inherited ipAddress field, which the caller sets for
                // each address before calling. The scheme is always https here, unlike the http
                // console access point.
                DiscoveryModuleUtilities.configureRSAPProperties("https", ipAddress, rdsPort, sapInstance);
                sapInstance.setProperty(new Property("Port", rdsPort, 7));
                sapInstance.setProperty(new Property("AccessType", accessType, 1));
                sapInstance.setProperty(new Property("AccessClass", accessClass, 1));
                sapInstance.setProperty(new Property("OperationalStatus", Integer.valueOf(12), 7));
                sapInstance.setProperty(new Property("JMSPort", jmsPort, 7));
                // True when the reply advertised jmsportsecure and false when it fell back to
                // jmsport.
                sapInstance.setProperty(new Property("IsJMSPortSecure", isSecure, 15));
                sapInstance.setProperty(new Property("BaseURL", baseurl, 1));
                sapInstance.setProperty(new CommunicationStateProperty( Integer.valueOf(2), Locale.getDefault(), null));

                if(logger.isLoggable(Level.FINER)){
                    logger.exiting(CLASSNAME, "createSAPInstance", sapInstance);
                }
                return sapInstance;
            } catch( ResourceCollectionException e ) {
                logger.logp(Level.SEVERE, CLASSNAME, "createSAPInstance", "ResourceCollectionException while creating SAPInstance", e);
            } catch (UnknownHostException e) {
                logger.logp(Level.SEVERE, CLASSNAME, "createSAPInstance", "UnknownHostException while creating SAPInstance", e);
            }
            if(logger.isLoggable(Level.FINER)){
                logger.exiting(CLASSNAME, "createSAPInstance", null);
            }
            return null;
        }
    }

    /**
     * Reads the local system service's setting. updateAdditionalProps checks it in addition to the
     * HMSService check at the start of createManageableElements.
     */
    private boolean isHierarchicalMgmtEnabled() {
        final String methodName = "isHierarchicalMgmtEnabled";
        logger.entering(CLASSNAME, methodName);
        ILocalSystemService localSysService = getLocalSystemService();
        if(localSysService.isHierarchicalManagementEnabled()){
            return true;
        }
        else{
            return false;
        }
    }
    
    private ILocalSystemService getLocalSystemService() {
        return MgrDiscoveryServerBundleActivator.getLocalSystemService();
    }

    /**
     * This method returns the local ip addresses of the system.
     * @return  local ip addresses of the system.
     */
    private static List<String> getLocalSystemIPAddresses(){
        // Resolves the local host name and then every address registered for that name. The result
        // covers only what that name resolves to, not each network interface.
        final String methodName = "getLocalSystemIPAddresses";
        logger.entering(CLASSNAME, methodName);
        String hostName = "";
        final List<String> localHostIPs = new ArrayList<String>();
        try {
            hostName = InetAddress.getLocalHost().getHostName();
            final InetAddress[] addr = InetAddress.getAllByName(hostName);
            for (InetAddress inetAddress : addr) {
                final String localhostIP = inetAddress.getHostAddress();
                if (localhostIP != null) {
                    if( logger.isLoggable(Level.FINEST) ) {
                        logger.log(Level.FINEST, "Local system IP address: "+ localhostIP);
                    }
                    localHostIPs.add(localhostIP);
                }
            }
        } catch (UnknownHostException e) {
            // On a lookup failure the list comes back empty, so the local-address filters in the
            // queue element remove nothing.
            logger.logp(Level.SEVERE, CLASSNAME, methodName, "UnknownHostException occured", e);
        }
        logger.exiting(CLASSNAME, methodName);
        return localHostIPs;
    }

    /**
     * Helper method to get the IDiscoveryIntegratorService
     *
     * @return IDiscoveryIntegratorService or <code>null</code>
     *
     */
    private IDiscoveryIntegratorService getDiscoveryIntegratorService() {
         // May return null, which createManageableElements checks before integrating.
         return MgrDiscoveryServerBundleActivator.getDiscoveryIntegratorService();
    }

    /**
     * Helper method to get the IManageableElementService
     *
     * @return IManageableElementService or <code>null</code>
     *
     */
    private IManageableElementService getMEService() {
         // Used by updateAdditionalProps to map cached resource ids to manageable elements.
         return MgrDiscoveryServerBundleActivator.getElementService();
    }

    /**
     * Helper method to get the ResourceCachingService
     * @return ResourceCachingService
     */
    private ResourceCachingService getResourceCachingService(){
        // Supplies the cache searched for an older OperatingSystem with the same SystemGuid.
        return MgrDiscoveryServerBundleActivator.getResourceCachingService();
    }
    
    private ResourceInstance createSingleSignOnSAPInstance(final InetAddress inetAddress, final int portNumber) {

        final String methodName = "createSingleSignOnSAPInstance";

        // The textual form of the resolved address is used both in the access URL and as the
        // IPAddress property, so both always carry the same value.
        String ipAddress = inetAddress.getHostAddress();
        logger.entering(CLASSNAME, methodName, new String[]{ipAddress, Integer.toString(portNumber)});
        String accessInfo= "";
        if (inetAddress instanceof Inet6Address) {
            accessInfo = "http://["+ ipAddress +"]";

        }  else {
            accessInfo = "http://"+ipAddress;
        }

        ResourceInstance sapInstance = new ResourceInstance("REST SAP", null,REMOTE_SERVICE_ACCESS_POINT);
        try {
            sapInstance.setProperty(new Property("Name", accessInfo+"/java/console", 1));
            sapInstance.setProperty(new Property("AccessInfo", accessInfo+"/java/console", 1));
            // The port is the REST port the caller passes in, although the URL built above carries
            // no port.
            sapInstance.setProperty(new Property("Port", portNumber, 7));
            sapInstance.setProperty(new Property("AccessType", "CONSOLE", 1));
            sapInstance.setProperty(new Property("AccessState", "NotApplicable",1));
            sapInstance.setProperty(new Property("AccessClass","",1));
            sapInstance.setProperty(new Property("OperationalStatus", Integer.valueOf(12), 7));
            sapInstance.setProperty(new Property("IPAddress",ipAddress,1));
        } catch (ResourceCollectionException e) {
            logger.logp(Level.SEVERE, CLASSNAME, methodName, "error creating SSO sap instance", e);
        }
        logger.exiting(CLASSNAME, methodName, sapInstance.toString());
        return sapInstance;
    }
}
