/*
 * Extends the ActiveMQ Ajax servlet. Each request first gets a thread context, and it is rejected
 * with 403 when its destination parameter or header does not begin with the caller's expected
 * event destination. Ajax web clients are cached per session and client id in one map, which
 * request threads, the cleanup timer task and destroy all share under the map's own lock. A daemon
 * timer started in init regularly closes expired clients and drops them, and destroy stops the
 * timer and closes whatever clients remain.
 */
package com.ibm.usmi.console.rest.amq;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.tivoli.rest.event.EventRouterFactory;
import com.ibm.tivoli.rest.threadcontext.ThreadContextFactory;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.logging.Level;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.activemq.web.WebClient;

/*
 * Regularly cleans up the ajax web clients and their connections.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class AjaxServlet extends org.apache.activemq.web.AjaxServlet {
	private static final long serialVersionUID = 5257562132866632915L;
	
	protected static final String C =
		"(c) Copyright International Business Machines Corporation 2007, 2009";
	
	/**
	 * Both factories are fetched once, in the constructor, through their getInstance methods and
	 * reused for every request.
	 */
	private ThreadContextFactory m_threadContextFactory;
	private EventRouterFactory   m_eventRouterFactory;
	
	/**
	 * Keyed by session id, a dash and client id; every read or change locks this map, because
	 * request threads, the timer thread and destroy all touch it.
	 */
	private HashMap<String,AjaxWebClient> ajaxWebClients = new HashMap<String,AjaxWebClient>();
	/**
	 * A daemon timer thread, so a pending cleanup never keeps the JVM running.
	 */
	private Timer clientCleanupTimer = new Timer("CURI AJAX WebCleint Cleanup Thread", true);
	
	public AjaxServlet() {		
		m_threadContextFactory = ThreadContextFactory.getInstance();
		m_eventRouterFactory = EventRouterFactory.getInstance();
	}
	
	public void init(ServletConfig servletConfig) throws ServletException {
		super.init(servletConfig);
		
		// AjaxWebClient gets the servlet context here, before getAjaxWebClient can create any
		// client.
		AjaxWebClient.initContext(getServletContext());
		
		// The first cleanup runs after one minute, then every two minutes.
		clientCleanupTimer.schedule(new ClientCleaner(), 60000, 120000);
	}

	public void destroy() {
		// This stops later cleaner runs; a run already in progress is kept apart from the close
		// loop below by the map lock.
		clientCleanupTimer.cancel();
		// The cached clients and their connections are closed, as the cleaner would on expiry.
		synchronized (ajaxWebClients) {
			for (AjaxWebClient client : ajaxWebClients.values()) {
				client.close();
			}
			ajaxWebClients.clear();
		}
		super.destroy();
	}

	/**
	 * Authorize that requests use the proper destination.
	 */
	public void service(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		String methodName = "service";
		try {
			// The context set up here is reset in the finally block, so it never outlives this
			// request on the current thread.
			m_threadContextFactory.getThreadContext(this, request);

            // The parameter wins over the header; a request with neither skips the check and goes
            // straight to the parent servlet.
            String destination = request.getParameter("destination");
            if (destination == null) {
                destination = request.getHeader("destination");
            }
	
            if (destination != null) {
            	String expectedDestination = m_eventRouterFactory.getEventDestination(request);
    			if (!destination.startsWith(expectedDestination)) {
                    if (Log.logger.isLoggable(Level.SEVERE)) 
                    	Log.logger.logp(Level.SEVERE, getClass().getName(), "service", 
	        					"Rejecting request for user=" + request.getUserPrincipal().getName() + " "+
	        					"sessionId=" + request.getSession().getId() + " "+
	        					"destination=" + destination + " "+
	        					"expectedDestination=" + expectedDestination);
                    response.setStatus(403);
            		return;
    			}
    		}
            
    		super.service(request, response);
		}
		catch (Exception ex) {
            if (Log.logger.isLoggable(Level.SEVERE)) 
            	Log.logger.logp(Level.SEVERE, getClass().getName(), methodName, 
            					"unexpected exception:", ex);

        } finally {
            ThreadContextService.resetCurrent();
        }
	}

	protected AjaxWebClient getAjaxWebClient(HttpServletRequest request) {
		String methodName = "getAjaxWebClient";
   
		// A session is created if none exists, since its id forms the first part of the cache key.
		HttpSession session = request.getSession(true);

        String clientId = request.getParameter("clientId");
        if (clientId == null) {
            clientId = "defaultAjaxWebClient";
        }
        
        /* 
         * For CURI, client id is always started off with Session id.
         */
        String sessId = session.getId();
        // For session "S1" with no clientId parameter the key is "S1-defaultAjaxWebClient", so
        // requests sharing a session and client id share one client.
        StringBuilder key = new StringBuilder(sessId);
        key.append('-').append(clientId);

        synchronized (ajaxWebClients) {
			AjaxWebClient client = (AjaxWebClient)ajaxWebClients.get(key.toString());
	        if (client == null) {
	            if (Log.logger.isLoggable(Level.FINER)) {
	            	Log.logger.logp(Level.FINER, getClass().getName(), "getAjaxWebClient",
	            					"creating new AjaxWebClient in " + key.toString());
	            }

	            // The client is built with the adjusted timeout from getReadTimeout below, which
	            // is never zero.
	            client = new AjaxWebClient(request, getReadTimeout(request));
	            	
	            ajaxWebClients.put(key.toString(), client);
	        } 

	        /* 
	         * If you can get an AjaxWebClient from the client map, that entry shall not be removed until
	         * the next clean up. In each clean up period, if a client is still referenced then it should
	         * be kept.
	         */
			client.updateLastAccessed();

			/*
	         * The session may get invalidated between when it is referenced above and here;
	         * so always do a null check before using it.
	         */
        	if (session != null && client != null && 
        		WebClient.getWebClient(session) == null)
        		session.setAttribute( "org.apache.activemq.webclient", client );

	        return client;
        }
	}

	/**
	 * Replaces a read timeout of 0 with 1.
	 */
    protected long getReadTimeout(HttpServletRequest request) {
    	long timeout = super.getReadTimeout(request);
    	// Only an exact zero is changed; any other value from the parent, negative ones included,
    	// passes through unchanged.
    	if (timeout == 0L) timeout = 1L;
    	return timeout;
    }
    
	private class ClientCleaner extends TimerTask {
		
		public void run() {
			String methodName = "run";
			if (Log.logger.isLoggable(Level.FINER))
				Log.logger.logp(Level.FINER, ClientCleaner.class.getName(), "run", "Cleaning up expired web clients.");
			
			synchronized (ajaxWebClients) {
				// An explicit iterator is used so that it.remove can drop entries during the loop
				// without a ConcurrentModificationException.
				Iterator<Map.Entry<String, AjaxWebClient>> it = ajaxWebClients.entrySet().iterator();
				while (it.hasNext()) {
					Map.Entry<String, AjaxWebClient> e = it.next();
					String key = e.getKey();
					// The trace below logs whole seconds, so 125900 ms since the last access shows
					// as 125.
					AjaxWebClient val = e.getValue();
					
					if (Log.logger.isLoggable(Level.FINER))
						Log.logger.logp(Level.FINER, ClientCleaner.class.getName(), "run", "AjaxWebClient " + key 
						                + " last accessed " + (val.getMillisSinceLastAccessed()/1000) + " seconds ago.");
					
					// closeIfExpired both decides and closes; only a true result removes the
					// entry, and a client still in use stays for the next run.
					if (val.closeIfExpired()) {
						if (Log.logger.isLoggable(Level.FINER))
							Log.logger.logp(Level.FINER, ClientCleaner.class.getName(), "run", "Removing expired AjaxWebClient " + key);
						
						it.remove();
					}
				}
			}
		}
	}
}
