/*
 * Subscribes to one fixed JMS topic with no message selector, and hands each received message to
 * EventValidator.publishIEvent. The topic name and the null filter are exposed through getter
 * overrides of JMSWBTopicListener. Invalid events and bad input strings are logged as warnings
 * rather than rethrown, so either failure leaves onMessage without an exception.
 */
package com.ibm.usmi.kernel.remoteinterfaces.jms.wb.consumer;

import com.ibm.isclite.runtime.util.InvalidInputStringException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.remoteinterfaces.jms.wb.JMSWBTopicListener;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jms.Message;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class JMSWBEventListener extends JMSWBTopicListener {

	/*
	 * Class Name
	 */
	private static final String CLASSNAME = "com.ibm.usmi.kernel.remoteinterfaces.jms.wb.consumer.JMSWBEventListener";

	/*
	 * Standard Logger
	 */
	private static final Logger LOGGER = Logger.getLogger(CLASSNAME);

	private static final String topicName = "Director.external.notification.events";

	// No message selector is used; events are validated in onMessage
	private static final String filter = null;

	@Override
	public String getFilter() {
	    final String METHOD = "getFilter";
	    if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASSNAME, METHOD); 
	    }
	    if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASSNAME, METHOD, filter); 
	    }
	    return filter;
    }

	@Override
    public String getTopicName() {
	    final String METHOD = "getTopicName";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASSNAME, METHOD); 
        }
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASSNAME, METHOD, topicName); 
        }
        return topicName;
    }
	
	@Override
	public void onMessage(Message msg) {
		final String METHOD = "onMessage";
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.entering(CLASSNAME, METHOD, msg); 
        }
        try {
			// Validation and publishing both happen in this call. Only the two exception types
			// below are caught, so any other runtime exception still propagates out of onMessage.
			EventValidator.publishIEvent(msg);
		} catch (InvalidEventException ex) {
			// The full stack trace is attached only when FINER tracing is on. Otherwise only the
			// localized message is logged, at WARNING.
			if (LOGGER.isLoggable(Level.FINER)) {
				LOGGER.logp(Level.WARNING, CLASSNAME, METHOD, ex.getLocalizedMessage(), ex);
			} else {
				if (LOGGER.isLoggable(Level.WARNING)) {
					LOGGER.logp(Level.WARNING, CLASSNAME, METHOD, ex.getLocalizedMessage());
				}
			}
		} catch (InvalidInputStringException ex) {
			// Handled the same way as an invalid event: the message is dropped after logging and
			// is not retried here.
			if (LOGGER.isLoggable(Level.FINER)) {
				LOGGER.logp(Level.WARNING, CLASSNAME, METHOD, ex.getLocalizedMessage(), ex);
			} else {
				if (LOGGER.isLoggable(Level.WARNING)) {
					LOGGER.logp(Level.WARNING, CLASSNAME, METHOD, ex.getLocalizedMessage());
				}
			}
		}
        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.exiting(CLASSNAME, METHOD); 
        }
	}

}
