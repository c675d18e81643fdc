package com.ibm.usmi.systems.discovery.windows;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.UnicastThreadPool;
import com.ibm.sysmgmt.utils.UnicastThreadPoolListener;
import com.ibm.tivoli.remoteaccess.OSInfo;
import com.ibm.tivoli.remoteaccess.OSResourceType;
import com.ibm.tivoli.remoteaccess.WindowsProtocol;
import com.ibm.usmi.properties.CommunicationStateProperty;
import com.ibm.usmi.services.discovery.BasicDiscoveryModuleAttributes;
import com.ibm.usmi.services.discovery.DiscoveryModuleDefinition;
import com.ibm.usmi.services.discovery.DiscoveryModuleUtilities;
import com.ibm.usmi.services.discovery.DiscoveryProtocol;
import com.ibm.usmi.services.discovery.IDiscoveryModule;
import com.ibm.usmi.services.discovery.IDiscoveryStatusListener;
import com.ibm.usmi.services.discovery.integrator.DiscoveryIntegratorException;

import java.net.ConnectException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The Windows discovery module.  The Systems discovery manager manages instances of
 * any (configured) discovery modules. Given a list of IP addresses and a specification of
 * protocols, a discovery module will query each IP address for the resources it
 * supports and create those resources on the system.
 */
public class WindowsDiscoveryModule implements IDiscoveryModule {
	/** Definition of this module */
	private static DiscoveryModuleDefinition moduleDefinition = null;

	private static final String CLASSNAME = WindowsDiscoveryModule.class.getName();

	/** Protocol array */
	private static DiscoveryProtocol [] protocols = { new WindowsDiscoveryProtocol() } ;

	/** Resources for this discovery module */
	private static final String[] resourceTypes = { "OperatingSystem" };

	/** Component dependencies for this module */
	private static final String[] componentTypes = { 
		"com.ibm.usmi.systems.discovery.agentless",
		"com.ibm.usmi.systems.discovery.platformagent" 
	}; 

	/** Name of the access point type and class */
	private static final String accessClass = "com.ibm.usmi.systems.accesspoint.windows.windowssap";
	private static final String accessType = "DCOM";

	/** Logging */
	static Logger logger = Logger.getLogger("com.ibm.usmi.systems"); 
	
	/** Default username, password (an anonymous session: no account is tried), port and timeout */
	public static final String DEFAULT_USERNAME = "";
	public static final String DEFAULT_PASSWORD = "";
	public static final int DEFAULT_TIMEOUT = 15000;
	public static final int DEFAULT_PORT = 139;
	
	/** Map of running discoveries, synchronized object */
	private static Map<String, DiscoveryThreadPool> threadPoolMap =
				Collections.synchronizedMap(new HashMap<String, DiscoveryThreadPool>());

	/**
	 * Default constructor
	 */
	public WindowsDiscoveryModule() {
		// Runs on every construction, but every input is a static constant, so each instance
		// rebuilds an equivalent shared definition.
		moduleDefinition = new DiscoveryModuleDefinition(CLASSNAME, protocols,
				resourceTypes, componentTypes);
	}

	/**
	 * This method returns a DiscoveryModuleDefinition object that describes the
	 * capabilities and requirements of the discovery module implementation.
	 * 
	 * @return A DiscoveryModuleDefinition instance for this discovery module.
	 */
	 public DiscoveryModuleDefinition getModuleDefinition() {
		 return moduleDefinition;
	 }	 

	/**
	 * This method cancels the discovery module by the given identifier.
	 * The IDiscoveryStatusListener for the discovery is notified
	 * that discovery has been cancelled if the discovery module exists.
	 * 
	 * @param discoveryIdentifier The identifier for the discovery instance
	 */
	public void cancel(String discoveryIdentifier) {
		logger.entering(CLASSNAME, "cancel");

		DiscoveryThreadPool threadPool = threadPoolMap.get(discoveryIdentifier);
		if (threadPool != null) {
			threadPool.cancel();
		} else {
			logger.log(Level.WARNING, 
					"Cannot cancel discovery, no discovery module with the identifier exists: " 
					+ discoveryIdentifier);
		}

		logger.exiting(CLASSNAME, "cancel");
	}

	/**
	 * This method will launch a discovery of the IP addresses specified in the
	 * list of IP addresses and the protocol information provided in the
	 * discovery attributes object. Discovered data will be modeled into
	 * Resources and Relationships using the attributes. If the calling
	 * application is interested in the progress of the discovery or the
	 * objects (IntegratorRegistration) of the discovery, the discovery listener
	 * can be registered.
	 * 
	 * @param addressRange
	 *            the list of IP addresses
	 * @param attributes
	 *            the discovery properties
	 * @param listener
	 *            a discovery listener
	 * @return an identifier for the discovery. The identifier may be used to
	 *         cancel the discovery and/or filter events sent from the
	 *         IDiscoveryStatusListener 
	 */
	public String discover(String[] addressRange, 
		BasicDiscoveryModuleAttributes attributes,
		IDiscoveryStatusListener listener) 
	{
		logger.entering(CLASSNAME, "discover");

		// The identifier is based on the current time, advanced when needed so that each
		// discovery gets a distinct key in threadPoolMap.
		String identifier = "WindowsDiscoveryModule##" + DiscoveryModuleUtilities.nextIdentifierTime();
		logger.log(Level.FINEST, "Profile ID " 
				+ (attributes != null ? attributes.getDiscoveryInstanceId() : null));

		// Use IP addresses from the protocol definitions if available
		String[] actualAddresses = addressRange;
		if (attributes != null) {
			logger.log(Level.FINEST, "Getting protocol properties");
			// This local shadows the static protocols array. It holds the caller's selection, not
			// this module's definition.
			DiscoveryProtocol[] protocols = attributes.getSelectedProtocols();
			if (protocols != null && protocols.length > 0) {
				// Only the first selected protocol's properties are read. Any further protocols
				// are ignored.
				Property[] protocolProperties = protocols[0].getProperties();
				if (protocolProperties != null) {
					for (int i=0; i<protocolProperties.length; i++) {
						Property property = protocolProperties[i];

						// An "IPv4Address" property with a non-null value replaces addressRange
						// entirely. If it appears more than once, the last one wins. Any other
						// property, or one with a null value, is only logged.
						if ("IPv4Address".equals(property.getName()) && 
							property.getValueObject() != null) 
						{
							// The value must be a String[]; any other type fails the cast with a
							// ClassCastException.
							actualAddresses = ((String [])property.getValueObject());
						} else {
							logger.log(Level.WARNING, 
								"Unrecognized discovery property " + property.getName());
						}
					}
				}
			}
		}

		// With null addresses no pool is built and the listener is never called, yet an identifier
		// is still returned. A later cancel with it only logs a warning.
		if (actualAddresses != null) { 
			DiscoveryThreadPool threadPool = 
				new DiscoveryThreadPool(Arrays.asList(actualAddresses),
				new DiscoveryThreadPoolListener(listener, identifier),
				attributes);
			// The pool is registered before runThreads so that cancel(identifier) can find it
			// while it runs. DiscoveryThreadPoolListener removes the entry on completion or
			// cancel.
			threadPoolMap.put(identifier, threadPool);	
			threadPool.runThreads();

			logger.log(Level.FINEST, "Shutting down thread pool when complete " + identifier);
			// This should result in no jobs queued up, but should clean up all threads in the pool
			threadPool.shutdownThreads(true, 0L);
		}
		else {
			logger.log(Level.WARNING,"No IP addresses were specified");
		}

		logger.exiting(CLASSNAME, "discover");
		
		return identifier;
	}


	/**
	 * Discovery extension of the unicast thread pool
	 */
	class DiscoveryThreadPool extends UnicastThreadPool {
		private BasicDiscoveryModuleAttributes attributes = null;

	    /**
	     * Constructor (needed because of outer class)
	     *
	     * @param ipAddresses List of IP addresses in this list
	     * @param listener Listener interface for the thread pool
	     * @param attributes the discovery properties
	     */
		public DiscoveryThreadPool(List<String> ipAddresses, 
			UnicastThreadPoolListener listener,
			BasicDiscoveryModuleAttributes attributes) 
		{
			super("WindowsDiscoveryModule", ipAddresses, listener);
			this.attributes = attributes;
		}

	    /**
	     * This method is invoked by the ThreadPoolController when an execution
	     * thread is available. Part of extending the UnicastThreadPool class.
	     *
	     * @param ipAddress IP address being processed on this thread
	     * @return Thread object
	     */
		@Override
		public Runnable getQueueElement(String ipAddress) {
			return new DiscoveryQueueElement(ipAddress, this.attributes);
		}
	}

	/**
	 * This is an inner class that contains an implementation of
	 * UnicastThreadPoolListener. It exists so that data from the calling class
	 * can be passed to the listener
	 */
	class DiscoveryThreadPoolListener implements UnicastThreadPoolListener {
		private IDiscoveryStatusListener listener;
		private String identifier;

		public DiscoveryThreadPoolListener(IDiscoveryStatusListener listener,
				String identifier) {
			this.listener = listener;
			this.identifier = identifier;
		}

		@Override
		public void progressUpdate(int percentageComplete) {
			// Every callback dereferences listener, so discover must be given a non-null listener.
			listener.discoveryProgressUpdate(identifier, percentageComplete);
		}

		@Override
		public void progressComplete() {
			// Status 0 is reported on normal completion and 4 on cancel. Removing the entry
			// afterwards means a later cancel for this identifier only logs a warning.
			listener.discoveryComplete(identifier, 0);
			threadPoolMap.remove(identifier);
		}

		@Override
		public void cancel() {
			listener.discoveryComplete(identifier, 4);
			threadPoolMap.remove(identifier);
		}
	};

	/**
	 * Discovers the operating system at a single IP address.
	 */
	class DiscoveryQueueElement implements Runnable {
		private String ipAddress = null;
		private BasicDiscoveryModuleAttributes attributes = null;

		/**
		 * Constructor
		 * 
		 * @param ipAddress IP address to be discovered
		 * @param attributes the discovery properties
		 */
		public DiscoveryQueueElement(String ipAddress, BasicDiscoveryModuleAttributes attributes) {
			super();
			this.ipAddress = ipAddress;
			this.attributes = attributes;
		}

		@Override
		public void run() {
			logger.log(Level.FINE, "Running queue element " + ipAddress);

			// Try a Windows connection
			WindowsProtocol windowsDC = null;
			OSInfo os = null;

			String hostAddress = ipAddress;

			// Every address is probed anonymously (DEFAULT_USERNAME, DEFAULT_PASSWORD) with
			// DEFAULT_TIMEOUT. The attributes supply no credentials here.
			windowsDC = new WindowsProtocol(DEFAULT_USERNAME, DEFAULT_PASSWORD.getBytes(), hostAddress);
			windowsDC.setTimeout(DEFAULT_TIMEOUT);

			try {
				// 1 marks an unrecognized or unreachable system. A resource is created only when a
				// branch below replaces it. The chosen number is later stored as the OSType
				// property.
				int osType = 1;	
				String osVersion = "";
				os = windowsDC.getOS();

				if (os != null) {
					if (os.isWindows()) {
						OSResourceType osResourceType = os.getOSResourceType();
						if (osResourceType == OSResourceType.MicrosoftWindows2000) {
							osType = 58;
					    	osVersion = os.getVerVersion() + "." + os.getVerRelease();
						} else if (osResourceType == OSResourceType.MicrosoftWindows2003) {
							osType = 69;
					    	osVersion = os.getVerVersion() + "." + os.getVerRelease();
						} else if (osResourceType == OSResourceType.MicrosoftWindowsXP) {
							osType = 67;
					    	osVersion = os.getVerVersion() + "." + os.getVerRelease();
						} else if (osResourceType == OSResourceType.MicrosoftWindowsVista) {
							osType = 73;
					    	osVersion = os.getVerVersion() + "." + os.getVerRelease();
						} else if (osResourceType == OSResourceType.MicrosoftWindows2008) {
							osType = 76;
					    	osVersion = os.getVerVersion() + "." + os.getVerRelease();
						} else {
							// Fallback for Windows types not listed above: only a LAN manager
							// string containing "XP" is recognized. The version is the text from
							// the first "5" on, e.g. "Windows XP 5.1" gives "5.1". A null string
							// ends in the NullPointerException handler below.
							String lanMan = os.getLanManagerType();
							if (lanMan.contains("XP")) {
								osType = 67;
								int pos = lanMan.indexOf("5");
								osVersion = pos >= 0 ? lanMan.substring(pos) : osVersion;
							}
						}
					}
					else if(os.isAS400()){
						osType = 11;
					    osVersion = os.getVerVersion() + "." + os.getVerRelease();
					}
					else if(os.isLinux()){
						osType = 36;
					    osVersion = os.getVerVersion() + "." + os.getVerRelease();
					}
				} 

				// Logged whenever getOS returned without throwing, including when it returned
				// null.
				logger.log(Level.FINE, "Windows protocol connect success");
				logger.log(Level.FINE, "OS Type: " + osType + ", Version: " + osVersion);				

				if (osType != 1) {
					addNewResource(ipAddress, osType, osVersion);
				}
			} catch (NullPointerException e) {
				logger.log(Level.WARNING, 
					"TierModuleWindows.ping got NPE inside WindowsProtocol: " + e.toString());
				e.printStackTrace();
			} catch (ConnectException e) {
				logger.log(Level.WARNING, "Windows protocol connect failure: " + e.toString());
			} finally {
				windowsDC.endSession();
			}

			windowsDC = null;
		}

	    /**
	     * This method builds the ResourceCollection to create a new resource of
	     * the specified type.
	     *
	     * @param ipOrHostName   IP address to be added to the resource
	     * @param osType         operating system type
	     * @param osVersion      operating system version
	     */
	    private void addNewResource(String ipOrHostName, int osType, String osVersion) {
			logger.entering(CLASSNAME, "addNewResource");

			// Use a host name if possible
			InetAddress inetAddress = null;
			String primaryHostName = ipOrHostName;
			try {
				// getCanonicalHostName returns the textual IP when no name can be found. In that
				// case no DNSProtocolEndpoint is created further down.
				inetAddress = InetAddress.getByName(ipOrHostName);
				if (inetAddress != null) {
					primaryHostName = inetAddress.getCanonicalHostName();
				}
			} catch (UnknownHostException e) {
				logger.log(Level.FINE, "Cannot resolve IP or hostname " + ipOrHostName);
				logger.throwing(CLASSNAME, "addNewResource", e);
			}

			ResourceCollection newResourceCollection = new ResourceCollection();
			ResourceInstance osInstance = null;
			ResourceInstance sapInstance = null;
			ResourceInstance ipInstance = null;
			ResourceInstance dnsInstance = null;

			logger.log(Level.FINE, "Creating IPProtocolEndpoint");
			try {
				ipInstance = new ResourceInstance("", null, "IPProtocolEndpoint");
				
			    String manageableAddress = DiscoveryModuleUtilities.configureIPPrototcolEndpointAddressProperties(
				    	ipOrHostName, ipInstance);	

			    // A null address means the endpoint is not manageable. Nothing is created or
			    // integrated for this host.
			    if (manageableAddress == null) {
					if (logger.isLoggable(Level.INFO)) {
						logger.log(Level.SEVERE, 
							"Not creating resources, " + 
							ipOrHostName + " is not manageable");
					}

					return;
			    }
			    // From here on ipOrHostName holds the manageable address. PrimaryHostname, the
			    // access point and IPAddress use it, while Name and SystemId use the resolved host
			    // name.
			    ipOrHostName = manageableAddress;
				
				newResourceCollection.addResourceInstance("IPProtocolEndpoint", ipInstance);
			} catch (ResourceCollectionException e) {
				logger.throwing(CLASSNAME, "createManageableElements", e);
				return;
			}

			logger.log(Level.FINE, "Creating OperatingSystem");
			try {
				osInstance = new ResourceInstance("", null, "OperatingSystem");

				osInstance.setProperty( 
					new Property("Name", primaryHostName, 1));

				osInstance.setProperty(
					new Property("SystemId", primaryHostName, 1));

				osInstance.setProperty(
					new Property("PrimaryHostname", ipOrHostName, 1));

				if (osType != 1) {
					osInstance.setProperty(new Property("OSType", osType, 
						10));
				}
				
				// When attributes are given, the discovery instance ID tags the OperatingSystem
				// resource with the discovery that produced it.
				String[] sourceTokens = attributes != null
					? new String[] {attributes.getDiscoveryInstanceId()} : new String[0];

				osInstance.setProperty(
					new Property("SourceTokens", sourceTokens, 
						20));

				osInstance.setProperty(
					new Property("MCType",  
					"com.ibm.usmi.systems.endpoint.SystemsManageableEndpointFactory",
					1));

				newResourceCollection.addResourceInstance("OperatingSystem", osInstance);
			} catch (ResourceCollectionException e) {
				logger.throwing(CLASSNAME, "addNewResource", e);
				osInstance = null;
			} 

			logger.log(Level.FINE, "Creating RemoteServiceAccessPoint");
			try {
				sapInstance = new ResourceInstance("", null, "RemoteServiceAccessPoint");

		        String protocol = "http";
		        DiscoveryModuleUtilities.configureRSAPProperties(protocol, ipOrHostName, DEFAULT_PORT, sapInstance);
		        sapInstance.setProperty(new Property("Port", Integer.valueOf(DEFAULT_PORT), 7));

				sapInstance.setProperty(
					new Property("AccessType", accessType, 1));

				sapInstance.setProperty(
					new Property("AccessClass", accessClass, 1));

			    sapInstance.setProperty(
		            new CommunicationStateProperty(
		            	2, Locale.getDefault()));

				sapInstance.setProperty(
					new Property("IPAddress", ipOrHostName, 1));

				newResourceCollection.addResourceInstance("RemoteServiceAccessPoint", sapInstance);
			} catch (ResourceCollectionException e) {
				logger.throwing(CLASSNAME, "addNewResource", e);
				sapInstance = null;
			} catch (UnknownHostException ue) {
				logger.throwing(CLASSNAME, "addNewResource", ue);
				sapInstance = null;
			}
			
			// The DNS endpoint is added only when the resolved name differs from the manageable
			// address.
			if (!primaryHostName.equals(ipOrHostName)) {
				logger.log(Level.FINE, "Creating DNSProtocolEndpoint");
				try {
					dnsInstance = new ResourceInstance("", null, "DNSProtocolEndpoint");
	
					dnsInstance.setProperty(
							new Property("Name", primaryHostName, 1));
	
	
					dnsInstance.setProperty(
						new Property("Hostname", primaryHostName, 1));
	
					newResourceCollection.addResourceInstance("DNSProtocolEndpoint", dnsInstance);
				} catch (ResourceCollectionException e) {
					logger.throwing(CLASSNAME, "addNewResource", e);
				}
			}

			// Relationships are built and data integrated only when all three core instances
			// exist; otherwise the collection is dropped. An instance whose setup failed is set
			// back to null, so it fails this check.
			if ((osInstance != null) && (sapInstance != null) && (ipInstance != null)) {
				RelationshipInstance relationship = null;

				logger.log(Level.FINE, "Adding relationship OperatingSystem hosts RemoteServiceAccessPoint");
				relationship = new RelationshipInstance(null, "hosts");
				relationship.setSourceReference(osInstance);
				relationship.setTargetReference(sapInstance);
				newResourceCollection.addRelationshipInstance("hosts", relationship);

				logger.log(Level.FINE, "Adding relationship OperatingSystem accessedVia RemoteServiceAccessPoint");
				relationship = new RelationshipInstance(null, "accessedVia");
				relationship.setSourceReference(osInstance);
				relationship.setTargetReference(sapInstance);
				try {
					relationship.setProperty(new Property("Primary", Boolean.TRUE, 15));
				} catch (ResourceCollectionException e) {
					logger.throwing(CLASSNAME, "addNewResource", e);
				}
				newResourceCollection.addRelationshipInstance("accessedVia", relationship);

				logger.log(Level.FINE, "Adding relationship OperatingSystem hosts IPProtocolEndpoint");
				relationship = new RelationshipInstance(null, "hosts");
				relationship.setSourceReference(osInstance);
				relationship.setTargetReference(ipInstance);
				newResourceCollection.addRelationshipInstance("hosts", relationship);	
				
				if (dnsInstance != null) {
					logger.log(Level.FINE, "Adding relationship OperatingSystem hosts DNSProtocolEndpoint");
					relationship = new RelationshipInstance(null, "hosts");
					relationship.setSourceReference(osInstance);
					relationship.setTargetReference(dnsInstance);
					newResourceCollection.addRelationshipInstance("hosts", relationship);
				}
				
				logger.log(Level.FINEST, "Adding resource collection");
				try {
					// Relies on the plugin currently holding a tracked integrator service.
					// Integration failures are logged as warnings.
					WindowsDiscoveryPlugin.getDiscoveryIntegratorService().integrateData(attributes, newResourceCollection);
				} catch (DiscoveryIntegratorException e) {
					logger.log(Level.WARNING, "Exception adding resources " + e.toString());
				}

				logger.exiting(CLASSNAME, "addNewResource");
			} 
			else {
				logger.log(Level.FINEST, "One or more instances are null");
			}
		}
	}
}
