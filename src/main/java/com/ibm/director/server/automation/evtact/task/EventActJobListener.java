package com.ibm.director.server.automation.evtact.task;

import com.ibm.director.server.automation.evtact.common.EventActLogger;
import com.ibm.director.server.automation.evtact.common.TWGActionEndInfoUpdate;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.scheduler.IJob;
import com.ibm.usmi.services.scheduler.IJobActivation;
import com.ibm.usmi.services.scheduler.IJobListener;
import com.ibm.usmi.services.scheduler.IJobTrigger;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class implements the IJobListener interface which listens for updates to
 * the job activation monitored by this listener and reports the final task
 * completion status through <code>endInfo</code>.
 * @see com.ibm.usmi.services.scheduler.IJobListener
 **/
@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n" +
	"(C) Copyright Sample Vendor 1999, 2011 All Rights Reserved.\n\n" +
	"US Government Users Restricted Rights - Use, duplication or\n" +
	"disclosure restricted by GSA ADP Schedule Contract with\n" +
	"Sample Vendor.\n\n\n")
public class EventActJobListener implements IJobListener
{

    /**
     * The same endInfo given to the EventActTaskExecute that registered this listener. Keyword and
     * status set here overwrite the TASK_LAUNCHER_TASK_RUNNING state that class reported when the
     * task started.
     */
    private TWGActionEndInfoUpdate endInfo = null;
    
    private Logger mLogger = EventActLogger.getLogger(EventActJobListener.class); 
    private String mClassName = EventActJobListener.class.getName();

	/**
	 * The only activation this listener acts on. Updates for any other activation ID leave endInfo
	 * untouched.
	 */
	private long actID = 0;
    /**
     * keyword and status are set just before jobComplete, which reads them. They stay null and 0
     * until a final status arrives.
     */
    private String keyword;
    private long status;

    /**
     * Creates new EventActJobListener
     * @param bean The task end job updater.
     * @param actiID The activation id of the job.     
     */
    public EventActJobListener(TWGActionEndInfoUpdate bean, long actiID) 
    {
    	// There is no null check here, so a null bean fails only when a final status arrives,
    	// inside jobComplete.
    	endInfo = bean;
    	actID = actiID;
	}

    ////////////////////////////////////////////////////////////////////////
    // Implement IJobListener interface.
    ////////////////////////////////////////////////////////////////////////

    /**
     * Invoked when a job is created.  Nothing is done by this method.
     * @param	job	object representing the newly created job
     */
    @Override
    public void jobCreated(IJob job)
    {
    	// Trace only. Job-level events do not change the monitored activation's outcome.
    	if (mLogger.isLoggable(Level.FINER)) {
            mLogger.entering(mClassName, "jobCreated", new Object[]{job});
    	}

    	if (mLogger.isLoggable(Level.FINER)) {
    		mLogger.entering(mClassName, "jobCreated");
    	}
    }

    /**
     * Invoked when a job is deleted.  Nothing is done by this method.
     * @param	jobid	id of the deleted job
     */
    @Override
    public void jobDeleted(long jobid)
    {
    	if (mLogger.isLoggable(Level.FINER)) {
            mLogger.entering(mClassName, "jobDeleted", new Object[]{Long.valueOf(jobid)});
    	}

    	if (mLogger.isLoggable(Level.FINER)) {
    		mLogger.entering(mClassName, "jobDeleted");
    	}
    }

    /**
     * Invoked when a job is renamed.  Nothing is done by this method.
     * @param	job	object representing the renamed job
     * @param	label	label of the job
     */
    @Override
    public void jobRenamed(IJob job, String label)
    {
    	if (mLogger.isLoggable(Level.FINER)) {
            mLogger.entering(mClassName, "jobRenamed", new Object[]{job, label});
    	}

    	if (mLogger.isLoggable(Level.FINER)) {
    		mLogger.entering(mClassName, "jobRenamed");
    	}
    }

    /**
     * Invoked when a job is enabled/disabled.  Nothing is done by this method.
     * @param	job	the changed job
     */
    @Override
    public void jobEnabled(IJob job)
    {
    	if (mLogger.isLoggable(Level.FINER)) {
            mLogger.entering(mClassName, "jobEnabled", new Object[]{job});
    	}

    	if (mLogger.isLoggable(Level.FINER)) {
    		mLogger.entering(mClassName, "jobEnabled");
    	}
    }
    
    /**
     * Invoked when a job's task is deleted.  Nothing is done by this method.
     * @param job  The job associated with the deleted tasks.
     * @param flag  The flag passed with the notification.
     */
    @Override
    public void jobTaskDeleted(IJob job, boolean flag)
    {
    	if (mLogger.isLoggable(Level.FINER)) {
            mLogger.entering(mClassName, "jobJobTaskDeleted", new Object[]{job,Boolean.valueOf(flag)});
    	}

    	if (mLogger.isLoggable(Level.FINER)) {
    		mLogger.entering(mClassName, "jobTaskDeleted");
    	}
    }

    /**
     * Invoked when a job activation's client data is updated.
     * Nothing is done by this method.
     * @param	activation	the updated job activation
     * @param	moid		id of the managed object
     * @param	status		the client status
     */
    @Override
    public void jobActivationClientUpdated(IJobActivation activation, long moid, int status)
    {
    	if (mLogger.isLoggable(Level.FINER)) {
            mLogger.entering(mClassName, "jobActivationClientUpdated", new Object[]{activation, Long.valueOf(moid), Integer.valueOf(status)});
    	}

    	if (mLogger.isLoggable(Level.FINER)) {
    		mLogger.entering(mClassName, "jobActivationClientUpdated");
    	}
    }

    /**
     * Invoked when a job activation is created.
     * Nothing is done by this method.
     * @param	activation	object representing the created activation
     */
    @Override
    public void jobActivationCreated(IJobActivation activation)
    {
    	if (mLogger.isLoggable(Level.FINER)) {
            mLogger.entering(mClassName, "jobActivationCreated", new Object[]{activation});
    	}

    	if (mLogger.isLoggable(Level.FINER)) {
    		mLogger.entering(mClassName, "jobActivationCreated");
    	}
    }

    /**
     * Invoked when a job activation is deleted    
     * Nothing is done by this method.
     * @param	jobid		id of the activation's parent job
     * @param	activationid	id of the deleted activation
     */
    @Override
    public void jobActivationDeleted(long jobid, long activationid)
    {
    	if (mLogger.isLoggable(Level.FINER)) {
            mLogger.entering(mClassName, "jobActivationDeleted", new Object[]{Long.valueOf(jobid), Long.valueOf(activationid)});
    	}

    	if (mLogger.isLoggable(Level.FINER)) {
    		mLogger.entering(mClassName, "jobActivationDeleted");
    	}
    }

    /**
     * Invoked when a job trigger is updated.
     * Nothing is done by this method.
     * @param	trigger	the trigger which was updated
     */
    @Override
    public void jobTriggerUpdated(IJobTrigger trigger)
    {
    	if (mLogger.isLoggable(Level.FINER)) {
            mLogger.entering(mClassName, "jobTriggerUpdated", new Object[]{trigger});
    	}

    	if (mLogger.isLoggable(Level.FINER)) {
    		mLogger.entering(mClassName, "jobTriggerUpdated");
    	}
    }

    /**
     * Called when there is an update to one of the job activation instances.  When the
     * monitored activation reaches a final status, the completion status is reported
     * through <code>endInfo</code>.
     * @param	activationId	the updated job activation instance
     */
    @Override
    public void jobActivationUpdated(IJobActivation activationId)
    {
    	if (mLogger.isLoggable(Level.FINER)) {
            mLogger.entering(mClassName, "jobActivationUpdated", new Object[]{activationId});
    	}
    	
    	// Read only when the activation ID matches; otherwise it stays 0 and nothing is reported.
    	long actStatus = 0;
    	if(activationId.getActivationID() == actID)
    	{
    		actStatus = activationId.getStatus();
    		mLogger.finest("EventActJobListener -  jobActivationUpdated job activation id: " + actID +
    				" and the activation status is " + actStatus);
    	    // Final activation statuses map to reported outcomes: -1 gives status -1 with
    	    // EXECUTION_COMPLETE; -2, -3 and -4 give status -2 with COMPLETE_WITH_ERRORS; -5 gives
    	    // status -2 with ACTIVATION_FAILED. Any other value, including 0 and positive values,
    	    // reports nothing.
    	    if (actStatus == -1)
    	    {
            	status = -1L;
            	keyword = "TASK_LAUNCHER_TASK_EXECUTION_COMPLETE"; 
    	        mLogger.finest("EventActJobListener - job updated - complete");
    	        // Each matching final update triggers a report. If more than one final update
    	        // arrives for this activation, endInfo is updated again each time.
    	        jobComplete();
    	    } else if (actStatus == -3)
    	    {
    	        mLogger.finest("EventActJobListener - job updated - closed by console");
    	        
              // -3 and -4 are reported exactly like -2; only the log line tells them apart.
              status = -2L;
    	        keyword = "TASK_LAUNCHER_TASK_EXECUTION_COMPLETE_WITH_ERRORS";
              jobComplete();
             
    	    } else if (actStatus == -4)
    	    {
    	        mLogger.finest("EventActJobListener - job updated - closed by server");
    	        status = -2L;
    	        keyword = "TASK_LAUNCHER_TASK_EXECUTION_COMPLETE_WITH_ERRORS";
            jobComplete();
    	    } else if (actStatus == -2)
    	    {
    	        mLogger.finest("EventActJobListener - job updated - complete with errors");
    	        status = -2L;
    	        keyword = "TASK_LAUNCHER_TASK_EXECUTION_COMPLETE_WITH_ERRORS";
            jobComplete();
    	    } else if (actStatus == -5)
    	    {
    	        mLogger.finest("EventActJobListener - job updated - timed out");
    	        status = -2L;
    	        // -5 gets its own keyword but shares status -2 with the error cases.
    	        keyword = "TASK_LAUNCHER_TASK_ACTIVATION_FAILED";
            jobComplete();
    	    } else
    	    {
    	    	  // A non-final status is only logged, and the listener keeps waiting for a later
    	    	  // update.
    	    	  mLogger.finest("EventActJobListener - job updated - the status is " + actStatus );
    	    }
    	}

    	if (mLogger.isLoggable(Level.FINER)) {
    		mLogger.exiting(mClassName, "jobActivationUpdated");
    	}
    }
   
    /**
     * Reports through <code>endInfo</code> that the task has completed.
     */
    private void jobComplete()
    {
        if (mLogger.isLoggable(Level.FINER)) { 
            mLogger.exiting(mClassName, "jobComplete", new Object[]{keyword, Long.valueOf(status)});
    } 
      	// Report the completion status
       	endInfo.setKeyword(keyword);
      	endInfo.setStatus(status);
      	// Both setters run first, so this report carries the final outcome rather than the state
      	// set when the task started.
      	endInfo.updateEventActionCompletionStatus();      

      	if (mLogger.isLoggable(Level.FINER)) { 
          mLogger.exiting(mClassName, "jobComplete");
      }
    }    
}
