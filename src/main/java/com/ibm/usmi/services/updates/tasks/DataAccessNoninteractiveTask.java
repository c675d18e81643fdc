package com.ibm.usmi.services.updates.tasks;

import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.scheduler.IJob;
import com.ibm.usmi.services.scheduler.IJobActivation;
import com.ibm.usmi.services.scheduler.IJobListener;
import com.ibm.usmi.services.scheduler.IJobService;
import com.ibm.usmi.services.scheduler.IJobTrigger;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.updates.persistence.IPersistenceUtilities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Base class for update tasks whose sub-classes store runtime job data
 * (see <code>#setJobData</code>) that can be read while the job activation
 * is running (see <code>#getJobData</code>).  Registered
 * <code>IDataAccessJobListener</code> instances are notified when a job
 * activation of this task completes.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2006, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public abstract class DataAccessNoninteractiveTask extends AbstractUpdateTask implements IJobListener {
    //--------------------------------------------------------
    // Constants
    //--------------------------------------------------------
    /** The logger. */
    private static final Logger m_logger = Logger.getLogger(
        DataAccessNoninteractiveTask.class.getPackage().getName());
    
    //--------------------------------------------------------
    // Member Variables
    //--------------------------------------------------------
    /** The currently tracked job activations and their data. */
    private final Map<String, Map<String, Object>> m_jobData = 
        Collections.synchronizedMap(new HashMap<String, Map<String, Object>>());
    /** The list of job listeners that are listening to the job. */
    private final List<IDataAccessJobListener> m_jobListeners =
        new ArrayList<IDataAccessJobListener>();
    
    //--------------------------------------------------------
    // Constructors
    //--------------------------------------------------------
    /**
     * Creates a <code>DataAccessNoninteractiveTask<code> instance.
     */
    public DataAccessNoninteractiveTask() {
        super();
    }
    
    /**
     * Creates an <code>DataAccessNoninteractiveTask<code> instance with the &nbsp;
     * specified task utilities.
     * 
     * @param taskUtils The task utilities to use.
     */
    protected DataAccessNoninteractiveTask(ITaskUtilities taskUtils) {
        super(taskUtils);
    }
    
    /**
     * Creates an <code>DataAccessNoninteractiveTask<code> instance with the &nbsp;
     * specified task utilities.
     * 
     * @param taskUtils The task utilities to use.
     * @param persistenceUtils The persistence utilities to use.
     */
    protected DataAccessNoninteractiveTask(ITaskUtilities taskUtils, IPersistenceUtilities persistenceUtils) {
        super(taskUtils, persistenceUtils);
    }
    
    //--------------------------------------------------------
    // Methods
    //--------------------------------------------------------
    /**
     * Gets the job data in the specified job under the specified key.
     * 
     * @param jobActivation The job activation to retrieve data from.
     * @param dataKey The key to locate the job data.
     * @param timeout The time, in seconds, to wait for the information to
     *        become available.  A value of zero or null returns immediately
     *        with whatever data is present.
     * 
     * @return The data under the key.
     */
    public Object getJobData(IJobActivation jobActivation, String dataKey, Long timeout) {
        Object data = null;
        String key = this.getJobActivationID(jobActivation);
        
        // Only return data if this is still a registered job activation
        Map<String, Object> dataObjects = this.m_jobData.get(key);
        if (dataObjects != null) {
            // The inner map is read on every loop pass, so values stored there by setJobData are
            // picked up while waiting. A stored null value looks absent and waits out the full
            // timeout.
            data = dataObjects.get(dataKey);
            
            // Simulate a synchronous call by sleeping
            long interval = 1000;
            long sleepTotal = 0;
            
            // The timeout is in seconds and is waited out in whole 1-second sleeps. A timeout of 3
            // gives at most 3 sleeps, about 3 s. Null, zero or a negative value gives no wait. An
            // interrupt ends only the current sleep, not the wait.
            while (data == null && timeout != null &&
                    sleepTotal < timeout * interval) {
                try {
                    Thread.sleep(interval);
                } catch (InterruptedException e) {
                    // Intentional ignore
                }
                sleepTotal += interval;
                
                // Get the data from the task again
                data = dataObjects.get(dataKey);
            }
        } else {
            m_logger.logp(Level.WARNING, getClass().getName(), 
                "getJobData", //$NON-NLS-1$
                new StringBuilder()
                    .append("Unable to retrieve job data for key '").append(dataKey) //$NON-NLS-1$
                    .append("' using activation '").append(key).append("'. The job may have already") //$NON-NLS-1$ //$NON-NLS-2$
                    .append(" completed and notifications have been sent to registered listeners.") //$NON-NLS-1$
                    .append(" Current job status: ").append(jobActivation.getStatus()).toString()); //$NON-NLS-1$
        }
        
        return data;
    }
    
    /**
     * Sets the job's runtime task data under the specified key.  Any
     * number of data could be added to the job.
     * The job may be logically deleted (i.e. complete) at any time,
     * so it is important to ensure that the job is still processing
     * before trying to store the data.  The job's status can be checked
     * with the <code>IJobActivation#getStatus()</code> to determine its
     * execution state.  Storing data on a completed job has no effect.
     * 
     * @param jobActivation The job activation to store data in.
     * @param key The key for the data.
     * @param data The data to store in the job.
     */
    protected void setJobData(IJobActivation jobActivation, String key, Object data) {
        final String CLASS = this.getClass().getName();
        final String METHOD = "setJobData"; //$NON-NLS-1$
        // Only set data if the job has not been completed
        if (jobActivation.getStatus() < 0) {
            ITask task = jobActivation.getTask();
            m_logger.logp(Level.SEVERE, CLASS, METHOD, 
                "Unable to set data on a completed " + (task != null ? task.getTaskID() : "n/a") + " "
                + "job with activation ID: " + this.getJobActivationID(jobActivation));
        } else {
            String mapKey = this.getJobActivationID(jobActivation);
            
            // Only store data for job activations that are tracked
            Map<String, Object> dataObjects = this.m_jobData.get(mapKey);
            if (dataObjects != null) {
                dataObjects.put(key, data);
            } else {
                m_logger.logp(Level.SEVERE, CLASS, METHOD, 
                "Unable to set job data for key '" + key //$NON-NLS-1$
                    + "' using activation ID '" + mapKey //$NON-NLS-1$
                    + "'. The job has not been registered. Current job status: " 
                    + jobActivation.getStatus()); //$NON-NLS-1$
            }
        }
    }
    
    /**
     * Registers the specified <code>IDataAccessJobListener</code> to
     * receive notifications about completed jobs.
     * 
     * @param jobListener The job listener to register.
     */
    public void registerJobListener(IDataAccessJobListener jobListener) {
        final String METHOD = "registerJobListener"; //$NON-NLS-1$
        m_logger.entering(this.getClass().getName(), METHOD, jobListener);
        
        // Duplicates are judged by equals. A second registration is ignored, so each listener is
        // called once per completion.
        if (!this.m_jobListeners.contains(jobListener)) {
            this.m_jobListeners.add(jobListener);
        } else {
            m_logger.logp(Level.WARNING, this.getClass().getName(), METHOD, 
                "IDataAccessJobListener already registered: {0}", jobListener); //$NON-NLS-1$
        }
        
        m_logger.exiting(this.getClass().getName(), METHOD);
    }
    
    /**
     * Unregisters the specified job listener from the list of listeners that
     * receive notifications about completed jobs.
     * 
     * @param jobListener The job listener to unregister.
     */
    public void unregisterJobListener(IDataAccessJobListener jobListener) {
        final String METHOD = "unregisterJobListener"; //$NON-NLS-1$
        m_logger.entering(this.getClass().getName(), METHOD, jobListener);
        // Removing a listener that is not registered has no effect.
        this.m_jobListeners.remove(jobListener);
        m_logger.exiting(this.getClass().getName(), METHOD);
    }
    
    /**
     * Clears the job listeners and deregisters this task from the job service.
     */
    @Override
    public void delete() {
        // Listeners are cleared first, so completions arriving during deletion notify no one.
        // Deregistration is skipped when no job service is available.
        this.m_jobListeners.clear();
        
        IJobService jobService = MgrUpdatesServerBundleActivator.getDefault().getJobService();
        
        if (jobService != null) {
            jobService.deregisterJobListener(this);
        }
        
        // The parent deletion runs last, after this task has stopped receiving job events.
        super.delete();
    }
    
    //--------------------------------------------------------
    // IJobListener Methods
    //--------------------------------------------------------
    /**
     * @see com.ibm.usmi.services.scheduler.IJobListener#jobActivationClientUpdated(com.ibm.usmi.services.scheduler.IJobActivation, long, int)
     */
    public void jobActivationClientUpdated(IJobActivation jobActivation, long MOID, int status) {
        // No processing to support this operation
    }

    /**
     * @see com.ibm.usmi.services.scheduler.IJobListener#jobActivationCreated(com.ibm.usmi.services.scheduler.IJobActivation)
     */
    public void jobActivationCreated(IJobActivation jobActivation) {
        final String CLASS = this.getClass().getName();
        final String METHOD = "jobActivationCreated"; //$NON-NLS-1$
        
        String key = this.getJobActivationID(jobActivation);
        m_logger.entering(CLASS, METHOD, key);
        
        ITask theTask = jobActivation.getTask();
        
        // Don't worry about null tasks, though this would indicate a serious problem
        if (theTask == null) {
            m_logger.exiting(CLASS, METHOD);
            return;
        }
        
        // This only applies to the current task type
        if (this.getTaskID().equals(theTask.getTaskID())) {
            if (m_logger.isLoggable(Level.FINEST)) {
                m_logger.logp(Level.FINEST, CLASS, METHOD, 
                    "Caching job activation '" + key + "' for task: " + this.getTaskID()); //$NON-NLS-1$ //$NON-NLS-2$
            }
            
            // A repeated create for the same ID replaces the map and discards any data already
            // stored.
            this.m_jobData.put(key, Collections.synchronizedMap(new HashMap<String, Object>()));
        }
        
        m_logger.exiting(CLASS, METHOD);
    }

    /**
     * @see com.ibm.usmi.services.scheduler.IJobListener#jobActivationDeleted(long, long)
     */
    public void jobActivationDeleted(long jobID, long activationID) {
        // No processing to support this operation
    }

    /**
     * @see com.ibm.usmi.services.scheduler.IJobListener#jobActivationUpdated(com.ibm.usmi.services.scheduler.IJobActivation)
     */
    public void jobActivationUpdated(IJobActivation jobActivation) {
        final String CLASS = this.getClass().getName();
        final String METHOD = "jobActivationUpdated"; //$NON-NLS-1$
        
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.entering(CLASS, METHOD, getJobActivationID(jobActivation));
        }
        
        ITask theTask = jobActivation.getTask();
        // this shouldn't ever happen, but just in case...
        if (theTask == null) {
            return;
        }
        
        if (m_logger.isLoggable(Level.FINEST)) {
            m_logger.logp(Level.FINEST, CLASS, METHOD, 
                "Comparing this task ''{0}'' against the task from the job activation: {1}", //$NON-NLS-1$
                new String[] {this.getTaskID(), theTask.getTaskID()});
        }
        
        // if this is the correct task type, then check the status
        if (this.getTaskID().equals(theTask.getTaskID())) {
            String key = this.getJobActivationID(jobActivation);
            // The entry is removed only on a negative status. Any other status leaves cached data
            // in place.
            if (jobActivation.getStatus() < 0) {
                // The activation is complete, so remove it from the cache
                if (m_logger.isLoggable(Level.FINEST)) {
                    m_logger.logp(Level.FINEST, CLASS, METHOD, 
                    "Removing job activation '" + key + "' from cache for task: " + this.getTaskID()); //$NON-NLS-1$ //$NON-NLS-2$
                }
                
                // Call all of the job listeners that job has completed
                for (IDataAccessJobListener jobListener : this.m_jobListeners) {
                    if (m_logger.isLoggable(Level.FINER)) {
                        m_logger.logp(Level.FINER, CLASS, METHOD, 
                            "Calling job listener about completed {0} activation: {1}", //$NON-NLS-1$
                            new Object[] {this.getTaskID(), jobListener});
                    }
                    
                    jobListener.jobCompleted(jobActivation, this);
                }
                
                // After removal, getJobData returns null and setJobData refuses data for this
                // activation.
                this.m_jobData.remove(key);
            } else if (1 == jobActivation.getStatus()) {
                // If there are too many active job storage requests, warn the admin.  This may indicate a problem.
                if (this.m_jobData.size() > 20) {
                    if (m_logger.isLoggable(Level.WARNING)) {
                        m_logger.logp(Level.WARNING, CLASS, METHOD, 
                            "There are more than 20 active jobs for task: " + this.getTaskID()); //$NON-NLS-1$
                    }
                }
            } else {
                // Other non-negative statuses are only logged, and the entry stays cached.
                if (m_logger.isLoggable(Level.INFO)) {
                    m_logger.logp(Level.INFO, CLASS, METHOD, 
                        "Unexpected activation status (" + jobActivation.getStatus() + ") for job: " + key); //$NON-NLS-1$ //$NON-NLS-2$
                }
            }
        }
    }

    /**
     * @see com.ibm.usmi.services.scheduler.IJobListener#jobAttachedToTrigger(com.ibm.usmi.services.scheduler.IJob, com.ibm.usmi.services.scheduler.IJobTrigger)
     */
    public void jobAttachedToTrigger(IJob job, IJobTrigger trigger) {
        // No processing to support this operation
    }

    /**
     * @see com.ibm.usmi.services.scheduler.IJobListener#jobCreated(com.ibm.usmi.services.scheduler.IJob)
     */
    public void jobCreated(IJob job) {
        // No processing to support this operation
    }

    /**
     * @see com.ibm.usmi.services.scheduler.IJobListener#jobDeleted(long)
     */
    public void jobDeleted(long jobID) {
        // No processing to support this operation
    }

    /**
     * @see com.ibm.usmi.services.scheduler.IJobListener#jobDetachedFromTrigger(com.ibm.usmi.services.scheduler.IJob, com.ibm.usmi.services.scheduler.IJobTrigger)
     */
    public void jobDetachedFromTrigger(IJob job, IJobTrigger trigger) {
        // No processing to support this operation
    }

    /**
     * @see com.ibm.usmi.services.scheduler.IJobListener#jobEnabled(com.ibm.usmi.services.scheduler.IJob)
     */
    public void jobEnabled(IJob job) {
        // No processing to support this operation
    }

    /**
     * @see com.ibm.usmi.services.scheduler.IJobListener#jobRenamed(com.ibm.usmi.services.scheduler.IJob, java.lang.String)
     */
    public void jobRenamed(IJob job, String newName) {
        // No processing to support this operation
    }

    /**
     * @see com.ibm.usmi.services.scheduler.IJobListener#jobTaskDeleted(com.ibm.usmi.services.scheduler.IJob, boolean)
     */
    public void jobTaskDeleted(IJob job, boolean allJobTasks) {
        // No processing to support this operation
    }

    /**
     * @see com.ibm.usmi.services.scheduler.IJobListener#jobTriggerCreated(com.ibm.usmi.services.scheduler.IJobTrigger)
     */
    public void jobTriggerCreated(IJobTrigger trigger) {
        // No processing to support this operation
    }

    /**
     * @see com.ibm.usmi.services.scheduler.IJobListener#jobTriggerDeleted(com.ibm.usmi.services.scheduler.IJobTrigger)
     */
    public void jobTriggerDeleted(IJobTrigger trigger) {
        // No processing to support this operation
    }

    /**
     * @see com.ibm.usmi.services.scheduler.IJobListener#jobTriggerUpdated(com.ibm.usmi.services.scheduler.IJobTrigger)
     */
    public void jobTriggerUpdated(IJobTrigger trigger) {
        // No processing to support this operation
    }
}
