/*
 * Supplies and carries out the context actions for scheduler job entries and their activation
 * entries. getActions builds a list of actions in the caller's language from the job's flags, its
 * enabled state and the status of the chosen activation. getActionsKeys returns the command keys
 * for one object. actionPerformed sends the chosen command to the scheduler job service or the
 * task service for each selected object. Each getActions call overwrites the instance fields
 * schedulerResources, properties and jobService. getRenameProps appends to properties, so
 * getActions resets that list first.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.kernel.attachment.USMSAttachmentAction;
import com.ibm.usmi.kernel.scheduler.USMSSchedulerService;
import com.ibm.usmi.kernel.task.USMSTaskService;
import com.ibm.usmi.properties.NameProperty;
import com.ibm.usmi.services.attachment.IAttachmentAction;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.scheduler.IJob;
import com.ibm.usmi.services.scheduler.IJobActivation;
import com.ibm.usmi.services.scheduler.IJobService;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskService;
import com.syrerio.twg.log.TWGRas;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

/**
 * Handler for scheduler content-info objects. Service lookups are static and fetch the shared
 * scheduler and task service instances. The instance fields are rewritten on each getActions call,
 * so every call on one instance shares them.
 */
@Copyright(value = { "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights "
        + "Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP "
        + "Schedule Contract with\nIBM Corp.\n\n\n" })
public class SchedulerContentInfoEventHandler extends TWGContentInfoEventHandler {

    /**
     * Scheduler Resource Bundle name
     */
    private static final String SCHEDULER_RESOURCE_BUNDLE_NAME = "com.syrerio.twg.engine.SchedulerResources";

    /**
     * SchedulerContentInfoEventHandler instance
     */
    static SchedulerContentInfoEventHandler thisobj = null;

    /**
     * Scheduler Resources object
     */
    private ResourceBundle schedulerResources;
    // Dialog properties for the rename action. getActions sets this to a new empty list at the
    // start of each call. getRenameProps then appends to this same list and returns it.
    private List<Property> properties = null;

    /**
     * Local reference to the scheduler job service
     */
    private IJobService jobService = null;

    /**
     * local reference to USMSTaskService
     */
    private ITaskService taskService = null;

    /**
     * Handler Constructor: sets instance
     */
    public SchedulerContentInfoEventHandler() {
        // Publishes this object through the static thisobj field. Each construction replaces the
        // earlier value, so getInstance returns the most recently built handler, or null before
        // any is built.
        SchedulerContentInfoEventHandler.thisobj = this;
    }

    /**
     * Gets Handler instance
     * 
     * @return EventHandler global instance of handler.
     */
    public static SchedulerContentInfoEventHandler getInstance() {
        return SchedulerContentInfoEventHandler.thisobj;
    }

    // Returns null when coid does not resolve to a SchedulerJobsContentInfoObject. It also returns
    // null when the object names an activation id that no entry in the job's activation list has.
    // A job with flag 0x200 gets an empty array instead.
    @Override
    public IAttachmentAction[] getActions(long meid, long coid, Locale loc) {
        TWGRas.entry(2048L,
                "SchedulerContentInfoEventHandler.getActions:  content info object id = " + coid);
        USMSAttachmentAction[] actions = null;
        // One slot per possible action. Slots 6 and 7 (cancel and delete history) are filled only
        // when the object refers to an activation. Each result array copies a subset of the slots
        // in slot order.
        USMSAttachmentAction[] actionLoc = new USMSAttachmentAction[8];
        // Labels and dialog texts come from this bundle for the caller's locale. A missing key
        // makes getString throw MissingResourceException.
        schedulerResources = ResourceBundle.getBundle(SCHEDULER_RESOURCE_BUNDLE_NAME, loc);

        // Must be reset before getRenameProps runs, because that method appends to this field.
        // Without the reset, each call would add another name property to the list left by the
        // previous call.
        properties = new ArrayList<Property>();

        // An id that finds nothing, or finds another kind of object, fails the instanceof test
        // below. The error branch then logs it and the method returns null.
        TWGContentInfoObject cio = (TWGContentInfoObject) TWGObject.FindObject(coid);

        if (cio instanceof SchedulerJobsContentInfoObject) {
            SchedulerJobsContentInfoObject source = (SchedulerJobsContentInfoObject) cio;
            jobService = getJobService();

            IJob job = jobService.getJob(source.getJobID());
            // Jobs with flag 0x200 set get no actions
            if (!((job.getFlags() & 0x200) == 0x200)) {
                TWGRas.debug(2048L,
                        "SchedulerContentInfoEventHandler.getActions:  adding modify_job action return list for "
                                + "SchedulerJobsContentInfoObject");
                actionLoc[0] = new USMSAttachmentAction("SchedModify", schedulerResources
                        .getString("SchedModify"), "modify_job", schedulerResources.getString("SchedModify"),
                        1, 3, true);

                TWGRas.debug(2048L,
                        "SchedulerContentInfoEventHandler.getActions:  adding run_job action return list for "
                                + "SchedulerJobsContentInfoObject");
                // Run, enable and disable use the shorter constructor with no dialog text. For all
                // eight actions the integer argument is the slot index plus one, e.g. slot 1
                // passes 2.
                actionLoc[1] = new USMSAttachmentAction("SchedRun", schedulerResources.getString("SchedRun"),
                        "run_job", 2, false);

                TWGRas.debug(2048L,
                        "SchedulerContentInfoEventHandler.getActions:  adding enable_job action return list for "
                                + "SchedulerJobsContentInfoObject");
                actionLoc[2] = new USMSAttachmentAction("SchedEnable", schedulerResources
                        .getString("SchedEnable"), "enable_job", 3, false);

                TWGRas.debug(2048L,
                        "SchedulerContentInfoEventHandler.getActions:  adding disable_job action return list for "
                                + "SchedulerJobsContentInfoObject");
                actionLoc[3] = new USMSAttachmentAction("SchedDisable", schedulerResources
                        .getString("SchedDisable"), "disable_job", 4, false);

                TWGRas.debug(2048L,
                        "SchedulerContentInfoEventHandler.getActions:  adding rename_job action return list for "
                                + "SchedulerJobsContentInfoObject");
                actionLoc[4] = new USMSAttachmentAction("SchedRename", schedulerResources.getString("SchedRename"),
                        "rename_job", schedulerResources.getString("SchedJobRenameText"),
                        5, 1, false);

                // The job's current title seeds the rename dialog, so its field starts out holding
                // the existing name.
                String jobName = job.getDisplayInfo().getTitle();

                // Assigning the return value leaves the field unchanged, since getRenameProps
                // returns the very list it appended to.
                properties = getRenameProps(jobName, loc);
                actionLoc[4].setDialogProperties(properties);

                TWGRas.debug(2048L,
                        "SchedulerContentInfoEventHandler.getActions:  adding delete_job action return list for "
                                + "SchedulerJobsContentInfoObject");
                actionLoc[5] = new USMSAttachmentAction("SchedDeleteJob", schedulerResources
                        .getString("SchedDeleteJob"), "delete_job", schedulerResources.getString("SchedDeleteJobConfirm"),
                        6, 2, false);

                // Activation id 0 means the object stands for the job itself, giving five actions.
                // Enable or disable is chosen by the job's current state. Example: an enabled job
                // gets modify, run, disable, rename and delete.
                if (source.getActID() == 0) {
                    if (job.isEnabled()) {
                        actions = new USMSAttachmentAction[] { actionLoc[0], actionLoc[1], actionLoc[3],
                                actionLoc[4], actionLoc[5] };
                    } else {
                        actions = new USMSAttachmentAction[] { actionLoc[0], actionLoc[1], actionLoc[2],
                                actionLoc[4], actionLoc[5] };
                    }
                } else {
                    // Otherwise the object is one activation entry. Cancel and delete-history are
                    // built and may be added to the job actions below.
                    TWGRas.debug(2048L,
                            "SchedulerContentInfoEventHandler.getActions:  adding cancel action return list for "
                                    + "SchedulerJobsContentInfoObject");
                    actionLoc[6] = new USMSAttachmentAction("SchedCancel", schedulerResources
                            .getString("SchedCancel"), "cancel", 7, false);

                    TWGRas.debug(2048L,
                            "SchedulerContentInfoEventHandler.getActions:  adding delete_act action return list for "
                                    + "SchedulerJobsContentInfoObject");
                    actionLoc[7] = new USMSAttachmentAction("SchedDeleteHistory", schedulerResources
                            .getString("SchedDeleteHistory"), "delete_act", 8,
                            false);

                    // Raw list, so each element is cast. If the list is null, or no entry has the
                    // object's activation id, actions stays null and null is returned.
                    List acts = job.getActivations();
                    if (acts != null) {
                        for (int j = 0; j < acts.size(); j++) {
                            IJobActivation jobAct = (IJobActivation) acts.get(j);
                            // Each matching entry reassigns actions, so if ids repeat, the last
                            // match decides the result.
                            if (source.getActID() == jobAct.getActivationID()) {
                                // Example: status -2 on an enabled job gives six actions: modify,
                                // run, disable, rename, delete and delete history. Any status
                                // outside -1, -2 and -3 adds cancel before delete history, for
                                // seven.
                                int status = jobAct.getStatus();
                                // cancel is offered only for activations not in status -1, -2 or -3
                                if ((status == -1) || (status == -3)
                                        || (status == -2)) {
                                    if (job.isEnabled()) {
                                        actions = new USMSAttachmentAction[] { actionLoc[0], actionLoc[1],
                                                actionLoc[3], actionLoc[4], actionLoc[5], actionLoc[7] };
                                    } else {
                                        actions = new USMSAttachmentAction[] { actionLoc[0], actionLoc[1],
                                                actionLoc[2], actionLoc[4], actionLoc[5], actionLoc[7] };
                                    }
                                } else {
                                    if (job.isEnabled()) {
                                        actions = new USMSAttachmentAction[] { actionLoc[0], actionLoc[1],
                                                actionLoc[3], actionLoc[4], actionLoc[5], actionLoc[6],
                                                actionLoc[7] };
                                    } else {
                                        actions = new USMSAttachmentAction[] { actionLoc[0], actionLoc[1],
                                                actionLoc[2], actionLoc[4], actionLoc[5], actionLoc[6],
                                                actionLoc[7] };
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // An empty array rather than null, unlike the path for an unknown object id.
                TWGRas.debug(2048L,
                        "SchedulerContentInfoEventHandler.getActions:  returning empty action list");
                actions = new USMSAttachmentAction[] {};
            }
        } else {
            TWGRas.error(2048L,
                    "SchedulerContentInfoEventHandler.getActions:  Invalid Object Id TWGContentInfoObject");
        }
        TWGRas.exit(2048L, "SchedulerContentInfoEventHandler.getActions:  content info object id = "
                + coid);
        return actions;
    }

    // The cast below means coid must resolve to a SchedulerJobsContentInfoObject. Any other type
    // of object throws ClassCastException.
    @Override
    public String[] getActionsKeys(long coid) {
        TWGRas.entry(2048L,
                "SchedulerContentInfoEventHandler.getActionKeys:  content info object id = " + coid);

        String[] actions = null;
        SchedulerJobsContentInfoObject source = (SchedulerJobsContentInfoObject) TWGObject.FindObject(coid);
        jobService = getJobService();
        IJob job = jobService.getJob(source.getJobID());
        // Returns an empty key list when the job is user-deletable and lacks flag 0x200. Every
        // other job gets all eight keys.
        if (job.isUserDeletable() && !((job.getFlags() & 0x200) == 0x200)) {
            TWGRas.debug(2048L,
                    "SchedulerContentInfoEventHandler.getActionKeys:  returning empty action key list");
            actions = new String[] {};
        } else {
			TWGRas.debug(2048L,
					"SchedulerContentInfoEventHandler.getActionKeys:  adding run_job action key return list");
			// These eight strings are the commands that actionPerformed dispatches on and that
			// getActions sets on its actions.
			actions = new String[] { "modify_job", "run_job", "enable_job",
					"disable_job", "rename_job", "delete_job", "cancel", "delete_act" };
		}
        TWGRas.exit(2048L, "SchedulerContentInfoEventHandler.getActionKeys:  content info object id = "
                + coid);

        return actions;

    }

    /**
     * Perform action on an Array of objects
     * 
     * @param evt -
     *            the Action to perform
     * @param moids -
     *            managed object ids
     * @param coid -
     *            content info object ids to perform action on
     */
    @Override
    @SuppressWarnings("unchecked")
    public void actionPerformed(IAttachmentAction evt, long[] moids, long[] coid) {

        // The command string picks one branch. Each branch applies the same operation to every id
        // in coid and skips ids whose object cannot be found. An unknown command only logs an
        // error.
        String cmd = evt.getActionCommand();

        SchedulerJobsContentInfoObject data = null;
        long jobID;
        long actID;

        if (cmd.equals("modify_job")) {
            for (int i = 0; i < coid.length; i++) {
                data = (SchedulerJobsContentInfoObject) TWGObject.FindObject(coid[i]);
                TWGRas.debug(2048L, "SchedulerContentInfoEventHandler.actionPerformed: object string = "
                        + data);
                if (data == null) {
                    continue;
                }
                jobID = data.getJobID();

                // The task found by this fixed id is activated with the job id as its only
                // property. mes stays null, so no manageable elements are passed.
                String TASK_ID = "com.ibm.usmi.console.scheduler.jobtable.JobPropertiesUITask";

                taskService = SchedulerContentInfoEventHandler.getTaskService();
                List<IManageableElement> mes = null;
                // A new local list that hides the properties field, so modify_job never touches
                // the rename dialog state.
                List<Property> properties = new ArrayList<Property>();
                ITask currentTask = taskService.getByTaskID(TASK_ID);

                // set the job Id property
                try {
                    // If the Property constructor throws, the stack trace is printed and the task
                    // is still activated with an empty property list.
                    Property jobProp = new Property("m_jobId", Long.valueOf(jobID), 8);
                    properties.add(jobProp);
                } catch (ResourceCollectionException res) {
                    res.printStackTrace();
                }

                try {
                    if (taskService != null) {
                        taskService.activateTask(currentTask, null, mes, properties);
                    }
                } catch (MessageException me) {
                    // Logs the task id and prints the stack. The loop then continues with the next
                    // selected object.
                    TWGRas.error(2048L,
                            "SchedulerContentInfoEventHandler.actionPerformed: Task service threw a MessageException for "
                                    + currentTask.getTaskID());
                    me.printStackTrace();
                }

            }
        } else if (cmd.equals("delete_job")) {
            // Looks up each selected job by id and deletes it through the job service.
            for (int i = 0; i < coid.length; i++) {
                data = (SchedulerJobsContentInfoObject) TWGObject.FindObject(coid[i]);
                TWGRas.debug(2048L, "SchedulerContentInfoEventHandler.actionPerformed: object string = "
                        + data);
                if (data == null) {
                    continue;
                }
                jobID = data.getJobID();
                jobService = getJobService();
                if (jobService != null) {
                    IJob job = jobService.getJob(jobID);
                    jobService.deleteJob(job);
                }
            }
        } else if (cmd.equals("delete_act")) {
            // Activations are matched by id within the job's own activation list, so only the
            // activation the object refers to is deleted. A null list skips that object.
            for (int i = 0; i < coid.length; i++) {
                data = (SchedulerJobsContentInfoObject) TWGObject.FindObject(coid[i]);
                TWGRas.debug(2048L, "SchedulerContentInfoEventHandler.actionPerformed: object string = "
                        + data);
                if (data == null) {
                    continue;
                }
                jobID = data.getJobID();
                actID = data.getActID();

                jobService = getJobService();
                // Activations are fetched from the job service by job id here. getActions reads
                // them from the IJob instead.
                List<IJobActivation> jobActivationList = jobService.getActivations(jobID);
                if (jobActivationList == null) {
                    continue;
                }
                for (int j = 0; j < jobActivationList.size(); j++) {
                    IJobActivation jobAct = jobActivationList.get(j);
                    if ((jobAct.getActivationID() == actID) && (jobService != null)) {
                        jobService.deleteActivation(jobAct);
                    }
                }
            }
        } else if (cmd.equals("cancel")) {
            // Mirrors delete_act but calls cancelActivation on the matching activation instead of
            // deleting it.
            for (int i = 0; i < coid.length; i++) {
                data = (SchedulerJobsContentInfoObject) TWGObject.FindObject(coid[i]);
                TWGRas
                        .debug(2048L,
                                "SchedulerContentInfoEventHandler.actionPerformed: object string = "
                                        + data);
                if (data == null) {
                    continue;
                }
                jobID = data.getJobID();
                actID = data.getActID();

                jobService = getJobService();
                List<IJobActivation> jobActivationList = jobService.getActivations(jobID);
                if (jobActivationList == null) {
                    continue;
                }
                for (int j = 0; j < jobActivationList.size(); j++) {
                    IJobActivation jobAct = jobActivationList.get(j);
                    if ((jobAct.getActivationID() == actID) && (jobService != null)) {
                        jobService.cancelActivation(jobAct);
                    }
                }
            }
        } else if (cmd.equals("run_job")) {
            // Asks the job service to execute each selected job, looked up by its id.
            for (int i = 0; i < coid.length; i++) {
                data = (SchedulerJobsContentInfoObject) TWGObject.FindObject(coid[i]);
                TWGRas.debug(2048L, "SchedulerContentInfoEventHandler.actionPerformed: object string = "
                        + data);
                if (data == null) {
                    continue;
                }
                jobID = data.getJobID();
                jobService = getJobService();
                if (jobService != null) {
                    IJob job = jobService.getJob(jobID);
                    jobService.executeJob(job);
                }
            }
        } else if (cmd.equals("enable_job")) {
            // Sets each selected job's enabled state to true. That state decides whether
            // getActions offers enable or disable next time.
            for (int i = 0; i < coid.length; i++) {
                data = (SchedulerJobsContentInfoObject) TWGObject.FindObject(coid[i]);
                TWGRas.debug(2048L, "SchedulerContentInfoEventHandler.actionPerformed: object string = "
                        + data);
                if (data == null) {
                    continue;
                }
                jobID = data.getJobID();
                jobService = getJobService();
                if (jobService != null) {
                    IJob job = jobService.getJob(jobID);
                    jobService.setEnabled(job, true);
                }
            }
        } else if (cmd.equals("disable_job")) {
            // Sets each selected job's enabled state to false, the counterpart of enable_job.
            for (int i = 0; i < coid.length; i++) {
                data = (SchedulerJobsContentInfoObject) TWGObject.FindObject(coid[i]);
                TWGRas.debug(2048L, "SchedulerContentInfoEventHandler.actionPerformed: object string = "
                        + data);
                if (data == null) {
                    continue;
                }
                jobID = data.getJobID();
                jobService = getJobService();
                if (jobService != null) {
                    IJob job = jobService.getJob(jobID);
                    jobService.setEnabled(job, false);
                }
            }
        } else if (cmd.equals("rename_job")) {
            for (int i = 0; i < coid.length; i++) {
                data = (SchedulerJobsContentInfoObject) TWGObject.FindObject(coid[i]);
                TWGRas.debug(2048L, "SchedulerContentInfoEventHandler.actionPerformed: object string = "
                        + data);
                // Dialog properties are read before the null check on data, so they are read even
                // for objects that are then skipped.
                List<Property> propList = evt.getDialogProperties();
                String jobNameValue = null;
                // The loop keeps the value of the last property only. If there are no properties,
                // jobNameValue stays null.
                for (int j = 0; j < propList.size(); j++) {
                    Property prop = propList.get(j);
                    jobNameValue = prop.getValue();
                }

                if (data == null) {
                    continue;
                }
                jobID = data.getJobID();
                jobService = getJobService();
                if (jobService != null) {
                    IJob job = jobService.getJob(jobID);
                    // The rename goes through the TWGJob found by the scheduler job's id and sets
                    // its label there. It is not done through the job service.
                    TWGJob twgJob = TWGJob.find(job.getID());
                    twgJob.setLabel(jobNameValue);
                }

            }
        } else {
            TWGRas.error(2048L, "SchedulerContentInfoEventHandler.actionPerformed: invalid command: "
                    + cmd);
        }
    }

    /**
     * Get Task Service for TWG from USMSTaskService
     * 
     * @return taskService the ITaskService object
     */
    private static ITaskService getTaskService() {
        // Fetched on each use rather than cached in a static field. The caller stores the result
        // in the taskService instance field.
        return USMSTaskService.getInstance();
    }

    /**
     * Get Scheduler Job Service
     * 
     * @return twgSchedulerService the Scheduler Job Service object
     */
    private static IJobService getJobService() {
        // Called again in every branch and in getActions. Each caller stores the result in the
        // jobService instance field.
        return USMSSchedulerService.getInstance();
    }

    // Builds a required name property of 1 to 256 characters that defaults to the current job
    // name. It appends that property to the properties field and returns the field, so the caller
    // must have reset it first.
    private List<Property> getRenameProps(String jobName, Locale locale) {

        // Length and required limits are passed as string qualifiers to the NameProperty
        // constructor.
        Map<String, String> qualifiers = new HashMap<String, String>();
        qualifiers.put("REQUIRED", "true");
        qualifiers.put("MINLEN", "1");
        qualifiers.put("MAXLEN", "256");

		try {
			// set the job name as the property
			Property nameProp = new NameProperty(
					jobName, locale, qualifiers);
			// The type qualifier is added after construction, next to the three passed in the map.
			nameProp.setQualifier("Type", "STRING");
			nameProp.setDefaultValue(jobName);
			properties.add(nameProp);
		} catch (ResourceCollectionException rce) {
			// On failure the stack trace is printed and the list is returned without a name
			// property. The rename action then gets a dialog with no fields.
			rce.printStackTrace();
		}
        return properties;
    }

}
