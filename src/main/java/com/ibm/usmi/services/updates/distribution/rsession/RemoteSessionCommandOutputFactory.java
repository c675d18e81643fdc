/*
 * Wraps the result of a remote command run into a UMCommandOutput, bundling the command, working
 * directory and timeout with the return code, stdout and stderr read from a ProgramOutput holder.
 * Each of the three values is read in its own try block, so a failure reading one still lets the
 * others be read. A value that cannot be read keeps its default: -1 for the return code, null for
 * the streams. A null holder is logged as a warning and also produces an object holding those
 * defaults. The class keeps no per-call state, only static logging constants.
 */
package com.ibm.usmi.services.updates.distribution.rsession;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.ffdc.FFDC_OMIT;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.tivoli.remoteaccess.ProgramOutput;
import com.ibm.usmi.services.updates.distribution.rsession.common.UMCommandOutput;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Factory class used to create UMCommandOutput Objects.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class RemoteSessionCommandOutputFactory {

    /**
     * Passed as the source class to every logp, entering and exiting call so log records identify
     * this factory.
     */
    private static final String CLASS = RemoteSessionCommandOutputFactory.class
            .getName();

    /**
     * Named after the package rather than the class, so it is the same logger that other classes
     * in this package obtain by that name.
     */
    @FFDC_OMIT
    private static final Logger m_logger = Logger.getLogger(
            RemoteSessionCommandOutputFactory.class.getPackage().getName() );

    public RemoteSessionCommandOutputFactory()
    {

    }

    /**
     * Creates a UMCommandOutput Object.
     * 
     * @param command
     *            The UM server command line arguments.
     * @param workingDirectory
     *            The UM server working directory where the command should be
     *            run.
     * @param timeoutMs
     *            Timeout in milliseconds for command execution to complete.
     * @param cmdOutput
     *            The output holder.
     * @return UMCommandOutput Object instance.
     */
    public UMCommandOutput createUMCommandOutput( String command,
            String workingDirectory, long timeoutMs, ProgramOutput cmdOutput )
    {
        final String METHOD = "createUMCommandOutput";
        m_logger.entering( CLASS, METHOD );

        UMCommandOutput umCommandOutput = null;

        // Stays -1 when the holder is null or getReturnCode throws; the null-holder warning below
        // treats that case as a failed command.
        int cmdRc = -1;
        String cmdStdoutString = null;
        String cmdStderrString = null;

        if (cmdOutput != null) {

            if (m_logger.isLoggable( Level.FINER )) {
                m_logger.logp( Level.FINER, CLASS, METHOD,
                        "Processing OutputHolder..." );
            }

            // The reads are kept in separate try blocks on purpose: if getStdout throws, cmdRc
            // keeps the value already read and getStderr is still attempted, with only
            // cmdStdoutString left null.
            try {
                cmdRc = cmdOutput.getReturnCode();

            } catch (Exception e) {
                String msg = "Got Exception while getting ReturnCode from 'cmdOutput' object.";
                m_logger.logp( Level.SEVERE, CLASS, METHOD, msg );
                FfdcLogger.debug( e, this, 78, new Object[] { msg } );

            }

            try {
                cmdStdoutString = cmdOutput.getStdout();

            } catch (Exception e) {
                String msg = "Got Exception while getting stdout output from 'cmdOutput' object.";
                m_logger.logp( Level.SEVERE, CLASS, METHOD, msg );
                FfdcLogger.debug( e, this, 86, new Object[] { msg } );

            }

            try {
                cmdStderrString = cmdOutput.getStderr();

            } catch (Exception e) {
                String msg = "Got Exception while getting stderr output from 'cmdOutput' object.";
                m_logger.logp( Level.SEVERE, CLASS, METHOD, msg );
                FfdcLogger.debug( e, this, 95, new Object[] { msg } );

            }

        } else {

            // No values are read here, so all three stay at their defaults.
            if (m_logger.isLoggable( Level.WARNING )) {
                m_logger.logp( Level.WARNING, CLASS, METHOD,
                        "OutputHolder is null. Will assume command failed." );
            }

        }

        // The holder itself is handed over alongside the extracted values, so the result is built
        // even when cmdOutput is null or every read failed.
        umCommandOutput = new UMCommandOutput( command, workingDirectory,
                timeoutMs, cmdOutput, cmdRc, cmdStdoutString, cmdStderrString );

        m_logger.exiting( CLASS, METHOD );
        return umCommandOutput;
    }
}
