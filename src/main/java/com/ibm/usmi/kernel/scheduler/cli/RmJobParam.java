package com.ibm.usmi.kernel.scheduler.cli;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.cli.CLIGetOpts;
import com.ibm.usmi.kernel.cli.CLIInvalidArgumentException;
import com.ibm.usmi.kernel.cli.CLINoValueGivenToOptionException;
import com.ibm.usmi.kernel.cli.CLIOptionNotInUsageException;
import com.ibm.usmi.kernel.cli.CLIOptionNotSpecifiedInArgvException;
import com.ibm.usmi.kernel.cli.KernelCliLogger;
import com.ibm.usmi.kernel.scheduler.common.cli.CmdHandler;
import com.ibm.usmi.kernel.scheduler.common.cli.CmdParam;

import java.io.IOException;
import java.util.logging.Level;

/**
 *
 * Title: RmJobParam
 *
 * Description: Parses and validates the options of the rmjob command.
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class RmJobParam extends CmdParam {

    /* the class name used for tracing. */
    private String mClassName = this.getClass().getName();

    /**
     * Initialize RmJobParam class.
     */
    public RmJobParam() {
        super();
        setLogger(KernelCliLogger.logger);
    }

    /**
     * Output the message for the option error encountered.
     *
     * @param cmdHandler CmdHandler for the rmjob command
     * @return return code.
     * @throws IOException
     */
    public int processError(CmdHandler cmdHandler) throws IOException {
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.entering(mClassName, "processError", cmdHandler);
        }
        // Every option error maps to return code 1. The error code only selects the message.
        int rc = 1;
        int error = getErrorCode();
        // -2 comes from setInvalidOptErr and -3 from the conflict checks below. -6 and -7 print
        // the same message.
        if (error == -3) { // Invalid Combination of options specified.
            cmdHandler.outputErrMsg("ERR_INVALID_COMBO");
        } else if (error == -2) { // Invalid option specified
            cmdHandler.outputErrMsg("ERR_INVALID_OPT", getInvalidOpt());
        } else if (error == -5) { // Missing operand in the command line
            cmdHandler.outputErrMsg("ERR_MISSING_OPERAND");
        } else if (error == -4) { // Missing option argument
            cmdHandler.outputErrMsg("ERR_MISSING_OPT_ARG", getInvalidOpt());
        } else if (error == -1) { // Internal Error
            cmdHandler.outputErrMsg("ERR_INTERNAL");
        } else if (error == -7){ // Invalid option argument
            cmdHandler.outputErrMsg("ERR_INVALID_OPT_ARG");
        }else if (error == -6){
            cmdHandler.outputErrMsg("ERR_INVALID_OPT_ARG");
        }else{ // Unknown Error encountered
            cmdHandler.outputErrMsg("ERR_INTERNAL");
        }

        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.exiting(mClassName, "processError", Integer.valueOf(rc));
        }
        return rc;
    }

    /**
     * Not used by rmjob; options are processed by processOptions(String[], String[]).
     *
     * @param args command arguments
     */
    @Override
    public void processOptions(String[] args) {
    }

    /**
     * Set the option error code.
     *
     * @param code the option error code.
     */
    @Override
    public void setError(int code) {
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.entering(mClassName, "setError", Integer.valueOf(code));
        }
        // Overwrites any earlier code, so the last setter to run decides which message
        // processError prints.
        mErrorCode = code;
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.exiting(mClassName, "setError");
        }
    }

    /**
     * Set invalid option error.
     *
     * @param opt invalid option.
     */
    @Override
    public void setInvalidOptErr(String opt) {
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.entering(mClassName, "setInvalidOptErr", opt);
        }
        mErrorCode = -2;
        mInvalidOpt = opt;
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.exiting(mClassName, "setInvalidOptErr");
        }
    }

    /**
     * Set the full help option.
     *
     */
    public void setFullHelp() {
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.entering(mClassName, "setFullHelp");
        }
        // Full help must stand alone: an earlier help flag, operand or verbose flag turns it into
        // -3 (invalid combination).
        if (!mHelp && !mFullHelp && mOperand == null && !mVerbose) {
            mFullHelp = true;
        } else {
            mErrorCode = -3;
        }
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.exiting(mClassName, "setFullHelp");
        }
    }

    /**
     * Set the short help option.
     *
     */
    public void setHelp() {
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.entering(mClassName, "setHelp");
        }
        if (!mHelp && !mFullHelp && mOperand == null && !mVerbose) {
            mHelp = true;
        } else {
            mErrorCode = -3;
        }
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.exiting(mClassName, "setHelp");
        }
    }

    /**
     * Set the verbose flag.
     *
     */
    public void setVerbose() {
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.entering(mClassName, "setVerbose");
        }
        // Verbose is allowed with an operand or job list, but not with either help option.
        if (!mHelp && !mFullHelp) {
            mVerbose = true;
        } else {
            mErrorCode = -3;
        }
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.exiting(mClassName, "setVerbose");
        }
    }

    /**
     * Set the operand.
     *
     * @param operand operand.
     */
    public void setOperand(String operand) {
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.entering(mClassName, "setOperand", operand);
        }
        // Only one positional operand is accepted. A second one, or one after a help flag, gives
        // -3.
        if (!mHelp && !mFullHelp && mOperand == null) {
            mOperand = operand;
        } else {
            mErrorCode = -3;
        }
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.exiting(mClassName, "setOperand");
        }
    }

    /**
     * Get the operand.
     *
     * @return operand;
     */
    @Override
    public String getOperand() {
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.entering(mClassName, "getOperand");
        }
        return mOperand;
    }

    /**
     * Is full help selected.
     *
     * @return true if full help is selected.
     */
    @Override
    public boolean isFullHelp() {
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.entering(mClassName, "isFullHelp");
        }
        return mFullHelp;
    }

    /**
     * Is short help selected.
     *
     * @return true if short help is selected.
     */
    @Override
    public boolean isHelp() {
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.entering(mClassName, "isHelp", Boolean.valueOf(mHelp));
        }
        return mHelp;
    }

    /**
     * Is verbose flag present.
     *
     * @return true if verbose flag is selected.
     */
    @Override
    public boolean isVerbose() {
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.entering(mClassName, "isVerbose");
        }
        return mVerbose;
    }

    /**
     * Is an option error encountered.
     *
     * @return true if an option error is encountered
     */
    @Override
    public boolean isError() {
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.entering(mClassName, "isError");
        }
        boolean isError = false;
        // 0 means no error. Any other value counts as an error, including values processError has
        // no message for.
        if (mErrorCode != 0) {
            isError = true;
        }
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.exiting(mClassName, "isError", Boolean.valueOf(isError));
        }
        return isError;
    }

    /**
     * Get the invalid option that was encountered.
     *
     * @return invalid option that was encountered.
     */
    @Override
    public String getInvalidOpt() {
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.entering(mClassName, "getInvalidOpt");
        }
        return (mInvalidOpt);
    }

    /**
     * Get the error code for the option error encountered.
     *
     * @return returns the error code.
     */
    @Override
    public int getErrorCode() {
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.entering(mClassName, "getErrorCode");
        }
        return (mErrorCode);
    }

    /**
     * Set the operand of the list of jobs to remove
     *
     * @param jobs list of job IDs or names separated by a comma (,).
     */

    public void setJobs(String jobs) {
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.entering(mClassName, "setJobs", jobs);
        }
        // Unlike setOperand, repeated job lists are joined with commas. For example, operand "a"
        // followed by -j "b,c" gives "a,b,c".
        if (!mHelp && !mFullHelp) {
            if (mOperand == null) {
                mOperand = jobs;
            } else {
                mOperand = (new StringBuffer()).append(mOperand).append(",").append(jobs).toString();
            }
        } else {
            mErrorCode = -3;
        }
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.exiting(mClassName, "setJobs");
        }
    }

    /**
     * Process the rmjob options. If the options are incorrect then an error is flagged.
     *
     * @param args string array of arguments
     * @param fileBuffers contents of the files given on the command line
     */
    public void processOptions(String[] args, String[] fileBuffers) {

        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.entering(mClassName, "processOptions");
        }
        String[] usage = {
                "h|?", "help", "v|verbose", "j|jobs=", "f|file="
        };
        CLIGetOpts opts = new CLIGetOpts(usage);
        try {
            String[] operands = opts.parseCommandLine(args);
            // Operands are applied first so that the help setters see them. The order of the calls
            // below decides which combinations become -3. For example, with -h -v, setHelp
            // succeeds and then setVerbose flags -3.
            for (int i = 0; i < operands.length; i++) {
                setOperand(operands[i]);
            }
            if (opts.argumentGiven("help")) {
                setFullHelp();
            }
            if (opts.argumentGiven("h")) {
                setHelp();
            }
            if (opts.argumentGiven("v")) {
                setVerbose();
            }
            if (opts.argumentGiven("j")) {
                setJobs(opts.argumentValue("j"));
            }
            if (opts.argumentGiven("f")) {
                // Only the first file buffer is used, and its whole content is appended as one job
                // list.
                setJobs(fileBuffers[0]);
            }
        } catch (CLIInvalidArgumentException e) {
            // Settings made before the exception stay in place, but the recorded error makes
            // processCmd return before using them.
            setInvalidOptErr(e.getInvalidArg());
        } catch (CLINoValueGivenToOptionException e) {
            setMissingOptArgErr(e.getInvalidArg());
        } catch (CLIOptionNotInUsageException e) {
            // Both usage mismatches are reported as internal errors (-1).
            setError(-1);
        } catch (CLIOptionNotSpecifiedInArgvException e) {
            setError(-1);
        }
        mLogger.exiting(mClassName, "processOptions");
    }
}
