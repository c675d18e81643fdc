package com.ibm.usmi.systems.discovery.cim;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.PropertyHintList;
import com.ibm.sysmgmt.utils.UnicastThreadPool;
import com.ibm.sysmgmt.utils.UnicastThreadPoolListener;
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
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * SLP-based discovery module for CIM resources
 */
public class CIMDiscoveryModule extends SLPDiscoveryModule {

	private static final String identifier = CIMDiscoveryModule.class.getName();

	/** Supported protocol(s) for this module */
	private static SLPDiscoveryProtocol[] protocols = { new CIMDiscoveryProtocol() };

	/** Supported CIM resource types */
	private static final String[] resourceTypes = { "OperatingSystem" };

	/** Supported manageable component types */
	private static final String[] componentTypes = { "com.ibm.usmi.systems.discovery.platformagent" };

	/** The access class name for Common Information Model */
	private static final String accessClass = "com.ibm.usmi.systems.accesspoint.cim.cimsap";

	/** The access type used by CIM resources */
	private static final String ACCESSTYPE_CIM = "CIM";

	/** This module's logger reference */
	private static final Logger logger = Logger.getLogger("com.ibm.usmi.systems");

	/** The class name, used in logging */
	private static final String CLASSNAME = CIMDiscoveryModule.class.getName();

	/**
	 * Gets and returns the identifier for this module, which is this class's
	 * fully qualified type name.
	 * 
	 * @return the identifier
	 */
	public String getModuleIdentifier() {
		return CIMDiscoveryModule.class.getName();
	}

	/**
	 * Gets and returns the resource types supported by this module
	 * 
	 * @return a String array containing the resource type names
	 */
	public String[] getSupportedResourceTypes() {
		// Returns the static array itself, so a caller that changes it changes it for every
		// caller.
		return resourceTypes;
	}

	public String[] getSupportedManageableComponentTypes() {
		return componentTypes;
	}

	/**
	 * Gets and returns the protocol definitions that this module handles
	 * 
	 * @return an array of SLPDiscoveryProtocol classes
	 */
	public SLPDiscoveryProtocol[] getSupportedProtocols() {
		return protocols;
	}

	/**
	 * Creates the thread pool that runs SLP discovery for the given addresses.
	 */
	public UnicastThreadPool getSLPThreadPool(List<String> ipAddresses, UnicastThreadPoolListener listener,
			SLPConfigurationData config, BasicDiscoveryModuleAttributes attributes) {
		// A new pool is created on every call and takes its addresses from the given list.
		return new SLPThreadPool(ipAddresses, listener, config, attributes);
	}

	/**
	 * Thread pool that creates one SLP queue element per IP address.
	 */
	public class SLPThreadPool extends UnicastThreadPool {
		private SLPConfigurationData config = null;
		private BasicDiscoveryModuleAttributes attributes = null;

		public SLPThreadPool(List<String> ipAddresses, UnicastThreadPoolListener listener, SLPConfigurationData config,
				BasicDiscoveryModuleAttributes attributes) {
			// The pool is named after the module's simple class name.
			super(CIMDiscoveryModule.class.getSimpleName(), ipAddresses, listener);
			this.config = config;
			this.attributes = attributes;
		}

		@Override
		public Runnable getQueueElement(String ipAddress) {
			logger.log(Level.FINER, "Returning queue element for " + ipAddress);
			// One queue element per address. All elements share the same config and attributes
			// objects.
			return new SLPQueueElement(ipAddress, config, attributes);
		}

	}

	public class SLPQueueElement extends WBEMDiscoveryQueueElement {

		/**
		 * Kept so integration and source tokens can refer to the discovery run.
		 */
		private BasicDiscoveryModuleAttributes attributes = null;

		/**
		 * @param ipAddress
		 *            the ip address that this SLP discovery request is for
		 * @param config
		 *            the SLP configuration data
		 * @param attributes
		 *            the discovery module attributes
		 */
		public SLPQueueElement(String ipAddress, SLPConfigurationData config,
				BasicDiscoveryModuleAttributes attributes) {
			super(ipAddress, config);
			this.attributes = attributes;
			logger.log(Level.FINER, "Created SLP queue element for " + ipAddress);
		}

		/**
		 * Invoked with the SLP discovery response. For each responding system
		 * it creates the OperatingSystem, endpoint and capability resources,
		 * locates the WBEM service and, if an access point was found, adds the
		 * relationships and passes the collection to the discovery integrator.
		 * 
		 * @param discoveredAttributes
		 *            the SLP attributes, one list per response
		 */
		@Override
		public void createManageableElements(PropertyHintList[] discoveredAttributes) {
			logger.entering(CLASSNAME, "createManageableElements");

			// Each element is one SLP response handled on its own. A failed resource creation is
			// caught per resource, so it does not stop the later responses.
			for (int i = 0; i < discoveredAttributes.length; i++) {
				PropertyHintList attributeList = discoveredAttributes[i];
				Long uid = (Long) attributeList.getAttributeValue(CIMDiscoveryProtocol.PROPID_SYSTEM_UID);
				String vendor = (String) attributeList.getAttributeValue(CIMDiscoveryProtocol.PROPID_VENDOR);
				String version = (String) attributeList.getAttributeValue(CIMDiscoveryProtocol.PROPID_VERSION);
				String attrHostname = (String) attributeList.getAttributeValue(CIMDiscoveryProtocol.PROPID_HOSTNAME);
				String[] ipAddresses = (String[]) attributeList.getAttributeValue("IPv4Address");
				Integer wbemPort = (Integer) attributeList.getAttributeValue(CIMDiscoveryProtocol.PROPID_WBEM_HTTPS_PORT);

				String hostname = null;
				// get the ip address and hostname
				if (ipAddresses != null && ipAddresses.length > 0) {
					logger.log(Level.FINEST, "ip-address was specified via SLP");
					// The first advertised IPv4 address replaces ipAddress. Without an IPv4 list,
					// the address already held is used.
					ipAddress = ipAddresses[0];
				}
				if (ipAddress != null)
					logger.log(Level.FINEST, "IP address: " + ipAddress);

				if (attrHostname != null)
					logger.log(Level.FINEST, "Host name: " + attrHostname);

				if (uid != null)
					logger.log(Level.FINEST, "UID: " + uid);

				if (vendor != null)
					logger.log(Level.FINEST, "Vendor: " + vendor);

				if (version != null)
					logger.log(Level.FINEST, "Version: " + version);

				if (wbemPort != null)
					logger.log(Level.FINEST, "Wbem Port: " + wbemPort);

				// create the resource
				if (ipAddress != null && uid != null) {
					InetAddress address = null;

					// The hostname starts as the raw address. If lookup throws, or
					// getCanonicalHostName cannot resolve and returns the literal, hostname stays
					// equal to ipAddress and no DNS endpoint is created below.
					hostname = ipAddress;
					try {
						// For an IP literal this only parses the text. UnknownHostException comes
						// from malformed input or an unresolvable name.
						address = InetAddress.getByName(ipAddress);
						if (address != null) {
							hostname = address.getCanonicalHostName();
						}

					} catch (UnknownHostException e) {
						logger.log(Level.FINE, "Cannot resolve IP or hostname " + ipAddress);
						logger.throwing(CLASSNAME, "createManageableElements", e);
					}

					ResourceCollection collection = new ResourceCollection();
					ResourceInstance osInstance = null;
					ResourceInstance ipInstance = null;
					ResourceInstance swInstance = null;
					ResourceInstance dnsInstance = null;

					// create OperatingSystem resource
					logger.log(Level.FINE, "Creating OperatingSystem");
					try {

						osInstance = new ResourceInstance("", null, "OperatingSystem");
						osInstance.setProperty(new Property("Name", hostname, 1));
						// The Uid is stored as unpadded lowercase hex, e.g. 255 becomes "ff" and
						// -1 becomes "ffffffffffffffff".
						osInstance.setProperty(new Property("SystemGuid", Long.toHexString(uid), 1));
						osInstance.setProperty(new Property("SystemId", hostname, 1));
						osInstance.setProperty(new Property("PrimaryHostname", ipAddress, 1));
						osInstance.setProperty(new Property("CommunicationState", 2, 10));
						osInstance.setProperty(new Property("OperationalStatus", 12, 7));

						// The source token ties the OperatingSystem resource to the discovery run
						// described by attributes.
						String sourceTokens[] = { attributes.getDiscoveryInstanceId() };

						osInstance.setProperty(new Property("SourceTokens", sourceTokens, 20));

						osInstance.setProperty(new Property("MCType",
								"com.ibm.usmi.systems.endpoint.SystemsManageableEndpointFactory", 1));

						collection.addResourceInstance("OperatingSystem", osInstance);

					} catch (ResourceCollectionException e) {
						logger.throwing(identifier, "addNewResource", e);
					}
					// create IPProtocolEndpoint resource
					logger.log(Level.FINE, "Creating IPProtocolEndpoint");
					try {

						ipInstance = new ResourceInstance("", null, "IPProtocolEndpoint");
						ipInstance.setProperty(new Property("Name", ipAddress, 1));

						ipInstance.setProperty(new Property("Management", Boolean.TRUE, 15));

						// address is null when resolution failed, so such an endpoint is always
						// recorded as IPv4Address.
						if (address instanceof Inet6Address) {
							ipInstance.setProperty(new Property("IPv6Address", ipAddress, 1));
						} else {
							ipInstance.setProperty(new Property("IPv4Address", ipAddress, 1));
						}

						collection.addResourceInstance("IPProtocolEndpoint", ipInstance);
					} catch (ResourceCollectionException e) {
						logger.throwing(identifier, "createManageableElements", e);
					}
					// create DNSProtocolEndpoint
					if (hostname != null && !hostname.equals(ipAddress)) {
						logger.log(Level.FINE, "Creating DNSProtocolEndpoint");
						try {

							dnsInstance = new ResourceInstance("", null, "DNSProtocolEndpoint");
							dnsInstance.setProperty(new Property("Name", hostname, 1));
							dnsInstance.setProperty(new Property("Hostname", hostname, 1));

							collection.addResourceInstance("DNSProtocolEndpoint", dnsInstance);

						} catch (ResourceCollectionException e) {
							logger.throwing(CLASSNAME, "createManageableElements", e);
						}

					}
					// create Capability
					logger.log(Level.FINE, "Creating SystemsManagementSoftware Capability");
					try {
						swInstance = new ResourceInstance("", null, "Capability");
						swInstance.setProperty(new Property("Name", "IBM Director Core Services", 1));
						swInstance.setProperty(new Property("CapabilityId", "IBM Director Core Services", 1));
						swInstance.setProperty(new Property("CapabilityName", "IBM Director Core Services", 1));
						swInstance.setProperty(new Property("CapabilityType", "Systems Management Software", 1));
						// Vendor and Version come straight from the SLP response and are left off
						// the Capability when absent.
						if (vendor != null) {
							swInstance.setProperty(new Property("Vendor", vendor, 1));
						}
						if (version != null) {
							swInstance.setProperty(new Property("Version", version, 1));
						}
						collection.addResourceInstance("Capability", swInstance);
					} catch (ResourceCollectionException e) {
						logger.throwing(CLASSNAME, "createManageableElements", e);
					}

					// create the CIM RemoteServiceAccessPoint using WBEM Discovery Module
					if (osInstance != null && ipInstance != null && swInstance != null) {
						logger.log(Level.FINEST, "Locating WBEM service type for additional information");
						try {
							locateWbemService(collection, CIMDiscoveryModule.accessClass, wbemPort, true);
						} catch (Exception e) {
						}
					}

					// check collection for a Remote Service Access Point
					ResourceInstance[] resources = collection.getResources("RemoteServiceAccessPoint");
					if (resources != null && resources.length > 0) {
						RelationshipInstance rel = null;
						// add relationship
						logger.log(Level.FINE, "Adding relationship OperatingSystem hosts IPProtocolEndpoint");

						// Relationships are added after the access point check, so they exist only
						// in collections that get integrated.
						rel = new RelationshipInstance(null, "hosts");
						rel.setSourceReference(osInstance);
						rel.setTargetReference(ipInstance);
						collection.addRelationshipInstance("hosts", rel);

						// add relationship
						if (dnsInstance != null) {
							logger.log(Level.FINE, "Adding relationship OperatingSystem hosts DNSProtocolEndpoint");

							rel = new RelationshipInstance(null, "hosts");
							rel.setSourceReference(osInstance);
							rel.setTargetReference(dnsInstance);
							collection.addRelationshipInstance("hosts", rel);
						}

						// add relationship
						logger.log(Level.FINE, "Adding relationship OperatingSystem advertises Capability");

						rel = new RelationshipInstance(null, "advertises");
						rel.setSourceReference(osInstance);
						rel.setTargetReference(swInstance);
						collection.addRelationshipInstance("advertises", rel);

						// add resources to repository
						logger.log(Level.FINEST, "Adding resource collection");
						try {
							// The integrator is the one currently tracked by CIMDiscoveryPlugin. A
							// failure is logged at FINEST and the loop moves on.
							CIMDiscoveryPlugin.getDiscoveryIntegratorService().integrateData(attributes, collection);
						} catch (DiscoveryIntegratorException e) {
							logger.log(Level.FINEST, "Exception adding resources " + e.toString());
						}
						logger.exiting(identifier, "createManageableElements");
					}

				} else {
					// Logged with ipAddress, which may be null when neither the element nor the
					// response supplied one.
					logger.log(Level.SEVERE,
							"Required fields were not set in the  CIM SLP response from " + ipAddress);
				}

			}

		}

	}

}
