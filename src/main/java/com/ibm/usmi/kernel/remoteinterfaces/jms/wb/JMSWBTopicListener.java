package com.ibm.usmi.kernel.remoteinterfaces.jms.wb;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jms.Connection;
import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageConsumer;
import javax.jms.MessageListener;
import javax.jms.Session;

/**
 *
 * All west bound JMS topic listeners must extend from this class. 
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
@SuppressWarnings("unused")
public abstract class JMSWBTopicListener implements MessageListener {
    private final static String CLASSNAME = "com.ibm.usmi.kernel.remoteinterfaces.jms.wb.JMSWBTopicListener"; 

    private final static Logger LOGGER = Logger.getLogger("com.ibm.usmi.kernel.remoteinterfaces.jms.wb"); 

    /**
     * Set together by initializeConsumerListener and cleared together by releaseConsumerListener.
     */
    private Session session;
    private MessageConsumer consumer;

    /**
     * Prevents a second session and consumer when initializeConsumerListener is called again;
     * cleared on release so the listener can register again.
     */
    private final AtomicBoolean listenerRegistered = new AtomicBoolean(false);

    /**
     * Process the Message passed in when this listener is notified by the 
     * underlying jms topic.
     * @param message The jms message for this listener to process.
     */
    public abstract void onMessage(Message message);

    /**
     *  Subclass should return the jms topic name
     * @return gets the jms topic name
     */
    public abstract String getTopicName();
    
    /**
     *  Subclass should return the jms topic filter, if one is used.
     * @return the filter string; null if none used.
     */
    public abstract String getFilter();

    /**
     * Get an id for this listener, derived from its session.
     * @return the id that can be used to stop the topic consumer; null if no session exists.
     */
    public final Integer getID() {
        if (session == null){
            return null;
        }
        else{
            // Each initialization creates a new session, so the ID changes after a release and
            // re-initialization.
            return Integer.valueOf(session.hashCode());
        }
    }

    /**
     * Register message consumer listener with jms subscriber. Any jms topic listener
     * should call this method to register the listener with the JMS subscriber.
     *
     * @param connection The Connection object to use for registering listener.
     * @throws IllegalArgumentException Thrown if the connection is null or the topic is not supported.
     * @throws JMSException Thrown if there was a problem registering jms listener.
     */
    protected final void initializeConsumerListener(Connection connection) 
        throws JMSException, IllegalArgumentException {
        String methodName = "registerConsumerListener";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASSNAME, methodName, 
                            new Object[]{connection, getTopicName(), getFilter()});
        }

        if (connection == null) {
            throw new IllegalArgumentException("Null connection object passed.");
        }

        //Is this listener listening on a supported JMS topic?
        if (!JMSWBManager.isSupportedTopic(getTopicName())) {
            throw new IllegalArgumentException("JMS west bound topic '" + getTopicName() + 
                                               "' is not supported.");
        }

        //Only register listener once (Listener should only be initialized once).
        if (!listenerRegistered.get()) {
            // Non-transacted, auto-acknowledge: JMS acknowledges each message when onMessage
            // returns normally.
            session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
            try {
                Destination wbTopic = session.createTopic(getTopicName());
                // A null filter means no message selector, so every message on the topic is delivered.
                consumer = session.createConsumer(wbTopic, getFilter());
                consumer.setMessageListener(this);
                // Set only after all three JMS calls succeed. If one throws, the flag stays false and
                // a later call tries again.
                listenerRegistered.set(true);
            } finally {
                if (!listenerRegistered.get()) {
                    consumer = null;
                    try {
                        session.close();
                    } catch (JMSException e) {
                        LOGGER.log(Level.FINE, "Unable to close JMS session.", e);
                    }
                    session = null;
                }
            }
        }

        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASSNAME, methodName);
        }
    }

    /**
     * Stop consuming from this topic by removing registered listener.
     */
    protected final void releaseConsumerListener() throws JMSException {
        if (isInitialized()) {
            if (session != null) {
                if (consumer != null) {
                    // The consumer is closed before its session, and both are set to null so
                    // getID() returns null afterwards.
                    consumer.close();
                    consumer = null;
                }
                session.close();
                session = null;
            }
            listenerRegistered.set(false);
        }
    }

    /**
     * Is the topic registered with a JMS subscriber to consume messages?
     *
     * @return boolean true if the topic is currently listening for messages; else
     *         false.
     */
    public final boolean isInitialized() {
        return listenerRegistered.get();
    }

    /**
     * Returns a String representation of this object.
     *
     * @return string with the initialized state, id, topic name and filter
     */
    @Override
    public final String toString() {
        StringBuilder sBuilder = new StringBuilder();
        sBuilder.append("[Initialized: ").append(isInitialized()).append("]");
        sBuilder.append("[ID: ").append(getID()).append("]");
        sBuilder.append("[TopicName: ").append(getTopicName()).append("]");
        sBuilder.append("[TopicFilter: ").append(getFilter()).append("]");
        return sBuilder.toString();
    }

    /**
     * Ensure listener is removed when this object is garbage collected.
     */
    @Override
    protected void finalize() throws Throwable {
        // Only an initialized listener is unregistered. The manager then removes its map entry and
        // closes its session and consumer.
        if (isInitialized()) { 
            JMSWBManager.removeJMSWBListener(this);
        }
        super.finalize();
    }

}
