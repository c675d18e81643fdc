package com.ibm.usmi.services.scheduler;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.utils.MessageException;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.ITask;

import java.util.Date;
import java.util.List;
import java.util.Locale;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

public interface IJobActivation 
{

    /**
     * Task was not executed.
     */
    public static final int CLIENT_TASK_STATUS_UNDEFINED = -1;

    /**
     * Task has not yet executed.
     */
    public static final int CLIENT_TASK_PENDING = 0;
    /**
     * Task is actively executing.
     */
    public static final int CLIENT_TASK_ACTIVE = 1;
    /**
     * Task completed execution successfully
     */
    public static final int CLIENT_TASK_COMPLETE = 2;
    /**
     * Task terminated due to an error
     */
    public static final int CLIENT_TASK_FAILED_ERROR = 3;
    /**
     * Task terminated because the client server was offline
     */
    public static final int CLIENT_TASK_FAILED_OFFLINE = 4;
    /**
     * The task did not complete during the activation interval because it took
     * too long to execute.
     */
    public static final int CLIENT_TASK_INCOMPLETE = 5;

    /**
     * Task is to be executed at a local time corresponding to the time zone but
     * has not yet reached that time zone, or there is still processing taking
     * place in the activation interval.
     */
    public static final int CLIENT_TASK_TZ_PENDING = 6;

    /**
     * Task did not get to execute because it was determined by a startup
     * condition that the job should not be executed.
     */
    public static final int CLIENT_TASK_SKIPPED = 7;

    /**
     * Job activation is starting (scheduler has set the activation ID)
     */
    public static final int ACT_STATUS_STARTING = 0;

    /**
     * Job activation is active
     */
    public static final int ACT_STATUS_ACTIVE = 1;

    /**
     * Job activation is active but one or more targets are in error
     */
    public static final int ACT_STATUS_ACTIVE_WITH_ERRORS = 2;

    /**
     * Job activation has been submitted to the scheduler and is waiting for
     * execution
     */
    public static final int ACT_STATUS_WAITING = 5;

    /**
     * Job activation is waiting but one or more targets is in error
     */
    public static final int ACT_STATUS_WAITING_WITH_ERRORS = 6; 

    /**
     * Job activation has completed.
     */
    public static final int ACT_STATUS_COMPLETE = -1;

    /**
     * Job activation has completed, but some targets failed
     */
    public static final int ACT_STATUS_COMPLETE_WITH_ERRORS = -2;

    /**
     * Job activation has been closed by console because it believed failed
     */
    public static final int ACT_STATUS_CLOSED_BY_CONSOLE = -3; 

    /**
     * Job activation has been closed by task engine because it believed failed
     */
    public static final int ACT_STATUS_CLOSED_BY_TASK_SERVER = -4;

    /**
     * Job activation has timed out.
     */
    public static final int ACT_STATUS_TIMEOUT = -5;

    /**
     * Get the IJob which created the activation
     * eg. TargetTestJob
     * 
     * @return IJob
     */
    public abstract IJob getJob();

    /**
     * Get the task if this job activation was created by an ITaskActivation
     * @return ITask
     */
    public abstract ITask getTask();

    /**
     * Get the date the job last had an activation.
     * 
     * @return Date
     */
    public abstract Date getDate();

    /**
     * Get the activation status. Refer to the ACT_STATUS_* static values for the
     * different job activation statuses.
     * eg. 0
     * 
     * @return int
     */
    public abstract int getStatus();

    /**
     * Get the list of manageable elements that this job activated against.
     * eg. {computer_system_1, computer_system_2, computer_system_3}
     * 
     * @return List<IManageableElement>
     */
    public abstract List<IManageableElement> getManageableElements();

    /**
     * Get the name of the log file associated with this activation.
     * eg. target.TargetTestJob.PME1143831078579.log; target.TargetTestJob.PME1143831078579.errlog
     * 
     * @return the log name
     */
    public abstract String getLogName();


    /**
     * Get the log associated with this job activation.
     * @return List<IJobActivationLog>
     */
    public abstract List<IJobActivationLog> getJobActivationLogs();
    /**
     * Get the log associated with this job activation.
     * @return List<IJobActivationLog>
     */
    public abstract List<IJobActivationLog> getJobActivationLogs(Locale locale);

    /**
     * Returns the activation ID for this job activation.
     * 
     * @return The activation ID
     */
    public abstract long getActivationID();

    /**
     * Returns the list of data name-value pairs for this activation
     * 
     * @return The activation data
     */
    public abstract List<Property> getActivationData();

    /**
     * Get the status for an IManageableElement which was part of this 
     * job activation
     * 
     * @param manageableElement the manageable element
     * 
     * @return int
     *     job activation status eg. CLIENT_TASK_COMPLETE
     */
    public abstract int getManageableElementStatus(IManageableElement manageableElement);

    /**
     * Set the progress of a managed object for a Management Opereration.
     * Called when the progress for a managed object is updated.
     * 
     * @param targetTag  human readable name for the target managed object.
     * @param progress   value indicating the progress of the operation, where
     * 
     * 0 - 100 indicates that the operation is still in progress
     * 
     * 100-102 indicates that operation has completed successfully
     * 
     * If value > 102, then this value is an operation-specific error value that
     * indicates failure. This return value is set in the ITask.execute() method
     * in the HashMap properties.
     * 
     * Some of the common errors that can be returned are:
     * 
     * OPERATION_FAILED -105
     * 
     * OPERATION_NOT_SUPPORTED -106
     * 
     * TARGETED_DEVICE_NOT_SUPPORTED -107
     * 
     * CANNOT_START_OPERATION -108
     */
    public abstract void setProgress(String targetTag, String operationTag, long progress);

    /**
     * Get the progress for a Management Operation. Can be called by observers
     * in order to get the progress of an operation. If the specified activation
     * id does not exist in the Map then NOT_FOUND is returned. If the activation
     * exists but the target name is not found in the list, then NOT_FOUND is
     * also returned.
     * 
     * @param targetTag      name of the target managed object.
     * @param operationTag   name of the operation
     * 
     * @return long representing the operation's overall progress -1 if there is
     *         no activation id -2 if there is an activation id but no targets -3
     *         if there is an activationid, but the target tag is not found
     * 
     * Refer to the related setProgress method documentation for a description
     * of the values that may be returned.
     */
    public abstract long getProgress(String targetTag, String operationTag);

    /**
     * Return all operational status for this job activation
     * 
     * @return List<IJobOperationalStatus>
     */
    public abstract List<IJobOperationalStatus> getAllOperationStatus() throws MessageException;

    /**
     * Return operational status for a specific operation within this job activation
     * 
     * @return IJobOperationalStatus
     */
    public abstract IJobOperationalStatus getOperationStatus(int operationIdentifier) throws MessageException;
    
    /**
     * Returns a list of sub-job activations
     * 
     * @return List<ISubJobActivation>
     */
    public abstract List<ISubJobActivation> getSubJobActivations();
    
    /**
     * Adds a sub-job activation to the job activation
     */
    public abstract void addSubJobActivation(ISubJobActivation subJobActivation);
    
    /**
     * Set the user defined description text for this job activation 
     */
    public abstract void setDescription(String description);

    /**
     * Returns the user defined description text for this job activation
     * 
     * @return
     */
    public abstract String getDescription();   
}
