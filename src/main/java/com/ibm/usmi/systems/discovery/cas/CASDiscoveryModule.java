/*
 * Turns SLP responses from CAS agents into resource collections and hands each collection to the
 * discovery integrator service. The module supplies its protocol, resource types and component
 * types to the SLP framework, and gives out a thread pool that builds one queue element per IP
 * address. Each queue element reads the attribute hint lists, orders the addresses that can be
 * managed, creates at most one OperatingSystem and one Capability, and then adds endpoint, access
 * point and relationship resources for each reachable address before the collection is validated
 * and integrated. Two private helpers resolve the advertised agent manager into an identifier over
 * HTTP and test reachability with a plain TCP connect.
 */
package com.ibm.usmi.systems.discovery.cas;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.PropertyHintList;
import com.ibm.sysmgmt.utils.UnicastThreadPool;
import com.ibm.sysmgmt.utils.UnicastThreadPoolListener;
import com.ibm.usmi.client.cas.ICasClient;
import com.ibm.usmi.properties.CommunicationStateProperty;
import com.ibm.usmi.services.discovery.BasicDiscoveryModuleAttributes;
import com.ibm.usmi.services.discovery.DiscoveryModuleUtilities;
import com.ibm.usmi.services.discovery.integrator.DiscoveryIntegratorException;
import com.ibm.usmi.services.discovery.slp.SLPConfigurationData;
import com.ibm.usmi.services.discovery.slp.SLPDiscoveryModule;
import com.ibm.usmi.services.discovery.slp.SLPDiscoveryProtocol;
import com.ibm.usmi.services.discovery.slp.SLPDiscoveryQueueElement;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.Socket;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The SLPDiscoveryModule implementation that handles 'CAS' resource types.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
		   "(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\n" +
		   "US Government Users Restricted Rights - Use, duplication or\n" +
		   "disclosure restricted by GSA ADP Schedule Contract with\n" +
		   "IBM Corp.\n\n\n")
public class CASDiscoveryModule extends SLPDiscoveryModule {

    /** The identifier used for this discovery module, must be unique amongst all discovery modules */
    private static final String identifier = CASDiscoveryModule.class.getName();

    /** List of SLP discovery protocols that should be used for this module. */
    private static SLPDiscoveryProtocol[] protocols = { new CASDiscoveryProtocol() };

    /** The resource types handled by this CASDiscoveryModule */
    private static final String[] resourceTypes = { "OperatingSystem" };

    /** The manageable component types handled by this CASDiscoveryModule */
    private static final String[] componentTypes = { "com.ibm.usmi.systems.discovery.richagent" };

    /** The AccessPoint's AccessClass for CAS */
    private static final String accessClass = "com.ibm.usmi.systems.accesspoint.cas.cassap";

    /** The AccessPoint's AccessType for CAS */
    private static final String accessType = "CAS";

    /** The string value for the unmanaged string for the agent manager */
    public static final String UNMANAGED_STRING = "unmanaged";

    /** The IP Token when a guid is returned in a multiple parameter */
    private static final String IP_TOKEN = "@";

    /** New resource types required for connections */
    private static final String[] REQUIRED_RES_TYPES = { "OperatingSystem",
                                                         "Capability",
                                                          "IPProtocolEndpoint",
                                                          "RemoteServiceAccessPoint"
    };

    /**	java.util.logging.Logger - reference to logger object used to print trace statements to trace files.*/
    private final static Logger logger = Logger.getLogger("com.ibm.usmi.systems");

    /**
     * Used as the source class in log records and as the prefix of INNER_CLASSNAME in the queue
     * element.
     */
    private static final String CLASSNAME = CASDiscoveryModule.class.getName();

	/**
	 * Gives the same value as the identifier field, which the throwing log calls use as their
	 * source class.
	 */
	@Override
	public String getModuleIdentifier() {
		return CASDiscoveryModule.class.getName();
	}

	@Override
	public String[] getSupportedResourceTypes() {
		// Returns the shared static array itself, so anything a caller writes into it is seen by
		// every later call.
		return resourceTypes;
	}

	@Override
	public String[] getSupportedManageableComponentTypes() {
		// The shared static array is returned as is, like the resource types above.
		return componentTypes;
	}

	@Override
	public SLPDiscoveryProtocol[] getSupportedProtocols() {
		// The array holds a single CASDiscoveryProtocol instance that is created once, when the
		// class loads, and shared by every module instance.
		return protocols;
	}

	@Override
	public UnicastThreadPool getSLPThreadPool(List<String> ipAddresses,
			UnicastThreadPoolListener listener, SLPConfigurationData config,
			BasicDiscoveryModuleAttributes attributes) {
		// A new pool is built on each call, so every pool keeps its own config and attributes and
		// passes them to the queue elements it creates.
		return new SLPThreadPool(ipAddresses, listener, config, attributes);
	}

	/**
	 * Class extends {@link UnicastThreadPool}. An internal implementation.
     */
    @SuppressWarnings("javadoc")
	public class SLPThreadPool extends UnicastThreadPool {
        /**
         * Set once by the constructor and handed unchanged to each queue element from
         * getQueueElement.
         */
        private SLPConfigurationData config = null;
        private BasicDiscoveryModuleAttributes attributes = null;

        public SLPThreadPool (List<String> ipAddresses, UnicastThreadPoolListener listener,
                SLPConfigurationData config, BasicDiscoveryModuleAttributes attributes) {
            // The pool name passed here and the address list decide which addresses are queued;
            // the listener is passed on to the superclass.
            super ("CASDiscoveryModule", ipAddresses, listener);

            this.config = config;
            this.attributes = attributes;
        }

        /**
         * SLPQueueElement is an inner class, so the element created here is bound to the same
         * enclosing module instance as this pool, and that instance's private helpers are reached
         * through that binding.
         */
        @Override
		public Runnable getQueueElement (String ipAddress) {
            logger.log(Level.FINER, "Returning queue element for " + ipAddress);
            return new SLPQueueElement(ipAddress, config, attributes);
        }
    }

    /**
	 * Class extends {@link SLPDiscoveryQueueElement}. An internal implementation.
     */
    @SuppressWarnings("javadoc")
	public class SLPQueueElement extends SLPDiscoveryQueueElement {
        /**
         * The module attributes are later passed to configureOSInstance and to integrateData, so
         * every resource built by this element is tied to the same discovery request.
         */
        private final BasicDiscoveryModuleAttributes attributes;
        /**
         * Gives the binary name of this nested class, for example CASDiscoveryModule plus
         * "$SLPQueueElement", and is used as the class name in most trace statements.
         */
        private final String INNER_CLASSNAME = CLASSNAME + "$SLPQueueElement";

        public SLPQueueElement(String ipAddress, SLPConfigurationData config,
                BasicDiscoveryModuleAttributes attributes) {
            super (ipAddress, config);

            this.attributes = attributes;

            // The check avoids building the trace text when FINEST output is off.
            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, createQueueTraceStatement(INNER_CLASSNAME, "SLPQueueElement", "Created SLP queue element for " + ipAddress));
            }
        }

        @Override
		protected boolean supportsQueriedAddressAddition() {
            // Always reports that the queried address can be added to hint lists;
            // includeQueryAddressInHintLists below does the adding.
            return true;
        }

        @Override
		protected String[] retreiveIPAddress(PropertyHintList hintList) {

            String tmp = null;
            List<String> addresses = new ArrayList<String>();
            String[] tmpStr = (String[])hintList.getAttributeValue("IPv4Address");

            if (tmpStr != null) {
                for(String value: tmpStr) {
                    StringTokenizer st = new StringTokenizer(value, IP_TOKEN);
                    while (st.hasMoreTokens()){
                        tmp = st.nextToken();
                        addresses.add(tmp);
                    }
                }
            }

            return addresses.toArray(new String[addresses.size()]);

        }

        @Override
		protected void includeQueryAddressInHintLists(List<PropertyHintList> hintLists, String queryAddress) {

            // Only the first hint list is changed; an empty list makes get(0) throw
            // IndexOutOfBoundsException.
            PropertyHintList hintList = hintLists.get(0);
            // prepend queried IP to the first element of IPv4Address
            String[] tmpStr = (String[])hintList.getAttributeValue("IPv4Address");
            if (tmpStr != null ) {
                // The first element is rewritten in place with the queried address in front, for
                // example "hostB" with query address hostQ becomes "hostQ@hostB".
                // createManageableElements reads only element 0 and splits it on "@", so the
                // queried address becomes its first candidate. An empty array would throw
                // ArrayIndexOutOfBoundsException here.
                tmpStr[0] = getQueryAddress()+IP_TOKEN+tmpStr[0];
                hintList.setAttributeValue("IPv4Address", tmpStr);
                if (logger.isLoggable(Level.INFO)) {
		    logger.log(Level.INFO,createQueueTraceStatement(CLASSNAME, "includeQueryAddressInHintLists", "Added queried IP and token to String in first hint list since the queried IP was not include in the SLP response"));

                }
            }
        }

        /**
         * Walks every hint list and adds to one shared collection. The OperatingSystem and
         * Capability are created from the first hint list that passes the Uid, Port and address
         * checks, and later hint lists only add endpoints and access points under that same
         * OperatingSystem. The collection is validated and integrated once, after the loop.
         */
        @Override
		public void createManageableElements(PropertyHintList[] discoveredAttributes) {
            final String METHOD_NAME = "createManageableElements";

            if (logger.isLoggable(Level.FINER)) {
                logger.log(Level.FINER, createQueueTraceStatement(INNER_CLASSNAME, METHOD_NAME, "Entering " + METHOD_NAME + "()"));
            }

            // One collection and one pair of OS and capability references hold for the whole call,
            // so the resources built from all hint lists end up in a single integration.
            ResourceCollection coll = new ResourceCollection();
            ResourceInstance osInstance = null;
            ResourceInstance swInstance = null;

            for(int i=0;i<discoveredAttributes.length;i++){

                PropertyHintList ahl = discoveredAttributes[i];

                Object tmpObject = null;

                // A hint list without IPv4Address cannot be tied to an endpoint, so it is skipped
                // as a whole.
                tmpObject = ahl.getAttributeValue("IPv4Address");

                /* Object container is null then we have trouble and cant identify endpoint. Simply jump to the next addresshintlist */
                if (tmpObject == null) {
                    if (logger.isLoggable(Level.FINEST)) {
                                logger.log(Level.FINEST, createQueueTraceStatement(INNER_CLASSNAME, METHOD_NAME, "CAS discovery: No IP addresses in ahl, skipping"));
                    }
                    continue;
                }

                String ipfromslp = null;
                String[] tmpStr = (String[])tmpObject;
                // Only the first element of the address array is read; any further elements are
                // ignored by this method.
                ipfromslp = tmpStr[0];

                if (logger.isLoggable(Level.FINEST)) {
                	logger.log(Level.FINEST, createQueueTraceStatement(INNER_CLASSNAME, METHOD_NAME, "IP address from slp : " + ipfromslp));
                }

                // Splits the first value on "@", so "hostA@hostB" gives two candidate addresses.
                StringTokenizer st = new StringTokenizer(ipfromslp, IP_TOKEN);
                // A count of zero occurs when the value is empty or made only of "@" characters,
                // and nothing is built from this hint list.
                if (st.countTokens() == 0) {
                    if (logger.isLoggable(Level.FINEST)) {
                        logger.log(Level.FINEST, createQueueTraceStatement(INNER_CLASSNAME, METHOD_NAME, "IP address count is 0"));
                    }
                } else {

                    // The array size is taken from countTokens before any token is read, so it
                    // matches the number of tokens read by the loop that follows.
                    String[] ipAddresses = new String[st.countTokens()];
                    for (int ii =0; ii < ipAddresses.length; ii++) {
                        ipAddresses[ii] = (String) st.nextElement();
                    }

                    if (logger.isLoggable(Level.FINER)) {
                        logger.log(Level.FINER, createQueueTraceStatement(INNER_CLASSNAME, METHOD_NAME, "CAS discovery: IP addresses from SLP: " + Arrays.toString(ipAddresses)));
                    }

                    // Each cast assumes the attribute has the stated type; any other type throws
                    // ClassCastException and ends the whole call.
                    Integer  tzOffset = (Integer) ahl.getAttributeValue("CurrentTimeZone");
                    Long uid       = (Long)    ahl.getAttributeValue("Uid");
                    String vendor = (String)  ahl.getAttributeValue("Vendor");
                    String version = (String)  ahl.getAttributeValue("Version");
                    Integer casPort = (Integer) ahl.getAttributeValue("Port");
                    String tivguid = (String)  ahl.getAttributeValue("TivGuid");
                    String[] sysroles  = (String[])ahl.getAttributeValue("SystemRoles");
                    String systemName  = (String)ahl.getAttributeValue("System-Name");

                    // Uid and Port are both required; if either is missing, the hint list is
                    // logged at SEVERE and skipped without creating any resources.
                    if (uid == null) {
                        if (logger.isLoggable(Level.SEVERE)) {
                            logger.log(Level.SEVERE, createQueueTraceStatement(INNER_CLASSNAME, METHOD_NAME, "Required Uid field was not set in the CAS SLP response from " + ipAddress));
                        }
                    } else if (casPort == null) {
                        if (logger.isLoggable(Level.SEVERE)) {
                            logger.log(Level.SEVERE, createQueueTraceStatement(INNER_CLASSNAME, METHOD_NAME, "Required Port field was not set in the CAS SLP response from " + ipAddress));
                        }
                    } else {
                        // Get an IP ordered list of manageable IP addresses
                        ipAddresses = super.getOrderedManageableIPAddresses(ipAddresses, logger, INNER_CLASSNAME);
                        // An empty ordered list means none of the advertised addresses can be
                        // managed, so the hint list adds nothing.
                        if (ipAddresses.length!= 0) {
                            // Best IP address is first in the ordered list
                            super.setIpAddress(ipAddresses[0]);
                            if (logger.isLoggable(Level.FINEST)) {
                             	logger.log(Level.FINEST,createQueueTraceStatement(INNER_CLASSNAME, METHOD_NAME, "Using ip-address from SLP: " + ipAddress));
                                }
                            // The agent manager value is resolved once per hint list, before the
                            // address loop, and the result is shared by every access point built
                            // from this hint list.
                            String gguid = (String)  ahl.getAttributeValue("AgentManager");

                            gguid = convertToGUID(gguid,ipAddresses);

                            // The trace text is built only at FINEST, and only the fields that are
                            // present are appended to it.
                            if (logger.isLoggable(Level.FINEST)) {
                                String trace = CLASSNAME + " module variables:";
                                if (tzOffset != null) {
                                    trace = trace.concat("\n\tTimezone Offset: " + tzOffset);
                                }
                                if (uid != null) {
                                    trace = trace.concat("\n\tUID: " + uid);
                                }
                                if (vendor != null) {
                                    trace = trace.concat("\n\tVendor: " + vendor);
                                }
                                if (version != null) {
                                    trace = trace.concat("\n\tVersion: " + version);
                                }
                                if (casPort != null) {
                                    trace = trace.concat("\n\tPort: " + casPort);
                                }
                                if (gguid != null) {
                                    trace = trace.concat("\n\tAgent Manager: " + gguid);
                                }
                                if (tivguid != null) {
                                    trace = trace.concat("\n\tTivoli GUID: " + tivguid);
                                }
                                logger.log(Level.FINEST, createQueueTraceStatement(INNER_CLASSNAME, METHOD_NAME, trace));
                            }

                            // The Uid is written as hexadecimal without padding; for example 255
                            // gives "ff", and -1 gives "ffffffffffffffff" because toHexString
                            // treats the value as unsigned. The null check above makes the
                            // unboxing here always succeed.
                            String uidString = Long.toHexString(uid);

                            // The OS resource is created only once per call, from the first hint
                            // list that reaches this point.
                            if (osInstance == null) {
                                if (logger.isLoggable(Level.FINE)) {
                                    logger.log(Level.FINE, createQueueTraceStatement(INNER_CLASSNAME, METHOD_NAME, "Creating OperatingSystem"));
                                }

                                try {

                                    osInstance = new ResourceInstance("", null, "OperatingSystem");

                                    // The module's discovery attributes are applied to the OS
                                    // instance before the CAS-specific properties set below.
                                    super.configureOSInstance(attributes, osInstance);

                                    osInstance.setProperty(new Property("CreationDescription", "NativeManagedObject", 1));
                                    osInstance.setProperty(new Property("SystemGuid", uidString, 1));

                                    if ( tzOffset != null ) {
                                        // The offset is narrowed to a short, so values outside
                                        // -32768 to 32767 wrap; 40000, for example, becomes
                                        // -25536.
                                        osInstance.setProperty(new Property("CurrentTimeZone", (short)tzOffset.intValue(), 6));
                                    }

                                    if (systemName != null) {
                                        osInstance.setProperty(new Property("SystemName", systemName, 1));
                                    }

                                    // Any closed endpoints that are discovered
                                    // are hidden from the end-user.
                                    for ( int j=0; sysroles != null && j < sysroles.length; j++ ) {
                                        // Any role that contains "closed" anywhere in it matches,
                                        // and a match on more than one role sets the same Hidden
                                        // property again.
                                        if ( sysroles[j] != null && sysroles[j].indexOf("closed") >= 0 ) {
                                            osInstance.setProperty(new Property("Hidden", java.lang.Boolean.TRUE, 15));
                                        }
                                    }

                                    // Add manageable component type to the OS resource instance
                                    osInstance.setProperty( new Property("MCType", "com.ibm.usmi.systems.endpoint.SystemsManageableEndpointFactory", 1) );

                                    coll.addResourceInstance("OperatingSystem", osInstance);

                                } catch (ResourceCollectionException e) {
                                    logger.log(Level.SEVERE, createQueueTraceStatement(INNER_CLASSNAME, METHOD_NAME, "Exception while creating OS resource, skipping"), e);
                                    logger.throwing(identifier, METHOD_NAME, e);
                                }
                            }

                            // Capability and per-address resources are built only when an OS
                            // instance exists to serve as the source of their relationships.
                            if (osInstance != null) {
                                if (swInstance == null) {
                                    if (logger.isLoggable(Level.FINE)) {
                                        logger.log(Level.FINE, createQueueTraceStatement(INNER_CLASSNAME, METHOD_NAME, "Creating SystemsManagementSoftware Capability"));
                                    }

                                    try {

                                        // Like the OS instance, the capability is created only
                                        // once per call, and Vendor and Version come from the hint
                                        // list that creates it.
                                        swInstance = new ResourceInstance("", null, "Capability");
                                        swInstance.setProperty(new Property("Name", "IBM Director Agent", 1));
                                        swInstance.setProperty(new Property("CapabilityId","IBM Director Agent", 1));
                                        swInstance.setProperty(new Property("CapabilityName","IBM Director Agent", 1));
                                        swInstance.setProperty(new Property("CapabilityType", "Systems Management Software", 1));

                                        if (vendor != null) {
                                            swInstance.setProperty(new Property("Vendor",vendor, 1));
                                        }

                                        if (version != null) {
                                            swInstance.setProperty(new Property("Version",version, 1));
                                        }

                                        coll.addResourceInstance("Capability", swInstance);

                                        if (logger.isLoggable(Level.FINE)) {
                                            logger.log(Level.FINE, createQueueTraceStatement(INNER_CLASSNAME, METHOD_NAME, "Adding relationship OperatingSystem advertises Capability"));
                                        }

                                        // The advertises relationship is added only when the
                                        // capability has been added successfully, because both
                                        // steps share this try block.
                                        RelationshipInstance rel = new RelationshipInstance(null, "advertises");
                                        rel.setSourceReference(osInstance);
                                        rel.setTargetReference(swInstance);
                                        coll.addRelationshipInstance("advertises", rel);

                                    } catch (ResourceCollectionException e) {
                                        logger.log(Level.SEVERE, createQueueTraceStatement(INNER_CLASSNAME, METHOD_NAME, "Exception while creating Capability resource, skipping"), e);
                                        logger.throwing(CLASSNAME, METHOD_NAME, e);
                                    }
                                }

                                if (swInstance != null) {
                                    // Each ordered address is handled on its own; any failure
                                    // below skips only that address and the loop moves to the next
                                    // one.
                                    for (int j = 0; j < ipAddresses.length; j++) {
                                        String ipAddress = ipAddresses[j];

                                        if (logger.isLoggable(Level.FINEST)) {
                                                logger.log(Level.FINEST, createQueueTraceStatement(INNER_CLASSNAME, METHOD_NAME, "IP address: " + ipAddress));
                                        }

                                        /* Verify that nodes are reachable first */
                                        InetAddress address = null;
                                        try {
                                            // A literal IP address is parsed without a lookup,
                                            // while a host name needs a name lookup; a failed
                                            // lookup throws UnknownHostException and the address
                                            // is skipped.
                                            address = InetAddress.getByName(ipAddress);
                                            if ( address != null ) {
                                                // Reachability is tested against the CAS port from
                                                // the hint list, and an address that refuses or
                                                // fails the connection gets no resources.
                                                if ( !isReachable(address, casPort.intValue()) ) {
                                                    if ( logger.isLoggable(Level.FINE) ) {
                                                        logger.log(Level.FINE, createQueueTraceStatement(INNER_CLASSNAME, METHOD_NAME, ipAddress, "IP address not reachable, address = " + ipAddress));
                                                    }
                                                    continue;
                                                }
                                            }
                                        } catch (UnknownHostException e) {
                                            if ( logger.isLoggable(Level.FINE) ) {
                                                logger.log(Level.FINE, createQueueTraceStatement(INNER_CLASSNAME, METHOD_NAME, ipAddress, "Cannot resolve IP or hostname " + ipAddress));
                                            }
                                            logger.throwing(CLASSNAME, METHOD_NAME, e);
                                            continue;
                                        }

                                        ResourceInstance sapInstance = null;
                                        ResourceInstance ipInstance = null;

                                        if (logger.isLoggable(Level.FINE)) {
                                            logger.log(Level.FINE, createQueueTraceStatement(INNER_CLASSNAME, METHOD_NAME, ipAddress, "Creating IPProtocolEndpoint"));
                                        }

                                        try {

                                            /* create the IPPrototcolEndpoint resource */
                                            ipInstance = new ResourceInstance("", null, "IPProtocolEndpoint");

                                            /* add IP configuration properties to the resource */
                                            String checkedAddress = ipAddress;
                                            // The helper may return a different address, or null
                                            // when the address cannot be managed; the unchanged
                                            // value in checkedAddress is kept so the log below can
                                            // name the address that was checked.
                                            ipAddress = DiscoveryModuleUtilities.configureIPPrototcolEndpointAddressProperties(
                                                    getQueryAddress(), ipAddress, ipInstance);

                                            /* If the address is not manageable then IP is null  NOT creating IPPE  */
                                            if (ipAddress == null) {
                                                if (logger.isLoggable(Level.INFO)) {
                                                    logger.log(Level.INFO, createQueueTraceStatement(INNER_CLASSNAME, METHOD_NAME, checkedAddress, "Not creating resources, " + checkedAddress + " is not manageable"));
                                                }
                                                // On this path the endpoint instance is not added to
                                                // the collection and no access point is built for
                                                // the address.
                                                continue;
                                            }

                                            /* add the IPPE resource to the collection */
                                            coll.addResourceInstance("IPProtocolEndpoint", ipInstance);

                                        } catch (ResourceCollectionException e) {
                                            logger.log(Level.SEVERE, createQueueTraceStatement(INNER_CLASSNAME, METHOD_NAME, ipAddress, "Exception while creating IPPE resource, skipping"), e);
                                            logger.throwing(CLASSNAME, METHOD_NAME, e);
                                            continue;
                                        }

                                        if (logger.isLoggable(Level.FINE)) {
                                            logger.log(Level.FINE, createQueueTraceStatement(INNER_CLASSNAME, METHOD_NAME, ipAddress, "Creating RemoteServiceAccessPoint"));
                                        }

                                        try {
                                            /* create the access pointer resource*/
                                            sapInstance = new ResourceInstance("", null, "RemoteServiceAccessPoint");

                                            /* set access point properties */
                                            DiscoveryModuleUtilities.configureRSAPProperties("https", ipAddress, casPort, sapInstance);
                                            // The Port property is set again with the same value
                                            // passed to configureRSAPProperties, as its own
                                            // Integer object.
                                            sapInstance.setProperty(new Property("Port", new Integer(casPort.intValue()), 7));
                                            sapInstance.setProperty(new Property("AccessType", accessType, 1));
                                            sapInstance.setProperty(new Property("AccessClass", accessClass, 1));

                                            // CAS specific discovery module properties:
                                            // Will use the name property as the CAS access info
                                            Property p = sapInstance.getProperty("name");
                                            String accessInfo = p.getValue();

                                            boolean managed = false;
                                            // Three cases follow: a null manager registers nothing
                                            // and leaves the access point unmanaged; "unmanaged"
                                            // registers the agent with the CAS client but sets no
                                            // AgentManager property; any other value registers the
                                            // agent and marks it managed.
                                            if(gguid != null) {
                                                if(!gguid.equals(CASDiscoveryModule.UNMANAGED_STRING)) {
                                                    managed = true;
                                                }

                                                // A null client only produces a warning, and the
                                                // access point is still built and added.
                                                ICasClient casclient =  CASDiscoveryPlugin.getCasClient();
                                                if (casclient != null) {
                                                    casclient.addAgentWithUID(accessInfo, gguid, uidString);
                                                } else {
                                                    if (logger.isLoggable(Level.WARNING)) {
                                                        logger.log(Level.WARNING, createQueueTraceStatement(INNER_CLASSNAME, METHOD_NAME, ipAddress, "CAS client is null"));
                                                    }
                                                }
                                            }
                                            // The agent manager is only set on the access point when the agent is managed
                                            if (managed) {
                                                sapInstance.setProperty(new Property("AgentManager", gguid, 1));
                                            }

                                            if (tivguid != null) {
                                                sapInstance.setProperty(new Property("SystemId", tivguid, 1));
                                            }

                                            // The path joins the prefix with the final address,
                                            // for example "CAS::hostA".
                                            String ipcPath = "CAS::" + ipAddress;
                                            if (logger.isLoggable(Level.FINEST)) {
                                                logger.log(Level.FINEST, createQueueTraceStatement(INNER_CLASSNAME, METHOD_NAME, ipAddress, "Setting CAS IPC Path to " + ipcPath));
                                            }
                                            sapInstance.setProperty(new Property("IPCPath", ipcPath, 1));

                                            /* set property indicating access point is reachable */
                                            sapInstance.setProperty(new CommunicationStateProperty(2, Locale.getDefault()));
                                            sapInstance.setProperty(new Property("IPAddress", ipAddress, 1));

                                            /* add the access point resource to the collection */
                                            coll.addResourceInstance("RemoteServiceAccessPoint", sapInstance);

										}catch (ResourceCollectionException e) {
											logger.log(Level.SEVERE, createQueueTraceStatement(INNER_CLASSNAME, METHOD_NAME, ipAddress, "Exception while creating RSAP resource, skipping"),e);
                                            logger.throwing(identifier,METHOD_NAME, e);
                                            continue;
                                        } catch (UnknownHostException ue) {
                                            logger.throwing(identifier,METHOD_NAME, ue);
                                            continue;
                                        }

                                        // The DNS endpoint is added for each address whose access
                                        // point was added, and before the relationships below are
                                        // built.
                                        super.addDNSProtocolEndpointToCollection(coll, osInstance, ipAddress, logger, INNER_CLASSNAME);

                                        RelationshipInstance rel = null;

                                        if (logger.isLoggable(Level.FINE)) {
                                            logger.log(Level.FINE, createQueueTraceStatement(INNER_CLASSNAME, METHOD_NAME, ipAddress, "Adding relationship OperatingSystem hosts RemoteServiceAccessPoint"));
                                        }
                                        // Each address gets three relationships: hosts from the OS
                                        // to the access point, accessedVia from the OS to the
                                        // access point, and hosts from the OS to the IP endpoint.
                                        rel = new RelationshipInstance(null, "hosts");
                                        rel.setSourceReference(osInstance);
                                        rel.setTargetReference(sapInstance);
                                        coll.addRelationshipInstance("hosts", rel);

                                        if (logger.isLoggable(Level.FINE)) {
                                            logger.log(Level.FINE, createQueueTraceStatement(INNER_CLASSNAME, METHOD_NAME, ipAddress, "Adding relationship OperatingSystem accessedVia RemoteServiceAccessPoint"));
                                        }
                                        rel = new RelationshipInstance(null, "accessedVia");
                                        rel.setSourceReference(osInstance);
                                        rel.setTargetReference(sapInstance);
                                        // Mark this relationship as the primary access path
                                        try {
                                            // If the Primary property cannot be set, the failure
                                            // is only logged and the relationship is still added
                                            // without it.
                                            rel.setProperty(new Property("Primary", java.lang.Boolean.TRUE, 15));
                                        } catch ( ResourceCollectionException e ) {
                                            logger.throwing(CLASSNAME,METHOD_NAME, e);
                                        }
                                        coll.addRelationshipInstance("accessedVia", rel);

                                        if (logger.isLoggable(Level.FINE)) {
                                            logger.log(Level.FINE, createQueueTraceStatement(INNER_CLASSNAME, METHOD_NAME, ipAddress, "Adding relationship OperatingSystem hosts IPProtocolEndpoint"));
                                        }
                                        rel = new RelationshipInstance(null, "hosts");
                                        rel.setSourceReference(osInstance);
                                        rel.setTargetReference(ipInstance);
                                        coll.addRelationshipInstance("hosts", rel);
                                    }
                                }
                            }
                        } // end of if ipAddresses is not 0
                    }
                }
            }// End of for loop

            // Validation checks the collection against the four required resource types and the
            // CAS access type; on failure the method returns and nothing is integrated.
            if (!super.validateCollection(coll, REQUIRED_RES_TYPES, new String[] { accessType }, logger, INNER_CLASSNAME)) {
                return;
            }

            if (logger.isLoggable(Level.FINE)) {
                logger.log(Level.FINE, createQueueTraceStatement(INNER_CLASSNAME, METHOD_NAME, "Adding resource collection"));
            }
            try {

                // An integration failure is logged at WARNING and is not passed on, so the worker
                // finishes normally.
                CASDiscoveryPlugin.getDiscoveryIntegratorService().integrateData(attributes, coll);

            } catch (DiscoveryIntegratorException e) {
                if (logger.isLoggable(Level.WARNING)) {
                    logger.log(Level.WARNING, createQueueTraceStatement(INNER_CLASSNAME, METHOD_NAME, "Exception integrating resources"), e);
                }
            }

            if (logger.isLoggable(Level.FINER)) {
                logger.log(Level.FINER, createQueueTraceStatement(INNER_CLASSNAME, METHOD_NAME, "Exiting " + METHOD_NAME + "()"));
            }
        }
    }


    /**
     * Resolves the agent manager value into an identifier. Null and "unmanaged" come back
     * unchanged. A loopback manager address is replaced by the agent's own addresses as
     * candidates, and each candidate is asked in turn over HTTP on the fixed port and info path.
     * The first line that holds the marker text yields the identifier; if no candidate answers
     * with one, the original value is returned, even when it is a loopback address.
     */
    private String convertToGUID(String amip, String[] agentIPs) {

	if ( amip == null || amip.equals(UNMANAGED_STRING) ) {
	    return amip;
	}

    String[] amIPs = null;
    /* agentmgr ip should not be localhost, if it is already, try to replace with agent's ip from slp */
    try {
        // The value is trimmed before parsing; a host name is looked up here, and any failure
        // falls back to using the value as the single candidate.
        InetAddress inetAddr = InetAddress.getByName(amip.trim());
        if (!inetAddr.isLoopbackAddress()) {
            amIPs = new String[] {amip};
        } else {
            logger.logp(Level.INFO, CLASSNAME, "convertToGUID", "agentmgr ip in slp is localhost, try to adjust w/ agent ip {0} from slp", new Object[]{Arrays.toString(agentIPs)});
            // The agent's ordered addresses become the candidates, so the agent host is asked for
            // the identifier in place of the local address.
            amIPs = agentIPs;
        }
    } catch (Exception e) {
        logger.logp(Level.SEVERE, CLASSNAME, "convertToGUID", "Exception parsing agentmgr ipAddress",e);
        amIPs = new String[] {amip};
    }
    logger.logp(Level.FINEST, CLASSNAME, "convertToGUID","agentmgr ip list is ", new Object[]{Arrays.toString(amIPs)});

    for (String amipElememt: amIPs) {
	    try {
		    // The candidate is trimmed again because the non-loopback and error paths keep the
		    // original untrimmed value.
		    URL url = new URL("http", amipElememt.trim(), 9513, "/AgentMgr/Info");
		    URLConnection uc = url.openConnection();
		    InputStreamReader input = new InputStreamReader(uc.getInputStream());
		    BufferedReader in = new BufferedReader(input);
		    try {
		    String inputLine;
		    while ((inputLine = in.readLine()) != null){
			    // The length check keeps the substring end inside the line. For a marker at index
			    // 10, the line needs at least 67 characters, and characters 35 up to 67 (32
			    // characters) are taken and trimmed.
			    if (inputLine.contains("instance ID") && inputLine.length() >= inputLine.indexOf("instance ID") + 57){
				    String amID = inputLine.substring(inputLine.indexOf("instance ID") + 25, inputLine.indexOf("instance ID") + 57).trim();
				    return amID;//returns amID
			    }// end if
		    }// end while readLine
		    } finally {
		    // The finally block closes the reader on both the return path and the end-of-stream
		    // path.
		    in.close();
		    }
	    }catch (MalformedURLException mfue){
            // A bad URL or a read error is logged and the loop goes on to the next candidate.
            logger.logp(Level.SEVERE, CLASSNAME, "<==> addAgentManager", "Exception parsing ipAddress"+mfue);
        }catch (IOException ioe){
            logger.logp(Level.SEVERE, CLASSNAME, "<==> addAgentManager", "Exception parsing ipAddress"+ioe);
        }// end catch
    }// end of for loop
    //if none found, we use IP address as identifier
    return amip;
    }

    /**
     * Can be used to determine whether an address is reachable based on the
     * TCP port; if the connection is successfully made, then the address
     * is reachable; otherwise it's not.
     * @param inetAddr
     * @param port
     * @return true if a connection to the port could be made
     */
    private boolean isReachable(InetAddress inetAddr, int port) {

    // The method stays false unless the connection attempt finishes without an IOException.
    boolean reachable = false;

    /* verify that nodes are reachable */
    try {

        /* use CAS port for the socket's connection */
        Socket s = new Socket(inetAddr, port);
        // The socket is opened only to prove that a connect to the port succeeds, so it is closed
        // straight away without sending any data.
        s.close();

        logger.log(Level.FINE, "Able to connect to " + inetAddr);

        reachable = true;

    } catch (IOException ioe) {
        // Any IOException, such as a refused or unroutable connection, is logged at WARNING and
        // the method returns false.
        logger.log(Level.WARNING, "Could not connect to " + inetAddr);

    }

    return reachable;
}

}
