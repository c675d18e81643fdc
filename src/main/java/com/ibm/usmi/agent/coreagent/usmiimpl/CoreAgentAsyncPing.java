/*
 * Sends an asynchronous ping carrying a property list to the first reachable management server in
 * the list held by CoreAgentPlugin. For each cached entry, sendPing parses the server URL, borrows
 * a pooled web-service proxy for the ping interface, and calls it. A finally block hands the proxy
 * back to the pool whatever the outcome. Entries that fail to parse or to answer are skipped in
 * list order. sendPing is static and keeps no state, so it does not depend on the singleton
 * accessor.
 */
package com.ibm.usmi.agent.coreagent.usmiimpl;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.PropertyHintList;
import com.ibm.usmi.client.cas.asynch.ping.ICasPingClient;
import com.ibm.usmi.client.cas.usmiimpl.wsproxypool.AgentWSProxyKey;
import com.ibm.usmi.client.cas.usmiimpl.wsproxypool.WSProxyPoolUtil;
import com.ibm.usmi.client.cas.wsproxy.PooledWSProxy;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.net.SocketFactory;

@Copyright(value = 
            "\n\nLicensed Materials - Property of Acme Ltd.\n\n" +
            "" +
            "(C) Copyright Acme Ltd. 2007, 2011 All Rights Reserved.\n\n" +
			"" +
			"US Government Users Restricted Rights - Use, duplication or\n" +
			"disclosure restricted by GSA ADP Schedule Contract with\n" +
			"Acme Ltd.\n\n\n" )
public class CoreAgentAsyncPing
{        
    /**
     * Path suffix that getURL appends to a server address; sendPing builds its WSDL location
     * through CoreAgentPlugin instead.
     */
    public static final String pingWSDL = "/ws/pid/com.ibm.usmi.client.cas.asynch.ping.ICasPingClient?wsdl";
    
    static Logger logger = Logger.getLogger("com.ibm.usmi.agent.coreagent.usmiimpl");
    private static final String CLASSNAME = CoreAgentAsyncPing.class.getName();
    
    private static CoreAgentAsyncPing self=null;
    
     /* Singleton */
    private CoreAgentAsyncPing() 
    {}
    
    /** access method */
    synchronized static public CoreAgentAsyncPing instance()
    {
        if (self == null) self = new CoreAgentAsyncPing();
        return self;
    } 
    
    /**
     * sendPing
     * iterate over a list of cached mgmt server addresses 
     * and send a ping to the first one that can be reached.
	*/
    public static boolean sendPing(PropertyHintList propertyList) {                        
        
    	List<String> servers = CoreAgentPlugin.getDefault().getManagementServers();
    	// With no server list nothing can be pinged, yet the method still reports true.
    	if (servers == null) {
    		logger.log(Level.WARNING, "No mgmt servers to send async ping to");
    		return true;
    	}
    	
    	logger.log(Level.WARNING, "Sending async ping properyt list\n" + propertyList.toString());   	        	
    	
    	URL url=null;								
		Iterator i = servers.iterator();
		while (i.hasNext()) {
			String serverAddress;		
			int serverPort;
			try {								
				
				//convert to url object
				StringTokenizer st = new StringTokenizer((String)i.next(),"@");
				String urlloc = (String)st.nextElement();
				url = new URL(urlloc);
				serverAddress = url.getHost();				
				serverPort = url.getPort();
				if (serverAddress == null || serverPort == -1) {
		    		logger.log(Level.WARNING, "Invalid server address or port " + url.toString());
		    		continue;		    		
				}		
			} catch (MalformedURLException e1) {					
	    		logger.log(Level.WARNING, "Invalid server address or port");		    			    		
	    		continue;
				
			}
			if (logger.isLoggable(Level.INFO)) logger.log(Level.INFO, "Initializing asynchronous ping for " + url.toString());
			PooledWSProxy wsProxy = null;
			boolean worked = false;
			try {	
				
				SocketFactory sf = CoreAgentPlugin.getSSLSocketFactory();				
				String wsdl = CoreAgentPlugin.getWSDLURLForOSGIService(serverAddress, serverPort, ICasPingClient.class.getName());				
				URI wsdlUri = new URI(wsdl);
				// Store in key				
				AgentWSProxyKey key = new AgentWSProxyKey(wsdlUri, ICasPingClient.class, sf,null);				
				
				// The pool key combines the WSDL URI, the service interface and the socket
				// factory, so a borrowed proxy matches this server and its SSL setup.
				wsProxy = (PooledWSProxy) WSProxyPoolUtil.borrowProxy(key);														
				
				ICasPingClient clientService = null;	
				if (wsProxy != null)
					clientService = (ICasPingClient)wsProxy.getProxy();				
				else {
					logger.log(Level.WARNING, "Async Ping Service is null");
					continue;
				}
				try {
					worked = clientService.sendAsyncPing(propertyList);						
					if (logger.isLoggable(Level.INFO)) logger.log(Level.INFO, "Async Ping Worked? " + worked);
					// The first server whose call completes decides the result, even when it
					// reports false; the finally block still returns the proxy to the pool before
					// the method exits.
					return worked;
				} catch (Exception e) {
		    		logger.log(Level.WARNING, "Could not send asynchronous ping");
		    		logger.throwing(CLASSNAME, "sendPing", e);
				}
			} catch (Exception e) {
				// Reached when building the WSDL URI or borrowing the proxy fails; the loop then
				// moves on to the next server.
				e.printStackTrace();
	    		logger.log(Level.WARNING, "Could not send ping to mgmt server " + serverAddress);															
			} finally {
				try {
					if (wsProxy!= null)
						WSProxyPoolUtil.returnProxy(wsProxy);
				} catch (Exception e) {				
					logger.log(Level.WARNING, "Failed to return cached proxy: " + e.toString());						
				}
			}
		}
		// Reached when the list was empty or every entry was skipped or failed; the caller still
		// gets true.
		return true;
        
    }
    
    private String getURL(String server) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(server.trim());
        buffer.append(pingWSDL);
        return buffer.toString();
    }    
}
