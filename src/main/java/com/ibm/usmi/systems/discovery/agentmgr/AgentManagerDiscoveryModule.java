/*
 * Discovers agents registered with agent managers through the CAS client and turns each reachable
 * agent into a resource collection that is handed to the discovery integrator. The collection
 * holds an operating system plus IP, remote access point and DNS endpoints. discover reads the
 * first selected protocol's properties to choose the managers, normalises the address range,
 * queues one DiscoveryThread on the shared static pool and returns the run identifier at once. The
 * thread queries agents per manager, calls createManageableElements for each agent and reports
 * progress and completion to the listener. The cancelled flag, guarded by semaphore, is shared by
 * cancel, discover and every thread of the instance.
 */
package com.ibm.usmi.systems.discovery.agentmgr;

import com.ibm.director.mgr.discovery.server.activator.MgrDiscoveryServerBundleActivator;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipInstance;
import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ManagedThreadPoolExecutor;
import com.ibm.sysmgmt.utils.UnicastThreadPool;
import com.ibm.tivoli.cas.manager.query.agent.client.QueryDetailLevel;
import com.ibm.usmi.client.cas.ICasAgentManagerData;
import com.ibm.usmi.client.cas.ICasClient;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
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

@Copyright("\n\n" +
		"Licensed Materials - Property of IBM\n\n" +
		"(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"IBM Corp.\n\n\n")
public class AgentManagerDiscoveryModule implements IDiscoveryModule {
	/**
	 * Static, yet replaced by every constructor call, so getModuleDefinition returns whatever the
	 * latest construction built; the inputs are all static, so each build carries the same values.
	 */
	private static DiscoveryModuleDefinition moduleDefinition =
		null;

	private static final String identifier = AgentManagerDiscoveryModule.class.getName();
	private static final String defaultTemplate = null;

	private static DiscoveryProtocol[] protocols = {
		new AgentManagerDiscoveryProtocol()};

	/**
	 * Advertised only through the module definition; createManageableElements builds a matching
	 * OperatingSystem instance per agent.
	 */
	private static final String[] resourceTypes = {
		"OperatingSystem"};
	private static final String[] componentTypes = {
		"com.ibm.usmi.systems.discovery.richagent"};

	/**
	 * Both are written onto every RemoteServiceAccessPoint created in createManageableElements, as
	 * AccessClass and AccessType.
	 */
	private static final String accessClass = "com.ibm.usmi.systems.accesspoint.cas.cassap";
	private static final String accessType = "CAS";

	private static Logger logger = Logger.getLogger("com.ibm.usmi.systems.discovery.agentmgr");
	private static final String CLASSNAME = AgentManagerDiscoveryModule.class.getName();
	/**
	 * Set by cancel and read by every DiscoveryThread of this instance, whatever discovery
	 * identifier was passed. discover sets it back to false when it starts a new run.
	 */
	private boolean cancelled = false;

	private static final int DEFAULT_POOL_SIZE = 5;

	/**
	 * Shared by every instance of the module; each discover call submits exactly one
	 * DiscoveryThread to it.
	 */
	public static ManagedThreadPoolExecutor threadPool =
		new ManagedThreadPoolExecutor(DEFAULT_POOL_SIZE);
	/**
	 * Lock object for cancelled: cancel, discover and the per-agent check in run all read or write
	 * the flag only while holding it.
	 */
	private Object semaphore = new Object();

	public AgentManagerDiscoveryModule() {
		moduleDefinition =
		    new DiscoveryModuleDefinition(
				identifier, protocols,
		        resourceTypes, componentTypes);
	}

	@Override
	public DiscoveryModuleDefinition getModuleDefinition() {
		return(moduleDefinition);
	}

	@Override
	public void cancel(String discoveryIdentifier) {
		// The write is made under the same lock the threads check under, so a running loop sees it
		// before its next agent.
		synchronized(semaphore) {
			cancelled = true;
		}
	}

	@Override
	public String discover(String[] addressRange,
		BasicDiscoveryModuleAttributes attributes,
		IDiscoveryStatusListener listener) {

		logger.entering(CLASSNAME, "discover");

		// String identifier is in the form of simple classname + ## + timestamp
		String identifier = "AgentManagerDiscoveryModule##" +
			System.currentTimeMillis();

		// Null means every manager the CAS client knows; a non-null array holds entries matched
		// later against manager names and addresses.
		String[] agentManagers = null;
		// Cleared before anything else, so a cancel left over from an earlier run does not stop
		// this one.
		synchronized(semaphore) {
			cancelled = false;
		}
		// The listener gets 0% before the thread is queued, so progress is reported even if the
		// thread has not started.
		listener.discoveryProgressUpdate(identifier, 0);

		if ( attributes != null ) {
			// Only the first selected protocol's properties are read; any further protocols are
			// ignored.
			DiscoveryProtocol[] protocols = attributes.getSelectedProtocols();
			if ( protocols != null && protocols.length >  0 ) {
				if (logger.isLoggable(Level.FINEST)) {
					logger.log(Level.FINEST, "Getting protocol properties");
				}
				Property[] properties = protocols[0].getProperties();
				if ( properties != null ) {
					for ( int i = 0 ; i < properties.length ; i++ ) {
						Property property = properties[i];
						if ( "IPv4Address".equals(property.getName()) &&
							 ( property.getValueObject() != null ) ) {
							// The value must be a String[]; a later IPv4Address property
							// overwrites an earlier one.
							agentManagers = (String[]) property.getValueObject();
						} else if ( "UseAllAgentManagers".equals(property.getName()) &&
								 	( property.getValueObject() != null ) ) {
							// A true value clears any list read so far and ends the loop, so
							// properties after it are not read at all; any other value leaves the
							// list as it was. Example: IPv4Address followed by
							// UseAllAgentManagers=true yields null, meaning all managers.
							if ( "true".equalsIgnoreCase((String) property.getValueObject()) ) {
								if (logger.isLoggable(Level.FINEST)) {
									logger.log(Level.FINEST, "Using all agent managers");
								}
								agentManagers = null;
								break;
							}
						} else {
							logger.log(Level.WARNING, "Unrecognized discovery property " + property.getName());
						}
					}
				}
			}
		}

		// An empty array is folded into null, so the thread takes the query-all-agents path
		// instead of querying by an empty address list.
		if ( addressRange != null && addressRange.length == 0 ) {
			addressRange = null;
		}

		if ( addressRange != null ) {
			List<String> addressList = new ArrayList<String>();
			for ( String a : addressRange ) {
				addressList.add(a);
			}
			// The result replaces the caller's array; ipAddressInAddressRange later compares agent
			// addresses to these strings by exact equality.
			addressList = UnicastThreadPool.getFlatIPList(addressList);
			addressRange = addressList.toArray(new String[addressList.size()]);
		}

		DiscoveryThread discThread = new DiscoveryThread(
						identifier, listener, addressRange,
						agentManagers, attributes);
		// Runs asynchronously; the identifier returned below is the one carried by every listener
		// callback for this run.
		threadPool.submit(discThread);
		logger.exiting(CLASSNAME, "discover");
		return(identifier);
	}

	// ------------------ internal Discovery Thread -----------------
	private class DiscoveryThread implements Runnable {

		private String identifier;
		private IDiscoveryStatusListener listener;
		/**
		 * Null means no address filter: all agents of each manager are queried, and
		 * adjustPrimaryIP skips its range checks.
		 */
		String[] addressRange;
		String[] agentManagers;
		BasicDiscoveryModuleAttributes attributes;

		public DiscoveryThread(
			String identifier,
			IDiscoveryStatusListener listener,
			String[] addressRange,
			String[] agentManagers,
			BasicDiscoveryModuleAttributes attributes) {

			this.identifier = identifier;
			this.listener = listener;
			this.addressRange = addressRange;
			this.agentManagers = agentManagers;
			this.attributes = attributes;
		}

		public void run() {
			// The CAS client as the registry holds it now (null without one): waiting for it would
			// hold this run, and its completion, until a CAS client is registered.
			ICasClient casClient = USMSServiceTracker.getInstance().getCasClientService();
			HashMap<String, List<Agent>> amWithAgents = new HashMap<String, List<Agent>>();

			try {
				Set<String> agentMgrs;

				// With no manager list, every manager the CAS client reports is queried.
				if (agentManagers == null) {
					if (logger.isLoggable(Level.FINE)) {
						logger.log(Level.FINE, "Discovering Agents: agentManagers = null");
					}
					agentMgrs = casClient.getAgentManagers();
				} else {
					if (logger.isLoggable(Level.FINE)) {
						logger.log(Level.FINE, "Discovering Agents: agentManagers != null");
					}
					if (logger.isLoggable(Level.FINE)) {
						logger.log(Level.FINE, "Get AM ID from AM IP address list");
					}
					agentMgrs = new HashSet<String>();
					// Each entry is compared with every manager: a case-insensitive name match or
					// an exact entry in its address list adds the manager's name. The set
					// collapses duplicates, so one entry naming a manager and another giving its
					// address yield one element. An entry matching nothing adds nothing.
					for (int i = 0; i < agentManagers.length; i++) {
						String agentManager = agentManagers[i];
						List<ICasAgentManagerData> agentManagerDataList =
							casClient.getAgentManagersWithData();
						for ( ICasAgentManagerData agentManagerData : agentManagerDataList ) {
							String amID = agentManagerData.getName();
							List<String> ipAddresses = agentManagerData.getIPAddresses();
							if ( amID.equalsIgnoreCase(agentManager) ) {
								agentMgrs.add(amID);
							} else if ( ipAddresses.contains(agentManager) ){
								agentMgrs.add(amID);
							}
						}
					}
				}

				// An empty or null set leaves amWithAgents empty, which leads to the INFO log and
				// a normal completion below.
				if ((agentMgrs != null) && (agentMgrs.size() > 0)) {
					if (addressRange == null) {
						if (logger.isLoggable(Level.FINE)) {
							logger.log(Level.FINE, "Discovering Agents: addressRange = null");
						}
						for ( String agentMgr : agentMgrs) {
							List<Agent> a = casClient.queryAllAgentsByAM(agentMgr, null,
								new QueryDetailLevel[] { QueryDetailLevel.ALL });
							// Managers returning no agents are kept out of the map, so they do not
							// count toward progress.
							if ((a != null) && (a.size() > 0)) {
								if (logger.isLoggable(Level.FINEST)) {
									logger.log(Level.FINEST, "Adding agents for AM "+ agentMgr);
								}
								amWithAgents.put(agentMgr, a);
							}
						}
					} else {
						if (logger.isLoggable(Level.FINE)) {
							logger.log(Level.FINE, "Discovering Agents: addressRange != null");
						}
						for ( String agentMgr : agentMgrs) {
							List<Agent> a = casClient.queryAgentsByIPAddressByAM(
								agentMgr, addressRange,
								new QueryDetailLevel[] { QueryDetailLevel.ALL });
							if ((a != null) && (a.size() > 0)) {
								if (logger.isLoggable(Level.FINEST)) {
									logger.log(Level.FINEST, "Adding agents for AM "+ agentMgr);
								}
								amWithAgents.put(agentMgr, a);
							}
						}
					}
				}
			} catch (Exception e) {
				// Any failure while selecting managers or querying is only logged; agents gathered
				// for managers before the failure are still processed below.
				logger.log(Level.WARNING ,
					"Error thrown when discovering agents:" + e.toString() );
			}

			if (amWithAgents.size() <= 0) {
				if (logger.isLoggable(Level.INFO)) {
					logger.log(Level.INFO, "No agents were discovered from the specified Agent Manager");
				}
			} else {
				int count = 0;
				Set<String> agentmanagers = amWithAgents.keySet();

				// Progress is counted per manager, not per agent: it advances once each time a
				// manager's agents are all handled.
				int totalSize = agentmanagers.size();
				int progressSize = 0;

				for(String amID : agentmanagers) {
					List<Agent> agents = amWithAgents.get(amID);
					for(Agent agent : agents) {
						// Checked before every agent, so a cancel takes effect between agents,
						// never partway through createManageableElements.
						synchronized(semaphore) {
							if (cancelled) {
								if (logger.isLoggable(Level.FINEST)) {
									logger.log(Level.FINEST, "Cancel was called, hopping out of loop");
									logger.log(Level.FINEST, "Total agents created " + count);
								}
								// Agents already integrated stay in place; the run ends with
								// completion code 4 instead of 0 and sends no further progress.
								listener.discoveryComplete(identifier, 4);
								return;
							}
						}
						createManageableElements(agent, amID);
						count++;
					}
					progressSize++;
					// Example with 3 managers: 1/3 gives 33.33 and reports 33, 2/3 gives 66.67 and
					// reports 67, and 3/3 gives exactly 100, taking the else branch.
					float progressPercent = (float) progressSize / (float) totalSize * 100.0f;
					if (progressPercent < 100.0f) {
						listener.discoveryProgressUpdate(identifier, Math.round(progressPercent));
					} else {
						listener.discoveryProgressUpdate(identifier, 100);
					}
				}
				if (logger.isLoggable(Level.FINEST)) {
					logger.log(Level.FINEST, "Total agents created " + count);
				}
			}
			// Also reached when nothing was discovered or the query failed, so the listener always
			// gets completion code 0 unless cancelled.
			listener.discoveryComplete(identifier, 0);
		}

		// adjust the primary ipaddress to be in the discovery address range
		// if orginal ip address is a valid manageable ip and is in address range,
		// return the orginal ip address
		// else find another valid manageable ip and is in the address range
		private String adjustPrimaryIP(String originalPrimaryIP, AgentContactInfo[] infos) {
			final String METHODNAME = "adjustPrimaryIP";
			// The preference order is: the observed address if in range and manageable; then any
			// contact address in range and manageable; then, ignoring the range, the observed
			// address; then any manageable contact address. The first hit wins.
			if (addressRange != null) {
				// address range is not NULL

				// first check if the observed ip address is in the address range
				// if it is, check if it is a valid address
				if (ipAddressInAddressRange(originalPrimaryIP)) {
					String primaryIP = DiscoveryModuleUtilities.getManageableIPAddress(originalPrimaryIP);
					if (primaryIP != null) {
						if (logger.isLoggable(
							Level.FINEST))
							logger.logp(Level.FINEST, CLASSNAME, METHODNAME,
								"ObservedIPAddress {0} is in the address range and is a valid address",
								new String[] {originalPrimaryIP});
						return primaryIP;
					}
				}

				// check if the address range contains any in the infos
				for (AgentContactInfo info: infos) {
					String ipaddress = info.getIpAddress();
					if (ipAddressInAddressRange(ipaddress)) {
						String primaryIP = DiscoveryModuleUtilities.getManageableIPAddress(ipaddress);
						if (primaryIP != null) {
							if (logger.isLoggable(
								Level.FINEST))
								logger.logp(Level.FINEST, CLASSNAME, METHODNAME,
									"IPAddress {0} is in the address range and is valid, replace the original primary ipaddress {1}",
									new String[] { ipaddress, originalPrimaryIP });
							return primaryIP;
						}
					}
				}
				// Reaching this point means no in-range address was manageable, so the search
				// falls back to addresses outside the range.
				if (logger.isLoggable(Level.INFO))
					logger.logp(Level.INFO, CLASSNAME, METHODNAME,
						"Could not find an IP address associated with the agent in the address range, user-entered IP address for this agent is unknown",
						new Object[] { originalPrimaryIP });
			}

			// always try to use the observed ip address
			String primaryIP = DiscoveryModuleUtilities.getManageableIPAddress(originalPrimaryIP);
			// Only a non-null result from getManageableIPAddress is accepted; its return value,
			// not the original string, is what the caller uses.
			if (primaryIP != null) {
				logger.logp(Level.FINEST, CLASSNAME, METHODNAME,
					"ObservedIPAddress {0} is valid address",
					new Object[] { originalPrimaryIP });

				return primaryIP;
			}

			// the observed ip address is not valid
			for (AgentContactInfo info: infos) {
				String ipaddress = info.getIpAddress();

				primaryIP = DiscoveryModuleUtilities.getManageableIPAddress(ipaddress);
				if (primaryIP != null) {
					logger.logp(Level.FINEST, CLASSNAME, METHODNAME,
						"IPAddress {0} is valid, replace the original primary ipaddress {1}",
						new Object[] { primaryIP, originalPrimaryIP });
					return primaryIP;
				} else {
					logger.logp(Level.INFO, CLASSNAME, METHODNAME,
						"IPAddress {0} is not valid", new Object[] { ipaddress });
				}
			}

			logger.logp(Level.WARNING, CLASSNAME, METHODNAME,
				"Could not find a valid ipaddress to replace the original primary ipaddress {0}",
				new Object[] { originalPrimaryIP });
			// A null result makes createManageableElements drop the agent before any resource is
			// built.
			return null;
		}

		/**
		 * Precondition: addressRange is non-null, which holds because adjustPrimaryIP calls this
		 * only inside its non-null branch. Matching is exact string equality, so two spellings of
		 * one address do not match.
		 */
		private boolean ipAddressInAddressRange(String ipToMatch) {
			for (String a : addressRange ) {
				if (a.equals(ipToMatch))
					return true;
			}
			return false;
		}

		public void createManageableElements(
			com.syrerio.agentmgr.resources.Agent agent, String amID) {

			// Builds and integrates one agent's collection: it validates the agent data, picks and
			// resolves a primary address and requires a TCP connection to it. It then adds one IP
			// endpoint, access point and optional DNS endpoint per reachable contact and links
			// them to the operating system.
			logger.entering(CLASSNAME, "createManageableElements");
			String agentGUID;
			String ipAddress;
			String primaryHostname;
			int protocol;
			int addrType;
			int port;

			AgentContactInfo [] info = agent.getAgentContactInfo();
			AgentDescription   description = agent.getAgentDescription();

			// Agents lacking contact entries or a description are skipped; info[0] is read
			// unguarded below, so this check must stay first.
			if ((info == null) || (info.length <= 0) || (description == null)) {
				logger.log(Level.WARNING, "No agent info and/or description was found, bailing");
				return;
			}
			agentGUID = agent.getGuid();

			primaryHostname = description.getObservedIPAddress();

			String label = description.getLabel();
			// The observed address stands in for the primary hostname; without it or a GUID the
			// agent is skipped.
			if ((agentGUID == null)  || (primaryHostname == null)) {
				logger.log(Level.WARNING, "No agent GUID and/or primary hostname was found, bailing");
				return;
			}

			// Trimmed before adjustPrimaryIP so surrounding whitespace cannot defeat the exact
			// range comparison.
			primaryHostname = primaryHostname.trim();
			// The protocol of the first contact entry is read only for the trace output below.
			protocol = info[0].getProtocol();
			InetAddress address;

			primaryHostname = adjustPrimaryIP(primaryHostname, info);
			if (primaryHostname == null) {
				logger.log(Level.WARNING, "The IP addresses are not in canonical form");
				return;
			}

			// Both start as the adjusted primary address; hostname changes only if resolution
			// succeeds.
			String hostname = primaryHostname;
			ipAddress = primaryHostname;

			// If we were able to resolve the hostname, use it,
			// else the IP address stays as the hostname
			try {
				// getCanonicalHostName returns the textual address when no name is found, so
				// hostname may still equal ipAddress afterwards.
				address = InetAddress.getByName(primaryHostname);
				if (address != null) {
					hostname = address.getCanonicalHostName();
				}
			} catch (UnknownHostException e) {
				if (logger.isLoggable(Level.FINE)) {
					logger.log(Level.FINE, "Cannot resolve IP or hostname " + ipAddress);
				}
				logger.throwing(CLASSNAME, "createManageableElements", e);
			}

			// The first contact entry's type and port are used for the primary check, even when
			// adjustPrimaryIP picked the address from another entry.
			addrType = info[0].getIpAddressType();
			port = info[0].getContactPort();

			try {
				// An unreachable primary address drops the whole agent before any resource is
				// created or registered with a manager.
				Socket s = new Socket(ipAddress, port);
				s.close();
				if (logger.isLoggable(Level.FINE)) {
					logger.log(Level.FINE, "System is online");
				}
			} catch (IOException ioe) {
				logger.log(Level.WARNING, "Could not connect to : " + ipAddress + ":" + port +
					"System will not be discovered");
				return;
			}

			int osArch = agent.getOsArchitecture();
			String osGUID = agent.getOsGuid();
			// Joined with a dot, e.g. major 6 and minor 2 give "6.2"; used only in the trace.
			String agentVersion = agent.getAgentMajorRelease() + "." + agent.getAgentMinorRelease();

			if (logger.isLoggable(Level.FINEST)) {
				String trace = "AgentManagerDiscovery attributes:";
				trace = trace.concat("\n\tIP Address is " + ipAddress );
				trace = trace.concat("\n\tPrimary hostname is " + primaryHostname );
				trace = trace.concat("\n\tCreationDescription is " + label );
				trace = trace.concat("\n\tPrimary protocol is " + protocol );
				trace = trace.concat("\n\tPrimary IP address is " + ipAddress + ", type " + addrType );
				trace = trace.concat("\n\tPrimary port is " + port );
				trace = trace.concat("\n\tAgent GUID is " + agentGUID );
				trace = trace.concat("\n\tOS Arch is " + osArch );
				trace = trace.concat("\n\tOS GUID is " + osGUID );
				trace = trace.concat("\n\tAgent Version is " + agentVersion );
				if (logger.isLoggable(Level.FINEST)) {
					logger.log(Level.FINEST, trace);
				}
			}

			ResourceCollection collection = new ResourceCollection();
			ResourceInstance   osInstance = null;

			List<ResourceInstance> sapInstances = new ArrayList<ResourceInstance>();
			List<ResourceInstance> ipInstances = new ArrayList<ResourceInstance>();
			List<ResourceInstance> dnsInstances = new ArrayList<ResourceInstance>();

			if(logger.isLoggable(Level.FINE)) {
				logger.log(Level.FINE, "Creating OperatingSystem");
			}

			try {
				// If creating the instance itself throws, osInstance stays null and the check
				// after the loop abandons the agent.
				osInstance = new ResourceInstance("", null, "OperatingSystem");

				DiscoveryModuleUtilities.configureOperatingSystemProperties(
				    ipAddress, attributes, osInstance);
				
				osInstance.setProperty(new Property("CreationDescription", "NativeManagedObject", 1));
				osInstance.setProperty(new Property("MCType", "com.ibm.usmi.systems.endpoint.SystemsManageableEndpointFactory", 1));
				
				collection.addResourceInstance("OperatingSystem", osInstance);
			} catch(ResourceCollectionException e) {
				logger.throwing(identifier, "createManageableElements", e);
			}

			// Each contact entry yields at most one IP endpoint, one access point and one DNS
			// endpoint; failures skip that entry only.
			for (int i = 0; i < info.length; i++) {
				String ipAddressTmp = info[i].getIpAddress();
				ipAddressTmp = ipAddressTmp.trim();

				String hostnameTmp = ipAddressTmp;

				addrType = info[i].getIpAddressType();
				port = info[i].getContactPort();

				// The primary address was already resolved and connection-tested above, so it
				// reuses hostname and skips a second socket test.
				if(ipAddressTmp.equals(ipAddress)) {
					hostnameTmp = hostname;
				} else {
					try {
						InetAddress addressTmp = InetAddress.getByName(ipAddressTmp);
						if (addressTmp != null) {
							hostnameTmp = addressTmp.getCanonicalHostName();
						}
					} catch (UnknownHostException e) {
						if (logger.isLoggable(Level.FINE)) {
							logger.log(Level.FINE, "Cannot resolve IP or hostname " + ipAddressTmp);
						}
						logger.throwing(CLASSNAME, "createManageableElements", e);
					}

					try {
						Socket socket = new Socket(ipAddressTmp, port);
						if (logger.isLoggable(Level.FINE)) {
							logger.log(Level.FINE, "Able to connect to : " + ipAddressTmp + ":" + port);
						}
						socket.close();
					} catch (IOException ioe) {
						logger.log(Level.WARNING, "Could not connect to : " + ipAddressTmp + ":" +
							port);
						// An unreachable secondary address is skipped while the remaining entries
						// are still processed.
						continue;
					}
				}

				if (logger.isLoggable(Level.FINE)){
					logger.log(Level.FINE, "Creating IPProtocolEndpoint");
				}

				try {
					ResourceInstance ipInstance = new ResourceInstance("", null, "IPProtocolEndpoint");

					String contactAddress = ipAddressTmp;
					// Returns the address to use, or null when it is not manageable; the returned
					// value replaces ipAddressTmp for the access point and the DNS comparison.
					ipAddressTmp = DiscoveryModuleUtilities.configureIPPrototcolEndpointAddressProperties(
						ipAddress, ipAddressTmp, ipInstance);

					if(ipAddressTmp == null) {
						if (logger.isLoggable(Level.INFO)){
							logger.log(Level.INFO, "Not creating resources, " + contactAddress +
							                       " is not manageable");
						}
						continue;
					} else {
						collection.addResourceInstance("IPProtocolEndpoint", ipInstance);
						ipInstances.add(ipInstance);
					}
				} catch(ResourceCollectionException e) {
					logger.throwing(CLASSNAME, "createManageableElements", e);
					continue;
				}

				if (logger.isLoggable(Level.FINE)){
					logger.log(Level.FINE, "Creating RemoteServiceAccessPoint");
				}

				try {
					ResourceInstance sapInstance = new ResourceInstance("", null, "RemoteServiceAccessPoint");

					// The access point's name property, read back after configuration, is passed
					// to addAgent to register the agent with manager amID before the other
					// properties are set.
					DiscoveryModuleUtilities.configureRSAPProperties(
						"https", ipAddressTmp, port, sapInstance);

					Property p = sapInstance.getProperty("name");
					String   accessInfo = p.getValue();

					if (logger.isLoggable(Level.FINEST)){
						logger.log(Level.FINEST, "Adding agent " + accessInfo + " to AM " + amID);
					}

					MgrDiscoveryServerBundleActivator.getCasClient().addAgent(accessInfo, amID);

					sapInstance.setProperty(new Property("Port", new Integer(port), 7));
					sapInstance.setProperty(new Property("AccessType", accessType, 1));
					// Uppercased, so SystemId has the same case whatever case the agent reports.
					sapInstance.setProperty(new Property("SystemId", osGUID.toUpperCase(), 1));
					sapInstance.setProperty(new Property("AccessClass", accessClass, 1));
					sapInstance.setProperty(new CommunicationStateProperty(Integer.valueOf(2), Locale.getDefault()));
					sapInstance.setProperty(new Property("IPAddress", ipAddressTmp, 1));
					collection.addResourceInstance("RemoteServiceAccessPoint", sapInstance);

					sapInstances.add(sapInstance);
				} catch(ResourceCollectionException e) {
					logger.throwing(identifier, "createManageableElements", e);
					continue;
				} catch(UnknownHostException ue){
					logger.throwing(identifier, "createManageableElements UnknownHostException", ue);
				}

				// A DNS endpoint is made only when resolution produced a name different from the
				// address; an unresolved address names itself and gets none.
				if (!hostnameTmp.equals(ipAddressTmp)) {
					if (logger.isLoggable(Level.FINE)){
						logger.log(Level.FINE, "Creating DNSProtocolEndpoint");
					}

					try {
						ResourceInstance dnsInstance = new ResourceInstance("", null, "DNSProtocolEndpoint");

						dnsInstance.setProperty(new Property("Name", hostnameTmp, 1));
						dnsInstance.setProperty(new Property("Hostname", hostnameTmp, 1));

						collection.addResourceInstance("DNSProtocolEndpoint", dnsInstance);
						dnsInstances.add(dnsInstance);
					} catch(ResourceCollectionException e) {
						logger.throwing(CLASSNAME, "createManageableElements", e);
					}
				}
			}

			// The agent is integrated only with an operating system, at least one access point and
			// at least one IP endpoint; otherwise nothing is integrated, though addAgent
			// registrations already made remain.
			if ((osInstance == null) || (sapInstances.size() < 1) || (ipInstances.size() < 1)) {
				if (logger.isLoggable(Level.FINEST))
					logger.log(Level.FINEST, "One or more instances are null");
				return;
			}

			RelationshipInstance rel = null;

			if (logger.isLoggable(Level.FINE)){
				logger.log(Level.FINE, "Adding relationship OperatingSystem hosts RemoteServiceAccessPoint");
			}

			// Every access point gets a hosts and an accessedVia relationship from the operating
			// system, and each accessedVia carries Primary set to true.
			Iterator j = sapInstances.iterator();
			while(j.hasNext()) {
				ResourceInstance sapInstance = (ResourceInstance) j.next();
				if(sapInstance != null) {
					rel = new RelationshipInstance(null, "hosts");
					rel.setSourceReference(osInstance);
					rel.setTargetReference(sapInstance);
					collection.addRelationshipInstance("hosts", rel);

					if (logger.isLoggable(Level.FINE)){
						logger.log(Level.FINE, "Adding relationship OperatingSystem accessedVia RemoteServiceAccessPoint");
					}

					rel = new RelationshipInstance(null, "accessedVia");
					rel.setSourceReference(osInstance);
					rel.setTargetReference(sapInstance);
					try {
						rel.setProperty(new Property("Primary", Boolean.TRUE, 15));
					} catch(ResourceCollectionException e) {
						logger.throwing(CLASSNAME, "createManageableElements", e);
					}
					collection.addRelationshipInstance("accessedVia", rel);
				}
			}

			if (logger.isLoggable(Level.FINE)){
				logger.log(Level.FINE, "Adding relationship OperatingSystem hosts IPProtocolEndpoint");
			}

			// Each created IP endpoint is attached to the operating system through a hosts
			// relationship.
			Iterator i = ipInstances.iterator();
			while(i.hasNext()) {
				ResourceInstance ipInstance = (ResourceInstance) i.next();
				if(ipInstance != null) {
					rel = new RelationshipInstance(null, "hosts");
					rel.setSourceReference(osInstance);
					rel.setTargetReference(ipInstance);
					collection.addRelationshipInstance("hosts", rel);
				}
			}

			if (logger.isLoggable(Level.FINE)){
				logger.log(Level.FINE, "Adding relationship OperatingSystem hosts DNSProtocolEndpoint");
			}

			// DNS endpoints are linked the same way; this list may be empty when no address
			// resolved to a name.
			Iterator k = dnsInstances.iterator();
			while(k.hasNext()) {
				ResourceInstance dnsInstance = (ResourceInstance) k.next();
				if(dnsInstance != null) {
					rel = new RelationshipInstance(null, "hosts");
					rel.setSourceReference(osInstance);
					rel.setTargetReference(dnsInstance);
					collection.addRelationshipInstance("hosts", rel);
				}
			}

			if (logger.isLoggable(Level.FINEST)) {
				logger.log(Level.FINEST, "Adding resource collection");
			}

			try{
				// An integration failure is logged as a warning, and the agent is otherwise
				// treated as handled.
				MgrDiscoveryServerBundleActivator.getDiscoveryIntegratorService().integrateData(attributes, collection);
			} catch(DiscoveryIntegratorException e) {
				if (logger.isLoggable(Level.WARNING)) {
					logger.log(Level.WARNING, "Exception adding resources " + e.toString());
				}
			}

			logger.exiting(CLASSNAME, "createManageableElements");
		}
	}

	/**
	 * Maps inputs 0 to 11 onto fixed codes, e.g. 4 returns 18 and 11 returns 3; any other value,
	 * negative ones included, returns 1, the same as 0.
	 */
	private int convertOpStatusToUSMI(int status) {
		switch(status) {
			case 0:
				return(1);
			case 1:
				return(0);
			case 2:
				return(8);
			case 3:
				return(9);
			case 4:
				return(18);
			case 5:
				return(11);
			case 6:
				return(13);
			case 7:
				return(10);
			case 8:
				return(14);
			case 9:
				return(17);
			case 10:
				return(15);
			case 11:
				return(3);
		}

		return(1);
	}
}
