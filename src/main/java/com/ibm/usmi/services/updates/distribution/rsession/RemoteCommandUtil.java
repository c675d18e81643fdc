package com.ibm.usmi.services.updates.distribution.rsession;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.distribution.rsession.common.ICommandOutput;
import com.ibm.usmi.services.updates.distribution.rsession.common.IDistributionSession;
import com.ibm.usmi.services.updates.distribution.subagent.staged.GenericSessionFactory;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * RemoteCommandUtil implements IRemoteCommandUtil by running a command to be executed on a remote endpoint.
 * 
 * Results of the remote command are captured as: 	
 * 			ICommandOutput An object that contains the stdout and stderr from the
 * 			command that was executed on the endpoint.
 *  
 * 
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
		"(C) Copyright IBM Corp. 2014 All Rights Reserved.\n\n" +
		"US Government Users Restricted Rights - Use, duplication or\n" +
		"disclosure restricted by GSA ADP Schedule Contract with\n" +
		"IBM Corp.\n\n\n")
public class RemoteCommandUtil implements IRemoteCommandUtil
{
	// The constants for logging
	private static final String CLASS = RemoteCommandUtil.class.getName();
	private static final Logger m_logger = Logger.getLogger(RemoteCommandUtil.class.getPackage().getName());

	/**
	 * Used to set the start and end banners apart from other log lines.
	 */
	private static final String LN = UpdateServicesConstants.SERVER_NEWLINE;

	/*
	 * runRemoteCommand - runs the provided "command" on the provided endpoint.
	 * If the target of this command is a command shell then authentication credentials must be available in the managed object passed in.
	 * 
	 * Results of the remote command are captured as: 	
	 * 			ICommandOutput An object that contains the stdout and stderr from the
	 * 			command that was executed on the endpoint.
	 * 
	 * Note: This method is generally used to run a diagnostic command. It should be used to get a quick snapshot of 
	 * system state when running on remote systems.
	 * 
	 * @param computerSystem The endpoint system (management object) to run the command on
	 * @param command The command that will be run on the remote system
	 * @param workingDirectory The working directory to be granted permissions and for the command to run in.
	 * @param timeoutMs The amount of time to wait for the command to complete, before timing out.
	 * @return
	 * 			ICommandOutput An object that contains the stdout and stderr from the
	 * 			command that was executed on the endpoint.
	 * @throws UpdateServiceException
	 * 
	 * 
	 */
	@Override
	public ICommandOutput runRemoteCommand(IManageableComponent computerSystem, 
            String command, String workingDirectory, long timeoutMs) throws UpdateServiceException
	{
		final String METHOD = "runRemoteCommand(computerSystem, command, workingDirectory, timeoutMs)";

		// Short-circuit logging if logging is not loggable.
		if (m_logger.isLoggable(Level.FINE))
		{
			m_logger.logp(Level.FINE, CLASS, METHOD, LN + LN +
					"======================== UM RemoteCommand START ========================");
		}
		
		final String endpointName = UpdateServicesUtilities.getElementName(computerSystem);
		// Short-circuit logging if logging is not loggable.
		if (m_logger.isLoggable(Level.FINE))
		{
			// Logger.entering logs at FINER, so with only FINE enabled this call is checked but
			// produces nothing.
			m_logger.entering(CLASS, METHOD,
					new String[] {endpointName, command, workingDirectory, String.valueOf(timeoutMs)});
		}

		// Validate the command string before running it.
		RemoteSessionUtilities.checkCommandString(command);

		// Starts as null so the finally block ends a session only if the factory actually returned
		// one.
		IDistributionSession distributionSession = null;
		ICommandOutput cmdOutput = null;

		try
		{
			if (m_logger.isLoggable(Level.FINE))
			{
				m_logger.logp(Level.FINE, CLASS, METHOD, "Attempting to open UM RemoteCommand session...");
			}

			// Open a session to the endpoint through the session factory.
			GenericSessionFactory sessionFactory = new GenericSessionFactory(true);
			// A new session is opened for every call and always ended in the finally block, so
			// none is reused between commands.
			distributionSession = sessionFactory.getSession(computerSystem, null);

			// The command to be run is passed in as an argument to this method.
			if (m_logger.isLoggable(Level.FINE))
			{
				m_logger.logp(Level.FINE, CLASS, METHOD, "Attempting to execute UM RemoteCommand: "
						+ command);
			}

			// Execute the command.
			cmdOutput = distributionSession.executeCommand(computerSystem, command, workingDirectory, timeoutMs);

			// This message is not guarded, unlike the surrounding FINE messages.
			m_logger.logp(Level.FINE, CLASS, METHOD, "Finished executing the UM RemoteCommand.");

			// If we got a null ICommandOutput returned, warn
			if (cmdOutput != null)
			{
				// If the command was trying to reboot or shutdown or similar, there would be no stdout/stderr to log.
				if (!command.contains("reboot") && !command.contains("shutdown"))
				{
					// Get stderr to check it for warnings or errors.
					String stderrStr = cmdOutput.getCmdStderrString();

					// Short-circuit logging if logging is not loggable.
					boolean emptyStderr = "".equals(stderrStr);
					// "".equals(null) is false, so a null stderr is treated as non-empty and
					// logged as a warning reading 'null'. Output is not logged at all when the
					// command text contains "reboot" or "shutdown" anywhere, as a case-sensitive
					// substring.
					if (m_logger.isLoggable(Level.FINE))
					{
						m_logger.logp(Level.FINE, CLASS, METHOD, "Results of UM RemoteCommand execution: " + command);
						m_logger.logp(Level.FINE, CLASS, METHOD, "stdout: '" + cmdOutput.getCmdStdoutString() + "'.");

						// If there's output on stderr, log it as a warning.
						if (emptyStderr)
						{
							m_logger.logp(Level.FINE, CLASS, METHOD, "stderr: '" + stderrStr + "'.");
						}
						else
						{
							m_logger.logp(Level.WARNING, CLASS, METHOD, "stderr: '" + stderrStr + "'.");
						}
					}
					else if (!emptyStderr)
					{
						// With FINE off, non-empty stderr is still logged at WARNING, so stderr
						// warnings show at any level that allows WARNING.
						m_logger.logp(Level.WARNING, CLASS, METHOD, "stderr: '" + stderrStr + "'.");
					}
				}
			}
			else
			{
				// A null output is returned to the caller as is, not turned into an exception.
				m_logger.logp(Level.WARNING, CLASS, METHOD, "Execution of UM RemoteCommand returned null ICommandOutput.");
			}

			if (m_logger.isLoggable(Level.FINE))
			{
				// Logs "true" or "false" for whether output came back; exiting logs at FINER, so
				// it appears only when FINER is enabled too.
				m_logger.exiting(CLASS, METHOD, String.valueOf(cmdOutput != null));
			}

			return cmdOutput;
		}
		finally
		{
			if (distributionSession != null)
			{
				try
				{
					// A failure to end the session is swallowed and logged only at FINE, so it
					// never replaces the return value or an exception thrown from the try block.
					distributionSession.endSession();
				} 
				catch (UpdateServiceException e)
				{
					if (m_logger.isLoggable(Level.FINE))
					{
						m_logger.logp(Level.FINE, CLASS, METHOD, "Got Exception while trying to close the UM RemoteCommand session.", e);
					}
				}
			}

			if (m_logger.isLoggable(Level.FINE))
			{
				m_logger.logp(Level.FINE, CLASS, METHOD,
						LN + "======================== UM RemoteCommand END ========================" + LN);
			}
		}
	}
}
