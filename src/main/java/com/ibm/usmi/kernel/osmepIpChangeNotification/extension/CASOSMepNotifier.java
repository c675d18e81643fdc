/*
 * Moves an operating-system endpoint's CAS agent over to the management server's new IP addresses.
 * updateNewServerIP turns away endpoints it does not handle, gathers the server's current
 * non-loopback, non-link-local interface addresses and passes them to notifyCASEndpoint. That
 * method swaps the agent's management-server entries through a pooled ICoreAgent proxy and
 * rebuilds the CIM subscriptions. Then, if a default embedded agent manager exists, it points the
 * agent's host properties at a chosen address through a ConfigurationServiceWsProvider proxy and
 * re-advertises SLP. Each pooled proxy is handed back in a finally block, and the ICasClient
 * service is cached in a static field shared by all instances.
 */
package com.ibm.usmi.kernel.osmepIpChangeNotification.extension;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.IpAddrUtil;
import com.ibm.sysmgmt.utils.PropertyHintList;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.tivoli.cas.agent.configuration.ConfigurationProperty;
import com.ibm.tivoli.cas.agent.configuration.ConfigurationServiceWsProvider;
import com.ibm.usmi.agent.coreagent.ICoreAgent;
import com.ibm.usmi.client.cas.ICasAgentManagerData;
import com.ibm.usmi.client.cas.ICasClient;
import com.ibm.usmi.client.cas.wsproxy.PooledWSProxy;
import com.ibm.usmi.client.cim.sblimimpl.helpers.CimSubscriptionClient;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.services.ipchangenotification.INotifyMEPMgmtServerIPChange;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

public class CASOSMepNotifier implements INotifyMEPMgmtServerIPChange {

	private static final String LOGGER_PACKAGE = CASOSMepNotifier.class.getPackage().getName();
	private static Logger logger = Logger.getLogger(LOGGER_PACKAGE);
	private static final String CLASSNAME = CASOSMepNotifier.class.getName();

	/**
	 * Component type an endpoint must report, together with resource type "OperatingSystem",
	 * before updateNewServerIP does any work for it.
	 */
	private static final String OSMEP_MCTYPE 
 = "com.ibm.usmi.systems.endpoint.SystemsManageableEndpointFactory";

    /**
     * Stays null until getCasClientService finds a registered ICasClient service reference. If
     * none is registered, the lookup is tried again on the next call.
     */
    private static ICasClient casClientService = null;
    
	/**
	 * Returns NOTSUPPORTED for reference or domain endpoints, for other resource or component
	 * types, and when the Protocols display value lacks "CAS". Returns FAILURE when no current
	 * address is found or notifyCASEndpoint fails, and SUCCESS otherwise. oldIP is passed on
	 * unchanged as the set of entries to remove from the agent.
	 */
	@Override
	public ResultStatus updateNewServerIP(IManageableEndpoint mep,
			String[] oldIP) 
	{
		final String methodName = "updateNewServerIP";
        logger.entering(CLASSNAME, "updateNewServerIP");
                
        // Used only for log messages: the trimmed Name value when present, otherwise "OID:" plus
        // the object ID.
        String mepName = "OID:" + mep.getObjectID();
        Property nameProperty = mep.getProperty("Name", ThreadContextService.getLocale());
        if ((nameProperty != null) && (nameProperty.getValue() != null))
        {
            mepName = nameProperty.getValue().trim();
        }
        
		logger.log(Level.INFO, "Updating endpoint "+mepName);
        
		String resourceType =  mep.getResourceType();
		String mcType = mep.getManageableComponentType();
		
		if (resourceType.equals("OperatingSystem") && 
				mcType.equals(OSMEP_MCTYPE)
				)
		{			
			if(getMEService().isReferenceMep(mep) || getMEService().isDomainMep(mep))
			{
				logger.logp(Level.FINE, CLASSNAME, methodName, "This implementation does not support domain server MEP and reference MEP");
				return ResultStatus.NOTSUPPORTED;
			}
			
			Property protocolProperty = mep.getProperty("Protocols", ThreadContextService.getLocale());
			// This is a substring test, so a display value such as "CIM,CAS" also qualifies.
			if(protocolProperty.getDisplayValue() != null && protocolProperty.getDisplayValue().contains("CAS"))
			{
				//Get the current IP addresses from the network interfaces
				String[] newServerIPs = getCurrentIPAddressesByNetworkInterface();
				// An empty array results from a SocketException or from having only loopback or
				// link-local addresses. It is reported as FAILURE before any agent is contacted.
				if(newServerIPs.length<=0)
				{
					logger.log(Level.SEVERE, "Fail to get current IP addresses by network interface");
					return ResultStatus.FAILURE;
				}
				
				boolean notifyResult = notifyCASEndpoint(mep,oldIP,newServerIPs);
				if(notifyResult)
					return ResultStatus.SUCCESS;
				else
					return ResultStatus.FAILURE;
				
			}
			else
			{
				logger.logp(Level.FINE, CLASSNAME, methodName, "This implementation does not support non CAS endpoint");
				return ResultStatus.NOTSUPPORTED;
			}
			
		}
		else
		{
			logger.logp(Level.FINE, CLASSNAME, methodName, "This implementation does not support the input resource type and component type");
			return ResultStatus.NOTSUPPORTED;
		}
	}

	//remove all old management servers in CAS agent and add the new management server(s) address to the agent
	//then update the CIM subscription and, if a default embedded agent manager exists,
	//migrate the agent to the new agent manager address
	private boolean notifyCASEndpoint(IManageableEndpoint mep, String[] oldServerIPs, String[] newServerIPs) 
	{						
		// Only the first access info is used. The list is empty only when no CAS access point is
		// found and no IPv4Address entry resolves, and then the method returns false without
		// touching the agent.
		List<String> accessInfos = getCASAccessInfos(mep);
		if(accessInfos != null && !accessInfos.isEmpty())
		{
			if (logger.isLoggable(Level.FINEST)) {
				for (int i = 0; i < accessInfos.size(); i++) 
				{
					logger.log(Level.FINEST, "accessInfos[" + i + "] = " + accessInfos.get(i));
				}
			}
			String casAccessInfo = accessInfos.get(0);
			Long agentOID = mep.getObjectID();
			PooledWSProxy wsProxy = null;
	    	ICoreAgent coreagent = null;
	        ICasClient casclient = getCasClientService();
	        // Hex form of the 64-bit value ReadLong64 reads at offset 0 of the local unique ID. If
	        // ServiceNodeException is thrown it stays empty, so every entry built below then ends
	        // in a bare "@".
	        String LOCAL_SERVER_UID = "";
			try 
			{
				byte [] uidarray = ServiceNode.LocalUniqueID();
				LOCAL_SERVER_UID = Long.toHexString(IntelByteBuffer.ReadLong64(uidarray, 0));
			} 
			catch (ServiceNodeException sne) {
				sne.printStackTrace();
			}
			// Declared outside the try so that updateCIMSubscriptionForCAS, called after the
			// finally block, can read the value queried from the agent.
			boolean reliableEventSupported = false;
			
			try 
			{
				// The proxy comes from a pool and must be given back. The finally block below does
				// that on every path, including the early return when the proxy is null.
				wsProxy = casclient.getPooledWebService(casAccessInfo, ICoreAgent.class, null); 
				if(wsProxy == null)
				{
					logger.log(Level.SEVERE, "Failed to ICoreAgent Web Service proxy");
					logger.log(Level.FINE, "Failed to ICoreAgent Web Service proxy, return false");
					return false;
				}
				
	    		coreagent = (ICoreAgent)wsProxy.getProxy();	    		
	    		
	    		//remove old management server IP from Agent
				logger.log(Level.FINEST,"Removing old Mgmt server IPs");
				for(String oldServerIP: oldServerIPs)
				{
					StringBuffer serverEntry = new StringBuffer();
					serverEntry.append(getServerURL(oldServerIP, casclient.getAsyncClientPort()));
					serverEntry.append("@");
					serverEntry.append(LOCAL_SERVER_UID);
					coreagent.removeManagementServer(serverEntry.toString());
				}
	    				
	    				    		
	    		//now add the new management server IP
				logger.log(Level.FINEST,"Adding new IPs of management server");
				
	    		//check if the agent supports CIM reliable event
				reliableEventSupported = isCIMReliableSupported(coreagent);
	    	
				String[] ipstoagent = new String[newServerIPs.length];    		
				for (int i = 0; i < newServerIPs.length; i++)
				{				
					ipstoagent[i] = getServerURL(newServerIPs[i], casclient.getAsyncClientPort()) +
							"@" +agentOID.toString()+"@" + LOCAL_SERVER_UID;
					if (reliableEventSupported)
					{
						ipstoagent[i] = ipstoagent[i] + 
								"@" + "CIMSUB";
					}
				} 	
				coreagent.addManagementServer(ipstoagent);	    		
			}
			catch(Exception e)
			{
				logger.log(Level.SEVERE, "Failed to ICoreAgent Web Service proxy");
				e.printStackTrace();
				logger.log(Level.FINE, "Failed to ICoreAgent Web Service proxy, return false");
				return false;
			}
			finally
			{
				// Runs after either return as well. Exceptions from handing the proxy back are
				// only logged and do not change the result.
				try
				{
					casclient.returnPooledWebService(wsProxy);
				}
				catch(Exception e)
				{
					logger.log(Level.SEVERE, "Exception  occured while casclient.returnPooledWebService", e);
				}
			}
			
			//update cim subscription to use cas or default reliable
			updateCIMSubscriptionForCAS(casAccessInfo, reliableEventSupported);
			
			// With no default embedded agent manager, the method returns true once the entries and
			// CIM subscriptions are updated, and the agent's host properties are left as they are.
			ICasAgentManagerData defEmbAM = getDefEmbeddedAM();
			if(defEmbAM == null)
			{
				logger.log(Level.WARNING,"Default embedded agent manager is null or is not active, skip common agent reconfig");
				return true;
			}
			logger.log(Level.FINEST,"Embedded AM is : " + defEmbAM.getName() + "/" + defEmbAM.getIPAddress());
			
			// Set to true only when a non-blank preferred director IP is configured. In that case
			// migrateAgentToNewAMIP rewrites the hosts even if the agent still names a local
			// address.
			boolean forceMigration = false; //specifies whether the migration will be forced or will it be conditional	
			
			//Pick the preferred IP of the director
			List<String> preferredIPList = IpAddrUtil.getPreferredDirectorServerIP();
            String preferredIP = null;
            // Only the first configured entry is checked. If it is blank, the fallback below is
            // used even when later entries are not blank.
            if(preferredIPList != null && preferredIPList.size() > 0)
            {
            	preferredIP = preferredIPList.get(0);
                if(preferredIP != null && preferredIP.trim().length() > 0)
                {
                	forceMigration = true;
                	preferredIP = preferredIP.trim();
                }
                else
                {
                	preferredIP = null;
                }
            }
            
            //If the preferred IP is not found, use the first new IP,
            //or the first IP resolved from the hostname if there is one.
            if (preferredIP == null)
            {
            	preferredIP = newServerIPs[0];
            	String[] newServerIPAddresses = getCurrentIPAddressesByHostName();
            	if(newServerIPAddresses.length>0)
				{
            		preferredIP = newServerIPAddresses[0];
            		logger.log(Level.FINEST,"Got current IP address "+ preferredIP +" by Hostname");
				}
				else
				{
					logger.log(Level.WARNING,"Failed to get current IP addresses by Hostname");
				}
            }
			
			//migrate the agent to new AM IP
			boolean amMigrateResult = migrateAgentToNewAMIP(casAccessInfo, preferredIP, forceMigration);
			logger.log(Level.FINE, "Output from migrateAgentToNewAMIP: "+amMigrateResult);
			// The overall result is the migration result. A failed SLP re-advertise therefore
			// gives false even though the management-server entries were already replaced.
			return amMigrateResult;
		}
		else
			return false;
	}

	//When there is no CAS access info found, try go with IP address
	private List<String> getCASAccessInfos(IManageableEndpoint mep) {
		
		final String methodName = "getCASAccessInfos";
        logger.entering(CLASSNAME, "getCASAccessInfos");
                
        String casAccessType = "CAS";
        // Port used only for the IPv4Address fallback URLs built below.
        int casPort = 9510;

        ResourceCachingService resourceCachingService = 
                    USMSServiceTracker.getInstance().getResourceCachingService();
        List<String> accessInfos = new ArrayList<String>();

        try
        {
            ResourceInstance ri;
                
            // Walks the endpoint's "accessedVia" RemoteServiceAccessPoint resources. Each one
            // whose AccessType contains "CAS" contributes its AccessInfo value.
            ResourceInstance[] relatedResources = 
                    resourceCachingService.getRelatedResources(
                    		new ResourceReference(null, mep.getGUID(), 
                    				mep.getResourceType()), "accessedVia", "RemoteServiceAccessPoint");

            for (ResourceInstance ria : relatedResources)
            {
            	ri = ria; 
            	
            	Property accessType = ri.getProperty("AccessType");
                        
                if (accessType != null && accessType.getValue().contains(casAccessType))                
                {
                	accessInfos.add(ri.getProperty("AccessInfo").getValue());   
                }    
            }        	
        }
        catch (ResourceCachingException e)
        {
            // On a cache failure the list keeps whatever was collected before the exception, and
            // the fallback below runs only if that is nothing.
            logger.logp(Level.SEVERE, CLASSNAME, methodName, "Exception while fetching accessInfo", e);
        }
        
        //If accessInfos is Empty, go with IP address
        if(accessInfos.isEmpty()){
        	Property ipProperty = mep.getProperty("IPv4Address", ThreadContextService.getLocale());
        	String ips = ipProperty == null ? null : ipProperty.getDisplayValue();
        	String[] splitIP = ips == null ? new String[0] : ips.split(",");
        	InetAddress address = null;
        	for(String ip : splitIP){
        		try{
        			String ipAddress = ip.trim();
					address = InetAddress.getByName(ipAddress);
					if (address instanceof Inet6Address)
						accessInfos.add(new StringBuilder().append("https://[").append(ipAddress).append("]:").append(casPort).append("/").toString());
					else
						accessInfos.add(new StringBuilder().append("https://").append(ipAddress).append(":").append(casPort).append("/").toString());					
					
				} catch (UnknownHostException e) {
					logger.logp(Level.SEVERE, CLASSNAME, methodName, "UnknownHostException while fetching cas accessInfo", e);
				}
        	}
        	
        }
        
        logger.exiting(CLASSNAME, "getCASAccessInfos");
        
        return accessInfos;
	}
	
	/* Point the agent's agent manager host properties to the given address (unless not forced
	 * and the current CertManagement.Host is still a local address), then re-advertise SLP.
	 */
	private boolean migrateAgentToNewAMIP(final String agentAccessInfo, final String newAMipaddress, boolean force) {
		logger.log(Level.FINEST,"Migrate given agent to new IP of Agent Manager. AccessInfo = "+agentAccessInfo + ", IPAddress = "+newAMipaddress);

		// A missing access info or address makes this return false, and notifyCASEndpoint passes
		// that on as its result.
		if(agentAccessInfo == null || newAMipaddress == null)
		{
			logger.log(Level.FINEST,"Nothing to do in this migration case");
			return false; //there is nothing that we can do in this case
		}
		
		//Connect to the agent and change the properties
		ICasClient casclient = getCasClientService();
    	PooledWSProxy wsProxy = null;
    	ConfigurationServiceWsProvider configService = null;
    	ICoreAgent coreagent = null;
    	// These seven host properties receive the new address. Matching here uses List.contains
    	// and is case-sensitive, unlike the equalsIgnoreCase test on CertManagement.Host below.
    	List<String> changeProperties = new ArrayList<String>();
    	changeProperties.add("CertManagement.Host");
        changeProperties.add("Registration.Server.Host");
    	changeProperties.add("CatalogueService.Host");
    	changeProperties.add("AgentQuery.Host");
    	changeProperties.add("AgentManagerQuery.Host");
    	changeProperties.add("TrustedCertificateQuery.Host");
    	changeProperties.add("PatchService.Host");
    	// Cleared only when migration is not forced and CertManagement.Host equals a current local
    	// address. Even then the method goes on to the SLP step and can return true.
    	boolean migrateAMIP = true;//specifies whether the migration will happen
    	
    	
    	try
    	{   		
    		//set the properties to the IPs passed in
    		//Check if the AM IP is valid.
    		// Skip common agent reconfig if CertManagement.Host IP address is a valid one
    		wsProxy = casclient.getPooledWebService(agentAccessInfo, ConfigurationServiceWsProvider.class, null); 
        	
    		if(wsProxy == null)
    		{
    			logger.log(Level.SEVERE, "Fail to get wsProxy");
    			return false;
    		}
    		configService = (ConfigurationServiceWsProvider)wsProxy.getProxy();    		
    		if(configService == null)
    		{
    			logger.log(Level.SEVERE, "ConfigService is null");
    			return false;
    		}    		
    		
    		
	        // Properties are read once. The same array, with the matching values changed, is
	        // written back whole by putConfigurationProperties.
	        ConfigurationProperty[] confProperties =  configService.getConfigurationProperties();  

	        //if migration is not forced, check if the agent should be migrated.
	        if(!force)
	        {
	        	for(ConfigurationProperty confProp : confProperties ){
	        		String prop = confProp.getName();
	        		if (prop != null && prop.equalsIgnoreCase("CertManagement.Host"))
	        		{
	        			String currentAMIP = confProp.getValue();    
	        			// checkCurrentAMIPAddress compares against this machine's interfaces, so
	        			// an agent already pointing at a live local address is left alone when not
	        			// forced.
	        			if(checkCurrentAMIPAddress(currentAMIP))
	        			{
	        				logger.log(Level.WARNING,"AM IP " + currentAMIP + " is valid in agent configration file, skip common agent reconfig");
	        				migrateAMIP = false;
	        			}
	        			else
	        				//the AM IP is not valid,  migration is needed
	        	    		logger.log(Level.FINEST,"AM IP " + currentAMIP + " is invalid in agent configration file, migrate agent to new AM IP " + newAMipaddress);
	        		}
	        	}
	        }
	        
	        if(migrateAMIP) // migrate the agent to new AM IP
	        {	        	
	        	for(ConfigurationProperty confProp : confProperties )
	        	{
	        		String prop = confProp.getName();
	        		if (prop != null && changeProperties.contains(prop))   
	        		{
	        			logger.log(Level.FINEST,"Set " + prop + " = "+newAMipaddress);
	        			confProp.setValue(newAMipaddress);
	        		}
	        	}
	        	configService.putConfigurationProperties(confProperties);      	
	        }
    	}
    	catch(Exception e){
    		logger.log(Level.SEVERE, "Migration to new AM IP failed");
    		logger.log(Level.FINE, "Migration to new AM IP failed", e);
    		return false;
    	}
    	finally{
    		// A return inside finally replaces whatever the try block returned, so a failure here
    		// gives false even after a successful write.
    		if(casclient != null && wsProxy != null){
    			try{
    				casclient.returnPooledWebService(wsProxy);
    			}
    			catch(Exception e){
    				logger.log(Level.SEVERE, "Can not connect to CAS agent with a CommunicationException");
    				return false;
    			}
    		}
    	}
    	
    	//re-advertise the SLP service
    	try{
    		// A fresh ICoreAgent proxy is taken for re-advertising. This runs whether or not the
    		// properties were rewritten.
    		wsProxy = casclient.getPooledWebService(agentAccessInfo, ICoreAgent.class, null);
    		if(wsProxy == null)
			{
				logger.log(Level.SEVERE, "Fail to get wsProxy");				
				return false;
			}
			coreagent = (ICoreAgent)wsProxy.getProxy();
			if(coreagent == null)
			{
				logger.log(Level.SEVERE, "Coreagent is null.");
				return false;
			}

    		logger.log(Level.FINEST,"Re-advertise the SLP service");
    		coreagent.readvertiseSLP();
    	}    	
    	catch(Exception e){
    		logger.log(Level.SEVERE, "Fail to re-advertise the SLP service");
    		logger.log(Level.FINE, "Fail to re-advertise the SLP service", e);
    		return false;
    	}
    	finally{
    		if(casclient != null && wsProxy != null){
    			try{
    				casclient.returnPooledWebService(wsProxy);
    			}
    			catch(Exception e){
    				logger.log(Level.SEVERE, "Can not connect to CAS agent with a CommunicationException");
    				return false;
    			}
    		}
    	}
    	
    	return true;
	}
	
	/**
     * Lazily gets the ICasClient service from the OSGi bundle context,
     * synchronized on this class.
     * 
     * @return casclient object.
     */
    private static ICasClient getCasClientService()
    {
        // Synchronising on the class makes concurrent first calls perform a single service lookup.
        // A null result is cached as null and tried again later.
        synchronized (CASOSMepNotifier.class)
        {
            if (casClientService == null)
            {
               BundleContext bundleContext = CoreKernelBundleActivator.getBundleContext(); 
               ServiceReference serviceRef = bundleContext.getServiceReference(ICasClient.class.getName());
               if (serviceRef != null)
               {
                  casClientService = (ICasClient)bundleContext.getService(serviceRef);
               }
            }
        }    

        return casClientService;
    }
    
    //update cim subscription to use cas or default reliable
    private boolean updateCIMSubscriptionForCAS(String casAccessInfo, boolean reliableEventSupported)
    {
    	// The removal path follows the agent's current redirected flag. Removal failures are only
    	// logged, so a new subscription is still set up.
    	logger.entering(CLASSNAME, "updateCIMSubscriptionForCAS");
		
		logger.log(Level.FINEST,"Deleteing old CIM Subscription");
		try {
			if(CimSubscriptionClient.isCIMRedirected(casAccessInfo))
			{
				logger.log(Level.FINEST,"Removing CAS redirected subscription for " + casAccessInfo);
				CimSubscriptionClient.removeCASReliableSubscriptionAllNamespaces(casAccessInfo);
				CimSubscriptionClient.removeCIMRedirected(casAccessInfo);
			}
			else
			{
				logger.log(Level.FINEST,"Removing default subscription for " + casAccessInfo);
				CimSubscriptionClient.removeDefaultSubscriptionAllNamespaces(casAccessInfo);
			}
		} catch (Exception e) {
			logger.log(Level.SEVERE, "Exception occured while removing subscriptions");
			e.printStackTrace();
		}
			
		logger.log(Level.FINEST,"Creating new CIM Subscription");
		// The redirected flag is set only on the reliable path, so the next update removes the CAS
		// reliable subscription rather than the default one. The return value is always true and
		// the caller ignores it.
		if (reliableEventSupported)
		{
			logger.log(Level.FINEST,"Setting up CAS reliable subscription for CIM");
			CimSubscriptionClient.setupCASReliableSubscriptionAllNamespaces(casAccessInfo);
			CimSubscriptionClient.setCIMRedirected(casAccessInfo);
		}
		else
		{
			logger.log(Level.FINEST,"Setting up default subscription");
			CimSubscriptionClient.setupDefaultSubscriptionAllNamespaces(casAccessInfo);
		}
		
		return true;
    }
    
    private boolean isCIMReliableSupported(ICoreAgent coreagent)
    {
    	// Sends a one-property hint list preset to FALSE. The result is true only when the agent
    	// returns Boolean.TRUE, and a null value counts as false.
    	String propertyNames[] = { "ReliableCIMEventSupported" };
		int propertyTypes[] = { 15 };
		PropertyHintList hintList = 
				new PropertyHintList(propertyNames,propertyTypes);
    	
		hintList.setAttributeValue("ReliableCIMEventSupported", Boolean.FALSE);
		hintList = coreagent.query(hintList);
        
		Boolean reliable =  (Boolean)hintList.getAttributeValue("ReliableCIMEventSupported");
		return Boolean.TRUE.equals(reliable);
    }
    
    private String getServerURL(String serverAddress, int asyncPort)
    {
		StringBuffer buffer = new StringBuffer();
        buffer.append("https://");
        try {
			InetAddress address = InetAddress.getByName(serverAddress);
        
			if (address instanceof Inet6Address)
				buffer.append("["+serverAddress+"]");
			else
				buffer.append(serverAddress);
		} catch (Exception e) {
			logger.log(Level.SEVERE, "Error to getByName(serverAddress): "+ serverAddress);
		}
         
        buffer.append(":");
        buffer.append(asyncPort);
        
        return buffer.toString();
    }
    
    /**
     * This returns the current IP addresses by hostname for the localhost machine
     * @return the current IP addresses list that are not loopback and link local addresses
     */
    private static String[] getCurrentIPAddressesByHostName()
	{
		logger.entering(CLASSNAME, "getCurrentIPAddressesByHostName");
		String hostName = "";

        List<String> localHostCurrentIPs = new ArrayList<String>();

        try
		{
			// Resolves the local host name to all its addresses. On UnknownHostException an empty
			// array is returned, which notifyCASEndpoint treats as having no host-name address.
			hostName = InetAddress.getLocalHost().getHostName();

			InetAddress addr[] = null;

			addr = InetAddress.getAllByName(hostName);

			for(InetAddress inetAddress: addr)
			{
				//  check for only valid IPv4 and IPv6 addresses except Loopback and Link-Local addresses
				if (!inetAddress.isLoopbackAddress() && !inetAddress.isLinkLocalAddress())
				{
					logger.log(Level.FINEST, "It is a valid IP Address ::  " + inetAddress.getHostAddress());
					String localhostIP = inetAddress.getHostAddress();
					if (localhostIP != null)
					{
						logger.log(Level.FINER, "Current IP Address: " + localhostIP);
						localHostCurrentIPs.add(localhostIP);
					}	
				}
				else
					logger.log(Level.FINEST, "It is not a valid IP Address ::  " + inetAddress.getHostAddress());
			}
		}
		catch (UnknownHostException e)
		{
			logger.logp(Level.SEVERE, CLASSNAME, "getCurrentIPAddressesByHostName", "exception:", e);
		}

		String[] currentIPArray = new String[localHostCurrentIPs.size()];

        currentIPArray = localHostCurrentIPs.toArray(currentIPArray);

        logger.exiting(CLASSNAME, "getCurrentIPAddressesByHostName");
        return currentIPArray;
	}
    
	/**
     * This returns the current IP addresses of the local network interfaces
     * @return the current IP addresses list that are not loopback and link local addresses
     */
    private static String[] getCurrentIPAddressesByNetworkInterface()
	{
		logger.entering(CLASSNAME, "getCurrentIPAddressesByNetworkInterface");		

        List<String> localHostCurrentIPs = new ArrayList<String>();

        try
		{        	
			// Every interface is scanned without checking whether it is up. Enumeration order
			// decides which address comes first, and notifyCASEndpoint may use that first address.
			Enumeration<NetworkInterface> netInters=NetworkInterface.getNetworkInterfaces();
			while(netInters.hasMoreElements())
			{
				Enumeration<InetAddress> addresses=netInters.nextElement().getInetAddresses();
				while(addresses.hasMoreElements())
				{
					InetAddress address= addresses.nextElement();
					if (!address.isLoopbackAddress() && !address.isLinkLocalAddress())
					{
						logger.log(Level.FINEST, "It is a valid IP Address ::  " + address.getHostAddress());
						String localhostIP = address.getHostAddress();
						if (localhostIP != null)
						{
							logger.log(Level.FINER, "Current IP Address: " + localhostIP);
							localHostCurrentIPs.add(localhostIP);
						}	
					}
					else
						logger.log(Level.FINEST, "It is not a valid IP Address ::  " + address.getHostAddress());
				}
			}						
		}
		catch (SocketException e)
		{
			logger.logp(Level.SEVERE, CLASSNAME, "getCurrentIPAddressesByNetworkInterface", "exception:", e);
		}

		String[] currentIPArray = new String[localHostCurrentIPs.size()];

        currentIPArray = localHostCurrentIPs.toArray(currentIPArray);

        logger.exiting(CLASSNAME, "getCurrentIPAddressesByNetworkInterface");
        return currentIPArray;
	}
	
	/* Check if the given AM IP address is a current IP address of none loopback and none link local NIC */
	private boolean checkCurrentAMIPAddress(final String ipAddress)
	{
		try {
			// Compares against getHostAddress text, ignoring case. Java prints IPv6 addresses in
			// full form, such as 2001:db8:0:0:0:0:0:1, so a compressed value like 2001:db8::1 does
			// not match. A SocketException gives false, which lets an unforced migration go ahead.
			Enumeration<NetworkInterface> netInters=NetworkInterface.getNetworkInterfaces();			
			while(netInters.hasMoreElements())
			{
				Enumeration<InetAddress> addresses=netInters.nextElement().getInetAddresses();
				while(addresses.hasMoreElements())
				{
					InetAddress address= addresses.nextElement();
					if (!address.isLoopbackAddress() && !address.isLinkLocalAddress())
					{
						String localhostIP = address.getHostAddress();
						if (localhostIP != null && ipAddress.equalsIgnoreCase(localhostIP))
						{
							logger.log(Level.FINER, "Get the current AM IP Address "+ localhostIP);
							return true;
						}
					}
				}
			}	
			return false;
		} catch (SocketException e) {
			logger.logp(Level.SEVERE, CLASSNAME, "checkCurrentAMIPAddress", "exception:", e);
			return false;
		}
	}
	
	private ICasAgentManagerData getDefEmbeddedAM()
	{		
		// Returns the first agent manager flagged both default and embedded. It returns null when
		// there is none or when the ICasClient service is unavailable.
		ICasClient casClientServ = getCasClientService();
		ICasAgentManagerData defEmbeddedAM = null;
    	if(casClientServ != null)
        {
        	List<ICasAgentManagerData> ams = casClientServ.getAgentManagersWithData();
        	for(int i=0;i<ams.size();i++)
        	{
        		ICasAgentManagerData amdata = ams.get(i);
        		if (amdata.isDefault() && amdata.isEmbedded())
        		{
        			defEmbeddedAM = amdata;
        			logger.log(Level.FINER, "Get the default embedded AM "+ defEmbeddedAM.getName() + "/" + defEmbeddedAM.getIPAddress());
        			break;
        		}
        	}        	
        }    	    	
    	return defEmbeddedAM;
	}
	
	private IManageableElementService getMEService()
	{
		// Used only to reject reference and domain endpoints in updateNewServerIP.
		return USMSManageableElementService.getInstance();
	}
	
}
