/*
 * Enables each scheduled job selected in the navigator, then tells the owning JobCollection about
 * the selection. run reads the targets after the adapter's own run(map) and switches each job on
 * through UsmiService.Job. It then reports a single target with oneSelected or several with
 * multipleSelected.
 */
package com.ibm.usmi.console.scheduler.jobtable;

import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.navigator.model.NavTaskAdapter;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.scheduler.model.JobCollection;
import com.ibm.usmi.console.scheduler.model.JobNode;
import com.ibm.usmi.services.scheduler.IJob;
import com.ibm.usmi.services.scheduler.IJobService;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class EnableJobTask extends NavTaskAdapter {

	public static final String COPYRIGHT =
		"\n\nLicensed Materials - Property of IBM\n\n"
			+ "(C) Copyright IBM Corp. 2008, 2010 All Rights Reserved.\n\n"
			+ "US Government Users Restricted Rights - Use, duplication or\n"
			+ "disclosure restricted by GSA ADP Schedule Contract with\n"
			+ "IBM Corp.\n\n\n";

	private JobCollection collection = null; 
	private static final String CLASS= EnableJobTask.class.getName();
	private static final String PKG = EnableJobTask.class.getPackage().getName();

	private static final Logger logger = Logger.getLogger(PKG);

	public EnableJobTask(String id, JobCollection jc) {
		super(id);
		collection = jc;
	}
	
	@Override
	public void run(Map map) throws NavException {
		final String METHOD = "run";
		if ( logger.isLoggable(Level.FINEST))
		{
			logger.entering(CLASS, METHOD);
		}	
		
		super.run(map);
		List targetList;
		INavNode target;
		IJob job;
		IJobService jobService=UsmiService.Job;


		targetList = getTargets();

		for (Iterator iterator = targetList.iterator(); iterator.hasNext();) {

			target = (INavNode) iterator.next();
			// Every target must be a JobNode; any other node type fails with ClassCastException.
			job = ((JobNode) target).getJob();
			
			// When the job service is unavailable the job is left unchanged, but the collection is
			// still notified below.
			if (jobService != null) {
				jobService.setEnabled(job, true);
			}
			
			// True only for a one-element list, so this fires exactly once. With 3 targets it is
			// skipped and multipleSelected runs after the loop; with 0 targets neither runs.
			if ( targetList.size() == 1)
				collection.oneSelected(((JobNode)target));	
		}

		if ( targetList.size() > 1){
			collection.multipleSelected(targetList);	
		}
		
		if ( logger.isLoggable(Level.FINEST))
		{
			logger.exiting(CLASS, METHOD);
		}
	}

	
	public int getUIWeight() {
	        return 75;
	    }
}
