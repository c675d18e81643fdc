package com.ibm.director.logcollector.engine.impl.command;

import com.ibm.director.logcollector.Credential;
import com.ibm.director.logcollector.Util;
import com.ibm.director.logcollector.engine.ICollectorCommand;
import com.ibm.director.logcollector.engine.IFileHandler;
import com.ibm.sysmgmt.utils.Copyright;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Runs an external command in a separate thread and waits for it
 * up to the configured timeout.
 */
@Copyright(
           "\n\nLicensed Materials - Property of IBM\n\n" +
           "(C) Copyright IBM Corp. 2010, 2012 All Rights Reserved.\n\n" +
           "US Government Users Restricted Rights - Use, duplication or\n" +
           "disclosure restricted by GSA ADP Schedule Contract with\n" +
           "IBM Corp.\n\n\n" )
public class InvokeCommand extends ICollectorCommand {

    private static final String CLASS = InvokeCommand.class.getName();
    private static final Logger LOGGER = Logger.getLogger(InvokeCommand.class.getPackage().getName());
    /**
     * <code>alreadyCounted</code> to record whether smcli failure number is counted.
     */
    public static boolean alreadyCounted = false;
    /**
     * <code>unFinishedCount</code> to record smcli failure numbers.
     */
    public static int unFinishedCount = 0;
    /**
     * <code>UN_FINISHED_CEILING</code> the number of consecutive smcli failures after which smcli commands are skipped.
     */
    public static final int UN_FINISHED_CEILING = 3;
    /**
     * <code>isSmcli</code> indicates whether the command is smcli command.
     */
    protected boolean isSmcli = false;
    /**
     * <code>command</code> to record the command name without the command args.
     */
    protected String command;
    /**
     * <code>args</code> to record the command arguments.
     */
    protected String args;
    /**
     * <code>output</code> to record the output file of the command.
     */
    protected String output;
    /**
     * <code>envp</code> to store the environment variables.
     */
    protected String[] envp;
    protected boolean requireDirServer;
    protected List<String> cmdOutput = new ArrayList<String>();
    public static final String SMCLI = "smcli";
    // whether the command output is collected in memory
    protected boolean collectInMemory = false;
    /**
     * A value of zero or less means Util.getTimeout() is used. Values are milliseconds, as passed
     * to Thread.join.
     */
    protected long timeout = -1;
    protected boolean isShownInConsole = true;
    protected String[] fullCommandLine;

    public InvokeCommand(String command, String args, String output, boolean requireDirServer,
                         boolean inMemory) {
        // Defaults are no own timeout, shown in the console, and no environment variables.
        this(command, args, output, requireDirServer, inMemory, -1, true, null);
    }

    /**
     * Initializes a command to be executed.
     *
     * @param command the name of the command.
     * @param args any keyword arguments. (comma separated).
     * @param output the output file for the command.
     * @param requireDirServer whether the command task requires the Director Server.
     * @param inMemory whether the command output is collected in memory.
     * @param timeout the timeout to run the command.
     * @param isShownInConsole whether to show that the command is invoked in the console.
     * @param envp any environment variables required for the command.
     */
    public InvokeCommand(String command, String args, String output, boolean requireDirServer,
                         boolean inMemory, long timeout, boolean isShownInConsole, String[] envp) {
        this.command = Util.formatFilePath(command, getOSType());
        this.args = args;
        this.output = output;
        this.requireDirServer = requireDirServer;
        this.collectInMemory = inMemory;
        this.timeout = timeout;
        this.isShownInConsole = isShownInConsole;
        this.envp = envp;
    }

    @Override
    public boolean execute(IFileHandler collector) {
        final String METHOD = "execute";
        LOGGER.entering(CLASS, "execute");

        // Cleared before each run so a failure counted by an earlier command cannot suppress the
        // reset or the count for this one.
        InvokeCommand.alreadyCounted = false;
        if (!super.execute(collector)) {
            this.returnCode = 1;
            return false;
        }
        if (this.requireDirServer && !Util.isISDActive()) {
            // Command requires an active Director Server.
            // Since Server is not active, skip command execution.
            StringBuilder msg = new StringBuilder();
            msg.append("  Skipping '");
            msg.append(this.command);
            msg.append(' ');
            // args must not be null; commas become spaces for the log only.
            msg.append(this.args.replaceAll(",", " "));
            msg.append('\'');
            LOGGER.logp(Level.CONFIG, CLASS, "execute", msg.toString());
            this.returnCode = 1;
            return false;
        }

        List<String> cmds = new ArrayList<String>();
        String cmd;
        // Resolve a relative command against the base directory, if one is set,
        // and add a missing file extension for absolute or resolved paths
        if (Util.isAbsolutePath(this.command)) {
            // Extensions are guessed only for absolute or base-resolved paths; a bare command name
            // is passed on unchanged.
            cmd = recognizeCmdFile(this.command);
        } else if (!getBaseDirectory().equals("")) {
            StringBuilder sb = new StringBuilder();
            sb.append(getBaseDirectory());
            sb.append(File.separator);
            sb.append(this.command);
            cmd = recognizeCmdFile(sb.toString());
        }
        else {
            cmd = this.command;
        }
        cmds.add(cmd);
        StringBuffer msg = new StringBuffer();

        msg.append("  Collecting '");
        msg.append(cmd);
        msg.append(' ');
        msg.append(this.args.replaceAll(",", " "));
        msg.append('\'');
        if (this.isShownInConsole) {
            LOGGER.logp(Level.INFO, CLASS, "execute", msg.toString());
        } else {
            LOGGER.logp(Level.FINE, CLASS, "execute", msg.toString());
        }

        // Any command whose path contains "smcli" in any letter case is treated as smcli,
        // including through a directory name.
        if (cmd.toLowerCase().contains(SMCLI)) {
            // If command is smcli, add the -user and -pw parameters
            // if user and password are defined, even if they are empty strings
            this.isSmcli = true;
            // After three consecutive smcli timeouts every later smcli command is skipped. A
            // skipped command never runs, so only another command finishing in time resets the
            // count.
            if (InvokeCommand.unFinishedCount >= InvokeCommand.UN_FINISHED_CEILING) {
                LOGGER.logp(Level.CONFIG, CLASS, "execute",
                            "    The smcli command was skipped due to a previous smcli command failure.");
                this.returnCode = 1;
                return false;
            }
            // Both values must be non-null; empty strings are still passed. The log message names
            // no credentials.
            if ((Credential.getUser() != null) && (Credential.getPassword() != null)) {
                cmds.add("-user");
                cmds.add(Credential.getUser());
                cmds.add("-pw");
                cmds.add(Credential.getPassword());
                if (LOGGER.isLoggable(Level.FINER)) {
                    LOGGER.logp(Level.FINER, CLASS, "execute", "Using smcli credentials.");
                }
            }
        }
        // Example: args "-a,x" add "-a" and "x"; empty args add nothing.
        if (!this.args.equals("")) {
            cmds.addAll(Arrays.asList(args.split(",")));
        }
        // The order is command, then credentials, then arguments.
        fullCommandLine = cmds.toArray(new String[0]);

        if (LOGGER.isLoggable(Level.FINER)) {
            LOGGER.logp(Level.FINER, CLASS, "execute", getCommandDetails());
        }
        // Running in another thread lets the wait below be bounded by the timeout.
        final Thread runThread = new Thread(new RunCommandThread(this, collector), "Command Thread");
        runThread.start();
        try {
            if (timeout <= 0) {
                // If Util.getTimeout() returned 0, join would wait without limit.
                runThread.join(Util.getTimeout());
            } else {
                runThread.join(timeout);
            }
            if (!runThread.isAlive()) {
                if (!InvokeCommand.alreadyCounted) {
                    // Any command finishing in time, smcli or not, resets the consecutive failure
                    // count unless this run already counted a failure.
                    InvokeCommand.unFinishedCount = 0;
                    msg = new StringBuffer();
                    msg.append("The command '");
                    msg.append(cmd);
                    msg.append(' ');
                    msg.append(this.args.replaceAll(",", " "));
                    msg.append("'completed successfully.");
                    LOGGER.logp(Level.FINE, CLASS, "execute", msg.toString());
                }
            } else {
                msg = new StringBuffer();
                msg.append("The command '");
                msg.append(cmd);
                msg.append(' ');
                msg.append(this.args.replaceAll(",", " "));
                msg.append("' timeout exceeded.");
                LOGGER.logp(Level.FINE, CLASS, "execute", msg.toString());
                // Timeout exceeded.
                runThread.interrupt();
                // Only smcli timeouts count toward the ceiling, at most once per run.
                if (this.isSmcli && !InvokeCommand.alreadyCounted) {
                    InvokeCommand.unFinishedCount++;
                    LOGGER.logp(Level.FINE,
                                CLASS,
                                "execute",
                                "    The command timeout."
                                        + "Number of consecutive failures is "
                                        + InvokeCommand.unFinishedCount + ".");
                }
            }
        } catch (InterruptedException e) {
            LOGGER.logp(Level.FINE, CLASS, "execute", "An unexpected exception was encountered.", e); //$NON-NLS-1$
        }

        LOGGER.logp(Level.FINE, CLASS, "execute", "Exit value is " + this.returnCode); //$NON-NLS-1$
        // A command that reported an error is treated as failed.
        if (this.error != null) {
            this.returnCode = -1;
            return false;
        }
        return true;
    }

    /**
     * Constructs a String consisting of the command details.
     *
     * @return the constructed string.
     */
    public String getCommandDetails() {
        StringBuffer sb = new StringBuffer();
        sb.append("output: ");
        sb.append(this.output);
        sb.append(", require_active_server: ");
        sb.append(this.requireDirServer);
        sb.append(", basedir: ");
        sb.append(getBaseDirectory());
        sb.append(", ostype: ");
        sb.append(getOSType());
        return sb.toString();
    }

    /**
     * Recognize if the command file exists with extension such as .exe, .sh, .bat
     * @param cmd the name of the command.
     * @return the command, with the recognized extension appended if one was found.
     */
    private String recognizeCmdFile(String cmd) {
        // Windows: try .exe, then .bat
        if (Util.isWindows()) {
            // Names already ending in .exe or .bat, in any case, are kept. Example: "C:\tools\run"
            // with only run.bat present becomes "C:\tools\run.bat".
            if (!(cmd.toLowerCase().endsWith(".bat") || cmd.toLowerCase().endsWith(".exe"))) {
                // .exe file
                if (new File((cmd + ".exe")).exists()) {
                    cmd = cmd + ".exe";
                } else if (new File((cmd + ".bat")).exists()) {
                    // .bat
                    cmd = cmd + ".bat";
                }
            }
        } else {
            // Other systems try only .sh; the choice follows Util.isWindows(), not the command's
            // OS type.
            if (!cmd.toLowerCase().endsWith(".sh")) {
                // .sh file
                if (new File((cmd + ".sh")).exists()) {
                    cmd = cmd + ".sh";
                }
            }
        }
        return cmd;
    }

    /**
     * Returns the list itself, so callers see later additions and can change it.
     */
    public List<String> getCommandOutput() {
        return cmdOutput;
    }
}
