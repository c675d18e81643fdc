package com.ibm.usmi.console.updates;

import com.ibm.director.mgr.updates.console.activator.MgrUpdatesConsoleBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskService;
import com.ibm.usmi.services.updates.util.LocalUtilities;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

import javax.faces.context.FacesContext;
import javax.faces.event.ActionEvent;

/**
 * Launch a global UpdateManager Task from the home collection.   
 */
@Copyright(
		"\n" +
		"\n" +
		"Licensed Materials - Property of IBM\n" +
		"\n" +
		"(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n" +
		"\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"IBM Corp.\n" +
		"\n" +
		"\n"
)
public class UpdateTaskLaunchBean extends UpdateBaseBean {
	
	/**
	 * Key used to flag that a task has been launched.  
	 */
	private static final String TASK_LAUNCHED = "taskLaunchComplete";
	
	/**
	 * Return the task launch bean instance.
	 * 
	 * @return Task launch bean
	 */
	static public UpdateTaskLaunchBean getInstance() {
		// Must run during a JSF request, because outside one getCurrentInstance returns null. It
		// resolves the managed bean named taskLaunchBean, and the cast fails if that name is bound
		// to another type.
		FacesContext fc = FacesContext.getCurrentInstance();
		return (UpdateTaskLaunchBean) fc.getApplication()
		    .createValueBinding("#{taskLaunchBean}")
		    .getValue(fc);
	}

	/**
	 * Run 'show recent updates'.
	 * 
	 * @param event the action event
	 */
	public void onShow(ActionEvent event) {
		try{
			ITaskService taskService = MgrUpdatesConsoleBundleActivator.getDefault().getTaskService();
			ITask task = taskService.getByTaskID("com.ibm.usmi.console.updates.showrecent");
			// Launched without any target elements.
			taskService.activateTask(task, null, null);
		} catch(MessageException me){
			// Only MessageException is caught here. The failure is logged and the user sees
			// ID_MESSAGE_003.
			UpdateConsolePlugin.getLogger().logp(Level.SEVERE, this.getClass().getName(), "onShow", "Error running show updates task", me);
			displayMessage("ID_MESSAGE_003");
		}
	}
	
	/**
	 * Run 'show needed updates' for the launch systems and system groups.
	 * 
	 * @param event the action event
	 */
	public void onShowNeeded(ActionEvent event){
		try{
			UpdateTaskParameters parameters = getLaunchParameters();
			// Copied into a new list so that adding the groups leaves the launch parameters' own
			// system list untouched. Systems come before groups.
			List<IManageableElement> context = new ArrayList<IManageableElement>(parameters.getSystems());
			context.addAll(parameters.getSystemGroups());

			ITaskService taskService = MgrUpdatesConsoleBundleActivator.getDefault().getTaskService();
			ITask task = taskService.getByTaskID("com.ibm.usmi.console.updates.showneeded");
			taskService.activateTask(task, null, context);
			
		} catch(MessageException me){
			UpdateConsolePlugin.getLogger().logp(Level.SEVERE, this.getClass().getName(), "onShowNeeded", "Error running show updates task", me);
			displayMessage("ID_MESSAGE_003");
		}
	}

	public boolean isSystemContext(){
		UpdateTaskParameters parameters = getLaunchParameters();
		// True when any system or system group was passed at launch.
		return (!parameters.getSystems().isEmpty() || !parameters.getSystemGroups().isEmpty());
	}
	
	/**
	 * Closes the current page.
	 * 
	 * @param event the action event
	 */
	public void onClose(ActionEvent event) {
        closePage();
	}
	
	/**
	 * Check if user has launched a task.  
	 * 
	 * @return true if the user has launched a task
	 */
	public boolean isLaunched() {
		// Check if this flag is set in the session
		String complete =  (String) getSessionAttribute(TASK_LAUNCHED);
		
		// Only the exact string "true" counts as launched. A non-String attribute throws
		// ClassCastException.
		return (complete != null && complete.equals("true"));
	}

	/**
	 * Check if the server is configured for high availability.
	 * 
	 * @return true if configured for HA
	 */
	public boolean isHa() {
		return LocalUtilities.isConfiguredForHA();
	}
	
    /**
     * @see com.ibm.usmi.console.navigator.model.INavBean#onJobProperties(javax.faces.event.ActionEvent)
     */
    @Override
    public void onJobProperties(ActionEvent event)
    {
        // Overridden only to delegate to the base class.
        super.onJobProperties(event);
    }
}
