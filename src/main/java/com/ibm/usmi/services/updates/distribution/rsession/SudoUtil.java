package com.ibm.usmi.services.updates.distribution.rsession;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.distribution.rsession.common.ICommandOutput;
import com.ibm.usmi.services.updates.util.DefaultEndpointUtilities;
import com.ibm.usmi.services.updates.util.IEndpointUtilities;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;

import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright(
		"\n\n" +
		"Licensed Materials - Property of Example Holdings\n\n" +
		"(C) Copyright Example Holdings 2012 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"Example Holdings.\n\n\n")

/*
 * Utility class for managing promoting user's to 'root', within a remote session via SUDO.
 */
public class SudoUtil implements ISudoUtil {

    /**
     * CLASS and the package-wide logger are shared by every log call below; METHOD names in those
     * calls are labels only.
     */
    private static final String CLASS = SudoUtil.class.getName();
	private static final Logger m_logger = Logger.getLogger(SudoUtil.class.getPackage().getName());

	private IRemoteCommandUtil m_remoteCommandUtil = null;
	/**
	 * Only the command runner can be replaced through the second constructor; endpoint checks
	 * always go through DefaultEndpointUtilities, even with a mock runner.
	 */
	private final IEndpointUtilities m_endpointUtils = new DefaultEndpointUtilities();
	
	/*
	 * Default timeout to use when executing a command to check if SUDO is enabled remotely.
	 */
	public static final long DEFAULT_REMOTECMD_TIMEOUT_MS = 1000 * 60; // One minute
	
	/*
	 * Default constructor. 
	 */
	public SudoUtil(){
		
		// Default to using the remote command helper class to execute a command.
		m_remoteCommandUtil = new RemoteCommandUtil();
	}
	
    /*
     * Hook to override the remote command utility, for example with a mock implementation
     * that simulates Unix commands.
     */
	public SudoUtil(IRemoteCommandUtil remoteCommandUtil)
	{
		// No null check is made here; a null utility only shows up once checkSudo reaches the
		// remote command.
		m_remoteCommandUtil = remoteCommandUtil;
	}

	/*
	 * Check if SUDO is functioning remotely on an endpoint, by running a test command through SUDO.
	 * 
	 * If this method returns false, then some commands which require root access may fail.
	 * The test is only run if the endpoint is unlocked and its communication state is OK.
	 * 
	 * @param computerSystem the endpoint of interest.
	 * @return true if SUDO is enabled and functioning remotely, false if not.
	 *  
	 * @throws UpdateServiceException indicates a failure occurred executing a test command remotely.
	 * 
	 */
	@Override
	public boolean checkSudo(IManageableComponent computerSystem) throws UpdateServiceException {

		String METHOD = "sudoEnabled(computerSystem)";
		
		if (m_logger.isLoggable(Level.FINER)) {
			String endpointName = UpdateServicesUtilities.getDisplayName(computerSystem);
			m_logger.entering(CLASS, METHOD, new String[] { endpointName });
		}

		// False is also returned, with no command run, when the endpoint is locked or its
		// communication state is not OK, so false alone does not show that SUDO is misconfigured.
		boolean answer = false;
		
		// Check if endpoint appears to have credentials to execute a command.
		if(m_endpointUtils.isUnlocked(computerSystem) && m_endpointUtils.isCommStateOK(computerSystem)){
			
			// Execute remote command using SUDO; if it succeeds then SUDO is functional.
			String command = "sudo echo is_sudo_enabled_test";
			
			String workingDirectory = "/"; // Use the root directory.

			// Attempt to run remote command.
			ICommandOutput cmdOutput = m_remoteCommandUtil.runRemoteCommand(computerSystem, command, workingDirectory, DEFAULT_REMOTECMD_TIMEOUT_MS);

			// Only the return code is judged and the echoed text is ignored; any nonzero code
			// counts as not functioning, whatever its cause. The command may wait up to
			// DEFAULT_REMOTECMD_TIMEOUT_MS, 60,000 ms.
			if(cmdOutput.getReturnCode() == 0){
				
				if(m_logger.isLoggable(Level.FINE)) {
					m_logger.logp(Level.FINE, CLASS, METHOD, "SUDO is functioning over a remote connection.");
				}
				answer = true;	
				
			} else { 
				
				if(m_logger.isLoggable(Level.FINE)) {
					m_logger.logp(Level.FINE, CLASS, METHOD, "SUDO is not functioning over the remote connection; "
							+ "if the endpoint was discovered using a non-root user, then some commands may not have "
							+ "athority to execute. If you wish to use SUDO promotion to manage an endpoint using a "
							+ "non-root user, then ensure the SUDO property 'requiretty' is disabled, and that SUDO is "
							+ "properly configured to allow using it remotely.");
				}
			}
						
			if (m_logger.isLoggable(Level.FINER)) {
				// The exit trace is written only on the path where a command was run; the early
				// path returns false without an exit trace.
				m_logger.exiting(CLASS, METHOD, new String[] { String.valueOf(answer), String.valueOf(cmdOutput != null) });
			}
		}
		
		return answer;		
	}

	/*
	 * Prepend 'sudo' to the provided command, if sudo is available, the endpoint is not Windows style and
	 * the command does not already start with 'sudo '.
	 * @param command The command to check.
     * @param isWindows Indicates if the endpoint is a Windows style system.
     * @param sudoAvailable Indicates if sudo promotion is configured on the system of interest.
     * @see com.ibm.usmi.services.updates.distribution.rsession.ISudoUtil#addSudoPrefix(java.lang.String, boolean, boolean)
     */
	@Override
	public String addSudoPrefix(String command, boolean isWindows, boolean sudoAvailable)
	{
		String METHOD = "addSudoPrefix";
		m_logger.entering(CLASS, METHOD, new String[] { command, String.valueOf(isWindows), String.valueOf(sudoAvailable) });
		
		String newCommand = command;
		
		// The match is case-sensitive and needs the trailing space, e.g. "ls /opt" becomes "sudo
		// ls /opt" and "sudo -u x ls" is left alone, but " sudo ls" or "SUDO ls" gets a second
		// prefix. A null command fails here with NullPointerException.
		if(sudoAvailable && ! isWindows && ! newCommand.startsWith("sudo ")){
			// Unix-style endpoint with sudo available, so prefix the command with 'sudo'.
			newCommand = "sudo "+newCommand; 
			
			m_logger.logp(Level.FINE, CLASS, METHOD, "Prepended 'sudo' to command for unix-style endpoint. newCommand: '"+newCommand+"'.");
		}
		
		m_logger.exiting(CLASS, METHOD, newCommand);
		return newCommand;
	}
}
