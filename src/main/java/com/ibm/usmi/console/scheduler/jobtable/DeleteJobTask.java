/*
 * Deletes the job behind each selected target. run first calls the base class run, then casts
 * every target to JobNode and passes its IJob to the job service's deleteJob. It asks for no
 * confirmation and does not check any result.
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

/**
 * Deletes the selected jobs.
 */
public class DeleteJobTask extends NavTaskAdapter {
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n" +
      "(C) Copyright IBM Corp. 2007, 2010 All Rights Reserved.\n\n" +
      "US Government Users Restricted Rights - Use, duplication or\n" +
      "disclosure restricted by GSA ADP Schedule Contract with\n" +
      "IBM Corp.\n\n\n";

    private static final String CLASS = DeleteJobTask.class.getName();
    private static final String PKG = DeleteJobTask.class.getPackage().getName();
    private static final Logger logger = Logger.getLogger(PKG);

    public DeleteJobTask(String taskID) {
        super(taskID);
    }

    /**
     * Runs the delete action.  Deletes the selected job(s).
     */
    public void run(Map context) throws NavException {
        final String METHOD = "run";
        if (logger.isLoggable(Level.FINEST)) {logger.entering(CLASS, METHOD);}
        
        super.run(context);
        IJobService jobService = UsmiService.Job;
        // The targets must be JobNode instances; the cast inside the loop throws for any other
        // type.
        List jobNodes = getTargets(); 
        for (Iterator i = jobNodes.iterator(); i.hasNext();) {
            Object obj = i.next();
            IJob job = ((JobNode) obj).getJob();
            // The cast happens before this check, so a null job service silently skips the deletes
            // but still throws on a target of the wrong type.
            if (jobService != null) {
                // Delete the job.
                jobService.deleteJob(job);
            }
        }
        
        if (logger.isLoggable(Level.FINEST)) {logger.exiting(CLASS, METHOD);}
    }
    
    public int getUIWeight() {
        return 75;
    }
}
