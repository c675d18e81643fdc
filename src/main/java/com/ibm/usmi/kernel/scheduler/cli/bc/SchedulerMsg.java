/*
 * Message keys that the CLI passes to MessageHelper, which looks each key up in the bundle named
 * by mResourceBundleName to get locale-specific text.
 */
package com.ibm.usmi.kernel.scheduler.cli.bc;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright
  (
  	{
"\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n"
}
  )
public class SchedulerMsg {
    //nls bundle location.
    public static final String mResourceBundleName = "com.ibm.usmi.kernel.cli.nls.SchedulerCli";

    // Scheduler messages.
    public static final String ERROR_SYNTX_MSG = "ERROR_SYNTX";

    // Both help and list print this key's text as the command listing.
    public static final String CLI_COMMANDS = "CLI_COMMANDS";

    // Only help prints this key, as the heading above the command listing.
    public static final String TITLE = "TITLE";

	public static final String JobStatus = "JobStatus";

	public static final String Active = "Active";

	public static final String Suspend = "Suspend";

	public static final String JOB_ACTIVE = "JOB_ACTIVE";

	public static final String JOB_SUSPENDED = "JOB_SUSPENDED";

	// ListJobsHandler prints this key through its error-message path when the service returns no
	// jobs, although the command still returns OK.
	public static final String NoJobsFound = "NoJobsFound";

	public static final String JOB_NOT_FOUND = null;

	public static final String ActivationsForJobId = "ActivationsForJobId";

	public static final String JobNotFound = "JobNotFound";

	public static final String NoActivationsFound = "NoActivationsFound";

	public static final String Id = "Id";

	public static final String Date = "Date";

	public static final String Moids = "Moids";

	public static final String Status = "Status";

	public static final String TASK_STATUS_HDR = "TASK_STATUS_HDR";

	public static final String CLIENT_STATUS_HDR = "CLIENT_STATUS_HDR";

	public static final String CLIENT_STATUS = "CLIENT_STATUS";

	public static final String ActivationsForMoid = "ActivationsForMoid";

	public static final String NoActivationsFoundForJob = "NoActivationsFoundForJob";

	public static final String Cancelling = "Cancelling";

	public static String JOB_LOG="JOB_LOG";

	public static String InvalidJobId="InvalidJobId";

}
