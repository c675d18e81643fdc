/*
 * Integer return codes for the scheduler commands. Zero means success, small and mid-range values
 * mean specific failures, and 80 to 88 describe how far submitted jobs completed.
 */
package com.ibm.usmi.kernel.scheduler.cli;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright(
		"\n\nLicensed Materials - Property of Example Corp.\n\n" +
		"(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"Example Corp.\n\n\n"
)
public class TaskSchedulerError {
	public static final int RC_JOB_NOT_FOUND = 26; 
	public static final int RC_NUMBER_FORMAT_ERROR = 25; 
	public static final int RC_NO_SERVICE = 125; 
	public static final int RC_MANAGED_ENDPOINT = 20; 
	public static final int RC_GROUP_NOT_FOUND = 21; 
	public static final int RC_UNSUPPORTED_LOCALE = 29; 
	public static final int RC_JOB_DELETE_ERROR = 63; 
	public static final int RC_JOB_RUN_ERROR = 62; 
	/**
	 * This equals the 1 that RunJobParam.processError returns for every parse error.
	 */
	public static final int RC_USAGE_ERROR = 1; 
	public static final int RC_INTERNAL_ERROR = 120; 
	public static final int RC_SUCCESSFUL = 0; 
	public static final int RC_JOB_ACT_DELETE_ERROR = 61; 
	public static final int RC_ACT_ID_FOUND = 60; 
	
	/**
	 * Codes 80 to 88 are contiguous. They split results by whether all or some jobs completed and
	 * whether any reported errors, and 88 is a submission failure.
	 */
	public static final int RC_COMPLETED_SUCCESSFULLY = 80; 
	public static final int RC_COMPLETED_WITH_ERRORS = 81; 
	public static final int RC_NONE_COMPLETED = 82; 
	public static final int RC_ALL_COMPLETED_SUCCESSFULLY = 83; 
	public static final int RC_ALL_COMPLETED_WITH_ERRORS = 84; 
	public static final int RC_ALL_COMPLETED_WITH_SOME_ERRORS = 85; 
	public static final int RC_SOME_COMPLETED_AND_ALL_SUCCESSFULLY = 86; 
	public static final int RC_SOME_COMPLETED_AND_ALL_WITH_ERRORS = 87; 
	public static final int RC_SUBMISSION_ERROR = 88; 
	
	
	
	
}
