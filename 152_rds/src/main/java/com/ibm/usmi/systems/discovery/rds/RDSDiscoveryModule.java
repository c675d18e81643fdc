/*
 * Discovers remote management servers through SLP and turns each usable SLP response into a
 * resource collection. The module supplies a thread pool that creates one queue element per target
 * address. Each element reads the SLP hint lists and drops entries that act as a global server,
 * lack an IPv4Address value, or list one of this machine's own addresses. For each remaining entry
 * it builds an OperatingSystem, a Capability, access points, IP endpoints and the relationships
 * between them. The collection goes to the discovery integrator only when the base-class
 * validation accepts it. The module-level isSSOSAPCreated flag is shared by every queue element,
 * and it limits each hint list to one single sign-on access point.
 */
package com.ibm.usmi.systems.discovery.rds;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.PropertyHintList;
import com.ibm.sysmgmt.utils.UnicastThreadPool;
import com.ibm.sysmgmt.utils.UnicastThreadPoolListener;
import com.ibm.usmi.properties.CommunicationStateProperty;
import com.ibm.usmi.services.discovery.BasicDiscoveryModuleAttributes;
import com.ibm.usmi.services.discovery.DiscoveryModuleUtilities;
import com.ibm.usmi.services.discovery.integrator.DiscoveryIntegratorException;
import com.ibm.usmi.services.discovery.integrator.IDiscoveryIntegratorService;
import com.ibm.usmi.services.discovery.slp.SLPConfigurationData;
import com.ibm.usmi.services.discovery.slp.SLPDiscoveryModule;
import com.ibm.usmi.services.discovery.slp.SLPDiscoveryProtocol;
import com.ibm.usmi.services.discovery.slp.SLPDiscoveryQueueElement;
import com.ibm.usmi.services.localsystem.ILocalSystemService;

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
 * A discovery module registered under its own class name, which speaks only the RDS SLP protocol
 * and reports OperatingSystem as its single supported resource type.
 */
@Copyright(value = { "\n\nLicensed Materials - Property of Examplesoft\n\n(C) Copyright Examplesoft Corp. 2009, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExamplesoft Corp.\n\n\n" })
public class RDSDiscoveryModule extends SLPDiscoveryModule {

	// One protocol instance is created when the class loads, and every caller of
	// getSupportedProtocols receives this same array.
	private static SLPDiscoveryProtocol[] protocols = { new RDSDiscoveryProtocol() };
	private static final String[] resourceTypes = { "OperatingSystem" };
	// Returned unchanged by getSupportedManageableComponentTypes, so callers share this array.
	private static final String[] componentTypes = {"com.ibm.usmi.systems.discovery.richagent"};
	// Stored as the AccessClass property of every REST access point built by createSAPInstance.
	private static final String accessClass = "com.ibm.usmi.kernel.distmgmt.rds.rdssap";
	// Used twice: as the AccessType property on each REST access point, and as the only access
	// type passed to validateCollection, so the two must stay in step.
	private static final String accessType = "REST";

	public static final String DOMAIN_DIRECTOR_SERVER = "DomainDirectorServer";
	public static final String DOMAIN_SERVER = "DomainServer";

	private static final Logger logger = Logger.getLogger("com.ibm.usmi.systems.discovery.rds");
	private static final String 					IP_TOKEN = "@";
	// Resource types handed to validateCollection before integration; the collection is integrated
	// only if that check passes.
	private static final String[] REQUIRED_RES_TYPES = {"OperatingSystem", "IPProtocolEndpoint", "RemoteServiceAccessPoint"};
	private static final String CLASSNAME = RDSDiscoveryModule.class.getName();

	/**
	 * Holds if we created the SSO SAP before
	 */
	private Boolean isSSOSAPCreated = false;
	
	
	@Override
	public String getModuleIdentifier() {
		return RDSDiscoveryModule.class.getName();
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.discovery.BasicDiscoveryModule#getSupportedResourceTypes()
	 */
	@Override
	public String[] getSupportedResourceTypes() {
		return resourceTypes;
	}
	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.discovery.BasicDiscoveryModule#getSupportedManageableComponentTypes()
	 */
	@Override
	public String[] getSupportedManageableComponentTypes() {
		return componentTypes;
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.discovery.slp.SLPDiscoveryModule#getSupportedProtocols()
	 */
	@Override
	public SLPDiscoveryProtocol[] getSupportedProtocols() {
		return protocols;
	}
	
	// Called by the SLP base module with the addresses to probe, and returns the pool that turns
	// each address into an SLPQueueElement carrying the same config and attributes.
	@Override
	public UnicastThreadPool getSLPThreadPool(final List<String> ipAddresses, final UnicastThreadPoolListener listener, final SLPConfigurationData config, final BasicDiscoveryModuleAttributes attributes) {
		return new SLPThreadPool(ipAddresses, listener, config, attributes);
	}
	
	// An inner, non-static class, so the queue elements it creates are bound to the enclosing
	// module instance and share its isSSOSAPCreated flag.
	public class SLPThreadPool extends UnicastThreadPool {
		
		private SLPConfigurationData config = null;
		private BasicDiscoveryModuleAttributes attributes = null;

		public SLPThreadPool(final List<String> ipAddresses, final UnicastThreadPoolListener listener, final SLPConfigurationData config, final BasicDiscoveryModuleAttributes attributes) {
			// The pool is labelled "RDSDiscoveryProtocol" and receives the full address list; the
			// base pool calls getQueueElement once for each address it schedules.
			super("RDSDiscoveryProtocol", ipAddresses, listener);
			this.config = config;
			this.attributes = attributes;
					
		}
		

		/* (non-Javadoc)
		 * @see com.ibm.sysmgmt.utils.UnicastThreadPool#getQueueElement(java.lang.String)
		 */
		@Override
		public Runnable getQueueElement(String ipAddress) {
			// Every queue element gets the pool's config and attributes; only the address differs
			// between them.
			return new SLPQueueElement(ipAddress, config, attributes);
		}

	}
	
	// Handles a single target address, shaping its SLP hint lists and building resources from
	// them. The attributes object is later used to configure the OperatingSystem instance and to
	// pass the collection to the integrator.
	public class SLPQueueElement extends SLPDiscoveryQueueElement {

		private final BasicDiscoveryModuleAttributes attributes;

		/**
		 * Yields the nested class name used as the source label in trace statements; some messages
		 * use CLASSNAME instead.
		 */
		private final String INNER_CLASSNAME = CLASSNAME + "$SLPQueueElement";

		public SLPQueueElement(String ipAddress, SLPConfigurationData config, BasicDiscoveryModuleAttributes attributes) {
			super(ipAddress, config);
			this.attributes = attributes;
		}


		/* (non-Javadoc)
		 * @see com.ibm.usmi.services.discovery.slp.SLPDiscoveryQueueElement#supportsQueriedAddressAddition()
		 */
		@Override
		protected boolean supportsQueriedAddressAddition() {
			// Returning true lets the base class call includeQueryAddressInHintLists, so the
			// address that was queried can be added to a response that left it out.
			return true;
		}


		/* (non-Javadoc)
		 * @see com.ibm.usmi.services.discovery.slp.SLPDiscoveryQueueElement#retreiveIPAddress(com.ibm.sysmgmt.utils.PropertyHintList)
		 */
		@Override
		protected String[] retreiveIPAddress(final PropertyHintList hintList) {
			List<String> addresses = new ArrayList<String>();
			String[] array = (String[])hintList.getAttributeValue("IPv4Address");
			if (array != null) {
				for (String value : array) {
					StringTokenizer st = new StringTokenizer(value, IP_TOKEN);
					while (st.hasMoreTokens()) {
						addresses.add(st.nextToken());
					}
				}
			}
			return addresses.toArray(new String[addresses.size()]);
		}

		
		/* (non-Javadoc)
		 * @see com.ibm.usmi.services.discovery.slp.SLPDiscoveryQueueElement#includeQueryAddressInHintLists(java.util.List, java.lang.String)
		 */
		@Override
		protected void includeQueryAddressInHintLists(final List<PropertyHintList> hintLists, final String queryAddress) {
			final String METHOD_NAME = "includeQueryAddressInHintLists";
			
			// Looked up once for the whole call and compared against every hint list below.
			List<String> localSystemIPs = getLocalSystemIPAddresses();
			
			// The label lets the inner address loop skip straight to the next hint list as soon as
			// one local address matches.
			hintListLoop:
			for (PropertyHintList hintList : hintLists) {
				Object globalserver = hintList.getAttributeValue("globalserver");
				if (globalserver == null) {
					// continue on since this is the expected behavior if the endpoint is not a global server
				}
				else {
					// A globalserver value that is present but not a Boolean disqualifies the
					// list, in the same way as a true value; only a missing value or false lets
					// the list through.
					if (globalserver instanceof Boolean == false) {
						if (logger.isLoggable(Level.FINE)) {
							logger.log(Level.FINE, createQueueTraceStatement(INNER_CLASSNAME, METHOD_NAME, "globalserver attribute is not boolean type -- not using this list"));
						}
						continue;
					}
					
					boolean aGlobalServer = ((Boolean)globalserver);
					if (aGlobalServer) {
						if (logger.isLoggable(Level.FINE)) {
							logger.log(Level.FINE, createQueueTraceStatement(INNER_CLASSNAME, METHOD_NAME, "Endpoint is acting as global server, Discovering global server using REST is not supported -- not using this list"));
						}
						continue;
					}
				}
				
				// A missing IPv4Address disqualifies the list here, so the second read just below
				// can rely on the value being present.
				Object ipObject = hintList.getAttributeValue("IPv4Address");
				if (ipObject == null) {
					if (logger.isLoggable(Level.FINE)) {
						logger.log(Level.FINE, createQueueTraceStatement(INNER_CLASSNAME, METHOD_NAME, "SLP attribute value IPv4Address is null -- not using this list"));
					}
					continue;
				}
				
				List<String> ipAddresses = new ArrayList<String>();
				String[] array = (String[])hintList.getAttributeValue("IPv4Address");
				if (array != null) {
					for (String value : array) {
						StringTokenizer st = new StringTokenizer(value, IP_TOKEN);
						while (st.hasMoreTokens()) {
							ipAddresses.add(st.nextToken());
						}
					}
				}
				
				// One shared address is enough to reject the whole list, because a list naming
				// this machine describes the local system rather than a remote server.
				for (String ip : ipAddresses) {
					if (localSystemIPs.contains(ip)) {
						if (logger.isLoggable(Level.FINE)) {
							String[] slpIPs = ipAddresses.toArray(new String[ipAddresses.size()]);
							String[] localIPs = localSystemIPs.toArray(new String[localSystemIPs.size()]);
							logger.log(Level.FINE, createQueueTraceStatement(INNER_CLASSNAME, METHOD_NAME, "SLP IP addresses " + Arrays.toString(slpIPs) + " contains a local IP " + Arrays.toString(localIPs) + " -- not using this list"));
						}
						continue hintListLoop;
					}
				}
				
				
				// Set of data checks
				String uid_str = (String)hintList.getAttributeValue("uid");
				// Both uid and port must be present for a list to qualify;
				// createManageableElements applies the same requirement before it creates
				// resources.
				Integer rdsPort = (Integer)hintList.getAttributeValue("port");
				
				if (uid_str != null && rdsPort != null) {
					// Everything for this PropertyHintList looks good for adding the queried address to it
					
					// Add the token to it so this hint list will be found later
					array[0] = getQueryAddress() + IP_TOKEN + array[0];
					// The changed array is written back so that later readers of the hint list,
					// including createManageableElements, see the prefixed string.
					hintList.setAttributeValue("IPv4Address", array);
					
					if (logger.isLoggable(Level.INFO)) {
						logger.log(Level.INFO, createQueueTraceStatement(CLASSNAME, METHOD_NAME, "Added queried IP and token to String in first hint list since the queried IP was not include in the SLP response"));
					}
					// Returning here is what keeps the warning below from being logged once a list
					// has been updated.
					return;
				}
				else {
					if (logger.isLoggable(Level.FINE)) {
						if (uid_str == null) {
							logger.log(Level.FINE, createQueueTraceStatement(INNER_CLASSNAME, METHOD_NAME, "Required SLP attributes uid is null -- not using this list"));
						}
						if (rdsPort == null) {
							logger.log(Level.FINE, createQueueTraceStatement(INNER_CLASSNAME, METHOD_NAME, "Required SLP attributes port is null -- not using this list"));
						}						
					}
				}
			}
			
			// Reached only when every list was rejected or the list of hint lists was empty;
			// nothing is changed in that case.
			if (logger.isLoggable(Level.WARNING)) {
				logger.log(Level.WARNING, createQueueTraceStatement(CLASSNAME, METHOD_NAME, "No valid hint list was found to add the queried address to"));
			}
		}
		

		/**
		 * Builds one ResourceCollection from all the hint lists, with a single OperatingSystem and
		 * a single Capability shared by every list and address in this call. It then adds
		 * per-address access points, IP endpoints and relationships, validates the collection and
		 * passes it to the integrator. Nothing is created when hierarchical management is turned
		 * off.
		 */
		@Override
		public void createManageableElements(final PropertyHintList[] discoveredAttributes) {
			final String methodName = "createManageableElements";
			if (logger.isLoggable(Level.FINER)) {
				logger.log(Level.FINER, createQueueTraceStatement(
						INNER_CLASSNAME, methodName, "Entering createManageableElements()"));
			}
			
			// do not create resources if hierarchical management is not enabled
			if (!isHierarchicalMgmtEnabled()) {
				if (logger.isLoggable(Level.FINE)) {
					logger.log(Level.FINE, createQueueTraceStatement(INNER_CLASSNAME, methodName, "Hierarchical Management is not enabled, REST discovery won't be executed"));
				}
				if (logger.isLoggable(Level.FINER)) {
					logger.log(Level.FINER, createQueueTraceStatement(
							INNER_CLASSNAME, methodName, "Exiting createManageableElements()"));
				}
				return;
			}
						
			// These locals live for the whole call, so resources created for one hint list are
			// reused by the hint lists that follow it.
			ResourceCollection collection= new ResourceCollection();
			ResourceInstance osInstance = null; 
			ResourceInstance ssoSAP = null;				

			// Created at most once per call, for the first address that passes the reachability
			// checks; its vendor and version come from the hint list that triggered its creation.
			ResourceInstance swInstance = null;
		
			
			// Each hint list is filtered step by step; any failed check moves on to the next list
			// without adding anything for it.
			for (PropertyHintList hintList: discoveredAttributes) {
				Object globalserver = hintList.getAttributeValue("globalserver");
				if (globalserver == null) {
					// continue on since this is the expected behavior if the endpoint is not a global server
					if (logger.isLoggable(Level.FINEST)) {
						logger.log(Level.FINEST, createQueueTraceStatement(INNER_CLASSNAME, methodName, "globalserver slp attribute is null"));
					}
				}
				else {
					if (globalserver instanceof Boolean == false) {
						if (logger.isLoggable(Level.SEVERE)) {
							logger.log(Level.SEVERE, createQueueTraceStatement(INNER_CLASSNAME, methodName, "globalserver attribute is not boolean type"));
						}
						continue;
					}
					
					boolean aGlobalServer = ((Boolean)globalserver);
					if (aGlobalServer) {
						if (logger.isLoggable(Level.FINE)) {
							logger.log(Level.FINE, createQueueTraceStatement(INNER_CLASSNAME, methodName, "Endpoint is acting as global server, Discovering global server using REST is not supported"));
						}
						if (logger.isLoggable(Level.FINER)) {
							logger.log(Level.FINER, createQueueTraceStatement(
									INNER_CLASSNAME, methodName, "Exiting createManageableElements()"));
						}
						
						continue;
					}
				}
				
				// A missing IPv4Address skips the list, and so does a null first element just
				// below.
				Object tmpObject = hintList.getAttributeValue("IPv4Address");
				if (tmpObject == null) {
					if (logger.isLoggable(Level.FINEST)) {
						logger.log(Level.FINEST, createQueueTraceStatement(INNER_CLASSNAME, methodName, "Failed to get IP address from SLP"));
					}
					continue;
				}

				String[] ipArrayFromSLP = (String[])tmpObject;
				// Only the first array element is split here. The query address and its "@"
				// separator were added to the front of this element by
				// includeQueryAddressInHintLists.
				String ipFromSLP = ipArrayFromSLP[0]; 
				if (ipFromSLP == null) {
					if (logger.isLoggable(Level.FINEST)) {
						logger.log(Level.FINEST, createQueueTraceStatement(INNER_CLASSNAME, methodName, "Failed to get IP address from SLP"));
					}
					continue;
				} 
				
				if(logger.isLoggable(Level.FINEST)) {
					logger.log(Level.FINEST, createQueueTraceStatement(INNER_CLASSNAME, methodName, "IP address from slp : " + ipFromSLP));
				}
				
				// A string made only of "@" characters, or an empty one, produces zero tokens and
				// is skipped.
				StringTokenizer st = new StringTokenizer(ipFromSLP, IP_TOKEN);
				if (st.countTokens() == 0) {
					if (logger.isLoggable(Level.FINEST)) {
						logger.log(Level.FINEST, createQueueTraceStatement(INNER_CLASSNAME, methodName, "IP address count is 0"));
					}
					continue;
				}
				String[] ipAddresses = new String[st.countTokens()];
				for (int ii = 0; ii < ipAddresses.length; ii++) {
					ipAddresses[ii] = (String)st.nextElement();
				}
				
				
				String uuid = (String)hintList.getAttributeValue("SystemBoardUUID");
				String uid_str = (String)hintList.getAttributeValue("uid");
				Integer rdsPort = (Integer)hintList.getAttributeValue("port");
				String vendor = (String)hintList.getAttributeValue("Vendor");
				String version = (String)hintList.getAttributeValue("Version");
				
				// Fetched again for each hint list, so a failed host lookup yields an empty list
				// and removes nothing.
				List<String> localSystemIPs = getLocalSystemIPAddresses();
				// The base class reorders and filters the addresses; an empty result skips the
				// list before local addresses are even considered.
				ipAddresses = super.getOrderedManageableIPAddresses(ipAddresses, logger, INNER_CLASSNAME);
				if (ipAddresses.length == 0) {
					if (logger.isLoggable(Level.FINEST)) {
						logger.log(Level.FINEST, createQueueTraceStatement(
								INNER_CLASSNAME, methodName, "No valid IP address"));
					}
					continue;
				}

				// remove localSystemIPs from IP addresses discovered
				List<String> ipsToUse = new ArrayList<String>();
				// Local addresses are removed rather than causing the whole list to be rejected,
				// as they do in includeQueryAddressInHintLists; the list is skipped only if
				// nothing is left.
				for (String ip: ipAddresses) {
					if (!localSystemIPs.contains(ip)) {
						ipsToUse.add(ip);
					}
				}

				// Only the addresses that remain are probed and modelled further down; if every
				// address was local, the list is skipped.
				ipAddresses = ipsToUse.toArray(new String[ipsToUse.size()]);
				if (ipAddresses.length == 0) {
					if (logger.isLoggable(Level
							.FINE)) {
						logger
								.log(
										Level.FINE,
										createQueueTraceStatement(
												INNER_CLASSNAME,
												methodName,
												"No valid IPs exist after removing local IPs"));
					}
					continue;
				}
	
				
				if (logger.isLoggable(Level.FINEST)) {
					String trace = CLASSNAME + " module variables:";
					if (ipAddresses != null) {
						trace = trace.concat("\n\tIP address: " + Arrays.toString(ipAddresses));
					}
					if (uuid != null) {
						trace = trace.concat("\n\tUUID: " + uuid);
					}
					if (uid_str != null) {
						trace = trace.concat("\n\tUID: " + uid_str);
					}
					if (rdsPort != null) {
						trace = trace.concat("\n\tPort: " + rdsPort);
					}
					if (vendor != null) {
						trace = trace.concat("\n\tVendor: " + vendor);
					}
					if (version != null) {
						trace = trace.concat("\n\tVersion: " + version);
					}
					logger.log(Level.FINEST, createQueueTraceStatement(INNER_CLASSNAME, methodName, trace));
				}
	
	
				// create resources only if the required SLP attributes are set
				if (uid_str != null && rdsPort != null) {
	
					// The JMS port is optional in the response; when it is absent, 61616 is used
					// for both the reachability check and the access point's JMSPort.
					Integer jmsPort = (Integer)hintList.getAttributeValue("jmsport");
					if (jmsPort == null) {
						// default JMS port if SLP does not provide one
						jmsPort = 61616;
					}
					if(logger.isLoggable(Level.FINEST)) {
						logger.log(Level.FINEST, createQueueTraceStatement(INNER_CLASSNAME, methodName, "JMS Port : " + jmsPort));
					}
					
					// Reset for every qualifying hint list, so each such list gets at most one
					// single sign-on access point, created for its first reachable address.
					isSSOSAPCreated = false;
					
					// Each address becomes the current one in turn; every later step of this
					// iteration reads the inherited ipAddress field, not the loop variable ip.
					for (String ip: ipAddresses) {
						
						// Set IP address in base class
						super.setIpAddress(ip);
						
						// Logs the inherited ipAddress field, which was just set from ip, rather
						// than ip itself.
						if(logger.isLoggable(Level.FINEST)) {
							logger.log(Level.FINEST, createQueueTraceStatement(INNER_CLASSNAME, methodName, "Using ip-address from SLP: " + ipAddress));
						}
						
						InetAddress inetAddress = null; 
						try {
							// Both the REST port and the JMS port have to pass isReachable; if
							// either fails, or the name cannot be resolved, this address adds no
							// resources at all.
							inetAddress = InetAddress.getByName(ipAddress);
							// both the REST port and the JMS port must be reachable
							if (inetAddress != null) {
								// The REST port is probed first; if it fails, the JMS port is not
								// probed for this address.
								if (!isReachable(inetAddress, rdsPort)) {
									if (logger.isLoggable(Level.FINE)) {
										logger.log(Level.FINE, createQueueTraceStatement(INNER_CLASSNAME, methodName, "IP address not reachable, address = " + ipAddress + " at port : "+rdsPort));
									}
									continue;
								}								
								if (!isReachable(inetAddress, jmsPort)) {
									if (logger.isLoggable(Level.FINE)) {
										logger.log(Level.FINE, createQueueTraceStatement(INNER_CLASSNAME, methodName, "IP address not reachable, address = " + ipAddress + " at port: "+jmsPort));
									}
									continue;
								}
							}
						} catch (UnknownHostException e) {
							if (logger.isLoggable(Level.FINE)) {
								logger.log(Level.FINE, createQueueTraceStatement(INNER_CLASSNAME, methodName, "Cannot resolve IP or hostname " + ipAddress));
								logger.log(Level.FINE, createQueueTraceStatement(INNER_CLASSNAME, methodName, "UnknownHostException occured"), e);
							}
							continue;
						}


						ResourceInstance ipInstance = null;
						// Creating the OS lazily means a single OperatingSystem represents every
						// reachable address across all hint lists in this call.
						if (osInstance == null) {
							if (logger.isLoggable(Level.FINE)) {
								logger.log(Level.FINE, createQueueTraceStatement(INNER_CLASSNAME, methodName, "Creating OperatingSystem instance"));
							}
							try {
								// The SystemGuid comes from the SLP uid attribute, and MCType
								// selects the endpoint factory for the managed system.
								osInstance = new ResourceInstance("", null, "OperatingSystem");
								super.configureOSInstance(attributes, osInstance);
								osInstance.setProperty(new Property("SystemGuid", uid_str, 1));
						
								osInstance.setProperty(
										new Property("MCType", "com.ibm.usmi.systems.endpoint.SystemsManageableEndpointFactory",1)
										);
								
								collection.addResourceInstance("OperatingSystem",osInstance);
								
							} 
							catch (ResourceCollectionException e) {
								logger.log(Level.SEVERE, createQueueTraceStatement(INNER_CLASSNAME, methodName, "ResourceCollectionException while creating OSInstance"), e);
							}
						}
						// If OS creation threw, it stays null; the check is repeated for each
						// later address, so each one retries the creation before being skipped.
						if (osInstance == null) {
							if (logger.isLoggable(Level.FINE)) {
								logger.log(Level.FINE, createQueueTraceStatement(INNER_CLASSNAME, methodName, "OS instance could not be created" + ipAddress));
							}
							continue;
						}
						else {
							// On its first creation the Capability is also linked to the OS by an
							// "advertises" relationship; later addresses reuse both.
							if (swInstance == null) {
								if (logger.isLoggable(Level.FINE)) {
									logger.log(Level.FINE, createQueueTraceStatement(INNER_CLASSNAME, methodName, "Creating Domain Server Capability"));
								}
								try {
									
									swInstance = new ResourceInstance("", null, "Capability");
									swInstance.setProperty(
											new Property("Name", DOMAIN_DIRECTOR_SERVER, 1)
											);
									swInstance.setProperty(
											new Property("CapabilityId", DOMAIN_SERVER, 1)
											);
									swInstance.setProperty(
											new Property("CapabilityName", DOMAIN_DIRECTOR_SERVER, 1)
											);
									swInstance.setProperty(
											new Property("CapabilityType", "Management capability",1)
									);
									if (vendor != null) {
										swInstance.setProperty(
												new Property("Vendor", vendor, 1)
												);
									}
									if (version != null) {
										swInstance.setProperty(
												new Property("Version", version, 1)
												);
									} else {
										if (logger.isLoggable(Level.FINE)) {
											logger.log(Level.FINE, createQueueTraceStatement(INNER_CLASSNAME, methodName, "Version is null, using 6.2 as default"));
										}
										swInstance.setProperty(
												new Property("Version", "6.2", 1)
												);
									}

									collection.addResourceInstance("Capability", swInstance);
									if (logger.isLoggable(Level.FINE)) {
										logger.log(Level.FINE, createQueueTraceStatement(INNER_CLASSNAME, methodName, "Adding relationship OperatingSystem advertises Capability"));
									}
									RelationshipInstance rel = new RelationshipInstance(null, "advertises");
									rel.setSourceReference(osInstance);
									rel.setTargetReference(swInstance);
									collection.addRelationshipInstance("advertises", rel);
									
								} catch (ResourceCollectionException e) {
									logger.log(Level.SEVERE, createQueueTraceStatement(INNER_CLASSNAME, methodName, "Exception while creating Capability resource, skipping"), e);
									logger.throwing(INNER_CLASSNAME, methodName, e);
								}
								
							}
							
							// A failed Capability creation skips this address, and the next
							// address tries again.
							if (swInstance == null) {
								if (logger.isLoggable(Level.FINE)) {
									logger.log(Level.FINE, createQueueTraceStatement(INNER_CLASSNAME, methodName, "SW instance could not be created" + ipAddress));
								}
								continue;
							} 
							else {
								// When the response carries no baseurl, the REST context shown
								// below is used as the access point's BaseURL.
								String baseurl = (String) hintList.getAttributeValue("baseurl");
								if (baseurl == null) {
									// default webapp context of the REST service
									baseurl = "/ibm/director/rest/";
								}
								if(logger.isLoggable(Level.FINEST)) {
									logger.log(Level.FINEST, createQueueTraceStatement(INNER_CLASSNAME, methodName, "Base URL: " + baseurl));
								}
								if(logger.isLoggable(Level.FINE)) {
									logger.log(Level.FINE, createQueueTraceStatement(INNER_CLASSNAME, methodName, "Creating RemoteServiceAccessPoint"));
								}
								// May return null if building the properties throws; the
								// relationship code further down checks for this before linking
								// it.
								ResourceInstance sapInstance = createSAPInstance(
										rdsPort,
										jmsPort,
										baseurl
										);
								collection.addResourceInstance("RemoteServiceAccessPoint", sapInstance);

								// create a REST SSO SAP only ONCE for each DS
								if (isSSOSAPCreated == false) {
								
									String accessInfo = "";
									// inetAddress cannot be null here, because an unresolved
									// address already left the loop through the exception handler.
									if (inetAddress instanceof Inet6Address) {
										accessInfo = "http://" + "[" + inetAddress.getHostAddress() + "]";
									} else {
										accessInfo = "http://" + inetAddress.getHostAddress();
									}
									ssoSAP = createSingleSignOnSAPInstance(
											accessInfo,
											rdsPort);
									collection.addResourceInstance("RemoteServiceAccessPoint", ssoSAP);

									if(logger.isLoggable(Level.FINEST)) {
										logger.log(Level.FINEST, createQueueTraceStatement(INNER_CLASSNAME, methodName, "SSO SAP created for this domain server: " + this.getQueryAddress()));
									}
									
									/*
									 * Dummy hosts relationship linking the operating system to the SSO SAP
									 */
									if (logger.isLoggable(Level.FINE)) {
										logger.log(Level.FINE, createQueueTraceStatement(INNER_CLASSNAME, methodName, "Adding relationship OperatingSystem hosts RemoteServiceAccessPoint for SSO SAP"));
									}
									RelationshipInstance dummySapRel = new RelationshipInstance(null, "hosts");
									dummySapRel.setSourceReference(osInstance);
									dummySapRel.setTargetReference(ssoSAP);
									
									// Each of these two SSO relationships gets an id taken from
									// its own object identity hash; the other relationships built
									// here get no id.
									dummySapRel.setRelationshipId(String.valueOf(System.identityHashCode(dummySapRel)));
									collection.addRelationshipInstance("hosts", dummySapRel);

									// also create dummy relation for accessedVia
									if (logger.isLoggable(Level.FINE)) {
										logger.log(Level.FINE, createQueueTraceStatement(INNER_CLASSNAME, methodName, "Adding relationship OperatingSystem accessedVia RemoteServiceAccessPoint for SSO SAP"));
									}
									RelationshipInstance dummySapAccessViaRel = new RelationshipInstance(null, "accessedVia");
									dummySapAccessViaRel.setSourceReference(osInstance);
									dummySapAccessViaRel.setTargetReference(ssoSAP);
									
									dummySapAccessViaRel.setRelationshipId(String.valueOf(System.identityHashCode(dummySapAccessViaRel)));
									collection.addRelationshipInstance("accessedVia", dummySapAccessViaRel);
									
								}
								else {
									if (logger.isLoggable(Level.FINEST)) {
										logger.log(Level.FINEST, createQueueTraceStatement(INNER_CLASSNAME, methodName, "SSO SAP is already created for this domain server"));
									}
								}
								if(logger.isLoggable(Level.FINE)) {
									logger.log(Level.FINE, createQueueTraceStatement(INNER_CLASSNAME, methodName, "Creating IPProtocolEndpoint"));
								}
								try {
									// Create IPProtocolEndpoint
									ipInstance = new ResourceInstance("", null, "IPProtocolEndpoint");
									// The endpoint records both the queried address and the
									// current inherited ipAddress, which may differ when SLP
									// returned additional addresses.
									DiscoveryModuleUtilities.configureIPPrototcolEndpointAddressProperties
									(getQueryAddress(),ipAddress, ipInstance);
									collection.addResourceInstance("IPProtocolEndpoint", ipInstance);
								} catch (ResourceCollectionException e) {
									logger.throwing(CLASSNAME, 
											createQueueTraceStatement(INNER_CLASSNAME,methodName, "addNewResource"), e);
								}
								
								// A DNS endpoint for the current address is added through the base
								// class and tied to the shared OS.
								addDNSProtocolEndpointToCollection(collection, osInstance, ipAddress, logger, INNER_CLASSNAME);
								
								RelationshipInstance rel = null;
								// The "hosts" and "accessedVia" links to the REST access point are
								// added only if createSAPInstance succeeded; only the accessedVia
								// link is marked Primary.
								if (sapInstance != null) {
									if (logger.isLoggable(Level.FINE)) {
										logger.log(Level.FINE, createQueueTraceStatement(INNER_CLASSNAME, methodName, "Adding relationship OperatingSystem hosts RemoteServiceAccessPoint"));
									}
									rel = new RelationshipInstance(null, "hosts");
									rel.setSourceReference(osInstance);
									rel.setTargetReference(sapInstance);
									collection.addRelationshipInstance("hosts", rel);
									if (logger.isLoggable(Level.FINE)) {
										logger.log(Level.FINE, createQueueTraceStatement(INNER_CLASSNAME, methodName, "Adding relationship OperatingSystem accessedVia RemoteServiceAccessPoint"));
									}
									rel = new RelationshipInstance(null, "accessedVia");
									rel.setSourceReference(osInstance);
									rel.setTargetReference(sapInstance);
									try {
										rel.setProperty(new Property("Primary", Boolean.TRUE, 15));
									} catch (ResourceCollectionException e) {
										logger.logp(Level.SEVERE, CLASSNAME, methodName, "ResourceCollectionException", e);
									}
									collection.addRelationshipInstance("accessedVia", rel);
								}
	
								if (ipInstance != null) {
									if (logger.isLoggable(Level.FINE)) {
										logger.log(Level.FINE, createQueueTraceStatement(INNER_CLASSNAME, methodName, "Adding relationship OperatingSystem hosts IPProtocolEndpoint"));
									}
									rel = new RelationshipInstance(null, "hosts");
									rel.setSourceReference(osInstance);
									rel.setTargetReference(ipInstance);
									collection.addRelationshipInstance("hosts", rel);
								}
							}
						}
					}
				}
				else {
					// Logged whenever uid or port is missing; the message names the inherited
					// ipAddress field, which at this point has not been changed by this hint list.
					if (logger.isLoggable(Level.SEVERE)) {
						logger.log(Level.SEVERE, "Required fields were not set in the RDS SLP response from " + ipAddress);
					}
				}
			}
	
			// The collection is checked once, after all hint lists, against the required resource
			// types and the REST access type; if the check fails, nothing is integrated.
			if (super.validateCollection(collection, REQUIRED_RES_TYPES, new String[] {accessType}, logger, INNER_CLASSNAME)) {
				
				if (logger.isLoggable(Level.FINE)) {
					logger.log(Level.FINE, createQueueTraceStatement(INNER_CLASSNAME, methodName, "Adding resource collection"));
				}
				
				try {
					// A missing integrator service, or a DiscoveryIntegratorException, is logged
					// and otherwise ignored, so discovery of this address ends without retrying.
					IDiscoveryIntegratorService discoveryIntegratorService = getDiscoveryIntegratorService();
					if (discoveryIntegratorService == null) {
						logger.log(Level.SEVERE, "Couldn't retrieve IDiscoveryIntegratorService");
					}
					else {
						discoveryIntegratorService.integrateData(attributes, collection);
					}
				} catch (DiscoveryIntegratorException e) {
					if (logger.isLoggable(Level.WARNING)) {
						logger.log(Level.WARNING, createQueueTraceStatement(INNER_CLASSNAME, methodName, "Exception integrating resources"), e);
					}
				}
	
				if (logger.isLoggable(Level.FINER)) {
					logger.log(Level.FINER, createQueueTraceStatement(INNER_CLASSNAME, methodName, "Exiting createManageableElements()"));
				}
			}
		}


		/**
		 * Builds the REST access point for the current inherited ipAddress. It uses the https
		 * scheme with the REST port and also stores the JMS port and base URL. It returns null if
		 * either of the two checked exceptions is thrown.
		 */
		private ResourceInstance createSAPInstance(
				int rdsPort,
				int jmsPort,
				String baseurl) {
			final String methodName = "createSAPInstance";
			if(logger.isLoggable(Level.FINER)) {
				logger.entering(CLASSNAME, methodName, new String[]{Integer.toString(rdsPort),Integer.toString(jmsPort),baseurl});
			}

			try {
				ResourceInstance sapInstance = new ResourceInstance("", null, "RemoteServiceAccessPoint");
				// The helper takes the scheme, address and port; its UnknownHostException is
				// handled by the second catch below.
				DiscoveryModuleUtilities.configureRSAPProperties("https", ipAddress, rdsPort, sapInstance);
				sapInstance.setProperty(new Property("Port", rdsPort, 7)); // ENUM
				sapInstance.setProperty(new Property("AccessType", accessType, 1));
				sapInstance.setProperty(new Property("AccessClass", accessClass, 1));
				sapInstance.setProperty(new Property("OperationalStatus", 12, 7)); // ENUM

				sapInstance.setProperty(new Property("JMSPort",jmsPort,7)); //ENUM
				sapInstance.setProperty(new Property("BaseURL",baseurl,1));
				// Gives the access point its initial communication state, using the platform's
				// default locale.
				sapInstance.setProperty(new CommunicationStateProperty(2, 
						Locale.getDefault(), null));
				if(logger.isLoggable(Level.FINER)) {
					logger.exiting(CLASSNAME, methodName, sapInstance);
				}
				return sapInstance;
			} catch (ResourceCollectionException e) {
					logger.logp(Level.SEVERE, CLASSNAME, methodName, "ResourceCollectionException while creating SAPInstance", e);
			} catch (UnknownHostException e) {
				logger.logp(Level.SEVERE, CLASSNAME, methodName, "UnknownHostException while creating SAPInstance", e);
			}
			if (logger.isLoggable(Level.FINER)) {
				logger.exiting(CLASSNAME, methodName, null);
			}
			
			// Reached only after one of the two exceptions has been logged.
			return null;
		}
		
	}
	

	/**
	 * Get the hierarchical management flag via the local system service. **/
	private boolean isHierarchicalMgmtEnabled() {
		// Asks the plugin's local system service each time it is called, so a change in the
		// setting applies to the next discovery run.
		final String methodName = "isHierarchicalMgmtEnabled";
		logger.entering(CLASSNAME, methodName);
		
		ILocalSystemService localSysService = getLocalSystemService();
		// The service returned by the plugin is used without a null check.
		if(localSysService.isHierarchicalManagementEnabled()) {
			return true;
		}
		return false;
	}
	
	/**
	 * Get the local system service from the plugin.
	 **/
	private ILocalSystemService getLocalSystemService() {
		// Reads the service statically from the plugin, so every module instance sees the same
		// service.
		return RDSDiscoveryPlugin.getLocalSystemService();
	}
	
	
	/**
	 * Using the Inet classes, get a list of IPs assigned to this system.
	 * 
	 * @return Returns a list of local IP address strings. This list may
	 *         contain IPv4 and IPv6 addresses. The list will be empty if the method cannot successfully
	 *         get any address
	 */
	private static List<String> getLocalSystemIPAddresses() {
		// Static because it uses nothing from a module instance; a new list is built on every
		// call.
		final String methodName = "getLocalSystemIPAddresses";
		logger.entering(CLASSNAME, methodName);
		
		String hostName = "";
		
		List<String> localHostIPs = new ArrayList<String>();
		try {
			// Resolves this machine's host name and then every address bound to that name,
			// covering IPv4 and IPv6 forms in their textual representation.
			hostName = InetAddress.getLocalHost().getHostName();
			InetAddress addr[] = InetAddress.getAllByName(hostName);
			for (InetAddress inetAddress : addr) {
				String localhostIP = inetAddress.getHostAddress();
				if (localhostIP != null) {
					logger.log(Level.FINEST, "Local system IP address: " + localhostIP);
					localHostIPs.add(localhostIP);
				} 
			}

		} catch (java.net.UnknownHostException e) {
			// Because the exception can only come from the two lookups, before anything is added,
			// the returned list is empty in that case.
			logger.logp(Level.SEVERE, CLASSNAME, methodName, "UnknownHostException occured", e);
		}
		
		logger.exiting(CLASSNAME, methodName);
		return localHostIPs;
	}
	
	// Fetched from the plugin on each call; createManageableElements handles a null result by
	// logging and skipping integration.
	private IDiscoveryIntegratorService getDiscoveryIntegratorService() {
		return RDSDiscoveryPlugin.getDiscoveryIntegratorService();
	}
	
	/**
	 * Creates a SSO SAP Instance. This will used for SAP single sign on functionality.
	 * 
	 * @param accessInfo
	 *            base access URL of the domain server
	 * @param portNumber
	 *            REST port of the domain server
	 * @return ResourceInstance with availability and connection information for
	 *         REST MC
	 */
	private ResourceInstance createSingleSignOnSAPInstance(
			final String accessInfo,
			final int portNumber) {
		final String methodName = "createSingleSignOnSAPInstance";
		logger.entering(CLASSNAME, methodName, new String[] {
				accessInfo,
				Integer.toString(portNumber) });

		// Unlike the REST access point, this one is named "REST SAP", has CONSOLE as its access
		// type, and its access info points at the console path under accessInfo.
		ResourceInstance sapInstance = new ResourceInstance(
				"REST SAP", null,
				"RemoteServiceAccessPoint");

		try {
			sapInstance.setProperty(new Property("Name", accessInfo
					+ "/java/console", 1));
			sapInstance.setProperty(new Property("AccessInfo",
					accessInfo + "/java/console", 1));
			sapInstance.setProperty(new Property("Port", portNumber, 7));
			sapInstance.setProperty(new Property("AccessType",
					"CONSOLE", 1));
			sapInstance.setProperty(new Property("AccessState",
					"NotApplicable", 1));
			sapInstance.setProperty(new Property("AccessClass", "",
					1));
			sapInstance.setProperty(new Property("OperationalStatus",
					12, 7));
		} catch (ResourceCollectionException e) {
			logger.logp(Level.SEVERE, CLASSNAME, methodName, "error creating SSO sap instance", e);
		}
		
		// The shared flag is set here even if a property failed, so the caller will not build
		// another SSO access point for the same hint list.
		isSSOSAPCreated = true;
		logger.exiting(CLASSNAME, methodName, sapInstance.toString());
		return sapInstance;
	}

}
