package com.ibm.usmi.kernel.remoteinterfaces.jms;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.remoteinterfaces.marshalling.StatusMarshaller;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTUtilities;
import com.ibm.usmi.services.status.ICompositeStatusCategory;
import com.ibm.usmi.services.status.IStatusCategory;
import com.ibm.usmi.services.status.IStatusMembershipListener;
import com.ibm.usmi.services.status.IStatusService;
import com.ibm.usmi.services.status.IStatusSet;
import com.ibm.usmi.services.status.StatusEvent;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.jms.JMSException;
import javax.jms.Message;

/**
 * This class is responsible for monitoring status events and sending out 
 * JMS messages for each event
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Northwind Systems\n\n" +
        "(C) Copyright Northwind Systems 2009, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "Northwind Systems.\n\n\n")
public class JMSStatusListenerProducer extends JMSListenerProducer implements IStatusMembershipListener {

   /**
    * The <code>Logger</code> for this class.
    */
   private static final Logger LOGGER = Logger.getLogger( JMSStatusListenerProducer.class.getName() );

   /**
    * The name of this class. Used for diagnostic and logging purposes.
    */
   private static final String CLASSNAME = JMSStatusListenerProducer.class.getName();

   /**
    * The serialVersionUID of the class
    */
   private static final long serialVersionUID = 1L;

   /**
    * The Status URI root
    */
   public static final String STATUS_URI_ROOT = "status";

   /**
    * The status JMS topic
    */
   public static final String JMS_STATUS = "Director.status.membership";

   /**
    * Sent as the "Version" property on every status message, so consumers can tell which property
    * layout they received.
    */
   private static final String JMS_STATUS_MSG_VER = "1.0.0";

   /**
    * STATUS constants.
    */
   /**
    * member added event type.
    */
   public static final String ADDED = "Added";

   /**
    * member removed event type
    */
   public static final String REMOVED = "Removed";

   /**
    * The type of status event either Added/Removed
    */
   public static final String EVENTTYPE = "EventType";

/**
    * Whether the onset status or not
    */
   public static final String ONSET = "OnSet";
   
   
   /**
    * The JMS Property name for the status id
    */
   public static final String STATUS_ID = "StatusID";

   /**
    * The JMS Property name for the status set id
    */
   public static final String STATUSSET_ID = "StatusSetID";
   
   /**
    * The JMS Property name for the status category id
    */
   public static final String CATEGORY_ID = "CategoryID";
   
   /**
    * The JMS Property name for the status severity
    */
   public static final String SEVERITY = "Severity";

   /**
    * The JMS Property for object id of the resource 
    * associated with the status
    */
   public static final String RESOURCE_OID = "ResourceOID";

   /**
    * The JMS Property name for the 'isignored' property of status entry
    */
   public static final String IS_IGNORED = "IsIgnored";

   /**
    * The JMS property name for status event URI 
    */
   public static final String URI = "uri";
   

   /**
    * The name of the permission to be secured against
    */
   public static final String STATUS_PERM_1 = "status/lsstatus";
   /**
    * Together with STATUS_PERM_1 and STATUS_PERM_3, these are the names getPermissions returns.
    */
   public static final String STATUS_PERM_2 = "SystemStatusAndHealthPermission";
   public static final String STATUS_PERM_3 = "SystemStatusAndHealthRootMenu";

   /**
    * The categories this instance registered with. Assigned only after the base class starts
    * successfully; stopMsgProduction walks and then clears this list.
    */
   private List<IStatusCategory> mStatusCategories;

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean startMsgProduction() {
       final String methodName = "startMsgProduction";

       LOGGER.entering (CLASSNAME, methodName);
       
       // Categories are fetched and listeners added only when the base producer started. Otherwise
       // the active flag is left as it was and returned.
       if(super.startMsgProduction()) {
           mStatusCategories = RESTUtilities.getService(IStatusService.class).getAllStatusCategories();
           for(IStatusCategory cat : mStatusCategories) {
               // composite status categories are not supported currently, will filter them out
               if(!ICompositeStatusCategory.class.isAssignableFrom(cat.getClass())) {
                   cat.addListener(JMSStatusListenerProducer.this);
               }
           }
           
           this.setIsActive( true );
       }
       
       LOGGER.exiting (CLASSNAME, methodName, isActive());
       
       return this.isActive();
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public boolean stopMsgProduction() {
      final String methodName = "stopMsgProduction";
      LOGGER.entering( CLASSNAME, methodName );

      // Listeners must be removed before the list is cleared. Clearing first would lose the
      // references and leave this instance registered for callbacks.
      if(mStatusCategories != null) {
          for(IStatusCategory cat : mStatusCategories) {
              cat.removeListener(JMSStatusListenerProducer.this);
          }
          
          mStatusCategories.clear();
      }
      super.stopMsgProduction();
      this.setIsActive( false );

      LOGGER.exiting( CLASSNAME, methodName, !isActive() );

      // True means production is no longer active.
      return !isActive();
   }
   
   /**
    * @see IStatusMembershipListener#memberAdded(StatusEvent)
    */
   @SuppressWarnings("deprecation")
   public void memberAdded(StatusEvent event) {
       sendJMSMessage(event);
   }
   
   /**
    * @see IStatusMembershipListener#memberRemoved(StatusEvent)
    */
   @SuppressWarnings("deprecation")
   public void memberRemoved(StatusEvent event) {
       sendJMSMessage(event);
   }
   
   private void sendJMSMessage(StatusEvent event) {
      final String methodName = "sendJMSMessage";
       
      if ( LOGGER.isLoggable( Level.FINEST ) ) {
          LOGGER.entering(CLASSNAME, methodName, event);
      }

      // Must stay ahead of setProperties. That method reads the entry without a null check, for
      // STATUS_ID, IS_IGNORED and the member-event OID.
      if(event.getEntry() == null) return;
      
      final String jsontosend = convertToJSON(event);
      try {
          final Message jsonevent = this.getSession().createTextMessage( jsontosend );
          // A JMSException while setting properties skips the publish. Like a publish failure, it
          // is only logged, and the listener callback returns normally.
          setProperties(jsonevent, event);
          
          if ( LOGGER.isLoggable( Level.FINEST ) ) {
            LOGGER.logp(Level.FINEST, CLASSNAME, methodName, "message being sent is: " + jsonevent);
          }
          
          // Priority 5 is one above the JMS default of 4 on the 0 to 9 scale. DEFAULT_TIME_TO_LIVE
          // (0) means the message never expires.
          JMSManager.publishMessage(this.getPublisher(), this.getName(), jsonevent, 5, Message.DEFAULT_TIME_TO_LIVE);
          
      } catch ( final JMSException e ) {
          LOGGER.logp( Level.SEVERE, CLASSNAME, methodName, "Failed to publish jms message on Topic: " + this.getName(), e );
      }
      
      if ( LOGGER.isLoggable( Level.FINEST ) ) {
        LOGGER.exiting( CLASSNAME, methodName);
      }
   }
   
   /**
    * The event source must be an IStatusSet, or the cast throws ClassCastException. Event types 0
    * to 3 are handled. Any other type leaves EventType null, OnSet false and ResourceOID at
    * Long.MIN_VALUE.
    */
   private void setProperties(Message eventmess, StatusEvent event) throws JMSException {
       
       eventmess.setStringProperty( "Version", JMS_STATUS_MSG_VER ); 
       
       final int eventType = event.getEventType();
       // Stays Long.MIN_VALUE only when the event type matches no case below.
       long oid = Long.MIN_VALUE;
       boolean onSet = false;
       String eventTypeString = null;
       IStatusSet set = (IStatusSet)event.getSource();
       
       // Member events take the OID of the entry's managed endpoint. Set events take the set's own
       // object ID and mark OnSet true.
       switch(eventType) {
           // member added
           case 0 : {
               eventTypeString =ADDED;
               oid = event.getEntry().getManagedEndPointID();
               break;
           }
               
           // member removed
           case 1 : {
               eventTypeString =REMOVED;
               oid = event.getEntry().getManagedEndPointID();
               break;
           }
               
           // set added
           case 2 : {
               onSet = true;
               eventTypeString =ADDED;
               oid = set.getObjectID();
               break;
           }
               
           // set removed
           case 3 : {
               onSet = true;
               eventTypeString =REMOVED;
               oid = set.getObjectID();
               break;
           }
       }
       
       eventmess.setStringProperty(EVENTTYPE, eventTypeString);
       eventmess.setBooleanProperty(ONSET, onSet);
       
       eventmess.setStringProperty(STATUSSET_ID, set.getStatusID());
       eventmess.setStringProperty(CATEGORY_ID, set.getStatusCategoryID());
       
       // Severity comes from the status set, not from the individual entry.
       eventmess.setStringProperty(SEVERITY, StatusMarshaller.getSeverityText(set.getSeverity()));
       eventmess.setStringProperty(STATUS_ID, StatusMarshaller.getStatusResourceID(event.getEntry()));
       eventmess.setBooleanProperty(IS_IGNORED, event.getEntry().isIgnored());
       
       eventmess.setLongProperty(RESOURCE_OID, oid);
   }
   
   private String convertToJSON(final StatusEvent event) {
       // The entry URI is placed between quotes as it stands. For example, a URI of /status/42
       // gives {"uri":"/status/42"}.
       return (event.getEntry() == null) ? "{}" : "{" + '"' + URI + '"' + ":" + '"' + StatusMarshaller.getURIForStatusEntry(event.getEntry()) + '"' + '}';      
   }
   
   /**
    * {@inheritDoc}
    */
   @Override
   public String[] getPermissions() {
       return new String[] { STATUS_PERM_1, STATUS_PERM_2, STATUS_PERM_3};
   }

}
