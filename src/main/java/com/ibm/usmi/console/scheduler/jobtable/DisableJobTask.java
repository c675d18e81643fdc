/*
 * Disables each selected job and then notifies the parent JobCollection about the selection. run
 * casts each target to JobNode and calls setEnabled(job, false). It then calls oneSelected with
 * the node when there is exactly one target, or multipleSelected with the whole list when there
 * are several. With no targets, no job is disabled and the collection is not called.
 */
package com.ibm.usmi.console.scheduler.jobtable;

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

/**
 * Disables one or more selected jobs.
 */
public class DisableJobTask extends NavTaskAdapter {
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n" +
      "(C) Copyright IBM Corp. 2007, 2010 All Rights Reserved.\n\n" +
      "US Government Users Restricted Rights - Use, duplication or\n" +
      "disclosure restricted by GSA ADP Schedule Contract with\n" +
      "IBM Corp.\n\n\n";

    /**
     * Set by the constructor and used by run whenever there is at least one target, so a null
     * collection throws NullPointerException at that point.
     */
    private JobCollection collection = null;
    private static final String CLASS = DisableJobTask.class.getName();
    private static final String PKG = DisableJobTask.class.getPackage().getName();
    private static final Logger logger = Logger.getLogger(PKG);

    /**
     * Constructor.  Sets aside parent collection.
     */
    public DisableJobTask (String taskID, JobCollection jc) {
        super(taskID);
        collection = jc;
    }

    /**
     * Runs the disable action.  Disables the selected job(s).
     */
    public void run(Map context) throws NavException {
        final String METHOD = "run";
        if (logger.isLoggable(Level.FINEST)) {logger.entering(CLASS, METHOD);}
        
        super.run(context);
        IJobService jobService = UsmiService.Job;
        List jobNodes = getTargets(); 
        Iterator iterator = jobNodes.iterator();
        while (iterator.hasNext()) {
            Object obj = iterator.next();
            IJob job = ((JobNode) obj).getJob();
            if (jobService != null) {
                // Disable the job
                jobService.setEnabled(job, false);
            }
            // The list size does not change during the loop, so this is true only for a
            // one-element list, and oneSelected runs once, after that job is disabled.
            if (jobNodes.size() == 1) {
                collection.oneSelected((JobNode)obj);
            }			
        }
        // Checked after the loop, so multipleSelected is called once, after every job has been
        // passed to setEnabled.
        if (jobNodes.size() > 1) {
            collection.multipleSelected(jobNodes);
        }
        if (logger.isLoggable(Level.FINEST)) {logger.exiting(CLASS, METHOD);}
    }

    public int getUIWeight() {
        return 75;
    }
}
