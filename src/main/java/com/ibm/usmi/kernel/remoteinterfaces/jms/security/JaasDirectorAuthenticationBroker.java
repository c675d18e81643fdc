package com.ibm.usmi.kernel.remoteinterfaces.jms.security;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.remoteinterfaces.jms.JMSManager;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.activemq.broker.Broker;
import org.apache.activemq.broker.BrokerFilter;
import org.apache.activemq.broker.ConnectionContext;
import org.apache.activemq.command.ConnectionInfo;
import org.apache.activemq.command.ProducerInfo;
import org.apache.activemq.security.JaasAuthenticationBroker;

/**
 * This class is the actual broker that is plugged into ActiveMQ.
 */

@Copyright(
		"\n\n" +
		"Licensed Materials - Property of IBM\n\n" +
		"(C) Copyright IBM Corp. 2009, 2012 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"IBM Corp.\n\n\n"
)

public class JaasDirectorAuthenticationBroker extends BrokerFilter {

    /** The classname of this class */
    private static final String CLASSNAME = JaasDirectorAuthenticationBroker.class.getName();

    /** The classLogger */
    private static final Logger LOGGER = Logger.getLogger(JaasDirectorAuthenticationBroker.class.getName());

    /** The actual JAAS broker */
    private JaasAuthenticationBroker jab = null;

    /**
     * This is the constructor for the JaasDirectorAuthenticationBroker class.
     * 
     * @param next The Broker that sits next to this one in the chain
     * @param jassConfiguration The JAAS configuration to use for authentication
     */
    public JaasDirectorAuthenticationBroker(final Broker next, final String jassConfiguration) {
        super(next);
        
        jab = new JaasAuthenticationBroker( next, jassConfiguration);
    }

    /**
     * This method will reject all attempts to send to JMS through a producer on a topic that is read only,
     * unless the producer is connected through the local VM connector.
     * 
     * @see org.apache.activemq.broker.BrokerFilter.addProducer
     */
    @Override
    public void addProducer(final ConnectionContext context, final ProducerInfo info) throws Exception {
        
        // The method name for logging
        final String methodName = "addProducer";

        // If FINER logging is enabled then log the entry point
        if ( LOGGER.isLoggable(Level.FINER) )
            LOGGER.entering( CLASSNAME, methodName, info );

        final String destTopic = info.getDestination() != null ? info.getDestination().getPhysicalName() : null;

        final String connectorInfo = context.getConnector().toString();
        final boolean isLocalConnector = connectorInfo != null && (connectorInfo).contains("vm://DirectorBroker");

        // Read only JMS topic members can't produce JMS message on read only topics, UNLESS the message is produced locally.
        if (JMSManager.isSupportedTopic(destTopic) && !isLocalConnector) {

            if ( LOGGER.isLoggable( Level.FINER ) ) {
                LOGGER.logp( Level.FINER, CLASSNAME, methodName, 
                             "External exploiter is attempting to produce jms messages on a read-only northbound jms topic. "+
                             "Producer info: " + info );
            }

            throw new SecurityException("External exploiter is attempting to produce jms messages on a read-only northbound jms topic. " +
                                        "Producer info: " + info);
        }
        
        // Pass the call to the parent
        super.addProducer(context, info);

        // If FINER logging is enabled then log the exit point
        if ( LOGGER.isLoggable(Level.FINER) )
            LOGGER.exiting( CLASSNAME, methodName );
    }

    /**
     * This method will authenticate any connection that does not use the internal
     * credentials through the JAAS broker.
     * 
     * @see org.apache.activemq.broker.BrokerFilter.addConnection
     */
    @Override
    public void addConnection(final ConnectionContext context, final ConnectionInfo info) throws Exception {
        // Method name for logging
        final String methodName = "addConnection";
        
        // If FINER logging is enabled then log the entry point
        if ( LOGGER.isLoggable(Level.FINER) )
            LOGGER.entering( CLASSNAME, methodName, info );
        
        final String username = info.getUserName();
        final String passwrd  = info.getPassword();

        final String intpass  = new String( JMSManager.getInternalPassword() );
        final String intuser  = new String( JMSManager.getInternalUsername() );
        
        // Warn if the username and/or the password is null
        if ( username == null || passwrd == null )
            LOGGER.logp( Level.WARNING, CLASSNAME, methodName, "Attempting to fetch a NB JMS connection using null username and/or password." );
        
        if ( intuser.equals( username ) && intpass.equals( passwrd ) ) {
            super.addConnection(context, info);
        } else {            
            jab.addConnection( context, info );
        }
        
        // If FINER logging is enabled then log the exit point
        if ( LOGGER.isLoggable(Level.FINER) )
            LOGGER.exiting( CLASSNAME, methodName );
    }

    /**
     * This method is overridden so the connection is removed through the
     * JAAS broker.
     * 
     * @param context The context of the current connection
     * @param info The current connection information 
     * @param error The error that caused the removal, if any
     * @see BrokerFilter.removeConnection(ConnectionContext,ConnectionInfo,Throwable)
     */
    public void removeConnection( final ConnectionContext context, final ConnectionInfo info, final Throwable error) throws Exception {
        // Method name for logging
        final String methodName = "removeConnection";
        
        // If FINER logging is enabled then log the entry point
        if ( LOGGER.isLoggable(Level.FINER) )
            LOGGER.entering( CLASSNAME, methodName, info );
        
        // Remove the connection through the JAAS broker
        jab.removeConnection( context, info, error );
        
        // If FINER logging is enabled then log the exit point
        if ( LOGGER.isLoggable(Level.FINER) )
            LOGGER.exiting( CLASSNAME, methodName );
    }

    /** This method will refresh the JAAS broker used to log people in. */
    public void refresh() { jab.refresh(); }
}
