/*
 * Implements the service access point for agents reached through a CAS client: reachability and
 * property queries, granting access, and revoking it. Each instance gathers the server's own
 * usable addresses and a local unique ID once, in its constructor. requestAccess and the query
 * path later turn these into management-server entries pushed to the agent so that it can send
 * events back to this server. requestAccess either pushes registration to an unmanaged agent or
 * confirms that the agent belongs to the default agent manager, then stores credentials, registers
 * the server, sets up CIM subscriptions and starts pinging the matching managed objects.
 * revokeAccess removes the subscriptions, the management-server entry, the agent record and the
 * credentials, and the protocol name and weights are static fields filled by
 * setInitializationData.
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
import com.ibm.sysmgmt.utils.Copyright;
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
 * Service Access Point representation for the Common Agent Services elementSubProvider.
 */
@Copyright( "\n\n" + "Licensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 2006, 2010 All Rights Reserved.\n\n" + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n\n" + "\n" )
public class CASServiceAccessPoint implements IServiceAccessPoint
{
    /**
     * Fully qualified class name, passed as the source class to the entering, exiting, logp and
     * throwing calls below.
     */
    public static final String CLASSNAME = CASServiceAccessPoint.class
            .getName();

    /**
     * Each PROPID_ name pairs with the PROPTYPE_ value declared after it; of the types, only
     * PROPTYPE_BUNDLE_PROFILE is read in this class, as the type of the bundle_data hint that
     * queryLite adds.
     */
    public static final String PROPID_CAS_PORT = "CasPort";
    public static final int PROPTYPE_CAS_PORT = 7;

    public static final String PROPID_AGENT_MGR_PORT = "AgentMgrPort";
    public static final int PROPTYPE_AGENT_MGR_PORT = 7;

    public static final String PROPID_AGENT_MGR_HOST = "AgentMgrHost";
    public static final int PROPTYPE_AGENT_MGR_HOST = 1;

    public static final String PROPID_BUNDLE_PROFILE = "BundleProfile";
    public static final int PROPTYPE_BUNDLE_PROFILE = 20;

    /**
     * The four property IDs above, handed out by getPropertyIDList as a fixed-size list view over
     * this same array.
     */
    static final String[] PROP_KEYS = new String[] { PROPID_CAS_PORT,
    		PROPID_AGENT_MGR_PORT, PROPID_AGENT_MGR_HOST, PROPID_BUNDLE_PROFILE};

    /**
     * Static, so one value serves every instance; it stays null until setInitializationData stores
     * the configured protocol, and getProtocol returns it as is.
     */
    private static String PROTOCOL_NAME = null;
    
    /**
     * Key under which queryLite passes wsTimeout, as a decimal string of milliseconds, to
     * getPooledWebService.
     */
    public static final String RESPONSE_TIMEOUT_PROPERTY = "response_timeout";
    
    private static final int DEFAULT_WS_TIMEOUT = 90000;
    /**
     * Response timeout in milliseconds for the queryLite proxy; it starts at 90000 and the static
     * block below may replace it from a system property.
     */
    private static Integer wsTimeout = DEFAULT_WS_TIMEOUT;
    private static final String WS_TIMEOUT_PROPERTY_NAME = "casLiteQueryWebServicesTimeout";

    /**
     * The three protocol weights start at -1 and are overwritten only by setInitializationData;
     * getWeighting hands them out by weight type.
     */
    private static int PROTOCOL_ACCESS_WEIGHT = -1;

    /**
     * Access type under which credentials are looked up, stored and removed in the client service,
     * and matched as AccessType in the resource filter of getMEPByAccessInfo.
     */
    private static final String accessType = "CAS";

    private static int PROTOCOL_QUERY_WEIGHT = -1;

    private static int PROTOCOL_MGMT_WEIGHT = -1;

    static Logger logger = Logger.getLogger( "com.ibm.usmi.systems" );

    /**
     * Used by query when the access URI carries no port, and reported by getDefaultPort.
     */
    public static final int DEFAULT_PORT = 9510;
    /**
     * Role that requestAccess maps to the user ID on the agent through addRole after registering
     * this server.
     */
    public static final String LWI_ADMIN_ROLE = "LWI_ADMIN";
    
    /**
     * Static and synchronized because every instance's constructor adds the local host address to
     * it, so the set spans all instances.
     */
    private static final Set<String> allipaddresses = Collections.synchronizedSet(new HashSet<String>());

    /**
     * Per-instance working list that the constructor fills with usable interface addresses before
     * copying them into ipAddresses.
     */
    List<String>ipAddressesList = new ArrayList<String>();
    /**
     * Server addresses for which management-server entries are built in requestAccess and
     * updateCIMReliableSupport; it stays null if the constructor's address collection throws and
     * no preferred list is configured.
     */
    String [] ipAddresses = null;

    /**
     * Hex form of the 64-bit value read from the start of the local unique ID; it is appended
     * after an @ to each management-server entry sent to or removed from an agent, and stays null
     * if reading the ID fails.
     */
    String LOCAL_SERVER_UID = null;

    /**
     * Message keyword that sendEvent sets, together with SYSTEM_RESOURCES_BUNDLENAME, on the event
     * raised when an agent is registered with another manager.
     */
    public static final String CAS_ALREADY_MANAGED = "CAS.ALREADY.MANAGED";
    private static final String SYSTEM_RESOURCES_BUNDLENAME = "com.ibm.usmi.systems.SystemsResource";
    
    static 
    {
    	// Runs once per class load: a set system property replaces the default timeout, while a
    	// non-numeric value is logged and the 90000 ms default stays in place.
    	String wsTimeoutString = System.getProperty(WS_TIMEOUT_PROPERTY_NAME);
        if (wsTimeoutString != null)
        {
            try
            {
                wsTimeout = Integer.valueOf(wsTimeoutString);
            }
            catch (NumberFormatException ex)
            {
                logger.log(Level.SEVERE, 
                    "Exception while trying to set CAS Lite Query Web Services timout to {0} milliseconds", wsTimeoutString);
                logger.log(Level.SEVERE, "Exception: ", ex);
            }
        }
        logger.log(Level.FINE, "CAS Lite Query Web Services timeout is {0} milliseconds", wsTimeout);
    }

    /**
     * Builds the per-instance address array and the local UID; both address exception handlers
     * only log, so a failure there leaves ipAddresses unset while the UID step still runs.
     */
    public CASServiceAccessPoint()
    {
    	//THIS Area: we collect our IP addresses we need to route to
        try
        {
            // getNetworkInterfaces may return null when no interfaces are found, hence the null
            // check below.
            Enumeration<NetworkInterface> e = NetworkInterface
                    .getNetworkInterfaces();

            // The local host address goes only into the shared static set; this instance's list is
            // built from the interface addresses alone.
            InetAddress locmachine = InetAddress.getLocalHost();
            allipaddresses.add(locmachine.getHostAddress());

            if (e != null )
            {
                while ( e.hasMoreElements() )
                {
                    NetworkInterface nif = (NetworkInterface) e.nextElement();
                    Enumeration<InetAddress> seconde = nif
                            .getInetAddresses();
                    while ( seconde.hasMoreElements() )
                    {
                        InetAddress ia = (InetAddress) seconde.nextElement();
                        String iastring = ia.getHostAddress().trim();
                        // Cuts an IPv6 scope suffix after % so only the bare address is kept; an
                        // address without % is left unchanged.
                        int tmppos = iastring.indexOf("%");
                        if (tmppos != -1) {
                            iastring = iastring.substring(0, tmppos);
                        }

                        // Loopback, link-local and empty strings are skipped, and the all-zero
                        // check below drops the unspecified address, so the list keeps only
                        // addresses that pass all four checks.
                        if ( ( ia.isLoopbackAddress() ) || ( ia.isLinkLocalAddress())|| iastring.length()==0)
                        {
                            logger.log(Level.FINEST, "not real ip, skip: {0}", new Object[]{ia});
                        }
                        else
                        {
                            // filter out all zeros IP Address
                            if (IpAddrUtil.isAllZeroIP(ia, iastring))
                            {
                            	logger.log(Level.INFO, "BAD ip, skip: {0}", new Object[]{ia});
                                continue;
                            }
                            
                            
                            ipAddressesList.add(iastring);
                        }
                    }
                }
            }

            // Copies the list into the array in the order the interfaces and their addresses were
            // enumerated.
            ipAddresses = new String[ipAddressesList.size()];
            for(int ii=0; ii<ipAddresses.length; ii++)
            {
                ipAddresses[ii] = ipAddressesList.get(ii);
            }
        }
        catch (UnknownHostException e1)
        {
            logger
                    .log(
                            Level.FINEST,
                            "CasServiceAccessPoint.ctor: Unknown Host exception getting IP Addresses",
                            e1);
        }
        catch (SocketException se)
        {
            logger
                    .log(
                            Level.FINEST,
                            "CasServiceAccessPoint.ctor: Socket exception getting IP Addresses",
                            se);
        }
        try
        {
            // LocalUniqueID returns a byte array whose first eight bytes are read as one long;
            // Long.toHexString renders it in lower case without leading zeros, and a negative
            // value as its unsigned two's-complement hex.
            byte[] uidarray = ServiceNode.LocalUniqueID();

            LOCAL_SERVER_UID = Long.toHexString(IntelByteBuffer
                    .ReadLong64(uidarray, 0));
        }
        catch (ServiceNodeException sne)
        {
            sne.printStackTrace();
        }
        
        // Preferred server addresses replace the collected ones
        List<String> preferredServerIP = IpAddrUtil.getPreferredDirectorServerIP();
        // A non-empty preferred list replaces the collected addresses outright rather than adding
        // to them; a null or empty one leaves them as collected.
        if (preferredServerIP != null && !preferredServerIP.isEmpty()) {
        	ipAddresses = preferredServerIP.toArray(new String[0]);
        }
    }


    public String getProtocol()
    {
        return PROTOCOL_NAME;
    }


    /**
     * Weight type 10 returns the access weight, 20 the query weight and 30 the management weight;
     * any other type yields -1, the same value an unset weight has.
     */
    public int getWeighting( int weightType )
    {
        switch ( weightType )
        {
            case 10:

                return PROTOCOL_ACCESS_WEIGHT;

            case 20:

                return PROTOCOL_QUERY_WEIGHT;

            case 30:

                return PROTOCOL_MGMT_WEIGHT;
            default:

                return -1;
        }

    }


    public int getDefaultPort()
    {
        return DEFAULT_PORT;
    }


    /**
     * Levels 1 and 2 start with a TCP connect to the agent, and level 2 goes on to queryLite when
     * that succeeds; level 3 and any other level only set overall status 5.
     */
    public ResourceCollectionStatus query( String accessInfo, int level,
            PropertyHintList propertyList )
    {
        logger.entering( CLASSNAME, "query" );

        ResourceCollectionStatus status = new ResourceCollectionStatus();

        logger.log( Level.FINE, "Check for Query level of operational status or query lite" );
        if(level == 0x1 || level == 0x2)
        {
            String ipAddress = null;
            int portNumber = -1;
            // First check to ensure that the agent is alive
            try
            {
                // access info is a URL requiring the following three lines to get the host name (IP)
                URI uri = new URI(accessInfo);
                ipAddress = uri.toURL().getHost();
                portNumber = uri.toURL().getPort();

            }
            catch ( Exception e )
            {
                e.printStackTrace();
            }

            // ipAddress is null only when the first parse failed, which only printed a trace, and
            // that case gives status 3; the URI is parsed again here to open the socket.
            if(ipAddress != null) {
				try {
					URI u = new URI(accessInfo);
					
					// The connection is opened and closed at once, so it only proves something
					// listens on the port. Example: an access URI with no port makes getPort
					// return -1, so port 9510 is probed.
					Socket s = new Socket(u.getHost(), u.getPort() == -1 ? DEFAULT_PORT : u.getPort());
					s.close();
		                logger.log(Level.FINE, "System is online");
						// Only after the socket succeeds does level 2 run queryLite, whose
						// returned status replaces the one created at the top.
						if(level == 0x2)
						{
							// CAS IS ONLINE
							status = queryLite(accessInfo, propertyList);
						}
						else
						{
							status.setOverallStatus(5);
						}
					
				} catch (IOException ioe) {
					logger.log(Level.SEVERE, "Could not connect to : " + accessInfo);
					status.setOverallStatus(3);
				} catch (URISyntaxException use) {
					logger.log(Level.SEVERE, "Could not parse : " + accessInfo);
					status.setOverallStatus(3);
				}
            }
			else
			{
				logger.log(Level.SEVERE, "Could not parse IP");
				status.setOverallStatus(3);
			}
        }
        else if(level == 0x3)
        {
            logger.log( Level.FINE, "Not supported yet" );
            status.setOverallStatus( 5 );
        }
        else
        {
            logger.log( Level.FINE, "Query level is not valid" );
            status.setOverallStatus( 5 );
            return status;
        }        
        
        return status;
    }

    /**
     * Fetches agent properties through a pooled web-service proxy into the caller's propertyList,
     * then updates capabilities, CIM hints and the ping path of the managed objects behind
     * accessInfo. It mutates propertyList, first adding a bundle_data hint so the agent can report
     * its bundles.
     */
    private ResourceCollectionStatus queryLite(String accessInfo,
			PropertyHintList propertyList) {
    	logger.entering(CLASSNAME, "queryLite");
        // Add the 'bundle_data' attribute
		propertyList.addAttribute( "bundle_data", new PropertyHintList.AttributeHint( PROPTYPE_BUNDLE_PROFILE, null, "" ) );
		ResourceCollectionStatus status = new ResourceCollectionStatus();
		// return directly if ME Service is not ready yet
		if( CASAccessPointPlugin.getElementService() == null ){
			// Without the element service nothing can be resolved to managed objects, so the
			// method returns status 3 before touching the agent.
			status.setOverallStatus( 3 );
			logger.log( Level.SEVERE, "ME Service is not up yet..." );
			return status;
		}

		logger.log( Level.FINEST, "Getting a CAS Client connection" );
		ICasClient casclient = CASAccessPointPlugin.getCasClient();

		PooledWSProxy wsProxy = null;
		try {
			// Only the response timeout goes into this table; per the comment below, credentials
			// come from the client service.
			Hashtable properties = new Hashtable();
			properties.put(RESPONSE_TIMEOUT_PROPERTY, wsTimeout.toString());
			// User Credentials not required here as already part of ccs
			wsProxy = (PooledWSProxy)casclient.getPooledWebService(accessInfo,
					ICoreAgent.class, properties);
			// A null proxy skips the agent query entirely, yet the method still reaches status 5
			// and the managed-object steps after the try.
			if (wsProxy != null) {
				ICoreAgent coreagent = (ICoreAgent)wsProxy.getProxy();
				
				String name = coreagent.getName();
				logger.log( Level.FINEST, "coreAgent.getName result: " + name );

				// The query runs twice with the same propertyList; because each pass copies the
				// returned values into it, the second call sends the values learned in the first,
				// and a reliable-CIM update can happen in both passes.
				for(int k=0;k<=1;k++)
                {
    				PropertyHintList tmppropertyList = coreagent.query(propertyList);
				
    				logger.log( Level.FINEST, "Property hint list before setting:\n" + tmppropertyList.toString() );
    				Set keys = tmppropertyList.getAttributeIdSet();
    				Iterator i = keys.iterator();
    				while (i.hasNext())
    				{
    					String key = (String)i.next();
    					Object value = tmppropertyList.getAttributeValue(key);
    					propertyList.setAttributeValue(key, value);
                        // The OID passed to updateCIMReliableSupport is taken from the same agent
                        // result, so the entries registered carry the object ID the agent reports.
                        if (key.equals("ReliableCIMEventSupported")) {
                            // update the reliable subscription flag only if the subscription is not redirected yet
                            Boolean isReliableCIM = (Boolean)value;
                            if (isReliableCIM && !CimSubscriptionClient.isCIMRedirected(accessInfo)) {
                                updateCIMReliableSupport(coreagent, (Long)tmppropertyList.getAttributeValue("OID"));
                            }
                        }
    				}
                }

			}
			// Reached on success and also when the proxy was null; any exception, including one
			// thrown by the agent calls, gives status 3 instead.
			status.setOverallStatus(5);
		} catch (Exception e) {
			status.setOverallStatus(3);
			logger.log(Level.WARNING, "Could not get a remote agent client:" + e.toString());
		} finally {
			// The proxy goes back to the pool whatever happened above; a failure here is only
			// logged and does not change the status.
			if (casclient != null && wsProxy != null) {
				try {
					casclient.returnPooledWebService(wsProxy);
				} catch (Exception e) {
					logger.log(Level.WARNING, "Failed to return cached proxy: " + e.toString());
				}
			}
		}
 
		// The steps from here run even when the agent query failed, working on whatever values
		// propertyList holds.
		List<TWGNativeManagedObject> twgnmos = getMEPByAccessInfo(accessInfo);

		// bundle_data is the hint added at the top; when the agent filled it with bundle names,
		// each managed object's subagent capabilities are updated from that list, and a null or
		// empty array skips the update.
		String[] casBundles = (String[]) propertyList.getAttributeValue("bundle_data");
		if (casBundles != null && casBundles.length > 0 ) {
			List<String> casBundlesList = Arrays.asList(casBundles);
			
			for (TWGNativeManagedObject nmo: twgnmos) {
				CapabilityHelper.handleCapabilityForCASSubAgents(nmo, casBundlesList, true);
				logger.log(Level.FINEST, "update CAS Subagent Capability!");
			}

		}
		// Only an explicit FALSE adds a CREATED_CIM_SUBSCRIPTIONS hint with value FALSE; null or
		// TRUE leaves subscription setup to the managed object's update after the query, as the
		// log line says.
		Boolean is_create_cimsubs = (Boolean)propertyList.getAttributeValue( "CREATE_CIM_SUBSCRIPTIONS");
		if( ( is_create_cimsubs != null ) && (is_create_cimsubs.equals(Boolean.FALSE)) )
		{
			propertyList.addAttribute( "CREATED_CIM_SUBSCRIPTIONS", new PropertyHintList.AttributeHint( 15, Boolean.FALSE, null ) );
		}
		else
		{
			logger.log(Level.FINEST, "Setup Cim  Subscriptions in TWGNativeManagedObject.updateAfterQuery()");
		}
		// The conformance result is computed from LiteAgentMgmtSoftwareVersion every time, but
		// written back only when the list already carries the conformance attribute.
		boolean isConformingDMTFStandard = isConformsDMTFProfileStandard(propertyList);
		if ( propertyList.contains( "Is_Conforms_DMTF_Profiles_Standard" ) )
	         {
	        	
	            propertyList.setAttributeValue( "Is_Conforms_DMTF_Profiles_Standard", isConformingDMTFStandard );
	         }
		 // Same rule as for CIM subscriptions: an explicit FALSE records CREATED_CIM_CAPABLITIES
		 // as FALSE, while anything else defers capability creation.
		 Boolean is_create_cimcaps = (Boolean)propertyList.getAttributeValue( "CREATE_CIM_CAPABLITIES");
			if( ( is_create_cimcaps != null ) &&(is_create_cimcaps.equals(Boolean.FALSE)) )
			{
				propertyList.addAttribute( "CREATED_CIM_CAPABLITIES", new PropertyHintList.AttributeHint( 15, Boolean.FALSE, null ) );
			}
			else
			{
				logger.log(Level.FINEST, "Create the cim profile capabilities in TWGNativeManagedObject.updateAfterQuery()");
			}

		 // Sets the native path and starts pinging for the same managed objects found above.
		 startServiceRequest(accessInfo,twgnmos);
		logger.exiting( CLASSNAME, "queryLite" );
    	return status;
	}

	/**
	 * Compares a dotted version against 6.1.1 part by part, returning true when it is equal or
	 * higher, and false when it is lower, absent, null, or has a non-numeric part among those
	 * compared.
	 */
	private boolean isConformsDMTFProfileStandard(PropertyHintList propertyList) {	
		
		if (propertyList.contains("LiteAgentMgmtSoftwareVersion"))
		{
			String version = (String) propertyList.getAttributeValue("LiteAgentMgmtSoftwareVersion");
			
			if(version == null)
			{
				return false;
			}else
			{
			String dmtfVersion[] = {"6", "1", "1"};
				
			String checkVersion[] = version.split("\\.");
			int vMax = Math.min(checkVersion.length, dmtfVersion.length);
			try {
			for (int i = 0; i < vMax; i++) {
			int x = Integer.parseInt(checkVersion[i]);
			int y = Integer.parseInt(dmtfVersion[i]);
			if (x < y) {
			return false; // dest version less than dmtfVersion
			}
			if (x > y) {
			return true; // dest version greater than dmtfVersion
			}
			if (x == y && (i == (dmtfVersion.length - 1 ))) {
				return true;
			}
			}
			
			//current version less than dmtfVersion
			return false;
			} catch (NumberFormatException e)
			{
				logger.log(Level.WARNING, "Platform Agent version is not valid");
				return false;
			}
			}
		}
		return false;
	}

	/**
	 * Looks up operating-system resources linked by accessedVia to a remote service access point
	 * whose AccessType is CAS and whose AccessInfo equals accessInfo, then resolves each resource
	 * ID to its manageable elements and keeps the TWGNativeManagedObject ones. It returns an empty
	 * list, not null, when nothing matches or the caching service call throws.
	 */
	private List<TWGNativeManagedObject> getMEPByAccessInfo(String accessInfo)
	{
		List<TWGNativeManagedObject> twgnmos = new ArrayList<TWGNativeManagedObject> ();
		String METHODNAME = "getMEPByAccessInfo";
		logger.entering(CLASSNAME, "getMEPByAccessInfo. access Info ="+ accessInfo);
		// Get GUID by accessInfo
		ResourceFilter rsapFilter = new ResourceFilter("RemoteServiceAccessPoint");
		// accessInfo is placed between single quotes in the filter string exactly as given, so the
		// match is on the exact text.
		rsapFilter.setFilterString("AccessType='"+accessType+"' and AccessInfo='"+accessInfo+"'");
	
		RelationshipFilterClause rfc = new RelationshipFilterClause(RelationshipFilterClause.UNION);
		RelationshipFilter  accessedViaFiler = new RelationshipFilter("accessedVia");
		accessedViaFiler.setTargetResourceFilter(rsapFilter);
		
		rfc.addRelationshipFilter(accessedViaFiler);
	
		ResourceFilter osFilter = new ResourceFilter("OperatingSystem");
		osFilter.addRelationshipFilterClause(rfc);
		ResourceListCriteria resLC = new ResourceListCriteria();
		resLC.addResourceFilter(osFilter);
	
		ResourceInstance[] resources = null;
	
		try
		{ 
			// Any exception here, including one from a missing caching service, is logged and
			// leaves resources null, which the check below turns into an empty result.
			resources = CASAccessPointPlugin.getResourceCachingService().getResources( resLC );	
		}
		catch (Exception e1)
		{
			logger.logp( Level.SEVERE, CLASSNAME, METHODNAME, "getMEPByAccessInfo:cachingService is null!", e1);
		}
	
		if (resources ==null || resources.length <1){
			logger.logp( Level.SEVERE, CLASSNAME, METHODNAME, "Failed to retrieve OS ResourceInstance for accessInfo " +accessInfo);
			return twgnmos;
		}else
		{		
			for (int i=0; i<resources.length; i++)
			{
				String GUID = resources[i].getResourceId();
				List<IManageableElement> meps = CASAccessPointPlugin.getElementService().getByGUID(GUID);
				if (meps != null && meps.size() > 0)
				{				
					for (IManageableElement me : meps)
					{
						 logger.fine("mep is " + me.getClass().getName());										
						 // Elements of other types returned for the same GUID are only logged; one
						 // GUID may yield several native objects, and all of them are added.
						 if (me instanceof TWGNativeManagedObject )
						 {
		                        logger.logp(Level.FINEST, CLASSNAME, METHODNAME, "Got TWGNMO with oid {0} for accessInfo {1} ",new Object[]{me.getObjectID(), accessInfo});
		                        TWGNativeManagedObject nmo = (TWGNativeManagedObject) me;
		                        twgnmos.add(nmo);                   
						 }
					}
				}else {
					logger.finest("mep size is 0.");
					}							
			}
		}
		logger.exiting(CLASSNAME, "getMEPByAccessInfo. access Info ="+ accessInfo);
		return twgnmos;
	}

	/**
	 * For each managed object, walks every protocol of the shared IPC transport, setting
	 * NativeMO.path to the protocol name, ::, and the access host, then starting a ping with
	 * reauthentication. With several protocols each one overwrites the path and starts another
	 * ping, so the path left behind is that of the last protocol enumerated. Any exception,
	 * including one from an unparsable accessInfo, ends the remaining loop and is only logged.
	 */
	private void startServiceRequest(String accessInfo,List<TWGNativeManagedObject> twgnmos)
	{
		String METHODNAME = "startServiceRequest";
		
		logger.entering(CLASSNAME, "startServiceRequest. access Info ="+ accessInfo+".mep size is "+twgnmos.size());
		
		try
		{   
			URI uri = new URI(accessInfo); 
			
			String ipAddress = uri.toURL().getHost();
		
			USMIIPCTransport net = USMIIPCTransport.getSharedTransport();
		
		  for (TWGNativeManagedObject nmo : twgnmos)
		  {
			Enumeration protocols = net.getProtocols();
 			while (protocols.hasMoreElements())
			{
            	USMIIPCTransportProtocol protocol = (USMIIPCTransportProtocol) protocols.nextElement();
            
                logger.finest("nmo bestpath :  " + protocol.getName() + "::" + ipAddress);
                
                nmo.setAttributeValue("NativeMO.path", new TWGString(protocol.getName() + "::" + ipAddress));
                
			//start NativeMO ping
					nmo.startPingWithReauthenticate();            
			}
		 }
		}
		catch (Exception e)
		{
			logger.logp(Level.SEVERE, CLASSNAME, METHODNAME, "Failed to start startServiceRequest for accessInfo " +accessInfo , e);
		}

    	logger.exiting(CLASSNAME, "startServiceRequest. access Info ="+ accessInfo);
	}


    public void query( ResourceCollectionCriteria criteria, String reqID,
            IExtendedDiscoveryStatusListener listener )
    {
        logger.entering( CLASSNAME, "query" );

        logger.exiting( CLASSNAME, "query" );
    }


    /**
     * Returns 0 when access is granted, 4 when the agent is registered but not with the default
     * agent manager, and 5 for the failures it handles. Steps run in order: credentials are
     * resolved, the agent's managed state chooses between push registration and the manager check,
     * then credentials are stored, this server is registered on the agent, CIM subscriptions are
     * set up, and only on 0 does the service request start.
     */
    public int requestAccess( String accessInfo, String uid, String pwd,
            PropertyHintList propertyList )
    {
        logger.entering( CLASSNAME, "requestAccess" );

        int result = 5;

        boolean isAdvancedRequestAccess = false;
        List<TWGNativeManagedObject> twgnmos = null;
        
        // Without uid and pwd the credentials stored in the CTS for this agent are used
        if (uid == null && pwd == null)
        {
            // With both null, the first identity stored for accessInfo under the CAS access type
            // supplies user and password, and no stored identity ends with 5. The flag also keeps
            // these credentials from being stored again below.
            isAdvancedRequestAccess = true;
            List<Integer> credentialTypes = new ArrayList<Integer>();
            credentialTypes.add(1);
            
            List<IIdentity> identities = CASAccessPointPlugin.getClientService().getCredentials(accessInfo, accessType,
                                                                                               credentialTypes);
            if (identities == null || identities.size()<1)
            {
                return result;
            }
        
            uid = identities.get(0).getUserPrincipal();
            PasswordCredential credential = (PasswordCredential) identities.get(0).getCredential();
            pwd = new String(credential.getPassword());
            
        }else
        {
	        // Once either value is supplied, a null or empty user ID or a null password is
	        // rejected, while an empty password is accepted.
	        if (uid == null || "".equals(uid)|| pwd == null)
	        {
	        	logger.log( Level.SEVERE, "Username can not be null or blank, Password can not be null" );
	        	return 5;
	        }
		}
        
        // Checked after the credentials, so a missing element service returns 5 without contacting
        // the agent manager or the agent.
        if ( CASAccessPointPlugin.getElementService() == null )
        {
            logger.log( Level.SEVERE, "ME Service is not up yet..." );
            return result;
        }
        try
        {
            ICasClient casclient = null;
            logger.log(Level.FINEST, "Getting CAS client");
            casclient = CASAccessPointPlugin.getCasClient();
            boolean unmanaged=false;
            boolean pushWorked = false;
            // Check CAS to find out whether the agent to register is managed.
            List<String> unmanagedagents = casclient.getUnmanagedAgents();           
            // An agent counts as unmanaged when any unmanaged-agent string occurs anywhere inside
            // accessInfo; this is a substring match, not equality, so a short entry can match a
            // longer access URI.
            for(int i=0; i<unmanagedagents.size(); i++)
            {
                String uagent = (String)unmanagedagents.get(i);
                int tmppos=accessInfo.indexOf(uagent);
                if (tmppos!=-1)
                {
                    unmanaged=true;
                    break;
                }
            }


            if (unmanaged)
            {
                logger.log(Level.FINEST, "Agent is NOT registered. Unmanaged agent.");
                // Register agent with agent manager CAS uses, pushReg
                
                logger.log(Level.FINEST, "Push registration information to the unmanaged common agent");
                // A failed push returns 5 at once, before any credentials are stored.
                pushWorked = pushAgent(accessInfo, uid, pwd);
                if(pushWorked == false )
                {
                    logger.log(Level.SEVERE, "Failed to push registration information to the unmanaged common agent for accessInfo: {0}", new Object[]{accessInfo});
                    return 5;
                }
            }
            else
            {
                logger.log(Level.FINEST, "Agent is registered. Check if this agent is registered with known agent manager. Otherwise send event and fail request access.");
            	// check the CAS client whether this agent is registration or not
				boolean found = false;
				List<String> agentsforcheck;
				// A managed agent must appear, by its exact accessInfo, in the agent list of the
				// default agent manager; otherwise an already-managed event is queued and 4 is
				// returned.
				String defaultam = casclient.getDefaultAgentManager();
				agentsforcheck = casclient.getAgents(defaultam);
				if (agentsforcheck != null){
					if (agentsforcheck.contains(accessInfo)){
						found = true;
					}
				}
				if (!found){
	                sendEvent(accessInfo);
	                return 4;
				}
            }


            if (unmanaged && pushWorked== false)
            {
                return 5;
            }else
            {
                PooledWSProxy wsProxy = null;
                ICoreAgent coreagent = null;
                boolean reliableEventSupported = false;
            	int failCode = 5;
                try {
                    logger.log(Level.FINEST, "Adding credentials to the CTS");
                                      
                    
                    // Credentials are stored only when the caller passed them; ones read from the
                    // store at the top are not written back.
                    if ( isAdvancedRequestAccess == false )
                    {
                        PasswordCredential credential = new PasswordCredential( pwd.toCharArray() );
                         
                        CASAccessPointPlugin.getClientService().addCredential( accessInfo, accessType, uid, credential );
                        logger.log(Level.FINEST, "Finished adding credentials to the CTS");
                    }
                    
                    // Connect to the agent and register with the management server on AgentMgr,
                    // so events will be received back by CAS
                    try {
                        // Passing the name of the local server to register, not the URL of the CAS Client
                        String serverAddress= getLocalServerAddress(accessInfo);
                       
                        logger.log(Level.FINEST, "Registering " +serverAddress);
                        
                        //get the OID for diagnostic resource ID
                        Long val = null;
                        // The OID, when present in propertyList, becomes the middle part of each
                        // management-server entry built below.
                        if (propertyList.contains("OID")) {
                            val = (Long) propertyList.getAttributeValue("OID");
                            if (val == null) {
                            	logger.log(Level.FINEST, "OID used for addManagementServer is " +val);
                            }
                        }
                        
                        // No properties table is passed here, unlike in queryLite, so wsTimeout is
                        // not handed to this proxy.
                        wsProxy = (PooledWSProxy)casclient.getPooledWebService(accessInfo, ICoreAgent.class, null);
                        if (wsProxy != null) {
                            coreagent = (ICoreAgent)wsProxy.getProxy();
                            // The reliable-CIM flag is read before the entries are built because
                            // it decides both the CIMSUB suffix on each entry and, later, which
                            // kind of subscription is set up.
                            reliableEventSupported = isCIMReliableSupported(coreagent);
                            // One entry per server address: the https URL with the client's async
                            // port, then @OID@LOCAL_SERVER_UID, plus @CIMSUB when reliable events
                            // are supported. Example: two server addresses with reliable support
                            // give two entries ending in @CIMSUB, both sent in one
                            // addManagementServer call.
                            String[] ipstoagent = new String[ipAddresses.length];
                            for(int ipIndex=0; ipIndex<ipAddresses.length; ipIndex++)
                            {
                                ipstoagent[ipIndex] = getServerURL(ipAddresses[ipIndex], CASAccessPointPlugin.getCasClient().getAsyncClientPort())+"@"+val.toString()+"@"+LOCAL_SERVER_UID;
                                if (reliableEventSupported) {
                                    ipstoagent[ipIndex] = ipstoagent[ipIndex]+"@"+"CIMSUB";
                                }
                            }
                            
                            coreagent.addManagementServer(ipstoagent);	                        
                            
                            // The result of addRole only controls the log line; a false return
                            // does not fail the request.
                            if (coreagent.addRole(LWI_ADMIN_ROLE, uid)) {
                                logger.log(Level.FINEST, "Successfully created role mapping for user " + uid);
                            }
                            
                        }
                    }
                    catch (Exception e) {
                        logger.log(Level.SEVERE, "Agent-side configuration was not properly setup");
                        logger.throwing(CLASSNAME, "requestAccess", e);
                        // Any failure while contacting the agent returns 5 before subscriptions or
                        // the service request, and the finally block below still returns the proxy
                        // to the pool.
                        return failCode;
                    }
                    finally {
                        if (casclient != null && wsProxy != null) {
                            try {
                                casclient.returnPooledWebService(wsProxy);
                            }
                            catch (Exception e) {
                                logger.log(Level.WARNING, "Failed to return cached proxy: " + e.toString());
                            }
                        }
                    }
                    // With reliable support the managed objects are fetched here and kept, so the
                    // service request at the end reuses this list instead of looking them up
                    // again; the CIM SAP access info passed on may be null when no unlocked CIM
                    // SAP is found.
                    if (reliableEventSupported) {
                        logger.log(Level.FINEST, "Setting up CAS reliable subscription for CIM");
                        twgnmos = getMEPByAccessInfo(accessInfo);
                        String cimsapAccessInfo = getCIMSAPAccessInfo(twgnmos, accessInfo);
                        CimSubscriptionClient.setupCASReliableSubscriptionAllNamespaces(accessInfo, cimsapAccessInfo);
                        CimSubscriptionClient.setCIMRedirected(accessInfo);
                    }
                    else {
                        logger.log(Level.FINEST, "Setting up default subscription");
                        // Without reliable support the default subscription is created in all
                        // namespaces and nothing is marked redirected.
                        CimSubscriptionClient.setupDefaultSubscriptionAllNamespaces(accessInfo);
                    }
                    
                    // Reached only when every step above completed without an exception.
                    failCode = 0;
                    result = failCode;
                }
                catch (Exception cex)
                {
                        logger.log(Level.SEVERE, "Failed to requestaccess CAS agent with accessInfo: {0}", new String[]{accessInfo});
                        logger.throwing(CLASSNAME, "requestAccess", cex);
                        // A failure while storing credentials or setting up subscriptions returns
                        // 5 directly, so no service request starts.
                        return failCode;
                }
            }
        }
        catch (Exception e)
        {
            // Exceptions from the agent-manager checks or the push end here with result still 5,
            // which skips the service-request block.
            logger.log(Level.SEVERE, "Failed to requestaccess CAS agent with accessInfo: {0}", new String[]{accessInfo});
            logger.throwing(CLASSNAME, "requestAccess", e);
        }
        // Kick off a service request
        if(result ==  0)
        {
            // twgnmos is still null unless the reliable-CIM branch already fetched it.
            logger.log(Level.FINEST, "startServiceRequest with accessInfo: {0}", new String[]{accessInfo});
            if ( twgnmos == null ){
                twgnmos = getMEPByAccessInfo(accessInfo);
            }
            startServiceRequest(accessInfo,twgnmos);
            logger.exiting( CLASSNAME, "requestAccess" );
        }
        return result;
    }

    /**
     * Delegates to the subscription client to pick the local address reachable from accessInfo and
     * logs it; requestAccess only logs the value, while revokeAccess builds the entry to remove
     * from it.
     */
    private static String getLocalServerAddress(String accessInfo) {
        String serverAddress = CimSubscriptionClient.getLocalServerAddress(accessInfo);
        logger.log(Level.FINEST, "The reacheable local Server address for {0} is {1}",
                   new String[] {accessInfo, serverAddress});
        return serverAddress;
    }

    /**
     * Picks the CIM SAP whose subscriptions should move to the CAS SAP. Only managed objects with
     * a non-zero ApplicationObjectStateChange are considered, and of their CIM SAPs only those
     * whose AccessState is Unlocked. An unlocked SAP whose IPAddress equals the object's own
     * address wins at once; otherwise the one with the most subscribed namespaces is chosen,
     * falling back to the first unlocked SAP seen. On an exception, whatever was chosen so far is
     * returned.
     */
    private String getCIMSAPAccessInfo(List<TWGNativeManagedObject> twgnmos, String casSAPAccessInfo) {
        String cimsapAccessInfo = null;
        String managementIP = null;
        int maxCimSapSubscribedNS = 0;
        try {
            for (TWGNativeManagedObject twgnmo: twgnmos)
            {
                Property appObjectStateProp = twgnmo.getProperty("ApplicationObjectStateChange", null);
                if ((appObjectStateProp != null) && (0 != ((Integer)appObjectStateProp.getValueObject()).intValue())) { //it's a morphed object
                    managementIP = null;
                    InetAddress inetAddr = twgnmo.getInetAddress();
                    if (inetAddr != null)
                    {
                        managementIP = inetAddr.getHostAddress();
                    }
                    List<ResourceInstance> cimsaps = twgnmo.getServiceAccessPoints("CIM");
                    for (ResourceInstance cimsap: cimsaps)
                    {
                        Property accessStateProp = cimsap.getProperty("AccessState");
                        if ((accessStateProp != null) && "Unlocked".equals(accessStateProp.getValueObject()))
                        {
                            Property accessInfoProp = cimsap.getProperty("AccessInfo");
                            String thisCIMSapAccessInfo = null;
                            if (accessInfoProp != null)
                            {
                                thisCIMSapAccessInfo = (String)accessInfoProp.getValueObject();
                            }
                            Property ipAddrProp = cimsap.getProperty("IPAddress");
                            String ipAddr = null;
                            if (ipAddrProp != null)
                            {
                                ipAddr = (String)ipAddrProp.getValueObject();
                            }
                            // The management-IP match needs a non-null object address, identical
                            // IPAddress text and an AccessInfo, and it returns without looking at
                            // later SAPs or objects.
                            if ((managementIP != null) && managementIP.equals(ipAddr) && thisCIMSapAccessInfo != null)
                            {
                                logger.log(Level.FINEST, "MgmtIP matched, got CIM SAP {0} which subscriptions need to be migrated to CAS SAP {1}", new Object[]{thisCIMSapAccessInfo, casSAPAccessInfo});
                                return thisCIMSapAccessInfo;
                            }
                            // Example: SAPs with 2 and then 5 subscribed namespaces give the
                            // second; a later SAP with 5 does not replace it because the
                            // comparison is strict.
                            Property subscribedNS = cimsap.getProperty("SubscribedNamespace");
                            if (subscribedNS != null)
                            {
                                String[] subscribedNSVal = (String[])subscribedNS.getValueObject();
                                if (subscribedNSVal != null && subscribedNSVal.length > maxCimSapSubscribedNS)
                                {
                                    maxCimSapSubscribedNS = subscribedNSVal.length;
                                    cimsapAccessInfo = thisCIMSapAccessInfo;
                                }
                            }
                            // A SAP without subscribed namespaces still becomes the answer if
                            // nothing was chosen yet, which makes the first unlocked SAP the
                            // fallback.
                            if (cimsapAccessInfo == null)
                            {
                                cimsapAccessInfo = thisCIMSapAccessInfo;
                            }
                        }
                    }
                }
                else {
                    logger.log(Level.FINEST, "It's not a morphed object, does not need to remove CIM SAP subscriptions on CAS SAP {0}", new Object[]{casSAPAccessInfo});
                }
            }
        }
        catch (Exception e) {
            logger.log(Level.SEVERE, "Got exception while getting cim sap accessinfo for cim subscription redirection", e);
        }
        logger.log(Level.FINEST, "Got CIM SAP {0} which subscriptions need to be migrated to CAS SAP {1}", new Object[]{cimsapAccessInfo, casSAPAccessInfo});
        return cimsapAccessInfo;
    }
    
    /**
     * Opens and closes a plain TCP connection; only an IOException counts as unreachable, and
     * other exceptions reach the caller.
     */
    private boolean isReachable(InetAddress inetAddr, int port) {
        boolean reachable = false;
        
        try
        {
            Socket s = new Socket(inetAddr, port);
            s.close();
            logger.log(Level.FINE, "Able to connect to " + inetAddr );
            reachable = true;
        }
        catch (IOException ioe)
        {
            logger.log(Level.WARNING, "Could not connect to " + inetAddr );
            reachable = false;
        }
        return reachable;
    }

    /**
     * Returns 5 only when the agent's host and port cannot be reached. After that check it removes
     * CIM subscriptions, this server's entry on the agent, the agent record and the stored
     * credentials, each step logging its own failure, and then returns 0.
     */
    public int revokeAccess( String accessInfo )
    {
        logger.entering( CLASSNAME, "revokeAccess" );

        int result = 5;

        String ipAddress = null;
        int portNumber = -1;

        // First check to ensure that the agent is alive
        try
        {
            // access info is a URL requiring the following three lines to get the host name (IP)
            URI uri = new URI(accessInfo); 
            // An address that resolves but does not accept a connection on the URI's port ends the
            // method with 5 before anything is removed; an exception while parsing or resolving is
            // only printed, and the removal goes ahead.
            ipAddress = uri.toURL().getHost();
            portNumber = uri.toURL().getPort();

            InetAddress address = null;
            address = InetAddress.getByName(ipAddress);

            if ( address != null )
            {
                if (isReachable(address, portNumber) == false) {
                    logger.log(Level.FINE, "IP address, socket not reachable, address = " + accessInfo);
                    return result;
                }
            }
            else
            {
                logger.log(Level.FINE, "IP address not reachable, address = " + ipAddress);
                return result;
            }
        }
        catch ( Exception e )
        {
            e.printStackTrace();
        }

        // Remove CIM event subscriptions from this agent
        try {
            // The redirected flag set by requestAccess decides which kind of subscription to
            // remove, and is cleared after the reliable ones are removed.
            if (CimSubscriptionClient.isCIMRedirected(accessInfo)) {
                logger.log(Level.FINEST, "Removing CAS redirected subscription for "+accessInfo);
                CimSubscriptionClient.removeCASReliableSubscriptionAllNamespaces(accessInfo);
                CimSubscriptionClient.removeCIMRedirected(accessInfo);
            }
            else {
                logger.log(Level.FINEST, "Removing default subscription for "+accessInfo);
                CimSubscriptionClient.removeDefaultSubscriptionAllNamespaces(accessInfo);
            }
        }
        catch (Exception e) {
            logger.throwing(CLASSNAME, "revokeAccess", e);
        }
                        
        // Remove management server destination
            ICasClient casclient = null;        	
        	PooledWSProxy wsProxy = null;
            try
            {
            	casclient = CASAccessPointPlugin.getCasClient();
                String serverAddress =getLocalServerAddress(accessInfo);
                ICoreAgent coreagent = null;
                wsProxy = (PooledWSProxy)casclient.getPooledWebService(accessInfo, ICoreAgent.class, null);
                if (wsProxy != null) {
                    coreagent = (ICoreAgent)wsProxy.getProxy();
                    // The entry removed is the server URL for the address chosen by
                    // getLocalServerAddress, followed by @LOCAL_SERVER_UID.
                    StringBuffer serverEntry = new StringBuffer();
                    serverEntry.append(getServerURL(serverAddress, CASAccessPointPlugin.getCasClient().getAsyncClientPort()));
                    serverEntry.append("@");
                    serverEntry.append(LOCAL_SERVER_UID);
                    coreagent.removeManagementServer(serverEntry.toString());
                }
                else {
                    logger.log(Level.SEVERE, "Failed to ICoreAgent Web Service proxy");
                }
                
               //	Remove from resource manager
                logger.log(Level.FINEST, "Removing agent from resource mgr");
                // removeAgent runs even when no proxy was obtained, but is skipped when an earlier
                // call in this try throws.
                casclient.removeAgent( accessInfo );
            }
            catch (Exception e)
            {
                    e.printStackTrace();
            }
            finally {
                if (casclient != null && wsProxy != null) {
                    try {
                        casclient.returnPooledWebService(wsProxy);
                    }
                    catch (Exception e) {
                        logger.log(Level.WARNING, "Failed to return cached proxy: " + e.toString());
                    }
                }
            }

        logger.log(Level.FINEST, "Removing CAS credenitals");

        // Credentials are removed even when the steps above failed.
        CASAccessPointPlugin.getClientService().removeAllCredentials( accessInfo, accessType );

        result = 0;

        return result;
    }


    /**
     * Reads the protocol and three weights from the extension element and stores them in static
     * fields shared by all instances. A missing attribute is logged but parsing still runs;
     * Integer.parseInt then throws NumberFormatException on the null, which is rethrown, so the
     * static fields keep their previous values. Example: accessweight 50, queryweight 20 and
     * mgmtweight 10 make getWeighting(10) return 50.
     */
    public void setInitializationData( IConfigurationElement config,
            String propertyName, Object data )
            throws CoreException
    {
        String protocol = config.getAttribute( "protocol" );
        String accessWeightString = config.getAttribute( "accessweight" );
        String queryWeightString = config.getAttribute( "queryweight" );
        String mgmtWeightString = config.getAttribute( "mgmtweight" );

        if ( ( protocol == null ) || ( accessWeightString == null ) || ( queryWeightString == null ) || ( mgmtWeightString == null ) )
        {
            logger.log( Level.SEVERE, "Invalid plugin.xml: No protocol name or weight specified" );
        }

        if ( logger.isLoggable( Level.FINE ) )
        {
            Object[] logParms =
            { protocol, accessWeightString, queryWeightString, mgmtWeightString };
            logger.log( Level.FINE, "Extension Protocol: {0}, Access Weight: {1}, Query Weight: {2}, Management weight: {3}", logParms );
        }

        int accessWeight = -1;
        int queryWeight = -1;
        int mgmtWeight = -1;

        try
        {
            accessWeight = Integer.parseInt( accessWeightString );
            queryWeight = Integer.parseInt( queryWeightString );
            mgmtWeight = Integer.parseInt( mgmtWeightString );
        }
        catch ( NumberFormatException ex )
        {
            logger.log( Level.SEVERE, "Invalid plugin.xml: weight is not an integer" );
            throw ex;
        }

        // The assignments happen only after all three weights parsed, so a bad value cannot leave
        // the fields half updated.
        PROTOCOL_NAME = protocol;
        PROTOCOL_ACCESS_WEIGHT = accessWeight;
        PROTOCOL_QUERY_WEIGHT = queryWeight;
        PROTOCOL_MGMT_WEIGHT = mgmtWeight;
    }


    public List getProperties( List IDs, Locale locale )
    {
        return null;
    }


    public Property getProperty( String propID, Locale locale )
    {
        return null;
    }


    /**
     * Fixed-size list over PROP_KEYS in its declared order.
     */
    public List getPropertyIDList()
    {
        return Arrays.asList( PROP_KEYS );
    }
    
    private String getServerURL(String serverAddress, int asyncPort) {
        StringBuffer buffer = new StringBuffer();
        
        InetAddress address;
        buffer.append("https://");
        try {
            address = InetAddress.getByName(serverAddress);
            if ( address instanceof Inet6Address ) {
                buffer.append("[" +serverAddress + "]" );
            }
            else {
                buffer.append(serverAddress);
            }
        } catch (Exception e) {
        	
               logger.log(Level.SEVERE, "Error to getByName(serverAddress): " + serverAddress);
        }
        buffer.append(":");
        buffer.append(asyncPort);
        
        return buffer.toString();
    }


    private String getCASClientRootDirectory() {
        
        // Use the Eclipse Platform to get the installed bundles.
        Bundle abundle = Platform.getBundle("com.ibm.usmi.client.cas");
        
        try {
	        	URL entry = abundle.getEntry("/");

	        		URL url = (entry == null) ? null : Platform.asLocalURL(entry);
	        		
	        		if (url == null) {
	        			return null;
	        		}
	        		
	        		return url.getPath();
	        }
	        catch (IOException e) {
	        	e.printStackTrace();
	        }
	
	        return null;
    }
    
    /**
     * Send event to Event Router from USMS
     * @param accessInfo
     */
    private void sendEvent( String accessInfo )
    {
        try
        {
        	// Specify the severity of the event.
			short severity = 3;
			
			// Specify the category of the event.
			int category = 0; 
			
			// Specify the priority of the event.
			int flags = 0; 
			
			String family = "Director";
			String[] qualifiers = new String[] {"Agent", "Request Access"};
			
			// The event type combines a family string and two qualifiers with the default locale;
			// the message comes from the CAS_ALREADY_MANAGED key in the systems resource bundle,
			// with accessInfo as its single substitution variable.
			USMSEventType type = new USMSEventType(family, qualifiers, Locale.getDefault(), null);
			
			TWGBaseEvent event = new USMSEvent(type, severity, category, flags, 0L, 0L, null, null, null);
			
			// This is the message key, for this type of message. 
			((USMSEvent) event).setTextKeywordAndBundleName(CAS_ALREADY_MANAGED, SYSTEM_RESOURCES_BUNDLENAME);
			
			Object[] subVars = { accessInfo };
			((USMSEvent) event).setSubVars(subVars);

			String compType = "OperatingSystem";

			String compCat[] = { "ManagedElement", "LogicalElement", "ServiceAccessPoint", "RemoteServiceAccessPoint" };
			((USMSEvent) event).setComponentCategory(compCat);
			((USMSEvent) event).setComponentType(compType);
			((USMSEvent) event).setComponentInstance(accessInfo);
			((USMSEvent) event).setSender("CAS_REQUEST_ACCESS"); 

			((USMSEvent) event).setConditionType("Access");
			((USMSEvent) event).setConditionValue("Failed");
			
			// Without a router the event is dropped with a warning; only USMSEventException is
			// caught, so other failures reach requestAccess.
			IEventRouterService router = (IEventRouterService)USMSEventRouterService.getInstance();
			if(router != null)
			{
			router.queueEvent((IEvent) event);
			}
			else
			{
				logger.log(Level.WARNING, "No IEventRouterService available");
			}

        }
        catch ( USMSEventException uee )
        {
            logger.log(Level.WARNING, "Failed to send already managed event for accessInfo " + accessInfo, uee);
        }

    }

    /**
     * Asks the agent for one property, preset to FALSE, and returns whatever value the agent puts
     * back, so a value the agent leaves in place yields false.
     */
    private boolean isCIMReliableSupported(ICoreAgent coreagent) {
        String[] propertyNames = new String[] {"ReliableCIMEventSupported"};
        int[] propertyTypes = new int[] {15};
        PropertyHintList hintList = new PropertyHintList(propertyNames, propertyTypes);
        hintList.setAttributeValue("ReliableCIMEventSupported", Boolean.FALSE);
        hintList = coreagent.query(hintList);
        Boolean reliable = (Boolean)hintList.getAttributeValue("ReliableCIMEventSupported");
        return reliable.booleanValue();
    }

    // registers the management server entries flagged for reliable CIM subscriptions
    private void updateCIMReliableSupport(ICoreAgent coreagent, Long oid) {
        // Same entry format as in requestAccess, but always with the CIMSUB suffix and the OID the
        // agent just reported: URL, @OID, @LOCAL_SERVER_UID, @CIMSUB, one entry per server
        // address.
        String[] ipstoagent = new String[ipAddresses.length];
        for(int ii=0; ii<ipAddresses.length; ii++)
        {
            ipstoagent[ii] = getServerURL(ipAddresses[ii], CASAccessPointPlugin.getCasClient().getAsyncClientPort())+"@"+oid.toString()+"@"+LOCAL_SERVER_UID+"@"+"CIMSUB";
        }
        coreagent.addManagementServer(ipstoagent);
    }

    
    /**
     * Pushes registration to an unmanaged agent and waits for it to come back as managed. It
     * builds one configuration per default-agent-manager address, tries them in order until one is
     * accepted, probes the agent if all failed, waits ten seconds, records the agent under the
     * default manager, then retries readvertiseSLP up to 60 times. It returns true only when a
     * readvertise call succeeded; otherwise an agent record added here is switched back to
     * unmanaged.
     */
    private boolean pushAgent(String accessInfo, String uid, String pwd)
    {
		String METHODNAME = "pushAgent";
        String hostName = null;
        int port = 0;
   
        boolean pushWorked = false;	
        
		//get hostName port 
        try {
            // Parse failures are only logged, leaving hostName null and port 0; an access URI
            // without a port gives -1 from getPort.
            URI uri = new URI(accessInfo); 
            hostName = uri.toURL().getHost();
    		port = uri.toURL().getPort();
		} catch (URISyntaxException e1) {
	        logger.logp( Level.SEVERE, CLASSNAME, METHODNAME, "Failed to pasrse the accessInfo" , e1);
		}
		 catch (MalformedURLException e) {
		        logger.logp( Level.SEVERE, CLASSNAME, METHODNAME, "Failed to pasrse the accessInfo" , e);
		
		}

		String defaultAMPrimmaryIPAddresss = null;
		String defaultAMGUID = null;
        
		//get the default agent manager data
        ICasClient casClient = CASAccessPointPlugin.getCasClient();		
	 	List<ICasAgentManagerData> ams =  casClient.getAgentManagersWithData();
	 	
	 	
	 	List<UnmanagedAgentConfig> agentConfigs = new ArrayList<UnmanagedAgentConfig>();
	 	
	 	for (int i=0; i<ams.size(); i++){
	 		
	 		ICasAgentManagerData amdata = ams.get(i);
	 		// Only the first agent manager flagged as default is used; the loop breaks after
	 		// handling it.
	 		if ( amdata.isDefault() ){ 
	 			defaultAMPrimmaryIPAddresss = amdata.getIPAddress();
	 			defaultAMGUID = amdata.getName();
	 			
	 			List<String> ipaddressList = amdata.getIPAddresses();
	 			
	 			// sort the AM IP addresses so that the ones best matching the target endpoint are tried first
	 			ipaddressList = sortAMIPAddressListByEndpoint(ipaddressList, hostName);
	 			
		        logger.log( Level.FINEST, "Default Agent Manager is " + defaultAMPrimmaryIPAddresss);
		        
		        // An empty list after sorting, for instance when the target host cannot be
		        // resolved and sortAMIPAddressListByEndpoint returns nothing, ends the push with
		        // false.
		        if ((ipaddressList == null) || ipaddressList.isEmpty()){
	            	logger.log( Level.SEVERE, "no AM ipaddress could be found from CAS client for accessInfo {0}", new Object[]{accessInfo} );
	            	return false;
	            }else {
	            	// Each address gets its own configuration with the same catalogue URI,
	            	// registration password and port; only the catalogue host differs, in the
	            	// sorted order.
	            	for (String amIP: ipaddressList ){
	            		
						Properties properties = new Properties();
						properties.setProperty("CatalogueService.URI", "/AgentMgr/ServiceCatalogueRequest");
						properties.setProperty("Registration.Server.PW", amdata.getAgentManagerRegistrationPassword());
						properties.setProperty("CatalogueService.Port", new Integer(amdata.getAgentManagerRegistrationPort()).toString());
				        properties.setProperty("CatalogueService.Host", amIP);
				        
				        UnmanagedAgentConfig agentConfig = new UnmanagedAgentConfig(uid, pwd ,properties);
				        agentConfigs.add(agentConfig);
	            	}
	            }
	 			
	 	        break;
	 		}
	 	}
	 	
	 	// Also reached when no agent manager is marked default.
	 	if (agentConfigs.isEmpty()) {
	 		logger.log( Level.SEVERE, "no default AM could be found from CAS client for accessInfo {0}", new Object[]{accessInfo} );
	 		return false;
	 	}
	 	
	 	StringBuffer buf = new StringBuffer();
	 	
	    // Path of the default agent manager's manager.properties, built from the
	    // twg.directory.data system property, AMData, the manager's GUID and its config folder.
	    String path = System.getProperty("twg.directory.data") + File.separator + "AMData";
	    buf.append(path+File.separator);
	    buf.append(defaultAMGUID);
	    buf.append("/config/manager.properties");
		boolean metException = false;
		
		// Stops at the first configuration accepted without an exception; since success resets the
		// flag and breaks, metException ends true only when every configuration threw.
		for ( UnmanagedAgentConfig agentConfig: agentConfigs){
			try {
				AgentClientFactory.configureUnmanagedAgent(buf.toString(), hostName,
						port, agentConfig);
		        // Set boolean to indicate that exception not thrown
				metException = false;
				break;
			} catch (CommunicationException ce) {
		        logger.log( Level.SEVERE, "Communication exception!", ce);
				ce.printStackTrace();
				// Set boolean to indicate that exception has been thrown
				metException = true;

			} catch (InjectionException ie) {
		        logger.log( Level.SEVERE, "Injection exception!", ie);
				ie.printStackTrace();
				// Set boolean to indicate that exception has been thrown
				metException = true;

			} catch (RepositoryException re) {
		        logger.log( Level.SEVERE, "Repository exception!", re);
				re.printStackTrace();
				// Set boolean to indicate that exception has been thrown
				metException = true;

			} catch (Exception ioe) {
				metException = true;
		        logger.logp( Level.WARNING, CLASSNAME, METHODNAME, "Unknow exceptions, continue to process" , ioe);
			}
		}
	
		
		// if metException (Communication, repository, injection) flag is true, 
		// first attempt to call web service. 
		// do not continue with reading-vertise if call is unsuccessful
	    PooledWSProxy wsProxy = null;
	    ICoreAgent coreagent = null;

		// When all pushes threw, a single getName call over a fresh proxy decides whether to go
		// on, and if it throws the push fails; a null proxy counts as passing.
		if(metException){
			try {
				logger.logp( Level.WARNING, CLASSNAME, METHODNAME, "Got exception, but test webservice call for accessInfo {0}", new Object[]{accessInfo} );
				// User Credentials not required here as already part of ccs
		        wsProxy = (PooledWSProxy)casClient.getPooledWebService(hostName, port, ICoreAgent.class, null);
				if (wsProxy != null) {
		            coreagent = (ICoreAgent)wsProxy.getProxy();
		            coreagent.getName();
				}
			}
			catch (Exception re) {
				logger.logp( Level.SEVERE, CLASSNAME, METHODNAME,"failed to communicate CAS agent after pushing registration" , re);
				return false;
			}
			finally {
				if (casClient != null && wsProxy != null) {
		            try {
		            	casClient.returnPooledWebService(wsProxy);
		            }
		            catch (Exception e) {
		                logger.log(Level.WARNING, "Failed to return cached proxy: " + e.toString());
		            }
		        }
			}
		}

		// wait 10 seconds before adding the agent
		try 
		{
		    // Fixed ten-second pause before the agent record is added; an interrupt only shortens
		    // it and is ignored.
		    Thread.currentThread().sleep(10000);
		} catch (InterruptedException ie)
		{
		}
	
        // Remembers whether addAgent succeeded so that a failed registration can be rolled back
        // below.
        boolean addAgentSuccess = false;
		
		//add agent to CAS client	
		if(casClient.addAgent( accessInfo,defaultAMGUID))
		{
                    addAgentSuccess = true;
			logger.log(Level.FINEST, "CAS client was added to default AM");
		}

		// try to connect to CAS client to check its status.
		// re advertise CAS as managed
		
		boolean waittill = true;
		int attempts = 0;
		// Up to 60 attempts; a null proxy or any exception costs a 1.5-second sleep, so the wait
		// is roughly 90 seconds plus call time before giving up. The first successful
		// readvertiseSLP marks the push as worked and exits the loop.
		while(attempts < 60 && waittill)
		{
			attempts++;
			wsProxy = null;
			try {
				wsProxy = (PooledWSProxy)casClient.getPooledWebService(hostName, port, ICoreAgent.class, null);
				if (wsProxy != null) {
					coreagent = (ICoreAgent)wsProxy.getProxy();
		
					coreagent.readvertiseSLP();
					logger.log(Level.FINEST, "Successfully re-advertised as a managed agent via SLP");
					waittill = false;
					pushWorked = true;
					logger.log(Level.FINEST, "CAS client was successfully registered");
					break;
				}
				else {
					logger.log(Level.SEVERE, "Agent could not be readvertised as managed via SLP. Attempting again.");				
					// CAS not up, sleep for 1.5 seconds, awaiting to for CAS to reboot.
					logger.log(Level.FINEST, "Sleeping for 1.5 seconds");
					Thread.currentThread().sleep(1500);
				}				
			}
			catch (Exception e) {
				logger.log(Level.SEVERE, "Agent could not be readvertised as managed via SLP because of exception. Attempting again."); 
				// CAS not up, sleep for 1.5 seconds, awaiting to for CAS to reboot.
				logger.log(Level.FINEST, "Sleeping for 1.5 seconds");
				try {
					Thread.currentThread().sleep(1500);
				}
				catch(InterruptedException ie) {
					logger.log(Level.SEVERE, "Interrupted exception : "+ie);
					e.printStackTrace();
				}
			}
			finally {
				if (casClient != null && wsProxy != null) {
		            try {
		            	casClient.returnPooledWebService(wsProxy);
		            }
		            catch (Exception e) {
		                logger.log(Level.WARNING, "Failed to return cached proxy: " + e.toString());
		            }
		        }
			}
		}
		// Rollback: an agent record added above is removed and re-added under the unmanaged
		// manager name, so the agent does not stay listed under the default manager.
		if (!pushWorked)
		{
			if(addAgentSuccess){
				casClient.removeAgent( accessInfo );
				casClient.addAgent( accessInfo,"unmanaged");
				logger.log(Level.FINEST,"Failed to push registration, change the agent back to unmanaged mode");
			}
			logger.log( Level.FINEST, "Failed to push registration, return failed for RA!");
			return false;
		}
        logger.log( Level.FINEST, "success to push registration for unmanaged agent:"+accessInfo ); 		
		return pushWorked;
    }

    /**
     * Orders the AM IP addresses for the target endpoint: addresses of the target's IP version,
     * best subnet match first, followed by the addresses of the other IP version.
     * @param originalAMIPAddressList
     * @param targetHost
     * @return
     */
    private List<String> sortAMIPAddressListByEndpoint(List<String> originalAMIPAddressList, String targetHost)
    {
		List<String> sortedIPAddressList = new ArrayList<String>();
    	List<String> ipv6IPAddressList = new ArrayList<String>();
    	List<String> ipv4IPAddressList = new ArrayList<String>();
    	
    	// Each AM address is classified by resolving it; one that cannot be resolved is logged and
    	// dropped from the result.
    	for (String ipaddress : originalAMIPAddressList)
    	{
    		try
    		{
    			InetAddress inetAddr = InetAddress.getByName(ipaddress);    			
    			if ( inetAddr instanceof Inet6Address )
    			{
    				ipv6IPAddressList.add(ipaddress);
    			}
    			else
    			{
    				ipv4IPAddressList.add(ipaddress);
    			}
    		}
    		catch (UnknownHostException e)
    		{
    			logger.log(Level.SEVERE, "unknow host exception with AM ipaddress {0} for target host {1}", new Object[]{ipaddress, targetHost});
    		}
    	}

    	try
    	{
			// The target's IP version decides which group is sorted by subnet match and placed
			// first, while the other group follows in its original order; if the target cannot be
			// resolved, the returned list is empty.
			InetAddress targetInetAddr = InetAddress.getByName(targetHost);    	
			if ( targetInetAddr instanceof Inet6Address )
			{
				sortedIPAddressList.addAll(sortAMIP(targetInetAddr, ipv6IPAddressList));
				sortedIPAddressList.addAll(ipv4IPAddressList);
			}
			else
			{
				sortedIPAddressList.addAll(sortAMIP(targetInetAddr, ipv4IPAddressList));
				sortedIPAddressList.addAll(ipv6IPAddressList);
			}
    	}
    	catch (UnknownHostException e)
    	{
    		logger.log(Level.SEVERE, "unknow host exception for target host {0}", new Object[]{targetHost});
    	}
    	
    	return sortedIPAddressList;
    }
    
    /**
     * sort the AM IP (the IP version is same as the targetIP) with the subnet match bit counts.
     * @param targetIP
     * @param originalAMIPs
     * @return
     */
    private List<String> sortAMIP(InetAddress targetIP, List<String> originalAMIPs)
    {
    	List<String> ipIPAddressList = new ArrayList<String>();
    	
    	try {
    		// Maps the number of leading bytes an AM address shares with the target to the set of
    		// addresses with that count.
    		Map<Integer, Set<String>> subnetIPes = new HashMap<Integer, Set<String>>();
        	boolean isIPv6 = (targetIP instanceof Inet6Address);
        	String targetIPAddr = targetIP.getHostAddress();
        	byte[] targetBytes = null;
        	if ( isIPv6 ) {
        		targetBytes = IPAddressUtils.textToNumericFormatV6(targetIPAddr);
        	} else {
        		targetBytes = IPAddressUtils.textToNumericFormatV4(targetIPAddr);
        	}
        	
        	// A target that cannot be converted to bytes leaves the AM list in its given order.
        	if (targetBytes == null) {
        		return originalAMIPs;
        	}
        	
        	for ( String amIP: originalAMIPs)
        	{
        		byte[] byteIPs = null;
        		if ( isIPv6 ) {
        			byteIPs = IPAddressUtils.textToNumericFormatV6(amIP);
        		} else {
        			byteIPs = IPAddressUtils.textToNumericFormatV4(amIP);
        		}
        		
        		// An AM address that cannot be converted is filed under 0 matching bytes,
        		// alongside addresses that already differ from the target in the first byte.
        		if (byteIPs == null) {
            		Set<String> ipes = subnetIPes.get(0);
            		if ( ipes == null ) {
            			ipes = new HashSet<String>();
            			subnetIPes.put(0, ipes);
            		}
            		ipes.add(amIP);
        		} else {
        			// Counts equal leading bytes. Example for IPv4: an address that equals the
        			// target in its first three bytes but not the fourth gets key 3, and an
        			// identical address gets 4.
        			int key = 0;
        			for ( int i =0; i < byteIPs.length; i++ ) {
        				if (byteIPs[i] != targetBytes[i]){
        					break;
        				}
        				key++;
        			}
        			
            		Set<String> ipes = subnetIPes.get(key);
            		if ( ipes == null ) {
            			ipes = new HashSet<String>();
            			subnetIPes.put(key, ipes);
            		}
            		ipes.add(amIP);
        		}
        	}
        	
        	// IPv6: byteIPs.length = 16; IPV4: byteIPs.length = 4
        	// The better match will be in front
        	for ( int i=16; i >= 0; i-- ) {
        		// Keys are read from 16 down to 0, covering 16-byte IPv6 and 4-byte IPv4 arrays,
        		// so longer prefix matches come first; order within one key follows HashSet
        		// iteration and is not defined.
        		Set<String> ipes = subnetIPes.get(i);
        		if ( ipes != null ) {
        			ipIPAddressList.addAll(ipes);
        		}
        	}
        	
        	if (logger.isLoggable(Level.FINEST)) {
        		dumpIPAdressList(targetIPAddr, ipIPAddressList);
        	}
        	
    	} catch( Throwable t ) {
    		// Any Throwable is logged and the original list is returned, so a sorting failure
    		// falls back to the given order and the push can still try every address.
    		logger.log(Level.SEVERE, "unknow exception for target host {0}", new Object[]{targetIP});
    		logger.throwing( CLASSNAME, "sortAMIP", t );
    		return originalAMIPs;
    	}
    	
    	return ipIPAddressList;
    }
    
    /**
     * Logs the sorted list as one comma-joined string with a trailing comma; it is called only
     * when FINEST is enabled.
     */
    private void dumpIPAdressList(String targetIP, List<String> ipIPAddressList)
    {
    	StringBuilder ipStr = new StringBuilder();
    	for ( String ip : ipIPAddressList)
    	{
    		ipStr.append(ip);
    		ipStr.append(",");
    	}
    	
    	logger.log(Level.FINEST, "Sorted AM IP List is {0} for target host {1}", new Object[]{ipStr, targetIP});
    }
}
