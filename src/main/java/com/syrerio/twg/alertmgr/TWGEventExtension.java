package com.syrerio.twg.alertmgr;

import com.syrerio.twg.engine.DuplicateObjectIDException;
import com.syrerio.twg.engine.InvalidObjectIDException;
import com.syrerio.twg.engine.License;
import com.syrerio.twg.engine.TWGConfigPanelBeans;
import com.syrerio.twg.engine.TWGContentInfoBeans;
import com.syrerio.twg.engine.TWGDistConfigRecordDef;
import com.syrerio.twg.engine.TWGExtension;
import com.syrerio.twg.engine.TWGExtensionInitException;
import com.syrerio.twg.engine.TWGExtensionTermException;
import com.syrerio.twg.engine.TWGPersistentObjectSaveException;
import com.syrerio.twg.engine.TWGTask;
import com.syrerio.twg.engine.TWGTaskCreationException;
import com.syrerio.twg.log.TWGRas;

/**
 * The extension class is the initialization entry point for Extensions.
 */
public class TWGEventExtension extends TWGExtension
{
   /**
    * Constructor.
    */
   public
   TWGEventExtension()
   {
      super();
      TWGRas.entryExit(128L, "TWGEventExtension.TWGEventExtension");
   }
	
   /**
    * Register the classes of this extension so that they
    * can be used later, e.g. to support persistent objects.
    * @exception TWGExtensionInitException if a class cannot be registered.
    */
   public void
   InitClassRegistration() throws TWGExtensionInitException
   {
      TWGRas.entry(128L,
                   "TWGEventExtension.InitClassRegistration"); 
      // Declared outside the try so the failure message names the class that failed.
      String className = null;
      try
      {
         // register tasks
         className = TASK_CLASS_NAME_EVENT_LOG;
         RegisterClass(className);
         
          // The plan configuration and plan management task classes are not registered here.
          className = TASK_CLASS_NAME_EVENT_SERVER;
          RegisterClass(className);

         // register distributed config record definitions
          className = "com.syrerio.twg.alertmgr.TWGDistEventActionPlanConfigRecordDef";
          RegisterClass(className);

          className = "com.syrerio.twg.alertmgr.TWGDistEventPolicyConfigRecordDef";
          RegisterClass(className);


      }
      catch(ClassNotFoundException exception)
      {
         TWGRas.debug(128L, "TWGEventExtension.InitClassRegistration: exception!", exception);
         throw new TWGExtensionInitException("unable to register class \"" + className + "\"");
      }
      TWGRas.exit(128L, "TWGEventExtension.InitClassRegistration"); 
   }



   /**
    * Create the instance objects of this extension: the event server
    * task, the distributed config record definitions and the
    * config panel and content info beans.
    * 
    * @exception TWGExtensionInitException if the initialization has a 
    * failure.
    */
   public void
   InitClassInstances() throws TWGExtensionInitException
   {
      TWGRas.entry(128L,
                   "TWGEventExtension.InitClassInstances");
      
      
      // create instances here.
       TWGEventLogTask eventLogTask = null;
       TWGEventPlanConfigurationTask eventPlanConfigurationTask = null;
       TWGEventPlanManagementTask eventPlanManagementTask = null;
       TWGEventServerTask eventServerTask = null;


       // Created and saved only when no task with this ID exists, so a restart does not add a
       // second one. A failure here aborts initialization.
       if(!TWGTask.isTaskID("Tivoli|Event|Server")){
           try{
               eventServerTask = new TWGEventServerTask(false);
               eventServerTask.save();
           }
           catch(TWGTaskCreationException exception)
           {
               TWGRas.debug(128L, "TWGEventExtension.InitClassInstances: exception!", exception);
               throw new TWGExtensionInitException("unable to create event server task");
           }
           catch(TWGPersistentObjectSaveException exception)
           {
               TWGRas.debug(128L, "TWGEventExtension.InitClassInstances: exception!", exception);
               throw new TWGExtensionInitException("unable to save event server task");
           }

       }

       // Define the distributed event action plan config record
       TWGDistConfigRecordDef rec = 
           TWGDistConfigRecordDef.findByIDString("DistEventActionPlan");
       // Defined only when not found by its ID string. Errors are logged and initialization goes
       // on, unlike the server task above, whose failure aborts it.
       if (rec == null) {
           TWGRas.debug(128L, 
            "Dist Event Action Plan record not found; define it");
           try
           {
               rec = new TWGDistEventActionPlanConfigRecordDef();
               rec.save();
               TWGRas.debug(128L, 
                "Dist Event Action Plan persistent object id = "+rec.ObjectID());
           }
           catch (InvalidObjectIDException x) {
               TWGRas.debug(128L, 
                "!!!! Invalid Object ID Exception: Subscription !!!!");
           }
           catch (TWGPersistentObjectSaveException posx) {
               TWGRas.debug(128L, 
                   "!!!! Persistent object save Exception: Dist Event Action Plan !!!!");
           }
           catch(DuplicateObjectIDException doidx)
           {
               TWGRas.debug(128L, 
                   "!!!! Duplicate Object ID Exception: Dist Event Action Plan !!!!");
           } 
       }

       // Define the distributed event policy config record
       rec = 
           TWGDistConfigRecordDef.findByIDString(TWGDistEventPolicyConfigRecordDef.DIST_EVENT_POLICY_RECORD_ID);
       // Same rule as the record above: create only if missing, and log failures without aborting.
       if (rec == null) {
           TWGRas.debug(128L, 
            "Distributed Event Policy record not found; define it");
           try
           {
               rec = new TWGDistEventPolicyConfigRecordDef();
               rec.save();
               TWGRas.debug(128L, 
                "Dist Event Policy Config object id = "+rec.ObjectID());
           }
           catch (InvalidObjectIDException x) {
               TWGRas.debug(128L, 
                "!!!! Invalid Object ID Exception: Dist Event Policy Config!!!!");
           }
           catch (TWGPersistentObjectSaveException posx) {
               TWGRas.debug(128L, 
                   "!!!! Persistent object save Exception: Dist Event Policy Config !!!!");
           }
           catch(DuplicateObjectIDException doidx)
           {
               TWGRas.debug(128L, 
                   "!!!! Duplicate Object ID Exception: Dist Event Policy Config !!!!");
           } 
       }


      // the event server preferences
      try {
          // An existing registration is kept as it is. Only a save failure aborts initialization.
          if (TWGConfigPanelBeans.getConfigPanelBeans(CONFIG_PANEL_BEAN) == null)
          {
              String[] tab_ids = { "EVENT_SERVER_PREF_TAB" };
              String[] bean_cls = { "com.syrerio.twg.alertmgr.TWGEventServerPrefGui" };
              int weight = 240;
              new TWGConfigPanelBeans(CONFIG_PANEL_BEAN,
                                      weight,
                                      "com.syrerio.twg.alertmgr.TWGEventServerBundle",
                                      tab_ids,
                                      bean_cls);
          }
      }
      catch (TWGPersistentObjectSaveException posx) {
          throw new TWGExtensionInitException("error registering ImageSet");
      }

      // event action plans content info bean
      try {
          // Registered with no bundle and no name key, unlike the distributed bean below. The
          // handler classes are given as strings, so they must track the classes' real names.
          if (TWGContentInfoBeans.getContentInfoBeans(EAP_CONTENT_INFO_BEAN)
              == null)
          {
              int weight = 240;
              new TWGContentInfoBeans(EAP_CONTENT_INFO_BEAN,
                                      weight,
                                      null,
                                      null,
                                      "com.syrerio.twg.alertmgr.TWGEAPContentInfoObjectHandler",
                                      "com.syrerio.twg.alertmgr.TWGEventmgrContentInfoEventHandler");
          }
      }
      catch (TWGPersistentObjectSaveException posx) {
          throw new TWGExtensionInitException("error registering eap content info bean");
      }

      // distributed event action plans content info bean, only if the
      // product functionality attributes enable it
      String val = "";
      // Reads event_action_plan_enable.1, .2 and so on until one equals the distributed plan class
      // name or comes back empty. Example: .1 = other, .2 = the class name stops at i=2. An empty
      // .1 stops at once, so a later .2 is never read.
      int i = 1;
      while (val.equals("com.syrerio.twg.alertmgr.TWGDistEventActionPlan") == false) {
          String attr = "event_action_plan_enable"+"."+i;
          val = License.getProductFunctionalityAttribute(attr, "");
          if (val.equals("")) {
              break;
          }
          i++;
      }
      // After the loop val is either the class name or empty, so the bean is registered only when
      // an attribute enabled it.
      if (val.equals("com.syrerio.twg.alertmgr.TWGDistEventActionPlan"))
      {
          try {
              // Registered only once, as with the beans above. This one carries a bundle and a
              // name key.
              if (TWGContentInfoBeans.getContentInfoBeans(DEAP_CONTENT_INFO_BEAN)
                  == null)
              {
                  int weight = 242;
                  new TWGContentInfoBeans(DEAP_CONTENT_INFO_BEAN,
                                          weight,
                                          "com.syrerio.twg.alertmgr.TWGEventServerBundle",
                                          "DIST_EVENT_ACTION_PLANS",
                                          "com.syrerio.twg.alertmgr.TWGDEAPContentInfoObjectHandler",
                                          "com.syrerio.twg.alertmgr.TWGEventmgrContentInfoEventHandler");
              }
          }
          catch (TWGPersistentObjectSaveException posx) {
              throw new TWGExtensionInitException("error registering Deap content info bean");
          }
      }



      TWGRas.exit(128L, "TWGEventExtension.InitClassInstances"); 
   }
   
   
   /**
    * Called after all the extensions have been initialized
    * in InitClassInstances.
    * 
    * @exception TWGExtensionInitException if the initialization has a 
    * failure.
    */
   public void
   InitCompletion() throws TWGExtensionInitException
   {
      TWGRas.entry(128L,
                   "TWGEventExtension.InitCompletion");
      
      TWGRas.exit(128L, "TWGEventExtension.InitCompletion"); 
   }
   

   /**
    * Called at the beginning of TWGEventExtension termination.
    *
    * @exception TWGExtensionTermException if the processing has a 
    * failure.
    */
   public void
   TermBegin() throws TWGExtensionTermException
   {
      TWGRas.entry(128L,
                   "TWGEventExtension.TermBegin");
      
      TWGRas.exit(128L, "TWGEventExtension.TermBegin"); 

   }

   /**
    * Called at the end of TWGEventExtension termination.
    *
    * @exception TWGExtensionTermException if the processing has a 
    * failure.
    */
   public void
   TermComplete() throws TWGExtensionTermException
   {
      TWGRas.entry(128L,
                   "TWGEventExtension.TermComplete");
      
      TWGRas.exit(128L, "TWGEventExtension.TermComplete");
   }
 

   // This contains the names of the
   // task classes contained within this extension.
   private static String TASK_CLASS_NAME_EVENT_LOG = "com.syrerio.twg.alertmgr.TWGEventLogTask";
   private static String TASK_CLASS_NAME_EVENT_PLAN_CONFIGURATION = "com.syrerio.twg.alertmgr.TWGEventPlanConfigurationTask";
   private static String TASK_CLASS_NAME_EVENT_PLAN_MANAGEMENT = "com.syrerio.twg.alertmgr.TWGEventPlanManagementTask";
   private static String TASK_CLASS_NAME_EVENT_SERVER = "com.syrerio.twg.alertmgr.TWGEventServerTask";


   // This contains the task IDs for the tasks
   // defined in TWGEventExtension
   private static String TASK_ID_EVENT_LOG =
       "Tivoli|Eventmgr|TWGEventLog";
   private static String TASK_ID_EVENT_PLAN_CONFIGURATION = 
       "Tivoli|Eventmgr|TWGEventPlanCfg";
   private static String TASK_ID_EVENT_PLAN_MANAGEMENT = 
       "Tivoli|Eventmgr|TWGEventPlanMgmt";
   // Config panel bean id for the event server preferences
   private static final String CONFIG_PANEL_BEAN =
          "tivoli.alertmgr.config";


    // Event Action Plans content bean id
    private static final String EAP_CONTENT_INFO_BEAN = 
        "tivoli.alertmgr.eap";

    // Distributed Event Action Plans content bean id
    private static final String DEAP_CONTENT_INFO_BEAN = 
        "tivoli.alertmgr.deap";



}
