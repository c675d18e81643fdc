/*
 * Subscribes a message listener to a JMS topic, with an optional message selector, on the remote
 * server found by a host endpoint oid. run() first asks JMSSubscriptionManager whether the key
 * built from topic and filter is already subscribed for the host and user. If it is, run() only
 * records the request again. Otherwise it hands the real work to a pooled worker and blocks for up
 * to 60 seconds. The worker, subscribeToJMSTopic, creates a session and consumer and registers the
 * session with the manager on success; on failure it closes the session and unregisters group
 * listeners for the topic.
 */
package com.ibm.usmi.kernel.distmgmt.rds.jms;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ManagedThreadPoolExecutor;
import com.ibm.usmi.kernel.distmgmt.rds.JMSGroupListener;
import com.ibm.usmi.kernel.distmgmt.rds.RemoteServer;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jms.Connection;
import javax.jms.JMSException;
import javax.jms.MessageConsumer;
import javax.jms.MessageListener;
import javax.jms.Session;

@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class JMSSubscription implements Runnable{
	/**
	 * Held across run's check-then-subscribe sequence. Being an instance field, it only serializes
	 * runs of this object, not other subscriptions that share the same key.
	 */
	private final Lock subscriptionLock = new ReentrantLock();
	private static final String CLASSNAME=	"com.ibm.usmi.kernel.distmgmt.rds.jms.JMSSubscription";
	private static final Logger logger = 
		Logger.getLogger(CLASSNAME);
	private String topicFilter = null;
	private MessageListener msgListener = null;
	private String topic = null;
	private ManagedThreadPoolExecutor remSerThreadPool = null;
	private final static int DEFAULT_POOL_SIZE = 3;
    private Long jmsSessionTimeOut = null;
	private Long hostMepOid = null;
	/**
	 * Decided once from the topic; for shared topics the user name is passed to the manager as
	 * null, so the registration is not tied to a user.
	 */
	boolean isSharedTopic = false;
	private String jmsSubscriptionKey = null;
	private String userName = null;
	
	/**
	 * Creates a three-thread pool only when none was set, so a pool injected through the setter
	 * before run takes precedence.
	 */
	public ManagedThreadPoolExecutor getRemSerThreadPool() {
		if(remSerThreadPool == null){
			setRemSerThreadPool(new ManagedThreadPoolExecutor(DEFAULT_POOL_SIZE));
		}
		return remSerThreadPool;
	}
	public void setRemSerThreadPool(ManagedThreadPoolExecutor remSerThreadPool) {
		this.remSerThreadPool = remSerThreadPool;
	}
	

	public JMSSubscription(String filter, MessageListener listener, String jmsTopic, Long timeOut,
			long hostOid, String userName){
		topicFilter = filter;
		msgListener = listener;
		topic = jmsTopic;
		jmsSessionTimeOut = timeOut;
		hostMepOid = hostOid;
		this.userName = userName;
		// Both values come only from the topic and filter, and no setters exist, so they stay
		// fixed for the life of the object.
		isSharedTopic = JMSSubscriptionManager.isSharedTopic(jmsTopic);
		jmsSubscriptionKey = JMSSubscriptionManager.getJMSSubscriptionKey(jmsTopic, filter);
	}



	public void run() {
		String method = "JMSSubscription.run";
		if(logger.isLoggable(Level.FINE)){
			logger.logp(Level.FINE, CLASSNAME, method, "Running subscription : " + topic);	
		}

		subscriptionLock.lock(); //We just lock till subscription is complete

		//check if we're already subscribed. 
		if(JMSSubscriptionManager.isSubscribed(hostMepOid, jmsSubscriptionKey, this.userName)){
			if(logger.isLoggable(Level.FINER)){
				logger.logp(Level.FINER, CLASSNAME, method,
						"JMS subscriptions already exists for key: "+
						jmsSubscriptionKey);
			}

			// No new session is created on this path, so null is passed in its place; the user
			// name is passed only for non-shared topics.
			JMSSubscriptionManager.addToSubscribedJMSTopicsSet(hostMepOid,
					jmsSubscriptionKey, !isSharedTopic ? this.userName : null, null);
			// This early return lies outside the try/finally below, so the lock has to be released
			// by hand here.
			subscriptionLock.unlock();
			return;
		}
		JMSTopicSubscribe jmsTopicSub = new JMSTopicSubscribe();
		Future<Boolean> subscribeHandle ;
		// The subscription runs on a pool thread named after the topic, while this thread keeps
		// the lock and waits on the returned future.
		subscribeHandle = getRemSerThreadPool().submit(jmsTopicSub, topic+"- jmsthread", 5, true);

		/*We have to wait till the request finishes. Alternatevilely 
		 * we could send a future object to the caller like the submit function.*/

	Boolean subscribed = false;
	try {
		// Waits at most 60 seconds. On a timeout the catch below only logs, so the pool task keeps
		// running and may still register the subscription later.
		subscribed = subscribeHandle.get(60, TimeUnit.SECONDS);

		if(subscribed){
			if(logger.isLoggable(Level.FINE)){
				logger.logp(Level.FINE, CLASSNAME, method, "Subscription Successful : " + topic);
			}
		}
		else if(logger.isLoggable(Level.WARNING)){
			logger.logp(Level.WARNING, CLASSNAME, method, "Subscription UNSUCCESSFUL : " + topic);	
		}
		subscribeHandle.cancel(true);
		//TODO - how do we unsubscribe to interest, which doesnt result in actual jms msgs
	} catch (InterruptedException e) {
		if(logger.isLoggable(Level.WARNING)){
			logger.logp(Level.WARNING, CLASSNAME, method, "Thread - " + topic + "- jmsthread" +
					" - has been interrupted");	
		}
	}catch (ExecutionException e) {
		// Raised when subscribeToJMSTopic throws something it does not catch itself, for example a
		// runtime exception; no subscription is recorded by run in that case.
		if(logger.isLoggable(Level.WARNING)){
			logger.logp(Level.WARNING, CLASSNAME, method, "Thread - " + topic + "- jmsthread" +
					" - COULD NOT BE EXECUTED");	
		}
	}
	catch (TimeoutException e) {
		if(logger.isLoggable(Level.WARNING)){
			logger.logp(Level.WARNING, CLASSNAME, method, "Thread - " + topic + "- jmsthread" +
					" - has timed out");	
		}
	}
	finally{
		// Releases the lock on every path through the try, including each caught exception.
		subscriptionLock.unlock();
	}
	//If we get any exception above, the subscription cannot be registered.

	return;
}

@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
private class  JMSTopicSubscribe implements Callable<Boolean>{

	/**
	 * Adapts the outer method to Callable so the pool can return a Future of its boolean result.
	 */
	public Boolean call() throws Exception {
		return subscribeToJMSTopic();
	}

}

/**
 * This will subscribe to the jms topic configured for this subscription.
 * It uses the provided listener and filter to accomplish this. 
 * @return true if a consumer was created for the topic
 */
public boolean subscribeToJMSTopic(){

	String methodName = "subscribeToJMSTopic";  
	if(logger.isLoggable(Level.FINER)){
		logger.entering(CLASSNAME, methodName,
				new Object [] {hostMepOid, jmsSubscriptionKey, isSharedTopic});
	}
	Session jmsSession = null; 
	boolean subscribed = false;

	// With no server for this oid the method returns false before the try, so the failure cleanup
	// in the finally block below does not run on this path.
	RemoteServer server = RemoteServer.getRemoteServer(hostMepOid);
	if(server == null){
		if(logger.isLoggable(Level.FINER)){
			logger.exiting(CLASSNAME, methodName, "RemoteServer is null, can't continue with JMS subscription");
		}
		return subscribed;
	}
	try{
		Connection jmsConnection = server.getConnection();
		if(jmsConnection != null){
			if(logger.isLoggable(Level.FINEST)){
				logger.logp(Level.FINEST,CLASSNAME, methodName,
						"Successfully retrieved jms connection");
			}	
			try{
				// Non-transacted with automatic acknowledgement. A failure here is only logged and
				// leaves the session null, so control reaches the "Session is null" branch rather
				// than the outer catch.
				jmsSession = jmsConnection.createSession(false, Session.AUTO_ACKNOWLEDGE);
			}catch(JMSException e){
				if(logger.isLoggable(Level.WARNING)){
					logger.logp(Level.WARNING,CLASSNAME, methodName, 
							"JMSException WHILE ATTEMPTING TO CREATE A SESSION");
				}
			}
		}
		else{
			if(logger.isLoggable(Level.INFO)){
				logger.logp(Level.WARNING,CLASSNAME, methodName,
						"Connection is null.So could not create a new session");
			}
		}

		if(jmsSession != null){
			if(logger.isLoggable(Level.FINEST)){
				logger.logp(Level.FINEST,CLASSNAME, methodName,
						"JMS session has been created.Proceeding with Consumer creation");
			}        	   
			// topicFilter is used as the JMS message selector, and a null selector receives every
			// message. A malformed selector throws a JMSException, which the outer catch logs
			// while subscribed stays false.
			MessageConsumer consumer = jmsSession.createConsumer(jmsSession.createTopic(topic),topicFilter);

			consumer.setMessageListener(msgListener); 

			if(logger.isLoggable(Level.FINEST)){
				logger.logp(Level.FINEST,CLASSNAME, methodName,
						"Created a consumer for topic - "+topic);
			}
			// Set only after the listener is attached, so any exception before this point leaves
			// it false and sends the finally block into cleanup.
			subscribed = true;
		}
		else{
			if(logger.isLoggable(Level.INFO)){
				logger.logp(Level.INFO,CLASSNAME, methodName,
						"Session is null.So could not subscribe to JMS");
			}
		}
	}catch(JMSException e){
		if(logger.isLoggable(Level.WARNING)){
			logger.logp(Level.WARNING,CLASSNAME, methodName,
					"JMSException while creating jms connection",e);
		}
	}
	finally {
		// On success the open session is handed to the manager together with the key. On failure
		// the session is closed here so it does not stay open without a consumer.
		if(subscribed){
			/* We want to add the jms session information to the list..*/
			JMSSubscriptionManager.addToSubscribedJMSTopicsSet(hostMepOid, jmsSubscriptionKey,
					!isSharedTopic ? this.userName : null,jmsSession);
		}else{
			if(jmsSession != null){
				try{
					jmsSession.close();
				}catch(JMSException e){
					if(logger.isLoggable(Level.WARNING)){
						logger.logp(Level.WARNING,CLASSNAME, methodName,
								"JMSException while closing jms session",e);
					}
				}
			}
			// Remove our group listener ! Its not subscribed so we dont want to be left having it.
			if(msgListener instanceof JMSGroupListener){
				for (RemoteServer remoteServer: RemoteServer.getAllRemoteServers(
						(IManageableEndpoint)USMSManageableElementService.getInstance().
						getByID(hostMepOid))) {
					remoteServer.unRegisterAllGroupLister(JMSSubscriptionManager.getGroupID(topic));	
				}
			}
		}
	}

	if(logger.isLoggable(Level.FINER)){
		logger.exiting(CLASSNAME, methodName, Boolean.valueOf(subscribed));
	}
	return subscribed;
}

}
