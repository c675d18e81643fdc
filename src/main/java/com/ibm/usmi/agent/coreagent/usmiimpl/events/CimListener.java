/*
 * Forwards each received CIM indication to the agent's management servers, sending it once per
 * server UID through a pooled web-service proxy and falling back across that UID's addresses.
 * Server entries are '@'-separated strings that sortServerIPList groups by their third token. Each
 * group is pruned by reachability and then tried address by address until a server reports the
 * expected UID. Unreachable addresses go back to CoreAgent so it can reorder its server list. The
 * listener callback persists the indication for UIDs that received nothing, while the
 * three-argument overload retries given UIDs and returns those it considers settled.
 */
package com.ibm.usmi.agent.coreagent.usmiimpl.events;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.agent.coreagent.usmiimpl.CoreAgent;
import com.ibm.usmi.agent.coreagent.usmiimpl.CoreAgentPlugin;
import com.ibm.usmi.agent.coreagent.usmiimpl.persistence.PersistenceWriteProxy;
import com.ibm.usmi.client.cas.asynch.event.ICasCIMIndicationClient;
import com.ibm.usmi.client.cas.usmiimpl.wsproxypool.AgentWSProxyKey;
import com.ibm.usmi.client.cas.usmiimpl.wsproxypool.WSProxyPoolUtil;
import com.ibm.usmi.client.cas.wsproxy.PooledWSProxy;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.cim.CIMInstance;
import javax.net.SocketFactory;
import javax.wbem.listener.IndicationListener;

/**
 * This class is an implementation of the IndicationListener
 * interface.  It redirects the indication to the mngt server
 * defined.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class CimListener implements IndicationListener
{
  private static Logger logger = Logger.getLogger("com.ibm.usmi.agent.coreagent.usmiimpl.events");
  /**
   * Source-class name passed to logp on every detailed log call.
   */
  private static final String CLASS_NAME = "com.ibm.usmi.agent.cim.listener.CimListener";
  
  /**
   * Bare file name; the constructor places it under the data/evtdata directory of the root
   * directory.
   */
  private static final String CIM_INSTANCE_PERSISTENCE_FILE = "cimsave.dat";
  private String cimInstancePersistenceFile;
  
  private static final boolean TEST_REACHABLE_SERVER = true;
  /**
   * When true, a UID whose bulk reachability probe finds nothing is still tried address by
   * address. When false, that UID is skipped and all its addresses count as failed.
   */
  private static boolean testReachableServer;
  static {
  	// Defaults to true; only the system property testEventServerSocket set to "false", in any
  	// letter case, turns it off.
  	testReachableServer = TEST_REACHABLE_SERVER;
    String testSocket = System.getProperty("testEventServerSocket");
    if(testSocket != null && testSocket.equalsIgnoreCase("false"))
    	testReachableServer = false;
  }
  
  /**
   * Builds the persistence path from the twg.directory.root system property, e.g.
   * root/data/evtdata/cimsave.dat.
   */
  public CimListener() {
    String baseDir = System.getProperty("twg.directory.root");
    cimInstancePersistenceFile = baseDir + File.separator + "data" + File.separator +"evtdata" + File.separator + CIM_INSTANCE_PERSISTENCE_FILE;
  }
    
  /**
   * Listener callback. It tries each server UID in turn, records unreachable addresses, and saves
   * the indication for every UID that got no confirmed delivery.
   */
  public void indicationOccured( String url, CIMInstance indication)
  { 
	if (logger.isLoggable(Level.FINEST)) {
	  logger.log(Level.FINEST, "Start to send CIM indication");
	}
	final String METHOD_NAME = "indicationOccured";
    if (indication == null)
    {
      logger.log(Level.WARNING, "CIM indication is null, nothing to do");
      return;
    }
    if (logger.isLoggable(Level.FINEST)) {
      logger.logp(Level.FINEST,CLASS_NAME,METHOD_NAME,"Got CIM indication: \n"+indication.toString());
      logger.logp(Level.FINEST,CLASS_NAME,METHOD_NAME,"Got indication url: "+url);
    }
    
    // UIDs counted as delivered. A UID reported back by a server other than the targeted one is
    // also added, so its own group is skipped if it comes up later.
    List<String> sentTable = new ArrayList<String>();
    // Each entry has the form url@x@UID@y, optionally followed by @CIMSUB; sortServerIPList reads
    // the UID from the third token.
    List<String> servers = CoreAgentPlugin.getDefault().getManagementServers();
    if (servers == null){
      logger.log(Level.WARNING, "No mgmt servers to send indication to");
      return;
    }
    
    // Addresses found unreachable, later passed to CoreAgent for reordering.
    List<String> failedServers = new ArrayList<String>();
    Map<String, List<String>> serverLocListTable = new Hashtable<String, List<String>>();
    //sort the server table by server UUID
    sortServerIPList(servers, serverLocListTable);
    if (logger.isLoggable(Level.FINEST))
    	logger.log(Level.FINEST,"serverLocListTable is " + serverLocListTable.keySet());
    // Hashtable key order is unspecified, so the order in which UIDs are tried is not fixed.
    for (String serverUID: serverLocListTable.keySet()) {
      if(sentTable.contains(serverUID))
    	continue;	
      List<String> serverLocList = serverLocListTable.get(serverUID);
      if (logger.isLoggable(Level.FINEST))
     	  logger.log(Level.FINEST,"serverLocList is "  + serverLocList);
      boolean isCIMSubscribed = false;
      boolean isReachableServer = false;
      // The bulk reachability probe is used only for UIDs with three or more addresses; smaller
      // groups are checked one address at a time below.
      if(serverLocList.size() > 2) {
    	List<String> reachableServerList = CoreAgent.getReachableServerLocList(serverLocList);
        if (logger.isLoggable(Level.FINEST)) 
              logger.log(Level.FINEST,"reachableServerList is " + reachableServerList);
        if(reachableServerList!= null && reachableServerList.size() > 0) {
          List<String> failedTemp = new ArrayList<String>();
          failedTemp.addAll(serverLocList);
          // The addresses left after removing the reachable ones are recorded as failed.
          failedTemp.removeAll(reachableServerList);  
          failedServers.addAll(failedTemp);
          // Trims the list stored in serverLocListTable itself, so the loop below sees only
          // reachable addresses.
          serverLocList.retainAll(reachableServerList);
          // Tells the per-address loop to skip its own isReachable probe, since these addresses
          // were already confirmed.
          isReachableServer = true;
        } else if(!testReachableServer){
          failedServers.addAll(serverLocList);
    	  if (logger.isLoggable(Level.FINEST)) 
    	         logger.log(Level.FINEST,"All of servers are not reachable for UID " + serverUID);
          continue;	
        } 
         if (logger.isLoggable(Level.FINEST))
        	logger.log(Level.FINEST,"failedServers are " + failedServers);
      }
      for(String tmpServer: serverLocList) {
        if (logger.isLoggable(Level.FINEST)) 
            logger.log(Level.FINEST,"tmpServer is " + tmpServer);
        URL serverUrl;
        String serverAddress;
        int serverPort;
        try {
    	  // Token 1 is the URL; tokens 2 to 4 are skipped. An optional token 5 must equal CIMSUB
    	  // for the address to receive CIM indications.
    	  StringTokenizer st = new StringTokenizer(tmpServer, "@");
    	  String urlloc = st.nextToken();
    	  st.nextToken();
    	  st.nextToken();
    	  st.nextToken();
        
          serverUrl = new URL(urlloc);
          serverAddress = serverUrl.getHost();
          // getPort returns -1 when the URL has no explicit port, so such an entry is rejected
          // just below.
          serverPort = serverUrl.getPort();
          // Reset for every address, because the flag is declared outside this inner loop.
          isCIMSubscribed = false;
          if ((serverAddress == null)||(serverPort == -1)) {
            logger.log(Level.WARNING, "Invalid server address or port "+serverUrl.toString());
            continue;
          }
          if (st.hasMoreTokens()) {
            String cimsubString = st.nextToken();
            if (cimsubString.equals("CIMSUB")) {
              isCIMSubscribed = true;
            }
          }
        } catch (MalformedURLException e1) {
          logger.logp(Level.WARNING,CLASS_NAME,METHOD_NAME,"Invalid server address or port",e1);
          continue;
        }
        
        try {
          // The reachability check runs before the subscription check, so an unreachable address
          // is recorded as failed even if it is not subscribed.
          if(!isReachableServer) {
            boolean reachable = CoreAgent.isReachable(InetAddress.getByName(serverAddress), serverPort);
        	  
            if(!reachable) {
              failedServers.add(tmpServer);
              if(logger.isLoggable(Level.FINE)) {
          	    logger.log(Level.FINE, "Server "+serverAddress + " is not reachable currently");
              }
          	continue;
            }
          }
          if (!isCIMSubscribed) {
            if(logger.isLoggable(Level.FINE)){
              logger.logp(Level.FINE, CLASS_NAME,METHOD_NAME,"Server "+serverAddress+" doesn't subscribe CIM indication, continue with next");
            }
        	continue;
          }   
        } catch (UnknownHostException uhe) {
          logger.log(Level.WARNING, "Unknow server address: "+serverAddress);
          continue;
        }

        if(logger.isLoggable(Level.INFO)) {
          logger.log(Level.INFO, "Initializing event client for "+url.toString());
        }

        PooledWSProxy wsProxy = null;
        ICasCIMIndicationClient clientService = null;
        try {
          SocketFactory sf = CoreAgentPlugin.getSSLSocketFactory();
          if(logger.isLoggable(Level.INFO)) {
            logger.log(Level.INFO, "Initializing web service factory");
            logger.log(Level.INFO, "Sending event to " + serverUrl.toString());
          }
	
          new WSProxyPoolUtil();                    
          String serviceName = ICasCIMIndicationClient.class.getName();
          // The WSDL location is derived from host, port and the client interface name, and the
          // pool key combines it with the SSL socket factory.
          String wsdlString = WSProxyPoolUtil.getWSDLURLString(serverAddress, serverPort, serviceName );
          
          URI wsdlUri = new URI(wsdlString);
          AgentWSProxyKey key = new AgentWSProxyKey(wsdlUri, ICasCIMIndicationClient.class,sf,null);    
          
          /* Get client service interface */
          wsProxy = (PooledWSProxy)WSProxyPoolUtil.borrowProxy(key);         
          // A null proxy from the pool leaves clientService null, and the next check then skips
          // this address.
          if (wsProxy != null) {
            clientService = (ICasCIMIndicationClient)wsProxy.getProxy();
          }
	
          if(clientService == null) {
            logger.log(Level.WARNING, "CAS CIM redirected Event Service is null");
            // continue still runs the finally block, so any borrowed proxy is returned.
            continue;
          } 
          try { 
            logger.logp(Level.FINE,CLASS_NAME,METHOD_NAME,"Got CIM redirect service");
            // The server returns a UID. Delivery counts as confirmed only if it equals the UID
            // being targeted.
            String sentServerUID = clientService.sendCIMIndication(url, indication);
            boolean worked = false;
            if(sentServerUID != null && sentServerUID.equals(serverUID)) {
              sentTable.add(serverUID);
              worked = true;
            } else {
              // A different, non-empty UID means another server took the indication. That UID is
              // marked sent, and the next address of the current UID is tried.
              if(sentServerUID != null && !sentServerUID.equals("")) {
                sentTable.add(sentServerUID);
              }
              worked = false;
            }
            if(logger.isLoggable(Level.FINEST)) {
              logger.log(Level.FINEST, "Sending CIM indication event\n" + indication.toString());
            }
            if(logger.isLoggable(Level.INFO)) {
              logger.log(Level.INFO, "CIM indication Worked? "+worked);
            }
            // On confirmation, the remaining addresses of this UID are skipped.
            if(worked)
              break;
           } catch (Exception e) {
            // A failed send is only logged; the loop moves on to the next address of the same UID.
            logger.logp(Level.WARNING,CLASS_NAME,METHOD_NAME,"Could not send CIM redirected event",e);
           }
        } catch (Exception e) {
          logger.logp(Level.WARNING,CLASS_NAME,METHOD_NAME,"Could not send CIM indication event to mgmt server "+ serverAddress,e);
        } catch (Throwable t) {
          // Catching Throwable keeps one bad address from stopping delivery to the other UIDs.
          logger.logp(Level.WARNING,CLASS_NAME,METHOD_NAME,"Could not send CIM indication event to mgmt server "+ serverAddress,t);	
        }finally{
          // Every borrowed proxy goes back to the pool, whether the send succeeded, was skipped or
          // threw.
          if(wsProxy != null) {
        	try { 
              WSProxyPoolUtil.returnProxy(wsProxy);         
        	}catch(Exception e) {
              logger.logp(Level.WARNING, CLASS_NAME, METHOD_NAME, "Failed to return cached proxy", e);
            }
          }
        }
      }
    }
    // Always called, even with an empty list, once all UIDs have been tried.
    CoreAgent.instance().rearrangeManagementServersList(failedServers);
    if (logger.isLoggable(Level.FINEST))
    	logger.log(Level.FINEST,"serverLocListTable is " + serverLocListTable.keySet());
    List<String> failedToSentTable = new ArrayList<String>();
    // Any UID in the table that is not in sentTable missed the indication. For example, UIDs A and
    // B with only A confirmed gives [B].
    for(String serverUID: serverLocListTable.keySet()) {
    	if(!sentTable.contains(serverUID))
    		failedToSentTable.add(serverUID);
    }
    if (logger.isLoggable(Level.FINEST))
       logger.log(Level.FINEST,"failedToSentTable is " + failedToSentTable);
    if(!failedToSentTable.isEmpty()) {
      	PersistenceWriteProxy proxy = null;
    	try {
    	  // A null proxy means nothing is saved and no error is logged.
    	  proxy = PersistenceWriteProxy.getProxy(cimInstancePersistenceFile);
    	  if(proxy != null) {
    		if (logger.isLoggable(Level.FINEST)) {
  	  	      logger.log(Level.FINEST, "Try to save CIM indication");
  	        }
    		// The saved element keeps the URL, the indication and the missed UIDs, which is the
    		// input the three-argument overload takes.
    		CIMInstancePersistenceElement element = new CIMInstancePersistenceElement(url, indication, failedToSentTable);
    		proxy.serialize(element);
    		proxy.releaseProxy();
    		// Set to null so the finally block does not release the proxy a second time.
    		proxy = null;
    	  	if (logger.isLoggable(Level.FINEST)) {
  	  		logger.log(Level.FINEST, "End to save CIM indication");
  	  	}
    	  }
    	} catch (IOException e) {
    	  logger.log(Level.WARNING, "Failed to save CIMInstance that got management servers not recieving it.\n" + e.getMessage());
    	} finally {
    	  // Releases the proxy only when serialize threw before the normal release.
    	  if(proxy != null) { 
    	    proxy.releaseProxy();
    	    proxy = null;
    	  }
    	}
    }
    if (logger.isLoggable(Level.FINEST)) {
  	  logger.log(Level.FINEST, "End to send CIM indication");
  	}
  }
  
  /**
   * Path of the save file, built once in the constructor.
   */
  public String getCIMInstancePersistenceFileName() {
	return cimInstancePersistenceFile;
  }
  
/**
 * Retry path: tries only the given UIDs and returns those settled. It returns null when the
 * indication, the server list or serverUIDList is null or empty, and it saves nothing itself.
 */
public List<String> indicationOccured( String url, CIMInstance indication, List<String> serverUIDList)
  { 
	if (logger.isLoggable(Level.FINEST)) {
	  logger.log(Level.FINEST, "Start to resend CIM indication");
	}
	final String METHOD_NAME = "indicationOccured";
	if (indication == null)
    {
      logger.log(Level.WARNING, "CIM indication is null, nothing to do");
      return null;
    }
    if (logger.isLoggable(Level.FINEST)) {
      logger.logp(Level.FINEST,CLASS_NAME,METHOD_NAME,"Got CIM indication: \n"+indication.toString());
      logger.logp(Level.FINEST,CLASS_NAME,METHOD_NAME,"Got indication url: "+url);
    }
    
    // The returned list. It can include UIDs outside serverUIDList when another server reports
    // receiving the indication.
    List<String> sentTable = new ArrayList<String>();
    List<String> servers = CoreAgentPlugin.getDefault().getManagementServers();
    if (servers == null){
      logger.log(Level.WARNING, "No mgmt servers to send indication to");
      return null;
    }
    if(serverUIDList == null || serverUIDList.isEmpty()) {
      logger.log(Level.WARNING, "Server list is null, nothing to do");
      return null;
    }
    if (logger.isLoggable(Level.FINEST))
    	logger.log(Level.FINEST,"serverUIDList is " + serverUIDList);
    List<String> failedServers = new ArrayList<String>();
    Map<String, List<String>> serverLocListTable = new Hashtable<String, List<String>>();
    //sort the server table by server UUID
    sortServerIPList(servers, serverLocListTable);
    if (logger.isLoggable(Level.FINEST))
    	logger.log(Level.FINEST,"serverLocListTable is " + serverLocListTable.keySet());
    // UIDs are tried in the caller's order, unlike the table-driven order in the listener
    // callback.
    for (String serverUID: serverUIDList) {
      if(sentTable.contains(serverUID))
    	continue;	
      // A UID that is no longer configured is added to sentTable, so the caller treats it as
      // settled rather than retrying it.
      if(!serverLocListTable.keySet().contains(serverUID)) {
        logger.log(Level.WARNING, "Can not find mgmt server with UID " + serverUID);
    	sentTable.add(serverUID);
        continue;	
      }
      List<String> serverLocList = serverLocListTable.get(serverUID);
      if (logger.isLoggable(Level.FINEST))
     	  logger.log(Level.FINEST,"serverLocList is "  + serverLocList);
      boolean isCIMSubscribed = false;
      boolean isReachableServer = false;
      // The reachability pruning and the per-address loop below follow the same rules as in the
      // listener callback.
      if(serverLocList.size() > 2) {
    	List<String> reachableServerList = CoreAgent.getReachableServerLocList(serverLocList);
        if (logger.isLoggable(Level.FINEST)) 
              logger.log(Level.FINEST,"reachableServerList is " + reachableServerList);
        if(reachableServerList!= null && reachableServerList.size() > 0) {
          List<String> failedTemp = new ArrayList<String>();
          failedTemp.addAll(serverLocList);
          failedTemp.removeAll(reachableServerList);
          failedServers.addAll(failedTemp);
          serverLocList.retainAll(reachableServerList);
          isReachableServer = true;
        } else if(!testReachableServer){
          failedServers.addAll(serverLocList);
    	  if (logger.isLoggable(Level.FINEST)) 
    	         logger.log(Level.FINEST,"All of servers are not reachable for UID " + serverUID);
          continue;	
        } 
         if (logger.isLoggable(Level.FINEST))
        	logger.log(Level.FINEST,"failedServers are " + failedServers);
      }
      for(String tmpServer: serverLocList) {
    	if (logger.isLoggable(Level.FINEST))
    	   logger.log(Level.FINEST,"tmpServer is " + tmpServer);
    	URL serverUrl;
        String serverAddress;
        int serverPort;
        try {
          // Same token layout as in the listener callback: URL, three skipped tokens, then
          // optional CIMSUB.
          StringTokenizer st = new StringTokenizer(tmpServer, "@");
          String urlloc = st.nextToken();
          st.nextToken();
          st.nextToken();
          st.nextToken();
        
          serverUrl = new URL(urlloc);
          serverAddress = serverUrl.getHost();
          serverPort = serverUrl.getPort();
          isCIMSubscribed = false;
          // A URL without an explicit port yields -1 and is skipped.
          if ((serverAddress == null) || (serverPort == -1)) {
            logger.log(Level.WARNING, "Invalid server address or port "+serverUrl.toString());
            continue;
          }
          if (st.hasMoreTokens()) {
            String cimsubString = st.nextToken();
            if (cimsubString.equals("CIMSUB")) {
              isCIMSubscribed = true;
            }
          }
        } catch (MalformedURLException e1) {
          logger.logp(Level.WARNING,CLASS_NAME,METHOD_NAME,"Invalid server address or port",e1);
          continue;
        }
        
        try {
          if(!isReachableServer) {
            // Runs only when the bulk probe did not already confirm the address.
            boolean reachable = CoreAgent.isReachable(InetAddress.getByName(serverAddress), serverPort);
        	  
            if(!reachable) {
              failedServers.add(tmpServer);
              if(logger.isLoggable(Level.FINE)) {
          	    logger.log(Level.FINE, "Server "+serverAddress + " is not reachable currently");
              }
          	continue;
            }
          }
          if (!isCIMSubscribed) {
            if(logger.isLoggable(Level.FINE)){
              logger.logp(Level.FINE, CLASS_NAME,METHOD_NAME,"Server "+serverAddress+" doesn't subscribe CIM indication, continue with next");
            }
        	continue;
          }   
        } catch (UnknownHostException uhe) {
          logger.log(Level.WARNING, "Unknow server address: "+serverAddress);
          continue;
        }

        if(logger.isLoggable(Level.INFO)) {
          logger.log(Level.INFO, "Initializing event client for "+url.toString());
        }
	
        PooledWSProxy wsProxy = null;
        ICasCIMIndicationClient clientService = null;
        try {
          SocketFactory sf = CoreAgentPlugin.getSSLSocketFactory();
          if(logger.isLoggable(Level.INFO)) {
            logger.log(Level.INFO, "Initializing web service factory");
            logger.log(Level.INFO, "Sending event to " + serverUrl.toString());
          }
	
          new WSProxyPoolUtil();                    
          String serviceName = ICasCIMIndicationClient.class.getName();
          String wsdlString = WSProxyPoolUtil.getWSDLURLString(serverAddress, serverPort, serviceName );
          
          URI wsdlUri = new URI(wsdlString);
          AgentWSProxyKey key = new AgentWSProxyKey(wsdlUri, ICasCIMIndicationClient.class,sf,null);    
          
          /* Get client service interface */
          wsProxy = (PooledWSProxy)WSProxyPoolUtil.borrowProxy(key);         
          if (wsProxy != null) {
              clientService = (ICasCIMIndicationClient)wsProxy.getProxy();
          }
	
          if(clientService == null) {
            logger.log(Level.WARNING, "CAS CIM redirected Event Service is null");
            continue;
          } 
          try { 
        	logger.logp(Level.FINE,CLASS_NAME,METHOD_NAME,"Got CIM redirect service");
              
            String sentServerUID = clientService.sendCIMIndication(url, indication);
            boolean worked = false;
            // Only a reply naming this exact UID counts as confirmed delivery for it.
            if(sentServerUID != null && sentServerUID.equals(serverUID)) {
              sentTable.add(serverUID);
              worked = true;
            } else {
              // A different non-empty UID is recorded as sent, and the loop keeps trying this
              // UID's other addresses.
              if(sentServerUID != null && !sentServerUID.equals("")) {
                sentTable.add(sentServerUID);
              }
              worked = false;
            }
            if(logger.isLoggable(Level.FINEST)) {
              logger.log(Level.FINEST, "Sending CIM indication event\n" + indication.toString());
            }
            if(logger.isLoggable(Level.INFO)) {
              logger.log(Level.INFO, "CIM indication Worked? "+worked);
            }
            // Stops trying further addresses once this UID is confirmed.
            if(worked)
              break;
           } catch (Exception e) {
            logger.logp(Level.WARNING,CLASS_NAME,METHOD_NAME,"Could not send CIM redirected event",e);
           }
        } catch (Exception e) {
          logger.logp(Level.WARNING,CLASS_NAME,METHOD_NAME,"Could not send CIM indication event to mgmt server "+ serverAddress,e);
        } catch (Throwable t) {
          // Catching Throwable keeps a failure on one address from aborting the remaining UIDs.
          logger.logp(Level.WARNING,CLASS_NAME,METHOD_NAME,"Could not send CIM indication event to mgmt server "+ serverAddress,t);	
        }finally{
          if(wsProxy != null) {
            try { 
              WSProxyPoolUtil.returnProxy(wsProxy);         
            }catch(Exception e) {
              logger.logp(Level.WARNING, CLASS_NAME, METHOD_NAME, "Failed to return cached proxy", e);
            }
          }
        }
      }
    }
    // Reports every address found unreachable during this retry so CoreAgent can reorder its list.
    CoreAgent.instance().rearrangeManagementServersList(failedServers);
	if (logger.isLoggable(Level.FINEST)) {
	  logger.log(Level.FINEST, "failedServers is "+ failedServers);
	  logger.log(Level.FINEST, "sentTable is "+ sentTable);
      logger.log(Level.FINEST, "End to resend CIM indication");
	}
    // The caller can compare this list against its request to see which UIDs still missed the
    // indication.
    return sentTable;
  }
  
  /**
   * Groups entries into ipList by their third '@' token, keeping input order within each group.
   * For example, a@b@U1@c and d@e@U1@f both go under U1.
   */
  private void sortServerIPList(List<String> servers, Map<String, List<String>> ipList) {
	for(String tmpServer: servers) {
	  StringTokenizer st = new StringTokenizer(tmpServer, "@");
	  st.nextToken();
	  st.nextToken();
	  // An entry with fewer than three tokens makes nextToken throw NoSuchElementException, which
	  // propagates to the caller.
	  String serverUID = st.nextToken();
	  List<String> tmpList = ipList.get(serverUID);
	  // The first entry for a UID creates its list; later entries add to that same list.
	  if(tmpList == null) {
		  tmpList = new LinkedList<String>();
	  }
	  tmpList.add(tmpServer);
	  // Re-putting an existing list is harmless, since it is the same object.
	  ipList.put(serverUID, tmpList);
	}
  }  
}
