package com.ibm.usmi.console.scheduler.property;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionException;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavTaskAdapter;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.scheduler.history.model.JobHistoryNode;
import com.ibm.usmi.services.scheduler.IJob;
import com.ibm.usmi.services.scheduler.IJobActivation;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class is implemented to run an additional bound task associated with a schedule job.  
 * 
 * During run, we have to look at the historyNodes and get the associated job and activation IDs. These
 * are dumped into props and passed on to the bound task.
 * 
 */

public class AdditionalBoundTask extends NavTaskAdapter{
	
    public static final String COPYRIGHT = "\n\n" +
    "Licensed Materials - Property of Acme\n\n" + 
    "(C) Copyright Acme Ltd. 2008, 2010 All Rights Reserved.\n\n" + 
    "US Government Users Restricted Rights - Use, duplication or\n" + 
    "disclosure restricted by GSA ADP Schedule Contract with\n" + 
    "Acme Ltd.\n\n\n";
    
	/**
	 * run() uses only the first element, so setTasks must be given a non-empty list before run()
	 * is called.
	 */
	private List<ITask> boundTask = null;
	/** The class name. */
    private static final String CLASS = AdditionalBoundTask.class.getName();

    /** The package name. */
    private static final String PKG = AdditionalBoundTask.class.getPackage().getName();

    /** The logger used by this class. */
    private static final Logger logger = Logger.getLogger(PKG);
    
	public AdditionalBoundTask(String id) {
		super(id);
	}
	
	/**
    * Construct a new <code>AdditionalBoundTask</code> with the supplied values.
    *
    * @param      id the task id.
    * @param      targeted  True if the task has a target.
    * @param      multiTargeted  True if the task allows multiselect.
    * @param      uiWeight  User Interface Weight. Helps the UI layer determine how
    *             prominently to place a task.
    * @param      sortWeight  Sort Weight. Helps the UI layer determine the
    *             sort order increment of a task.
    */
	public AdditionalBoundTask(String id, boolean targeted, 
            boolean multiTargeted, int uiWeight, int sortWeight) {
		super(id, targeted, multiTargeted, uiWeight, sortWeight);		
	}
	
	public int getTaskType() {
		return 0;
	}
	
	public void setTasks(List<ITask> tasks) {
		boundTask = tasks;
	}
	
	/**
	 * Runs the action to invoke a bound task
	 * @param    map data map that can contain any type of data.
	 */
	@Override
	public void run(Map map) throws NavException { 
        final String  METHOD = "run";

        if (logger.isLoggable(Level.FINEST)) {
            logger.entering(CLASS, "run");
        }         
		super.run(map);
		
		ITaskService taskService = UsmiService.Task;
		
		// iterate over the list of target nodes and get the associated job and activation IDs 
		List targetList = getTargets();
		// Every target must be a JobHistoryNode. The bound task is activated once per selected
		// history node.
		for (Object target : targetList) {
			IJobActivation jobAct = ((JobHistoryNode)target).getActivation();
			IJob assosiatedJob = jobAct.getJob();
			
			List<Property> propsList = new ArrayList<Property>();
		
			// add in props
			try {
				// If building a Property throws, propsList may hold zero or one entry, and the
				// task is still activated with that partial list.
				Property jobProp = new Property("m_jobId", new Long(assosiatedJob.getID()), 8);
				Property actProp = new Property("m_jobActId", new Long(jobAct.getActivationID()), 8);
				propsList.add(jobProp);
				propsList.add(actProp);
			} catch (ResourceCollectionException rce) {
				if (logger.isLoggable(Level.SEVERE)) {
		            logger.logp(Level.SEVERE, CLASS, "run", "ResourceCollectionException", rce);
		        }
			}
			
			// When no task service is available, the targets are skipped silently with nothing
			// logged.
			if (taskService != null) {
				try {
					// A failed activation is logged and the loop continues with the next target,
					// so one failure does not stop the remaining activations.
					taskService.activateTask(this.boundTask.get(0), null, null, propsList);
				} catch(MessageException e) {
					if (logger.isLoggable(Level.SEVERE)) {
			            logger.logp(Level.SEVERE, CLASS, "run", "MessageException", e);
			        }
					e.printStackTrace();
				}
			}
			
		}
	}

}
