/*
 * Discovers hosts over the Windows protocol. discover first checks that DCOM is enabled, then
 * picks the target addresses (an IPv4Address protocol property overrides the passed range) and
 * hands the listener one DiscoveryQueueElement per flattened address. Each element's execute opens
 * a WindowsProtocol session with the default credentials and a 15-second timeout, maps the
 * reported OS to a numeric OS type and version string, and ends the session on every path. When a
 * type is found, addNewResource builds a ResourceCollection of IP endpoint, operating system,
 * access point and optional DNS endpoint, links them with hosts and accessedVia relationships, and
 * passes it to the superclass. The static module definition is set by the constructor and read by
 * every element.
 */
package com.ibm.usmi.systems.discovery.windows;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.tivoli.remoteaccess.OSInfo;
import com.ibm.tivoli.remoteaccess.OSResourceType;
import com.ibm.tivoli.remoteaccess.WindowsProtocol;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.properties.CommunicationStateProperty;
import com.ibm.usmi.services.discovery.AbstractBasicDiscoveryFeedbackListener;
import com.ibm.usmi.services.discovery.AbstractBasicDiscoveryModule;
import com.ibm.usmi.services.discovery.AbstractBasicDiscoveryRunnable;
import com.ibm.usmi.services.discovery.BasicDiscoveryCancelledException;
import com.ibm.usmi.services.discovery.BasicDiscoveryModuleAttributes;
import com.ibm.usmi.services.discovery.BasicDiscoveryUtilities;
import com.ibm.usmi.services.discovery.DiscoveryModuleDefinition;
import com.ibm.usmi.services.discovery.DiscoveryModuleUtilities;
import com.ibm.usmi.services.discovery.DiscoveryProtocol;

import java.net.ConnectException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The WindowsDiscoveryModule class implements void discover( String[] ipAddresses, BasicDiscoveryModuleAttributes attributes, AbstractBasicDiscoveryFeedbackListener listener ). 
 * It then will use this information to call void runnableCreated(AbstractBasicDiscoveryRunnable runnable) in the provided listener,
 * ensuring that all necessary information is included so that separate threads can be created to perform discovery.
 */
@Copyright(
	    "\n\n" +
	    "Licensed Materials - Property of Northwind\n" +
	    "\n(C) Copyright Northwind Inc. 2006, 2013 All Rights Reserved.\n\n" +
	    "US Government Users Restricted Rights - Use, duplication or\n" +
	    "disclosure restricted by GSA ADP Schedule Contract with\n" +
	    "Northwind Inc.\n\n\n")

public class WindowsDiscoveryModule extends AbstractBasicDiscoveryModule
{
	
	// static variables
	private static DiscoveryModuleDefinition moduleDefinition = null;
	/**
	 * Logged as the source class on entering, exiting and throwing records, and used as the module
	 * definition's identifier.
	 */
	private static final String CLASSNAME = WindowsDiscoveryModule.class.getName();
	// static initializer
	/** TODO make this look to an SAP enumeration */
	private static DiscoveryProtocol[] protocols = { new WindowsDiscoveryProtocol() };
	/**
	 * The resource types advertised in the module definition; addNewResource also builds IP,
	 * access point and DNS resources that are not listed here.
	 */
	private static final String[] resourceTypes = { "OperatingSystem" };
	private static final String[] componentTypes = { "com.ibm.usmi.systems.discovery.agentless", "com.ibm.usmi.systems.discovery.platformagent"}; 
	/**
	 * Copied as the AccessClass property onto every RemoteServiceAccessPoint this module creates.
	 */
	private static final String accessClass = "com.ibm.usmi.systems.accesspoint.windows.windowssap";
	/**
	 * Copied as the AccessType property onto every access point, alongside accessClass.
	 */
	private static final String accessType = "DCOM";
	static Logger logger = Logger.getLogger("com.ibm.usmi.systems.discovery.windows");
	

	// an anonymous (null) session: the probe tries no account on the hosts
	public final static String DEFAULT_USERNAME = "";
	public final static String DEFAULT_PASSWORD = "";

	public static final int DEFAULT_TIMEOUT = 15000;	// 15 seconds
	/**
	 * Used twice for each access point: once in the configureRSAPProperties call and again as its
	 * explicit Port property.
	 */
	public static final int DEFAULT_PORT = 139;
	
	/**
	 * Each construction replaces the shared static moduleDefinition, and getModuleDefinition
	 * returns null until a first instance exists. DiscoveryQueueElement reads the definition in
	 * its constructor, so the module must be built before any element.
	 */
	public WindowsDiscoveryModule()
	{
		moduleDefinition = new DiscoveryModuleDefinition(CLASSNAME, protocols, resourceTypes, componentTypes);
	}

	@Override
	public DiscoveryModuleDefinition getModuleDefinition() {
		return moduleDefinition;
	}

	/**
	 * Only logs a warning, with a new Exception attached so the caller's stack appears in the log.
	 * A cancelled run is instead seen in discover, when runnableCreated throws
	 * BasicDiscoveryCancelledException.
	 */
	@Override
	public void cancel(String discoveryIdentifier) {
		// we will not use cancellation or pausing
		logger.log(Level.WARNING, "Cancel method called on SSHDiscoveryModule, this method should never be used", new Exception());
	}
	
	/**
	 * Reports that discover spawns work rather than doing it inline: each address becomes its own
	 * runnable handed to the listener.
	 */
	@Override
	public boolean createsMultipleThreads() {
		return true;
	}

	/**
	 * Says the runnables from discover run on the shared discovery thread pool, not on threads
	 * owned by this module.
	 */
	@Override
	public boolean usesDiscoveryThreadPool() {
		return true;
	}

	/**
	 * Feeds the listener one runnable per address and then signals that all were created. It ends
	 * early with status 4 when DCOM is disabled or the listener cancels. With no addresses it only
	 * logs, and calls neither completion method.
	 */
	public void discover(String[] addressRange,
			BasicDiscoveryModuleAttributes attributes,
			AbstractBasicDiscoveryFeedbackListener listener) 
	{ 
		logger.entering(CLASSNAME, "discover");   
		
		// Checked before anything else. When DCOM is disabled, no runnables are created and the
		// listener is told the discovery is complete with status 4, the same code used on
		// cancellation below.
		if(!USMSServiceTracker.getInstance().getCryptoMgmtService().isDCOMEnabled()){
			logger.log(Level.INFO,"DCOM is disabled, cancel windows discovery." );
			listener.discoveryComplete(4);
			logger.exiting(CLASSNAME, "discover");
			return;
		}
		
		if(logger.isLoggable(Level.FINEST) && attributes != null){
			logger.log(Level.FINEST, "Profile ID "+attributes.getDiscoveryInstanceId());
		}
		
		// Starts from the range the caller passed. An IPv4Address property on the first selected
		// protocol replaces it below.
		String [] addresses = addressRange;

		if (attributes != null)
		{
			if(logger.isLoggable(Level.FINEST)){
				logger.log(Level.FINEST, "Getting protocol properties");
			}	
			DiscoveryProtocol[] protocols = attributes.getSelectedProtocols();
			if (protocols != null && protocols.length>0) {
				// Only the first selected protocol is read. Any other selected protocols are
				// ignored.
				Property[] properties = protocols[0].getProperties();
				if (properties != null) {
					for(int i = 0; i < properties.length; ++i){
						Property property = properties[i];
						// A non-null IPv4Address value overrides the passed range. If several such
						// properties are present, the last one wins. Every other property, and an
						// IPv4Address with a null value, is only logged as unrecognized.
						if ("IPv4Address".equals(property.getName()) && (property.getValueObject()!=null)){
							addresses = (String[])property.getValueObject();
						} else {
							logger.log(Level.WARNING, "Unrecognized discovery property "+ property.getName());
						}
					}
				}
			}
		} 

		if(addresses != null){
			// The flattened list decides how many runnables are queued: one DiscoveryQueueElement
			// per entry, all sharing the same attributes and listener.
			List<String> flatIPList = BasicDiscoveryUtilities.getFlatIPList(Arrays.asList(addresses));
			if(logger.isLoggable(Level.FINEST)){
				logger.log(Level.FINEST, "Notifying listener that "+flatIPList.size()+" runnables were created");
			}
			for(String ip: flatIPList) {
				try {
					// On cancellation the remaining addresses are skipped, status 4 is reported
					// and the method returns without calling allDiscoveryRunnablesCreated.
					listener.runnableCreated(new DiscoveryQueueElement(ip, attributes, listener));
				} catch (BasicDiscoveryCancelledException ex) {
					if(logger.isLoggable(Level.FINE)){
						logger.log(Level.FINE,"Caught BasicDiscoveryCancelledException from runnableCreated, exiting with a cancelled status");
					}	
					listener.discoveryComplete(4);
					return;
				}
			}
			if(logger.isLoggable(Level.FINEST)){
				logger.log(Level.FINEST, "Notifying listner that all runnables were created");
			}
			// Called only after every address was queued without a cancellation.
			listener.allDiscoveryRunnablesCreated();
		} else {
			logger.log(Level.WARNING, "No IP addresses were specified");
		}
		logger.exiting(CLASSNAME, "discover");
		return;
		
	}
	
	/**
	 * The per-address unit of work. execute runs the OS probe and returns a status code, and
	 * addNewResource publishes the resources when the probe yields a known OS type.
	 */
	class DiscoveryQueueElement extends AbstractBasicDiscoveryRunnable
	{

		private final String ipAddress;
		private final BasicDiscoveryModuleAttributes attributes;

		public DiscoveryQueueElement(final String ipAddress, final BasicDiscoveryModuleAttributes attributes, final AbstractBasicDiscoveryFeedbackListener listener)
		{
			// Pulls the module definition from the enclosing instance, so it reflects the last
			// module constructed.
			super(getModuleDefinition(), attributes, ipAddress, false, listener);
			this.ipAddress = ipAddress;
			this.attributes = attributes;
		}

		/**
		 * Returns 3 when the probe throws ConnectException or NullPointerException, 6 when no OS
		 * type is found, and otherwise whatever addNewResource returns. Any other exception
		 * propagates after the session is ended.
		 */
		@Override
		public int execute() {
			if(logger.isLoggable(Level.FINE)){
				logger.log(Level.FINE, "Running queue element "+this.ipAddress);
			}
			
			int returnValue;
			String hostAddress = this.ipAddress;
			
			// Every host is probed with the class-wide default credentials. The timeout is set
			// before getOS, the first network call in the try block.
			WindowsProtocol windowsProtocol = new WindowsProtocol(DEFAULT_USERNAME, DEFAULT_PASSWORD.getBytes(), hostAddress);
			windowsProtocol.setTimeout(DEFAULT_TIMEOUT);
			try
			{
				// 1 acts as the "unknown" marker. It survives only when no branch below recognizes
				// the OS, and then no resources are created.
				int osType = 1;
				String osVersion = "";

				// A null result leaves osType at 1, so the element returns 6.
				OSInfo osInfo = windowsProtocol.getOS();
				if (osInfo != null)
				{
					if (osInfo.isWindows() )
					{
						OSResourceType osResourceType = osInfo.getOSResourceType();
						
						if (osResourceType == OSResourceType.MicrosoftWindows2000)
						{
							osType = 58;	// Windows2000
							osVersion = osInfo.getVerVersion() + "." + osInfo.getVerRelease();
						}
						else if (osResourceType == OSResourceType.MicrosoftWindows2003)
						{
							osType = 69;	// Windows2003Standard (most common)
							osVersion = osInfo.getVerVersion() + "." + osInfo.getVerRelease();
						}
						else if (osResourceType == OSResourceType.MicrosoftWindowsXP)
						{
							osType = 67;	// WindowsXP
							osVersion = osInfo.getVerVersion() + "." + osInfo.getVerRelease();
						}
						else if (osResourceType == OSResourceType.MicrosoftWindowsVista)
						{
							osType = 73;	// Windows Vista
							osVersion = osInfo.getVerVersion() + "." + osInfo.getVerRelease();
						}
						else if (osResourceType == OSResourceType.MicrosoftWindows2008)
						{
							osType = 76;	// Windows Server 2008
							osVersion = osInfo.getVerVersion() + "." + osInfo.getVerRelease();
						} else if(osResourceType == OSResourceType.MicrosoftWindows2012R2) {
							osType = 87;
							osVersion = osInfo.getVerVersion() + "."+ osInfo.getVerRelease()
									+ "."+ osInfo.getVerModifier()+ "."+osInfo.getVerLevel();
						} else if(osResourceType == OSResourceType.MicrosoftWindows8) {
							osType = 83;
							osVersion = osInfo.getVerVersion() + "."+ osInfo.getVerRelease()
									+ "."+ osInfo.getVerModifier()+ "."+osInfo.getVerLevel();
						} else if(osResourceType == OSResourceType.MicrosoftWindows2012) {
							osType = 85;
							osVersion = osInfo.getVerVersion() + "."+ osInfo.getVerRelease()
									+ "."+ osInfo.getVerModifier()+ "."+osInfo.getVerLevel();	
						}
						else
						{
							// Reached only for Windows types not matched above. The LAN Manager
							// string is checked first, and a null value there throws a
							// NullPointerException that makes execute return 3.
							String os = osInfo.getLanManagerType();
							if (os.contains("XP") == true)
							{
								osType = 67;	// WindowsXP
								int index = os.indexOf("5");
								// Takes everything from the first '5' onward as the version: a
								// string whose first '5' sits at index 11 yields its tail from
								// index 11. With no '5', the version stays empty.
								String tmp = index >= 0 ? os.substring(index) : osVersion;
								osVersion = tmp;
							}
								
							if (osType == 1)
							{
								// Last fallback, run only when the LAN Manager check set nothing.
								// It matches the lowercased OSInfo text, and the first phrase
								// found wins, so text containing both "windows 2003" and "windows
								// xp" maps to 69.
								String osString = osInfo.toString().toLowerCase();
								if (osString.contains("windows 2000"))
								{
									osType = 58;
									osVersion = osInfo.getVerVersion() + "." + osInfo.getVerRelease();
								}
								else if (osString.contains("windows 2003"))
								{
									osType = 69;
									osVersion = osInfo.getVerVersion() + "." + osInfo.getVerRelease();
								}
								else if (osString.contains("windows 2008"))
								{
									osType = 76;
									osVersion = osInfo.getVerVersion() + "." + osInfo.getVerRelease();
								}
								else if (osString.contains("windows xp"))
								{
									osType = 67;
									osVersion = osInfo.getVerVersion() + "." + osInfo.getVerRelease();
								}
								else if (osString.contains("windows vista"))
								{
									osType = 73;
									osVersion = osInfo.getVerVersion() + "." + osInfo.getVerRelease();
								} 
								
								
							}
						} 
					} else if (osInfo.isAS400())
					{
						// Non-Windows answers are also accepted: AS/400 and Linux get their own
						// type with a two-part version.
						osType = 11;
						osVersion = osInfo.getVerVersion() + "." + osInfo.getVerRelease();
					} else if (osInfo.isLinux())
					{
						osType = 36;
						osVersion = osInfo.getVerVersion() + "." + osInfo.getVerRelease();
					}
				}
								
				if(logger.isLoggable(Level.FINE))
				{
					logger.log(Level.FINE, "Windows protocol connect success");
					logger.log(Level.FINE, "OS Type: " + osType + ", Version: " + osVersion);
				}
				
					
				// addNewResource is called only from here, so it always receives a recognized
				// type.
				if (osType != 1) {
					returnValue = addNewResource(this.ipAddress, osType, osVersion);
				}
				else {
					logger.log(Level.WARNING, "Windows protocol is unable to determine OS type, OS Type: unknown");
					returnValue = 6;
				}
			}
			catch(NullPointerException e)
			{
				// An NPE from inside the protocol library or from the mapping above is treated
				// like a connection failure, with the same status 3.
				logger.log(Level.WARNING, "TierModuleWindows.ping got NPE inside WindowsProtocol: " + e.toString());
				e.printStackTrace();

				returnValue = 3;
			}
			catch (ConnectException e)
			{
				logger.log(Level.WARNING, "Windows protocol connect failure: " + e.toString());

				returnValue = 3;
			}
			finally
			{
				// The session is ended on every path, including exceptions that are not caught.
				windowsProtocol.endSession();
			}
			windowsProtocol = null;
			return returnValue;
		}
		
		/**
		 * Returns 6 if the address is rejected, or if the OS or access point instance cannot be
		 * built. Returns 5 after handing the filled collection to the superclass. A partly built
		 * collection is simply dropped.
		 */
		private int addNewResource(String ipAddress, int osType, String osVersion)
		{
			logger.entering(CLASSNAME, "addNewResource");
			
			InetAddress address = null;
			String hostname = ipAddress;
						
			try { 
				// getCanonicalHostName does a reverse lookup and gives back the textual address
				// when that fails. If the forward lookup itself fails, hostname keeps the input
				// string.
				address = InetAddress.getByName(ipAddress);
				if (address != null)
				{
					hostname = address.getCanonicalHostName();
				}
			} catch( UnknownHostException e  ) {
				if(logger.isLoggable(Level.FINE)){		  
					logger.log(Level.FINE,"Cannot resolve IP or hostname "+ipAddress);
				}
				logger.throwing(CLASSNAME, "addNewResource", e);
			}	
			
			ResourceCollection collection = new ResourceCollection();
			ResourceInstance osInstance = null;
			ResourceInstance sapInstance = null;
			ResourceInstance ipInstance = null;
			ResourceInstance dnsInstance = null;

			if (logger.isLoggable(Level.FINE))
			{
				logger.log(Level.FINE, "Creating IPProtocolEndpoint");
			}
			
			try
			{
				ipInstance = new ResourceInstance("", null, "IPProtocolEndpoint");
				// The returned value replaces ipAddress for every later property and for the DNS
				// comparison. A null result stops everything with 6 before any other resource is
				// built.
				ipAddress = DiscoveryModuleUtilities.configureIPPrototcolEndpointAddressProperties(ipAddress, ipInstance);
				if (ipAddress == null)
				{
					if (logger.isLoggable(Level.WARNING))
					{
						logger.log(Level.WARNING, "Not creating resources, " + ipAddress + " is not manageable");
					}
					return 6;
				}
				collection.addResourceInstance("IPProtocolEndpoint", ipInstance);
			}
			catch(ResourceCollectionException e)
			{
				logger.throwing(CLASSNAME, "createManageableElements", e);
				return 6;
			}
			
			if (logger.isLoggable(Level.FINE))
			{
				logger.log(Level.FINE, "Creating OperatingSystem");
			}
			
			try
			{
				osInstance = new ResourceInstance("", null, "OperatingSystem");
				DiscoveryModuleUtilities.configureOperatingSystemProperties(ipAddress, attributes, osInstance, false);
				// Always true here, since execute calls this only for a recognized type.
				if (osType != 1)
				{
					osInstance.setProperty(new Property("OSType", Integer.valueOf(osType), 10));
				}
				osInstance.setProperty(new Property("MCType", "com.ibm.usmi.systems.endpoint.SystemsManageableEndpointFactory", 1));

				collection.addResourceInstance("OperatingSystem", osInstance);
			}
			catch(ResourceCollectionException e)
			{
				logger.throwing(CLASSNAME, "addNewResource", e);
				// Nulling the instance makes the final check skip relationships and return 6,
				// discarding the IP endpoint already added.
				osInstance = null;
			}
			
			if (logger.isLoggable(Level.FINE))
			{
				logger.log(Level.FINE, "Creating RemoteServiceAccessPoint");
			}
			
			try
			{
				sapInstance = new ResourceInstance("", null, "RemoteServiceAccessPoint");
				// The access point is configured with the "http" scheme and port 139, then tagged
				// with the DCOM access type and class. Either caught exception drops it, which
				// also leads to 6.
				DiscoveryModuleUtilities.configureRSAPProperties("http", ipAddress, DEFAULT_PORT, sapInstance);
				sapInstance.setProperty(new Property("Port", new Integer(DEFAULT_PORT), 7));
				sapInstance.setProperty(new Property("AccessType", accessType, 1));
				sapInstance.setProperty(new Property("AccessClass", accessClass, 1));
				sapInstance.setProperty(new CommunicationStateProperty(Integer.valueOf(2), Locale.getDefault()));
				sapInstance.setProperty(new Property("IPAddress", ipAddress, 1));

				collection.addResourceInstance("RemoteServiceAccessPoint", sapInstance);
			}
			catch(ResourceCollectionException e)
			{
				logger.throwing(CLASSNAME, "addNewResource", e);
				sapInstance = null;
			} catch (UnknownHostException ue) {
				logger.throwing(CLASSNAME, "addNewResource", ue);
				sapInstance = null;
			}
			
			// A DNS endpoint is added only when the resolved name differs from the (possibly
			// rewritten) address. A failed reverse lookup returns the address text, so that host
			// gets no DNS endpoint. A failure here is only logged and does not block the result.
			if (!hostname.equals(ipAddress))
			{
				if (logger.isLoggable(Level.FINE))
				{
					logger.log(Level.FINE, "Creating DNSProtocolEndpoint");
				}
				
				try
				{
					dnsInstance = new ResourceInstance("", null, "DNSProtocolEndpoint");
					dnsInstance.setProperty(new Property("Name", hostname, 1));
					dnsInstance.setProperty(new Property("Hostname", hostname, 1));

					collection.addResourceInstance("DNSProtocolEndpoint", dnsInstance);
				}
				catch(ResourceCollectionException e)
				{
					logger.throwing(CLASSNAME, "addNewResource", e);
				}
			}
			
			// only proceed if all are not null
			if (osInstance != null && sapInstance != null && ipInstance != null )
			{
				RelationshipInstance rel = null;
				if (logger.isLoggable(Level.FINE))
				{
					logger.log(Level.FINE, "Adding relationship OperatingSystem hosts RemoteServiceAccessPoint");
				}
				// The operating system gets two links to the same access point: hosts, and
				// accessedVia marked Primary. If setting Primary fails, the accessedVia link is
				// still added without it.
				rel = new RelationshipInstance(null, "hosts");
				rel.setSourceReference(osInstance);
				rel.setTargetReference(sapInstance);
				collection.addRelationshipInstance("hosts", rel);

				if (logger.isLoggable(Level.FINE))
				{
					logger.log(Level.FINE, "Adding relationship OperatingSystem accessedVia RemoteServiceAccessPoint");
				}
				rel = new RelationshipInstance(null, "accessedVia");
				rel.setSourceReference(osInstance);
				rel.setTargetReference(sapInstance);
				try
				{
					rel.setProperty(new Property("Primary", Boolean.TRUE, 15));
				}
				catch(ResourceCollectionException e)
				{
					logger.throwing(CLASSNAME, "addNewResource", e);
				}
				collection.addRelationshipInstance("accessedVia", rel);
				if (logger.isLoggable(Level.FINE))
				{
					logger.log(Level.FINE, "Adding relationship OperatingSystem hosts IPProtocolEndpoint");
				}
				rel = new RelationshipInstance(null, "hosts");
				rel.setSourceReference(osInstance);
				rel.setTargetReference(ipInstance);
				collection.addRelationshipInstance("hosts", rel);

				if (dnsInstance != null)
				{
					if (logger.isLoggable(Level.FINE))
					{
						logger.log(Level.FINE, "Adding relationship OperatingSystem hosts DNSProtocolEndpoint");
					}
					rel = new RelationshipInstance(null, "hosts");
					rel.setSourceReference(osInstance);
					rel.setTargetReference(dnsInstance);
					collection.addRelationshipInstance("hosts", rel);
				}

				if (logger.isLoggable(Level.FINEST))
				{
					logger.log(Level.FINEST, "Adding resource collection");
				}
				
				// Only this path publishes anything. A collection abandoned on an earlier return
				// is never handed to the superclass.
				super.addResourceCollection(collection);

				logger.exiting(CLASSNAME, "addNewResource");
				return 5;
			}
			else
			{
				if (logger.isLoggable(Level.FINEST))
				{
					logger.log(Level.FINEST, "One or more instances are null");
				}
				return 6;
			}
		}
			
	}	


}
