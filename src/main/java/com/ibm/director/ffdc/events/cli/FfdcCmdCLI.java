/*
 * Implements three command-line commands: one collects problem logs for a problem id, one sends a
 * test entry to FfdcLogger, and one writes a test record to the package logger. Each instance
 * entry point stores the caller's stdout in shared static and thread-local fields, then parses its
 * options with a CLIGetOpts built from its own option list. It then checks required options, reads
 * the values through getCmdOptionVal and hands them to a static _doCmd_ method. Messages reach the
 * client through publishMsg and out. Return codes are 0 on success, 1 for a missing required
 * option, 27 for a parse failure and 110 for other failures.
 */
package com.ibm.director.ffdc.events.cli;

import com.ibm.director.ffdc.events.FfdcEventsUtil;
import com.ibm.director.ffdc.events.ThreadedLogCollector;
import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.cli.CLIGetOpts;
import com.ibm.usmi.kernel.cli.CLIInvalidArgumentException;
import com.ibm.usmi.kernel.cli.CLIOptionNotInUsageException;
import com.ibm.usmi.kernel.cli.CLIOptionNotSpecifiedInArgvException;
import com.ibm.usmi.services.cli.ICLI;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * CLI for the FFDC commands.
 */
@Copyright("\n\nLicensed Materials - Property of Acme\n\n(C) Copyright Acme Corp. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Corp.\n\n\n")
public class FfdcCmdCLI implements ICLI {
    /**
     * Passed as the source class to every logp call and as the class argument to FfdcLogger.
     */
    static final String CLASS = FfdcCmdCLI.class.getName();

    /**
     * The logger is named after the package, not the class.
     */
    private static Logger m_logger = Logger.getLogger(FfdcCmdCLI.class.getPackage().getName());

    /**
     * These fields are static and are overwritten by each CLI entry point. out() writes to the
     * client stdout stored by the current thread's CLI call, else to whichever was stored last.
     * Before any CLI call, it falls back to the logger.
     */
    private static Writer m_cliOut = null;
    /**
     * Set by each instance entry point and never removed here, so a thread that has run an entry
     * keeps sending out() text to that writer afterwards.
     */
    private static final ThreadLocal<Writer> m_threadCliOut = new ThreadLocal<Writer>();
    private static String[] m_args;
    private static String[] m_additionalArgs;

    /**
     * A trailing '=' marks an option that takes a value; getCmdOptionVal branches on that
     * character to return either the value or a "True"/null flag.
     */
    private final static String CLI_OPTION_PROBLEMID = "p|problemID=";
    private final static String CLI_OPTION_MSG = "m|msg=";
    private final static String CLI_OPTION_LEVEL = "l|level=";
    /**
     * No '=' suffix, so this is a flag whose value is read as "True" when given and null
     * otherwise.
     */
    private final static String CLI_OPTION_EXCEPTION = "e|exception";
    /**
     * Shares the short name l with CLI_OPTION_LEVEL; the two never appear in the same parser's
     * option list.
     */
    private final static String CLI_OPTION_LOG = "l|log";


    /**
     * Handles the <code>collectProblemData</code> command.
     */
    public int collectProblemData(

        Locale clientLocale, 
        String[] arguments, 
        String[] fileBuffers, 
        Writer client_stdout, 
        Writer client_stderr, 
        Reader client_stdin

    ) throws Exception {

        final String METHOD = "collectProblemData";


        // Store args for debugging.
        m_args = arguments;
        // Store output file for direct printing to command line.
        m_cliOut = client_stdout;
        // The thread-local copy lets out() on this thread keep using this writer even if a call on
        // another thread overwrites m_cliOut meanwhile.
        m_threadCliOut.set(client_stdout);

        String[] OPTIONS = { CLI_OPTION_PROBLEMID };
        String[] REQUIRED_OPTIONS = { CLI_OPTION_PROBLEMID };
        int CMD_NBR_ARGS = 0;
        String USAGE =
            "\n *** USAGE ***\n\n" + " Syntax:\n" + " > smcli collectProblemData --problemID <problemId>\n\n" + " Example:\n"
            + " > smcli collectProblemData --problemID 12345\n\n";
        // The parser knows only the options in OPTIONS, so any other option makes parseCommandLine
        // throw CLIInvalidArgumentException.
        CLIGetOpts parser = new CLIGetOpts(OPTIONS);

        String[] operands = null;

        // Parse the args into a CLIGetOpts.
        try {
            operands = parser.parseCommandLine(arguments);
            String arg1 = null;

        } catch (CLIInvalidArgumentException e) {
            // The parse error goes straight to client_stdout; the usage text that follows goes
            // through publishMsg, so it is also logged at INFO.
            client_stdout.write("Invalid Argument Error. " + "\nCause: " + e.getMessage() + "\n");
            publishMsg(METHOD, USAGE);
            return 27;
        }

        try {
            // Get and check required option(s).
            if (!isRequiredOptionsSpecified(parser, REQUIRED_OPTIONS)) {
                publishMsg(METHOD, "Error: a required option was not specified.");
                publishMsg(METHOD, USAGE);
                return 1;
            }

            // Get command line parms.
            String problemId = getCmdOptionVal(parser, CLI_OPTION_PROBLEMID);

            // For example, "-problemID 12345" yields the value "roblemID", so the command returns
            // 110 instead of collecting logs under that id.
            if (problemId.startsWith("roblemID")) {
                // e.g. -problemID would get split into -p and roblemID pieces.
                publishMsg(METHOD, "Incorrect option \"-problemID\" usage.");
                publishMsg(METHOD, USAGE);
                return 110;
            }

            // Invoke other method to run the command and format output.
            int rc = _doCmd_collectProblemData(problemId);
            m_logger.logp(Level.FINE, CLASS, METHOD, "rc: " + rc);
            return rc;

        } catch (Exception e) {
            // Catches failures from option lookup, from path resolution and from writing to the
            // client. The client sees only this text, while the logger records the stack trace at
            // WARNING.
            publishMsg(METHOD, "An error occurred while running the command.", e);
            return 110;
        }

    }

    /**
     * This entry skips option parsing. Its messages go to the writer stored by this thread's last
     * CLI call, else by the last CLI call, or to the logger if there has been none.
     */
    public static int collectProblemData(
        
        String problemId
        
    ) throws IOException {
        
        // Because this entry stores no writer, output goes to whatever out() finds: this thread's
        // writer, then the shared one, then the logger.
        return _doCmd_collectProblemData(problemId);
    }

    private static int _doCmd_collectProblemData(

        String problemId
        
    ) throws IOException {

        final String METHOD = "_doCmd_collectProblemData";
        m_logger.entering(CLASS, METHOD, new String[] { problemId });
        m_logger.logp(Level.FINE, CLASS, METHOD, "Invoking ThreadedLogCollector...");
        // The collector writes to a file whose location FfdcEventsUtil derives from the problem
        // id.
        File outputPath = FfdcEventsUtil.getProblemIdLogCollectionFile(problemId);

        ThreadedLogCollector lca = new ThreadedLogCollector(outputPath);

        publishMsg(METHOD, "Collecting problem data, please wait...");
        // collectLogs reports success as a boolean; on false the reason is read back from
        // getStatusMsg.
        if (lca.collectLogs()) {
            
            // On success the client is shown the collection directory, while the failure branch
            // shows the output file path instead.
            String logMsg = "Finished collecting logs to '" + FfdcEventsUtil.getProblemIdLogCollectionDirectory(problemId)
                + "'.";
            publishMsg(METHOD, logMsg);
            
            // Now publish an FFDC indicating we've collected logs, and include the problem Id
            // which was associated with the collection.
            int lineNbr = (int) (System.currentTimeMillis() % 1000000L);
            String problemIdTag = "ProblemId=" + problemId;
            // For problem id 12345 this gives "Source=FfdcCmd,LogsCollected=True,ProblemId=12345";
            // the same three key=value pieces are also passed one by one below.
            String msg = "Source=FfdcCmd," + "LogsCollected=True," + problemIdTag;
            // The exception is only constructed, never thrown, and carries the tagged message into
            // FfdcLogger.
            Exception thrown = new Exception(msg);
            m_logger.logp(Level.FINE, CLASS, METHOD, "Publishing msg to FfdcLogger: " + msg);
            // lineNbr is the current time in milliseconds modulo 1000000, so it lies in 0 to
            // 999999; a clock ending in ...1234567 gives 234567.
            FfdcLogger.log(thrown, CLASS, lineNbr, new Object[] { msg, "Source=FfdcCmd", "LogsCollected=True",
                problemIdTag });
            
            String logMsg1 = "Logs are being uploaded in a background process.  Please do not delete the local collection.";
            publishMsg(METHOD, logMsg1);
            
            int rc = 0;
            m_logger.exiting(CLASS, METHOD, String.valueOf(rc));
            return rc;
        } else {
            // Failure text names outputPath and appends the collector's status message on a new
            // line.
            String logMsg =
                new StringBuilder().append("Error occurred while collecting logs. ").append("Logs are at path: '")
                    .append(outputPath).append("'. ").append("\n").append("Cause of error: ").append(
                        lca.getStatusMsg()).toString();
            publishMsg(METHOD, logMsg);
            return 110;
        }
    }

    /**
     * Handles the logFfdc command: the optional --msg, --log and --exception options are read and
     * passed to _doCmd_logFfdc, which makes one FfdcLogger call.
     */
    public int logFfdc(

        Locale clientLocale, 
        String[] arguments, 
        String[] fileBuffers, 
        Writer client_stdout, 
        Writer client_stderr, 
        Reader client_stdin

    ) throws Exception {

        final String METHOD = "logFfdc";


        // Store args for debugging.
        m_args = arguments;
        // Store output file for direct printing to command line.
        m_cliOut = client_stdout;
        m_threadCliOut.set(client_stdout);

        String[] OPTIONS = { CLI_OPTION_MSG, CLI_OPTION_LOG, CLI_OPTION_EXCEPTION };
        // With an empty required list, isRequiredOptionsSpecified returns true, so the return-1
        // branch below cannot be taken for this command.
        String[] REQUIRED_OPTIONS = {};
        int CMD_NBR_ARGS = 0;
        String USAGE =
            "\n *** USAGE ***\n\n" + " Syntax:\n" + " > smcli logFfdc [--msg \"<msg to log>\"]"
                + " [--log] [--exception]\n\n" + " Options:\n"
                + " --msg specifies message to log. If not specified, will generate a random\n"
                + "   message (\"Generated message (<current-time>)\"\n"
                + " --log specifies to call FfdcLogger's log() or debug() methods (debug is default)\n"
                + " --exception specifies to create an exception and pass it into the call to FfdcLogger\n\n"
                + " Example:\n" + " > smcli logFfdc --msg \"Hello\""
                + " --log --exception\n";
        CLIGetOpts parser = new CLIGetOpts(OPTIONS);

        String[] operands = null;

        // Parse the args into a CLIGetOpts.
        try {
            operands = parser.parseCommandLine(arguments);
            String arg1 = null;

        } catch (CLIInvalidArgumentException e) {
            // Unlike collectProblemData, this prints no usage text and no trailing newline before
            // returning 27.
            client_stdout.write("Invalid Argument Error. " + "\nCause: " + e.getMessage());
            return 27;
        }

        try {
            // Get and check required option(s).
            if (!isRequiredOptionsSpecified(parser, REQUIRED_OPTIONS)) {
                publishMsg(METHOD, "Error: a required option was not specified.");
                publishMsg(METHOD, USAGE);
                return 1;
            }

            // Get command line parms.
            String msg = getCmdOptionVal(parser, CLI_OPTION_MSG);
            // Both flags arrive as "True" or null, and null is turned into the "False" default
            // later.
            String log = getCmdOptionVal(parser, CLI_OPTION_LOG);
            String exception = getCmdOptionVal(parser, CLI_OPTION_EXCEPTION);
            // Invoke other method to run the command and format output.
            int rc = _doCmd_logFfdc(msg, log, exception);
            m_logger.logp(Level.FINE, CLASS, METHOD, "rc: " + rc);
            return rc;

        } catch (Exception e) {
            publishMsg(METHOD, "An error occurred while running the command.", e);
            return 110;
        }

    }

    /**
     * Fills in defaults, then picks one of four FfdcLogger calls from the log and exception flags,
     * echoes a summary to the client and returns 0.
     */
    private static int _doCmd_logFfdc(

        String _msg, String _log, String _exception

    ) {

        final String METHOD = "_doCmd_logFfdc";
        m_logger.entering(CLASS, METHOD, new String[] { _msg, _log, _exception });

        // The int cast keeps the low 32 bits of the millisecond clock, which can be negative, so
        // Math.abs is applied; the single value Integer.MIN_VALUE stays negative after abs.
        int randNbr = Math.abs((int) System.currentTimeMillis());
        // The same number appears in the generated default message and is reused as lineNbr.
        String msg = resolveOptionVal(_msg, "Generated message (" + randNbr + ")");
        // Boolean.parseBoolean ignores case, so the flag value "True" gives true and the default
        // "False" gives false.
        boolean log = Boolean.parseBoolean(resolveOptionVal(_log, "False"));
        boolean exception = Boolean.parseBoolean(resolveOptionVal(_exception, "False"));
        int lineNbr = randNbr;
        Exception thrown =
            exception ? new Exception("Exception generated for test by FfdcCmdCLI._doCmd_logFfdc(). " + msg) : null;
        if (!exception) {
            out("Warning:  FfdcLogger does not support calling log() or debug() with a null Throwable.");
        }

        String methodCalled = null;
        // For example, --log without --exception calls FfdcLogger.log with a null throwable and
        // {msg}, while the default path calls debug instead.
        if (log) {
            methodCalled = "log";
            if (exception) {
                FfdcLogger.log(thrown, CLASS, lineNbr, new Object[] { msg, thrown });
            } else {
                FfdcLogger.log(thrown, CLASS, lineNbr, new Object[] { msg });
            }
        } else {
            methodCalled = "debug";
            if (exception) {
                FfdcLogger.debug(thrown, CLASS, lineNbr, new Object[] { msg, thrown });
            } else {
                FfdcLogger.debug(thrown, CLASS, lineNbr, new Object[] { msg });
            }
        }

        // The summary is both written to the client and logged at FINE, and includes lineNbr so
        // the entry can be matched in the FFDC output.
        String logMsg =
            "\nPublished message to FfdcLogger." + methodCalled + "(). lineNbr: " + lineNbr + ", msg: " + msg
                + ", exception: " + exception + ", thrown: " + thrown;
        out(logMsg);
        m_logger.logp(Level.FINE, CLASS, METHOD, logMsg);

        return 0;
    }

    /**
     * Handles the logMsg command: the optional --msg, --level and --exception options are read and
     * passed to _doCmd_logMsg, which writes one record to m_logger.
     */
    public int logMsg(

        Locale clientLocale, 
        String[] arguments, 
        String[] fileBuffers, 
        Writer client_stdout, 
        Writer client_stderr, 
        Reader client_stdin

    ) throws Exception {

        final String METHOD = "logMsg";


        // Store args for debugging.
        m_args = arguments;
        // Store output file for direct printing to command line.
        m_cliOut = client_stdout;
        m_threadCliOut.set(client_stdout);

        String[] OPTIONS = { CLI_OPTION_MSG, CLI_OPTION_LEVEL, CLI_OPTION_EXCEPTION };
        String[] REQUIRED_OPTIONS = {};
        int CMD_NBR_ARGS = 0;
        String USAGE =
            "\n *** USAGE ***\n\n" + " Syntax:\n" + " > smcli logMsg [--msg \"<msg to log>\"]"
                + " [--level \"<level-string>\"] [--exception]\n\n"
                + " Options:\n" + " --msg specifies message to log. If not specified, will generate a random\n"
                + "   message (\"Generated message (<current-time>)\"\n"
                + " --level is the string value of the JSR logging level to use (default is \"SEVERE\")\n"
                + " --exception specifies to create an exception and pass it into the call to the JSR log method\n\n"
                + " Example:\n" + " > smcli logMsg --msg \"Hello\""
                + " --level \"WARNING\" --exception\n";
        CLIGetOpts parser = new CLIGetOpts(OPTIONS);

        String[] operands = null;

        // Parse the args into a CLIGetOpts.
        try {
            operands = parser.parseCommandLine(arguments);
            String arg1 = null;

        } catch (CLIInvalidArgumentException e) {
            client_stdout.write("Invalid Argument Error. " + "\nCause: " + e.getMessage());
            return 27;
        }

        try {
            // Get and check required option(s).
            if (!isRequiredOptionsSpecified(parser, REQUIRED_OPTIONS)) {
                publishMsg(METHOD, "Error: a required option was not specified.");
                publishMsg(METHOD, USAGE);
                return 1;
            }

            // Get command line parms.
            String msg = getCmdOptionVal(parser, CLI_OPTION_MSG);
            // Kept as a raw string here and converted by Level.parse in _doCmd_logMsg.
            String level = getCmdOptionVal(parser, CLI_OPTION_LEVEL);
            String exception = getCmdOptionVal(parser, CLI_OPTION_EXCEPTION);
            // Invoke other method to run the command and format output.
            int rc = _doCmd_logMsg(msg, level, exception);
            m_logger.logp(Level.FINE, CLASS, METHOD, "rc: " + rc);
            return rc;

        } catch (Exception e) {
            publishMsg(METHOD, "An error occurred while running the command.", e);
            return 110;
        }

    }

    /**
     * Unlike _doCmd_logFfdc, this writes to the package's own logger at a chosen level rather than
     * through FfdcLogger.
     */
    private static int _doCmd_logMsg(

        String _msg, String _level, String _exception

    ) {

        final String METHOD = "_doCmd_logMsg";
        m_logger.entering(CLASS, METHOD, new String[] { _msg, _level, _exception });

        // Here the default message embeds the full millisecond time, with no cast or abs.
        String msg = resolveOptionVal(_msg, "Generated message (" + System.currentTimeMillis() + ")");
        String level = resolveOptionVal(_level, Level.SEVERE.toString());
        boolean exception = Boolean.parseBoolean(resolveOptionVal(_exception, "False"));
        String exceptionMsg = "Exception generated for test by FfdcCmdCLI._doCmd_logMsg(). " + msg;
        Exception thrown = exception ? new Exception(exceptionMsg) : null;
        // Level.parse accepts names such as "WARNING" or integer strings such as "900"; an unknown
        // name throws IllegalArgumentException, which logMsg's catch turns into return code 110.
        Level levelObj = Level.parse(level);

        // A throwable is attached to the record only when --exception was given.
        if (thrown != null) {
            m_logger.logp(levelObj, CLASS, METHOD, msg, thrown);
        } else {
            m_logger.logp(levelObj, CLASS, METHOD, msg);
        }
        String logMsg =
            "\nLogged message. \n msg: " + msg + ", \n level: " + level + ", \n exception: " + exception
                + ", \n thrown: " + thrown;
        out(logMsg);
        m_logger.logp(Level.FINE, CLASS, METHOD, logMsg);

        return 0;
    }

    /**
     * Value options return their argument or null when absent; for example "m|msg=" with --msg
     * Hello returns "Hello". Options without '=' are treated as flags by isCmdOptionGiven.
     */
    static String getCmdOptionVal(
        
        CLIGetOpts parser, 
        String optionName
        
    ) throws Exception {

        if (optionName.contains("=")) {
            if (parser.argumentGiven(optionName)) {
                return parser.argumentValue(optionName);
            } else {
                return null;
            }
        } else {
            return isCmdOptionGiven(parser, optionName);
        }

    }

    /**
     * Returns the string "True" rather than a boolean so flag and value options share the
     * String-returning path through resolveOptionVal.
     */
    static String isCmdOptionGiven(
        
        CLIGetOpts parser, 
        String optionName
        
    ) throws CLIOptionNotInUsageException, CLIOptionNotSpecifiedInArgvException {


        if (parser.argumentGiven(optionName)) {
            return "True";
        }
        return null;

    }

    /**
     * Only null falls back to the default; an empty string given on the command line is returned
     * as is.
     */
    static String resolveOptionVal(
        
        String currentVal, 
        String defaultVal
        
    ) {

        if (currentVal != null) {
            return currentVal;
        }
        return defaultVal;

    }

    /**
     * Checks every required option instead of stopping at the first missing one, so each missing
     * option gets its own SEVERE log line. An empty array returns true.
     */
    static boolean isRequiredOptionsSpecified(
        
        CLIGetOpts parser, 
        String[] requiredOptions
        
    ) throws Exception {

        final String METHOD = "isRequiredOptionsSpecified";

        boolean missingReqOption = false;
        for (String option : requiredOptions) {
            if (!parser.argumentGiven(option)) {
                missingReqOption = true;
                m_logger.logp(Level.SEVERE, CLASS, METHOD, "Required option was not specified: " + option);
            }
        }   
        return !missingReqOption;
    }

    /**
     * Sends the text to the client and logs it at INFO under the caller's method name.
     */
    static void publishMsg(

        String METHOD, String msg

    ) throws IOException {

        out(msg);
        m_logger.logp(Level.INFO, CLASS, METHOD, msg);
    }

    /**
     * The client gets only the message text; the exception and its stack trace go only to the
     * logger at WARNING.
     */
    static void publishMsg(

        String METHOD, String msg, Exception e

    ) throws IOException {

        out(msg);
        m_logger.logp(Level.WARNING, CLASS, METHOD, msg, e);
    }


    /**
     * Writes one line to the client or, when no writer has been stored yet, to the logger at INFO.
     */
    static void out(

        String message

    ) {

        // This thread's writer wins; the shared m_cliOut written by the most recent entry on any
        // thread is the fallback.
        Writer cliOut = m_threadCliOut.get() != null ? m_threadCliOut.get() : m_cliOut;
        if (cliOut != null) {
            try {
                cliOut.write(message + '\n');
                // Flushing each line lets the client see progress text such as "please wait"
                // before a long collection finishes.
                cliOut.flush();
            } catch (IOException e) {
                // A write failure is printed to the JVM's stderr and not rethrown, so the caller
                // carries on.
                e.printStackTrace();
            }
        } else {
            // Used only when no entry point has stored a writer on this thread or in the shared
            // field.
            m_logger.info(message);
        }

    } 
    

}
