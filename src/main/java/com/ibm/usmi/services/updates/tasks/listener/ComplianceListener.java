package com.ibm.usmi.services.updates.tasks.listener;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.scheduler.IJob;
import com.ibm.usmi.services.scheduler.IJobActivation;
import com.ibm.usmi.services.scheduler.IJobService;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskService;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.common.UpdateServiceRCException;
import com.ibm.usmi.services.updates.tasks.DataAccessNoninteractiveTask;
import com.ibm.usmi.services.updates.tasks.IDataAccessJobListener;
import com.ibm.usmi.services.updates.tasks.ITaskUtilities;
import com.ibm.usmi.services.updates.tasks.TaskUtils;
import com.ibm.usmi.services.updates.tasks.UpdateComplianceTask;
import com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class contains listener methods that can be added to the 
 *  TaskCompletionListener to be renotified when compliance of update
 *  targets has been completed.
 * 
 *
 */
@Copyright("\n\nLicensed Materials - Property of Example\n\n(C) Copyright Example Corp. 2009, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class ComplianceListener implements IDataAccessJobListener, IComplianceListener {

	/**
	 * The logger for the class
	 */
    private static final Logger m_logger = Logger.getLogger(ComplianceListener.class.getPackage().getName());
    
    /**
     * Signifies whether compliance has finished
     */
    private volatile boolean m_complianceDone = false;
    
    /**
     * Signifies whether compliance failed
     */
    private volatile boolean m_complianceFailed = false;
    
    /**
     * The InventoryId of the task to wait for
     */
    private String m_InventoryID = "";
    
    /**
     * The list of completed inventory tasks
     */
    private final List<String> m_completedJobs = new ArrayList<String>();
    
    /**
     * The class name
     */
    private static final String CLASS = ComplianceListener.class.getName();
    
    /**
     * An object to lock for synchronization.
     */
    private static final Object LOCK = new Object();
    
    /**
     * Utility class for performing operations on tasks and jobs.
     */
    private final ITaskUtilities m_taskUtils;
    
    /**
     * The task service 
     */
    private ITaskService m_taskService = null;
    
    /**
     * The job service 
     */
    private IJobService m_jobService = null;
    
    /**
     * The task completion listener
     */
    private ITaskCompletionListener m_taskCompletionListener = null;
    
    /**
     * The default polling interval to check 
     *  for compliance completion (10 seconds)
     */
    protected long m_defaultPollInterval = 10000;
    
    /**
     * Default constructor
     */
    public ComplianceListener() {
    	m_taskUtils = new TaskUtils();
    }
    
    /**
     * Constructor with the collaborators supplied directly.
     * @param taskUtils
     * @param taskService
     * @param jobService
     * @param taskCompletionListener 
     */
    protected ComplianceListener(ITaskUtilities taskUtils, ITaskService taskService, IJobService jobService,
    		ITaskCompletionListener taskCompletionListener) {
    	m_taskUtils = taskUtils;
    	m_taskService = taskService;
    	m_jobService = jobService;
    	m_taskCompletionListener = taskCompletionListener;
    }
    
    /**
     * {@inheritDoc}
     */
    public void startListening() {
    	// Injected collaborators take precedence; the bundle activator supplies them only when the
    	// default constructor left them null. The completion listener is registered before the
    	// compliance task.
    	ITaskCompletionListener taskCompletionListener = m_taskCompletionListener;
    	if (taskCompletionListener == null) {
    		taskCompletionListener = MgrUpdatesServerBundleActivator.getDefault().getTaskCompletionListener();
    	}
        taskCompletionListener.addComplianceListener(this);
        
        ITaskService taskService = m_taskService;
        if (taskService == null) {
        	taskService = MgrUpdatesServerBundleActivator.getDefault().getTaskService();
        }
        // The cast assumes the task registered under this ID is an UpdateComplianceTask. If none
        // is found, only a warning is logged and job completions will not reach this listener.
        UpdateComplianceTask compTask =
            (UpdateComplianceTask) taskService.getByTaskID("UpdateComplianceTask");
        if (compTask == null) {
            m_logger.logp(Level.WARNING, CLASS, "startListening",
                "UpdateComplianceTask could not be retrieved from the task service.");
        } else {
            compTask.registerJobListener(this);
        }
    }
    
    /**
     * Stops listening for compliance tasks.  Unregisters the job listener from 
     *  the compliance task and removes the compliance listener from the task
     *  completion listener.
     */
    private void stopListening() {
    	// Undoes startListening in reverse order: the compliance task's job listener first, then
    	// the completion listener.
    	ITaskService taskService = m_taskService;
        if (taskService == null) {
        	taskService = MgrUpdatesServerBundleActivator.getDefault().getTaskService();
        }
        UpdateComplianceTask compTask =
            (UpdateComplianceTask) taskService.getByTaskID("UpdateComplianceTask");
        if (compTask == null) {
            m_logger.logp(Level.WARNING, CLASS, "stopListening",
                "UpdateComplianceTask could not be retrieved from the task service.");
        } else {
            compTask.unregisterJobListener(this);
        }

    	ITaskCompletionListener taskCompletionListener = m_taskCompletionListener;
    	if (taskCompletionListener == null) {
    		taskCompletionListener = MgrUpdatesServerBundleActivator.getDefault().getTaskCompletionListener();
    	}
        taskCompletionListener.removeComplianceListener(this);
    }
    
    /**
	 * Called by the compliance task to notify this class 
	 *   when it has completed a job.
	 */
	public void jobCompleted(IJobActivation jobActivation, DataAccessNoninteractiveTask task) {
		final String METHOD = "jobCompleted";

        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.entering(CLASS, "jobCompleted", new Object[] {jobActivation, task});
        }

        // LOCK is static, so every ComplianceListener instance shares one monitor. This keeps the
        // ID check and the buffer update atomic with setupListenerWithId, complianceAborted and
        // reset.
        synchronized(LOCK) {
        	if (task.getTaskID().equals("UpdateComplianceTask")) {
        		String inventoryId = (String) m_taskUtils.lookupJobProperty(jobActivation.getActivationData(), "OriginInventoryID");
        		if (m_logger.isLoggable(Level.FINE)) {
        			m_logger.logp(Level.FINE, CLASS, METHOD, 
        				"Compliance activation with ID {0} for inventory task with ID {1} has completed with status: {2}",
        				new Object[] {jobActivation.getActivationID(), inventoryId,
        				jobActivation.getStatus()});
        		}
        		// An activation without an OriginInventoryID property is ignored entirely.
        		if (inventoryId != null) {
        			// Only an activation for this listener's own inventory ID ends the wait. Once
        			// an ID is set, completions for other IDs are dropped rather than buffered.
        			if (inventoryId.equals(m_InventoryID)) {
        				// any status other than -1 counts as a failed compliance run
        				if (jobActivation.getStatus() != -1)
        					m_complianceFailed = true;
        				// Done is set on success as well; the failed flag alone decides whether
        				// waitForCompliance throws.
        				m_complianceDone = true;
        			} else if ("".equals(m_InventoryID))
        				// The listener has not been fully set up the ID (most likely 
        				//   because a call has not been made to setupListenerWithId)
        				// The completed job should be store just in case the inventory 
        				//   task finishes before the call to setupListenerWithId.
        				m_completedJobs.add(inventoryId);
        		}
        	}
        }
		
        m_logger.exiting(CLASS, "jobCompleted");
	}
	
	/**
	 * Waits for compliance to complete for an inventory task.
	 * @param timeout the amount of time, in milliseconds, to wait for compliance to complete
	 * @param endpoint the endpoint that the inventory task was called against 
	 * @throws UpdateServiceRCException if compliance times-out or encounters an error 
	 */
	public void waitForCompliance(long timeout, IManageableElement endpoint) throws UpdateServiceRCException {
		final String METHOD = "waitForCompliance";

        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.entering(CLASS, METHOD, new Object[]{timeout, endpoint});
        }
        // duration counts only slept intervals, not wall-clock time. The job scan below is not
        // charged against the timeout, and the wait can run past timeout by up to one poll
        // interval.
        long pollInterval = m_defaultPollInterval;
		long duration = 0;
		IJob complianceJob = null;
		long oldid = -1;
		// The flags are rechecked before each sleep, so a notification is noticed at most one poll
		// interval late. A timeout of zero or less skips the loop entirely.
		while(complianceIsRunning() && duration < timeout) {
			try{
				Thread.sleep(pollInterval);
				// With the default 10000 ms interval the 30-minute check below fires on every
				// 180th poll. An interval that does not divide 1800000 reaches it only at common
				// multiples.
				duration = duration + pollInterval;
				// check every 30 minutes to make sure a previous compliance job is not blocking the current one from completing.
				if (m_logger.isLoggable(Level.WARNING) && (duration % 1800000 == 0)) {
					// do once if find job at all;
					if (complianceJob == null) {
						// The job lookup runs until a compliance job is found; that job is then
						// reused on every later check.
						IJobService jobService = m_jobService;
						if (jobService == null) {
							jobService = MgrUpdatesServerBundleActivator.getDefault().getJobService();
						}
						if (jobService != null) {
							// If several jobs contain the compliance task, the last one seen wins.
							for (IJob job : jobService.getAllJobs()) {
				    			List<ITask> tasks = job.getTasks();
				    	    	for (ITask task : tasks) {
				    	    		if (task.getTaskID().equals("UpdateComplianceTask")) {
				    	    			complianceJob = job;
				    	    		}
				    	    	}
				    		}
						}
					}
					// now check for job activations that are waiting or running and have been for a long time, oldid tells us if the 
					// id has persisted too long.
					if (complianceJob != null) {
						StringBuilder sb = new StringBuilder();
						sb.append("Active compliance job activations:");
						for (IJobActivation jobActivation : complianceJob.getActivations()) {
	    					long jobid = jobActivation.getActivationID();
	    					// Negative statuses are skipped; only activations with status zero or
	    					// above are listed.
	    					if (jobActivation.getStatus() >= 0) {
	    						sb.append("\n\tID: ").append(jobActivation.getActivationID());
	    						sb.append(", Status: ").append(jobActivation.getStatus());
	    						sb.append(", Date: ").append(jobActivation.getDate());
	    						// oldid keeps the first active ID ever seen and is never replaced.
	    						// The stack-trace entry fires when that same activation is still
	    						// active at a later 30-minute check.
	    						if (oldid == -1) {
	    							oldid = jobid;
	    						} else if (oldid == jobid) {
	    	    					String msg = "Compliance job has been running for more than 30 minutes, "
	    	    							+ "may be blocking post-install compliance from completing.";
	    	    					// we want a stack trace for debugging purposes.
	    	    					FfdcLogger.debugp(new Exception(msg), this, CLASS, METHOD, 235,
	    	    							new Object[] {sb.toString(), jobActivation});
	    						}
	    					}
						}
						// The summary is logged at WARNING on every 30-minute check, even when no
						// activation was listed.
						m_logger.logp(Level.WARNING, CLASS, METHOD, sb.toString());
					}
				}
			}catch(InterruptedException ex) {				
				// An interrupt counts as failure, so the code after the loop throws an
				// UpdateServiceRCException.
				m_complianceFailed = true;
				String msg = "An error occurred while waiting for compliance to complete.";
				FfdcLogger.log(ex, this, 329, 
                        new Object[] { msg,
                                pollInterval, duration, timeout, String.valueOf(endpoint), toString()});
				m_logger.logp(Level.SEVERE, CLASS, METHOD, msg, ex);
				break;
			}
		}
		
		// Runs on every exit from the loop, including interrupt and time-out, and before any
		// exception is thrown, so this instance is unregistered either way.
		stopListening();
		// Time-out applies only when compliance is still running once the wait has used up the
		// timeout.
		boolean timedOut = complianceIsRunning() && duration >= timeout;
		if (m_complianceFailed || timedOut) {
			String msg = null;
			if (timedOut) {
				if (endpoint != null) {
					msg = "Timed out waiting for compliance to complete for " 
							+ endpoint.getResourceType() + "'"
						+ UpdateServicesUtilities.getDisplayName(endpoint)
						+ "'.";
				}
				else {
					msg = "Timed out waiting for compliance to complete.";
				}
				msg += " ComplianceListener: " + toString();
				m_logger.logp(Level.SEVERE, CLASS, METHOD, msg);
			}
			String messageKey = null;
			String[] params = null;
			// Only a single non-group endpoint is named in the message; a group or a null endpoint
			// gets the generic systems key with no parameters.
			if ((endpoint != null) && !(endpoint instanceof IGroup)) {
				messageKey = "INLINE_COMPLIANCE_FAILED";
				params = new String[]{UpdateServicesUtilities.getDisplayName(endpoint)}; 
			} else {
				messageKey = "INLINE_COMPLIANCE_FAILED_FOR_SYSTEMS";
			}
			UpdateServiceRCException ex = new UpdateServiceRCException(
	            TaskServiceResources.class.getName(),
	            TaskServiceResources.class.getClassLoader(), messageKey,
	            65,
	            params);
			// for certain conditions, we want a stack trace for debugging purposes.
			if (timedOut) {
				// A time-out is logged to FFDC outright; a plain failure only at debug level. msg
				// is still null for a failure that did not time out.
				FfdcLogger.logp(ex, this, CLASS, METHOD, 396, new Object[]{msg, toString()});
			} else {
				FfdcLogger.debugp(ex, this, CLASS, METHOD, 399, new Object[]{msg, toString()});
			}
			m_logger.throwing(CLASS, METHOD, ex);
			throw ex;
		}
		
		m_logger.exiting(CLASS, METHOD);
	}

	/**
	 * Returns this listener's assigned inventory id.
	 */
	public String getInventoryId() {
		return m_InventoryID;
	}
	
	/**
	 * Assigns the listener an inventory ID.  The listener doesn't
	 *  actually start listening until it's been assigned an ID.  
	 *  The setup is done this way to eliminate the possible race 
	 *  condition of a compliance task starting with an incorrect
	 *  ID, not having the time to assign the listener with the
	 *  correct ID, and then missing the completed notification.
	 * @param inventoryId 
	 */
	public void setupListenerWithId(String inventoryId) {
		final String METHOD = "setupListenerWithId";
        if (m_logger.isLoggable(Level.FINER))
            m_logger.entering(CLASS, METHOD, inventoryId);
        synchronized(LOCK) {
        	// Checking the buffer and assigning the ID under one lock means a completion cannot
        	// slip in between and end up neither buffered nor matched.
        	if (m_completedJobs.contains(inventoryId))
        		// There is a job that already completed
        		// Set complianceDone as completed to avoid having to possibly wait for something that won't happen
        		m_complianceDone = true;
        	// A non-empty ID stops buffering; from now on jobCompleted and complianceAborted match
        	// against it.
        	m_InventoryID = inventoryId;
        }
        m_logger.exiting(CLASS, METHOD, m_complianceDone);
	}
	

    /**
     * Once the infrastructure has determined that the given compliance has been aborted
     * 	most likely due to the managed system being too busy to respond at the moment,
     * 	this method will check that its inventory ID has been setup and will set the
     * 	end flag accordingly.
     * If the compliance abort notification comes when the ID hasn't been set yet,
     * 	it'll get stored and checked when the ID is set.
     *
     * @param inventoryId the ID for the inventory with compliance being processed that has been aborted
     */
	public void complianceAborted(String inventoryId) {
		final String METHOD = "complianceAborted";
        if (m_logger.isLoggable(Level.FINER))
            m_logger.entering(CLASS, METHOD, inventoryId);
        synchronized(LOCK) {
        	// Aborted IDs share the buffer with completed ones, so setupListenerWithId treats an
        	// early abort like an early completion. A matching abort sets done but not failed, so
        	// the wait returns without throwing.
        	if ("".equals(m_InventoryID))
        		// The listener has not been fully set up the ID (most likely 
        		//   because a call has not been made to setupListenerWithId)
        		// The aborted inventory ID should be stored just in case
        		//   this method is called before the call to setupListenerWithId.
        		m_completedJobs.add(inventoryId);
        	else if (m_InventoryID.equals(inventoryId))
        		m_complianceDone = true;
        }
        m_logger.exiting(CLASS, METHOD, m_complianceDone);	
	}

	/**
	 * Checks whether compliance is currently running.
	 * 
	 * @return true if compliance hasn't completed or failed.
	 */
	private boolean complianceIsRunning() {
		// The loop in waitForCompliance stops as soon as either flag is set.
		return !(m_complianceDone || m_complianceFailed);
	}
	
	/**
	 * Resets the listener.
	 * The listener must be reset before being reused once it has received a notification 
	 *  that compliance has completed or it's inventory task has aborted.
	 */
	public void reset() {
		final String METHOD = "reset";
		if (m_logger.isLoggable(Level.FINER))
			m_logger.entering(CLASS, METHOD);
		synchronized(LOCK) {
			// Clearing the ID back to empty resumes buffering of notifications until the next
			// setupListenerWithId.
			m_completedJobs.clear();
			m_complianceDone = false;
			m_complianceFailed = false;
			m_InventoryID = "";
		}
		m_logger.exiting(CLASS, METHOD);
	}
	
	@Override
	public String toString() {
		// Used in time-out and FFDC messages to record the listener's state.
		StringBuilder sb = new StringBuilder();
		sb.append("Completed jobs: ").append(m_completedJobs).append(UpdateServicesConstants.SERVER_NEWLINE);
		sb.append("Compliance done? ").append(m_complianceDone).append(UpdateServicesConstants.SERVER_NEWLINE);
		sb.append("Compliance failed? ").append(m_complianceFailed).append(UpdateServicesConstants.SERVER_NEWLINE);
		sb.append("Inventory ID: ").append(m_InventoryID);
		return sb.toString();
	}
}
