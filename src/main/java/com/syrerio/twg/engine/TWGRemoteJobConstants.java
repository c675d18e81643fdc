/*
 * Integer codes shared across the engine package for remote job and trigger commands,
 * notifications and results. The command codes are package-private and the return codes are
 * public. All of them are compile-time constants, so callers inline their values.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright
(
      "\n\nLicensed Materials - Property of IBM\n\n"
    + "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n"
    + "US Government Users Restricted Rights - Use, duplication or\n"
    + "disclosure restricted by GSA ADP Schedule Contract with\n"
    + "IBM Corp.\n\n\n"
)
      
public class TWGRemoteJobConstants
{
	// Request codes run from 1 to 26 with no gaps. Changing a value breaks any peer that sends or
	// expects the old one.
	static final int  COMMAND_REGISTER_CONSOLE = 1;
	static final int  COMMAND_DEREGISTER_CONSOLE = 2;
	static final int COMMAND_CREATE_TRIGGER = 3;
	static final int COMMAND_DELETE_TRIGGER = 4;
	static final int COMMAND_CREATE_JOB = 5;
	static final int COMMAND_ACTIVATE_JOB = 6;
	static final int COMMAND_DELETE_JOB = 7;
	static final int COMMAND_CANCEL_JOB_ACTIVATION = 8;
	static final int COMMAND_DELETE_JOB_ACTIVATION = 9;
	static final int COMMAND_ATTACH_JOB_TO_TRIGGER = 10;
	static final int COMMAND_DETACH_JOB_FROM_TRIGGER = 11;
	static final int COMMAND_GET_TRIGGER_DATES = 12;
	static final int COMMAND_RENAME_JOB = 13;
	static final int COMMAND_SET_JOB_ENABLED = 14;
	static final int COMMAND_CREATE_MULTITASK_JOB = 15;
    static final int COMMAND_RESOLVE_FILTER = 16;
    static final int COMMAND_GET_TIMEZONE_MOID = 17;
    static final int COMMAND_ADD_TO_TZ_VECTOR = 18;
    static final int COMMAND_CHANGE_TRIGGER_STARTDATE = 19;
    static final int COMMAND_REEXECUTE = 20;
    static final int COMMAND_DETACH_DEPENDANT_JOB = 21;
    static final int COMMAND_ATTACH_DEPENDANT_JOB = 22;
    static final int COMMAND_GET_JOB = 23;
    static final int COMMAND_GET_TIMEZONE_OFFSET = 24;
    static final int COMMAND_GET_TIMEZONE = 25;
    static final int COMMAND_GET_JOB_TIMEZONE_OFFSET = 26;
    // Notification codes start at 1001. Some reuse the request number in their last digits, such
    // as 13 for rename and 1013 for renamed, but 1006 and 1010 to 1012 are not defined.
    static final int COMMAND_TRIGGER_CREATED = 1001;
	static final int COMMAND_TRIGGER_DELETED = 1002;
	static final int COMMAND_TRIGGER_UPDATED = 1003;
	static final int COMMAND_JOB_CREATED = 1004;
	static final int COMMAND_JOB_DELETED = 1005;
	static final int COMMAND_JOB_ACTIVATION_CREATED = 1007;
	static final int COMMAND_JOB_ACTIVATION_DELETED = 1008;
	static final int COMMAND_JOB_ACTIVATION_UPDATED = 1009;
	static final int COMMAND_JOB_RENAMED = 1013;
	static final int COMMAND_JOB_ENABLE_CHANGED = 1014;
	static final int COMMAND_JOB_TASK_DELETED = 1015;
    
	// Result codes: zero means success and each nonzero value names a cause of failure, with 7 for
	// a command code the receiver does not handle.
	public static final int RETURN_OK = 0;
	public static final int RETURN_GENERAL_FAILURE = 1;
	public static final int RETURN_INVALID_TRIGGER_ID = 2;
	public static final int RETURN_INVALID_JOB_ID = 3;
	public static final int RETURN_INVALID_ACTIVATION_ID = 4;
	public static final int RETURN_INVALID_FILTER_ID = 5;
	public static final int RETURN_INVALID_MANAGED_OBJECT_ID = 6;
	public static final int RETURN_CMD_NOT_SUPPORTED = 7;
}
