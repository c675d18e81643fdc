/*
 * Parses the runjob command line into flags, a job list and a wait time, and turns any parse
 * failure into an error code that processError reports. processOptions(args, fileBuffers) must run
 * first: it reads operands, then each option in a fixed order, through setters that check the
 * state already recorded. A setter that finds a conflicting option already set records -3 and does
 * not set its own flag. The error code and the recorded flags are fields of CmdParam that every
 * setter and getter here reads or writes.
 */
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

@Copyright(
"\n\nLicensed Materials - Property of Example Corp.\n\n" +
"(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"Example Corp.\n\n\n"
)
public class RunJobParam extends CmdParam {
	/**
	 * The runtime class name, passed as the source class in every logger entering and exiting
	 * call.
	 */
	private String mClassName = this.getClass().getName();
	private long waitTime = -1; // -1 when no wait time was given
	public RunJobParam()
	{
		// Every method dereferences mLogger, so it is set before any other call can happen.
		setLogger(KernelCliLogger.logger);
	}

	/**
	 * Maps the stored error code to a message key and always returns 1, whatever the code. Codes
	 * -6 and -7 share one key, and any unlisted code, including 0, reports ERR_INTERNAL. For
	 * example, an unknown option sets -2 through setInvalidOptErr, which prints ERR_INVALID_OPT
	 * with that option.
	 */
	public int processError( CmdHandler cmdHandler ) throws IOException
	{
		if ( mLogger.isLoggable(Level.FINER) ) mLogger.entering(mClassName, "processError", cmdHandler);

		int rc = 1;
		int error = getErrorCode();

		if ( error == -3 )
		{	// two options conflicting
			cmdHandler.outputErrMsg("ERR_INVALID_COMBO");
		} 
		else if ( error == -2 )
		{
			// The option text comes from mInvalidOpt, which setInvalidOptErr stores alongside code
			// -2.
			cmdHandler.outputErrMsg("ERR_INVALID_OPT", getInvalidOpt() );
		} 
		else if ( error == -5 )
		{
			cmdHandler.outputErrMsg("ERR_MISSING_OPERAND");
		}
		else if ( error == -4 )
		{
			cmdHandler.outputErrMsg("ERR_MISSING_OPT_ARG", getInvalidOpt());
		}
		else if ( error == -1 )
		{
			cmdHandler.outputErrMsg("ERR_INTERNAL");
		}

		else if ( error == -7 )
		{
			cmdHandler.outputErrMsg("ERR_INVALID_OPT_ARG");
		} else if ( error == -6 )
		{
			cmdHandler.outputErrMsg("ERR_INVALID_OPT_ARG");
		}
		else
		{
			cmdHandler.outputErrMsg("ERR_INTERNAL");
		}

		if ( mLogger.isLoggable(Level.FINER) ) mLogger.exiting(mClassName,"processError", rc);
		return rc;
	}

	/**
	 * Overwrites any earlier code, so the last failure recorded wins.
	 */
	@Override
	public void setError( int code )
	{
		if ( mLogger.isLoggable(Level.FINER) ) mLogger.entering(mClassName, "setError", code);
		mErrorCode = code;
		if ( mLogger.isLoggable(Level.FINER) ) mLogger.exiting(mClassName, "setError");
	}

	@Override
	public void setInvalidOptErr( String opt )
	{
		if ( mLogger.isLoggable(Level.FINER) ) mLogger.entering(mClassName, "setInvalidOptErr", opt);
		mErrorCode = -2;
		mInvalidOpt = opt;
		if ( mLogger.isLoggable(Level.FINER) ) mLogger.exiting(mClassName, "setInvalidOptErr");
	}

	/**
	 * Fails if any help flag, an operand or verbose is already set. Operands are stored before
	 * options, so "--help job1" gives -3.
	 */
	public void setFullHelp()
	{
		if ( mLogger.isLoggable(Level.FINER) ) mLogger.entering(mClassName, "setFullHelp");

		if ( mHelp || mFullHelp || mOperand != null || mVerbose )
		{	// combination of multiple help request 
			mErrorCode = -3;
		} else
			mFullHelp = true;

		if ( mLogger.isLoggable(Level.FINER) ) mLogger.exiting(mClassName, "setFullHelp");
	}

	public void setHelp()
	{
		if ( mLogger.isLoggable(Level.FINER) ) mLogger.entering(mClassName, "setHelp");

		if ( mHelp || mFullHelp || mOperand != null || mVerbose )
		{	// combination of multiple help request 
			mErrorCode = -3;
		} else
			mHelp = true;

		if ( mLogger.isLoggable(Level.FINER) ) mLogger.exiting(mClassName, "setHelp");
	}

	/**
	 * Verbose conflicts only with the help flags, so it combines freely with operands, jobs, -o
	 * and -p.
	 */
	public void setVerbose()
	{
		if ( mLogger.isLoggable(Level.FINER) ) mLogger.entering(mClassName, "setVerbose");

		if ( mHelp || mFullHelp )
		{
			mErrorCode = -3;
		} else
			mVerbose = true;

		if ( mLogger.isLoggable(Level.FINER) ) mLogger.exiting(mClassName, "setVerbose");
	}
	@Override
	public boolean isOid() {
		if ( mLogger.isLoggable(Level.FINER) ) mLogger.entering(mClassName, "isOid");
		return mOid;
	}

	@Override
	public boolean isPipe() {
		if ( mLogger.isLoggable(Level.FINER) ) mLogger.entering(mClassName, "isPipe");
		return mPipe;
	}
	/**
	 * A second -o, or -o after -p, is rejected as well. processOptions calls setOid before
	 * setPipe, so giving -o and -p together makes setPipe record -3.
	 */
	public void setOid() {

		if ( mLogger.isLoggable(Level.FINER) ) mLogger.entering(mClassName, "setOid");

		if ( mHelp || mFullHelp || mOid || mPipe )
		{	// conflicting options
			mErrorCode = -3;
		} else
			mOid = true;

		if ( mLogger.isLoggable(Level.FINER) ) mLogger.exiting(mClassName, "setOid");
	}

	public void setPipe() {
		if ( mLogger.isLoggable(Level.FINER) ) mLogger.entering(mClassName, "setPipe");

		if ( mHelp || mFullHelp || mOid || mPipe )
		{	// conflicting options
			mErrorCode = -3;
		} else
			mPipe = true;

		if ( mLogger.isLoggable(Level.FINER) ) mLogger.exiting(mClassName, "setPipe");
	}

	/**
	 * Parses a decimal long, so null or non-numeric text throws NumberFormatException, leaves
	 * waitTime unchanged and sets -6. "-5" parses, so waitTime becomes -5 and -6 is still
	 * recorded. "-1" and "0" are accepted.
	 */
	public void setWaitTime (String waitT)
	{
		if ( mLogger.isLoggable(Level.FINER) ) mLogger.entering(mClassName, "setWaitTime");
		try {
		 Long waitLong = new Long(waitT);
		 waitTime = waitLong.longValue();
		 // values below -1 are rejected
		 if (waitTime < -1)
			 mErrorCode = -6;
		} catch (NumberFormatException e)
		{
			mErrorCode = -6;
		}
		if ( mLogger.isLoggable(Level.FINER) ) mLogger.exiting(mClassName,"setWaitTime");
	}

	public long getWaitTime()
	{
		if ( mLogger.isLoggable(Level.FINER) ) mLogger.entering(mClassName, "getWaitTime");
		return waitTime;
	}

	/**
	 * Only one operand is kept. A second operand, or any operand after a help flag, sets -3 and
	 * leaves the first value in place.
	 */
	public void setOperand( String operand )
	{
		if ( mLogger.isLoggable(Level.FINER) ) mLogger.entering(mClassName, "setOperand", operand);

		if ( mHelp || mFullHelp || mOperand != null )
		{	// combination of mutually exclusive operand
			mErrorCode = -3;
		} else
		{
			mOperand = operand;
		}

		if ( mLogger.isLoggable(Level.FINER) ) mLogger.exiting(mClassName, "setOperand");
	}

	@Override
	public String getOperand()
	{
		if ( mLogger.isLoggable(Level.FINER) ) mLogger.entering(mClassName, "getOperand");
		return mOperand;
	}

	@Override
	public boolean isFullHelp()
	{
		if ( mLogger.isLoggable(Level.FINER) ) mLogger.entering(mClassName, "isFullHelp");
		return mFullHelp;
	}

	@Override
	public boolean isHelp()
	{
		if ( mLogger.isLoggable(Level.FINER) ) mLogger.entering(mClassName, "isHelp");
		return mHelp;
	}

	@Override
	public boolean isVerbose()
	{
		if ( mLogger.isLoggable(Level.FINER) ) mLogger.entering(mClassName, "isVerbose");
		return mVerbose;
	}

	@Override
	public boolean isError()
	{
		if ( mLogger.isLoggable(Level.FINER) ) mLogger.entering(mClassName, "isError");
		boolean isError = false;
		if ( mErrorCode != 0 )
			isError = true;

		if ( mLogger.isLoggable(Level.FINER) ) mLogger.exiting(mClassName, "isError", isError);
		return isError;
	}

	@Override
	public String getInvalidOpt()
	{
		if ( mLogger.isLoggable(Level.FINER) ) mLogger.entering(mClassName, "getInvalidOpt");
		return mInvalidOpt;
	}

	@Override
	public int getErrorCode()
	{
		if ( mLogger.isLoggable(Level.FINER) ) mLogger.entering(mClassName, "getErrorCode");
		return mErrorCode;
	}

	/**
	 * Unlike setOperand, this does not reject an existing operand. It appends instead, so operand
	 * "a" plus "-j b" plus a file holding "c" yields "a,b,c".
	 */
	public void setJobs(String jobs) {
		if ( mLogger.isLoggable(Level.FINER) ) mLogger.entering(mClassName, "setJobs", jobs);
		if ( mHelp || mFullHelp )
		{	// jobs cannot be combined with a help request
			mErrorCode = -3;
		} 
		else
		{
			if (mOperand == null)
				mOperand =  jobs;
			else
				mOperand = mOperand + "," + jobs;
		}
		if ( mLogger.isLoggable(Level.FINER) ) mLogger.exiting(mClassName, "setJobs");
	}

	@Override
	public void processOptions( String [] args )
	{
		// invalid way to invoke, caller must give buffer for filename content
	}
	
	public void processOptions( String [] args, String[] fileBuffers )
	{
		if ( mLogger.isLoggable(Level.FINER) ) mLogger.entering(mClassName, "processOptions");
		// The "=" suffix marks the options whose values are later read with argumentValue. "h|?"
		// pairs two names for one option, while "help" stands alone.
		String[] usage = { "h|?","help","o|oid","p|pipe", "v|verbose", "j|jobs=", "f|file=", "W|wait="};
		CLIGetOpts opts = new CLIGetOpts( usage );

		try {
			// The remaining non-option words come back as operands. Any exception thrown here or
			// by the calls below skips every later option.
			String[] operands = opts.parseCommandLine( args );
			int i = 0;

			while (i < operands.length )
			{
				// always set operands, even some flag is set (setOperand method
				// set error accordingly) and it is the handler's reponsability 
				// to properly handle that        
				setOperand( operands[i++] );
			}

			// We do setFullHelp before setHelp to catch option combination
			// error...
			if ( opts.argumentGiven( "help" ) )
				setFullHelp();
			// This and the other short options are tested by their first name only.
			if ( opts.argumentGiven( "h" ) )
				setHelp();
			if ( opts.argumentGiven( "v" ) )
				setVerbose();
			if ( opts.argumentGiven( "j" ) )
				setJobs(opts.argumentValue("j"));
			// The -f value itself is not read. The first entry of fileBuffers supplies the job
			// list text, so callers must pass at least one buffer when -f is given.
			if ( opts.argumentGiven( "f" ) )
				setJobs(fileBuffers[0]);

			// mutually exclusive checking is done inside setOid and setPipe
			if ( opts.argumentGiven( "o" ) )
				setOid();

			if ( opts.argumentGiven( "p" ) )
				setPipe();

			if ( opts.argumentGiven( "W" ) )
			{
				setWaitTime(opts.argumentValue("W"));
			}

		} 
		catch( CLIInvalidArgumentException e )
		{
			// Parse exceptions map to codes: a bad argument gives -2, and an option the usage does
			// not define, or one missing from argv, gives -1.
			setInvalidOptErr( e.getInvalidArg() );
		}
		catch( CLINoValueGivenToOptionException e )
		{
			setMissingOptArgErr( e.getInvalidArg() );
		}
		catch( CLIOptionNotInUsageException e )
		{
			setError(-1);
		}
		catch( CLIOptionNotSpecifiedInArgvException e )
		{
			setError(-1);
		}
		if (mLogger.isLoggable(Level.FINER) ) mLogger.exiting(mClassName,"processOptions");
	}

}
