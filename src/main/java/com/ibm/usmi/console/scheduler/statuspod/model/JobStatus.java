/*
 * Declares seven constants for a job's status, running from INACTIVE through SCHEDULED, RUNNING
 * and the two client-task phases to COMPLETE, with NOT_JOB last.
 */
package com.ibm.usmi.console.scheduler.statuspod.model;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Job status.
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n"+
"(C) Copyright Example Vendor 2013 All Rights Reserved.\n\n"+
"US Government Users Restricted Rights - Use, duplication or\n"+
"disclosure restricted by GSA ADP Schedule Contract with\n"+
"Example Vendor.\n\n\n")
public enum JobStatus
{
    INACTIVE,
    SCHEDULED,
    RUNNING,
    CLIENT_TASK_ACTIVE,
    CLIENT_TASK_COMPLETE,
    COMPLETE,
    NOT_JOB;
}
