/*
 * Turns an OutputHolder from a subagent command into a UMCommandOutput by reading its return code,
 * stdout text and stderr text. Each value is read separately, so one failing getter does not stop
 * the other two. A null holder or a failed read leaves that value at its default. The constructor
 * of UMCommandOutput then trims the strings and replaces null with "".
 */
package com.ibm.usmi.services.updates.distribution.subagent;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.ffdc.FFDC_OMIT;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.tivoli.tpm.osgi.service.OutputHolder;
import com.ibm.usmi.services.updates.distribution.rsession.common.UMCommandOutput;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * <p> Factory class to create UMCommandOutput objects.
 *
 */ 
@Copyright("""


Licensed Materials - Property of Examplesoft

(C) Copyright Examplesoft Inc. 2012 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
Examplesoft Inc.


""")
public class SubagentCommandOutputFactory {
	private static final String CLASS        = SubagentCommandOutputFactory.class.getName();
	
	@FFDC_OMIT
	private static final Logger m_logger = Logger.getLogger(SubagentCommandOutputFactory.class.getPackage().getName());
	
	/**
	 * Create the object.
	 * 
	 * @param cmd The command executed.
	 * @param workingDirectory The working directory.
	 * @param timeout The cmd timeout or -1.
	 * @param cmdOutput The output object after executing a command.
	 */
	public UMCommandOutput createUMCommandOutput(String cmd, String workingDirectory, long timeout, OutputHolder cmdOutput) {
		final String METHOD = "createUMCommandOutput";
		m_logger.entering(CLASS, METHOD);
		
		// These defaults reach the constructor unchanged when the holder is null or a getter
		// throws. The return code then stays -1, and a null string becomes "".
		int cmdRc = -1;
		String cmdStdoutString = null;
		String cmdStderrString = null;
		if (cmdOutput != null) {
		    if (m_logger.isLoggable(Level.FINER)) {
		        m_logger.logp(Level.FINER, CLASS, METHOD, "Processing OutputHolder...");
		    }

			// Get the return code.
		    try {
		    	// Any exception from a getter is logged and recorded with FfdcLogger, and is never
		    	// rethrown. The method therefore always returns an object, and only the field that
		    	// failed keeps its default.
		    	cmdRc = cmdOutput.getReturnCode();
		    } catch (Exception e) {
		    	m_logger.logp(Level.SEVERE, CLASS, METHOD, "Got Exception while getting ReturnCode from 'cmdOutput' object.");
		    	FfdcLogger.debug(e, this, 78, new Object[]{"Got Exception while getting ReturnCode from 'cmdOutput' object."} );
		    }

			// Get stdout output as a String.
		    try {
		    	cmdStdoutString = cmdOutput.metaGetReturnResult();
		    } catch (Exception e) {
		    	m_logger.logp(Level.SEVERE, CLASS, METHOD, "Got Exception while getting stdout output from 'cmdOutput' object.");
		    	FfdcLogger.debug(e, this, 86, new Object[]{"Got Exception while getting stdout output from 'cmdOutput' object."} );
		    }

			// Get stderr output as a String.
		    try {
		    	cmdStderrString = cmdOutput.metaGetReturnErrorString();
		    } catch (Exception e) {
		    	m_logger.logp(Level.SEVERE, CLASS, METHOD, "Got Exception while getting stderr output from 'cmdOutput' object.");
		    	FfdcLogger.debug(e, this, 95, new Object[]{"Got Exception while getting stderr output from 'cmdOutput' object."} );
		    }
		} else {
			// The commandOutput object is null.
			if (m_logger.isLoggable(Level.WARNING)) {
				// Nothing is read in this branch, so the result has return code -1 and empty
				// stdout and stderr.
				m_logger.logp(Level.WARNING, CLASS, METHOD, "OutputHolder is null. Will assume command failed.");
			}
		}
		// The holder itself is kept as the raw output object, so getCmdOutput() returns null when
		// no holder was given.
		UMCommandOutput umCommandOutput = new UMCommandOutput(cmd, workingDirectory, timeout, cmdOutput, cmdRc, cmdStdoutString, cmdStderrString);
		
        m_logger.exiting(CLASS, METHOD);
		return umCommandOutput;
	}
}
