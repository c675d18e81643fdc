/*
 * Discovers operating systems through agent managers and turns each reachable agent into a
 * resource collection passed to the discovery integrator. discover reads the first selected
 * protocol's properties to pick agent managers by name or IP, or all of them, and flattens the
 * address range into single IPs. It then submits a DiscoveryThread to the shared static pool and
 * returns the run identifier at once. The thread resolves the manager set through the ICasClient
 * and queries agents per manager, either all of them or only those in the address range. For each
 * agent it calls createManageableElements, checking the cancelled flag under semaphore between
 * agents and reporting progress once per manager. createManageableElements picks a primary
 * address, probes sockets, registers each usable contact with the ICasClient, and builds
 * OperatingSystem, endpoint and access point instances linked by hosts and accessedVia
 * relationships.
 */
package com.ibm.usmi.systems.discovery.agentmgr;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ManagedThreadPoolExecutor;
import com.ibm.sysmgmt.utils.UnicastThreadPool;
import com.ibm.tivoli.cas.manager.query.agent.client.QueryDetailLevel;
import com.ibm.usmi.agent.coreagent.ICoreAgent;
import com.ibm.usmi.client.cas.ICasAgentManagerData;
import com.ibm.usmi.client.cas.ICasClient;
import com.ibm.usmi.client.cas.wsproxy.PooledWSProxy;
import com.ibm.usmi.properties.CommunicationStateProperty;
import com.ibm.usmi.services.discovery.BasicDiscoveryModuleAttributes;
import com.ibm.usmi.services.discovery.DiscoveryModuleDefinition;
import com.ibm.usmi.services.discovery.DiscoveryModuleUtilities;
import com.ibm.usmi.services.discovery.DiscoveryProtocol;
import com.ibm.usmi.services.discovery.IDiscoveryModule;
import com.ibm.usmi.services.discovery.IDiscoveryStatusListener;
import com.ibm.usmi.services.discovery.integrator.DiscoveryIntegratorException;
import com.syrerio.agentmgr.resources.Agent;
import com.syrerio.agentmgr.resources.AgentContactInfo;
import com.syrerio.agentmgr.resources.AgentDescription;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class AgentManagerDiscoveryModule implements IDiscoveryModule {
	/**
	 * Static and shared by every instance; each constructor call replaces it, and it stays null
	 * until the first instance is built.
	 */
	private static DiscoveryModuleDefinition moduleDefinition = null;
	private static final String identifier = AgentManagerDiscoveryModule.class.getName();
	private static final String defaultTemplate = null;
	/**
	 * Shared protocol list placed in the module definition; discover reads properties from the
	 * protocols chosen in the attributes, not from this array.
	 */
	private static DiscoveryProtocol[] protocols = { new AgentManagerDiscoveryProtocol() };
	private static final String[] resourceTypes = { "OperatingSystem" };
	private static final String[] componentTypes = { "com.ibm.usmi.systems.discovery.richagent" };
	/**
	 * Written as the AccessClass property of each RemoteServiceAccessPoint created.
	 */
	private static final String accessClass = "com.ibm.usmi.systems.accesspoint.cas.cassap";
	/**
	 * Written as the AccessType property of each RemoteServiceAccessPoint created.
	 */
	private static final String accessType = "CAS";
	private static Logger logger = Logger.getLogger("com.ibm.usmi.systems");
	private static final String CLASSNAME = AgentManagerDiscoveryModule.class.getName();
	/**
	 * Set by cancel() and cleared when discover starts a new run. The discovery identifier passed
	 * to cancel is not checked, so it stops all runs of this instance.
	 */
	private boolean cancelled = false;
	private static final int DEFAULT_POOL_SIZE = 5;
	/**
	 * Agent manager id passed to addAgent for a contact whose web service probe returned no proxy
	 * or threw.
	 */
	public static final String UNMANAGED_STRING = "unmanaged";
	/**
	 * Static and public, so every instance submits its runs to this one pool; discover returns
	 * before the submitted run has done any work.
	 */
	public static ManagedThreadPoolExecutor threadPool = new ManagedThreadPoolExecutor(
			DEFAULT_POOL_SIZE);
	/**
	 * Per-instance lock that guards cancelled between the caller's thread and the pool thread
	 * running DiscoveryThread.
	 */
	private Object semaphore = new Object();

	/**
	 * Rebuilds the static definition from the static arrays, so the result is the same whichever
	 * instance built it last.
	 */
	public AgentManagerDiscoveryModule() {
		moduleDefinition = new DiscoveryModuleDefinition(identifier,
				protocols, resourceTypes, componentTypes);

	}

	public DiscoveryModuleDefinition getModuleDefinition() {
		return moduleDefinition;
	}

	/**
	 * The flag is only read between agents, so an agent already inside createManageableElements is
	 * finished and integrated before the run stops.
	 */
	public void cancel(String discoveryIdentifier) {
		synchronized (semaphore) {
			cancelled = true;
		}

	}

	/**
	 * The returned identifier is built from the current time in milliseconds, so two runs started
	 * in the same millisecond share one. Progress 0 is reported on the caller's thread, and
	 * everything after that runs on the pool.
	 */
	public String discover(String[] addressRange,
			BasicDiscoveryModuleAttributes attributes,
			IDiscoveryStatusListener listener) {
		logger.entering(CLASSNAME, "discover");
		String identifier = "AgentManagerDiscoveryModule##" + System.currentTimeMillis();
		String[] agentManagers = null;
		synchronized (semaphore) {
			cancelled = false;
		}
		listener.discoveryProgressUpdate(identifier, 0);

		if (attributes != null) {
			// Get the list of properties out to see what the discovery wants to
			// do
			DiscoveryProtocol protocols[] = attributes.getSelectedProtocols();
			if (protocols != null && protocols.length > 0) {
				logger.log(Level.FINEST, "Getting protocol properties");
				Property[] properties = protocols[0].getProperties();

				if (properties != null) {
					for (int i = 0; i < properties.length; i++) {
						Property property = properties[i];
						// See if the User entered a hostname or other
						// information to use as an Agent Manager.

						if ("IPv4Address".equals(property.getName())
								&& property.getValueObject() != null) {
							// A later IPv4Address property replaces an earlier one rather than
							// adding to it.
							agentManagers = (String[])property.getValueObject();
						} 
						// "true" means use all agent managers
						else if ("UseAllAgentManagers".equals(property.getName())
								&& property.getValueObject() != null)
						{
							// The break stops the scan, so "true" cancels any IPv4Address seen
							// before it, and properties after it are never read. For example,
							// [IPv4Address=["am1"], UseAllAgentManagers="true"] leaves
							// agentManagers null, meaning every manager. Any other value leaves
							// agentManagers as it was.
							if ("true"
									.equalsIgnoreCase((String) property
											.getValueObject()))
							{
								logger.log(Level.FINEST, "Using all agent managers");
								agentManagers = null;
								break;
							}
						}
						else 
						{
							logger.log(Level.WARNING,
									"Unrecognized discovery property " + property.getName());
						}
					}
				}
			}
		}

		// An empty range is treated like no range, so agents are then queried without an address
		// filter.
		if (addressRange != null && addressRange.length == 0)
		{
			addressRange = null;
		}
		// The address range array could contain ranges
		// In that case, we have to flatten the ranges into singular IPs.
		if (addressRange != null)
		{
			List<String> addressList = new ArrayList<String>();
			// First, convert the String array into a List
			for (String a : addressRange)
			{
				addressList.add(a);
			}

			addressList = UnicastThreadPool
					.getFlatIPList(addressList);
			addressRange = addressList.toArray(new String[addressList
					.size()]);
		}
		// The thread receives the settled manager list and flattened range; discover does not
		// touch them after submitting.
		DiscoveryThread discThread = new DiscoveryThread(identifier,
				listener, addressRange, agentManagers, attributes);
		threadPool.submit(discThread);	
		logger.exiting(CLASSNAME, "discover");
		
		return identifier;
	}
	
	/**
	 * Non-static inner class, so each run reads the enclosing instance's cancelled flag and
	 * semaphore.
	 */
	private class DiscoveryThread implements Runnable 
	{
		private String identifier;
		private IDiscoveryStatusListener listener;
		String[] addressRange;
		String[] agentManagers;
		BasicDiscoveryModuleAttributes attributes;

		public DiscoveryThread(String identifier,
				IDiscoveryStatusListener listener, String[] addressRange,
				String[] agentManagers,
				BasicDiscoveryModuleAttributes attributes) 
		{
			super();
			this.identifier = identifier;
			this.listener = listener;
			this.addressRange = addressRange;
			this.agentManagers = agentManagers;
			this.attributes = attributes;
		}

		public void run() {
			ICasClient casClient = (ICasClient) AgentManagerDiscoveryPlugin
					.getCasClient();
			HashMap<String, List<Agent>> amWithAgents = new HashMap<String, List<Agent>>();
			// Need to populate a list of AgentManagers
			try {
				Set<String> agentMgrs; 
								
				// A null list means no manager was named, or UseAllAgentManagers was "true".
				if(agentManagers == null) // I.e. use collect all agents
				{
					logger.log(Level.FINE, "Discovering Agents: agentManagers = null");
					agentMgrs = casClient.getAgentManagers();
				}
				else // Means use only specified agents
				{
					logger.log(Level.FINE, "Discovering Agents: agentManagers != null");
					
					logger.log(Level.FINE, "Get AM ID from AM IP address list");
					agentMgrs = new HashSet<String>();					
					// Given an IP address, go and find the agent manager UNIQUE ID
					for(int i = 0; i < agentManagers.length; i++)
					{							
						String agentManager = agentManagers[i];	
					
						List<ICasAgentManagerData> agentManagerDataList = casClient.getAgentManagersWithData();					
						for(ICasAgentManagerData agentManagerData: agentManagerDataList)
						{
							// If you find the AM ID						
							String amID = agentManagerData.getName();
							List<String> ipAddresses = agentManagerData.getIPAddresses();												
							if(amID.equalsIgnoreCase(agentManager))
							{								
								
								// It's a valid AMID
								agentMgrs.add(amID);
							}
							else
							// Check if it matches an IP Address														
							if(ipAddresses.contains(agentManager))
								agentMgrs.add(amID);
						}				
					}						
				}
				// If nothing matched, no agent query is made, amWithAgents stays empty, and the
				// run completes with no agents.
				if (agentMgrs != null && agentMgrs.size() > 0) {

					if (addressRange == null) {
						logger.log(Level.FINE, "Discovering Agents: addressRange = null");

						for (String agentMgr : agentMgrs) {
							// A manager that returns a null or empty list is left out of the map,
							// so it is not counted in progress either.
							List<Agent> a = casClient.queryAllAgentsByAM(
									agentMgr, null,
									new QueryDetailLevel[] { QueryDetailLevel.ALL });
							if (a != null && a.size() > 0) {
								logger.log(Level.FINEST, "Adding agents for AM " + agentMgr);
								amWithAgents.put(agentMgr, a);
							}
						}
					} 

					else {
						logger.log(Level.FINE, "Discovering Agents: addressRange != null");
						// User entered computers manually
						for (String agentMgr : agentMgrs) {
							// Query each agent manager for agents in the address range
							List<Agent> a = casClient.queryAgentsByIPAddressByAM(
											agentMgr, addressRange, new QueryDetailLevel[] { QueryDetailLevel.ALL });
							if (a != null && a.size() > 0) {
								logger.log(Level.FINEST, "Adding agents for AM " + agentMgr);
								amWithAgents.put(agentMgr, a);
							}
						}
					}
				}
			} catch (Exception e) {
				logger.log(Level.WARNING, "Error thrown when discovering agents:" + e.toString());
			}
			// An empty result still falls through to discoveryComplete with 0.
			if (amWithAgents.size() <= 0) {
				logger.log(Level.INFO, "No agents were discovered from the specified Agent Manager");
			} 
			else
			{								
				int count = 0;			
				Set<String> agentmanagers = amWithAgents.keySet();
				// Progress counts managers, not agents. With 3 managers, updates are
				// round(33.33)=33, round(66.67)=67, and then exactly 100 from the else branch.
				int totalSize = agentmanagers.size();
				int progressSize = 0;
				for (String amID : agentmanagers)
				{
					List<Agent> agents = amWithAgents.get(amID);						
					for (Agent agent : agents) {
						synchronized (semaphore) {
							// On cancel the run reports completion with 4 and returns; agents
							// already integrated in this run stay integrated.
							if (cancelled) {
								logger.log(Level.FINEST, "Cancel was called, hopping out of loop");
								logger.log(Level.FINEST, "Total agents created " + count);
								listener.discoveryComplete(identifier, 4);
								// Halt the loop, don't create any
								return;

							}
						}				
						createManageableElements(agent, amID);
						count++;
					}
									
					progressSize ++;
					float progressPercent = (float)progressSize/totalSize * 100f;
					if(progressPercent < 100f){
						listener.discoveryProgressUpdate(identifier, Math.round(progressPercent));
					}
					else{
						listener.discoveryProgressUpdate(identifier, 100);
					}					
				}		
				
				logger.log(Level.FINEST, "Total agents created " + count);

			}
			listener.discoveryComplete(identifier, 0);
		}	
		
		
		private String adjustPrimaryIP(String originalPrimaryIP, AgentContactInfo[] infos)
		{
			final String METHODNAME = "adjustPrimaryIP";			
			if (addressRange != null) {
				// Does the given ip address is in the address range
				if (ipAddressInAddressRange(originalPrimaryIP)) {
					String primaryIP = DiscoveryModuleUtilities
							.getManageableIPAddress(originalPrimaryIP);
					if (primaryIP != null) {
						if (logger.isLoggable(Level.FINEST)) {
							logger.logp(Level.FINEST, CLASSNAME,
									METHODNAME,
									"ObservedIPAddress {0} is in the address range and is a valid address",
									new String[] { originalPrimaryIP });
						}
						return primaryIP;
					}
				}
				// agent's primary ip is not matching any of the ip pattern,
				// use that from the available ip addresses list
				for (AgentContactInfo info : infos) {
					String ipaddress = info.getIpAddress();
					if (ipAddressInAddressRange(ipaddress)) {
						String primaryIP = DiscoveryModuleUtilities
								.getManageableIPAddress(ipaddress);
						if (primaryIP != null) {
							if (logger.isLoggable(Level.FINEST)) {
								logger
										.logp(
												Level.FINEST,
												CLASSNAME,
												METHODNAME,
												"IPAddress {0} is in the address range and is valid, replace the original primary ipaddress {1}",
												new String[] { ipaddress,
														originalPrimaryIP });
							}
							return primaryIP;
						}
					}
				}
				if( logger.isLoggable(Level.INFO )){
					logger.logp(Level.INFO, CLASSNAME, METHODNAME,
							"Could not find an IP address associated with the agent in the address range, user-entered IP address for this agent is unknown",
							new Object[] { originalPrimaryIP });
				}
				// fall thru
			}

			// if reach here, ip address is not in the address range or no
			// address range
			String primaryIP = DiscoveryModuleUtilities
					.getManageableIPAddress(originalPrimaryIP);
			if (primaryIP != null) {
				logger.logp(Level.FINEST, CLASSNAME,
						METHODNAME, "ObservedIPAddress {0} is valid address",
						new Object[] { originalPrimaryIP });
				return primaryIP;

			}
			for (AgentContactInfo info : infos) {
				String ipaddress = info.getIpAddress();
				primaryIP = DiscoveryModuleUtilities
						.getManageableIPAddress(ipaddress);
				if (primaryIP != null) {
					logger
							.logp(
									Level.FINEST,
									CLASSNAME,
									METHODNAME,
									"IPAddress {0} is valid, replace the original primary ipaddress {1}",
									new Object[] { primaryIP,
											originalPrimaryIP });
					return primaryIP;
				}
				logger.logp(Level.INFO,
						CLASSNAME, METHODNAME, "IPAddress {0} is not valid",
						new Object[] { ipaddress });
			}

			logger
					.logp(
							Level.WARNING,
							CLASSNAME,
							METHODNAME,
							"Could not find a valid ipaddress to replace the original primary ipaddress {0}",
							new Object[] { originalPrimaryIP });
			return null;

		}
		
		/**
		 * Exact string comparison against the flattened range, so a differently written form of
		 * the same address does not match. Only called when addressRange is non-null.
		 */
		private boolean ipAddressInAddressRange(String ipToMatch) {

			for (String a : addressRange) {
				if (a.equals(ipToMatch))
					return true;
			}
			return false;

		}


		/**
		 * Builds and integrates one collection for one agent. It returns early with nothing
		 * created if contact info, description, GUID or observed address is missing, if no
		 * manageable address is found, or if the primary address cannot be reached.
		 */
		public void createManageableElements(Agent agent, String amID)
		{
			logger.entering(CLASSNAME, "createManageableElements");
			AgentContactInfo[] info = agent.getAgentContactInfo();
			AgentDescription description = agent.getAgentDescription();
		
			// At least one contact is required because info[0] supplies the protocol, address type
			// and port used below.
			if (info == null || info.length <= 0 || description == null) {
				logger.log(Level.SEVERE, "No agent info and/or description was found, bailing");
				return;
			}

			String agentGUID = agent.getGuid();
			String primaryHostname = description.getObservedIPAddress();
			String label = description.getLabel();

			if (agentGUID == null || primaryHostname == null) {
				logger.log(Level.SEVERE, "No agent GUID and/or primary hostname was found, bailing");
				return;
				// Need hostname and GUID to create OperatingSystem instance
			}

			primaryHostname = primaryHostname.trim();
			int protocol = (info[0]).getProtocol();

			// Adjust the primary host name to fit the address range if
			// applicable
			primaryHostname = adjustPrimaryIP(primaryHostname, info);
			
			if (primaryHostname == null) {
				logger.log(Level.SEVERE, "The IP addresses are not in canonical form");
				return;
			}

			// Both start as the adjusted address. Only hostname is replaced by the canonical name,
			// and when lookup fails both stay equal, so no DNS endpoint is made for the primary.
			String hostname = primaryHostname;
			String ipAddress = primaryHostname;
			
			// The following try block is an attempt to always get a canonical name for the computer
			InetAddress address;
			try {
				address = InetAddress.getByName(primaryHostname);				
				if (address != null) {
					hostname = address.getCanonicalHostName();
				}
			} catch (UnknownHostException e) {
				logger.log(Level.FINE, "Cannot resolve IP or hostname "+ipAddress);
				logger.throwing(CLASSNAME, "createManageableElements", e);
			}
						
			int addrType = (info[0]).getIpAddressType();
			int port = (info[0]).getContactPort();							
			try {
				// The reachability probe uses the first contact's port against the adjusted
				// primary address; on failure the agent yields no resources at all.
				Socket s = new Socket(ipAddress, port);
				s.close();
				logger.log(Level.FINE, "System is online");
			} catch (IOException ioe) {
				logger.log(Level.SEVERE, "Could not connect to : " + ipAddress + ":" + port + "System will not be discovered");
				//System will not be discovered
				return;
			}

			int osType = agent.getOsType();
			int osArch = agent.getOsArchitecture();
			String osGUID = agent.getOsGuid();
			
			// Joined as "major.minor", e.g. releases 6 and 2 give "6.2"; like protocol, it only
			// appears in the trace below.
			String agentVersion = agent.getAgentMajorRelease()+"."+
				agent.getAgentMinorRelease();
									
			if(logger.isLoggable(Level.FINEST)){
				String trace = "AgentManagerDiscovery attributes:";
				trace = trace.concat("\n\tIP Address is " + ipAddress);
				trace = trace.concat("\n\tPrimary hostname is " + primaryHostname);
				trace = trace.concat("\n\tCreationDescription is " + label);
				trace = trace.concat("\n\tPrimary protocol is " + protocol);
				trace = trace.concat("\n\tPrimary IP address is " + ipAddress + ", type " + addrType);
				trace = trace.concat("\n\tPrimary port is " + port);
				trace = trace.concat("\n\tAgent GUID is " + agentGUID);
				trace = trace.concat("\n\tOS Type is " + osType);
				trace = trace.concat("\n\tOS Arch is " + osArch);
				trace = trace.concat("\n\tOS GUID is " + osGUID);
				trace = trace.concat("\n\tAgent Version is " + agentVersion);
				logger.log(Level.FINEST,trace);
			}
						
			// One collection per agent. Every instance and relationship for this agent goes into
			// it, and it is integrated at most once.
			ResourceCollection collection = new ResourceCollection();
			ResourceInstance osInstance = null;
			// THere will never be a case where we need more than one
			// osInstance, since the current definition holds that we are
			// creating
			// one system for each agent.
			List<ResourceInstance> sapInstances = new ArrayList<ResourceInstance>();
			List<ResourceInstance> ipInstances = new ArrayList<ResourceInstance>();
			List<ResourceInstance> dnsInstances = new ArrayList<ResourceInstance>();

			// The guest VM or agent will be represented asn an
			// OperatingSystem in the topology
			logger.log(Level.FINE, "Creating OperatingSystem");
			try {
				// If this throws before osInstance is assigned, osInstance stays null and the
				// relationship and integration step at the end is skipped.
				osInstance = new ResourceInstance("", null,
						"OperatingSystem");
				DiscoveryModuleUtilities
						.configureOperatingSystemProperties(ipAddress,
								attributes, osInstance);
				osInstance
						.setProperty(new Property("CreationDescription",
								"NativeManagedObject",
								1));
				osInstance.setProperty(new Property("OSType", osType,
						10));
				osInstance
						.setProperty(new Property(
								"MCType",
								"com.ibm.usmi.systems.endpoint.SystemsManageableEndpointFactory",
								1));

				collection.addResourceInstance("OperatingSystem",
						osInstance);
			} catch (ResourceCollectionException e) {
				logger.throwing(identifier, "createManageableElements", e);
			}
			
		    // Each contact can yield one IPProtocolEndpoint, one RemoteServiceAccessPoint, and a
		    // DNSProtocolEndpoint when its canonical name differs from its address.
		    for (int i = 0; i < info.length; i++) 
		    {
		    	String ipAddressTmp = (info[i]).getIpAddress();
		    	ipAddressTmp = ipAddressTmp.trim();
		    	
		    	String hostnameTmp = ipAddressTmp;
		    	addrType = (info[i]).getIpAddressType();
		    	port = (info[i]).getContactPort();
		    	String contactAmID = amID;
		    	
		    	// The contact matching the primary address reuses the name resolved above and is
		    	// not probed again here. Every other contact is resolved and probed on its own
		    	// port.
		    	if(ipAddressTmp.equals(ipAddress)){
		    		hostnameTmp = hostname;
		    	}
		    	else{
		    		try {
		    			InetAddress addressTmp = InetAddress.getByName(ipAddressTmp);
		    			if (addressTmp != null) {
		    				hostnameTmp = addressTmp.getCanonicalHostName();
		    			}
		    		} catch (UnknownHostException e) {
		    			logger.log(Level.FINE, "Cannot resolve IP or hostname "+ipAddressTmp);
		    			logger.throwing(CLASSNAME, "createManageableElements", e);
		    		}

		    		try {
						Socket s = new Socket(ipAddressTmp, port);
						logger.log(Level.FINE, "Able to connect to : "+ipAddressTmp+ ":" + port);
						s.close();
					} catch (IOException ioe) {
						logger.log(Level.SEVERE, "Could not connect to : "+ipAddressTmp+ ":" + port);
						// An unreachable contact gets no endpoint, access point or CAS
						// registration.
						continue;
					}
		    	}
		    	
				logger.log(Level.FINE, "Creating IPProtocolEndpoint");
				try {
					ResourceInstance ipInstance = new ResourceInstance("",
							null, "IPProtocolEndpoint");
					// The configure call returns null for an address that is not manageable; the
					// instance is then dropped before it reaches the collection.
					ipAddressTmp = DiscoveryModuleUtilities
							.configureIPPrototcolEndpointAddressProperties(ipAddress,
									ipAddressTmp, ipInstance);
					if (ipAddressTmp == null) {
						if( logger.isLoggable(Level.INFO )){
							logger.log(Level.INFO,
									"Not creating resources, " + ipAddressTmp
											+ " is not manageable");
						}							
						continue;
					} 
					collection.addResourceInstance("IPProtocolEndpoint",
								ipInstance);
					ipInstances.add(ipInstance);
				} catch (ResourceCollectionException e) {
					logger.throwing(CLASSNAME,
							"createManageableElements", e);
					continue;
				}

				logger.log(Level.FINE, "Creating RemoteServiceAccessPoint");
				try {
					ResourceInstance sapInstance = new ResourceInstance("", null,
					"RemoteServiceAccessPoint");
					// Adds the URL to the accesspoint
					DiscoveryModuleUtilities.configureRSAPProperties(
							"https", ipAddressTmp, port, sapInstance);
					// The name set by configureRSAPProperties from scheme, address and port is the
					// key registered with the CAS client.
					Property p = sapInstance.getProperty("name");
					String accessInfo = p.getValue();
					try {
						// The probe connects to the primary address with this contact's port. The
						// finally returns the pooled proxy even when getName throws, and the catch
						// below then marks the contact unmanaged.
						PooledWSProxy wsProxy = ((ICasClient) AgentManagerDiscoveryPlugin
								.getCasClient()).getPooledWebService(ipAddress, port, 
								ICoreAgent.class, null);
								// Cast service back to something we can use
								if (wsProxy != null) {
									try {
										Object serviceObj = wsProxy.getProxy();
										ICoreAgent icaPool = (ICoreAgent) serviceObj;
										icaPool.getName();
									} finally {
										((ICasClient) AgentManagerDiscoveryPlugin
												.getCasClient()).returnPooledWebService(wsProxy);
									}
								} else {
									logger.log(Level.WARNING, "Could not connect web services to : " + ipAddress + ":" + port + "System will be added as unmanaged");									
									// Only this contact is registered under UNMANAGED_STRING.
									contactAmID = UNMANAGED_STRING;
								}

					} catch (Exception e) {
						logger.log(Level.WARNING, "Could not connect web services to : " + ipAddress + ":" + port
								+ "System will be added as unmanaged because of exception", e);
						// contactAmID is declared inside the loop, so an unmanaged result affects
						// only this contact.
						contactAmID = UNMANAGED_STRING;
					}

					// This is where we are adding to the CAS, so also
					// really discovering
					logger.log(Level.FINEST, "Adding agent " + accessInfo
							+ " to AM " + contactAmID);
					((ICasClient) AgentManagerDiscoveryPlugin.getCasClient())
							.addAgent(accessInfo, contactAmID);

					// Registration with the CAS client has already happened at this point, so a
					// later failure to add the instance to the collection leaves the agent
					// registered.
					sapInstance.setProperty(new Property("Port", new Integer(port),
							7));
					sapInstance.setProperty(new Property("AccessType", accessType,
							1));
					// The OS GUID is upper-cased before it is stored as SystemId.
					sapInstance.setProperty(new Property("SystemId", osGUID.toUpperCase(),
							1));
					
					sapInstance.setProperty(new Property("AccessClass", accessClass,
							1));
					
					sapInstance.setProperty(new CommunicationStateProperty(
							2, Locale.getDefault()));
					
					sapInstance.setProperty(new Property("IPAddress", ipAddressTmp,
							1));

					collection
							.addResourceInstance("RemoteServiceAccessPoint", sapInstance);
					sapInstances.add(sapInstance);
				} catch (ResourceCollectionException e) {
					logger.throwing(identifier, "createManageableElements", e);
					continue;
				} catch (UnknownHostException ue) {
					logger.throwing(identifier, "createManageableElements UnknownHostException", ue);
				}
				
				// A DNS endpoint is made only when lookup produced a name different from the
				// address text.
				if(!hostnameTmp.equals(ipAddressTmp)){
					logger.log(Level.FINE, "Creating DNSProtocolEndpoint");
					try {
						ResourceInstance dnsInstance = new ResourceInstance("",
								null, "DNSProtocolEndpoint");
						dnsInstance.setProperty(new Property("Name", hostnameTmp,
								1));
						dnsInstance.setProperty(new Property(
								"Hostname", hostnameTmp, 1));
						collection.addResourceInstance("DNSProtocolEndpoint",
								dnsInstance);
						dnsInstances.add(dnsInstance);
					} catch (ResourceCollectionException e) {
						logger.throwing(CLASSNAME,
								"createManageableElements", e);
					}
				}
		    }
			
			
			
			// Relationships and integration need the OS instance plus at least one access point
			// and one IP endpoint. If every contact was dropped, the collection built so far is
			// discarded.
			if (osInstance != null && sapInstances.size() >= 1
					&& ipInstances.size() >= 1) {
				RelationshipInstance rel = null;
				logger.log(Level.FINE, "Adding relationship OperatingSystem hosts RemoteServiceAccessPoint");
				Iterator j = sapInstances.iterator();
				while (j.hasNext()) {
					ResourceInstance sapInstance = (ResourceInstance) j.next();
					if (sapInstance != null) {
						// Each access point gets both a hosts and an accessedVia relationship from
						// the OS, and each accessedVia is given Primary true.
						rel = new RelationshipInstance(null, "hosts");
						rel.setSourceReference(osInstance);
						rel.setTargetReference(sapInstance);
						collection.addRelationshipInstance("hosts", rel);

						logger.log(Level.FINE, "Adding relationship OperatingSystem accessedVia RemoteServiceAccessPoint");

						rel = new RelationshipInstance(null, "accessedVia");

						rel.setSourceReference(osInstance);
						rel.setTargetReference(sapInstance);
						try {
							rel.setProperty(new Property("Primary", Boolean.TRUE,
									15));
						} catch (ResourceCollectionException e) {
							logger.throwing(CLASSNAME,
									"createManageableElements", e);
						}
						collection.addRelationshipInstance("accessedVia", rel);
					}
				}
				logger
						.log(Level.FINE, "Adding relationship OperatingSystem hosts IPProtocolEndpoint");
				Iterator i = ipInstances.iterator();
				while (i.hasNext()) 
				{
					ResourceInstance ipInstance = (ResourceInstance) i.next();
					if(ipInstance != null)
					{
						rel = new RelationshipInstance(null, "hosts");					
						rel.setSourceReference(osInstance);
						rel.setTargetReference(ipInstance);
						collection.addRelationshipInstance("hosts", rel);
					}
				}
				logger
						.log(Level.FINE, "Adding relationship OperatingSystem hosts DNSProtocolEndpoint");
				Iterator k = dnsInstances.iterator();
				while (k.hasNext()) 
				{
					ResourceInstance dnsInstance = (ResourceInstance) k.next();
					if(dnsInstance != null)
					{
						rel = new RelationshipInstance(null, "hosts");					
						rel.setSourceReference(osInstance);
						rel.setTargetReference(dnsInstance);
						collection.addRelationshipInstance("hosts", rel);				
					}
				}
								
				logger.log(Level.FINEST, "Adding resource collection");
				try {
					// Integration happens once per agent, while the run loop is still going.
					AgentManagerDiscoveryPlugin
							.getDiscoveryIntegratorService().integrateData(
							attributes, collection);
				} catch (DiscoveryIntegratorException e) {
					// An integration failure is logged as a warning, and the run continues with
					// the next agent.
					logger.log(Level.WARNING, "Exception adding resources "+e.toString());
				}
				logger.exiting(CLASSNAME, "createManageableElements");
			} 
			else {
				logger.log(Level.FINEST, "One or more instances are null");
			}

			
		}
	}

	/**
	 * Maps statuses 0 to 11 through a fixed table, e.g. 4 gives 18 and 11 gives 3. Any status
	 * outside that range returns 1, the same result as status 0.
	 */
	private int convertOpStatusToUSMI(int status) {
		switch (status) {
		case 0:
			return 1;
		case 1:
			return 0;
		case 2:
			return 8;
		case 3:
			return 9;
		case 4:
			return 18;
		case 5:
			return 11;
		case 6:
			return 13;
		case 7:
			return 10;
		case 8:
			return 14;
		case 9:
			return 17;
		case 10:
			return 15;
		case 11:
			return 3;

		}
		return 1;
	}
}
