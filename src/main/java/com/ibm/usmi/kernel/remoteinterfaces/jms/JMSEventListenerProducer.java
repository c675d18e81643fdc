/*
 * Bridges the event router service to a JMS topic. A successful start registers this object as an
 * event listener, and each event it then receives is turned into a JSON text body plus searchable
 * header properties and published. Stop unregisters the listener before stopping the base producer
 * and clearing the active flag. Unlike the discovery producer, receiveEvent does not check
 * isActive; router registration alone decides whether events arrive. Publish and unpublish notices
 * for event types are ignored.
 */
package com.ibm.usmi.kernel.remoteinterfaces.jms;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.remoteinterfaces.marshalling.EventJSONMarshaller;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTUtilities;
import com.ibm.usmi.services.events.IEvent;
import com.ibm.usmi.services.events.IEventDetail;
import com.ibm.usmi.services.events.IEventListener;
import com.ibm.usmi.services.events.IEventRouterService;
import com.ibm.usmi.services.events.IEventType;

import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jms.JMSException;
import javax.jms.Message;

/**
 * This class publishes the events received from the event router service onto a JMS Topic.
 */
@Copyright(IJMSListenerProducer.COPYRIGHT)
public class JMSEventListenerProducer extends JMSListenerProducer implements IEventListener {
	
	private static final Logger LOGGER = Logger.getLogger("com.ibm.usmi.kernel.remoteinterfaces.jms.JMSEventListenerProducer");
	private static final String CLASSNAME = "com.ibm.usmi.kernel.remoteinterfaces.jms.JMSEventListenerProducer";
	
	public static final String JMS_EVENTS = "Director.eventservice.events";
	
	public static final String JMS_EVENT_MSG_VER = "1.0.0";
    
	public final static String EVENT_PERM_1 = "com.ibm.usmi.console.eventLog";
	public final static String EVENT_PERM_2 = "automation/lsevtlog";
	
	public final static String URI = "uri";
	public final static String ALERT = "ALERT";
	public final static String RESOLUTION = "RESOLUTION";
	
	@Override
	public boolean startMsgProduction() {
		final String methodName = "startMsgProduction";
		LOGGER.entering(CLASSNAME, methodName);
		
		if(super.startMsgProduction()) {
			// Registration happens only after the base start succeeds, so the router never hands
			// this listener an event before it can publish.
			RESTUtilities.getService(IEventRouterService.class).addListener(this);
			setIsActive(true);
		}
		
		LOGGER.exiting(CLASSNAME, methodName, isActive());
		return isActive();
	}
	
	@Override
	public boolean stopMsgProduction() {
		final String methodName = "stopMsgProduction";
		LOGGER.entering(CLASSNAME, methodName);
		
		// Removing the listener before the base stop keeps new events from reaching receiveEvent
		// while the publisher is being shut down.
		RESTUtilities.getService(IEventRouterService.class).removeListener(this);
		
		super.stopMsgProduction();
		
		setIsActive(false);
		
		LOGGER.exiting(CLASSNAME, methodName, !isActive());
		return !isActive();
	}
	
    /* (non-Javadoc)
	 * @see com.ibm.usmi.services.events.IEventListener#receiveEvent(com.ibm.usmi.services.events.IEvent)
	 */
	@Override
	public void receiveEvent(IEvent event) {
        final String methodName = "receiveEvent";
        // The null check covers only this log line; an event is still passed on to conversion and
        // setProperties below.
        if(LOGGER.isLoggable(Level.FINEST)) LOGGER.entering(CLASSNAME, methodName, (event != null) ? event.getEventLogKey() : null);
        
        String jsontosend = convertToJSON(event);
        
        try {
			// A failure while creating, filling or publishing the message is caught below and
			// logged; the router is not told that delivery failed.
			Message jsonevent = getSession().createTextMessage(jsontosend);
			setProperties(jsonevent, event);
        	
        	if(LOGGER.isLoggable(Level.FINEST)) LOGGER.logp(Level.FINEST, CLASSNAME, methodName, "message being sent is: " + jsonevent);
        	
            JMSManager.publishMessage(getPublisher(), getName(), jsonevent, 5, Message.DEFAULT_TIME_TO_LIVE);
        } catch (JMSException e) {
        	// The log names the fixed topic constant rather than the name returned by getName.
        	LOGGER.logp(Level.SEVERE, CLASSNAME, methodName, "Failed to publish jms message on Topic: " + JMS_EVENTS, e);
        }

        if(LOGGER.isLoggable(Level.FINEST)) LOGGER.exiting(CLASSNAME, methodName);
    }

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.events.IEventListener#receivePublishEventType(com.ibm.usmi.services.events.IEventType)
	 */
	@Override
	public void receivePublishEventType(IEventType publish) {}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.events.IEventListener#receivePublishList(java.util.Vector)
	 */
	public void receivePublishList(Vector publishList) {}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.services.events.IEventListener#receiveUnpublishEventType(com.ibm.usmi.services.events.IEventType)
	 */
	@Override
	public void receiveUnpublishEventType(IEventType unpublish) {}
	
	private void setProperties(Message eventmess, IEvent event) throws JMSException {
		eventmess.setStringProperty("Version",JMS_EVENT_MSG_VER);
		String[] eventcat = event.getComponentCategory();
		String eventcompType = event.getComponentType();
		// The categories are joined with dots and the trailing dot is removed: categories
		// {"Hardware","Disk"} give "Hardware.Disk", while a null array leaves the property empty.
		String eventtype = "";
		String categories = "";
		if(eventcat != null){
			for(String cat:eventcat){
				eventtype += cat + ".";
			}
			categories = eventtype;
			// The length check leaves a lone "." unchanged, which happens when the only category
			// is an empty string.
			if (categories.length() > 1 && categories.charAt(categories.length()-1) == '.') categories = categories.substring(0, categories.length()-1); //remove trailing dot from categories
			if(eventcompType != null) 
				eventtype += eventcompType ;
				
		}
		
		// Detail IDs are joined with commas and no trailing comma, e.g. details with IDs a and b
		// give "a,b"; a null or empty list gives "".
		String eventDetailIDs = "";
		List<IEventDetail> eventDetailList = event.getDetails();
		if(eventDetailList != null){
			Iterator<IEventDetail> detailItr = eventDetailList.iterator();
			while(detailItr.hasNext()){
				eventDetailIDs += detailItr.next().getID();
				if(detailItr.hasNext()) {
					eventDetailIDs += "," ;
				}
			}
		}
		
		eventmess.setStringProperty("ComponentType",eventcompType);
		eventmess.setStringProperty("ComponentCategory",categories);
		eventmess.setStringProperty("Severity",EventJSONMarshaller.getSeverityText(event.getSeverity()));
		eventmess.setStringProperty("ConditionType",event.getConditionType());
		eventmess.setStringProperty("ConditionValue",event.getConditionValue());
		eventmess.setStringProperty("ComponentInstance",event.getComponentInstance());
		eventmess.setStringProperty("EventText",event.getText());
		eventmess.setLongProperty("ResourceOID",event.getMEID());
		// A mode of 0 is reported as ALERT, and any other value is reported as RESOLUTION.
		eventmess.setStringProperty("Mode",event.getMode()==0?ALERT:RESOLUTION);
		eventmess.setLongProperty("EventID",event.getEventLogKey());
		eventmess.setStringProperty("EventDetailProps",eventDetailIDs);
	}

	/**
	 * Convert the event to its JSON string representation.
	 * 
	 * @return json string 
	 */
	private String convertToJSON(IEvent event) {
		// The JMS variant of the marshaller is used, so this body can differ from the event's REST
		// JSON form.
		return EventJSONMarshaller.eventToJSONString4JMS(event);
	}

	/* (non-Javadoc)
	 * @see com.ibm.usmi.kernel.remoteinterfaces.jms.IJMSListenerProducer#getPermissions()
	 */
	@Override
	public String[] getPermissions() {
		// A fresh array is built on each call, listing the event log console task first and the
		// command-line permission second.
		return new String[] { EVENT_PERM_1, EVENT_PERM_2 };
	}
}
