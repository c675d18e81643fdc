package com.ibm.tivoli.rest.amq;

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

/**
 * 
 * This implementation extends AjaxServlet with a destination check,
 * per-client web clients within a session
 * and modified version of ThreadContext implementation.
 * 
 */
public class AjaxServlet extends org.apache.activemq.web.AjaxServlet {

	protected static final String C = "(c) Copyright International Business Machines Corporation 2007, 2009";
	
	private static final long serialVersionUID = 5257562132866632915L;

	private ThreadContextFactory m_threadContextFactory;
    private EventRouterFactory m_eventRouterFactory;
   
	private HashMap<String,AjaxWebClient> ajaxWebClients = new HashMap<String,AjaxWebClient>();
	private Timer clientCleanupTimer = new Timer("CURI AJAX WebCleint Cleanup Thread", true);
	public AjaxServlet() {
    	m_threadContextFactory = ThreadContextFactory.getInstance();
    	m_eventRouterFactory = EventRouterFactory.getInstance();
    }
    
	public void init(ServletConfig servletConfig)throws ServletException {
		super.init(servletConfig);
		//initiate the AjaxWebClient with the servletContext
		AjaxWebClient.initContext(getServletContext());
		clientCleanupTimer.schedule(new ClientCleaner(), 60000, 120000); // run after one minute, then every two minutes
	}

	public void destroy() {
		// stop the cleaner and close the cached clients and their connections
		clientCleanupTimer.cancel();
		synchronized (ajaxWebClients) {
			for (AjaxWebClient client : ajaxWebClients.values())
				client.close();
			ajaxWebClients.clear();
		}
		super.destroy();
	}
	
    public void service(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
    	final String methodName = "service";
    	try {
    		m_threadContextFactory.getThreadContext(this, request);  
    		
        	//Check if the client has the right event destination.   		
    		String dest = request.getParameter("destination");
    		if (dest == null)
    			dest = request.getHeader("destination");
    		if (dest != null) {
    			String expectedDest = m_eventRouterFactory.getEventDestination(request);
    			if (!dest.startsWith(expectedDest)) {
    				//this is not for this client, return 403 and do nothing
    				if (Log.logger.isLoggable(Level.SEVERE)) {
	                    Log.logger.logp(Level.SEVERE, getClass().getName(), "service", 
	                    		"Rejecting request for user=" + (request.getUserPrincipal() == null ? null : request.getUserPrincipal().getName()) + " sessionId=" + 
	                    		request.getSession().getId() + " destination=" + dest + " expectedDestination=" + expectedDest);
	    			}
    				response.setStatus(HttpServletResponse.SC_FORBIDDEN);
    				return;
    			}
    		}
    		
    		// make sure client response is not cached
    		response.setHeader("Cache-Control", "no-cache, no-store");
    		response.setDateHeader("Expires", 0);
    		response.setHeader("Pragma", "no-cache");
    		
    		super.service(request, response);    		
    	} catch (Exception e) {
			if (Log.logger.isLoggable(Level.SEVERE))
				Log.logger.logp(Level.SEVERE, getClass().getName(), methodName, "unexpected exception:", e);
			if (!response.isCommitted())
				response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
        } finally {
        	ThreadContextService.resetCurrent();
        }
    }
    
	/* (non-Javadoc)
	 * @see org.apache.activemq.web.AjaxServlet#getAjaxWebClient(javax.servlet.http.HttpServletRequest)
	 */
	protected AjaxWebClient getAjaxWebClient(HttpServletRequest request) {
		final String methodName = "getAjaxWebClient";

		// replacement implementation of the super class extension of the same
		// method (enable multiple web clients to share the same session)
		HttpSession session = request.getSession(true);
		String clId = request.getParameter("clientId");
		/*
		 * Assign defaultAjaxWebClient if no clientId passed.
		 */
		if (clId == null)
			clId = "defaultAjaxWebClient";
		String sessionKey = session.getId() + '-' + clId;

		AjaxWebClient client = null;

		synchronized (ajaxWebClients) {
			client = ajaxWebClients.get(sessionKey);
			if (client == null) {
				client = new AjaxWebClient(request, getReadTimeout(request, false));
				if (Log.logger.isLoggable(Level.FINER)) {
					Log.logger.logp(Level.FINER, getClass().getName(), "getAjaxWebClient",
							"creating new AjaxWebClient in " + sessionKey + " " + client + " " + request + " read timeout: "+getReadTimeout(request, false));
				}
				ajaxWebClients.put(sessionKey, client);
			}
			client.updateLastAccessed();
			client.getListener().access();
			
			if (session != null&& client != null && WebClient.getWebClient(session) == null) {
				session.setAttribute(WebClient.WEB_CLIENT_ATTRIBUTE, client);
			}
		}

		return client;
	}

	/*
	 * The read timeout of the super class is used as is (0 becomes 1).
	 * 
	 * To keep the connection open longer than that timeout, the additional
	 * time for the keep-alive is passed as a parameter - 'pollDelay'.  This is
	 * then added to the timeout when the web client is created.
	 */
	protected long getReadTimeout(HttpServletRequest request) {
	    return getReadTimeout(request, true);
	}

	protected long getReadTimeout(HttpServletRequest request, boolean timeoutOnly) {
	    long timeout = super.getReadTimeout(request);
	    long pollDelay = 0;
	    String pollDelayS = request.getParameter("pollDelay");
	    if (pollDelayS != null)
	        pollDelay = Long.parseLong(pollDelayS);
	    if (timeout == 0)
	        timeout = 1;
	    if (timeoutOnly)
	        return timeout;
	    return timeout + pollDelay;
	}
	
	private class ClientCleaner extends TimerTask{
		public void run(){
			final String methodName = "run";
			if (Log.logger.isLoggable(Level.FINER))
	            Log.logger.logp(Level.FINER, getClass().getName(), methodName,
	            		"Cleaning up expired web clients.");
			
			synchronized(ajaxWebClients){
				Iterator<Map.Entry<String, AjaxWebClient>> it = ajaxWebClients.entrySet().iterator();
				while (it.hasNext()){
					Map.Entry<String, AjaxWebClient> e = it.next();
					String key = e.getKey();
					AjaxWebClient val = e.getValue();
					
					if (Log.logger.isLoggable(Level.FINER))
			            Log.logger.logp(Level.FINER, getClass().getName(), methodName,
			            		"AjaxWebClient " + key + " last accessed " + (val.getMillisSinceLastAccessed() / 1000) + " seconds ago.");
					if (val.closeIfExpired()){
						if (Log.logger.isLoggable(Level.FINER))
				            Log.logger.logp(Level.FINER, getClass().getName(), methodName,
				            		"Removing expired AjaxWebClient " + key);
						it.remove();
					}
				}
			}
		}
	}

}
