package com.ibm.usmi.services.scheduler;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Job and activation events, registered through IJobService.registerJobListener. jobDeleted and
 * jobActivationDeleted receive only IDs, so a listener that needs more must have kept its own
 * record. jobEnabled fires for both enabling and disabling, so read job.isEnabled().
 * jobTaskDeleted reports through canDelete whether the job should also be removed.
 * jobActivationClientUpdated passes a CLIENT_TASK_* status for one managed element.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

public interface IJobListener 
{

    /**
     * A job has just been created
     * 
     * @param job     The job
     */
    public void jobCreated(IJob job);

    /**
     * A job was deleted.
     * 
     * @param jobID   ID of the job that was deleted
     */
    public void jobDeleted(long jobID);

    /**
     * A job has just been renamed.
     * 
     * @param job The job that was renamed
     * @param oldName The job's old name
     */
    public void jobRenamed(IJob job, String oldName);

    /**
     * A job has just been enabled or disabled.
     * 
     * @param job     The job
     */
    public void jobEnabled(IJob job);

    /**
     * The task associated with a job has been deleted.
     * A task normal has only one job, so this event only occurs 
     * when this task is being removed from an extension.
     * 
     * @param job The job
     * @param canDelete Indicates whether this job should be deleted.  
     */
    public void jobTaskDeleted(IJob job, boolean canDelete);

    /**
     * An activation client has just been updated.
     * 
     * @param jobActivation The job activation
     * @param managedElementID ID of the managed element that was updated
     * @param status The new status of the client
     */
    public void jobActivationClientUpdated(IJobActivation jobActivation, long managedElementID, int status);

    /**
     * An activation has just been created.
     * 
     * @param jobActivation    The job activation
     */
    public void jobActivationCreated(IJobActivation jobActivation);

    /**
     * An activation has just been updated (its status has changed).
     * 
     * @param newJobActivation    The update job activation
     */
    public void jobActivationUpdated(IJobActivation newJobActivation);

    /**
     * An activation has just been removed
     * 
     * @param jobID   ID of the job associated with the deleted activation
     * @param activationID    The activation ID.
     */
    public void jobActivationDeleted(long jobID, long activationID);

    /**
     * A trigger has just been updated
     * 
     * @param trigger    The updated trigger.
     */
    public void jobTriggerUpdated(IJobTrigger trigger);
}
