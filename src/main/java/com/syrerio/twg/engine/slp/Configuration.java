/*
 * Reads one properties file from the data directory when the singleton is first requested, and
 * serves SLP settings parsed from it. Most getters parse their key on first call, fall back to a
 * built-in default when the key is absent, not a number or out of range, and cache the outcome so
 * the same value is returned from then on. The multicast and unicast waits, multicast TTL, receive
 * queue length, passive discovery flag and interface set are re-read from the loaded properties on
 * every call. Only the debug key is tokenised eagerly, in the constructor. clone, readObject and
 * writeObject all throw, so the one instance cannot be copied or streamed.
 */
package com.syrerio.twg.engine.slp;

import com.syrerio.twg.libs.TWGEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.TreeSet;
import java.util.logging.Logger;

public final class Configuration {
	
	/**
	 * Name of a system property that the constructor queries; the file path itself comes from
	 * PROPERTY_FILE_NAME.
	 */
	public static String PROPERTY_RESOURCE_SLP_PROPS = "SLP_PROPS";
    /**
     * Holder idiom: the JVM initializes this nested class, and so runs the constructor and reads
     * the file, only on the first getInstance call, and class initialization makes that creation
     * thread-safe without explicit locking.
     */
    static private class SingletonHolder {
    	static final Configuration SINGLETON = new Configuration();    	
    }
    public static Configuration getInstance() {
    	return SingletonHolder.SINGLETON;
    }
	
	private static final int CONFIG_DA_FIND = 15 * 60; // 15 * 60 = 15 minutes (expressed as seconds)
    private static final int CONFIG_MC_MAX = 5; // 5 seconds is the default max timeout for multicast UDP RTO
    private static final int CONFIG_RETRY_MAX = 2 * 60; // 2 * 60 = 2 minutes (expressed as seconds)
    static final int CONFIG_REPLY_WAIT = 500;
    static final int CONFIG_START_WAIT = 3;
    static final int CONFIG_RETRY = 2;
    static final int CONFIG_DA_BEAT = 3 * 60 * 60; // 3 * 60 * 60 = 3 hours (expressed as seconds)
    static final int CONFIG_REG = 3;
    static final int CONFIG_CLOSE_CONN = 5 * 60;   // expressed as seconds
    static final int CONFIG_RECEIVE_QUEUE_LENGTH = 1024; // receive queue length

    private static final String DEFAULT_LANGUAGE_TAG = "en";
    private static final int DEFAULT_MTU = 1400;
    private static final int DEFAULT_RECEIVE_MTU = 65535;
    private static final int DEFAULT_THREAD_POOL_SIZE = 10;
    private static final int DEFAULT_THREAD_POOL_IDLE_TIMEOUT = 20000; // milliseconds
    private static final int DEFAULT_MULTICAST_TTL = 255;
    /**
     * The port getPort returns when the port key is missing, not a number or outside 0 to 65535;
     * it is the value in Constants, 427.
     */
    private static final int DEFAULT_PORT = Constants.SLP_PORT;
    /**
     * Fallback for getSourcePort; the range below is the fallback for getSourcePortRange, which
     * rejects anything under 1.
     */
    private static final int DEFAULT_SOURCE_PORT = 14252;
	private static final int DEFAULT_SOURCE_PORT_RANGE = 75;
    static final String DEFAULT_SCOPE = "DEFAULT";

    /**
     * Computed once, when this class is initialized, so the data directory must already be known
     * at that time.
     */
    private static final String PROPERTY_FILE_NAME = TWGEnvironment.getDataDirectory() + File.separator + "slp.prop";
    private static final String PROPERTY_KEY_ACCEPT_TCP_CONNECTIONS = "accept.tcp.connections";
    private static final String PROPERTY_KEY_ACTIVE_DIRECTORY_AGENT_DISCOVERY_INTERVAL = "active.da.discovery.interval";
	private static final String PROPERTY_KEY_ADDRESS_SET  = "address";
    private static final String PROPERTY_KEY_ALLOW_ATTRIBUTE_EXTENSION = "allow_attribute_extension";
    private static final String PROPERTY_KEY_BROADCAST = "broadcast";
    private static final String PROPERTY_KEY_DEBUG = "debug";
    private static final String PROPERTY_KEY_INTERFACE = "interface";
    private static final String PROPERTY_KEY_INTERFACE_SET = "netinterface";
    private static final String PROPERTY_KEY_LANGUAGE_TAG = "language.tag";
    private static final String PROPERTY_KEY_MTU = "mtu";
    private static final String PROPERTY_KEY_RECEIVE_MTU = "receivemtu";
    private static final String PROPERTY_KEY_RECEIVE_QUEUE_LENGTH = "receive.queue.length";
    private static final String PROPERTY_KEY_MULTICAST = "multicast";
    private static final String PROPERTY_KEY_MULTICAST_MAX_WAIT = "multicast.max.wait";
    private static final String PROPERTY_KEY_MULTICAST_TTL = "multicast.ttl";
    private static final String PROPERTY_KEY_PASSIVE_DIRECTORY_AGENT_DISCOVERY = "passive.da.discovery";
    private static final String PROPERTY_KEY_PORT = "port";
    private static final String PROPERTY_KEY_SOURCE_PORT = "source.port";
    private static final String PROPERTY_KEY_SOURCE_PORT_RANGE = "source.port.range";
    private static final String PROPERTY_KEY_PREDEFINED_DIRECTORY_AGENTS = "predefined.directory.agents";
    private static final String PROPERTY_KEY_SCOPES = "scopes";
    private static final String PROPERTY_KEY_SERVICE_AGENT = "service.agent";
    private static final String PROPERTY_KEY_SERVICE_AGENT_ATTRIBUTES = "service.agent.attributes";
    private static final String PROPERTY_KEY_UNICAST_MAX_WAIT = "unicast.max.wait";
    private static final String PROPERTY_KEY_THREAD_POOL_SIZE = "thread.pool.size";
    private static final String PROPERTY_KEY_THREAD_POOL_IDLE_TIMEOUT = "thread.pool.idle.timeout";
    private static final String DEBUG_HIGH = "high";
    private static final String DEBUG_PACKETS = "packets";
    
    private Boolean acceptTcpConnections;
    private Boolean allowAttributeExtension;
    private Integer activeDirectoryAgentDiscoveryInterval;
    private Boolean broadcast;
    /**
     * The case-insensitive comparator makes contains match regardless of case, so a debug value of
     * "HIGH" or "Packets" still enables the matching check below.
     */
    private Set debug = new TreeSet(String.CASE_INSENSITIVE_ORDER);
    private String languageTag;
    private Integer mtu;
    private Integer receivemtu;
    private Boolean multicast;
    private Integer port;
    /**
     * Source port and range are cached in static fields rather than instance fields; with a single
     * instance they behave the same, but the cache outlives nothing beyond the class itself.
     */
    private static Integer sourceport = null;
    private static Integer sourceportrange = null;
    /**
     * Filled only by the constructor; if the file is missing or unreadable it stays empty and
     * every getter returns its default.
     */
    private final Properties properties = new Properties();
    private List scopes;
    private Boolean serviceAgent;
    private List serviceAgentAttributes;
    /**
     * The only setting with a setter; it is never read from the file.
     */
    private boolean registerDirectorServer = false;
    private Integer threadPoolSize;
    private Integer threadPoolIdleTimeout;
    
    private Configuration() {
        Logger.getLogger(Constants.LOGGER).entering("Configuration", "<init>");

        InputStream fileInputStream = null;
        try {
            Logger.getLogger(Constants.LOGGER).fine("Configuration.<init>: file = " + PROPERTY_FILE_NAME);
            
            System.getProperty(PROPERTY_RESOURCE_SLP_PROPS);
            // A missing file throws FileNotFoundException, caught below, so construction still
            // succeeds with empty properties.
            fileInputStream = new FileInputStream(PROPERTY_FILE_NAME);
            if (fileInputStream != null) {
                this.properties.load(fileInputStream);

                String value = this.properties.getProperty(PROPERTY_KEY_DEBUG);
                if (value != null) {
                    // Splits on commas and whitespace, so "high, packets" yields two entries, high
                    // and packets.
                    StringTokenizer stringTokenizer = new StringTokenizer(value, ", \t\n\r\f");
                    while (stringTokenizer.hasMoreTokens()) {
                        this.debug.add(stringTokenizer.nextToken());
                    }
                }
                Logger.getLogger(Constants.LOGGER).fine("Configuration.<init>: debug = " + this.debug);
            }
        }
        catch (FileNotFoundException fileNotFoundException) {
            Logger.getLogger(Constants.LOGGER).fine("Configuration.<init>: file " + PROPERTY_FILE_NAME + " not found");
        }
        catch (IOException ioException) {
            // Other read errors are only logged; construction continues with whatever the
            // properties object holds.
            Logger.getLogger(Constants.LOGGER).throwing("Configuration", "<init>", ioException);
        }
        finally {
            // Runs on every path so the stream is closed whether loading succeeded, the file was
            // missing or reading failed.
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                }
                catch (IOException ioException) {
                    Logger.getLogger(Constants.LOGGER).throwing("Configuration", "<init>", ioException);
                }
                fileInputStream = null;
            }
        }

        Logger.getLogger(Constants.LOGGER).exiting("Configuration", "<init>");
    }
    
    /**
     * Boolean.valueOf yields true only for "true" in any case; any other text, including "yes" or
     * "1", gives false, and the key's absence gives false via the default.
     */
    final synchronized boolean isAcceptTcpConnectionsEnabled() {
       if (this.acceptTcpConnections == null) {
            String value = getProperty(PROPERTY_KEY_ACCEPT_TCP_CONNECTIONS, "false");
            this.acceptTcpConnections = Boolean.valueOf(value);
        }
        return this.acceptTcpConnections.booleanValue();
    }

    /**
     * Defaults to enabled when the key is absent, but a present value other than "true" disables
     * it.
     */
    final synchronized boolean isAttributeExtensionsEnabled() {
       if (this.allowAttributeExtension == null) {
            String value = getProperty(PROPERTY_KEY_ALLOW_ATTRIBUTE_EXTENSION, "true");
            this.allowAttributeExtension = Boolean.valueOf(value);

        }
        return this.allowAttributeExtension.booleanValue();
    }

    /**
     * Negative values fall back to the default of 900 seconds while zero is kept; a non-numeric
     * value leaves result at the default because the assignment never happens. For example "-5"
     * gives 900 and "0" gives 0.
     */
    final int getActiveDirectoryAgentDiscoveryInterval() {
        if (this.activeDirectoryAgentDiscoveryInterval == null) {
            int result = CONFIG_DA_FIND;
            String value = this.properties.getProperty(PROPERTY_KEY_ACTIVE_DIRECTORY_AGENT_DISCOVERY_INTERVAL);
            if (value != null) {
                try {
                    result = Integer.parseInt(value);
                    if (result < 0) {
                        result = CONFIG_DA_FIND;
                    }
                }
                catch (NumberFormatException numberFormatException) {
                    Logger.getLogger(Constants.LOGGER).throwing ("Configuration", "getActiveDirectoryAgentDiscoveryInterval", numberFormatException);
                }
            }
            this.activeDirectoryAgentDiscoveryInterval = new Integer(result);
        }
        return this.activeDirectoryAgentDiscoveryInterval.intValue();
    }
    
    /**
     * Returns the first entry of getInterfaceSet, or null when nothing is configured or every
     * configured entry failed, since a failed set is either null or empty.
     */
    final synchronized InetAddress getInterface() {
        InetAddress[] address = getInterfaceSet();
        if (address != null && address.length >= 1) {
            return address[0];
        }
        return null;
    }
    
    /**
     * Sources are tried in a fixed order, numbered address keys, then numbered netinterface keys,
     * then the single interface key, and the first family whose key 1 exists wins even if all its
     * entries fail, yielding an empty array. Nothing is cached, so host names and interfaces are
     * resolved again on each call.
     */
    final synchronized InetAddress[] getInterfaceSet() {
        InetAddress[] address_list = null;
        
        // Numbering must start at 1 and be contiguous: with address.1, address.2 and address.4 the
        // count stops at 2 and address.4 is ignored.
        int index = 1;
        String value = this.properties.getProperty(PROPERTY_KEY_ADDRESS_SET + "." + index);
        if (value != null) {
            index += 1;
            while(this.properties.getProperty(PROPERTY_KEY_ADDRESS_SET + "." + index) != null){
            	index += 1;
            }
            // Sized to the number of keys found; index ends one past the last key, so index - 1 is
            // the key count.
            InetAddress[] addressBuffer = new InetAddress[index-1];
            
            int startIndex = 1;
            int validAddress = 0;
	        while(startIndex < index){
	            try {
	            	value = this.properties.getProperty(PROPERTY_KEY_ADDRESS_SET + "." + startIndex);
	                // An unresolvable entry throws before validAddress is incremented, so its slot
	                // is reused by the next entry and no gaps remain.
	                addressBuffer[validAddress] = InetAddress.getByName(value);
	                validAddress+=1;
	            }
	            catch (UnknownHostException unknownHostException) {
	                Logger.getLogger(Constants.LOGGER).throwing("Configuration", "getInterfaceSet", unknownHostException);
	            }
	            startIndex+=1;
	        }
	        // Trims to the resolved entries: three keys with the second unresolvable give
	        // validAddress 2 and a two-element array.
	        address_list = new InetAddress[validAddress];
	        System.arraycopy(addressBuffer, 0, address_list, 0, validAddress);
            addressBuffer = null;
            return address_list;
        }
        
        
        // index is still 1 here because the address branch returns whenever it is taken.
        value = this.properties.getProperty(PROPERTY_KEY_INTERFACE_SET + "." + index);
        if (value != null) {
            index += 1;
            while(this.properties.getProperty(PROPERTY_KEY_INTERFACE_SET + "." + index) != null){
            	index += 1;
            }
            InetAddress[] addressBuffer = new InetAddress[index-1];
            
            int startIndex = 1;
            int validAddress = 0;
	        while(startIndex < index){
	            try {
	            	value = this.properties.getProperty(PROPERTY_KEY_INTERFACE_SET + "." + startIndex);
	            	// NetworkInterface.getByName returns null for an unknown name, in which case
	            	// the entry is skipped without logging.
	            	NetworkInterface ni = NetworkInterface.getByName(value);
		        	if( ni != null )
		        	{
			        	// take the first IPv4 address of the interface
			        	for(Enumeration e = ni.getInetAddresses(); e.hasMoreElements(); ) {
			        		InetAddress n = (InetAddress)e.nextElement();
			        		if (n instanceof Inet4Address) {
			        			// Rebuilding from raw bytes gives an address with no host name
			        			// attached.
			        			addressBuffer[validAddress] = InetAddress.getByAddress(n.getAddress());
			        			validAddress+=1;
			        			break;
			        		}
			        	}
		        	}
	            }
        		catch (SocketException se) { 
        			Logger.getLogger(Constants.LOGGER).throwing("Configuration", "getInterfaceSet", se);
        		}
	            catch (UnknownHostException unknownHostException) {
	                Logger.getLogger(Constants.LOGGER).throwing("Configuration", "getInterfaceSet", unknownHostException);
	            }
	            startIndex+=1;
	        }
	        address_list = new InetAddress[validAddress];
	        System.arraycopy(addressBuffer, 0, address_list, 0, validAddress);
            addressBuffer = null;
            return address_list;
        }

        // Unlike the numbered forms, a failed single interface lookup yields null rather than an
        // empty array.
        value = this.properties.getProperty(PROPERTY_KEY_INTERFACE);
        if (value != null) {
            try {
            	address_list = new InetAddress[1];
            	address_list[0] = InetAddress.getByName(value);
            }
            catch (UnknownHostException unknownHostException) {
            	address_list = null;
                Logger.getLogger(Constants.LOGGER).throwing("Configuration", "getInterfaceSet", unknownHostException);
            } 
        }
        return address_list;
    }

    /**
     * A tag rejected by Message.verifyLanguageTag is logged and replaced by "en", so the cached
     * value is always one that passed verification or the default.
     */
    final synchronized String getLanguageTag() {
       if (this.languageTag == null) {
            String value = getProperty(PROPERTY_KEY_LANGUAGE_TAG, DEFAULT_LANGUAGE_TAG);
            try {
                Message.verifyLanguageTag(value);
                this.languageTag = value;
            }
            catch (MessageFormatException messageFormatException) {
                Logger.getLogger(Constants.LOGGER).throwing("Configuration", "getLanguageTag", messageFormatException);
                this.languageTag = DEFAULT_LANGUAGE_TAG;
            }
        }
        return this.languageTag;
    }

    /**
     * Accepts 0 to 50 inclusive; for example "80" or "-1" gives 10.
     */
    final synchronized int getThreadPoolSize() {
       if (this.threadPoolSize == null) {
            int result = DEFAULT_THREAD_POOL_SIZE;
            String value = this.properties.getProperty(PROPERTY_KEY_THREAD_POOL_SIZE);
            if (value != null) {
                try {
                    result = Integer.parseInt(value);
                    if (result < 0 || result > 50) {
                        result = DEFAULT_THREAD_POOL_SIZE;
                    }
                }
                catch (NumberFormatException numberFormatException) {
                    Logger.getLogger(Constants.LOGGER).throwing("Configuration", "getThreadPoolSize", numberFormatException);
                }
            }
            this.threadPoolSize = new Integer(result);
        }
        
        // Logged on every call, not just the first.
        Logger.getLogger(Constants.LOGGER).exiting("Configuration", "getThreadPoolSize", "threadPoolSize="+threadPoolSize);

       return this.threadPoolSize;
    }

    /**
     * Accepts 0 to 120000 milliseconds; anything outside falls back to 20000.
     */
    final synchronized int getThreadPoolIdleTimeout() {
       if (this.threadPoolIdleTimeout == null) {
            int result = DEFAULT_THREAD_POOL_IDLE_TIMEOUT;
            String value = this.properties.getProperty(PROPERTY_KEY_THREAD_POOL_IDLE_TIMEOUT);
            if (value != null) {
                try {
                    result = Integer.parseInt(value);
                    if (result < 0 || result > 120000) {
                        result = DEFAULT_THREAD_POOL_IDLE_TIMEOUT;
                    }
                }
                catch (NumberFormatException numberFormatException) {
                    Logger.getLogger(Constants.LOGGER).throwing("Configuration", "getThreadPoolIdleTimeout", numberFormatException);
                }
            }
            this.threadPoolIdleTimeout = new Integer(result);
        }
        Logger.getLogger(Constants.LOGGER).exiting("Configuration", "getThreadPoolIdleTimeout", "threadPoolIdleTimeout="+threadPoolIdleTimeout);

        return this.threadPoolIdleTimeout.intValue();
    }

    /**
     * Accepts 0 to 65535; for example "70000" gives 1400.
     */
    final synchronized int getMTU() {
        if (this.mtu == null) {
            int result = DEFAULT_MTU;
            String value = this.properties.getProperty(PROPERTY_KEY_MTU);
            if (value != null) {
                try {
                    result = Integer.parseInt(value);
                    if (result < 0 || result > 65535) {
                        result = DEFAULT_MTU;
                    }
                }
                catch (NumberFormatException numberFormatException) {
                    Logger.getLogger(Constants.LOGGER).throwing("Configuration", "getMTU", numberFormatException);
                }
            }
            this.mtu = new Integer(result);
        }
        return this.mtu.intValue();
    }

    /**
     * Same bounds as getMTU but with a default of 65535.
     */
    final synchronized int getReceiveMTU() {
        if (this.receivemtu == null) {
            int result = DEFAULT_RECEIVE_MTU;
            String value = this.properties.getProperty(PROPERTY_KEY_RECEIVE_MTU);
            if (value != null) {
                try {
                    result = Integer.parseInt(value);
                    if (result < 0 || result > 65535) {
                        result = DEFAULT_RECEIVE_MTU;
                    }
                }
                catch (NumberFormatException numberFormatException) {
                    Logger.getLogger(Constants.LOGGER).throwing("Configuration", "getReceiveMTU", numberFormatException);
                }
            }
            this.receivemtu = new Integer(result);
        }
        return this.receivemtu.intValue();
    }


    /**
     * Not cached; only positive values are kept, so "0" gives the 5-second default.
     */
    public final synchronized int getMulticastMaximumWait() {
        int result = CONFIG_MC_MAX;
        String value = this.properties.getProperty(PROPERTY_KEY_MULTICAST_MAX_WAIT);
        if (value != null) {
            try {
                result = Integer.parseInt(value);
                if (result <= 0) {
                    result = CONFIG_MC_MAX;
                }
            }
            catch (NumberFormatException numberFormatException) {
                Logger.getLogger(Constants.LOGGER).throwing("Configuration", "getMulticastMaximumWait", numberFormatException);
            }
        }
        return result;
    }  
    
    /**
     * Not cached; only positive values are kept, otherwise 1024.
     */
    public final synchronized int getMaxReceiveQueueLength() {
        int result = CONFIG_RECEIVE_QUEUE_LENGTH;
        String value = this.properties.getProperty(PROPERTY_KEY_RECEIVE_QUEUE_LENGTH);
        if (value != null) {
            try {
                result = Integer.parseInt(value);
                if (result <= 0) {
                    result = CONFIG_RECEIVE_QUEUE_LENGTH;
                }
            }
            catch (NumberFormatException numberFormatException) {
                Logger.getLogger(Constants.LOGGER).throwing("Configuration", "getMaxReceiveQueueLength", numberFormatException);
            }
        }
        return result;
    }  


    /**
     * Not cached; accepts 0 to 255, otherwise 255.
     */
    final synchronized int getMulticastTTL() {
        int result = DEFAULT_MULTICAST_TTL;
        String value = this.properties.getProperty(PROPERTY_KEY_MULTICAST_TTL);
        if (value != null) {
            try {
                result = Integer.parseInt(value);
                if (result < 0 || result > 255) {
                    result = DEFAULT_MULTICAST_TTL;
                }
            }
            catch (NumberFormatException numberFormatException) {
                Logger.getLogger(Constants.LOGGER).throwing("Configuration", "getMulticastTTL", numberFormatException);
            }
        }
        return result;
    }

    /**
     * Accepts 0 to 65535 inclusive; the value is cached after the first call.
     */
    public final synchronized int getPort() {
        if (this.port == null) {
            int result = DEFAULT_PORT;
            String value = this.properties.getProperty(PROPERTY_KEY_PORT);
            if (value != null) {
                try {
                    result = Integer.parseInt(value);
                    if (result < 0 || result > 65535) {
                        result = DEFAULT_PORT;
                    }
                }
                catch (NumberFormatException numberFormatException) {
                    Logger.getLogger(Constants.LOGGER).throwing("Configuration", "getPort", numberFormatException);
                }
            }
            this.port = new Integer(result);
        }
        return this.port.intValue();
    }
    
    /**
     * Accepts 0 to 65535, otherwise 14252; cached in the static field.
     */
    final synchronized int getSourcePort() {
        if (sourceport == null) {
            int result = DEFAULT_SOURCE_PORT;
            String value = this.properties.getProperty(PROPERTY_KEY_SOURCE_PORT);
            if (value != null) {
                try {
                    result = Integer.parseInt(value);
                    if (result < 0 || result > 65535) {
                        result = DEFAULT_SOURCE_PORT;
                    }
                }
                catch (NumberFormatException numberFormatException) {
                    Logger.getLogger(Constants.LOGGER).throwing("Configuration", "getSourcePort", numberFormatException);
                }
            }
            sourceport = new Integer(result);
        }
        return sourceport.intValue();
    }
    
    /**
     * The lower bound is 1, not 0, so a range of "0" falls back to 75.
     */
    final synchronized int getSourcePortRange() {
        if (sourceportrange == null) {
            int result = DEFAULT_SOURCE_PORT_RANGE;
            String value = this.properties.getProperty(PROPERTY_KEY_SOURCE_PORT_RANGE);
            if (value != null) {
                try {
                    result = Integer.parseInt(value);
                    if (result < 1 || result > 65535) {
                        result = DEFAULT_SOURCE_PORT_RANGE;
                    }
                }
                catch (NumberFormatException numberFormatException) {
                    Logger.getLogger(Constants.LOGGER).throwing("Configuration", "getSourcePortRange", numberFormatException);
                }
            }
            sourceportrange = new Integer(result);
        }
        return sourceportrange.intValue();
    }

    /**
     * Returns the raw value unsplit, or null when the key is absent.
     */
    final String getPredefinedDirectoryAgents() {
        return this.properties.getProperty(PROPERTY_KEY_PREDEFINED_DIRECTORY_AGENTS);
    }
    
    
    
    /**
     * Splits on commas and whitespace, so "da1, da2" gives two elements. When nothing is found the
     * result is a one-element array holding an empty string, so callers never receive a
     * zero-length array.
     */
    public final String[] getPredefinedDirectoryAgentsSA() {
    	ArrayList pdaList = new ArrayList();
        String value = this.properties.getProperty(PROPERTY_KEY_PREDEFINED_DIRECTORY_AGENTS);
        if (value != null) {
        	StringTokenizer st = new StringTokenizer(value,", \t\n\r\f");
        	
        	while(st.hasMoreTokens()) {
        		pdaList.add(st.nextToken());
        	}
        }
        String [] retval;
        
        if(pdaList.size() > 0)
        {
        	retval = new String[pdaList.size()];
        	for(int i = 0; i < pdaList.size(); i++)
        		retval[i] = (String)pdaList.get(i);

        }
        else
        {
        	retval = new String[1];
        	retval[0] = new String("");
        }

        return retval;
    }


    

    /**
     * A missing key yields "DEFAULT"; a value made only of delimiters, such as " , ", tokenises to
     * nothing and DEFAULT is added, so the list never ends up empty. Callers get a read-only view
     * of the cached list.
     */
    final synchronized List getScopes() {
       if (this.scopes == null) {
            this.scopes = new ArrayList();
            String value = getProperty(PROPERTY_KEY_SCOPES, DEFAULT_SCOPE);
            StringTokenizer stringTokenizer = new StringTokenizer(value, ", \t\n\r\f");
            while (stringTokenizer.hasMoreTokens()) {
                this.scopes.add(stringTokenizer.nextToken());
            }
            if (this.scopes.isEmpty()) {
                this.scopes.add(DEFAULT_SCOPE);
            }
        }
        return Collections.unmodifiableList(this.scopes);
    }

    
    /**
     * Calls getScopes first so this.scopes is populated before it is copied into a fresh array.
     */
    public final synchronized String[] getScopesSA() {
    	getScopes();
    	 String[] retval;
         if (this.scopes != null && this.scopes.size() >= 1) {
             retval = new String[this.scopes.size()];
             for (int i = 0; i < this.scopes.size(); i++) {
            	 retval[i] = (String)this.scopes.get(i);
             }
         }
         else
         {
        	 retval = new String[1];
        	 retval[0] = Configuration.DEFAULT_SCOPE;
         }

         return retval;
    }

    
    /**
     * Enabled unless the key is present with a value other than "true".
     */
    final synchronized boolean isServiceAgentEnabled() {
       if (this.serviceAgent == null) {
            String value = getProperty(PROPERTY_KEY_SERVICE_AGENT, "true");
            this.serviceAgent = Boolean.valueOf(value);
        }
        return this.serviceAgent.booleanValue();
    }
    
    /**
     * A parse failure throws before addAll runs, leaving the list empty; because the empty list is
     * cached, the key is not parsed again.
     */
    final synchronized List getServiceAgentAttributes() {
       if (this.serviceAgentAttributes == null) {
            this.serviceAgentAttributes = new ArrayList();
            String value = this.properties.getProperty(PROPERTY_KEY_SERVICE_AGENT_ATTRIBUTES);
            if (value != null) {
                try {
                    this.serviceAgentAttributes.addAll(Attribute.parse(value));

                }
                catch (AttributeFormatException attributeFormatException) {
                    Logger.getLogger(Constants.LOGGER).throwing("Configuration", "getServiceAgentAttributes", attributeFormatException);
                }
                catch (MessageFormatException messageFormatException) {
                    Logger.getLogger(Constants.LOGGER).throwing("Configuration", "getServiceAgentAttributes", messageFormatException);
                }
            }
        }
        return Collections.unmodifiableList(this.serviceAgentAttributes);
    }

    /**
     * Not cached; only positive values are kept, otherwise 120 seconds.
     */
    final synchronized int getUnicastMaximumWait() {
        int result = CONFIG_RETRY_MAX;
        String value = this.properties.getProperty(PROPERTY_KEY_UNICAST_MAX_WAIT);
        if (value != null) {
            try {
                result = Integer.parseInt(value);
                if (result <= 0) {
                    result = CONFIG_RETRY_MAX;
                }
            }
            catch (NumberFormatException numberFormatException) {
                Logger.getLogger(Constants.LOGGER).throwing("Configuration", "getUnicastMaximumWait", numberFormatException);
            }
        }
        return result;
    }

    /**
     * Disabled unless the key is present and equal to "true" in any case.
     */
    public final synchronized boolean isBroadcastEnabled() {
       if (this.broadcast == null) {
            String value = getProperty(PROPERTY_KEY_BROADCAST, "false");
            this.broadcast = Boolean.valueOf(value);
        }
        return this.broadcast.booleanValue();
    }

    
    /**
     * Enabled unless the key is present with a value other than "true".
     */
    public final synchronized boolean isMulticastEnabled() {
       if (this.multicast == null) {
            String value = getProperty(PROPERTY_KEY_MULTICAST, "true");
            this.multicast = Boolean.valueOf(value);
        }
        return this.multicast.booleanValue();
    }

    final boolean isDebugHighEnabled() {
        return this.debug.contains(DEBUG_HIGH);
    }

    final boolean isDebugPacketsEnabled() {
        return this.debug.contains(DEBUG_PACKETS);
    }

    /**
     * Not cached; read and parsed on each call, defaulting to enabled.
     */
    final boolean isPassiveDirectoryAgentDiscoveryEnabled() {
       String value = getProperty(PROPERTY_KEY_PASSIVE_DIRECTORY_AGENT_DISCOVERY, "true");
        return Boolean.valueOf(value).booleanValue();
    }

    /**
     * The default applies only when the key is absent; a present key is returned unchanged,
     * however it is written.
     */
    private final String getProperty(String key, String defaultValue) {
        String value = this.properties.getProperty(key);
        return (value != null)? value : defaultValue;
    }
    
  /**
   * Plain flag, not synchronized and not backed by the properties file.
   */
  public final boolean getRegisterDirectorServer() {
		return registerDirectorServer;
	}
	public final void setRegisterDirectorServer(boolean b) {
		registerDirectorServer = b;
	}
    /**
     * Always throws, so the singleton cannot be duplicated by cloning.
     */
    @Override
	public final Object clone() throws CloneNotSupportedException {
		throw new CloneNotSupportedException("object is not cloneable");
	}
	/**
	 * Both stream hooks throw, so any attempt to read or write this object through object streams
	 * fails with an IOException.
	 */
	private final void readObject(ObjectInputStream objectInputStream) throws IOException {
		throw new IOException("object cannot be deserialized");
    }
    private final void writeObject(ObjectOutputStream objectOutputStream) throws IOException {
    	throw new IOException("object cannot be serialized");
    }
}
