package com.ibm.usmi.services.cli;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.cli.TWGCLIBundle;

/**
 * These numbers are returned as command result codes, so an existing constant must keep its value.
 * Codes 4 to 7 are held as reserved, and 120 to 127 cover internal errors, termination and time
 * limits.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2009, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public interface ICLI extends TWGCLIBundle
{
	/**
	 * Command started and ended successfully.
	 */
	int RC_SUCCESS = 0;

	/**
	 * Invalid parameters passed into the command.
	 */
	int RC_USAGE = 1;

	/**
	 * Resource not found.
	 */
	int RC_NOTFOUND = 2;

	/**
	 * Resource security error.
	 */
	int RC_SECURITY = 3;

	/**
	 * Reserved 4.
	 */
	int RC_RESERVED_4 = 4;

	/**
	 * Reserved 5.
	 */
	int RC_RESERVED_5 = 5;

	/**
	 * Reserved 6.
	 */
	int RC_RESERVED_6 = 6;

	/**
	 * Reserved 7.
	 */
	int RC_RESERVED_7 = 7;

	/**
	 * One command must execute at a time to evaluate its return code.
	 */
	int RC_INVALID_CMD_RC = 8;

	/**
	 * The locale specified is invalid.
	 */
	int RC_INVALID_LOCALE = 9;

	int RC_FILE_NOTFOUND = 10;

	/**
	 * Managed object not found.
	 */
	int RC_MO_NOTFOUND = 20;

	/**
	 * Group policy not found.
	 */
	int RC_GP_NOTFOUND = 21;

	/**
	 * Managed task not found.
	 */
	int RC_TASK_NOTFOUND = 22;
	
	/**
	 * Codes 11 to 19, 23 and 24 are not assigned in this interface.
	 */
	int RC_NUMBER_FORMAT = 25;

	int RC_ID_INVALID = 26;

	int RC_ATR_INVALID = 27;

	/**
	 * Privilege not found
	 */
	int RC_PRIV_NOTFOUND = 28;

	/**
	 * Locale is unsupported or unable to be created.
	 */
	int RC_UNSUPPORTED_LOCALE = 29;

	/**
	 * The return code for internal errors is 120.
	 */
	int RC_INTERNAL_120 = 120;

	/**
	 * The return code for internal errors is 121.
	 */
	int RC_INTERNAL_121 = 121;

	/**
	 * The return code for internal errors is 122.
	 */
	int RC_INTERNAL_122 = 122;

	/**
	 * The return code for internal errors is 123.
	 */
	int RC_INTERNAL_123 = 123;

	/**
	 * The return code for internal errors is 124.
	 */
	int RC_INTERNAL_124 = 124;

	/**
	 * The command was terminated.
	 */
	int RC_CMD_TERMINATED = 125;

	/**
	 * The command terminated because the time expired.
	 */
	int RC_WAIT_TIMEEXPIRED = 126;

	/**
	 * The command terminated because the time expired for the command to wait.
	 */
	int RC_WAIT_TIMEOUT = 127;

}
