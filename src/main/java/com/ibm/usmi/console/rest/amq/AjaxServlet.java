/*
 * Servlet that extends ActiveMQ's AJAX servlet. For each request it sets a thread context and
 * rejects any request naming a destination other than the caller's own. It keeps one AjaxWebClient
 * per session and clientId pair. A timer thread prunes expired clients, and destroy stops that
 * thread and closes the remaining clients. The client map is shared by request threads and the
 * timer thread and is guarded by synchronizing on the map itself.
 */
package com.ibm.usmi.console.rest.amq;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.tivoli.rest.event.EventRouterFactory;
import com.ibm.tivoli.rest.threadcontext.ThreadContextFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.logging.Level;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

@Copyright
(
    "\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n"
)
public class AjaxServlet extends org.apache.activemq.web.AjaxServlet
{
    private static final long serialVersionUID = 5257562132866632915L;

    protected static final String C = "(c) Copyright Example Vendor 2007, 2009"; //$NON-NLS-1$

    // Singleton factories fetched once at construction and used by every request.
    private ThreadContextFactory m_threadContextFactory;
    private EventRouterFactory m_eventRouterFactory;

    // Keyed "sessionId-clientId"; every access synchronizes on this map.
    private HashMap<String, AjaxWebClient> ajaxWebClients = new HashMap<String, AjaxWebClient>();
    // A daemon timer, so its thread does not keep the JVM alive.
    private Timer clientCleanupTimer = new Timer("CURI AJAX WebCleint Cleanup Thread", true); //$NON-NLS-1$

    public AjaxServlet()
    {
        m_threadContextFactory = ThreadContextFactory.getInstance();
        m_eventRouterFactory = EventRouterFactory.getInstance();
    }

    @Override
    public void init
    (
        ServletConfig servletConfig
    )
    throws
        ServletException
    {
        super.init(servletConfig);
        
        // Must run before any AjaxWebClient opens a connection, because getConnection uses the
        // connection factory stored here.
        AjaxWebClient.initContext(getServletContext());
        
        // Schedule the clientCleaner task to run every 5 minutes, 
        // with the first run happening 1 minute after server startup.
        clientCleanupTimer.schedule(new ClientCleaner(),
                                    60000, 
                                    5 * 60 * 1000);
    }

    @Override
    public void destroy()
    {
        // Stops the cleaner and closes the cached clients and their connections.
        clientCleanupTimer.cancel();

        synchronized (ajaxWebClients)
        {
            for (AjaxWebClient client : ajaxWebClients.values())
            {
                client.close();
            }

            ajaxWebClients.clear();
        }

        super.destroy();
    }

    @Override
    public void service
    (
        HttpServletRequest request,
        HttpServletResponse response
    )
    throws
        ServletException,
        IOException
    {
        String methodName = "service"; //$NON-NLS-1$

        // The finally block clears the thread context on every exit path, including the early 403
        // return. Exceptions are logged and not rethrown; a response not yet committed gets status
        // 500.
        try
        {
            // Create the thread context.
            m_threadContextFactory.getThreadContext(this, request);

            // Validate the destinations.
            String destination = request.getParameter("destination"); //$NON-NLS-1$

            // The query or form parameter takes precedence; the header is read only when the
            // parameter is absent.
            if (destination == null)
            {
                destination = request.getHeader("destination"); //$NON-NLS-1$
            }

            List<String> destinations = new ArrayList<String>();

            if (destination != null)
            {
                destinations.add(destination);
            }

            // Also collects every value of "destination" and of each dN parameter, such as d1 or
            // d12 but not "d" or "dx". A "destination" parameter value is therefore listed twice
            // and checked twice.
            Enumeration<?> parameterNames = request.getParameterNames();

            while (parameterNames != null && parameterNames.hasMoreElements())
            {
                String parameterName = String.valueOf(parameterNames.nextElement());

                if ("destination".equals(parameterName) || parameterName.matches("d[0-9]+")) //$NON-NLS-1$ //$NON-NLS-2$
                {
                    String[] values = request.getParameterValues(parameterName);

                    if (values != null)
                    {
                        for (String value : values)
                        {
                            if (value != null)
                            {
                                destinations.add(value);
                            }
                        }
                    }
                }
            }

            // A request naming no destination passes through unchecked.
            if (!destinations.isEmpty())
            {
                String expectedDestination = m_eventRouterFactory.getEventDestination(request);

                for (String candidate : destinations)
                {
                if (!candidate.equals(expectedDestination))
                {
                    if (Log.logger.isLoggable(Level.SEVERE))
                    {
                        Log.logger.logp(
                            Level.SEVERE,
                            getClass().getName(),
                            "service", //$NON-NLS-1$
                            new StringBuilder("Rejecting request for user=") //$NON-NLS-1$
                                .append(request.getUserPrincipal() == null ? null : request.getUserPrincipal().getName())
                                .append(" sessionId=") //$NON-NLS-1$
                                .append(request.getSession().getId())
                                .append(" destination=") //$NON-NLS-1$
                                .append(candidate)
                                .append(" expectedDestination=") //$NON-NLS-1$
                                .append(expectedDestination)
                                .toString());
                    }

                    // Sets the status only and writes no body; the finally block still resets the
                    // thread context.
                    response.setStatus(HttpServletResponse.SC_FORBIDDEN);

                    return;
                }
                }
            }

            // Call the superclass service() method.
            super.service(request, response);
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

            // sendError on a committed response would throw IllegalStateException, so it is only
            // called while the response is still open.
            if (!response.isCommitted())
            {
                response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
            }
        }
        finally
        {
            // Remove the thread context.
            ThreadContextService.resetCurrent();
        }
    }

    @Override
    protected AjaxWebClient getAjaxWebClient
    (
        HttpServletRequest request
    )
    {
        final String methodName = "getAjaxWebClient"; //$NON-NLS-1$
        // Creates the session if needed, so a session id always exists for the key.
        HttpSession session = request.getSession(true);
        String clientId = request.getParameter("clientId"); //$NON-NLS-1$

        if (clientId == null)
        {
            clientId = "defaultAjaxWebClient"; //$NON-NLS-1$
        }

        // Session "abc" with no clientId gives "abc-defaultAjaxWebClient"; different clientIds in
        // one session get separate clients.
        String sessionKey = new StringBuilder().append(session.getId()).append('-').append(clientId).toString();
    
        synchronized (ajaxWebClients)
        {
            AjaxWebClient client = ajaxWebClients.get(sessionKey);

            if (client == null)
            {
                if ( Log.logger.isLoggable(Level.FINER) )
                {
                    Log.logger.logp(Level.FINER,
                                    this.getClass().getName(), methodName, 
                                    (new StringBuilder().append("creating new AjaxWebClient in ")
                                        .append(sessionKey).toString())); //$NON-NLS-1$
                }
                
                // The client is created under the map lock, so concurrent requests for one key
                // share a single client.
                client = new AjaxWebClient(request, getReadTimeout(request));         
                ajaxWebClients.put(sessionKey, client);
            }

            // Touched on every lookup so an active client reports a recent last access to the
            // cleaner.
            client.updateLastAccessed();

            return client;
        }
    }

    @Override
    protected long getReadTimeout(HttpServletRequest request)
    {
        // A zero timeout from the superclass is raised to 1 ms; every other value, including a
        // negative one, is returned unchanged.
        long timeout = super.getReadTimeout(request);
        
        // Don't allow the 'poll' timer to be shorter than 1 millisecond.
        if (timeout == 0)
        {
            timeout = 1;
        }

        return timeout;
    }
    
    // Runs on the timer thread and holds the map lock for the whole scan, so no request can fetch
    // a client while it is being closed and removed.
    private class ClientCleaner extends TimerTask
    {
        @Override
        public void run()
        {
            String methodName = "run"; //$NON-NLS-1$

            if (Log.logger.isLoggable(Level.FINER))
            {
                Log.logger.logp(Level.FINER, getClass().getName(), "run", "Cleaning up expired web clients.");  //$NON-NLS-1$ //$NON-NLS-2$
            }

            synchronized (ajaxWebClients)
            {
                Iterator<Map.Entry<String, AjaxWebClient>> it = ajaxWebClients.entrySet().iterator();

                while (it.hasNext())
                {
                    Map.Entry<String, AjaxWebClient> e = it.next();                    
                    String key = e.getKey();                    
                    AjaxWebClient val = e.getValue();                    
                    
                    if (Log.logger.isLoggable(Level.FINER))
                    {
                        Log.logger.logp(Level.FINER, 
                                        getClass().getName(), 
                                        "run",   //$NON-NLS-1$
                                        new StringBuilder().append("AjaxWebClient ")  //$NON-NLS-1$
                                                           .append(key)
                                                           .append(" last accessed ")  //$NON-NLS-1$
                                                           .append(val.getMillisSinceLastAccessed() / 1000)
                                                           .append(" seconds ago.").toString()); //$NON-NLS-1$
                    }
                    
                    
                    // Only clients for which closeIfExpired returns true are removed. Removal goes
                    // through the iterator, which keeps the loop free of
                    // ConcurrentModificationException.
                    if (val.closeIfExpired())
                    {
                        if (Log.logger.isLoggable(Level.FINER))
                        {
                            Log.logger.logp(Level.FINER, 
                                            getClass().getName(), 
                                            "run",   //$NON-NLS-1$
                                            new StringBuilder().append("Removing expired AjaxWebClient ")  //$NON-NLS-1$
                                                               .append(key).toString()); 
                        }
                        
                        it.remove();
                    }
                }
            }
        }
    }
}
