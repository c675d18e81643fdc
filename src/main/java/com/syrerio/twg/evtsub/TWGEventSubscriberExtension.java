/*
 * Hooks the event subscription feature into the engine's extension lifecycle.
 * InitClassRegistration registers the task class and the two configuration record definition
 * classes. InitClassInstances saves the server task and the subscription and publication
 * configuration records, each only when it does not already exist, so running it again creates
 * nothing twice. Any registration, creation or save failure is traced and rethrown as
 * TWGExtensionInitException, with a message naming the step that failed. The completion and
 * termination hooks only trace.
 */
package com.syrerio.twg.evtsub;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.engine.DuplicateObjectIDException;
import com.syrerio.twg.engine.TWGDistConfigRecordDef;
import com.syrerio.twg.engine.TWGExtension;
import com.syrerio.twg.engine.TWGExtensionInitException;
import com.syrerio.twg.engine.TWGExtensionTermException;
import com.syrerio.twg.engine.TWGPersistentObjectSaveException;
import com.syrerio.twg.engine.TWGTask;
import com.syrerio.twg.engine.TWGTaskCreationException;
import com.syrerio.twg.log.TWGRas;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
           "(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n\n" +
           "US Government Users Restricted Rights - Use, duplication or\n" +
           "disclosure restricted by GSA ADP Schedule Contract with\n" +
           "IBM Corp.\n\n\n")


public class TWGEventSubscriberExtension extends TWGExtension
{
   //
   // Static Data
   //

   private static String TASK_CLASS_NAME_EVENT_SUBSCRIPTION = "com.syrerio.twg.evtsub.TWGEventSubscriberTask";
   /**
    * Same string as TWGEventSubscriber.TASK_ID, so the task checked here is the one that server
    * reports ready under.
    */
   private static String TASK_ID_EVENT_SUBSCRIPTION = "Tivoli|EventSubscription|TWGEventSubscriptionServer";

   //
   // Constructors
   //

   public TWGEventSubscriberExtension(
   )
   {
      TWGRas.entryExit(128L, "TWGEventSubscriberExtension.TWGEventSubscriberExtension");
   }

   //
   // Classes From Extension
   //

   public void InitClassRegistration(
   ) throws TWGExtensionInitException
   {
      TWGRas.entry(128L, "TWGEventSubscriberExtension.InitClassRegistration");

      // Holds the class being registered so the error message names the one that failed; for
      // example, if the publication record definition cannot be found, the message quotes
      // com.syrerio.twg.evtsub.TWGEventPublicationConfigRecordDef.
      String className = null;

      try
      {
         className = TASK_CLASS_NAME_EVENT_SUBSCRIPTION;
         RegisterClass(className);

         className = "com.syrerio.twg.evtsub.TWGEventSubscriptionConfigRecordDef";
         RegisterClass(className);

         className = "com.syrerio.twg.evtsub.TWGEventPublicationConfigRecordDef";
         RegisterClass(className);
      }
      catch (java.lang.ClassNotFoundException exception)
      {
          TWGRas.debug(128L, "TWGEventSubscriberExtension.InitClassRegistration: exception!", exception);
          throw new TWGExtensionInitException("unable to register class \"" + className + "\"");
      }

      TWGRas.exit(128L, "TWGEventSubscriberExtension.InitClassRegistration");
   }

   public void InitClassInstances(
   ) throws TWGExtensionInitException
   {
      TWGRas.entry(128L, "TWGEventSubscriberExtension.InitClassInstances");

      //
      // Create the event subscription server if necessary...
      //

      if (! TWGTask.isTaskID(TASK_ID_EVENT_SUBSCRIPTION))
      {
         TWGEventSubscriberTask eventsubTask = null;

         try
         {
            // The boolean constructor builds the task from its properties file, and save persists
            // it so the ID check finds it on the next start; a failure here throws before either
            // configuration record is looked up.
            eventsubTask = new TWGEventSubscriberTask(false);
            eventsubTask.save();
         }
         catch (TWGTaskCreationException exception)
         {
             TWGRas.debug(128L, "TWGEventSubscriberExtension.InitClassInstances: exception!", exception);
             throw new TWGExtensionInitException("unable to create event subscription task");
         }
         catch (TWGPersistentObjectSaveException exception)
         {
             TWGRas.debug(128L, "TWGEventSubscriberExtension.InitClassInstances: exception!", exception);
             throw new TWGExtensionInitException("unable to save event subscription task");
         }
      }

      //
      // Create the event subscription configuration record if necessary...
      //

      TWGDistConfigRecordDef eventSubscription = TWGDistConfigRecordDef.findByIDString(TWGEventSubscriberConstants.EVENT_SUBSCRIPTION_RECORD_ID);

      // A record found by its ID string is kept as it is; only a missing one is created and saved.
      if (eventSubscription == null)
      {
         try
         {
            eventSubscription = new TWGEventSubscriptionConfigRecordDef();
            eventSubscription.save();
         }
         catch (TWGPersistentObjectSaveException exception)
         {
             TWGRas.debug(128L, "TWGEventSubscriberExtension.InitClassInstances: exception!", exception);
             throw new TWGExtensionInitException("unable to save event subscription configuration record");
         }
         catch (DuplicateObjectIDException exception)
         {
             TWGRas.debug(128L, "TWGEventSubscriberExtension.InitClassInstances: exception!", exception);
             // A duplicate ID reported while saving the new record is turned into an init failure,
             // not treated as success.
             throw new TWGExtensionInitException("event subscription configuration record already exists");
         }
      }

      //
      // Create the event publication configuration record if necessary...
      //

      TWGDistConfigRecordDef eventPublication = TWGDistConfigRecordDef.findByIDString(TWGEventSubscriberClientConstants.EVENT_PUBLICATION_RECORD_ID);

      // Same find-or-create step, but keyed by the publication record ID from the client constants
      // rather than the server-side constants.
      if (eventPublication == null)
      {
         try
         {
            eventPublication = new TWGEventPublicationConfigRecordDef();
            eventPublication.save();
         }
         catch (TWGPersistentObjectSaveException exception)
         {
             TWGRas.debug(128L, "TWGEventSubscriberExtension.InitClassInstances: exception!", exception);
             throw new TWGExtensionInitException("unable to save event publication configuration record");
         }
         catch (DuplicateObjectIDException exception)
         {
             TWGRas.debug(128L, "TWGEventSubscriberExtension.InitClassInstances: exception!", exception);
             throw new TWGExtensionInitException("event publication configuration record already exists");
         }
      }

      TWGRas.exit(128L, "TWGEventSubscriberExtension.InitClassInstances");
   }

   public void InitCompletion(
   ) throws TWGExtensionInitException
   {
      TWGRas.entry(128L, "TWGEventSubscriberExtension.InitCompletion");

      //
      // Nothing to do
      //

      TWGRas.exit(128L, "TWGEventSubscriberExtension.InitCompletion");
   }

   /**
    * TermBegin and TermComplete only trace; nothing that InitClassInstances saved is removed on
    * termination.
    */
   public void TermBegin(
   ) throws TWGExtensionTermException
   {
      TWGRas.entry(128L, "TWGEventSubscriberExtension.TermBegin");

      //
      // Nothing to do
      //

      TWGRas.exit(128L, "TWGEventSubscriberExtension.TermBegin");
   }

   public void TermComplete(
   ) throws TWGExtensionTermException
   {
      TWGRas.entry(128L, "TWGEventSubscriberExtension.TermComplete");

      //
      // Nothing to do
      //

      TWGRas.exit(128L, "TWGEventSubscriberExtension.TermComplete");
   }
}
