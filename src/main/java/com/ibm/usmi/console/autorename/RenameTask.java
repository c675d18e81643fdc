package com.ibm.usmi.console.autorename;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ISession;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavTaskAdapter;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.utils.ConsoleSession;
import com.ibm.usmi.services.discovery.IDiscoveryService;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.context.FacesContext;
import javax.portlet.PortletRequest;
import javax.portlet.PortletSession;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class RenameTask  extends NavTaskAdapter {
	
    /**
     * Probe id passed to FfdcLogger to tell this failure point apart within runIt.
     */
    private final static int FFDC_LINE1	   				=	1;

    String id;
    IDiscoveryService idService;
    AutoRenameCollection collection;
	public static final String TASK_SCHEDULER        = "com.ibm.usmi.console.common.TaskLaunchDialogTask";

	 /* Logger for the Auto Rename plugin */
	private static Logger logger  = Logger.getLogger("com.ibm.usmi.console.autorename");
	
	/**
	 * 
	 * Public constructor
	 * 
	 * @param _id Id to pass to NavTask
	 * @param _collection collection of data
	 */
	public RenameTask (String _id, AutoRenameCollection _collection) {
		super(_id);
		id = _id;
		collection = _collection;
	}
	
	/**
	 * Over ride of method to setup when this task is running.
	 * @param map Map
	 */
	@Override
	public void run(Map map) throws NavException  {
		 if (logger.isLoggable(Level.FINEST)) logger.entering("RenameTask", "run");
		 super.run(map);
		 
		 // Set before runIt so the task type agrees with getTaskType.
		 setTaskType(4);

		 runIt();	
	}
		
	/**	
	 *  This is the actual work done when the Auto Rename task is run
	   * 
	 */
	public void runIt () {
		
		if (logger.isLoggable(Level.FINEST)) logger.entering("RenameTask", "runIt");
		
		ITaskService taskService 	= null;
		ITask schedulerTask			= null;
		ITask taskToSchedule		= null;
		
		try {

			// 
			// Get the task service instance.
			//
			taskService = UsmiService.Task;

			//
			// Obtain the task for scheduling the rename task.
			//
			schedulerTask = taskService.getByTaskID(TASK_SCHEDULER);

			// A failed lookup is ignored here: taskToSchedule stays null and is still passed to
			// activateTask.
			try {

				String taskID = "com.ibm.usmi.kernel.manageableendpoint.MEPRenameTask";
				taskToSchedule = UsmiService.Task.getByTaskID(taskID);
			} catch (Exception e) {
			}

			//
			// Get the portlet request and session.
			//
			PortletRequest request = (PortletRequest) FacesContext .getCurrentInstance() .getExternalContext() .getRequest();
			PortletSession pSession = request.getPortletSession();

			// 
			// Put portlet session in ISession.
			//
			String sessionKey = "launchingPortletSessionID_" + pSession.getId();
			ISession cSession = ConsoleSession.getSession(request);
			cSession.setAttribute(sessionKey, pSession);

			// 
			// Create properties List as parameter for the launched task.
			//
			List<Property> propsList = new ArrayList<Property>();
			// The property name is the bare prefix and its value is the full key, so the launched
			// task can look up the portlet session stored above.
			Property sessionProp = new Property("launchingPortletSessionID_", sessionKey, 1);
			propsList.add(sessionProp);

			//
			// Set the SHOW_TARGETS_PAGE property for the launch dialog.
			//
			Property targetProp = new Property("SHOW_TARGETS_PAGE", "true", 1);
			propsList.add(targetProp);

			//
			// Activate the rename task.
			//
			taskService.activateTask(schedulerTask, taskToSchedule, null, propsList);

		} catch (Throwable t) {
			if (logger.isLoggable(Level.SEVERE)) logger.severe("problem initializing page launch");
			// Log throwable as FFDC.
			FfdcLogger.debugp(t, this, RenameTask.class.getName(), "runIt", 
					FFDC_LINE1,
					new Object[] { taskService, 
							schedulerTask, 
							taskToSchedule });
		}

		if (logger.isLoggable(Level.FINEST)) logger.exiting("RenameTask", "runIt");
	}

	/** Get the UI Weight
	 * 
	 * @return int - weight of the task
	 */
	public int getUIWeight()
	{
	    return 75;
	
	}

	/** Task Type from ITask
	 * 
	 * @return int - 4, a dialog task type
	 */
	public int getTaskType() {
		return 4;
	}
}
