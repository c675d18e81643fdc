/*
 * Extends ActiveMQ's AJAX web client to open its JMS connection lazily, using credentials from the
 * event router factory, and closes that connection together with the client. The connection
 * factory is static and set by initContext from the servlet context, so initContext must run
 * before the first getConnection. getConnection and close are synchronized on the client, so they
 * do not interleave.
 */
package com.ibm.usmi.console.rest.amq;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.tivoli.rest.event.EventRouterFactory;
import com.ibm.tivoli.rest.event.EventRouterIdentity;

import java.util.logging.Level;

import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.JMSException;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

@Copyright
(
        "\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n"
)
public class AjaxWebClient extends org.apache.activemq.web.AjaxWebClient
{
    protected static final String C = "(c) Copyright Example Vendor 2007, 2009"; //$NON-NLS-1$

    // Static fields, shared by every client instance.
    private static transient ConnectionFactory m_factory;
    private static transient EventRouterFactory m_eventRouterFactory;

    private transient Connection m_connection;
    private transient String     m_user;

    public AjaxWebClient
    (
            HttpServletRequest request,
            long maxReadTimeout
    )
    {
        super(request, maxReadTimeout);
        // The remote user is captured at construction and later passed to getBrokerIdentity.
        this.m_user = request.getRemoteUser();
        this.m_eventRouterFactory = EventRouterFactory.getInstance();
    }

    public static void initContext(
            ServletContext servletContext)
    {
        m_factory = (ConnectionFactory) servletContext.getAttribute("org.apache.activemq.connectionFactory"); //$NON-NLS-1$
    }

    public synchronized Connection getConnection() throws JMSException
    {
        if (m_connection == null)
        {
            // Get the broker identity.
            EventRouterIdentity identity = m_eventRouterFactory.getBrokerIdentity(m_user);

            if (identity != null)
            {
                // A non-null identity opens the connection with its user and password; a null
                // identity falls back to the factory's default credentials.
                m_connection = m_factory.createConnection(identity.getUser(),
                                                          identity.getPassword());
            }
            else
            {
                m_connection = m_factory.createConnection();
            }

            // A JMS connection does not deliver messages until it is started, so it is started
            // before being handed out.
            m_connection.start();
        }

        return m_connection;
    }

    @Override
    public synchronized void close()
    {
        String methodName = "close"; //$NON-NLS-1$

        // The superclass closes first, then the connection; the finally block clears the field so
        // a later getConnection opens a fresh connection.
        super.close();

        try
        {
            if (m_connection != null)
            {
                m_connection.close();
            }
        }
        catch (Exception exception)
        {
            if (Log.logger.isLoggable(Level.SEVERE))
            {
                Log.logger.logp(Level.SEVERE,
                                   this.getClass().getName(),
                                   methodName,
                                   "unexpected exception:", //$NON-NLS-1$
                                   exception);
            }
        }
        finally
        {
            m_connection = null;
        }
    }
}
