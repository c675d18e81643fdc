/*
 * Turns SLP responses from legacy agents into resource collections and hands each one to the
 * discovery integrator. The module declares one resource type, one component type and one shared
 * protocol, and gives the SLP framework an SLPThreadPool that makes one SLPQueueElement per
 * queried address. For each hint list in a response, createManageableElements reads the address,
 * UID, port, vendor and version. It then builds operating system, IP endpoint, optional DNS
 * endpoint and capability instances. Depending on wbemRequired and isReachable, it either calls
 * locateWbemService or adds an HTTPS access point itself. When the collection holds an access
 * point, the remaining relationships are added and the collection goes to the integrator service
 * held by CIMLegacyDiscoveryPlugin.
 */
package com.ibm.usmi.systems.discovery.cimlegacy;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.PropertyHintList;
import com.ibm.sysmgmt.utils.UnicastThreadPool;
import com.ibm.sysmgmt.utils.UnicastThreadPoolListener;
import com.ibm.usmi.properties.CommunicationStateProperty;
import com.ibm.usmi.services.discovery.BasicDiscoveryModuleAttributes;
import com.ibm.usmi.services.discovery.integrator.DiscoveryIntegratorException;
import com.ibm.usmi.services.discovery.slp.SLPConfigurationData;
import com.ibm.usmi.services.discovery.slp.SLPDiscoveryModule;
import com.ibm.usmi.services.discovery.slp.SLPDiscoveryProtocol;
import com.ibm.usmi.services.discovery.slp.wbem.WBEMDiscoveryQueueElement;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * DiscoveryModule for IBM Director Agents.
 */
public class CIMLegacyDiscoveryModule extends SLPDiscoveryModule {

	/**
	 * Used as the source class in some throwing and exiting log calls; it holds the same value as
	 * CLASSNAME and as getModuleIdentifier's result.
	 */
	private final static String identifier = CIMLegacyDiscoveryModule.class.getName();
	/**
	 * One protocol instance is built when the class loads, and its constructor fills the hint list
	 * that says which SLP attributes are read. This module relies on IPv4Address, Uid,
	 * WbemHttpPort, Vendor and Version from that list.
	 */
	private static SLPDiscoveryProtocol[] protocols = new SLPDiscoveryProtocol[] {
		new CIMLegacyDiscoveryProtocol()
	};
	/**
	 * The single resource type; it matches the OperatingSystem instance built for each accepted
	 * response.
	 */
	private final static String[] resourceTypes = new String[] {
		"OperatingSystem"
	};

	// Which provider discovers what elements
	private final static String[] componentTypes = new String[] {
		"com.ibm.usmi.systems.discovery.platformagent"
	};
	/**
	 * Written into every access point this class builds, and passed to the first locateWbemService
	 * call.
	 */
	private static final String accessClass = "com.ibm.usmi.systems.accesspoint.cim.cimsap";
	private static final String accessType = "CIM";
	
	/**
	 * Shared by the module and both inner classes, which log through it directly.
	 */
	private static final Logger logger = Logger.getLogger("com.ibm.usmi.systems");

	private final static String CLASSNAME = CIMLegacyDiscoveryModule.class.getName();

	public String getModuleIdentifier() {
			return CIMLegacyDiscoveryModule.class.getName();
	}
	
	public String[] getSupportedResourceTypes() {
			return resourceTypes;
	}
	public String[] getSupportedManageableComponentTypes() { 
			return componentTypes;
	}
	public SLPDiscoveryProtocol[] getSupportedProtocols() {
			return protocols;
	}

	/**
	 * Each call builds a new pool; config and attributes are kept by the pool and passed unchanged
	 * into every queue element it creates.
	 */
	public UnicastThreadPool getSLPThreadPool(List<String> ipAddresses,
			UnicastThreadPoolListener listener, SLPConfigurationData config,
			BasicDiscoveryModuleAttributes attributes) {
		return new SLPThreadPool(ipAddresses, listener, config, attributes);
	}
	
    /**
     * A non-static inner class, so each pool is tied to the module instance that created it.
     */
    public class SLPThreadPool extends UnicastThreadPool
    {
        // The configuration block for doing SLP discovery
        private SLPConfigurationData config = null;
        private BasicDiscoveryModuleAttributes attributes = null;
        
        /**
         * Constructor
         * 
         * @param ipAddresses
         * @param listener
         * @param config
         * @param attributes
         */
        public SLPThreadPool(List<String> ipAddresses, UnicastThreadPoolListener listener, SLPConfigurationData config, BasicDiscoveryModuleAttributes attributes)
        {
            // The base pool receives a fixed name, the address list and the listener; this class
            // keeps only config and attributes.
            super("CIMLegacyDiscoveryModule", ipAddresses, listener);
            this.config = config;
            this.attributes = attributes;
        }

        /**
         * @see com.ibm.sysmgmt.utils.UnicastThreadPool#getQueueElement(java.lang.String)
         */
        public Runnable getQueueElement(String ipAddress) {
        	// Called by the base pool once per address; every element gets its own address but
        	// shares the pool's config and attributes.
        	logger.log(Level.FINER,"Returning queue element for "+ipAddress);
            return new SLPQueueElement(ipAddress, config, attributes);
        }
    }
	
    // A startup queue element to do SLP discovery
    public class SLPQueueElement extends WBEMDiscoveryQueueElement
    {      
        /**
         * Supplies the discovery instance id for SourceTokens and is passed to integrateData with
         * each collection.
         */
        private BasicDiscoveryModuleAttributes attributes = null;
        
        /**
         * Constructor
         * 
         * @param ipAddress
         * @param config
         * @param attributes
         */
        public SLPQueueElement(String ipAddress, SLPConfigurationData config, BasicDiscoveryModuleAttributes attributes)
        {
            // The base class stores the address in the inherited ipAddress field, which
            // createManageableElements later overwrites per hint list.
            super(ipAddress, config);
            this.attributes = attributes;
	        logger.log(Level.FINER,"Created SLP queue element for "+ipAddress);
        }

        /**
         * Handles each hint list on its own, with its own collection. A hint list that lacks an
         * address, UID or port is logged at SEVERE and skipped, and the next hint list is still
         * processed.
         */
        public void createManageableElements(PropertyHintList[] discoveredAttributes) {
        	
        	logger.entering(CLASSNAME, "createManageableElements");

        	// Saved so each pass starts from the queried address; without the reset on the next
        	// line, an address advertised in one hint list would carry into the next.
        	String queriedAddress = ipAddress;
        	for (int i = 0; i < discoveredAttributes.length; i++) {
        		ipAddress = queriedAddress;

        		PropertyHintList hintList = discoveredAttributes[i];
        		
        		// The IPv4Address attribute is cast to an array, so one hint list can advertise
        		// several addresses.
        		String[] ipAddresses = (String[])hintList.getAttributeValue("IPv4Address");
        		if(ipAddresses!=null && ipAddresses.length > 0){
        			// If IP is set in the slp attribute list use it.
        			logger.log(Level.FINEST,"IP address was specified via SLP");
        			// Overwrites the inherited ipAddress, so only the first advertised address is
        			// used. It is reset to the queried address for each hint list.
        			ipAddress = ipAddresses[0];
        		}

        		// A null from any of these four lookups means the attribute is treated as absent;
        		// only the port and UID are mandatory.
        		Integer wbemPort = (Integer)hintList.getAttributeValue(CIMLegacyDiscoveryProtocol.PROPID_WBEM_HTTPS_PORT);
        		Long uid = (Long) hintList.getAttributeValue(CIMLegacyDiscoveryProtocol.PROPID_SYSTEM_UID);
        		String vendor = (String)hintList.getAttributeValue(CIMLegacyDiscoveryProtocol.PROPID_VENDOR);
        		String version = (String)hintList.getAttributeValue(CIMLegacyDiscoveryProtocol.PROPID_VERSION);
        		
        		if (ipAddress != null) {
        			logger.log(Level.FINEST,"IP address: "+ipAddress);
        		}
        		if (wbemPort != null) {
        			logger.log(Level.FINEST,"Wbem Port: "+wbemPort);
        		}
        		if (uid != null) {
        			logger.log(Level.FINEST,"UID: "+uid);
        		}
        		if (vendor != null) {
        			logger.log(Level.FINEST,"Vendor: "+vendor);
        		}
        		if (version != null) {
        			logger.log(Level.FINEST,"Version: "+version);
        		}
        		
        		// Vendor and version are optional; they only set capability properties and feed
        		// wbemRequired.
        		if ((ipAddress != null) && (uid != null) && (wbemPort != null))
        		{
        			InetAddress address = null;
        			// Falls back to the address text, so if resolution fails the OS Name and
        			// SystemId are the address itself and no DNS endpoint is made.
        			String hostname = ipAddress;
        			try {

        				// For an IP literal, getByName parses without a lookup;
        				// getCanonicalHostName does a reverse lookup and returns the address text
        				// when it finds no name.
        				address = InetAddress.getByName(ipAddress);
        				if (address != null)
        					hostname = address.getCanonicalHostName();                    	
        			} catch (UnknownHostException e) { 
        				logger.log(Level.FINE,"Cannot resolve IP or hostname "+ipAddress);
        				logger.throwing(CLASSNAME, "createManageableElements", e);
        			}

        			// A new collection per hint list, so resources from different responses are
        			// never mixed.
        			ResourceCollection collection = new ResourceCollection();

        			// Each stays null if its try block throws, which the check before the access
        			// point step relies on.
        			ResourceInstance osInstance = null;
        			ResourceInstance ipInstance = null;
        			ResourceInstance swInstance = null;
        			ResourceInstance sapInstance = null;
        			ResourceInstance dnsInstance = null;

        			logger.log(Level.FINE,"Creating OperatingSystem");
        			try {
        				osInstance = new ResourceInstance("", null, "OperatingSystem");
        				osInstance.setProperty(new Property("Name", hostname, 1));
        				// The UID is stored as lowercase hex, for example 255 becomes "ff"; a
        				// negative UID becomes sixteen hex digits.
        				osInstance.setProperty(new Property("SystemGuid", Long.toHexString(uid), 1));
        				osInstance.setProperty(new Property("SystemId", hostname, 1));
        				osInstance.setProperty(new Property("PrimaryHostname", ipAddress, 1));
        				osInstance.setProperty(new Property("CommunicationState", 2, 7));
        				osInstance.setProperty(new Property("OperationalStatus", 12, 7));
        				// The discovery instance id from the module attributes is recorded as the
        				// only source token.
        				String[] sourceTokens = { attributes.getDiscoveryInstanceId() };
        				osInstance.setProperty(new Property("SourceTokens", sourceTokens, 20));
        				collection.addResourceInstance("OperatingSystem", osInstance);
        			} catch (ResourceCollectionException e) {
        				logger.throwing(identifier, "createManageableElements", e);
        			}

        			logger.log(Level.FINE,"Creating IPProtocolEndpoint");
        			try {
        				ipInstance = new ResourceInstance("", null, "IPProtocolEndpoint");
        				ipInstance.setProperty(new Property("Name", ipAddress, 1));
        				ipInstance.setProperty(new Property("Management", Boolean.TRUE, 15));
        				// address is null when resolution failed, and in that case the address is
        				// recorded as IPv4Address.
        				if (address instanceof Inet6Address)
        					ipInstance.setProperty(new Property("IPv6Address", ipAddress, 1));
        				else
        					ipInstance.setProperty(new Property("IPv4Address", ipAddress, 1));
        				collection.addResourceInstance("IPProtocolEndpoint", ipInstance);
        			} catch (ResourceCollectionException e) {
        				logger.throwing(identifier, "createManageableElements", e);
        			}

        			// Runs only when the reverse lookup produced a name that differs from the
        			// address text.
        			if (!hostname.equals(ipAddress)) {
        				logger.log(Level.FINE,"Creating DNSProtocolEndpoint");
        				try{
        				dnsInstance = new ResourceInstance("", null, "DNSProtocolEndpoint");
        				dnsInstance.setProperty(new Property("Name", hostname, 1));
        				dnsInstance.setProperty(new Property("Hostname", hostname, 1));
        				collection.addResourceInstance("DNSProtocolEndpoint", dnsInstance);
        				} catch (ResourceCollectionException e) {
            				logger.throwing(CLASSNAME, "createManageableElements", e);
        				}
        			}

                	logger.log(Level.FINE,"Creating SystemsManagementSoftware Capability");
                    try{
                        // set known attributes and add the subinstance to the parent
                    	swInstance = new ResourceInstance("",null, "Capability");
                    	// Name, CapabilityId and CapabilityName share one fixed string.
                    	swInstance.setProperty(new Property("Name", "IBM Director Core Services", 1));
                    	swInstance.setProperty(new Property("CapabilityId", "IBM Director Core Services", 1));
                        swInstance.setProperty(new Property("CapabilityName", "IBM Director Core Services", 1));
                        swInstance.setProperty(new Property("CapabilityType", "Systems Management Software", 1));
                        if (vendor != null)
                        	swInstance.setProperty(new Property("Vendor", vendor, 1));
                        if (version != null)
                        	swInstance.setProperty(new Property("Version", version, 1));
                        collection.addResourceInstance("Capability", swInstance);
                    } catch (ResourceCollectionException e) {
						logger.throwing(CLASSNAME, "createManageableElements", e);
                    }

                    // The OS, IP endpoint and capability instances must all exist before any
                    // access point work is tried.
                    if (osInstance != null && ipInstance != null && swInstance != null) {
                    	// Create Access Point within this method
            			
            			// Test version to see if we should use WBEM as transport
            			if (wbemRequired(version, vendor)) {
            				//wbemrequired
            				logger.log(Level.FINEST,"Locating WBEM service type to create sap");
            				// Any exception from this lookup is logged, and processing goes on
            				// to the relationship step below.
            				try {
            					locateWbemService(collection, accessClass, true);
            				} catch (Exception ex) {
            					logger.log(Level.WARNING, "Cannot locate WBEM service for " + ipAddress, ex);
            				}
            				
            				// wbem not required
            			} else if (isReachable(address, wbemPort)) {
            				
            				logger.log(Level.FINE,"Creating RemoteServiceAccessPoint");
            				try {
            					sapInstance = new ResourceInstance("", null, "RemoteServiceAccessPoint");
            					String accessInfo = "https://" + ipAddress + ":" + wbemPort + "/";
                            	sapInstance.setProperty(new Property("Name", accessInfo, 1));
                            	sapInstance.setProperty(new Property("AccessInfo", accessInfo, 1));
                            	sapInstance.setProperty(new Property("Port", new Integer(wbemPort.intValue()), 7));
                            	sapInstance.setProperty(new Property("AccessType", accessType, 1));
                            	sapInstance.setProperty(new Property("AccessClass", accessClass, 1));
                            	sapInstance.setProperty(new Property("OperationalStatus", 12, 7));
                            	sapInstance.setProperty(new CommunicationStateProperty(2, Locale.getDefault()));
                            	sapInstance.setProperty(new Property("IPAddress", ipAddress, 1));
                            	collection.addResourceInstance("RemoteServiceAccessPoint", sapInstance);
                            	
                    			if (sapInstance != null) {
                    				
                    				RelationshipInstance rel = null;
                    				
                    				logger.log(Level.FINE,"Adding relationship OperatingSystem hosts RemoteServiceAccessPoint");
                    				// Both hosts and accessedVia link the OS to the access point;
                    				// only accessedVia carries Primary set to true.
                    				rel = new RelationshipInstance(null, "hosts");
                    				rel.setSourceReference(osInstance);
                    				rel.setTargetReference(sapInstance);
                    				collection.addRelationshipInstance("hosts", rel);

                    				logger.log(Level.FINE,"Adding relationship OperatingSystem accessedVia RemoteServiceAccessPoint");
                    				rel = new RelationshipInstance(null, "accessedVia");
                    				rel.setSourceReference(osInstance);
                    				rel.setTargetReference(sapInstance);
                    				try {
                    					rel.setProperty(new Property("Primary", Boolean.TRUE, 15));
                                	} catch (ResourceCollectionException e) {
                                		logger.throwing(CLASSNAME, "updateRelationships", e);
                                	}
                    				collection.addRelationshipInstance("accessedVia", rel);
                    				
                    				logger.log(Level.FINEST,"Locating WBEM service type to update sap");                            
                    				// The second lookup runs after the access point is already in
                    				// the collection, and it uses the overload without an access
                    				// class.
                    				try {
                    					// Exceptions from this second lookup are logged as
                    					// well.
                    					locateWbemService(collection, true);
                    				} catch (Exception ex) {
                    					logger.log(Level.WARNING, "Cannot locate WBEM service to update access point for " + ipAddress, ex);
                    				}
                    			}
            				} catch (ResourceCollectionException e) {
                    			logger.throwing(identifier, "createManageableElements", e);
            				}
            			}
            		}

                    // Relate the remaining resources only when an access point exists
                    ResourceInstance[] resources = collection.getResources("RemoteServiceAccessPoint");
                    // However the access point got into the collection, without one no
                    // relationships are added and nothing is passed to the integrator for this
                    // hint list.
                    if (resources != null && resources.length>0) {

                    	RelationshipInstance rel = null;

                    	logger.log(Level.FINE,"Adding relationship OperatingSystem hosts IPProtocolEndpoint");
            			rel = new RelationshipInstance(null, "hosts");
            			rel.setSourceReference(osInstance);
            			rel.setTargetReference(ipInstance);
            			collection.addRelationshipInstance("hosts", rel);

                    	if (dnsInstance != null) {
        					logger.log(Level.FINE,"Adding relationship OperatingSystem hosts DNSProtocolEndpoint");
                    		rel = new RelationshipInstance(null, "hosts");
                    		rel.setSourceReference(osInstance);
                    		rel.setTargetReference(dnsInstance);
                    		collection.addRelationshipInstance("hosts", rel);
                    	}

    					logger.log(Level.FINE,"Adding relationship OperatingSystem advertises Capability");
                    	rel = new RelationshipInstance(null, "advertises");
                    	rel.setSourceReference(osInstance);
                    	rel.setTargetReference(swInstance);
                    	collection.addRelationshipInstance("advertises", rel);
                    	
						// Call Discovery Integrator to integrate data and create/update managable element.
                    	logger.log(Level.FINEST,"Adding resource collection");
						try {
							// The integrator comes from the static service that the plugin's
							// tracker records. Integration failures are logged at FINEST and the
							// loop moves on to the next hint list.
							CIMLegacyDiscoveryPlugin.getDiscoveryIntegratorService().integrateData(attributes, collection);
						} catch (DiscoveryIntegratorException e) {
							logger.log(Level.FINEST,"Exception adding resources "+e.toString());
						}
						
						logger.exiting(identifier, "createManageableElements");
                   } 
                } else {
                	// The logged address may be the advertised one rather than the queried one,
                	// since ipAddress was overwritten earlier in this pass.
                	logger.log(Level.SEVERE,"Required fields were not set in the  CIM LEGACY SLP response from " + ipAddress);
                }
        	}    	
        }

         
        /**
         * Returns true only for vendor IBM (any case) whose version is above 5.20.2 at the first
         * part that differs. For example "6.1" gives true (6 > 5), "5.20.3" gives true, "5.10.9"
         * gives false, and "5.20.2" gives false. A null version or vendor also gives false.
         */
        private boolean wbemRequired(String version, String vendor) {
        	final String[] legacyVersion = {"5", "20", "2"}; // "IBM Director 5.20.2"
        	boolean useWbem = false;

        	if (version != null && vendor != null && vendor.equalsIgnoreCase("IBM")) {
        		boolean versionEqual = true;

        		// split takes a regex, so the dot is escaped. A non-numeric part such as "5.x"
        		// makes parseInt throw NumberFormatException; the comparison then stops there.
        		String[] checkVersion = version.split("\\.");
        		int vMax = Math.min(checkVersion.length, legacyVersion.length);
        		for (int i = 0; i < vMax && versionEqual; i++) {
        			int x;
        			try {
        				x = Integer.parseInt(checkVersion[i]);
        			} catch (NumberFormatException e) {
        				logger.log(Level.FINE, "Non-numeric version part in " + version);
        				// Stops with useWbem unchanged, which is still false because no earlier
        				// part was greater; "5.x" gives false, but "5.21.x" returns true before
        				// reaching "x".
        				break;
        			}
        			int y = Integer.parseInt(legacyVersion[i]);

        			// A lower part clears versionEqual, which ends the loop with useWbem still
        			// false.
        			if (x < y) {
						versionEqual = false;
        			}
        			// A higher part decides the result at once: the loop ends and WBEM is used.
        			if (x > y) {
        				versionEqual = false;
        				useWbem = true;
        			}
        		}
        	}
        	return useWbem;
        }
    }
}
