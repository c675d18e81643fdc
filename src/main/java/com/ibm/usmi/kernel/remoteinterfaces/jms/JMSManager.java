package com.ibm.usmi.kernel.remoteinterfaces.jms;

import com.ibm.director.security.config.impl.PasswordGenService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ManagedThreadPoolExecutor;
import com.ibm.sysmgmt.utils.SecurityContext;
import com.ibm.usmi.kernel.remoteinterfaces.jms.subscription.JMSSubscriptionInfo;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTUtilities;
import com.ibm.usmi.services.relationship.IRelationship;
import com.ibm.usmi.services.security.IAuthorizationService;
import com.ibm.usmi.services.security.IUser;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Random;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jms.Connection;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageProducer;

import org.apache.activemq.ActiveMQConnectionFactory;

/**
 * JMSManager is providing services to manage javax.jms.Topic and javax.jms.Connection
 * for Director. This class does the following:
 *
 * 1) Create and manage subscriptions for all supported JMS Topics in Director
 * 2) Manages allowable list of all Topics that are allowed as JMS Topic name
 * 3) By default it initializes and registers all built-in Director topics
 * 4) Manages javax.jms.Connection to Director's in vm JMS broker
 */

@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor Ltd. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor Ltd.\n\n\n")
public class JMSManager
{
    private final static String CLASSNAME = JMSManager.class.getName();
    private final static Logger LOGGER = Logger.getLogger(CLASSNAME);

    /**
     * Keys are topic prefixes and values are producer class names. A topic is resolved by the
     * first key it starts with, and ConcurrentHashMap iteration order is not defined. A new key
     * must therefore not be a prefix of another key, or which class is chosen becomes
     * unpredictable.
     */
    private static Map<String, String> allSupportedTopics = new ConcurrentHashMap<String, String>(8);
    /**
     * Keys here are full topic strings, not prefixes, so "Director.groups.resource.1" and
     * "Director.groups.resource.2" each get their own producer.
     */
    private static Map<String, IJMSListenerProducer> jmsTopicMsgProducers = new ConcurrentHashMap<String, IJMSListenerProducer>();
    private static Map<String, JMSSubscriptionInfo> jmsTopicSubscriptions = new ConcurrentHashMap<String, JMSSubscriptionInfo>();
    @Deprecated
    private static Timer timeoutcheck = new Timer("JMSTimeoutCheck");
    private static AtomicBoolean isInitialized = new AtomicBoolean(false);

    public static final String VMURL = "failover:(vm://DirectorBroker)?updateURIsSupported=false";

    /**
     * Both getters return these arrays themselves, not copies. A caller that clears or edits the
     * returned array changes the credentials used for later connections.
     */
    private static char[] internalpassword;
    private static char[] internaluser;

    /** Lock object for getting JMS connection */
    private static final Object CONN_LOCK = new Object();
    /** Lock object to avoid concurrent subscription modification */
    private static final Object JMS_SUB_LOCK = new Object();

    private static final Object INTERNAL_USER_INITIALIZER_LOCK = new Object();
    /** Init flag for internal user */
    private static AtomicBoolean internalUserInitialized = new AtomicBoolean(false);

    private static final Object INTERNAL_PWD_INITIALIZER_LOCK = new Object();
    /** Init flag for password. */
    private static AtomicBoolean internalPwdInitialized = new AtomicBoolean(false);

    /** Embedded connection instance. */
    private static Connection connection;
    /** Private instance for thread publishing */
    private static ManagedThreadPoolExecutor publisherthreadPool = new ManagedThreadPoolExecutor(6);
    /** Timer for delaying a JMS message publishing */
    private static Timer jmsDelayedPublishTimer = new Timer("JMSDelayedPublisher");

    /* Prevent JMS Manager constructor */
    private JMSManager()
    {
    }

    /**
     * Register the JMS Topic name in a Map.
     * 
     * @param topicname Name of the JMS Topic to be registered
     * @param classname Name of the IJMSListenerProducer implementation
     */
    private static void registerJMSTopic( String topicname,
                                          String classname )
    {
        final String methodName = "registerJMSTopic";
    	if (LOGGER.isLoggable(Level.FINER))
            LOGGER.entering(CLASSNAME, methodName, new Object[] {topicname, classname});
        
        // The first registration wins. A repeated call with a different class name for the same
        // topic keeps the original class, which makes initialize() safe to run more than once.
        if (!allSupportedTopics.containsKey(topicname))
        {
        	allSupportedTopics.put(topicname, classname);
        }

    	LOGGER.exiting(CLASSNAME, methodName);
    }
    
    /** 
     * Initializes the JMSManager for 1st time use. This method
     * will register ALL built-in JMS topics.
     */
    public static void initialize()
    {
    	final String methodName = "initialize";
    	if (LOGGER.isLoggable(Level.FINER))
            LOGGER.entering(CLASSNAME, methodName, allSupportedTopics.keySet().toString());

    	/* Register the internal Director used JMS topics */
    	registerJMSTopic("Director.eventservice.events", "com.ibm.usmi.kernel.remoteinterfaces.jms.JMSEventListenerProducer");
    	registerJMSTopic("Director.jobs.activation", "com.ibm.usmi.kernel.remoteinterfaces.jms.JMSJobsListenerProducer");
    	registerJMSTopic("Director.manageableelementservice.manageableelement", "com.ibm.usmi.kernel.remoteinterfaces.jms.JMSManageableElementListenerProducer");
    	registerJMSTopic("Director.status.membership", "com.ibm.usmi.kernel.remoteinterfaces.jms.JMSStatusListenerProducer");
        registerJMSTopic("Director.groups.resource", "com.ibm.usmi.kernel.remoteinterfaces.jms.JMSGroupsListenerProducer");
        registerJMSTopic("Director.groups.status", "com.ibm.usmi.kernel.remoteinterfaces.jms.JMSGroupStatusListenerProducer");
        registerJMSTopic("Director.discovery.extendedstatus", "com.ibm.usmi.kernel.remoteinterfaces.jms.JMSExtendedDiscoveryStatusListenerProducer");
        registerJMSTopic("Director.discovery.status", "com.ibm.usmi.kernel.remoteinterfaces.jms.JMSDiscoveryStatusListenerProducer");
        registerJMSTopic("Director.internal.jobs.notification", "com.ibm.usmi.kernel.remoteinterfaces.jms.internal.JMSDSSJobListenerProducer");
        registerJMSTopic("Director.manageableelementservice.relationship", "com.ibm.usmi.kernel.remoteinterfaces.jms.JMSRelationshipListenerProducer");

    	// The flag is set only after every topic is registered. Two threads racing through
    	// initialize() both register the same entries, and duplicates are ignored.
    	isInitialized.set(true);

		if (LOGGER.isLoggable(Level.FINER))
			LOGGER.exiting(CLASSNAME, methodName,
					"JMS Topics initialized are: " + allSupportedTopics.keySet().toString());
    }

    /**
     * Ensures that a JMS Topic is supported. Returns false if topic string is null, or does not
     * map to a supported event notification topic. Returns true for a valid, supported JMS Topic
     *
     * @param jmsTopic
     * @return True or false into whether topic is valid and supported.
     */
    public static boolean isSupportedTopic( String jmsTopic )
    {
    	final String methodName = "isSupportedTopic";
        
        if (LOGGER.isLoggable(Level.FINER))
            LOGGER.entering(CLASSNAME, methodName, jmsTopic);

        boolean topicSupported = false;
        if (jmsTopic == null)
        {
            return topicSupported;
        }
        /* Check if initialize has been called */
        if (!isInitialized.get())
        {
        	// initialize() runs lazily on first use. Concurrent first calls may both run it, which
        	// is harmless because registration ignores duplicates.
        	initialize();
        }

        final Iterator<String> it = allSupportedTopics.keySet().iterator();
        while (it.hasNext())
        {
            final String supportedTopic = it.next();
            // Matching is by prefix, not equality. "Director.groups.resource.123" is supported
            // because it starts with "Director.groups.resource".
            if (jmsTopic.startsWith(supportedTopic))
            {
            	topicSupported = true;
            	break;
            }
        }
        
        if (LOGGER.isLoggable(Level.FINER))
            LOGGER.exiting(CLASSNAME, methodName, new Object[]{jmsTopic, Boolean.valueOf(topicSupported)});

        return topicSupported;
    }
    
    /**
     * This is the factory method used to generate a new IJMSListenerProducer instance for the particular
     * JMS Topic associated with a JMS Subscription. Uses information registered in allSupportedTopics 
     * table to generate the new instance. If an instance is already associated with this topic,
     * then it will return the existing instance. It will also call registerJMSTopicMsgProducerInstance()
     * method to register the newly created instance in jmsTopicMsgProducers table.
     * 
     * @param jmsTopic JMS Topic for which a new instance is desired.
     * @return Newly created IJMSListenerProducer instance for jmsTopic.
     */
    public static synchronized IJMSListenerProducer createJMSTopicMsgProducerInstance( String jmsTopic )
    {
    	final String methodName = "createJMSTopicMsgProducerInstance";
        if (LOGGER.isLoggable(Level.FINER))
            LOGGER.entering(CLASSNAME, methodName, jmsTopic);

        // jmsTopic must not be null. ConcurrentHashMap.get throws NullPointerException for a null
        // key.
        IJMSListenerProducer jmslpinstance = getJMSTopicMsgProducerInstance(jmsTopic);
        if (jmslpinstance != null)
        {
            if (LOGGER.isLoggable(Level.FINER))
            {
                LOGGER.logp(Level.FINER, CLASSNAME, methodName, "Found existing JMSListenerProducer instance for JMS Topic " + jmsTopic);
                LOGGER.exiting(CLASSNAME, methodName, new Object[]{jmsTopic, jmslpinstance});
            }
            return jmslpinstance;
        }

        // This method does not call initialize(). Unless initialize() or isSupportedTopic() ran
        // first, the table may be empty and null is returned without an attempt to create
        // anything.
        String jmslpClassName = null;
        Set<Entry<String, String>> allTopics = allSupportedTopics.entrySet();
        for (Entry<String, String> entry : allTopics)
        {
			if (jmsTopic.startsWith(entry.getKey()))
            {
                jmslpClassName = entry.getValue();
                break;
			}
		}

        if (LOGGER.isLoggable(Level.FINER))
            LOGGER.logp(Level.FINER, CLASSNAME, methodName, "Creating new JMSListenerProducer instance '" +
                    jmslpClassName + "' for JMS Topic '" + jmsTopic + "'");
        try
        {
            if (jmslpClassName != null)
            {
                // The registered class must implement IJMSListenerProducer and have an accessible
                // no-argument constructor. Otherwise newInstance fails with one of the exceptions
                // caught below.
                Class<IJMSListenerProducer> jmslpclass = (Class<IJMSListenerProducer>)Class.forName(jmslpClassName);
                if (jmslpclass != null)
                {
                    jmslpinstance = jmslpclass.newInstance();
                    // Only an instance whose initialize() returns true is registered. A failed one
                    // is discarded, so the next call for this topic tries again.
                    if (jmslpinstance.initialize(jmsTopic))
                    {
                        if (LOGGER.isLoggable(Level.FINER))
                            LOGGER.logp(Level.FINER, CLASSNAME, methodName, "Successfully initialized " +
                                    "JMSListenerProducer '" + jmslpClassName + "' + for JMS Topic "+ jmsTopic);
                        /* Make sure to register the new instance */
                        registerJMSTopicMsgProducerInstance(jmsTopic, jmslpinstance);
                    }
                    else
                    {
                        if (LOGGER.isLoggable(Level.WARNING))
                            LOGGER.logp(Level.WARNING, CLASSNAME, methodName, "Unable to initialize new JMSListenerProducer " +
                                    "instance '" + jmslpClassName + "' for JMS Topic '" + jmsTopic + "'");

                        jmslpinstance = null;
                    }
                }
            }
        }
        catch (IllegalAccessException e)
        {
            LOGGER.logp(Level.SEVERE, CLASSNAME, methodName, "Error creating new JMSListenerProducer " +
                    "instance '"+jmslpClassName+"' for JMSTopic '"+jmsTopic+"'. Reason: " + e.getLocalizedMessage(), e);
            jmslpinstance = null;
        }
        catch (InstantiationException e)
        {
        	LOGGER.logp(Level.SEVERE, CLASSNAME, methodName, "Error creating new JMSListenerProducer " +
                    "instance '"+jmslpClassName+"' for JMSTopic '"+jmsTopic+"'. Reason: " + e.getLocalizedMessage(), e);
            jmslpinstance = null;
        }
        catch (ClassNotFoundException e)
        {
            LOGGER.logp(Level.SEVERE, CLASSNAME, methodName, "Error creating new JMSListenerProducer " +
                    "instance '"+jmslpClassName+"' for JMSTopic '"+jmsTopic+"'. Reason: " + e.getLocalizedMessage(), e);
            jmslpinstance = null;
        }

        if (LOGGER.isLoggable(Level.FINER))
            LOGGER.exiting(CLASSNAME, methodName, new Object[]{jmsTopic, jmslpinstance});

        return jmslpinstance;
    }

    /**
     * Registers a newly created IJMSListenerProducer instance in the jmsTopicMsgProducers Map.
     * Only up to 1 instance should be registered for a particular JMS Topic. 
     * 
     * @param jmsTopic JMS Topic associated with the IJMSListenerProducer instance.
     * @param jmslpinstance IJMSListenerProducer instance to be registered. Should be unique instance.
     */
    public static void registerJMSTopicMsgProducerInstance( String jmsTopic, IJMSListenerProducer jmslpinstance )
    {
    	final String methodName = "registerJMSTopicMsgProducerInstance";
        if (LOGGER.isLoggable(Level.FINER))
            LOGGER.entering(CLASSNAME, methodName, new Object[]{jmsTopic, jmslpinstance});
        
        // At most one producer per topic is kept. A second instance is not stored, and its caller
        // still holds that unregistered instance.
        if (getJMSTopicMsgProducerInstance(jmsTopic) != null)
        {
            if (LOGGER.isLoggable(Level.INFO))
                LOGGER.logp(Level.INFO, CLASSNAME, methodName, "JMS message producer instance is already "+
                        "registered for JMS Topic '"+jmsTopic+"'.");
        }
        else
        {
        	jmsTopicMsgProducers.put(jmsTopic, jmslpinstance);
        }
        
        if (LOGGER.isLoggable(Level.FINER))
            LOGGER.exiting(CLASSNAME, methodName);
    }
    
    /**
     * Returns IJMSListenerProducer instance that is associated jmsTopic. If none is found,
     * then null will be returned.
     * 
     * @param jmsTopic JMS Topic to query
     * @return IJMSListenerProducer instance for jmsTopic. null if none is found.
     */
    public static IJMSListenerProducer getJMSTopicMsgProducerInstance( String jmsTopic )
    {
    	final String methodName = "getJMSTopicMsgProducerInstance";
        if (LOGGER.isLoggable(Level.FINER))
            LOGGER.entering(CLASSNAME, methodName, jmsTopic);

    	IJMSListenerProducer jmslpinstance = jmsTopicMsgProducers.get(jmsTopic);
        
        if (LOGGER.isLoggable(Level.FINER))
            LOGGER.exiting(CLASSNAME, methodName, new Object[]{jmsTopic, jmslpinstance});
        
        return jmslpinstance;
    }
    
    /**
     * This method will return the complete list of registed JMS IJMSListenerProducer
     * instances.
     * 
     * @return A Map with all of the registed JMS IJMSListenerProducer instances.
     */
    public static Map<String, IJMSListenerProducer> getAllProducers()
    {
    	// This is the live registry map, not a copy. Changes made through it alter the registered
    	// producers.
    	return jmsTopicMsgProducers;
    }

    /**
     * Returns a connection to the Director JMS broker. A new connection is
     * created if none exists or the existing one has been closed.
     */
    public static Connection getJMSProducerConnection() throws JMSException
    {
    	final String methodName = "getJMSProducerConnection";
    	
        if (LOGGER.isLoggable(Level.FINER))
            LOGGER.entering(CLASSNAME, methodName);
        
        // The probe and the creation happen under one lock, so concurrent callers cannot each
        // create a connection. They all receive the same shared instance.
        synchronized(CONN_LOCK)
        {
            if (connection != null)
            {
                try
                {
                    // getClientID() is used only as a liveness probe. Any exception is taken to
                    // mean the connection is closed, and a replacement is built below.
                    connection.getClientID();
                }
                catch (Exception ex)
                {
                    LOGGER.logp(Level.INFO, CLASSNAME, methodName, 
                            "Director server connection to JMS broker has been closed. New connection will be established.");
                    // If there is an exception, assume connection was closed, so set it to null.
                    connection = null;
                }
            }
            if (connection == null)
            {
                if (LOGGER.isLoggable(Level.FINER)) 
                    LOGGER.logp( Level.FINER, CLASSNAME, methodName, "Creating new JMS Connection.");

                // The failover transport wraps the in-VM broker named DirectorBroker.
                // updateURIsSupported=false keeps the client from adopting broker-supplied URIs,
                // so it stays on the in-VM transport.
                ActiveMQConnectionFactory factory = new ActiveMQConnectionFactory(VMURL);
                //Retrieve current JMS Username and Password
                connection = factory.createConnection(new String(getInternalUsername()), new String(getInternalPassword()));
                // start() begins delivery to consumers on this connection. Without it, consumers
                // created on it would receive nothing.
                connection.start();
            }
            if (LOGGER.isLoggable(Level.FINER))
                LOGGER.exiting(CLASSNAME, methodName);
        }
        return connection;
    }
    
    /**
     * Returns the user name for the internal broker connection. It is computed once and cached; a
     * super user added later is not picked up.
     */
    public static char[] getInternalUsername()
    {
    	final String methodName = "getInternalUsername";
    	
    	/* 
    	 * In order for JMS Group change subscription to be working, a valid user is needed or else the subscription fails.
    	 * This method will return a super user found defined for the system or if no super user is found, then
    	 * a randomly generated username.
    	 */
    	if (!internalUserInitialized.get()) 
    	{    
            synchronized (INTERNAL_USER_INITIALIZER_LOCK) 
            {
        		// This is the second check of a double-checked init. A thread that waited on the
        		// lock sees internaluser already set and does not query the authorization service
        		// again.
        		if (!internalUserInitialized.get() && internaluser == null)
        	    {
        	    	boolean superUserFound = false;
        	    	IAuthorizationService authorizationService = RESTUtilities.getService(IAuthorizationService.class);
        	    	IUser[] usersandgroups = authorizationService.getAllUsersAndGroups();
        	    	
        	    	if (usersandgroups != null)
        	    	{
        	    		/* Find if there is a super user defined */
        	    		for (IUser user : usersandgroups)
        				{
        					// The first super user in the order returned is chosen, and later ones
        					// are ignored.
        					if (user.isSuperUser())
        					{
        						if (LOGGER.isLoggable(Level.FINER))
                                    LOGGER.logp(Level.FINE, CLASSNAME, methodName, "Super user '" + user.getName() + "' is being used for local VM connection.");
                                
        						/* Assuming only 1 super user can be defined for the system */
        						internaluser = user.getName().toCharArray();
                                superUserFound = true;
        						break;
        					}
        				}
        	    	}
        	    	if (!superUserFound)
                    {
                        if (LOGGER.isLoggable(Level.WARNING))
                            LOGGER.logp(Level.WARNING, CLASSNAME, methodName, "JMS group change notification topic "+
                                    "Director.groups.resource.{GroupID} will not work as no super user "+
                                    "were found. Will use randomly generate temp user for local VM connection.");
                        
                        /* No super user was found, so fall back to a random user name */
                        internaluser = getRandomChars(15); 
        	    	}
        	    } 
            }
        	// The flag is set only after the block completes without an exception. If the
        	// authorization service call throws, the next call tries again.
        	internalUserInitialized.set(true);
    	}
    	
    	return internaluser;
    }

    /**
     * Returns the password for the internal broker connection. It is computed once and then
     * returned from cache.
     */
    public static char[] getInternalPassword()
    {
    	final String methodName = "getInternalPassword";
    	
    	if (!internalPwdInitialized.get())
    	{
            synchronized (INTERNAL_PWD_INITIALIZER_LOCK) 
            {
        		if (!internalPwdInitialized.get() && internalpassword == null)
        	    {
        	    	try
        			{
        	    		// Only NullPointerException from the generator is handled, by using a
        	    		// random 15-character password. Other exceptions propagate and leave the
        	    		// flag unset, so the next call retries.
        	    		internalpassword = PasswordGenService.getInstance().getPassword();
        	    	}
        			catch (NullPointerException npe)
        			{
        				LOGGER.logp(Level.SEVERE, CLASSNAME, methodName, "Error generating password.", npe);
            			internalpassword = getRandomChars(15);
        			}
        	    }
            }
        	internalPwdInitialized.set(true);
    	}
        
        return internalpassword;
    }

    /*Generates a string of randomChars*/
    public static char[] getRandomChars(int length) 
    {
    	// The set has 37 characters. Fifteen picks give 37^15, about 3.3 × 10^23 combinations
    	// (roughly 78 bits). A length of zero or less returns an empty array.
    	String charset = "!0123456789abcdefghijklmnopqrstuvwxyz";
        Random rand = new SecureRandom();
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < length; i++) 
        {
            int pos = rand.nextInt(charset.length());
            sb.append(charset.charAt(pos));
        }
        
        return sb.toString().toCharArray();
    }
    
    private static ManagedThreadPoolExecutor getThreadPoolExecutor()
    {
    	return publisherthreadPool;
    }

    /**
     * Method to publish the JMS message, optionally with a delay in sending the message.
     * 
     * @param publisher       Message Producer
     * @param jmsTopicName    Name of the JMS Topic
     * @param message         JMS Message
     * @param threadPriority  Integer indicating the Thread Priority
     * @param sleepBeforeSend Delay in sending the message in milliseconds
     */
    public static void publishMessage(MessageProducer publisher, final String jmsTopicName, final Message message, int threadPriority, long sleepBeforeSend)
    {
    	final String methodName = "publishMessage";

    	// A delay of zero or less publishes at once through the pool.
    	if (sleepBeforeSend > 0)
    	{
            JMSDelayedPublisher delayedPublish = new JMSDelayedPublisher(publisher, jmsTopicName, message, threadPriority);
            try
            {
                // The timer thread only hands the message to the pool, so a slow send never holds
                // up other delayed publishes.
                jmsDelayedPublishTimer.schedule(delayedPublish, sleepBeforeSend);
            } catch (Exception e)
            {
                if (LOGGER.isLoggable(Level.FINER))
                    LOGGER.logp(Level.FINER, CLASSNAME, methodName, "Exception occured while publishing message with delay.", e);
                                
                /* If failure encounters, call executed for non-delay and do not throw further */
            	getThreadPoolExecutor().execute(new MessagePublishExecutor(publisher, jmsTopicName, message), jmsTopicName, threadPriority);
            }
    	}
    	else
    	{
    		getThreadPoolExecutor().execute(new MessagePublishExecutor(publisher, jmsTopicName, message), jmsTopicName, threadPriority);
    	}
    }
    
    /**
     * Method to publish the relationship JMS message but with a delay in sending the message.
     * 
     * @param publisher       Message Producer
     * @param jmsTopicName    Name of the JMS Topic
     * @param message         JMS Message
     * @param threadPriority  Integer indicating the Thread Priority
     * @param sleepBeforeSend Delay in sending the message in milliseconds
     * @param relationship    Relationship received from the EventService
     */
    public static void publishRelationshipNotificationMessage(MessageProducer publisher, final String jmsTopicName, final Message message, int threadPriority, long sleepBeforeSend, IRelationship relationship)
    {
    	final String methodName = "publishMessage";

    	if (sleepBeforeSend > 0)
    	{
            // Passing the relationship selects the two-stage delay in JMSDelayedPublisher.run().
            JMSDelayedPublisher delayedPublish = new JMSDelayedPublisher(publisher, jmsTopicName, message, threadPriority, relationship);
            try
            {
                jmsDelayedPublishTimer.schedule(delayedPublish, sleepBeforeSend);
            } catch (Exception e)
            {
                if (LOGGER.isLoggable(Level.FINER))
                    LOGGER.logp(Level.FINER, CLASSNAME, methodName, "Exception occured while publishing message with delay.", e);
                                
                /* If failure encounters, call executed for non-delay and do not throw further */
            	getThreadPoolExecutor().execute(new MessagePublishExecutor(publisher, jmsTopicName, message), jmsTopicName, threadPriority);
            }
    	}
    	else
    	{
    		getThreadPoolExecutor().execute(new MessagePublishExecutor(publisher, jmsTopicName, message), jmsTopicName, threadPriority);
    	}
    }

    /**
     * Adds a new JMS Subscription to the list of subscription that
     * Director will manage.
     *
     * @param jmssubinfo
     * @return null if unable to create subscription (most likely due to unknown/unsupported JMS topic)
     *         or String representation of id field. and starts timer for subscription life
     */
    @Deprecated
    public static String addJMSSubscription( JMSSubscriptionInfo jmssubinfo )
    {
    	final String methodName = "addJMSSubscription";

    	if (LOGGER.isLoggable(Level.FINER))
            LOGGER.entering(CLASSNAME, methodName, jmssubinfo);

        boolean addfailed = true;
        synchronized(JMS_SUB_LOCK)
        {
            // A null or unregistered topic makes isSupportedTopic return false, so nothing is
            // stored and null is returned.
            if (isSupportedTopic(jmssubinfo.getJMSTopic()))
            {
            	jmsTopicSubscriptions.put(jmssubinfo.getId(), jmssubinfo);
            	/* Allways schedule with JMSTimerTask in order to track JMS subscription lifecycle */
            	final JMSTimerTask subscriptiontimer = new JMSTimerTask(jmssubinfo);
            	jmssubinfo.setTimerTask(subscriptiontimer);
            	// getTimeout() is in seconds and Timer takes milliseconds. A timeout of 300
            	// schedules removal 300000 ms from now, and a timeout of 0 removes the
            	// subscription almost at once.
            	timeoutcheck.schedule(subscriptiontimer, ((jmssubinfo.getTimeout()*1000L)));
	            addfailed = false;
            }
        }
        if (LOGGER.isLoggable(Level.FINER))
            LOGGER.exiting(CLASSNAME, methodName, addfailed);

        if (addfailed)
        {
            return null;
        }

        return jmssubinfo.getId();
    }

    @Deprecated
    public static List<JMSSubscriptionInfo> getSubscriptionInfos()
    {
        final String methodName = "getSubscriptionInfo";
        if (LOGGER.isLoggable(Level.FINER))
            LOGGER.entering(CLASSNAME, methodName);

        List<JMSSubscriptionInfo> sublist = new ArrayList<JMSSubscriptionInfo>();
        String user = SecurityContext.getCurrent();
        if (LOGGER.isLoggable(Level.FINER))
            LOGGER.logp(Level.FINER, CLASSNAME, methodName, "Getting list of JMS Subscriptions for user: " + user);
        synchronized(JMS_SUB_LOCK)
        {
        	for (JMSSubscriptionInfo subscript : jmsTopicSubscriptions.values())
        	{
        		// Only subscriptions created by the caller's security context are listed. The
        		// returned list is new, so changing it does not affect the registry.
        		if (subscript.getCreatedBy().equals(user))
        		{
        			sublist.add(subscript);
        		}
        	}
        }
        if (LOGGER.isLoggable(Level.FINER))
            LOGGER.exiting(CLASSNAME, methodName, sublist);

        return sublist;
    }

    @Deprecated
    public static JMSSubscriptionInfo getSubscriptionInfo( String id )
    {
    	final String methodName = "getSubscriptionInfo";

    	if (LOGGER.isLoggable(Level.FINER))
            LOGGER.entering(CLASSNAME, methodName, id);

        JMSSubscriptionInfo jmsSubInfo = null;
        synchronized(JMS_SUB_LOCK)
        {
        	for (JMSSubscriptionInfo subscript : jmsTopicSubscriptions.values())
            {
                // A null id matches nothing and yields null.
                if (subscript.getId().equals(id))
                {
                	jmsSubInfo = subscript;
                	break;
                }
            }
        }
        if (LOGGER.isLoggable(Level.FINER))
            LOGGER.exiting(CLASSNAME, methodName, jmsSubInfo);

        return jmsSubInfo;
    }

    /**
     * Removes the active jmssubinfo based on the ID and cancels its timer
     * @param jmsSubInfoID
     */
    @Deprecated
    public static boolean removeJMSSubscription( String jmsSubInfoID )
    {
    	final String methodName = "removeJMSSubscription";

    	if (LOGGER.isLoggable(Level.FINER))
			LOGGER.entering(CLASSNAME, methodName, jmsSubInfoID);
        
        boolean removed = false;
        synchronized (JMS_SUB_LOCK)
        {
	        // The map entry and the timer are dropped together under the lock. Cancelling the task
	        // stops a later expiry from firing for an id that may have been reused.
	        final JMSSubscriptionInfo jmsSubInfo = jmsTopicSubscriptions.remove(jmsSubInfoID);
	        if (jmsSubInfo != null)
	        {
	        	TimerTask tt = jmsSubInfo.getTimerTask();
	            if (tt != null)
	            {
	                tt.cancel();
	                tt = null;
	            }
	            removed = true;
	        }
        }
        if (LOGGER.isLoggable(Level.FINER))
			LOGGER.exiting(CLASSNAME, methodName, removed);		

        return removed;
    }

    @Deprecated
    public static boolean removeJMSSubscriptionByJSMTopic( String jmsTopic )
    {
    	final String methodName = "removeJMSSubscriptionByJSMTopic";
        
        if (LOGGER.isLoggable(Level.FINER))
            LOGGER.entering(CLASSNAME, methodName, jmsTopic);
        
        // For any non-null topic the result is true, even when no subscription matched. Only a
        // null topic yields false.
        boolean removed = true;
        if (jmsTopic == null)
        {
            if (LOGGER.isLoggable(Level.FINER))
                LOGGER.exiting(CLASSNAME, methodName, !removed);
            return !removed;
        }
        synchronized (JMS_SUB_LOCK)
        {
	        // Removing entries from a ConcurrentHashMap while iterating its values view does not
	        // throw ConcurrentModificationException, so every subscription on this exact topic is
	        // removed in one pass.
	        for (JMSSubscriptionInfo jmsSubInfo : jmsTopicSubscriptions.values()) 
	        {
	            if ( jmsSubInfo != null && jmsTopic.equals(jmsSubInfo.getJMSTopic()) )
	            {
                    if (LOGGER.isLoggable(Level.FINER))
                        LOGGER.logp(Level.FINER, CLASSNAME, methodName, "Message production has "+
                                "been stopped for JMS Topic '"+jmsTopic+"', deleting active JMSSubscription "+
                                "for this topic '"+jmsSubInfo);

	                // JMS_SUB_LOCK is already held here. Java monitors are reentrant, so the
	                // nested synchronized block in removeJMSSubscription enters without blocking.
	                removeJMSSubscription(jmsSubInfo.getId()); 
	            }
	        }
        }
        if (LOGGER.isLoggable(Level.FINER))
            LOGGER.exiting(CLASSNAME, methodName, (removed));
        
        return removed;
    }

    /**
     * When a caller wishes to increase the timeout, they should
     * call this method with the required information. jmssubinfo
     * should be the 'new' value and id should point to the existing
     * JMSSubscriptionInfo instance
     *
     *
     * @param jmssubinfo
     * @param id
     * @return true if the timeout value has been updated
     *          false if unable to find the associated jmssubinfo
     *          instance defined.
     */
    @Deprecated
    public static boolean updateJMSSubscription( String id, JMSSubscriptionInfo jmssubinfo )
    {
        final String methodName = "updateJMSSubscription";
        
        if (LOGGER.isLoggable(Level.FINER))
            LOGGER.entering(CLASSNAME, methodName, new Object[]{id, jmssubinfo});
        
        boolean updated = false;
        // Only the timeout is taken from jmssubinfo. Its id, topic and other fields are ignored.
        long newtimeout = jmssubinfo.getTimeout();
        synchronized (JMS_SUB_LOCK)
        {
        for (JMSSubscriptionInfo subinfo : jmsTopicSubscriptions.values())
        {
            if (subinfo.getId().equals(id))
            {
                if (LOGGER.isLoggable(Level.FINER))
                    LOGGER.logp(Level.FINER, CLASSNAME, methodName, "Updating existing subscription "+
                            "with new timeout value of: " + subinfo);

                subinfo.setTimeout(newtimeout);
                TimerTask tt = subinfo.getTimerTask();
                if (tt != null)
                {
                    // The old expiry is cancelled first so that it cannot remove the subscription
                    // before the new timeout.
                    tt.cancel();
                    tt = null;
                }
                final JMSTimerTask subscriptiontimer = new JMSTimerTask(subinfo);
                subinfo.setTimerTask(subscriptiontimer);
                // The timer restarts from now rather than extending the remaining time. A timeout
                // of 600 expires the subscription 600000 ms after this call.
                timeoutcheck.schedule(subscriptiontimer, subinfo.getTimeout()*1000L);

                updated = true;
                break;
            }
        }
        }
        if (LOGGER.isLoggable(Level.FINER))
            LOGGER.exiting(CLASSNAME, methodName, updated);
        return updated;
    }

    /**
     * Timer task that removes a subscription when its timeout elapses. All such tasks run on the
     * single timeoutcheck thread.
     */
    @Deprecated
    @Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor Ltd. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor Ltd.\n\n\n")
    private static class JMSTimerTask
        extends TimerTask
    {
        private final JMSSubscriptionInfo subscriptioninfo;

        public JMSTimerTask( JMSSubscriptionInfo subinfo )
        {
            subscriptioninfo = subinfo;
        }

        @Override
        public void run()
        {
            // The field is final, so this check only catches a task built with a null
            // subscription.
            if (subscriptioninfo == null)
            {
                LOGGER.logp( Level.WARNING, CLASSNAME, "JMSTimerTask",
                             "Ignoring this timer task as JMS Subscription is null.");
                return;
            }
            // If the subscription was already removed, this returns false without further effect.
            JMSManager.removeJMSSubscription(subscriptioninfo.getId());
        }
    }

    /**
     *
     * Defines timer task used to delay publish a message to the Topic Destination.
     * This can be used if there is a need to delay publishing a message.
     *
     */
    @Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor Ltd. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor Ltd.\n\n\n")
    private static class JMSDelayedPublisher extends TimerTask
    {
        private MessageProducer publisher = null;
        private String jmsTopicName = null;
        private Message message = null;
        private IRelationship relationship = null;
        private int threadPriority = 5;  // default

        public JMSDelayedPublisher(MessageProducer publisher, String jmsTopicName, Message message, int threadPriority)
        {
            this.publisher = publisher;
            this.jmsTopicName = jmsTopicName;
            this.message = message;
            this.threadPriority = threadPriority;
        }

        public JMSDelayedPublisher(MessageProducer publisher, String jmsTopicName, Message message, int threadPriority, IRelationship relationship)
        {
            this(publisher, jmsTopicName, message, threadPriority);
            this.relationship = relationship;
        }

        @Override
        public void run()
        {
        	final String methodName = "run";
        	
        	/* This is to handle possible delay of Relationship deletion event */
        	if (relationship != null)
        	{
        		relationship.getSource();
	        	relationship.getTarget();

                try
                {
                    // This second-stage task is built without the relationship, so when it runs it
                    // takes the else branch and publishes instead of rescheduling again.
                    // Relationship messages therefore wait sleepBeforeSend plus exactly 5000 ms;
                    // with sleepBeforeSend = 2000, the send is handed to the pool about 7000 ms
                    // after the call.
                    JMSDelayedPublisher delayedPublish = new JMSDelayedPublisher(publisher, jmsTopicName, message, threadPriority);
                    jmsDelayedPublishTimer.schedule(delayedPublish, 5000);
                } catch (Exception e)
                {
                    if (LOGGER.isLoggable(Level.FINER))
                        LOGGER.logp(Level.FINER, CLASSNAME, methodName, "Exception occured while publishing message with delay.", e);

                    /* If failure encounters, call executed for non-delay and do not throw further */
                	getThreadPoolExecutor().execute(new MessagePublishExecutor(publisher, jmsTopicName, message), jmsTopicName, threadPriority);
                }
        	}
        	else
        	{
        		getThreadPoolExecutor().execute(new MessagePublishExecutor(publisher, jmsTopicName, message), jmsTopicName, threadPriority);
        	}
        }
    }
}
