package com.ibm.usmi.services.updates.usmi.install;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * The possible results when restarting the Common Agent.
 * 
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" + "(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\n" + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n" + "IBM Corp.\n\n\n")
public enum RestartResult {
	LOCAL_SERVER_ONLY,
	LOCAL_AGENT_ONLY_SUCCESS,
	LOCAL_AGENT_ONLY_FAILURE,
	LOCAL_MIXED_SUCCESS,
	LOCAL_MIXED_FAILURE,
	REMOTE_SUCCESS,
	REMOTE_FAILURE;

	/**
	 * Determines if the result is a failure.
	 * 
	 * @return true if the restart of the Common Agent Runtime failed; otherwise, false.
	 */
	public boolean restartFailed() {
		// LOCAL_SERVER_ONLY counts as a failure alongside the *_FAILURE values. A new constant is
		// treated as a success unless it is added here.
		return this == LOCAL_SERVER_ONLY ||
				this == LOCAL_AGENT_ONLY_FAILURE ||
				this == LOCAL_MIXED_FAILURE ||
				this == REMOTE_FAILURE;
	}

	/**
	 * Every LOCAL_* value, success or failure, is a local restart, and the REMOTE_* values are
	 * not. A new local constant must be listed here as well.
	 */
	public boolean isLocalRestart() {
		return this == LOCAL_SERVER_ONLY || this == LOCAL_MIXED_SUCCESS
				|| this == LOCAL_MIXED_FAILURE
				|| this == LOCAL_AGENT_ONLY_SUCCESS
				|| this == LOCAL_AGENT_ONLY_FAILURE;
	}

}
