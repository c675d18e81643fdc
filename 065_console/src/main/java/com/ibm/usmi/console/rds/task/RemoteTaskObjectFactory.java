/*
 * Builds RemoteTaskObject instances from JSON task descriptions. Any construction failure is
 * logged, its stack trace printed, and null returned in place of a task.
 */
package com.ibm.usmi.console.rds.task;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.usmi.kernel.distmgmt.rds.task.IRemoteTaskObjectFactory;
import com.ibm.usmi.services.task.ITask;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class RemoteTaskObjectFactory implements IRemoteTaskObjectFactory {

	private static final String  CLASSNAME = "com.ibm.usmi.console.rds.task";
	
	private static final Logger logger = Logger.getLogger(CLASSNAME);
	
	
	
	public ITask createRemoteTask(JSONObject json) {
		if (logger.isLoggable(Level.FINER))
		{
			logger.log(Level.FINER, "Entering the createRemoteTask");
		}
		try {
			// A missing JSON key (JSONException) or a ResourceCollectionException thrown while the
			// object is built both lead to the null return below.
			return new RemoteTaskObject(json);
		} catch (JSONException e) {
			if (logger.isLoggable(Level.SEVERE))
			{
				logger.log(Level.SEVERE, "RemoteTaskObject Could not be created");
			}
			e.printStackTrace();
		} catch (ResourceCollectionException e) {
			if (logger.isLoggable(Level.SEVERE))
			{
				logger.log(Level.SEVERE, "RemoteTaskObject Could not be created");
			}
			e.printStackTrace();
		}
		
		// This is reached only when construction threw, so callers must check for null before
		// using the task.
		return null;
	}

}
