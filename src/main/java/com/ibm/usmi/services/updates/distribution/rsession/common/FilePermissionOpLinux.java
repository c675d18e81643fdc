package com.ibm.usmi.services.updates.distribution.rsession.common;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.distribution.rsession.RemoteSessionUtilities;
import com.ibm.usmi.services.updates.mri.UpdateServiceResources;

import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright(
		"\n\n" +
		"Licensed Materials - Property of Example Holdings\n\n" +
		"(C) Copyright Example Holdings 2012 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"Example Holdings.\n\n\n")

/**
 * File permission operation for Linux or other Unix-style systems, applied by running
 * a command through a distribution session.
 */
public class FilePermissionOpLinux implements IFilePermissionOp {
	
	private static final String CLASS = FilePermissionOpLinux.class.getName();
	private static final Logger m_logger = Logger.getLogger(FilePermissionOpLinux.class.getPackage().getName());

	
	/**
	 * 10,000 ms limit for the permission command; the session reports an overrun as
	 * UpdateServiceException.
	 */
	private static final long DEFAULT_CMD_TIMEOUT_MS = 10 * 1000; // 10 seconds
	
	// Linux or Mac style file path, relative path or a 'unix filename'.
	private String m_filePath = null;
	private String m_command = null;
	
	/**
	 * Constructor.
	 * @param filePath Linux or Mac style file path, relative path or a 'unix filename' to set permissions for.
	 * @param command The command which sets POSIX permissions on a Linux or Mac OS X system.
	 */
	public FilePermissionOpLinux(String filePath, String command)
	{
		String METHOD = "FilePermissionOpLinux";
		m_logger.entering(CLASS, METHOD, new String[] { filePath, command });
		
		m_filePath = filePath;
		m_command = command;

		// The stored path is replaced by the form returned from ensureValidPath, so getFile and
		// toString report that form, not the argument. The command is kept unchanged and is not
		// built from this path.
		m_filePath = RemoteSessionUtilities.ensureValidPath(m_filePath, false);

		if(m_logger.isLoggable(Level.FINE)) {
			m_logger.logp(Level.FINE, CLASS, METHOD, "m_filePath(2): '" + m_filePath + "'");
		}
			
		m_logger.exiting(CLASS, METHOD);
	}
	
	@Override
	public String getFile() {
		return m_filePath; 
	}
	
	@Override
	public boolean isSupported(IDistributionSession distributionSession, IManageableComponent computerSystem) throws UpdateServiceException {
		
		String METHOD = "isSupported";
		m_logger.entering(CLASS, METHOD);
		
		// Support depends only on the session being Unix style; computerSystem is not consulted.
		boolean result = distributionSession.isUnixStyle();

		m_logger.exiting(CLASS, METHOD, String.valueOf(result));
		return result;
	}
		
	@Override
	public void applyPermissions(IDistributionSession distributionSession, IManageableComponent computerSystem) throws UpdateServiceException {
		
		String METHOD = "applyPermissions";
		m_logger.entering(CLASS, METHOD);
		
		// The permission command is run without a working directory.
		String workingDirectory = null;
	
		if (m_logger.isLoggable(Level.FINE)) {
			m_logger.logp(Level.FINE, CLASS, METHOD, "m_filePath: '"+m_filePath+"'. workingDirectory: '"+workingDirectory +"'.");
	    }

		// Execute the command to set permissions on the Linux or Mac OS X machine.
		if (m_logger.isLoggable(Level.FINE)) {
			m_logger.logp(Level.FINE, CLASS, METHOD, "Executing command to apply permissions: '"+m_command+"'...");
	    }

		ICommandOutput commandOutput = null;
		
		try {
			// The command runs exactly as given to the constructor, so it must already name the
			// file. A failure is logged and rethrown without retry, since a timed-out command may
			// still have run.
			commandOutput = distributionSession.executeCommand(computerSystem, m_command, workingDirectory, DEFAULT_CMD_TIMEOUT_MS);
			
		} catch (UpdateServiceException e) {
			m_logger.logp(Level.SEVERE, CLASS, METHOD, "Got UpdateServiceException while executing command to apply permissions.");
			FfdcLogger.debug(e, null, 140, new Object[] { "Got UpdateServiceException while executing command to apply permissions.", this });
			throw e;
		}
		
		// Check command return code; if zero, then succeed otherwise throw an exception.
		int rc = commandOutput.getReturnCode();
	
		// Any nonzero code becomes a generic UNEXPECTED_ERROR; the return code and output reach
		// only the log and FFDC, not the exception text.
		if (rc != 0) {

			String output = commandOutput.getAllCmdOutputString();

			m_logger.logp(Level.SEVERE, CLASS, METHOD, "Got non-success return-code from setting file permissions on Linux file. rc: '" + rc + "'. output: '" + output + "'.");
			
			UpdateServiceException e = new UpdateServiceException("com.ibm.usmi.services.updates.mri.UpdateServiceResources",
					UpdateServiceResources.class.getClassLoader(), "UNEXPECTED_ERROR");

			FfdcLogger.debug(e, null, 154, new Object[] { "Got non-success return-code from setting file permissions on Linux file. rc: '" + rc + "'. output: '" + output + "'.", this });
			
			throw e;
		} 
	
		if (m_logger.isLoggable(Level.FINE)) {
			m_logger.logp(Level.FINE, CLASS, METHOD, "Successfully set permissions on Linux file: '" + m_filePath + "'...");
	    }

		m_logger.exiting(CLASS, METHOD);
		return;
	}
	
	/**
	 * Getter method for property 'command'
	 * @return 'command' property.
	 */
	public String getCommand() {
		return m_command;
	}

	/**
	 * Helper method to generate a string of the file path and command of this object.
	 * @return a String that represents this object.
	 */
	@Override
	public String toString()
	{
		return "filePath: '" + m_filePath + "'. " + "command: '" + m_command + "'.";
	}
}
