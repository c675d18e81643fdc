package com.ibm.usmi.services.updates.distribution.rsession.common;

import com.ibm.ffdc.FFDC_OMIT;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.updates.UpdateServicesConstants;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * <p> Implementation of ICommandOutput holding the result of an executed command,
 * including its return code and the trimmed stdout and stderr text.
 *
 */ 
@Copyright("""


Licensed Materials - Property of Examplesoft

(C) Copyright Examplesoft Inc. 2012 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
Examplesoft Inc.


""")
public class UMCommandOutput implements ICommandOutput {
	/**
	 * Used as the source class for every entering, exiting and logp call, and as the header name
	 * in dumpToString.
	 */
	private static final String CLASS        = UMCommandOutput.class.getName();
	
	@FFDC_OMIT
	private static final Logger m_logger = Logger.getLogger(UMCommandOutput.class.getPackage().getName());

	/**
	 * Put before each field in dumpToString, so every field lands on its own line.
	 */
	private static final String LN       = UpdateServicesConstants.SERVER_NEWLINE;
	
	// The remote command executed.
	private String m_command = null;
	// The remote working directory.
	private String m_workingDirectory = null;
	// The requested remote timeout for the command (in milliseconds).
	private long m_timeoutMs = -1;
	// The command output object.
	@FFDC_OMIT
	private Object m_cmdOutput = null;
	// The cmd return code or -1.
	private int m_cmdRc = -1;
	// The stdout text parsed out of m_cmdOutput or "".
	private String m_cmdStdoutString = "";
	// The stderr text parsed out of m_cmdOutput or "".
	private String m_cmdStderrString = "";

	
	/**
	 * Public constructor.
	 * 
	 * @param cmd The command executed.
	 * @param workingDirectory The working directory.
	 * @param timeout The cmd timeout or -1.
	 * @param cmdOutput The output object after executing a command.
	 * @param cmdRc The cmd return code or -1.
	 * @param cmdStdoutString The stdout text parsed out of m_cmdOutput or "".
	 * @param cmdStderrString The stderr text parsed out of m_cmdOutput or "".
	 */  
	public UMCommandOutput(String cmd, String workingDirectory, long timeout, Object cmdOutput, int cmdRc, String cmdStdoutString, String cmdStderrString) {
		final String METHOD = "UMCommandOutput";
		// Only the command, directory, timeout and return code are logged on entry; the output
		// object and the stdout/stderr text are not.
		m_logger.entering(
				CLASS, 
				METHOD, 
				new String[]{
						cmd, 
						workingDirectory, 
						String.valueOf(timeout), 
						String.valueOf(cmdRc)});
		
		m_command = cmd;
		m_workingDirectory = workingDirectory;
		m_timeoutMs = timeout;
		
		// Stored as given and never inspected here; getCmdOutput returns this same reference, and
		// dumpToString leaves it out.
		m_cmdOutput = cmdOutput;

		// -1 is what the factory passes when the return code could not be read or there was no
		// output holder.
		m_cmdRc = cmdRc;
        if (m_logger.isLoggable(Level.FINE)) {
        	m_logger.logp(Level.FINE, CLASS, METHOD, "m_cmdRc: '" + m_cmdRc + "'.");
        }

		// Normalised so the getters never return null: null becomes "", and "  done\n" becomes
		// "done".
		m_cmdStdoutString = checkString(cmdStdoutString);
		m_cmdStderrString = checkString(cmdStderrString);
		
        m_logger.exiting(CLASS, METHOD, String.valueOf(m_cmdRc));
	}

	/**
	 * Check the String.
	 * 
	 * @param rhs The String to check.
	 * @return Non-null String or "".
	 */
	private String checkString(String rhs) {
		// Starts as "" so that a null argument yields "" and not null; any other value is trimmed,
		// which may also give "".
		String rc = ""; 
		if (rhs == null) {
			// Null, keep the empty String.
		} else {
			// We have a String, get trimmed version, which might be "" also.
			rc = rhs.trim();
		}
		return rc;
	}
	
	/**
	 * Get the command. 
	 * 
	 * @return The command
	 * @see com.ibm.usmi.services.updates.distribution.rsession.common.ICommandOutput#getCommand()
	 */
	@Override
	public String getCommand() {
		return this.m_command;
	}
	
	/**
	 * Get the working directory. 
	 * 
	 * @return The working directory.
	 * @see com.ibm.usmi.services.updates.distribution.rsession.common.ICommandOutput#getWorkingDirectory()
	 */
	@Override
	public String getWorkingDirectory() {
		return this.m_workingDirectory;
	}
	
	/**
	 * Get the command timeout. 
	 * 
	 * @return The command timeout in milliseconds.
	 * @see com.ibm.usmi.services.updates.distribution.rsession.common.ICommandOutput#getTimeoutMs()
	 */
	@Override
	public long getTimeoutMs() {
		return this.m_timeoutMs;
	}

	/**
	 * Return the cmd output object.
	 *  
	 * @return Object The cmd output object.
	 * @see com.ibm.usmi.services.updates.distribution.rsession.common.ICommandOutput#getCmdOutput()
	 */
	@Override
	public Object getCmdOutput() {
		return m_cmdOutput;
	}

	/**
	 * Return the cmd return code.
	 *  
	 * @return int The cmd return code or -1.
	 * @see com.ibm.usmi.services.updates.distribution.rsession.common.ICommandOutput#getReturnCode()
	 */
	@Override
	public int getReturnCode() {
		return m_cmdRc;
	}

	/**
	 * Return the cmd stdout output as a string.
	 *  
	 * @return String The cmd stdout String or "".
	 * @see com.ibm.usmi.services.updates.distribution.rsession.common.ICommandOutput#getCmdStdoutString()
	 */
	@Override
	public String getCmdStdoutString() {
		return m_cmdStdoutString;
	}

	/**
	 * Return the cmd stderr output as a string.
	 *  
	 * @return String The cmd stderr String or "".
	 * @see com.ibm.usmi.services.updates.distribution.rsession.common.ICommandOutput#getCmdStderrString()
	 */
	@Override
	public String getCmdStderrString() {
		return m_cmdStderrString;
	}

	/**
	 * Return the cmd stdout and stderr output as a string.
	 *  
	 * @return String The cmd stdout and stderr String or "".
	 * @see com.ibm.usmi.services.updates.distribution.rsession.common.ICommandOutput#getAllCmdOutputString()
	 */
	@Override
	public String getAllCmdOutputString() {
		// Always wraps both texts, so it is never empty; for stdout "ok" and empty stderr it gives
		// "Stdout='ok'. Stderr=''".
		return "Stdout='" + m_cmdStdoutString + "'. Stderr='" + m_cmdStderrString + "'";
	}

	/**
	 * Dump the object fields.
	 * 
	 * @return A String with all the fields and its values.
	 * 
	 * @see com.ibm.usmi.services.updates.distribution.rsession.common.ICommandOutput#dumpToString()
	 */
	@Override
	public String dumpToString() {
		// 128 is only the starting capacity; the buffer grows as the field values need.
		StringBuffer sb = new StringBuffer(128);
		// Each field line is prefixed with LN, and one more LN is appended at the end, so the dump
		// starts and ends with a separator.
		sb.append(LN + "Dumping " + CLASS + ":");
		sb.append(LN + "m_command: '" + m_command + "',");
		sb.append(LN + "m_workingDirectory: '" + m_workingDirectory + "',");
		sb.append(LN + "m_timeoutMs: '" + m_timeoutMs + "',");
		sb.append(LN + "m_cmdRc: '" + m_cmdRc + "',");
		sb.append(LN + "m_cmdStdoutString: '" + m_cmdStdoutString + "',");
		sb.append(LN + "m_cmdStderrString: '" + m_cmdStderrString + "'.");
		sb.append(LN);
		return sb.toString();
	}
	
	/**
	 * toString implementation that returns the object fields.
	 *
	 * @return A collection of the object fields names and values.
	 */
	@Override
	public String toString() {
		// Delegates so that logging this object prints every field except the raw output object.
		return dumpToString();
	}

}
