/*
 * Supplies the edit and delete actions for event automation plan content objects and carries them
 * out when one is chosen. getActions builds the two localized actions and also refreshes the
 * static plansList from the event response plan service. actionPerformed sends the chosen command
 * to either the delete or the edit path. Both paths match content object keys against plansList,
 * which only getActions fills, so they rely on getActions having run first. The plan and task
 * services are looked up through the OSGi bundle context on every use rather than cached.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.kernel.attachment.USMSAttachmentAction;
import com.ibm.usmi.services.attachment.IAttachmentAction;
import com.ibm.usmi.services.events.extended.IEventResponsePlan;
import com.ibm.usmi.services.events.extended.IEventResponsePlanService;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskService;
import com.syrerio.twg.engine.TWGContentInfoEventHandler;
import com.syrerio.twg.engine.TWGContentInfoObject;
import com.syrerio.twg.engine.TWGObject;
import com.syrerio.twg.log.TWGRas;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public final class TWGEventmgrContentInfoEventHandler
    extends TWGContentInfoEventHandler
{
    /** Resource bundle name */
    private static final String EVENT_RESOURCE_BUNDLE_NAME      = "com.syrerio.twg.alertmgr.TWGEventmgrConsoleBundle";
    /** Action Key */
    private static final String PLAN_DELETE = "PlanDelete";
    /**
     * Action command that actionPerformed routes to editPlanWithEAPWizard; getActionsKeys lists it
     * before PLAN_DELETE.
     */
    private static final String PLAN_WIZARD_EDIT = "EAPWizardEDIT";
    /** Event response plans retrieved by the last getActions call */
    private static List<IEventResponsePlan> plansList = null;

     // Local bundle to be used for this handler
    private ResourceBundle eventResources = null;
    /**
     * Overwritten with a fresh lookup on each pass of the loop in editPlanWithEAPWizard.
     */
    private ITaskService taskService = null;
    /**
     * Holds the most recently constructed handler; each new construction replaces it.
     */
    static TWGEventmgrContentInfoEventHandler twgEventmgr = null;


    public TWGEventmgrContentInfoEventHandler()
    {
        super();
        // Publishes this instance through the static field as soon as it is built.
        twgEventmgr = this;

    }

    /**
     * Get all supported actions
     *
     * @return An array of the actions available for the given content object instance.
     */
    public IAttachmentAction[] getActions(long meid, long coid, Locale locale)
    {
        TWGRas.entry(128L,"TWGEventmgrContentInfoEventHandler.getActions:  content info object id = " + coid);
        USMSAttachmentAction[] actions = null;
        USMSAttachmentAction[] actionLoc = new USMSAttachmentAction[2];
        // The bundle is reloaded for the caller's locale on every call and kept in an instance
        // field, so it reflects whichever locale was used last.
        eventResources = ResourceBundle.getBundle(EVENT_RESOURCE_BUNDLE_NAME,locale);

        // validate content info object id
        TWGEAPContentInfoObject cio = getEAPCIO(coid);

        // Only ids that resolve to a TWGEAPContentInfoObject get actions; any other id yields an
        // empty array, never null.
        if (cio != null)
        {
            // The single localized "EAPWizard.edit" string serves as the edit action's name, label
            // and description.
            actionLoc[0] = new USMSAttachmentAction(eventResources.getString("EAPWizard.edit"),
                                                    eventResources.getString("EAPWizard.edit"),
                                                    PLAN_WIZARD_EDIT,
                                                    eventResources.getString("EAPWizard.edit"),
                                                    1,
                                                    3,
                                                    true);
            // The delete action carries the single-plan confirmation warning as its description.
            actionLoc[1] = new USMSAttachmentAction(eventResources.getString("EventmgrDelete"),
                                                    eventResources.getString("EventmgrDelete"),
                                                    PLAN_DELETE,
                                                    eventResources.getString("EventmgrWarningSureDeleteSinglePlan"),
                                                    2,
                                                    2,
                                                    false);
            IEventResponsePlanService eventResPlansvc = getEventResponsePlanService();

            // If the service is unavailable, plansList keeps whatever the previous call stored,
            // which may still be null.
            if(eventResPlansvc!= null)
            {
              plansList = eventResPlansvc.getPlans(locale);
            }

            // Edit then delete, the same order getActionsKeys returns.
            actions = new USMSAttachmentAction[] {actionLoc[0], actionLoc[1]};
        }
        else
        {
            debug("TWGEventmgrContentInfoEventHandler.getActions: returning empty action list");
            actions = new USMSAttachmentAction[0];
        }
        TWGRas.exit(128L,"TWGEventmgrContentInfoEventHandler.getActions:  content info object id = " + coid);
        return actions;
    }

    /**
     * Get all supported action keys
     *
     * @return An array of the action keys available for the given content object instance.
     */
    public String[] getActionsKeys(long coid)
    {
        TWGRas.entry(128L,"TWGEventmgrContentInfoEventHandler.getActionKeys:  content info object id = " + coid);
        String[] actions = null;

        // validate content info object id
        TWGEAPContentInfoObject cio = getEAPCIO(coid);

        // Uses the same check as getActions, so the keys and the actions agree for a given id.
        if (cio != null)
        {
            debug("TWGEventmgrContentInfoEventHandler.getActionKeys:  adding action keys return list");
            actions = new String[]
                      {PLAN_WIZARD_EDIT, PLAN_DELETE};
        }
        else
        {
            debug("TWGEventmgrContentInfoEventHandler.getActionKeys:  adding empty action key list");
            actions = new String[0];
        }
        TWGRas.exit(128L,"TWGEventmgrContentInfoEventHandler.getActionKeys:  content info object id = " + coid);
        return actions;
    }

    public void actionPerformed(IAttachmentAction evt, long[] oids, long[] coids)
    {
        debug("ActionCmd= " + evt.getActionCommand());

        String command = evt.getActionCommand();
        // Commands other than the two known keys fall through and do nothing.
        if (command.equals(PLAN_DELETE))
        {
            processDeletePlan(oids, coids);
        }
        else if (command.equals(PLAN_WIZARD_EDIT))
        {
            editPlanWithEAPWizard(coids);
        }
    }

   private void processDeletePlan(long[] oids, long[] coids)
    {
        // A null or empty selection is only logged, and nothing is deleted.
        if ((coids == null) || (coids.length == 0))
        {
            debug("TWGEventmgrContentInfoEventHandler.processDeletePlan:  content info id is null");
        }
        else
        {
            // Create an array of TWGEAPContentInfoObject objects for each
            // content info oid to be deleted
            TWGEAPContentInfoObject[] cios =
                new TWGEAPContentInfoObject[coids.length];

            for (int i = 0; i < cios.length; i++)
            {
                // Get EAP content information object
                cios[i] = getEAPCIO(coids[i]);

                // Delete the plan
                IEventResponsePlanService eventPlansvc = getEventResponsePlanService();

                // The service is looked up again for each content id, so one that vanishes partway
                // leaves the remaining plans untouched.
                if(eventPlansvc != null)
                {
                  for(int l = 0; l < plansList.size(); l++)
                  {
                   // unApplyPlan runs once per matching entry in plansList and receives every id
                   // in oids, so each selected plan is removed from all selected objects.
                   if(plansList.get(l).getKey() == (cios[i].getKey()))
                   {
                     eventPlansvc.unApplyPlan(cios[i].getKey(), oids, null);
                   }
                  }
                }
            }
        }
    }

   private void editPlanWithEAPWizard(long[] coids)
    {
        // A null or empty selection is only logged, and no wizard is opened.
        if ((coids == null) || (coids.length == 0))
        {
            debug("TWGEventmgrContentInfoEventHandler.editPlanWithEAPWizard:  content info id is null");
        }
        else
        {
            // Create an array of TWGEAPContentInfoObject objects for each
            // content info oid to be edited
            TWGEAPContentInfoObject[] cios =
                new TWGEAPContentInfoObject[coids.length];

            for (int i = 0; i < cios.length; i++)
            {
                // Get EAP content information object
                cios[i] = getEAPCIO(coids[i]);


                // Task ID under which the plan wizard is registered with the task service.
                final String EAP_WIZARD_ID =
                        "com.ibm.director.console.automation.planWizard";
                taskService = getTaskService();
                ITask eventTask = null;
                // Stays 0 unless a plan in plansList has the content object's key; in that case
                // the wizard is still opened, but with "0" as object_key.
                long key = 0;

                try
                {
                  if (taskService != null)
                  {
                   // Look up the plan wizard task
                   eventTask = taskService.getByTaskID(EAP_WIZARD_ID);

                   // If several entries match, the last one sets key, but all of them carry the
                   // same value.
                   for(int l = 0; l < plansList.size(); l++)
                   {
                     if(plansList.get(l).getKey() == (cios[i].getKey()))
                     {
                       key = cios[i].getKey();
                     }
                    }

                    // Set up the edit event property list
                    List<Property> properties = new ArrayList<Property>();

                    //Setup edit property so the wizard edits instead of creating
                    Property eventProp = new Property("edit","");
                    properties.add(eventProp);

                    //Pass object key
                    String keyValue = Long.toString(key);
                    // The wizard receives the plan key as decimal text, e.g. key 42 becomes "42".
                    Property eventKeyProp = new Property("object_key", keyValue);
                    properties.add(eventKeyProp);
                    // Runs once per content id, so selecting three plans opens the wizard three
                    // times.
                    taskService.activateTask(eventTask, null, null, properties);
                 }
                }
                catch(MessageException me)
                {
                   TWGRas.error(128L,"TWGEventmgrContentInfoEventHandler.actionPerformed: Task service threw an Exception for " + eventTask.getTaskID());
                   me.printStackTrace();
                }
                catch(ResourceCollectionException rce)
                {
                   TWGRas.error(128L,"TWGEventmgrContentInfoEventHandler.actionPerformed: Resource collection Property threw an Exception ");
                   rce.printStackTrace();
                 }


            }
        }
    }

    /**
     * Returns null both for ids that resolve to no object and for objects of another type, since
     * instanceof is false for null; either way an error is logged.
     */
    private TWGEAPContentInfoObject getEAPCIO(long coid)
    {
        // Get content info object for content id
        TWGContentInfoObject twgcio = (TWGContentInfoObject)TWGObject.FindObject(coid);

        // Verify it's a TWGEAPContentInfoObject
        if (twgcio instanceof TWGEAPContentInfoObject)
        {
            // return the EAP content info object
            return (TWGEAPContentInfoObject)twgcio;
        }

        // return null for failure
        TWGRas.error(128L,"TWGEventmgrContentInfoEventHandler.getEAPCIO:  Invalid Object Id TWGContentInfoObject");
        return null;
    }

    private static IEventResponsePlanService getEventResponsePlanService()
    {
       BundleContext bc = CoreKernelBundleActivator.getBundleContext();
      // The service is found by its interface class name; with none registered, null is returned
      // and the error is logged.
      ServiceReference sr =  bc.getServiceReference(IEventResponsePlanService.class.getName());
      if(sr==null)
      {
          TWGRas.error(128L, "TWGEventmgrContentInfoEventHandler.getEventResponsePlanService:  Service reference is null");
            return null;
      }
      // The cast relies on the service being registered under IEventResponsePlanService's name.
      return (IEventResponsePlanService)bc.getService(sr);

    }

    /**
     * Retrieves the system environment's Task Service.
     *
     * @return ITaskService
     */
    private static ITaskService getTaskService()
    {
        BundleContext bc = CoreKernelBundleActivator.getBundleContext();
        // Unlike the plan service lookup, this one uses the interface's SERVICE_NAME constant as
        // the key.
        ServiceReference sr = bc.getServiceReference(ITaskService.SERVICE_NAME);

        if (sr == null)
        {
            TWGRas.error(128L, "TWGEventmgrContentInfoEventHandler.getTaskService:  Service reference is null");
            return null;
        }

        return (ITaskService)bc.getService(sr);
    }

    /**
     * Routes this handler's debug messages to TWGRas under the same trace value the rest of the
     * class uses.
     */
    private static void debug(String msg)
    {
       TWGRas.debug(128L,msg);
    }
}
