/*
 * Implements a service access point for agents reached through an access URL (accessInfo), with
 * query, request-access and revoke-access entry points. The constructor gathers this server's
 * usable IP addresses and a hex server UID. requestAccess sends each address to the agent as a
 * pipe string of server URL, OID and UID, and revokeAccess removes a server entry, CIM
 * subscriptions and stored credentials. query probes the agent's TCP port and, at level 2, runs
 * queryLite, which asks the core agent for properties through a pooled web-service proxy, merges
 * them into the caller's hint list, then updates capabilities and starts pinging on the matching
 * native managed objects. For an agent on this machine, query retries up to three times and may
 * restart the agent process.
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
import com.ibm.usmi.client.cas.remoteaccess.IRemoteSessionService;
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
import com.ibm.usmi.services.events.IEventRouterService;
import com.ibm.usmi.services.events.IEventType;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.systems.endpoint.CapabilityHelper;
import com.syrerio.twg.engine.TWGNativeManagedObject;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.libs.TWGString;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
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
 * The local address data (ipAddressesList, ipAddresses, LOCAL_SERVER_UID) belongs to each instance
 * and is built once in the constructor. The protocol name, the three weights and the web-service
 * timeout are static, so every instance in the JVM shares them.
 */
@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2006, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")
public class CASServiceAccessPoint implements IServiceAccessPoint {
    
    // Logging variables
    public static final String CLASSNAME = CASServiceAccessPoint.class.getName();

    /*
     * Property IDs and property types of the service access point properties.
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
     * getPropertyIDList exposes exactly these four IDs, but getProperty and getProperties return
     * null for every ID, so no value is ever served for them.
     */
    static final String[] PROP_KEYS = { PROPID_CAS_PORT, PROPID_AGENT_MGR_PORT, PROPID_AGENT_MGR_HOST, PROPID_BUNDLE_PROFILE}; 
    
    /**
     * Set only by setInitializationData from the protocol attribute, so getProtocol returns null
     * before that call; because the field is static, the last instance configured decides the name
     * for all instances.
     */
    private static String PROTOCOL_NAME = null;
    
    // Used for setting response timeout
    public static final String RESPONSE_TIMEOUT_PROPERTY = "response_timeout";
    /**
     * Ninety seconds in milliseconds, kept whenever the casLiteQueryWebServicesTimeout system
     * property is absent or is not a valid integer.
     */
    private static final int DEFAULT_WS_TIMEOUT = 90 * 1000;
    
    /**
     * Read only by queryLite, which passes it as a string under the response_timeout key when
     * borrowing a pooled proxy; requestAccess, revokeAccess and pushAgent borrow proxies without
     * any such property.
     */
    private static Integer wsTimeout = DEFAULT_WS_TIMEOUT;
    private static final String WS_TIMEOUT_PROPERTY_NAME = "casLiteQueryWebServicesTimeout";

    // Access weight received from the CAS agent extension point
    private static int PROTOCOL_ACCESS_WEIGHT = -1;

    /**
     * Access type key under which requestAccess stores and looks up credentials and revokeAccess
     * removes them in the client service.
     */
    private static final String accessType = "CAS";
    
    // Query weight received from the CAS agent extension point
    private static int PROTOCOL_QUERY_WEIGHT = -1;
    
    // Management weight received from the CAS agent extension point
    private static int PROTOCOL_MGMT_WEIGHT = -1;

    static Logger logger = Logger.getLogger("com.ibm.usmi.systems.accesspoint.cas");

    /**
     * Used for every socket probe (query, restartLocalAgent) when accessInfo carries no explicit
     * port, because URI.getPort reports a missing port as -1.
     */
    public static final int DEFAULT_PORT = 9510;
    
    /**
     * Role name that requestAccess maps to the access user on the agent through addRole once the
     * management server entries are in place.
     */
    public static final String LWI_ADMIN_ROLE = "LWI_ADMIN";
    
    /**
     * Runs once when the class loads, before any instance exists, so setting the system property
     * later has no effect. Example: a value of 120000 gives a two-minute timeout, while a value
     * such as 2m throws NumberFormatException, logs two warnings and keeps the default.
     */
    static
    {
        String wsTimeoutString = System.getProperty(WS_TIMEOUT_PROPERTY_NAME);
        if (wsTimeoutString != null)
        {
            try
            {
                wsTimeout = Integer.valueOf(wsTimeoutString);
            }
            catch (NumberFormatException ex)
            {
                logger.log(Level.WARNING, "Exception while trying to set CAS Lite Query Web Services timout to {0} milliseconds", wsTimeoutString);
                logger.log(Level.WARNING, "Exception: ", ex);
            }
        }  
        
        if (logger.isLoggable(Level.FINE)) 
        {
            logger.log(Level.FINE, "CAS Lite Query Web Services timeout is {0} milliseconds", wsTimeout);
        }   
    }

    /**
     * Filled by the constructor with this host's usable addresses, zone suffix removed.
     * isLocalIPAddress compares against this list, even after ipAddresses has been replaced by the
     * preferred server IPs.
     */
    List<String> ipAddressesList = new ArrayList<String>();
    /**
     * Addresses sent to the agent as management server entries by requestAccess and
     * updateCIMReliableSupport: either an array copy of ipAddressesList or the preferred server IP
     * list.
     */
    String[] ipAddresses = null;
    
    /**
     * Static and synchronized, so every constructed instance adds the local host address to one
     * shared set, and a repeated address is stored once.
     */
    private static final Set<String> allipaddresses = Collections.synchronizedSet(new HashSet<String>());

    /**
     * Hex text of the 64-bit value read from the local node's unique ID. It is the last field of
     * every pipe string sent to the agent and of the entry revokeAccess removes, and stays null if
     * the ID cannot be read.
     */
    String LOCAL_SERVER_UID = null;
    
    /**
     * Text key of the event that sendEvent queues when a registered agent is not under the default
     * agent manager; it is resolved in the SYSTEM_RESOURCES_BUNDLENAME bundle.
     */
    public static final String CAS_ALREADY_MANAGED = "CAS.ALREADY.MANAGED";
    private static final String SYSTEM_RESOURCES_BUNDLENAME = "com.ibm.usmi.systems.SystemsResource";

    public CASServiceAccessPoint()
    {
        // Network lookup failures are logged only at FINEST and end the scan, leaving
        // ipAddressesList with whatever was added before the exception.
        try
        {
            Enumeration e = NetworkInterface.getNetworkInterfaces();
            // The getLocalHost address goes only into the shared static set, never into
            // ipAddressesList, and it is added without the loopback and link-local filtering
            // applied below.
            InetAddress locmachine = InetAddress.getLocalHost();
            allipaddresses.add(locmachine.getHostAddress());
            if (e != null)
            {
                while(e.hasMoreElements())
                {
                    NetworkInterface nif = (NetworkInterface)e.nextElement();
                    Enumeration seconde = nif.getInetAddresses();
                    while (seconde.hasMoreElements())
                    {
                        InetAddress ia = (InetAddress)seconde.nextElement();
                        String iastring = ia.getHostAddress().trim(); 
                        // trim any %eth0 occurences from real ip address
                        int tmppos = iastring.indexOf("%");
                        if (tmppos != -1)
                        {
                            iastring = iastring.substring(0, tmppos);
                        }
                        
                        //filter all invalid "fake" ip addresses
                        if (ia.isLoopbackAddress()||ia.isLinkLocalAddress()||(iastring.length() == 0))
                        {
                            // not real ip, so skip
                            if (logger.isLoggable(Level.FINEST))
                            {
                                logger.log(Level.FINEST, "not real ip, skip: {0}", new Object[] { ia });
                            }
                        }
                        else if (IpAddrUtil.isAllZeroIP(ia, iastring))
                        {
                            // bad ip, so skip
                            if (logger.isLoggable(Level.INFO))
                            {
                                logger.log(Level.INFO, "BAD ip, skip: {0}", new Object[] { ia });
                            }                            
                        }
                        else
                        {	
                            // Only addresses that pass the loopback, link-local, empty-text and
                            // all-zero checks reach the list, in interface enumeration order.
                            ipAddressesList.add(iastring);                            
                        }
                    }
                }
            }
            //print ip list
            logger.log(Level.WARNING, "CASServiceAccessPoint local IP address list: {0}",
                    ipAddressesList.toString());
            
            // The array copy keeps list order; the list itself is retained because
            // isLocalIPAddress reads the list, not the array.
            ipAddresses = new String[ipAddressesList.size()];
            for (int ii=0; ii<ipAddresses.length; ii++)
            {
                ipAddresses[ii] = ipAddressesList.get(ii);
            }
        }
        catch (UnknownHostException e1)
        {
            if (logger.isLoggable(Level.FINEST))
                logger.log(Level.FINEST, "CasServiceAccessPoint.ctor: Unknown Host exception getting IP Addresses", e1);
        }   
        catch (SocketException se)
        {
            if (logger.isLoggable(Level.FINEST))
                logger.log(Level.FINEST, "CasServiceAccessPoint.ctor: Socket exception getting IP Addresses", se);
        }
        
        try
        {
            // ReadLong64 reads eight bytes from offset 0 of the unique ID, and Long.toHexString
            // writes the value as unsigned hex without leading zeros, so the UID text can be
            // shorter than sixteen characters.
            byte[] uidarray = ServiceNode.LocalUniqueID();
            LOCAL_SERVER_UID = Long.toHexString(IntelByteBuffer.ReadLong64(uidarray,0));
        }
        catch (ServiceNodeException sne)
        {
            sne.printStackTrace();
        }
        
        // A configured, non-empty preferred server IP list replaces the scanned addresses only for
        // agent registration; local-agent detection in query still uses the scanned list.
        List<String> preferredServerIP = IpAddrUtil.getPreferredDirectorServerIP();
        if(preferredServerIP != null && !preferredServerIP.isEmpty()){
            ipAddresses = preferredServerIP.toArray(new String[] {});
        }
    }

    /**
     * Returns a string indicating the string of this protocol's service access point.
     * 
     * @return The protocol name
     */
    public String getProtocol()
    {
        // Null until setInitializationData has run.
        return PROTOCOL_NAME;
    }

    /**
     * Provides a protocol-specific suggestion on how the string of this protocol's service access point should be
     * weighted relative to other types of service access points for equivalent operations.
     * 
     * @param weightType The type of service operation that will be used to weight this service access point.
     * 
     * @return The weight suggestion. A -1 is returned if no weight is suggested.
     */
    public int getWeighting(int weightType)
    {
        // Weight types 10, 20 and 30 select the access, query and management weights parsed from
        // the extension configuration, and each of these stays -1 until setInitializationData
        // succeeds. Example: getWeighting(20) returns the parsed queryweight attribute, and
        // getWeighting(40) returns -1.
        switch (weightType)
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

    /**
     * Returns the default port number for this service access point.
     * 
     * @return The default port number
     */
    public int getDefaultPort()
    {
        return DEFAULT_PORT;
    }

    /**
     * Decides whether query treats the accessInfo host as this server. The match is an exact
     * string compare against ipAddressesList, so a host name, or the same address written another
     * way, does not count as local.
     */
    private Boolean isLocalIPAddress(String address)
    {
    	if (ipAddressesList.isEmpty() != true && ipAddressesList.size() > 0)
    	{
    		if (address != null)
    		{
						int openb = address.indexOf("[");
						int closeb = address.indexOf("]");
						
						// Brackets are stripped only when both are present and in order, so a
						// bracketed IPv6 host becomes the text between them, while a lone bracket
						// leaves the address unchanged.
						if (openb >= 0 && closeb >= 0  && closeb > openb)
						{
							address = address.substring(openb+1, closeb);
							if (logger.isLoggable(Level.FINE)){
		            	logger.log(Level.FINE, "IP address formatted as : " + address);
		            	}
						}
						if (ipAddressesList.contains(address)){
						if (logger.isLoggable(Level.FINE)){
		            	logger.log(Level.FINE, address + " is a local IP address");
		            	}
						return true;
						}
    		}
    	}
    	// An empty address list, a null address or no exact match all land here.
    	return false;
    }
    

    /**
     * Queries the system and returns the resulting status.
     * 
     * @param accessInfo The access information allowing the query to be performed.
     * @param level The query strength requested
     * @param propertyList A property hint list for the query search
     * @return ResourceCollectionStatus The status of the query
     */
    public ResourceCollectionStatus query(String accessInfo, int level, PropertyHintList propertyList)
    {
        // Returns status 5 (the value this method's local branch logs as success), status 3, or
        // the queryLite status. Level 1 needs only a successful probe, level 2 also runs
        // queryLite, and any other level returns 5 at once without contacting the agent.
        logger.entering(CLASSNAME, "query");
        
        boolean isLocalQuery = false;
        ResourceCollectionStatus status = new ResourceCollectionStatus();

        // Check for Query level of operational status or query lite
        if (logger.isLoggable(Level.FINE))
            logger.log(Level.FINE, "Check for Query level of operational status or query lite");

        // 1 = operational status, 2 = lite, 3 = detailed
        if ((level != 1)
                && (level != 2))
        {
            if (logger.isLoggable(Level.FINE))
            {
                if (level == 3)
                {
                    logger.log(Level.FINE, "Not supported yet");
                }
                else
                {
                    logger.log(Level.FINE, "Query level is not valid");
                }
            }
            // Unsupported and invalid levels return status 5 without any network call.
            status.setOverallStatus(5);
            return status;
        }
        
        String ipAddress = null;
        int portNumber = - 1;

        try
        {
            // toURL needs an absolute URI whose scheme has a URL handler; any parse failure is
            // only printed, leaves ipAddress null and makes the method return status 3 below.
            URI uri = new URI(accessInfo);
            ipAddress = uri.toURL().getHost();
            portNumber = uri.toURL().getPort();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
                
    	if(ipAddress == null){
    		logger.log(Level.WARNING, "Could not parse IP");
    		status.setOverallStatus(3);
    		return status;
    	}
    	
    	
    	// Local means the accessInfo host equals one of this server's scanned addresses. That
    	// branch retries and may restart the agent, while the remote branch probes once.
    	if (isLocalIPAddress(ipAddress)){
    		isLocalQuery = true;
    		logger.log(Level.WARNING, "It is the query for local agent");
    	}
    	
    	
    if(isLocalQuery == false)
    {
        try
		{
			URI u = new URI(accessInfo);
			// A plain TCP connect serves as the online probe, with DEFAULT_PORT when accessInfo
			// has no port. A failed connect is only logged, and the method falls through to status
			// 3.
			Socket s = new Socket( u.getHost(), u.getPort() == -1 ? DEFAULT_PORT : u.getPort());
			s.close();
			if (logger.isLoggable(Level.FINE))
			{
				logger.log(Level.FINE, "System is online");
			}
			// On a remote agent, level 2 returns the queryLite status directly, with no retry.
			if (level == 2)
			{
				return queryLite(accessInfo, propertyList);
			}
			else
			{
				status.setOverallStatus(5);
				return status;
			}
		}
		catch (IOException ioe)
		{
			logger.log(Level.WARNING, "Could not connect to : " + accessInfo);
		}
		catch (URISyntaxException use)
		{
			logger.log(Level.WARNING, "Could not parse : " + accessInfo);
		}    	
    }
    else
    {
    	// Local branch: up to three rounds, each a probe, an optional query and a 2-second wait. A
    	// local agent whose port never answers therefore costs about six seconds plus connect time
    	// before status 3.
    	int attempts = 0;
    	while (attempts < 3){
    		attempts = attempts + 1;
			try
			{
				URI u = new URI(accessInfo);
				Socket s = new Socket( u.getHost(), u.getPort() == -1 ? DEFAULT_PORT : u.getPort());
				s.close();
				if (logger.isLoggable(Level.FINE))
				{
					logger.log(Level.FINE, "Local system is online");
				}
				
				if (level == 2)
				{
					// The status is overwritten in each round, so only the latest queryLite result
					// counts.
					status = queryLite(accessInfo, propertyList);
					// Returns on the third round with whatever queryLite gave, or earlier on any
					// status other than 3. Example: round one gives 3, logs the failure and
					// retries; round two gives 5 and returns it at once.
					if ((attempts >= 3)
							|| (status.getOverallStatus() != 3)){
		    			if (status.getOverallStatus() == 5){
    						logger.log(Level.WARNING, "Successfully run lite query for local agent with " + accessInfo);
	    				}else{
	    					logger.log(Level.WARNING, "Lite query for local agent is not successful, accessinfo is " + accessInfo + ", return code is " + status.getOverallStatus());
	    				}
	    				return status;
	    			}else{
	    				logger.log(Level.WARNING, "Fail to run lite query for local agent with " + accessInfo);	    				
	    			}
				}
				else
				{
					// Level 1 on a local agent succeeds on the first connectable round without
					// querying.
					status.setOverallStatus(5);
					logger.log(Level.WARNING, "Successfully run query for local agent with " + accessInfo);
					return status;
				}
				
				//The lite query failed
	    		List<IManageableElement> servermeps = getServerMEPByAccessInfo(accessInfo);
	    		// Reached only when queryLite returned 3 before the third round. A restart is
	    		// tried only when no ComputerSystem managed element yet hosts this access point;
	    		// when one exists, the round just waits and retries.
	    		if (servermeps.isEmpty()){
	    			logger.log(Level.WARNING, "No server resource instance is found by " + accessInfo);
					try
					{
						URI uri = new URI(accessInfo);
						// The port is probed again, so a restart is only attempted while the agent
						// port still accepts connections.
						Socket socket = new Socket( uri.getHost(), uri.getPort() == -1 ? DEFAULT_PORT : uri.getPort());
						socket.close();
						logger.log(Level.WARNING, "Local system is online but lite query not work, try to restart local agent");
						// restartLocalAgent blocks until the port answers or about 600 probes have
						// passed, so this round can take many minutes.
						restartLocalAgent(accessInfo);   
					}
					catch (IOException ioe)
					{
						logger.log(Level.WARNING, "Could not connect to : " + accessInfo);
					}
					catch (URISyntaxException use)
					{
						logger.log(Level.WARNING, "Could not parse : " + accessInfo);
					}    
				}
			}
			catch (IOException ioe)
			{
				logger.log(Level.WARNING, "Could not connect to : " + accessInfo);
			}
			catch (URISyntaxException use)
			{
				logger.log(Level.WARNING, "Could not parse : " + accessInfo);
			}
			
			// wait for 2 seconds and re-try the connection
			try {
				// Also runs after a failed probe and after the third round, so every failing
				// round, the last included, adds a 2-second wait.
				Thread.currentThread().sleep(2000);
			} catch(InterruptedException e)
			{
				logger.log(Level.WARNING, "Interrupted exception : " + e);
			}
	}
   }
        // Reached after a failed remote probe, a remote URI error, or three local rounds that
        // returned nothing.
        logger.log(Level.WARNING, "Fail to run query with " + accessInfo + " , return failed result");
        status.setOverallStatus(3);
        return status;
    }

    /**
     * Queries the system and returns the resulting status.
     * 
     * @param accessInfo The access information allowing the query to be performed.
     * @param propertyList A property hint list for the query search
     * @return ResourceCollectionStatus The status of the lite query
     */
    private ResourceCollectionStatus queryLite(String accessInfo, PropertyHintList propertyList)
    {
        // Borrows a pooled core agent proxy and merges the agent's answer into propertyList, so
        // the caller's own list changes. It then updates the managed objects found for accessInfo.
        // Those later steps run even when the agent call failed, using whatever propertyList
        // holds.
        logger.entering(CLASSNAME, "queryLite");
        logger.log(Level.WARNING, "starting to queryLite() with accessInfo: {0} ",
                new String[]
                {
                    accessInfo
                });
        // add hidden property for query lite (not part of query for normal)
        propertyList.addAttribute("bundle_data", new PropertyHintList.AttributeHint(20, null, ""));

        ResourceCollectionStatus status = new ResourceCollectionStatus();

        /*
         * If the ME service is not available yet, nothing can be done, so return a failed status
         */
        if (CASAccessPointPlugin.getElementService() == null)
        {
            status.setOverallStatus(3);
            logger.log(Level.WARNING, "ME Service is not up yet...return queryLite FAILED status: 3");
            return status;
        }
        
        if (logger.isLoggable(Level.FINEST)) 
        {
            logger.log(Level.FINEST, "Getting a CAS Client connection");
        }
        
        // Send a query to the agent and copy the results into the property list
        ICasClient casclient = CASAccessPointPlugin.getCasClient();
        PooledWSProxy wsProxy = null;
        try
        {
            Hashtable<Object, Object> properties = new Hashtable<Object, Object>();
            // The timeout goes into the proxy properties as a string; see wsTimeout for how it is
            // chosen.
            properties.put(RESPONSE_TIMEOUT_PROPERTY, wsTimeout.toString());
            // The borrowed proxy must go back to the pool, which the finally block below does also
            // when a call throws.
            wsProxy = casclient.getPooledWebService(accessInfo, ICoreAgent.class, properties);
            if (wsProxy != null)
            {
                ICoreAgent coreagent = (ICoreAgent)wsProxy.getProxy();           
        // The returned name is only logged at FINEST. An exception from this call skips both
        // queries and gives status 3.
        String name = coreagent.getName();

        if (logger.isLoggable(Level.FINEST)) 
        {
                    logger.log(Level.FINEST, "coreAgent.getName result: " + name);
        }
            
            boolean copyFileForPLinux = false;
                // The query runs twice. Each pass sends the list already updated by the previous
                // pass and merges its reply, so on a key conflict the second reply wins, and the
                // script copy below gets a second chance if the first pass did not copy it.
                for(int k=0; k<=1; k++){ //call query twice
              PropertyHintList tmppropertyList = coreagent.query(propertyList);
                if (logger.isLoggable(Level.FINEST))
                    logger.log(Level.FINEST, "Property hint list before setting:\n" + tmppropertyList.toString());

                //copy checkStandAlonePLinux.sh to agent box for PPC
                if (copyFileForPLinux == false){
                    // With these defaults, a reply lacking OSType or Architecture leaves archType
                    // as Unknown, which the ppc test below rejects, so no copy is tried.
                    int osTypeInt = 1;
                    String archType = "Unknown";
                    try{
                        if (tmppropertyList.contains("OSType") &&
                                        tmppropertyList.contains("Architecture")){
                            Object OSType = tmppropertyList.getAttributeValue("OSType");
                            if (OSType != null){
                                 // An OSType that is not an Integer throws ClassCastException; the
                                 // catch turns it into a warning and leaves archType Unknown.
                                 osTypeInt = ((Integer)OSType).intValue();
                                     if (osTypeInt == 36){//the machine is Linux, check arch
                                          archType = (String)tmppropertyList.getAttributeValue("Architecture");
                                     }
                            }
                         }
                    }catch(Exception e){
                        logger.log(Level.WARNING, "Error occurred when get OSType or archType in queryLite");
                    }
                    
                   try{
                        // Only an Architecture value starting with ppc or PPC qualifies, and a
                        // null Architecture from the reply is rejected by the first test.
                        if ((archType != null) && (archType.startsWith("ppc") || archType.startsWith("PPC"))){   
                            List<IManageableElement> servermeps = getServerMEPByAccessInfo(accessInfo);
                            // An empty list means no ComputerSystem managed element hosts this CAS
                            // access point yet, which the log treats as the first lite query; once
                            // such an element exists, later queries skip the copy.
                            if (servermeps.isEmpty()){
                                logger.log(Level.WARNING, "It is the first lite query for plinux, remote copy checkStandAlonePLinux.sh script to CAS agent side");
                                IRemoteSessionService remoteService = CASAccessPointPlugin.getRemoteClientService();
                                String ipAddress = null;
                                int portNumber = - 1;
                                URI uri = new URI(accessInfo);
                                ipAddress = uri.toURL().getHost();
                                portNumber = uri.toURL().getPort();
                                String source = System.getProperty("twg.directory.data");
                                if (source != null ){
                                    source = source + File.separator + "checkStandAlonePLinux.sh";
                                }else{
                                    source = System.getProperty("twg.directory.root") + File.separator + "data" + File.separator + "checkStandAlonePLinux.sh";
                                }
                                
                                // The destination is a fixed directory of a versioned agent
                                // bundle. checkFileExists on that directory gates the copy, so an
                                // agent with a different bundle directory only gets the warning
                                // below.
                                String bundlePath = "/opt/ibm/director/agent/runtime/agent/subagents/eclipse/plugins/com.ibm.usmi.agent.coreagent.usmiimpl_6.3.0";
                                String destination = bundlePath + "/script/checkStandAlonePLinux.sh";
                               
                                if (remoteService.checkFileExists(ipAddress, portNumber, bundlePath, false))
                                {
                                    logger.log(Level.WARNING, "Copying server file {0} to agent path {1} on {2}:{3}",
                                    		new Object[]
                                        		{ source, destination, ipAddress, portNumber });
                                 
                                    // copyRC 0 is the only value treated as success; the string
                                    // arguments are passed through to the remote session service
                                    // unchanged.
                                    int copyRC = remoteService.copyFile(ipAddress, portNumber, "true", destination,
                                                source, "30000", "false");
                                
                                    if (copyRC == 0)
                                    {
                                                // Set only on success, so a failed copy is tried
                                                // again on the second pass, and a successful one is
                                                // not repeated.
                                                copyFileForPLinux = true; 
                                                logger.log(Level.WARNING, "Successfully remote copy checkStandAlonePLinux.sh script to agent side");
                                    }
                                    else
                                    {
                                                logger.log(Level.WARNING, "Unable to remote copy checkStandAlonePLinux.sh script to agent side");
                                    }
                                   }
                                else
                                {
                                    logger.log(Level.WARNING, "Unable to find coreagent bundle {0}", new Object[] { bundlePath });
                                 }
                                
                            }
                        }
                    }catch(Exception e){
                        logger.log(Level.WARNING, "queryLite.copyFileForPLinux: exception!", e);
                    }
                }
                
                // Copies every attribute the agent returned into the caller's list, including
                // attributes the caller never asked for.
                Set keys = tmppropertyList.getAttributeIdSet();
                Iterator i = keys.iterator();
                while (i.hasNext())
                {
                    String key = (String)i.next();                
                    Object value = tmppropertyList.getAttributeValue(key);
                    propertyList.setAttributeValue(key, value);
                    // If Reliable CIM support is already there and did not
                    // update the CAS subscription redirection, map the CIM SAP
                    // instance subscription to the CAS SAP
                    if (key.equals("ReliableCIMEventSupported"))
                    {
                        Boolean isReliableCIM = (Boolean) value;
                        // Skipped once CimSubscriptionClient marks accessInfo as redirected, which
                        // requestAccess does after setting up reliable subscriptions; revokeAccess
                        // clears that mark.
                        if (isReliableCIM
                                && !CimSubscriptionClient.isCIMRedirected(accessInfo))
                        {
                            // Uses the OID from this reply rather than from the caller's list, and
                            // re-sends every local address with the CIMSUB suffix.
                            updateCIMReliableSupport(coreagent, (Long) tmppropertyList.getAttributeValue("OID"));
                        }
                    }
                }
           }
        }
            // Status 5 is set only when no exception escaped the proxy calls above.
            status.setOverallStatus(5);
        }
        catch (Exception e)
        {
            // Any failure while borrowing the proxy, reading the name, querying or merging ends
            // here with status 3.
            status.setOverallStatus(3);
            logger.log(Level.WARNING, "Could not get a remote agent client:" + e.toString());
        }
        finally
        {
        	if(casclient != null && wsProxy != null){
        		try {
        			casclient.returnPooledWebService(wsProxy);
        		}catch(Exception e){
        			logger.log(Level.WARNING, "Failed to return cached proxy: "+e.toString());
        		}
        	}
        }

        /*
         * Update the CAS subagent capabilities of the managed objects
         */
        List<TWGNativeManagedObject> twgnmos = getMEPByAccessInfo(accessInfo);
        // bundle_data is the hint added at the start, and the cast expects the agent to fill it
        // with a String array. A null or empty value skips the capability update.
        String[] casBundles = (String[])propertyList.getAttributeValue("bundle_data");
        if (casBundles != null && casBundles.length>0) {
            List<String> casBundlesList = Arrays.asList(casBundles);
            // Every native managed object whose OS is accessedVia this access point receives the
            // bundle names as CAS subagent capabilities; an empty object list also makes the
            // service request below do nothing.
            for(TWGNativeManagedObject nmo : twgnmos){
                CapabilityHelper.handleCapabilityForCASSubAgents(nmo,casBundlesList,true);
                if (logger.isLoggable(Level.FINEST))
                    logger.log(Level.FINEST, "update CAS Subagent Capability!");
              }
        }
        
        /*
         * Pass the option of if the TWGNMO should create the CIM subscriptions on the CAS agent
         */
        Boolean is_create_cimsubs = (Boolean)propertyList.getAttributeValue("CREATE_CIM_SUBSCRIPTIONS");
        // Only an explicit FALSE adds the CREATED_CIM_SUBSCRIPTIONS hint set to FALSE; null or
        // TRUE leaves the list unchanged.
        if (is_create_cimsubs != null && is_create_cimsubs.equals(Boolean.FALSE))
        {
            propertyList.addAttribute("CREATED_CIM_SUBSCRIPTIONS", new PropertyHintList.AttributeHint(15,
                    Boolean.FALSE, null));
        }
        else 
        {
            if (logger.isLoggable(Level.FINEST))
            	logger.log(Level.FINEST, "Setup Cim  Subscriptions in TWGNativeManagedObject.updateAfterQuery()");
        }
        /*
         * Set the Is_Conforms_DMTF_Profiles_Standard property, if present,
         * based on the agent software version
         */
        boolean isConformingDMTFStandard = isConformsDMTFProfileStandard(propertyList);
        // The computed flag is written only when the list already holds this attribute; it is
        // never added here.
        if(propertyList.contains("Is_Conforms_DMTF_Profiles_Standard"))
            propertyList.setAttributeValue("Is_Conforms_DMTF_Profiles_Standard", isConformingDMTFStandard);

        /*
         * Pass the option of if the TWGNMO should create the CIM profile capabilities on the CAS agent
         */
        Boolean is_create_cimcaps = (Boolean)propertyList.getAttributeValue("CREATE_CIM_CAPABLITIES");
        // As with subscriptions, only an explicit FALSE adds CREATED_CIM_CAPABLITIES set to FALSE,
        // and the attribute names keep their spelling so they match what the agent sends.
        if (is_create_cimcaps != null && is_create_cimcaps.equals(Boolean.FALSE))
        {
            propertyList.addAttribute("CREATED_CIM_CAPABLITIES", new PropertyHintList.AttributeHint(15,
                    Boolean.FALSE, null));
        }
        else 
        {
            if (logger.isLoggable(Level.FINEST))
                logger.log(Level.FINEST, "Create the cim profile capabilities in TWGNativeManagedObject.updateAfterQuery()");
        }
        
        // Runs whether the agent query succeeded or failed, for whatever managed objects were
        // found.
        startServiceRequest(accessInfo, twgnmos);

        logger.log(Level.WARNING, "done queryLite() with accessInfo: {0} and return queryLite Status: {1} ",
                new String[]
                    {
                        accessInfo, status.getOverallStatusString()
                    });
        logger.exiting(CLASSNAME, "queryLite");
        return status;
    }
    
    public void restartLocalAgent(String accessInfo)
    {
        // Public and blocking: restarts the agent on this machine with a command chosen by OS,
        // then polls the accessInfo port. The outcome is only logged, so callers cannot tell
        // whether the agent came back.
        logger.entering(CLASSNAME, "restartLocalAgent");
        
        logger.log(Level.WARNING, "Restarting Local Agent...");
        
        String osName = System.getProperty("os.name").toUpperCase(Locale.ROOT);
        // Upper-casing with Locale.ROOT makes the WINDOWS test independent of the default locale;
        // any os.name containing it takes the service stop and start path.
        boolean isWindows = osName.contains("WINDOWS");
        
        if (isWindows)
        {
            // stop finishes before start begins, because executeLocalCommand waits for each
            // process to exit.
            executeLocalCommand("net stop IBMTivoliCommonAgent0");
            executeLocalCommand("net start IBMTivoliCommonAgent0");
        }
        else
        {
            // twg.agent.directory.root, when set, replaces the default agent directory.
            String agentPath  = System.getProperty("twg.agent.directory.root");
            if(agentPath == null){
            	agentPath = "/opt/ibm/director/agent";
            }

            String agentScriptPath = agentPath + File.separator + "runtime" + File.separator
                            + "agent" + File.separator + "bin";
            
            // The command is split on whitespace, so agentPath must not contain
            // spaces.
            String command = agentScriptPath + File.separator + "endpoint.sh restart";
            
            executeLocalCommand(command);
        }
        
        logger.log(Level.WARNING, "Restart local agent, waiting for 9510 port is available...");
        
		try
		{
		    // A fixed 3-second pause comes before the first probe.
		    Thread.sleep(3000);   
		}
        catch(InterruptedException e)
        {
            logger.log(Level.WARNING, "Interrupted exception : " + e);
        }
		
        boolean agentStatus = false;
    	int attempts = 0;
    	
        // Up to 600 connect attempts with a 1-second wait after each failed one, so an agent that
        // never returns costs at least about ten minutes plus connect timeouts.
        while (attempts < 600)
        {
            attempts += 1;
        	
        	Socket socket = null;
	    	try
	    	{
	    		URI u = new URI(accessInfo);
	    		socket = new Socket(u.getHost(), u.getPort() == -1 ? DEFAULT_PORT : u.getPort());
	    		
	    		// A completed connect ends the loop at once and skips the wait below.
	    		agentStatus = true;
	    		break;
	    	} 
	    	catch (IOException ioe)
	    	{
	    		logger.log(Level.WARNING, "Could not connect to : " + accessInfo);
	    		
	    		// Wait 1s and retry connection
	    	} 
	    	catch (URISyntaxException use)
	    	{
	    		logger.log(Level.WARNING, "Could not parse : " + accessInfo);
	    		
	    		// Wait 1s and retry connection
	    	}
	    	finally
	    	{
	    		// The probe socket is closed in every case, including the successful connect.
	    		if (socket != null)
	    		{
	    		    try
	    		    {
	    		        socket.close();
	    		    }
	    		    catch (IOException e)
	    		    {
	    		        logger.log(Level.WARNING, "IOException : " + e);
                    }
	    		}
	    	}
	    	
        	// Wait 1 second in between connection attempts
            logger.log(Level.WARNING, "Wait for 1 second and re-try the connection to : " + accessInfo);
        	
			try {
				Thread.currentThread().sleep(1000);
			} catch(InterruptedException e)
			{
				logger.log(Level.WARNING, "Interrupted exception : " + e);
			}
        }
        
		if (agentStatus)
		{
		    try
			{
				// After a successful connect, a further fixed 5-second pause comes before the
				// method returns.
				Thread.sleep(5000);
			}
			catch(InterruptedException e)
			{
				logger.log(Level.WARNING, "Interrupted exception : " + e);
			}
		    
			logger.log(Level.WARNING, "Local agent is restarted successfully");
			
		}
		else
		{
			logger.log(Level.WARNING, "Fail to restart local agent with " + accessInfo);
		}
        logger.exiting(CLASSNAME, "restartLocalAgent");
    }
    
    /**
     * Blocks until the command ends. Standard output and error are read together, and they are
     * logged only at FINEST. An IOException is logged and swallowed.
     */
    private void executeLocalCommand(String command)
    {
    	logger.entering(CLASSNAME, "executeLocalCommand");
    	
    	if (logger.isLoggable(Level.FINEST)) 
        {
            logger.log(Level.FINEST, "Execute local command: " + command);
        }
    	
    	BufferedReader reader = null;
    	try
		{
	        ProcessBuilder builder = new ProcessBuilder(command.split("\\s+"));
	        // Merging stderr into stdout lets one reader drain both streams, so the child cannot
	        // stall on a full error pipe.
	        builder.redirectErrorStream(true);
	        Process process = builder.start();
	        // Closing stdin gives the child an immediate end of input if it tries to read.
	        process.getOutputStream().close();
	        
	        reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
	        StringBuffer cmdOutput = new StringBuffer();
	        String line;
	        // Output is drained completely before waitFor, since waiting first could stall a child
	        // that writes more than the pipe buffer holds.
	        while ((line = reader.readLine ()) != null) {
	        	cmdOutput.append(line);
	        	cmdOutput.append("\n");	        	
	        }
	        if (logger.isLoggable(Level.FINEST)) 
	        {
	            logger.log(Level.FINEST, "Local command output: \n" + cmdOutput.toString());
	        }
	        // The exit code is not examined; only interruption or an IOException is logged.
	        process.waitFor();
		} catch (InterruptedException e)
		{
			logger.log(Level.WARNING, "Interrupted exception : " + e);
		} catch (IOException e)
		{
			logger.log(Level.WARNING, "Fail to run local command: " + e);			
		}
		
		finally
		{
			if (reader != null)
			{
				try
				{
					reader.close();
				}
				catch (IOException e)
				{
					logger.log(Level.WARNING, "IOException : " + e);
				}
			}
		}
		
    	logger.exiting(CLASSNAME, "executeLocalCommand");
    }    
    
    /*
     * Check for the Director Platform Agent version (from property of CAS agent).
     * Version 6.1.1 or greater conforms to the DMTF profile standard.
     */
    private boolean isConformsDMTFProfileStandard(PropertyHintList propertyList)
    {
    	// A missing attribute or a null value counts as not conforming.
    	if (propertyList.contains("LiteAgentMgmtSoftwareVersion")) {
            String version = (String)propertyList.getAttributeValue("LiteAgentMgmtSoftwareVersion");
            if (version == null) {
                return false;
            }
            /* Compare the agent version against "6.1.1" component by component.
             */
            String[] dmtfVersion = {"6", "1", "1"};
            String[] checkVersion = version.split("\\.");
            
            int vMax = Math.min(checkVersion.length, dmtfVersion.length);
            try {
                for (int i=0; i < vMax; i++) {
                    int x = Integer.parseInt(checkVersion[i]);
                    int y = Integer.parseInt(dmtfVersion[i]);
                    if (x < y) {
                        return false;
                    } else if (x > y) {
                        return true;
                    } else if ((x == y) && (i == dmtfVersion.length-1)) {
                        return true;
                    }
                }
            } catch (NumberFormatException e) {
                logger.log(Level.WARNING, "Platform Agent version is not valid");
            }
        }
        return false;
    }

    /**
     * Return the TwgNativeManagedObject Managed Element Proxies that are associated with an agent's CAS SAP accessinfo
     *
     * @param accessInfo The access information allowing to query the resource.
     * @return a possibly empty List of TWGNativeManagedObject Managed Element Proxies that are associated with the accessInfo 
     */
    private List<TWGNativeManagedObject> getMEPByAccessInfo(String accessInfo)
    {
        // Walks from a RemoteServiceAccessPoint with access type CAS and this accessInfo to the
        // OperatingSystem linked by accessedVia, then from each OS GUID to its managed elements,
        // keeping only TWGNativeManagedObject ones. It never returns null: on cache failure or no
        // match the list is empty.
        List<TWGNativeManagedObject> twgnmos = new ArrayList<TWGNativeManagedObject>();
        final String METHODNAME = "getMEPByAccessInfo";
        logger.entering(CLASSNAME, "getMEPByAccessInfo. access Info =" + accessInfo);
        
        // search for remote service access point with access type =CAS and with its AccessInfo=accessInfo
        /*
         *  Go from RemoteServiceAccessPoint to OS ResourceInstance and then search for ME's of the OS
         */
        ResourceFilter rsapFilter =  new ResourceFilter("RemoteServiceAccessPoint");
        rsapFilter.setFilterString("AccessType='CAS' and AccessInfo='" + accessInfo + "'");

        // search for OS with relationship accessedVia RemoteServiceAccessPoint=rsapFilter
        RelationshipFilterClause rfc = new RelationshipFilterClause(RelationshipFilterClause.UNION);
        // The UNION clause holds one relationship filter, so any OS with an accessedVia link to a
        // matching access point qualifies.
        RelationshipFilter accessedViaFiler 
            = new RelationshipFilter("accessedVia");
        accessedViaFiler.setTargetResourceFilter(rsapFilter);
        rfc.addRelationshipFilter(accessedViaFiler);
        ResourceFilter osFilter = new ResourceFilter("OperatingSystem");
        osFilter.addRelationshipFilterClause(rfc);
            
        ResourceListCriteria resLC = new ResourceListCriteria();
        resLC.addResourceFilter(osFilter);

        ResourceInstance[] resources = null;
        
        try {
        	// A caching service failure is logged and then handled like no match.
        	resources = CASAccessPointPlugin.getResourceCachingService().getResources(resLC);
        } catch (Exception e1) {
        	logger.logp(Level.WARNING, CLASSNAME, METHODNAME
        			,"getMEPByAccessInfo:cachingService is null!", e1);
        }
        
        // if failed to retrieve the resource of OS, then directly return
        if (resources == null || resources.length < 1)
        {
            logger.logp(Level.WARNING, CLASSNAME, METHODNAME
                    ,"Failed to retrieve OS ResourceInstance for accessInfo " + accessInfo);
            return twgnmos;
        }
       
        // Successfully got the OS ResourceInstance 

        for (int i=0;i<resources.length;i++) {
          String GUID = resources[i].getResourceId();
          
          // get the me of the OS (according to the relationship with the RemoteServiceAccessPoint)
          List<IManageableElement> meps = CASAccessPointPlugin.getElementService().getByGUID(GUID); 
          
            // Managed elements of other classes are skipped, and several OS resources can each add
            // objects to the list.
            if (meps != null && meps.size()>0)
              {
                  for(IManageableElement me : meps) {                                 
                      if (logger.isLoggable(Level.FINEST))
                          logger.logp(Level.FINEST, CLASSNAME,METHODNAME, "mep is " + me.getClass().getName());
                
                      if (me instanceof TWGNativeManagedObject) {
                              if (logger.isLoggable(Level.FINEST))
                                  logger.logp(Level.FINEST, CLASSNAME,METHODNAME, "Got TWGNMO with oid {0} for accessInfo {1} ", 
                                          new Object[] {me.getObjectID(), accessInfo});
                      
                              TWGNativeManagedObject nmo = (TWGNativeManagedObject)me;
                              twgnmos.add(nmo);
                      }
                  }
              } else if (logger.isLoggable(Level.FINEST))
                  logger.logp(Level.FINEST, CLASSNAME,METHODNAME, "mep size is 0.");
        }

        logger.exiting(CLASSNAME, "getMEPByAccessInfo. access Info =" + accessInfo);
        return twgnmos;
    }
    
    /**
     * Return the List of ME proxies of the ComputerSystem that hosts the accessInfo's RemoteServiceAccessPoint
     *
     * @param accessInfo The access information allowing to query the resource.
     * @return a possibly empty List of Managed Element Proxies that are associated with the accessInfo 
     */
    private List<IManageableElement> getServerMEPByAccessInfo(String accessInfo)
    {
        // Same walk as getMEPByAccessInfo, but through ComputerSystem and the hosts relationship,
        // and keeping managed elements of every type. query and queryLite use only whether the
        // list is empty. Any exception returns what was collected so far.
        List<IManageableElement> servermeps = new ArrayList<IManageableElement>();
        
        final String METHODNAME = "getServerMEPByAccessInfo";
        logger.entering(CLASSNAME, "getServerMEPByAccessInfo. access Info = " + accessInfo);
        try {
            // search for remote service access point with access type ='CAS' and where AccessInfo='accessInfo'
            ResourceFilter rsapFilter =  new ResourceFilter("RemoteServiceAccessPoint");
            rsapFilter.setFilterString("AccessType='CAS' and AccessInfo='" + accessInfo + "'");

            // search for ComputerSystem with relationship hosts to RemoteServiceAccessPoint=rsapFilter
            RelationshipFilterClause rfc = new RelationshipFilterClause(RelationshipFilterClause.UNION);
            RelationshipFilter accessedViaFiler = new RelationshipFilter("hosts");
            accessedViaFiler.setTargetResourceFilter(rsapFilter);
            rfc.addRelationshipFilter(accessedViaFiler);
            ResourceFilter osFilter = new ResourceFilter("ComputerSystem");
            osFilter.addRelationshipFilterClause(rfc);
                
            ResourceListCriteria resLC = new ResourceListCriteria();
            resLC.addResourceFilter(osFilter);

            ResourceInstance[] resources = null;
            
            resources = CASAccessPointPlugin.getResourceCachingService().getResources(resLC);
            
            // if failed to retrieve the resource of the computer system, then directly return
            if (resources == null || resources.length < 1)
            {
                logger.logp(Level.WARNING, CLASSNAME, METHODNAME
                        ,"Failed to retrieve Computer System ResourceInstance for accessInfo " + accessInfo);
                return servermeps;
            }

              for (int i=0;i<resources.length;i++) {
                 String GUID = resources[i].getResourceId();
                
                 // get the me of the ComputerSystem (according to the relationship with the RemoteServiceAccessPoint)
                 List<IManageableElement> meps = CASAccessPointPlugin.getElementService().getByGUID(GUID); 
                    
                  if (meps != null && meps.size()>0)
                  {
                      // All managed elements of each matching computer system are added, so the
                      // list can hold duplicates across GUIDs.
                      servermeps.addAll(meps);
                  } 
              }
            
            } catch ( Exception e ) {
        	logger.logp(Level.WARNING, CLASSNAME, METHODNAME, "getServerMEPByAccessInfo: exception!", e);
            }

            logger.exiting(CLASSNAME, "getServerMEPByAccessInfo. access Info =" + accessInfo);
            return servermeps;
    }

    private void startServiceRequest(String accessInfo, List<TWGNativeManagedObject> twgnmos)
    {
        // For each managed object, every transport protocol writes NativeMO.path as protocol::host
        // and starts a ping with re-authentication. Example: protocol P and host h give P::h. With
        // several protocols the path ends as the last protocol's value, and one ping start runs
        // per protocol.
        final String METHODNAME = "startServiceRequest";
        logger.entering(CLASSNAME, "startServiceRequest. access Info =" + accessInfo + ".mep size is " + twgnmos.size());
        try {
            URI uri = new URI(accessInfo);
            // Only the host goes into the path; the accessInfo port is not used.
            String ipAddress = uri.toURL().getHost();
            USMIIPCTransport net = USMIIPCTransport.getSharedTransport();
            for(TWGNativeManagedObject nmo: twgnmos ){
            Enumeration protocols = net.getProtocols();
            while (protocols.hasMoreElements()) {
                USMIIPCTransportProtocol protocol = (USMIIPCTransportProtocol)protocols.nextElement();
                    logger.finest("nmo bestpath :  " + protocol.getName() + "::" + ipAddress);
                    nmo.setAttributeValue("NativeMO.path", new TWGString(protocol.getName() + "::" + ipAddress)) ;   
                    nmo.startPingWithReauthenticate();
            }
            }
        } catch ( Exception e ) {
            // One failure stops the remaining objects and protocols, and the caller is not told.
            logger.logp(Level.WARNING, CLASSNAME, METHODNAME, "Failed to start startServiceRequest for accessInfo " + accessInfo, e);
        }
        logger.exiting(CLASSNAME, "startServiceRequest. access Info =" + accessInfo);
    }
    
    /**
     * Queries the system and returns the system candidates that match the supplied resource collection criteria. This
     * method will return more than one system if there are multiple candidates for a resource filter.
     * 
     * @param criteria Defines the search parameters.
     * @param reqID The ID used to identify this request back to the caller.
     * @param listener The listener to receive the resulting status callback.
     */
    public void query(ResourceCollectionCriteria criteria, String reqID, IExtendedDiscoveryStatusListener listener)
    {
        logger.entering(CLASSNAME, "query");

        logger.exiting(CLASSNAME, "query");
    }

    /**
     * Registers the supplied credentials with the provided access point, enabling access to the protocol service at the
     * given access information.
     * 
     * @param accessInfo The access information allowing the query to be performed.
     * @param uid The user id required to access the system
     * @param pwd The password required to access the system
     * @param propertyList Any additional properties needed to access the protocol service.
     * @return int indicating the result of the request access.
     */
    public int requestAccess(String accessInfo, String uid, String pwd, PropertyHintList propertyList)
    {
        // Returns 0 when the agent accepted this server and subscriptions were set up, and 4 when
        // a registered agent is not under the default agent manager (after an event is queued).
        // Every other failure returns 5. Only on 0 does it start the service request on the
        // matching managed objects.
        logger.entering(CLASSNAME, "requestAccess");

        logger.log(Level.WARNING, "doing RequestAccess with accessInfo: {0} ", new String[] { accessInfo });

        int result = 5;   
        boolean isAdvancedRequestAccess = false;
        List<TWGNativeManagedObject> twgnmos = null;
        
        // When uid and pwd are both null, use the credentials already stored for this access point
        if (uid == null && pwd == null){
        	// This flag later skips storing the credential again, because it was read from the
        	// store.
        	isAdvancedRequestAccess = true;
        	List<Integer> credentialTypes = new ArrayList<Integer>();
            // password credentials
            credentialTypes.add(Integer.valueOf(1));
            List<IIdentity> identities = CASAccessPointPlugin.getClientService().getCredentials(accessInfo, accessType,
            		credentialTypes);
            
            if(identities == null || identities.size() < 1) 
            {
            	logger.log(Level.WARNING, "The credential can't be null, return requestAccess FAILED result: 5");
            	return result;
            }
            
            // Only the first stored identity is used, and its credential is cast to
            // PasswordCredential.
            uid = identities.get(0).getUserPrincipal();
            PasswordCredential credential = (PasswordCredential)identities.get(0).getCredential();
            pwd = new String(credential.getPassword());
        }else{
            // Check for uid = blank
        	if( uid == null || uid.equals("") || pwd == null)
        	{
        		// A mixed case, such as a uid with a null pwd, returns 5 here, while an empty pwd
        		// is accepted.
        		logger.log(Level.WARNING, "Username can not be null or blank, Password can not be null, return requestAccess FAILED result: 5");
        		return 5;
        	}
        }
        
        /*
         * If the ME service is not available yet, nothing can be done.
         */
        if (CASAccessPointPlugin.getElementService() == null)
        {
            // Checked before any agent contact, so nothing is stored or pushed while the element
            // service is missing.
            logger.log(Level.WARNING, "ME Service is not up yet...return requestAccess FAILED result: 5");
            return result;
        }

        // Register this server with the CAS agent
        try
        {
            if (logger.isLoggable(Level.FINEST))
                logger.log(Level.FINEST, "Getting CAS client");
            ICasClient casClient = CASAccessPointPlugin.getCasClient();
            
            // checks to see if the agent is registered.
            boolean unmanaged = false;
            // checks to see if we were able to push
            boolean pushWorked = false;

            // Unmanaged status is a substring test: accessInfo counts as unmanaged when it
            // contains any listed agent string.
            List<String> unmanagedagents = casClient.getUnmanagedAgents();
            for (int i = 0; i < unmanagedagents.size(); i++)
            {
                String uagent = unmanagedagents.get(i);
                if (accessInfo.indexOf(uagent) != -1)
                {
                    unmanaged = true;
                    break;
                }
            }

            if (unmanaged)
            {
                if (logger.isLoggable(Level.FINEST)) 
                {
                    logger.log(Level.FINEST, "Agent is NOT registered. Unmanaged agent.");
                    logger.log(Level.FINEST, "Push registration information to the unmanaged common agent");
                }

                // pushAgent configures the agent against the default agent manager, adds it there
                // and waits for it to re-advertise.
                pushWorked = pushAgent(accessInfo, uid, pwd);

                if (pushWorked == false) //push failed so return failed
                {
                    logger.log(Level.WARNING,"Failed to push registration information to the unmanaged common agent for accessInfo: {0} and return requestAccess FAILED result: {1}",
                                    new Object[]
                                    	{
                                    		accessInfo, 5
                                    	});
                    return 5;
                }

            }
            else
            {
                if (logger.isLoggable(Level.FINEST)) 
                    logger.log(Level.FINEST, "Agent is registered. Check if this agent is registered with known agent manager. Otherwise send event and fail request access.");

                // A registered agent must appear, matched exactly by accessInfo, among the default
                // manager's agents; otherwise request access stops with 4.
                boolean found = false;
                String defaultam =casClient.getDefaultAgentManager();
                List<String> agentsforcheck =  casClient.getAgents(defaultam);
                if (agentsforcheck != null && agentsforcheck.contains(accessInfo))
                {
                    found = true;
                }
                
                if (found == false)
                {
                    
                    //send new event
                    sendEvent(accessInfo);
                    // The event carries CAS_ALREADY_MANAGED and names accessInfo; nothing is
                    // changed on the agent.
                    return 4;
                }
            }

            // if we failed to push, then stop here, otherwise continue;
            if (unmanaged == false || (unmanaged == true && pushWorked == true))
            {
                PooledWSProxy wsProxy = null;
                ICoreAgent coreagent = null;
                boolean reliableEventSupported = false;

                if (logger.isLoggable(Level.FINEST)) 
                {
                    logger.log(Level.FINEST, "Adding credentials to the CTS");
                }
                // if advanced requestAccess, the credential is already in the CTS, so skip this step
                if (!isAdvancedRequestAccess){
                    // Explicit credentials are stored under accessInfo and the CAS access type
                    // before the agent is contacted, so they stay stored even when later steps
                    // return 5.
                    PasswordCredential credential = new PasswordCredential(pwd.toCharArray());
                    CASAccessPointPlugin.getClientService().addCredential(accessInfo, accessType, uid,
                            credential);
                    if (logger.isLoggable(Level.FINEST)) 
                    {
                        logger.log(Level.FINEST, "Finished adding credentials to the CTS");
                    }  
                }

                try
                {
                    // Set the Server URL
                    String serverAddress = getLocalServerAddress(accessInfo); 
                    if(logger.isLoggable(Level.FINEST)) 
                        logger.log(Level.FINEST, "Registering " + serverAddress);

                    // get the OID so we can send it to the agent
                    Long val = null;

                    // The OID comes from the caller's hint list when present and becomes the
                    // middle field of each pipe string.
                    if (propertyList.contains("OID"))
                    {
                        val = (Long)propertyList.getAttributeValue("OID");
                        if (val == null)
                        {
                            if (logger.isLoggable(Level.FINEST)) 
                                logger.log(Level.FINEST, "OID used for addManagementServer is " + val);
                        }
                    }

                    /*
                     * Get a web service proxy to the core agent
                     */
                    try
                    {
                        // No properties are passed here, unlike the timeout that queryLite sets.
                        wsProxy = casClient.getPooledWebService(accessInfo, ICoreAgent.class, null);
                    }
                    catch (Exception e1)
                    {
                        logger.log(Level.SEVERE, "Fail to get agent web-service Proxy");
                        logger.throwing(CLASSNAME, "requestAccess", e1);

                        // pushWorked is true only if this call has already pushed an unmanaged
                        // agent; in that case no second push is tried and 5 is returned.
                        if (pushWorked == true)
                        {
                            logger.log(Level.SEVERE, "Agent-side configuration was not properly setup, return requestAccess FAILED result: 5");
                            return 5;
                        }
                        
                        // push the registration information once more and re-get the ws proxy below
                        if (logger.isLoggable(Level.FINEST)) 
                            logger.log(Level.FINEST, "Try to push registration information to the common agent again");
                        // A registered agent whose proxy fetch failed gets one push attempt, and
                        // success falls through to the second fetch below.
                        pushWorked = pushAgent(accessInfo, uid, pwd);
                        if (pushWorked == false) //push failed so return failed
                        {
                            logger.log(Level.SEVERE,"Failed to push registration information to the common agent for accessInfo: {0}",
                                            new Object[]
                                            	{
                                            		accessInfo
                                            	});
                            logger.log(Level.SEVERE, "Agent-side configuration was not properly setup, return requestAccess FAILED result: 5");
                            return 5;
                        }
                        
                   }
                    
                    // at this point we should have a good ws proxy. Just in case check again.
                    if (wsProxy == null)
                    {
                        // An exception from this second fetch reaches the catch below and returns
                        // 5.
                        wsProxy = casClient.getPooledWebService(accessInfo, ICoreAgent.class, null);                                     	                        
                    }
                	 
               // If got the pipe, continue
                    if (wsProxy != null) 
                    {
                        coreagent = (ICoreAgent)wsProxy.getProxy();
                        
                        // Check if CIM reliable event subscription is supported
                        reliableEventSupported = isCIMReliableSupported(coreagent);
                        String[] ipstoagent = new String[ipAddresses.length];
                        for (int ipIndex=0; ipIndex<ipAddresses.length; ipIndex++)
                        {
                            ipstoagent[ipIndex] = getServerURL(ipAddresses[ipIndex], CASAccessPointPlugin.getCasClient().getAsyncClientPort())
                                    + "@" + val.toString() + "@" + LOCAL_SERVER_UID;
                            
                            // If reliable CIM event subscription is supported, then
                            // change subscription type in pipe string
                            if (reliableEventSupported)
                            {
                                ipstoagent[ipIndex] += "@" + "CIMSUB";
                            }
                        }
                        // All entries are sent to the agent in one call.
                        coreagent.addManagementServer(ipstoagent);
                        
                        // addRole's result only affects the FINEST log; false does not fail
                        // request access.
                        if (coreagent.addRole(LWI_ADMIN_ROLE, uid) &&
                                          logger.isLoggable(Level.FINEST)){
                                          logger.log(Level.FINEST, "Successfully created role mapping for user " + uid);	
                        }
                    }
                }
             
                catch (Exception e)
                {
                	// Any failure after the credentials were stored returns 5; the finally block
                	// still returns the proxy.
                	logger.log(Level.WARNING, "Agent-side configuration was not properly setup,return requestAccess FAILED result: 5");
                	logger.throwing(CLASSNAME, "requestAccess", e);
                    return 5;
                }
                
                finally 
                {
                	if(casClient != null && wsProxy != null)
                	{
                		try {
                			casClient.returnPooledWebService(wsProxy);
                		} catch (Exception e){
                			logger.log(Level.WARNING, "Failed to return cached proxy: "+e.toString());
                		}
                	}
                }
                
                // Subscription setup runs after the proxy has gone back to the pool. An exception
                // here is caught by the outer catch and leaves result at 5.
                if (reliableEventSupported)
                {
                    if (logger.isLoggable(Level.FINEST)) 
                        logger.log(Level.FINEST, "Setting up CAS reliable subscription for CIM");
                    
                    /*
                     * If a TWGMEP exists in the ME account, then we need to check if the CIM SAP has some
                     * subscription to be removed and migrated to CAS SAP
                     */
                    twgnmos = getMEPByAccessInfo(accessInfo);
                    // Can be null when no suitable CIM access point exists; the value is passed on
                    // unchanged.
                    String cimsapAccessInfo = getCIMSAPAccessInfo(twgnmos, accessInfo);
                    
                    CimSubscriptionClient.setupCASReliableSubscriptionAllNamespaces(accessInfo, cimsapAccessInfo);
                    // queryLite and revokeAccess check this redirect flag later.
                    CimSubscriptionClient.setCIMRedirected(accessInfo);
                }
                else 
                {
                    if (logger.isLoggable(Level.FINEST)) 
                        logger.log(Level.FINEST, "Setting up default subscription");
                    CimSubscriptionClient.setupDefaultSubscriptionAllNamespaces(accessInfo);
                }
                // The only place that sets success.
                result = 0;
            }
        }
        catch (Exception e)
        {
            logger.log(Level.WARNING, "Failed to requestaccess CAS agent with accessInfo: {0}",
                    new String[]
                    {
                        accessInfo
                    });
            logger.throwing(CLASSNAME, "requestAccess", e);
        }       
    	
    	// after requestAccess, call startServiceRequest
        if(result == 0) {
            
            if (logger.isLoggable(Level.FINEST)) 
                logger.log(Level.FINEST, "startServiceRequest with accessInfo: {0}",
                    new String[]
                    {
                        accessInfo
                    });
            
            // Reuses the list already fetched in the reliable branch; otherwise it is fetched now.
            if (twgnmos == null)
            {
                twgnmos = getMEPByAccessInfo(accessInfo);
            }
            startServiceRequest(accessInfo, twgnmos);
            logger.exiting(CLASSNAME, "requestAccess");
        }
        
        return result;
    }
    
    private static String getLocalServerAddress(String accessInfo)
    {
        // The resulting address forms the server entry that revokeAccess removes, while
        // requestAccess only logs it.
        final String serverAddress = CimSubscriptionClient.getLocalServerAddress(accessInfo);
        if (logger.isLoggable(Level.FINEST))
        {
            logger.log(Level.FINEST, "The reacheable local Server address for {0} is {1}",
                       new Object[] { accessInfo, serverAddress });
        }
        return serverAddress;
    }
   
    private String getCIMSAPAccessInfo(List<TWGNativeManagedObject> twgnmos, String casSAPAccessInfo)
    {
        // Picks the CIM access point whose subscriptions move to the CAS one. Only objects with a
        // non-zero ApplicationObjectStateChange and their Unlocked CIM access points count. One on
        // the object's management IP wins at once; otherwise the one with the most subscribed
        // namespaces; and when none has any, the first unlocked one. Returns null if nothing
        // qualifies.
        String cimsapAccessInfo = null;
        int maxCimSapSubscribedNS = 0;
        try
       {
             for (TWGNativeManagedObject twgnmo : twgnmos)
             {
                 
                 // Take care of scenario where CIM Subscription is applied to
                 // morphed Object during query
                 Property appObjectStateProp = twgnmo.getProperty("ApplicationObjectStateChange", null);
                 // Objects without the property, or with value 0, are skipped entirely.
                 if(appObjectStateProp != null
                         && 0 != ((Integer)(appObjectStateProp.getValueObject())).intValue()){
                         String managementIP = null;
                         InetAddress inetAddr = twgnmo.getInetAddress();
                         if (inetAddr != null)
                         {
                             managementIP = inetAddr.getHostAddress();
                         }
                         List<ResourceInstance> cimsaps = twgnmo.getServiceAccessPoints("CIM");
                         Iterator cimsapIterator = cimsaps.iterator();  
                         while(cimsapIterator.hasNext()){
                             ResourceInstance cimsap = (ResourceInstance)cimsapIterator.next();
                             Property accessStateProp = cimsap.getProperty("AccessState");
                                // An exact, case-sensitive match on Unlocked; locked or stateless
                                // CIM access points are ignored.
                                if (accessStateProp != null && "Unlocked".equals(accessStateProp.getValueObject()))
                                {
                                    Property accessInfoProp = cimsap.getProperty("AccessInfo");
                                    String thisCIMSapAccessInfo = null;
                                    if (accessInfoProp != null)
                                    {
                                        thisCIMSapAccessInfo = (String)accessInfoProp.getValueObject();
                                    }
                                   
                                    // If the CIM SAP is on the same managed element as the CAS SAP, get that subscription to be removed
                                    // Get this CIM SAP accessinfo
                                    Property ipAddrProp = cimsap.getProperty("IPAddress");
                                    String ipAddr = null;
                                    if (ipAddrProp != null)
                                    {
                                        ipAddr = (String) ipAddrProp.getValueObject();
                                    }
                                    
                                    // Needs both a management IP from the object and a CIM
                                    // AccessInfo; the first such match returns without checking
                                    // the rest.
                                    if (managementIP != null && managementIP.equals(ipAddr) && thisCIMSapAccessInfo != null)
                                    {
                                        if (logger.isLoggable(Level.FINEST)){
                                            logger.log(Level.FINEST, "MgmtIP matched, got CIM SAP {0} which subscriptions need to be migrated to CAS SAP {1}",
                                                       new Object[] { thisCIMSapAccessInfo, casSAPAccessInfo });
                                        }
                                        
                                        return thisCIMSapAccessInfo;
                                    }
                                    
                                    // We would consider the CIM SAP that has the max
                                    // number of namespace subscribed on
                                    Property subscribedNS = cimsap.getProperty("SubscribedNamespace");
                                    if(subscribedNS != null)
                                    {
                                        String[] subscribedNSVal = (String[])subscribedNS.getValueObject();                                 
                                        // The comparison is strictly greater, so on a tie the
                                        // earlier access point stays. Example: counts 2 then 3
                                        // pick the second; 3 then 3 keep the first.
                                        if (subscribedNSVal != null && subscribedNSVal.length > maxCimSapSubscribedNS)
                                        {
                                            maxCimSapSubscribedNS = subscribedNSVal.length;                                   
                                            cimsapAccessInfo = thisCIMSapAccessInfo;
                                        }
                                    }
                                    
                                    // if no namespace is subscribed, get the first unlocked CIM SAP
                                    // on the same managed object
                                    if (cimsapAccessInfo == null)
                                    {
                                        // The fallback is filled only while nothing is chosen yet,
                                        // and a later access point with at least one namespace
                                        // still replaces it, because the count to beat is still 0.
                                        cimsapAccessInfo = thisCIMSapAccessInfo;
                                    }
                                }
                         }
                 }
                 else
                 {
                     if (logger.isLoggable(Level.FINEST)){
                         logger.log(Level.FINEST, "It's not a morphed object, does not need to remove CIM SAP subscriptions on CAS SAP {0}", new Object[] {casSAPAccessInfo});
                     }
                 }
             }
        }
       catch (Exception e)
       {
           //Don't fail here, just use what was found so far
           logger.log(Level.WARNING, "Got exception while getting cim sap accessinfo for cim subscription redirection", e);
       }
       
       // After an exception, the best candidate found before it is returned.
       if (logger.isLoggable(Level.FINEST)){
           logger.log(Level.FINEST, "Got CIM SAP {0} which subscriptions need to be migrated to CAS SAP {1}", new Object[] {cimsapAccessInfo, casSAPAccessInfo});
       }
       
        return cimsapAccessInfo;
    }
    
    
    /**
     * Test if the IP address is reachable
     * @param inetAddr IP address needs to be tested
     * @param port Port on the IP address needs to be tested
     * @return True if the IP address is reachable, false otherwise
     */
    private boolean isReachable(InetAddress inetAddr, int port) {
        // Reachable means a TCP connection to the port completed; the socket is closed right away.
        boolean reachable = false;
        
        try {           
            Socket s = new Socket(inetAddr, port);
            s.close();
            if (logger.isLoggable(Level.FINE))
            {
                logger.log(Level.FINE, "Able to connect to " + inetAddr);
            }
             reachable = true;
        } 
        catch (IOException ioe) 
        {
            logger.log(Level.WARNING, "Could not connect to " + inetAddr);
        }
        
        return reachable;
        
    }

    /**
     * Removes the credentials associated with the given provider.
     * 
     * @param accessInfo The access information allowing the query to be performed.
     * @return int indicating the result of the revoke access.
     */
    public int revokeAccess(String accessInfo)
    {
        // Returns 5 only when the agent cannot be reached. Past that check, every cleanup step is
        // attempted and 0 is returned even if some of them failed.
        logger.entering(CLASSNAME, "revokeAccess");
        int result = 5;
        
        /*
         * First check to see that we can reach the machine
         */      

        String ipAddress = null;
        int portNumber = -1;

        try
        {
            URI uri = new URI(accessInfo);
            ipAddress = uri.toURL().getHost();
            portNumber = uri.toURL().getPort();
            InetAddress address = null;
            // An unresolvable host throws into the catch below, which only prints the trace and
            // lets cleanup go on.
            address = InetAddress.getByName(ipAddress);
            if (address == null)
	    {
                if (logger.isLoggable(Level.FINE)){
                    logger.log(Level.FINE, "IP address not reachable, address = " + ipAddress);
                }
		return result;
	    }
            
            if (!isReachable(address, portNumber))
            {
               if (logger.isLoggable(Level.FINE))
               {
                   logger.log(Level.FINE, "IP address, socket not reachable, address = " + accessInfo);
              }
               return result;
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        // Cleanup everything that was put in place at request access

        // If CAS reliable subscription disable CIM Subscription
        // Remove CIM subscriptions
        try
        {
        // Redirected agents lose their CAS reliable subscriptions and the redirect flag; others
        // lose the default subscriptions. A failure here does not stop the later steps.
        if (CimSubscriptionClient.isCIMRedirected(accessInfo))
        {
            if (logger.isLoggable(Level.FINEST)){
                logger.log(Level.FINEST, "Removing CAS redirected subscription for " + accessInfo);
            }
            
            CimSubscriptionClient.removeCASReliableSubscriptionAllNamespaces(accessInfo);
            CimSubscriptionClient.removeCIMRedirected(accessInfo);
        }
        else
        {
            if (logger.isLoggable(Level.FINEST)){
                logger.log(Level.FINEST, "Removing default subscription for " + accessInfo);
            }
            CimSubscriptionClient.removeDefaultSubscriptionAllNamespaces(accessInfo);
        }
        }
        catch (Exception e)
        {
            logger.throwing(CLASSNAME, "revokeAccess", e);
        }
        
        // Cleanup management server entries from the CAS Agent
        ICasClient casclient = null;
        PooledWSProxy wsProxy = null;
        try
        {
            casclient = CASAccessPointPlugin.getCasClient();
            String serverAddress = getLocalServerAddress(accessInfo);
            ICoreAgent coreagent = null;

            wsProxy = casclient.getPooledWebService(accessInfo, ICoreAgent.class, null);
            if (wsProxy != null)
            {
                coreagent = (ICoreAgent)wsProxy.getProxy();
                // The entry is the server URL with the async port, then @LOCAL_SERVER_UID. It is
                // built from getLocalServerAddress rather than from ipAddresses, and has no OID
                // field, unlike the entries sent by requestAccess.
                StringBuffer serverEntry = new StringBuffer();
                serverEntry.append(getServerURL(serverAddress, CASAccessPointPlugin.getCasClient().getAsyncClientPort()));
                serverEntry.append("@");
                serverEntry.append(LOCAL_SERVER_UID);
                coreagent.removeManagementServer(serverEntry.toString());            
            }
            else
            {
                logger.log(Level.WARNING, "Failed to ICoreAgent Web Service proxy");
            }
            // remove agent from the CAS client
            if (logger.isLoggable(Level.FINEST)){
                logger.log(Level.FINEST, "Removing agent from resource mgr");
            }
            // Runs even when no proxy was obtained.
            casclient.removeAgent(accessInfo);
            
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        finally
        {
        	if(casclient != null && wsProxy != null){
        		try {
        			casclient.returnPooledWebService(wsProxy);
        		}catch(Exception e){
        			logger.log(Level.WARNING, "Failed to return cached proxy: "+e.toString());
        		}
        	}
        }

        // Cleanup CAS credentials
        if (logger.isLoggable(Level.FINEST)){
            logger.log(Level.FINEST, "Removing CAS credenitals");
        }
        // Runs whatever happened in the steps above.
        CASAccessPointPlugin.getClientService().removeAllCredentials(accessInfo, accessType);
        
        result = 0;
        return result;
    }

    /**
     * Register with extension
     */
    public void setInitializationData(IConfigurationElement config, String propertyName, Object data)
            throws CoreException
    {
        // Fills the static protocol name and the three weights from the configuration element's
        // attributes.
        String protocol = config.getAttribute("protocol");
        String accessWeightString = config.getAttribute("accessweight");
        String queryWeightString = config.getAttribute("queryweight");
        String mgmtWeightString = config.getAttribute("mgmtweight");

        // Missing config fields
        if (protocol == null || accessWeightString == null || queryWeightString == null || mgmtWeightString == null)
            logger.log(Level.WARNING, "Invalid plugin.xml: No protocol name or weight specified");

        if (logger.isLoggable(Level.FINE))
        {
            logger.log(Level.FINE,
                    "Extension Protocol: {0}, Access Weight: {1}, Query Weight: {2}, Management weight: {3}",
                    new Object[]
                    {
                        protocol, accessWeightString, queryWeightString, mgmtWeightString
                    });
        }

        // A missing weight reaches parseInt as null and throws NumberFormatException, which is
        // rethrown. No static field is then changed, the protocol name included. Example:
        // accessweight 5 and queryweight abc leave all four fields as they were.
        int accessWeight = -1;
        int queryWeight = -1;
        int mgmtWeight = -1;

        try
        {
            accessWeight = Integer.parseInt(accessWeightString);
            queryWeight = Integer.parseInt(queryWeightString);
            mgmtWeight = Integer.parseInt(mgmtWeightString);
        }
        catch (NumberFormatException ex)
        {
            logger.log(Level.WARNING, "Invalid plugin.xml: weight is not an integer");
            throw ex;
        }

        // All four fields are assigned together, only after every weight parsed.
        PROTOCOL_NAME = protocol;
        PROTOCOL_ACCESS_WEIGHT = accessWeight;
        PROTOCOL_QUERY_WEIGHT = queryWeight;
        PROTOCOL_MGMT_WEIGHT = mgmtWeight;

    }

    public List getProperties(List IDs, Locale locale)
    {
        // Currently not supported
        return null;
    }

    public Property getProperty(String propID, Locale locale)
    {
        // Currently return null - no properties supported on service access point
        return null;
    }

    /**
     * Fixed-size list backed by PROP_KEYS: add and remove throw UnsupportedOperationException.
     */
    public List getPropertyIDList()
    {
        return Arrays.asList(PROP_KEYS);
    }
    
    private String getServerURL(String serverAddress, int asyncPort)
    {
    	StringBuffer buffer = new StringBuffer();
    	buffer.append("https://");
    	try
    	{
	    	InetAddress address;
			// getByName on a host name may perform a DNS lookup, which can delay the pipe string.
			address = InetAddress.getByName(serverAddress);
			if (address instanceof Inet6Address)
			{
				buffer.append("[" + serverAddress + "]");
			}
			else
			{
				buffer.append(serverAddress);
			}
    	
    	}
    	catch(Exception e)
    	{
    		logger.log(Level.WARNING, "Error to getByName(serverAddress): "+serverAddress);
    	}
    	buffer.append(":");
    	buffer.append(asyncPort);
    	return buffer.toString();
    }
    
    /**
     * Resolves the root of the CAS client bundle to a local file path; returns null when the root
     * entry or its local URL is missing, or when the conversion throws IOException.
     */
    private String getCASClientRootDirectory()
    {
        Bundle bundle = Platform.getBundle("com.ibm.usmi.client.cas");
        try
        {
            URL entry = bundle.getEntry("/");
            URL url = entry == null ? null : Platform.asLocalURL(entry);
            if (url == null)
            {
                return null;
            }
            return url.getPath();
        } 
        catch (IOException e)
        {
            e.printStackTrace();
        }
        return null;
    }
    
    /**
     * Queues the CAS_ALREADY_MANAGED event with accessInfo as its substitution value, so the
     * failed access shows against the RemoteServiceAccessPoint. A USMSEventException and a
     * missing router are only logged as warnings.
     */
    private void sendEvent(String accessInfo)
    {
        try
        {
                    short severity = 3;
                    int category = 0;
                    int flags = 0;
                    String family = "Director";
                    String[] qualifiers = {"Agent", "Request Access"};
                    IEventType type = new USMSEventType(family, qualifiers, Locale.getDefault(), null);
                    USMSEvent event = new USMSEvent(type, severity, category, flags, 0L, 0L, null, null, null);
                    event.setTextKeywordAndBundleName(CAS_ALREADY_MANAGED, SYSTEM_RESOURCES_BUNDLENAME);
                    event.setSubVars(new Object[] { accessInfo });
                   
                    // set properties that are needed in all events
                    String compType = "OperatingSystem";
                    // This category chain from ManagedElement down to RemoteServiceAccessPoint,
                    // with accessInfo as the component instance, attaches the event to the access
                    // point.
                    String[] compCat = new String[] { "ManagedElement", "LogicalElement", "ServiceAccessPoint", "RemoteServiceAccessPoint"};
                    event.setComponentCategory(compCat);
                    event.setComponentType(compType);
                    event.setComponentInstance(accessInfo);
                    event.setSender("CAS_REQUEST_ACCESS");
                    event.setConditionType("Access");
                    event.setConditionValue("Failed");                    
                   
                    // Queued, not delivered synchronously; request access returns 4 without
                    // waiting for the event.
                    IEventRouterService router = USMSEventRouterService.getInstance();
                    if (router != null)
                    {
                        /* Queue the event with the event router. */
                        router.queueEvent(event);
                    }
                    else
                    {
                        logger.log(Level.WARNING, "No IEventRouterService available");
                    }
                }
        catch (USMSEventException uee)
        {
            logger.log(Level.WARNING, "Failed to send already managed event for accessInfo " + accessInfo, uee);
        }
    }

    /**
     * The hint list is preset to FALSE before the agent query. A reply without the value counts
     * as not supported.
     */
    private boolean isCIMReliableSupported(ICoreAgent coreagent)
    {
        String[] propertyNames = { "ReliableCIMEventSupported" };
        int[] propertyTypes = { 15 };
        
        PropertyHintList hintList = new PropertyHintList(propertyNames, propertyTypes);
        hintList.setAttributeValue("ReliableCIMEventSupported", Boolean.FALSE);
        // The agent's reply replaces the local list, and only the one attribute is read back from
        // it.
        hintList = coreagent.query(hintList);
        Boolean reliable = (Boolean) hintList.getAttributeValue("ReliableCIMEventSupported");
        
        return Boolean.TRUE.equals(reliable);
    }
    
    /**
     * Re-sends every local address to the agent with the CIMSUB suffix, in the same format
     * requestAccess uses when reliable CIM events are supported, but with the OID from queryLite's
     * reply. Unlike requestAccess, it does not set the redirect flag.
     */
    private void updateCIMReliableSupport(ICoreAgent coreagent, Long oid)
    {

        String[] ipstoagent = new String[ipAddresses.length];

        for (int ii = 0; ii < ipAddresses.length; ii++)
        {
            ipstoagent[ii] = getServerURL(ipAddresses[ii], CASAccessPointPlugin.getCasClient().getAsyncClientPort())
                    + "@" + oid.toString() + "@" + LOCAL_SERVER_UID + "@" + "CIMSUB";
                    
        }

        coreagent.addManagementServer(ipstoagent);
        
    }
      
    private boolean pushAgent(String accessInfo, String uid, String pwd)
    {
        // Returns true only after the agent re-advertised through SLP. The steps are: configure
        // the agent against the default manager, test it with getName if every configuration
        // threw, wait 10 seconds, add it to the default manager, then poll readvertiseSLP.
        final String METHODNAME = "pushAgent";
 
        //get config details for push
        boolean pushWorked = false;
        
        String hostName= null; 
        int port = 0;
        try {
            // When accessInfo has no port, URL.getPort leaves port at -1; a parse failure leaves
            // hostName null.
            URI uri = new URI(accessInfo);
            hostName = uri.toURL().getHost();
            port = uri.toURL().getPort();
        } catch (URISyntaxException e1) {
            logger.logp(Level.WARNING, CLASSNAME, METHODNAME, "Failed to pasrse the accessInfo", e1);
        } catch (MalformedURLException e) {
            logger.logp(Level.WARNING, CLASSNAME, METHODNAME, "Failed to pasrse the accessInfo", e);
        }
                

        String defaultAMPrimmaryIPAddresss = null;
        String defaultAMGUID = null;
                
        ICasClient casClient = CASAccessPointPlugin.getCasClient();
        List<ICasAgentManagerData> ams = casClient.getAgentManagersWithData();
        
        List<UnmanagedAgentConfig> agentConfigs = new ArrayList<UnmanagedAgentConfig>();

        // Only the first manager flagged as default is used; the break at the end of this block
        // ends the scan. With no default manager, agentConfigs stays empty and the push fails.
        for (int i = 0; i < ams.size(); i++)
        {
            ICasAgentManagerData amdata = ams.get(i);
                            
            if (amdata.isDefault() == true)
            {
                defaultAMPrimmaryIPAddresss = amdata.getIPAddress();
                defaultAMGUID = amdata.getName();
                

                // Manager addresses are reordered so those sharing the longest prefix with the
                // agent host come first, and unresolvable ones are dropped.
                List<String> ipaddressList = amdata.getIPAddresses();
                //sort am's by endpoint by netmask
                ipaddressList = sortAMIPAddressListByEndpoint(ipaddressList, hostName);
                
                if (logger.isLoggable(Level.FINEST))
                {
                    logger.log(Level.FINEST, "Default Agent Manager is " + defaultAMPrimmaryIPAddresss);
                }
                                
                if(ipaddressList == null || ipaddressList.isEmpty())
                {
                    logger.log(Level.WARNING, "no AM ipaddress could be found from CAS client for accessInfo {0}", new Object[] { accessInfo });
                    return false;
                }
                
                //try each am, if failed then try the next am
                for(String amIP : ipaddressList){                    
                    // One configuration per manager address, all with the same credentials,
                    // registration password and port; only CatalogueService.Host differs.
                    Properties properties = new Properties();
                    properties.setProperty("CatalogueService.URI", "/AgentMgr/ServiceCatalogueRequest");
                    properties.setProperty("Registration.Server.PW", amdata.getAgentManagerRegistrationPassword());
                    properties.setProperty("CatalogueService.Port", new Integer(amdata.getAgentManagerRegistrationPort()).toString());
                    properties.setProperty("CatalogueService.Host", amIP);
                    
                    UnmanagedAgentConfig agentConfig = new UnmanagedAgentConfig(uid, pwd, properties);
                    agentConfigs.add(agentConfig);                              
                }                               
                break;
            }                                                               
        }

        if (agentConfigs.isEmpty())
        {
            logger.log(Level.WARNING, "no default AM could be found from CAS client for accessInfo {0}", new Object[] { accessInfo });
            return false;
        }
        
        // Path of the form twg.directory.data/AMData/<default manager
        // name>/config/manager.properties, where the name is amdata.getName().
        StringBuffer buf = new StringBuffer();
        String path = (System.getProperty("twg.directory.data") + File.separator + "AMData");
        buf.append(path + File.separator);
        buf.append(defaultAMGUID); //default am guid
        buf.append("/config/manager.properties");
  
        
        boolean metException = false;
        
        // Configurations are tried in sorted order and the loop stops at the first one without an
        // exception, so metException ends true only if every one threw.
        for(UnmanagedAgentConfig agentConfig : agentConfigs){
            try {
                AgentClientFactory.configureUnmanagedAgent(buf.toString(), hostName, port, agentConfig);
                metException = false;
                break;
                            
            } catch (CommunicationException e) {
                logger.log(Level.WARNING, "Communication exception!", e);
                e.printStackTrace();
                metException = true;
            } catch (InjectionException e) {
                logger.log(Level.WARNING, "Injection exception!", e);
                e.printStackTrace();
                metException = true;
            } catch (RepositoryException e) {
                logger.log(Level.WARNING, "Repository exception!", e);
                e.printStackTrace();
                metException = true;
            } catch (Exception e) {
                logger.logp(Level.WARNING, CLASSNAME, METHODNAME, "Unknow exceptions, continue to process", e);
                metException = true;
            }
        }
        
        PooledWSProxy wsProxy = null;
        ICoreAgent coreagent = null;
        // Even if every configuration threw, a successful getName on a fresh proxy lets the push
        // go on; a failure returns false.
        if(metException){
            try {
                logger.logp(Level.WARNING, CLASSNAME, METHODNAME, "Got exception, but test webservice call for accessInfo {0}", new Object[] {accessInfo});
                wsProxy = casClient.getPooledWebService(hostName, port, ICoreAgent.class, null);
                if (wsProxy != null)
                {
                    coreagent = (ICoreAgent)wsProxy.getProxy();                                   
                    coreagent.getName();            
                }
            }catch(Exception e){
                logger.logp(Level.WARNING, CLASSNAME, METHODNAME, "failed to communicate CAS agent after pushing registration", e);
                return false;
            }finally{
                if(casClient != null && wsProxy != null){
                    try {
                        casClient.returnPooledWebService(wsProxy);
                    } catch (Exception e) {
                        logger.log(Level.WARNING, "Failed to return cached proxy: "+e.toString());
                    }
                }
            }           
        }
        
        //pause for 10 seconds befor removing/adding agent
        try {
            // Fixed 10-second pause; an interruption is ignored and the method continues.
            Thread.currentThread().sleep(10000);
        } catch (InterruptedException ie) {
        }
                                                           
        boolean addAgentSuccess = false;
        // Registers accessInfo under the default manager. Its result decides only the undo below,
        // not pushWorked.
        if (casClient.addAgent(accessInfo, defaultAMGUID))
        {
            /*
            * System was successfully added to the default agent
            * manager.
            */
            addAgentSuccess = true;                                            		  
                
                if (logger.isLoggable(Level.FINEST))
                    logger.log(Level.FINEST, "CAS client was added to default AM");       
                        
        }
        
        boolean waittill = true;
    	int attempts = 0;
    	
        // Up to 60 tries with 1.5-second waits, about 90 seconds plus call time; the first
        // readvertiseSLP call that returns sets pushWorked.
        while (attempts < 60 && waittill == true)
        {
            attempts = attempts + 1;
            // Reset every round so the finally block returns only the proxy borrowed in that
            // round.
            wsProxy = null;
                            
            try
            {
            	wsProxy = casClient.getPooledWebService(hostName, port, ICoreAgent.class, null);
               if (wsProxy != null)
               {
                   coreagent = (ICoreAgent)wsProxy.getProxy();
                   coreagent.readvertiseSLP();
                   if (logger.isLoggable(Level.FINEST))
                       logger.log(Level.FINEST, "Successfully re-advertised as a managed agent via SLP");
                   waittill = false;
                   pushWorked = true;
               	   if (logger.isLoggable(Level.FINEST))
						logger.log(Level.FINEST, "CAS client was successfully registered");

                   break;
                }
                else
                {
                    logger.log(Level.WARNING, "Agent could not be readvertised as managed via SLP. Attempting again.");

					if (logger.isLoggable(Level.FINEST))
						logger.log(Level.FINEST, "Sleeping for 1.5 seconds");

					Thread.currentThread().sleep(1500);
                }
            } catch (Exception e){                
            	logger.log(Level.WARNING, "Agent could not be readvertised as managed via SLP because of exception. Attempting again.");

				if (logger.isLoggable(Level.FINEST))
					logger.log(Level.FINEST, "Sleeping for 1.5 seconds");
				try
				{
					Thread.currentThread().sleep(1500);
				} catch (InterruptedException e1)
				{
					logger.log(Level.WARNING, "Interrupted exception : " + e1);
					e.printStackTrace();
				}               			  
            }finally {
            	if(casClient != null && wsProxy != null){
            		try {
            			casClient.returnPooledWebService(wsProxy);
            		}catch(Exception e){
            			logger.log(Level.WARNING, "Failed to return cached proxy: "+e.toString());
            		}
            	}
            }
        }
        
        if (pushWorked == false)
        {
        	//remove agent and change it back to unmanaged so we will try to add again next time
        	if (addAgentSuccess)
        	{
        		casClient.removeAgent(accessInfo);
        		casClient.addAgent(accessInfo, "unmanaged");
        		if (logger.isLoggable(Level.FINEST))
                    logger.log(Level.FINEST, "Failed to push registration, change the agent back to unmanaged mode");        	
        	}
        	
        	if (logger.isLoggable(Level.FINEST))
                logger.log(Level.FINEST, "Failed to push registration, return failed for RA!");
            return false;
        }
        else
        {
        	if (logger.isLoggable(Level.FINEST))
                logger.log(Level.FINEST, "success to push registration for unmanaged agent:" + accessInfo);
            return pushWorked;
        }
    }
  
    private List<String> sortAMIPAddressListByEndpoint(List<String> originalAMIPAddressList, String targetHost){
        // Returns the target's address family first, ordered by sortAMIP, then the other family in
        // input order. Example: for an IPv4 target, IPv4 manager addresses sorted by shared
        // prefix, then the IPv6 ones. If the target host cannot be resolved, the result is empty
        // and pushAgent returns false.
        List<String> sortedIPAddressList = new ArrayList<String>();
        
        List<String> ipv6IPAddressList = new ArrayList<String>();
        List<String> ipv4IPAddressList = new ArrayList<String>();
                
        for(String ipaddress : originalAMIPAddressList){    
            try{
                // Each manager address is resolved once just to learn its family; a resolution
                // failure drops that address from the result.
                InetAddress inetAddr = InetAddress.getByName(ipaddress);
                if(inetAddr instanceof java.net.Inet6Address){
                    ipv6IPAddressList.add(ipaddress);
                }else{
                    ipv4IPAddressList.add(ipaddress);
                }
            }catch(UnknownHostException e){
                logger.log(Level.WARNING, "unknow host exception with AM ipaddress {0} for target host {1}", new Object[] {ipaddress, targetHost});
            }
        }
        
        try{
            InetAddress targetInetAddr = InetAddress.getByName(targetHost);
            if(targetInetAddr instanceof java.net.Inet6Address){
                sortedIPAddressList.addAll(sortAMIP(targetInetAddr, ipv6IPAddressList));
                sortedIPAddressList.addAll(ipv4IPAddressList);
            }else{
                sortedIPAddressList.addAll(sortAMIP(targetInetAddr, ipv4IPAddressList));
                sortedIPAddressList.addAll(ipv6IPAddressList);
            }
        }catch(UnknownHostException e){
            logger.log(Level.WARNING, "unknow host exception for target host {0}", new Object[] {targetHost});
        }
        
        return sortedIPAddressList;
    }
    
    private List<String> sortAMIP (InetAddress targetIP, List<String> originalAMIPs){
        // Groups manager addresses by how many leading bytes they share with the target, and lists
        // the groups from most to least shared. Example: with target bytes t0.t1.t2.t3, an address
        // equal in t0 to t2 gets key 3 and comes before one equal only in t0 (key 1). Order inside
        // a group follows HashSet iteration, so ties have no fixed order.
        List<String> ipIPAddressList = new ArrayList<String>();
        try{            
            Map<Integer, Set<String>> subnetIPes = new HashMap<Integer, Set<String>>();
            
            boolean isIPv6 = targetIP instanceof java.net.Inet6Address;
            String targetIPAddr = targetIP.getHostAddress();
                    
            byte[] targetBytes = null;
            if(isIPv6){
                targetBytes = IPAddressUtils.textToNumericFormatV6(targetIPAddr);
            }else{
                targetBytes = IPAddressUtils.textToNumericFormatV4(targetIPAddr);
            }
                       
            // A target that cannot be parsed leaves the input order unchanged.
            if(targetBytes == null){
                return originalAMIPs;
            }
            
            for(String amIP : originalAMIPs){
                byte[] byteIPs = null;
                
                if(isIPv6){
                    byteIPs = IPAddressUtils.textToNumericFormatV6(amIP);
                }else{
                    byteIPs = IPAddressUtils.textToNumericFormatV4(amIP);
                }
                
                // Addresses that cannot be parsed in the target's family go to group 0, after all
                // matching ones, but they are still listed.
                if(byteIPs == null){
                    Set<String> ipes = subnetIPes.get(0);
                    if(ipes == null){
                        ipes = new HashSet<String>();
                        subnetIPes.put(0, ipes);
                    }
                    ipes.add(amIP);
                    continue;
                }
                
                // count the leading bytes shared with the target address
                int key = 0;
                // Counting stops at the first differing byte, and an address equal in every byte
                // scores its full length, 4 or 16.
                for(int i=0; i<byteIPs.length; i++){
                    if (byteIPs[i] == targetBytes[i]){
                        key ++;
                    }else{
                        break;
                    }
                }
                
                Set<String> ipes = subnetIPes.get(key);
                if(ipes == null){
                    ipes = new HashSet<String>();
                    subnetIPes.put(key, ipes);
                }
                ipes.add(amIP);
            }
           
            
            // 16 is the largest possible key (IPv6). For IPv4 the keys stop at 4, and the loop
            // only meets empty groups above that.
            for(int i=16; i>=0; i--){
                Set<String> ipes = subnetIPes.get(i);
                if(ipes != null){
                    ipIPAddressList.addAll(ipes);
                }
            }
            
            if (logger.isLoggable(Level.FINEST))
            	dumpIPAdressList(targetIPAddr, ipIPAddressList);
            
            return ipIPAddressList;
        }catch(Throwable t){        	        		
            logger.log(Level.WARNING, "unknow exception for target host {0}", new Object[] {targetIP});
            logger.throwing(CLASSNAME, "sortAMIP", t);
            return originalAMIPs;
        }       
    }
    
    private void dumpIPAdressList(String targetIP, List<String> ipIPAddressList){
        // Each address is followed by a comma, the last one included, and the text is logged only
        // at FINEST.
        StringBuilder ipStr = new StringBuilder();
        for(String ip : ipIPAddressList)
        {
            ipStr.append(ip);
            ipStr.append(",");
        }
        
        if (logger.isLoggable(Level.FINEST))
            logger.log(Level.FINEST, "Sorted AM IP List is {0} for target host {1}", new Object[] {ipStr, targetIP});
    }
    
} /* End of class */
