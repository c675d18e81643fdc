/*
 * Shared string and number constants for the task scheduler commands: output format codes, list
 * and result separators, and job, activity and client task status words. Most fields are public
 * static, and only some are final.
 */
package com.ibm.usmi.kernel.scheduler.cli;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright(
		"\n\nLicensed Materials - Property of Example Corp.\n\n" +
		"(C) Copyright Example Corp. 2009, 2011 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"Example Corp.\n\n\n"
)
public class TaskSchedulerCliConstants {
	
	/**
	 * The long formats are their short counterparts plus three: FORMAT_OID 2 becomes
	 * FORMAT_LONG_OID 5, and FORMAT_PIPE 3 becomes FORMAT_LONG_PIPE 6.
	 */
	public static int    FORMAT_SHORT = 1;
	public static int    FORMAT_OID = 2;
	public static int    FORMAT_PIPE = 3;
	public static int    FORMAT_LONG = 4;
	public static int    FORMAT_LONG_OID = 5;
	public static int    FORMAT_LONG_PIPE = 6;
	/**
	 * LIST_SEPERATOR matches the comma that RunJobParam.setJobs uses to join job names.
	 */
	public static String LIST_SEPERATOR = ",";
	public static String RESULT_SEPERATOR = ":";
	public static String IP_SEPERATOR = "'";

	/**
	 * Case differs between these values, for example "Completed" and "complete", so comparisons
	 * depend on picking the exact constant.
	 */
	public static String HIGH = "high";
	public static String MEDIUM = "med";
	public static String LOW = "low";
	public static String COMPLETED = "Completed";
	public static String RUNNING = "running";
	public static String COMPLETE = "complete";
	public static String SCHEDULED = "scheduled";
	public static String INACTIVE = "inactive";
	public static String SUSPENDED = "Suspended";
	public static String INPROGRESS = "Inprogress";
	public static String PENDING = "Pending";
	public static String FAILED = "Failed";
	public static String ACTIVE = "Active";
	public static String SKIPPED = "Skipped";
	public static String UNAVAILABLE = "Unavailable";
	public static String ACT = "act";
	public static String ACT_ERR = "act_err";
	public static String COMP = "comp";
	public static String COMP_ERR = "comp_err";
	public static String WAIT_ERR = "wait_err";
	public static String START = "start";
	public static String ERROR = "error";
	public static String SCH = "sch";
	public static String SUSP = "susp";
	/**
	 * Unlike the fields above, these and WAIT are final and cannot be reassigned.
	 */
	public final static String CLOSED_CONSOLE = "closed_console";
	public final static String CLOSED_SERVER = "closed_server";
	public final static String TIMEOUT = "timeout";
	public final static String WAITING = "waiting";
	public final static String RUNNING_ERR = "RunningERR";
	public final static String COMPLETE_ERR = "CompleteERR";
	public final static String WAITING_ERR = "WaitingERR";
	public final static String WAIT = "wait";
	public static String HEX = "0x";
	
	
	/**
	 * Each value is exactly its constant's name.
	 */
	public static String CLIENT_TASK_ACTIVE = "CLIENT_TASK_ACTIVE";
	public static String CLIENT_TASK_COMPLETE = "CLIENT_TASK_COMPLETE";
	public static String CLIENT_TASK_INCOMPLETE = "CLIENT_TASK_INCOMPLETE";
	public static String CLIENT_TASK_FAILED_ERROR = "CLIENT_TASK_FAILED_ERROR";
	public static String CLIENT_TASK_SKIPPED = "CLIENT_TASK_SKIPPED";
	public static String CLIENT_TASK_FAILED_OFFLINE = "CLIENT_TASK_FAILED_OFFLINE";
	

}
