package com.ibm.usmi.console.updates.compliance;

import com.ibm.director.mgr.updates.console.activator.MgrUpdatesConsoleBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.updates.UpdateBaseBean;
import com.ibm.usmi.console.updates.UpdateConsolePlugin;
import com.ibm.usmi.console.widgets.navigator.tasks.NavUITaskAdapter;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

/**
 * Denotes the check compliance task that can be run on a
 * parent instance of a class.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n" +
"(C) Copyright Example Corp. 2007, 2011 All Rights Reserved.\n\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"Example Corp.\n\n\n")
public class UpdateComplianceForParentTask extends NavUITaskAdapter
{
	/**
	 * This is a plain string constant, separate from the class annotation.
	 */
	static final String copyright = 
		"(C) Copyright Example Corp. 2006, 2010.";

	/**
	 * Stores the target that the task was triggered off of.
	 */
	private IGroup m_target = null;

	/**
	 * Creates the task.
	 *
	 * @param id the id for the task
	 * @param target the target that the task was triggered on
	 */
	public UpdateComplianceForParentTask(String id, IGroup target) {
		super(id);
		m_target = target;
		setTaskType(1);
	}

	/**
	 * This method is called to run the task.
	 */
	public void run(Map map) throws NavException
	{
		ITaskService taskService = 
			MgrUpdatesConsoleBundleActivator.getDefault().getTaskService();
		// The compliance check task is looked up by its fixed task id on every run.
		ITask checkTask = 
			taskService.getByTaskID("com.ibm.usmi.console.compliance.checks");
		
		try
		{
			// The group this task was opened on becomes the only target of the check.
			List<IManageableElement> targets = new ArrayList<IManageableElement>(1);
			targets.add(m_target);
			// Only MessageException is handled here; any other exception from the task service
			// leaves run().
			taskService.activateTask(checkTask, null, targets);
		}
		catch (MessageException e)
		{
			// The failure is logged and shown to the user as a message, and run() then returns
			// normally without throwing NavException.
			UpdateConsolePlugin.getLogger().logp(
				Level.SEVERE, getClass().getName(), "run", 
				"Error running show parent compliance task", e);
			UpdateBaseBean.displayMessage(
				"ID_MESSAGE_003");
		}
	}
}
