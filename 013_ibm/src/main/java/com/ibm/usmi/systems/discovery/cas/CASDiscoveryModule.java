/*
 * Discovers systems that answer an SLP query for a CAS agent and turns each response into a
 * resource collection for the discovery framework. The module supplies its protocol, resource
 * types and component types, and getQueueElement hands out one SLPQueueElement per probed address.
 * That element unpacks the address hints, and createManageableElements then builds one
 * OperatingSystem and one Capability. For each reachable, manageable address it adds an
 * IPProtocolEndpoint, a RemoteServiceAccessPoint, DNS endpoints and the relationships that link
 * them. Before building anything it may check the CAS client's default security mode and stop for
 * agents that report mode 0 or no mode. The agent manager value from SLP is resolved to an ID over
 * HTTP by convertToGUID, and the finished collection is validated before it is submitted through
 * the superclass.
 */
package com.ibm.usmi.systems.discovery.cas;

import com.ibm.director.mgr.discovery.server.activator.MgrDiscoveryServerBundleActivator;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.PropertyHintList;
import com.ibm.usmi.client.cas.ICasClient;
import com.ibm.usmi.properties.CommunicationStateProperty;
import com.ibm.usmi.services.discovery.AbstractBasicDiscoveryFeedbackListener;
import com.ibm.usmi.services.discovery.AbstractBasicDiscoveryRunnable;
import com.ibm.usmi.services.discovery.BasicDiscoveryModuleAttributes;
import com.ibm.usmi.services.discovery.DiscoveryModuleUtilities;
import com.ibm.usmi.services.discovery.slp.AbstractSLPDiscoveryModule;
import com.ibm.usmi.services.discovery.slp.SLPConfigurationData;
import com.ibm.usmi.services.discovery.slp.SLPDiscoveryProtocol;
import com.ibm.usmi.services.discovery.slp.SLPDiscoveryQueueElement;
import com.ibm.usmi.services.slp.data.Attribute;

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
 * <P>Discovery module for systems running a CAS agent, found via SLP.
 */
@Copyright(value="\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2014 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class CASDiscoveryModule extends AbstractSLPDiscoveryModule {
	/**
	 * Holds the same value as CLASSNAME; it is used as the source class in some of the throwing
	 * log calls below.
	 */
	private static final String identifier = CASDiscoveryModule.class.getName();

	/**
	 * A single static array shared by every module instance; getSupportedProtocols returns this
	 * array itself, so a change made by any caller is seen everywhere.
	 */
	private static SLPDiscoveryProtocol[] protocols = {new CASDiscoveryProtocol()};

	/** Supported resource types. */
	private static final String [] resourceTypes = { "OperatingSystem" };

	/** Supported manageable component types. */
	private static final String [] componentTypes = { "com.ibm.usmi.systems.discovery.richagent" };
	
	/**
	 * The class name of the AccessPoint used for this AccessPoint type.
	 */
	private static final String accessClass = "com.ibm.usmi.systems.accesspoint.cas.cassap";
	
	/**
	 * The type of access point.
	 */
	private static final String accessType = "CAS";
	/**
	 * Agent manager value used for agents that are not managed.
	 */
	public static final String UNMANAGED_STRING = "unmanaged";
	/**
	 * Separator between the addresses packed into one IPv4Address hint value; for example, "A@B"
	 * holds the two addresses A and B.
	 */
	private static final String IP_TOKEN = "@";


	/**
	 * Resource types the finished collection must contain. They are passed to validateCollection,
	 * and if that check fails nothing is submitted.
	 */
	private static final String [] REQUIRED_RES_TYPES =
		new String [] {
			"OperatingSystem",
			"Capability",
			"IPProtocolEndpoint",
			"RemoteServiceAccessPoint"
	};
	
	private static final Logger logger = Logger.getLogger("com.ibm.usmi.systems.discovery.cas");
	private static final String CLASSNAME = CASDiscoveryModule.class.getName();
	/**
	 * Builds the name from the class on each call instead of returning identifier, but yields the
	 * same string.
	 */
	public String getModuleIdentifier() {
		return CASDiscoveryModule.class.getName();
	}

	/**
	 * Returns the static array itself, not a copy.
	 */
	public String [] getSupportedResourceTypes() {
		return resourceTypes;
	}

	public String [] getSupportedManageableComponentTypes() {
		return componentTypes;
	}

	public SLPDiscoveryProtocol[] getSupportedProtocols() {
		return protocols;
	}
	
	/**
	 * Returns the <CODE>AbstractBasicDiscoveryRunnable</CODE> for the given address.
	 * @param ipAddress IP Address of host.
	 * @param config Configuration data.
	 * @param attributes Module definition attributes.
	 * @param listener A listener for feedback messages.
	 * @return SLP queue element.
	 */
	public AbstractBasicDiscoveryRunnable getQueueElement(String ipAddress, SLPConfigurationData config, BasicDiscoveryModuleAttributes attributes, AbstractBasicDiscoveryFeedbackListener listener) {

		if (logger.isLoggable(Level.FINEST)) {
			// The trace string is built only when FINEST logging is enabled.
			logger.log(Level.FINEST, SLPDiscoveryQueueElement.createTraceStatement(CLASSNAME + "$SLPThreadPool", "getQueueElement", ipAddress, "Returning queue element for " + ipAddress));
		}
		// Each call creates a new inner element bound to this module instance, which supplies its
		// module definition and convertToGUID.
		return new SLPQueueElement(ipAddress,config,attributes,listener);
	}
	
	/**
	 * Discovery queue element for the IP address of a discovered component.
	 */
	public class SLPQueueElement extends SLPDiscoveryQueueElement {
		/**
		 * Module definition attributes, kept for configureOSInstance when the OperatingSystem
		 * resource is built.
		 */
		private final BasicDiscoveryModuleAttributes attributes;
		/**
		 * Component name used in this element's trace statements.
		 */
		private final String INNER_CLASSNAME = CLASSNAME + "$SLPQueueElement";
		
		
		/**
		 * Constructs a new queue element.
		 * @param ipAddress IP Address of system.
		 * @param config SLP configuration data.
		 * @param attributes Module definition attributes.
		 * @param listener A listener for feedback messages.
		 */
		public SLPQueueElement(String ipAddress, SLPConfigurationData config, BasicDiscoveryModuleAttributes attributes, AbstractBasicDiscoveryFeedbackListener listener) {
			// The module definition comes from the enclosing module instance, so an element always
			// belongs to one module.
			super (CASDiscoveryModule.this.getModuleDefinition(), attributes, ipAddress, config, listener);
			this.attributes = attributes;
			if (logger.isLoggable(Level.FINEST)) {
				logger.log(Level.FINEST, createQueueTraceStatement(INNER_CLASSNAME, "SLPQueueElement", "Created SLP queue element for "+ipAddress));
			}			
		}
		
		/**
		 * Always returns true, so adding the queried address is reported as supported for this
		 * element type.
		 */
		protected boolean supportsQueriedAddressAddition() {
			return true;
		}
		
		/**
		 * Flattens every IPv4Address hint value into single addresses by splitting on '@'; for
		 * example, the values {"A@B", "C"} give {A, B, C}. Returns an empty array when the hint is
		 * absent.
		 */
		protected String[] retreiveIPAddress(PropertyHintList hintList) {
			List<String> addresses = new ArrayList<String>();
			String[] array = (String[])hintList.getAttributeValue("IPv4Address");
			if (array != null) {
				for (String value : array) {
					// StringTokenizer drops empty tokens, so "A@@B" or a trailing '@' adds no
					// empty entries.
					StringTokenizer st = new StringTokenizer(value, IP_TOKEN);
					while (st.hasMoreTokens()) {
						addresses.add(st.nextToken());
					}
				}
			}
			return addresses.toArray(new String[addresses.size()]);
		}
		
		/** 
		 * Add the query address to the hint list IP address.
		 * The query address needs to be at the begining of the list.
		 * The IP address token separator is a '@'.
		 * 
		 * @param hintLists the hint list
		 * @param queryAddress the queried ip address 
		 */
		protected void includeQueryAddressInHintLists(List<PropertyHintList> hintLists, String queryAddress) {
			// Only the first hint list is changed; the list must not be empty, or get(0) throws
			// IndexOutOfBoundsException.
			PropertyHintList hintList = hintLists.get(0);
			String[] array = (String[])hintList.getAttributeValue("IPv4Address");
			// If the first list has no IPv4Address hint, nothing is added.
			if (array != null) {
				// Prepends the address returned by getQueryAddress() to the first packed value so
				// that it becomes the first token: with query Q and array[0] "A@B", the value
				// becomes "Q@A@B". The array is changed in place and then stored back.
				array[0] = getQueryAddress() + IP_TOKEN + array[0];
				hintList.setAttributeValue("IPv4Address", array);
				
				if (logger.isLoggable(Level.INFO)) {
					logger.log(Level.INFO, createQueueTraceStatement(CLASSNAME, "includeQueryAddressInHintLists", "Added queried IP and token to String in first hint list since the queried IP was not include in the SLP response"));					
				}
			}
		}
		
		/**
		 * Adds properties which were discovered using SLP.
		 * @param discoveredAttributes PropertyHintList of discovered attributes.
		 * @param attr The array that was received from the SLP response.
		 */
		public void addDiscoveredProperty(PropertyHintList discoveredAttributes, Attribute [] attr) {
			
			// Only attributes tagged exactly SecurityMode (case-sensitive) are copied, and all
			// other tags are ignored. The raw value is kept, and createManageableElements later
			// casts SecurityMode to Integer, so a value of another type would raise
			// ClassCastException there.
			for (int j=0; j<attr.length; j++) {
				String tag = attr[j].getTag();
				Object value = attr[j].getValue();
				if (tag.equals("SecurityMode")) {
					discoveredAttributes.addAttribute("SecurityMode", new PropertyHintList.AttributeHint(7,(Object)value,tag));
				}
			}
		}
		
		/**
		 * Creates manageable elements based on the information provided by the discovered attributes.
		 * Adds them to the manager based on the requested resource types.
		 * @param discoveredAttributes Collection of discovered attributes.
		 */
		public void createManageableElements(PropertyHintList[] discoveredAttributes) {
			
			final String METHOD_NAME = "createManageableElements";
			logger.log(Level.WARNING, createQueueTraceStatement(INNER_CLASSNAME, "createManageableElements", "Starting to create ManageableElements for CAS discovery."));
			// The CAS client comes from the bundle activator. Without it no resources are created,
			// because it is needed both for the security check and for registering agents with
			// their manager.
			ICasClient casclient = MgrDiscoveryServerBundleActivator.getCasClient();
			if (casclient == null) {
				logger.log(Level.WARNING, createQueueTraceStatement(INNER_CLASSNAME, "createManageableElements", ipAddress, "CAS client is null,cancel CAS MEP creation."));
				return;
			} else {
				if (logger.isLoggable(Level.FINEST)) {
					logger.log(Level.FINEST, "Def Am:"+casclient.getDefAmSecurityMode());
				}
				// The agent's own mode matters only when the client's default security mode is 1.
				// The last non-null SecurityMode across all hint lists wins, and -1 means none was
				// reported; for example, lists carrying 2 and then 0 end with 0, and creation
				// stops.
				if (casclient.getDefAmSecurityMode() == 1) {
					int securityMode = -1;
					for (int i=0;i<discoveredAttributes.length;i++) {
						PropertyHintList ahl = discoveredAttributes[i];
						if (logger.isLoggable(Level.FINEST)) {
							logger.log(Level.FINEST, "Discovered Attributes is"+ahl);
						}
						Integer secMode = (Integer)ahl.getAttributeValue("SecurityMode");
						if (secMode != null)
							securityMode = secMode.intValue();
					}
					if (logger.isLoggable(Level.FINEST)) {
						logger.log(Level.FINEST, "SecurityMode is"+securityMode);
					}
					// Mode 0, or no mode at all, ends the method before any resource is built, so
					// nothing is submitted for this address.
					if (securityMode == 0 || securityMode == -1) {
						logger.log(Level.WARNING, createQueueTraceStatement(INNER_CLASSNAME, "createManageableElements", "Agent is legacy Mode, cancel CAS MEP creation."));
						return;						
					}
				}
			}
			
			if (logger.isLoggable(Level.FINEST)) {
				for (int i=0;i<discoveredAttributes.length;i++) {
					logger.log(Level.FINEST, "Discovered Attributes is"+discoveredAttributes[i]);
				}
			}
			// One collection gathers the resources from every hint list. osInstance and swInstance
			// are each built at most once and are then shared by all later lists and addresses.
			ResourceCollection resourceCollection = new ResourceCollection();
			ResourceInstance osInstance = null;
			ResourceInstance swInstance = null;
			
			for (int i=0;i<discoveredAttributes.length;i++) {
				PropertyHintList ahl = discoveredAttributes[i];

				Object tmpObject = ahl.getAttributeValue("IPv4Address");
				// A hint list without addresses cannot yield endpoints, so it is skipped.
				if (tmpObject == null) {
					if (logger.isLoggable(Level.FINEST)) {
						logger.log(Level.FINEST, createQueueTraceStatement(INNER_CLASSNAME, METHOD_NAME, "CAS discovery: No IP addresses in ahl, skipping"));
					}
					continue;
				}
					
				String [] tmpStr = (String [])tmpObject;
				
				// Only the first array element is split into addresses;
				// includeQueryAddressInHintLists relies on this by prepending the queried address
				// to that element.
				String ipfromslp = tmpStr[0];
				if (logger.isLoggable(Level.FINEST)) {
					logger.log(Level.FINEST, createQueueTraceStatement(INNER_CLASSNAME, METHOD_NAME, "IP address from slp : "+ipfromslp));
					
				}
				StringTokenizer st = new StringTokenizer(ipfromslp, IP_TOKEN);
				// countTokens is 0 when the value is empty or holds only '@' characters.
				if (st.countTokens() == 0){
					if (logger.isLoggable(Level.FINEST)) {
						logger.log(Level.FINEST, createQueueTraceStatement(INNER_CLASSNAME, METHOD_NAME, "IP address count is 0"));
					}
					continue;					
				}
				
				String [] ipAddresses = new String [st.countTokens()]; 
				for (int ii = 0; ii < ipAddresses.length; ii++) {
					ipAddresses[ii] = (String)st.nextElement();
				}
				logger.log(Level.WARNING, createQueueTraceStatement(INNER_CLASSNAME, METHOD_NAME, "CAS discovery: IP addresses from SLP: " + Arrays.toString(ipAddresses)));
				// These casts assume the hint value types; a hint of another type throws
				// ClassCastException, which ends the whole method.
				Integer tzOffset = (Integer)ahl.getAttributeValue("CurrentTimeZone");
				Long uid = (Long)ahl.getAttributeValue("Uid");
				String vendor = (String)ahl.getAttributeValue("Vendor");
				String version = (String)ahl.getAttributeValue("Version");
				Integer casPort = (Integer)ahl.getAttributeValue("Port");
				Integer securityMode = (Integer)ahl.getAttributeValue("SecurityMode");
				String tivguid = (String)ahl.getAttributeValue("TivGuid");
				
				String [] sysroles = (String[])ahl.getAttributeValue("SystemRoles");
				String systemName = (String)ahl.getAttributeValue("System-Name");
				
				// Uid and Port are both required. The Uid becomes the SystemGuid, and the port is
				// used for the reachability test and for the access point, so a list missing
				// either one is skipped.
				if (uid == null) {
					if (logger.isLoggable(Level.WARNING)) {
						logger.log(Level.WARNING, createQueueTraceStatement(INNER_CLASSNAME, METHOD_NAME, "Required Uid field was not set in the CAS SLP response from " + ipAddress));
					}					
					continue;
				}	
				if (casPort == null) {
					if (logger.isLoggable(Level.WARNING)) {
						logger.log(Level.WARNING, createQueueTraceStatement(INNER_CLASSNAME, METHOD_NAME, "Required Port field was not set in the CAS SLP response from " + ipAddress));
					}					
					continue;
				}
				// The superclass orders and filters the addresses. The first address left becomes
				// this element's address, and an empty result skips the list.
				ipAddresses = super.getOrderedManageableIPAddresses(ipAddresses,logger,INNER_CLASSNAME);
				if (ipAddresses.length == 0)
					continue;
				else
					super.setIpAddress(ipAddresses[0]);
				
				if (logger.isLoggable(Level.FINEST)) {
					logger.log(Level.FINEST, createQueueTraceStatement(INNER_CLASSNAME, METHOD_NAME, "Using ip-address from SLP: "+ipAddress));
				}
				
				String casManager = (String)ahl.getAttributeValue("AgentManager");
				
				// Resolves the AgentManager value to an ID, possibly by calling the manager over
				// HTTP; null and "unmanaged" pass through unchanged.
				casManager = CASDiscoveryModule.this.convertToGUID(casManager,ipAddresses);
				
				if (logger.isLoggable(Level.FINEST)) {
					// The trace is assembled only when FINEST is on; a missing SecurityMode is
					// shown as 0, which matches the value stored in AgentSecurity.
					String trace = CLASSNAME + " module variables:";
					if (tzOffset != null)
						trace += "\n\tTimezone Offset: " + tzOffset;
					if (uid != null)
						trace += "\n\tUID: " + uid;
					if (vendor != null)
						trace += "\n\tVendor: " + vendor;
					if (version != null)
						trace += "\n\tVersion: " + version;
					if (casPort != null)
						trace += "\n\tPort: " + casPort;
					if (casManager != null)
						trace += "\n\tAgent Manager: " + casManager;
					if (tivguid != null)
						trace += "\n\tTivoli GUID: " + tivguid;
					trace += "\n\tSecurityMode: " + (securityMode == null ? 0 : securityMode.intValue());
					
					logger.log(Level.FINEST, createQueueTraceStatement(INNER_CLASSNAME, METHOD_NAME, trace));
				}							
				
				// The Uid is stored as hex without padding; for example, 255 becomes "ff".
				String uidString = Long.toHexString(uid.longValue());
				
				// The OperatingSystem resource is built from the first list that reaches this
				// point; later lists do not change its properties.
				if (osInstance == null) {
					try {
						osInstance = new ResourceInstance("",null,"OperatingSystem");
						super.configureOSInstance(attributes,osInstance);
						osInstance.setProperty(new Property("CreationDescription", "NativeManagedObject", 1));
						osInstance.setProperty(new Property("SystemGuid", uidString, 1));
						osInstance.setProperty(new Property("AgentSecurity", Integer.valueOf(securityMode == null ? 0 : securityMode.intValue()), 7));
						if (logger.isLoggable(Level.FINEST)) {
							logger.logp(Level.FINEST, INNER_CLASSNAME, METHOD_NAME, "set AgentSecurtiy in RI as "+(securityMode == null ? 0 : securityMode.intValue()));
						}

						if (tzOffset != null) {
							// The offset is narrowed to a short before it is stored.
							osInstance.setProperty(new Property("CurrentTimeZone", Short.valueOf(tzOffset.shortValue()), 6));
						}
					
						if (systemName != null) {
							osInstance.setProperty(new Property("SystemName", systemName, 1));
						}

						// Any role that contains the substring "closed" (case-sensitive) marks the
						// system Hidden; several matching roles simply set the same property
						// again.
						for (int j=0;sysroles != null && j<sysroles.length;j++) {
							if (sysroles[j] != null && sysroles[j].indexOf("closed") >= 0) {
								osInstance.setProperty(new Property("Hidden",Boolean.TRUE,15));
							}
						}
	
						osInstance.setProperty(new Property("MCType","com.ibm.usmi.systems.endpoint.SystemsManageableEndpointFactory", 1));
						resourceCollection.addResourceInstance("OperatingSystem",osInstance);
						logger.log(Level.WARNING, createQueueTraceStatement(INNER_CLASSNAME, METHOD_NAME, "Successfully created OperatingSystem for CAS discovery on System: " + systemName));
					}
					catch (ResourceCollectionException ex) {
						// The failure is logged and not rethrown, so the loop carries on.
						logger.log(Level.WARNING, createQueueTraceStatement(INNER_CLASSNAME, METHOD_NAME, "Exception while creating OS resource, skipping"), ex);
						logger.throwing(identifier, METHOD_NAME, ex);
					}
				}
				
				// create the manageable elements	
				if (osInstance != null) {
					// The Capability and its advertises relationship are also created only once,
					// using the vendor and version of the list being processed at that moment.
					if (swInstance == null) {
						if (logger.isLoggable(Level.FINE)) {
							logger.log(Level.FINE, createQueueTraceStatement(INNER_CLASSNAME, "createManageableElements", "Creating SystemsManagementSoftware Capability"));
						}						
						try {
							
							swInstance = new ResourceInstance("",null,"Capability");
							swInstance.setProperty(new Property("Name","IBM Director Agent",1));
							swInstance.setProperty(new Property("CapabilityId", "IBM Director Agent", 1));
							swInstance.setProperty(new Property("CapabilityName", "IBM Director Agent", 1));
							swInstance.setProperty(new Property("CapabilityType", "Systems Management Software", 1));
							
							if (vendor != null)
								swInstance.setProperty(new Property("Vendor", vendor, 1));
							if (version != null)
								swInstance.setProperty(new Property("Version", version, 1));
							
							resourceCollection.addResourceInstance("Capability",swInstance);

							if (logger.isLoggable(Level.FINE)) {
								logger.log(Level.FINE, createQueueTraceStatement(INNER_CLASSNAME, "createManageableElements", "Adding relationship OperatingSystem advertises Capability"));
							}							
							RelationshipInstance rel = new RelationshipInstance(null,"advertises");
							rel.setSourceReference(osInstance);
							rel.setTargetReference(swInstance);
							resourceCollection.addRelationshipInstance("advertises",rel);

						}
						catch (ResourceCollectionException ex) {
							logger.log(Level.WARNING, createQueueTraceStatement(INNER_CLASSNAME, "createManageableElements", "Exception while creating Capability resource, skipping"), ex);
							logger.throwing(CLASSNAME, "createManageableElements", ex);
						}
					}
					
					// Endpoints are created only when a Capability instance exists.
					if (swInstance != null) {
					
					for (int j=0;j<ipAddresses.length;j++) {
						// This local ipAddress shadows the ipAddress used in the earlier log
						// calls; from here on it names the address being processed.
						String ipAddress = ipAddresses[j];

						if (logger.isLoggable(Level.FINEST)) {
							logger.log(Level.FINEST, createQueueTraceStatement(INNER_CLASSNAME, METHOD_NAME, "IP address: "+ipAddress));
						}
					
						ResourceInstance sapInstance = null;
						ResourceInstance ipInstance = null;

						// check reachability
						InetAddress address = null;
						try {
							// getByName may perform a DNS lookup for a host name; a name that
							// cannot be resolved skips only this address.
							address = InetAddress.getByName(ipAddress);
							
							// An address counts as reachable only if a TCP connection to the agent
							// port succeeds; addresses that fail get no resources.
							if (address != null && !isReachable(address, casPort)){
								if (logger.isLoggable(Level.FINE)) {
									logger.log(Level.FINE, createQueueTraceStatement(INNER_CLASSNAME, METHOD_NAME, ipAddress, "IP address not reachable, address = " + ipAddress));
								}
								continue;
							}
						} catch (UnknownHostException ex) {
							if (logger.isLoggable(Level.FINE)) {
								logger.log(Level.FINE, createQueueTraceStatement(INNER_CLASSNAME, METHOD_NAME, ipAddress, "Cannot resolve IP or hostname " + ipAddress));
							}
							logger.throwing(CLASSNAME, "createManageableElements", ex);
							continue;
						}
						
						if (logger.isLoggable(Level.FINE)) {
							logger.log(Level.FINE, createQueueTraceStatement(INNER_CLASSNAME, METHOD_NAME, ipAddress, "Creating IPProtocolEndpoint"));
						}							
						try {
							ipInstance = new ResourceInstance("",null,"IPProtocolEndpoint");
							// The helper may return a different address string, which is then used
							// for the access point and the relationships below. It may also return
							// null when the address is not manageable; in that case the address is
							// skipped and the endpoint instance is dropped.
							ipAddress = DiscoveryModuleUtilities.configureIPPrototcolEndpointAddressProperties(getQueryAddress(), ipAddress, ipInstance);
							if (ipAddress == null) {
								//log an informational message - not an error
								if (logger.isLoggable(Level.INFO)) {
									logger.log(Level.INFO, createQueueTraceStatement(INNER_CLASSNAME, METHOD_NAME, ipAddress, "Not creating resources, " + ipAddress + " is not manageable"));
								}								
								continue;
							}
							
							resourceCollection.addResourceInstance("IPProtocolEndpoint",ipInstance);
							if (logger.isLoggable(Level.FINE)) {
								logger.log(Level.FINE, createQueueTraceStatement(INNER_CLASSNAME, METHOD_NAME, ipAddress, "Successfully created the IPPE instance with ipAddress: " + ipAddress));
							}							
						}
						catch (ResourceCollectionException ex) {
							logger.log(Level.WARNING, createQueueTraceStatement(INNER_CLASSNAME, METHOD_NAME, ipAddress, "Exception while creating IPPE resource, skipping"), ex);
							logger.throwing(CLASSNAME, "createManageableElements", ex);
							continue;
						}
						// create RemoteServiceAccessPoint resource	
						try {
							sapInstance = new ResourceInstance("",null,"RemoteServiceAccessPoint");
							// The access point is configured for https on the agent port.
							DiscoveryModuleUtilities.configureRSAPProperties("https", ipAddress, casPort, sapInstance);
							sapInstance.setProperty(new Property("Port",new Integer(casPort),7));
							sapInstance.setProperty(new Property("AccessType",accessType,1));
							sapInstance.setProperty(new Property("AccessClass", accessClass, 1));
						
							// The name property read here becomes the access info passed to
							// addAgentWithUID.
							Property p = sapInstance.getProperty("name");
							String accessInfo = (String)p.getValue();
							
							// The agent is registered with its manager whenever a manager value
							// exists, even "unmanaged". AgentManager, however, is set on the
							// access point only for a real manager, so "unmanaged" registers the
							// agent but leaves AgentManager unset.
							boolean managed = false;
							if (casManager != null && !casManager.equals(UNMANAGED_STRING))
								managed = true;
							if (casManager != null) {
								casclient.addAgentWithUID(accessInfo, casManager, uidString);
							}
							
							if (managed)
								sapInstance.setProperty(new Property("AgentManager",casManager,1));
							
							if (tivguid != null)
								sapInstance.setProperty(new Property("SystemId",tivguid,1));
							
							// The IPC path is the fixed prefix "CAS::" followed by the address,
							// for example CAS::A.
							String ipcPath = "CAS::" + ipAddress;
						
							if (logger.isLoggable(Level.FINEST)) {
								logger.log(Level.FINEST, createQueueTraceStatement(INNER_CLASSNAME, METHOD_NAME, ipAddress, "Setting CAS IPC Path to " + ipcPath));
							}							
							sapInstance.setProperty(new Property("IPCPath", ipcPath, 1));
							sapInstance.setProperty(new CommunicationStateProperty(Integer.valueOf(2),Locale.getDefault()));
							sapInstance.setProperty(new Property("IPAddress",ipAddress,1));
							resourceCollection.addResourceInstance("RemoteServiceAccessPoint",sapInstance);
							if (logger.isLoggable(Level.FINE)) {
								logger.log(Level.FINE, createQueueTraceStatement(INNER_CLASSNAME, METHOD_NAME, ipAddress, "Successfully created RemoteServiceAccessPoint with accessInfo: " + accessInfo));
							}							
						}
						catch (ResourceCollectionException ex) {
							logger.log(Level.WARNING, createQueueTraceStatement(INNER_CLASSNAME, METHOD_NAME, ipAddress, "Exception while creating RSAP resource, skipping"), ex);
							logger.throwing(identifier, METHOD_NAME, ex);
							continue;
						} catch (UnknownHostException ue) {
							logger.throwing(identifier, METHOD_NAME, ue);
							continue;
						}
						
						//Create a DNS entries
						super.addDNSProtocolEndpointToCollection(resourceCollection, osInstance, ipAddress, logger, INNER_CLASSNAME);
						
						RelationshipInstance rel = null;

						if (logger.isLoggable(Level.FINE)) {
							logger.log(Level.FINE, createQueueTraceStatement(INNER_CLASSNAME, METHOD_NAME, ipAddress, "Adding relationship OperatingSystem hosts RemoteServiceAccessPoint"));
						}							
						rel = new RelationshipInstance(null,"hosts");
						rel.setSourceReference(osInstance);
						rel.setTargetReference(sapInstance);
						resourceCollection.addRelationshipInstance("hosts",rel);

						if (logger.isLoggable(Level.FINE)) {
							logger.log(Level.FINE, createQueueTraceStatement(INNER_CLASSNAME, METHOD_NAME, ipAddress, "Adding relationship OperatingSystem accessedVia RemoteServiceAccessPoint"));
						}							
						// Every access point created is flagged Primary; if setting the flag
						// fails, the relationship is still added without it.
						rel = new RelationshipInstance(null,"accessedVia");
						rel.setSourceReference(osInstance);
						rel.setTargetReference(sapInstance);
						try {
							rel.setProperty(new Property("Primary",Boolean.TRUE,15));
						} catch (ResourceCollectionException ex) {
							logger.throwing(CLASSNAME, "createManageableElements", ex);
						}
						resourceCollection.addRelationshipInstance("accessedVia",rel);

						if (logger.isLoggable(Level.FINE)) {
							logger.log(Level.FINE, createQueueTraceStatement(INNER_CLASSNAME, METHOD_NAME, ipAddress, "Adding relationship OperatingSystem hosts IPProtocolEndpoint"));
						}							
						rel = new RelationshipInstance(null,"hosts");
						rel.setSourceReference(osInstance);
						rel.setTargetReference(ipInstance);
						resourceCollection.addRelationshipInstance("hosts",rel);
					}
					}
				}
			}
			// If validation against the required types and the CAS access type fails, the
			// collection is discarded and nothing is submitted.
			if(!super.validateCollection(resourceCollection,REQUIRED_RES_TYPES,new String[]{accessType},logger,INNER_CLASSNAME)) {
				return;
			}
			logger.log(Level.WARNING, createQueueTraceStatement(INNER_CLASSNAME, METHOD_NAME, "Starting to notify RCS with the resourceCollection created. "));
			super.addResourceCollection(resourceCollection);
			logger.log(Level.WARNING, createQueueTraceStatement(INNER_CLASSNAME, METHOD_NAME, "Done with ManageableElements creation for CAS discovery. "));
		}
	}
	/**
	 * Turns an agent manager address into the ID that manager reports. A loopback address is
	 * replaced by the agent's own addresses from SLP, and a lookup error falls back to the raw
	 * value. The candidates are queried in turn and the first ID found is returned.
	 */
	private String convertToGUID(String amip,String[] agentIPs) {
		if (amip == null || amip.equals(UNMANAGED_STRING))
			return amip;
		
		String[] amIPs = null;
		try {
			InetAddress inetAddr = InetAddress.getByName(amip.trim());
			if (!inetAddr.isLoopbackAddress()) {
				amIPs = new String[]{amip};
			} else {
				logger.logp(Level.INFO,CLASSNAME,"convertToGUID","agentmgr ip in slp is localhost, try to adjust w/ agent ip {0} from slp",new Object[]{Arrays.toString(agentIPs)});				
				amIPs = agentIPs; 
			}
		} catch (Exception ue) {
			logger.logp(Level.WARNING,CLASSNAME,"convertToGUID","Exception parsing agentmgr ipAddress",ue);
			amIPs = new String[]{amip};
		}
				
		
		logger.logp(Level.FINEST,CLASSNAME,"convertToGUID","agentmgr ip list is ",new Object[]{Arrays.toString(amIPs)});
		for (String amipElememt : amIPs) {
			try {
				// Each candidate is queried over plain HTTP on fixed port 9513 at /AgentMgr/Info;
				// a failure only moves on to the next candidate.
				URL url = new URL("http",amipElememt.trim(),9513, "/AgentMgr/Info");
	            URLConnection uc = url.openConnection();
	            InputStreamReader input = new InputStreamReader(uc.getInputStream());
	            BufferedReader in = new BufferedReader(input);
	            try {
	            String inputLine;
	            while ((inputLine = in.readLine()) != null) {
	            	// the agent manager ID follows the "instance ID" marker on the same line
	            	if (inputLine.contains("instance ID") && inputLine.length() >= inputLine.indexOf("instance ID") + 57) {
	            		String amID = inputLine.substring(inputLine.indexOf("instance ID") + 25,inputLine.indexOf("instance ID") + 57).trim();
	            		return amID;
	            	}
	            }
	            } finally {
	            // Both readers are closed on every exit from the loop, including the early return.
	            in.close();
	            input.close();
	            }
			} catch (MalformedURLException mfue) {
				logger.logp(Level.WARNING,CLASSNAME,"<==> addAgentManager","Exception parsing ipAddress" + mfue);
			} catch( IOException ioe) {
				logger.logp(Level.WARNING,CLASSNAME,"<==> addAgentManager","Exception parsing ipAddress" + ioe);
			}
		}
		// Reached when no candidate returned an ID, so the caller gets back the original address
		// string.
		return amip;
	}
	
	/**
	 * Reports whether a TCP connection to the port can be opened, and closes the socket at once.
	 * Any IOException, including a refused connection, yields false. No connect timeout is given,
	 * so the wait on a host that does not answer is left to the platform default.
	 */
	private boolean isReachable(InetAddress inetAddr, int port)  {
		boolean reachable = false;
		try {
			Socket s = new Socket(inetAddr, port);
			s.close();

			if (logger.isLoggable(Level.FINE)) {
				logger.log(Level.FINE, "Able to connect to " + inetAddr);
			}
			reachable = true;
		} catch (IOException e) {
			logger.log(Level.WARNING, "Could not connect to " + inetAddr);
			
		}
		return reachable;
	}
}
