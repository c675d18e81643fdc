package com.ibm.usmi.services.scheduler;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Status carried into a task's execute method. setStatus takes CLIENT_TASK_* values, not
 * ACT_STATUS_*. Each call discards the previously stored state message and changes the job's
 * creation date, so frequent calls have that side effect. getStatus is documented to return only
 * the active or the failed-error value.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

public interface IJobStatus 
{

    /**
     * Set the status of the job to the given state. The states are contained
     * in IJobActivation CLIENT_TASK_*. A previous state change message stored
     * in the job activation will be remove. NOTE that this will change the
     * creation date of the job. If setStatus frequently, careful, your mileage
     * may vary.
     * 
     * @param status Status of the task. eg. 0
     * 
     * 0 CLIENT_TASK_...
     * PENDING, ACTIVE, COMPLETE, FAILED_ERROR, FAILED_OFFLINE
     * INCOMPLETE,TZ_PENDING, SKIPPED
     */
    public void setStatus(int status);


    /**
     * Get the status of the activation that was passed in to the execute
     * method.
     * 
     * Note that the status only is either  
     * CommonBase.CLIENT_TASK_ACTIVE or CommonBase.CLIENT_TASK_FAILED_ERROR;
     * @return status to use when updating the activation.
     * 
     * Returns the state as defined in IJobActivation and shared by IJobStatus.
     * 
     * eg. -1
     */
    public int getStatus();

}
