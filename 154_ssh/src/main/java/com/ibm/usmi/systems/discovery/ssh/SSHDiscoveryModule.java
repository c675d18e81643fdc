/*
 * Discovers hosts that answer on SSH and records each one as an operating-system resource.
 * discover takes a list of addresses, which an IPv4Address property of the first selected protocol
 * can replace, and gives it to a DiscoveryThreadPool stored in threadPoolMap under a unique
 * identifier. The pool turns each address into a DiscoveryQueueElement. Each element opens an SSH
 * session to read the server version and fingerprint, then builds a ResourceCollection of
 * endpoint, access point and OS instances with their relationships and passes it to the integrator
 * service held by SSHDiscoveryPlugin. DiscoveryThreadPoolListener forwards progress to the
 * caller's listener and removes the map entry on completion or cancellation.
 */
package com.ibm.usmi.systems.discovery.ssh;

import com.ibm.net.ssh.AuthNone;
import com.ibm.net.ssh.SecureSession;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.UnicastThreadPool;
import com.ibm.sysmgmt.utils.UnicastThreadPoolListener;
import com.ibm.usmi.properties.CommunicationStateProperty;
import com.ibm.usmi.server.security.cts.util.impl.EscalateUserImpl;
import com.ibm.usmi.services.discovery.BasicDiscoveryModuleAttributes;
import com.ibm.usmi.services.discovery.DiscoveryModuleDefinition;
import com.ibm.usmi.services.discovery.DiscoveryModuleUtilities;
import com.ibm.usmi.services.discovery.DiscoveryProtocol;
import com.ibm.usmi.services.discovery.IDiscoveryModule;
import com.ibm.usmi.services.discovery.IDiscoveryStatusListener;
import com.ibm.usmi.services.discovery.integrator.DiscoveryIntegratorException;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * SSH discovery.
 */
public class SSHDiscoveryModule implements IDiscoveryModule {

     /**
      * Static and rebuilt by every constructor call, so all instances share the definition made by
      * the most recent construction.
      */
     private static DiscoveryModuleDefinition moduleDefinition = null;
     private static final String CLASSNAME = SSHDiscoveryModule.class.getName();
     private static final String defaultTemplate = null;
     /**
      * The only protocol this module declares. It goes into the module definition together with
      * the resource and component types below.
      */
     private static DiscoveryProtocol[] protocols = {
             new SSHDiscoveryProtocol()
     };
     private static final String[] resourceTypes = {"OperatingSystem"};
     private static final String[] componentTypes = {"com.ibm.usmi.systems.discovery.agentless", 
                                              "com.ibm.usmi.systems.discovery.platformagent"};
     
     static Logger logger = Logger.getLogger("com.ibm.usmi.systems");

     /**
      * SSH attributes
      */
     public static final String DEFAULT_USERNAME = "Administrator";
     public static final String DEFAULT_PASSWORD = "password";
     /**
      * Used as the SSH connect timeout in milliseconds: 2 * 60000 = 120000.
      */
     public static final int DEFAULT_TIMEOUT = 2 * 60000; // 2 minutes
     /**
      * The same port is used for the SSH connection, for the access point helper call and for the
      * access point's Port property.
      */
     public static final int DEFAULT_PORT = SecureSession.DEFAULT_PORT;
     /**
      * Stored as the AccessClass property, next to AccessType, on each RemoteServiceAccessPoint
      * that addNewResource builds.
      */
     private static final String accessClass = "com.ibm.usmi.systems.accesspoint.ssh.sshsap";
     private static final String accessType = "SSH";

     /**
      * Map used to track the threads and pass cancel call to the thread
      */
     private static Map<String,DiscoveryThreadPool> threadPoolMap = 
           Collections.synchronizedMap(new HashMap<String,DiscoveryThreadPool>());

     /**
      * Last time value handed out for an identifier, so that no two identifiers share one.
      */
     private static final AtomicLong lastIdentifierTime = new AtomicLong();

     /**
      * Returns the current time in milliseconds, but never a value at or below the last one handed
      * out. The compare-and-set loop retries when another thread changed lastIdentifierTime
      * between the read and the write. Example: two calls in the same millisecond 1000 get 1000
      * and 1001. If the clock then reads 1000 again, the next call gets 1002, so identifiers stay
      * distinct even when the clock stands still or steps back.
      */
     private static long nextIdentifierTime() {
         long now = System.currentTimeMillis();
         while (true) {
             long last = lastIdentifierTime.get();
             long next = Math.max(now, last + 1);
             if (lastIdentifierTime.compareAndSet(last, next)) {
                 return next;
             }
         }
     }
     
     /**
      * Each construction rebuilds the shared static definition from the static protocol, resource
      * type and component type arrays.
      */
     public SSHDiscoveryModule() {
         moduleDefinition = new DiscoveryModuleDefinition(CLASSNAME, protocols, resourceTypes, componentTypes);
     }

     /**
      * Get the definition of the discovery module.
      * 
      * @return The DiscoveryModuleDefinition
      */
    public DiscoveryModuleDefinition getModuleDefinition() {
        return moduleDefinition;
    }
    
    /**
     * Cancel an existing discovery request
     * 
     * @param discoveryIdentifier The discovery identifier
     */
    public void cancel(String discoveryIdentifier) {
         
        // An entry exists only from the moment discover registers a pool until the listener
        // reports completion or cancellation. A cancel after that point, or with an unknown
        // identifier, only logs a warning.
        DiscoveryThreadPool threadPool = threadPoolMap.get(discoveryIdentifier);
        if (threadPool != null) {
            threadPool.cancel();
        } else {
            logger.log(Level.WARNING, "Cannot cancel discovery, no discovery module with the identifier exists: " + discoveryIdentifier);
        }

    }

    /**
     * Perform discovery
     * 
     * @param ipAddresses
     * @param attributes
     * @param listener
     * @return The DiscoveryIdentifer
     */
    public String discover(String[] ipAddresses, BasicDiscoveryModuleAttributes attributes, IDiscoveryStatusListener listener) {
        logger.entering(CLASSNAME, "discover");
        // Cancel and the listener callbacks look pools up by this string: the prefix plus the
        // current time in milliseconds, moved forward when needed so each call gets its own value.
        String identifier = "SSHDiscoveryModule##" + nextIdentifierTime();
        // The addresses passed in are used unless the attributes supply an IPv4Address property.
        String[] iPv4Addresses = ipAddresses;
        if (attributes != null) {
            logger.log(Level.FINEST, "Getting protocol properties");
            DiscoveryProtocol[] discoveryProtocols = attributes.getSelectedProtocols();
            // Only the first selected protocol's properties are read; any further protocols are
            // ignored.
            if (discoveryProtocols != null && discoveryProtocols.length > 0) {
                Property[] properties = discoveryProtocols[0].getProperties();
                if (properties != null) {
                    for (int i=0; i < properties.length; i++) {
                        Property property = properties[i];
                        // A non-null IPv4Address value must be a String array, and it replaces the
                        // whole address list. If the property occurs more than once, the last one
                        // wins. Any other property, or an IPv4Address with a null value, is logged
                        // as unrecognized.
                        if ("IPv4Address".equals(property.getName()) && property.getValueObject() != null) {
                            iPv4Addresses = (String[])property.getValueObject();
                        } else {
                            logger.log(Level.WARNING, "Unrecognized discovery property " + property.getName());
                        }
                    }
                }
            }
        }

        // With no addresses, no pool is created or registered, yet the identifier is still
        // returned; a later cancel with it only logs a warning.
        if (iPv4Addresses != null) {

            // Every queue element shares this attributes object. The listener carries the
            // identifier so that each callback reports against this discovery.
            DiscoveryThreadPool threadPool = new DiscoveryThreadPool(Arrays.asList(iPv4Addresses), 
                    new DiscoveryThreadPoolListener(listener, identifier), attributes);
            // Registered before the threads start so that cancel, and the listener's removal of
            // the entry, can find the pool as soon as work begins.
            threadPoolMap.put(identifier, threadPool);
            threadPool.runThreads();

            logger.log(Level.FINEST, "Shutting down thread pool when complete " + identifier);
            threadPool.shutdownThreads(true, (long)0);
      
        } else {
            logger.log(Level.WARNING, "No IP addresses were specified");
        }

        logger.exiting(CLASSNAME, "discover");
        return identifier;
    }

    /**
     * Thread pool used to run discovery threads
     * 
     */
    class DiscoveryThreadPool extends UnicastThreadPool {
        private BasicDiscoveryModuleAttributes attributes = null;
        /**
         * Pool sizing passed to UnicastThreadPool: 5 core threads, 10 maximum threads and a
         * keep-alive of 1000, in whatever unit that class uses.
         */
        private static final int SSH_DEFAULT_CORE_POOL_SIZE = 5;
        private static final int SSH_DEFAULT_MAX_POOL_SIZE = 10;
        private static final long SSH_DEFAULT_KEEP_ALIVE_TIME = 1000;
        /**
         * Constructor
         * 
         * @param ipAddresses
         * @param listener
         * @param attributes
         */
        public DiscoveryThreadPool(List<String> ipAddresses, UnicastThreadPoolListener listener, 
                BasicDiscoveryModuleAttributes attributes) {
            super("SSHDiscoveryModule", ipAddresses, listener, SSH_DEFAULT_CORE_POOL_SIZE, SSH_DEFAULT_MAX_POOL_SIZE, SSH_DEFAULT_KEEP_ALIVE_TIME);
            this.attributes = attributes;
        }

        /**
         * Get a DiscoveryQueueElement object
         * 
         * @param ipAddress
         * @return Runnable 
         */
        public Runnable getQueueElement(String ipAddress) {
            // Builds the Runnable for one address; all elements of a pool share that pool's
            // attributes.
            return new DiscoveryQueueElement(ipAddress, attributes);
        }
    }

    /**
     * Discovery Thread Pool listener callback object
     * 
     */
    class DiscoveryThreadPoolListener implements UnicastThreadPoolListener {
        /**
         * The caller's listener is not null-checked, so every callback requires a non-null
         * listener.
         */
        private IDiscoveryStatusListener listener;
        private String identifier;

        /**
         * Constructor
         * 
         * @param listener
         * @param identifier
         */
        public DiscoveryThreadPoolListener(IDiscoveryStatusListener listener, String identifier) {
            this.listener = listener;
            this.identifier = identifier;
        }

        /**
         * Update the discovery progress
         * 
         * @param percentageComplete
         */
        public void progressUpdate(int percentageComplete) {
            // Passes the percentage on unchanged, tagged with this discovery's identifier.
            listener.discoveryProgressUpdate(identifier, percentageComplete);
        }

        /**
         * Indicate that the discovery is complete
         */
        public void progressComplete() {
            // Reports status 0 and then drops the map entry; after that, cancel for this
            // identifier only logs a warning.
            listener.discoveryComplete(identifier, 0);
            threadPoolMap.remove(identifier);
        }

        /**
         * Callback used to indicate the discovery was cancelled
         */
        public void cancel() {
            // Works like completion but reports status 4, so the caller can tell a cancelled
            // discovery from one that finished.
            listener.discoveryComplete(identifier, 4);
            threadPoolMap.remove(identifier);         
        }
    }

    /**
     * Runs the Discovery module and once completed returns the resource to the listener.
     */
    class DiscoveryQueueElement implements Runnable {

        private String ipAddress = null;
        private BasicDiscoveryModuleAttributes attributes = null;

        /**
         * Constructor
         * 
         * @param ipAddress
         * @param attributes
         */
        public DiscoveryQueueElement(String ipAddress, BasicDiscoveryModuleAttributes attributes) {
            this.ipAddress = ipAddress;
            this.attributes = attributes;
        }

        /**
         * Run the thread
         */
        public void run() {
            logger.log(Level.FINE, "Running queue element " + ipAddress);

            String sshVersion = "";
            String sshFingerprint = "";
            // The value 1 is the default, and addNewResource leaves OSType unset for it. The empty
            // version and fingerprint above are only replaced when the connect code is accepted.
            int osType = 1;

            /**
             * Open the base SSH connection to get the server version and fingerprint.
             */
            InetSocketAddress inetSocketAddress = new InetSocketAddress(ipAddress, DEFAULT_PORT);
            SecureSession sshSession = new SecureSession();
            AuthNone authNone = new AuthNone(DEFAULT_USERNAME);
            // Connects with an AuthNone object for DEFAULT_USERNAME and a 120000 ms timeout. The
            // version and fingerprint are read from this session.
            int returnCode = sshSession.connect(inetSocketAddress, DEFAULT_TIMEOUT, authNone, Locale.US);
            try {

            // Only return codes 5 and 1 count as a usable session. Any other code is logged at
            // FINE, and no resource is created for this address.
            if (returnCode != 5 && returnCode != 1) {
                logger.log(Level.FINE, "SSH protocol connect failure: " + returnCode);
            } else {
 
                sshVersion = sshSession.getServerVersion();
                // Version strings longer than 32 characters are cut before they are stored as the
                // access point's Version. The OS checks below read the full version from the
                // session again.
                if (sshVersion.length() > 32) {
                    sshVersion = sshVersion.substring(0,31);
                } 
                // The first match wins: a version containing Sun_SSH gives 29, otherwise one
                // containing Windows NT gives 18, and anything else leaves osType at 1.
                if (sshSession.getServerVersion().indexOf("Sun_SSH") != -1) {
                    osType = 29;
                } else if (sshSession.getServerVersion().indexOf("Windows NT") != -1) {
                    osType = 18;
                }
                // Without a fingerprint, the SSHFingerprint property is stored as an empty string.
                if (sshSession.getFingerprint() != null) {
                    sshFingerprint =  sshSession.getFingerprint().toString();
                }

                logger.log(Level.FINE, "SSH protocol connect success");
                logger.log(Level.FINE, "SSH Version: " + sshVersion);
                logger.log(Level.FINE,  "SSH Fingerprint: " + sshFingerprint);
                logger.log(Level.FINE, "OS: " + osType);

                addNewResource(ipAddress, sshFingerprint, sshVersion, osType);
                
            }

            } finally {
            // Runs once connect has returned, whatever its code and even if building the resources
            // throws, so each element closes its own session.
            sshSession.disconnect();
            }

        }

        /**
         * A new EscalateUserImpl is asked on every call. The result becomes the access point's
         * SupportEscalatedUser property.
         */
        private boolean isEscalateUser() {
            EscalateUserImpl escalateUserImpl = new EscalateUserImpl();
            return escalateUserImpl.isUserEscalateEnabled();
        }
        /**
         * Create a new resource
         * 
         * @param ipAddress
         * @param fingerprint
         * @param version
         * @param osType
         */
        private void addNewResource(String ipAddress, String fingerprint, String version, int osType) {
            // The name stays the address string if the lookup throws. Otherwise it takes the
            // canonical host name, which the JDK returns as the address text when no name can be
            // found.
            String operatingSystemName = ipAddress;
            InetAddress ipAddressObj = null;
            try {
                ipAddressObj = InetAddress.getByName(ipAddress);
                if (ipAddressObj != null) {
                    operatingSystemName = ipAddressObj.getCanonicalHostName();
                } 
            } catch (UnknownHostException e) {
                logger.log(Level.FINE, "Cannot resolve IP or hostname " + ipAddress);
                logger.throwing(CLASSNAME, "addNewResource", e);
            }

            ResourceCollection resourceCollection = new ResourceCollection();

            ResourceInstance operatingSystemInstance = null;
            ResourceInstance remoteServiceAccessPointInstance = null;
            ResourceInstance ipProtocolEndpointInstance = null;
            ResourceInstance dnsProtocolEndpointInstance = null;

            // Create IPProtocolEndpoint
            logger.log(Level.FINE, "Creating IPProtocolEndpoint");
            try {
                ipProtocolEndpointInstance= new ResourceInstance("", (ResourceInstance)null, "IPProtocolEndpoint");

                String requestedAddress = ipAddress;
                // The helper may return a different address string, which replaces ipAddress in
                // every later property and in the DNS check. A null return means the address is
                // not manageable, and nothing is created or sent.
                ipAddress = DiscoveryModuleUtilities.configureIPPrototcolEndpointAddressProperties(ipAddress, ipProtocolEndpointInstance);
                if (ipAddress == null) {
                    if (logger.isLoggable(Level.INFO)) {
                        logger.log(Level.SEVERE, "Not creating resources, " + requestedAddress + " is not manageable");
                    }
                    return;
                }

                resourceCollection.addResourceInstance("IPProtocolEndpoint", ipProtocolEndpointInstance);

            } catch (ResourceCollectionException e) {
                logger.throwing(CLASSNAME, "createManageableElements", e);
                // If the IP endpoint cannot be built, no other resource is attempted for this
                // address.
                return;
            }


            /**
             * Create key attributes for the resource
             */
            logger.log(Level.FINE, "Creating OperatingSystem");

            try {

                // OperatingSystem
                operatingSystemInstance = new ResourceInstance("", (ResourceInstance)null, "OperatingSystem");
                operatingSystemInstance.setProperty(new Property("Name", operatingSystemName, 1));
                operatingSystemInstance.setProperty(new Property("SystemId", operatingSystemName, 1));
                operatingSystemInstance.setProperty(new Property("PrimaryHostname", ipAddress, 1));
                // OSType is set only when the version matched one of the two strings checked in
                // run.
                if (osType != 1) {
                    operatingSystemInstance.setProperty(new Property("OSType", osType, 10));
                }
                if (attributes != null) {
                    // The discovery instance id is stored as a one-element array. Without
                    // attributes, SourceTokens is left unset.
                    String[] sourceTokens = {attributes.getDiscoveryInstanceId()};
                    operatingSystemInstance.setProperty(new Property("SourceTokens", sourceTokens, 20));
                }
                operatingSystemInstance.setProperty(new Property("MCType", "com.ibm.usmi.systems.endpoint.SystemsManageableEndpointFactory", 1));

                resourceCollection.addResourceInstance("OperatingSystem", operatingSystemInstance);

            } catch (ResourceCollectionException e) {
                logger.throwing(CLASSNAME, "addNewResource", e);
            }

            /**
             * Create SSH service access point
             */

            // RemoteServiceAccessPoint
            logger.log(Level.FINE, "Creating RemoteServiceAccessPoint");
            try{

                remoteServiceAccessPointInstance = new ResourceInstance("", (ResourceInstance)null, "RemoteServiceAccessPoint");

                DiscoveryModuleUtilities.configureRSAPProperties("https", ipAddress, DEFAULT_PORT, remoteServiceAccessPointInstance);

                // The properties below are added after the helper call, which received the same
                // address and port.
                remoteServiceAccessPointInstance.setProperty(new Property("Port", new Integer(DEFAULT_PORT), 7));
                remoteServiceAccessPointInstance.setProperty(new Property("AccessType", accessType, 1));
                remoteServiceAccessPointInstance.setProperty(new Property("AccessClass", accessClass, 1));

                remoteServiceAccessPointInstance.setProperty(new Property("Version", version, 1));
                remoteServiceAccessPointInstance.setProperty(new CommunicationStateProperty(2, Locale.getDefault()));
                remoteServiceAccessPointInstance.setProperty(new Property("IPAddress", ipAddress, 1));
                remoteServiceAccessPointInstance.setProperty(new Property("SSHFingerprint", fingerprint, 1));
                remoteServiceAccessPointInstance.setProperty(new Property("SupportEscalatedUser", isEscalateUser(), 15));

                resourceCollection.addResourceInstance("RemoteServiceAccessPoint", remoteServiceAccessPointInstance);

            } catch (ResourceCollectionException e) {
                logger.throwing(CLASSNAME, "addNewResource", e);
            } catch (UnknownHostException ue) {
                logger.throwing(CLASSNAME, "addNewResource", ue);
            }
            // A DNS endpoint is added only when the resolved name differs from the address. After
            // a failed lookup the two are equal, so neither the DNS endpoint nor its hosts
            // relationship is made.
            if (!operatingSystemName.equals(ipAddress)) {
                // DNSProtocolEndpoint
                logger.log(Level.FINE, "Creating DNSProtocolEndpoint");
                try{
                    dnsProtocolEndpointInstance = new ResourceInstance("", (ResourceInstance)null, "DNSProtocolEndpoint");
                    dnsProtocolEndpointInstance.setProperty(new Property("Name", operatingSystemName, 1));
                    dnsProtocolEndpointInstance.setProperty(new Property("Hostname", operatingSystemName, 1));

                    resourceCollection.addResourceInstance("DNSProtocolEndpoint", dnsProtocolEndpointInstance);

                } catch (ResourceCollectionException e) {
                    logger.throwing(CLASSNAME, "addNewResource", e);
                }
            }

            /**
             * Create the relationships Join CS to service access point.
             */

            if (operatingSystemInstance != null && remoteServiceAccessPointInstance != null && ipProtocolEndpointInstance != null) {

                // Relationships and the integrator call need all three core instances. If any of
                // them is null, the collection is not sent (see the else branch).
                RelationshipInstance relationshipInstance = null;

                //OperatingSystem  CS remoteserviceaccesspoint RSAP
                logger.log(Level.FINE, "Adding relationship OperatingSystem hosts RemoteServiceAccessPoint");
                // Two relationships join the OS to the access point: hosts, and accessedVia marked
                // Primary. One hosts relationship each joins the OS to its IP endpoint and, when
                // present, to its DNS endpoint.
                relationshipInstance = new RelationshipInstance((ResourceInstance)null, "hosts");
                relationshipInstance.setSourceReference(operatingSystemInstance);
                relationshipInstance.setTargetReference(remoteServiceAccessPointInstance);

                resourceCollection.addRelationshipInstance("hosts", relationshipInstance);

                //OperatingSystem  CS remoteserviceaccesspoint RSAP
                logger.log(Level.FINE, "Adding relationship OperatingSystem accessedVia RemoteServiceAccessPoint");
                relationshipInstance = new RelationshipInstance((ResourceInstance)null, "accessedVia");
                relationshipInstance.setSourceReference(operatingSystemInstance);
                relationshipInstance.setTargetReference(remoteServiceAccessPointInstance);
                try {
                    // If setting Primary fails, the failure is logged and the accessedVia
                    // relationship is still added without it.
                    relationshipInstance.setProperty(new Property("Primary", Boolean.TRUE, 15));
                } catch (ResourceCollectionException e) {
                    logger.throwing(CLASSNAME, "addNewResource", e);
                }

                resourceCollection.addRelationshipInstance("accessedVia", relationshipInstance);

                //OperatingSystem  CS hostedaccessendpoint IPAE
                logger.log(Level.FINE, "Adding relationship OperatingSystem hosts IPProtocolEndpoint");
                relationshipInstance = new RelationshipInstance((ResourceInstance)null, "hosts");
                relationshipInstance.setSourceReference(operatingSystemInstance);
                relationshipInstance.setTargetReference(ipProtocolEndpointInstance);

                resourceCollection.addRelationshipInstance("hosts", relationshipInstance);

                if (dnsProtocolEndpointInstance != null) {
                    // OperatingSystem hostedaccessendpoint DNSPE
                    logger.log(Level.FINE, "Adding relationship OperatingSystem hosts DNSProtocolEndpoint");
                    relationshipInstance = new RelationshipInstance((ResourceInstance)null, "hosts");
                    relationshipInstance.setSourceReference(operatingSystemInstance);
                    relationshipInstance.setTargetReference(dnsProtocolEndpointInstance);

                    resourceCollection.addRelationshipInstance("hosts", relationshipInstance);
                }

                // Send the resource collection to the discovery integrator

                logger.log(Level.FINEST, "Adding resource collection");
                try {
                    // The integrator service comes from SSHDiscoveryPlugin's service tracker. An
                    // integration failure is logged at FINEST and not rethrown, so the worker
                    // thread ends normally.
                    SSHDiscoveryPlugin.getDiscoveryIntegratorService().integrateData(attributes, resourceCollection);
                } catch (DiscoveryIntegratorException e) {
                    logger.log(Level.FINEST, "Exception adding resources " + e.toString());

                } 
                logger.exiting(CLASSNAME, "addNewResource");
            } else {
                // Nothing is sent to the integrator in this case, so this address yields no
                // resources.
                logger.log(Level.FINEST, "One or more instances are null");
            }
        }

    }
}
