package com.ibm.usmi.console.rest.event.amq;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IThreadContext;
import com.ibm.tivoli.rest.event.EventRouterException;
import com.ibm.tivoli.rest.event.EventRouterFactory;
import com.ibm.tivoli.rest.event.EventRouterIdentity;
import com.ibm.tivoli.rest.event.IEventRouter;
import com.ibm.tivoli.rest.event.amq.AMQEventRouter;
import com.ibm.tivoli.rest.event.microbroker.MicrobrokerEventRouter;
import com.ibm.usmi.kernel.remoteinterfaces.jms.external.JMSUtilities;

import java.net.InetAddress;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;

import javax.servlet.http.HttpServletRequest;

/**
 * Factory which provides AMQ event routers.
 * Event routers are created on demand and destroyed when they are no longer in use.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class UsmiAMQEventRouterFactory extends EventRouterFactory {
	/** Prefix for destination name. */
	public static final String DESTINATION_PREFIX = "channel://";
	
	/** Property which contains the broker URIs. */
	private static final String URIS_PROPERTY = "directorbroker.transportConnectorURIs";
	
	
	/** Container for event routers. */
	private Map<String, IEventRouter> m_eventRouters = Collections.synchronizedMap(new HashMap<String, IEventRouter>());

	/** Broker URI. */
	private String m_uri;
	
	
	/**
	 * Constructor.
	 */
	public UsmiAMQEventRouterFactory() {
		// Check if the property is set for the broker URIs.
		String urisValue = System.getProperty(URIS_PROPERTY);
		// When the property is unset, m_uri stays null and getBrokerURI returns null.
		if (urisValue != null) {
			// Convert to a set of broker URIs.
			String[] uris = urisValue.split(",");
			
			String sslUri = null;
			// The first "tcp:" entry wins even if an "ssl:" entry came earlier; entries are not
			// trimmed, so " tcp:..." matches neither prefix.
			for (String uri : uris) {
				// Ignore URIs which are not TCP or SSL.
				if (uri.startsWith("tcp:")) {
					// Use the TCP URI.
					m_uri = uri;
					break;
				} else if (uri.startsWith("ssl:")) {
					// Remember the SSL URI.
					sslUri = uri;
				}
			}
			
			// If there is no TCP URI use the SSL URI.
			if (m_uri == null) {
				// This remains null when no entry starts with "tcp:" or "ssl:".
				m_uri = sslUri;
			}
		}
	}
	
	/**
	 * Both are no-ops; routers are created and removed on demand instead.
	 */
	public void start() {}
	public void stop() {}
	
	/**
	 * Get the broker URI.
	 * 
	 * @return Broker URI.
	 */
	public String getBrokerURI() {
		String methodName = "getBrokerURI";
		
		// Get the broker URI.
		String uri = m_uri;
		
		// Check if the broker URI is localhost.
		if (uri != null && uri.contains("localhost")) {
			try {
				// Replace localhost with the actual host address.
				uri = "activemq:" + uri.replaceAll("localhost", InetAddress.getLocalHost().getHostAddress());
			} catch (Exception ex) {
	            if (Log.logger.isLoggable(Level.SEVERE)) 
	            	Log.logger.logp(Level.SEVERE, getClass().getName(), methodName, 
	            					"unexpected exception:", ex);
			}
		}
		
		// Return the broker URI.
		return uri;
	}
	
	/**
	 * Get the broker URI.
	 * 
	 * @param eventBroker Ignored.
	 * @param timeout Ignored.
	 * 
	 * @return Broker URI.
	 */
	public String getBrokerURI(String eventBroker, int timeout) {
		// Both arguments are ignored; the configured broker is always used.
		return getBrokerURI();
	}
	
	/**
	 * Get the broker identity.
	 * 
	 * @param request Servlet request.
	 * 
	 * @return Broker identity.
	 */
	public EventRouterIdentity getBrokerIdentity(HttpServletRequest request) {
		// Every request gets the same internal JMS credentials, whoever the caller is.
		return new EventRouterIdentity(getUser(), getPassword());
	}
	
	/**
	 * Get the broker identity.
	 * 
	 * @param user User name.
	 * 
	 * @return Broker identity.
	 */
	public EventRouterIdentity getBrokerIdentity(String user) {
		return new EventRouterIdentity(getUser(), getPassword());
	}
	
	/**
	 * Check if an event user and event password are the user and password for the event broker.
	 * 
	 * @param user Event user name.
	 * @param password Event user password.
	 * 
	 * @return Returns true if the parameters represent the user and password for the event broker.
	 * Otherwise, it returns false.
	 */
	public boolean isBrokerIdentity(String user, String password) {
		// A null user or password throws NullPointerException.
		return user.equals(getUser()) && password.equals(getPassword());
	}	
	
	/**
	 * Get the event destination.
	 * 
	 * @param request Servlet request.
	 * 
	 * @return Event destination which can be used to securely route JMS messages.
	 */
	public String getEventDestination(HttpServletRequest request) {
		// Extract the user from the principal.
		String user = request.getUserPrincipal().getName();
		// Keeps the text after the first '/': "realm/Bob" gives "Bob", which is then lowercased
		// below.
		int index = user.indexOf('/');
		if (index >= 0) {
			user = user.substring(index + 1); 
		}
		
		// Return the event destination.
		// Must include the session id, not just the user name.
		StringBuilder eventDestination = new StringBuilder();
		eventDestination.append(DESTINATION_PREFIX).append(user.toLowerCase()).append("_").append(request.getSession().getId());
		
		return eventDestination.toString();
	}
	
	/**
	 * Get the event destination.
	 * 
	 * @param threadContext Thread context.
	 * 
	 * @return Event destination which can be used to securely route JMS messages.
	 */
	public String getEventDestination(IThreadContext threadContext) {
		// Extract user from user data.
		String user = threadContext.getUser();
		// This variant splits on a backslash, "DOMAIN\Bob" gives "Bob", unlike the '/' used by the
		// request variant.
		int index = user.indexOf('\\');
		if (index >= 0) {
			user = user.substring(index + 1); 
		}
		
		// Return the event destination.
		// Must include the session id, not just the user name.
		StringBuilder eventDestination = new StringBuilder();
		eventDestination.append(DESTINATION_PREFIX).append(user.toLowerCase()).append("_").append(threadContext.getSessionId());
		return eventDestination.toString();
	}
	
	/**
	 * Acquire an event router which can be used for the local MQ server.
	 * 
	 * @param user User name.
	 * @param eventDestination Event destination.
	 * 
	 * @return Acquired event router.
	 * @throws EventRouterException 
	 */
	public synchronized IEventRouter acquireLocalEventRouter(String user, String eventDestination) throws EventRouterException {
		// Check if a local JMS event router exists.
		IEventRouter eventRouter = getEventRouter(null, eventDestination);
		// The lookup uses a null broker, which getKey maps to "local".
		if (eventRouter == null) {
			// Get the broker identity.
			EventRouterIdentity eventIdentity = getBrokerIdentity(user);
			
			String eventUser     = eventIdentity.getUser();
			String eventPassword = eventIdentity.getPassword();
			
			// Create a new AMQ event router.
			eventRouter = new AMQEventRouter(eventUser, eventPassword, eventDestination);
			// The router is stored under its own getBroker() value, so the lookup above finds it
			// again only if that key matches "local" and this destination.
			putEventRouter(eventRouter);
		}
		
		// Acquire the event router.
		eventRouter.acquire();
		// Every acquire must be balanced by releaseEventRouter, or the router stays in the map.
		return eventRouter;
	}
	
	/**
	 * Acquire an event router.
	 * 
	 * @param user User name.
	 * @param eventBroker Event broker.
	 * @param eventUser Event user.
	 * @param eventPassword Event password.
	 * @param eventDestination Event destination.
	 * 
	 * @return Acquired event router.
	 * @throws EventRouterException 
	 */
	public synchronized IEventRouter acquireRemoteEventRouter(String user, String eventBroker, String eventUser, String eventPassword, String eventDestination) throws EventRouterException {
		// Check if an event router exists.
		IEventRouter eventRouter = getEventRouter(eventBroker, eventDestination);
		// Brokers starting with "microbroker:" get a Microbroker router and all others get an AMQ
		// router; a null eventBroker throws here.
		if (eventRouter == null) {
			// Check if the broker is a Microbroker.
			if (eventBroker.startsWith("microbroker:")) {
				// Create a new Microbroker event router.
				eventRouter = new MicrobrokerEventRouter(eventBroker, eventUser, eventPassword, eventDestination);
			} else {
				// Create a new AMQ event router.
				eventRouter = new AMQEventRouter(eventBroker, eventUser, eventPassword, eventDestination);
			}
			
			putEventRouter(eventRouter);
		}
		
		// Acquire the event router.
		eventRouter.acquire();
		return eventRouter;
	}
	
	/**
	 * Release an event router.
	 * 
	 * @param eventRouter Event router.
	 */
	public synchronized void releaseEventRouter(IEventRouter eventRouter) {
		// Release the event router.
		eventRouter.release();
		
		// Check if the event router is no longer acquired.
		int acquireCount = eventRouter.getAcquireCount();
		// A router leaves the map only when its count reaches 0, so it is shared while any
		// acquirer remains.
		if (acquireCount == 0) {
			// Remove the event router.
			removeEventRouter(eventRouter);
		}
	}
	
	/**
	 * Get an event router.
	 * 
	 * @param eventBroker Event broker identifier.
	 * @param eventDestination Event destination.
	 * 
	 * @return Returns the event router, or null if the event router is not found.
	 */
	private IEventRouter getEventRouter(String eventBroker, String eventDestination) {
		// Get the key and find the event router.
		String key = getKey(eventBroker, eventDestination);
		return m_eventRouters.get(key);
	}
	
	/**
	 * Add an event router.
	 * 
	 * @param eventRouter Event router.
	 */
	private void putEventRouter(IEventRouter eventRouter) {
		// Get the key and add the event router.
		String key = getKey(eventRouter.getBroker(), eventRouter.getDestination());
		m_eventRouters.put(key, eventRouter);
	}
	
	/**
	 * Remove an event router.
	 * 
	 * @param eventRouter Event router.
	 */
	private void removeEventRouter(IEventRouter eventRouter) {
		// Get the key and remove the event router.
		String key = getKey(eventRouter.getBroker(), eventRouter.getDestination());
		m_eventRouters.remove(key);
	}
	
	/**
	 * Get a key for an event router.
	 * 
	 * @param eventBroker Event broker.
	 * @param eventDestination Event destination.
	 * 
	 * @return Key which can be used for event routers.
	 */
	private String getKey(String eventBroker, String eventDestination) {
		// Format the key.
		StringBuilder keyBuilder = new StringBuilder();
		keyBuilder.append(eventBroker != null ? eventBroker : "local");
		keyBuilder.append("__");
		keyBuilder.append(eventDestination);
		return(keyBuilder.toString());
	}
	
	/**
	 * Get user.
	 * 
	 * @return Returns the internal JMS user name.
	 */
	private String getUser() {
		// Every identity this factory hands out uses this one internal JMS account.
		return JMSUtilities.getInternalJMSUserName();
	}
	
	/**
	 * Get password.
	 * 
	 * @return Returns the internal JMS password.
	 */
	private String getPassword() {
		return JMSUtilities.getInternalJMSPassword();
	}
}
