package com.ibm.usmi.console.updates;

import com.ibm.director.mgr.updates.console.activator.MgrUpdatesConsoleBundleActivator;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ISession;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.utils.ConsoleSession;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.scheduler.IJob;
import com.ibm.usmi.services.scheduler.IJobActivation;
import com.ibm.usmi.services.scheduler.IJobService;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskService;
import com.ibm.usmi.services.updates.util.EndpointUtilities;

import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.logging.Level;

import javax.faces.context.FacesContext;
import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

/**
 * Utility class for common task scheduling function.
 */
@Copyright("\n\n"
				+ "Licensed Materials - Property of IBM\n\n"
				+ "(C) Copyright IBM Corp. 2007, 2012 All Rights Reserved.\n\n"
				+ "US Government Users Restricted Rights - Use, duplication or\n"
				+ "disclosure restricted by GSA ADP Schedule Contract with\n"
				+ "IBM Corp.\n\n\n")
public final class UpdateTaskUtility
{
    /**
     * Launches the task scheduler with the specified taskID, targets and task
     * parameters indicated.
     * 
     * @param taskID
     *            - id for task to be launched
     * @param targets
     *            - list of targets to launch task on
     * @param parms
     *            - list of task parms to launch task with
     */
    public static void schedule(String taskID, List<IManageableElement> targets,
                                List<Property> parms)
    {
        // Any failure here, such as an unknown task ID, no current Faces request or a scheduler
        // error, is caught as a Throwable. It is logged and shown to the user as ID_MESSAGE_003
        // instead of being thrown, so the exit trace below always runs.
        try
        {

            if (UpdateConsolePlugin.getLogger().isLoggable(Level.FINER))
            {
                UpdateConsolePlugin.getLogger().entering("UpdateTaskUtility",
                    "schedule", new Object[] { taskID, targets, parms });
            }

            // The scheduler task is the one activated; the requested task is passed to it as the
            // task to schedule.
            ITaskService taskService = MgrUpdatesConsoleBundleActivator.getDefault().getTaskService();
            ITask taskToSchedule = taskService.getByTaskID(taskID);
            ITask schedulerTask = taskService
                .getByTaskID("com.ibm.usmi.console.common.TaskLaunchDialogTask");

            // Get the console session and this portlet session to pass to the
            // scheduler
            PortletSession pSession = UpdateBaseBean.getCurrentPortletSession();

            // Set the portlet session in the USMI console session using
            // a key name built from the portlet session ID
            String sessionKey = "launchingPortletSessionID_"
                + pSession.getId();

            // The console session is reached through the current Faces request, so this must run
            // while a portlet Faces request is being handled. The portlet session is stored under
            // a key built from its ID, which keeps separate portlet sessions apart.
            ISession cSession = ConsoleSession
                .getSession((PortletRequest) FacesContext
                    .getCurrentInstance().getExternalContext()
                    .getRequest());
            cSession.setAttribute(sessionKey, pSession);

            // Now add to the task parms the session key name the scheduler
            // gets the portlet session from
            List<Property> propsList = new ArrayList<Property>();

            // Create the property for the launching portlet session ID
            Property sessionProp = new Property("launchingPortletSessionID_", sessionKey,
                1);
            // The property name is the fixed prefix and its value is the full key. For a portlet
            // session ID "abc", the value is "launchingPortletSessionID_abc", the key the portlet
            // session was stored under.
            propsList.add(sessionProp);

            // Create the property to tell scheduler to not display target
            // selection page, false = pass target objects to the scheduler
            Property targetProp = new Property(
                "SHOW_TARGETS_PAGE", "false",
                1);

            propsList.add(targetProp);

            // Add any passed in parms
            if (parms != null)
            {
                // Caller parameters follow the two scheduler properties; a null list adds nothing.
                propsList.addAll(parms);
            }

            // Launch the scheduler task
            taskService.activateTask(schedulerTask, taskToSchedule, targets,
                propsList);

        }
        catch (Throwable t)
        {
            UpdateConsolePlugin.getLogger().logp(Level.SEVERE,
                "UpdateTaskUtility", "schedule",
                "Error launching task scheduler", t);
            UpdateBaseBean.displayMessage("ID_MESSAGE_003");
        }

        if (UpdateConsolePlugin.getLogger().isLoggable(Level.FINER))
        {
            UpdateConsolePlugin.getLogger().exiting("UpdateTaskUtility",
                "schedule");
        }

    }

    /**
     * Launches the task with the specified taskID, targets and task parameters
     * indicated.
     * 
     * @param taskID
     *            - id for task to be launched
     * @param targets
     *            - list of targets to launch task on
     * @param parms
     *            - list of task parms to launch task with
     * @throws MessageException
     */
    public static void launch(String taskID, List<IManageableElement> targets,
                              List<Property> parms) throws MessageException
    {
        if (UpdateConsolePlugin.getLogger().isLoggable(Level.FINER))
        {
            UpdateConsolePlugin.getLogger().entering("UpdateTaskUtility",
                "launch", new Object[] { taskID, targets, parms });
        }

        // Unlike schedule, this activates the task directly and non-interactively, without the
        // scheduler task. A MessageException reaches the caller, and the exit trace is then
        // skipped.
        ITaskService taskService = MgrUpdatesConsoleBundleActivator.getServices().getTaskService();
        ITask task = taskService.getByTaskID(taskID);
        taskService.activateNoninteractiveTask(task, null, targets, parms);

        if (UpdateConsolePlugin.getLogger().isLoggable(Level.FINER))
        {
            UpdateConsolePlugin.getLogger().exiting("UpdateTaskUtility",
                "launch");
        }

    }

    /**
     * Launches a task. If the passed object parameter is an ITask then launch
     * the task using the task service. Otherwise assume the passed object is a
     * page ID and navigate to it using the launch page method.
     * 
     * @param taskOrPage
     *            - object to launch, either an ITask or String page ID
     */
    public static void launchTask(Object taskOrPage)
    {
        // Anything that is not an ITask, null included, is treated as a String page ID and cast as
        // one.
        if (taskOrPage instanceof ITask)
        {
            try
            {
                MgrUpdatesConsoleBundleActivator.getServices().getTaskService().activateTask(
                    (ITask) taskOrPage, null, null);
            }
            catch (MessageException e)
            {
                UpdateConsolePlugin.getLogger().logp(
                    Level.SEVERE,
                    UpdateTaskUtility.class.getName(),
                    "launchTask",
                    "unable to launch task: "
                        + ((ITask) taskOrPage).getTaskID(), e);
                // A failed activation is logged with the task ID and reported with the same
                // message that schedule uses.
                UpdateBaseBean.displayMessage("ID_MESSAGE_003");
            }
        }
        else
        {
            // Launch a page. Pass an empty hashtable for no resource binding to
            // be set
            UpdateBaseBean.launchPage((String) taskOrPage,
                new Hashtable<String, String>());
        }
    }

    /**
     * Returns an active job for the specified task id. If a job was not found
     * or the job found is not active null is returned.
     * 
     * @param taskId
     *            - the task id to look for
     * @return the active job or null
     */
    public static IJob getActiveJob(String taskId)
    {
        // With no job service available, null is returned.
        IJobService jobService = UsmiService.Job;
        if (jobService != null)
        {
            List<IJob> jobs = jobService.getAllJobs();
            for (IJob job : jobs)
            {
                // Only the first task of each job is matched, and jobs with no tasks are skipped.
                // The first active match in getAllJobs order is returned.
                List<ITask> tasks = job.getTasks();
                if (!tasks.isEmpty())
                {
                    ITask task = tasks.get(0);
                    if (taskId.equals(task.getTaskID()))
                    {
                        if (isJobActive(job))
                        {
                            return job;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns every job whose first task has the given ID, active or not. The list is empty, never
     * null, when there is no job service or no match.
     */
    public static List<IJob> getJobs(String taskId)
    {
        IJobService jobService = UsmiService.Job;
        List<IJob> jobList = new ArrayList<IJob>();
        if (jobService != null)
        {
            List<IJob> jobs = jobService.getAllJobs();
            for (IJob job : jobs)
            {
                List<ITask> tasks = job.getTasks();
                if (!tasks.isEmpty())
                {
                    ITask task = tasks.get(0);
                    if (taskId.equals(task.getTaskID()))
                    {
                        jobList.add(job);
                    }
                }
            }
        }

        return jobList;
    }

    /**
     * Determine if the activation for a particular job is active. The job is
     * considered active if its status is &gt;= 0.
     * 
     * @param activation
     *            - the activation to test
     * @return - true if active else false
     */
    public static boolean isJobActive(IJobActivation activation)
    {
        // Status codes used by these checks: 0 and above is active, -1 is complete, -2 is failed.
        // A status of -3 or lower counts as none of these.
        int status = activation.getStatus();
        if (status >= 0)
        {
            return true;
        }
        return false;
    }

    /**
     * Determines if the specified job is in an active state. This will return
     * true or false based on the most recent activation status.
     * 
     * @param job
     *            - the job to test
     * @return - true if active else false
     */
    public static boolean isJobActive(IJob job)
    {
        // The activation with the latest date wins; on equal dates the earlier one in the list is
        // kept. A job with no activations is not active.
        IJobActivation recentActivation = null;
        List<IJobActivation> activations = job.getActivations();
        for (IJobActivation activation : activations)
        {
            if (recentActivation == null
                || recentActivation.getDate().getTime() < activation.getDate()
                    .getTime())
            {
                recentActivation = activation;
            }
        }
        if (recentActivation != null)
        {
            return isJobActive(recentActivation);
        }
        else
        {
            return false;
        }
    }

    /**
     * Determine if the activation for a particular job is failed. The job is
     * considered failed if its status is -2.
     * 
     * @param activation
     *            - the activation to test
     * @return - true if failed else false
     */
    public static boolean isJobFailed(IJobActivation activation)
    {
        int status = activation.getStatus();
        if (status == -2)
        {
            return true;
        }
        return false;
    }

    /**
     * Determine if the activation for a particular job is complete. The job is
     * considered complete if its status is -1.
     * 
     * @param activation
     *            - the activation to test
     * @return - true if complete else false
     */
    public static boolean isJobComplete(IJobActivation activation)
    {
        int status = activation.getStatus();
        if (status == -1)
        {
            return true;
        }
        return false;
    }

    /**
     * Return the activation for the job that was run locally on the director
     * server. This will be based on if the activation was done against the
     * OperatingSystem object or ComputerSystem object for the local director
     * server. A null is returned if the job has never been run against the
     * local server.
     * 
     * @param job - The job to query
     * @return the activation for the local job
     */
    public static IJobActivation getLocalJob(IJob job)
    {
    	// Keeps the latest-dated activation that targets the management server, matched by object
    	// ID against either its computer system or its operating system. Null is returned for a
    	// null job or when no activation matches.
    	IJobActivation localActivation = null;
    	
    	if (job != null) {
    		List<IJobActivation> activations = job.getActivations();
    		Date statusDate = null;
    		for (IJobActivation activation : activations) {
    			// statusDate stays null until a local activation is found, so every activation is
    			// checked until then; afterwards only later-dated ones are.
    			if (localActivation == null || statusDate == null || statusDate.getTime() < activation.getDate().getTime()) {
	                // Both server lookups repeat for each activation examined. If either returns
	                // null, an error is logged and that activation is not matched.
	                IManageableComponent cs = EndpointUtilities.getManagementServer();
	                if (cs != null) {
	                    IManageableComponent os = EndpointUtilities.getOperatingSystemForComputerSystem(cs);
	                    if (os != null) {
				    		List<IManageableElement> targets = activation.getManageableElements();
				    		for (IManageableElement target : targets) {
				    			if ((cs != null && target.getObjectID() == cs.getObjectID()) || 
				    			     (os != null && target.getObjectID() == os.getObjectID())) {
				    				// Several matching targets in one activation just assign the
				    				// same activation again.
				    				statusDate = activation.getDate();
				    				localActivation = activation;
				    			}
				    		}
	                    } else {
	                    	UpdateConsolePlugin
	                    	    .getLogger()
	                    	    .logp(Level.SEVERE, UpdateTaskUtility.class.getName(), "isLocalJob",
	                    		      "Unable to get OperatingSystem for local management server.  Did the management server self discover and unlock correctly?");
	                    }
		           } else {
		        	   UpdateConsolePlugin
		        	       .getLogger()
		        	       .logp(Level.SEVERE, UpdateTaskUtility.class.getName(), "isLocalJob",
		        	               "Unable to get ComputerSystem for local management server.  Did the management server self discover and unlock correctly?");
		           }
    			}
    		}
    	}

    	return localActivation;
    }

}
