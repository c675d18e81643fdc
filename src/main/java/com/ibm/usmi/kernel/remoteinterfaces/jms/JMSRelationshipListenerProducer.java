/*
 * Publishes relationship create and delete notifications to JMS. startMsgProduction starts the
 * inherited JMS setup and then registers with the manageable-element service using relationship
 * list criteria, logging a RESTMessageException rather than throwing it. stopMsgProduction
 * unregisters, logs any such failure and still runs the inherited stop. Callbacks forward only
 * IRelationship sources to sendJMSMessage, which consults the resource metadata service and
 * publishes only externalizable relationships whose source and target types are both valid. The
 * body holds two resource URIs, and JMS properties carry the relationship type, event type and
 * each endpoint's OID and type.
 */
package com.ibm.usmi.kernel.remoteinterfaces.jms;

import com.ibm.sysmgmt.resource.collection.RelationshipListCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.metadata.RelationshipDefinition;
import com.ibm.sysmgmt.resource.metadata.ResourceMetaDataService;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.remoteinterfaces.marshalling.JSONMarshaller;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTUtilities;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.exceptions.RESTMessageException;
import com.ibm.usmi.services.manageableelement.IManageableElementListener;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.manageableelement.ManageableElementEvent;
import com.ibm.usmi.services.relationship.IRelationship;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jms.JMSException;

@Copyright(
	      "\n\n"
	    + "Licensed Materials - Property of IBM\n\n"
	    + "(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\n"
	    + "US Government Users Restricted Rights - Use, duplication or\n"
	    + "disclosure restricted by GSA ADP Schedule Contract with\n"
	    + "IBM Corp.\n\n\n"
		)
public class JMSRelationshipListenerProducer extends JMSListenerProducer implements IManageableElementListener{

    /**
     * CLASSNAME is declared below, but as a compile-time constant it is inlined here, so the
     * logger gets the full class name rather than null.
     */
    private static final Logger LOGGER = Logger.getLogger(JMSRelationshipListenerProducer.CLASSNAME);
    private static final String CLASSNAME = "com.ibm.usmi.kernel.remoteinterfaces.jms.JMSRelationshipListenerProducer";
    public static final String ME_PERM_1 = "com.ibm.usmi.console.resnav";
    
    /**
     * Used only in log messages here; publishing goes through the inherited getName().
     */
    public static final String JMS_RELATIONSHIP_TOPIC = "Director.manageableelementservice.relationship";
    public static final String JMS_RELATIONSHIP_MSG_VER = "1.0.0";
	
    /**
     * Property names set by setProperties for selector filtering; the two URI keys below appear
     * only in the JSON body.
     */
    private static final String RELATIONSHIP_TYPE = "RelationshipType";
    private static final String TARGET_TYPE = "TargetObjectType";
    private static final String TARGET_ID = "TargetOID";
    private static final String SOURCE_TYPE = "SourceObjectType";
    private static final String SOURCE_ID = "SourceOID";
    private static final String EVENTTYPE = "EventType";
    
    private static final String SOURCE_URI = "SourceResourceURI";
    private static final String TARGET_URI = "TargetResourceURI";
    
    /**
     * Start producing JMS notifications by registering as ManageableElementListener to the ManageableElementService.
     * Catches RESTMessageExceptions and logs them. 
     * @return boolean True if producer successfully started, False otherwise
     * 
     */
    @Override
    public boolean startMsgProduction(){
    	LOGGER.entering(CLASSNAME, "startMsgProduction");

    	// If registration throws RESTMessageException, setIsActive(true) is skipped. The returned
    	// isActive() then keeps its prior value even though the inherited start succeeded.
    	if(super.startMsgProduction()){
    		try{
	    		ResourceCollectionCriteria rcc = new ResourceCollectionCriteria();
	    		RelationshipListCriteria relLC = new RelationshipListCriteria();
	    		rcc.addRelationshipListCriteria(relLC);
	    		RESTUtilities.getService(IManageableElementService.class).registerNotificationListener(this,rcc);
	    		setIsActive(true);
    		}
    		catch(RESTMessageException e){
    			LOGGER.logp(Level.SEVERE, CLASSNAME, "startMsgProduction", "Failed to register listener: "+JMS_RELATIONSHIP_TOPIC, e);
    		}
    	}

    	LOGGER.exiting(CLASSNAME, "startMsgProduction",isActive());
    	return isActive();

    }

    /**
     * Stops producing JMS notifications by deregistering as ManageableElementListener from the ManageableElementService; then sets isActive to false.
     * Catches RESTMessageExceptions and logs them; but sets isActive to false regardless. 
     * @return boolean True if producer successfully stopped, False otherwise
     * 
     */
    @Override
    public boolean stopMsgProduction(){
       	LOGGER.entering(CLASSNAME, "stopMsgProduction");

       	try{
       		// A failed unregister is logged and shutdown continues, so the inherited stop and
       		// setIsActive(false) still run.
       		RESTUtilities.getService(IManageableElementService.class).unregisterNotificationListener(this);
       	}
       	catch(RESTMessageException e){
       		LOGGER.logp(Level.SEVERE, CLASSNAME, "stopMsgProduction", "Failed to deregister listener: "+JMS_RELATIONSHIP_TOPIC, e);
       	}
       	
       	super.stopMsgProduction();
        setIsActive(false);
        LOGGER.exiting(CLASSNAME,"stopMsgProduction",!isActive());
        return (!isActive());
    }

    /**
     * @return Permissions needed for objecttype
     */
    @Override
    public String[] getPermissions(){
		// Subscribers need ME_PERM_1, whereas manageable-element messages require no permission.
		return new String[]{ME_PERM_1 };
    }
    
	/** Pack up a relationship as a JSON string and send a JMS message via the JMS connection topic */
	private void sendJMSMessage(IRelationship relationship,ManageableElementEvent.EventType eventtype){
    	if(LOGGER.isLoggable(Level.FINEST)){
        	LOGGER.entering(CLASSNAME, "sendJMSMessage", new Object[]{relationship,eventtype});
    	}
		
    	ResourceMetaDataService metaDataService = RESTUtilities.getService(ResourceMetaDataService.class);
    	
    	// The definition is looked up by relationship type, source type and target type together.
    	// If any of the three checks below fails, nothing is published and nothing is logged.
    	RelationshipDefinition relDefn = metaDataService.getRelationshipDefinition(relationship.getRelationshipType(), relationship.getSourceType(), relationship.getTargetType());
    	if(	RESTUtilities.isRelationExternalizable(relDefn)				&&
    		RESTUtilities.isValidObjectType(relationship.getSourceType())	&&
    		RESTUtilities.isValidObjectType(relationship.getTargetType())){
			String jsontosend = convertToJSON(relationship,eventtype);
			try{
				javax.jms.Message jsonevent = this.getSession().createTextMessage(jsontosend);
				setProperties(jsonevent, relationship, eventtype);
		        if(LOGGER.isLoggable(Level.FINEST)){
		            LOGGER.logp(Level.FINEST, CLASSNAME, "sendJMSMessage","message being sent is: "+jsonevent);
		        }
		        
		        // Creates go through publishRelationshipNotificationMessage, which also receives
		        // the relationship and a value of 5000. Deletes use plain publishMessage with 0,
		        // and both pass 10.
		        if(ManageableElementEvent.EventType.CREATED_EVENT.equals(eventtype)){
		        	JMSManager.publishRelationshipNotificationMessage(this.getPublisher(), this.getName(), jsonevent, 10, 5000L, relationship);
		        }
		        else{
		        	JMSManager.publishMessage(this.getPublisher(), this.getName(), jsonevent, 10, 0L);
		        }
			}
			catch(JMSException e){
	    		LOGGER.logp(Level.SEVERE, CLASSNAME, "sendJMSMessage", "Failed to publish jms message on Topic: "+JMS_RELATIONSHIP_TOPIC, e);
			}
    	}

    	if(LOGGER.isLoggable(Level.FINEST)){
        	LOGGER.exiting(CLASSNAME, "sendJMSMessage");
    	}
	}

	/** Pack up the relationship's source and target resource URIs as a JSON string*/
	private String convertToJSON(IRelationship relationship, ManageableElementEvent.EventType eventtype){
    	Map<String,Object> relmap = new LinkedHashMap<String, Object>(8);
    	// URIs are built by string concatenation rather than through JSONMarshaller; for example,
    	// source type Server with OID 42 gives /ibm/director/rest/resources/Server/42.
    	relmap.put(SOURCE_URI,"/ibm/director/rest/resources/"+relationship.getSourceType()+"/"+relationship.getSourceOID());
    	relmap.put(TARGET_URI,"/ibm/director/rest/resources/"+relationship.getTargetType()+"/"+relationship.getTargetOID());

    	return JSONMarshaller.mapToJSONString(relmap);

	}

	/** Pack up relationship metadata as JMS message properties.*/
	private void setProperties(javax.jms.Message mess, IRelationship relationship, ManageableElementEvent.EventType eventtype) throws JMSException{
		mess.setStringProperty("Version",JMS_RELATIONSHIP_MSG_VER);
		mess.setStringProperty(RELATIONSHIP_TYPE, relationship.getRelationshipType());
		mess.setStringProperty(EVENTTYPE,eventtype.toString());
		// OIDs are set as long properties and types as strings, so selectors can match endpoints
		// by either.
		mess.setLongProperty(SOURCE_ID, relationship.getSourceOID());
		mess.setStringProperty(SOURCE_TYPE, relationship.getSourceType());
		mess.setLongProperty(TARGET_ID, relationship.getTargetOID());
		mess.setStringProperty(TARGET_TYPE, relationship.getTargetType());
	}

	@Override
	public void manageableElementCreated(ManageableElementEvent event) {
    	// Element events whose source is not an IRelationship are ignored. The event type sent is
    	// fixed by which callback runs, not read from the event.
    	if(event.getSource() != null && event.getSource() instanceof IRelationship){
    		IRelationship rel = (IRelationship)event.getSource();
    		sendJMSMessage(rel,ManageableElementEvent.EventType.CREATED_EVENT);
    	}
	}

	@Override
	public void manageableElementDeleted(ManageableElementEvent event) {
    	if(event.getSource() != null && event.getSource() instanceof IRelationship){
    		IRelationship rel = (IRelationship)event.getSource();
    		sendJMSMessage(rel,ManageableElementEvent.EventType.DELETED_EVENT);
    	}
	}

	/**
	 * Because this callback does nothing, relationship property changes never reach
	 * sendJMSMessage.
	 */
	@Override
	public void manageableElementPropertiesChanged(ManageableElementEvent event) {
		//Property changes are not published by this listener.
	}
}
