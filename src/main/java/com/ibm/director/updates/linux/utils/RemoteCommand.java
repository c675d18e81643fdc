package com.ibm.director.updates.linux.utils;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.distribution.rsession.RemoteSessionUtilities;
import com.ibm.usmi.services.updates.distribution.rsession.common.ICommandOutput;
import com.ibm.usmi.services.updates.distribution.rsession.common.IDistributionSession;
import com.ibm.usmi.services.updates.distribution.subagent.staged.GenericSessionFactory;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;

import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2008, 2012 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n")

public class RemoteCommand {

    // Variables used for tracing with Java logging
    private static final String CLASS = RemoteCommand.class.getName();

    // Create a logger for use in this class
    private static final Logger m_logger = Logger.getLogger(RemoteCommand.class.getPackage().getName());

    // Convenience variable for the server-dependent newline character(s):
    private static final String LN = UpdateServicesConstants.SERVER_NEWLINE; 

    /**
     * Use a RemoteSession to execute a command on a UNIX endpoint. This
     * overloaded method will use a 20 minute timeout period for executing
     * the command.
     *
     * @param computerSystem the target UNIX endpoint of this execution.
     *                       This cannot be null.
     * @param command the command to execute. The command cannot be null.
     * @param workingDirectory the working directory in which to execute
     *        the command.
     * @return an ICommandOutput object containing the stdout and stderr output
     *         of the executed command, or null if the session returned none.
     * @throws UpdateServiceException on any exceptions.
     */
    public static ICommandOutput runRemoteCommand(
            IManageableComponent computerSystem,
            String command,
            String workingDirectory)
    throws UpdateServiceException
    {
        final String METHOD = "runRemoteCommand(computerSystem, command, workingDirectory)";
        // This overload traces entry and exit at FINER, while the four-argument overload traces at
        // FINE.
        if (m_logger.isLoggable(Level.FINER)) {
            String endpointName = UpdateServicesUtilities.getElementName(computerSystem);
            m_logger.entering(CLASS, METHOD, new String[]{endpointName, command, workingDirectory});
        }

        // 1200000 ms is 20 * 60 * 1000, the 20 minutes the Javadoc above gives.
        ICommandOutput cmdOutput = runRemoteCommand(
                computerSystem,
                command,
                workingDirectory,
                1200000L);

        if (m_logger.isLoggable(Level.FINER)) {
            // Only whether output came back is logged here, not its content.
            m_logger.exiting(CLASS, METHOD, String.valueOf(cmdOutput != null));
        }
        return cmdOutput;
    }

/**
     * Use a RemoteSession to execute a command on a UNIX endpoint.
     *
     * @param computerSystem the target UNIX endpoint of this execution.
     *        This cannot be null.
     * @param command the command to execute. The command cannot be null.
     *        Errors from commands containing "reboot" or "shutdown"
     *        are logged but not rethrown.
     * @param workingDirectory the working directory in which to execute
     *        the command.
     * @param timeoutMs the maximum time (in milliseconds) to wait for the
     *        command to complete its execution.
     * @return an ICommandOutput object containing the stdout and stderr output
     *         of the executed command, or null if the session returned none.
     * @throws UpdateServiceException on any exceptions.
     */
    public static ICommandOutput runRemoteCommand(IManageableComponent computerSystem,
                                                  String command,
                                                  String workingDirectory,
                                                  long timeoutMs)
    throws UpdateServiceException
    {
        final String METHOD = "runRemoteCommand(computerSystem, command, workingDirectory, timeoutMs)";
        if (m_logger.isLoggable(Level.FINE)) {
            m_logger.logp(Level.FINE, CLASS, METHOD, LN + LN +
                    "======================== UM Linux RemoteCommand START ========================");
        }
        // Computed outside the logging guard because the catch block also names the endpoint in
        // its message.
        String endpointName = UpdateServicesUtilities.getElementName(computerSystem);
        if (m_logger.isLoggable(Level.FINE)) {
            m_logger.entering(CLASS, METHOD, new String[]{endpointName, command, workingDirectory, String.valueOf(timeoutMs)});
        }

        // may throw UpdateServiceException:
        RemoteSessionUtilities.checkCommandString(command);

        // The command check above runs outside the try, so a rejected command is thrown without
        // opening a session, even if it contains "reboot" or "shutdown".
        IDistributionSession distributionSession = null;
        ICommandOutput cmdOutput = null;
        // Only UpdateServiceException is caught; any other exception passes through unlogged,
        // though the finally block still ends the session.
        try {
            // Start a new remote session
            if (m_logger.isLoggable(Level.FINE)) {
                m_logger.logp(Level.FINE, CLASS, METHOD, "Attempting to open Linux RemoteCommand session...");
            }

            GenericSessionFactory sessionFactory = new GenericSessionFactory(true);

            distributionSession = sessionFactory.getSession(computerSystem, null);

            // Execute the actual command:
            if (m_logger.isLoggable(Level.FINE)) {
                m_logger.logp(Level.FINE, CLASS, METHOD, "Attempting to execute Linux RemoteCommand: " + command);
            }
            cmdOutput = distributionSession.executeCommand(
                                              computerSystem,
                                              command,
                                              workingDirectory,
                                              timeoutMs);
            m_logger.logp(Level.FINE, CLASS, METHOD, "Finished executing the Linux RemoteCommand.");

            // When output exists, stdout and stderr are logged only for commands whose text has
            // neither "reboot" nor "shutdown". The test is a plain substring match, so a path or
            // argument containing either word also skips the logging.
            if (cmdOutput != null) {
                // The output of 'reboot' and 'shutdown' commands is not checked.
                if (!command.contains("reboot") && !command.contains("shutdown")) {
                    String stderrStr = cmdOutput.getCmdStderrString();
                    // Only an exactly empty stderr counts as empty. Whitespace, or a null string,
                    // is logged at SEVERE.
                    boolean emptyStderr = "".equals(stderrStr);
                    if (m_logger.isLoggable(Level.FINE)) {
                        m_logger.logp(Level.FINE, CLASS, METHOD, "Results of Linux RemoteCommand execution: " + command);
                        m_logger.logp(Level.FINE, CLASS, METHOD, "stdout: '" + cmdOutput.getCmdStdoutString() + "'.");
                        if (emptyStderr) {
                            m_logger.logp(Level.FINE, CLASS, METHOD, "stderr: '" + stderrStr + "'.");
                        }
                        else {
                            // Non-empty stderr is logged at SEVERE level.
                            m_logger.logp(Level.SEVERE, CLASS, METHOD, "stderr: '" + stderrStr + "'.");
                        }
                    }
                    else if (!emptyStderr){
                        // Non-empty stderr is logged even when FINE logging is off.
                        m_logger.logp(Level.SEVERE, CLASS, METHOD, "stderr: '" + stderrStr + "'.");
                    }
                }
            }
            else {
                // A null result is logged but still returned to the caller, not turned into an
                // exception.
                m_logger.logp(Level.SEVERE, CLASS, METHOD, "Execution of Linux RemoteCommand returned null ICommandOutput.");
            }

            if (m_logger.isLoggable(Level.FINE)) {
                m_logger.exiting(CLASS, METHOD, String.valueOf(cmdOutput != null));
            }
            return cmdOutput;
        }
        catch (UpdateServiceException e) {
            m_logger.logp(Level.SEVERE, CLASS, METHOD, "Got UpdateServiceException while executing the Linux RemoteCommand on endpoint '" + endpointName + "'.", e);
            // Same substring test as above. For reboot or shutdown, the exception is logged once
            // and cmdOutput is returned, which is null when executeCommand itself threw.
            if (!command.contains("reboot") && !command.contains("shutdown")) {
                m_logger.logp(Level.SEVERE, CLASS, METHOD, "Could not execute the the Linux RemoteCommand.", e);
                // The original exception is rethrown unchanged, so callers see the session's own
                // error.
                throw e;
            }
            else {
                // Exceptions from 'reboot' and 'shutdown' commands are not rethrown.
                if (m_logger.isLoggable(Level.FINE)) {
                    m_logger.exiting(CLASS, METHOD, String.valueOf(cmdOutput != null));
                }
                return cmdOutput;
            }
        }
        finally {
            // Ending the session runs on every exit path, including the rethrow, and is skipped
            // only when no session was obtained.
            if (distributionSession != null) {
                try {
                    // A failure here is only logged at FINE, so it never replaces the returned
                    // output or an exception already propagating.
                    distributionSession.endSession();
                }
                catch (UpdateServiceException e) {
                    // Just log this at a fine level.
                    if (m_logger.isLoggable(Level.FINE)) {
                        m_logger.logp(Level.FINE, CLASS, METHOD, "Got Exception while trying to close the Linux RemoteCommand session.", e);
                    }
                }
            }

            if (m_logger.isLoggable(Level.FINE)) {
                m_logger.logp(Level.FINE, CLASS, METHOD, LN
                        + "======================== UM Linux RemoteCommand END ========================" + LN);
            }
        }
    }
}
