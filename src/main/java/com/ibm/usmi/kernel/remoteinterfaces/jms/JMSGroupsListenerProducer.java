package com.ibm.usmi.kernel.remoteinterfaces.jms;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.MessageException;
import com.ibm.sysmgmt.utils.ThreadContext;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.kernel.group.USMSGroupService;
import com.ibm.usmi.kernel.remoteinterfaces.marshalling.GroupMarshaller;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTUtilities;
import com.ibm.usmi.services.group.GroupEvent;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupMembershipListener;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jms.JMSException;
import javax.jms.Message;

/**
 * Implements the IJMSListenerProducer interface for Groups related JMS messages.
 * This class also listens for member added and removed events on the Group corresponding to this JMS Topic.
 * Permissions required for the JMS subscribers on Groups:
 * group/lsgp
 * GroupReadPermission
 * group/chgp
 * group/mkgp
 * group/rmgp
 * com.ibm.hwmca.base.grouping.GroupingApp
 * com.ibm.usmi.console.updates.groups
 */
@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")
public class JMSGroupsListenerProducer extends JMSListenerProducer
		implements IGroupMembershipListener {


	private static final Logger LOGGER = Logger.getLogger(
			"com.ibm.usmi.kernel.remoteinterfaces.jms.JMSGroupsListenerProducer");
	private static final String CLASSNAME = "com.ibm.usmi.kernel.remoteinterfaces.jms.JMSGroupsListenerProducer";


	/**
	 * Topic Identifiers for the Director Groups JMS topics
	 */
	public static final String JMS_GROUPS = "Director." + "groups" + ".resource";


	/** 
	 * Version of JMS Groups messages sent
	 */
	public static final String JMS_GROUPS_MSG_VER = "1.0.0";
	
	/**
	 * Permissions required to subscribe to JMS Topics on groups
	 */
	public static final String GROUPS_PERM_1 = "group/lsgp";
	public static final String GROUPS_PERM_2 = "GroupReadPermission";
	public static final String GROUPS_PERM_3 = "group/chgp";
	public static final String GROUPS_PERM_4 = "group/mkgp";
	public static final String GROUPS_PERM_5 = "group/rmgp";
	public static final String GROUPS_PERM_6 = "com.ibm.hwmca.base.grouping.GroupingApp";
	public static final String GROUPS_PERM_7 = "com.ibm.usmi.console.updates.groups";
	
	public static final String URI = "uri";

	public static final String GROUPS_OID = "OID";
	public static final String GROUPS_COUNT = "Count";
	public static final String GROUPS_ADDED = "Added";
	public static final String GROUPS_REMOVED = "Removed";
	public static final String GROUPS_EVENTTYPE = "EventType";
	public static final String GROUPS_OBJECTTYPE = "ObjectType";
	public static final String GROUPS_RESOURCEOID = "ResourceOID";

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean initialize(String jmsTopicName) {
		String methodName = "initialize";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, methodName, jmsTopicName);
		}

		boolean initrc = false;
		
		//Check that this is a group for which JMS Topic can be initialized.
		USMSGroupService groupservice = USMSGroupService.getInstance();
		// getGroup strips the prefix "Director.groups.resource.", so topic
		// "Director.groups.resource.42" looks up group ID "42". Any other topic yields a null ID.
		IGroup tmpgrp = groupservice.getByGroupID(getGroup(jmsTopicName));
		if(tmpgrp != null) {
			// Only a topic whose group exists reaches the base initialization. The base
			// startMsgProduction calls initialize(getName()), which lands here again, so the group
			// is checked again on every start.
			initrc = super.initialize(jmsTopicName);
		} else {
			LOGGER.logp(Level.SEVERE, CLASSNAME, methodName, "Failed to initialize JMSGroupsListenerProducer for Group " + jmsTopicName);
			initrc = false;
		}

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, methodName, initrc);
		}

		return initrc;
	}



	/**
	 * Start message production for this JMS Topic
	 *
	 * @return true, if message production was successfully started.
	 */
	@Override
	public boolean startMsgProduction() {
		String methodName = "startMsgProduction";
		if(LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, methodName, getName());
		}

		// The listener is registered only after the base class has (re)created the session and
		// publisher. If the base start fails, the active flag is returned unchanged.
		if(super.startMsgProduction()) {
			//Register as a listener for Group membership change
			USMSGroupService groupservice = USMSGroupService.getInstance();
			IGroup tmpgrp = groupservice.getByGroupID(getGroup(getName()));
			if(tmpgrp != null) {
				try {
					// Before registering, the thread context is switched to the internal JMS user,
					// keeping the current locale. A MessageException here leaves the producer
					// inactive.
					ThreadContextService.setCurrent(new ThreadContext(new String(JMSManager.getInternalUsername()), ThreadContextService.getLocale()));
					tmpgrp.registerChangeListener(this);
					setIsActive(true);
				} catch(MessageException e) {
					LOGGER.logp(Level.SEVERE, CLASSNAME, methodName, "Error registering group change listener for JMS Topic '" + getName() + "'. Reason is: " + e.getLocalizedMessage(), e);
					setIsActive(false);
				}
			} else {
				LOGGER.logp(Level.WARNING, CLASSNAME, methodName, "Failed to register group listener for Group " + getName() + " as was not able to find this group.");
				setIsActive(false);
			}
		}


		if(LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, methodName, isActive());
		}

		return isActive();
	}



	/**
	 * Stop message production for this JMS Topic
	 *
	 * @return true, if message production was successfully stopped
	 */
	@Override
	public boolean stopMsgProduction() {
		String methodName = "stopMsgProduction";
		if(LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, methodName);
		}

		//Unregister group change listener
		USMSGroupService groupservice = USMSGroupService.getInstance();
		IGroup tmpgrp = groupservice.getByGroupID(getGroup(getName()));
		if(tmpgrp != null) {
			// Unregistering before the base class closes and drops the session stops membership
			// events from reaching sendGroupJMSMessage once getSession() would return null.
			tmpgrp.unregisterChangeListener(this);
		} else {
			LOGGER.logp(Level.WARNING, CLASSNAME, methodName, "Failed to de-register group listener for Group " + getName());
		}


		super.stopMsgProduction();
		setIsActive(false);

		if(LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, methodName, !isActive());
		}

		// Reports success whenever the active flag is cleared, even if the base class failed to
		// close the publisher or session.
		return !isActive();
	}

	/**
	 * Get the group corresponding to a JMS Topic Name.
	 * @param topicname
	 * @return Group ID, or null if the topic is not a Group JMS Topic
	 * @throws IndexOutOfBoundsException  Thrown if the specified topicname String is not a valid Group JMS Topic.
	 */
	private String getGroup(String topicname) throws IndexOutOfBoundsException {
		String methodName = "getGroup";
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASSNAME, methodName, topicname);
		}
		
		String groupID = null;
		
		//Determine the Groups related Topics in this JMS Director instance
		int index = topicname.indexOf(JMS_GROUPS + ".");
		// The prefix must start the topic name. A name that only contains it further in, or that
		// equals "Director.groups.resource" with no trailing dot, gives null.
		if(index == 0){ //contains the top level topic for Director groups
			groupID = topicname.substring((JMS_GROUPS + ".").length());
		}

		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, methodName, groupID);
		}

		return groupID;
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.group.IGroupMembershipListener#memberRemoved(com.ibm.usmi.services.group.GroupEvent)
	 */
	@Override
	public void memberRemoved(GroupEvent event) {

    	sendGroupJMSMessage(event);

	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.group.IGroupMembershipListener#memberAdded(com.ibm.usmi.services.group.GroupEvent)
	 */
	@Override
	public void memberAdded(GroupEvent event) {

    	sendGroupJMSMessage(event);

	}


    /**
     * Publishes one text message per membership change: a JSON body with the group's members URI,
     * plus header properties. A JMSException is logged and not rethrown, so the group's notifier
     * never sees publishing failures.
     */
    public void sendGroupJMSMessage(GroupEvent event){
		String methodName = "sendGroupJMSMessage";
		if(LOGGER.isLoggable(Level.FINEST)) {
			LOGGER.entering(CLASSNAME, methodName, event);
		}

		String jsontosend = convertToJSON(event);

		try {

			Message groupmessage = getSession().createTextMessage(jsontosend);
			setProperties(groupmessage, event);

	        if(LOGGER.isLoggable(Level.FINEST)) {
	        	LOGGER.logp(Level.FINEST, CLASSNAME, methodName, "message being sent is: " + groupmessage);
	        }

			JMSManager.publishMessage(getPublisher(), getName(), groupmessage, 5, 0L);
		} catch (JMSException e) {
			LOGGER.logp(Level.SEVERE, CLASSNAME, methodName, "Failed to publish jms message on Topic: " + getName(), e);
		}

		if (LOGGER.isLoggable(Level.FINEST)) {
			LOGGER.exiting(CLASSNAME, methodName);
		}

    }


    private String convertToJSON(GroupEvent grpevt){

    	// The event source must be an IGroup, otherwise the cast throws ClassCastException. The
    	// body is {"uri":"<members URI>"} with the URI inserted as is.
    	String groupResourcesURI = "{\"" + URI + "\":\"" + GroupMarshaller.getGroupMembersURI((IGroup)grpevt.getSource()) + "\"}";

    	return groupResourcesURI;
    }



    private void setProperties(Message groupmess, GroupEvent grpevt) throws JMSException {

    	//Try to determine the actual member object type if the member object still exists in the system,
    	//otherwise fall back to the Group's member type.
    	String memberObjectType = null;
    	// An OID of -1 skips the element lookup, and that same -1 is still sent as ResourceOID.
    	long memberOID = grpevt.getOid();
    	if(grpevt.getEventType() != 1 && memberOID != -1){ //event type 1 is a removal, so the member can no longer be looked up
	    		IManageableElementService meService = RESTUtilities.getService(IManageableElementService.class);
	    		IManageableElement me = meService.getByID(memberOID);
	    		if(me != null)
	    			memberObjectType = me.getResourceType();
    	}

    	groupmess.setStringProperty(JMSListenerProducer.VERSION, JMSGroupsListenerProducer.JMS_GROUPS_MSG_VER);
    	// Only event type 0 is reported as Added. Every other value is reported as Removed.
    	groupmess.setStringProperty(GROUPS_EVENTTYPE, (grpevt.getEventType() == 0 ? GROUPS_ADDED : GROUPS_REMOVED)); //event type 0 is an addition

    	// ObjectType prefers the member's own resource type and falls back to the group's declared
    	// member type. MemberType always carries the declared type.
    	groupmess.setStringProperty(GROUPS_OBJECTTYPE, (memberObjectType != null ? memberObjectType : ((IGroup)grpevt.getSource()).getMemberType()));
    	groupmess.setStringProperty("MemberType", ((IGroup)grpevt.getSource()).getMemberType());

    	groupmess.setLongProperty(GROUPS_RESOURCEOID, grpevt.getOid());
    	
    	groupmess.setStringProperty("GroupID", ((IGroup)grpevt.getSource()).getGroupID());

    }
    

	/* (non-Javadoc)
	 * @see com.ibm.usmi.kernel.remoteinterfaces.jms.JMSListenerProducer#getPermissions()
	 */
	@Override
	public String[] getPermissions() {
		return new String[]{
				JMSGroupsListenerProducer.GROUPS_PERM_1,
				JMSGroupsListenerProducer.GROUPS_PERM_2,
				JMSGroupsListenerProducer.GROUPS_PERM_3,
				JMSGroupsListenerProducer.GROUPS_PERM_4,
				JMSGroupsListenerProducer.GROUPS_PERM_5,
				JMSGroupsListenerProducer.GROUPS_PERM_6,
				JMSGroupsListenerProducer.GROUPS_PERM_7};
	}

}
