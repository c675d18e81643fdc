package com.ibm.usmi.kernel.remoteinterfaces.jms;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.group.USMSGroupService;
import com.ibm.usmi.kernel.remoteinterfaces.marshalling.JSONMarshaller;
import com.ibm.usmi.kernel.remoteinterfaces.marshalling.StatusMarshaller;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTUtilities;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupService;
import com.ibm.usmi.services.status.GroupStatusEvent;
import com.ibm.usmi.services.status.IGroupStatusListener;
import com.ibm.usmi.services.status.IStatusService;

import java.io.UnsupportedEncodingException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jms.JMSException;
import javax.jms.Message;

/**
 * This class represents a JMS specific implementation of a Group Status producer to listen to changes to a specific group's status.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class JMSGroupStatusListenerProducer extends JMSListenerProducer implements
		IGroupStatusListener {
	

	private static final Logger LOGGER = Logger.getLogger(JMSGroupStatusListenerProducer.class.getName());
	/** Class name which will be used for tracing and logging **/
	private static final String CLASSNAME = JMSGroupStatusListenerProducer.class.getName();
	
	
	
	
	
	/**
	 * Each group has its own topic: this prefix, a dot, then the group ID. For example,
	 * "Director.groups.status.1234" carries status for group "1234".
	 */
	public static final String JMS_GROUP_STATUS_TOPIC = "Director.groups.status";
	
	public static final String JMS_GROUP_STATUS_MSG_VERSION = "1.0.0";
	
	public static final String JMS_GROUP_STATUS_IDENTIFIER = "GroupId";
	
        public static final String GROUPSTATUS_PERM_1 = "com.ibm.usmi.console.resnav";

	
	/*(non-Javadoc)
	 * @see com.ibm.usmi.kernel.remoteinterfaces.jms.JMSListenerProducer#initialize(java.lang.String)
	 */
	@Override
	public boolean initialize(String requestname){
		
		String methodName = "initialize";
		
		if(LOGGER.isLoggable(Level.FINER)) LOGGER.entering(CLASSNAME,methodName,requestname);
		
		boolean initrc= false;
		
		IGroupService groupservice = RESTUtilities.getService(IGroupService.class);
		
		// Base initialization runs only if the group named in the request name exists. A name
		// without the group prefix or with an unknown ID fails initialization.
		IGroup tmpgrp = groupservice.getByGroupID(getGroup(requestname));
		
		if(tmpgrp != null){
			initrc =  super.initialize(requestname);
		}else{
			LOGGER.logp(Level.SEVERE,CLASSNAME ,methodName, "Failed to initialize JMSGroupStatusListenerProducer for Group " + requestname);			
			initrc =  false;
		}
			
		LOGGER.exiting(CLASSNAME,methodName,initrc);
				
		return initrc;
	}
	
	
	/* (non-Javadoc)
	 * @see com.ibm.usmi.kernel.remoteinterfaces.jms.JMSListenerProducer#startMsgProduction()
	 */
	@Override
	public boolean startMsgProduction() {
		
		String methodName = "startMsgProduction";
		
		if(LOGGER.isLoggable(Level.FINER)) LOGGER.entering(CLASSNAME, methodName, getName());
		
		if(super.startMsgProduction()){
			
			USMSGroupService groupservice = USMSGroupService.getInstance();
			
			IGroup tmpgrp = groupservice.getByGroupID(getGroup(getName()));
			
			if(tmpgrp != null){
			
				IStatusService statusservice = RESTUtilities.getService(IStatusService.class);
				
				// The listener is registered for this one group only, so statusChanged receives
				// events for it alone.
				statusservice.addListenerForGroup(this, tmpgrp);
				
				setIsActive(true);
				
			}else{
				
				// Production is reported inactive even though the base start succeeded, because no
				// status events would ever arrive.
				LOGGER.logp(Level.WARNING, CLASSNAME, methodName, "Failed to register group statuc listener for Group ",getName());
				
				setIsActive(false);
			}
				
		}
		LOGGER.exiting(CLASSNAME, methodName, isActive());
		return isActive();
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.kernel.remoteinterfaces.jms.JMSListenerProducer#stopMsgProduction()
	 */
	@Override
	public boolean stopMsgProduction() {
		String methodName = "stopMsgProduction";
		LOGGER.entering(CLASSNAME, methodName);
		
		USMSGroupService groupservice = USMSGroupService.getInstance();
		
		// The group is looked up again at stop time. If it no longer exists, the listener is not
		// removed, but the base stop and the inactive flag still apply.
		IGroup tmpgrp = groupservice.getByGroupID(getGroup(getName()));
		
		if(tmpgrp != null){
						
			IStatusService statusservice = RESTUtilities.getService(IStatusService.class);
			statusservice.removeListenerForGroup(this, tmpgrp);
			
		}else
			LOGGER.logp(Level.WARNING, CLASSNAME, methodName, "Failed to de-register statuc group listener for Group ",getName());
			
		
		super.stopMsgProduction();
				
			setIsActive(false);
		
		LOGGER.exiting(CLASSNAME, methodName, !isActive());
		return !isActive();
	}
	
	
	private String getGroup(String topicname) throws IndexOutOfBoundsException{
		String methodName = "getGroup";
		
		if(LOGGER.isLoggable(Level.FINER)) LOGGER.entering(CLASSNAME, methodName, topicname);
		
		String groupID = null;
		// Only an exact prefix at position 0, including the trailing dot, counts.
		// "Director.groups.status" with no dot yields null, and "Director.groups.status." yields
		// an empty ID.
		int index = topicname.indexOf(JMS_GROUP_STATUS_TOPIC+".");
		
		// the group ID follows the topic prefix; otherwise there is no group ID in the topic name
		if(index == 0){
			groupID = topicname.substring((JMS_GROUP_STATUS_TOPIC+".").length());
		}
		
		if(LOGGER.isLoggable(Level.FINER)) LOGGER.exiting(CLASSNAME, methodName, groupID);
		return groupID;

	}
	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.status.IGroupStatusListener#statusChanged(com.ibm.usmi.services.status.GroupStatusEvent)
	 */
	@Override
	public void statusChanged(GroupStatusEvent event) {
		
		sendGroupStatusMessage(event);
	}

	
	/*JMS UTILITY API implementation */
	
	private void sendGroupStatusMessage(GroupStatusEvent statevent) {
		
		String methodName = "sendGroupStatusMessage";
		
		if(LOGGER.isLoggable(Level.FINEST)) LOGGER.entering(CLASSNAME, methodName, statevent);
		
		//GroupStatusEvent is a complex object so that isn't what we are sending we are instead sending a JSON representation.
		String jsontosend = convertToJSON(statevent);
		
		try {
			/*Format is a TextMessage with a JSON string as payload - no need for byte array -as would be the case if this was a binary message */
			Message groupstatusmessage = getSession().createTextMessage(jsontosend);
			
			//sets the properties on the messages - such as the version of the message
			setProperties(groupstatusmessage,statevent);
			if(LOGGER.isLoggable(Level.FINEST)) LOGGER.logp(Level.FINEST,CLASSNAME, methodName, "message being sent is: "+groupstatusmessage);
			
			/*Use the publisher (instance of MessageProducer), topic name (from instance),
			 * message (instance of jms equivalent) and values for custom QoS */						
			JMSManager.publishMessage(getPublisher(), getName(), groupstatusmessage,5,Message.DEFAULT_TIME_TO_LIVE);			
			
		} catch (JMSException e) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, methodName, "Failed to publish jms message on Topic: "+getName(),e);

		}
		
		if(LOGGER.isLoggable(Level.FINEST)) LOGGER.exiting(CLASSNAME, methodName);
		
	}
	


	
	/**
	 * Converts the group status event to a JSON string to be sent as the message.
	 * @param statevent
	 * @return the JSON list of categories with their severities
	 */
	private String convertToJSON(GroupStatusEvent statevent){
		
		String methodName = "convertToJSON";
		
		// The outer JSON is assembled by hand around individually marshalled category objects. An
		// empty status map yields {"categories":[]}.
		StringBuilder categorylist = new StringBuilder("{\"categories\":["); //$NON-NLS-1$
		
		Map<String,Integer> statmap = statevent.getStatusMap();
		
		Set statmapkeys = statmap.keySet();
		Iterator keyitr = statmapkeys.iterator(); 
		while(keyitr.hasNext()){
			Map<String,Object> statussetmap = new LinkedHashMap<String,Object>();
			String key = (String) keyitr.next();
						
			Integer val = statmap.get(key); 

			// If the category URI cannot be encoded, the entry is still sent, just without a "uri"
			// field.
			try {
				statussetmap.put("uri",StatusMarshaller.getUriForCategory(key));
			} catch (UnsupportedEncodingException e) {
				if(LOGGER.isLoggable(Level.WARNING)) LOGGER.logp(Level.WARNING, CLASSNAME, methodName, "Unsupported Encoding for Category URI: "+key,e);
				
			}
			statussetmap.put("CategoryID", key);
			statussetmap.put("Severity", StatusMarshaller.getSeverityText(val));
						
			String statuslistitem = JSONMarshaller.mapToJSONString(statussetmap);
			
			categorylist.append(statuslistitem);
			
			// A comma is added only when another entry follows, so the array never ends with a
			// trailing comma.
			if(keyitr.hasNext())
				categorylist.append(","); //$NON-NLS-1$
		}
		
		categorylist.append("]}");		 //$NON-NLS-1$
		
		return categorylist.toString();

	}
	
	/**
	 * Puts the group ID and the version of the message in custom properties of the message
	 * @param discoverystatusmess
	 * @param statevent
	 * @throws JMSException
	 */
	private void setProperties(Message discoverystatusmess,GroupStatusEvent statevent) throws JMSException{
		
		// The event source must be an IGroup. A ClassCastException here is not a JMSException and
		// propagates out of statusChanged.
		discoverystatusmess.setStringProperty(JMS_GROUP_STATUS_IDENTIFIER, ( (IGroup) statevent.getSource() ).getGroupID());
		discoverystatusmess.setStringProperty("Version", JMS_GROUP_STATUS_MSG_VERSION);
		
	}


        
	/* (non-Javadoc)
	 * @see com.ibm.usmi.kernel.remoteinterfaces.jms.JMSListenerProducer#getPermissions()
	 */
	@Override
	public String[] getPermissions() {
		
		// A fresh array on every call keeps callers from altering the permission list seen by
		// later callers.
		return new String[]{ GROUPSTATUS_PERM_1 };
	}

}
