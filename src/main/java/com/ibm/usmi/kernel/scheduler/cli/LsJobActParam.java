/*
 * Collects and checks the options of a command that lists job activations. processOptions parses
 * argv with CLIGetOpts and then calls one setter for each option given. Each setter looks at the
 * flags and operand already recorded (most of them inherited from CmdParam) and, when the
 * combination is not allowed, stores a negative code in mErrorCode instead of setting its flag, so
 * a later error replaces an earlier one. Because of this, the order of calls in processOptions
 * decides which conflicts are caught. A caller then checks isError and, if it is true, calls
 * processError, which turns the code into a message key on the CmdHandler.
 */
package com.ibm.usmi.kernel.scheduler.cli;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.cli.CLIGetOpts;
import com.ibm.usmi.kernel.cli.CLIInvalidArgumentException;
import com.ibm.usmi.kernel.cli.CLINoValueGivenToOptionException;
import com.ibm.usmi.kernel.cli.CLIOptionNotInUsageException;
import com.ibm.usmi.kernel.cli.CLIOptionNotSpecifiedInArgvException;
import com.ibm.usmi.kernel.cli.KernelCliLogger;
import com.ibm.usmi.kernel.cli.MessageHelper;
import com.ibm.usmi.kernel.scheduler.common.cli.CmdHandler;
import com.ibm.usmi.kernel.scheduler.common.cli.CmdParam;

import java.io.IOException;
import java.util.logging.Level;

@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class LsJobActParam extends CmdParam {
	/**
	 * Stays null until setActivationStatus accepts a recognised status, and isActivationStatus
	 * relies on that.
	 */
	private String mActivationStatus = null;
	/**
	 * Used as the source class name in every FINER entering and exiting trace.
	 */
	private String mClassName = getClass().getName();
	/**
	 * Null until setMessageHelper is called, and it is only handed back by getMessageHelper.
	 */
	private MessageHelper mMsgHelper = null;
	/**
	 * Set only by setAll, which refuses it when help, long, verbose or any operand is already
	 * present.
	 */
	private boolean mAll = false;

	public LsJobActParam () {
		// Installs the kernel CLI logger that all the mLogger tracing below goes through.
		setLogger(KernelCliLogger.logger);
	}

	public void setMessageHelper(MessageHelper msgHelper) {
		if (mLogger.isLoggable(Level.FINER))
			mLogger.entering(mClassName, "setMessageHelper", msgHelper);

		mMsgHelper = msgHelper;

		if (mLogger.isLoggable(Level.FINER))
			mLogger.exiting(mClassName, "setMessageHelper");
	}

	protected MessageHelper getMessageHelper() {
		return mMsgHelper;
	}

	public int processError(CmdHandler cmdHandler) throws IOException {
		if (mLogger.isLoggable(Level.FINER))
			mLogger.entering(mClassName, "processError", cmdHandler);

		// The return value is 1 whatever the code is, so callers learn which error it was only
		// from the printed message.
		int rc = 1;
		int error = getErrorCode();

		// Maps codes to message keys: -3 ERR_INVALID_COMBO, -2 ERR_INVALID_OPT and -4
		// ERR_MISSING_OPT_ARG (both with the stored option), -5 ERR_MISSING_OPERAND, -6 and -7
		// ERR_INVALID_OPT_ARG, -1 ERR_INTERNAL. Any other value, 0 included, also prints
		// ERR_INTERNAL.
		if (error == -3) {
			cmdHandler.outputErrMsg("ERR_INVALID_COMBO");
		} else if (error == -2) {
			cmdHandler.outputErrMsg("ERR_INVALID_OPT", getInvalidOpt());
		} else if (error == -5) {
			cmdHandler.outputErrMsg("ERR_MISSING_OPERAND");
		} else if (error == -4) {
			cmdHandler.outputErrMsg("ERR_MISSING_OPT_ARG", getInvalidOpt());
		} else if (error == -1) {
			cmdHandler.outputErrMsg("ERR_INTERNAL");
		} else if (error == -7) {
			cmdHandler.outputErrMsg("ERR_INVALID_OPT_ARG");
		} else if (error == -6) {
			cmdHandler.outputErrMsg("ERR_INVALID_OPT_ARG");
		} else {
			cmdHandler.outputErrMsg("ERR_INTERNAL");
		}

		if (mLogger.isLoggable(Level.FINER))
			mLogger.exiting(mClassName, "processError", Integer.valueOf(rc));

		return(rc);
	}

    /**
     * Sets the error code.
     *
     */
	@Override
	public void setError(int code) {
		if (mLogger.isLoggable(Level.FINER))
			mLogger.entering(mClassName, "setError", Integer.valueOf(code));

		mErrorCode = code;

		if (mLogger.isLoggable(Level.FINER))
			mLogger.exiting(mClassName, "setError");
	}

    /**
     * Sets the invalid option error.
     *
     */
	@Override
	public void setInvalidOptErr(String opt) {
		if (mLogger.isLoggable(Level.FINER))
			mLogger.entering(mClassName, "setInvalidOptErr", opt);

		// Code -2 makes processError print ERR_INVALID_OPT together with the option kept in
		// mInvalidOpt.
		mErrorCode = -2;
		mInvalidOpt = opt;

		if (mLogger.isLoggable(Level.FINER))
			mLogger.exiting(mClassName, "setInvalidOptErr");
	}

    /**
     * Sets to output full help message.
     *
     */
	public void setFullHelp() {
		if (mLogger.isLoggable(Level.FINER))
			mLogger.entering(mClassName, "setFullHelp");

	    // Full help must stand alone. For "--help job1", setOperand runs first in processOptions,
	    // so mOperand is set here and the result is -3.
	    if (mHelp == true || mFullHelp == true || mPipe == true ||
	    	 mOid == true || mOperand != null || mVerbose == true) {
			mErrorCode = -3;
		} else {
			mFullHelp = true;
		}

		if (mLogger.isLoggable(Level.FINER))
			mLogger.exiting(mClassName, "setFullHelp");
	}

    /**
     * Sets to output help message.
     *
     */
	public void setHelp() {
		if (mLogger.isLoggable(Level.FINER))
			mLogger.entering(mClassName, "setHelp");

	    // The check includes mFullHelp. For "-h --help", setFullHelp runs first, and this call
	    // then records -3.
	    if (mHelp == true || mFullHelp == true || mPipe == true ||
	    	 mOid == true || mOperand != null || mVerbose == true) {
			mErrorCode = -3;
		} else {
			mHelp = true;
		}

		if (mLogger.isLoggable(Level.FINER))
			mLogger.exiting(mClassName, "setHelp");
	}

    /**
     * Sets the all option.
     *
     */
	public void setAll() {
		if (mLogger.isLoggable(Level.FINER))
			mLogger.entering(mClassName, "setAll");

	    // Options are processed in this order: operands, -j, -f, -v and -l all come before -a. So
	    // "-a -j x" reaches here with mOperand equal to "x" and records -3.
	    if (mHelp == true || mFullHelp == true || mLong == true ||
	    		mOperand != null || mVerbose == true) {
			mErrorCode = -3;
		} else {
			mAll = true;
		}

		if (mLogger.isLoggable(Level.FINER))
			mLogger.exiting(mClassName, "setAll");
	}

    /**
     * Sets the verbose flag.
     *
     */
	public void setVerbose() {
		if (mLogger.isLoggable(Level.FINER))
			mLogger.entering(mClassName, "setVerbose");

	    // Verbose conflicts only with the two help flags and may be combined with any other
	    // option.
	    if (mHelp == true || mFullHelp == true) {
			mErrorCode = -3;
		} else {
			mVerbose = true;
		}

		if (mLogger.isLoggable(Level.FINER))
			mLogger.exiting(mClassName, "setVerbose");
	}

    /**
     * Sets job names.
     *
     */
	public void setJobs(String jobs) {
		if (mLogger.isLoggable(Level.FINER))
			mLogger.entering(mClassName, "setJobs", jobs);

	    if (mHelp == true || mFullHelp == true) {
			mErrorCode = -3;
		} else {
			// Jobs are joined to any existing operand with commas. For positional "x", "-j y" and
			// -f with operands[0] "z", the sequence gives "x", then "x,y", then "x,y,z".
			if (mOperand == null) {
				mOperand = jobs;
			} else {
				mOperand = new StringBuffer().append(mOperand).append(",").append(jobs).toString();
			}
		}

		if (mLogger.isLoggable(Level.FINER))
			mLogger.exiting(mClassName, "setJobs");
	}

    /**
     * Sets the operand.
     *
     */
	public void setOperand(String operand) {
		if (mLogger.isLoggable(Level.FINER))
			mLogger.entering(mClassName, "setOperand", operand);

	    // Only one positional operand is allowed. For "a b", the second call finds mOperand equal
	    // to "a" and records -3. Positional operands are set before -j and -f, so those append
	    // without conflict.
	    if (mHelp == true || mFullHelp == true || mOperand != null) {
			mErrorCode = -3;
		} else {
			mOperand = operand;
		}

		if (mLogger.isLoggable(Level.FINER))
			mLogger.exiting(mClassName, "setOperand");
	}

    /**
     * Sets to output IDs.
     *
     */
	public void setOid() {
		if (mLogger.isLoggable(Level.FINER))
			mLogger.entering(mClassName, "setOid");

		// -o and -p exclude each other and may not be repeated. Because -o is handled first, "-o
		// -p" fails in setPipe.
		if (mHelp == true || mFullHelp == true || mOid == true || mPipe == true) {
			mErrorCode = -3;
		} else {
			mOid = true;
		}

		if (mLogger.isLoggable(Level.FINER))
			mLogger.exiting(mClassName, "setOid");
	}

    /**
     * Sets the long option.
     *
     */
	public void setLong() {
		if (mLogger.isLoggable(Level.FINER))
			mLogger.entering(mClassName, "setLong");

		// Long output needs a job already recorded. "-l" alone gives -3, while "-l -j x" succeeds
		// because -j is applied before -l.
		if (mHelp == true || mFullHelp == true || mLong == true || mOperand == null) {
			mErrorCode = -3;
		} else {
			mLong = true;
		}

		if (mLogger.isLoggable(Level.FINER))
			mLogger.exiting(mClassName, "setLong");
	}

    /**
     * Sets the pipe option.
     *
     */
	public void setPipe() {
		if (mLogger.isLoggable(Level.FINER))
			mLogger.entering(mClassName, "setPipe");

		if (mHelp == true || mFullHelp == true || mOid == true || mPipe == true) {
			mErrorCode = -3;
		} else {
			mPipe = true;
		}

		if (mLogger.isLoggable(Level.FINER))
			mLogger.exiting(mClassName, "setPipe");
	}

    /**
     * Checks if activation status defined.
     *
     */

	public boolean isActivationStatus() {
		if (mLogger.isLoggable(Level.FINER))
			mLogger.entering(mClassName, "isActivationStatus", mActivationStatus);

		// True only after a status value was accepted. A rejected value leaves the field null.
		if (mActivationStatus == null) {
			return(false);
		}

		return(true);
	}

	/**
	 * Returns the value with the casing the user typed, or null if none was accepted.
	 */
	public String getActivationStatus() {
		if (mLogger.isLoggable(Level.FINER))
			mLogger.entering(mClassName, "getActivationStatus", mActivationStatus);

		return(mActivationStatus);
	}

	public void setActivationStatus(String status) {
		if (mLogger.isLoggable(Level.FINER))
			mLogger.entering(mClassName, "setActivationStatus", status);

		// The operand is checked before help, so "-s" with no job always gives -5
		// (ERR_MISSING_OPERAND). The early return also skips the exit trace.
		if (mOperand == null) {
			mErrorCode = -5;
			return;
		}

	    if (mHelp == true || mFullHelp == true) {
			mErrorCode = -3;
		} else {
			// Matching ignores case, and the value is stored as given. For example, "WAITING" is
			// kept as "WAITING". A null value gives -4, and any value other than waiting or the
			// three TaskSchedulerCliConstants values gives -7.
			if (status == null) {
				mErrorCode = -4;
			} else if (status.equalsIgnoreCase("waiting")) {
				mActivationStatus = status;
			} else if (status.equalsIgnoreCase(TaskSchedulerCliConstants.COMPLETE)) {
				mActivationStatus = status;
			} else if (status.equalsIgnoreCase(TaskSchedulerCliConstants.RUNNING)) {
				mActivationStatus = status;
			} else if (status.equalsIgnoreCase(TaskSchedulerCliConstants.ERROR)) {
				mActivationStatus = status;
			} else {
				mErrorCode = -7;
			}
	    }

		if (mLogger.isLoggable(Level.FINER))
			mLogger.exiting(mClassName, "setActivationStatus");
	}

    /**
     * Gets the operand.
     *
     */
	@Override
	public String getOperand() {
		if (mLogger.isLoggable(Level.FINER))
			mLogger.entering(mClassName, "getOperand");

		return(mOperand);
	}

    /**
     * Gets the status of full help option.
     *
     */

	@Override
	public boolean isFullHelp() {
		if (mLogger.isLoggable(Level.FINER))
			mLogger.entering(mClassName, "isFullHelp");

		return(mFullHelp);
	}

    /**
     * Gets the status of help option.
     *
     */
	@Override
	public boolean isHelp() {
		if (mLogger.isLoggable(Level.FINER))
			mLogger.entering(mClassName, "isHelp");

		return(mHelp);
	}

    /**
     * Gets the status of o option.
     *
     */
	@Override
	public boolean isOid() {
		if (mLogger.isLoggable(Level.FINER))
			mLogger.entering(mClassName, "isOid");

		return(mOid);
	}

    /**
     * Gets the status of long option.
     *
     */
	@Override
	public boolean isLong() {
		if (mLogger.isLoggable(Level.FINER))
			mLogger.entering(mClassName, "isLong");

		return(mLong);
	}

    /**
     * Gets the status of pipe option.
     *
     */
	@Override
	public boolean isPipe() {
		if (mLogger.isLoggable(Level.FINER))
			mLogger.entering(mClassName, "isPipe");

		return(mPipe);
	}

    /**
     * Gets the status of all option.
     *
     */
	public boolean isAll() {
		if (mLogger.isLoggable(Level.FINER))
			mLogger.entering(mClassName, "isAll");

		return(mAll);
	}

    /**
     * Gets the status of verbose flag.
     *
     */
	@Override
	public boolean isVerbose() {
		if (mLogger.isLoggable(Level.FINER))
			mLogger.entering(mClassName, "isVerbose", Boolean.valueOf(mVerbose));

		return(mVerbose);
	}

    /**
     * Gets the error status.
     *
     */
	@Override
	public boolean isError() {
		if (mLogger.isLoggable(Level.FINER))
			mLogger.entering(mClassName, "isError");

		boolean isError = false;
		// Any nonzero code counts as an error, so a code set by any setter or catch block makes
		// this return true.
		if (mErrorCode != 0) {
			isError = true;
		}

		mLogger.exiting(mClassName, "isError");
		return(isError);
	}

    /**
     * Gets the invalid option.
     *
     */
	@Override
	public String getInvalidOpt() {
		if (mLogger.isLoggable(Level.FINER))
			mLogger.entering(mClassName, "getInvalidOpt", mInvalidOpt);

		return(mInvalidOpt);
	}

    /**
     * Gets the error code.
     *
     */
	@Override
	public int getErrorCode() {
		if (mLogger.isLoggable(Level.FINER))
			mLogger.entering(mClassName, "getErrorCode", Integer.valueOf(mErrorCode));

		return(mErrorCode);
	}

    /**
     * Not used in this case.
     *
     */
	@Override
	public void processOptions(String[] arg0) {
	}

    /**
     * Processes the options specified.
     *
     */
	public void processOptions(String[] argv, String[] operands) {
		if (mLogger.isLoggable(Level.FINER))
			mLogger.entering(mClassName, "processOptions");

		// Only j, s and f are declared with a trailing "=". The values of j and s are read through
		// argumentValue, while the jobs for f come from the caller's operands array.
		String[] optionSpecs = { "l|long", "o|oid", "h|?", "help", "v|verbose",
								 "j|jobs=", "a|all", "s|status=", "p|pipe",
								 "f|file=" };
      	CLIGetOpts opts = new CLIGetOpts(optionSpecs);

      	try {
      		// Every leftover positional argument goes through setOperand, so a second one records
      		// -3.
      		String[] optionOperands = opts.parseCommandLine(argv);
      		for ( int i = 0; i < optionOperands.length; i++ ) {
      			setOperand(optionOperands[i]);
      		}

			// Jobs and operands, from -j and the file of -f, are recorded before -l, -a and -s are
			// handled, because those setters decide by whether an operand already exists.
			if (opts.argumentGiven("j") == true) {
				setJobs(opts.argumentValue("j"));
			}

			if (opts.argumentGiven ("f") == true) {
				// When -f is given, the caller must pass a non-empty operands array, because
				// element 0 is read unchecked.
				setJobs(operands[0]);
			}

			// --help and -h are applied before -v, -o, -l, -p, -a and -s, so any clash with those
			// options is caught in their own setters.
			if (opts.argumentGiven("help") == true) {
				setFullHelp();
			}

			if (opts.argumentGiven("h") == true) {
				setHelp();
			}

			if (opts.argumentGiven("v") == true) {
				setVerbose();
			}

			if (opts.argumentGiven("o") == true) {
				setOid();
			}

			if (opts.argumentGiven("l") == true) {
				setLong();
			}

			if (opts.argumentGiven("p") == true) {
				setPipe();
			}

		    if (opts.argumentGiven("a") == true) {
		    	setAll();
		    }

			// -s is applied last so setActivationStatus sees the final operand and help flags.
			if (opts.argumentGiven("s") == true) {
				setActivationStatus(opts.argumentValue("s"));
			}
      	} catch (CLIInvalidArgumentException e) {
	  		// A parse failure skips every setter that has not run yet, and the code set here
	  		// replaces any earlier one.
	  		setInvalidOptErr(e.getInvalidArg());
	  		setError(-2);
      	} catch (CLINoValueGivenToOptionException ee) {
      		// Code -4 makes processError print ERR_MISSING_OPT_ARG with the option returned by
      		// getInvalidOpt.
      		setMissingOptArgErr(ee.getInvalidArg());
	  		setError(-4);
      	} catch (CLIOptionNotInUsageException eee) {
	  		// Both usage exceptions map to -1, which processError reports as ERR_INTERNAL.
	  		setError(-1);
 	  	} catch (CLIOptionNotSpecifiedInArgvException eeee) {
	  		setError(-1);
 	  	}

		if (mLogger.isLoggable(Level.FINER))
			mLogger.exiting(mClassName, "processOptions");
	}
}
