package com.ibm.usmi.systems.discovery.ssh;

import com.ibm.net.ssh.AuthNone;
import com.ibm.net.ssh.SecureSession;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.properties.CommunicationStateProperty;
import com.ibm.usmi.server.security.cts.util.impl.EscalateUserImpl;
import com.ibm.usmi.services.discovery.AbstractBasicDiscoveryFeedbackListener;
import com.ibm.usmi.services.discovery.AbstractBasicDiscoveryModule;
import com.ibm.usmi.services.discovery.AbstractBasicDiscoveryRunnable;
import com.ibm.usmi.services.discovery.BasicDiscoveryCancelledException;
import com.ibm.usmi.services.discovery.BasicDiscoveryModuleAttributes;
import com.ibm.usmi.services.discovery.BasicDiscoveryUtilities;
import com.ibm.usmi.services.discovery.DiscoveryModuleDefinition;
import com.ibm.usmi.services.discovery.DiscoveryModuleUtilities;
import com.ibm.usmi.services.discovery.DiscoveryProtocol;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * 
 * This is the main class used for discovering SSH servers on a network.
 * 
 */
@Copyright (value= "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class SSHDiscoveryModule extends AbstractBasicDiscoveryModule 
{
    // Module definition, rebuilt by each constructor call.
    
    private static DiscoveryModuleDefinition moduleDefinition = null;
    
    // The fully qualified class name is used both as the module identifier in the definition and
    // as the source class in entering, exiting and throwing log records.
    private static final String CLASSNAME = SSHDiscoveryModule.class.getName();
    
    private static final String defaultTemplate = null;
    
    
    private static DiscoveryProtocol[] protocols = {new SSHDiscoveryProtocol()};
    private static final String[] resourceTypes = new String[] {"OperatingSystem"
                                                                };
    private static final String[] componentTypes = new String[] {"com.ibm.usmi.systems.discovery.agentless",
                                                                  "com.ibm.usmi.systems.discovery.platformagent"
                                                                  };
    
    // Logger named after the package rather than the class, so one logging configuration covers
    // every class in it.
    static Logger logger = null;
    static {
        logger = Logger.getLogger("com.ibm.usmi.systems.discovery.ssh");
    }
    
    // DiscoveryProperties
    
    public static final String DEFAULT_USERNAME = "Administrator";
    public static final String DEFAULT_PASSWORD = "password";
    // Passed as the connect timeout for every address probed; a host that does not answer holds
    // its pool thread up to this long.
    public static final int DEFAULT_TIMEOUT = 120000;
    public static final int DEFAULT_PORT = Integer.getInteger("com.ibm.usmi.systems.discovery.ssh.port", SecureSession.DEFAULT_PORT);

    
    // Access Information
    
    private static final String accessClass = "com.ibm.usmi.systems.accesspoint.ssh.sshsap";
    private static final String accessType = "SSH";
    
 
    
    /**
     * Constructor.  Builds the module definition from the SSHDiscoveryProtocol
     */
    public SSHDiscoveryModule() {
    // The field is static, so all instances share the definition built by the latest constructor
    // call. Its inputs are all static, so each rebuild is equivalent. getModuleDefinition returns
    // null until the first instance exists.
    moduleDefinition = new DiscoveryModuleDefinition(CLASSNAME, protocols, resourceTypes, componentTypes);
    }
     
    public DiscoveryModuleDefinition getModuleDefinition() {
        return moduleDefinition;
    }
	
	/**
	 * <strong>This method is not supported, it should never be called</strong>
	 */
	public void cancel(String discoveryIdentifier) {
		
		// A new Exception is logged only to record the caller's stack trace; nothing is thrown and
		// no discovery is stopped.
		logger.log(Level.WARNING, "Cancel method called on SSHDiscoveryModule, this method should never be used", new Exception());
		
	}
	
    /**
     * This method indicates whether or not this module creates threads internally in it's implementation
     * of <code>discover</code>.
     * 
     * <br><strong>This should always return <code>true</code> for this module</strong>
     */
    public boolean createsMultipleThreads() {
        return true;
    }
    
    /**
     * This method indicates whether or not this module uses the thread pool provided by the
     * discovery engine.
     * <br><br>
     * @return boolean indicating if this module uses the thread pool provided by the discovery engine
     */
    public boolean usesDiscoveryThreadPool() {
        return true;
   }
    

    /**
     * <p>Method called by the framework when this module should start discovery.
     * This implementation will take the IP addresses as passed in as the 
     * value of the <code>IPv4Address</code> property of the first selected protocol.
     * It will create a DiscoveryQueueElement for each address and then notify the provided listener
     * of the creation of each queue element. <code>runnableCreated</code> will be called
     * and provided the queue element.
     * It will then call <code>allDiscoveryRunnablesCreated</code> before returning.</p>
     * 
     * <p>If the parameter <code>attributes</code> or the <code>IPv4Address</code> property
     * is not present then the list of IP addresses passed in to the <code>addressRange</code>
     * parameter will be used to create the IP addresses to discover.</p>
     * 
     * <p>If a BasicDiscoveryCancelledException is thrown during the call to runnableCreated
     * then the listener will be notified that the discovery completed with a cancelled status.</p>
     * 
     * @param addressRange an array of String containing the IP Addresses to use for discovery
     * @param attributes a <code>BasicDiscoveryModuleAttributes</code> containing the criterion provided
     *<p><strong>this module will use the passed in <code>listener</code></strong>
     */
    @SuppressWarnings("unchecked")
	public void discover(String[] addressRange,
                         BasicDiscoveryModuleAttributes attributes,
                         AbstractBasicDiscoveryFeedbackListener listener) {
        logger.entering(CLASSNAME, "discover");
        String[] addresses = addressRange;
        if(attributes != null) {
           if (logger.isLoggable(Level.FINEST))
           logger.log(Level.FINEST, "Getting protocol properties");
           // This local array shadows the static protocols field; it holds the protocols chosen
           // for this run, and only the first is read.
           DiscoveryProtocol[] protocols = attributes.getSelectedProtocols();
            if(protocols != null && protocols.length > 0) {
                // Only supporting a single protocol for this module
                Property[] properties = protocols[0].getProperties();
                if(properties != null) {
                    for(int i = 0; i < properties.length; i++) {
                        Property property = properties[i];
                        // If IPv4Address occurs more than once, the last non-null value wins. The
                        // value must be a String[], or the cast throws ClassCastException. An
                        // IPv4Address with a null value falls through to the warning and keeps the
                        // previous address list.
                        if("IPv4Address".equals(property.getName()) &&
                                property.getValueObject() != null) {
                            addresses = (String[]) property.getValueObject();
                        } else {
                            logger.log(Level.WARNING, "Unrecognized discovery property " + property.getName());
                        }
                    }
                }
            }
        }
        // With no addresses from either source, the listener gets neither
        // allDiscoveryRunnablesCreated nor discoveryComplete.
        if (addresses != null) {
            List<String> flatIPList = BasicDiscoveryUtilities
                                    .getFlatIPList(Arrays.asList(addresses));
            
            if (logger.isLoggable(Level.FINEST))
                logger.log(Level.FINEST,
                           "Notifying listener that " + flatIPList.size()
                           + " runnables were created");
            
            // Raw iterator, so each element is cast back to String. Each entry in the flattened
            // list becomes exactly one queue element.
            Iterator ipAddresses = flatIPList.iterator();
            while (ipAddresses.hasNext()) {
                try {
                    DiscoveryQueueElement queueElement = new DiscoveryQueueElement((String)ipAddresses.next(), attributes, listener);
                    
                    listener.runnableCreated(queueElement);
                } catch (com.ibm.usmi.services.discovery.BasicDiscoveryCancelledException dce){
                    if (logger.isLoggable(Level.FINE))
                        logger.log(Level.FINE,
                        "Caught BasicDiscoveryCancelledException from runnableCreated, exiting with a cancelled status");
                    // Cancellation stops the loop: later addresses get no queue element and
                    // allDiscoveryRunnablesCreated is not called.
                    listener.discoveryComplete(4);
                    return;
                }
                
            }
            
            if (logger.isLoggable(Level.FINEST))
                logger.log(Level.FINEST,
                           "Notifying listner that all runnables were created");
            // Reached only after every address has been handed to runnableCreated without
            // cancellation.
            listener.allDiscoveryRunnablesCreated();
        } else {
                logger.log(Level.WARNING, "No IP addresses were specified");
        }
        logger.exiting(CLASSNAME, "discover");
    }
    
    /**
     * This class is used for discovery.
     * 
     */
    class DiscoveryQueueElement extends AbstractBasicDiscoveryRunnable {
        // The IP Address to discovery.
        private final String ipAddress;
        private final BasicDiscoveryModuleAttributes attributes;
        
        /**
         * Constructor.
         * 
         * @param ipAddress
         *                String - the IP Address to be discovery
         * 
         * @param attributes
         *                BasicDiscoveryModuleAttributes - the discovery criteria
         * 
         * @param listener
         *                AbstractBasicDiscoveryFeedbackListener - the listener
         *                to notify
         */
        public DiscoveryQueueElement(String     ipAddress,
                              BasicDiscoveryModuleAttributes attributes,
                              AbstractBasicDiscoveryFeedbackListener listener)
        {
            // Uses the enclosing module's definition, so the static definition must already be
            // built when a queue element is made.
            super(SSHDiscoveryModule.this.getModuleDefinition(), attributes, ipAddress, false, listener);
            this.ipAddress = ipAddress;
            this.attributes = attributes;
        }
        
        /**
         * Probes the targeted IP address over SSH. The
         * OperatingSystem and the RemoteServiceAccessPoint are added to the
         * logical resources if the protocol connect is successful.
         * 
         */
        public int execute() {
            if (logger.isLoggable(Level.FINE)){
                logger.log(Level.FINE, "Running queue element " + ipAddress);
            }
            
            String sshVersion = "";
            String sshFingerprint = "";
            int returnValue;
            // 1 is the no-match default; addNewResource sets OSType only when a banner marker
            // changed this value.
            int osType = 1;

            InetSocketAddress inetSocketAddress = new InetSocketAddress(ipAddress, DEFAULT_PORT);
            SecureSession sshSession = new SecureSession();

            // Use AuthNone to attempt to determine the authentication mechanisms
            // supported
            // by the server

            AuthNone authNone = new AuthNone(DEFAULT_USERNAME);

            // Only the server's response to AuthNone is used here; no credential is sent.
            int connectReturnCode = sshSession.connect(inetSocketAddress,
                                                       DEFAULT_TIMEOUT, 
                                                       authNone, 
                                                       java.util.Locale.US); 
            try {

            // Only these two return codes lead to resource creation; every other code makes
            // execute return 3.
            if (connectReturnCode == 5 ||
                connectReturnCode == 1) {
            		sshVersion = sshSession.getServerVersion();
                	
                    // Only the stored version is capped. For example, a 40-character banner keeps
                    // its first 32 characters.
                    if (sshVersion.length() > 32) {
                    	
                        sshVersion = sshVersion.substring(0,32);
                        
                    }
                    
                    // Matches against the full server version, not the truncated copy, so a marker
                    // past character 32 is still found.
                    if (sshSession.getServerVersion().indexOf("Sun_SSH") != -1) {
                        // ssh protocol on a Solaris system 
                        osType = 29;
                    } else if (sshSession.getServerVersion().indexOf("Windows NT") != -1) {
                        // ssh protocol on a windows NT system
                        osType = 18;
                    } 
                    
                    // Stays an empty string when the session has no fingerprint, so the
                    // SSHFingerprint property is never null.
                    if (sshSession.getFingerprint() != null) {
                        sshFingerprint = sshSession.getFingerprint().toString();
                    }
                    if (logger.isLoggable(Level.FINE)) {
                        logger.log(Level.FINE, "SSH protocol connect success");
                        logger.log(Level.FINE, "SSH Version: " + sshVersion);
                        logger.log(Level.FINE,
                                    "SSH Fingerprint: " + sshFingerprint);
                        logger.log(Level.FINE, "OS: " + osType);
                    }
                    
                    returnValue = addNewResource(ipAddress, 
                    		sshFingerprint, 
                    		sshVersion, 
                    		osType);
            } else {
                if (logger.isLoggable(Level.FINE)) {
                    logger.log(Level.FINE,
                            "SSH protocol connect failure: " + connectReturnCode);
                }
                returnValue = 3;
            }
           
            } finally {
            // Runs after both branches, so the session is disconnected whether or not the probe
            // succeeded.
            sshSession.disconnect();
            }
        	
            return returnValue;
        }

        /**
         * Check if escalated users are enabled
         * @return true if escalated users are enabled, false otherwise
         */
        private boolean isEscalateUser() {
        	// A new EscalateUserImpl is built per call, so the setting is read again for each
        	// discovered address.
        	return new EscalateUserImpl().isUserEscalateEnabled();
        }
        
        /**
         * This method adds the new logical resources and their associated
         * physical resources, to the internal resourceCollection if the instances
         * were created successfully.
         * 
         * @param ipAddress
         *                String - the IP Address
         * @param sshFingerprint
         *                String - the string representation of the SSH
         *                fingerprint
         * @param sshVersion
         *                String - the string representation of the SSH version
         * @param osType
         *                int - the type of operating system
         * 
         * @return 5 if successful otherwise returns 6
         */
        private int addNewResource(String         ipAddress,
                                    String         sshFingerprint,
                                    String         sshVersion,
                                    int            osType) {
        	
            ResourceCollection collection = null;
            ResourceInstance osInstance = null,
                             sapInstance = null,
                             ipInstance = null,
                             dnsInstance = null;
            // Falls back to the input text when resolution fails. A DNS endpoint is then created
            // only if the canonical name differs from the address.
            String hostname = ipAddress;
            InetAddress address = null;
            
            try {
                // Performs a name lookup for every discovered address before any resource is
                // built.
                address = InetAddress.getByName(ipAddress);
                if (address != null) {
                    hostname = address.getCanonicalHostName();
                }
            } catch(UnknownHostException uke) {
                if (logger.isLoggable(Level.FINE))
                    logger.log(Level.FINE, "Cannot resolve IP or hostname " + ipAddress);
                logger.throwing(CLASSNAME, "addNewResource", uke);
            }
            
            collection = new ResourceCollection();
            
            if(logger.isLoggable(Level.FINE)) {
                logger.log(Level.FINE, "Creating IPProtocolEndpoint");
            }
            
            try {
                
                ipInstance = new ResourceInstance("", null, "IPProtocolEndpoint");
                
                // use the static utility method to set ip prot endpoint properties
                String configuredAddress = DiscoveryModuleUtilities
                .configureIPPrototcolEndpointAddressProperties(ipAddress, ipInstance);

                // A null configured address means nothing is created for this address, and 6 is
                // returned before any other instance is made.
                if (configuredAddress == null) {
                    if (logger.isLoggable(Level.WARNING))
                        logger.log(Level.WARNING,
                                "Not creating resources, "
                                + ipAddress + " is not manageable");
                    return 6;
                }
                // From here on the configured address, not the argument, is used for the OS,
                // access point and IPAddress properties, and for the hostname comparison.
                ipAddress = configuredAddress;
                
                collection.addResourceInstance("IPProtocolEndpoint", ipInstance);
                
            } catch (ResourceCollectionException e) {
                logger.throwing(CLASSNAME, "createManageableElements", e);
                // An IP endpoint failure aborts the whole address. Failures in the OS, access
                // point and DNS blocks below are only logged.
                return 6;
            }
            
            if(logger.isLoggable(Level.FINE)) {
                logger.log(Level.FINE, "Creating OperatingSystem");
            }
            
            try {
                osInstance = new ResourceInstance("", null, "OperatingSystem");
                
                // use the static utility method to set operating system properties
                DiscoveryModuleUtilities
                        .configureOperatingSystemProperties(ipAddress, attributes,osInstance, false);
                
                // Left unset for the default so the value applied by
                // configureOperatingSystemProperties is not overwritten.
                if(osType != 1){
                    osInstance.setProperty(new Property("OSType", Integer.valueOf(osType), 10));
                }
                
                osInstance.setProperty(new Property("MCType", 
                        "com.ibm.usmi.systems.endpoint.SystemsManageableEndpointFactory", 1));
                
                collection.addResourceInstance("OperatingSystem", osInstance);
            } catch (ResourceCollectionException re) {
                logger.throwing(CLASSNAME, "addNewResource", re);
            }
            
            if(logger.isLoggable(Level.FINE)) {
                logger.log(Level.FINE, "Creating RemoteServiceAccessPoint");
            }
            try {
                sapInstance = new ResourceInstance("", null, "RemoteServiceAccessPoint");

                DiscoveryModuleUtilities.configureRSAPProperties("https", 
                                                                 ipAddress,
                                                                 DEFAULT_PORT, 
                                                                 sapInstance);
                
                sapInstance.setProperty(new Property("Port", new Integer(DEFAULT_PORT), 7));
                sapInstance.setProperty(new Property("AccessType", accessType, 1));
                sapInstance.setProperty(new Property("AccessClass", accessClass, 1));
                sapInstance.setProperty(new Property("Version", sshVersion, 1));
                // An UnknownHostException or ResourceCollectionException before the add at the end
                // of this block leaves the access point out of the collection; it is only logged.
                sapInstance.setProperty(new CommunicationStateProperty(Integer.valueOf(2), java.util.Locale.getDefault()));
                sapInstance.setProperty(new Property("IPAddress", ipAddress, 1));
                sapInstance.setProperty(new Property("SSHFingerprint", sshFingerprint, 1));
                sapInstance.setProperty(new Property("SupportEscalatedUser", Boolean.valueOf(isEscalateUser()), 15 ));

                collection.addResourceInstance("RemoteServiceAccessPoint", sapInstance);

            } catch (ResourceCollectionException e) {
                logger.throwing(CLASSNAME, "addNewResource", e);
            } catch (UnknownHostException ue) {
            	logger.throwing(CLASSNAME, "addNewResource", ue);
            }


            // Compares against the configured address, which may differ textually from the address
            // that was resolved.
            if (!hostname.equals(ipAddress)) { 
                if(logger.isLoggable(Level.FINE)) {
                    logger.log(Level.FINE, "Creating DNSProtocolEndpoint");
                }
            
                try {
                    dnsInstance = new ResourceInstance("", null, "DNSProtocolEndpoint");
                    
                    dnsInstance.setProperty(new Property("Name", hostname, 1));
                    dnsInstance.setProperty(new Property("Hostname", hostname, 1));

                    collection.addResourceInstance("DNSProtocolEndpoint",
                            dnsInstance);
                    
                } catch (ResourceCollectionException e) {
                    logger.throwing(CLASSNAME, "addNewResource", e);
                }
            }
            
            // Relationships and the collection are published only when all three instances are
            // non-null; the DNS endpoint is optional.
            if (osInstance != null && sapInstance != null && ipInstance != null) {
                RelationshipInstance rel = null;
                // add the relationships
                if(logger.isLoggable(Level.FINE)) {
                    logger.log(Level.FINE, "Adding relationship OperatingSystem hosts RemoteServiceAccessPoint");
                }
                rel = new RelationshipInstance(null,
                                               "hosts");
                rel.setSourceReference(osInstance);
                rel.setTargetReference(sapInstance);
                // One "hosts" relationship is added per hosted instance, so the collection has
                // three or four of them under the same key.
                collection.addRelationshipInstance("hosts",
                                                   rel);

                if (logger.isLoggable(Level.FINE)) {
                   logger.log(Level.FINE, "Adding relationship OperatingSystem accessedVia RemoteServiceAccessPoint");
                }
                rel = new RelationshipInstance(null, "accessedVia");
                rel.setSourceReference(osInstance);
                rel.setTargetReference(sapInstance);
                try {
                    // If setting Primary fails, the accessedVia relationship is still added, just
                    // without that property.
                    rel.setProperty(new Property("Primary", Boolean.TRUE, 15));
                } catch (ResourceCollectionException e) {
                    logger.throwing(CLASSNAME, "addNewResource", e);
                }
                collection.addRelationshipInstance("accessedVia",
                        rel);

                if (logger.isLoggable(Level.FINE)) {
                    logger.log(Level.FINE, "Adding relationship OperatingSystem hosts IPProtocolEndpoint");
                }
                rel = new RelationshipInstance(null,
                                               "hosts");
                rel.setSourceReference(osInstance);
                rel.setTargetReference(ipInstance);
                collection.addRelationshipInstance("hosts",
                                                   rel);
                
                if (dnsInstance != null) {
                	if (logger.isLoggable(Level.FINE)) {
                        logger.log(Level.FINE, "Adding relationship OperatingSystem hosts DNSProtocolEndpoint");
                    }
                    rel = new RelationshipInstance(null,
                                                   "hosts");
                    rel.setSourceReference(osInstance);
                    rel.setTargetReference(dnsInstance);
                    collection.addRelationshipInstance("hosts",
                                                       rel);
                }
                
                if (logger.isLoggable(Level.FINEST))
                    logger.log(Level.FINEST, "Adding resource collection");
                
                // The only path that hands the collection to the base runnable, and the only one
                // returning 5.
                super.addResourceCollection(collection);

                logger.exiting(CLASSNAME, "addNewResource");
                return 5;
            } else {
                if (logger.isLoggable(Level.FINEST) ) {
                    logger.log(Level.FINEST, "One or more instances are null");
                }
                return 6;
            }
            
        }
    }
}
