/*
 * Parses the command-line options for removing job activations into the state that RmJobActHandler
 * reads. processOptions runs CLIGetOpts over a fixed usage table, passes each operand to
 * setOperand, and then passes each recognized option to its setter in a fixed order. The setters
 * decide which options may be combined and record a conflict as error code -3. Parse exceptions
 * become negative error codes, and processError maps the stored code to a message. Any nonzero
 * code makes isError true, which stops the handler before it contacts the job service.
 */
package com.ibm.usmi.kernel.scheduler.cli;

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

public class RmJobActParam extends CmdParam {

   /**
    * Activation ID list from -I; once a value is stored, later values are ignored.
    */
   private String mActivations = null;
   private String mClassName = getClass().getName();

   public RmJobActParam() {
      setLogger(KernelCliLogger.logger);
   }

   public int processError(CmdHandler cmdHandler) throws IOException {
      if (mLogger.isLoggable(Level.FINER)) {
         mLogger.entering(mClassName, "processError", cmdHandler);
      }
      // Every parse error gives return code 1; only the printed message depends on the error code.
      int rc = 1;
      int error = getErrorCode();
      if (error == -3) {
         // invalid option combination specified
         cmdHandler.outputErrMsg("ERR_INVALID_COMBO");
      } else if (error == -2) {
         // invalid option specified
         cmdHandler.outputErrMsg("ERR_INVALID_OPT", getInvalidOpt());
      } else if (error == -5) {
         // missing operand
         cmdHandler.outputErrMsg("ERR_MISSING_OPERAND");
      } else if (error == -4) {
         // missing option argument
         cmdHandler.outputErrMsg("ERR_MISSING_OPT_ARG", getInvalidOpt());
      } else if (error == -1) {
         // internal error processing options
         cmdHandler.outputErrMsg("ERR_INTERNAL");
      } else if (error == -7) {
         // invalid option argument
         cmdHandler.outputErrMsg("ERR_INVALID_OPT_ARG");
      } else if (error == -6) {
         // invalid option argument
         cmdHandler.outputErrMsg("ERR_INVALID_OPT_ARG");
      } else {
         // unknown error
         cmdHandler.outputErrMsg("ERR_INTERNAL");
      }
      if (mLogger.isLoggable(Level.FINER)) {
         mLogger.exiting(mClassName, "processError", Integer.valueOf(rc));
      }
      return rc;
   }

   @Override
   public void setError(int code) {
      if (mLogger.isLoggable(Level.FINER)) {
         mLogger.entering(mClassName, "setError", Integer.valueOf(code));
      }
      mErrorCode = code;
   }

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

   public void setFullHelp() {
      if (mLogger.isLoggable(Level.FINER)) {
         mLogger.entering(mClassName, "setFullHelp");
      }
      // Full help must be the only request. Operands are set before any option is examined, so
      // help together with an operand, -h or -v gives -3.
      if (mHelp || mFullHelp || (mOperand != null) || mVerbose) {
         mErrorCode = -3;
      } else {
         mFullHelp = true;
      }
      if (mLogger.isLoggable(Level.FINER)) {
         mLogger.exiting(mClassName, "setFullHelp");
      }
   }

   public void setHelp() {
      if (mLogger.isLoggable(Level.FINER)) {
         mLogger.entering(mClassName, "setHelp");
      }
      // Same rule as full help. Because processOptions handles help before h, giving -h and help
      // together makes this setter record -3.
      if (mHelp || mFullHelp || (mOperand != null) || mVerbose) {
         mErrorCode = -3;
      } else {
         mHelp = true;
      }
      if (mLogger.isLoggable(Level.FINER)) {
         mLogger.exiting(mClassName, "setHelp");
      }
   }

   public void setVerbose() {
      if (mLogger.isLoggable(Level.FINER)) {
         mLogger.entering(mClassName, "setVerbose");
      }
      // Verbose may go with operands but not with help. It is processed after both help options,
      // so -v with either one gives -3 here.
      if (mHelp || mFullHelp) {
         mErrorCode = -3;
      } else {
         mVerbose = true;
      }
      if (mLogger.isLoggable(Level.FINER)) {
         mLogger.exiting(mClassName, "setVerbose");
      }
   }

   public void setOperand(String operand) {
      if (mLogger.isLoggable(Level.FINER)) {
         mLogger.entering(mClassName, "setOperand", operand);
      }
      // Only one positional operand is allowed, and a second one gives -3; job lists from -j or -f
      // are merged by setJobs instead.
      if (mHelp || mFullHelp || (mOperand != null)) {
         mErrorCode = -3;
      } else {
         mOperand = operand;
      }
      if (mLogger.isLoggable(Level.FINER)) {
         mLogger.exiting(mClassName, "setOperand");
      }
   }

   @Override
   public String getOperand() {
      if (mLogger.isLoggable(Level.FINER)) {
         mLogger.entering(mClassName, "getOperand");
      }
      return mOperand;
   }

   @Override
   public boolean isFullHelp() {
      if (mLogger.isLoggable(Level.FINER)) {
         mLogger.entering(mClassName, "isFullHelp");
      }
      return mFullHelp;
   }

   @Override
   public boolean isHelp() {
      mLogger.entering(mClassName, "isHelp");
      mLogger.exiting(mClassName, "isHelp", Boolean.valueOf(mHelp));
      return mHelp;
   }

   @Override
   public boolean isVerbose() {
      mLogger.entering(mClassName, "isVerbose");
      mLogger.exiting(mClassName, "isVerbose", Boolean.valueOf(mVerbose));
      return mVerbose;
   }

   @Override
   public boolean isError() {
      if (mLogger.isLoggable(Level.FINER)) {
         mLogger.entering(mClassName, "isError");
      }
      boolean isError = false;
      if (mErrorCode != 0) {
         isError = true;
      }
      if (mLogger.isLoggable(Level.FINER)) {
         mLogger.exiting(mClassName, "isError", Boolean.valueOf(isError));
      }
      return isError;
   }

   @Override
   public String getInvalidOpt() {
      if (mLogger.isLoggable(Level.FINER)) {
         mLogger.entering(mClassName, "getInvalidOpt");
      }
      return mInvalidOpt;
   }

   @Override
   public int getErrorCode() {
      if (mLogger.isLoggable(Level.FINER)) {
         mLogger.entering(mClassName, "getErrorCode");
      }
      return mErrorCode;
   }

   public void setJobs(String jobs) {
      if (mLogger.isLoggable(Level.FINER)) {
         mLogger.entering(mClassName, "setJobs", jobs);
      }
      // Job lists are joined with commas: operand a plus -j b gives a,b, which processJobList
      // later splits again.
      if (mHelp || mFullHelp) {
         mErrorCode = -3;
      } else {
         if (mOperand == null) {
            mOperand = jobs;
         } else {
            mOperand = new StringBuffer().append(mOperand).append(",").append(
                  jobs).toString();
         }
      }
      if (mLogger.isLoggable(Level.FINER)) {
         mLogger.exiting(mClassName, "setJobs");
      }
   }

   public void setActivation(String activations) {
      if (mLogger.isLoggable(Level.FINER)) {
         mLogger.entering(mClassName, "setJobActivation", activations);
      }
      if (mHelp || mFullHelp) {
         mErrorCode = -3;
      } else {
         if (mActivations == null) {
            mActivations = activations;
         }
      }
      if (mLogger.isLoggable(Level.FINER)) {
         mLogger.exiting(mClassName, "setJobs");
      }
   }

   // Get method for job activation.
   public String getActivation() {
      if (mLogger.isLoggable(Level.FINER)) {
         mLogger.entering(mClassName, "getJobActivation");
      }
      return mActivations;
   }

   /**
    * Parsing happens in the two-argument overload below, which the handler calls so that -f can
    * read the file buffers.
    */
   @Override
   public void processOptions(String[] args) {
   }

   public void processOptions(String[] args, String[] buffers) {
      if (mLogger.isLoggable(Level.FINER)) {
         mLogger.entering(mClassName, "processOptions");
      }
      String[] usage = { "h|?", "help", "v|verbose", "j|jobs=", "I|instance=",
            "f|file=" };
      CLIGetOpts opts = new CLIGetOpts(usage);
      try {
         String[] operands = opts.parseCommandLine(args);
         // Operands are stored before any option is examined, so the help setters see them and
         // reject the combination.
         for (int i = 0; i < operands.length; i++) {
            setOperand(operands[i]);
         }
         if (opts.argumentGiven("help")) {
            // process help
            setFullHelp();
         }
         if (opts.argumentGiven("h")) {
            // process h
            setHelp();
         }
         if (opts.argumentGiven("v")) {
            // process verbose
            setVerbose();
         }
         if (opts.argumentGiven("j")) {
            // process j
            setJobs(opts.argumentValue("j"));
         }
         if (opts.argumentGiven("I")) {
            // process I
            setActivation(opts.argumentValue("I"));
         }
         // -f takes its job list from the first file buffer rather than from the option value, and
         // appends it the same way -j does.
         if (opts.argumentGiven("f")) {
            // process f
            setJobs(buffers[0]);
         }
      } catch (CLIInvalidArgumentException e) {
         // Each parse exception becomes an error code: an unknown argument gives -2 with its name,
         // a missing value is recorded with its option, and the other two give -1. Options after
         // the point of failure are not processed.
         setInvalidOptErr(e.getInvalidArg());
      } catch (CLINoValueGivenToOptionException e) {
         setMissingOptArgErr(e.getInvalidArg());
      } catch (CLIOptionNotInUsageException e) {
         setError(-1);
      } catch (CLIOptionNotSpecifiedInArgvException e) {
         setError(-1);
      }
      if (mLogger.isLoggable(Level.FINER)) {
         mLogger.exiting(mClassName, "processOptions");
      }
   }
}
