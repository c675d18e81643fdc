/*
 * Publishes discovery status as JMS text messages carrying JSON. Once the inherited start
 * succeeds, the instance registers itself as a global listener with the extended discovery
 * service. Each progress update or completion callback then becomes one message on the producer's
 * topic. The body holds the overall collection status plus one entry per resource list status, and
 * a few fields are also copied into message properties so subscribers can filter without parsing
 * the body. Stopping deregisters the listener before the inherited stop runs and then clears the
 * active flag.
 */
package com.ibm.usmi.kernel.remoteinterfaces.jms;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionStatus;
import com.ibm.sysmgmt.resource.collection.ResourceListStatus;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.remoteinterfaces.marshalling.JSONMarshaller;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTUtilities;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryService;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryStatusListener;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jms.JMSException;
import javax.jms.Message;

/**
 * This class listens to discoveries and sends out notifications as they complete or get updates.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class JMSExtendedDiscoveryStatusListenerProducer extends JMSListenerProducer implements IExtendedDiscoveryStatusListener {

	private static final Logger LOGGER = Logger.getLogger(JMSExtendedDiscoveryStatusListenerProducer.class.getName());
	/** Class name which will be used for tracing and logging **/
	private static final String CLASSNAME = JMSExtendedDiscoveryStatusListenerProducer.class.getName();

	public static final String DISCOVERY_STATUS_URI_ROOT = "discoverystatus";
	public static final String JMS_DISCOVERY_STATUS_TOPIC = "Director.discovery.extendedstatus";
	/**
	 * Written into the "Version" string property of every message by setProperties.
	 */
	public static final String JMS_DISCOVERY_STATUS_MSG_VER = "1.0.0";
	
	/* constants for the property names/JSON attributes in the message for the statuses */
	public static final String JMS_DISCOVERY_IDENTIFIER = "DiscoveryIdentifier";
	/**
	 * These names serve as JSON attribute keys, and some of them also serve as message property
	 * names.
	 */
	public static final String JMS_DISCOVERY_CONTEXTFAILEDDETAILS = "ContextFailedDetails";
	/**
	 * Used as the JSON key for the overall date and for each resource entry's date, and as a long
	 * property holding milliseconds.
	 */
	public static final String JMS_DISCOVERY_LASTCOLLECTED = "LastCollected";
	public static final String JMS_DISCOVERY_PROGRESSPERCENT = "ProgressPercent";
	public static final String JMS_DISCOVERY_OVERALLSTATUS = "OverAllStatus";
	public static final String JMS_DISCOVERY_STATUSSTRING = "StatusString";
	/**
	 * Set only as a message property, never in the JSON body.
	 */
	public static final String JMS_DISCOVERY_COMPLETE = "Complete";
	//ResourceListStatus property constants
	public static final String JMS_DISCOVERY_RESOURCETYPE = "ResourceType";
	public static final String JMS_DISCOVERY_STATUS = "Status";
	public static final String JMS_DISCOVERY_PERCENTCOMPLETE = "PercentComplete";
	/**
	 * Key under which the list of per-resource maps is stored in the JSON body; consumers must
	 * match this exact string.
	 */
	public static final String JMS_DISCOVERY_RESOURCELISTSTATUS = "ResouceListStatus";
	//end ResourceListStatus property constants
	//these string values are used to represent a boolean in the properties of the message
	public static final String JMS_DISCOVERY_TRUE = "True";
	public static final String JMS_DISCOVERY_FALSE = "False";
        
        /**
         * The seven permission names are returned together, in order, by getPermissions.
         */
        public static final String DISCOVERY_STATUS_PERM_1 = "com.ibm.usmi.console.advanceddiscovery.AdvancedDiscoveryTask";
        public static final String DISCOVERY_STATUS_PERM_2 = "com.ibm.usmi.console.welcome.discoverymanager.summary";
        public static final String DISCOVERY_STATUS_PERM_3 = "com.ibm.usmi.console.inventory.InventoryTask";
        public static final String DISCOVERY_STATUS_PERM_4 = "snmp/startdiscovery";
        public static final String DISCOVERY_STATUS_PERM_5 = "com.ibm.usmi.console.discovery.SystemsDiscoveryTask";
        public static final String DISCOVERY_STATUS_PERM_6 = "system/discover";
        public static final String DISCOVERY_STATUS_PERM_7 = "systemz/discoverVs";
	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.kernel.remoteinterfaces.jms.JMSListenerProducer#startMsgProduction()
	 */
	@Override
	public boolean startMsgProduction() {
		String methodName = "startMsgProduction";
		LOGGER.entering(CLASSNAME, "startMsgProduction");
		
		// Registration and the active flag depend on the inherited start returning true; on false
		// nothing is registered and the current isActive() value is returned.
		if(super.startMsgProduction()) {
			
			IExtendedDiscoveryService ieds = RESTUtilities.getService(IExtendedDiscoveryService.class);
			
			// From here on, discoveryComplete and discoveryProgressUpdate may be called on this
			// instance.
			ieds.registerGlobalListener(this);
			
			setIsActive(true);
		}
		
	LOGGER.exiting(CLASSNAME, "startMsgProduction", isActive());

	return isActive();
	}
	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.kernel.remoteinterfaces.jms.JMSListenerProducer#stopMsgProduction()
	 */
	@Override
	public boolean stopMsgProduction() {
		String methodName = "stopMsgProduction";
		LOGGER.entering(CLASSNAME, "stopMsgProduction");
		
		IExtendedDiscoveryService ieds = RESTUtilities.getService(IExtendedDiscoveryService.class);
			
		// Deregistering first stops new callbacks before the inherited stop runs.
		ieds.deregisterGlobalListener(this);
		
		// The inherited result is not checked; the return value comes from the active flag cleared
		// next.
		super.stopMsgProduction();	
		
		setIsActive(false);
		
	LOGGER.exiting(CLASSNAME, "stopMsgProduction", (!isActive()));

	return !isActive();	
	}

	/*Discovery Status Listener API implementation */
	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.discovery.IExtendedDiscoveryStatusListener#discoveryComplete(java.lang.String, com.ibm.sysmgmt.resource.collection.ResourceCollectionStatus)
	 */
	@Override
	public void discoveryComplete(String discoveryIdentifier, ResourceCollectionStatus status) {

		// Passing true makes the "Complete" property read "True".
		sendDiscoveryStatusJMSMessage(discoveryIdentifier,status,true);
		
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.discovery.IExtendedDiscoveryStatusListener#discoveryProgressUpdate(java.lang.String, com.ibm.sysmgmt.resource.collection.ResourceCollectionStatus)
	 */
	@Override
	public void discoveryProgressUpdate(String discoveryIdentifier,
			ResourceCollectionStatus status) {
		
		// Same payload as completion, but the "Complete" property reads "False".
		sendDiscoveryStatusJMSMessage(discoveryIdentifier,status,false);
		
	}

	/**
	 * Builds the JSON body, wraps it in a text message, adds the properties and publishes it. A
	 * JMSException is logged at SEVERE and not rethrown, so the discovery service never sees a
	 * publish failure. convertToJSON runs outside the try, so for example a null status throws
	 * NullPointerException to the caller.
	 */
	public  void sendDiscoveryStatusJMSMessage(String discoveryIdentifier,ResourceCollectionStatus status,
			boolean complete){
		String methodName = "sendDiscoveryStatusJMSMessage";
		
		// Entry is traced only when FINEST is enabled, which avoids building the argument array on
		// every update.
		if(LOGGER.isLoggable(Level.FINEST)) LOGGER.entering(CLASSNAME, "sendDiscoveryStatusJMSMessage",new Object[]{discoveryIdentifier,status,Boolean.valueOf(complete)});
		
		String jsontosend = convertToJSON(discoveryIdentifier,status);
		
		try {
			/*Format is a TextMessage with a JSON string as payload - no need for byte array -as would be the case if this was a binary message */
			Message discstatusmessage = getSession().createTextMessage(jsontosend);
			
			setProperties(discstatusmessage,discoveryIdentifier,status,complete);
			if(LOGGER.isLoggable(Level.FINEST)) LOGGER.logp(Level.FINEST,CLASSNAME, "sendDiscoveryStatusJMSMessage", "message being sent is: "+discstatusmessage);
						
			// JMS priorities run 0 to 9 with 4 as the default, so 5 is slightly raised;
			// DEFAULT_TIME_TO_LIVE is 0, meaning the message never expires.
			JMSManager.publishMessage(getPublisher(), getName(), discstatusmessage,5,Message.DEFAULT_TIME_TO_LIVE);
			
		} catch (JMSException e) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, "sendDiscoveryStatusJMSMessage", "Failed to publish jms message on Topic: "+getName(),e);
		}
		
		if(LOGGER.isLoggable(Level.FINEST)) LOGGER.exiting(CLASSNAME, "sendDiscoveryStatusJMSMessage");
	}
	
	private String convertToJSON(String discoveryIdentifier,ResourceCollectionStatus status){
		// LinkedHashMap keeps insertion order, so JSON fields appear in the order they are put; 8
		// is only the initial capacity.
		Map<String, Object> discoverystatusmap =  new LinkedHashMap<String, Object>(8);
		discoverystatusmap.put(JMS_DISCOVERY_IDENTIFIER, discoveryIdentifier);
		discoverystatusmap.put(JMS_DISCOVERY_CONTEXTFAILEDDETAILS, status.getContextFailedDetails());
		discoverystatusmap.put(JMS_DISCOVERY_LASTCOLLECTED, status.getLastCollectedDate());
		discoverystatusmap.put(JMS_DISCOVERY_PROGRESSPERCENT, status.getOverallPercentComplete());
		discoverystatusmap.put(JMS_DISCOVERY_OVERALLSTATUS, status.getOverallStatus());
		discoverystatusmap.put(JMS_DISCOVERY_STATUSSTRING, status.getOverallStatusString());
		
		// An empty array yields an empty JSON list; a null array makes the loop below throw
		// NullPointerException.
		ResourceListStatus[] stati = status.getResourceListStatuses();
		List<Map<String, Object>> resourcelist = new ArrayList<Map<String, Object>>(2);
		
		// Each resource list status becomes one map of five keys; for example, two statuses
		// produce a list of two objects.
		for(ResourceListStatus stat:stati){
			Map<String, Object> resourceliststatus =  new LinkedHashMap<String, Object>(6);			
			resourceliststatus.put(JMS_DISCOVERY_LASTCOLLECTED, stat.getLastCollectedDate());
			resourceliststatus.put(JMS_DISCOVERY_RESOURCETYPE, stat.getResourceType());
			resourceliststatus.put(JMS_DISCOVERY_STATUS, stat.getStatus());
			resourceliststatus.put(JMS_DISCOVERY_STATUSSTRING, stat.getStatusString());
			resourceliststatus.put(JMS_DISCOVERY_PERCENTCOMPLETE, stat.getPercentComplete());
			resourcelist.add(resourceliststatus);
		}
		
		discoverystatusmap.put(JMS_DISCOVERY_RESOURCELISTSTATUS, resourcelist);
		return JSONMarshaller.mapToJSONString(discoverystatusmap);
	}
	
	/**
	 * getLastCollectedDate must be non-null, or getTime throws NullPointerException, which is not
	 * a JMSException and so escapes the catch in sendDiscoveryStatusJMSMessage.
	 */
	private void setProperties(Message discoverystatusmess,String discoveryIdentifier,ResourceCollectionStatus status,boolean complete) throws JMSException{
		discoverystatusmess.setStringProperty("Version", JMS_DISCOVERY_STATUS_MSG_VER);
		discoverystatusmess.setStringProperty(JMS_DISCOVERY_IDENTIFIER, discoveryIdentifier);
		// For example, a completion callback sets Complete=True and a progress update sets
		// Complete=False.
		discoverystatusmess.setStringProperty(JMS_DISCOVERY_COMPLETE, complete?JMS_DISCOVERY_TRUE:JMS_DISCOVERY_FALSE);
		// Stored as milliseconds since the epoch so selectors can compare times numerically.
		discoverystatusmess.setLongProperty(JMS_DISCOVERY_LASTCOLLECTED, status.getLastCollectedDate().getTime());
		discoverystatusmess.setStringProperty(JMS_DISCOVERY_STATUSSTRING, status.getOverallStatusString());
	}
	/* (non-Javadoc)
	 * @see com.ibm.usmi.kernel.remoteinterfaces.jms.JMSListenerProducer#getPermissions()
	 */
	@Override
	public String[] getPermissions() {
		
		// A new array is built on each call, so a caller changing it does not affect later calls.
		return new String[]{ DISCOVERY_STATUS_PERM_1, DISCOVERY_STATUS_PERM_2, DISCOVERY_STATUS_PERM_3, DISCOVERY_STATUS_PERM_4, DISCOVERY_STATUS_PERM_5, DISCOVERY_STATUS_PERM_6, DISCOVERY_STATUS_PERM_7 };
	}

}
