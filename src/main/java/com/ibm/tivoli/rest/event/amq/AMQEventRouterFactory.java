/*
 * Keeps a cache of event routers and can start an embedded ActiveMQ broker whose settings come
 * from a properties file. It also hands out short-lived broker credentials for each user. start()
 * must run first: it copies the broker properties into system properties and sets m_uris, and both
 * startBroker and getBrokerURI read those values. The acquire and release methods count users of
 * each router in m_eventRouters, keyed by broker and destination, and drop a router when its count
 * returns to zero. getBrokerIdentity issues random passwords, isBrokerIdentity checks them, and
 * validateUsers clears expired ones at most once every five minutes.
 */
package com.ibm.tivoli.rest.event.amq;

import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.tivoli.rest.event.EventRouterException;
import com.ibm.tivoli.rest.event.EventRouterFactory;
import com.ibm.tivoli.rest.event.EventRouterIdentity;
import com.ibm.tivoli.rest.event.IEventRouter;
import com.ibm.tivoli.rest.event.amq.security.AMQJaasAuthenticationPlugin;
import com.ibm.tivoli.rest.event.amq.security.AMQMessageAuthorizationPolicy;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URI;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Random;
import java.util.logging.Level;

import javax.servlet.http.HttpServletRequest;

import org.apache.activemq.broker.BrokerFactory;
import org.apache.activemq.broker.BrokerPlugin;
import org.apache.activemq.broker.BrokerService;
import org.apache.activemq.broker.region.policy.PolicyEntry;
import org.apache.activemq.broker.region.policy.PolicyMap;
import org.apache.activemq.broker.region.policy.PrefetchRatePendingMessageLimitStrategy;
import org.apache.activemq.usage.MemoryUsage;
import org.apache.activemq.usage.SystemUsage;

public class AMQEventRouterFactory extends EventRouterFactory {

	protected static final String C = "(c) Copyright Example Vendor 2007, 2009";

	public static final String DESTINATION_PREFIX = "channel://";

	private static final String SERVICE_PREFIX = "amq:";
	
	private static final String BROKER_NAME = "ActiveMQBroker";
	
	/**
	 * The broker name, persistent, useJmx, transportConnectorURIs and createConnector keys are the
	 * ones readBrokerProperties fills with built-in defaults when it finds no properties file.
	 */
	private static final String BROKER_NAME_PROPERTY = BROKER_NAME + ".brokerName";
	
	private static final String BROKER_PORT_PROPERTY = "activemq.port";
	
	private static final String PERSISTENT_PROPERTY = BROKER_NAME + ".persistent";
	
	private static final String USE_JMX_PROPERTY = BROKER_NAME + ".useJmx";
	
	private static final String URIS_PROPERTY = BROKER_NAME + ".transportConnectorURIs";
	
	private static final String CREATE_CONNECTOR_PROPERTY = BROKER_NAME + ".mc.createConnector";

	/**
	 * The constructor reads this key, and only the value "false" (in any case) stops start() from
	 * creating the embedded broker.
	 */
	private static final String START_BROKER_PROPERTY = "eventrouter.factory.startBroker";

	public static final String SEND_TIMEOUT_PROPERTY = BROKER_NAME + ".sendTimeout";

	public static final String DEDICATED_TASK_RUNNER_PROPERTY = BROKER_NAME + ".useDedicatedTaskRunner";

	public static final String MAX_PRODUCER_WINDOW_SIZE_PROPERTY = BROKER_NAME + ".producerWindowSize";
	
    /**
     * If set, startBroker parses this key and uses it in place of QUEUE_MEMORY_LIMIT, in bytes.
     */
    public static final String QUEUE_MEMORY_LIMIT_PROPERTY = BROKER_NAME + ".queueMemoryLimit";
    
    public static final String TOTAL_MEMORY_LIMIT_PROPERTY = BROKER_NAME + ".totalMemoryLimit";

    /**
     * The constructor reads this key, and only a positive value replaces TIMEOUT_MILLIS and
     * CONSUMER_TIMEOUT_MILLIS.
     */
    public static final String CONNECTION_TIMEOUT_PROPERTY = BROKER_NAME + ".connectionTimeout";

	/**
	 * Names a directory. readBrokerProperties looks for ActiveMQBroker.properties in it before
	 * trying any other location.
	 */
	public static final String BROKER_PROPERTY_HOME = "com.ibm.tivoli.rest.utils.BROKER_PROPS_HOME";
	
	/**
	 * Keys are built by getKey. The map is synchronized, but the get-then-put in the acquire
	 * methods stays atomic only because those methods are synchronized on the factory.
	 */
	private Map<String,IEventRouter> m_eventRouters = Collections.synchronizedMap(new HashMap<String,IEventRouter>());

	/**
	 * 5 * 60 * 1000 = 300,000 ms is the shortest gap between two sweeps of expired identities.
	 */
	private static final long USER_VALIDATION_INTERVAL = 5 * 60 * 1000;
	/**
	 * This lifetime is passed to isExpired for every identity check and sweep.
	 */
	private static final long EXPIRATION_MILLIS = 5 * 60 * 1000;
	/**
	 * This is static and not final, so a positive connection timeout given to any instance's
	 * constructor changes it for the whole JVM.
	 */
	public static long TIMEOUT_MILLIS = 5 * 60 * 1000;
	/**
	 * 2048 * 1024 = 2,097,152 bytes is the default memory limit for each queue.
	 */
	private static final long QUEUE_MEMORY_LIMIT = 2048*1024;
	/**
	 * 50 * 1024 * 1024 = 52,428,800 bytes is the default memory limit for the whole broker.
	 */
	private static final long TOTAL_MEMORY_LIMIT = 50*1024*1024;
	
	public static int SEND_TIMEOUT_MILLIS = 1000 * 60 * 5;
	
	/**
	 * Pending messages for a consumer are capped at three times its prefetch size.
	 */
	private static final double PREFETCH_MULTIPLIER = 3;
	public static long CONSUMER_TIMEOUT_MILLIS = 5 * 60 * 1000;
	
	private boolean m_startBroker = true;

	private boolean m_dedicatedTaskRunner = true;

	/**
	 * Stays null until readBrokerProperties runs, so getBrokerURI returns null before start().
	 */
	private String m_uris;

	/**
	 * Maps a user name to that user's issued identities. Entries are added by getBrokerIdentity
	 * and pruned by validateUsers.
	 */
	private Map<String, User> m_users = Collections.synchronizedMap(new HashMap<String, User>());
	
	/**
	 * Starts at construction time, so the first sweep happens no sooner than five minutes after
	 * the factory is created.
	 */
	private long m_lastValidate = System.currentTimeMillis();
	
	/**
	 * SecureRandom is used because the generated strings serve as broker passwords.
	 */
	private Random m_random = new SecureRandom();
	
	public AMQEventRouterFactory() {
		// Checks to see if we should start the broker
		String startBroker = System.getProperty(START_BROKER_PROPERTY);
		
		if (startBroker != null) {
			if (startBroker.equalsIgnoreCase("false")) {
				m_startBroker = false;
			}
		}
        if (System.getProperty(CONNECTION_TIMEOUT_PROPERTY) != null) {
            // Long.parseLong throws on a non-numeric value. A zero or negative value is only
            // logged and keeps the five-minute defaults.
            long tmpTimeOut = Long.parseLong((System.getProperty(CONNECTION_TIMEOUT_PROPERTY)));
            if (tmpTimeOut > 0) {
                // override the default values 
                TIMEOUT_MILLIS = tmpTimeOut;
                CONSUMER_TIMEOUT_MILLIS = tmpTimeOut;
            }
            if(Log.logger.isLoggable(Level.FINEST)){
                Log.logger.logp(Level.FINEST, this.getClass().getName(), "AMQEventRouterFactory", "***** setting timeOut =" + tmpTimeOut);
            }
        }

	}

	public void start() {
		final String methodName = "start";
		// Properties must be read before the broker starts, because startBroker reads the memory
		// limits from system properties that readBrokerProperties may have just set. Any exception
		// is logged and not rethrown.
		try {
			// Reads broker properties from the ActiveMQBroker.properties file and add them to system properties
			readBrokerProperties();

			if (shouldStartBroker()) {
				startBroker();
			}
		} catch (Exception e) {
			if (Log.logger.isLoggable(Level.SEVERE)) {
				Log.logger.logp(Level.SEVERE, getClass().getName(), methodName, "unexpected exception:", e);
			}
		}
	}

	@Override
	public void stop() {
	}

	@Override
	public String getBrokerURI() {
        final String methodName = "getBrokerURI";
        String uris = m_uris;
        
        // If 0.0.0.0 is configured as the transport connector URIs, then replace 0.0.0.0 with 
        // the address of the local host
        if ( uris != null && uris.contains("0.0.0.0") ) {
            try {
                // Get the IP address of the machine 
                InetAddress address = InetAddress.getLocalHost();
                
                // If the address retrieved is a loopback address, then retrieve a non-loopback address
                if ( address.isLoopbackAddress() ) {
                    address = getFirstNonLoopbackAddress();
                    if ( Log.logger.isLoggable(Level.WARNING) ) {
                        Log.logger.logp(Level.WARNING, getClass().getName(), methodName, 
                            "Loopback address detected as default.  Using alternative address: " + address.getHostAddress());
                    }
                }
                
                uris = uris.replaceAll("0.0.0.0", address.getHostAddress());
                // replaceAll rewrites every "nio" in the string, so a list of several nio URIs
                // gets the prefix on each one.
                uris = uris.replaceAll("nio", "activemq:nio");
            }
            catch(Exception e) {
                // The failure is only logged, and the method returns the string as rewritten up to
                // that point.
                if (Log.logger.isLoggable(Level.SEVERE)) {
                    Log.logger.logp(Level.SEVERE, getClass().getName(), methodName, "unexpected exception:", e);
                }
            }
        }
        
		return uris;
	}
	
    /**
     * Walks the interfaces in enumeration order and returns the first IPv4 address that is not
     * loopback. IPv6 addresses are skipped, and the result is null when no such address exists.
     */
    private InetAddress getFirstNonLoopbackAddress() throws SocketException {
        Enumeration en = NetworkInterface.getNetworkInterfaces();
        while (en.hasMoreElements()) {
            NetworkInterface i = (NetworkInterface) en.nextElement();
            for (Enumeration en2 = i.getInetAddresses(); en2.hasMoreElements();) {
                InetAddress addr = (InetAddress) en2.nextElement();
                if (!addr.isLoopbackAddress() && addr instanceof Inet4Address) {
                    return addr;
                }
            }
        }
        return null;
    }

	@Override
	public String getBrokerURI(String host, int port) {
		final String methodName = "getBrokerURI";

		String uri = "activemq:nio://" + host + ":" + port;
		
		return uri;
	}
	
	@Override
	public synchronized EventRouterIdentity getBrokerIdentity(HttpServletRequest request) {

		// The sweep runs before the lookup, so a user whose identities have all expired is dropped
		// and then rebuilt fresh.
		validateUsers();
		
		String user = request.getRemoteUser();
		User usr = m_users.get(user);
		if (usr == null) {
			usr = new User(user);
			m_users.put(user, usr);
		}
		// Within one HTTP session the same identity and password are returned, and each call
		// pushes back its expiration.
		return usr.getIdentity(request.getSession().getId());
	}
	
	@Override
	public synchronized EventRouterIdentity getBrokerIdentity(String user) {

		validateUsers();
		
		User usr = m_users.get(user);
		if (usr == null) {
			usr = new User(user);
			m_users.put(user, usr);
		}
		// Without a session, every call makes a new identity with a new password, and that
		// password is good for one check.
		return usr.getIdentity();
	}

	/**
	 * Does not sweep. An unknown user gives false, and a password not tied to a session is used up
	 * by this call whether it is valid or expired.
	 */
	public synchronized boolean isBrokerIdentity(String user, String pw) {
		boolean valid = false;
		User usr = m_users.get(user);
		if (usr != null) {
			valid = usr.isValidPassword(pw);
		}
		return valid;
	}
	
	@Override
	public String getEventDestination(HttpServletRequest request) {
		String user = request.getRemoteUser();
		// Drop any domain prefix before a backslash
		int slash = user.indexOf('\\');
		if (slash >= 0) {
			user = user.substring(slash + 1);
		}
		return DESTINATION_PREFIX + user + '_' + request.getSession().getId();
	}

	@Override
	public String getEventDestination(IThreadContext context) {
		String user = context.getUser();

		// Uses the same trimming as the request version, so the same user and session give the
		// same destination from either entry point.
		int slash = user.indexOf('\\');
		if (slash >= 0) {
			user = user.substring(slash + 1);
		}

		return DESTINATION_PREFIX + user + '_' + context.getSessionId();
	}

	@Override
	public synchronized IEventRouter acquireLocalEventRouter(String user, String eventDestination) throws EventRouterException {
		final String methodName = "acquireLocalEventRouter";

		// A null broker makes the key "local__" plus the destination, so local routers never clash
		// with remote ones for the same destination.
		IEventRouter eventRouter = getEventRouter(null, eventDestination);
		if (eventRouter == null) {
			// New routers log in with a fresh one-time identity, which the broker can verify
			// through isBrokerIdentity.
			EventRouterIdentity identity = getBrokerIdentity(user);
			String eventUser = identity.getUser();
			String eventPassword = identity.getPassword();
			eventRouter = new AMQEventRouter(eventUser, eventPassword, eventDestination);
			putEventRouter(eventRouter);
            if (Log.logger.isLoggable(Level.FINE)) {
                Log.logger.logp(Level.FINE, getClass().getName(), methodName, "***** localEventRouter "+eventRouter+" "+user+" "+eventUser+" "+eventDestination);
            }
        }
		// acquire is called on both new and cached routers. releaseEventRouter depends on
		// getAcquireCount falling back to zero.
		eventRouter.acquire();
		return eventRouter;
	}

	@Override
	public synchronized IEventRouter acquireRemoteEventRouter(String user, String eventBroker, String eventUser, String eventPassword, String eventDestination) throws EventRouterException {
		final String methodName = "acquireRemoteEventRouter";

		// A cached router for the same broker and destination is reused, and in that case the user
		// and password given here are ignored.
		IEventRouter eventRouter = getEventRouter(eventBroker, eventDestination);
		if (eventRouter == null) {
			eventRouter = new AMQEventRouter(eventBroker, eventUser, eventPassword, eventDestination);
			putEventRouter(eventRouter);
		}
        if (Log.logger.isLoggable(Level.FINE)) {
            Log.logger.logp(Level.FINE, getClass().getName(), methodName, "***** remoteEventRouter "+eventBroker+" "+user+" "+eventUser+" "+eventDestination);
        }
		eventRouter.acquire();
		return eventRouter;
	}
	
	@Override
	public void releaseEventRouter(IEventRouter eventRouter) {
		eventRouter.release();
		// Once the count reaches zero the router leaves the cache, and the next acquire for that
		// key builds a new one.
		if (eventRouter.getAcquireCount() == 0) {
			removeEventRouter(eventRouter);
		}
	}
	
	/**
	 * Subclasses can override this and startBroker to change whether and how the embedded broker
	 * runs.
	 */
	protected boolean shouldStartBroker() {
		return m_startBroker;
	}

	protected void startBroker() {
		final String methodName = "startBroker";

		try {
			// The URI is "amq:" + "ActiveMQBroker", built from SERVICE_PREFIX and BROKER_NAME.
			BrokerService broker = BrokerFactory.createBroker(new URI(SERVICE_PREFIX+BROKER_NAME));
	
			long m_queueMemoryLimit = QUEUE_MEMORY_LIMIT;
            if (System.getProperty(QUEUE_MEMORY_LIMIT_PROPERTY) != null) {
                // The value is read with Integer.parseInt, so it must fit in an int even though
                // the limit is a long.
                m_queueMemoryLimit = Integer.parseInt((System.getProperty(QUEUE_MEMORY_LIMIT_PROPERTY)));
                if(Log.logger.isLoggable(Level.FINEST)){
                    Log.logger.logp(Level.FINEST, this.getClass().getName(), methodName, "***** setting queueMemoryLimit =" + m_queueMemoryLimit);
                }
            }
	        
			long m_totalMemoryLimit = TOTAL_MEMORY_LIMIT;
            if (System.getProperty(TOTAL_MEMORY_LIMIT_PROPERTY) != null) {
                m_totalMemoryLimit = Integer.parseInt((System.getProperty(TOTAL_MEMORY_LIMIT_PROPERTY)));
                if(Log.logger.isLoggable(Level.FINEST)){
                    Log.logger.logp(Level.FINEST, this.getClass().getName(), methodName, "***** setting totalMemoryLimit =" + m_totalMemoryLimit);
                }
            }
            
	        AMQJaasAuthenticationPlugin jaasPlugin = new AMQJaasAuthenticationPlugin();
	        BrokerPlugin[] plugins = new BrokerPlugin[] { jaasPlugin };
	        // The JAAS plugin is the only broker plugin, and it replaces any plugins set before.
	        broker.setPlugins(plugins);
	        
	        // Set an AuthorizationPolicy instance that will perform authorizations
	        broker.setMessageAuthorizationPolicy(new AMQMessageAuthorizationPolicy());	        
		
	        // Set advisory topic policy defaults
			List<PolicyEntry> policyEntries = new ArrayList<PolicyEntry>();
			PolicyEntry entry = new PolicyEntry();
			entry.setAdvisoryForFastProducers(true);
			entry.setAdvisoryForConsumed(true);
			entry.setAdvisoryForDelivery(true);
			entry.setAdvisoryForDiscardingMessages(true);
			entry.setAdvisoryForSlowConsumers(true);
			entry.setAdvisoryWhenFull(true);
			
			// Set default policies for all queues
			entry.setQueue(">");
			
			// Set the memory limit for each queue
			entry.setMemoryLimit(m_queueMemoryLimit);
			
			// Consumers do not block but the broker will sequentially dispatch messages to the consumer in batches
			entry.setOptimizedDispatch(true);
			
			// Enable producer flow control
			entry.setProducerFlowControl(true);
			
			// Enable lazy dispatch
			entry.setLazyDispatch(true);
			
			// Limit pending messages to a multiple of the consumer prefetch size
			PrefetchRatePendingMessageLimitStrategy prefetchRatePendingMessageLimitStrategy = new PrefetchRatePendingMessageLimitStrategy();
			prefetchRatePendingMessageLimitStrategy.setMultiplier(PREFETCH_MULTIPLIER);
			entry.setPendingMessageLimitStrategy(prefetchRatePendingMessageLimitStrategy);
			
			// Purge inactive destinations every 30 minutes; a destination is collected after an hour of inactivity
			broker.setSchedulePeriodForDestinationPurge(30 * 60 * 1000);
			entry.setGcInactiveDestinations(true);
			entry.setInactiveTimoutBeforeGC(60* 60 * 1000);
			
			policyEntries.add(entry);
			PolicyMap policyMap = new PolicyMap();
			policyMap.setPolicyEntries(policyEntries);
			broker.setDestinationPolicy(policyMap);
	
			// The total limit of memory that will be used by all destinations
			SystemUsage systemUsage = new SystemUsage();
			// If true, the send() will immediately fail if the resource limit is reached, rather than block waiting for resources to clear
			systemUsage.setSendFailIfNoSpace(true);
			// Absolute value
			MemoryUsage memoryUsage = new MemoryUsage();
			// Defaults to 52,428,800 bytes unless the total memory limit property replaced it
			// above.
			memoryUsage.setLimit(m_totalMemoryLimit);
			systemUsage.setMemoryUsage(memoryUsage);
			broker.setSystemUsage(systemUsage);
	
			// Every policy and usage setting is applied before start so the broker runs with them.
			// Any failure is logged, and the factory then works without an embedded broker.
			broker.start();
	
		} catch (Exception e) {
			if (Log.logger.isLoggable(Level.SEVERE)) {
				Log.logger.logp(Level.SEVERE, getClass().getName(), methodName, "unexpected exception:", e);
			}
		}
	}
	
	/**
	 * Looks for the file in the BROKER_PROPERTY_HOME directory, or else in the properties folder
	 * of a home directory found by reflection. If the file is missing it tries a classpath
	 * resource, and as a last resort it sets hard-coded defaults. Each key found is copied into
	 * system properties, overwriting earlier values.
	 */
	protected void readBrokerProperties() {
		final String methodName = "readBrokerProperties";

		try {
			Properties props = new Properties();
			String propsFilename = null;
			
			try
			{
				if (Log.logger.isLoggable(Level.FINE)) {
					Log.logger.logp(Level.FINE, getClass().getName(), methodName, "***** "+BROKER_PROPERTY_HOME+": "+System.getProperty(BROKER_PROPERTY_HOME));
				}
				
				// Use the broker properties home if it is set; otherwise look in the
				// properties directory under the TIP home
				if (System.getProperty(BROKER_PROPERTY_HOME) != null)
				{
					propsFilename = System.getProperty(BROKER_PROPERTY_HOME) + File.separator + BROKER_NAME + ".properties";
				}
				else
				{
					// When this class cannot be loaded, the exception is swallowed below and
					// propsFilename stays null, so the classpath resource is tried next.
					Class utilClass = Class.forName("com.ibm.isclite.common.util.ISCAppUtil");
					Method method = utilClass.getMethod("getTipHome");
					Object tipHome = method.invoke(method);
					propsFilename = tipHome + File.separator + "properties" + File.separator + BROKER_NAME + ".properties";
				}
			}
			catch (Exception ex) {
				// this is not a TIP environment; fall back to the classpath or defaults
			}
			
			if (Log.logger.isLoggable(Level.FINE)) {
				Log.logger.logp(Level.FINE, getClass().getName(), methodName, "***** propertiesFile: " + propsFilename);
			}

			if ((propsFilename != null) && (new File(propsFilename).exists())) {
				if (Log.logger.isLoggable(Level.FINE)) {
					Log.logger.logp(Level.FINE, getClass().getName(), methodName, "***** readProps from file: "+propsFilename);
				}
				// The stream is closed in finally so the file handle is released even if load
				// fails.
				FileInputStream fis = new FileInputStream(propsFilename);
				try {
					props.load(fis);
				} finally {
					fis.close();
				}
				for (Enumeration names = props.propertyNames(); names.hasMoreElements();) {
					String name = (String)names.nextElement();
					System.setProperty(name, props.getProperty(name));
					if (Log.logger.isLoggable(Level.FINE)) {
						Log.logger.logp(Level.FINE, getClass().getName(), methodName, "***** settingProperty: "+name+" "+props.getProperty(name));
					}
				}
			}
			else {
		        // Reached both when no file name could be built and when the named file does not
		        // exist.
		        InputStream inStream = getClass().getClassLoader().getResourceAsStream(BROKER_NAME + ".properties");
				if (inStream!=null) {
					if (Log.logger.isLoggable(Level.FINE)) {
						Log.logger.logp(Level.FINE, getClass().getName(), methodName, "***** readProps from classpath (jar)");
					}
			        props.load(inStream);
					for (Enumeration names = props.propertyNames(); names.hasMoreElements();) {
						String name = (String)names.nextElement();
						System.setProperty(name, props.getProperty(name));
						if (Log.logger.isLoggable(Level.FINE)) {
							Log.logger.logp(Level.FINE, getClass().getName(), methodName, "***** settingProperty: "+name+" "+props.getProperty(name));
						}
					}
			        inStream.close();
				}
				else {
                    if (Log.logger.isLoggable(Level.WARNING)) {
                        Log.logger.logp(Level.WARNING, getClass().getName(), methodName, "Could not locate "+BROKER_NAME+".properties in props file or classpath; using defaults");
                    }
			        System.setProperty(BROKER_NAME_PROPERTY, BROKER_NAME);
			        System.setProperty(PERSISTENT_PROPERTY, "false");
			        System.setProperty(USE_JMX_PROPERTY, "false");
			        System.setProperty(URIS_PROPERTY, "nio://localhost:16324");
			        System.setProperty(CREATE_CONNECTOR_PROPERTY, "false");
				}
			}

			// If the loaded file lacks this key, m_uris keeps any value already present in system
			// properties, or null.
			m_uris = System.getProperty(URIS_PROPERTY);
		} catch (Exception e) {
			if (Log.logger.isLoggable(Level.SEVERE)) {
				Log.logger.logp(Level.SEVERE, getClass().getName(), methodName, "unexpected exception:", e);
			}
		}
	}

	protected IEventRouter getEventRouter(String eventBroker, String eventDestination) {
		String key = getKey(eventBroker, eventDestination);
		return m_eventRouters.get(key);
	}
	
	protected void putEventRouter(IEventRouter eventRouter) {
		String key = getKey(eventRouter.getBroker(), eventRouter.getDestination());
		m_eventRouters.put(key, eventRouter);
	}
	
	protected void removeEventRouter(IEventRouter eventRouter) {
		String key = getKey(eventRouter.getBroker(), eventRouter.getDestination());
		m_eventRouters.remove(key);
	}
	
	protected String getKey(String eventBroker, String eventDestination) {
		StringBuilder builder = new StringBuilder();
		builder.append(eventBroker != null ? eventBroker : "local");
		builder.append("__");
		builder.append(eventDestination);
		return builder.toString();
	}
	
	/**
	 * Only called from synchronized factory methods. Example: with m_lastValidate at 0 and now at
	 * 300,001, the gap is over 300,000, so a sweep runs.
	 */
	private void validateUsers() {
		long now = System.currentTimeMillis();
		if (now - m_lastValidate > USER_VALIDATION_INTERVAL) {
			synchronized (m_users) {
				// Names to remove are gathered first and removed after the loop, because removing
				// from the map while looping over its values would throw
				// ConcurrentModificationException.
				List<String> keys = new ArrayList<String>();
				for (User user : m_users.values()) {
					// validate returns false once a user has no live identities left, and only
					// then is the user dropped.
					if (! user.validate(now)) {
						keys.add(user.getUser());
					}
				}
				for (String key : keys) {
					m_users.remove(key);
				}
			}
			m_lastValidate = now;
		}
	}

	/**
	 * Draws characters from the 37-character set with the SecureRandom and builds a 15-character
	 * string.
	 */
	private String getRandom(int length) {
		String charset = "!0123456789abcdefghijklmnopqrstuvwxyz";
		StringBuilder builder = new StringBuilder(length);
		for (int i=0; i<15; i++) {
			int pos = m_random.nextInt(charset.length());
			builder.append(charset.charAt(pos));
		}
		return builder.toString();
	}
	
	/**
	 * Stores one user's identities. Session identities go in both maps, and one-time identities
	 * only in the password map.
	 */
	private class User {
		private String m_user;
		private Map<String,EventRouterIdentity> m_bySession;
		private Map<String,EventRouterIdentity> m_byPassword;
		
		public User(String user) {
			m_user = user;
			m_bySession = new HashMap<String,EventRouterIdentity>();
			m_byPassword = new HashMap<String,EventRouterIdentity>();
		}
		
		public String getUser() {
			return m_user;
		}
		
		public synchronized EventRouterIdentity getIdentity(String sessionId) {
			EventRouterIdentity identity = m_bySession.get(sessionId);
			if (identity == null) {
				// The identity is indexed by both session and password, so isValidPassword and
				// validate can each find it.
				identity = new EventRouterIdentity(sessionId, m_user, getRandom(15));
				m_bySession.put(identity.getSessionId(), identity);
				m_byPassword.put(identity.getPassword(), identity);
			}
			else {
				// Reusing a session identity pushes back its expiration, so an active session
				// keeps its password.
				identity.resetExpiration();
			}
			return identity;
		}

		public synchronized EventRouterIdentity getIdentity() {
			// The identity is stored only by password, so it is used up by its first password
			// check.
			EventRouterIdentity identity = new EventRouterIdentity(m_user, getRandom(15));
			m_byPassword.put(identity.getPassword(), identity);
			return identity;
		}
		
		public synchronized boolean isValidPassword(String pw) {
			boolean valid = false;
			EventRouterIdentity identity = m_byPassword.get(pw);
			if (identity != null) {
				long now = System.currentTimeMillis();
				// The password is valid only when the identity has not expired under
				// EXPIRATION_MILLIS.
				valid = ! identity.isExpired(now, EXPIRATION_MILLIS);
				if (! identity.isForSession()) {
					// A one-time identity is removed after this check whatever the result, while a
					// session identity stays.
					m_byPassword.remove(identity.getPassword());
				}
			}
			return valid;
		}
		
		/**
		 * Expired session identities are removed from both maps, and expired one-time identities
		 * from the password map. The return is true while any identity remains, and validateUsers
		 * keeps the user only then.
		 */
		public synchronized boolean validate(long now) {
			List<String> sessionIds = new ArrayList<String>();
			List<String> pws = new ArrayList<String>();
			for (EventRouterIdentity identity : m_bySession.values()) {
				if (identity.isExpired(now, EXPIRATION_MILLIS)) {
					sessionIds.add(identity.getSessionId());
					pws.add(identity.getPassword());
				}
			}

			for (EventRouterIdentity identity : m_byPassword.values()) {
				if (! identity.isForSession() && identity.isExpired(now, EXPIRATION_MILLIS)) {
					pws.add(identity.getPassword());
				}
			}
					
			for (String sessionId : sessionIds) {
				m_bySession.remove(sessionId);
			}
			for (String pw : pws) {
				m_byPassword.remove(pw);
			}
			return ! m_bySession.isEmpty() || ! m_byPassword.isEmpty();
		}
	}
}
