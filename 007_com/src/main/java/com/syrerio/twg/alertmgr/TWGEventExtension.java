/*
 * Startup and shutdown hooks for the event management component. Startup first registers
 * persistent classes, then makes sure the objects it needs exist. InitClassRegistration registers
 * two task classes and two distributed config record definitions with the persistence service.
 * InitClassInstances then creates and saves the event server task if its task ID is absent, and
 * defines each of the two distributed config records if it cannot be found. It also registers a
 * config panel bean, an EAP content info bean and, when a license attribute enables it, a DEAP
 * content info bean. Each check-before-create step means running startup again adds no duplicates.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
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

@Copyright ("\n" +
            "\n" +
            "Licensed Materials - Property of IBM\n" +
            "\n" +
            "(C) Copyright IBM Corp. 2002, 2011 All Rights Reserved.\n" +
            "\n" +
            "US Government Users Restricted Rights - Use, duplication or\n" +
            "disclosure restricted by GSA ADP Schedule Contract with\n" +
            "IBM Corp.\n" +
            "\n" +
            "\n")
public class TWGEventExtension extends TWGExtension {
    // class members
    private static String TASK_CLASS_NAME_EVENT_LOG = "com.syrerio.twg.alertmgr.TWGEventLogTask";
    private static String TASK_CLASS_NAME_EVENT_PLAN_CONFIGURATION = "com.syrerio.twg.alertmgr.TWGEventPlanConfigurationTask";
    private static String TASK_CLASS_NAME_EVENT_PLAN_MANAGEMENT = "com.syrerio.twg.alertmgr.TWGEventPlanManagementTask";
    private static String TASK_CLASS_NAME_EVENT_SERVER = "com.syrerio.twg.alertmgr.TWGEventServerTask";
    private static String TASK_ID_EVENT_LOG = "Tivoli|Eventmgr|TWGEventLog";
    private static String TASK_ID_EVENT_PLAN_CONFIGURATION = "Tivoli|Eventmgr|TWGEventPlanCfg";
    private static String TASK_ID_EVENT_PLAN_MANAGEMENT = "Tivoli|Eventmgr|TWGEventPlanMgmt";

    // These keys are used both to look up an existing registration and to create a new one, so the
    // lookup and the creation must use the same value.
    private static final String CONFIG_PANEL_BEAN = "tivoli.alertmgr.config";
    private static final String EAP_CONTENT_INFO_BEAN = "tivoli.alertmgr.eap";
    private static final String DEAP_CONTENT_INFO_BEAN = "tivoli.alertmgr.deap";

    // constructors
    public TWGEventExtension() {
        // call superclass
        super();
        TWGRas.entryExit (128L,
                          "TWGEventExtension.TWGEventExtension");
    }

    // overrides
    // classes to register with the persistence service
    @Override
    public void InitClassRegistration()
    throws TWGExtensionInitException {
        // Declared outside the try so the catch can report which class failed to register.
        String className = null;
        TWGRas.entry (128L,
                      "TWGEventExtension.InitClassRegistration");

        // call RegisterClass for every class to register with the
        // persistence service

        try {
            // className is set before each RegisterClass call so that, on ClassNotFoundException,
            // the message names the failing class. Classes registered before it stay registered,
            // and the ones after it are skipped.
            className = TASK_CLASS_NAME_EVENT_LOG;
            RegisterClass (className);
            className = TASK_CLASS_NAME_EVENT_SERVER;
            RegisterClass (className);
            className = "com.syrerio.twg.alertmgr.TWGDistEventActionPlanConfigRecordDef";
            RegisterClass (className);
            className = "com.syrerio.twg.alertmgr.TWGDistEventPolicyConfigRecordDef";
            RegisterClass (className);
        } catch (ClassNotFoundException exception) {
            TWGRas.debug (128L,
                          "TWGEventExtension.InitClassRegistration: exception!",
                          exception);
            // Only the class name is carried into the init exception. The ClassNotFoundException
            // itself is passed to the debug trace but not chained.
            throw new TWGExtensionInitException ("unable to register " +
                                                 "class \"" + className +
                                                 "\"");
        }

        TWGRas.exit (128L,
                     "TWGEventExtension.InitClassRegistration");

        return;
    }

    // required pre-existing instances of classes
    @Override
    public void InitClassInstances()
    throws TWGExtensionInitException {
        TWGRas.entry (128L,
                      "TWGEventExtension.InitClassInstances");

        // local variables
        TWGEventLogTask                 eventLogTask = null;
        TWGEventPlanConfigurationTask   eventPlanConfigurationTask = null;
        TWGEventPlanManagementTask      eventPlanManagementTask = null;
        TWGEventServerTask              eventServerTask = null;

        // if the event server task doesn't exist, create it
        if (TWGTask.isTaskID (
                       "Tivoli|Event|Server") == false) {
            // Construction and save share one try, so save runs only after the constructor
            // succeeds. Either failure aborts initialization with an exception naming the failed
            // step.
            try {
                // instantiate a new event server task object
                eventServerTask = new TWGEventServerTask (false);

                // make the object persistent
                eventServerTask.save();
            } catch (TWGTaskCreationException exception) {
                TWGRas.debug (128L,
                              "TWGEventExtension.InitClassInstances: exception!",
                              exception);
                throw new TWGExtensionInitException ("unable to create " +
                                                     "event server task");
            } catch (TWGPersistentObjectSaveException exception) {
                TWGRas.debug (128L,
                              "TWGEventExtension.InitClassInstances: exception!",
                              exception);
                throw new TWGExtensionInitException ("unable to save " +
                                                     "event server task");
            }
        }

        //Verify Dist Event Action Plan Config Record.
        TWGDistConfigRecordDef rec = (TWGDistConfigRecordDef)TWGDistConfigRecordDef.findByIDString(
                                                             "DistEventActionPlan");
        // A null lookup result means the record has never been persisted. It is created here so
        // later code that looks it up by the same ID string finds it.
        if (rec == null) {
            TWGRas.debug(128L,"Dist Event Action Plan record not found; define it");
            try{
                rec = (TWGDistConfigRecordDef)new TWGDistEventActionPlanConfigRecordDef();

                // The object ID is logged only after save, once the persisted object has one.
                rec.save();

                TWGRas.debug(128L,"Dist Event Action Plan persistent object id = "+rec.ObjectID());
            }catch (InvalidObjectIDException x) {
                TWGRas.debug(128L,"!!!! Invalid Object ID Exception: Subscription !!!!");
            } catch (TWGPersistentObjectSaveException posx) {
                TWGRas.debug(128L,"!!!! Persistent object save Exception: Dist Event Action Plan !!!!");
            } catch (DuplicateObjectIDException doidx) {
                TWGRas.debug(128L,"!!!! Duplicate Object ID Exception: Dist Event Action Plan !!!!");
            }
        }

        //Verify Dist Event Policy Config Record.
        rec = (TWGDistConfigRecordDef) TWGDistConfigRecordDef.findByIDString(TWGDistEventPolicyConfigRecordDef.DIST_EVENT_POLICY_RECORD_ID);
        // Same create-if-missing pattern as the action plan record, here keyed by the ID constant
        // of the record class. Failures are again traced and swallowed, so startup continues
        // without the record.
        if(rec == null) {
            TWGRas.debug(128L, "Distributed Event Policy record not found; define it");
            try {
                rec = (TWGDistConfigRecordDef)new TWGDistEventPolicyConfigRecordDef();
                rec.save();
                TWGRas.debug(128L, "Dist Event Policy Config object id = " + rec.ObjectID());
            }catch(InvalidObjectIDException x) {
                TWGRas.debug(128L, "!!!! Invalid Object ID Exception: Dist Event Policy Config!!!!");
            }catch(TWGPersistentObjectSaveException posx) {
                TWGRas.debug(128L, "!!!! Persistent object save Exception: Dist Event Policy Config !!!!");
            }catch(DuplicateObjectIDException doidx) {
                TWGRas.debug(128L, "!!!! Duplicate Object ID Exception: Dist Event Policy Config !!!!");
            }
        }

        //Register the event server config panel bean.
        try {
            // The bean is built only when nothing is registered under the key, which keeps
            // repeated startups from adding a second one. The new object is not kept. Constructing
            // it is the registration step, as the save exception caught below shows.
            if(TWGConfigPanelBeans.getConfigPanelBeans(CONFIG_PANEL_BEAN) == null) {
                // One tab ID and one GUI bean class are passed as two one-element arrays.
                String[] tab_ids = {"EVENT_SERVER_PREF_TAB"};
                String[] bean_cls = {"com.syrerio.twg.alertmgr.TWGEventServerPrefGui"};
                int weight = 240;
                new TWGConfigPanelBeans(CONFIG_PANEL_BEAN, weight, "com.syrerio.twg.alertmgr.TWGEventServerBundle", tab_ids,bean_cls);
            }
        } catch(TWGPersistentObjectSaveException posx) {
            // A save failure here, unlike the config record failures above, aborts initialization.
            throw new TWGExtensionInitException("error registering ImageSet");
        }

        // Register the EAP content info bean.
        try {
            // The EAP bean is registered with no license check and with null for the bundle and
            // tab arguments, whereas the DEAP bean below supplies both.
            if(TWGContentInfoBeans.getContentInfoBeans(EAP_CONTENT_INFO_BEAN) == null) {
                int weight = 240;
                new TWGContentInfoBeans(EAP_CONTENT_INFO_BEAN, weight, null, null,
                                        "com.syrerio.twg.alertmgr.TWGEAPContentInfoObjectHandler",
                                        "com.syrerio.twg.alertmgr.TWGEventmgrContentInfoEventHandler");
            }
        } catch(TWGPersistentObjectSaveException posx) {
            throw new TWGExtensionInitException("error registering eap content info bean");
        }

        //Register the DEAP content info bean if necessary.
        String val = "";
        // Scans license attributes event_action_plan_enable.1, .2, and so on, looking for the DEAP
        // class name. val starts as an empty string, so the loop body runs at least once. For
        // example, if .1 holds another value and .2 holds the DEAP class name, the loop reads .1,
        // advances i to 2, reads .2, and then ends on the match.
        int i = 1;
        while(val.equals("com.syrerio.twg.alertmgr.TWGDistEventActionPlan") != true) {
            String attr = "event_action_plan_enable." + i;
            // An absent attribute yields the supplied default "". This ends the scan, so numbering
            // must be contiguous: a gap hides every attribute after it.
            val = License.getProductFunctionalityAttribute(attr, "");
            if(val.equals("")) {
                break;
            }
            ++i;
        }
        // Needed because the loop ends either on a match or by the break on an empty value. In the
        // second case val is "" and the DEAP bean is not registered.
        if(val.equals("com.syrerio.twg.alertmgr.TWGDistEventActionPlan") == true) {
            try {
                if(TWGContentInfoBeans.getContentInfoBeans(DEAP_CONTENT_INFO_BEAN) == null) {
                    // Unlike the EAP bean, this one names the event server bundle and a tab ID,
                    // and uses a weight of 242 instead of 240.
                    int weight = 242;
                    new TWGContentInfoBeans(DEAP_CONTENT_INFO_BEAN, weight,
                                            "com.syrerio.twg.alertmgr.TWGEventServerBundle", "DIST_EVENT_ACTION_PLANS",
                                            "com.syrerio.twg.alertmgr.TWGDEAPContentInfoObjectHandler",
                                            "com.syrerio.twg.alertmgr.TWGEventmgrContentInfoEventHandler");
                }
            } catch(TWGPersistentObjectSaveException posx) {
                throw new TWGExtensionInitException("error registering Deap content info bean");
            }
        }

        // Reached only when no exception escaped. Swallowed config record failures still end up
        // here.
        TWGRas.exit (128L,
                     "TWGEventExtension.InitClassInstances");

        return;
    }

    // initialization completion processing method
    @Override
    public void InitCompletion()
    throws TWGExtensionInitException {
        // Runs after initialization completes but does no work beyond tracing entry and exit.
        TWGRas.entry (128L,
                      "TWGEventExtension.InitCompletion");

        // nothing to do for now

        TWGRas.exit (128L,
                     "TWGEventExtension.InitCompletion");

        return;
    }

    // term processing begin method
    @Override
    public void TermBegin()
    throws TWGExtensionTermException {
        // Start of termination. Only the entry and exit are traced.
        TWGRas.entry (128L,
                      "TWGEventExtension.TermBegin");

        // nothing to do for now

        TWGRas.exit (128L,
                     "TWGEventExtension.TermBegin");

        return;
    }

    // term processing end method
    @Override
    public void TermComplete()
    throws TWGExtensionTermException {
        // End of termination. As with TermBegin, nothing is released or saved here.
        TWGRas.entry (128L,
                      "TWGEventExtension.TermComplete");

        // nothing to do for now

        TWGRas.exit (128L,
                     "TWGEventExtension.TermComplete");

        return;
    }
}
