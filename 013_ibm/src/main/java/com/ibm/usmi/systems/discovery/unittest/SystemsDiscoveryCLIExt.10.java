package com.ibm.usmi.systems.discovery.unittest;

import com.ibm.director.mgr.discovery.server.activator.MgrDiscoveryServerBundleActivator;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionParser;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IpAddrUtil;
import com.ibm.sysmgmt.utils.PropertyHintList;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.agent.coreagent.ICoreAgent;
import com.ibm.usmi.client.cim.sblimimpl.helpers.CimSubscriptionClient;
import com.ibm.usmi.services.cli.ICLI;
import com.ibm.usmi.services.ipchangenotification.INotifyMEPMgmtServerIPChange;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.systems.endpoint.SystemsManageableEndpoint;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import java.io.Reader;
import java.io.Writer;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

@Copyright ( "\n" +
              "\n" +
              "Licensed Materials - Property of Example\n" +
              "\n" +
              "(C) Copyright Example Corp. 2006, 2014 All Rights Reserved.\n" +
              "\n" +
              "US Government Users Restricted Rights - Use, duplication or\n" +
              "disclosure restricted by GSA ADP Schedule Contract with\n" +
              "Example Corp.\n" +
              "\n" +
              "\n" )
public class SystemsDiscoveryCLIExt implements ICLI
{
    // For each given OID, or for every endpoint when none are given, sets the preferred management
    // IP on OS endpoints and then removes access points on excluded IPs. The command always
    // returns 0, even for unknown or non-OS OIDs.
    public int configureAgentIPPreference(Locale locale,String[] args, String[] fileBuffers, Writer out,Writer err,Reader in) throws Exception{
    
		List<String> mepList = new ArrayList<String>();
		for (int i=0;i<args.length;i++){
	    // The help check runs inside the loop before the numeric filter, so a help flag anywhere
	    // in the arguments prints usage and returns 0 before any work is done.
	    if (args[i].equalsIgnoreCase("-h") || (args[i].equalsIgnoreCase("-?")) ||(args[i].equalsIgnoreCase("--help")) ||(args[i].equalsIgnoreCase("-help"))){
			out.write("Usage: smcli configureAgentIPPreference \n\n");
			out.write("Usage: smcli configureAgentIPPreference <OID1>...<OIDn> \n\n");
			out.write("smcli configureAgentIPPreference [-h | -? | -help | --help] \n\n");
			out.write("Please make sure there is the endpoint excluded ip specified in <Director_Home>/data/IPPreference.properties before run this cli command \n");
		return 0;
	    }
		
		try{
			// Only arguments that parse as an int are kept as OIDs. Anything else, including
			// numbers outside the int range, is dropped without a message.
			Integer.valueOf(args[i]);
		}catch(NumberFormatException nfe) {
			continue;
		}
		mepList.add(args[i]);
		}
		
		out.write("Configure the agent IP preference \n");

		final List<String> agentExcludedIPPrefixes = IpAddrUtil.getExcludedDirectorEndpointIPPrefixes();
		// Nothing is changed on any endpoint unless at least one excluded prefix is configured,
		// and this case still returns 0.
		if(agentExcludedIPPrefixes.size() < 1)
		{
			out.write("There is no endpoint excluded ip specified in <Director_Home>/data/IPPreference.properties - configuration option: com.ibm.director.endpoint.excluded.ip.prefix \n");
			return 0;
		}

		// An empty OID list means every endpoint is processed. This includes the case where
		// arguments were given but none parsed as an int.
		if (mepList.size() > 0){
		        // OIDs that are not found or are not OS endpoints are reported and skipped, and
		        // the loop continues with the next one.
		        for(String mepID: mepList){
		        	IManageableEndpoint mep = getMEPByOid(mepID);
		        	if(null == mep){
		        		out.write("\nNo OS MEP was found with OID: " + mepID + "\n");
		        		continue;
		        	}else if(!(mep instanceof SystemsManageableEndpoint)){
		        		out.write(new StringBuilder().append("\n").append(mepID).append(" is not an OS MEP").append("\n").toString());
		        		continue;
		        	}else{
		        		SystemsManageableEndpoint smp = (SystemsManageableEndpoint)mep;
		        		
		        		out.write("\nOS MEP was found with OID: " + mepID + "\n");
		        		
		        		out.write("Trying to Set the management IP on MEP: " + mep.getObjectID() +"\n");
		        		
		        		// Try to set the management IP first
		        		String managementIP = smp.setPreferredIPAddress();
		        		// A null result means no management IP was set.
		        		if(null != managementIP){
		        			// need set the management IP
		        			out.write("Set the management IP " + managementIP + " for MEP: " + mep.getObjectID() +"\n");
		        		}else{
		        			// no need set the management IP
		        			out.write("Need not to set the management IP for MEP: " + mep.getObjectID() + "\n");		        			
		        		}
		
		        		out.write("Trying to remove the excluded IP RSAP for MEP: " + mep.getObjectID() +"\n");
		
		        		// Try to remove the invalid IP RSAP
		        		List<String> removedIPList = smp.removeExcludedIPRSAP();
		                if(removedIPList.size() > 0){
		                	// Builds a comma-separated list, so entries "a", "b", "c" print as "a,
		                	// b, c". Starting from null avoids a leading separator.
		                	String removedIPes = null;
		                	for(String removedIP: removedIPList){
		                		if(null == removedIPes){
		                			removedIPes = removedIP;
		                		}else{
		                			removedIPes = removedIPes + ", " + removedIP;
		                		}
		                	}		                
		                	out.write("Removed IP " + removedIPes + " RSAP for MEP: " + mep.getObjectID() +"\n");
		                }else{
		                	out.write("Need not to remove any RSAP for MEP: " + mep.getObjectID() + "\n");                    		        			
		                }
		        	}
		        }
		}else{
	        /*
	         * check the available systems devices.
	         */
			final Collection<IManageableEndpoint> meps = MgrDiscoveryServerBundleActivator.getEndpointService().getAll();
	        for(IManageableEndpoint mep: meps){
	        	if(mep instanceof SystemsManageableEndpoint){
	        		SystemsManageableEndpoint smp = (SystemsManageableEndpoint) mep;
	        		out.write("\nOS MEP was found with OID: " + mep.getObjectID() + "\n");
	        		out.write("Trying to Set the management IP on MEP: " + mep.getObjectID() +"\n");
	        		
	        		// Try to set the management IP first
	        		String managementIP = smp.setPreferredIPAddress();
	        		if(null != managementIP){
	        			// need set the management IP
	        			out.write("Set the management IP " + managementIP + " for MEP: " + mep.getObjectID() +"\n");
	        		}else{
	        			// no need set the management IP
	        			out.write("Need not to set the management IP for MEP: " + mep.getObjectID() + "\n");		        			
	        		}

	        		out.write("Trying to remove the excluded IP RSAP for MEP: " + mep.getObjectID() +"\n");
	        		// Try to remove the invalid IP RSAP
	        		List<String> removedIPList = smp.removeExcludedIPRSAP();
	                if(removedIPList.size() > 0){
	                	String removedIPes = null;
	                	for(String removedIP: removedIPList){
	                		if(null == removedIPes){
	                			removedIPes = removedIP;
	                		}else{
	                			removedIPes = removedIPes + ", " + removedIP;
	                		}
	                	}		                
	                	out.write("Removed IP " + removedIPes + " RSAP for MEP: " + mep.getObjectID() +"\n");
	                }else{
	                	out.write("Need not to remove any RSAP for MEP: " + mep.getObjectID() + "\n");                    		        			
	                }
	        	}
	        }        	
		}
        return 0;
    }
    
    public int getServerPreferredIP(Locale locale,String[] args, String[] fileBuffers, Writer out,Writer err,Reader in) throws Exception{
		// Prints one IP per line, and an empty list prints nothing.
		final List<String> serverPreferredIPList = IpAddrUtil.getPreferredDirectorServerIP();
        if(serverPreferredIPList.size() > 0){
        	for(String serverPerferredIP: serverPreferredIPList){
        		out.write(serverPerferredIP + "\n");
        	}
        }		
    	return 0;
    }

    public int getAgentExcludedIP(Locale locale,String[] args, String[] fileBuffers, Writer out,Writer err,Reader in) throws Exception{
		// Prints one prefix per line, and an empty list prints nothing.
		final List<String> agentExcludedIPList = IpAddrUtil.getExcludedDirectorEndpointIPPrefixes();
        if(agentExcludedIPList.size() > 0){
        	for(String agentExcludedIP: agentExcludedIPList){
        		out.write(agentExcludedIP + "\n");
        	}
        }		
    	return 0;
    }

    public int setServerPreferredIP(Locale locale,String[] args, String[] fileBuffers, Writer out,Writer err,Reader in) throws Exception{
       	// With fewer than one argument the command returns 8 without changing anything.
       	if (!isValidMinimumNumberOfArgs(args, 1,"Set the local server perferred IP", "setServerPreferredIP <IP01, IP02, IP03...>",out)){
       		return 8;
       	}
       	
       	// The whole list is taken from the first argument, so any later arguments are ignored.
       	String serverIPs = args[0].trim();
 
        // A blank list is reported as a failure but still returns 0. Clearing the setting goes
        // through unsetServerPreferredIP instead.
        if(serverIPs == null || serverIPs.equals("")){
        	out.write("Fail to set the local server perferred IP \n");
        	return 0;
        }
        
        final boolean result = IpAddrUtil.setPreferredDirectorServerIP(serverIPs);
        if(result){
        	out.write("Set the local server perferred IP is " + serverIPs + "\n");
        }else{
        	out.write("Fail to set the local server perferred IP \n");
        }
    	return 0;
    }
    
    public int setAgentExcludedIP(Locale locale,String[] args, String[] fileBuffers, Writer out,Writer err,Reader in) throws Exception{
       	if (!isValidMinimumNumberOfArgs(args, 1,"Set the agent excluded IP prefix", "setAgentExcludedIP <IP prefix 01, IP prefix 02, IP prefix 03...>",out)){
       		return 8;
       	}
       	
       	// The whole prefix list is taken from the first argument, so any later arguments are
       	// ignored.
       	String agentIPs = args[0].trim();

        // A blank list is reported as a failure but still returns 0. Clearing the setting goes
        // through unsetAgentExcludedIP instead.
        if(agentIPs == null || agentIPs.equals("")){
        	out.write("Fail to set the agent excluded IP prefix \n");
        	return 0;
        }
        
        final boolean result = IpAddrUtil.setExcludedDirectorEndpointIPPrefixes(agentIPs);
        if(result){
        	out.write("Set the agent excluded IP prefix is " + agentIPs + "\n");
        }else{
        	out.write("Fail to set the agent excluded IP prefix \n");
        }
    	return 0;
    }

    public int unsetServerPreferredIP(Locale locale,String[] args, String[] fileBuffers, Writer out,Writer err,Reader in) throws Exception{
        // Clearing the preferred server IP is done by storing an empty string.
        final boolean result = IpAddrUtil.setPreferredDirectorServerIP("");
        if(result){
        	out.write("Unset the local server perferred IP successfully \n");
        }else{
        	out.write("Fail to unset the local server perferred IP \n");
        }
    	
    	return 0;
    }

    public int unsetAgentExcludedIP(Locale locale,String[] args, String[] fileBuffers, Writer out,Writer err,Reader in) throws Exception{
        // Clearing the excluded prefixes is done by storing an empty string.
        final boolean result = IpAddrUtil.setExcludedDirectorEndpointIPPrefixes("");
        if(result){
        	out.write("Unset the agent excluded IP prefix successfully \n");
        }else{
        	out.write("Fail to unset the agent excluded IP prefix \n");
        }
    	
    	return 0;
    }

	/**
	 * Function for command "getServerUID"
	 * Displays the local server UID
	 */
	public int getServerUID(Locale locale,String[] args, String[] fileBuffers, Writer out,Writer err,Reader in) throws Exception{
		try
		{
			byte[] uidarray = ServiceNode.LocalUniqueID();
			// Reads the 64-bit value at offset 0 and prints it in hex without leading zeros. A
			// negative value prints as its 16-digit two's-complement form.
			String uidString = Long.toHexString( IntelByteBuffer.ReadLong64(uidarray, 0) );
			out.write("Server Local UID = "+uidString + "\n");
		}
		catch(ServiceNodeException sne)
		{
			// A failure to read the UID is only printed as a stack trace, and the command still
			// returns 0.
			sne.printStackTrace();
		}
		return 0;
	}

	// Asks the core agent whether it supports reliable CIM events.
	private boolean isCIMReliableSupported(ICoreAgent coreagent)
	{
       	final String[] propertyNames = {"ReliableCIMEventSupported"};
    	final int[] propertyTypes = {15};
    	PropertyHintList hintList = new PropertyHintList(propertyNames,propertyTypes);
    	// The hint is seeded with FALSE before it is sent to the core agent.
    	hintList.setAttributeValue("ReliableCIMEventSupported", Boolean.FALSE);

        /*
         * Send the overall list to the core agent.
         */
        hintList = coreagent.query(hintList);
        
        final Boolean reliable = (Boolean)hintList.getAttributeValue("ReliableCIMEventSupported");
        // The Boolean is auto-unboxed on return, so a null attribute after the query throws
        // NullPointerException.
        return reliable;
	}
	
	// Builds an https URL of the form host:port with no trailing path.
	private String getServerURL(String serverAddress, int asyncPort)
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append("https://");	
		try{
			final InetAddress address = InetAddress.getByName(serverAddress);
			if (address instanceof Inet6Address){
				buffer.append("[" + serverAddress + "]");
			}else{
				buffer.append(serverAddress);
			}
		}catch(Exception e){}		
		buffer.append(":");
		buffer.append(asyncPort);
		return buffer.toString();
	}

	// Returns the CIM URLs for the endpoint, taken from cached access points first and from its
	// IPv4 addresses otherwise. The result may be empty.
	private List<String> getCIMAccessInfo(IManageableEndpoint mep)
	{
		final ResourceCachingService resourceCachingService = MgrDiscoveryServerBundleActivator.getResourceCachingService();
		final List<String> cimAccessInfos = new ArrayList<String>();
		String cimPort = "5989";

		// search the cached resource to get CIM URLS
		try{
			// Only access points related through "accessedVia" whose AccessType contains "CIM"
			// count. A caching exception keeps whatever was collected before it was thrown.
			ResourceInstance[] relatedResources = resourceCachingService.getRelatedResources(new ResourceReference(null,mep.getGUID(),mep.getResourceType()), "accessedVia", "RemoteServiceAccessPoint");
        	for(ResourceInstance ri: relatedResources){
        		final Property accessType = ri.getProperty("AccessType");
	    		if(accessType != null && accessType.getValue().contains("CIM")){
	    			cimAccessInfos.add(ri.getProperty("AccessInfo").getValue());
	    		}
        	}
		}catch(ResourceCachingException rce){

		}
		
		// fall back to URLs built from the endpoint's IPv4 addresses
		if(cimAccessInfos.size() < 1){
        	final Property ipProperty = mep.getProperty( "IPv4Address", ThreadContextService.getLocale());
        	final String ips = ipProperty.getDisplayValue();
        	final String[] splitIP = ips.split(",");
        	for(String ip: splitIP){
        		try{
        			final InetAddress address = InetAddress.getByName(ip);
    				if (address instanceof Inet6Address){
    					cimAccessInfos.add("https://[" + ip.trim() + "]:" + cimPort + "/");
    				}else{
    					cimAccessInfos.add("https://" + ip.trim() + ":" + cimPort + "/");
    				}
    			}catch(UnknownHostException e){
    			}
    		}
		}
		
		return cimAccessInfos;
	}
	
	// Returns the CAS URL for one address of the endpoint, or null.
	private String getCASAccessInfo(IManageableEndpoint mep, String ipAddress)
	{
		final ResourceCachingService resourceCachingService = MgrDiscoveryServerBundleActivator.getResourceCachingService();
		String casAccessInfo = null;
		String casPort = "9510";

		// search the cached resource to get the CAS URL for the given IP
		try{
			ResourceInstance[] relatedResources = resourceCachingService.getRelatedResources(new ResourceReference(null,mep.getGUID(),mep.getResourceType()), "accessedVia", "RemoteServiceAccessPoint");
        	for(ResourceInstance ri: relatedResources){
        		final Property accessType = ri.getProperty("AccessType");
	    		if(accessType != null && accessType.getValue().contains("CAS")){
	    			final String accessInfo = ri.getProperty("AccessInfo").getValue();
	    			// The match is by substring on the whole AccessInfo, and the first CAS access
	    			// point that contains ipAddress ends the search.
	    			if((null != accessInfo) && accessInfo.contains(ipAddress)){
	    				casAccessInfo = accessInfo.trim();
	    				break;
	    			}
	    		}
        	}
		}catch(ResourceCachingException rce){

		}
		
		// Falls back to a URL built from ipAddress and the default port. This returns null when
		// the address cannot be resolved.
		if(casAccessInfo == null){      		
			try{
				final InetAddress address = InetAddress.getByName(ipAddress);
				if (address instanceof Inet6Address){
					casAccessInfo = "https://[" + ipAddress.trim() + "]:" + casPort + "/";
				}else{
					casAccessInfo = "https://" + ipAddress.trim() + ":" + casPort + "/";
				}
			}catch(UnknownHostException e){
			}
		}
		
		return casAccessInfo;
	}
	
	/*
	* Removes and sets up again the default CIM subscriptions in all namespaces of the agent at accessInfo.
	*/	
	private INotifyMEPMgmtServerIPChange.ResultStatus updateIPInCIMAgent(String accessInfo)
	{
		try
		{
			// Existing subscriptions are removed before new ones are set up. If the removal
			// throws, setup is never attempted and FAILURE is returned.
			CimSubscriptionClient.removeDefaultSubscriptionAllNamespaces(accessInfo);
			CimSubscriptionClient.setupDefaultSubscriptionAllNamespaces(accessInfo);
		}catch(Exception e){
			return INotifyMEPMgmtServerIPChange.ResultStatus.FAILURE;
		}
		return INotifyMEPMgmtServerIPChange.ResultStatus.SUCCESS;
	}

	// Prints the parsed criteria and, when a GUID is given, whether that ME satisfies them.
	public int printCriteria(Locale locale, String[] args,String[] fileBuffers, Writer out, Writer err, Reader in)throws Exception
	{
		if (!isValidMinimumNumberOfArgs(args,1,"print the parsed criteria", "printCriteria <path to criteria> [me guid]",out))
		{
			return 8;	      	
		}

		final String path = args[0];
		final ResourceCollectionCriteria criteria = (ResourceCollectionCriteria) ResourceCollectionParser.parse(path);
		out.write("Criteria: \n"+ criteria.toString()+"\n");
		
		// The second argument is optional. When present, it must name an existing ME, otherwise
		// the command returns 27 after printing the criteria.
		if (args.length > 1)
		{
			final IManageableElement me = this.getMEByGuid(args[1]);
			if (me != null)
			{
				final boolean satisfies = MgrDiscoveryServerBundleActivator.getElementService().satisfiesCriteria(me, criteria);
				String tmp = "doesn't ";
				if (satisfies)
				{
					tmp = "does ";
				}
				out.write( "\n The ME "+tmp+"meet the criteria\n");
			}	else{
				out.write("The ME for GUID "+ args[1] +" doesn't exist, cannot compare criteria\n");
				return 27;
			}
		}
		return 0;
	}	

	public int lsmetadataver(Locale locale, String[] args,String[] fileBuffers, Writer out, Writer err, Reader in)throws Exception
	{
		// This command accepts no arguments at all.
		if (!isValidFixedNumberOfArgs(args,0,"gets the version of the resource meta data","lsmetadataver",out)){
			return 8;	      	
		}
		String version = MgrDiscoveryServerBundleActivator.getResourceMetaDataService().getNewVersion(); 
		out.write("The metadata version is "+ version+"\n");
		return 0;
	}	

    private static final AtomicInteger profileCount = new AtomicInteger(0);

    private static final int PROFILE_INDEX_DEFAULT = -1;
    private static Integer profileIndex = PROFILE_INDEX_DEFAULT;
    
    private static final String IP_ARG = "-i";
    private static final String RES_TYPE_ARG = "-res";
    private static final String COMP_TYPE_ARG = "-comp";
    private static final String PROTOCOL_ID_ARG = "-protocol";
    
    private static final String AUTO_UNLOCK_ARG = "-unlock";
    
    private static final String AUTO_INV_ARG = "-inv";
    private static final String AUTO_USER_ARG = "-userid";
    private static final String AUTO_PASS_ARG = "-pass";
    private static final String MOD_ARG = "-mod";
    private static final String PROFILE_NAME_ARG = "-name";
    
    // SLP options
    private static final String SLP_BCAST_ARG = "-bcast";
    private static final String SLP_MCAST_ARG = "-mcast";
    private static final String SLP_DA_IP_ARG = "-daip";

    
    private static final String VERBOSE_ARG = "-v";
    private static final String HELP_ARG = "-help";

    // SNMP options
    private static final String SNMP_VERSION_ARG = "-snmpversion";
    
    private static final String SNMP_COMM_NAME_ARG = "-comm";
    // SNMPv3
    private static final String SNMP_V3_PROFILE_ARG = "-snmpprofile";
    private static final String SNMP_V3_USER_ARG = "-snmpuid";
    private static final String SNMP_V3_MD5_ARG = "-md5auth";
    private static final String SNMP_V3_SHA_ARG = "-shaauth";
    private static final String SNMP_V3_AUTH_PWD_ARG = "-authpwd";
    private static final String SNMP_V3_AES_ARG = "-aespriv";
    private static final String SNMP_V3_DES_ARG = "-despriv";
    private static final String SNMP_V3_PRIV_PWD_ARG = "-privpwd";
    private static final String SNMP_V3_CTXT_ENGINE_NAME_ARG = "-ctxteng";
    private static final String SNMP_V3_CTXT_ENGINE_ID_ARG = "-ctxtengid";

    private static final String RESOURCES_REQD_ARG="--resources_req";
    private static final String RESOURCES_REQD_ANY_MOD_ARG="--resources_req_any_mod";
    
    private static final String ARG_DUMP_INV_FILES_TARGET = "-target";
    private static final String ARG_DUMP_INV_FILES_TYPE = "-type";
    private static final String TYPE_DUMP_INV_FILES_PROVIDER = "provider";
    private static final String TYPE_DUMP_INV_FILES_RESOURCE = "resource";
}
