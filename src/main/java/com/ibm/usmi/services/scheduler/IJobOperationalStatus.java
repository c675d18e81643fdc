package com.ibm.usmi.services.scheduler;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Status of one operation inside an activation. Codes 0 to 6 are stages before or during
 * execution: deployed, submitted, in progress, suspended, and the pending suspend, resume and
 * cancel. Codes 7 to 11 are final outcomes: success, timeout, failed, cancelled and cancelled by
 * condition. A test such as status >= SUCCESS therefore detects a finished operation. A new code
 * must keep in-flight stages below 7 and outcomes from 7 upward. These codes are a separate set
 * from the ACT_STATUS_* and CLIENT_TASK_* values.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

public interface IJobOperationalStatus 
{


    /**
    * Deployed
    */
    public static final int DEPLOYED = 0;

    /**
    * Submitted
    */
    public static final int SUBMITTED = 1;

    /**
    * In Progress
    */
    public static final int IN_PROGRESS = 2;

    /**
    * Suspended
    */
    public static final int SUSPENDED = 3;

    /**
    * Suspend pending
    */
    public static final int SUSPEND_PENDING = 4;

    /**
    * Resume pending
    */
    public static final int RESUME_PENDING = 5;

    /**
    * Cancel pending
    */
    public static final int CANCEL_PENDING = 6;

    /**
    * Success
    */
    public static final int SUCCESS = 7;

    /**
    * Timeout
    */
    public static final int TIMEOUT = 8;

    /**
    * Failed
    */
    public static final int FAILED = 9;

    /**
    * Cancelled
    */
    public static final int CANCELLED = 10;

    /**
    * Cancelled By Condition
    */
    public static final int CANCELLED_BY_CONDITION = 11;

    /**
     * Get the operation name for this operational status.
     */
    public abstract String getOperationName();

    /**
     * Get the operation identifier for this operational status.
     */
    public abstract int getOperationId();

    /**
     * Returns the overall operation status
     */
    public abstract int getStatus ();

    /**
     * Returns the target operation status
     * 
     * @param targetId the target id within this operation
     * @param targetOpId the target operation id 
     */
    public abstract int getTargetStatus (long targetId, int targetOpId);
}
