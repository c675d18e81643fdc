/*
 * Runs the selected scheduled jobs immediately. After the adapter's own run(map), each target node
 * is cast to JobNode, and its job is enabled and then executed through UsmiService.Job. Unlike the
 * enable task, nothing is reported back to a job collection.
 */
package com.ibm.usmi.console.scheduler.jobtable;

import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavTaskAdapter;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.scheduler.model.JobNode;
import com.ibm.usmi.services.scheduler.IJob;
import com.ibm.usmi.services.scheduler.IJobService;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class RunNowJobTask extends NavTaskAdapter {

	public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n"
			+ "(C) Copyright IBM Corp. 2007, 2010 All Rights Reserved.\n\n"
			+ "US Government Users Restricted Rights - Use, duplication or\n"
			+ "disclosure restricted by GSA ADP Schedule Contract with\n"
			+ "IBM Corp.\n\n\n";

	private static final String CLASS = RunNowJobTask.class.getName();
	private static final String PKG = RunNowJobTask.class.getPackage().getName();

	private static final Logger logger = Logger.getLogger(PKG);

	public RunNowJobTask(String id) {
		super(id);
	}
	
	
	@Override
	public void run(Map map) throws NavException {
		final String METHOD = "run";
		if ( logger.isLoggable( Level.FINEST ) )
		{
			logger.entering(CLASS, METHOD);
		}	
		
		
		super.run(map);

		IJobService jobService = UsmiService.Job;
		IJob job;
		
		List targetList = getTargets();

		for (Iterator iterator = targetList.iterator(); iterator.hasNext();) {
			// A target that is not a JobNode fails with ClassCastException, and the jobs after it
			// are not run.
			job = ((JobNode) iterator.next()).getJob();
			if (jobService != null){
			// Enabling comes first, so running a disabled job also leaves it enabled afterwards.
			// Both steps are skipped when the service is null.
			jobService.setEnabled(job, true);
			jobService.executeJob(job);
			}

		}

		if ( logger.isLoggable( Level.FINEST ) )
		{
			logger.exiting(CLASS,METHOD);
		}
		
	}

	public int getUIWeight() {
		return 75;
	}

    
}
