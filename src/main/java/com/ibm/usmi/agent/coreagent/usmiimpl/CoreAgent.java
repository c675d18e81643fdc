/*
 * Acts as a process-wide singleton agent that answers property queries about the local machine and
 * keeps management server entries, each tagged GOOD or BAD by a connect test, saved with the lite
 * query interval in a data file under the bundle root. initialize loads that file, then starts a
 * timer task that runs query on a fixed attribute set and pings the server when the result
 * changes. query draws on Java network APIs, a per-OS native property handler, Windows commands
 * and registered query extensions. Watched configuration changes trigger SLP readvertising, and
 * refreshAgentCache makes the next query reload the property handlers.
 */
package com.ibm.usmi.agent.coreagent.usmiimpl;

import com.ibm.lwi.security.exceptions.RoleMappingException;
import com.ibm.lwi.security.interfaces.IRoleMapRepository;
import com.ibm.lwi.security.rolemap.RoleMapRepository;
import com.ibm.sysmgmt.core.runtime.SystemEnvironment;
import com.ibm.sysmgmt.core.runtime.SystemRuntime;
import com.ibm.sysmgmt.core.runtime.SystemRuntimeException;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionStatus;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IpAddrUtil;
import com.ibm.sysmgmt.utils.PropertyHintList;
import com.ibm.tivoli.cas.agent.configuration.CompositeConfigurationEvent;
import com.ibm.tivoli.cas.agent.configuration.ConfigurationEvent;
import com.ibm.tivoli.cas.agent.configuration.ConfigurationListener;
import com.ibm.usmi.agent.coreagent.ICoreAgent;
import com.ibm.usmi.agent.coreagent.ICoreAgentNativeProperties;
import com.ibm.usmi.agent.coreagent.ICoreAgentQuery;
import com.ibm.usmi.agent.coreagent.usmiimpl.helper.LocalCIMRequest;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryStatusListener;
import com.ibm.usmi.systems.ISystemsMEPConstants;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.Socket;
import java.net.SocketException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.channels.Channel;
import java.nio.channels.SelectionKey;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.nio.channels.UnresolvedAddressException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Dictionary;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.Locale;

import javax.net.SocketFactory;

import org.eclipse.core.runtime.Platform;
import org.osgi.framework.Bundle;

@Copyright(

   "\n\nLicensed Materials - Property of IBM\n\n" + 
   "(C) Copyright IBM Corp. 2006, 2012 All Rights Reserved.\n\n" +
   "US Government Users Restricted Rights - Use, duplication or\n" +
   "disclosure restricted by GSA ADP Schedule Contract with\n" +
   "IBM Corp.\n\n\n" )

public class CoreAgent implements ICoreAgent, ConfigurationListener {

    /**
     * OS family labels: getOSType returns WINDOWS, LINUX or AIX for those systems, and
     * getFreespace and parseScriptOutput branch on the returned label.
     */
    public static final String WINDOWS = "windows";
    
    public static final String OS400   = "os/400";

    public static final String LINUX   = "linux";
    
    public static final String AIX     = "aix";

    /**
     * Built during class initialization, before logger and the static sets below are assigned, so
     * the constructor must not touch any of them.
     */
    private static final CoreAgent self = new CoreAgent();
    static Logger logger = Logger.getLogger("com.ibm.usmi.agent.coreagent.usmiimpl");
    public static final String CORE_AGENT_NAME = "Core Agent Test Method";

    /**
     * Placeholder reported under MACAddress when ipconfig yields no address or fails, and on other
     * systems when no native property handler is available.
     */
    public static final String NULL_MAC_ADDR = "000000000000";
    public static final String NULL_IP_ADDR = "0.0.0.0";
    public static final String UNKNOWN_HOST = "000000000000";
    /**
     * Windows command whose output parseCmdOutputForMacAddrs scans for adapter addresses.
     */
    private static final String IP_CFG_CMD = "ipconfig -all";
    private static final String AGENT_VERSION = "1.7";
    /**
     * Reported as is for the AgentDate key.
     */
    private static final String AGENT_DATE = "1/5/07"; 
    private static final String Label_Value_Delimiter = ":";
    private static final String Mac_Addr_Delimiter = "-";
    /**
     * Set once by the constructor; it selects the MAC address source in query, enables the
     * VBScript address step, and picks the script path in migrate.
     */
    private Boolean isWindowsOS = true;
    private List<String> servers = new ArrayList<String>();
    /**
     * The data file holds two property lines, ManagementServers=e1,e2, and LiteQueryInterval=n,
     * which serializeAgentData writes and deserializeAgentData reads back through Properties.
     */
    private static final String DATAFILE = "coreagent.dat";
    private static final String MGMT_SERVER_KEY = "ManagementServers";
    private static final String LITE_QUERY_KEY = "LiteQueryInterval";
    private static final String PLUGIN_ID = "com.ibm.usmi.agent.coreagent.usmiimpl";
	
    public static final String CLASSNAME = ICoreAgent.class.getName();

    /**
     * System property read by getInstallDirectory.
     */
    public static final String INSTALL_DIR_PROPERTY = "com.ibm.lwi.installArea";
    public static final String LWI_ADMIN_ROLE = "adminRole";
    
    public static final int DEFAULT_LITE_QUERY_INTERVAL = 3000000; // 50 minutes 
    
    private Timer liteQueryTimer = null;
    /**
     * Period in ms of the timer task. A value of 0 starts no timer in initialize or
     * setLiteQueryInterval. It is overwritten from the data file and by a changed Ping attribute
     * in a query.
     */
    private long liteQueryInterval = DEFAULT_LITE_QUERY_INTERVAL;
    
    private static final int DEFAULT_TEST_REACHABLE_TIMEOUT = 5000; // 5 seconds
    /**
     * Connect timeout in ms for isReachable, and the wait of each select call in
     * getReachableServerLocList. The static block may replace it from the serverReachableTimeout
     * system property.
     */
    private static int testReachableTimeout = DEFAULT_TEST_REACHABLE_TIMEOUT;
    
    /**
     * Start of the latest timer run, set by AgentLiteQueryTask before it queries.
     * setLiteQueryInterval uses it to keep the next run in step when the period changes.
     */
    private long lastQueryTimestamp = System.currentTimeMillis(); // when we started the agent, really
    
    // Information for the Lite Agent Management Software, computed once and for all 
    private String[] liteAgentMgmtSoftwareInfo = null;
    
    /**
     * Last property list successfully pinged to the server. It stays null until the first send, so
     * the first timer run always pings.
     */
    private PropertyHintList lastPropertyList = null;
    
    /**
     * Becomes true on the first migrate call and is never reset, so every later migrate request in
     * the same process is ignored.
     */
    private static AtomicBoolean migrated = new AtomicBoolean();
    
    /**
     * Configuration keys whose change triggers readvertiseSLP; the static block fills it.
     */
    private static final Set<String> observedConfiguration = 
        Collections.synchronizedSet(new HashSet<String>());
    
    /**
     * Receives the local host address on every IPv4Address query; entries accumulate and nothing
     * here removes them.
     */
    private static final Set<String> allipaddresses = 
    	Collections.synchronizedSet(new HashSet<String>());
    
    
    static {
        // Only these four keys count as important to the two isEventImportant methods.
        observedConfiguration.add("ep.port");
        observedConfiguration.add("agent.version");
        observedConfiguration.add("unmanagedAgent");
        observedConfiguration.add("CatalogueService.Host");
        
		try {
			// An empty value is ignored, and a value that is not an integer is logged and leaves
			// the 5000 ms default.
			String timeoutProp = System.getProperty("serverReachableTimeout");
			if (timeoutProp != null && timeoutProp.length() > 0) {
				testReachableTimeout = Integer.parseInt(timeoutProp);
			}
		} catch (NumberFormatException nfe) {
			if (logger.isLoggable(Level.INFO))
				logger.log(Level.INFO, "Invalid serverReachableTimeout value set, use default 5s");
			;
		}

    }

    private CoreAgent() 
    {
    	// Upper-cased with Locale.ROOT so the substring test does not depend on the default
    	// locale; any os.name containing WIN counts as Windows.
    	String osName = System.getProperty("os.name").toUpperCase(Locale.ROOT);
    	if (osName.contains("WIN"))
    		this.isWindowsOS = true;
    	else 
    		this.isWindowsOS = false;
    }

    private boolean isEventImportant(CompositeConfigurationEvent compositeEvent) {
        // Returns true at the first event that carries a watched key; an empty composite returns
        // false.
        Iterator<ConfigurationEvent> iter = compositeEvent.getEvents().iterator();
        ConfigurationEvent event = null;
        while (iter.hasNext()) {
            event = iter.next();
            if (observedConfiguration.contains(event.getPropertyKey())) 
                return true;
        }
        
        return false;
    }
    
    private boolean isEventImportant(ConfigurationEvent event) {
        return (observedConfiguration.contains(event.getPropertyKey()));
    }
    
    /** Here we reeadvertise on changes in configuration */
    public void configurationChanged(ConfigurationEvent event) {
        // Readvertises only when the changed key is one of observedConfiguration.
        if (!isEventImportant(event))
            return;
        
        readvertiseSLP();
    }

    /**
     * 
     * Method is called on changes of more than one parameter
     * 
     */
    public void configurationChanged(CompositeConfigurationEvent event) {
        if (!isEventImportant(event))
            return;
        
        readvertiseSLP();
    }
    
    public static CoreAgent instance() {
        return self;
    }

    public void initialize() {
        if (logger.isLoggable(Level.FINEST)) 
            logger.log(Level.FINEST, "Initializing ICoreAgent");
        // Loads servers and the interval before scheduling, because the timer period comes from
        // the data file. An existing timer is cancelled first, so calling initialize again still
        // leaves a single timer.
        deserializeAgentData();
        if (liteQueryTimer != null) 
            liteQueryTimer.cancel();
        if (this.liteQueryInterval != 0) {
        	liteQueryTimer = new Timer();
        	// An initial delay of 0 runs the first query at once and then every liteQueryInterval
        	// ms, on the Timer's own thread.
        	liteQueryTimer.schedule(new AgentLiteQueryTask(), 0, liteQueryInterval);
        } else
        	logger.log(Level.INFO, "liteQueryInterval : 0");
    }

    public void shutdown() {
        if (logger.isLoggable(Level.FINEST))
            logger.log(Level.FINEST, "Shutting down ICoreAgent");
        // Cancelling ends the timer thread. The field still refers to the cancelled timer until
        // initialize or setLiteQueryInterval replaces it.
        if (liteQueryTimer != null)
            liteQueryTimer.cancel();
    }

    public String getName() {
        return CORE_AGENT_NAME;
    }

    public static boolean isReachable(InetAddress inetAddr, int port) 
    {
        boolean reachable = false;
        try
        {
            // Opens and closes a plain TCP connection within testReachableTimeout. Any
            // IOException, including a timeout or a refused connection, yields false and a
            // warning.
            Socket s = new Socket();
            s.connect(new InetSocketAddress(inetAddr, port), testReachableTimeout);
            s.close();
            if (logger.isLoggable(Level.FINE))
            	logger.log(Level.FINE, "Able to connect to " + inetAddr);
            reachable = true;
        } catch (IOException ioe) {
        	logger.log(Level.WARNING, "Could not connect to " + inetAddr);
        }
        return reachable;
    }

    private String checkAndModify(String server)
    {
        boolean isCIMSubscription = false;
        String tmpServer = server;
        try 
        {
            if (server.endsWith("@CIMSUB"))
            {
                isCIMSubscription = true;
                tmpServer = server.substring(0, server.indexOf("@CIMSUB"));
            }
            // Tokenizes the original string, so the first token is the URL whether or not @CIMSUB
            // was present.
            StringTokenizer st = new StringTokenizer(server, "@");
            String urlloc = (String)st.nextElement();
            URI uri = new URI(urlloc);
			String host = uri.getHost();
            InetAddress hostinetaddress = InetAddress.getByName(host);
            int port = uri.getPort();
            if (isReachable(hostinetaddress,port))
            {
            	if (isCIMSubscription) {
            		tmpServer += "@" + "GOOD" + "@CIMSUB"; 
            	}
            	else
            		tmpServer += "@" + "GOOD";
            }
            else 
            {
            	if (isCIMSubscription) {
            		tmpServer += "@" + "BAD" + "@CIMSUB"; 
            	}
            	else
            		tmpServer += "@" + "BAD";
            }
            return tmpServer;
        }
        catch (URISyntaxException e)
        {
            if (logger.isLoggable(Level.FINEST))
            	logger.log(Level.FINEST, "Server URL is invalid : " + server);
            return null;
        }
        catch (UnknownHostException uhe)
        {
            if (logger.isLoggable(Level.FINEST))
            	logger.log(Level.FINEST, "Unknown host exception : " + server);
            return null;
        }
    }


	// server entries have the form url@meid@uid@status
	private void checkDuplicateAndAdd(String serverURL, Set<String> removedTable) {
		// The third @-token is the UID. The first entry of a batch for a UID removes every cached
		// entry with that UID and records the UID in removedTable. Later entries with the same UID
		// in that batch are only appended, so a batch replaces old entries per UID but keeps all
		// of its own. Example: cache [A@M@U1@GOOD] with batch [B@M@U1@GOOD, C@M@U1@BAD] ends as
		// [B..., C...]. Fewer than three tokens logs a warning and adds nothing.
		StringTokenizer st = new StringTokenizer(serverURL, "@");
		String newServerUID = null;
		if (st.hasMoreTokens()) {
			st.nextToken();
			if (st.hasMoreTokens()) {
				st.nextToken();
				if (st.hasMoreTokens()) {
					newServerUID = st.nextToken();
					if (removedTable.contains(newServerUID)) {
						if (logger.isLoggable(Level.FINEST)) {
							logger.log(Level.FINEST, "This server UID has already cleaned old entries: " + newServerUID);
						}
						servers.add(serverURL);
						return;
					}
				} else {
					logger.log(Level.WARNING, "Server URL is invalid : " + serverURL);
					return;
				}
			} else {
				logger.log(Level.WARNING, "Server URL is invalid : " + serverURL);
				return;
			}
		} else {
			logger.log(Level.WARNING, "Server URL is invalid : " + serverURL);
			return;
		}

		List<String> duplicatedServers = new ArrayList<String>();

		// Cached entries need at least three tokens, or nextToken throws; entries come from this
		// method or from the data file.
		for (String serverInCache : servers) {
			StringTokenizer cachedST = new StringTokenizer(serverInCache, "@");
			if (cachedST.hasMoreTokens()) {
				cachedST.nextToken();
				cachedST.nextToken();
				String cachedServerUID = cachedST.nextToken();
				if (cachedServerUID.equals(newServerUID)) {
					duplicatedServers.add(serverInCache);
				}
			}
		}

		// Matches are collected first and removed after the loop, because removing from servers
		// while iterating it would throw ConcurrentModificationException.
		servers.removeAll(duplicatedServers);

		removedTable.add(newServerUID);
		servers.add(serverURL);
	}

    public void addManagementServer(String[] serverURL)
    {
		// Scoped to one call, so duplicate UID handling starts fresh with each batch.
		Set<String> alreadyCheckedTable = new HashSet<String>();
        for (int i = 0; i < serverURL.length; i++)
        {
            String server = serverURL[i];
            if (logger.isLoggable(Level.FINEST))
                logger.log(Level.FINEST, "Adding mgmt server: " + server);
            try
            {
                // The URI is parsed only to reject a malformed URL before checkAndModify makes a
                // network connect attempt.
                StringTokenizer st = new StringTokenizer(server, "@");
                String urlloc = (String)st.nextElement();
				@SuppressWarnings("unused")
				URI uri = new URI(urlloc);
				server = checkAndModify(server);
            }
            catch (URISyntaxException e)
            {
                if (logger.isLoggable(Level.FINEST))
                	logger.log(Level.FINEST, "Server URL is invalid : " + server);
                continue;
            }
            if (server == null)
                continue;
			checkDuplicateAndAdd(server, alreadyCheckedTable);
        } 
        // Saves once after the whole batch, even when every entry was rejected.
        serializeAgentData(); 
    }
    
    public String getIPAddressForUID(String uid)
    {
        // Picks the first GOOD entry whose UID matches case-insensitively and whose host accepts a
        // connection, and returns that host. Entries that fail the connect are gathered and moved
        // to the end of servers and saved, but only when a later entry succeeds. If none connects,
        // the host of the first GOOD match is returned anyway; with no GOOD match the result is
        // null.
        String ip = null;
        List<String> unreachableServers = new ArrayList<String>();
    	
		for (int i = 0; i < servers.size(); i++) {
			String entry = servers.get(i);
			// Each entry must have at least four @-tokens, or nextElement throws
			// NoSuchElementException.
			StringTokenizer st = new StringTokenizer(entry, "@");
			String url = (String)st.nextElement();
			String meid = (String)st.nextElement();
			String uidfromentry = (String)st.nextElement();
		String goodbadugly = (String)st.nextElement();
		uidfromentry = uidfromentry.toUpperCase();
		uid = uid.toUpperCase();
			if (uidfromentry.equals(uid) && goodbadugly.equals("GOOD"))
			{
                try
                {
                    URI uri = new URI(url);
                    String serverHost = uri.getHost();
                    int serverPort = uri.getPort();
                    // Recorded before the connect test, so a fallback host exists even if every
                    // candidate is unreachable.
                    if (ip == null) {
                    	ip = serverHost;
                    }
                    if (logger.isLoggable(Level.FINEST))
                        logger.log(Level.FINEST, "start call reachable with IP " + serverHost);
                	boolean reached = isReachable(InetAddress.getByName(serverHost), serverPort);
                    if (!reached) {
                    	unreachableServers.add(entry);
                    	continue;
                    }
                    if (logger.isLoggable(Level.FINEST))
                        logger.log(Level.FINEST, "stop call reachable with IP " + serverHost);
                    rearrangeManagementServersList(unreachableServers);
                    return serverHost;
                }
                catch (URISyntaxException e)
                {
                    if (logger.isLoggable(Level.FINEST))
                        logger.log(Level.FINEST, "Server URL is invalid : " + url);
                    continue;
                } catch (UnknownHostException uhe)
                {
                	if (logger.isLoggable(Level.FINE))
                        logger.log(Level.FINE, "Unknown Server address: " + url);
                }
            }
        }

        return ip;
    }
    
    public void removeManagementServer(String serverURL)
    {
        if (logger.isLoggable(Level.FINEST))
            logger.log(Level.FINEST, "Removing mgmt server: " + serverURL);
        // The argument is split on @ and its second token is taken as the UID. Every cached entry
        // whose third token equals it, case-sensitively, is removed, and then the list is saved.
        // Example: x@U1 removes all entries whose UID is U1.
        StringTokenizer st = new StringTokenizer(serverURL, "@");
        String removeServerUID = null;
        if (st.hasMoreTokens()) {
        	st.nextToken();
			if (st.hasMoreTokens()) {
				removeServerUID = st.nextToken();
			} else {
				logger.log(Level.WARNING, "Server URL is invalid : " + serverURL);
				return;
			}
		} else {
			logger.log(Level.WARNING, "Server URL is invalid : " + serverURL);
			return;
		}

		List<String> removedServers = new ArrayList<String>();

		for (String serverInCache : servers) {
			StringTokenizer cachedST = new StringTokenizer(serverInCache, "@");
			cachedST.nextToken();
			cachedST.nextToken();
			String cachedUID = cachedST.nextToken();

			if (cachedUID.equals(removeServerUID)) {
				removedServers.add(serverInCache);
			}
		}

		servers.removeAll(removedServers);

		serializeAgentData();
        
    }
        
    public List<String> getManagementServers()
    {       
    	// The first pass maps each URL to the meid of the last entry holding that URL, because
    	// later puts overwrite earlier ones. The second pass keeps GOOD entries whose meid matches
    	// that map, so of several entries for one URL only those with the latest meid survive.
    	// Example: [u@M1@U@GOOD, u@M2@U@GOOD] returns only the M2 entry.
    	HashMap ipmeid = new HashMap();
    	for (int j = 0; j < servers.size(); j++) {
    		String serv = servers.get(j);
    		StringTokenizer st = new StringTokenizer(serv, "@");
    		String host = (String)st.nextElement();
    		String meid = (String)st.nextElement();
    		String uid = (String)st.nextElement();
    		String goodbadugly = (String)st.nextElement();
    		ipmeid.put(host, meid);
    	}
    	
    	List<String> tempservers = new ArrayList<String>();
        for (int i = 0; i < servers.size(); i++) {
            String serv = servers.get(i);
            StringTokenizer st = new StringTokenizer(serv, "@");
            String host = (String)st.nextElement();
            String meid = (String)st.nextElement();
            String uid = (String)st.nextElement();
            String goodbadugly = (String)st.nextElement();
            if (goodbadugly.equals("GOOD") && meid.equals((String)ipmeid.get(host)))
            {
                tempservers.add(serv);
                continue;
            }
        }
		// An empty result is returned as null, not as an empty list, so callers must check for
		// null.
		if (tempservers.isEmpty()) {
			return null;
		} else {
			return tempservers;
		}
	}
	
	/**
	 * Moves the failed entries to the end in their given order, keeps the relative order of the
	 * rest, and saves. Example: servers [A,B,C] with failed [A] become [B,C,A]. Null or empty
	 * input changes nothing and writes nothing.
	 */
	public void rearrangeManagementServersList(List<String> failedServerList) {
		if ((failedServerList == null) || (failedServerList.isEmpty())) {
			return;
		}

		for (String failedServer : failedServerList) {
			servers.remove(failedServer);
		}

		servers.addAll(failedServerList);

        serializeAgentData();
    }
    
    public void serializeAgentData() 
    {
        // Every entry is followed by a comma, including the last. This is harmless because
        // deserializeAgentData splits with StringTokenizer, which drops empty tokens; an entry
        // containing a comma would split into two.
        StringBuffer mgmtServers = new StringBuffer();
        mgmtServers.append(MGMT_SERVER_KEY);
        mgmtServers.append('=');
        for (Iterator i = servers.iterator(); i.hasNext(); ) 
        {
            mgmtServers.append((String)i.next());
            mgmtServers.append(',');
        }
        
        StringBuffer queryInterval = new StringBuffer();
        queryInterval.append(LITE_QUERY_KEY);
        queryInterval.append('=');
        queryInterval.append(new Long(this.liteQueryInterval).toString());
        
        if (logger.isLoggable(Level.FINEST))
            logger.log(Level.FINEST, "Serializing agent data to " + getDataFile());
        try
        {
            // The data directory must exist before FileWriter opens the file, or the open fails
            // with an IOException.
            createDataDirectory();
            PrintWriter out = new PrintWriter(new BufferedWriter(new FileWriter(getDataFile())));
            out.println(mgmtServers.toString());
            out.println(queryInterval.toString());
            out.close();
        }
        catch (IOException e)
        {
        	logger.log(Level.SEVERE, "Could not serialize management servers");
        	logger.throwing(CLASSNAME, "serializeManagementServers", e);
        }
    }
    
    public void deserializeAgentData()
    {
        // A missing or unreadable file leaves servers and the interval untouched. Entries that are
        // read are appended to the current servers list rather than replacing it.
        Properties properties = new Properties();
        String fileName = getDataFile();
        FileInputStream fis = null;

        if (logger.isLoggable(Level.FINEST))
            logger.log(Level.FINEST, "Deserializing agent data " + fileName);
        
        try 
        {
            fis = new FileInputStream(fileName);
            properties.load(fis);
            fis.close();
        }
        catch (FileNotFoundException fnfe)
        {
        	logger.log(Level.WARNING, "Could not find data file, using defaults: " + fileName);    
        	return;
        }
        catch (IOException ioe)
        {
        	logger.log(Level.WARNING, "IOException reading data file: " + fileName + ", exception " + ioe.toString());    
        	return;
        }
        if (logger.isLoggable(Level.FINEST))
            logger.log(Level.FINEST, "Server size " + servers.size());
        String mgmtServers = properties.getProperty(MGMT_SERVER_KEY);
        if (mgmtServers != null)
        {
            if (logger.isLoggable(Level.FINEST))
                logger.log(Level.FINEST, "Mgmt server string " + mgmtServers);
            StringTokenizer st = new StringTokenizer(mgmtServers, ",");
            while (st.hasMoreTokens())
                servers.add(st.nextToken());
        }
        
        String interval = properties.getProperty(LITE_QUERY_KEY);
        if (interval != null) {
        	try { 
        		// Parsed as an int, so a stored value that is not numeric or is outside int range
        		// keeps the current interval.
        		this.liteQueryInterval = Integer.valueOf(interval).intValue();
        		if (logger.isLoggable(Level.FINEST))
        			logger.log(Level.FINEST, "Lite Query interval is " + liteQueryInterval);
        	}
        	catch (NumberFormatException nfe) {
        		// do nothing, just keep the default
        	}
        }
    }
    
    public long getLiteQueryInterval() {
    	return this.liteQueryInterval;

    }
    
    public void setLiteQueryInterval(long interval) {
    	// An equal value returns at once and leaves the running timer alone.
    	if (interval == this.liteQueryInterval)
    		return;
    	
        if (logger.isLoggable(Level.FINEST))
            logger.log(Level.FINEST, "Setting ping interval to " + interval + " from " + liteQueryInterval);

    	if (liteQueryTimer != null)
            liteQueryTimer.cancel();
    	
    	//  need to calculate delay for the next ping. 
    	long nextQueryPlanned = this.lastQueryTimestamp + this.liteQueryInterval - System.currentTimeMillis();
    	
    	// nextQueryPlanned is the time left on the old schedule, so liteQueryInterval minus it is
    	// the time since the last run. The delay is the new interval minus that elapsed time,
    	// clamped at 0. Example: old interval 3,000,000 ms and 1,000,000 ms since the last run; a
    	// new 1,800,000 gives a delay of 800,000, while 600,000 gives a negative delay and the
    	// next run starts at once.
    	long delay = interval - (this.liteQueryInterval - nextQueryPlanned);
    	if (delay < 0)
    		delay = 0;

    	this.liteQueryInterval = interval;
        // Saved before rescheduling, so the new period survives a restart even when it is 0 and no
        // timer is started.
        serializeAgentData();
        
        if (logger.isLoggable(Level.FINEST))
            logger.log(Level.FINEST, "Scheduling new ping task with delay in ms " + delay);
        if (this.liteQueryInterval != 0) {
	    	liteQueryTimer = new Timer();
	    	liteQueryTimer.schedule(new AgentLiteQueryTask(), delay, liteQueryInterval);
        } else
        	logger.log(Level.INFO, "liteQueryInterval : 0");
    }
    
    public String getInstallDirectory()
    {
    	return getSystemProperty(INSTALL_DIR_PROPERTY);
    }
	
	public String getSystemProperty(String propertyName)
    {
        return System.getProperty(propertyName);
    }
    
    /**
     * Resolves the bundle root to a local file path through Platform.asLocalURL, and tries the
     * agentquery bundle when the main bundle is absent. Returns an empty string when no bundle or
     * root entry can be resolved, and callers then build paths that begin with File.separator.
     */
    private String getRootDirectory()
    {
        String path = "";
        Bundle bundle = Platform.getBundle(PLUGIN_ID);
        
        // fall back to the agent query extension bundle
        if(bundle == null){
            String extName = "com.ibm.usmi.agent.coreagent.usmiimpl.agentquery";
            bundle = Platform.getBundle(extName);
        }
        
        if (bundle != null) {
       		try {
	            URL entry = bundle.getEntry("/");
	            URL url = (entry == null) ? null : Platform.asLocalURL(entry);	           
	            if (url!=null)
	            	path = url.getPath();
			} catch (IOException e) {
				if (logger.isLoggable(Level.WARNING)) {
					logger.log(Level.WARNING, "Could not determine bundle root directory");
					e.printStackTrace();
				}
			}	
        }
        else if (logger.isLoggable(Level.WARNING))
        	logger.log(Level.WARNING, "CoreAgent.getRootDirectory: Could not resolve bundle(null) to determine root directory");
        
        return path;
    }
    
    private void createDataDirectory()
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append(getRootDirectory());
        buffer.append(File.separator);
        buffer.append("data");
        if (logger.isLoggable(Level.FINEST))
            logger.log(Level.FINEST, "Checking for directory " + buffer.toString());
        File dir = new File(buffer.toString());
        // mkdir creates only the last path element and its result is not checked, so a failure
        // shows up later when the file is opened.
        if(!dir.exists())
            dir.mkdir();        
    }
    
    /**
     * Must build the same directory as createDataDirectory, that is the root, data, and
     * coreagent.dat joined with File.separator.
     */
    private String getDataFile()
    {
        StringBuffer buffer = new StringBuffer();
        buffer.append(getRootDirectory());
        buffer.append(File.separator);
        buffer.append("data");
        buffer.append(File.separator);
        buffer.append(DATAFILE);
        return buffer.toString();
    }
    
    public PropertyHintList getSLPAttributes()
    {
        // The two arrays pair up by index, so names and type codes must keep the same length and
        // order.
        String propertyNames[] = {
                "IPv4Address", "MACAddress", "UniqueID", "SystemBoardUUID", 
                "MgmtSoftwareVendor", "CurrentTimeZone", "tivguid", "SystemRoles", "System-Name"
        };
        int propertyTypes[] = {
        		20, 20, 1, 
        		1, 1, 6, 
        		1, 20, 1
        };
        return query(new PropertyHintList(propertyNames, propertyTypes));
    }
    
    /**
     * Fills propertyList in place and returns the same object. Steps run in order: reload the
     * handlers if a refresh was requested, handle a changed Ping interval and return early, pick
     * the OS type and native handler, answer each requested key, then call every query extension
     * and fold their statuses. Unknown keys are logged and left unset.
     */
    public PropertyHintList query(PropertyHintList propertyList)
    {
        ICoreAgentNativeProperties icanp = null;

        if (logger.isLoggable(Level.FINEST))
            logger.log(Level.FINEST, "Query was called");
        if (logger.isLoggable(Level.FINEST))
            logger.log(Level.FINEST, "PropertyHintList = " + propertyList.toString());
       
        Set keys = propertyList.getAttributeIdSet();
        
        //if component reload is required need to back out current mepHandlers and start fresh
        try {
        	// acquire read lock
        	this.cacheWRLock.readLock().lock();
        	// A held read lock cannot be upgraded, so it is released before the write lock is
        	// taken. refreshCache is cleared only while the write lock is held, and the finally
        	// block releases the write lock even if reloading throws.
        	if (refreshCache) {
        		// upgrade to the write lock after releasing the read lock
        		this.cacheWRLock.readLock().unlock();
        		this.cacheWRLock.writeLock().lock();
        		CoreAgentPlugin.getDefault().retrievePropertyCollectionHandlers(refreshCache);
        		this.logger.log(Level.WARNING, "reload the extention points in CoreAgentPlugin.java successfully.");
        		// Clearing the cached lite agent info makes the fetch further down run again after
        		// the handlers are reloaded.
        		this.liteAgentMgmtSoftwareInfo = null;
        		refreshCache = false;
        	} else {
        		// release read lock
            	this.cacheWRLock.readLock().unlock();
        	}
        
        } finally {
        	if (this.cacheWRLock.isWriteLockedByCurrentThread())
        		this.cacheWRLock.writeLock().unlock();
        }
        
        
        
        // parse PropertyHintList for the case if the lite query interval changed and update 
        // accordingly the query thread
        Object liteQueryValue = propertyList.getAttributeValue("Ping");
        // Ping carries the interval in ms as a Long. A new value reschedules the timer and returns
        // the list with no other key filled; an equal value falls through to a normal query.
        if (liteQueryValue != null) {
        	Long liteQueryTime = (Long)liteQueryValue;
        	if (logger.isLoggable(Level.FINEST))
        		logger.log(Level.FINEST, "Lite Query Interval is " + liteQueryTime.longValue());

        	// make sure there is a real change in the notified lite query interval 
        	if (liteQueryTime.longValue() != this.liteQueryInterval) {
        		if (logger.isLoggable(Level.FINEST))
        			logger.log(Level.FINEST, "The lite query interval was changed");
        		// update the query thread 
        		setLiteQueryInterval(liteQueryTime.intValue());
        		return propertyList;
        	}  
        }
        
        
        // ostype stays 0 unless os.name matches one of the branches below. Most branches take the
        // value from SystemEnvironment and keep 0 when the runtime is unavailable; OS/400 and the
        // osTypeCodes[18] match use the fixed values 11 and 18.
        int ostype=0;
        String osNameProp = System.getProperty("os.name");
        osNameProp = osNameProp.toUpperCase();
        SystemEnvironment env = null;
    	try {
        	SystemRuntime runtime = SystemRuntime.getRuntime();
        	env = runtime.getEnvironment();        	
        } catch (SystemRuntimeException sre) {
            if (logger.isLoggable(Level.FINEST))
                logger.log(Level.FINEST, "Unable to get System runtime : " + sre);
        }

        if(osNameProp.indexOf("WINDOWS") != -1)
        	ostype = (env != null) ? env.getBaseOSType() : ostype;
        else if (osNameProp.contains("SLES") || osNameProp.contains("RHEL") || osNameProp.contains(ISystemsMEPConstants.osTypeCodes[36]))
	        ostype = (env != null) ? env.getBaseOSType() : ostype;
        else if (osNameProp.contains(ISystemsMEPConstants.osTypeCodes[18]))
        	ostype = 18;
        else if (osNameProp.contains(ISystemsMEPConstants.osTypeCodes[9]))
	        ostype = (env != null) ? env.getBaseOSType() : ostype;
        else if (osNameProp.contains("OS/400"))
	        ostype = 11;
        
        // The handler may be null for the detected type; each key below that uses it then falls
        // back to a default or stays unset.
        icanp = CoreAgentPlugin.getDefault().getPropertyHandler(ostype);
        
        if (icanp != null) {
	        if (logger.isLoggable(Level.FINEST))
	            logger.log(Level.FINEST, "Got property handler for osType:" + ostype);
        }
        else {
        	if (logger.isLoggable(Level.FINEST))
        		logger.log(Level.FINEST, "Could not get property handler for osType:" + ostype);        	
        }
        
        // the information about the lite agent management software should be retrieved only once 
        if (this.liteAgentMgmtSoftwareInfo == null && keys.contains("LiteAgentMgmtSoftwareName")) 
        	this.liteAgentMgmtSoftwareInfo = LocalCIMRequest.retrieveLiteAgentManagementSoftwareInfo();
        
        
        
        for (Iterator i = keys.iterator(); i.hasNext();)
        {        	
            String key = (String)i.next();
            if (logger.isLoggable(Level.FINEST))
                logger.log(Level.FINEST, "CoreAgenQuery Property Name: " + key);
    		String ipAddresses[] = null;
            List<String> ipAddressesList = new ArrayList<String>();
            if (key.equals("IPv4Address")) 
            {
            	try
            	{
                    // Gathers addresses from every interface except those whose display name
                    // contains Loopback. A zone suffix after % is cut, then loopback, link-local,
                    // empty and all-zero addresses are dropped. IPv6 addresses pass these tests
                    // and are reported under this key as well.
                    Enumeration<NetworkInterface> e = NetworkInterface.getNetworkInterfaces();
                    
                    InetAddress locmachine = InetAddress.getLocalHost();
                    CoreAgent.allipaddresses.add(locmachine.getHostAddress());
                    
                    if(e != null)
                    {
                        while(e.hasMoreElements())
                        {     
                        	NetworkInterface nif = e.nextElement();
        		
                        	String displayName = nif.getDisplayName();
                            
    		        		if (displayName != null && nif.getDisplayName().contains("Loopback")) {
    		        		    // Loopback adapter
    		        			logger.log(Level.SEVERE,"We found a Loopback Adapater it is not real ip, skip {0}", new Object[]{nif.getDisplayName()});
    		        		    continue;
    		        		}
                            
                            Enumeration<InetAddress> seconde = nif.getInetAddresses();
                            while (seconde.hasMoreElements())
                            {
                            	InetAddress ia = seconde.nextElement();
                            	String iastring = ia.getHostAddress().trim();
                            	
                            	// Example: 2001:db8::5%3 becomes 2001:db8::5 before the checks.
                            	int tmppos = iastring.indexOf("%");
                            	if (tmppos != -1) 
                            		iastring = iastring.substring(0, tmppos);
                            	
                            	if(ia.isLoopbackAddress() || ia.isLinkLocalAddress() || iastring.length() == 0) {
        	                        	if (logger.isLoggable(Level.FINEST)) {
        	                        		logger.log(Level.FINEST, "not real ip, skip: {0}", new Object[]{ia});
        	                        	}
        			        	
                            	}
                            	else if (IpAddrUtil.isAllZeroIP(ia, iastring)) 
                            	{
                                	if (logger.isLoggable(Level.FINEST)) {
                                		logger.log(Level.FINEST, "BAD ip, skip: {0}", new Object[]{ia});
                                	}
					
				}
				else 
				{   
					if (logger.isLoggable(Level.FINEST)) {
				        logger.log(Level.FINEST, "Find a valid ip: {0}", new Object[]{ia});
				    }
                                    ipAddressesList.add(iastring);
                            	}
                            }
                        }
                    }
                    // On Windows with ostype 69 or 70, the VBScript from createScript is run
                    // through cscript. Its addresses are filtered the same way and added when not
                    // already listed. Any failure in this step is logged, and the interface
                    // addresses gathered so far are kept.
                    if (isWindowsOS && ((ostype == 69) || (ostype == 70)))
                    {
                    	try {
                        	File script = this.createScript();
                        	Process process = Runtime.getRuntime().exec(this.SCRIPT_EXEC + script.getName());
                        	// The script output is decoded with file.encoding, which defaults to
                        	// ISO8859_1, and then parsed by parseCmdOutputForIPAddrs.
                        	ArrayList<String> ipList = this.parseCmdOutputForIPAddrs(getInput(process.getInputStream(), System.getProperty("file.encoding", "ISO8859_1")));
                        	Iterator<String> ips = ipList.iterator();
                        	
                        	while (ips.hasNext()) 
                        	{
                        		try 
                        		{
	                        		String ipstring = ips.next();
	                        		// An address literal is parsed without a lookup. A string that
	                        		// is not a literal may need resolution, and an
	                        		// UnknownHostException then skips only that entry.
	                        		InetAddress ipAddr = InetAddress.getByName(ipstring);
				                            	int tmppos = ipstring.indexOf("%");
				                            	if (tmppos != -1) 
				                            		ipstring = ipstring.substring(0, tmppos);
				                            	if (ipAddr.isLoopbackAddress() || ipAddr.isLinkLocalAddress() || ipstring.length() == 0) 
				                            	{
				                                	if (logger.isLoggable(Level.FINEST)) {
				                                		logger.log(Level.FINEST, "not real ip, skip: {0}", new Object[]{ipAddr});
				                                	}
	    		                                }
				                            	else if (IpAddrUtil.isAllZeroIP(ipAddr, ipstring)) 
				                            	{
				                                	if (logger.isLoggable(Level.FINEST)) {
				                                		logger.log(Level.FINEST, "BAD ip, skip: {0}", new Object[]{ipAddr});
				                                	}
				                            	}
				                            	else 
				                            	{
				                            		if (!ipAddressesList.contains(ipstring)) 
				                            		{
				                            			if (logger.isLoggable(Level.FINEST)) {
				                            				logger.log(Level.FINEST, "Find a valid ip: {0}", new Object[]{ipAddr});
				                            			}
				                            			ipAddressesList.add(ipstring);
				                            		}
				                            	}
                        		}
                        		catch (UnknownHostException ex1)
                        		{
                        			if (logger.isLoggable(Level.FINEST)) {
                        				logger.log(Level.FINEST, "CoreAgent.query: Unknown Host exception getting IP Addresses", ex1);
                        			}
                        		}
                        	}

                    	}
                    	catch (Exception ex)
                    	{
                			if (logger.isLoggable(Level.FINEST)) {
                				logger.log(Level.FINEST, "CoreAgent.query: fail to get IP Addresses for Windows 2003", ex);
                			}
                    	}
                    }
 		        	
                    ipAddresses = new String[ipAddressesList.size()];
                    for (int ii=0; ii<ipAddresses.length; ii++) 
                    	ipAddresses[ii] = ipAddressesList.get(ii);
            	
                    propertyList.setAttributeValue(key, ipAddresses);
                }
                catch (UnknownHostException e)
                {
                    if (logger.isLoggable(Level.FINEST))
                        logger.log(Level.FINEST, "CoreAgent.query: Unknown Host exception getting IP Addresses", e);
                    ipAddresses = new String[1];
                    ipAddresses[0] = "0.0.0.0";
                    propertyList.setAttributeValue(key, ipAddresses);
                } catch (SocketException se)
                {
                	if (logger.isLoggable(Level.FINEST))
                		logger.log(Level.FINEST, "CoreAgent.query: Socket exception getting IP Addresses", se);
                    ipAddresses = new String[1];
                    ipAddresses[0] = "0.0.0.0";
                    propertyList.setAttributeValue(key, ipAddresses);
                }
            }
            else if (key.equals("HostName"))
            {
            	try 
            	{
            		String hostName = null;
                	InetAddress.getLocalHost();
           			// Resolves the local host name to all of its addresses and reports the
           			// canonical name of each, so the array length equals the address count.
           			InetAddress[] ipAddrsForHostName = InetAddress.getAllByName(
                   			InetAddress.getLocalHost().getHostName());
           			String ipHostNames[] = new String[ipAddrsForHostName.length];
                    for (int j=0; j<ipAddrsForHostName.length; j++)
                    {
                    	hostName = ipAddrsForHostName[j].getCanonicalHostName();
                		if (logger.isLoggable(Level.FINEST))
                    			logger.log(Level.FINEST, "CoreAgent.query: IP Host Name is: " + hostName);
                    	ipHostNames[j] = hostName;
                    }
                    propertyList.setAttributeValue(key, ipHostNames);
                }
                catch (UnknownHostException e)
                {
                	if (logger.isLoggable(Level.FINEST))
                        logger.log(Level.FINEST, "CoreAgent.query: Unknown Host exception getting Host Names", e);
                    String ipHosts[] = new String[1];
                    ipHosts[0] = "UnknownHostName";
                    propertyList.setAttributeValue(key, ipHosts);
                }                
            }
            else if (key.equals("MACAddress"))
            {
            	String defaultMacAddressArray[] = new String[1];
                defaultMacAddressArray[0] = CoreAgent.NULL_MAC_ADDR;
            	// for Windows OS
            	if (isWindowsOS) 
            	{
                	String cmdOutput = "";
                	boolean commandOk = true;
                	
                	try {
                		// ipconfig output is read byte by byte, with each byte cast to a char;
                		// that is enough for the ASCII labels and hex digits parsed afterwards.
                		Process process = Runtime.getRuntime().exec(IP_CFG_CMD);
                		InputStream in = process.getInputStream();
                		int aByte;
                		while ((aByte = in.read()) != -1) {
                			cmdOutput = cmdOutput + (char)aByte;
                		}
                		in.close();
                	} catch (IOException e1) {
                		if (logger.isLoggable(Level.FINEST))
                			logger.log(Level.FINEST, "CoreAget.query: IO exception Running command to get MAC Address", e1);
                		e1.printStackTrace();
                		commandOk = false;
                	}

                	if (commandOk) 
                	{
                    	ArrayList macAddrsList = this.parseCmdOutputForMacAddrs(cmdOutput);
                    	int len = macAddrsList.size();
                    	// An empty parse result still produces a one-element array holding
                    	// NULL_MAC_ADDR.
                    	boolean hasValues = len > 0;
                    	if (len == 0) {
                    		len = 1;
                    	}
                    	String macAddrStrArray[] = new String[len];
                    	if (hasValues) {
                    		for (int j = 0; j < macAddrsList.size(); j++) {
                    			macAddrStrArray[j] = (String)macAddrsList.get(j);
                    		}
                    	} else {
                    		macAddrStrArray[0] = CoreAgent.NULL_MAC_ADDR;
                    	}
                    	propertyList.setAttributeValue(key, macAddrStrArray);
                    	
                	} else {
	                	propertyList.setAttributeValue(key, defaultMacAddressArray);                		
                	}
            	} else {
                	// for all other OS
            		if (icanp != null) {
            			// A null from the handler leaves the key unset; with no handler, the
            			// NULL_MAC_ADDR default is reported.
            			defaultMacAddressArray = icanp.getMACAddresses();
            		}
                	if (defaultMacAddressArray != null)
                		propertyList.setAttributeValue(key, defaultMacAddressArray);
            	}
            } 
            else if (key.equals("OSType"))
            {
            	// The handler's OS type replaces the computed code only when ostype is 9.
            	if (icanp !=null && ostype == 9) {
            		propertyList.setAttributeValue(key, icanp.getOSType());
            	} else
            		propertyList.setAttributeValue(key, ostype);
            } 
	    else if(key.equals("OSTypeString")) 
	    {
	    	String ostypestring = null;
	    	try {
		    // With no runtime environment, or if it throws, the key stays unset.
		    if (env != null) ostypestring = env.getOSType();
	    	} catch (SystemRuntimeException sre) {
	            if (logger.isLoggable(Level.FINEST))
	                logger.log(Level.FINEST, "Unable to get OSTypeString from the System runtime : " + sre);
	    	}
		if(ostypestring!=null) {
		    propertyList.setAttributeValue(key, ostypestring);
		}
	    }
            else if(key.equals("KernelType")) 
            {
            	if (env != null) {
            		int kerneltype = env.getKernelType();
            		propertyList.setAttributeValue(key, kerneltype);
            	}
            }
            else if(key.equals("OSVersion")) 
            {
            	String osVersion = System.getProperty("os.version");
            	// When a handler exists, its version replaces os.version even if it is null, and
            	// the key is then left unset.
            	if (icanp != null) {
            		osVersion = icanp.getOSVersion();
            	}
            	if (osVersion != null)
            		propertyList.setAttributeValue(key, osVersion);
            }
            else if (key.equals("SystemBoardUUID")) 
            {
            	String uuid = null;
            	if (icanp != null) {
            		uuid = icanp.getSystemBoardUUID();
            	}
            	if (uuid != null)
            		propertyList.setAttributeValue(key, uuid);
            } 
            else if (key.equals("Manufacturer")) 
            {
            	// IBM is used only when no handler exists; a handler that returns null leaves the
            	// key unset.
            	String manufacturer = "IBM";
    			if (icanp != null) {
    				manufacturer = icanp.getManufacturer();
    			}
    			if (manufacturer != null)
    				propertyList.setAttributeValue(key, manufacturer);
            } 
            else if (key.equals("MachineType"))
            {
            	String machineType = null;
            	if (icanp != null) {
            		machineType = icanp.getMachineTypeModel();
            	}
            	if (machineType != null)
            		propertyList.setAttributeValue(key, machineType);
            }
            else if (key.equals("Model"))
            {
				// no value is reported for the model
			}
            else if (key.equals("SerialNumber"))
            {
        		String serialNumber = null;
         		if (icanp != null) {
        			serialNumber = icanp.getSerialNumber();
        		}
        		if (serialNumber != null) {
        			propertyList.setAttributeValue(key, serialNumber);
        		}
            }
            else if (key.equals("VMID"))
            {
            	String lpar = null;
            	if (icanp != null) {
            		// When a handler exists, VMID is set even to a null LPAR id.
            		lpar = icanp.getLPARId();
            		propertyList.setAttributeValue(key, lpar);
            	}
            }
            else if (key.equals("MultiNode"))
            {
            	Boolean multiNode = null;
            	if (icanp != null) {
            		// A true MultiNode also forces VMID to 0. Both keys write VMID, so the order
            		// of the key set decides which value of VMID remains.
            		multiNode = icanp.getMultiNode();
            		if (multiNode != null) {
            			if (multiNode.booleanValue())
                			propertyList.setAttributeValue("VMID", "0");
            			propertyList.setAttributeValue(key, multiNode);
            		}

            	}
            }
            else if(key.equals("SystemRoles")) {
            	String roles="";
            	try {
            		// env is null when the runtime was unavailable. Any Throwable here, including
            		// that case, leaves roles as the empty string, so the key is always set to a
            		// one-element array.
            		roles = env.getSystemRole();
            	} catch (Throwable t) {}
            	propertyList.setAttributeValue(key, new String[] {roles});
				
            } else if (key.equals("AgentDate")) { 
				propertyList.setAttributeValue(key, CoreAgent.AGENT_DATE);
				
            } else if (key.equals("Architecture")) 
            {
            	String archType = "Unknown";
            	if (icanp != null) {
            		archType = icanp.getArchitecture();
            	}
            	if (archType != null)
            		propertyList.setAttributeValue(key, archType);
            } else if (key.equals("ComputerName")) {
            	try {
                    String computerName = InetAddress.getLocalHost().getHostName();
                    propertyList.setAttributeValue(key, computerName);
                	if (logger.isLoggable(Level.FINEST))
                    	logger.log(Level.FINEST, "CoreAgent.query: ComputerName is: " + computerName);
                }
                catch (UnknownHostException e)
                {
                	if (logger.isLoggable(Level.FINEST))
                        logger.log(Level.FINEST, "CoreAgent.query: Unknown Host exception getting Host Names", e);
                    propertyList.setAttributeValue(key, "UnknownHostName");
                }                                
            } else if (key.equals("UniqueID")) {
				// UniqueID reports the plugin's legacy unique id, while tivguid reports its
				// current one.
				propertyList.setAttributeValue(key, CoreAgentPlugin.getLegacyUniqueID());
				
            } else if (key.equals("tivguid")) {
				propertyList.setAttributeValue(key, CoreAgentPlugin.getUniqueID());
				
            } else if (key.equals("MgmtSoftwareName")) {
				propertyList.setAttributeValue(key, "IBM Director Agent");
				
            } else if (key.equals("MgmtSoftwareVendor")) {
				propertyList.setAttributeValue(key, "IBM");
				
            } else if (key.equals("MgmtSoftwareVersion")) { 
				propertyList.setAttributeValue(key, CoreAgentPlugin.getAgentVersion());

            } else if(key.equals("LiteAgentMgmtSoftwareName")) {
				if (this.liteAgentMgmtSoftwareInfo != null) 
					propertyList.setAttributeValue(key, this.liteAgentMgmtSoftwareInfo[0]);

            } else if(key.equals("LiteAgentMgmtSoftwareVersion")) {
				if (this.liteAgentMgmtSoftwareInfo != null)
					propertyList.setAttributeValue(key, this.liteAgentMgmtSoftwareInfo[2]);

            } else if(key.equals("LiteAgentMgmtSoftwareVendor")) {
				if (this.liteAgentMgmtSoftwareInfo != null)
					propertyList.setAttributeValue(key, this.liteAgentMgmtSoftwareInfo[1]);

			} else if (key.equals("CurrentTimeZone")) {
				String timezoneoffset = "0";
				if (icanp != null) {
					timezoneoffset = icanp.getTimeZone();
        		}
				if (timezoneoffset != null) {	
		        	if (logger.isLoggable(Level.FINEST))
		        		logger.log(Level.FINEST, "Timezone is " + timezoneoffset);
					// The handler's string must parse as an integer; with no handler the offset is
					// 0.
					propertyList.setAttributeValue(key,  Integer.valueOf(timezoneoffset));
				}

			} else if (key.equals("bundle_data")) {
				String[] bundlestrings;
				CoreAgentPlugin.getDefault();
		        // Builds one record per installed bundle from its manifest headers, with
		        // Bundle-Name also serving as the identifying number.
		        Bundle[] bundles = CoreAgentPlugin.getBundleContext().getBundles();
		        bundlestrings = new String[bundles.length];
		        for(int ii=0; ii<bundlestrings.length; ii++) {
		            Bundle bdl = bundles[ii];
		            String bundle_name = null; String identifying_number = null;
		            String smbl_name = null; String version = null; String vendor = null; String description = null;
		            Dictionary<Object, Object> dic = bdl.getHeaders();
		            Enumeration<Object> en = dic.keys();
		            while (en.hasMoreElements()) {
		            	String key_name = (String) en.nextElement();
		            	if (key_name != null) {
			            	if (key_name.equals("Bundle-Name")) {
			            		bundle_name = (String) dic.get(key_name);
			            		identifying_number = bundle_name;
			            	} else if (key_name.equals("Bundle-SymbolicName")) {
			            		smbl_name = (String) dic.get(key_name);
			            	} else if (key_name.equals("Bundle-Version")) {
			            		version = (String) dic.get(key_name);
			            	} else if (key_name.equals("Bundle-Vendor")) {
			            		vendor = (String) dic.get(key_name);
			            	} else if (key_name.equals("Bundle-Description")) {
			            		description = (String) dic.get(key_name);
			            	}
		            		
		            	}
		            }
		            String loc = bdl.getLocation();
		            // Absent name, symbolic name, identifying number, version and description
		            // headers become empty strings in the joined record.
		            if (bundle_name==null) { bundle_name = ""; }
		            if (smbl_name==null) { smbl_name = ""; }
		            if (identifying_number==null) { identifying_number = ""; }
		            if (version==null) { version = ""; }
		            if (description==null) { description = ""; }
		            
		            // The org.eclipse.text bundle is reported with Text as both its name and its
		            // identifying number.
		            if (smbl_name!=null && smbl_name.equals("org.eclipse.text")) {
		            	bundle_name = "Text"; identifying_number = "Text";
		            } 
		            
		            // Bundle-Data pattern: location!@bundleName!@symbolicName!@identifyingNumber!@version!@vendor!@description
		            bundlestrings[ii]=loc+"!@"+bundle_name+"!@"+smbl_name+"!@"
		            		+ identifying_number+"!@"+version+"!@"+vendor+"!@"+description;
		            if (logger.isLoggable(Level.FINEST))
		            	logger.log(Level.FINEST, "*****updateBundleData.bundleStr=" + bundlestrings[ii]);
		        }
				propertyList.setAttributeValue(key, bundlestrings);
				
			} else if (key.equals("ReliableCIMEventSupported")) { 
				// always return true
				propertyList.setAttributeValue(key, Boolean.TRUE);
				
			} else if (key.equals("System-Name")) { 
				propertyList.setAttributeValue(key, CoreAgentPlugin.getLegacySystemName());
				
            } else {
                if (logger.isLoggable(Level.FINE))
                    logger.log(Level.FINE, "Property is not supported by CoreAgent " + key);
            }
        }
        
        // issue the query extension calls and aggregate their status
        String reqId = "CoreAgentQuery##" + System.currentTimeMillis();
        // reqId ties the listener's status to this query; the timestamp makes it differ from one
        // query to the next.
        AgentLiteQueryListener agentQueryListener = new AgentLiteQueryListener(reqId);
        // Folding starts from 5 as both the main and the intermediate status. Because 5 is none of
        // 3, 6 or 8, determineStatus never takes its main-status branch here.
        int mainOverallStatus = 5;
        int overallIntermediateStatus = mainOverallStatus;
        
        Collection<ICoreAgentQuery> queryExtensions = CoreAgentRegistryListener.instance().getQueryExtensions();
        if (queryExtensions != null && queryExtensions.size()>0) {
            if (logger.isLoggable(Level.INFO))
                logger.log(Level.INFO, "Calling agent query on extension count: " + queryExtensions.size());
        	
        	Iterator it = queryExtensions.iterator();
        	while (it.hasNext()) {
        		ICoreAgentQuery queryExtension = (ICoreAgentQuery)it.next();
        		                	
        		// issue each agentQuery operation, calling lite query on change
        		queryExtension.agentQuery(reqId, agentQueryListener);
        				
        		// propagate the new status on the same object
    			overallIntermediateStatus = determineStatus(agentQueryListener.getStatus(reqId), 
    					overallIntermediateStatus, mainOverallStatus);
        		// Writing the folded status back means the next extension's getStatus returns it,
        		// unless that extension reports completion with a new value. Example: starting at
        		// 5, a first extension reporting 6 folds to 6; a second reporting 2 leaves 6,
        		// because a last status of 6 is kept.
        		agentQueryListener.setStatus(reqId, overallIntermediateStatus);
        	}
           	// end of for each extension 
        }

        if (logger.isLoggable(Level.FINEST))
        	logger.log(Level.FINEST, "Overall status " + agentQueryListener.getStatus(reqId));

        // When any extension reports the CallLiteQuery context, the result carries
        // AgentQueryChange=CallLiteQuery, which forces the timer task to ping.
        if (agentQueryListener.isCallLiteQuery()) {
            if (logger.isLoggable(Level.INFO))
               	logger.log(Level.INFO, "Changes were detected from the agent query extensions");
            propertyList.setAttributeValue("AgentQueryChange", 
           		"CallLiteQuery");
        } else {
        	if (logger.isLoggable(Level.INFO))
               	logger.log(Level.INFO, "No changes were detected from the agent query extensions");
        }        
        	   
        if (logger.isLoggable(Level.INFO)) { logger.log(Level.INFO, "Overwriting last property list"); }
        if (logger.isLoggable(Level.INFO)) { logger.log(Level.INFO, "Returning updated property list: {0}", 
        		propertyList); }       
        
        return propertyList;
    }

	/**
	 * Writes WIN_ADDR_SCRIPT line by line to winaddr.vbs in the working directory, only when that
	 * file is absent, and marks it for deletion when the JVM exits. A write failure is logged and
	 * the File is still returned, so the cscript run that follows fails inside the caller's own
	 * try block.
	 */
	private static File createScript() {
		
		File script = new File(SCRIPT_NAME);
		// an existing script file is reused
		if (!script.exists()) {
			try {
				script.createNewFile();
				script.deleteOnExit();

				PrintStream printStream = new PrintStream(new FileOutputStream(script));

				for (int i = 0; i < WIN_ADDR_SCRIPT.length; i++) {
					printStream.println(WIN_ADDR_SCRIPT[i]);
				}
				printStream.close();
			} catch (IOException exception) {
    			if (logger.isLoggable(Level.FINEST)) {
    				logger.log(Level.FINEST, "createScript: excpt creating script", exception);
    			}
			}
		}
		return script;
	}
	
	/**
	 * Reads a leading 1, then a block count n, then n pairs of lines; a pair adds an address only
	 * when its first line is exactly 1, and the address is trimmed. After that, each line
	 * containing ipv6 is followed by a name that is stripped of leading zeros in every
	 * colon-separated group, so 2001:0db8:0000:0001 becomes 2001:db8::1. Duplicates are dropped,
	 * and read errors return what was collected.
	 */
	private ArrayList<String> parseCmdOutputForIPAddrs(String output)
	{
		ArrayList<String> ipList = new ArrayList<String>();
		String line;

		try {
			BufferedReader bufferedReader = new BufferedReader(new StringReader(
					output));
			
			// ipv4
			int numBlocks = 0;
			line = bufferedReader.readLine();
			if (line != null && line.equals("1"))
			{
				line = bufferedReader.readLine();
				if (line != null) {
					numBlocks = Integer.parseInt(line);
				}
			}
			
			for (int i=0;i<numBlocks;i++)
			{
				line = bufferedReader.readLine();
				if (line != null && line.equals("1"))
				{
					line = bufferedReader.readLine();
					if (line != null) {
						line = line.trim();
						if (!ipList.contains(line)) {
							ipList.add(line);
						}
					}
				}
			}
			
			// ipv6
			while ((line = bufferedReader.readLine()) != null) {
				if (line != null && line.contains("ipv6"))
				{
					line = bufferedReader.readLine();
					// strip the leading zeroes of each IPv6 address group
					String tmp2;
					String[] tmp = line.split(":");
					line = "";
					int len = tmp.length;

					for (int i=0; i<len; i++ ) {
						tmp2 = tmp[i];
						line += tmp2.replaceAll("^0*","");
						if (i<len-1) {
							line += ":";
						}
					}
					line = line.trim();
					if (!ipList.contains(line)) {
						ipList.add(line);
					}
				}
			}
			if(bufferedReader != null)
				bufferedReader.close();
		} catch (IOException exception) {
			if (logger.isLoggable(Level.FINEST)) {
				logger.log(Level.FINEST,"parseCmdOutputForIPAddrs: excpt reading cmd output",exception); 
			}
		}
		return ipList;
	}

    /**
     * The first line is read but never tested, because the loop reads the next line before
     * checking. A line matches when it contains Physical Address or ends in six hyphen-separated
     * hex pairs. The text between its first and second colon is trimmed and its hyphens removed,
     * so "Physical Address. . . : 0A-0B-0C-0D-0E-0F" gives 0A0B0C0D0E0F. Duplicates and empty
     * results are skipped.
     */
    private ArrayList parseCmdOutputForMacAddrs(String output)
    {
		ArrayList<String> macList = new ArrayList<String>();
		try 
		{
			BufferedReader bufferedReader = new BufferedReader(new StringReader(output));
			String line = bufferedReader.readLine();
			if (line != null) {
				while (line != null) {
					line = bufferedReader.readLine();
					// match "Physical Address" lines or lines ending in a hyphen-separated MAC address
					if ((line != null) && ((line.contains("Physical Address") ||
						                   line.matches(".*[0-9A-Fa-f]{2}-[0-9A-Fa-f]{2}-[0-9A-Fa-f]{2}-[0-9A-Fa-f]{2}-[0-9A-Fa-f]{2}-[0-9A-Fa-f]{2}"))))
					{
						StringTokenizer macAddrLine = new StringTokenizer(line, ":");
					  	line = macAddrLine.nextToken();
					    line = macAddrLine.nextToken().trim();
					    String macAddrStr = this.formatMacAddr(line, Mac_Addr_Delimiter);
					    if (macAddrStr != null && !macAddrStr.equals("") && !macList.contains(macAddrStr)) {
					    	macList.add(macAddrStr);
					    }
					  }
				}
			}
			bufferedReader.close();
		} catch (IOException excpt) {
			if (logger.isLoggable(Level.FINEST)) {
				logger.log(Level.FINEST,"parseCmdOutputForMacAddrs: excpt reading cmd output",excpt); 
			}
		}
		return macList;
    }
    
    /**
     * Concatenates the pieces between separators, so with - as the separator 0A-0B becomes 0A0B; a
     * null or empty separator returns an empty string, not the input.
     */
    private String formatMacAddr(String macAddressString, String separator)
    {
    	String aStr;
    	String formattedStr = "";
    	if (separator != null && !separator.equals("")) {
	    	StringTokenizer stringTokenizer = new StringTokenizer(macAddressString, separator);
	    	while (stringTokenizer.hasMoreElements()) {
	    		aStr = stringTokenizer.nextToken();
	    	    formattedStr += aStr;
	    	}
    	}
    	return formattedStr;
    }


    public boolean addRole(String role, String user)
    {
        // Maps the single user to the role through the default repository. Returns false when no
        // repository exists or the mapping throws.
        IRoleMapRepository mapper = RoleMapRepository.getDefaultImpl();
        if (mapper != null) {
            try {
                return mapper.mapUsersToRole(new String[]{user}, role);
            }catch (RoleMappingException e) {
                logger.throwing(CLASSNAME, "addRole", e);
                return false;
            }
        }
		return false;
    }

    public boolean removeRole(String role, String user) {
        // Mirrors addRole: false when no repository exists or the removal throws.
        IRoleMapRepository mapper = RoleMapRepository.getDefaultImpl();
        if (mapper != null) {
            try {
                return mapper.removeUsersFromRole(new String[]{user}, role);
            }catch (RoleMappingException e) {
                logger.throwing(CLASSNAME, "removeRole", e);
                return false;
            }
        } 
		return false; 
    }
    
    public void readvertiseSLP() {
        // Delegates to the plugin; configuration events reach here through configurationChanged.
        CoreAgentPlugin.getInstance().advertiseService();
    }
	
    
    // Auxiliary Methods/Classes 
        
    
    /**
     * Consolidates the status of the current extension call with the main overall status
     * and the last intermediate status.
     * A main status of 3, 6 or 8 is kept as it is. Otherwise a last intermediate status of 3, 6 or 8,
     * or a current status of 4 or 11, keeps the last intermediate status; any other current status
     * becomes the new status.
     */
    private int determineStatus(int currentStatus, int lastOverallIntermediateStatus, int mainOverallStatus) {
		// Example: main 5, last 5, current 6 gives 6; main 5, last 6, current 2 gives 6, because a
		// last 6 sticks; main 5, last 5, current 4 gives 5. The initial 9 is always overwritten by
		// one of the branches.
		int status = 9;
		
		if (mainOverallStatus == 3 ||  
				mainOverallStatus == 6 ||
				mainOverallStatus == 8) {
			// do nothing, keep this one as input
			status = mainOverallStatus;
		} else {
			if (lastOverallIntermediateStatus == 3 ||  
					lastOverallIntermediateStatus == 6 ||
					lastOverallIntermediateStatus == 8 ||
					currentStatus == 4 || currentStatus == 11) {
				// keep this one as consolidated global status
				status = lastOverallIntermediateStatus;
			} else {
				status = currentStatus;
			}
		}

        return status;
    }
        
    public static PropertyHintList getPropertyHintListForQuery(){ 
		// Attribute set used by every timer run. Names and type codes pair by index, so both
		// arrays must keep 28 entries in the same order. OID, ClientServices and AgentQueryChange
		// have no branch in query, so they are logged as unsupported, and AgentQueryChange is set
		// only when an extension asks for a lite query.
		String propertyNames[] = {
                "IPv4Address",
                "HostName",
                "MACAddress",
                "OSType",
                "KernelType",
                "OSVersion",
                "OSTypeString",
                "UniqueID",
                "SystemBoardUUID",
                "Manufacturer",
                "MachineType",
                "Model",
                "SerialNumber",
                "VMID",
                "Architecture",
                "ComputerName",
                "CurrentTimeZone",
                "MgmtSoftwareName",
                "MgmtSoftwareVersion",
                "MgmtSoftwareVendor",
                "LiteAgentMgmtSoftwareName",
                "LiteAgentMgmtSoftwareVersion",
                "LiteAgentMgmtSoftwareVendor",
                "bundle_data",
                "OID",
                "ClientServices",
                "AgentQueryChange",
                "System-Name"
        };
    	
	 int propertyTypes[] = {
                    20, //IP ADDRESS
                    20, //HOST NAME
                    20, //MAC ADDRESS
                    10, //OS TYPE
                    10, //KERNEL TYPE
                    1, //OS VERSION
                    1, //OS TYPE STRING
                    1, //UNIQUE ID
                    1, //UUID
                    1, //MANUFACTURER
                    1, //MACHINE TYPE
                    1, //MODEL
                    1, //SERIAL NUMBER
                    1, //LPAR-ID
                    1, //ARCHITECTURE
                    1, //COM_NAME
                    6, //TIMEZONE
                    1, //MGMT_SOFT_NAME
                    1, // MGMT_SOFT_VERSION
                    1, // MGMT_SOFT_VENDOR
                    1, // LITE_AGENT_MGMT_SOFTWARE_NAME
                    1, // LITE_AGENT_MGMT_SOFTWARE_VERSION
                    1, // LITE_AGENT_MGMT_SOFTWARE_VENDOR
                    20, // BUNDLE_DATA
                    8, // OID
                    20, // CLIENT_SERVICES
                    1, // AGENT_QUERY_CHANGE
                    1 // SYSTEM_NAME
                };
		
	return new PropertyHintList(propertyNames, propertyTypes);
	}
    
    /**
     * Listener for the agent query operation; it keeps the status reported by the
     * query extensions and whether a lite or deep query was requested.
     */
    private class AgentLiteQueryListener implements IExtendedDiscoveryStatusListener {

    	/**
    	 * status starts at 4, the same value getStatus returns for a foreign id, and
    	 * determineStatus treats a current 4 as no change.
    	 */
    	private int status = 4;
    	private boolean invokeLiteQuery = false;    	
    	private boolean invokeDeepQuery = false;

    	private String listenerId = "uninitialized";
    	
    	private AgentLiteQueryListener(String listenerId) {
    		super();
    		this.listenerId = listenerId;
    	}
    	
    	@Override
    	public void discoveryComplete(String discoveryIdentifier, ResourceCollectionStatus status) {
    		// Records the overall status and sets the lite or deep query flag from the failure
    		// context text, compared case-insensitively.
    		if(listenerId.equals(listenerId)) {
        		this.status = status.getOverallStatus();
        		String context = status.getContextFailedDetails();
        		if("CallLiteQuery".equalsIgnoreCase(context))
        			invokeLiteQuery = true;
        		else if("CallDeepQuery".equalsIgnoreCase(context))
        			invokeDeepQuery = true;
        	}
    	}

    	@Override
    	public void discoveryProgressUpdate(String discoveryIdentifier, ResourceCollectionStatus status) {
    		// not relevant for the agent query 
    	}

    	/**
    	 * Returns 4 for any id other than this listener's.
    	 */
    	public int getStatus(String listenerId) {
    		int tempStatus = 4;
    		if (listenerId.equals(this.listenerId)) {
    			tempStatus = this.status;
    		}
    		return tempStatus;
    	}
    	
    	public void setStatus(String listenerId, int status) {
    		if (listenerId.equals(this.listenerId)) {
    			this.status = status;
    		}
    	}
    	
    	public boolean isCallLiteQuery() {
    		return this.invokeLiteQuery;
    	}
    	
    	public boolean isCallDeepQuery() {
    		return this.invokeDeepQuery;
    	}
    }

    
    /**
     * This class represents the timer task responsible with running the actual agent side 
     * lite query operation. If changes were detected with respect to the last property 
     * list, then the server is notified via a posted ping.
     */
    private class AgentLiteQueryTask extends TimerTask {

    	public AgentLiteQueryTask() {
    		super();
    	}
    	    	
    	public void run() {
    		if (logger.isLoggable(Level.INFO)) 
    			logger.log(Level.INFO, "Agent-side lite query begin " + new Date().toString());

    		// Taken before the query, which can take long, so setLiteQueryInterval measures from
    		// the start of this run.
    		CoreAgent.this.lastQueryTimestamp = System.currentTimeMillis();
    		PropertyHintList newPropertyList = CoreAgent.instance().query( getPropertyHintListForQuery() );

    		if (logger.isLoggable(Level.INFO)) 
    			logger.log(Level.INFO, "Agent-side lite query end " + new Date().toString());

    		// The ping is skipped only when a previous list exists, equals the new one, and no
    		// extension flagged a change.
    		if (CoreAgent.this.lastPropertyList != null 
    				&& CoreAgent.this.lastPropertyList.equals(newPropertyList)
    				&& newPropertyList.getAttributeValue("AgentQueryChange") == null) 
    		{
    			if (logger.isLoggable(Level.INFO))
    				logger.log(Level.INFO, "Property list did not change!!!");
    		} else { 
    			if (logger.isLoggable(Level.INFO))
    				logger.log(Level.INFO, "Property list has changed since the last query, notifying server");
    			// post ping to the server
    			try {
    				CoreAgentAsyncPing.sendPing(newPropertyList);
    				// Updated only after sendPing returns, so a failed send keeps the old list and
    				// the next run tries again.
    				CoreAgent.this.lastPropertyList = newPropertyList;
       				if (logger.isLoggable(Level.INFO))
       					logger.log(Level.INFO, "Server was successfully notified");
    			} catch (Exception e) {
       				if (logger.isLoggable(Level.INFO))
       					logger.log(Level.INFO, "Exception notifying server");
    				e.printStackTrace();
    			}
    		} 
    	}
    }

    // This method is called when this agent is migrating from one agent manager to another
    public void migrate(String newAM, String agentregpassword) {
        // compareAndSet lets exactly one caller through, even when calls run concurrently.
        if(!migrated.compareAndSet(false, true)){
            if (logger.isLoggable(Level.INFO)) { logger.log(Level.INFO, "Migration is in processing, ignore "
            		+ "this request."); }
        	return;
        }
        
        // On Windows the script path is built from twg.lwi.root. Elsewhere migrateagent.sh is
        // appended directly to the bundle path returned by the plugin, which therefore has to end
        // with a separator.
        String location = System.getProperty("twg.lwi.root");
        if (isWindowsOS)
        {
        	location = location + File.separator + "runtime" + File.separator
        		+ "agent" + File.separator + "toolkit" + File.separator + "bin";
        	location += File.separator + "configure";
        	location += ".bat";
        }
        else 
        {
        	location = CoreAgentPlugin.getBundlePath("com.ibm.usmi.agent.coreagent.usmiimpl");
        	location += "migrateagent.sh";
        }
        if (logger.isLoggable(Level.INFO))
    		logger.log(Level.INFO, "Migrating agent to " + newAM + " with configure : (without parameters "
    				+ "for logging purposes) " + location);
        // An argument array keeps the host and the password as single arguments, with no splitting
        // on spaces.
        String[] command = new String[] {
        		location, "-amhost", newAM, "-passwd", agentregpassword, "-force"
        };
        String cmdOutput = "";
        // The script runs on its own thread, and migrate returns without waiting for it to finish.
        MigrationThread mt = new MigrationThread(command);
        mt.start();
        if (logger.isLoggable(Level.FINEST))
    		logger.log(Level.FINEST, "Migration done : Output from configure : " + cmdOutput);
    }
    
    /**
     * Runs one external command and reads its standard output to the end so the child does not
     * stall on a full pipe; the output is then discarded. The array form is used when one was
     * given, otherwise the single command string.
     */
    public class MigrationThread extends Thread {
    	String programtorun = null;
    	private String[] commandArgs = null;
    	public MigrationThread(String location) {
    		this.programtorun = location;
    	}
    	private MigrationThread(String[] command) {
    		this.commandArgs = command;
    	}
    	public void run() {
        	try {
	    		String cmdOutput = "";
	    		Process process = (commandArgs != null)
	    				? Runtime.getRuntime().exec(commandArgs)
	    				: Runtime.getRuntime().exec(programtorun);
	    		InputStream in = process.getInputStream();
	    		int aByte;
	    		while ((aByte = in.read()) != -1) {
	    			cmdOutput = cmdOutput + (char)aByte;
	    		}
	    		in.close();
        	} catch (IOException e1) {
        		if (logger.isLoggable(Level.FINEST))
        			logger.log(Level.FINEST, "CoreAget.migrate: IO exception Running command to reset agent " +
        					"registration password", e1);
        		e1.printStackTrace();
        	}
    	}
    }
    
    public SocketFactory getSSLSocketFactory() throws Exception
    {
        return CoreAgentPlugin.getSSLSocketFactory();
    }
    
    // Freespace methods.
    public long getFreespace(String path) {

    	// Returns the free bytes for path. The directory is created first when missing; the result
    	// is -1 when that fails, when the command cannot start, or when parsing yields 0. Windows
    	// runs cmd.exe dir /-c so sizes print without thousands separators, and other systems run
    	// df with the path as a separate argument.
    	long fspace = -1;
    	int rc = -1;

	Process proc = null;
	
	try {
	    String os = getOSType();

	    String cmdline = null;

	    File pathfile = new File(path);
	    if (!pathfile.exists()) {
	    	if (logger.isLoggable(Level.FINEST)) logger.log(Level.FINEST, "Path does not exist : " + pathfile);
	    	boolean directorycreated = pathfile.mkdirs();
	    	if (!directorycreated) {
		    	if (logger.isLoggable(Level.FINEST)) logger.log(Level.FINEST, "Directory creation failed : " + directorycreated);
	    		return -1;
	    	}
	    }

	    if (os.equals(WINDOWS)){
			cmdline = "cmd.exe /c dir /-c \"" + path + "\"";
			proc = Runtime.getRuntime().exec(cmdline);
	    } else {
		cmdline = "df " + path;
		proc =Runtime.getRuntime().exec(new String[] {"df", path});
	    }

	    if (logger.isLoggable(Level.FINEST)) logger.log(Level.FINEST, "Executed cmd line is : " + cmdline);

	    // Output is drained on a separate thread while waitFor blocks, so a full pipe cannot stall
	    // the child. Interrupts are swallowed and both waits are retried.
	    ProcessStreamReader stdout = new ProcessStreamReader(proc.getInputStream(), os);
	    stdout.start();

	    for (;;) {
		try { rc =proc.waitFor(); break; }  catch (InterruptedException e) { }
	    }
	    for (;;) {
		try { stdout.join(); break; }  catch (InterruptedException e) { }
	    }
	    // Read only after join, which makes the reader thread's write visible here.
	    fspace = stdout.getFreespace();


	} catch (IOException ioe) {
	    ioe.printStackTrace();
	}

	// 0 is the parser's failure value, so it is reported as -1.
	if (fspace==0) fspace=-1;

	return fspace;
    }  

    /**
     * Parses a process's output on its own thread and stores the result in freespace; any
     * exception leaves it at 0.
     */
    private static class ProcessStreamReader extends Thread {

	static Logger logger = Logger.getLogger( ProcessStreamReader.class.getPackage().getName() );
	private long freespace=0;

	public long getFreespace() {
	    return freespace;
	}

	public ProcessStreamReader(InputStream is) {
	    this(is, null);
	}

	public ProcessStreamReader(InputStream is, String ostypein) {
	    super();
	    this.is = is;
	    this.ostype = ostypein;
	}
	private InputStream is;
	String ostype;

	public void run() {
	    try {
			freespace = parseScriptOutput(getInput(is, System.getProperty("file.encoding", "ISO8859_1")), ostype);
	    } catch (Exception ex) {
			;
	    }
	}

    }

    /**
     * Maps os.name case-insensitively to a label. OS/400 gives os400, and an unmatched name gives
     * the empty string, which getFreespace treats like Unix by running df.
     */
    private static String getOSType() {
	String osType = "";
	String name = System.getProperty("os.name").toLowerCase(Locale.ROOT);
      	if (name.indexOf("windows") != -1) {
	    osType = WINDOWS;
	} else if (name.indexOf("os/400") != -1) {
	    osType = "os400";
	} else if (name.indexOf("linux") != -1) {
	    osType = LINUX;
	} else if (name.indexOf("aix") != -1) {
	    osType = AIX;
	}
	return osType;
    }

    /**
     * Reads the whole stream as text in the given encoding and ends every line with \n, the last
     * one included; closing the reader also closes the stream.
     */
    private static String getInput(InputStream stream, String encoding) throws IOException {

      InputStreamReader ireader = new InputStreamReader(stream, encoding);
      BufferedReader instr = new BufferedReader(ireader);

      String rsp = "";

      StringBuffer sb = new StringBuffer();

      while (rsp != null) {
      rsp = instr.readLine();
      if (rsp != null) {
          sb.append(rsp);
          sb.append("\n");
      }
      }
      instr.close();
      ireader.close();

      return sb.toString();
    }
    
    /**
     * query appends the script file name, which resolves against the working directory where
     * createScript wrote it.
     */
    private static final String SCRIPT_EXEC = "cscript //nologo ";
    private static final String SCRIPT_NAME = "winaddr.vbs";
    
    /**
     * Written out by createScript. The script prints 1, the number of adapters with an IP address
     * array, then each adapter's address count and addresses. It then prints, for each Tcpip6
     * interface registry subkey whose path contains a colon but not http, a line ipv6 followed by
     * the subkey name.
     */
    private static final String[] WIN_ADDR_SCRIPT = {
		"Set StdOut = WScript.StdOut",
		"Set wbemServices = GetObject(\"winmgmts:\\\\\" & \".\")",
		"Set nicConfigObjectSet = wbemServices.InstancesOf(\"Win32_NetworkAdapterConfiguration\")",
		"Dim numBlocks",
		"StdOut.WriteLine \"1\"",
		"For Each wbemObject In nicConfigObjectSet",
		"If isArray(wbemObject.IPAddress) Then",
		"numBlocks = numBlocks + 1",
		"End If",
		"Next",
		"StdOut.WriteLine numBlocks",
		"For Each wbemObject In nicConfigObjectSet",
		"If isArray(wbemObject.IPAddress) Then",
		"StdOut.WriteLine UBound(wbemObject.IPAddress) + 1",
		"For counter = LBound(wbemObject.IPAddress) To UBound(wbemObject.IPAddress)",
		"StdOut.WriteLine wbemObject.IPAddress(counter)",
		"Next",
		"End If",
                "Next",
                "const HKEY_LOCAL_MACHINE = &H80000002 ",
                "strComputer = \".\"",
                "Set StdOut = WScript.StdOut",
                "Set oReg=GetObject(\"winmgmts:{impersonationLevel=impersonate}!\\\\\" & strComputer & \"\\root\\default:StdRegProv\")",
                "strKeyPath = \"SYSTEM\\CurrentControlSet\\Services\\Tcpip6\\Parameters\\Interfaces\" ",
                "Dowork HKEY_LOCAL_MACHINE, strKeyPath",
                "Sub Dowork(HKEY_LOCAL_MACHINE, strKeyPath)",
                "oReg.EnumKey HKEY_LOCAL_MACHINE, strKeyPath, arrSubKeys ",
                "If IsArray(arrSubKeys) Then",
                "For Each subkey In arrSubKeys",
                "dowork HKEY_LOCAL_MACHINE, strKeyPath & \"\\\\\" & subkey ",
                "strFullKeyPath = strKeyPath & \"\\\\\" & subkey",
                "If InStr(strFullkeyPath, \":\") > 0 Then ",
                "if InStr(strFullkeyPath, \"http\") = 0 then ",
                "Wscript.Echo \"ipv6\" ",
                "Wscript.Echo subkey ",
                "End If",
                "End If",
                "Next",
                "End If ", 
		"End Sub"
	};

    /**
     * Uses only the last output line and picks a token according to the OS label. On Windows it
     * takes the third token, already in bytes, so a last line of 2 Dir(s) 123456789 bytes free
     * gives 123456789. Any error, including a missing token or a non-numeric one, returns 0.
     */
    private static long parseScriptOutput(String mystring, String ostype) {
	String one = null;
	String line;
	Vector lines = new Vector();
	try {
	    BufferedReader bufferedReader = new BufferedReader(new StringReader(mystring));
	    while (true) {
		line = bufferedReader.readLine();
		if (line == null) {
		    break;
		}
		lines.add(line);	
		if (logger.isLoggable(Level.FINEST)) logger.log(Level.FINEST, "parseScriptOutput : " + line);
	    }
	    bufferedReader.close();

		if (lines.size() == 0) {
			return 0L;
		}
	    String fspacestring = (String) lines.get(lines.size()-1);

	    StringTokenizer st = new StringTokenizer(fspacestring);
	    if (ostype.equals(WINDOWS)) {
		one = (String)st.nextElement();

		if(st.hasMoreElements()) {
		    one = (String)st.nextElement();
		} else {
		    return 0L;
		}
		if(st.hasMoreElements()) {
		    one = (String)st.nextElement();
		} else {
		    return 0L;
		}
		Long fspace = Long.valueOf(one);
		long fspacelong = fspace.longValue();
		if (logger.isLoggable(Level.FINEST)) logger.log(Level.FINEST, "Windows scenario : " + fspacelong);
		return fspacelong;
	    } else if (ostype.equals(AIX)) {
		// Use df command to get the free space on a filesytem/dir  eg: df /tmp
		//  it gets output like
	// Filesystem    512-blocks      Free %Used    Iused %Iused Mounted on
	// /dev/hd3        2129920    169984   93%     2333    11% /tmp
		//  otherwise it gets output like
	// Filesystem      Total KB      kb blocks        Free %Used    Iused %Iused Mounted on
	// /dev/hd9var       8339456    6727240    5612216   17%    22933     5% /var
		if (st.countTokens() == 7) {
		// With seven tokens the free block count is the third token, so /dev/hd3 2129920 169984
		// 93% 2333 11% /tmp gives 169984 × 512 = 87031808 bytes. With any other count, the second
		// token is taken.
		one = (String)st.nextElement();
		one = (String)st.nextElement();
		one = (String)st.nextElement();
		} else {
		one = (String)st.nextElement();
		one = (String)st.nextElement();
		}
		Long fspace = Long.valueOf(one);
		long fspacelong = fspace.longValue();
		fspacelong = fspacelong * 512L;
		if (logger.isLoggable(Level.FINEST)) logger.log(Level.FINEST, "AIX scenario : " + fspacelong);
		return fspacelong;
	    } else {
		// Linux:  
		//  it gets output like in df command
	//	Filesystem      1K-blocks      Used Available Use% Mounted on
	//	/dev/sdb2      17740280 6899304   9956028  41% /install
		if (st.countTokens() == 6) {
		// Six tokens mean the device name shares the line, so Available is the fourth token:
		// 9956028 KB × 1024 = 10194972672 bytes. When df wraps a long device name, the last line
		// has five tokens and Available is the third.
		one = (String)st.nextElement();
		one = (String)st.nextElement();
		one = (String)st.nextElement();
		one = (String)st.nextElement();
		} else {
		one = (String)st.nextElement();
		one = (String)st.nextElement();
		one = (String)st.nextElement();
		}
		Long fspace = Long.valueOf(one);
		long fspacelong = fspace.longValue();
		fspacelong = fspacelong * 1024L;
		if (logger.isLoggable(Level.FINEST)) logger.log(Level.FINEST, "Linux scenario : " + fspacelong);
		return fspacelong;
	    }
	} catch (IOException exception) {
	}
	catch (Exception e) { }

	return 0L;
    }
    
    
    /**
     * Tests all entries at once with non-blocking connects and returns, without duplicates, those
     * whose URL host and port accepted a connection, in the order the connections completed.
     * Waiting stops once no channel is pending, or when a select call sees no ready channel within
     * testReachableTimeout ms, so the total time can exceed one timeout. Every error is swallowed,
     * and at worst the result is empty.
     */
    public static List<String> getReachableServerLocList(List<String> serverLocList) {
        List<String> reachable = new ArrayList<String>();
		try {
			// Use non-blocking sockets for the agent
			long timeout = testReachableTimeout;
			Selector selector = null;
			List<SocketChannel> sockets = new ArrayList<SocketChannel>();
			int numOpenChannels = 0;
			try {
				selector = Selector.open();
				List<SelectionKey> serverKeys = new ArrayList<SelectionKey>();
				for (Iterator it = serverLocList.iterator(); it.hasNext();) {
					String tmpServer = (String) it.next();
					SocketChannel channel = null;
					StringTokenizer st = new StringTokenizer(tmpServer, "@");
					String urlloc = st.nextToken();
					try {
						numOpenChannels++;
						channel = SocketChannel.open();
						sockets.add(channel);
						channel.configureBlocking(false);
						URI uri = new URI(urlloc);
						// A connect can complete at once, typically to a local address, and the
						// entry then counts as reachable without going through the selector.
						if (channel.connect(new InetSocketAddress(uri.getHost(), uri.getPort()))) {
							close(channel); // connect was immediate so return this
											// server right away
							numOpenChannels--;
							if (!reachable.contains(tmpServer)) {
								reachable.add(tmpServer);
							}
						} else {
							// We'll get a message when connectable (server
							// accepted) or timeout if not reachable from client
							serverKeys.add(channel.register(selector, SelectionKey.OP_CONNECT, tmpServer));
						}
					} catch (IOException e) {
						// Unused channel
						close(channel);
						numOpenChannels--;
					} catch (UnresolvedAddressException e) {
						// Unused channel
						close(channel);
						numOpenChannels--;
					} catch (URISyntaxException ex) {
						// Do nothing ?
					}
				}
				// numOpenChannels counts channels still waiting for a connect outcome, and each
				// handled key lowers it.
				while (numOpenChannels > 0 && selector.select(timeout) > 0) {
					Iterator<SelectionKey> it = selector.selectedKeys().iterator();
					while (it.hasNext()) {
						SelectionKey sk = it.next();
						// Selected keys must be removed by hand, or the next select would report
						// them again.
						it.remove();
						SocketChannel channel = (SocketChannel) sk.channel();
						if (sk.isValid() && sk.isConnectable()) {
							String server = (String) sk.attachment();
							try {
								// finishConnect throws when the peer refused or could not be
								// reached, which leaves that entry out of the result.
								if (channel.finishConnect()) {
									close(channel);
									if (!reachable.contains(server)) {
										reachable.add(server);
									}
								}
							} catch (IOException e) {
								// could not connect, do nothing
							} finally {
								close(channel);
								numOpenChannels--;
							}
						}
					}
				}
			} catch (IOException e) {
				// selector could not open ? unlikely
			} finally {
				// Closes every channel, including those still pending at the timeout; closing an
				// already closed channel has no effect.
				for (SocketChannel channel : sockets) {
					close(channel);
				}
				close(selector);
			}
		} catch (Exception ex) {
			// skip any exception
		}
        return reachable;
    }
    
    /**
     * A close failure is printed to standard output and otherwise ignored.
     */
    private static void close(Channel channel) {
        if (channel != null) {
            try {
                channel.close();
            } catch (IOException e) {
                // masquerade the exception
		System.out.println("Exception: " + e);
            }
        }
    }

    private static void close(Selector selector) {
        if (selector != null) {
            try {
                selector.close();
            } catch (IOException e) {
                // masquerade the exception
		System.out.println("Exception: " + e);
            }
        }
    }

    //force Re-load of Extension Points
    volatile boolean refreshCache = false;
    /**
     * Guards refreshCache: refreshAgentCache sets the flag under the write lock, and query clears
     * it there after reloading the property handlers.
     */
    private final ReentrantReadWriteLock cacheWRLock = new ReentrantReadWriteLock();
    
    @Override
    public void refreshAgentCache() {

    	// acquire read lock
    	this.cacheWRLock.readLock().lock(); 
    	// Several calls before the next query set the flag only once. The read lock is dropped
    	// before the write lock is taken, because a held read lock cannot be upgraded, and the
    	// finally block releases the write lock only when this thread holds it.
    	try {
    		if (!this.refreshCache) {
    			// upgrade to the write lock
        		this.cacheWRLock.readLock().unlock();
        		this.cacheWRLock.writeLock().lock();
        		this.refreshCache = true;
        		this.logger.log(Level.WARNING, "boolean refreshCache had been set to: {0}", this.refreshCache);	
    		} else {
    			// release read lock
            	this.cacheWRLock.readLock().unlock();
        	}
    	} finally {
    		// release any lock
    		if ( this.cacheWRLock.isWriteLockedByCurrentThread()) {
    			this.cacheWRLock.writeLock().unlock();
    		}
    	}
    }      
}// Core Agent Class
