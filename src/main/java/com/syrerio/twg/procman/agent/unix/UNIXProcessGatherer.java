/*
 * Gatherer that fills the process list by passing itself to the native process enumeration. An
 * IOException from that call is logged and turned into a false result. Single processes are
 * forwarded to the base class with a fixed second argument of 1.
 */
package com.syrerio.twg.procman.agent.unix;

import com.ibm.sysmgmt.utils.Copyright;
import com.syrerio.twg.procman.agent.ProcessGatherer;
import com.syrerio.twg.procman.agent.TWGProcess;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class UNIXProcessGatherer extends ProcessGatherer {
	protected static final Logger logger = Logger.getLogger(UNIXProcessGatherer.class.getPackage().getName());

	protected boolean gatherProcessDataCallback() {
		if (logger.isLoggable(Level.FINER)) {
			logger.entering("UNIXProcessGatherer", "gatherProcessDataCallback()", "start");
		}

		boolean result = true;

		try {
			// An IOException here ends the whole gathering pass with false. Entries added before
			// the failure are not removed in this method.
			UNIXNative.getprocesses(this);

		} catch (IOException e) {
			logger.logp(Level.SEVERE, "UNIXProcessGatherer", "gatherProcessDataCallback()", "Exception Detected", e);
			result = false;
		}

		if (logger.isLoggable(Level.FINER)) {
			logger.exiting("UNIXProcessGatherer", "gatherProcessDataCallback()", "end - return value=" + result);
		}

		return result;
	}

	protected void addProcessData(TWGProcess tmp_proc) {
		// Forwards to the two-argument form in the base class, always with 1 as the second
		// argument.
		addProcessData(tmp_proc, 1);
	}
}
