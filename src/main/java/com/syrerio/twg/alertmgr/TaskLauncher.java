package com.syrerio.twg.alertmgr;

import com.ibm.director.server.automation.evtact.common.EventActLogger;
import com.ibm.director.server.automation.evtact.common.TWGActionEndInfoUpdate;
import com.ibm.director.server.automation.evtact.task.EventActTaskExecute;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.log.TWGRas;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * <p>
 * TaskLauncher implements TWGEventHandler.
 * <p>
 * GetInfo - Method to report the name of the automated action and action parameters:
 * TASK_ID is a textbox to get the task id.
 * TASK_NAME is a drop down list box for the task name.
 * The labels of these parameters shown in the action panel come from
 * the resource bundle file TargetedTaskBundle.properties.
 *  
 * ProcessEvent - when event occurs launch the task on the system of the event.
 */
@Copyright("\n\n"
+"Licensed Materials - Property of Example Corp\n\n"
+"(C) Copyright Example Corp. 2009, 2011 All Rights Reserved.\n\n"
+"US Government Users Restricted Rights - Use, duplication or\n"
+"disclosure restricted by GSA ADP Schedule Contract with\n"
+"Example Corp.\n\n\n")
public class TaskLauncher implements TWGEventHandler {
	/**
	 * Parameter ids. ProcessEvent reads only TASK_ID, by the same id GetInfo registered.
	 */
	public static final int TASK_NAME = 0;
	public static final int TASK_ID = 1;	
		
	private static final String SERVICE_NODE_NAME = "NITAction";
	
	public static final String CLASS_NAME = "com.syrerio.twg.alertmgr.TaskLauncher";
	public static final String BB = "[";
	public static final String EB = "]";
	
	
	//	Resource bundle that contains the strings displayed in the
	//	management console.
	private static final String BUNDLE_NAME = "com.syrerio.twg.alertmgr.TargetedTaskBundle";

	private static ServiceNode NitServiceNode = null;
	
	private static Hashtable launchableTasks = null;
	
	private static final String INVENTORY_PROFILE_ID = "INVENTORY_PROFILEID";
	private static final String INVENTORY_PROFILE_VALUE = "default.All";
	private static final String INVENTORY_TASK = "INVENTORY_TASK";
	private static Logger mLogger = EventActLogger.getLogger(TaskLauncher.class);
	private static String CLASSNAME = "TaskLauncher.class";

	/**
	 *  This function defines the parameter contents for the action.
	 *  Arguments:
	 *  info - The current exchange object data.
	 *  Returns:
	 *   True if info is returned in a valid state.
	 */
	@Override
	public boolean GetInfo(TWGActionInfo info)
	{	
		String methodName = "GeInfo";
	   
		if (mLogger.isLoggable(Level.FINER)){
	    	 mLogger.entering(CLASSNAME, methodName);
		}
	      
		boolean result = true;
		if ( TWGRas.isTraceALERTS ) {
			TWGRas.debug(TWGRas.ALERTS, "Console user's persistent object id = " + 
					info.getConsoleUserId() + 
					" locale = " + info.getConsoleLocale() );
	    }
		
		String[] taskList = null;
		
		
		// This action uses its own title key but the same bundle as TargetedTaskLauncher.
		info.setTitle("TASK_LAUNCHER_ACTION_TITLE", BUNDLE_NAME );
		
		//	Create the parameter that specifies the task id of the task to launch.
		info.addParm(new TWGActionParmTextBox(TASK_ID,
				"TASK_LAUNCHER_LABEL_TASK_ID", BUNDLE_NAME,
				null, null, null));
		//	Create the parameter that specifies the task name of the task to launch.
		info.addParm(new TWGActionParmDropDown(TASK_NAME,
				"TASK_LAUNCHER_LABEL_TASK_NAME", BUNDLE_NAME,
				null, null, taskList, null, 0));		

		// Specify that the action parameters should persist in the database.
		info.setPersistent();
		
		// Specify that logging is supported for this action
		info.setExtendedLogging();
		
		// disable the test button
		info.disableTesting();
		if (mLogger.isLoggable(Level.FINER)){
			mLogger.exiting(CLASSNAME, methodName);
		}   
		return result;
	}
	
	/**
	 *  This function launches the configured task on the system of the event.
	 *  Arguments:
	 *  event - The current event that needs to be processed.
	 *  info - The current set of parameters for the action.
	 *  Returns:
	 *  The result of starting the task, or false if the moid or task id is invalid.
	 */
	@Override
	public boolean ProcessEvent (TWGEvent event, TWGActionInfo info) {
		
		//	Needs to get the moid and launch the task and update the log.
		String methodName = "ProcessEvent";
		
		if (mLogger.isLoggable(Level.FINER)){
	    	 mLogger.entering(CLASSNAME, methodName);
		}
		
		long logEntryKey = 0;
		long status = 0;
		String keyword = "";
		String[] parms = null;

		boolean result = true;
		// The record starts as failed with an empty keyword. Each path below sets its own status
		// and keyword before writing it.
		status = TWGAction.TWG_ACT_FAILED;
		logEntryKey = info.getLogKey();
		// The target is the event's own system, not a configured one. A moid of 0 is treated as no
		// system.
		long moid = new Long(event.getManagedObjectId()).longValue();

		TWGActionEndInfoUpdate endInfoU = null;
		// used to update the status of the log record
		endInfoU = new TWGActionEndInfoUpdate(logEntryKey, status, keyword, BUNDLE_NAME, parms);
		//	Validate the moid before proceed.
		if (moid == 0) {
			mLogger.severe("the task was not launched for execution because the moid retrieved from the event object is null.");
			//	Log the fact that the moid is null that caused the task to not be activated. 
			//	Also return	false to the action framework.	
		    keyword = "TASK_LAUNCHER_MOID_INVALID";
			status = TWGAction.TWG_ACT_TASKNOTFOUND;
			endInfoU.setStatus(status);
			endInfoU.setKeyword(keyword);
			// The failure is written before returning, because the framework only gets false.
			endInfoU.updateEventActionCompletionStatus();	
			return false;	
		} else {
			String taskId = ((TWGActionParmTextBox) info.getParm(TASK_ID)).getValue();
			// A task id of only whitespace is not treated as empty and goes on to launch.
			if (taskId == null || taskId.equals("") ) {
				mLogger.severe("The task was not launched for execution because the task id is null or empty.");
				//	Log the fact that the task id is null or empty that caused the task to not be activated. 
				//	Also return	false to the action framework.
				keyword = "TASK_LAUNCHER_TASK_NOT_FOUND";
				status = TWGAction.TWG_ACT_TASKNOTFOUND;
				endInfoU.setStatus(status);
				endInfoU.setKeyword(keyword);
				endInfoU.updateEventActionCompletionStatus();
				
				return false;
			}
			else {
				mLogger.finest("start to call EventActTaskExecute with taskId " + taskId + "and  moid " + moid );
				keyword = "TASK_LAUNCHER_TASK_RUNNING";
				// The record is marked running and written before launch. The same endInfoU object
				// is then handed to EventActTaskExecute.
				status = -4L;
				endInfoU.setKeyword(keyword);
				endInfoU.setStatus(status);
				endInfoU.updateEventActionCompletionStatus();
				// launch the task through EventActTaskExecute.
				EventActTaskExecute eate = null;
				// Exact, case-sensitive match. Only this task id gets the inventory profile
				// property; other tasks get no properties.
				if (taskId.equals(INVENTORY_TASK)) {
					eate = new EventActTaskExecute(taskId, moid, getInventoryProperties(), endInfoU);
				} else {
					eate = new EventActTaskExecute(taskId, moid, endInfoU);
				}
				// call the start task method to start the thread and launch the task.
				result = eate.startTask();
				
				if (mLogger.isLoggable(Level.FINER)){
			    	 mLogger.exiting(CLASSNAME, methodName);
				}
				
				return result;
			}	
		}
	}
	
	/**
	 * Always returns one element: the profile property, or null when Property construction throws.
	 */
	private List<Property> getInventoryProperties() {
		
		String methodName = "getInventoryProperties";
		if (mLogger.isLoggable(Level.FINER)){
	    	 mLogger.entering(CLASSNAME, methodName);
		}
		
    	 List<Property> invProperties = new ArrayList<Property>();
    	 String profileValue[] = {INVENTORY_PROFILE_VALUE};
    	 Property profile = null;
		try {
			profile = new Property(INVENTORY_PROFILE_ID, profileValue);
		} catch (ResourceCollectionException e) {
	         mLogger.severe("Can not create the property object for the INVENTORY_TASK task. and the exeception message is " + e.getMessage());
		}
	     invProperties.add(profile);
	     
	     if (mLogger.isLoggable(Level.FINER)){
	    	 mLogger.exiting(CLASSNAME, methodName);
		 }
	     return invProperties;
	}


	/**
	 *  This function validates an individual field parameter.
	 *  No validation is performed.
	 *  Arguments:
	 *  ap - The action parameter to be tested.
	 *  Returns:
	 *  Always null.
	 */
	@Override
	public TWGMessage ValidateParm(TWGActionParm ap) {
		String methodName = "ValidateParm";
		if (mLogger.isLoggable(Level.FINER)){
	    	 mLogger.entering(CLASSNAME, methodName);
		}
		if (mLogger.isLoggable(Level.FINER)){
	    	 mLogger.exiting(CLASSNAME, methodName);
		}
		return null;
	}

	/**
	 *  This function is called on startup initialization of TWG. 
	 *  Arguments: nothing
	 *  Returns:
	 *  True.
	 */
	@Override
	public boolean Init() {

		// Only traces; no service node or activator listener is set up here, unlike
		// TargetedTaskLauncher.
		String methodName = "Init";
		if (mLogger.isLoggable(Level.FINER)){
	    	 mLogger.entering(CLASSNAME, methodName);
		}	
		if (mLogger.isLoggable(Level.FINER)){
	    	 mLogger.exiting(CLASSNAME, methodName);
		}
		return true;

	}
	
	/**
	 *  This function is called on shutdown of TWG. 
	 */

	@Override
	public boolean Term() {
		
		String methodName = "Term";
		if (mLogger.isLoggable(Level.FINER)){
	    	 mLogger.entering(CLASSNAME, methodName);
		}
        if (mLogger.isLoggable(Level.FINER)){
	    	 mLogger.exiting(CLASSNAME, methodName);
		}
		return true;
        
	}
	
}
