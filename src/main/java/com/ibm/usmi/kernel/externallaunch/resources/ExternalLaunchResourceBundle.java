/*
 * Builds resource bundle contents when the bundle is loaded, from the external launch tasks held
 * by ExternalLaunchRegistrationHelper. Each task adds two entries: taskID + ".NAME" mapped to its
 * title and taskID + ".DESCRIPTION" mapped to its description, both taken from the task's display
 * info for one locale. This base bundle uses English, and each locale subclass overrides
 * getContents only to pass its own locale to getTaskDisplayInfo.
 */
package com.ibm.usmi.kernel.externallaunch.resources;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.externallaunch.helper.ExternalLaunchRegistrationHelper;
import com.ibm.usmi.kernel.externallaunch.helper.Log;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskDisplayInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.logging.Level;

@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n" + 
		   "(C) Copyright Sample Vendor 2009, 2011 All Rights Reserved.\n\n" + 
		   "US Government Users Restricted Rights - Use, duplication or\n" + 
		   "disclosure restricted by GSA ADP Schedule Contract with\n" + 
		   "Sample Vendor.\n\n\n")
public class ExternalLaunchResourceBundle extends ListResourceBundle implements Serializable {

	/** <code>serialVersionUID</code> */
	private static final long serialVersionUID = -4224965526518782888L;

	/**
	 * Passed to the logger as the source class name in the entering and exiting records.
	 */
	public static final String CLASS_NAME = "com.ibm.usmi.console.demo.ExternalLaunchResourceBundle"; //$NON-NLS-1$

	public static final String NAME = ".NAME"; //$NON-NLS-1$

	public static final String DESCRIPTION = ".DESCRIPTION"; //$NON-NLS-1$

	@Override
	public Object[][] getContents() {
	    // The base bundle is the fallback, so the English texts serve locales without their own
	    // subclass.
	    return getTaskDisplayInfo(new Locale( 
                "en" )); //$NON-NLS-1$
	}
	
	public Object[][] getTaskDisplayInfo(Locale locale) {
		String METHOD_NAME = "getTaskDisplayInfo";

		if (Log.logger.isLoggable(Level.FINER)) {
			Log.logger.entering(CLASS_NAME, METHOD_NAME); 
		}

		ExternalLaunchRegistrationHelper helper = ExternalLaunchRegistrationHelper.getInstance();
		ArrayList tasks = helper.getExtLaunchTasks();
		// Two rows per task: names fill the first half and descriptions the second. With 3 tasks,
		// the array has 6 rows, and task index 1 writes its name to row 1 and its description to
		// row 4. An empty task list yields an empty array.
		Object[][] tempContents = new Object[tasks.size() * 2][2];

		//get the title and description for each task
		for (int taskCount=0; taskCount < tasks.size(); taskCount++) {
			ITask task = (ITask) tasks.get(taskCount);
			ITaskDisplayInfo displayinfo = task.getDisplayInfo();
			
			String taskID = task.getTaskID();
			tempContents[taskCount][0] = taskID + NAME;
			String title = displayinfo.getTitle(locale);
			tempContents[taskCount][1] = title;

			// Offsetting by tasks.size() places each description in the second half of the array,
			// so it never overwrites a name row.
			tempContents[tasks.size() + taskCount][0] = taskID + DESCRIPTION;
			String description = displayinfo.getDescription(locale);
			tempContents[tasks.size() + taskCount][1] = description;
			
			if (Log.logger.isLoggable(Level.FINER)) {
            	Log.logger.finer("country " + locale.getDisplayLanguage() + "\n"
            			+ "taskCount = " + taskCount + "\n"
						+ " taskID " + taskID + "\n"
                        + " taskTitle - " + title + "\n" //$NON-NLS-1$
                        + " description  - " + description + "\n"); //$NON-NLS-1$
            } 
		}

		if (Log.logger.isLoggable(Level.FINER)) {
			Log.logger.exiting(CLASS_NAME, METHOD_NAME); // $NON-NLS-1$
		}

		return tempContents;
	}
}
