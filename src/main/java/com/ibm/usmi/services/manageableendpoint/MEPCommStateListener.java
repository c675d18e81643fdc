/*
 * Turns communication-state changes of manageable endpoints into queued events, using one lazily
 * created listener instance shared through static state. The first register call with a non-null
 * type creates the instance, subscribes it to notifications for all MEPs and loads the localized
 * Online/Offline text. Further calls only add types to a shared set, and deregister removes them.
 * Once the set is empty, deregister unsubscribes the listener and clears it. On each
 * property-change notification for a DefaultManageableEndpoint whose type is in the set and whose
 * CommunicationState changed, an event is built and handed to the event router; all static state
 * is guarded by the class monitor.
 */
package com.ibm.usmi.services.manageableendpoint;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.events.USMSEvent;
import com.ibm.usmi.kernel.events.USMSEventException;
import com.ibm.usmi.kernel.events.USMSEventRouterService;
import com.ibm.usmi.kernel.events.USMSEventType;
import com.ibm.usmi.kernel.manageableelement.USMSManageableElementService;
import com.ibm.usmi.kernel.manageableendpoint.DefaultManageableEndpoint;
import com.ibm.usmi.services.events.IEvent;
import com.ibm.usmi.services.events.IEventType;
import com.ibm.usmi.services.manageableelement.IManageableElementListener;
import com.ibm.usmi.services.manageableelement.ManageableElementEvent;
import com.syrerio.twg.libs.MultiLocaleBundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A listener used to create events when the communication state of a MEP changes
 * (Online or Offline).
 */
@Copyright(
"\n\nLicensed Materials - Property of IBM\n\n"
+ "(C) Copyright IBM Corp. 2012 All Rights Reserved.\n\n"
+ "US Government Users Restricted Rights - Use, duplication or\n"
+ "disclosure restricted by GSA ADP Schedule Contract with\n"
+ "IBM Corp.\n\n\n")
public class MEPCommStateListener implements IManageableElementListener
{
   /**
    * Resource types whose MEPs produce events; read and written only while holding the class lock,
    * and replaced by an empty set each time a new listener instance is constructed.
    */
   private static HashSet<String> resourceSet;
   /**
    * The single subscribed instance; null means not subscribed, so the next register creates and
    * initializes a fresh one.
    */
   private static MEPCommStateListener listener;
   private static final Logger LOGGER = Logger.getLogger("com.ibm.usmi.kernel.manageableendpoint");
   private static final String CLASSNAME = "MEPCommStateListener";
   private static final String RESOURCE_BUNDLE = "com.syrerio.twg.engine.EngineNLS";
   private static final String KEY_TEXT_ONLINE = "topology.event.text.online";
   private static final String KEY_TEXT_OFFLINE = "topology.event.text.offline";
   /**
    * Localized text filled in by initialize, so it is reloaded whenever the listener is recreated.
    */
   private static String textOffline;
   private static String textOnline;
   /**
    * The private constructor - use register/deregister to add/remove resources.
    */
   private MEPCommStateListener()
   {
      LOGGER.logp(Level.FINE, CLASSNAME, "<init>", "***** Instantiating " + Arrays.asList(Thread.currentThread().getStackTrace()));

      // A fresh instance starts with no types; register adds the requested type right after
      // construction and initialization.
      resourceSet = new HashSet<String>();
   }
   /**
    * Initialize a listener with the MEP service so that property change notifications can be received.
    */
   private static void initialize()
   {
      ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();
      // Notifications are requested for all MEPs; filtering by resource type happens later in
      // manageableElementPropertiesChanged against resourceSet.
      criteria.addResourceListCriteria(ManageableEndpointCriteria.ALL_MEPS);

      USMSManageableElementService meService = USMSManageableElementService.getInstance();
      // The static listener must already be assigned when this runs, which register ensures by
      // constructing it before calling initialize.
      meService.registerNotificationListener(listener, criteria);

      // Get the locale specific text representation of the Online and Offline values.
      MultiLocaleBundle multiLocaleBundle = MultiLocaleBundle.getSharedBundle(RESOURCE_BUNDLE);
      // Text is fixed to the default locale at initialization; a later change of the default
      // locale has no effect until the listener is recreated.
      ResourceBundle resourceBundle = multiLocaleBundle.GetBundleForLocale(Locale.getDefault());
      textOnline = resourceBundle.getString(KEY_TEXT_ONLINE);
      textOffline = resourceBundle.getString(KEY_TEXT_OFFLINE);
   }
   /**
    * Register MEP resources for potential property change notifications.
    * @param resourceType Resource type to register.
    */
   public static void register(String resourceType)
   {
      if ( null != resourceType )
      {
         synchronized (MEPCommStateListener.class)
         {
            // Only the first registration, or the first after the listener was cleared,
            // subscribes; later calls skip straight to adding the type.
            if (listener == null)
            {
               listener = new MEPCommStateListener();
               initialize();
               if ( LOGGER.isLoggable(Level.INFO) )
               {
                  // The initial capacity is only a starting size; the builder grows to hold the
                  // full stack trace.
                  StringBuilder stackTraceElement = new StringBuilder(10);
                  StackTraceElement[] traceElements = Thread.currentThread().getStackTrace();
                  for ( StackTraceElement traceElement : traceElements )
                  {
                     stackTraceElement.append(traceElement.toString());
                     stackTraceElement.append('\n');
                  }
                  LOGGER.logp(Level.INFO, CLASSNAME, "register", "***** MEPCommStateListener has been initialized by:  " + stackTraceElement.toString());
               }
            }
            // Even if listener is already active, add this resource to the set for matching on communication state change events.
            resourceSet.add(resourceType);
            LOGGER.logp(Level.INFO, CLASSNAME, "register", "***** MEPCommStateListener is registering property changes for :  " + resourceType);
         }
      }
      else
      {
         LOGGER.logp(Level.WARNING, CLASSNAME, "register",
                     "Method called with a null resource type.  "
                     + Arrays.asList(Thread.currentThread().getStackTrace()));
      }
   }
   /**
    * Deregister resource type. If there are no more resource types that need notifications, the listener is
    * removed from the MEP service.
    * @param resourceType Resource type to deregister.
    */
   public static void deregister(String resourceType)
   {
      if ( null != resourceType )
      {
         synchronized (MEPCommStateListener.class)
         {
            if ( null != listener )
            {
               // Types are held in a set, not counted: registering "A" twice and deregistering "A"
               // once leaves the set empty and can unsubscribe the listener.
               if ( resourceSet.contains(resourceType) )
               {
                  resourceSet.remove(resourceType);
                  if ( resourceSet.isEmpty() )
                  {
                     USMSManageableElementService meService = USMSManageableElementService.getInstance();
                     // If no service instance is returned, listener stays set with an empty type
                     // set, so a later register reuses it without reinitializing.
                     if (null != meService)
                     {
                        meService.unregisterNotificationListener(listener);
                        // Clearing the reference makes the next register build a new instance,
                        // which also resets resourceSet and reloads the localized text.
                        listener = null;
                     }
                  }
               }
               LOGGER.logp(Level.INFO, CLASSNAME, "deregister", "***** MEPCommStateListener is deregistering property changes for :  " + resourceType);
            }
         }
      }
      else
      {
         LOGGER.logp(Level.WARNING, CLASSNAME, "deregister",
                     "Method called with a null resource type.  "
                     + Arrays.asList(Thread.currentThread().getStackTrace()));
      }
   }
   /*
    * (non-Javadoc)
    * @see com.ibm.usmi.services.manageableelement.IManageableElementListener#manageableElementCreated(com.ibm.usmi.services.manageableelement.ManageableElementEvent)
    */
   public void manageableElementCreated(ManageableElementEvent mepEvent) { }
   /*
    * (non-Javadoc)
    * @see com.ibm.usmi.services.manageableelement.IManageableElementListener#manageableElementDeleted(com.ibm.usmi.services.manageableelement.ManageableElementEvent)
    */
   public void manageableElementDeleted(ManageableElementEvent mepEvent) { }
   /*
    * (non-Javadoc)
    * @see com.ibm.usmi.services.manageableelement.IManageableElementListener#manageableElementPropertiesChanged(com.ibm.usmi.services.manageableelement.ManageableElementEvent)
    */
   public void manageableElementPropertiesChanged(ManageableElementEvent mepEvent)
   {
      if ( null == mepEvent )
      {
         LOGGER.logp(Level.WARNING, CLASSNAME, "manageableElementPropertiesChanged",
                     "Method was called with a null mepEvent "
                     + Arrays.asList(Thread.currentThread().getStackTrace()));
      }
      else
      {
         LOGGER.logp(Level.FINER, CLASSNAME, "deregister", "***** Received notification that properties changed for  :  " + mepEvent.getOid());

         // Only DefaultManageableEndpoint sources go on to the type check; other sources are
         // ignored silently.
         IManageableEndpoint mep = (IManageableEndpoint) mepEvent.getSource();
         if ( null == mep )
         {
            LOGGER.logp(Level.WARNING, CLASSNAME, "manageableElementPropertiesChanged",
                        "Method was called with a null mep in the mepEvent "
                        + Arrays.asList(Thread.currentThread().getStackTrace()));
         }
         else if ( mep instanceof DefaultManageableEndpoint )
         {
            String resourceType = mep.getResourceType();
            boolean registered;
            // The membership test takes the class lock because register and deregister may change
            // the set on other threads; the lock is released before the event is built and queued.
            synchronized (MEPCommStateListener.class)
            {
               registered = resourceSet.contains(resourceType);
            }
            if ( registered )
            {
               String[] changedProps = mepEvent.getChangedPropertyNames();
               List<String> propNames = Arrays.asList(changedProps);
               // Notifications that do not name CommunicationState among the changed properties
               // produce no event.
               if ( propNames.contains("CommunicationState") )
               {
                  USMSEventRouterService routerService = USMSEventRouterService.getInstance();
                  // A USMSEventException from building or queuing the event is logged at WARNING
                  // and the notification is dropped.
                  try
                  {
                     IEvent event = createStateChangedEvent(mep);
                     LOGGER.logp(Level.FINE, CLASSNAME, "manageableElementPropertiesChanged", "***** Routing state changed event to event router service for mep " + mep.getObjectID() + " with resourceType " + mep.getResourceType());
                     routerService.queueEvent(event);
                  }
                  catch (USMSEventException ee)
                  {
                     LOGGER.logp( Level.WARNING, CLASSNAME, "manageableElementPropertiesChanged",
                                  "An error occurred when trying to send a communication state change event for: " + mepEvent.getOid(), ee);
                  }
               }
            }
         }
      }
   }
   /**
    * Creates an event indicating that the communication state of a MEP has changed.
    * @param mep The MEP whose communication state changed.
    */
   private IEvent createStateChangedEvent(IManageableEndpoint mep) throws USMSEventException
   {
      // Offline is assumed until the state reads exactly 2, so any other value takes the offline
      // branch.
      boolean isOnline = false;
      // These are the defaults for the MEP Online events. They will be modified if event is "Offline".
      short severity = 4;
      int category = 1;
      int flags = 1;
      String state = "Online";
      String text = textOnline;
      Property commStateProp = mep.getProperty("CommunicationState", Locale.getDefault());
      int commState = (Integer) commStateProp.getValueObject();
      // Example: commState 2 gives severity 4, category 1, flags 1, state "Online" and textOnline;
      // commState 3 gives severity 4, category 0, flags 0, state "Offline" and textOffline.
      // Severity is the same in both cases.
      if (commState == 2)
      {
         isOnline = true;
      }
      if ( !isOnline )
      {
         category = 0x0;
         flags = 0x0;
         state = "Offline";
         text = textOffline;
      }

      LOGGER.logp(Level.FINE, CLASSNAME, "createStateChangedEvent",
                  "***** Creating state changed event for mep " + mep.getObjectID() + " with resourceType " + mep.getResourceType());

      String family = "Director";
      // The event type is family "Director" with qualifiers "Topology" plus the state, so online
      // and offline changes map to two distinct event types.
      String[] qualifiers = {"Topology", state};
      IEventType type = new USMSEventType(family, qualifiers, Locale.getDefault(), qualifiers);
      
      // Substitution values are the MEP display name followed by the lower-cased state, for
      // example "online".
      List<String> subvars = new ArrayList<String>();
      Property nameProp = mep.getProperty("DisplayName", Locale.getDefault());
      subvars.add(nameProp.getDisplayName());
      subvars.add(state.toLowerCase()); // State

      // The event is tied to the MEP by its object ID and carries the localized text chosen above.
      long oid = mep.getObjectID();

      USMSEvent event = new USMSEvent(type, severity, category, flags, 0L,
                                      oid,
                                      text, subvars, null);
      
      // The sender is the same display name used in the substitution values.
      event.setSender(nameProp.getDisplayName());
      
      return event;
   }
}
