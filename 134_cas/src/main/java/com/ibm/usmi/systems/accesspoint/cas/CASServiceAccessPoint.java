/*
 * Connects the server to remote CAS agents, each addressed by an accessInfo URI: it probes them,
 * queries their properties, grants access to them and revokes it again. The constructor records
 * the machine's usable IP addresses and a local server UID; requestAccess and
 * updateCIMReliableSupport combine these into the management-server entries written to an agent.
 * requestAccess resolves credentials, then either pushes registration data to an unmanaged agent
 * through pushAgent or requires the agent to be listed under the default agent manager. It then
 * registers the server, sets up CIM subscriptions and calls startServiceRequest on the managed
 * objects found by getMEPByAccessInfo. setInitializationData fills the static protocol name and
 * weights, which every instance shares.
 */
package com.ibm.usmi.systems.accesspoint.cas;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.RelationshipFilter;
import com.ibm.sysmgmt.resource.collection.RelationshipFilterClause;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionStatus;
import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.IpAddrUtil;
import com.ibm.sysmgmt.utils.PropertyHintList;
import com.ibm.tivoli.cas.agent.push.InjectionException;
import com.ibm.tivoli.cas.client.CommunicationException;
import com.ibm.tivoli.cas.client.RepositoryException;
import com.ibm.tivoli.cas.client.agent.AgentClientFactory;
import com.ibm.tivoli.cas.client.agent.UnmanagedAgentConfig;
import com.ibm.tivoli.cas.utils.IPAddressUtils;
import com.ibm.usmi.agent.coreagent.ICoreAgent;
import com.ibm.usmi.client.cas.ICasAgentManagerData;
import com.ibm.usmi.client.cas.ICasClient;
import com.ibm.usmi.client.cas.wsproxy.PooledWSProxy;
import com.ibm.usmi.client.cim.sblimimpl.helpers.CimSubscriptionClient;
import com.ibm.usmi.client.ipc.USMIIPCTransport;
import com.ibm.usmi.client.ipc.USMIIPCTransportProtocol;
import com.ibm.usmi.kernel.events.USMSEvent;
import com.ibm.usmi.kernel.events.USMSEventException;
import com.ibm.usmi.kernel.events.USMSEventRouterService;
import com.ibm.usmi.kernel.events.USMSEventType;
import com.ibm.usmi.server.security.cts.impl.credential.password.PasswordCredential;
import com.ibm.usmi.server.security.cts.services.IIdentity;
import com.ibm.usmi.services.accesspoint.IServiceAccessPoint;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryStatusListener;
import com.ibm.usmi.services.events.IEvent;
import com.ibm.usmi.services.events.IEventRouterService;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.systems.endpoint.CapabilityHelper;
import com.syrerio.twg.alertmgr.TWGBaseEvent;
import com.syrerio.twg.engine.TWGNativeManagedObject;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.TWGString;

import java.io.File;
import java.io.IOException;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.NetworkInterface;
import java.net.Socket;
import java.net.SocketException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Platform;
import org.osgi.framework.Bundle;

/**
 * The protocol name and the three weights are static, so the values from the last
 * setInitializationData call apply to every instance; the local address list and the server UID
 * are kept per instance and filled by the constructor.
 */
public class CASServiceAccessPoint implements IServiceAccessPoint {
	public static final String CLASSNAME = CASServiceAccessPoint.class
			.getName();

	/*
	 * CAS port field
	 */
	public static final String PROPID_CAS_PORT = "CasPort";
	public static final int PROPTYPE_CAS_PORT = 7;

	/*
	 * AM Port field
	 */
	public static final String PROPID_AGENT_MGR_PORT = "AgentMgrPort";
	public static final int PROPTYPE_AGENT_MGR_PORT = 7;

	/*
	 * AM Host field
	 */
	public static final String PROPID_AGENT_MGR_HOST = "AgentMgrHost";
	public static final int PROPTYPE_AGENT_MGR_HOST = 1;

	/*
	 * Profile ID field
	 */
	public static final String PROPID_BUNDLE_PROFILE = "BundleProfile";
	public static final int PROPTYPE_BUNDLE_PROFILE = 20;

	/**
	 * getPropertyIDList returns these keys in this order as a fixed-size list view of the array.
	 */
	static final String[] PROP_KEYS = { PROPID_CAS_PORT, PROPID_AGENT_MGR_PORT,
			PROPID_AGENT_MGR_HOST, PROPID_BUNDLE_PROFILE };

	/**
	 * Stays null until setInitializationData stores the plugin's protocol attribute, so
	 * getProtocol returns null before that call.
	 */
	private static String PROTOCOL_NAME = null;

	/*
	 * The name of the property to be specified via the service argument to
	 * specify request timeout value.
	 */
	public static final String RESPONSE_TIMEOUT_PROPERTY = "response_timeout";

	/*
	 * The constant for the default value of the WS timeout for CAS Lite queries.
	 */
	private static final int DEFAULT_WS_TIMEOUT = 90000;

	/*
	 * The WS timeout value for CAS Lite queries.
	 */
	private static Integer wsTimeout = DEFAULT_WS_TIMEOUT;

	/*
	 * The name of the system property used to set the WS timeout for CAS Lite
	 * queries. This value is in milliseconds (the system property is parsed as
	 * an Integer).
	 */
	private static final String WS_TIMEOUT_PROPERTY_NAME = "casLiteQueryWebServicesTimeout";

	/**
	 * Each weight stays at -1 until setInitializationData parses the plugin's weight attributes;
	 * getWeighting returns these static values.
	 */
	private static int PROTOCOL_ACCESS_WEIGHT = -1;

	private final static String accessType = "CAS";

	private static int PROTOCOL_QUERY_WEIGHT = -1;

	private static int PROTOCOL_MGMT_WEIGHT = -1;

	// Get a logger that works nicely within the USMS platform
	static Logger logger = Logger.getLogger(
			"com.ibm.usmi.systems");

	/**
	 * The port number to attempt to connect to, if none specified explicitly.
	 */
	public static final int DEFAULT_PORT = 9510;

	// A role that has permissions on the LWI and RegistrationServer
	public static final String LWI_ADMIN_ROLE = "LWI_ADMIN";

	// IP address
	private static final Set<String> allipaddresses = Collections
			.synchronizedSet(new HashSet<String>());

	/**
	 * Holds only interface addresses that are not loopback, not link-local, not empty and not
	 * all-zero, with any "%zone" suffix removed.
	 */
	List<String> ipAddressesList = new ArrayList<String>();

	/**
	 * Array copy of ipAddressesList; requestAccess and updateCIMReliableSupport build one
	 * management-server entry per element, in this order.
	 */
	String[] ipAddresses = null;

	/**
	 * Hex text of the 64-bit value read from offset 0 of the node's unique ID; it goes after the
	 * second "@" of each management-server entry and after the "@" of the entry removed in
	 * revokeAccess.
	 */
	String LOCAL_SERVER_UID = null;

	static {
		// Runs once at class load: a non-integer system property is logged at SEVERE and the 90000
		// ms default is kept, while a valid value such as "120000" replaces it for every later
		// queryLite call.
		String wsTimeoutString = System
				.getProperty(WS_TIMEOUT_PROPERTY_NAME);

		if (wsTimeoutString != null) {

			try {
				wsTimeout = Integer.valueOf(wsTimeoutString);
			} catch (NumberFormatException ex) {
				logger.log(
						Level.SEVERE,
								"Exception while trying to set CAS Lite Query Web Services timout to {0} milliseconds",
								wsTimeoutString);
				logger.log(Level.SEVERE,
						"Exception: ", ex);
			}
		}

		logger.log(Level.FINE,
				"CAS Lite Query Web Services timeout is {0} milliseconds",
				wsTimeout);
	}

	public CASServiceAccessPoint() {
		super();

		// On startup of the CASServiceAccessPoint collect the IP addresses
		// of this machine. The local host address is added to the Set.
		try {
			Enumeration<NetworkInterface> e = NetworkInterface
					.getNetworkInterfaces();

			// The local host address goes only into the shared static set; ipAddressesList is
			// filled from the interface enumeration alone.
			InetAddress locmachine = InetAddress.getLocalHost();
			allipaddresses.add(locmachine.getHostAddress());

			if (e != null)
				while (e.hasMoreElements()) // interfaces
				{
					NetworkInterface nif = (NetworkInterface) e.nextElement();
					Enumeration<InetAddress> seconde = nif.getInetAddresses();
					while (seconde.hasMoreElements()) // addresses
					{
						InetAddress ia = (InetAddress) seconde.nextElement();
						String iastring = ia.getHostAddress().trim();
						
						// Drops an IPv6 scope suffix before the checks and before storing, e.g.
						// "2001:db8::5%eth1" becomes "2001:db8::5".
						int tmppos = iastring.indexOf("%");

						if (tmppos != -1)
							iastring = iastring.substring(0, tmppos);
						
						// Loopback and link-local addresses are tested on the InetAddress itself,
						// while the empty check uses the trimmed text.
						if (ia.isLoopbackAddress() || ia.isLinkLocalAddress()
								|| iastring.length() == 0) {
							logger.log(Level.FINEST,
								"not real ip, skip: {0}", new Object[] {ia});
							continue;
						}

						// Addresses the helper reports as all-zero are logged at INFO and left out
						// of the list.
						if (IpAddrUtil.isAllZeroIP(ia, iastring)) {
							logger.log(Level.INFO,
									"BAD ip, skip: {0}", new Object[] {ia});
							continue;
						}

						ipAddressesList.add(iastring);
					}

				}

			// If either network lookup above throws, the catch below is reached before this copy
			// runs.
			ipAddresses = new String[ipAddressesList.size()];

			for (int ii = 0; ii < ipAddresses.length; ii++) {
				ipAddresses[ii] = ipAddressesList.get(ii);
			}
		} catch (UnknownHostException e1) {
			logger.log(Level.FINEST, "CasServiceAccessPoint.ctor: Unknown Host exception getting IP Addresses",
								e1);
		} catch (SocketException se) {
			logger.log(Level.FINEST, "CasServiceAccessPoint.ctor: Socket exception getting IP Addresses", se);
		}

		try {
			// If ServiceNode throws, the stack trace is printed and LOCAL_SERVER_UID stays null;
			// construction still completes.
			byte[] uidarray = ServiceNode.LocalUniqueID();
			LOCAL_SERVER_UID = Long.toHexString(IntelByteBuffer.ReadLong64(
					uidarray, 0));

		} catch (ServiceNodeException sne) {
			sne.printStackTrace();
		}
	}

	public String getProtocol() {
		return PROTOCOL_NAME;
	}

	/**
	 * Maps the weight type to a static weight: 10 gives the access weight, 20 the query weight, 30
	 * the management weight, and any other value gives -1.
	 */
	public int getWeighting(int weightType) {
		int result;

		switch (weightType) {
		case 10: {
			result = PROTOCOL_ACCESS_WEIGHT;
			break;
		}

		case 20: {
			result = PROTOCOL_QUERY_WEIGHT;
			break;
		}

		case 30: {
			result = PROTOCOL_MGMT_WEIGHT;
			break;
		}

		default: {
			result = -1;
			break;
		}
		}

		return result;
	}

	public int getDefaultPort() {
		return DEFAULT_PORT;
	}

	/**
	 * Chooses work by level: 1 is a plain socket probe, 2 delegates to queryLite, and every other
	 * level only logs and falls through to status 5.
	 */
	public ResourceCollectionStatus query(String accessInfo, int level,
			PropertyHintList propertyList) {
	    logger.entering(CLASSNAME, "query");
	    
	    ResourceCollectionStatus status = new ResourceCollectionStatus();

		if (level == 1) {
			String ipAddress = null;
			int portNumber = -1;

			/*
			 * This may be yet another place where we ought to be consolidating
			 * URI parsing logic and validation. This block is begging for a
			 * helper.
			 */
			try {
				// The first parse reads the host through toURL; any exception is printed and
				// leaves ipAddress null, which ends the query with status 3.
				URI uri = new URI(accessInfo);
				ipAddress = uri.toURL().getHost();
				portNumber = uri.toURL().getPort();
			} catch (Exception e) {
				e.printStackTrace();
			}

			if (ipAddress == null) {
				logger.log(Level.SEVERE,
						"Could not parse IP");
				
				status.setOverallStatus(3);
			    return status;
			}

			try {
				URI u = new URI(accessInfo);
				Socket s = new Socket(u.getHost(), u.getPort() == -1 ? DEFAULT_PORT : u.getPort());
				s.close();

				logger.log(Level.FINE,
						"System is online");
				
			    // Status 5 follows a successful connect; an IOException or URISyntaxException
			    // during the probe yields status 3 instead.
			    status.setOverallStatus(5);
			    return status;
				
			} catch (IOException ioe) {
				logger.log(Level.SEVERE,
						"Could not connect to : " + accessInfo);
				
				status.setOverallStatus(3);
			    return status;

			} catch (URISyntaxException use) {
				logger.log(Level.SEVERE,
						"Could not parse : " + accessInfo);

				status.setOverallStatus(3);
			    return status;
			}
		} else if (level == 2) {
			return queryLite(accessInfo, propertyList);		

		} else if (level == 3) {
			// Levels other than 1 and 2 perform no agent call and reach the status 5 below.
			logger.log(Level.FINE,
					"Not supported yet");
		} else {
			logger.log(Level.FINE,
					"Query level is not valid");
		}
		status.setOverallStatus(5);
	    return status;
	}
		
	private ResourceCollectionStatus queryLite(String accessInfo,
			PropertyHintList propertyList)
	{
	    logger.entering(CLASSNAME, "queryLite");
	    
		// add for things we don't query for up front but do need to check
		propertyList.addAttribute("bundle_data", new PropertyHintList.AttributeHint(20, null, ""));


		ResourceCollectionStatus status = new ResourceCollectionStatus();

		// Make sure the ME service is up
		if (CASAccessPointPlugin.getElementService() == null) {
				status.setOverallStatus(3);						
				
			logger.log(Level.SEVERE, "ME Service is not up yet...");
			
			return status;
		}

		ICasClient casclient;
		
		logger.log(Level.FINEST, "Getting a CAS Client connection");
		PooledWSProxy wsProxy = null;
		casclient = CASAccessPointPlugin.getCasClient();
		try {			
			Hashtable<Object, Object> properties = new Hashtable<Object, Object>();
			// The timeout travels as a string under "response_timeout" in the properties given to
			// the proxy pool.
			properties.put(RESPONSE_TIMEOUT_PROPERTY, wsTimeout.toString());
			
			// The proxy is borrowed from a pool and handed back in the finally block, also when
			// the query throws.
			wsProxy = casclient.getPooledWebService(accessInfo,
					ICoreAgent.class, properties);			

			if (wsProxy != null) {
				ICoreAgent coreagent = (ICoreAgent) wsProxy.getProxy();
				String name = coreagent.getName();
				logger.log(Level.FINEST, "coreAgent.getName result: " + name);

				// The agent is queried twice. Each pass copies every returned attribute into the
				// caller's propertyList, so the second query is sent with the values filled in by
				// the first.
				for (int k = 0; k <= 1; k++) {
					PropertyHintList tmppropertyList = coreagent
							.query(propertyList);

					logger.log(Level.FINEST, "Property hint list before setting:\n" + tmppropertyList.toString());

					Set keys = tmppropertyList.getAttributeIdSet();
					Iterator i = keys.iterator();

					while (i.hasNext()) {
						String key = (String) i.next();
						Object value = tmppropertyList.getAttributeValue(key);

						propertyList.setAttributeValue(key, value);

						// if this is the reliable cim enhancement...
						if (key.equals("ReliableCIMEventSupported")) {
							Boolean isReliableCIM = (Boolean) value;

							// we need to configure the CAS side. we have the data from this current query
							if (isReliableCIM && !CimSubscriptionClient.isCIMRedirected(accessInfo)) {
								updateCIMReliableSupport(
										coreagent,
											(Long) tmppropertyList
													.getAttributeValue("OID"));

							}
						}
					}
				}
			}
			
			// Also reached when the pool returns no proxy; then no attributes are copied but the
			// status is still 5.
			status.setOverallStatus(5);
		}
		catch (Exception e) {				
			
			// Any failure above sets status 3, yet the method goes on: the capability update, the
			// subscription and capability flags and startServiceRequest below still run.
			status.setOverallStatus(3);
						
			logger.log(Level.WARNING, "Could not get a remote agent client:" 
					+ e.toString());
		} finally {
			if (casclient != null && wsProxy != null) {
				try {
					casclient.returnPooledWebService(wsProxy);
				} catch (Exception e) {
					logger.log(Level.WARNING,
							"Failed to return cached proxy: " + e.toString());
				}
			}
		}

		// Returns an empty list, never null, when no matching operating-system resource or native
		// managed object is found.
		List<TWGNativeManagedObject> twgnmos = getMEPByAccessInfo(accessInfo);

		String[] casBundles = (String[]) propertyList
				.getAttributeValue("bundle_data");

		// Capabilities are updated only when the agent returned at least one bundle name; each
		// matching managed object gets the same list.
		if (casBundles != null && casBundles.length > 0) {
			List<String> casBundlesList = Arrays.asList(casBundles);

			for (TWGNativeManagedObject nmo : twgnmos) {
				CapabilityHelper.handleCapabilityForCASSubAgents(nmo, casBundlesList, true);
				
				logger.log(Level.FINEST,
						"update CAS Subagent Capability!");				
			}
		}

		Boolean is_create_cimsubs = (Boolean) propertyList
				.getAttributeValue("CREATE_CIM_SUBSCRIPTIONS");

		// Only an explicit FALSE adds CREATED_CIM_SUBSCRIPTIONS=false; null or TRUE leaves the
		// list as it is, and the log names TWGNativeManagedObject.updateAfterQuery() as the place
		// where the subscriptions are set up.
		if (is_create_cimsubs != null && is_create_cimsubs.equals(Boolean.FALSE))
		{
			propertyList.addAttribute("CREATED_CIM_SUBSCRIPTIONS", new PropertyHintList.AttributeHint(
					15, Boolean.FALSE, null));
		} 
		else {
			logger.log(Level.FINEST, 
					"Setup Cim  Subscriptions in TWGNativeManagedObject.updateAfterQuery()");
		}
		
		// The version check always runs, but its result is stored only when the list already holds
		// the Is_Conforms_DMTF_Profiles_Standard attribute.
		boolean isConformingDMTFStandard = isConformsDMTFProfileStandard(propertyList);	
		if(propertyList.contains("Is_Conforms_DMTF_Profiles_Standard"))
		{
			propertyList.setAttributeValue("Is_Conforms_DMTF_Profiles_Standard", isConformingDMTFStandard);
		}

		Boolean is_create_cimcaps = (Boolean) propertyList
				.getAttributeValue("CREATE_CIM_CAPABLITIES");

		// Same rule as for subscriptions: only an explicit FALSE records
		// CREATED_CIM_CAPABLITIES=false.
		if (is_create_cimcaps != null && is_create_cimcaps.equals(Boolean.FALSE)) {
			propertyList.addAttribute("CREATED_CIM_CAPABLITIES", new PropertyHintList.AttributeHint(
					15, Boolean.FALSE, null));
		} else {
		logger.log(Level.FINEST,
					"Create the cim profile capabilities in TWGNativeManagedObject.updateAfterQuery()");
		}

		// Runs whatever the query status was; with an empty managed-object list it only parses the
		// URI and logs.
		startServiceRequest(accessInfo, twgnmos);

	    logger.exiting(CLASSNAME, "queryLite");
		return status;
	}

	private boolean isConformsDMTFProfileStandard(PropertyHintList propertyList)
	{
		if(propertyList.contains("LiteAgentMgmtSoftwareVersion"))
		{
			String version = (String)propertyList.getAttributeValue("LiteAgentMgmtSoftwareVersion");
			if(version==null)
				return false;
			String[] dmtfVersion = { "6", "1", "1" };
			String[] checkVersion = version.split("\\.");

			int vMax = Math.min(checkVersion.length, dmtfVersion.length);
			
	    	// loop through, compare each part of the the name
			try
	    	{
	    		for (int i = 0; i < vMax; i++) {
	    			int x = Integer.parseInt(checkVersion[i]), y = Integer.parseInt(dmtfVersion[i]);
		    		if (x < y)
		    			return false;
		    		else if (x > y)
		    			return true;
		    		
		    		// at this point x==y
		    		else if (x == y && i == dmtfVersion.length - 1)
		    			return true;
	    		}
	    	}
			catch(NumberFormatException e)
			{
				// The reported version is not valid, it should be major.minor.micro
				logger.log(Level.WARNING, "Platform Agent version is not valid");
			}
		}
	    	return false;
	}
	
	/**
	 * Finds the operating-system resources linked by accessedVia to a RemoteServiceAccessPoint
	 * with AccessType CAS and this exact AccessInfo, then keeps only the TWGNativeManagedObject
	 * elements registered under each resource's GUID.
	 */
	private List<TWGNativeManagedObject> getMEPByAccessInfo(String accessInfo) 
	{
		List<TWGNativeManagedObject> twgnmos = new ArrayList<TWGNativeManagedObject>();
		String METHODNAME = "getMEPByAccessInfo";
		
		logger.entering(CLASSNAME, "getMEPByAccessInfo. access Info ="+accessInfo);
				
	    // This obtains the Managed Element instances we need to update        
	    ResourceFilter rsapFilter = new ResourceFilter("RemoteServiceAccessPoint");
	    rsapFilter.setFilterString("AccessType='"+accessType+"' and AccessInfo='"+accessInfo+"'");
	    
	    RelationshipFilterClause rfc = new RelationshipFilterClause(RelationshipFilterClause.UNION);
	    RelationshipFilter accessedViaFiler = new RelationshipFilter("accessedVia");
	    accessedViaFiler.setTargetResourceFilter(rsapFilter);
	    
	    rfc.addRelationshipFilter(accessedViaFiler);
	    
	    ResourceFilter osFilter = new ResourceFilter("OperatingSystem");
	    osFilter.addRelationshipFilterClause(rfc);
	    
	    ResourceListCriteria resLC = new ResourceListCriteria();
	    resLC.addResourceFilter(osFilter);    
	    
	    ResourceInstance[] resources = null;
	    
	    try {
	    	// Get the list
	    	resources = CASAccessPointPlugin.getResourceCachingService().getResources(resLC);
	    } catch (Exception e1) {
	    	// Any exception from the caching service is logged and leaves resources null, so the
	    	// method logs a SEVERE message and returns the empty list.
	    	logger.logp(
	    			Level.SEVERE, CLASSNAME, METHODNAME, "getMEPByAccessInfo:cachingService is null!",e1);
	    }
	    if (resources != null && resources.length >= 1) {	    		    
		    for (int i = 0; i < resources.length; i++) {
		        String GUID = resources[i].getResourceId();
			    // One resource ID can map to several manageable elements; elements of other types
			    // are logged at FINE and ignored.
			    List<IManageableElement> meps = CASAccessPointPlugin.getElementService().getByGUID(GUID);	
			    if(meps!=null && meps.size()>0)
			    {
				    for (IManageableElement me : meps) { 
				    	logger.fine("mep is "+me.getClass().getName());
				    	if(me instanceof TWGNativeManagedObject)
				    	{ 	        
				            logger.logp(
				                    Level.FINEST, CLASSNAME, METHODNAME,
				                    "Got TWGNMO with oid {0} for accessInfo {1} ", 
				                    new Object[]{me.getObjectID(), accessInfo});
					        TWGNativeManagedObject nmo = (TWGNativeManagedObject) me;	
					        twgnmos.add(nmo);
				    	}
				    }
			    }
			    else
			    {
			    	logger.finest("mep size is 0.");
			    }
			}
		    logger.exiting(CLASSNAME, "getMEPByAccessInfo. access Info ="+accessInfo);
		    return twgnmos;
	    }
		logger.logp(Level.SEVERE, CLASSNAME, METHODNAME,
				"Failed to retrieve OS ResourceInstance for accessInfo "
						+ accessInfo);

		return twgnmos;
	}
	
	/**
	 * For each managed object it sets NativeMO.path to "<protocol name>::<agent host>" and starts
	 * a ping with reauthentication, once per protocol of the shared transport; with several
	 * protocols the path of the last one is left on the object.
	 */
	private void startServiceRequest(String accessInfo, List<TWGNativeManagedObject> twgnmos)
	{
		String METHODNAME = "startServiceRequest";
		logger.entering(CLASSNAME, "startServiceRequest. access Info ="+accessInfo+".mep size is "+twgnmos.size());
		// the goal here is to start a service request. With what we've done, we should be able to start registration

			try {								
				URI uri = new URI(accessInfo);

				// parse out the host of the agent
				String ipAddress = uri.toURL().getHost();

				USMIIPCTransport net = USMIIPCTransport.getSharedTransport();

				Enumeration protocols = net.getProtocols();				

				for(TWGNativeManagedObject nmo : twgnmos){
					// The enumeration is fetched again for each managed object because the
					// previous object's loop has used it up; the value fetched before the loop is
					// replaced before it is read.
					protocols = net.getProtocols();
					while (protocols.hasMoreElements()) {
						USMIIPCTransportProtocol protocol = (USMIIPCTransportProtocol) protocols
								.nextElement();
						logger.finest("nmo bestpath :  " + protocol.getName()+"::"+ipAddress);
						
						nmo.setAttributeValue("NativeMO.path",new TWGString(protocol.getName()+"::"+ipAddress));
						nmo.startPingWithReauthenticate();
					}
				}								

			} catch (Exception e) {
				logger.logp(Level.SEVERE, CLASSNAME, METHODNAME,
						"Failed to start startServiceRequest for accessInfo "
								+ accessInfo, e);
			}
			logger.exiting(CLASSNAME, "startServiceRequest. access Info ="+accessInfo);

	}	

	public void query(ResourceCollectionCriteria criteria, String reqID,
			IExtendedDiscoveryStatusListener listener) {
		logger.entering(CLASSNAME, "query");
		logger.exiting(CLASSNAME, "query");
	}

	
	/**
	 * Requests access to the CAS agent. If both uid and pwd are null, the
	 * credentials are taken from the credential store.
	 */
	public int requestAccess(String accessInfo, String uid, String pwd,
			PropertyHintList propertyList) {

		// Results: 0 when access is set up, 4 when the agent is not listed under the default agent
		// manager (an event is sent), and 5 for missing credentials, an unavailable element
		// service, a failed push or a failed agent-side setup.
		logger.entering(CLASSNAME, "requestAccess");

		int result = 5; // In case we early out
		boolean isAdvancedRequestAccess = false;
		
		// With both uid and pwd null, credentials of type 1 stored for access type CAS are used,
		// taking the first identity; with none stored the method returns 5.
		if (uid == null && pwd == null) {
			isAdvancedRequestAccess = true;

			// Get the Identities from the identity store for Access = CAS and Credential Type = Password
			List<Integer> credentialTypes = new ArrayList<Integer>();
			credentialTypes.add(Integer.valueOf(1));
			List<IIdentity> identities = CASAccessPointPlugin.getClientService()
					.getCredentials(accessInfo,
							"CAS", credentialTypes);
			if (identities == null || identities.size() < 1) {
				return result;
			}

			// Use the credentials of the first identity
			uid = identities.get(0).getUserPrincipal();
			PasswordCredential credential = (PasswordCredential) identities
					.get(0).getCredential();
			pwd = new String(credential.getPassword());
			
		} else {
			// With explicit credentials, a null or empty uid or a null pwd returns 5 before any
			// agent call.
			if (uid == null || uid.equals("") == true || pwd == null) {
				logger.log(Level.SEVERE,
						"Username can not be null or blank, Password can not be null");
				return 5;
			}
		}

		String serverAddress;
		
		// Make sure the ME service is up
		if (CASAccessPointPlugin.getElementService() == null) {
			logger.log(Level.SEVERE, "ME Service is not up yet...");
			return result;
		}

		try {
			ICasClient casClient = null;
			logger.log(Level.FINEST,
					"Getting CAS client");
			
			// Get a CAS client reference
			casClient = CASAccessPointPlugin.getCasClient();

			// Look through the unmanaged agents list for this agent.
			boolean unmanaged = false;
			boolean pushWorked = false;

			List<String> unmanagedagents = casClient.getUnmanagedAgents();
			for (int i = 0; i < unmanagedagents.size(); i++) {
				String uagent = unmanagedagents.get(i);

				if (accessInfo.indexOf(uagent) != -1) {
					unmanaged = true; // we found it
					break;
				}
			}

			// Unmanaged agents get the server registration info pushed to them.
			// Otherwise we check if this agent is registered under the known agent manager,
			// and send an event if it is not.
			if (unmanaged) {
				logger.log(Level.FINEST,
						"Agent is NOT registered. Unmanaged agent.");
				logger.log(Level.FINEST,
						"Push registration information to the unmanaged common agent");

				// An unmanaged agent is sent the registration data for the default agent manager;
				// if that fails, nothing is stored and 5 is returned.
				pushWorked = pushAgent(accessInfo, uid, pwd);
				if (!pushWorked) {
					logger.log(Level.SEVERE,
							"Failed to push registration information to the unmanaged common agent for accessInfo: {0}",
							new Object[] { accessInfo });

					return 5;
				}
			} else {
				logger.log(Level.FINEST,
						"Agent is registered. Check if this agent is registered with known agent manager. Otherwise send event and fail request access.");

				boolean found = false;
				
				// For the solution we support only one agent manager
				String defaultam = casClient.getDefaultAgentManager();
				// A managed agent must appear, with the exact accessInfo, in the agent list of the
				// default agent manager; otherwise an event is sent and 4 is returned.
				List<String> agentsforcheck = casClient.getAgents(defaultam);
				if (agentsforcheck != null && agentsforcheck.contains(accessInfo)) {
					found = true;
				}

				// if this agent is not found then we might have a conflict
				if (!found) {
					sendEvent(accessInfo);
					return 4;
				}
			}

			// Both failure paths above have already returned, so this block runs for every agent
			// that reaches this point.
			if (!unmanaged || pushWorked) {
				PooledWSProxy wsProxy = null;
				ICoreAgent coreagent = null;
				boolean reliableEventSupported = false;

				logger.log(Level.FINEST, "Adding credentials to the CTS");

				// Store the supplied credentials in the CTS.
				if(!isAdvancedRequestAccess)
				{
					PasswordCredential credential = new PasswordCredential(pwd.toCharArray());
					CASAccessPointPlugin.getClientService().addCredential(accessInfo,
							accessType, uid, credential);
					logger.log(Level.FINEST,
					"Finished adding credentials to the CTS");
				}
				try {
					// The reachable server address is only logged here; the registered entries are
					// built from the addresses collected in the constructor.
					serverAddress = getLocalServerAddress(accessInfo);

					logger.log(Level.FINEST,
							"Registering " + serverAddress);

					Long val = null;

					if (propertyList.contains("OID")) {
						val = ((Long) propertyList
								.getAttributeValue("OID"));

						if(val == null)							
						{
							logger.log(Level.FINEST,
									"OID used for addManagementServer is "+val);
						}
					}
				
					wsProxy = casClient.getPooledWebService(accessInfo,
							ICoreAgent.class, null);

					if (wsProxy != null) {
						coreagent = (ICoreAgent) wsProxy.getProxy();
						reliableEventSupported = isCIMReliableSupported(coreagent);
						
						String ipstoagent[] = new String[ipAddresses.length];

						for (int ipIndex = 0; ipIndex < ipAddresses.length; ipIndex++) {
							ipstoagent[ipIndex] = getServerURL(ipAddresses[ipIndex],
										CASAccessPointPlugin.getCasClient().getAsyncClientPort()) + "@"
										+ val.toString() + "@" + LOCAL_SERVER_UID;
							if(reliableEventSupported){
								ipstoagent[ipIndex]+= "@"+"CIMSUB";
							}
						}

						// A single call registers the entries for every local address on the
						// agent.
						coreagent.addManagementServer(ipstoagent);						

						// Map the user to the LWI admin role.
						if(coreagent.addRole(LWI_ADMIN_ROLE, uid))
						{
							logger.log(Level.FINEST,
									"Successfully created role mapping for user " + uid);
						}
					}	
				} catch (Exception e) {
					logger.log(Level.SEVERE,
							"Agent-side configuration was not properly setup");
					logger.throwing(CLASSNAME,
							"requestAccess", e);

					return 5;
				} finally {
					if (casClient != null && wsProxy != null) {
						try {
							casClient.returnPooledWebService(wsProxy);
						} catch (Exception e) {
							logger.log(Level.WARNING,
									"Failed to return cached proxy: " + e.toString());
						}
					}
				}
				// Reliable agents get CAS reliable subscriptions in all namespaces and are marked
				// as redirected, the mark that queryLite and revokeAccess check; other agents get
				// the default subscriptions.
				if (reliableEventSupported) {
					logger.log(Level.FINEST,
							"Setting up CAS reliable subscription for CIM");

					CimSubscriptionClient
							.setupCASReliableSubscriptionAllNamespaces(accessInfo);
					CimSubscriptionClient.setCIMRedirected(accessInfo);

				} else {
					logger.log(Level.FINEST,
							"Setting up default subscription");
						// Add indications for the CAS client. Need to have root permission to do this.
					CimSubscriptionClient.setupDefaultSubscriptionAllNamespaces(accessInfo);
				}

				result = 0;
			}

		} catch (Exception e) {
			logger.log(Level.SEVERE,
					"Failed to requestaccess CAS agent with accessInfo: {0}",
						new String[]{accessInfo});
			logger.throwing(CLASSNAME,
					"requestAccess", e);
		}

		// Only a successful result looks up the managed objects and starts the service request.
		if (result == 0) {
			logger.log(Level.FINEST,
					"startServiceRequest with accessInfo: {0}", new String[]{accessInfo});
			
			List<TWGNativeManagedObject> twgnmos = getMEPByAccessInfo(accessInfo);
			startServiceRequest(accessInfo, twgnmos);
			logger.exiting(CLASSNAME, "requestAccess");
		}

		return result;
	}
	
	/**
	 * Delegates to CimSubscriptionClient; the log array is built only when FINEST is enabled.
	 */
	private static String getLocalServerAddress(String accessInfo) {
		String serverAddress;
		serverAddress = CimSubscriptionClient
				.getLocalServerAddress(accessInfo);
		
		if (logger.isLoggable(Level.FINEST)) {
			logger.log(Level.FINEST,
							"The reacheable local Server address for {0} is {1}",
								new String[]{accessInfo, serverAddress});
		}
		
		return serverAddress;
	}

	/**
	 * Checks whether a socket connection can be opened to the given address
	 * and port.
	 **/
	private boolean isReachable(InetAddress inetAddr, int port) {
		boolean reachable = false;
		try {
			Socket s = new Socket(inetAddr, port);
			s.close();

			logger.log(Level.FINE,
					"Able to connect to " + inetAddr);

			reachable = true;
		} catch (IOException ioe) {
			logger.log(Level.WARNING,
					"Could not connect to " + inetAddr);
		}

		return reachable;
	}
	
	/**
	 * Returns 5 without any cleanup when the host resolves to null or the socket probe fails.
	 * Other exceptions in the probe are printed, cleanup goes on, and the method then returns 0.
	 */
	public int revokeAccess(String accessInfo) {
		logger.entering(CLASSNAME, "revokeAccess");
		int result = 5;

		String ipAddress = null;
		int portNumber = -1;

		try
		{
			URI uri = new URI(accessInfo);
			ipAddress = uri.toURL().getHost();
			portNumber = uri.toURL().getPort();

			InetAddress address = null;
			address = InetAddress.getByName(ipAddress);
			if (address == null) {
				logger.log(Level.FINE,
						"IP address not reachable, address = " + ipAddress);
				return result;
			}

			if (!isReachable(address, portNumber)) {
				logger.log(Level.FINE,
								"IP address, socket not reachable, address = "
								+ accessInfo);					
				return result;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		 // Removes the subscription kind that requestAccess set up, chosen by the redirected mark,
		 // and clears that mark; failures are only traced.
		 try{
				if(CimSubscriptionClient.isCIMRedirected(accessInfo))
				{
					logger.log(Level.FINEST, "Removing CAS redirected subscription for "+accessInfo);
					CimSubscriptionClient.removeCASReliableSubscriptionAllNamespaces(accessInfo);
					CimSubscriptionClient.removeCIMRedirected(accessInfo);
					
				}
				else
				{
					logger.log(Level.FINEST, "Removing default subscription for "+accessInfo);
					CimSubscriptionClient.removeDefaultSubscriptionAllNamespaces(accessInfo);
					
				}
			 } 
			 catch (Exception e) 
			 {
				logger.throwing(CLASSNAME, "revokeAccess", e);				
			}

			ICasClient casclient = null;
			PooledWSProxy wsProxy = null;
			try {			
				casclient = CASAccessPointPlugin.getCasClient();

				String serverAddress = getLocalServerAddress(accessInfo);			

				ICoreAgent coreagent = null;
				wsProxy = casclient.getPooledWebService(accessInfo,
						ICoreAgent.class, null);
				if (wsProxy != null) {
					coreagent = (ICoreAgent) wsProxy
							.getProxy();

					// The removed entry has the form URL@UID, built from the reachable server
					// address and the async client port.
					StringBuffer serverEntry = new StringBuffer();

					serverEntry.append(getServerURL(serverAddress,
							CASAccessPointPlugin.getCasClient().getAsyncClientPort()));
					serverEntry.append("@");
					serverEntry.append(LOCAL_SERVER_UID);			 

					coreagent.removeManagementServer(serverEntry.toString());
				}
				else
				{
					logger.log(Level.SEVERE, "Failed to ICoreAgent Web Service proxy");
				}
				logger.log(Level.FINEST, "Removing agent from resource mgr");
				// The agent is removed from the CAS client's agent records even when no proxy
				// could be obtained.
				casclient.removeAgent(accessInfo);
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (casclient != null && wsProxy != null) {
					try {
						casclient.returnPooledWebService(wsProxy);
					} catch (Exception e) {
						logger.log(Level.WARNING,
								"Failed to return cached proxy: " + e.toString());
					}
				}
			}

		// Stored credentials for this accessInfo and access type CAS are always removed once the
		// probe has passed.
		logger.log(Level.FINEST, "Removing CAS credenitals");
		CASAccessPointPlugin.getClientService().removeAllCredentials(accessInfo,
				accessType);

		result = 0;

		return result;
	}

	///////////////////
	// Extension point methods
	///////////////////

	public void setInitializationData(IConfigurationElement config,
			String propertyName, Object data) throws CoreException {
		// All four attributes come from the plugin extension element; a missing one is logged, and
		// a missing weight then makes parseInt throw.
		String protocol = config.getAttribute("protocol");
		String accessWeightString = config.getAttribute("accessweight");
		String queryWeightString = config.getAttribute("queryweight");
		String mgmtWeightString = config.getAttribute("mgmtweight");

		if (protocol == null || accessWeightString == null
				|| queryWeightString == null || mgmtWeightString == null) {
			logger.log(Level.SEVERE,
					"Invalid plugin.xml: No protocol name or weight specified");
		}

		if (logger.isLoggable(Level.FINE)) {
			logger.log(Level.FINE,
					"Extension Protocol: {0}, Access Weight: {1}, Query Weight: {2}, Management weight: {3}", 
						new Object[]{protocol, accessWeightString, queryWeightString, mgmtWeightString});
		}

		int accessWeight = -1;
		int queryWeight = -1;
		int mgmtWeight = -1;
		// A bad or missing weight rethrows the NumberFormatException, so none of the static fields
		// below are changed.
		try {
			accessWeight = Integer.parseInt(accessWeightString);
			queryWeight = Integer.parseInt(queryWeightString);
			mgmtWeight = Integer.parseInt(mgmtWeightString);

		} catch (NumberFormatException ex) {
			logger.log(Level.SEVERE,
					"Invalid plugin.xml: weight is not an integer");
			throw ex;
		}

		// Written only after all three weights have parsed.
		PROTOCOL_NAME = protocol;
		PROTOCOL_ACCESS_WEIGHT = accessWeight;
		PROTOCOL_QUERY_WEIGHT = queryWeight;
		PROTOCOL_MGMT_WEIGHT = mgmtWeight;

	}

	@SuppressWarnings("unchecked")
	public List getProperties(List IDs, Locale locale) {
		// No property metadata is supplied; both property getters return null.
		return null;
	}

	public Property getProperty(String propID, Locale locale) {
		return null;
	}

	@SuppressWarnings("unchecked")
	public List getPropertyIDList() {
		return Arrays.asList(PROP_KEYS);
	}
		
	private String getServerURL(String serverAddress, int asyncPort){
		StringBuffer buffer = new StringBuffer();
		buffer.append("https://");
		
		try {
			InetAddress address = InetAddress.getByName(serverAddress);
			if (address instanceof Inet6Address) {
				buffer.append("[" + serverAddress + "]");
			} else {
				buffer.append(serverAddress);
			}
		} catch (Exception e) {
			logger.log(Level.SEVERE, "Error to getByName(serverAddress): "
					+ serverAddress);
		}
		
		buffer.append(":");
		buffer.append(asyncPort);
		
		return buffer.toString();
	}
	
	/**
	 * Resolves the root entry of the com.ibm.usmi.client.cas bundle to a local file path; returns
	 * null when the entry is missing or conversion throws an IOException.
	 */
	private String getCASClientRootDirectory(){
		
		Bundle abundle = Platform.getBundle("com.ibm.usmi.client.cas");
		try {
			URL entry = abundle.getEntry("/");
			URL url = entry == null ? null : Platform.asLocalURL(entry);
			if (url == null)
			{
				return null;
			}
			return url.getPath();

		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	// Stuff for new CAS

	private static final String SYSTEM_RESOURCES_BUNDLENAME = "com.ibm.usmi.systems.SystemsResource";
	public static final String CAS_ALREADY_MANAGED = "CAS.ALREADY.MANAGED";
	
	/**
	 * Queues a severity 3 Director/Agent/Request Access event for an agent not listed under the
	 * default agent manager. Errors building the event are logged; with no router the event is
	 * dropped with a warning.
	 */
	private void sendEvent(String accessInfo)
	{
	    try
	    {
	        short severity = 3;
	        int category = 0;
	        int flags = 0;
	        String family = "Director";
	        String[] qualifiers= { "Agent", "Request Access" };
	        USMSEventType type = new USMSEventType( family, qualifiers, Locale.getDefault() , null );
	        
	        // The event type is built from family Director and qualifiers Agent and Request Access
	        // in the default locale.
	        TWGBaseEvent event = new USMSEvent( type, severity, category, flags, 0L, 0L, null, null, null );

	        // message catalog stuff.
	        event.setTextKeywordAndBundleName( CASServiceAccessPoint.CAS_ALREADY_MANAGED, CASServiceAccessPoint.SYSTEM_RESOURCES_BUNDLENAME );
	        event.setSubVars( new Object[] { accessInfo } );

	        // If the agent is not managed by the appropriate agent manager, send a warning about this
	        // and then fail the RA. 
	        String compType = "OperatingSystem";
	        String[] compCat = {"ManagedElement", "LogicalElement", "ServiceAccessPoint", "RemoteServiceAccessPoint"};
	        event.setComponentCategory( compCat );
	        event.setComponentType( compType );
	        event.setComponentInstance( accessInfo );
	        event.setSender( "CAS_REQUEST_ACCESS" );
	        event.setConditionType( "Access" );
	        event.setConditionValue( "Failed" );
	        
	        IEventRouterService router = USMSEventRouterService.getInstance();
	        if (router != null)
	            router.queueEvent( (IEvent) event );
	        else
	        	logger.log(Level.WARNING, "No IEventRouterService available");
	    }
	    catch (USMSEventException uee) {
	    	logger.log(Level.WARNING, "Failed to send already managed event for accessInfo " + accessInfo, uee);
	    }
	}	
	
	/**
	 * Asks the agent for the single ReliableCIMEventSupported property, sending FALSE as its
	 * preset value, and returns the agent's answer.
	 */
	private boolean isCIMReliableSupported(ICoreAgent coreagent)
	{
		String[] propertyNames = new String[1];
		int[] propertyTypes = new int[1];
		propertyNames[0] = "ReliableCIMEventSupported";
		propertyTypes[0] = 15;
		PropertyHintList hintList = new PropertyHintList(propertyNames,
				propertyTypes);
		hintList.setAttributeValue(
				"ReliableCIMEventSupported",
				Boolean.FALSE);
		hintList = coreagent.query(hintList);
		Boolean reliable = (Boolean) hintList
				.getAttributeValue("ReliableCIMEventSupported");
		
		return reliable;
	}
	
	private void updateCIMReliableSupport(ICoreAgent coreagent,	Long oid) 
	{		
		String ipstoagent[] = new String[ipAddresses.length];

		for (int ii = 0; ii < ipAddresses.length; ii++) {
			ipstoagent[ii] = getServerURL(ipAddresses[ii], CASAccessPointPlugin
					.getCasClient().getAsyncClientPort())
					+ "@"
					+ oid.toString()
					+ "@"
					+ LOCAL_SERVER_UID
					+ "@"
					+ "CIMSUB";
		}

		coreagent.addManagementServer(ipstoagent);
	}
	
	/**
	 * Pushes the default agent manager's registration settings to an unmanaged agent, adds it to
	 * that manager and waits until the agent re-advertises itself through SLP. It returns true
	 * only when the re-advertise call succeeds.
	 */
	private boolean pushAgent(String accessInfo, String uid, String pwd) {

		String METHODNAME = "pushAgent";
		boolean pushWorked = false;
		
		String hostName = null;
		int port = 0;

		// If parsing fails, hostName stays null and port stays 0, and the later calls receive
		// those values.
		try {
			URI uri = new URI(accessInfo);
			hostName = uri.toURL().getHost();
			port = uri.toURL().getPort();
		} catch (URISyntaxException e1) {
			logger.logp(Level.SEVERE, CLASSNAME, METHODNAME,
					"Failed to pasrse the accessInfo", e1);
		} catch (MalformedURLException e) {
			logger.logp(Level.SEVERE, CLASSNAME, METHODNAME,
					"Failed to pasrse the accessInfo", e);
		}

		// we should find out the AM GUID as well
		String defaultAMPrimmaryIPAddresss = null;
		String defaultAMGUID = null;
		ICasClient casClient = CASAccessPointPlugin.getCasClient();
		List<ICasAgentManagerData> ams = casClient.getAgentManagersWithData();
		List<UnmanagedAgentConfig> agentConfigs = new ArrayList<UnmanagedAgentConfig>();		
		for(int i =0;i<ams.size();i++){
			ICasAgentManagerData amdata = ams.get(i);
			boolean isDefault = amdata.isDefault();
			// Only the first default agent manager is used. It yields one agent config per
			// address, ordered by closeness to the agent's host; the same password, registration
			// port and catalogue URI go into each config.
			if(isDefault){
				defaultAMPrimmaryIPAddresss = amdata.getIPAddress();
				defaultAMGUID = amdata.getName();
				List<String> ipaddressList = amdata.getIPAddresses();
				ipaddressList = sortAMIPAddressListByEndpoint(ipaddressList, hostName);					
				logger.log(Level.FINEST, "Default Agent Manager is "+defaultAMPrimmaryIPAddresss);	
				if(ipaddressList!=null && !ipaddressList.isEmpty())
				{
					
					for(String amIP : ipaddressList) {
						Properties properties = new Properties();
						properties.setProperty("CatalogueService.URI",
								"/AgentMgr/ServiceCatalogueRequest");
						properties.setProperty("Registration.Server.PW",
								amdata
										.getAgentManagerRegistrationPassword());
						properties.setProperty("CatalogueService.Port",
								new Integer(amdata
										.getAgentManagerRegistrationPort())
										.toString());

						properties.setProperty("CatalogueService.Host",
								amIP);
						// we also need to set the credentials in order to make sure everything works out
						UnmanagedAgentConfig agentConfig = new UnmanagedAgentConfig(
								uid, pwd, properties);	
						agentConfigs.add(agentConfig);							
					}
				}
				else
				{
					logger.log(Level.SEVERE, "no AM ipaddress could be found from CAS client for accessInfo {0}", new Object[]{accessInfo});
					return false;
				}
				break;
			}
		}
		
		// Also reached when no agent manager is marked default, so the push fails without
		// contacting the agent.
		if (agentConfigs.isEmpty()) {
			logger.log(Level.SEVERE, "no default AM could be found from CAS client for accessInfo {0}", new Object[]{accessInfo});
			return false;
		}

		StringBuffer buf = new StringBuffer();

		// Points at <twg.directory.data>/AMData/<manager GUID>/config/manager.properties for the
		// default manager.
		String path = System.getProperty("twg.directory.data")+File.separator+"AMData";

		buf.append(path+File.separator);
		buf.append(defaultAMGUID);
		buf.append("/config/manager.properties");
		boolean metException = false;
		// Tries the configs in order and stops at the first success; metException reflects the
		// last attempt only.
		for(UnmanagedAgentConfig agentConfig : agentConfigs){
			try {
				AgentClientFactory.configureUnmanagedAgent(buf.toString(),
						hostName, port, agentConfig);
				metException = false;
				break;
			} catch (CommunicationException e) {
				logger.log(Level.SEVERE, "Communication exception!", e);
				e.printStackTrace();
				metException = true;
			} catch (InjectionException e) {
				logger.log(Level.SEVERE, "Injection exception!", e);
				e.printStackTrace();
				metException = true;
			} catch (RepositoryException e) {
				logger.log(Level.SEVERE, "Repository exception!", e);
				e.printStackTrace();
				metException = true;
			} catch (Exception e) {
				logger.logp(Level.WARNING, CLASSNAME, METHODNAME,
						"Unknow exceptions, continue to process", e);
				metException = true;
			}
		}
		PooledWSProxy wsProxy = null;
		ICoreAgent coreagent = null;
		// When every attempt threw, a getName call checks whether the agent still answers. If that
		// throws, the push fails; if the pool returns no proxy, the check is skipped.
		if (metException) {
			// Try to talk to the agent. If we can, then we know things are fine.
			// Call getName to test this.
			try {				
				logger.logp(Level.WARNING, CLASSNAME, METHODNAME,
						"Got exception, but test webservice call for accessInfo {0}", new Object[] {accessInfo});
				wsProxy = casClient.getPooledWebService(hostName, port, ICoreAgent.class, null);
				
				if (wsProxy != null) {
					coreagent = (ICoreAgent) wsProxy.getProxy();
					coreagent.getName();
				}
			} catch (Exception e) {
				logger.logp(Level.SEVERE, CLASSNAME, METHODNAME,
						"failed to communicate CAS agent after pushing registration", e);				
				
				return false;
			} finally {
				if (casClient != null && wsProxy != null) {
					try {
						casClient.returnPooledWebService(wsProxy);
					} catch (Exception e) {
						logger.log(Level.WARNING,
								"Failed to return cached proxy: " + e.toString());
					}
				}
			}
		} 
		
		// Wait a moment here to give the agent time to reboot, if needed.
		try {
			Thread.currentThread();
			// A fixed 10-second pause comes before the agent is added to the manager.
			Thread.sleep(10000);
		} catch (InterruptedException ie) {
		}
		
		boolean addAgentSuccess = false;
		
		if(casClient.addAgent(accessInfo, defaultAMGUID)) {
			addAgentSuccess = true;
			logger.log(Level.FINEST, "CAS client was added to default AM");
		}

		// Go straight to the web service in order to
		// readvertise the agent as managed via SLP.
		boolean waittill = true;
		int attempts = 0;
		// Retries up to 60 times with a 1.5-second sleep when no proxy is returned or the call
		// throws, which adds up to about 90 seconds of sleeping before giving up.
		while(attempts<60 && waittill){
			attempts++;
			wsProxy = null;
			try {				
				wsProxy = casClient.getPooledWebService(hostName,
						port, ICoreAgent.class, null);

				if (wsProxy != null) {
					coreagent = (ICoreAgent) wsProxy.getProxy();
					// The registration info has been pushed, readvertise as managed via SLP
					coreagent.readvertiseSLP();

					logger.log(Level.FINEST,
							"Successfully re-advertised as a managed agent via SLP");
					waittill = false;
					pushWorked = true;
					logger.log(Level.FINEST, "CAS client was successfully registered");
					break;
				} else {
					logger.log(Level.SEVERE,
							"Agent could not be readvertised as managed via SLP. Attempting again.");
					logger.log(Level.FINEST,
							"Sleeping for 1.5 seconds");
					Thread.currentThread();
					Thread.sleep(1500);
				}

			} catch (Exception e) {
								
				logger.log(Level.SEVERE,
						"Agent could not be readvertised as managed via SLP because of exception. Attempting again.");
				logger.log(Level.FINEST,
						"Sleeping for 1.5 seconds");
				try {
					Thread.currentThread();
					Thread.sleep(1500);
				} catch (InterruptedException e1) {
					logger.log(Level.SEVERE,
							"Interrupted exception : " + e1);
					e.printStackTrace();
				}
			} finally {
				if (casClient != null && wsProxy != null) {
					try {
						casClient.returnPooledWebService(wsProxy);
					} catch (Exception e) {
						logger.log(Level.WARNING,
								"Failed to return cached proxy: " + e.toString());
					}
				}
			}
		}
		
		// When the agent was already added to the default manager, it is moved back to the
		// "unmanaged" manager before false is returned.
		if(!pushWorked) {				
			if(addAgentSuccess) {
 				// Reset the agent back to unmanaged
 				casClient.removeAgent(accessInfo);
 				casClient.addAgent(accessInfo, "unmanaged");
 				logger.log(Level.FINEST, "Failed to push registration, change the agent back to unmanaged mode");
 			}
			logger.log(Level.FINEST, "Failed to push registration, return failed for RA!");
			return false;
		}
		
		logger.log(Level.FINEST, "success to push registration for unmanaged agent:" + accessInfo);

		return pushWorked;
	}
		
	/**
	 * Puts the AM addresses of the agent's own family first, ordered by sortAMIP, followed by the
	 * other family unsorted. AM addresses that do not resolve are dropped, and if the agent's host
	 * does not resolve the result is empty.
	 */
	private List<String> sortAMIPAddressListByEndpoint(List<String> originalAMIPAddressList, String targetHost)
	{
		List<String> sortedIPAddressList = new ArrayList<String>();
		// get the ip address of the endpoint
		List<String> ipv6IPAddressList = new ArrayList<String>();		
		List<String> ipv4IPAddressList = new ArrayList<String>();
		
		for(String ipaddress : originalAMIPAddressList) {
			try {
				InetAddress inetAddr = InetAddress.getByName(ipaddress);
				
				if(inetAddr instanceof Inet6Address){
					ipv6IPAddressList.add(ipaddress);
				} else{
					ipv4IPAddressList.add(ipaddress);
				}
			} catch (UnknownHostException e) {
				logger.log(Level.SEVERE, "unknow host exception with AM ipaddress {0} for target host {1}", new Object[] {ipaddress, targetHost});
			}
		}
		
		try {
			InetAddress targetInetAddr = InetAddress.getByName(targetHost);
			if(targetInetAddr instanceof Inet6Address) {
				sortedIPAddressList.addAll(sortAMIP(targetInetAddr, ipv6IPAddressList));
				sortedIPAddressList.addAll(ipv4IPAddressList);
			} else{
				sortedIPAddressList.addAll(sortAMIP(targetInetAddr, ipv4IPAddressList));
				sortedIPAddressList.addAll(ipv6IPAddressList);
			}
		} catch (UnknownHostException e) {
			logger.log(Level.SEVERE, "unknow host exception for target host {0}", new Object[] {targetHost});
		}
		
		return sortedIPAddressList;
	}

	private List<String> sortAMIP(InetAddress targetIP,
			List<String> originalAMIPs) {
		
		List<String> ipIPAddressList = new ArrayList<String>();
		try {
			Map<Integer, Set<String>> subnetIPes = new HashMap<Integer, Set<String>>();
			boolean isIPv6 = targetIP instanceof Inet6Address;
			
			String targetIPAddr = targetIP.getHostAddress();
			byte[] targetBytes = null;
			
			if (isIPv6) {
				targetBytes = IPAddressUtils.textToNumericFormatV6(targetIPAddr);
			} else {
				targetBytes = IPAddressUtils.textToNumericFormatV4(targetIPAddr);
			}
			
			// When the target text cannot be converted to bytes, the input list is returned
			// unranked.
			if (targetBytes == null)			
				return originalAMIPs;
				
			for (String amIP : originalAMIPs) {
				byte[] byteIPs = null;
				
				if (isIPv6) {
					byteIPs = IPAddressUtils.textToNumericFormatV6(amIP);
				} else {
					byteIPs = IPAddressUtils.textToNumericFormatV4(amIP);
				}
				
				if (byteIPs == null)
				{
					// Addresses that cannot be converted are ranked together with those that share
					// no leading byte.
					Set<String> ipes = subnetIPes.get(0);
					if (ipes == null) {
						ipes = new HashSet<String>();
						subnetIPes.put(0, ipes);
					}
					ipes.add(amIP);
					continue;
				}
				
				// count the leading bytes shared with the target address
				int key = 0;
				for (int i = 0; i < byteIPs.length; i++) {
					if (byteIPs[i] == targetBytes[i])
						key++;
					else
						break;
				}
				
				Set<String> ipes = subnetIPes.get(key);
				// Buckets are sets, so duplicate addresses collapse to one and the order within a
				// bucket is not fixed.
				if (ipes == null) {
					ipes = new HashSet<String>();
					subnetIPes.put(key, ipes);
				}
				ipes.add(amIP);
			}
			
			// Buckets are read from 16 down to 0, covering the IPv6 length; IPv4 keys only go up
			// to 4.
			for (int i = 16; i >= 0; i--) {
				Set<String> ipes = subnetIPes.get(i);
				if (ipes != null)
					ipIPAddressList.addAll(ipes);
			}
			
			if (logger.isLoggable(Level.FINEST))
				dumpIPAdressList(targetIPAddr,  ipIPAddressList);
			
			return ipIPAddressList;
		} catch (Throwable t) {
			// Any throwable during ranking is logged and the original list is returned.
			logger.log(Level.SEVERE, "unknow exception for target host {0}", new Object[] {targetIP});
			logger.throwing(CLASSNAME, "sortAMIP", t);
			return originalAMIPs;
		}
	}
	
	private void dumpIPAdressList(String targetIP, List<String> ipIPAddressList){
		// Joins the addresses with commas, leaving a trailing comma, and logs them together with
		// the target.
		StringBuilder ipStr = new StringBuilder();
		for(String ip:ipIPAddressList){
			ipStr.append(ip);
			ipStr.append(",");
		}
		
		logger.log(Level.FINEST,	"Sorted AM IP List is {0} for target host {1}", new Object[]{ipStr, targetIP});
	}
}
