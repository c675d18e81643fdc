/*
 * Forwards manageable-element create, delete and property-change notifications to JMS as text
 * messages with a JSON body and header properties that subscribers can filter on.
 * startMsgProduction starts the inherited JMS setup and only then registers this object as a
 * listener with the manageable-element service. stopMsgProduction unregisters before shutting that
 * setup down. Each callback goes to sendJMSMessage, which drops group elements, invalid types and
 * property-change events that name no changed properties. It then builds the body with
 * convertToJSON, sets properties with setProperties and publishes through the session and
 * publisher from the superclass.
 */
package com.ibm.usmi.kernel.remoteinterfaces.jms;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.remoteinterfaces.marshalling.JSONMarshaller;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTUtilities;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementListener;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.manageableelement.ManageableElementEvent;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jms.JMSException;

@Copyright(
	      "\n\n"
	    + "Licensed Materials - Property of IBM\n\n"
	    + "(C) Copyright IBM Corp. 2009, 2012 All Rights Reserved.\n\n"
	    + "US Government Users Restricted Rights - Use, duplication or\n"
	    + "disclosure restricted by GSA ADP Schedule Contract with\n"
	    + "IBM Corp.\n\n\n"
		)
public class JMSManageableElementListenerProducer extends JMSListenerProducer implements IManageableElementListener{

    /**
     * CLASSNAME is declared below, but as a compile-time constant it is inlined here, so the
     * logger receives the full class name rather than null.
     */
    private static final Logger LOGGER = Logger.getLogger(JMSManageableElementListenerProducer.CLASSNAME);
    private static final String CLASSNAME = "com.ibm.usmi.kernel.remoteinterfaces.jms.JMSManageableElementListenerProducer";
    /**
     * Within this class the topic name appears only in the publish-failure log; publishing uses
     * the inherited getName().
     */
    public static final String JMS_MANAGEABLEELEMENT_TOPIC ="Director.manageableelementservice.manageableelement";
    public static final String JMS_MANAGEABLEELEMENT_MSG_VER = "1.0.0";
    public static final String ME_PERM_1 = "com.ibm.usmi.console.resnav";

    //Names of Properties set on JMS message to filter on
    private static final String CHANGED_PROPERTIES = "ChangedProperties";
    /**
     * These names serve twice: as keys in the JSON body built by convertToJSON and as JMS property
     * names set by setProperties. URI goes only into the body.
     */
    private static final String OBJECTTYPE = "ObjectType";
    public static final String OID = "OID";
    private static final String URI = "uri";
    public static final String EVENTTYPE = "EventType";

    /**
     * Compared case-insensitively with the element's resource type; events for such elements are
     * never published.
     */
    public static final String GROUP_OBJECTTYPE = "Group";

    /**
     * Start producing JMS notifications by registering as ManageableElementListener to the ManageableElementService.
     * @return boolean True if producer successfully started, False otherwise
     * 
     */
    @Override
    public boolean startMsgProduction(){
    	LOGGER.entering(CLASSNAME, "startMsgProduction");

           // No listener is registered unless the inherited start reports success; otherwise
           // isActive() is returned as it was.
           if(super.startMsgProduction()){
              ResourceCollectionCriteria rcc = new ResourceCollectionCriteria();
              // The criteria wrap a resource list criteria built with all three arguments null.
              ResourceListCriteria resLC = new ResourceListCriteria(null,null,null);
              rcc.addResourceListCriteria(resLC);
              RESTUtilities.getService(IManageableElementService.class).registerNotificationListener(this,rcc);
              setIsActive(true);
           }

    	LOGGER.exiting(CLASSNAME, "startMsgProduction", isActive());
    	return isActive();

    }

    /**
     * Stops producing JMS notifications by deregistering as ManageableElementListener from the ManageableElementService; then sets isActive to false.
     * @return boolean True if producer successfully stopped, False otherwise
     * 
     */
    @Override
    public boolean stopMsgProduction(){
       	LOGGER.entering(CLASSNAME, "stopMsgProduction");

           // Unregistering first stops new callbacks before the inherited stop runs.
           RESTUtilities.getService(IManageableElementService.class).unregisterNotificationListener(this);

       	super.stopMsgProduction();
        setIsActive(false);
        LOGGER.exiting(CLASSNAME,"stopMsgProduction",!isActive());
        return (!isActive());
    }

    /**
     * Receiving these messages needs no permission strings, unlike relationship messages, which
     * require ME_PERM_1.
     */
    @Override
    public String[] getPermissions(){
		//no permissions
		return new String[]{ };
    }

    /** Sends a JMS message on being notified that a manageable element has been created. */
    @Override
	public void manageableElementCreated(ManageableElementEvent event) {
    	sendJMSMessage(event);
    }

    /** Sends a JMS message on being notified that a manageable element has been deleted. */
	@Override
	public void manageableElementDeleted(ManageableElementEvent event) {
    	sendJMSMessage(event);
	}

    /** Sends a JMS message on being notified that a manageable element properties have changed. */
	@Override
	public void manageableElementPropertiesChanged(ManageableElementEvent event) {
    	sendJMSMessage(event);
	}

	/** Pack up ManageableElementEvent as a JSON string and send a JMS message via the JMS connection topic */
	private void sendJMSMessage(ManageableElementEvent me){
    	if(LOGGER.isLoggable(Level.FINEST)){
        	LOGGER.entering(CLASSNAME, "sendJMSMessage", me);
    	}

    	// A null source skips the type filter below. Such a message then carries no uri or
    	// ObjectType in either the JSON or the properties.
    	IManageableElement sourceME = (IManageableElement)me.getSource();
    	if(sourceME != null){
    		if(GROUP_OBJECTTYPE.equalsIgnoreCase(sourceME.getResourceType()) ||
    				!RESTUtilities.isValidObjectType(sourceME.getResourceType())){
    			return;
    		}
    	}


    	// Dropping property-change events with a null or empty name array also ensures that
    	// setProperties always has names to iterate for this event type.
    	if(ManageableElementEvent.EventType.PROP_CHANGE_EVENT.equals(me.getEventType())){
    		String[] changedProperties = me.getChangedPropertyNames();
    		if( changedProperties == null || changedProperties.length == 0){
    			if(LOGGER.isLoggable(Level.FINE)){
    				LOGGER.logp(Level.FINE, CLASSNAME, "sendJMSMessage", "message being skipped as it dose not have any changed properties in event.");
    			}
    			return;
    		}
    	}

    	// The JSON is built outside the try, so only failures that occur while creating or
    	// publishing the message reach the JMSException handler.
    	String jsontosend = convertToJSON(me, sourceME);
		try{
			javax.jms.Message jsonevent = this.getSession().createTextMessage(jsontosend);
			setProperties(jsonevent, me, sourceME);

	        if(LOGGER.isLoggable(Level.FINEST)){
	            LOGGER.logp(Level.FINEST, CLASSNAME, "sendJMSMessage","message being sent is: "+jsonevent);
	        }

	        // Property-change and delete events get a delayTime of 3000 and creates get 0. The
	        // argument 10 is passed unchanged in every case.
	        long delayTime = 0;
	        if(	ManageableElementEvent.EventType.PROP_CHANGE_EVENT.equals(me.getEventType()) ||
	        	ManageableElementEvent.EventType.DELETED_EVENT.equals(me.getEventType())		){
	        	delayTime = 3000L;
	        }

	        JMSManager.publishMessage(this.getPublisher(), this.getName(), jsonevent, 10, delayTime);
		}
		catch(JMSException e){
    		// A failed create or publish is logged at SEVERE and the event is not retried here.
    		LOGGER.logp(Level.SEVERE, CLASSNAME, "sendJMSMessage", "Failed to publish jms message on Topic: "+JMS_MANAGEABLEELEMENT_TOPIC, e);
		}


    	if(LOGGER.isLoggable(Level.FINEST)){
        	LOGGER.exiting(CLASSNAME, "sendJMSMessage");
    	}
	}

	/** Pack up ManageableElementEvent data as a JSON string*/
	private String convertToJSON(ManageableElementEvent me, IManageableElement sourceME){
    	// LinkedHashMap keeps insertion order, so the JSON lists OID, uri, ObjectType, then
    	// ChangedProperties.
    	Map<String,Object> eventmap = new LinkedHashMap<String, Object>(4);
    	eventmap.put(OID, me.getOid());
    	if(sourceME != null){
	    	eventmap.put(URI,JSONMarshaller.getManagedResourceURI(sourceME));
	    	eventmap.put(OBJECTTYPE,sourceME.getResourceType());
	    	Map<String,Object> changedpropertymap = new LinkedHashMap<String,Object>();
    		String[] propnames = me.getChangedPropertyNames();
    		// Values are read back from the element at send time in the default locale, not
    		// carried by the event. A create or delete event with no names omits the
    		// ChangedProperties key, and repeated names collapse to one map entry.
    		if(propnames!=null && propnames.length > 0){
        		java.util.List<String> propnamelist = java.util.Arrays.asList(propnames);
        		java.util.List<Property> proplist = sourceME.getProperties(propnamelist, Locale.getDefault());
    			for(Property changedprop: proplist){
        			changedpropertymap.put(changedprop.getName(),changedprop.getValueObject());
    			}
    			eventmap.put(CHANGED_PROPERTIES, changedpropertymap);
    		}
    	}

    	return JSONMarshaller.mapToJSONString(eventmap);

	}

	/** Pack up ManageableElementEvent metadata as JMS message properties.*/
	private void setProperties(javax.jms.Message mess, ManageableElementEvent me, IManageableElement sourceME) throws JMSException{
		mess.setStringProperty("Version",JMS_MANAGEABLEELEMENT_MSG_VER);
		if(me.getEventType().toString().equals("PROP_CHANGE_EVENT")){
		   String[] propnames = me.getChangedPropertyNames();
		   // Example: changed names {"name","state"} produce a ChangedProperties property of
		   // "name, state, " including the trailing separator.
		   StringBuilder strbld = new StringBuilder();
		   for(String prop:propnames){
			   strbld.append(prop);
			   strbld.append(", ");
		   }
		   mess.setStringProperty(CHANGED_PROPERTIES, strbld.toString());
		}
    	if(sourceME != null){
    		mess.setStringProperty(OBJECTTYPE, sourceME.getResourceType());
    	}
		mess.setStringProperty(EVENTTYPE, me.getEventType().toString());
		// OID is set as a long property, so JMS selectors can compare it numerically; the other
		// values are strings.
		mess.setLongProperty(OID, me.getOid());
	}



}
