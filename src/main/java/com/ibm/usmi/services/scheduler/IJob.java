package com.ibm.usmi.services.scheduler;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.task.ITask;

import java.util.List;
import java.util.Locale;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

public interface IJob 
{

    /**
     * Flag indicating that when a task executes, if monitoring is enabled, that
     * operational state of targets will be monitored.
     */
    public static final int JOB_FLAG_MONITOR_MO_STATE = 0x1;

    /**
     * Flag indicating that when a task executes, if monitoring is enabled, then
     * any changes in the list of targets will cause alerts to be generated.
     */
    public static final int JOB_FLAG_MONITOR_FILTER_CHANGES = 0x2;

    /**
     * Flag indicating that when the job's task executes with all targets
     * operating successfully, then an alert will generated with the
     * CommonBase.EVENT_ACT_NOTIFY_JOB_COMPLETE assessment value.
     */
    public static final int JOB_FLAG_GENERATE_SUCCESS_EVENT = 0x4;

    /**
     * Flag indicating that when the job's task executes with one or more
     * failures on targets, then an alert will generated with the
     * CommonBase.EVENT_ACT_NOTIFY_JOB_COMPLETE assessment value.
     */
    public static final int JOB_FLAG_GENERATE_FAILURE_EVENT = 0x8;

    /**
     * FLAG_GENERATE_CLIENT_SUCCESS_EVENT Flag indicating that PME's created by
     * the job (job activations) will generate an PME event with sub-type
     * CommonBase.EVENT_ACT_NOTIFY_JOB_SUCCESS. when that job activation
     * completes without any failures.
     */
    public static final int JOB_FLAG_GENERATE_CLIENT_SUCCESS_EVENT = 0x10;

    /**
     * FLAG_GENERATE_CLIENT_FAILURE_EVENT Flag indicating that PME's created by
     * the job (job activations) will generate an PME event with sub-type
     * CommonBase.EVENT_ACT_NOTIFY_JOB_FAILED. when that job activation
     * completes with failures.
     */
    public static final int JOB_FLAG_GENERATE_CLIENT_FAILURE_EVENT = 0x20;

    /**
     * Flag indicating that the job is not user-deletable.
     */
    public static final int JOB_FLAG_NOT_USER_DELETABLE = 0x40;

    /**
     * Flag indicating that the job is enabled.
     */
    public static final int JOB_FLAG_ENABLED = 0x80;

    /**
     * Flag indicating that the job should run once in a specified time zone.
     */
    public static final int JOB_FLAG_TIMEZONE = 0x100;

    /**
     * Flag indicating that the task associated with the job no longer exists.
     * This is an internal use flag.
     */
    public static final int JOB_FLAG_TASK_DELETED = 0x200;

    /**
     * Flag indicating that the job should generate an alert UserMessage when the
     * task executes.
     */
    public static final int JOB_FLAG_NOTIFY_TASK_BEGINS = 0x400;

    /**
     * Flag indicating that the job should generate an alert UserMessage when the
     * task completes.
     */
    public static final int JOB_FLAG_NOTIFY_TASK_COMPLETES = 0x800;

    /**
     * Flag indicating that the job should generate an alert UserMessage when the
     * task fails.
     */
    public static final int JOB_FLAG_NOTIFY_TASK_FAILS = 0x1000;

    /**
     * Get the ID of the job.
     * 
     * @return long
     */
    public abstract long getID();

    /**
     * Get the set of tasks to be scheduled.
     * 
     * @return List<ITask>
     */
    public abstract List<ITask> getTasks();

    /**
     * Get the set of manageable elements to be targeted.
     * 
     * @return List<IManageableElement>
     */
    public abstract List<IManageableElement> getManageableElements();

    /**
     * Get the job flags. Refer to the flags defined by the JOB_FLAG_* static values.
     * 
     * @return int
     */
    public abstract int getFlags();

    /**
     * Get the job activation data. The job activation data is a list of name
     * value Property objects. These are passed with to the managed object in the
     * backing task when the job is executed. The IJobActivation object for the
     * job that is created also has a list of job activation data, which is
     * referenced via the generated activation id.
     * 
     * @return List<Property>
     */
    public abstract List<Property> getJobActivationData();

    /**
     * Get the maximum number of activations that should be stored.
     * <ul>
     * <li>If this value is positive, then that many activations will be stored.
     * Older activations will be discarded.</li>
     * <li>If zero, the activation will store only the activation currently
     * running The activation will be deleted from the activation list when it
     * completes.</li>
     * <li>A value of -1 means that there is no limit to the maximum number of
     * activations.</li>
     * </ul>
     * 
     * @return int
     */
    public abstract int getMaximumStoredActivations();

    /**
     * Get the maximum amount of time in minutes that activations should be
     * stored.
     * <ul>
     * <li>Note that this may have no meaning for the CIMLifeCycleIndicationFilter
     * (Infinity?)</li>
     * <li>Values that have been set beyond the age will be removed.</li>
     * <li>Values that are set that are below the age will be removed later
     * (eventually).</li>
     * <li> A value of -1 means the activation may be stored indefinitely</li>
     * </ul>
     * 
     * @return int
     */
    public abstract int getMaximumAgeOfActivations();

    /**
     * Get the list of activations which have occurred.
     * 
     * @return List<IJobActivation>
     */
    public abstract List<IJobActivation> getActivations();

    /**
     * Get the display information for the job.
     * 
     * @return IJobDisplayInfo
     */
    public abstract IJobDisplayInfo getDisplayInfo();

    /**
     * Returns true if the job is enabled.
     * 
     * @return boolean
     */
    public abstract boolean isEnabled();


    /**
     * Returns true if the job is user deletable.
     * 
     * @return boolean
     */
    public abstract boolean isUserDeletable();

    /**
     * Get a schedule description which describes the schedule timing to the user.
     * 
     * @param locale
     *          Locale of user
     * @return String
     */
    public abstract String getScheduleDescription(Locale locale);

    /**
     * Get the user name of the user who created the job.
     * 
     * @return Name of the user
     * eg. root
     */
    public abstract String getCreator();
    
    /**
     * Gets the host name and IP address (v4 or v6) of the notification server
     * 
     * @return if the return value is null or blank then the ip address must be picked up from the local host
     */
    public abstract String getNotificationServer();
    
    /**
     * Gets the port number of the notification server
     * 
     * @return
     */
    public abstract int getNotificationServerPort();
 
    /**
     * @return the percentageOfErrorTargets
     */
    public int getPercentageOfErrorTargets();  
    
    /**
     * @return the numberOfErrorTargets when percentageType is false and errorDisposition supports Errors
     */
    public long getNumberOfErrorTargets();
    
    /**
     * @return the emailAddress of creator of job
     */
    public String getCreatorEmailAddress();
    
    /**
     * @return the locale of creator of job as determined by the user's browser
     */
    public Locale getCreatorLocale();

}
