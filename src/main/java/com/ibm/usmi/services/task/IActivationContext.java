package com.ibm.usmi.services.task;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.scheduler.IJobActivation;
import com.ibm.usmi.services.scheduler.ISubJobActivation;
import com.ibm.usmi.services.security.IUser;

import java.util.List;

/**
 * The context used to inform the task of who is executing it and what it is executing it on.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public interface IActivationContext
{
    /** The target termination request is not defined */
    public static final int TASK_TARGET_STATUS_UNDEFINED    = -1;

    /** The target is pending */
    public static final int TASK_TARGET_PENDING             = 0;   

    /** The target is active/executing */
    public static final int TASK_TARGET_ACTIVE              = 1;   

    /** The target is complete (successfully) */
    public static final int TASK_TARGET_COMPLETE            = 2;   

    /** The target completed unsuccessfully (task related error) */
    public static final int TASK_TARGET_FAILED_ERROR        = 3;   

    /** The target completed unsucessfully (target related error) */
    public static final int TASK_TARGET_FAILED_OFFLINE      = 4;  

    /** The task execution is starting */
    public static final int EXEC_STATUS_STARTING                = 0;

    /** The task execution is current/active */
    public static final int EXEC_STATUS_ACTIVE                  = 1;

    /** The task execution is active but has uncleared errors */
    public static final int EXEC_STATUS_ACTIVE_WITH_ERRORS      = 2;

    /** The task execution is waiting */
    public static final int EXEC_STATUS_WAITING                 = 5;

    /** The task execution is waiting but has uncleared errors*/
    public static final int EXEC_STATUS_WAITING_WITH_ERRORS     = 6;

    /** The task execution has completed */
    public static final int EXEC_STATUS_COMPLETE                = -1;

    /** The task execution has completed with errors */
    public static final int EXEC_STATUS_COMPLETE_WITH_ERRORS    = -2;

    /**
     * Get the job activation record associated with this execution of the task.
     *
     * @return The job activation.
     */
    public IJobActivation getJobActivation();


    /**
     * Get the task definition.
     */
    public ITask getTask();


    /**
     * Get the set of targets against which the task is to be performed.
     */
    public ITaskActivationCollection getActivationCollection(); 


    /**
     * Get the user requesting the operation.
     */
    public IUser getUser();


    /**
     * Log a success/fail/warning message. Used to create a job activation log entry
     * @param namespace the namespace that the messageID is part of
     * @param messageid the messageid of the text to log. The actual text is determined by the GUI
     * based on locale of the client.
     * @param category the category of the message.
     * @param targetType The type of the target for which this log message is being recorded.
     * eg target, settings, datastore...
     */
    public void logMessage(String namespace, String messageid, int category, int targetType);

    /**
     * Log a success/fail/warning message. Used to create a job activation log entry
     * @param namespace the namespace that the messageID is part of
     * @param messageid the messageid of the text to log. The actual text is determined by the GUI
     * based on locale of the client.
     * @param category the category of the message.
     * @param me The ManageableElement for which this log message is being recorded.
     */
    public void logMessage(String namespace, String messageid, int category, IManageableElement me);

    /**
     * Log a success/fail/warning message. Used to create a job activation log entry
     * @param namespace the namespace that the messageID is part of
     * @param messageid the messageid of the text to log. The actual text is determined by the GUI
     * based on locale of the client.
     * @param category the category of the message.
     */
    public void logMessage(String namespace, String messageid, int category);

    /**
     * Log a success/fail/warning message. Used to create a job activation log entry
     * @param messageid the messageid of the text to log. Contents of the message is determined
     * by the value of this and using the usmi.server namespace.
     * @param category the category of the message.
     */
    public void logMessage(String messageid, int category);

    /**
     * Log a success/fail/warning message. Used to create a job activation log entry
     * @param messageid the messageid of the text to log. Contents of the message is determined
     * by the value of this and using the usmi.server namespace.
     * @param category the category of the message.
     * @param me The ManageableElement for which this log message is being recorded.
     */
    public void logMessage(String messageid, int category, IManageableElement me);

    /**
     * Log a success/fail/warning message. Used to create a job activation log entry
     * @param messageid the messageid of the text to log. Contents of the message is determined
     * by the value of this and using the usmi.server namespace.
     * @param category the category of the message.
     * @param targetType The type of the target for which this log message is being recorded.
     */
    public void logMessage(String messageid, int category, int targetType);


    /**
     * Sets the status for this execution of the task for a particular target.
     *
     * @param target
     * The target whose status is set.
     * @param targetStatus
     * The status to set, one of "TASK_TARGET_*" values
     */
    public void setStatusForTarget(IManageableElement target, int targetStatus);


    /**
     * Sets the status for execution of the task
     *
     * @param executionStatus
     * The status to set, one of the EXEC_STATUS_* values
     */
    public void setStatusForExecution(int executionStatus);

    /**
     * Get this task activation's data. That data can include values set by the caller of this task.
     * 
     * @return data List of ResourceProperty objects.
     */
    public List<Property> getData();

    /**
     * Update the progress indicator. This method is used when computing the progress of a task activation.
     * 
     * @param progressCategory The task-specific category of the progress.
     * @param percentage The completion percentage value to set.
     */
    public void updateProgress(String progressCategory, long percentage);

    /**
     * Cause a sub job activation to be created and launched. This must be a quick, non-blocking call.
     * @param subJobActivation
     */
    public void addSubJobActivation(ISubJobActivation subJobActivation);
}
