package com.syrerio.twg.alertmgr;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.director.server.automation.evtact.common.EventActLogger;
import com.ibm.director.server.automation.evtact.common.TWGActionEndInfoUpdate;
import com.ibm.director.server.automation.evtact.task.EventActTaskExecute;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.scheduler.IJobService;
import com.syrerio.twg.engine.RemoteTaskActivatorListener;
import com.syrerio.twg.engine.TWGJob;
import com.syrerio.twg.engine.TWGRemoteTaskManager;
import com.syrerio.twg.engine.TWGSubtask;
import com.syrerio.twg.engine.TWGTask;
import com.syrerio.twg.libs.LongValueSet;
import com.syrerio.twg.libs.ServiceNode;
import com.syrerio.twg.libs.ServiceNodeException;
import com.syrerio.twg.log.TWGRas;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

/**
 * <p>
 * TargetedTaskLauncher implements TWGEventHandler.
 * <p>
 * An event action that launches a task on a given target system.
 * <p>
 * GetInfo - Method to report the name of the automated action and action parameters:
 * TASK_NAME is a textbox to get the task name.
 * TASK_ID is a textbox to get the task id.
 * TARGET_ID is a textbox to get the target id.
 * TARGET_NAME is a textbox to get the target name.
 * The labels of these parameters shown in the action panel come from
 * the resource bundle file TargetedTaskBundle.properties.
 *  
 * ProcessEvent - when event occurs launch the task.
 */
@Copyright("\n\n"
+"Licensed Materials - Property of Example Corp\n\n"
+"(C) Copyright Example Corp. 2008, 2011 All Rights Reserved.\n\n"
+"US Government Users Restricted Rights - Use, duplication or\n"
+"disclosure restricted by GSA ADP Schedule Contract with\n"
+"Example Corp.\n\n\n")
public class TargetedTaskLauncher implements TWGEventHandler {
	/**
	 * Parameter ids. GetInfo registers each text box under one of these ids, and ProcessEvent
	 * reads TARGET_ID and TASK_ID back by the same ids, so the four values must stay distinct.
	 */
	public static final int TASK_NAME = 0;
	public static final int TASK_ID = 1;	
	public static final int TARGET_ID = 2;
	public static final int TARGET_NAME = 3;
	
	/**
	 * Init creates the service node under this name and Term removes the activator listener by it,
	 * so both must keep using this one string.
	 */
	private static final String SERVICE_NODE_NAME = "TargetedTaskLauncher";
	
	public static final String CLASS_NAME = "com.syrerio.twg.alertmgr.TargetedTaskLauncher";
	public static final String BB = "[";
	public static final String EB = "]";
	
	
    private static Logger mLogger = EventActLogger.getLogger(TargetedTaskLauncher.class);

    private static String mClassName = TargetedTaskLauncher.class.getName();

	//	Resource bundle that contains the strings displayed in the
	//	management console.
	private static final String BUNDLE_NAME = "com.syrerio.twg.alertmgr.TargetedTaskBundle";
	private static final String TASK_NAME_LABEL = "TARGETED_TASK_LAUNCHER_LABEL_TASK_NAME";
	private static final String TASK_ID_LABEL = "TASK_LAUNCHER_LABEL_TASK_ID";
	private static final String TARGET_LABEL = "TARGETED_TASK_LAUNCHER_LABEL_TARGET_NAME";
	private static final String TARGET_NAME_LABEL = "TARGETED_TASK_LAUNCHER_LABEL_SYSTEM_NAME";

	/**
	 * Shared by all instances. createServiceNode sets it, and closeServiceNode clears it only
	 * after a successful close.
	 */
	private static ServiceNode NitServiceNode = null;
	private static RemoteActivatorListener ral = null;  

	private static final String INVENTORY_PROFILE_ID = "INVENTORY_PROFILEID";
	private static final String INVENTORY_PROFILE_VALUE = "default.All";
	private static final String INVENTORY_TASK = "INVENTORY_TASK";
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
		info.setTitle("TARGETED_TASK_LAUNCHER_ACTION_TITLE", BUNDLE_NAME );
		
		boolean result = true;
		if ( TWGRas.isTraceALERTS ) {
			TWGRas.debug(TWGRas.ALERTS, "Console user's persistent object id = " + 
					info.getConsoleUserId() + 
					" locale = " + info.getConsoleLocale() );
	    }

		//	Create the parameter that specifies the task name of the task to launch.
		info.addParm(new TWGActionParmTextBox(TASK_NAME,
				TASK_NAME_LABEL, BUNDLE_NAME,
				null, null, null));
		
		//	Create the parameter that specifies the task id of the task to launch.
		info.addParm(new TWGActionParmTextBox(TASK_ID,
				TASK_ID_LABEL, BUNDLE_NAME,
				null, null, null));
		
		//	Create the parameter that specifies the target id of the task to launch.
		info.addParm(new TWGActionParmTextBox(TARGET_ID,
				TARGET_LABEL, BUNDLE_NAME,
				null, null, null));
		
		//	Create the parameter that specifies the target name of the task to launch.
		info.addParm(new TWGActionParmTextBox(TARGET_NAME,
				TARGET_NAME_LABEL, BUNDLE_NAME,
				null, null, null));
		
		// Specify that the action parameters should persist in the database.
		info.setPersistent();
		
		// Specify that logging is supported for this action
		info.setExtendedLogging();
		
		return result;
	}
	
	/**
	 *  This function launches the configured task on the configured target.
	 *  Arguments:
	 *  event - The current event that needs to be processed.
	 *  info - The current set of parameters for the action.
	 *  Returns:
	 *  True if the task was started, false otherwise.
	 */
	@Override
	public boolean ProcessEvent (TWGEvent event, TWGActionInfo info) {

	
		boolean result = false;
		
		//	Get the target id to launch the task on.
		TWGActionParmTextBox parmTarget = (TWGActionParmTextBox) info.getParm(TARGET_ID);
		// The value may be null or empty; the check below handles both.
		String targetId = parmTarget.getValue();
		
		//	Get the task id to launch.
		TWGActionParmTextBox parmTask = (TWGActionParmTextBox) info.getParm(TASK_ID);
		String taskId = parmTask.getValue();

		// The target is checked before the task id, so an empty target ends the action here
		// whatever the task id holds.
		if (targetId == null || targetId.equals("") ) {
			//	Log the fact that the moid is null or empty that
			//	caused the task to not be activated. Also return
			//	false to the action framework.	
	        long logEntryKey = info.getLogKey();
	        // With a log key of 0 nothing is reported, but the method still returns false.
	        if (logEntryKey != 0) {
	        	String parms[] = { taskId };
		    	TWGActionEndInfo endInfo = new TWGActionEndInfo(
				logEntryKey, 
				TWGAction.TWG_ACT_TASKNOTFOUND,
				"TASK_LAUNCHER_TASK_NOT_FOUND", 
				BUNDLE_NAME,
				parms);						
	    		TWGActionLogManager.actionComplete(endInfo);
	        }
		}
		else {

			long moidValue = 0;
			// The target id must be decimal text for a long. Other text completes the log
			// record as failed and the action returns false.
			try {
				moidValue = new Long(targetId).longValue();
			} catch (NumberFormatException nfe) {
				long logEntryKey = info.getLogKey();
				if (logEntryKey != 0) {
					String badParms[] = { targetId };
					TWGActionLogManager.actionComplete(new TWGActionEndInfo(
						logEntryKey,
						TWGAction.TWG_ACT_FAILED,
						"TASK_LAUNCHER_MOID_INVALID",
						BUNDLE_NAME,
						badParms));
				}
				return false;
			}
			
            LongValueSet moids = new LongValueSet(1);
            moids.InsertValue(moidValue);
			// parms carries the target id into whichever end message is logged below.
			String parms[] = { targetId };
			
			if (taskId == null || taskId.equals("") ) {
				//	Log the fact that the task id is null or empty that
				//	caused the task to not be activated. Also return
				//	false to the action framework.
		        long logEntryKey = info.getLogKey();
		        if (logEntryKey != 0) {
			    	TWGActionEndInfo endInfo = new TWGActionEndInfo(
					logEntryKey, 
					TWGAction.TWG_ACT_TASKNOTFOUND,
					"TASK_LAUNCHER_MOID_INVALID", 
					BUNDLE_NAME,
					parms);						
		    		TWGActionLogManager.actionComplete(endInfo);
		        }
			}
			else {
				// A task id may be given as "task@subtask".
				String subtaskId = null;
			    // Only the first '@' splits the id. "A@B" gives task "A" and subtask "B", "A@B@C"
			    // gives "A" and "B@C", and with no '@' both parts are the whole id.
			    if (taskId.indexOf("@") != -1) {
			        String tmp = taskId;
			        taskId = taskId.substring(0,taskId.indexOf("@"));
			        subtaskId = tmp.substring(tmp.indexOf("@")+1);
			    } else {
			        subtaskId = taskId;
			    }

				TWGSubtask subTask = null;


				TWGTask twgt = TWGTask.getTask(taskId);
				// The comparison ignores case. "Inv@inv" counts as equal, so the subtask is looked
				// up as "Inv", not "inv".
				if ( !taskId.equalsIgnoreCase(subtaskId) ) {
					subTask = twgt.getSubtask(subtaskId);
				} else {
					subTask = twgt.getSubtask(taskId);
				}
				
				long jobID = subTask.getJobID();
				TWGJob.find(jobID);	
				String msg = "Sending task activation request: taskId = " + taskId + " task id = " + taskId + 
						" sub-task id = " + subtaskId + " on moid " + moids + " jobid "+ jobID;

				long logEntryKey = info.getLogKey();
				long status = TWGAction.TWG_ACT_SUCCEEDED;
				String keyword = "TASK_LAUNCHER_TASK_EXECUTION_COMPLETE";
				// Starts with status 0 and the completion keyword. The launcher is handed this
				// record.
				TWGActionEndInfoUpdate endInfo = new TWGActionEndInfoUpdate(
						logEntryKey, 
						0L,
						keyword, BUNDLE_NAME, parms);

				// launch the task through EventActTaskExecute.
				EventActTaskExecute eate = null;
				// Exact, case-sensitive match on the part before '@', so "INVENTORY_TASK@x" also
				// gets the inventory profile property.
				if (taskId.equals(INVENTORY_TASK)) {
					eate = new EventActTaskExecute(taskId, moidValue, getInventoryProperties(), endInfo);
				} else {
					eate = new EventActTaskExecute(taskId, moidValue, endInfo);
				}
				// call the start task method to start the thread and launch the task.
				eate.startTask();
				TWGRas.debug(TWGRas.ALERTS, msg);
				// Set once startTask has been called; its return value is not consulted here,
				// unlike in TaskLauncher.
				result = true;
			}
		}
		
		return (result);

	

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

		/*	Create the Service Node instance*/
		createServiceNode();     
		 
		ral = new RemoteActivatorListener();
   		// Registers the node made by createServiceNode, so that call must come first.
   		TWGRemoteTaskManager.addActivatorListener(
   				NitServiceNode,  
   				12288L);
        
		return true;

	}
	
	/**
	 *  This function is called on shutdown of TWG. 
	 */

	@Override
	public boolean Term() {
	
		// Undoes Init in reverse order: the listener is removed by name before the node is closed.
		TWGRemoteTaskManager.removeActivatorListener(SERVICE_NODE_NAME);
		closeServiceNode();
        return true;
	}
	
	
	/**
	 * Create a Service Node object. Service handles incoming data.
	 * Must be unique.
	 */
	private void createServiceNode() {
		try {
			// On ServiceNodeException the field is left unchanged and Init still returns true; the
			// failure shows only when ALERTS tracing is on.
			NitServiceNode = new ServiceNode(SERVICE_NODE_NAME);
			
			if (NitServiceNode != null) {
				if ( TWGRas.isTraceALERTS ) {
					String msg = "Service node: "+ SERVICE_NODE_NAME + " created successfully";
					TWGRas.debug(TWGRas.ALERTS, msg);
				}
			} else 
				if ( TWGRas.isTraceALERTS ) {
					String msg = "Service node: "+ SERVICE_NODE_NAME + " was not created";
					TWGRas.debug(TWGRas.ALERTS, msg);
				}
		} catch (ServiceNodeException sne) {
			if ( TWGRas.isTraceALERTS ) {
				String msg = "Service node: "+ SERVICE_NODE_NAME + " could not be created";
				TWGRas.debug(TWGRas.ALERTS, msg);
				TWGRas.debug(TWGRas.ALERTS, sne.getMessage());
			}
		}	
	}
	
	/**
	 * Close the ServiceNode object
	 */
	private void closeServiceNode() {
		if (NitServiceNode != null) {
			try {
				NitServiceNode.Close();
				// Cleared only after Close succeeds; if Close throws, the field keeps the node.
				NitServiceNode = null;  // set Service Node = null
				if ( TWGRas.isTraceALERTS ) {
					String msg = "Service node: "+ SERVICE_NODE_NAME + " closed successfully";
					TWGRas.debug(TWGRas.ALERTS, msg);
				}
			} catch ( ServiceNodeException sne ) {
				if ( TWGRas.isTraceALERTS ) {
					String msg = "Service node: "+ SERVICE_NODE_NAME + " could not be closed";
					TWGRas.debug(TWGRas.ALERTS, msg);
					TWGRas.debug(TWGRas.ALERTS, sne.getMessage());
				} 
			}
		}
	}
	
	/**
	 * Callbacks from the remote task manager that turn activation results into completed action
	 * log entries.
	 */
	class RemoteActivatorListener implements RemoteTaskActivatorListener
	  {

	      public RemoteActivatorListener() {
	    	  // this constructor is empty intentionally
	      }

	      public void taskActivationComplete(long rc, long logKey, long remoteID, String taskID, 
	    		  long toid, String subtaskID, LongValueSet moid, LongValueSet foid) 
	      {
				if ( TWGRas.isTraceALERTS ) {
				    String msg = "RemoteActivatorListener.taskActivationComplete(), logkey = " + logKey 
				    	+ " command return code = " + Long.toHexString(rc);
				    TWGRas.debug(TWGRas.ALERTS, msg);
				}
				// Nothing is written for a log key of 0.
				if (logKey != 0) {
					// Only the low 32 bits of rc are switched on. For example 0x100000001 becomes
					// 1 and is logged as failed.
					switch ((int)rc) {
					// rc 0 writes no log entry here.
					case 0:
						break;
					case 1:
						TWGActionLogManager.actionComplete(new TWGActionEndInfo(logKey, 
							TWGAction.TWG_ACT_FAILED, 
							"TASK_LAUNCHER_TASK_ACTIVATION_FAILED", BUNDLE_NAME));
						break;
					// Every rc other than 0 and 1, negatives included, is reported as task not
					// found.
					default:
						TWGActionLogManager.actionComplete(new TWGActionEndInfo(logKey, TWGAction.TWG_ACT_TASKNOTFOUND, 
							"TASK_LAUNCHER_TASK_NOT_FOUND", BUNDLE_NAME));
						break;
					}
				}

	      }

	      public void taskActivationEnded(int rc, long logKey) 
	      {
				if ( TWGRas.isTraceALERTS ) {
				    String msg = "RemoteActivatorListener.taskActivationEnded(), logkey = " + logKey 
				    	+ " command return code = " + Long.toHexString(rc);
				    TWGRas.debug(TWGRas.ALERTS, msg);
				}
				
				if (logKey != 0) {
					String keyword;
					long status = TWGAction.TWG_ACT_SUCCEEDED;
					
					// Only -2 counts as failure; every other rc, including other negatives, logs
					// success.
					switch(rc) {
					case -2:
						keyword = "TASK_LAUNCHER_TASK_EXECUTION_COMPLETE_WITH_ERRORS";
						status = TWGAction.TWG_ACT_FAILED;
						break;
					default:
						keyword = "TASK_LAUNCHER_TASK_EXECUTION_COMPLETE";
						status = TWGAction.TWG_ACT_SUCCEEDED;
					}
					TWGActionLogManager.actionComplete(new TWGActionEndInfo(
							logKey, 
							status,
							keyword, 
							BUNDLE_NAME));
				}
	      }

	  }

    /**
     * getBundle method that looks into the Kernel and the Classes directory in case 
     * the resource bundle is in either one of the locations.
     *
     * @param bundleName this is the class name of the resource bundle that is being localized.
     * @param locale this is the locale to look for the resource bundle for.
     * @return a ResourceBundle object.
     */
    private ResourceBundle getBundle(String bundleName, Locale locale) {

        // Up to three lookups: the requested locale, then Locale.US, then the requested locale
        // again through the OEM plug-in class loader.
        ResourceBundle resBundle = null;
        try {
            // Try and use the default Java Helper call to find the bundle.
            resBundle  = ResourceBundle.getBundle(bundleName, locale);
        } catch (Exception e) {
            // Any exception from the first lookup leads here, not only MissingResourceException.
            try {
                // If the resource bundle is not available for the locale,
                // fall back to US English.
                resBundle = ResourceBundle.getBundle(bundleName, Locale.US);
            } catch (MissingResourceException mre) {
                // Attempt to find the resource bundle again using the OEM PlugIn classloader
                TWGRas.debug(TWGRas.ALERTS, "The resource bundle " + bundleName + " can not be found in the Kernel bundle. Looking for it in the classes directory.");
                ClassLoader cl = TWGActionManager.getOEMClassLoader();
      
                // A MissingResourceException from this last attempt propagates to the caller.
                resBundle = ResourceBundle.getBundle(bundleName, locale, cl);
            }  

        }
        return resBundle;

 }

    /**
     * Serializes object with Java serialization. A non-serializable object makes writeObject throw
     * NotSerializableException, an IOException.
     */
    public byte[] getBytesFromObject(Object object)
    throws IOException
    {
        //Create a stream to hold the output
        ByteArrayOutputStream bostream = new ByteArrayOutputStream();
        // Create an ObjectOutputStream to put objects into the stream
        ObjectOutputStream objectStream = new ObjectOutputStream(bostream);
        // Serialize the Object
        objectStream.writeObject(object);
        // ObjectOutputStream buffers block data. Flushing and closing before toByteArray makes the
        // returned bytes hold the whole stream.
        objectStream.flush();
        objectStream.close();
        bostream.close();
      
        //Convert it to an array of bytes
        byte [] data = bostream.toByteArray();
      
        //Return it
        return data;
    }

    /**
     * Function to get the job service reference
     * 
     * @return the job service reference, or null if it is not available
     */
    private static ServiceReference getJobServiceRef() {
        // The guard avoids the entering call unless FINER is enabled; exiting uses the same guard
        // below.
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.entering(mClassName, "getJobSeriveRef");
        }
        
        // The context may be null. Then no lookup is made and null is returned.
        BundleContext context = CoreKernelBundleActivator.bundleContext;
        ServiceReference jobSvcRef = null;
        
        if (context != null)
        {
           jobSvcRef = context.getServiceReference(IJobService.class.getName());
          
        }

        if (jobSvcRef == null)
        {
            System.out.println("Jordan Smith: job service was not retrieved successfully. jobSvcRef=null." );

        } else {
            System.out.println("Jordan Smith: job service was retrieved successfully." );

        }

        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.exiting(mClassName, "getJobSeriveRef");
        }
        return jobSvcRef;
    }

    /**
     * Always returns a list with exactly one element: the profile property, or null when Property
     * construction throws.
     */
    private List<Property> getInventoryProperties() {
    	 List<Property> invProperties = new ArrayList<Property>();
    	 String profileValue[] = {INVENTORY_PROFILE_VALUE};
    	 Property profile = null;
		try {
			profile = new Property(INVENTORY_PROFILE_ID, profileValue);
		} catch (ResourceCollectionException e) {
	         mLogger.severe("Can not create the property object for the INVENTORY_TASK task. and the exeception message is " + e.getMessage());
		}
	     invProperties.add(profile);
	     return invProperties;
	}

}
