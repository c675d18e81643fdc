/*
 * Sends one JMS message on a given producer as a Runnable, so the send can be handed to another
 * thread. The constructor only stores the producer, topic name and message. All the work happens
 * in run. A null producer or one that has already been closed causes the message to be dropped
 * with a log entry. Send failures are logged and never rethrown.
 */
package com.ibm.usmi.kernel.remoteinterfaces.jms;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.MessageProducer;

/**
 * This class is used to asynchronously publish
 * messages 
 */
@Copyright("\n\nLicensed Materials - Property of Northwind Systems\n\n" +
        "(C) Copyright Northwind Systems 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "Northwind Systems.\n\n\n")
public class MessagePublishExecutor implements Runnable {

	/**
	 * The <code>Logger</code> for this class.
	 */
	private static final Logger LOGGER = Logger.getLogger( "com.ibm.usmi.kernel.remoteinterfaces.jms" );

	/**
	 * The name of this class. Used for diagnostic and logging purposes.
	 */
	private static final String CLASSNAME = MessagePublishExecutor.class.getName();
	
	/**
	 * A separate logger for message bodies, so full message contents can be logged at FINER
	 * without raising the level of the package logger.
	 */
	private static final Logger JMS_MESSAGE_DETAIL_LOGGER = Logger.getLogger( "com.ibm.usmi.kernel.remoteinterfaces.jms.messageDetails" );
	
	private MessageProducer publisher = null;
	private String jmsTopicName = null;
	private Message message = null;
	
	/**
	 * Null arguments are accepted here. A null publisher is only caught when run is called.
	 */
	public MessagePublishExecutor(final MessageProducer publisher, final String jmsTopicName, final Message message) {
		this.publisher = publisher;
		this.jmsTopicName = jmsTopicName;
		this.message = message;
	}
	
	/**
	 * @see java.lang.Runnable#run()
	 */
	public void run() {
		final String methodName = "run";
		if ( LOGGER.isLoggable( Level.FINER ) ) {
			LOGGER.entering( CLASSNAME, methodName, "publishing jms message '" + message + "' on topic '" + jmsTopicName );
		}
		// With no producer there is nothing to send to, so the method warns and returns without
		// sending.
		if (publisher == null) {
			if ( LOGGER.isLoggable( Level.WARNING) ) {
				LOGGER.logp( Level.WARNING,
						CLASSNAME,
						methodName,
						"Error occured while trying to publish message '" + message + "' on topic '"
								+ jmsTopicName + "' as JMS publisher is null.");
			}
			return;
		}
		try {
			
			/*
			 * The producer might have already been closed after this job
			 * has been queued. If so, the message should be ignored. Calling
			 * getDestination() on a closed producer throws an
			 * IllegalStateException, which is caught here.
			 */
			if ( publisher == null ) {
				LOGGER.logp( Level.FINER, CLASSNAME, methodName, "Ignoring queued jms message on Topic: " + jmsTopicName + " as topic producer has been closed." );
				return;
			}
			try {
				// Probes whether the producer is closed. A closed producer throws
				// javax.jms.IllegalStateException, a subclass of JMSException. Catching it here
				// logs the drop at FINER instead of falling through to the WARNING handler below.
				publisher.getDestination();
			} catch (javax.jms.IllegalStateException ise) {
				LOGGER.logp( Level.FINER, CLASSNAME, methodName, "Ignoring queued jms message on Topic: " + jmsTopicName + " as topic producer has been closed." );
				return;
			}
			// Any JMSException from the send is logged as a warning and swallowed, so the message
			// is not retried.
			publisher.send( message );
			if ( JMS_MESSAGE_DETAIL_LOGGER.isLoggable( Level.FINER ) ) {
    			JMS_MESSAGE_DETAIL_LOGGER.logp( Level.FINER, CLASSNAME, methodName, "publishing jms message on topic '" + jmsTopicName + "': " + message);
			}
		} catch ( final JMSException ex ) {
			LOGGER.logp( Level.WARNING, CLASSNAME, methodName, "Failed to publish jms message on Topic: " + jmsTopicName, ex );
		}
		
		if ( LOGGER.isLoggable( Level.FINER ) ) {
			LOGGER.exiting( CLASSNAME, methodName );
		}
	}

}
