/*
 * Lazily creates and hands out a single shared java.util.logging Logger for this package.
 */
package com.ibm.usmi.kernel.hms;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.logging.Logger;

@Copyright(
		value={"\n\nLicensed Materials - Property of IBM\n\n" +
		"(C) Copyright IBM Corp. 2012 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"IBM Corp.\n\n\n"}
)
public class HMSLogger {

	private static final String LOGGER_NAME = "com.ibm.usmi.kernel.hms";
	private static Logger instance = null;

	public static Logger getInstance() {

		// Locking on the class makes the null check and the assignment atomic, so concurrent first
		// callers all get the same Logger.
		synchronized(HMSLogger.class) {
			if(instance == null)
				instance = Logger.getLogger(LOGGER_NAME);
		}

		return instance;
	}
}
