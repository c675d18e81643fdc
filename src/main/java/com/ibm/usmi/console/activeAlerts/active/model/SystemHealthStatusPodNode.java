/*
 * Status pod node whose default task launches the problems view, targeted at this node and flagged
 * as default. When hints are enabled, it also offers one "Launch Problems View" hint of kind TABLE
 * that carries the node's task URL. The shorter constructors fill in priority -1, a null task URL
 * and window ID, and hints turned on.
 */
package com.ibm.usmi.console.activeAlerts.active.model;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavNodeId;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.INavigationHint;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavigationHint;
import com.ibm.usmi.console.navigator.model.ext.UsmiNonMETask;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.navigator.model.ext.UsmiStatusPodNode;
import com.ibm.usmi.console.navigator.model.ext.UsmiTask;
import com.ibm.usmi.services.task.ITask;

import java.util.ArrayList;
import java.util.List;

@Copyright(
    "\n\nLicensed Materials - Property of Northwind Labs\n\n"+
    "(C) Copyright Northwind Labs 2012 All Rights Reserved.\n\n"+
    "US Government Users Restricted Rights - Use, duplication or\n"+
    "disclosure restricted by GSA ADP Schedule Contract with\n"+
    "Northwind Labs.\n\n\n"
)

public class SystemHealthStatusPodNode 
extends UsmiStatusPodNode{
	
	public SystemHealthStatusPodNode(INavNodeId id) {
		this(id, -1, null, null);
	}

	public SystemHealthStatusPodNode(INavNodeId id, int priority) {
		this(id, priority, null, null);
	}

	public SystemHealthStatusPodNode(INavNodeId id, int priority, String taskURL) {
		this(id, priority, taskURL, null);
	}
	
	public SystemHealthStatusPodNode(INavNodeId id, int priority, String taskURL, String windowId) {
		this(id, priority, taskURL, windowId, true);
	}

	public SystemHealthStatusPodNode(INavNodeId id, int priority, String taskURL, String windowId, boolean hints) {
		super(id, priority, taskURL, windowId, hints);
	}
        
        /**
	 * Wraps the problems-view launch task as the default task of this node.
	 */
	public INavTask getDefaultTask() throws NavException{
		// The task is found by its fixed task ID through the task service.
		ITask the_task = UsmiService.Task.getByTaskID("com.ibm.usmi.console.activeAlerts.LaunchProblemsURLTask");
		int TASK_TARGETTYPE_TARGET = 2;
                INavTask task = new UsmiNonMETask(the_task,TASK_TARGETTYPE_TARGET, false);
               
		// This node is the only target of the task.
		List<INavNode> context = new ArrayList<INavNode>(1);
		context.add(this);
		task.setTargets(null, context);

		// mark as the default task
		UsmiTask rv = (UsmiTask) task;
		rv.setDefault(true);
		return rv;
	}
        
        public INavigationHint getDefaultNavigationHint() throws NavException {
		// Returns the first hint, or null when hints are off or the list is empty; with hints on
		// this is the single problems-view hint.
		if (super.offerHints()) {
			List<INavigationHint> hints = this.getNavigationHints();
			return ((hints == null || hints.isEmpty()) ? null : hints.get(0));
		} else return null;
	}
       
		/**
		 * Returns null, not an empty list, when hints are off. Both branches add a hint built from
		 * the same arguments, so the list always has exactly one entry, whose target is the task
		 * URL even when that URL is null.
		 */
		public List<INavigationHint> getNavigationHints() throws NavException {
		List<INavigationHint> hints = null;
		if (super.offerHints()) {
			hints = new ArrayList<INavigationHint>();
			// The class's own loader is used with the bundle name to resolve the "Launch Problems
			// View" text.
			ClassLoader classLoader = this.getClass().getClassLoader();
                        String bundle = "com.ibm.usmi.console.activeAlerts.mri.ActiveAlertsPortletResource";                   
      
                        if(super.getTaskURL() != null)
                        {
                            hints.add(
					new NavigationHint(
							classLoader,
							bundle,
							"Launch Problems View",
							"TABLE", 
                                                        super.getTaskURL()));
                        }else{
                            hints.add(
					new NavigationHint(
							classLoader,
							bundle,
							"Launch Problems View",
							"TABLE", 
							super.getTaskURL()));
                        }
						

		}
		return hints;
	}
        
   
            
}
