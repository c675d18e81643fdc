/*
 * Tracks JMS subscription keys, the JMS sessions serving them and one shared ActiveMQ connection,
 * all keyed by domain server OID. Keys that contain the group resource marker are non-shared: they
 * are stored prefixed with the user name, so several users can hold the same key while only one
 * session per raw key is kept. Callers register with addToSubscribedJMSTopicsSet, check with
 * isSubscribed, and release with clearSubscription, which closes a session only when no other
 * stored key still refers to it. getSharedJMSConnection reuses or builds the connection while
 * holding connectionLock, and unSubscribeFromJMS closes that connection and clears all state for
 * the server. Compound updates synchronize on the map wrapper itself, beyond the per-call locking
 * the synchronized maps give.
 */
package com.ibm.usmi.kernel.distmgmt.rds.jms;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.distmgmt.rds.RemoteServer;
import com.ibm.usmi.server.security.cts.impl.credential.password.PasswordCredential;
import com.ibm.usmi.server.security.cts.services.IIdentity;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jms.Connection;
import javax.jms.JMSException;
import javax.jms.Session;

import org.apache.activemq.ActiveMQConnection;
import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.broker.SslContext;

/**
 * This class keeps track of the JMS subscriptions, sessions and shared connections
 * per domain server.
 */

@Copyright(
		"\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n"
		)
public final class JMSSubscriptionManager
{
	/**
	 * Passed as the source class to every logp, entering and exiting call.
	 */
	private static final String CLASSNAME = "com.ibm.usmi.kernel.distmgmt.rds.jms.JMSSubscriptionManager";

	private static final Logger LOGGER = Logger.getLogger("com.ibm.usmi.kernel.distmgmt.rds.jms");
	
	//JMS connections need to be cached 
	private static final Lock connectionLock = new ReentrantLock();
	
	/**
	 * Holds one started connection per domain server OID. Entries are added only by
	 * getSharedJMSConnection, after start succeeds. They are removed there, in unSubscribeFromJMS
	 * and in clearAllSubscriptions.
	 */
	private static final Map<Long, Connection> sharedConnectionMap = Collections.synchronizedMap(new HashMap<Long, Connection>());

	/**
	 * Joins topic and filter hash in subscription keys, and user name and key in non-shared stored
	 * keys.
	 */
	public static final String JMS_SUBCRIPTION_KEY_DELIMITER = ":";

    // Contains the JMS Topics to which the user has registered for.
	/* JMS subscriptions are cached per domain servers */
	private static final Map<Long, Set<String>> subscribedJMSTopics = Collections.synchronizedMap(new HashMap<Long, Set<String>>());
	
	
	// JMS sessions which are in use by this user. 
	/* JMS sessions are cached per domain servers */
	private static final Map<Long, Map<String, Session>> jmsSessionsInUse = Collections.synchronizedMap(new HashMap<Long, Map<String, Session>>());

	private JMSSubscriptionManager()
	{
		// cannot instantiate
	}
	
	/**
	 * Use Java hash code to generate a key to represent this JMS subscription.
	 *
	 * @return  jmsSubscriptionKey String to represent this JMS subscription
	 */
	public static String getJMSSubscriptionKey(String jmsTopic, String jmsFilter)
	{
		final String methodName = "getJMSSubscriptionKey";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, methodName, new Object[] {jmsTopic, jmsFilter});
		}
		
		// Example: topic "T" with filter "a" gives "T:97", since "a".hashCode() is 97. A null
		// filter gives "T:0". Two filters with equal hash codes produce the same key, so they
		// count as one subscription.
		String subscriptionKey = jmsTopic + JMS_SUBCRIPTION_KEY_DELIMITER + (jmsFilter != null ? jmsFilter.hashCode() : 0);
		
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, methodName, subscriptionKey);
		}
		return subscriptionKey;
	}
	/**
	 * A key counts as shared unless it contains the group resource marker somewhere. A null key is
	 * treated as shared.
	 */
	public static boolean isSharedTopic(String jmsSubscriptionKey)
	{
		
		final String methodName = "isSharedTopic";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, methodName, new Object[]{jmsSubscriptionKey});
		}
		boolean isSharedTopic = true;
		if((jmsSubscriptionKey != null) && jmsSubscriptionKey.contains("Director.groups.resource"))
		{
			isSharedTopic = false;
		}
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, methodName, isSharedTopic);
		}
		return isSharedTopic;
	}
	/**
	 * Remove all subscriptions and close all sessions for the given domain server.
	 *
	 */
	public static void clearAllSubscriptions(Long domainServerOID)
	{
		final String methodName = "clearAllSubscriptions";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, methodName, new Object[]{domainServerOID});
		}
		
		// Subscriptions are dropped before sessions are closed. The two maps are locked one after
		// the other, never nested, so this keeps the lock order that clearSubscription uses.
		synchronized (subscribedJMSTopics)
		{
			subscribedJMSTopics.remove(domainServerOID);
		}
		synchronized(jmsSessionsInUse )
		{
			Map<String, Session> domainSessions = jmsSessionsInUse.get(domainServerOID);
			if(domainSessions != null)
			{
				// Iterates the per-server session map while holding only the outer map's monitor,
				// so other writers to that inner map must also go through jmsSessionsInUse.
				for (Map.Entry<String, Session> entry : domainSessions.entrySet()) {
					Session sessionToClose = entry.getValue();
					if (sessionToClose != null) {
						try {
							if (LOGGER.isLoggable(Level.FINER)) {
								LOGGER.logp(Level.FINER, CLASSNAME, methodName,
										"Closing session for JMSTopic " + entry.getKey() +
										" for Domain Server " + domainServerOID);
							}
							// A failed close is logged and the loop carries on, so the remaining
							// sessions are still closed.
							sessionToClose.close();
							sessionToClose = null;
						}
						catch (JMSException e) {
				            LOGGER.logp(Level.WARNING, CLASSNAME, methodName,
				            		"Error closing session for JMSTopic " + entry.getKey() +
				            		" for Domain Server " + domainServerOID);
						}
					}
				}
				// The whole per-server session map is dropped once every session has been tried.
				jmsSessionsInUse.remove(domainServerOID);
			}
			// Runs even when the server had no sessions. The connection is only removed from the
			// cache here, not closed; unSubscribeFromJMS closes it before calling this method.
			sharedConnectionMap.remove(domainServerOID);
		}
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, methodName, jmsSessionsInUse);
		}
	}

	/**
	 * Remove subscription belonging to this user and close any corresponding JMS session in use.
	 */
	public static void clearSubscription(Long domainServerOID, String key, String userName)
	{
		final String methodName = "clearSubscription";
		if (LOGGER.isLoggable(Level.FINER))
		{
		    LOGGER.entering(CLASSNAME, methodName, new Object[]{domainServerOID, key, userName});
		}
		
		// Builds the same stored form that addToSubscribedJMSTopicsSet uses. For example, user "u"
		// with key "Director.groups.resource.42:0" gives "u:Director.groups.resource.42:0", while
		// a shared key is stored unchanged.
		boolean isSharedTopic = isSharedTopic(key);
		String sharedKey = key;
		if(!isSharedTopic)
		{
			sharedKey = userName + JMS_SUBCRIPTION_KEY_DELIMITER + key;
		}
		if(LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.logp(Level.FINER, CLASSNAME, methodName,
					"Cleaning up subscriptions for key: " + sharedKey);
		}
		
		synchronized (subscribedJMSTopics)
		{
			// If the server has no subscription set, nothing is removed and no session is closed.
			Set<String> domainJMSSubscriptions = subscribedJMSTopics.get(domainServerOID);
			if(domainJMSSubscriptions != null)
			{
				// Removes only this user's entry. The loop below then decides whether the raw key
				// is still used by anyone.
				domainJMSSubscriptions.remove(sharedKey);
				boolean keepSessionAlive = false;
				for(String domainSubscription : domainJMSSubscriptions)
				{
					// A match is either the shared form (equal to key) or another user's prefixed
					// form. For example, a remaining "v:Director.groups.resource.42:0" keeps the
					// session for "Director.groups.resource.42:0" open.
					if((domainSubscription != null) && (domainSubscription.equals(key)
							|| domainSubscription.endsWith(JMS_SUBCRIPTION_KEY_DELIMITER + key)))
					{
					
						keepSessionAlive = true;
						break;
					}
				}
				if(!keepSessionAlive)
				{
					// Nested inside the subscribedJMSTopics lock. Any other code taking both locks
					// must take them in this order to avoid deadlock.
					synchronized (jmsSessionsInUse)
					{
						Map<String, Session> domainSessions = jmsSessionsInUse.get(domainServerOID);
						if(domainSessions != null)
						{
							// Sessions are stored under the raw key, not the user-prefixed one, so
							// one session serves every user of that key.
							Session sessionToClose = domainSessions.remove(key);
							if (sessionToClose != null) {
								try {
									if (LOGGER.isLoggable(Level.FINER)) {
										LOGGER.logp(Level.FINER, CLASSNAME, methodName,
												"Closing session for JMSTopic " + key +
												" for Domain Server " + domainServerOID);
									}
									// A close failure is logged only. The session has already been
									// taken out of the map either way.
									sessionToClose.close();
									sessionToClose = null;
								}
								catch (JMSException e) {
						            LOGGER.logp(Level.WARNING, CLASSNAME, methodName,
						            		"Error closing session for JMSTopic " + key +
						            		" for Domain Server " + domainServerOID);
								}
							}
						}
					}
				}
			}
		}

		if (LOGGER.isLoggable(Level.FINER))
		{
		    LOGGER.exiting(CLASSNAME, methodName, jmsSessionsInUse);
		}

	}

    /**
     * Check if subscribed to this resource/jms topic string.
     */
	public static boolean isSubscribed(Long domainServerOID, String key, String userName)
	{
		final String methodName = "isSubscribed";
		if (LOGGER.isLoggable(Level.FINER))
		{
		    LOGGER.entering(CLASSNAME, methodName, new Object[] {domainServerOID, key, userName});
		}
		boolean isSubscribed = false;
		
		String sharedKey = key;
		// Non-shared keys are looked up in their user-prefixed form, matching how they were
		// stored.
		boolean isSharedTopic = isSharedTopic(key);
		if(!isSharedTopic)
		{
			sharedKey = userName + JMS_SUBCRIPTION_KEY_DELIMITER  + key;
			LOGGER.logp(Level.FINER, CLASSNAME, methodName, "key for non-shared jms subscription: " + sharedKey);
		}
        synchronized (subscribedJMSTopics)
        {			
			// A server with no subscription set reports false.
			if(subscribedJMSTopics.containsKey(domainServerOID))
			{
				Set<String> domainJMSSubscriptions = subscribedJMSTopics.get(domainServerOID);
				
				isSubscribed = domainJMSSubscriptions.contains(sharedKey);
				
				// For non-shared keys, another user's entry that ends with the same key also
				// counts as subscribed. So the result is true if anyone holds that group key, not
				// only this user.
				if(!isSubscribed && !isSharedTopic)
				{
					for(String subscriptionKey : domainJMSSubscriptions)
					{
						if(subscriptionKey.endsWith(key))
						{
							isSubscribed = true;
							break;
						}
					}
				}
			}
        }

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, methodName, isSubscribed);
		}
		return isSubscribed;
	}

	/**
	 * Adds a jms topic (which should follow the format: <resourceID>:<jmsFilter>) and associated jms session to sets used to keep track of them.
	 * Also adds the subscription to the subscription and sessions lists. jmsSession can be null.
	 *  
     * @param domainServerOID domain server for current  jms subscription
     * @param key String representing the JMS Subscription
     * @param userName user owning a non-shared subscription
     * @param jmsSession the JMS Session being used for this subscription
     */
	public static void addToSubscribedJMSTopicsSet(Long domainServerOID, String key, String userName, Session jmsSession)
	{
		final String methodName = "addToSubscribedJMSTopicsSet";
		if (LOGGER.isLoggable(Level.FINER))
		{
		    LOGGER.entering(CLASSNAME, methodName, new Object[] {domainServerOID, key, userName, jmsSession});
		}
		
		String sharedKey = key;
		// The same shared or non-shared rule as in isSubscribed and clearSubscription decides the
		// stored form of the key.
		boolean isSharedTopic = isSharedTopic(key);
		if(!isSharedTopic)
		{
			sharedKey = userName + JMS_SUBCRIPTION_KEY_DELIMITER  + key;
			LOGGER.logp(Level.FINER, CLASSNAME, methodName, "key for non-shared jsm subscription: " + sharedKey);
		}
        synchronized (subscribedJMSTopics)
        {
			// Creates the server's set on its first subscription. HashSet ignores a duplicate add
			// of the same stored key.
			if(!subscribedJMSTopics.containsKey(domainServerOID))
			{
				Set<String> domainJMSSubscriptions = new HashSet<String>();
				domainJMSSubscriptions.add(sharedKey);
				subscribedJMSTopics.put(domainServerOID, domainJMSSubscriptions);
			}
			else
			{
				Set<String> domainJMSSubscriptions = subscribedJMSTopics.get(domainServerOID);
				domainJMSSubscriptions.add(sharedKey);
			}
		}
        
    	// Registering without a session records only the subscription. A later call with a session
    	// attaches it.
    	if (jmsSession != null)
    	{
    		synchronized(jmsSessionsInUse )
			{

    			Map<String, Session> domainSessions ;
    			
    			if(!jmsSessionsInUse.containsKey(domainServerOID))
    			{
    				// A new per-server map is wrapped as synchronized so that single puts and
    				// removes on it are atomic.
    				domainSessions = Collections.synchronizedMap(
									    	new HashMap<String, Session>());
    			}
    			else
    			{
    				domainSessions = jmsSessionsInUse.get(domainServerOID);
    			}
				// Stored under the raw key. A session already held for that key is replaced
				// without being closed.
				domainSessions.put(key, jmsSession);
				// Needed for a newly created inner map. For an existing map it puts back the same
				// map.
				jmsSessionsInUse.put(domainServerOID, domainSessions);
			}		
    	}

        
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, methodName, new Object[]{subscribedJMSTopics, jmsSessionsInUse});
		}
	}

	/**
	 * Returns the text after the group resource marker only when the key starts with it; otherwise
	 * it returns null. For example, "Director.groups.resource.42:0" gives "42:0", which still
	 * includes the filter part. A null key throws NullPointerException.
	 */
	public static String getGroupID(String jmsSubscriptionKey) throws IndexOutOfBoundsException
	{
		final String methodName = "getGroupID";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, methodName, new Object[] {jmsSubscriptionKey});
		}
		String groupID = null;
		//check if there exists the string for group resource subscription
		int index = jmsSubscriptionKey.indexOf("Director.groups.resource.");
		if(index == 0)
		{
			//the index has to be 0 for this to be a group resource subscription key
			groupID = jmsSubscriptionKey.
							substring("Director.groups.resource.".length());
		}
		if(LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.exiting(CLASSNAME, methodName, groupID);
		}
		return groupID;
	}
	
	//ideally this needs to be something like a ConnectionPool for domain server keys
	/**
	 * This method returns the JMS connection for shared, server resource topics.
	 * @param domainServerOID
	 * @return shared JMS Connection 
	 */
	public static Connection getSharedJMSConnection(long domainServerOID)
	{
		final String methodName = "getSharedJMSConnection";
		if(LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.entering(CLASSNAME,methodName, domainServerOID);
		}
		Connection sharedConnection = null;
		// Serializes lookup and creation, so concurrent callers for the same server cannot each
		// build a connection. unSubscribeFromJMS takes the same lock. The method returns null if
		// the server is unknown or down, if credentials are missing, or if creation fails.
		connectionLock.lock();
		try
		{
			RemoteServer remoteServer = RemoteServer.getRemoteServer(domainServerOID);
			if(remoteServer == null)
			{
				LOGGER.logp(Level.WARNING, CLASSNAME, methodName,"Unable to find valid RemoteServer instance for domains server " +
						domainServerOID + ". Shared JMS connection cannot be established.");
				return sharedConnection;
			}
		
			if (remoteServer.isServerDown())
			{
				if(LOGGER.isLoggable(Level.FINE))
				{
					LOGGER.logp(Level.FINE, CLASSNAME, methodName,"Domains server " +
							domainServerOID + " is down. Shared JMS connection cannot be established.");
				}
				return sharedConnection;
			}
			
			sharedConnection = sharedConnectionMap.get(domainServerOID);
			// Check if connection is alive or necessary to initialize
			if (sharedConnection != null)
			{
				try
				{
					// Used as a liveness probe: any exception marks the cached connection dead. It
					// is then uncached and closed, and the code below builds a new one.
					sharedConnection.getClientID();
				} catch (Exception e)
				{
					LOGGER.logp(Level.WARNING, CLASSNAME, methodName,"Shared JMS connection for domain server " +
							domainServerOID + " is not alive anymore. New connection will be established.");
					// Removed before closing, so the dead connection is never handed out again
					// even if close throws.
					sharedConnectionMap.remove(domainServerOID);
					try
					{
						sharedConnection.close();
						sharedConnection = null;
					} catch (JMSException e1)
					{
						sharedConnection = null;
					}
				}
			}
			// If the connection is alive, return it
			if (sharedConnection != null)
			{
				if(LOGGER.isLoggable(Level.FINER))
				{
					LOGGER.exiting(CLASSNAME, methodName);
				}
				return sharedConnection;
			}
			
			
			if (LOGGER.isLoggable(Level.FINE))
				LOGGER.logp(Level.FINE, CLASSNAME, methodName,
					"Trying to get a shared jms connection for domain server " + domainServerOID);

		
			// Credentials come from the shared identity of the server's host. The credential is
			// cast to PasswordCredential, so another credential type would throw
			// ClassCastException.
			IIdentity userIdentity = RemoteServer.getSharedIdentity(
											remoteServer.getHostMep());
			

			// From the user identity, get the userName and password
			String userName = null;
			char[] password = null;
			if (userIdentity != null) {
				userName = userIdentity.getUserPrincipal();
				PasswordCredential credential = (PasswordCredential)
					userIdentity.getCredential();
				if (credential != null) {
					password = credential.getPassword();
				}
			}

			// If either the user name or password is null, return
			if (userName == null || password == null) {
				LOGGER.logp(Level.WARNING, CLASSNAME, methodName,
					"Unbale to setup Shared JMS connection to Domain Server " + domainServerOID + 
						" due to null credentials.");
						return sharedConnection;
			}

			String jmsURL = null;
			
			
			if (remoteServer.isJMSPortSecure()) 
			{
			        jmsURL = "failover:(" + "ssl://" +
			    			remoteServer.getHostName() + ":" + remoteServer.getJMSPort()+
			    			")?startupMaxReconnectAttempts=1&maxReconnectAttempts=0&maxReconnectDelay=30000&updateURIsSupported=false";

			    SslContext ctxt = new SslContext();

                ctxt.setSSLContext(remoteServer.getSSLContext());

                // Registers the server's SSL context as ActiveMQ's current SSL context, which the
                // ssl transport reads when the connection is created below.
                SslContext.setCurrentSslContext(ctxt);
			}

			else
			{

				jmsURL = "failover:(" +"tcp://" +
						remoteServer.getHostName() + ":" + remoteServer.getJMSPort() +
						")?startupMaxReconnectAttempts=1&maxReconnectAttempts=0&maxReconnectDelay=30000&updateURIsSupported=false";
			}

			if (LOGGER.isLoggable(Level.FINE))
				LOGGER.logp(Level.FINE, CLASSNAME, methodName,"jmsURL : " +
					jmsURL + " hostname : " + remoteServer.getHostName());

			boolean goodNewConnection = false;
			try
			{
				ActiveMQConnectionFactory connectionFactory = new ActiveMQConnectionFactory(jmsURL);
				
				
				// The char[] password is turned into a String, because the factory takes String
				// credentials.
				sharedConnection = connectionFactory.createConnection(userName, String.copyValueOf(password));
				
				if (sharedConnection != null)
				{
					try
					{
						((ActiveMQConnection)sharedConnection).addTransportListener(
									new JMSTransportListener(domainServerOID));
						// The transport listener is added before start. The connection is cached
						// only after start succeeds, so the map never holds a connection that
						// failed to start.
						sharedConnection.start();
						goodNewConnection = true;
						sharedConnectionMap.put(domainServerOID, sharedConnection);
						if (LOGGER.isLoggable(Level.FINE))
						{
							LOGGER.logp(Level.FINE, CLASSNAME, methodName,"new shared jms connection is started");
						}
					} catch (Exception ee)
					{
						// Any failure while adding the listener or starting returns null.
						// goodNewConnection is still false, so the finally block closes the
						// half-built connection.
						LOGGER.logp(Level.WARNING, CLASSNAME, methodName,
							"Unbale to setup Shared JMS connection to Domain Server " + domainServerOID + 
							" due to null credentials.");
						// the finally block closes the unusable connection
						return null;
					}
				} else
				{
					LOGGER.logp(Level.SEVERE, CLASSNAME, methodName,
					"Failed to create shared JMS connection to domain server");
				}
				
			} catch (javax.jms.JMSException jmse)
			{
				// A JMSException from createConnection leaves sharedConnection null, so the method
				// returns null.
				if (LOGGER.isLoggable(Level.INFO))
					LOGGER.logp(Level.INFO, CLASSNAME, methodName,
	    				"JMSException encountered while creating a shared connection." +
	    					jmse.getMessage());
			} finally
			{
				// Closes any connection created on a failed path. A successful connection is kept
				// and returned.
				if (!goodNewConnection && sharedConnection != null)
				{
					try
					{
						sharedConnection.close();
						sharedConnection = null;
					} catch (JMSException e)
					{
						//ignore
					}
				}
			}
		}
		finally
		{
			// Runs on every path, including the early returns above, so the lock is never left
			// held.
			connectionLock.unlock();
		}
		
		if(LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.entering(CLASSNAME, methodName);
		}
		return sharedConnection;
		
	}
	
	/**
	 * Closes the shared JMS connection of the domain server and clears all of its subscriptions.
	 * @param domainServerOID
	 * @return always true
	 */
	public static boolean unSubscribeFromJMS(long domainServerOID)
	{
		// Holds the same lock as getSharedJMSConnection, so the connection cannot be rebuilt while
		// it is being torn down.
		connectionLock.lock();
		try
		{
			Connection sharedConnection = sharedConnectionMap.get(domainServerOID);
			if(sharedConnection != null)
			{
				try {
	
					sharedConnection.close();
					if (LOGGER.isLoggable(Level.FINEST)) {
						LOGGER.logp(Level.FINEST, CLASSNAME,
							"unSubscribeFromJMS", "JMS shared connection closed");
					}
				
				} catch (JMSException e1) {
					if (LOGGER.isLoggable(Level.FINEST)) {
						LOGGER.logp(Level.INFO, CLASSNAME,
							"unSubscribeFromJMS", "Error unregistering from JMS");
					}
				}
				sharedConnection = null;
				// The entry is removed even when close failed, so the next getSharedJMSConnection
				// call builds a fresh connection.
				sharedConnectionMap.remove(domainServerOID);
			}
			
			//we are clearing all subscriptions for this domain server
			clearAllSubscriptions(domainServerOID);
		}
		finally
		{
			connectionLock.unlock();
		}
		// Returns true on every path, since close errors are only logged.
		return true;
	}
}
