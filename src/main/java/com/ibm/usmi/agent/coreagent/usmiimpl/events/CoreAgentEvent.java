/*
 * Builds agent events and delivers them to management servers through pooled web-service proxies.
 * Each server entry from CoreAgentPlugin is a string of '@'-separated tokens: a location URL, an
 * MEID and a server UID. sortServerIPList groups these entries by UID, and sendEvent3 then tries
 * each UID's locations in turn until one of them confirms delivery. Any UIDs that got no copy are
 * saved to a file together with the event. sendEvent4 resends to a given list of UIDs without
 * saving. Failed locations from both methods go to CoreAgent.rearrangeManagementServersList, and
 * the startup and shutdown events plus the MyEventType description come from fixed constants in
 * this class.
 */
package com.ibm.usmi.agent.coreagent.usmiimpl.events;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.agent.coreagent.events.ICoreAgentEvent;
import com.ibm.usmi.agent.coreagent.usmiimpl.CoreAgent;
import com.ibm.usmi.agent.coreagent.usmiimpl.CoreAgentPlugin;
import com.ibm.usmi.agent.coreagent.usmiimpl.persistence.PersistenceWriteProxy;
import com.ibm.usmi.client.cas.asynch.event.ICasEventClient;
import com.ibm.usmi.client.cas.usmiimpl.wsproxypool.AgentWSProxyKey;
import com.ibm.usmi.client.cas.usmiimpl.wsproxypool.WSProxyPoolUtil;
import com.ibm.usmi.client.cas.wsproxy.PooledWSProxy;
import com.ibm.usmi.services.events.IEvent;
import com.ibm.usmi.services.events.IEvent2;
import com.ibm.usmi.services.events.IEventConditionType;
import com.ibm.usmi.services.events.IEventConditionValue;
import com.ibm.usmi.services.events.IEventDescriptor;
import com.ibm.usmi.services.events.IEventDetail;
import com.ibm.usmi.services.events.IEventType;
import com.ibm.usmi.services.events.IEventTypeDetail;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.StringTokenizer;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.net.SocketFactory;

/**
 *  This class sends events to the mgmt servers.
 *  Startup and shutdown events are hardcoded here.
 *  See the methods getDefaultEvent and getEventType for details
 *  on the events sent.
 */

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class CoreAgentEvent implements ICoreAgentEvent, Serializable {

  /**
   * A fixed id keeps data written by earlier runs readable, because events saved to the
   * persistence file can carry this class along with them.
   */
  private static final long serialVersionUID = -7733500658667346941L;

  /**
	 * The logger for this class.
	 *
	 */
	static Logger logger = Logger.getLogger(
		"com.ibm.usmi.agent.coreagent.usmiimpl.events");
	
	/**
	 * The name of this class.
	 *
	 */
	private static final String CLASSNAME = CoreAgentEvent.class.getName();

	/**
	 * Pathname to the event service WSDL document.
	 *
	 */
	public static final String eventWSDL = "/ws/pid/" + 
			ICasEventClient.class.getName() + "?wsdl";
	
	/**
	 * The one and only instance of this class
	 */
	private static CoreAgentEvent self = null;
        
        //Test server reachibility
        private static final boolean TEST_REACHABLE_SERVER = true;
        /**
         * When false, a UID with more than two locations, none of which passes the batch
         * reachability check, is skipped outright. When true, that UID falls through to a socket
         * test of each location.
         */
        private static boolean testReachableServer = true;
        
         static {
          // This is read once, at class load. Only the value "false", in any letter case, turns
          // the testing off; a missing property or any other value leaves it on.
          String testSocket = System.getProperty("testEventServerSocket");
          if ((testSocket != null ) && (testSocket.equalsIgnoreCase("false"))) {
            testReachableServer = false;
          }
        }
        
        
	/**
	 * The top level component categories for events
	 * sent by any plug-in of the program.
	 *
	 */
	private static final String COMP_CAT_IBM_SYSTEMS_DIRECTOR_PROGRAM = 
			"IBMSystemsDirectorProgram";

	/**
	 * The second level component type for events
	 * sent by the CAS Plug-in.
	 *
	 */
	private static final String COMP_TYPE_AGENT = "Agent";
	
	/**
	 * The condition type for events sent by the CAS Plug-in.
	 *
	 */
	private static final String COND_TYPE_OPERATIONAL_CONDITION = 
			"OperationalCondition";
	
	/**
	 * The condition value for events sent when
	 * the CAS is started.
	 *
	 */
	private static final String COND_VALUE_STARTED = "Started";
			
	/**
	 * The condition value for events sent when
	 * the CAS is stopped.
	 *
	 */
	private static final String COND_VALUE_STOPPED = "Stopped";
	
	/**
	 * The bundle name used for event text that are
	 * specific to the CAS Plugin.
	 *
	 */
	private static final String SYSTEM_RESOURCES_BUNDLENAME = 
			"com.ibm.usmi.systems.SystemsResource";
			
	/**
	 * The key used to look up event text to be sent
	 * when the CAS is started.
	 *
	 */
	private static final String CAS_STARTUP_KEY = "CoreAgentStartupState.label";
			
	/**
	 * The key used to look up event text to be sent
	 * when the CAS is stopped.
	 *
	 */
	private static final String CAS_SHUTDOWN_KEY = "CoreAgentShutdownState.label";
	
  
  /**
   * MyEventType returns this same array instance and startup/shutdown events hold it too, so
   * changing an element changes what all of them report.
   */
  private static final String[] COMP_CAT = {COMP_CAT_IBM_SYSTEMS_DIRECTOR_PROGRAM};
	
  /**
   * The FAMILY is the first level component categories for events
   * sent by any plug-in of the program.
   *
   */
  private static final String FAMILY = COMP_CAT_IBM_SYSTEMS_DIRECTOR_PROGRAM;
  
  private static final String[] QUALIFIER = { COMP_TYPE_AGENT };
  
  /**
   * This is created on the first getEventType call and reused afterwards.
   */
  private IEventType eventType = null;
	
	/**
	 * The name of the file used to store interrupted events.
	 */
	private static final String IEVENT_PERSISTENCE_FILE ="ievtsave.dat";

	/**
	 * The full path name of the file used to store interrupted events.
	 */
	private String ievtPersistenceFile;
	
	/**
	 * Constructor.
	 *
	 */
	private CoreAgentEvent() {
		// If twg.directory.root is unset, string concatenation puts the text "null" at the front
		// of the path, for example null/data/evtdata/ievtsave.dat with '/' as separator.
		String baseDir = System.getProperty("twg.directory.root");
		ievtPersistenceFile = baseDir
				+ File.separator + "data"
				+ File.separator + "evtdata"
				+ File.separator	+ IEVENT_PERSISTENCE_FILE;
	}

	/**
	 * Get an instance of this class
	 * 
	 * @return individual instance, never null.
	 */
	public synchronized static CoreAgentEvent instance() {
		// The method is synchronized, so concurrent first callers still end up with a single
		// instance.
		if (self == null) {
			self = new CoreAgentEvent();
		}
		return self;
	}

    /**
	 * Sends an event
	 * 
	 * @param event
	 *            The event to send
	 * 
	 * @return true if at least one management server received the event
	 */
	public boolean sendEvent(IEvent event) {
		// True means the returned list is non-empty. That list can hold UIDs reported back by
		// servers other than the one targeted.
		List<String> sentServers = sendEvent2(event);
		boolean isEmpty = sentServers.isEmpty();
		return !isEmpty;
	}
	
	public List<String> sendEvent2(IEvent event) {
		// The IEvent is copied into a MyEvent so it can go out as an IEvent2, with no text bundle
		// and a group id of 0. The MyEvent constructor always replaces the qualifiers with ones
		// built from the categories and component type. It also replaces the family when the first
		// category is non-null.
		MyEvent myevent = new MyEvent(event.getFamily(),
				event.getQualifiers(),
				event.getComponentCategory(),
				event.getComponentType(),
				event.getComponentInstance(),
				event.getConditionType(),
				event.getConditionValue(),
				event.getSeverity(),
				event.getMode(),
				event.getText(),
				null,
				event.getMEID(),
				event.getTextSubstitutionVariables(),
				event.getDetails(),
				0L,
				event.getSender(),
				event.getGeneratedDate());	
		return sendEvent3(myevent);
	}
	
	
	/**
	 * Sends an event.
	 * If the first management server in the meid list does not receive the
	 * event, then send to the second server in the meid list, etc. 
	 * 
	 * @param event
	 *            The event to send
	 * 
	 * @return The UIDs of the servers that received the event.
	 */
	public List<String> sendEvent3(IEvent2 event) {

		// getEventText accepts null, so this logging is harmless before the null check below.
		if (logger.isLoggable(Level.FINEST)){
			logger.log(Level.FINEST, "Start to send event\n" + getEventText(event));
		}
		// When the event is null, the method returns an empty list, so nothing is saved and
		// nothing is reported as failed.
		if (event == null) {
			logger.log(Level.WARNING, "Event is null, nothing to do");
			return new ArrayList<String>();
		}
		
		List<String> sentTable = new ArrayList<String>();

		// Each entry is parsed by sortServerIPList, which needs at least three '@'-separated
		// tokens. An entry with fewer tokens throws NoSuchElementException out of this method.
		List<String> servers = CoreAgentPlugin.getDefault().getManagementServers();
		if (servers == null || servers.isEmpty()) {
			// No where to send the event
			logger.log(Level.WARNING, "No mgmt servers to send event to");
			return new ArrayList<String>();
		}
		List<String> failedServers = new ArrayList<String>();
		// The caller's MEID is captured once because setMEID below changes the event. Example:
		// with an original MEID of 0 and servers U1 (MEID 11) and U2 (MEID 22), the event goes to
		// U1 carrying 11 and then to U2 carrying 22. Rereading getMEID instead would keep 11 for
		// U2.
		long originalMEID = event.getMEID();
		// These are Hashtables, so the UIDs are visited in no defined order rather than in the
		// order the servers are listed.
		Map<String, String> meidTable = new Hashtable();
		Map<String, List<String>> serverLocListTable = new Hashtable();
		sortServerIPList(servers, serverLocListTable,meidTable);
		if (logger.isLoggable(Level.FINEST)){
			logger.log(Level.FINEST, "serverLocListTable is " + serverLocListTable.keySet());
		}
		
		// A reply from an earlier UID may already have named this UID as a receiver. In that case
		// it is not sent again.
		for(String serverUID : serverLocListTable.keySet()){
			if (sentTable.contains(serverUID)) {
				continue;
			}
			List<String> serverLocList = serverLocListTable.get(serverUID);
			if (logger.isLoggable(Level.FINEST)){
				logger.log(Level.FINEST, "serverLocList is " + serverLocList);
			}
			 
			long oid = 0;
			String oidstring = meidTable.get(serverUID);
			// The MEID token must parse as a long. A non-numeric token throws
			// NumberFormatException, which nothing here catches.
			oid = new Long(oidstring).longValue();

			// Only an unset MEID, 0 or -1, is replaced with the target server's own MEID. Any
			// other value is sent unchanged to every server.
			if (originalMEID == 0 || originalMEID == -1){
				event.setMEID(oid);
			}
			// To find the reachable server.
			boolean isReachableServer = false;
			// Only UIDs with more than two locations are batch-checked here. With one or two
			// locations, isReachableServer stays false and each location gets its own socket test
			// in the loop below.
			if (serverLocList.size() > 2) {
				List<String> reachableServerList = CoreAgent.getReachableServerLocList(serverLocList);
				if (logger.isLoggable(Level.FINEST)){
					logger.log(Level.FINEST, "reachableServerList is " + reachableServerList);
				}
				// Example: locations L1, L2 and L3 with only L2 reachable. L1 and L3 are added to
				// failedServers and only L2 is tried. retainAll changes the list stored in
				// serverLocListTable itself, which is also the list iterated below.
				if (reachableServerList != null && reachableServerList.size() > 0) {
					List<String> failedTemp = new ArrayList();
					failedTemp.addAll(serverLocList);
					failedTemp.removeAll(reachableServerList);
					failedServers.addAll(failedTemp);
					serverLocList.retainAll(reachableServerList);
					isReachableServer = true;
				} else {
					// With socket testing turned off, a server without reachable
					// locations is skipped.
					if (!testReachableServer) {
						failedServers.addAll(serverLocList);
						if (logger.isLoggable(Level.FINEST)){
							logger.log(Level.FINEST, "All of servers are not reachable for UID " + serverUID);
						}
						continue;
					}
				}
				if (logger.isLoggable(Level.FINEST)){
					logger.log(Level.FINEST, "failedServers are " + failedServers);
				}
			}
			
			// Locations are tried in list order. The loop stops at the first one whose reply names
			// this same UID.
			for (String tmpServer : serverLocList) {
				if (logger.isLoggable(Level.FINEST)){
					logger.log(Level.FINEST, "tmpServer is " + tmpServer);
				}
				// Only the first token, the location URL, is used here. The MEID and UID tokens
				// were already taken by sortServerIPList.
				StringTokenizer st = new StringTokenizer(tmpServer, "@");
				String urlloc = st.nextToken();
				URL url;
				String serverAddress;
				int serverPort;
				try {
					url = new URL(urlloc);
					serverAddress = url.getHost();
					serverPort = url.getPort();
					// URL.getPort returns -1 when the URL has no explicit port, so such a location
					// is skipped. It is not added to failedServers.
					if (serverAddress == null || serverPort == -1) {
						logger.log(Level.WARNING, "Invalid server address or port " + url.toString());
						continue;
					}
				} catch (MalformedURLException e1) {
					logger.log(Level.WARNING, "Invalid server address or port");
					continue;
				}
				
				// A location is socket-tested only when the batch check did not already confirm
				// it. An unresolvable host is skipped without being added to failedServers, unlike
				// an unreachable one.
				if (!isReachableServer) {
					try {
						boolean reachable = CoreAgent.isReachable(InetAddress.getByName(serverAddress), serverPort);
						if (!reachable) {
							failedServers.add(tmpServer);
							if (logger.isLoggable(Level.FINE)){
								logger.log(Level.FINE, "Server " + serverAddress + " is not reachable currently");
							}
							continue;
						}
					} catch (UnknownHostException uhe){
						logger.log(Level.WARNING, "Unknow server address: " + serverAddress);
						continue;
					}
				}
				if (logger.isLoggable(Level.INFO)){
					logger.log(Level.INFO, "Initializing event client for " + url.toString());
				}
				
				// Send the event
				boolean worked = false;
				// The proxy is borrowed from a shared pool. The finally block returns it on every
				// path, including the continue and break statements inside the try.
				PooledWSProxy wsProxy = null;

				ICasEventClient clientService = null;
				try {
					SocketFactory sf = CoreAgentPlugin.getSSLSocketFactory();

					// Call the event service.
					
					if (logger.isLoggable(Level.INFO)) {
						logger.log(Level.INFO, "Initializing web service factory");
						logger.log(Level.INFO, "Sending event to!! " + url.toString());
					}
					String serviceName = ICasEventClient.class.getName();
					String wsdlString = WSProxyPoolUtil.getWSDLURLString(serverAddress,serverPort,serviceName);
					URI wsdlUri = new URI(wsdlString);
					// The pool key combines the WSDL URI built from host, port and service name,
					// the event client interface and the SSL socket factory.
					AgentWSProxyKey key = new AgentWSProxyKey(wsdlUri, ICasEventClient.class,
							sf, null);

					wsProxy = (PooledWSProxy)WSProxyPoolUtil.borrowProxy(key);
					if (wsProxy != null) {
						clientService = (ICasEventClient)wsProxy.getProxy();
					}
						if (clientService == null) {
							logger.log(Level.WARNING, "Event Service is null");
							continue;
						}
						try {
							if (logger.isLoggable(Level.INFO))
								logger.log(Level.INFO, "Got event service");
							
							// The remote call returns the UID of the server that accepted the
							// event. A match with this UID counts as delivery and ends the
							// location loop.
							String sentServerUID = clientService.sendEvent3(event);
							if (sentServerUID != null && sentServerUID.equals(serverUID)) {
								sentTable.add(serverUID);
								worked =true;
							} else {
								// Another non-empty UID means that location delivered to a
								// different server. That UID is recorded as sent, and the next
								// location is still tried for this one. A null or empty reply
								// records nothing.
								if ((sentServerUID != null) && !(sentServerUID.equals(""))){
									sentTable.add(sentServerUID);
								}
								worked = false;
							}
							
							if (logger.isLoggable(Level.INFO)) {
								logger.log(Level.INFO, "Sending event\n"
										+ event.toString());
								logger.log(Level.INFO, "Event Worked? " + worked);
							}
							if (worked) {
								break;
							} 
						} catch (Exception e) {
							logger.log(Level.WARNING, "Could not send event");
							logger.throwing(CLASSNAME, "sendPing", e);
						}
				} catch (Exception ex) {
					logger.log(Level.WARNING, "Could not send event to mgmt server " + serverAddress);
				} finally {
					if (wsProxy != null) {
						try {
							WSProxyPoolUtil.returnProxy(wsProxy);
						} catch (Exception ex) {
							// it's ok if we get an exception here
							logger.log(Level.WARNING, "Failed to return cached proxy: " + ex.toString());
						}
					}
				}
			}
		}
		// Only locations found unreachable are passed on. Locations dropped for a bad URL, an
		// unknown host or a failed send are not included.
		CoreAgent.instance().rearrangeManagementServersList(failedServers);
		if (logger.isLoggable(Level.FINEST)){
			logger.log(Level.FINEST, "serverLocListTable is " + serverLocListTable.keySet());
		}
		// Every UID in the server table that was not confirmed, directly or through another
		// server's reply, is counted as a failed delivery.
		List<String> failedToSentTable = new ArrayList();
		for(String serverUID : serverLocListTable.keySet()){
			if (!sentTable.contains(serverUID)) {
				failedToSentTable.add(serverUID);
			}
		}
		if (logger.isLoggable(Level.FINEST)){
			logger.log(Level.FINEST, "failedToSentTable is " + failedToSentTable);
		}
		
		// The event and its failed UIDs are saved together in one element. They match the
		// arguments of sendEvent4, which resends to a given UID list.
		if (!failedToSentTable.isEmpty()) {
			// serialize the event in a file.
			PersistenceWriteProxy proxy = null;
			try {
				proxy = PersistenceWriteProxy.getProxy(ievtPersistenceFile);
				if (proxy != null) {
					if (logger.isLoggable(Level.FINEST)){
						logger.log(Level.FINEST, "Try to save event");
					}
					IEventPersistenceElement element = 
						new IEventPersistenceElement(event, failedToSentTable);
					proxy.serialize(element);
					// The proxy is nulled after release so the finally block does not release it a
					// second time. The finally still releases it when serialize throws. Exceptions
					// other than IOException propagate after that release.
					proxy.releaseProxy();
					proxy = null;
					if (logger.isLoggable(Level.FINEST)){
						logger.log(Level.FINEST, "End to save event");
					}
				}
			} catch (IOException e) {
				logger.log(Level.WARNING, "Failed to save event that got management servers not recieving it.\n" + e.getMessage());
			} finally {
				if (proxy != null) {
					proxy.releaseProxy();
					proxy = null;
				}
			}
		}
		
		if (logger.isLoggable(Level.FINEST)){
			logger.log(Level.FINEST, "End to send event");
		}
		return sentTable;
	}

	/**
	 * Gets path and name for the file used to persist interrupted events.
	 * 
	 * @return The path and file name.
	 */
	public String getEventPersistenceFileName() {
		return ievtPersistenceFile;
	}
	
	/**
	 * Sends an event to te specified servers.
	 * 
	 * @param event
	 *            The event to send
	 * @param serverUIDList 
	 *            The UID list of the servers to send the event.
	 * @return The UIDs of the servers that received the event or are no longer known.
	 */
	public List<String> sendEvent4(IEvent2 event, List<String> serverUIDList) {

		// The flow is the same as sendEvent3, but only the given UIDs are tried, in list order,
		// and failures are not saved again.
		if (logger.isLoggable(Level.FINEST)){
			logger.log(Level.FINEST, "Start to resend event\n" + getEventText(event));
		}
		if (event == null) {
			logger.log(Level.WARNING, "Event is null, nothing to do");
			return new ArrayList<String>();
		}
		
		List<String> sentTable = new ArrayList<String>();

		// With no known servers, the result is empty, so a caller cannot tell these UIDs apart
		// from ones that were not delivered.
		List<String> servers = CoreAgentPlugin.getDefault().getManagementServers();
		if (servers == null || servers.isEmpty()) {
			// No where to send the event
			logger.log(Level.WARNING, "No mgmt servers to send event to");
			return sentTable;
		}
		
		// A null or empty UID list returns an empty result without contacting any server.
		if (serverUIDList == null || serverUIDList.isEmpty()) {
			logger.log(Level.WARNING, "Server list is null, nothing to do");
			return sentTable;
		}
		if (logger.isLoggable(Level.FINEST)){
			logger.log(Level.FINEST, "serverUIDList is " + serverUIDList);
		}
		
		List<String> failedServers = new ArrayList<String>();
		long originalMEID = event.getMEID();
		Map<String, String> meidTable = new Hashtable();
		Map<String, List<String>> serverLocListTable = new Hashtable();
		sortServerIPList(servers, serverLocListTable,meidTable);
		if (logger.isLoggable(Level.FINEST)){
			logger.log(Level.FINEST, "serverLocListTable is " + serverLocListTable.keySet());
		}
		for(String serverUID : serverUIDList){
			if (sentTable.contains(serverUID)) {
				continue;
			}
			// A UID missing from the current server list is added to the result as if sent, so a
			// caller working from the result can stop retrying it.
			if (!serverLocListTable.keySet().contains(serverUID)) {
				logger.log(Level.WARNING, "Can not find mgmt server with UID " + serverUID);
				sentTable.add(serverUID);
				continue;
			}
			List<String> serverLocList = serverLocListTable.get(serverUID);
			if (logger.isLoggable(Level.FINEST)){
				logger.log(Level.FINEST, "serverLocList is " + serverLocList);
			}
			 
			long oid = 0;
			String oidstring = meidTable.get(serverUID);
			oid = new Long(oidstring).longValue();

			// As in sendEvent3, the comparison uses the MEID captured before the loop. Each target
			// therefore gets its own MEID when the original was 0 or -1.
			if (originalMEID == 0 || originalMEID == -1){
				event.setMEID(oid);
			}
			// To find the reachable server.
			boolean isReachableServer = false;
			// Reachability is handled as in sendEvent3: a batch check applies only above two
			// locations, and otherwise each location gets a socket test.
			if (serverLocList.size() > 2) {
				List<String> reachableServerList = CoreAgent.getReachableServerLocList(serverLocList);
				if (logger.isLoggable(Level.FINEST)){
					logger.log(Level.FINEST, "reachableServerList is " + reachableServerList);
				}
				if (reachableServerList != null && reachableServerList.size() > 0) {
					List<String> failedTemp = new ArrayList();
					failedTemp.addAll(serverLocList);
					failedTemp.removeAll(reachableServerList);
					failedServers.addAll(failedTemp);
					serverLocList.retainAll(reachableServerList);
					isReachableServer = true;
				} else {
					// With socket testing turned off, a server without reachable
					// locations is skipped.
					if (!testReachableServer) {
						failedServers.addAll(serverLocList);
						if (logger.isLoggable(Level.FINEST)){
							logger.log(Level.FINEST, "All of servers are not reachable for UID " + serverUID);
						}
						continue;
					}
				}
				if (logger.isLoggable(Level.FINEST)){
					logger.log(Level.FINEST, "failedServers are " + failedServers);
				}
			}
			
			for (String tmpServer : serverLocList) {
				if (logger.isLoggable(Level.FINEST)){
					logger.log(Level.FINEST, "tmpServer is " + tmpServer);
				}
				StringTokenizer st = new StringTokenizer(tmpServer, "@");
				String urlloc = st.nextToken();
				URL url;
				String serverAddress;
				int serverPort;
				try {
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
				
				if (!isReachableServer) {
					try {
						boolean reachable = CoreAgent.isReachable(InetAddress.getByName(serverAddress), serverPort);
						if (!reachable) {
							failedServers.add(tmpServer);
							if (logger.isLoggable(Level.FINE)){
								logger.log(Level.FINE, "Server " + serverAddress + " is not reachable currently");
							}
							continue;
						}
					} catch (UnknownHostException uhe){
						logger.log(Level.WARNING, "Unknow server address: " + serverAddress);
						continue;
					}
				}
				if (logger.isLoggable(Level.INFO)){
					logger.log(Level.INFO, "Initializing event client for " + url.toString());
				}
				
				// Send the event
				boolean worked = false;
				PooledWSProxy wsProxy = null;

				ICasEventClient clientService = null;
				try {
					SocketFactory sf = CoreAgentPlugin.getSSLSocketFactory();

					// Call the event service.
					
					if (logger.isLoggable(Level.INFO)) {
						logger.log(Level.INFO, "Initializing web service factory");
						logger.log(Level.INFO, "Sending event to!! " + url.toString());
					}
					String serviceName = ICasEventClient.class.getName();
					String wsdlString = WSProxyPoolUtil.getWSDLURLString(serverAddress,serverPort,serviceName);
					URI wsdlUri = new URI(wsdlString);
					AgentWSProxyKey key = new AgentWSProxyKey(wsdlUri, ICasEventClient.class,
							sf, null);

					wsProxy = (PooledWSProxy)WSProxyPoolUtil.borrowProxy(key);
					if (wsProxy != null) {
						clientService = (ICasEventClient)wsProxy.getProxy();
					}
						if (clientService == null) {
							logger.log(Level.WARNING, "Event Service is null");
							continue;
						}
						try {
							if (logger.isLoggable(Level.INFO))
								logger.log(Level.INFO, "Got event service");
							
							// A reply naming another UID is recorded as sent, the same as in
							// sendEvent3. That UID is then skipped if it appears later in
							// serverUIDList.
							String sentServerUID = clientService.sendEvent3(event);
							if (sentServerUID != null && sentServerUID.equals(serverUID)) {
								sentTable.add(serverUID);
								worked =true;
							} else {
								if ((sentServerUID != null) && !(sentServerUID.equals(""))){
									sentTable.add(sentServerUID);
								}
								worked = false;
							}
							
							if (logger.isLoggable(Level.INFO)) {
								logger.log(Level.INFO, "Sending event\n"
										+ event.toString());
								logger.log(Level.INFO, "Event Worked? " + worked);
							}
							if (worked) {
								break;
							} 
						} catch (Exception e) {
							logger.log(Level.WARNING, "Could not send event");
							logger.throwing(CLASSNAME, "sendPing", e);
						}
				} catch (Exception ex) {
					logger.log(Level.WARNING, "Could not send event to mgmt server " + serverAddress);
				} finally {
					if (wsProxy != null) {
						try {
							WSProxyPoolUtil.returnProxy(wsProxy);
						} catch (Exception ex) {
							// it's ok if we get an exception here
							logger.log(Level.WARNING, "Failed to return cached proxy: " + ex.toString());
						}
					}
				}
			}
		}
		// Unreachable locations are reported here just as in sendEvent3. Unlike sendEvent3, UIDs
		// still not delivered are not written to the persistence file.
		CoreAgent.instance().rearrangeManagementServersList(failedServers);
		if (logger.isLoggable(Level.FINEST)){
			logger.log(Level.FINEST, "failedServers is " + failedServers);
			logger.log(Level.FINEST, "sentTable is " + sentTable);
			logger.log(Level.FINEST, "End to resend event");
		}
		
		return sentTable;
	}
	
	/**
	 * Build an event to send on startup or shutdown.
	 * 
	 * @param state true = on startup, false = on shutdown
	 * @return The event to send
	 */
	private IEvent2 getDefaultEvent(boolean state) {
		// Startup and shutdown events differ only in condition value, severity and text key. Both
		// use mode 1, the category and component type constants, and MEID 0, so sendEvent3 fills
		// in each server's MEID.
		String[] categories = COMP_CAT;
		String comptype = COMP_TYPE_AGENT;
		String condtype = COND_TYPE_OPERATIONAL_CONDITION;
		String condval = null;
		String sender = null;
		try {
			// The sender is the local host name. It stays null when the local host cannot be
			// resolved.
			InetAddress localmachine = InetAddress.getLocalHost();
			sender = localmachine.getHostName();
		} catch (UnknownHostException uhe) {
			sender = null;
		}
		
		IEvent2 genevent = null;
		// On startup
		if (state) {
			// Here the text is a resource key rather than display text. The bundle name is passed
			// so the key can be looked up in SYSTEM_RESOURCES_BUNDLENAME.
			condval = COND_VALUE_STARTED;
			genevent = new MyEvent(null, null, categories, comptype, null, condtype, condval,
					(short) 4, 1,
					CAS_STARTUP_KEY, SYSTEM_RESOURCES_BUNDLENAME,
					0L, null, null,
					0L, sender, new Date());
		} else { // On shutdown
			condval = COND_VALUE_STOPPED;
			genevent = new MyEvent(null, null, categories, comptype, null, condtype, condval,
					(short) 3, 1,
					CAS_SHUTDOWN_KEY, SYSTEM_RESOURCES_BUNDLENAME,
					0L, null, null,
					0L, sender, new Date());
		}
		return genevent;
	}
	
	/**
	 * This is an inner class, so every instance refers to its enclosing CoreAgentEvent.
	 * Serializing a MyEvent, as the persistence step does, therefore also writes that enclosing
	 * object, which is itself Serializable.
	 */
	class MyEvent implements IEvent2, Serializable {

    private static final long serialVersionUID = 1070550241462612801L;

		String family = null;
		
		String[] qualifiers = null;
		
		String[] categories = null;
		
		String comptype = null;
		
		String componentinstance = null;
		
		String condtype = null;
		
		String condval = null;
		
		short severity = 0;
		
		int mode = 0;
		
		String text = null;
		
		long meid = 0L;
		
		List<String> variables = new Vector<String>();
		
		List<IEventDetail> details = new Vector<IEventDetail>();
		
		String bundle = null;
				
		long groupid = 0L;
		
		String sender = null;
		
		Date genDate = null;
		
		public MyEvent(String infamily, String[] inqualifiers, String[] incategories, String incomptype,
				String incomponentinstance, String incondtype, String incondval, 
				short inseverity, int inmode, String intext, String inbundle,
				long inmeid, List<String> invariables, 
				List<IEventDetail> indetails,
				long ingroupid, String insender,
				Date indate) {
			// The constructor stores the caller's arrays and lists directly, without copying them.
			family = infamily;
			qualifiers = inqualifiers;
			
			categories = incategories;
			comptype = incomptype;
			componentinstance = incomponentinstance;
			condtype = incondtype;
			condval = incondval;
			severity = inseverity;
			mode = inmode;
			text = intext;
			bundle = inbundle;
			meid = inmeid;
			variables = invariables;
			details = indetails;
			groupid = ingroupid;
			sender = insender;
			genDate = indate;
			
			// Null details or variables are replaced with empty Vectors so the getters never
			// return null.
			if (details == null){
				details = new Vector<IEventDetail>();
			}
			
			if (variables == null) {
				variables = new Vector<String>();
			}
			//Set the variables for backward compatibility
		    setLegacyVars(categories, comptype);
		    
		}
		
	    /**
	     * Family becomes the first category when present. Qualifiers become the remaining
	     * categories followed by comptype. Example: categories [A, B, C] with comptype T give
	     * qualifiers of length 3 filled as B, C, then T in the last slot. A single category, a
	     * null second category or null categories give just [T].
	     */
	    private void setLegacyVars(String[] cats, String comptype) {
	        if(cats != null && cats[0] != null) {
	            this.family = cats[0];
	        }
	        // Construct the family and qualifiers from the composite category
	        String[] qualifiers = null;
      // The array has the same length as cats because dropping the first category and appending
      // comptype leaves the count unchanged.
      if ((cats != null) && (cats.length > 1) && (cats[1] != null)) {
          qualifiers = new String[cats.length];
          for (int i = 1; i < cats.length; i++) {
              qualifiers[i-1] = cats[i];
          }
          qualifiers[qualifiers.length -1 ] = comptype;
      } else {
          qualifiers = new String[1];
          qualifiers[0] = comptype;
      }
      this.qualifiers = qualifiers;
	    }
		
		public long getGroupId() {
			return groupid;
		}
		
		public String getTextBundleName() {
			return bundle;
		}
		
		public String getFamily() {
			return family;
		}
		
		public String getFamily(Locale inlocale) {
			return null;
		}
		
		public String[] getQualifiers() {
			return qualifiers;
		}
		
		public String[] getQualifiers(Locale inlocale) {
			return null;
		}
		
		public String[] getComponentCategory() {
			return categories;
		}
		
		public String[] getComponentCategory(Locale inlocale) {
			return null;
		}
		
		public String getComponentType() {
			return comptype;
		}
		
		public String getComponentType(Locale inlocale) {
			return null;
		}
		
		public String getComponentInstance() {
			return componentinstance;
		}
		
		public String getComponentInstance(Locale inlocale) {
			return null;
		}
		
		public long getEventLogKey() {
			return 0L;
		}
		
		public IEventDescriptor getEventDescriptor() {
			return null;
		}
		
		public String getConditionType() {
			return condtype;
		}
		
		public String getConditionValue() {
			return condval;
		}
		
		public short getSeverity() {
			return severity;
		}
		
		public int getMode() {
			return mode;
		}
		
		/**
		 * The flags are the same value as the mode.
		 */
		public int getFlags() {
			return mode;
		}
		
		public long getMEID() {
			return meid;
		}
		
		 /**
		  * Returns the new value. sendEvent3 and sendEvent4 call this for each target server when
		  * the original MEID was unset.
		  */
		 public long setMEID(long id){
		  meid = id;
		  return meid;
		}
		
		
		public String getTextTemplate() {
			return text;
		}
		
		public List<String> getTextSubstitutionVariables() {
			return variables;
		}
		
		/**
		 * getText and getTextTemplate return the same string, which for default events is a
		 * resource key.
		 */
		public String getText() {
			return text;
		}
		
		public Date getGeneratedDate() {
			return genDate;
		}
		
		public Date getReceivedDate() {
			return null;
		}
		
		public String getSender() {
			return sender;
		}
		
		public List<IEventDetail> getDetails() {
			return details;
		}
		
		public int getRepeatCount() {
			return 0;
		}
	}
	
	/**
	 * Groups management server locations by server UID and records
	 * the MEID of each server.
	 * 
	 * @param servers
	 *            The server locations to group.
	 * @param ipList
	 *            Receives the locations of each server UID.
	 * @param meidList
	 *            Receives the MEID of each server UID.
	 */
	private void sortServerIPList(List<String> servers, 
			Map<String,List<String>> ipList, Map<String,String> meidList) {
		// Get the MEID for each server
		for (String tmpServer : servers) {
			// Each entry splits on '@' into a URL, an MEID and a UID, in that order. Tokens after
			// the third are ignored.
			StringTokenizer st = new StringTokenizer(tmpServer, "@");
			st.nextToken();
			String MEID = st.nextToken();
			String serverUID = st.nextToken();
			// Entries sharing a UID collect in one LinkedList in input order. Example: h1 and h2
			// both ending in @11@U1 produce U1 mapped to [h1 entry, h2 entry].
			List<String> tmpList = ipList.get(serverUID);
			if (tmpList == null) {
				tmpList = new LinkedList<String>();
			}
			tmpList.add(tmpServer);
			// For a repeated UID, the MEID from the last entry overwrites earlier ones.
			meidList.put(serverUID, MEID);
			ipList.put(serverUID, tmpList);
		}
	}
	
	/**
	 * Gets the variable pieces of an event in a String.
	 * 
	 * @param event
	 *            The event to get.
	 * 
	 * @return Variable parts of the event in a String.
	 */
	private String getEventText(IEvent2 event){
		// Returns null for a null event or when building the text throws. A null generated date,
		// for example, throws here and is caught below.
		String eventText = null;
		if (event != null) {
			try {
				// Array fields print through the default Object.toString, which shows a type and
				// hash code, not the elements.
				eventText = event.toString()
						+ "\n"
						+ "Family = "
						+ event.getFamily()
						+ "\n"
						+ "Qualifiers = "
						+ event.getQualifiers()
						+ "\n"
						+ "ComponentCategory = "
						+ event.getComponentCategory()
						+ "\n"
						+ "ComponentType = "
						+ event.getComponentType()
						+ "\n"
						+ "ComponentInstance = "
						+ event.getComponentInstance()
						+ "\n"
						+ "ConditionType = "
						+ event.getConditionType()
						+ "\n"
						+ "ConditionValue = "
						+ event.getConditionValue()
						+ "\n"
						+ "Severity = "
						+ event.getSeverity()
						+ "\n"
						+ "Mode = "
						+ event.getMode()
						+ "\n"
						+ "Text = "
						+ event.getText()
						+ "\n"
						+ "MEID = "
						+ event.getMEID()
						+ "\n"
						+ "TextSubstitutionVariables = "
						+ event.getTextSubstitutionVariables()
						+ "\n"
						+ "Sender = "
						+ event.getSender()
						+ "\n"
						+ "GeneratedDate = "
						+ event.getGeneratedDate().toString()
						+ "\n";
			} catch (Exception e) {
				logger.log(Level.WARNING, "Could not get event text: " + e.toString());
			}
		}

		return eventText;
	}
	
  /**
   * Builds the event service WSDL location for a server.
   */
  private String getURL(String server) {
    StringBuffer buffer = new StringBuffer();
    buffer.append(server.trim());
    buffer.append(eventWSDL);
    return buffer.toString();
  }
	
	/**
	 * Sends the startup event.
	 *
	 */
  
  public void sendStartupEvent() {
    // Both default events go through sendEvent3, so any server that misses one gets it saved to
    // the persistence file.
    sendEvent3(getDefaultEvent(true));
  }
  
  public void sendShutdownEvent() {
    sendEvent3(getDefaultEvent(false));
  }

  /**
   * The type object is built on first use and the same instance is returned after that.
   */
  public IEventType getEventType() {
    if(eventType == null) {
        eventType = new MyEventType();
    }
    return eventType;
  }
  
  /**
   * Describes the agent event type: the fixed category and component type for both locale
   * variants, null family and qualifiers, and a single condition type.
   */
  public class MyEventType implements IEventType, Serializable {

      private static final long serialVersionUID = 2676963212264091323L;
    
      /**
       * This is filled once, on the first getConditionTypes call.
       */
      private ArrayList<IEventConditionType> condType = null;
      
      public boolean correlateInstance() {
        return false;
      }
      

      /**
       * Returns a one-element list holding the operational condition type. The same list instance
       * is returned on every call.
       */
      public List<IEventConditionType> getConditionTypes() {
        if(condType == null) {
            condType = new ArrayList<IEventConditionType>(); 
            condType.add(new MyEventConditionType());
        }
        return condType;
      }
      

      public String getDescription(Locale inlocale) {
        return null;
      }

      public IEventTypeDetail getDetails() {
        return null;
      }
      

      public ResourceBundle getResourceBundle() {
        return null;
      }
      

      public int[] getSeverities() {
        return null;
      }
      

      /**
       * The shared COMP_CAT array is returned, not a copy.
       */
      public String[] getComponentCategory() {
          return COMP_CAT;
      }
      

      public String[] getComponentCategory(Locale inlocale) {
        return COMP_CAT;
      }
      

      public String getComponentInstance() {
        return null;
      }
      

      public String getComponentInstance(Locale inlocale) {
        return null;
      }
      

      public String getComponentType() {
          return COMP_TYPE_AGENT;
      }
      

      public String getComponentType(Locale inlocale) {
          return COMP_TYPE_AGENT;
      }
      

      public String getFamily() {
          return null;
      }
      

      public String getFamily(Locale inlocale) {
          return null;
      }
      

      public String[] getQualifiers() {
        return null;
      }
      

      public String[] getQualifiers(Locale inlocale) {
        return null;
      }
      
  }// Class MyEventType  
  
  /**
   * The operational condition type. Its label is the raw condition type string, whatever the
   * locale.
   */
  public class MyEventConditionType implements IEventConditionType, Serializable{

      private static final long serialVersionUID = 1559644290307093497L;
      
      /**
       * This is filled on the first getValues call with the Started and Stopped values.
       */
      List<IEventConditionValue> conditionValues = null;
      
      @Override
      public String getConditionType() {
          return COND_TYPE_OPERATIONAL_CONDITION;
      }
      

      @Override
      public String getLabel(Locale inLocale) {
        return COND_TYPE_OPERATIONAL_CONDITION;
      }
      

      /**
       * The list is built once, Started first and then Stopped, and the same list is returned
       * after that.
       */
      @Override
      public List<IEventConditionValue> getValues() {
        if(conditionValues == null ) {
            conditionValues = new ArrayList<IEventConditionValue>();
            conditionValues.add(new MyEventConditionValueStarted());
            conditionValues.add(new MyEventConditionValueStopped());
        }
        return conditionValues;
      }
      
  }

  /**
   * Condition value for a started agent. Its label is the raw value string for every locale.
   */
  public class MyEventConditionValueStarted implements IEventConditionValue, Serializable{

      private static final long serialVersionUID = 1172755898820019044L;

      @Override
      public String getConditionValue() {
          return COND_VALUE_STARTED;
      }
      

      @Override
      public String getLabel(Locale locale) {
          return COND_VALUE_STARTED;
      }
      

      @Override
      public int getMode() {
          return 0;
      }
      

      /**
       * A fixed severity of 3 with mode 0, whatever the event's own values.
       */
      @Override
      public int getSeverity() {
          return 3;
      }
      
  }// Class MyEventConditionValueStarted
  
  /**
   * Condition value for a stopped agent, with the same fixed mode 0 and severity 3 as the Started
   * value.
   */
  public class MyEventConditionValueStopped implements IEventConditionValue, Serializable{

      private static final long serialVersionUID = 189062178558895780L;

      @Override
      public String getConditionValue() {
          return COND_VALUE_STOPPED;
      }
      

      @Override
      public String getLabel(Locale locale) {
          return COND_VALUE_STOPPED;
      }
      

      @Override
      public int getMode() {
          return 0;
      }
      

      @Override
      public int getSeverity() {
          return 3;
      }
  }// Class MyEventConditionValueStopped
	
}
