package com.ibm.usmi.kernel.remoteinterfaces.jms.wb;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.remoteinterfaces.jms.JMSManager;
import com.ibm.usmi.kernel.remoteinterfaces.jms.wb.consumer.JMSWBEventListener;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jms.JMSException;

/**
 * Manager for west bound JMS topics and their listeners.
 *
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
@SuppressWarnings("unused")
public final class JMSWBManager {
    private final static String CLASSNAME = "com.ibm.usmi.kernel.remoteinterfaces.jms.wb.JMSWBManager"; 

    private final static Logger LOGGER = Logger.getLogger("com.ibm.usmi.kernel.remoteinterfaces.jms.wb"); 

    /**
     * Filled only by initialize(). Until then isSupportedTopic returns false for every topic, so
     * addJMSWBListener rejects every listener.
     */
    private static Set<String> all_wb_supported_topics = new HashSet<String>(2);
    /**
     * Keyed by getID(), the listener's session hash code, which exists only after
     * initializeConsumerListener has created the session.
     */
    private static Map<Integer, JMSWBTopicListener> wbTopicConsumerListeners = 
        new ConcurrentHashMap<Integer, JMSWBTopicListener>(2);

    /** Private constructor; all members are static. */
    private JMSWBManager() {
    }

    /**
     * Initialize the JMS west bound manager.
     */
    public static void initialize() throws Exception {
        String methodName = "initialize"; 
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASSNAME, methodName, all_wb_supported_topics);
        }

        //Add all the west bound topics supported here.
        all_wb_supported_topics.add("Director.external.notification.events");
        // Both topics must be in the set before the listener below is added, because
        // addJMSWBListener rejects any topic not found here.
        all_wb_supported_topics.add("Director.external.notification.progress");

        //Register the west bound notification listener
        JMSWBTopicListener wbNotificationListener =  new JMSWBEventListener();
        // Throws IllegalArgumentException or JMSException if registration fails, so initialize
        // fails with it.
        addJMSWBListener(wbNotificationListener);

        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASSNAME, methodName, 
                           "West Bound JMS Topics initialized are: " + all_wb_supported_topics);
        }
    }

    /**
     * Is the JMS west bound topic name supported by USMI?
     * @param jmsTopic The JMS west bound topic name to confirm support for.
     * @return true if this jmsTopic is supported; else false.
     */
    public static boolean isSupportedTopic(String jmsTopic) {
        String methodName = "isSupportedTopic"; 
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASSNAME, methodName, jmsTopic);
        }

        boolean topicSupported = false;
        // A null topic is never supported; this path returns before the exit trace is logged.
        if (jmsTopic == null){
            return topicSupported;
        }
        topicSupported = all_wb_supported_topics.contains(jmsTopic);

        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASSNAME, methodName, 
                           new Object[]{jmsTopic, Boolean.valueOf(topicSupported)});
        }

        return topicSupported;
    }

    /**
     * Add a JMS west bound topic listener.
     * @param jmsTopicListener The jms topic listener to register.
     * @throws IllegalArgumentException If a null listener is passed in or the topics are not supported
     * by USMI.
     */
    public static void addJMSWBListener(JMSWBTopicListener jmsTopicListener) 
        throws IllegalArgumentException, JMSException {
        String methodName = "addJMSWBListener"; 
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASSNAME, methodName, jmsTopicListener);
        }

        if (jmsTopicListener == null) {
            throw new IllegalArgumentException("Null JMSWBTopicListener passed.");
        }
        // initializeConsumerListener checks the topic again, so a listener cannot bypass this rule
        // by being initialized directly.
        if (!isSupportedTopic(jmsTopicListener.getTopicName())) {
            throw new IllegalArgumentException("JMS west bound topic '" + jmsTopicListener.getTopicName() + 
                                               "' is not supported.");
        }

        try {
            // Must run before the put: getID() is null until the session exists, and
            // ConcurrentHashMap rejects a null key with NullPointerException.
            jmsTopicListener.initializeConsumerListener(JMSManager.getJMSProducerConnection());
            wbTopicConsumerListeners.put(jmsTopicListener.getID(), jmsTopicListener);
        }
        catch (JMSException ex) {
            LOGGER.logp(Level.SEVERE, CLASSNAME, methodName, 
                        "Error registering JMS west bound topic listener for Topic '" + 
                        jmsTopicListener.getTopicName() + "'. Reason is: " + 
                        ex.getLocalizedMessage(), ex);
            // Rethrown after logging; on failure the listener was not added to the map.
            throw ex;
        }
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASSNAME, methodName);
        }
    }

    /**
     * Remove the registered topic listener.
     * @param jmsTopicListener the JMSWBTopicListener to stop.
     * @throws IllegalArgumentException if null JMSWBTopicListener is passed.
     */
    public static void removeJMSWBListener(JMSWBTopicListener jmsTopicListener) 
    throws IllegalArgumentException, JMSException {
        String methodName = "removeJMSWBListener";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASSNAME, methodName, jmsTopicListener);
        }

        if (jmsTopicListener == null) {
            throw new IllegalArgumentException("Null JMSWBTopicListener passed.");
        }
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.logp(Level.FINER, CLASSNAME, methodName, 
                        "Removing west bound JMS topic listener with ID " + jmsTopicListener.getID());
        }
        // A null ID means no session exists: the listener was never initialized or was already
        // released, so there is nothing to remove or close.
        if (jmsTopicListener.getID() != null) {
            // The map entry is removed before release, because releaseConsumerListener sets the
            // session to null, and getID() would then return null and the entry could no longer be
            // found.
            wbTopicConsumerListeners.remove(jmsTopicListener.getID());
            jmsTopicListener.releaseConsumerListener();
        }

        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASSNAME, methodName);
        }
    }
}
