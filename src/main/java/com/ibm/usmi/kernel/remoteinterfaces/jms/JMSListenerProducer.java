/*
 * Base class holding one JMS topic's producer resources: the connection, session, topic and
 * publisher, plus thread-safe active and initialized flags. initialize checks the topic name with
 * JMSManager, starts the producer connection, and creates the session, topic and publisher only
 * where they are still null, so repeated calls reuse existing objects. startMsgProduction re-runs
 * initialize on the stored name, which needs an earlier successful initialize to have set it;
 * stopMsgProduction closes and drops publisher and session so the next start recreates them.
 * Subclasses publish through getSession and getPublisher and set the active flag themselves.
 */
package com.ibm.usmi.kernel.remoteinterfaces.jms;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.remoteinterfaces.jms.security.DirectorMessageAuthorizationPolicy;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jms.Connection;
import javax.jms.DeliveryMode;
import javax.jms.JMSException;
import javax.jms.MessageProducer;
import javax.jms.Session;
import javax.jms.Topic;

/**
 * Creates a JMS Producer (Subscriber for USM generated Events).
 */
@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")
public abstract class JMSListenerProducer
		implements IJMSListenerProducer {


	private static final Logger LOGGER = Logger.getLogger(
			"com.ibm.usmi.kernel.remoteinterfaces.jms.JMSListenerProducer");
	private static final String CLASSNAME = "com.ibm.usmi.kernel.remoteinterfaces.jms.JMSListenerProducer";

	/**
	 * Name of the JMS message property holding the message version.
	 */
	public static final String VERSION = "Version";
	public static final String TOPICREQUEST = "TopicRequest";
	public static final String CONDITION = "Condition";
	public static final String DETAIL = "Detail";
	public static final String ERROR = "Error";

	/**
	 * Set only when initialize accepts a supported topic; while null, startMsgProduction refuses
	 * to start.
	 */
	private String name = null; //the JMS topic name
	/**
	 * Replaced on every initialize call and not closed by this class; stop closes only the
	 * publisher and session.
	 */
	private Connection connection;
	private Session session;
	private MessageProducer publisher;
    /**
     * Not cleared on stop, so a restart reuses this Topic with the newly created session.
     */
    private Topic destTopic;
    /**
     * Atomic so that the flag written by start or stop is seen by threads delivering listener
     * callbacks.
     */
    private AtomicBoolean isActive = new AtomicBoolean(false);
    /**
     * Never reset to false, so it stays true after stopMsgProduction.
     */
    private AtomicBoolean isInitialized = new AtomicBoolean(false);


	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean initialize(String jmsTopicName) {
		String methodName = "initialize";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, methodName, jmsTopicName);
		}

		try {
			if(JMSManager.isSupportedTopic(jmsTopicName)) {
				name = jmsTopicName;

				connection = JMSManager.getJMSProducerConnection();
				connection.start();
				// After stopMsgProduction nulls the session, this creates a fresh non-transacted
				// session; otherwise the existing one is kept.
				session = (session == null) ? connection.createSession(false, Session.AUTO_ACKNOWLEDGE) : session;
				destTopic = (destTopic == null) ? session.createTopic(jmsTopicName) :  destTopic;

				//Force the security to check for the new principal permission.
				if(!isInitialized.get()) {
					if(LOGGER.isLoggable(Level.FINER)) {
						LOGGER.logp(Level.FINER, CLASSNAME, methodName, "Setting hasNewPermission flag for JMS Topic '" + jmsTopicName + "'");
					}
					// Runs only on the first successful initialize of this object, because
					// isInitialized is never cleared.
					DirectorMessageAuthorizationPolicy.hasNewPermission();
				}
				
					
				//create a publisher
				publisher = (publisher == null) ? session.createProducer(destTopic) : publisher;
				// Non-persistent delivery means the provider does not store these messages, so
				// they can be lost if the provider fails.
				publisher.setDeliveryMode(DeliveryMode.NON_PERSISTENT);

				// Reached only when every step above succeeded; an earlier JMSException leaves the
				// flag as it was.
				isInitialized.set(true);
			} else {
				// An unsupported name changes no field and the method returns the existing
				// isInitialized value, which can be true from an earlier call.
				if(LOGGER.isLoggable(Level.WARNING)) {
					LOGGER.logp(Level.WARNING, CLASSNAME, methodName, "Initialization for unsupported JMS Topic name requested: " + jmsTopicName);
				}
			}

		} catch(JMSException e) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, methodName, "Error initializing JMS Producer for Topic '" + jmsTopicName + "'. Reason is: " + e.getLocalizedMessage(), e);
			if(LOGGER.isLoggable(Level.FINER)) {
				LOGGER.exiting(CLASSNAME, methodName, false);
			}
			// Any fields assigned before the failure stay set and are reused by the next
			// initialize.
			return false;
		}

		if(LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, methodName, isInitialized.get());
		}

		return isInitialized.get();
	} //initialize()

	/**
	 * Start message production for this JMS Topic
	 *
	 * @return true, if message production was successfully started.
	 */
	@Override
	public boolean startMsgProduction() {
		String methodName = "startMsgProduction";
		if(LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, methodName, getName());
		}

		// Mirrors the result of initialize, so a start fails exactly when re-initialization fails.
		boolean started = false;

		//Start production of JMS Messages
		if(getName() != null) {
			//(Re)initialize the producer for this topic
			started = initialize(getName());
		} else {
			if(LOGGER.isLoggable(Level.WARNING)) {
				LOGGER.logp(Level.WARNING, CLASSNAME, methodName, "JMS message production start requested on Null topic");
			}
			started = false;
		}

		if(LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, methodName, started);
		}

		return started;
	} //startMsgProduction()

	/**
	 * Stop message production for this JMS Topic
	 *
	 * @return true, if message production was successfully stopped
	 */
	@Override
	public boolean stopMsgProduction() {
		String methodName = "stopMsgProduction";
		if(LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, methodName, getName());
		}

		boolean stopped = false;

		try {
			try {
				// The nested finally closes the session even if closing the publisher throws;
				// either exception is caught below, so stopped becomes true only when both closes
				// succeed.
				try { if(publisher != null) { publisher.close(); } }
				finally { if(session != null) { session.close(); } }

				stopped = true;
			} catch(JMSException e) {
				if(LOGGER.isLoggable(Level.WARNING)) {
					LOGGER.logp(Level.WARNING, CLASSNAME, methodName, "Error closing JMS session for JMS Topic " + getName());
				}
			}
		} finally {
			//The references are dropped even if closing failed.
	        publisher = null;
	        // Nulling these makes the next initialize create a new session and publisher instead
	        // of reusing closed ones.
	        session = null;
		}

		if(LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, methodName, stopped);
		}

		return stopped;
	} //stopMsgProduction()

	/**
	 * Get the JMS Topic name
	 *
	 * @return Name for this JMS Topic
	 */
	@Override
	public String getName() {
		return name;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isActive() {
		return isActive.get();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setIsActive(boolean isActive) {
		this.isActive.set(isActive);
	}

	/**
	 * Returns null before the first initialize and after stopMsgProduction.
	 */
	public Session getSession() {
		return session;
	}

	public MessageProducer getPublisher() {
		return publisher;
	}

	
}
