/*
 * Publishes event strings as JMS text messages to an ActiveMQ topic. It can use an in-VM broker,
 * connected lazily on the first send, or a remote broker, connected in the constructor. Both setup
 * paths build a JNDI context with the ActiveMQ initial context factory and look up a
 * ConnectionFactory. They then open a non-transacted, auto-acknowledge session with a
 * non-persistent topic producer and start the connection. Callers share one router through acquire
 * and release, and the release that brings the count to zero closes the producer, session and
 * connection.
 */
package com.ibm.tivoli.rest.event.amq;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.LocalizedMessage;
import com.ibm.tivoli.rest.RestStringFetcher;
import com.ibm.tivoli.rest.event.EventRouterException;
import com.ibm.tivoli.rest.event.IEventRouter;

import java.util.Properties;
import java.util.logging.Level;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.DeliveryMode;
import javax.jms.MessageProducer;
import javax.jms.Session;
import javax.jms.TextMessage;
import javax.jms.Topic;
import javax.naming.Context;
import javax.naming.InitialContext;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2009, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class AMQEventRouter implements IEventRouter
{
    protected static final String C 
    	= "(c) Copyright Example Corp. 2007, 2009";

    public final static String DESTINATION_PREFIX = "topic://";

    /**
     * Static, so instances in the same class loader share it: the first local setup looks it up
     * and later local setups reuse it, while remote setup uses its own factory.
     */
    private static ConnectionFactory s_connectionFactory;

    private String m_eventBroker;
    private String m_eventDestination;

    private Connection m_connection;
    private Session m_session;
    private Topic m_topic;
    private MessageProducer m_producer;
    /**
     * Holder count starting at 0; release tears resources down only when it reaches exactly zero.
     */
    private int m_acquireCount;
    /**
     * Kept only for the deferred local setup; the remote constructor passes its credentials
     * straight to initializeRemote.
     */
    private String m_eventUser;
    private String m_eventPassword;
    /**
     * Cleared only after initializeLocal succeeds; a failed attempt throws first, so the flag
     * stays set and the next sendEvent tries again.
     */
    private boolean needToInitLocal = false;
    private boolean needToInitRemote = false;

    /**
     * No JMS work happens here; the in-VM connection is made on the first sendEvent.
     */
    public AMQEventRouter( String eventUser, String eventPassword, String eventDestination  ) throws EventRouterException
    {
    	m_eventDestination = eventDestination;
    	m_acquireCount = 0;
    	m_eventUser = eventUser;
    	m_eventPassword = eventPassword;
		
		needToInitLocal = true;
    }
    
    /**
     * Connects immediately, so a broker or lookup failure reaches the caller as an
     * EventRouterException from this constructor.
     */
    public AMQEventRouter( String eventBroker, String eventUser, String eventPassword, String eventDestination  ) throws EventRouterException
    {
    	m_eventBroker = eventBroker;
    	m_eventDestination = eventDestination;
    	m_acquireCount = 0;
		initializeRemote( m_eventBroker, eventUser, eventPassword, m_eventDestination );
    }

    public String getBroker()
    {
        return m_eventBroker;
    }
     
    public String getDestination()
    {
        return m_eventDestination;
    }

    public int getAcquireCount()
    {
        return m_acquireCount;
    }

    public void acquire() { m_acquireCount++; }

    /**
     * The connection is stopped before producer and session are closed, and the connection is
     * closed last; each reference is nulled. Because needToInitLocal is not set again, a later
     * sendEvent finds a null producer and only logs the not-initialized message.
     */
    public void release() {
    	final String methodName = "release";
    	m_acquireCount--;
    	if( m_acquireCount == 0 )
    	{
    		try {
    			if( m_connection != null )
    			{
    				m_connection.stop();
    				
    				if( m_producer != null ) { m_producer.close(); m_producer = null; }
    				if( m_session != null ) { m_session.close(); m_session = null; }
    				
    				m_connection.close();
    				m_connection = null;
    			}
    		} catch( Exception e ) {
    			// Close failures are logged, not rethrown; if one close throws, the references
    			// after it keep their values.
    			if ( Log.logger.isLoggable(Level.SEVERE) ) 
    				Log.logger.logp(Level.SEVERE, this.getClass().getName(), methodName, "unexpected exception:", e);
    		}
    	}
    }

    /**
     * Synchronized on the instance, so the lazy setup and each send run one at a time per router.
     */
    public synchronized void sendEvent (String event) {
    	final String methodName = "sendEvent";
		try {
			if( needToInitLocal )
			{
				initializeLocal( m_eventUser, m_eventPassword, m_eventDestination );
				needToInitLocal = false;
			}
		} catch (EventRouterException er) {
			if ( Log.logger.isLoggable(Level.SEVERE) ) 
				Log.logger.logp(Level.SEVERE, this.getClass().getName(), methodName, "unexpected exception:", er);
		} 
    	try {
    		if( m_producer != null )
    		{				
				if ( Log.logger.isLoggable(Level.FINEST) ) 
					Log.logger.logp(Level.FINEST, this.getClass().getName(), methodName, "***** sending event="+event+"  destination="+m_eventDestination);
					
				// The event is wrapped in a CDATA section, so "a<b" is sent as "<![CDATA[a<b]]>".
				TextMessage msg = m_session.createTextMessage( "<![CDATA["+event+"]]>");
				m_producer.send( msg );
    		}
        	else
        	{
				if ( Log.logger.isLoggable(Level.SEVERE) ) 
					Log.logger.logp(Level.SEVERE, this.getClass().getName(), methodName, "JMS Destination was NOT initialized successfully." );
			}
    	}
    	catch( Exception e ) 
    	{
			if ( Log.logger.isLoggable(Level.SEVERE) ) 
				Log.logger.logp(Level.SEVERE, this.getClass().getName(), methodName, "unexpected exception:", e);
    	}
    }
 
    private void initializeLocal( String eventUser, String eventPassword, String eventDestination ) throws EventRouterException
    {
    	final String methodName = "initializeLocal";
        long  time_before = 0; long time_elapsed;

		// The start time is taken only when FINEST is loggable, matching the same check around the
		// elapsed-time log.
		if ( Log.logger.isLoggable(Level.FINEST) ) time_before = System.currentTimeMillis();
		
		try {
			// The JNDI lookup runs only once; later local setups skip straight to creating a
			// connection.
			if( s_connectionFactory == null )
			{
				Properties props = new Properties();
				props.put( Context.INITIAL_CONTEXT_FACTORY, "org.apache.activemq.jndi.ActiveMQInitialContextFactory" );
				props.put( Context.PROVIDER_URL, "vm://localhost" );
				props.put( "org.apache.activemq.UseDedicatedTaskRunner", false );
				Context namingContext = new InitialContext(props);
				s_connectionFactory = (ConnectionFactory)namingContext.lookup("ConnectionFactory");
    		}
    		if( eventDestination.startsWith( DESTINATION_PREFIX ) ) eventDestination = eventDestination.substring( DESTINATION_PREFIX.length() );
    		// Credentials are used only when both are non-null; if either is null, the factory's
    		// default connection is used.
    		if( ( eventUser == null ) || ( eventPassword == null ) )
    		{
    			m_connection = s_connectionFactory.createConnection();
    		}
    		else
    		{
    			m_connection = s_connectionFactory.createConnection( eventUser, eventPassword );
    		}
    		m_session = m_connection.createSession( false, Session.AUTO_ACKNOWLEDGE );
			m_topic = m_session.createTopic(eventDestination);
			m_producer = m_session.createProducer( m_topic );
			// Under JMS, non-persistent messages need not survive a broker restart.
			m_producer.setDeliveryMode( DeliveryMode.NON_PERSISTENT );
			m_connection.start();
		} 
    	catch( Exception e )
    	{
			if ( Log.logger.isLoggable(Level.SEVERE) ) 
				Log.logger.logp(Level.SEVERE, this.getClass().getName(), methodName, "unexpected exception:", e);

			// The cause's localized text becomes the message argument, and the original exception
			// is kept as the cause.
			Object[] args = { e.getLocalizedMessage() };
			LocalizedMessage msg = RestStringFetcher.getLocalizedMessage("JMS_INITIALIZATION_ERROR", args);
			throw new EventRouterException( msg, e );
		}
        
        if ( Log.logger.isLoggable(Level.FINEST) )
        {
            time_elapsed = System.currentTimeMillis() - time_before;    
            // Milliseconds are shown as seconds; 1250 ms prints as 1.25.
            Log.logger.logp(Level.FINEST, this.getClass().getName(), methodName, "##### "+methodName+" took sec="+((float)time_elapsed)/1000);
        }
	}
    
    private void initializeRemote( String eventBroker, String eventUser, String eventPassword, String eventDestination ) throws EventRouterException
    {
    	final String methodName = "initializeRemote";
        long  time_before = 0; long time_elapsed;

		if ( Log.logger.isLoggable(Level.FINEST) ) time_before = System.currentTimeMillis();
		
		// Strip the "activemq:" scheme prefix so the remaining broker URL can be used as the JNDI provider URL
		if( eventBroker.startsWith( "activemq:" ) ) eventBroker = eventBroker.substring("activemq".length()+1);
		
		// Unlike local setup, a new context and factory are built on every call and not cached.
		try {
			Properties props = new Properties();
			props.put( Context.INITIAL_CONTEXT_FACTORY, "org.apache.activemq.jndi.ActiveMQInitialContextFactory" );
			props.put( Context.PROVIDER_URL, eventBroker );
			Context namingContext = new InitialContext(props);
			ConnectionFactory factory = (ConnectionFactory)namingContext.lookup("ConnectionFactory");
			if( eventDestination.startsWith( DESTINATION_PREFIX ) ) eventDestination = eventDestination.substring( DESTINATION_PREFIX.length() );
			if( ( eventUser == null ) || ( eventPassword == null ) )
			{
				m_connection = factory.createConnection();
			}
			else
			{
				m_connection = factory.createConnection( eventUser, eventPassword );
			}
			m_session = m_connection.createSession( false, Session.AUTO_ACKNOWLEDGE );
			m_topic = m_session.createTopic(eventDestination);
			m_producer = m_session.createProducer( m_topic );
			m_producer.setDeliveryMode( DeliveryMode.NON_PERSISTENT );
			m_connection.start();
		}
    	catch( Exception e )
    	{
			if ( Log.logger.isLoggable(Level.SEVERE) ) 
				Log.logger.logp(Level.SEVERE, this.getClass().getName(), methodName, "unexpected exception:", e);

			Object[] args = { e.getLocalizedMessage() };
			// Uses a separate message key from the local path, so callers can tell the two setup
			// failures apart.
			LocalizedMessage msg = RestStringFetcher.getLocalizedMessage("JMS_REMOTE_INITIALIZATION_ERROR", args);
			throw new EventRouterException( msg, e );
		}
        
        if ( Log.logger.isLoggable(Level.FINEST) )
        {
            time_elapsed = System.currentTimeMillis() - time_before;    
            Log.logger.logp(Level.FINEST, this.getClass().getName(), methodName, "##### "+methodName+" took sec="+((float)time_elapsed)/1000);
        }
	}
}
