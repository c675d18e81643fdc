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

/**
 * Instances of this class represent a set of SLP configuration properties,
 * initialized from a properties file. The properties file is <code>slp.prop</code>
 * located in the TWG data directory, unless the system property 
 * <code>SLP_PROPS</code> names a resource to be loaded instead.
 * <p>
 * Each property is expected to appear at most once; if it appears multiple 
 * times, the last instance is the one whose value is retrieved.
 */
public final class Configuration {
	// == BEGIN: pre-defined / hard-coded properties for TWG ==
	/**
	 * Name of the system property holding the resource 
	 * from which the SLP settings are loaded
	 */
	public static String PROPERTY_RESOURCE_SLP_PROPS = "SLP_PROPS";
	
	// Setting to handle Active DA discovery
	private static final int CONFIG_DA_FIND = 900;		// time interval for Active DA discovery (in sec.)
	
	// default maximum number of sends during multicast
	private static final int CONFIG_MC_MAX = 5;

	// default maximum number of sends during unicast
	private static final int CONFIG_RETRY_MAX = 5;	
	
	// maximum wait to hear from DA on start up  
	static final int CONFIG_START_WAIT = 3;
	
	// Milliseconds a user level agent will block
	//  waiting for a reply to arrive.
	static final int CONFIG_REPLY_WAIT = 500;
	
	// number of retries an SA will attempt to 
	//  issue a MCAST/BCAST to a DA (or discover a DA)
	static final int CONFIG_RETRY =	2; 
	
	// measured in seconds
	// interval at which an SA refreshes its registration.
	// 3 hours = 60 * 60 * 3 = 10800 seconds
	static final int CONFIG_DA_BEAT = 10800;
	
	// secs DA waits for updated registration
	static final int CONFIG_REG = 3;

	// secs DA maintains an idle TCP connection
	static final int CONFIG_CLOSE_CONN = 300;
	// == END: pre-defined / hard-coded properties for TWG ==

	// == BEGIN: configurable properties for TWG ==
	/**
	 * Default language tag
	 */
	private static final String DEFAULT_LANGUAGE_TAG = "en";
	
	/**
	 * Default MTU
	 */
	private static final int DEFAULT_MTU = 1400;

	/**
	 * Default Receive MTU
	 */
	private static final int DEFAULT_RECEIVE_MTU = 65535;

	/**
	 * Default size of the agent's thread pool
	 */
	private static final int DEFAULT_THREAD_POOL_SIZE = 10;
	
	/**
	 * Default timeout of idle threads in the agent's thread pool
	 */
	private static final int DEFAULT_THREAD_POOL_IDLE_TIMEOUT = 20000;  /* ms  */
	
	/**
	 * Default multicast time-to-live
	 */
	private static final int DEFAULT_MULTICAST_TTL = 255;
	
	/**
	 * Default SLP port
	 */
	private static final int DEFAULT_PORT = 427;
	
	/**
	 * Default SLP source port
	 */
	private static final int DEFAULT_SOURCE_PORT = 0;
	
	/**
	 * Default scope
	 */
	static final String DEFAULT_SCOPE = "DEFAULT";
	// == END: configurable properties for TWG ==
	
	private static final String PROPERTY_FILE_NAME = 
		TWGEnvironment.getDataDirectory() + File.separator + "slp.prop";

	private static final String PROPERTY_KEY_ACCEPT_TCP_CONNECTIONS = "accept.tcp.connections";

	/**
	 * Property key for retrieving the time interval for active DA discovery 
	 */
	private static final String PROPERTY_KEY_ACTIVE_DIRECTORY_AGENT_DISCOVERY_INTERVAL = "active.da.discovery.interval";

	/**
	 * Prefix for the numbered keys address.1, address.2, and so on.
	 */
	private static final String PROPERTY_KEY_ADDRESS_SET = "address";
					
	private static final String PROPERTY_KEY_BROADCAST = "broadcast";
	
	private static final String PROPERTY_KEY_DEBUG = "debug";
	
	private static final String PROPERTY_KEY_INTERFACE = "interface";
	/**
	 * Prefix for the numbered keys netinterface.1, netinterface.2, and so on. Each names a network
	 * interface.
	 */
	private static final String PROPERTY_KEY_INTERFACE_SET = "netinterface";
	
	private static final String PROPERTY_KEY_LANGUAGE_TAG = "language.tag";

	private static final String PROPERTY_KEY_MTU = "mtu";
	private static final String PROPERTY_KEY_RECEIVE_MTU = "receivemtu";

	private static final String PROPERTY_KEY_MULTICAST = "multicast";
	/**
	 * The value is a count of sends, not a time, and defaults to CONFIG_MC_MAX.
	 */
	private static final String PROPERTY_KEY_MULTICAST_MAX_WAIT = "multicast.max.wait";
	private static final String PROPERTY_KEY_MULTICAST_TTL = "multicast.ttl";	

	private static final String PROPERTY_KEY_PASSIVE_DIRECTORY_AGENT_DISCOVERY = "passive.da.discovery";
	private static final String PROPERTY_KEY_PORT = "port";

	// Source port for outgoing SLP packets
	private static final String PROPERTY_KEY_SOURCE_PORT = "source.port";

	private static final String PROPERTY_KEY_PREDEFINED_DIRECTORY_AGENTS = "predefined.directory.agents";
	private static final String PROPERTY_KEY_SCOPES = "scopes";
	private static final String PROPERTY_KEY_SERVICE_AGENT = "service.agent";
	private static final String PROPERTY_KEY_SERVICE_AGENT_ATTRIBUTES = "service.agent.attributes";
	/**
	 * The value is a count of sends, not a time, and defaults to CONFIG_RETRY_MAX.
	 */
	private static final String PROPERTY_KEY_UNICAST_MAX_WAIT = "unicast.max.wait";

	private static final String PROPERTY_KEY_THREAD_POOL_SIZE = "thread.pool.size";
	private static final String PROPERTY_KEY_THREAD_POOL_IDLE_TIMEOUT = "thread.pool.idle.timeout";

	private static final String DEBUG_HIGH = "high";
	private static final String DEBUG_PACKETS = "packets";
	
	/**
	 * For the wrapper-typed fields below, null means the property has not been parsed yet. After
	 * the first call the cached value is returned without reading properties again.
	 */
	private Boolean acceptTcpConnections;
	private Integer activeDirectoryAgentDiscoveryInterval;
	private Boolean broadcast;
	/**
	 * The comparator makes debug flags case-insensitive, so "HIGH" or "High" matches DEBUG_HIGH.
	 * Repeated tokens collapse into one entry.
	 */
	private Set debug = new TreeSet(String.CASE_INSENSITIVE_ORDER);
	private String languageTag; 
	private Integer mtu;
	private Integer receivemtu;
	private Boolean multicast;
	private Integer port;
	
	// Source port for outgoing SLP packets
	private static Integer sourceport = null;
	/**
	 * Filled only in the constructor and never written afterwards. That is why the getters can
	 * cache a parsed value the first time they are asked.
	 */
	private final Properties properties;
	private List scopes;
	private Boolean serviceAgent;
	private List serviceAgentAttributes;
	private boolean registerDirectorServer=false;
	private Integer threadPoolSize;
	private Integer threadPoolIdleTimeout; /* ms  */

	/**
	 * The singleton "holder" class.
	 */
	private static class SingletonHolder{
		/**
		 * The holder class is initialised on the first getInstance call. Class initialisation runs
		 * the constructor exactly once, even with concurrent callers.
		 */
		static final Configuration SINGLETON = new Configuration();
	}	
	
	/**
	 * Returns the <code>Configuration</code> instance.
	 * 
	 * @return the <code>Configuration</code> instance.
	 */
	public static Configuration getInstance() {
		return SingletonHolder.SINGLETON;
	}

	// Loads the configuration properties and the debug flags.
	private Configuration(){	
		Logger.getLogger("com.syrerio.twg.engine.slp").entering("Configuration", "<init>");
		
		/* Load the properties from the properties file */
		this.properties = new Properties();
		InputStream is = null;
		try {
			Logger.getLogger("com.syrerio.twg.engine.slp").
				fine("Configuration.<init>: file = " + 
						PROPERTY_FILE_NAME);
	
			// Customizable SLP for alternate properties file location 
			String config = System.getProperty(PROPERTY_RESOURCE_SLP_PROPS);
            // An empty SLP_PROPS counts as unset and falls back to slp.prop in the data directory.
            // A resource name is looked up relative to this class's package unless it starts with
            // "/".
            if ((config!=null) && (config.length()>0)) {	    
				is = Configuration.class.getResourceAsStream(config);				
	        } else {				
				is = new FileInputStream(PROPERTY_FILE_NAME);
            }			
			// getResourceAsStream returns null for a missing resource instead of throwing. In that
			// case the properties stay empty and every getter returns its default.
			if (is != null) {
				this.properties.load(is);

				String s = this.properties.getProperty(PROPERTY_KEY_DEBUG);
				if (s != null) {
					// Flags are split on commas and whitespace, so "high, packets" sets both
					// flags.
					StringTokenizer st = new StringTokenizer(s, ", \t\n\r\f");
					while (st.hasMoreTokens()) {
						this.debug.add(st.nextToken());
					}
				}
				Logger.getLogger("com.syrerio.twg.engine.slp").
					fine("Configuration.<init>: debug = " + this.debug);
			}
		}
		catch (FileNotFoundException e) {
			/* 
			 * the properties file does not exist and that's ok.
			 */
			Logger.getLogger("com.syrerio.twg.engine.slp").
				fine("Configuration.<init>: file " + 
						PROPERTY_FILE_NAME + " not found");
		}
		catch (IOException e) {
			/* unknown exception */
			Logger.getLogger("com.syrerio.twg.engine.slp").
				throwing("Configuration", "<init>", e);
		}
		finally {
			// The stream is closed even when load fails part way. Keys read before the failure
			// stay in properties.
			if (is != null) {
				try {
					is.close();
				} 
				catch (IOException e) {
					/* unknown exception */
					Logger.getLogger("com.syrerio.twg.engine.slp").
						throwing("Configuration", "<init>", e);
				}
				is = null;
			}
		}
		Logger.getLogger("com.syrerio.twg.engine.slp").exiting("Configuration", "<init>");
	}

	final synchronized boolean isAcceptTcpConnectionsEnabled() {
		if (this.acceptTcpConnections == null) {
			String s = this.getProperty(PROPERTY_KEY_ACCEPT_TCP_CONNECTIONS, "false");
			// Boolean.valueOf gives true only for "true", ignoring case. "yes" or "1" give false.
			this.acceptTcpConnections = Boolean.valueOf(s);
		}
		return this.acceptTcpConnections.booleanValue();
	}
	
	/**
	 * Returns the interval for Active DA discovery, measured in seconds.
	 * This method attempts to read the property value stored under 
	 * the key <code>active.da.discovery.interval</code>.
	 * <p>
	 * If the property value is not set, a system generated value of
	 * 900 secs. is used.
	 * 
	 * @return the time interval for active DA discovery.
	 */
	final int getActiveDirectoryAgentDiscoveryInterval() {
		if (this.activeDirectoryAgentDiscoveryInterval == null) {
			int value = Configuration.CONFIG_DA_FIND;
	
			String s = this.properties.getProperty(PROPERTY_KEY_ACTIVE_DIRECTORY_AGENT_DISCOVERY_INTERVAL);
			if (s != null) {
				try {
					// If parsing fails, value keeps the 900 assigned above, so a non-numeric entry
					// still yields the default. Zero is accepted; only negatives are replaced.
					value = Integer.parseInt(s);
					if (value < 0) {
						value = Configuration.CONFIG_DA_FIND;
					}
				}
				catch (NumberFormatException e) {
					Logger.getLogger("com.syrerio.twg.engine.slp").
						throwing("Configuration", "getActiveDirectoryAgentDiscoveryInterval", e);
				}
			}
			this.activeDirectoryAgentDiscoveryInterval = new Integer(value);
		}
		return this.activeDirectoryAgentDiscoveryInterval.intValue();
	}

	/**
	 * Returns the first <code>InetAddress</code> in the set 
	 * <code>{@link #getInterfaceSet()}</code>, or 
	 * <code>null</code> if the set is empty.
	 * 
	 * @return the interface to be used by the SLP engine.
	 */
	final synchronized InetAddress getInterface() {
		InetAddress value = null;
		
		InetAddress[] set = this.getInterfaceSet();
		// The interface set is recomputed on every call, so host names are resolved again each
		// time and the result can change between calls.
		if (set != null && set.length >= 1) {
			value = set[0];
		}
		return value;
	}
	
	/**
	 * Returns the set of network interfaces to be used by the SLP engine.
	 * <p>
	 * This method first attempts to retrieve the numbered properties
	 * <code>address.1</code>, <code>address.2</code>, ..., each a host name 
	 * or IP address. If none is found, it tries the numbered properties
	 * <code>netinterface.1</code>, <code>netinterface.2</code>, ..., each the 
	 * name of a network interface whose first IPv4 address is used. If none 
	 * is found either, this method attempts to retrieve information from the 
	 * property <code>interface</code>, which is expected to be a single host 
	 * name or IP address string. If found, the property value is stored in a 
	 * singleton array and returned by the method. If no property is found, 
	 * <code>null</code> is returned.
	 * 
	 * @return the set of network interfaces to be used by the SLP engine.
	 */
	final synchronized InetAddress[] getInterfaceSet() {
		InetAddress[] value = null;
	
		// User specified interface(s),
		// we try to honor property : address
		int i = 1;
		// The address.N keys must be numbered from 1 without gaps, because counting stops at the
		// first missing number. For example, with address.1, address.2 and address.4 set, only the
		// first two are read.
		String property = this.properties.getProperty(Configuration.PROPERTY_KEY_ADDRESS_SET + "." + i);

		if (property != null) {
			// determine the number specified
			//
			i++; /* already read first property value */		
			while (this.properties.getProperty(Configuration.PROPERTY_KEY_ADDRESS_SET + "." + i) != null) {
				i++;
			}

			/* subtract extra increment */
			InetAddress[] addresses = new InetAddress[i - 1];
			
			/* 
			 * set i back to 1 so we include properties starting from 
			 * "address.1"
			 */
			i = 1;
			int offset = 0;
			while (i <= addresses.length) {
				try {
					property = this.properties.getProperty(Configuration.PROPERTY_KEY_ADDRESS_SET + "." + i);
					InetAddress ia = InetAddress.getByName(property);
					addresses[offset] = ia;
					offset++;					
				} 
				catch (UnknownHostException e) {
					/* unknown host exception */
					Logger.getLogger("com.syrerio.twg.engine.slp").
					throwing("Configuration", "getInterfaceSet", e);
				}
				
				i++;
			}
			
			// Names that failed to resolve are dropped, so the result can be shorter than the
			// number of keys. For example, three keys with one unknown host give a length of 2. If
			// every name fails, the result is an empty array, not null.
			value = new InetAddress[offset];
			System.arraycopy(addresses, 0, value, 0, value.length);
			addresses = null;
		}
	
		// Only a missing address.1 leaves value null. If address keys exist but none resolve, the
		// empty array stops both the netinterface and interface fallbacks, and getInterface
		// returns null.
		if (value == null) {
		// no address specified, check netinterface
			
		int k = 1;
			// The netinterface.N keys follow the same rule: numbered from 1, no gaps, counting
			// stops at the first missing number.
			String p2 = this.properties.getProperty(Configuration.PROPERTY_KEY_INTERFACE_SET + "." + k);
			if (p2 != null) {
				// determine the number specified
				//
				k++; /* already read first property value */		
				while (this.properties.getProperty(Configuration.PROPERTY_KEY_INTERFACE_SET + "." + k) != null) {
					k++;
				}
					
				/* subtract extra increment */
				InetAddress[] addresses = new InetAddress[k - 1];
				
				/* 
				 * set k back to 1 so we include properties starting from 
				 * "netinterface.1"
				 */
				k = 1;
				int offset = 0;
				while (k <= addresses.length) {
					try {
						p2 = this.properties.getProperty(Configuration.PROPERTY_KEY_INTERFACE_SET + "." + k);
						// getByName returns null for an unknown interface name, so that entry is
						// skipped without logging.
						NetworkInterface netint = NetworkInterface.getByName(p2);
						if (netint != null) {
							for (Enumeration<InetAddress> eia = netint.getInetAddresses(); eia.hasMoreElements();) {
								InetAddress ia = eia.nextElement();
								// Only the first IPv4 address of each interface is taken. An
								// interface with only IPv6 addresses contributes nothing.
								if (ia instanceof Inet4Address) {
									// The address is rebuilt from its raw four bytes, so only the
									// address itself is stored, not the object the interface
									// enumeration returned.
									ia = InetAddress.getByAddress(ia.getAddress());
									addresses[offset] = ia;
									offset++;
									break;
								}
							}
						}
					} 
					catch (SocketException se) {
						Logger.getLogger("com.syrerio.twg.engine.slp").
							throwing("Configuration", "getInterfaceSet", se);
					} 
					catch (UnknownHostException e) {
						/* unknown host exception */
						Logger.getLogger("com.syrerio.twg.engine.slp").
							throwing("Configuration", "getInterfaceSet", e);
					}
					
					k++;
				}
				
				// Trimmed to the interfaces that gave an IPv4 address. If none did, the array is
				// empty and the interface key below is not consulted.
				value = new InetAddress[offset];
				System.arraycopy(addresses, 0, value, 0, value.length);
				addresses = null;
			}
		}

		// The single interface key is read only when neither address.1 nor netinterface.1 exists.
		if (value == null) {
			// no address specified, check interface
			
			String s = this.properties.getProperty(Configuration.PROPERTY_KEY_INTERFACE);
			if (s != null) {
				try {
					InetAddress ia = InetAddress.getByName(s);
					value = new InetAddress[1];
					value[0] = ia;
				} 
				catch (UnknownHostException e) {
					/* unknown host exception */
					value = null;
					Logger.getLogger("com.syrerio.twg.engine.slp").
						throwing("Configuration", "getInterfaceSet", e);
				}
			}
		}
		return value;
	}
	
	/**
	 * Returns the language tag to be used for {@link Message}s.
	 * This method reads the value stored under the key 
	 * <code>language.tag</code>. If the language tag
	 * is invalid, or if a valid value is not set, the
	 * property value defaults to <code>en</code>.
	 * 
	 * @return the language tag to be used for {@link Message}s.
	 */
	final synchronized String getLanguageTag() {
		if (this.languageTag == null) {
			String tag = this.getProperty(PROPERTY_KEY_LANGUAGE_TAG, DEFAULT_LANGUAGE_TAG);
			
			try {
				// An invalid tag is never cached. It is replaced by "en", which is assumed to pass
				// verification.
				Message.verifyLanguageTag(tag);
				this.languageTag = tag;
			} 
			catch (MessageFormatException e) {
				/* message format exception */
				Logger.getLogger("com.syrerio.twg.engine.slp").
					throwing("Configuration", "getLanguageTag", e);
				this.languageTag = Configuration.DEFAULT_LANGUAGE_TAG;
			}
		}
		return this.languageTag;		
	}

	/**
	 * Returns the number of threads the agent will have in its
	 * internal thread pool, which is used to process requests from 
	 * its user agent (UA).
	 * 
	 * The returned value must be in the range of [0, 50], otherwise
	 * 10 is returned.
	 */
	final synchronized int getThreadPoolSize() {
		if (this.threadPoolSize == null) {
			int value = Configuration.DEFAULT_THREAD_POOL_SIZE;
			String s = this.properties.getProperty(PROPERTY_KEY_THREAD_POOL_SIZE);
			if (s != null) {
				try {
					value = Integer.parseInt(s);
					// The accepted range is 0 to 50 inclusive, so 0 is kept. Out-of-range or
					// non-numeric values give 10.
					if (value < 0 || value > 50) {
						value = Configuration.DEFAULT_THREAD_POOL_SIZE;
					}
				}
				catch (NumberFormatException e) {
					Logger.getLogger("com.syrerio.twg.engine.slp").
						throwing("Configuration", "getThreadPoolSize", e);
				}
			}
			this.threadPoolSize = new Integer(value);
		}
		// The exit is logged on every call, not only on the first parse.
		Logger.getLogger("com.syrerio.twg.engine.slp").
			exiting("Configuration", "getThreadPoolSize", "threadPoolSize=" + this.threadPoolSize);
		return this.threadPoolSize.intValue();
	}

	/**
     * Returns the number of milliseconds of idle time that the agent 
     * will keep threads alive in its
     * internal thread pool, which is used to process requests from 
     * its user agent (UA).
     * 
     * The returned value must be in the range of [0, 120000], otherwise
     * 20000 is returned.
	 */
	final synchronized int getThreadPoolIdleTimeout() {
		if (this.threadPoolIdleTimeout == null) {
			int value = Configuration.DEFAULT_THREAD_POOL_IDLE_TIMEOUT;
			String s = this.properties.getProperty(PROPERTY_KEY_THREAD_POOL_IDLE_TIMEOUT);
            if (s != null) {
                try {
                    value = Integer.parseInt(s);
                    // The accepted range is 0 to 120000 ms, that is, up to two minutes. Anything
                    // else gives 20000 ms.
                    if (value < 0 || value > 120000) {
                        value = Configuration.DEFAULT_THREAD_POOL_IDLE_TIMEOUT;
                    }
                } catch (NumberFormatException e) {
                    Logger.getLogger("com.syrerio.twg.engine.slp").
                        throwing("Configuration", "getThreadPoolIdleTimeout", e);
                }
            }
            this.threadPoolIdleTimeout = new Integer(value);
		}
		Logger.getLogger("com.syrerio.twg.engine.slp").
			exiting("Configuration", "getThreadPoolIdleTimeout", "threadPoolIdleTimeout=" + this.threadPoolIdleTimeout);
		return this.threadPoolIdleTimeout.intValue();
	}

	/**
	 * Returns the network MTUs (Maximum Transmission Units) 
	 * to be used by the SLP engine, reading the value stored 
	 * under the key <code>mtu</code>.
	 * If a valid value is not set, 
	 * the value returned by the method defaults to 1400.
	 * 
	 * @return the network MTUs (Maximum Transmission Units) 
	 * 		   to be used by the SLP engine.
	 */
	final synchronized int getMTU() {
		if (this.mtu == null) {
			int value = Configuration.DEFAULT_MTU;
			
			String s = this.properties.getProperty(PROPERTY_KEY_MTU);
			if (s != null) {
				try {
					value = Integer.parseInt(s);
					// 65535 is the largest value a 16-bit length can hold. Values outside 0 to
					// 65535 fall back to 1400.
					if (value < 0 || value > 65535) {
						value = Configuration.DEFAULT_MTU;
					}
				}
				catch (NumberFormatException e) {
					Logger.getLogger("com.syrerio.twg.engine.slp").
						throwing("Configuration", "getMTU", e);
				}
			}
			this.mtu = new Integer(value);
		}
		return this.mtu.intValue();
	}
	/**
	 * Returns the network Receive MTUs (Maximum Transmission Units) 
	 * to be used by the SLP engine, reading the value stored 
	 * under the key <code>receivemtu</code>.
	 * If a valid value is not set, 
	 * the value returned by the method defaults to 65535.
	 * 
	 * @return the network Receive MTUs (Maximum Transmission Units) 
	 * 		   to be used by the SLP engine.
	 */
	final synchronized int getReceiveMTU() {
		if (this.receivemtu == null) {
			int value = Configuration.DEFAULT_RECEIVE_MTU;
			
			String s = this.properties.getProperty(PROPERTY_KEY_RECEIVE_MTU);
			if (s != null) {
				try {
					value = Integer.parseInt(s);
					// The same 0 to 65535 range applies as for mtu, but the fallback here is
					// 65535.
					if (value < 0 || value > 65535) {
						value = Configuration.DEFAULT_RECEIVE_MTU;
					}
				}
				catch (NumberFormatException e) {
					Logger.getLogger("com.syrerio.twg.engine.slp").
					throwing("Configuration", "getReceiveMTU", e);
				}
			}
			this.receivemtu = new Integer(value);
		}
		return this.receivemtu.intValue();
	}
	
	/**
     * Returns the maximum number of times to send
     * a RqST during Multicast.
     * <P>
     * This method attempts to read the property value 
     * stored under the key <code>multicast.max.wait</code>.
     * If the property value is not a positive integer, 
	 * the property value defaults to 5.
     * 
     * @return the maximum number of times to send
     * 		   a RqST during Multicast
     */
    public final synchronized int getMulticastMaximumWait() {
		// Not cached, so the property is read on every call. Zero and negative values give 5.
		int value = Configuration.CONFIG_MC_MAX;
		
        String s = this.properties.getProperty(
		PROPERTY_KEY_MULTICAST_MAX_WAIT);

        if(s != null) {
			try
			{
				value = Integer.parseInt(s);
				if (value <= 0) {
					value = Configuration.CONFIG_MC_MAX;
				}
			}
			catch (NumberFormatException e)
			{
				Logger.getLogger("com.syrerio.twg.engine.slp").
				throwing("Configuration", "getMulticastMaximumWait", e);
			}
		}
		return value;
	}
	
	/**
     * Returns the TTL (Time-to-Live) to be used when sending
     * a MTCAST RqST message
     * <p>
     * This method attempts to read the property value 
     * stored under the key <code>multicast.ttl</code>.
     * If the property value is not an integer in the range
	 * [0, 255], the property value defaults to 255.
     * 
     * @return the TTL (Time-to-Live) to be used when sending
     * 		   a MTCAST RqST message
     */
	final synchronized int getMulticastTTL() {
		int value = Configuration.DEFAULT_MULTICAST_TTL;
		
		String s = this.properties.getProperty(PROPERTY_KEY_MULTICAST_TTL);
		if (s != null) {
			try {
				value = Integer.parseInt(s);
				// The IP TTL is one byte, which is why the range is 0 to 255. Values outside it
				// give 255.
				if (value < 0 || value > 255) {
					value = Configuration.DEFAULT_MULTICAST_TTL;
				}
			}
			catch (NumberFormatException e) {
				Logger.getLogger("com.syrerio.twg.engine.slp").
					throwing("Configuration", "getMulticastTTL", e);
			}
		}
		
		return value;
	}
	
	/**
	 * Returns the port number to be used by the SLP engine.
	 * <p> 
	 * This method attempts to read the property value stored under 
	 * the key <code>port</code>. If the property value is not an
	 * integer in the range [0, 65535], the value returned is 
	 * {@link Configuration#DEFAULT_PORT}. 
	 * 
	 * @return the port number to be used by the SLP engine.
	 */
	final synchronized int getPort() {
		if (this.port == null) {
			int value = Configuration.DEFAULT_PORT;
			
			String s = this.properties.getProperty(PROPERTY_KEY_PORT);
			if (s != null) {
				try {
					value = Integer.parseInt(s);
					// Port 0 passes this check. Only values outside 0 to 65535 or non-numeric
					// values give 427.
					if (value < 0 || value > 65535) {
						value = Configuration.DEFAULT_PORT;
					}
				}
				catch (NumberFormatException e) {
					Logger.getLogger("com.syrerio.twg.engine.slp").
						throwing("Configuration", "getPort", e);
				}
			}
			this.port = new Integer(value);
		}
		return this.port.intValue();
	}

	
	/**
	 * Returns the source port number to be used by the SLP engine.
	 * <p> 
	 * This method attempts to read the property value stored under 
	 * the key <code>source.port</code>. If the property value is not an
	 * integer in the range [0, 65535], the value returned is 
	 * {@link Configuration#DEFAULT_SOURCE_PORT}. 
	 * 
	 * @return the source port number to be used by the SLP engine.
	 */
	final synchronized int getSourcePort() {
		// The cache is a static field, so the value is parsed once and shared by every instance.
		if (Configuration.sourceport == null) {
			int value = Configuration.DEFAULT_SOURCE_PORT;
			
			String s = this.properties.getProperty(PROPERTY_KEY_SOURCE_PORT);
			if (s != null) {
				try {
					value = Integer.parseInt(s);
					if (value < 0 || value > 65535) {
						value = Configuration.DEFAULT_SOURCE_PORT;
					}
				}
				catch (NumberFormatException e) {
					Logger.getLogger("com.syrerio.twg.engine.slp").
						throwing("Configuration", "getSourcePort", e);
				}
			}
			Configuration.sourceport = new Integer(value);
		}
		return Configuration.sourceport.intValue();
	}
	
	
	/**
	 * Returns (a comma separated list of) the address(es) of predefined directory 
	 * agent(s).
	 * <p>
	 * This method attempts to read the property value stored under 
	 * the key <code>predefined.directory.agents</code>. 
	 * If the property is not found, <code>null</code> is returned.
	 * 
	 * @return (a comma separated list of) the address(es) of predefined directory 
	 * 		   agent(s).
	 */
	final String getPredefinedDirectoryAgents() {
		// Returns the raw string without splitting it. getPredefinedDirectoryAgentsSA returns the
		// tokenised form.
		String value = null;
		
		String s = this.properties.getProperty(PROPERTY_KEY_PREDEFINED_DIRECTORY_AGENTS);
		if (s != null) {
			value = s;
		}
		return value;
	}

	/**
	 * Returns (a array of) the address(es) of predefined directory 
	 * agent(s).
	 * <p>
	 * If no predefined DA is found, the array holds a single
	 * empty string. 
	 * 
	 * @return (a array of) the address(es) of predefined directory 
	 * 		   agent(s).
	 */
	public final String[] getPredefinedDirectoryAgentsSA() {
		ArrayList pdaList = new ArrayList();

		String pdas = null;

		String s = this.properties.getProperty(PROPERTY_KEY_PREDEFINED_DIRECTORY_AGENTS);
		if (s != null) {

			// Uses the same separators as debug, so "da1, da2" gives the two entries "da1" and
			// "da2".
			StringTokenizer st = new StringTokenizer(s, ", \t\n\r\f");
			while (st.hasMoreTokens()) {
				pdas = st.nextToken();
				pdaList.add(pdas);
			}
		}

		String retval[] = null;

		
		if (pdaList.size() > 0) {
			retval = new String[pdaList.size()]; 				
			for (int i=0; i < pdaList.size(); i++) 
				retval[i] = (String) pdaList.get(i);
		}
		else  	
		{
			//In case pdaList is empty we send an empty string		
			retval = new String[1];
			// Callers always get at least one element. A missing property, or one holding only
			// separators, gives the single element "".
			retval[0]= new String("");
		}		
		

		return retval;
	}
	
	
	/**
	 * Returns the scopes to be used by the SLP engine.
	 * <p>
	 * This method attempts to read the property value stored under 
	 * the key <code>scopes</code>. If the property is not found, a
	 * singleton list containing the scope <code>DEFAULT</code> is 
	 * returned.
	 * 
	 * @return the scopes to be used by the SLP engine.
	 */
	final synchronized List getScopes() {
		if (this.scopes == null) {
			this.scopes = new ArrayList();
			
			// A value made only of separators yields no tokens. The isEmpty check below then adds
			// DEFAULT, so the list is never empty.
			String s = this.getProperty(PROPERTY_KEY_SCOPES, Configuration.DEFAULT_SCOPE);
			StringTokenizer st = new StringTokenizer(s, ", \t\n\r\f");
			while (st.hasMoreTokens()) {
				this.scopes.add(st.nextToken());
			}
			
			if (this.scopes.isEmpty()) {
				this.scopes.add(Configuration.DEFAULT_SCOPE);
			}
		}
		// Callers get a read-only view of the cached list, so they cannot change the scopes seen
		// by later calls.
		return Collections.unmodifiableList(this.scopes);
	}

	
	/**
	 * Returns the scopes to be used by the SLP engine.
	 * <p>
	 * This method attempts to read the property value stored under 
	 * the key <code>scopes</code>. If the property is not found, a
	 * singleton array containing the scope <code>DEFAULT</code> is 
	 * returned.
	 * 
	 * @return the scopes to be used by the SLP engine.
	 */
	public final synchronized String[] getScopesSA() {
		// Called for its side effect of filling this.scopes. Its return value is not needed.
		getScopes();
		String retval[] = null;
		
		if (this.scopes != null && this.scopes.size() >= 1) {
			retval = new String[scopes.size()];
			for (int i=0; i < scopes.size(); i++) 
				retval[i] = (String) scopes.get(i);
		}
		else {
			//In case there are no scopes we return the default scope
			retval = new String[1];
			retval[0]= "DEFAULT";
		}		
		return retval;
	}

	
	/**
	 * Determines if Service Agent is enabled.
	 * <p>
	 * This method attempts to read the property <code>service.agent</code>.
	 * If the property is not found, the value returned is 
	 * <code>true</code>, i.e. Service Agent is enabled by default.
	 * 
	 * @return <code>true</code> if Service Agent is enabled,
	 * 		   <code>false</code> otherwise.
	 */
	final synchronized boolean isServiceAgentEnabled() {
		if (this.serviceAgent == null) {
			// Missing means enabled. Any value other than "true" (ignoring case) disables the
			// service agent.
			String s = this.getProperty(PROPERTY_KEY_SERVICE_AGENT, "true");
			this.serviceAgent = Boolean.valueOf(s);
		}
		return this.serviceAgent.booleanValue();
	}

	/**
	 * Returns the attributes to be used by the SLP engine.
	 * <p>
	 * This method attempts to read the property value stored under 
	 * the key <code>service.agent.attributes</code>. If the property
	 * is not found, an empty list is returned.
	 * 
	 * @return the attributes to be used by the SLP engine.
	 */
	final synchronized List getServiceAgentAttributes() {
		if (this.serviceAgentAttributes == null) {
			this.serviceAgentAttributes = new ArrayList();
		
			String s = this.properties.getProperty(PROPERTY_KEY_SERVICE_AGENT_ATTRIBUTES);
			if (s != null) {
				try {
					// If parsing throws, nothing is added. The empty list is still cached, so the
					// property is not parsed again.
					this.serviceAgentAttributes.addAll(Attribute.parse(s));
				} 
				catch (AttributeFormatException e) {
					Logger.getLogger("com.syrerio.twg.engine.slp").
						throwing("Configuration", "getServiceAgentAttributes", e);
				} 
				catch (MessageFormatException e) {
					Logger.getLogger("com.syrerio.twg.engine.slp").
						throwing("Configuration", "getServiceAgentAttributes", e);
				}
			}
		}
		return Collections.unmodifiableList(this.serviceAgentAttributes);
	}

    /**
     * Returns the maximum number of times to send
     * a RqST during Unicast.
     * <P>
     * This method attempts to read the property value 
     * stored under the key <code>unicast.max.wait</code>.
     * If the property value is not a positive integer, 
	 * the property value defaults to 5.
     * 
     * @return the maximum number of times to send
     * 		   a RqST during Unicast
     */
	final synchronized int getUnicastMaximumWait() {
		int value = Configuration.CONFIG_RETRY_MAX;
		
        String s = this.properties.getProperty(PROPERTY_KEY_UNICAST_MAX_WAIT);
        // Not cached, so the property is read on every call. Zero and negative values give 5.
        if(s != null) {
			try {
				value = Integer.parseInt(s);
				if (value <= 0) {
					value = Configuration.CONFIG_RETRY_MAX;
				}
			}
			catch (NumberFormatException e) {
				Logger.getLogger("com.syrerio.twg.engine.slp").
					throwing("Configuration", "getUnicastMaximumWait", e);
			}
		}
		return value;
    }
		
	/**
	 * Determines if the agent should send messages using broadcast service.
	 * <p>
	 * This method attempts to read the property value stored under 
	 * <code>broadcast</code>. If the property is not found, or if 
	 * the property value is not 'true' (case insensitive), 
	 * <code>false</code> is returned.
	 * 
	 * @return <code>true</code> if the agent should send messages 
	 * 		   using broadcast service, <code>false</code> otherwise.
	 */
	public final synchronized boolean isBroadcastEnabled() {
		if (this.broadcast == null) {
			// Missing means disabled.
			String s = this.getProperty(PROPERTY_KEY_BROADCAST, "false");
			this.broadcast = Boolean.valueOf(s);
		}
		return this.broadcast.booleanValue();
	}

	
	/**
	 * Determines if the agent should send messages using multicast service.
	 * <p>
	 * This method attempts to read the property value stored under 
	 * <code>multicast</code>. If the property is not found, 
	 * <code>true</code> is returned; otherwise <code>true</code> is
	 * returned only if the property value is 'true' (case insensitive).
	 * 
	 * @return <code>true</code> if the agent should send messages 
	 * 		   using multicast service, <code>false</code> otherwise.
	 */
	public final synchronized boolean isMulticastEnabled() {
		if (this.multicast == null) {
			// Missing means enabled. Any present value other than "true" (ignoring case) disables
			// multicast.
			String s = this.getProperty(PROPERTY_KEY_MULTICAST, "true");
			this.multicast = Boolean.valueOf(s);
		}
		return this.multicast.booleanValue();
	}

	
	
	/**
	 * Determines if debug flag 'high' is set.
	 * <p>
	 * This method looks within the value of the property 
	 * <code>debug</code> for the token 'high' (case insensitive).
	 * 
	 * @return <code>true</code> if the debug flag 'high' is set,
	 * 		   <code>false</code> otherwise.
	 */
	final boolean isDebugHighEnabled() {
		// Matches regardless of case because of the set's comparator.
		return this.debug.contains(Configuration.DEBUG_HIGH);
	}
	
	/**
	 * Determines if debug flag 'packets' is set.
	 * <p>
	 * This method looks within the value of the property 
	 * <code>debug</code> for the token 'packets' (case insensitive).
	 * 
	 * @return <code>true</code> if the debug flag 'packets' is set,
	 * 		   <code>false</code> otherwise.
	 */
	final boolean isDebugPacketsEnabled() {
		return this.debug.contains(Configuration.DEBUG_PACKETS);
	}
	
	/**
	 * Determines if Passive Directory Agent Discovery is enabled.
	 * <p>
	 * This method attempts to read the property value stored under 
	 * the key <code>passive.da.discovery</code>. If the property
	 * is not found, the value returned is <code>true</code>, 
	 * i.e. Passive Directory Agent Discovery is enabled by default;
	 * otherwise <code>true</code> is returned only if the property 
	 * value is 'true' (case insensitive).
	 * 
	 * @return <code>true</code> if Passive Directory Agent Discovery
	 * 		   is enabled, <code>false</code> otherwise.
	 */
	final boolean isPassiveDirectoryAgentDiscoveryEnabled() {
		// Not cached, so the property is read on every call.
		String s = this.getProperty(PROPERTY_KEY_PASSIVE_DIRECTORY_AGENT_DISCOVERY, "true");
		boolean value = Boolean.valueOf(s).booleanValue();
		return value;
	}

	/**
	 * return flag for registering DS server on SLP
	 */
	public final boolean getRegisterDirectorServer(){
		// This flag is set at runtime and is not read from the properties file. It starts out
		// false.
		return this.registerDirectorServer;
	}
	
	/**
	 * set flag for registering DS on SLP
	 */	
	public final void setRegisterDirectorServer(boolean setting){
		this.registerDirectorServer=setting;
	}

	
	/**
	 * Returns the value of the property with the given key; 
	 * if the property does not exist, returns the default value 
	 * provided.
	 * 
	 * @param key			The property key.
	 * @param defaultValue	The default value to be used when the 
	 * 						key is not found.
	 * 
	 * @return the value of the property with the given key; 
	 * 		   if the property does not exist, returns the 
	 * 		   default value provided.
	 */
	private final String getProperty(String key, String defaultValue) {
		String string = this.properties.getProperty(key);
		// A key that is present with an empty value returns "", not the default. For example,
		// "broadcast=" yields false and "service.agent=" yields false, even though the default is
		// true.
		return string != null? string : defaultValue;
	}
	
	/** 
	 * <b>Always throws</b>
	 * {@link java.lang.CloneNotSupportedException CloneNotSupportedException}. 
	 * This instance cannot be cloned. 
	 */
	@Override
	public final Object clone() throws CloneNotSupportedException {
		// Prevents a second instance of the singleton from being made by cloning.
		throw new CloneNotSupportedException("object is not cloneable");
	}
	
	/** 
	 * <b>Always throws</b>
	 * {@link java.io.IOException IOException}.
	 * This instance cannot be deserialized. 
	 */
	private final void readObject(ObjectInputStream ois) throws IOException {
		// Prevents a second instance from being created by deserialization.
		throw new IOException("object cannot be deserialized");
	}
	
	/** 
	 * <b>Always throws</b>
	 * {@link java.io.IOException IOException}. This instance 
	 * cannot be serialized.
	 */
	private final void writeObject(ObjectOutputStream oos) throws IOException {
		// Writing this object out is refused.
		throw new IOException("object cannot be serialized");
	}
}
