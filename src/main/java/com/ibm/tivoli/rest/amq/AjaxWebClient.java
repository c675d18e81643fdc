/*
 * Gives each web client its own ActiveMQ connection, opened on first use under the broker identity
 * mapped from the request's remote user, or with the factory's defaults where there is none.
 * initContext must have stored the shared connection factory before any getConnection call. One
 * started connection is then reused until close releases it. The consumer and close overrides add
 * trace logging around the super class behaviour.
 */
package com.ibm.tivoli.rest.amq;

import com.ibm.tivoli.rest.event.EventRouterFactory;
import com.ibm.tivoli.rest.event.EventRouterIdentity;

import java.util.logging.Level;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.Destination;
import javax.jms.JMSException;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import org.apache.activemq.ActiveMQConnectionFactory;

public class AjaxWebClient extends org.apache.activemq.web.AjaxWebClient {
	
	protected static final String C = "(c) Copyright International Business Machines Corporation 2007, 2009";
	
	
	/**
	 * Shared by every client; stays null until initContext finds the factory attribute in the
	 * servlet context.
	 */
	private static transient ConnectionFactory m_factory = null;
    private static transient EventRouterFactory m_eventRouterFactory = null;
	private transient Connection m_connection = null;
	/**
	 * The remote user at construction, possibly null, later used as the key for the broker
	 * identity lookup.
	 */
	private transient String m_user = null;
	
    
	public AjaxWebClient(HttpServletRequest request, long maxReadTimeout){
		super(request, maxReadTimeout);
		m_user = request.getRemoteUser();
		m_eventRouterFactory = EventRouterFactory.getInstance();
	}
	
	public static void initContext(ServletContext servletContext){
		m_factory = (ConnectionFactory)servletContext.getAttribute("org.apache.activemq.connectionFactory");
		final String methodName = "initContext";
		// Lets connections run on pooled task threads rather than each getting a dedicated thread.
		if (m_factory != null)
			((ActiveMQConnectionFactory)m_factory).setUseDedicatedTaskRunner(false);
		else {
        	if (Log.logger.isLoggable(Level.SEVERE))
                Log.logger.logp(Level.SEVERE, "com.ibm.tivoli.rest.amq.AjaxWebClient", methodName, "WebClient.CONNECTION_FACTORY_ATTRIBUTE is null");        		
		}
	}
	
	/**
	 * Replacement implementation of the super class method
	 * (connects with the broker identity of the remote user, if there is one).
	 */
	public synchronized Connection getConnection() throws JMSException{
		// The method is synchronized, so concurrent calls on one client create at most one
		// connection.
		if (m_connection == null)
		{
			EventRouterIdentity identity = m_eventRouterFactory.getBrokerIdentity(m_user);
			// A null identity for the user leads to a connection with the factory's default
			// credentials.
			if (identity != null)
				m_connection = m_factory.createConnection(identity.getUser(), identity.getPassword());
			else
				m_connection = m_factory.createConnection();
			// JMS delivers no messages to consumers until the connection is started.
			m_connection.start();
		}

		return this.m_connection;
	}
	
	public synchronized void closeConsumer(Destination destination) throws JMSException {
		final String methodName = "closeConsumer";
		if (Log.logger.isLoggable(Level.FINER))
            Log.logger.logp(Level.FINER, getClass().getName(), methodName,
            		"closing AMQ destination: " + destination);
        super.closeConsumer(destination);
	}
	
	public boolean closeIfExpired() {
		final String methodName = "closeIfExpired";
		if (Log.logger.isLoggable(Level.FINER))
            Log.logger.logp(Level.FINER, getClass().getName(), methodName,
            		"closing expired AMQ client: " + this);
        // The servlet's cleaner removes this client from its map only when this returns true.
        return super.closeIfExpired();
	}
	
	public synchronized void closeConsumers() {
		final String methodName = "closeConsumers";
		if (Log.logger.isLoggable(Level.FINER))
            Log.logger.logp(Level.FINER, getClass().getName(), methodName,
            		"closing AMQ consumers: " + this + " " + getMillisSinceLastAccessed());
		super.closeConsumers();
	}
	
	public synchronized void close(){
		final String methodName = "close";
		if (Log.logger.isLoggable(Level.FINER))
            Log.logger.logp(Level.FINER, getClass().getName(), methodName,
            		"closing AMQ connection: " + this);
        // The super class closes its part first; m_connection is cleared in finally even if
        // closing fails, so a later getConnection opens a fresh connection.
        super.close();
		try {
			if(m_connection != null)
				m_connection.close();
		} catch (Exception e) {
			if (Log.logger.isLoggable(Level.SEVERE))
                Log.logger.logp(Level.SEVERE, getClass().getName(), methodName,
                		"unexpected exception:", e );
        } finally {
			m_connection = null;
        }
	}
}
