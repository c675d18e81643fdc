/*
 * Publishes discovery progress as JMS text messages on the discovery status topic. The inherited
 * active flag gates every send: it is set only when the base start succeeds and is cleared on
 * stop. Each message body is a small JSON object holding the discovery's details URI. The
 * discovery ID, status text, percent complete and last-update time travel as message properties,
 * so subscribers can select on them. A send made before a successful start, or after a stop, is
 * dropped without error.
 */
package com.ibm.usmi.kernel.remoteinterfaces.jms;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.remoteinterfaces.rest.discover.basic.DiscoverJSONMarshaller;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jms.JMSException;
import javax.jms.Message;

/**
 * This class is responsible for sending discovery status jms message that conforms to rest response.
 */
@Copyright(IJMSListenerProducer.COPYRIGHT)
public class JMSDiscoveryStatusListenerProducer extends JMSListenerProducer {
	
	private static final Logger LOGGER = Logger.getLogger("com.ibm.usmi.kernel.remoteinterfaces.jms.JMSDiscoveryStatusListenerProducer");
	private static final String CLASSNAME = "com.ibm.usmi.kernel.remoteinterfaces.jms.JMSDiscoveryStatusListenerProducer";
	
	public static final String JMS_DISCOVERY_STATUS_TOPIC = "Director.discovery.status";
	
	public static final String JMS_DISCOVERY_STATUS_MSG_VER = "1.0.0";
    
	public final static String DISCOVERY_STATUS_PERM_1 = "scheduler/getjobstatus";
	public final static String DISCOVERY_STATUS_PERM_2 = "com.ibm.usmi.console.discovery.SystemsDiscoveryTask";
	
	@Override
	public boolean startMsgProduction() {
		final String methodName = "startMsgProduction";
		LOGGER.entering(CLASSNAME, methodName);
		
		// The active flag is raised only if the inherited start reports success, so a failed start
		// leaves sends being dropped; the result returned is whatever isActive reports.
		if(super.startMsgProduction()) {
			setIsActive(true);
		}
		
		LOGGER.exiting(CLASSNAME, methodName, isActive());
		return isActive();
	}
	
	@Override
	public boolean stopMsgProduction() {
		final String methodName = "stopMsgProduction";
		LOGGER.entering(CLASSNAME, methodName);
		
		// The base stop's outcome is not checked: the producer is marked inactive regardless, so
		// this returns true even if the base stop failed.
		super.stopMsgProduction();
		
		setIsActive(false);
		
		LOGGER.exiting(CLASSNAME, methodName, !isActive());
		return !isActive();
	}
	
	/**
	 * Publish discovery status JMS message
	 */
	public void sendDiscoveryStatusJMSMessage(String discoveryIdentifier, int progressPercent, int completionStatus, long lastUpdated) {
		
		final String methodName = "sendDiscoveryStatusJMSMessage";
		if(LOGGER.isLoggable(Level.FINEST)) LOGGER.entering(CLASSNAME, methodName, new Object[] {discoveryIdentifier, progressPercent, completionStatus, lastUpdated});
		
		// This guard makes calls outside the started window quiet no-ops; the topic is not touched
		// and the caller is not told.
		if(!isActive()) {
			if(LOGGER.isLoggable(Level.FINEST)) LOGGER.exiting(CLASSNAME, methodName, "Will skip publishing meesage as this Topic producer is not active.");
            return;
        }
		
		// The body is built before the try block; if encoding fails it is the empty object "{}"
		// and the properties are still sent.
		String jsontosend = convertToJSON(discoveryIdentifier);
        
        try {
			Message discstatusmessage = getSession().createTextMessage(jsontosend);
			setProperties(discstatusmessage, discoveryIdentifier, progressPercent, completionStatus, lastUpdated);
			        	
        	if(LOGGER.isLoggable(Level.FINEST)) LOGGER.logp(Level.FINEST, CLASSNAME, methodName, "message being sent is: " + discstatusmessage);
        	
            // A JMSException from creating, filling or publishing the message is only logged
            // below; the caller never sees it.
            JMSManager.publishMessage(getPublisher(), getName(), discstatusmessage, 5, Message.DEFAULT_TIME_TO_LIVE);
        } catch (JMSException e) {
        	LOGGER.logp(Level.SEVERE, CLASSNAME, methodName, "Failed to publish jms message on Topic: " + getName(), e);
        }
        if(LOGGER.isLoggable(Level.FINEST)) LOGGER.exiting(CLASSNAME, methodName);
    }
	
	/**
	 * Convert the discovery id to a JSON string holding its details URI, or "{}" if it cannot be encoded.
	 * 
	 * @param discoveryID the discovery identifier
	 * @return json string 
	 */
	private String convertToJSON(String discoveryID) {
	    final String methodName="convertToJSON";
	    String encDiscoveryID = null;
	    try {
	         // URL-encoding keeps characters such as spaces and slashes from breaking the URI,
	         // e.g. "a b/c" becomes "a+b%2Fc"; UTF-8 must be supported by every Java platform.
	         encDiscoveryID = URLEncoder.encode(discoveryID, "UTF-8");
	    } catch (UnsupportedEncodingException ex) {
	        if(LOGGER.isLoggable(Level.WARNING)) LOGGER.logp(Level.WARNING, CLASSNAME, methodName, ex.getLocalizedMessage(), ex);
	    }
		// With an encoded ID of "x1" the result is {"uri":"<details URI for x1>"}; a null encoding
		// yields "{}".
		String discoveryInfoURI = (encDiscoveryID == null) ? "{}" : "{\"uri\":\"" + DiscoverJSONMarshaller.getDiscoverDetailsURI(encDiscoveryID)+ "\"}";
	    
	    return discoveryInfoURI;
	}
	
	/**
	 * Set properties that go into the message header for Discovery topics
	 * 
	 * @throws JMSException 
	 */
	private void setProperties(Message discoverystatusmess, String discoveryIdentifier, int progressPercent, int completionStatus, long lastUpdated) throws JMSException {
		discoverystatusmess.setStringProperty("Version",JMS_DISCOVERY_STATUS_MSG_VER);
		discoverystatusmess.setStringProperty("DiscoveryID",discoveryIdentifier);
		// The integer completion status is carried as the marshaller's text form, the same wording
		// the REST response uses.
		discoverystatusmess.setStringProperty("DiscoveryStatus",DiscoverJSONMarshaller.getDiscoverCompletionStatusString(completionStatus));
		discoverystatusmess.setIntProperty("PercentComplete",progressPercent);
		discoverystatusmess.setLongProperty("LastUpdated",lastUpdated);
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.kernel.remoteinterfaces.jms.IJMSListenerProducer#getPermissions()
	 */
	@Override
	public String[] getPermissions() {
		// Returns a new array on each call, so callers cannot change the stored permission
		// constants.
		return new String[] { DISCOVERY_STATUS_PERM_2, DISCOVERY_STATUS_PERM_1 };
	}


}
