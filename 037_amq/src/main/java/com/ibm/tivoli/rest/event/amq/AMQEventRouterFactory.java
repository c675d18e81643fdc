/*
 * Provides an ActiveMQ-backed event router factory. It optionally starts an embedded broker,
 * issues short-lived broker credentials to web users, and caches reference-counted event routers.
 * start() must run readBrokerProperties() before startBroker(), because it copies properties into
 * JVM system properties that startBroker() and getBrokerURI() read. Credentials live in per-user
 * User objects inside m_users, which are pruned at most once every five minutes. Routers are
 * cached in m_eventRouters under getKey(broker, destination). The acquire methods add a reference
 * and releaseEventRouter drops the cache entry when the count reaches zero.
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

    protected final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2007, 2009";
    public final static String  DESTINATION_PREFIX = "channel://";
    private   final static String  SERVICE_PREFIX = "amq:";
    private   final static String  BROKER_NAME             = "ActiveMQBroker";
    private   final static String  BROKER_NAME_PROPERTY    = "ActiveMQBroker.brokerName";
    private   final static String  BROKER_PORT_PROPERTY    = "activemq.port";
    private   final static String  PERSISTENT_PROPERTY     = "ActiveMQBroker.persistent";
    private   final static String  USE_JMX_PROPERTY        = "ActiveMQBroker.useJmx";
    private   final static String  URIS_PROPERTY           = "ActiveMQBroker.transportConnectorURIs";
    private   final static String  CREATE_CONNECTOR_PROPERTY = "ActiveMQBroker.mc.createConnector";
    private   final static String  START_BROKER_PROPERTY = "eventrouter.factory.startBroker";
    public final static String  SEND_TIMEOUT_PROPERTY       = "ActiveMQBroker.sendTimeout";
    public final static String  DEDICATED_TASK_RUNNER_PROPERTY       = "ActiveMQBroker.useDedicatedTaskRunner";
    public final static String  MAX_PRODUCER_WINDOW_SIZE_PROPERTY  = "ActiveMQBroker.producerWindowSize";
    public final static String  QUEUE_MEMORY_LIMIT_PROPERTY  = "ActiveMQBroker.queueMemoryLimit";
    public final static String  TOTAL_MEMORY_LIMIT_PROPERTY  = "ActiveMQBroker.totalMemoryLimit";
    public final static String  CONNECTION_TIMEOUT_PROPERTY  = "ActiveMQBroker.connectionTimeout";
    public final static String  BROKER_PROPERTY_HOME = "com.ibm.tivoli.rest.utils.BROKER_PROPS_HOME";
    /**
     * 5 * 60 * 1000 = 300000 ms, i.e. five minutes; it also seeds the expiration, timeout and
     * send-timeout values below.
     */
    private static final long USER_VALIDATION_INTERVAL = 5 * 60 * 1000;
    private static final long EXPIRATION_MILLIS = USER_VALIDATION_INTERVAL;
    /**
     * Public and mutable: the constructor overwrites it for every instance whenever a positive
     * connection timeout property is present.
     */
    public  static long TIMEOUT_MILLIS = USER_VALIDATION_INTERVAL;
    /**
     * 2 * 1024 * 1024 = 2097152 bytes per queue; startBroker replaces it when the queue memory
     * limit system property is set.
     */
    private static final long QUEUE_MEMORY_LIMIT = 2 * 1024 * 1024;        // 2MB
    /**
     * 52428800 bytes across all destinations, overridable by the total memory limit system
     * property.
     */
    private static final long TOTAL_MEMORY_LIMIT = 50 * 1024 * 1024;       // 50MB
    private static final double PREFETCH_MULTIPLIER = 3.0;


    /**
     * Cast of 300000 ms to int; the connection timeout property in the constructor does not change
     * it.
     */
    public static int SEND_TIMEOUT_MILLIS = (int) (USER_VALIDATION_INTERVAL);

    public static long CONSUMER_TIMEOUT_MILLIS = USER_VALIDATION_INTERVAL;

    
    /**
     * Router cache keyed by getKey(); wrapped in a synchronized map because releaseEventRouter
     * removes entries without holding the factory lock.
     */
    private Map<String, IEventRouter> m_eventRouters = Collections.synchronizedMap(new HashMap<String, IEventRouter>());
    /**
     * Only the exact value "false" (any case) in the start-broker system property turns broker
     * startup off; a missing or other value keeps it on.
     */
    private boolean m_startBroker = true;
    private boolean m_dedicatedTaskRunner = true;
    /**
     * Stays null until readBrokerProperties() has run, so getBrokerURI returns null before
     * start().
     */
    private String m_uris;
    /**
     * Maps remote user name to its User credential holder; entries are created on demand and
     * dropped by validateUsers once they hold no live identity.
     */
    private Map<String, User> m_users;
    /**
     * Time of the last prune; it is initialised to construction time, so the first prune can
     * happen only after five minutes.
     */
    private long m_lastValidate;
    /**
     * SecureRandom source for the generated broker passwords in getRandom.
     */
    private Random m_random;

    /**
     * Reads its two settings straight from JVM system properties, so they must be set before
     * construction; values from the broker properties file are loaded later in start() and do not
     * reach this constructor.
     */
    public AMQEventRouterFactory() {


        m_users = Collections.synchronizedMap(new HashMap<String, User>());
        m_lastValidate = System.currentTimeMillis();
        m_random = new SecureRandom();
        String startBroker = System.getProperty(START_BROKER_PROPERTY);


        if (startBroker != null && startBroker.equalsIgnoreCase("false")) {
            m_startBroker = false;
        }
        // A non-numeric value makes Long.parseLong throw out of the constructor; zero or a
        // negative value is logged but leaves both timeouts at 300000 ms.
        if (System.getProperty(CONNECTION_TIMEOUT_PROPERTY) != null) {
            long tmpTimeOut = Long.parseLong(System.getProperty(CONNECTION_TIMEOUT_PROPERTY));
            if (tmpTimeOut > 0) {
                TIMEOUT_MILLIS = tmpTimeOut;
                CONSUMER_TIMEOUT_MILLIS = tmpTimeOut;
            }
            if (Log.logger.isLoggable(Level.FINEST)){
                Log.logger.logp(Level.FINEST, this.getClass().getName(),  "AMQEventRouterFactory"  ,  "***** setting timeOut =" +tmpTimeOut );
            }
        }
    }
    /**
     ****************************************************************************
     *
     * This method provides a good place to start the activeMQ broker.
     */
    @Override
    public void start() {
        String methodName = "start";

        // Order matters: readBrokerProperties sets m_uris and the system properties that
        // startBroker reads for memory limits, and any failure is only logged, leaving the factory
        // usable without a broker.
        try {
            readBrokerProperties();
            if (shouldStartBroker()) {
                startBroker();
            }
        } catch (Exception e) {
            if (Log.logger.isLoggable(Level.SEVERE))
                Log.logger.logp(Level.SEVERE, this.getClass().getName(),
                        methodName, "unexpected exception:", e);
        }
    }

    @Override
    public void stop() {
    }

    /**
     ****************************************************************************
     *
     * This method returns the URI of the broker
     */

    @Override
    public String getBrokerURI() {
        String methodName = "getBrokerURI";

        String uris = m_uris;


        //need to replace the wildcard address with a real address
        if (uris != null && uris.contains("0.0.0.0")) {


            try {
                InetAddress address = InetAddress.getLocalHost();
                // When the local host name resolves to a loopback address, remote clients could
                // not use it, so the first non-loopback IPv4 address of any interface is taken
                // instead.
                if (address.isLoopbackAddress()) {

                    address = getFirstNonLoopbackAddress();
                    if (Log.logger.isLoggable(Level.WARNING)) {
                        Log.logger.logp(Level.WARNING, this.getClass().getName(),
                                methodName, "Loopback address detected " +
                                "as default.  Using alternative address: " +
                                address.getHostAddress());
                    }


                }
                // uris is reassigned only after the address is known; if any step throws, the
                // catch logs it and the original string, still holding the wildcard, is returned.
                uris = uris.replaceAll("0.0.0.0", address.getHostAddress());

                // Prefix the transport protocol for the clients
                uris = uris.replaceAll("nio","activemq:nio");


            } catch (Exception e) {
                if (Log.logger.isLoggable(Level.SEVERE)) {
                    Log.logger.logp(Level.SEVERE, this.getClass().getName(),
                            methodName, "unexpected exception:", e);
                }
            }
        }

        return uris;
    }

    /**
     ****************************************************************************
     *
     * Returns the first IPv4 address that is not a loopback address, or null.
     *
     * @return
     * @throws SocketException
     */
    private InetAddress getFirstNonLoopbackAddress()
            throws SocketException {
        // Walks interfaces and their addresses in enumeration order and returns the first address
        // that is both non-loopback and IPv4; IPv6 addresses are skipped, and null comes back when
        // no interface qualifies.
        Enumeration en = NetworkInterface.getNetworkInterfaces();
        while (en.hasMoreElements()) {
            NetworkInterface ni = (NetworkInterface) en.nextElement();
            Enumeration ee = ni.getInetAddresses();
            while (ee.hasMoreElements()) {
                InetAddress ia = (InetAddress) ee.nextElement();
                if (!ia.isLoopbackAddress())
                    if (ia instanceof Inet4Address) {
                        return ia;
                    }


            }

        }
        return null;
    }

    /**
     ****************************************************************************
     *
     * This method returns the URI of the broker
     */

    @Override
    public String getBrokerURI(String host, int port) {
        String methodName = "getBrokerURI";

        return "activemq:nio" + "://" + host + ":" + port;
    }


    @Override
    public synchronized EventRouterIdentity getBrokerIdentity(HttpServletRequest request) {

        // Prunes expired users first, then gets or creates the User for the authenticated remote
        // user name and returns that session's identity, which is reused and has its expiration
        // reset on later calls from the same session.
        validateUsers();

        String user = request.getRemoteUser();
        User usr = m_users.get(user);
        if (usr == null) {
            usr = new User(user);
            m_users.put(user, usr);
        }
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
        // Unlike the request variant, this always issues a fresh one-time identity that
        // isBrokerIdentity consumes on first check.
        return usr.getIdentity();
    }

    @Override
    public synchronized boolean isBrokerIdentity(String user, String pw) {

        boolean valid = false;

        // Does not prune; an unknown user yields false, and a one-time password is consumed by
        // this check whether or not it was still valid.
        User usr = m_users.get(user);
        if (usr != null) {
            valid = usr.isValidPassword(pw);
        }

        return valid;
    }

    @Override
    public String getEventDestination(HttpServletRequest request) {

        String user = request.getRemoteUser();

        // strip a leading domain separated by a back slash
        int slash = user.indexOf('\\');
        if (slash >= 0) {
            user = user.substring(slash + 1);
        }

        return DESTINATION_PREFIX + user + "_" + request.getSession().getId();
    }

    @Override
    public String getEventDestination(IThreadContext context) {

        String user = context.getUser();

        // Same domain stripping as the request variant, using the user and session ID held by the
        // thread context.
        int slash = user.indexOf('\\');
        if (slash >= 0) {
            user = user.substring(slash + 1);
        }

        return DESTINATION_PREFIX + user + "_" + context.getSessionId();
    }
    /**
     ****************************************************************************
     *
     * This method returns the LOCAL event router for this user and destination.
     * This broker instance and broker credentials will be used. The event router
     * object could have already been acquired so be sure to release it when done.
     */


    @Override
    public synchronized IEventRouter acquireLocalEventRouter(String user,
                                                             String eventDestination) throws EventRouterException {

        String methodName = "acquireLocalEventRouter";
        IEventRouter eventRouter = getEventRouter(null, eventDestination);

        if (eventRouter == null) {

            /*
             * If we're using the local broker, we need to lookup the broker
             * identity.
             */
            EventRouterIdentity identity = getBrokerIdentity(user);
            String eventUser = identity.getUser();
            String eventPassword = identity.getPassword();
            eventRouter = new AMQEventRouter(eventUser, eventPassword, eventDestination);
            putEventRouter(eventRouter);
            if (Log.logger.isLoggable(Level.FINE)) {
                Log.logger.logp(Level.FINE, this.getClass().getName(),
                        methodName,  "***** localEventRouter "+eventRouter +" "+user +" "+eventUser + " " +eventDestination);
            }
        }

        // Every call adds a reference, cached router or not; each must be matched by
        // releaseEventRouter, otherwise the entry never leaves the cache.
        eventRouter.acquire();
        return eventRouter;
    }

    /**
     ****************************************************************************
     *
     * This method returns the REMOTE event router for this user, broker, and destination. The given
     * broker uri, username, password, and destination
     * will be used. The event router object could have already been acquired so
     * be sure to release it when done.
     */

    @Override
    public synchronized IEventRouter acquireRemoteEventRouter(String user, String eventBroker,
                                                 String eventUser,
                                                 String eventPassword,
                                                 String eventDestination)
            throws EventRouterException {

        String methodName = "acquireRemoteEventRouter";
        // Keyed by broker URI and destination, so the same destination on two brokers gives two
        // routers; a cached router keeps its original credentials even if new ones are passed.
        IEventRouter eventRouter = getEventRouter(eventBroker, eventDestination);

        if (eventRouter == null) {
            eventRouter = new AMQEventRouter(eventBroker, eventUser, eventPassword,
                    eventDestination);
            putEventRouter(eventRouter);
        }

        if (Log.logger.isLoggable(Level.FINE)) {
            Log.logger.logp(Level.FINE, this.getClass().getName(),
                    methodName,  "***** remoteEventRouter "+ eventBroker +" "+user +" "+eventUser + " " +eventDestination);
        }

        eventRouter.acquire();
        return eventRouter;
    }




    /**
     ****************************************************************************
     *
     * This method releases a reference to the event router. When no references
     * remain, the event router is removed from the cache.
     */

    @Override
    public void releaseEventRouter(IEventRouter eventRouter) {
        // Drops one reference; when the count reaches zero the cache entry is removed, and the
        // next acquire for that key builds a new router.
        eventRouter.release();
        if (eventRouter.getAcquireCount() == 0) {
            removeEventRouter(eventRouter);
        }
    }

    protected boolean shouldStartBroker() {
        return m_startBroker;
    }

    /**
     ****************************************************************************
     *
     * Creates, configures and starts the local ActiveMQ broker.
     * <p/>
     * readBrokerProperties() has been called before this method is called.
     */
    protected void startBroker() {

        String methodName = "startBroker";
        try {

            // Created unconfigured from the broker name; every setting below must be applied
            // before broker.start(), and any exception here or later is logged and leaves the
            // broker not started.
            BrokerService   broker  = BrokerFactory.createBroker(new URI(  SERVICE_PREFIX+BROKER_NAME) );
            long queueMemoryLimit = QUEUE_MEMORY_LIMIT;
            if (System.getProperty(QUEUE_MEMORY_LIMIT_PROPERTY) != null) {
                // Property values are parsed as int, so a limit is given in bytes and must fit an
                // int; a non-numeric value throws into the catch and the broker is not started.
                queueMemoryLimit = Integer.parseInt(System.getProperty(QUEUE_MEMORY_LIMIT_PROPERTY));
                if (Log.logger.isLoggable(Level.FINEST))
                {
                    Log.logger.logp(Level.FINEST,  this.getClass().getName(),  methodName,  "***** setting queueMemoryLimit ="+queueMemoryLimit );
                }
            }
            long totalMemoryLimit = TOTAL_MEMORY_LIMIT;//default to 50MB
            if (System.getProperty(TOTAL_MEMORY_LIMIT_PROPERTY) != null) {
                totalMemoryLimit = Integer.parseInt(System.getProperty(TOTAL_MEMORY_LIMIT_PROPERTY));
                if (Log.logger.isLoggable(Level.FINEST))
                {
                    Log.logger.logp(Level.FINEST,  this.getClass().getName(),  methodName,  "***** setting totalMemoryLimit ="+totalMemoryLimit);
                }
            }
                    
            
            // Installs the JAAS authentication plugin and the message authorization policy, which
            // is where the generated identities are presumably checked through isBrokerIdentity.
            AMQJaasAuthenticationPlugin jaasPlugin = new AMQJaasAuthenticationPlugin();

            BrokerPlugin[] plugins = new BrokerPlugin[1];
            plugins[0] = jaasPlugin;

            broker.setPlugins(plugins);
            broker.setMessageAuthorizationPolicy(new AMQMessageAuthorizationPolicy());

            List<PolicyEntry> policyEntries = new ArrayList<PolicyEntry>();

            PolicyEntry entry = new PolicyEntry();
            entry.setAdvisdoryForFastProducers(true);
            entry.setAdvisoryForConsumed(true);
            entry.setAdvisoryForDelivery(true);
            entry.setAdvisoryForDiscardingMessages(true);
            entry.setAdvisoryForSlowConsumers(true);
            entry.setAdvisoryWhenFull(true);
            // In ActiveMQ destination syntax ">" matches every queue name, so this single entry
            // applies to all queues.
            entry.setQueue(">");
            //per queue memory limit which is independent of the total memory limit below
            entry.setMemoryLimit(queueMemoryLimit);

            entry.setOptimizedDispatch(true);
            //set value to true allow for flow control
            entry.setProducerFlowControl(true);
            entry.setLazyDispatch(true);

            PrefetchRatePendingMessageLimitStrategy prefetchRatePendingMessageLimitStrategy = new PrefetchRatePendingMessageLimitStrategy();
            // Limits pending messages per slow consumer to three times its prefetch size, e.g. a
            // prefetch of 100 allows 300 pending.
            prefetchRatePendingMessageLimitStrategy.setMultiplier(PREFETCH_MULTIPLIER);
            entry.setPendingMessageLimitStrategy(prefetchRatePendingMessageLimitStrategy);

            //check for inactive destinations every 30 minutes
            broker.setSchedulePeriodForDestinationPurge(30*60*1000);
            //delete destinations after being idle for an hour
            entry.setGcInactiveDestinations(true);
            entry.setInactiveTimoutBeforeGC(60*60*1000);
          
            policyEntries.add(entry);

            PolicyMap policyMap = new PolicyMap();
            policyMap.setPolicyEntries(policyEntries);
            broker.setDestinationPolicy(policyMap);
            
            SystemUsage systemUsage = new SystemUsage();
            systemUsage.setSendFailIfNoSpace(true);//fail sends instead of blocking when memory is full
            MemoryUsage memoryUsage = new MemoryUsage();
            //add a default memory limit- total memory across all queues upper limit.
            memoryUsage.setLimit(totalMemoryLimit);
            systemUsage.setMemoryUsage(memoryUsage);
            broker.setSystemUsage(systemUsage);
         
            // Starts the broker with the settings above; the BrokerService reference is local, so
            // nothing in this class keeps hold of it after this method returns.
            broker.start();
            
           
        } catch (Exception e) {
            if (Log.logger.isLoggable(Level.SEVERE)) {
                Log.logger.logp(Level.SEVERE, this.getClass().getName(),
                        methodName, "unexpected exception:", e);
            }
        }
    }

    protected void readBrokerProperties() {

        String methodName = "readBrokerProperties";

        try {
            Properties props = new Properties();
// if the activemq properties file exists, use it first, else use
// ActiveMQBroker.properties from the classpath, else defaults

            String propsFilename = null;
            try {
                if (Log.logger.isLoggable(Level.FINE)) {
                    Log.logger.logp(Level.FINE, this.getClass().getName(),
                            methodName,"***** "+BROKER_PROPERTY_HOME+": "+ System.getProperty(BROKER_PROPERTY_HOME));
                }
                // The home property, when set, wins; otherwise the application home is looked up
                // reflectively through the static getTipHome method, and if that class or method
                // is unavailable the exception is swallowed and propsFilename stays null.
                if (System.getProperty(BROKER_PROPERTY_HOME)!=null) {
                    propsFilename = System.getProperty(BROKER_PROPERTY_HOME)+ java.io.File.separator +
                            BROKER_NAME+ ".properties";
                } else {
                    Class utilClass = Class.forName("com.ibm.isclite.common.util.ISCAppUtil");
                    Method getTipHomeMethod =  utilClass.getMethod("getTipHome");
                    Object tipHome = getTipHomeMethod.invoke(getTipHomeMethod);
                    propsFilename = tipHome+ java.io.File.separator + "properties" +
                            java.io.File.separator + BROKER_NAME+ ".properties";
                }

            } catch (Exception e) {
            }

            if (Log.logger.isLoggable(Level.FINE)) {
                Log.logger.logp(Level.FINE, this.getClass().getName(),
                        methodName, "***** propertiesFile: "+ propsFilename);
            }

            // Precedence: an existing external file, then ActiveMQBroker.properties on the
            // classpath, then built-in defaults.
            if ((propsFilename!=null) && new File(propsFilename).exists()) {
                if (Log.logger.isLoggable(Level.FINE)) {
                    Log.logger.logp(Level.FINE, this.getClass().getName(),
                            methodName, "***** readProps from file: "+ propsFilename);
                }
                FileInputStream fis = new FileInputStream(propsFilename);
                try {
                    props.load(fis);
                } finally {
                    fis.close();
                }

// set system properties for broker to use
                Enumeration names = props.propertyNames();
                while (names.hasMoreElements()) {
                    String name = (String) names.nextElement();
                    // Every loaded property is copied into the JVM system properties, overwriting
                    // existing ones, because startBroker and the broker configuration read system
                    // properties rather than this Properties object.
                    System.setProperty(name, props.getProperty(name));
                    if (Log.logger.isLoggable(Level.FINE)) {
                        Log.logger.logp(Level.FINE, this.getClass().getName(),
                                methodName, "***** settingProperty: "+ name+" "+props.getProperty(name));
                    }
                }
            } else {
                //read file from jar
                InputStream inStream = this.getClass().getClassLoader().
                        getResourceAsStream(BROKER_NAME + ".properties");

                if (inStream != null) {
                    if (Log.logger.isLoggable(Level.FINE)) {
                        Log.logger.logp(Level.FINE, this.getClass().getName(),
                                methodName, "***** readProps from classpath (jar)");
                    }
                    props.load(inStream);

// set system properties for broker to use
                    Enumeration names = props.propertyNames();
                    while (names.hasMoreElements()) {
                        String name = (String) names.nextElement();
                        System.setProperty(name, props.getProperty(name));
                        if (Log.logger.isLoggable(Level.FINE)) {
                            Log.logger.logp(Level.FINE, this.getClass().getName(),
                                    methodName, "***** settingProperty: "+ name+" "+props.getProperty(name));
                        }
                    }
                    inStream.close();
                } else {
                    if (Log.logger.isLoggable(Level.WARNING)) {
                        Log.logger.logp(Level.WARNING, this.getClass().getName(),
                                methodName,"Could not locate " + BROKER_NAME + ".properties in " +
                                "props file or classpath; using defaults");
                    }
                    System.setProperty(BROKER_NAME_PROPERTY,       BROKER_NAME);
                    System.setProperty(PERSISTENT_PROPERTY,        "false");
                    System.setProperty(USE_JMX_PROPERTY,           "false");
                    System.setProperty(URIS_PROPERTY,              "nio://localhost:16324" );
                    System.setProperty(CREATE_CONNECTOR_PROPERTY,  "false");
                }
            }

            // Read from the system properties in all three cases, so a properties file that omits
            // the URIs key leaves whatever value the JVM already had, possibly null.
            m_uris = System.getProperty(URIS_PROPERTY);
        } catch (Exception e) {
            if (Log.logger.isLoggable(Level.SEVERE)) {
                Log.logger.logp(Level.SEVERE, this.getClass().getName(),
                        methodName, "unexpected exception:", e);
            }
        }
    }



    protected IEventRouter getEventRouter(String eventBroker,
                                          String eventDestination) {

        // Lookup uses the same key format as putEventRouter and removeEventRouter, which build it
        // from the router's own getBroker() and getDestination(); both sides must yield identical
        // strings for the cache to hit.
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

    private void validateUsers() {

        long now = System.currentTimeMillis();
        // Runs only when more than 300000 ms have passed since the last prune: a call 200000 ms
        // after it returns at once, one 300001 ms after it scans all users.
        if (now - m_lastValidate > USER_VALIDATION_INTERVAL) {
            // Iterating a synchronized map's views requires holding the map's own lock; the
            // factory lock held by callers does not cover it.
            synchronized (m_users) {
                // Names are collected first and removed afterwards, since removing from the map
                // while iterating its values would throw ConcurrentModificationException.
                List<String> keys = new ArrayList<String>();
                for (User user : m_users.values()) {
                    if (!user.validate(now)) {
                        keys.add(user.getUser());
                    }
                }

                for (String key : keys) {
                    m_users.remove(key);
                }
            }
            // Reset after the scan, so the next prune is due no sooner than 300000 ms from now.
            m_lastValidate = now;
        }
    }

    /**
     * Draws 15 characters uniformly from a 37-character set with SecureRandom, giving 37^15
     * possible passwords, about 78 bits.
     */
    private String getRandom(int length) {

        String charset = "!0123456789abcdefghijklmnopqrstuvwxyz";
        StringBuilder builder = new StringBuilder(length);

        for (int i = 0; i < 15; ++i) {
            int pos = m_random.nextInt(charset.length());
            builder.append(charset.charAt(pos));
        }

        return builder.toString();
    }

    /**
     * Holds one user's issued broker identities; session identities are stored in both maps, while
     * one-time identities appear only in m_byPassword.
     */
    private class User {

        private String                            m_user;
        /**
         * Session ID to identity, used to hand the same identity back for repeated requests from
         * one session.
         */
        private Map<String, EventRouterIdentity> m_bySession;
        /**
         * Password to identity, used by isValidPassword; keyed by the generated password, so two
         * identities that drew the same string would share one entry.
         */
        private Map<String, EventRouterIdentity> m_byPassword;

        public User(String user) {

            m_user = user;
            m_bySession = new HashMap<String, EventRouterIdentity>();
            m_byPassword = new HashMap<String, EventRouterIdentity>();
        }

        public String getUser() { return m_user; }

        /**
         ************************************************************************
         *
         * Returns the broker identity for this given session ID. If it already
         * exists, it will be reused.
         */
        public synchronized EventRouterIdentity getIdentity(String sessionId) {

            // An existing session identity is returned with its expiration reset, keeping it alive
            // while the session keeps asking; otherwise a new one is registered in both maps.
            EventRouterIdentity identity = m_bySession.get(sessionId);
            if (identity == null) {
                identity = new EventRouterIdentity(sessionId, m_user, getRandom(15));
                m_bySession.put(identity.getSessionId(), identity);
                m_byPassword.put(identity.getPassword(), identity);
            } else {
                identity.resetExpiration();
            }

            return identity;
        }

        /**
         ************************************************************************
         *
         * Returns a new broker identity with a one-time use password.
         */
        public synchronized EventRouterIdentity getIdentity() {

            // Not stored by session, so it is reachable only through its password and is discarded
            // after the first isValidPassword check or after expiry.
            EventRouterIdentity identity = new EventRouterIdentity(m_user, getRandom(15));

            m_byPassword.put(identity.getPassword(), identity);

            return identity;
        }


        /**
         ************************************************************************
         *
         * Determines if the password is valid, and immediately expires 
         * one-time use passwords.
         */
        public synchronized boolean isValidPassword(String pw) {

            boolean valid = false;

            EventRouterIdentity identity = m_byPassword.get(pw);
            if (identity != null) {
                long now = System.currentTimeMillis();
                // Valid only if the identity has not passed its 300000 ms expiration window at
                // this moment.
                valid = !identity.isExpired(now, EXPIRATION_MILLIS);

                // Expire 1-time use passwords immediately
                if (!identity.isForSession()) {
                    m_byPassword.remove(identity.getPassword());
                }
            }

            return valid;
        }


        /**
         * Drops expired session identities from both maps and expired one-time identities from the
         * password map, returning true while any identity remains so validateUsers keeps this
         * User.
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

            // Session identities are skipped here because the first loop already queued their
            // passwords when expired.
            for (EventRouterIdentity identity : m_byPassword.values()) {
                if (!identity.isForSession()) {
                    if (identity.isExpired(now, EXPIRATION_MILLIS)) {
                        pws.add(identity.getPassword());
                    }
                }
            }

            for (String sessionId : sessionIds) {
                m_bySession.remove(sessionId);
            }

            for (String pw : pws) {
                m_byPassword.remove(pw);
            }

            // An empty User reports false, and validateUsers then removes it from m_users.
            return !m_bySession.isEmpty() || !m_byPassword.isEmpty();
        }
    }
}
