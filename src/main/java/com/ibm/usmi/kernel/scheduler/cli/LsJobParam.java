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

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
/**
 * This class encapsulates command-line options and operands for the job listing
 * command line interface. Described here are the command-line options and operands
 * which are encapsulated in this class and which are parsed by its processOptions method.
 * 
 * <pre>
 * Options:
 *     -h | -?  --  displays help
 *     -help    --  displays full help
 *     -v       --  verbose output
 *     -l       --  lists results in long form
 *     -o       --  lists oids
 *     -p       --  lists oids as an unbroken string of numbers
 *     -m       --  lists a summary
 *     -i ipAddr -- specify the IP address
 *     -j jobs  --  specify the jobs
 *     -J { Low | Medium | High | 0x... } -- specifies the level of JobLog depth
 *     -n meps  --  specify MEP names
 *     -N groups -- specify group names
 *     -s status -- specify the job status
 *     -t type  --  specify the MEP type
 *     -w meps  --  specify conditional MEP names
 *
 * Operands:
 *   operand
 *   -f    --  file that holds operand(s)
 * 
 * </pre>
 */
public class LsJobParam extends CmdParam {

	/* Error codes */
	public static final int ERR_INVALID_J_OPTION_ARGUMENT = -17;
	
	/**
	 * These codes are distinct from the general codes -1 to -7 that processError handles, so each
	 * maps to its own message.
	 */
	public static final int ERR_INVALID_S_OPTION_ARGUMENT = -27;
	
	public static final int ERR_ONLY_ONE_JOB_ALLOWED = -37;
	
	/**
	 * Job Log Level, -200 when not specified
	 */
	int mJobLogLevel = -200;

	/**
	 * IP Address
	 */
	String mIPAddress = null;
	
	/**
	 * MEP Type
	 */
	String mMepType = null;
	
	/**
	 * MEP names
	 */
	String mMeps = null;
	
	/**
	 * Where MEP Types
	 */
	
	String mWhereMeps = null;
	
	
	/**
	 * Group name
	 */
	String mGroups = null;
	
	/**
	 * Job Status [Scheduled, Inactive, Running, Complete]
	 */
	String mStatus = null;
	
	/**
	 * Set only by -m, and only when -l and the help flags are absent.
	 */
	boolean mSummary = false;

	/**
	 * Declare the class name variable
	 */
	private String mClassName = getClass().getName();
	
	/**
	 * Message Helper object to retrieve messages
	 */
	private MessageHelper mMsgHelper = null;
	/**
	 * Default constructor which sets the logger
	 */
	public LsJobParam() {
		// Installed in the constructor because every method checks mLogger on entry.
		setLogger(KernelCliLogger.logger);

	}

	/**
	 * Sets the message helper used to retrieve messages
	 * 
	 * @param msgHelper -
	 *            message helper
	 */
	public void setMessageHelper(MessageHelper msgHelper) {
		if (mLogger.isLoggable(Level.FINER)) {
			getLogger().entering(mClassName, "setMessageHelper", msgHelper);
		}

		mMsgHelper = msgHelper;

		if (mLogger.isLoggable(Level.FINER)) {
			getLogger().exiting(mClassName, "setMessageHelper");
		}
	}

	/**
	 * Gets the Messagehelper object previously set.
	 * 
	 * @return - the message helper
	 */
	protected MessageHelper getMessageHelper() {
		return mMsgHelper;
	}

	/**
	 * This method will input the command-line option/operand parms and
	 * will parse the cmdline options and operands.  The overlying option
	 * in this method that if there is an internal error with the parsing
	 * of the command-line options, this is considered a coding error.
	 * 
	 * @param args
	 * @param buffers - buffers[0] holds the operand(s) read for the -f option
	*/
	public void processOptions(String[] args, String[] buffers) {
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "processOptions");
		}

		// Define command-line options along with their argument specification pattern
		String[] usage = { "l|long", "o|oid", "h|?", "help", "v|verbose",
				"i|ipaddress=", // Specify Address on command line
				"j|jobs=", 
				"J|joblog=",
				"m|summary", 
				"n|names=", 
				"N|groups=", 
				"s|status=",
				"t|type=",
				"p|pipe", 
				"f|file=", /* either read jobs from file */
				"w|where="};

		// Create instance of cliGetOpts which will get the command-line options and validate them
		CLIGetOpts opts = new CLIGetOpts(usage);
		// No setter stops parsing on failure. Each later failing setter overwrites mErrorCode, so
		// the last failure in this order decides which message processError prints.
		try {
			// Parse the command line options and their arguments
			String[] operands = opts.parseCommandLine(args);

			// Operands are stored before any option is handled, so setHelp and setFullHelp see
			// mOperand and reject help combined with a job operand as -3.
			for (int i = 0; i < operands.length; i++) {
				setOperand(operands[i]);
			}

			// Set the options
			// Check for the "help" option
			if (opts.argumentGiven("help")) {
				// -help is handled before -h. When both are given, the second call finds mFullHelp
				// already set and records -3.
				setFullHelp();
			}

			if (opts.argumentGiven("h")) {
				setHelp();
			}

			// Check to see if we have been invoked with -v verbose
			if (opts.argumentGiven("v")) {
				// -v is handled after -h and -help, so any help flag makes this call record -3.
				// setHelp's own mVerbose check matters only if verbose was set first.
				setVerbose();
			}

			// Check to see if we have been invoked with -o option (lists just
			// the oid of the job)
			if (opts.argumentGiven("o")) {
				setOid();
			}

			// Check to see if we have been invoked with -l option (lists Lots
			// of job details)
			if (opts.argumentGiven("l")) {
				setLong();
			}

			// Check to see if we have been invoked with -p option (lists oids
			// as an unbroken string of numbers)
			if (opts.argumentGiven("p")) {
				setPipe();
			}

			// Check to see if the IPAddress was specified
			if (opts.argumentGiven("i")) {
				setIPAddress(opts.argumentValue("i"));
			}
			
			// Check to see if -n option was specified
			if (opts.argumentGiven("n")) {
				setMeps(opts.argumentValue("n"));
			}
			
			// Check to see if -N option was specified
			if (opts.argumentGiven("N")) {
				setGroups(opts.argumentValue("N"));
			}
			
			// Check to see if -s option was specified
			if (opts.argumentGiven("s")) {
				setJobStatus(opts.argumentValue("s"));
			}
			
			// Check to see if -m option was specified
			if (opts.argumentGiven("m")) {
				setSummary();
			}
			
			// Check to see if -t option was specified
			if (opts.argumentGiven("t")) {
				setMepType(opts.argumentValue("t"));
			}

			// Check to see if -j option was specified
			if (opts.argumentGiven("j")) {
				setJobs(opts.argumentValue("j"));
			}

			if (opts.argumentGiven("f")) {
				// The file's contents arrive in buffers[0] and are appended with a comma to any
				// jobs from -j. If buffers[0] is null and no job is set yet, the operand stays
				// null.
				setJobs(buffers[0]);
			}

			// Check to see if a joblog level was specified, after the jobs of -j and -f, which
			// its one-job check counts
			if (opts.argumentGiven("J")) {
				setJobLogLevel(opts.argumentValue("J"));
			}

			// Check to see if "-w" was specified
			if (opts.argumentGiven("w")) {
				setWhereMeps(opts.argumentValue("w"));
			}

		} catch (CLIInvalidArgumentException e) {
			// setInvalidOptErr already sets -2 and records the option that processError prints.
			setInvalidOptErr(e.getInvalidArg());
			setError(-2);
		} catch (CLINoValueGivenToOptionException e) {
			setMissingOptArgErr(e.getInvalidArg());
			// -4 is printed by processError as ERR_MISSING_OPT_ARG, together with getInvalidOpt().
			setError(-4);
		} catch (CLIOptionNotInUsageException e) {
			// An option missing from the usage table is treated as an internal error rather than a
			// user mistake.
			setError(-1);
		} catch (CLIOptionNotSpecifiedInArgvException e) {
			setError(-1);
		}

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, "processOptions");
		}
	}

	@Override
	public void processOptions(String[] args) {
		
	}

	/**
 	* Process an error code if it was assigned prior to a primitive being 
 	* called by this class for option processing
 	* 
 	* @param cmd CmdHandler to manage outputting error message
 	* @return the return code
 	*/
	public int processError(CmdHandler cmd) throws IOException {
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "processError", cmd);
		}

		// Default rc to failed
		int rc = 1;

		// If there was an error processing the request
		// Get the error message to display
		int error = getErrorCode();

		// Each code set by this class maps to one message key. Any other nonzero code falls
		// through to ERR_INTERNAL.
		if (error == -3) {
			cmd.outputErrMsg("ERR_INVALID_COMBO");
		} else if (error == -2) {
			cmd.outputErrMsg("ERR_INVALID_OPT", getInvalidOpt());
		} else if (error == -5) {
			cmd.outputErrMsg("ERR_MISSING_OPERAND");
		} else if (error == -4) {
			cmd.outputErrMsg("ERR_MISSING_OPT_ARG", getInvalidOpt());
		} else if (error == -1) {
			cmd.outputErrMsg("ERR_INTERNAL");
		} else if (error == -7) {
			cmd.outputErrMsg("ERR_INVALID_OPT_ARG");
		} else if (error == ERR_INVALID_J_OPTION_ARGUMENT) {
			cmd.outputErrMsg("ERR_INVALID_J_OPT_ARG");
		} else if (error == ERR_INVALID_S_OPTION_ARGUMENT) {
			cmd.outputErrMsg("ERR_INVALID_S_OPT_ARG");
		} else if (error == ERR_ONLY_ONE_JOB_ALLOWED) {
			cmd.outputErrMsg("ERR_ONLY_ONE_JOB_ALLOWED");
		} else {
			cmd.outputErrMsg("ERR_INTERNAL");
		}

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, "processError", rc);
		}

		// Always 1, whichever message was printed.
		return rc;

	}

	/**
	 * Sets an error code in the class.
	 * 
	 * @param aCode -
	 *            the errror code
	 */
	@Override
	public void setError(int aCode) {
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "setError", aCode);
		}

		mErrorCode = aCode;

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, "setError");
		}
	}

	/**
 	* Sets the invalid option error code and the invalid option
 	*
 	* @param aInvalidOpt
 	*/
	@Override
	public void setInvalidOptErr(String aInvalidOpt) {
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "setInvalidOptErr", aInvalidOpt);
		}

		mErrorCode = -2;
		mInvalidOpt = aInvalidOpt;

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, "setInvalidOptErr");
		}
	}
	
	/**
 	* Sets the help full flag which is a command line option for 
 	* displaying help.
 	*
 	*/
	public void setFullHelp() {
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "setFullHelp");
		}

		// Check for invalid combination between -help and any other options
		// If no "invalid" options were specified, then set the "help" flag
		// Set the error code otherwise
		if (mHelp || mFullHelp || mPipe || mOid || (mOperand != null) || mVerbose) {
			// -help cannot be combined with -h, -p, -o, -v or a job operand, or be repeated. Other
			// options are rejected by their own setters when a help flag is already set.
			mErrorCode = -3;
		} else {
			mFullHelp = true;
		}

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, "setFullHelp");
		}
	}

	/**
 	* Sets the help flag which is a command line option 
 	* -h for displaying help.
 	*
 	*/
	public void setHelp() {
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "setHelp");
		}

		// Check for invalid combination between -h and any other options
		// If no "invalid" options were specified, then set the "help" flag
		// Set the error code otherwise
		if (mHelp || mFullHelp || mPipe || mOid || (mOperand != null) || mVerbose) {
			mErrorCode = -3;
		} else {
			mHelp = true;
		}

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, "setHelp");
		}
	}

	/**
 	* Sets the verbose flag which is a command line option 
 	* -v for displaying verbose messages.
 	*
 	*/
	public void setVerbose() {
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "setVerbose");
		}

		// Check for invalid combination between -v and any other options
		// If no "invalid" options were specified, then set the "verbose" flag
		// Set the error code otherwise
		if (mHelp || mFullHelp) {
			// Verbose conflicts only with the help flags.
			mErrorCode = -3;
		} else {
			mVerbose = true;
		}

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, "setVerbose");
		}
	}

	/**
 	* Sets the job's information.
 	*
 	* @param aJobs
 	*/
	public void setJobs(String aJobs) {
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "setJobs", aJobs);
		}

		// Check for invalid combination between -help and job IDs
		if (mHelp || mFullHelp) {
			mErrorCode = -3;
		} else {
			// Jobs accumulate. For example, -j a then -f holding b gives "a,b".
			if (mOperand == null) {
				mOperand = aJobs;
			} else {
				mOperand = mOperand + "," + aJobs;
			}
		}
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, "setJobs");
		}
	}

	/**
 	* Sets the job's information.
 	*
 	* @param aOperand
 	*/
	public void setOperand(String aOperand) {
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "setOperand", aOperand);
		}

		// Check for invalid combination between -help and job IDs
		if (mHelp || mFullHelp || (mOperand != null)) {
			mErrorCode = -3;
		} else {
			mOperand = aOperand;
		}
		
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, "setOperand");
		}
	}


	/**
 	* Sets the oid flag which is a command line option 
 	* -o  --  lists oids.
 	*
 	*/
	public void setOid() {
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "setOid");
		}

		// Check for invalid combination between -oid and any other options
		// If no "invalid" options were specified, then set the "oid" flag
		// Set the error code otherwise
		if (mHelp || mFullHelp || mOid || mPipe) {
			// -o and -p exclude each other, and giving either one twice also records -3.
			mErrorCode = -3;
		} else {
			mOid = true;
		}

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, "setOid");
		}
	}

	/**
 	* Sets the long flag which is a command line option 
 	* -l  --  lists results in long form (one attribute per line with headings).
 	*
 	*/
	public void setLong() {
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "setLong");
		}

		// Check for invalid combination between -long and any other options
		// If no "invalid" options were specified, then set the "long" flag
		// Set the error code otherwise
		if (mHelp || mFullHelp || mLong) {
			mErrorCode = -3;
		} else {
			mLong = true;
		}

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, "setLong");
		}
	}

	/**
 	* Sets the summary flag
 	*
 	*/
	public void setSummary() {
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "setSummary");
		}

		// Check for invalid combination between -summary and any other options
		// If no "invalid" options were specified, then set the "summary" flag
		// Set the error code otherwise
		if (mHelp || mFullHelp || mLong) {
			// Summary is refused once -l is set. setLong does not check mSummary, so -l and -m are
			// caught only because -l is handled before -m in processOptions.
			mErrorCode = -3;
		} else {
			mSummary = true;
		}

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, "setLong");
		}
	}

	public boolean isSummary() {
		return mSummary;
	}
	/**
	 * Sets the pipe flag which is a command line option -p --
	 * lists oids as an unbroken string of numbers.
	 * 
	 */
	public void setPipe() {
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "setPipe");
		}

		// Check for invalid combination between -pipe and any other options
		// If no "invalid" options were specified, then set the "pipe" flag
		// Set the error code otherwise
		if (mHelp || mFullHelp || mOid || mPipe) {
			mErrorCode = -3;
		} else {
			mPipe = true;
		}

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, "setPipe");
		}
	}	

	/**
 	* Returns boolean based on if mMepType has been specified
 	*
 	* @return true if a mep type was specified
 	*/
	public boolean isMepType() {
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "isMepType", mMepType);
		}
		if (mMepType == null) {
			return false;
		}
		return true;
	}

	/**
 	* Returns the type of MEP that is stored.
 	*
 	* @return String mep type
 	*/
	public String getMepType() {
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "getMepType", mMepType);
		}
		return mMepType;
	}

	/**
 	* Sets the type of MEP that is selected for matching jobs
 	*
 	* @param aMepType the mep type to set
 	*/
	public void setMepType(String aMepType) {
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "setMepType", aMepType);
		}

		// Check for valid type of mep type
		if (mHelp || mFullHelp) {
			mErrorCode = -3;
		} else {
			// An argument starting with "-" is treated as a missing value. setInvalidOptErr then
			// replaces the -4 with -2, so the message printed is ERR_INVALID_OPT naming "-t".
			if ((aMepType == null) || aMepType.startsWith("-")) {
				mErrorCode = -4;
				setInvalidOptErr("-t");
			} else {
				mMepType = aMepType;
			}
		}

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, "setMEPType");
		}
	}

	/**
 	* Returns boolean based on if mStatus has been specified
 	*
 	* @return true if a job status was specified
 	*/
	public boolean isJobStatus() {
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "isJobStatus", mStatus);
		}
		if (mStatus == null) {
			return false;
		}
		return true;
	}

	/**
 	* Returns the job status stored.
 	*
 	* @return String job status
 	*/
	public String getJobStatus() {
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "getJobStatus", mStatus);
		}
		return mStatus;
	}

	/**
 	* Sets the Job Status that a job should have to be matched
 	*
 	* @param aStatus the job status to set
 	*/
	public void setJobStatus(String aStatus) {
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "setJobStatus", aStatus);
		}

		
		if (mHelp || mFullHelp) {
			mErrorCode = -3;
		} else {
			// Status is matched without regard to case, but stored exactly as typed. For example,
			// "running" is kept in lower case.
			if ( aStatus == null )
				mErrorCode = -4;
			else  if ( aStatus.equalsIgnoreCase(TaskSchedulerCliConstants.SCHEDULED) )
				mStatus = aStatus ;
			else if ( aStatus.equalsIgnoreCase(TaskSchedulerCliConstants.INACTIVE) )
				mStatus = aStatus ; 
			else if ( aStatus.equalsIgnoreCase(TaskSchedulerCliConstants.RUNNING) )
				mStatus = aStatus ; 
			else if ( aStatus.equalsIgnoreCase(TaskSchedulerCliConstants.COMPLETE) )
				mStatus = aStatus ; 
			else
				mErrorCode = ERR_INVALID_S_OPTION_ARGUMENT;
		}

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, "setJobStatus");
		}
	}

	/**
 	* Returns boolean based on if mIPAddress has been specified
 	*
 	* @return true if an IP Address was specified
 	*/
	public boolean isIPAddress() {
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "isIPAddress", mIPAddress);
		}

		if (mIPAddress == null) {
			return false;
		}
		return true;
	}

	/**
 	* Returns the IPAddress stored.
 	*
 	* @return String IP Address
 	*/
	public String getIPAddress() {
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "getIPAddress", mIPAddress);
		}
		return mIPAddress;
	}

	/**
 	* Sets the IP Address that is selected for matching jobs
 	*
	 * 
	 * -i <IP> -- specifies the IP address
	 *
 	* @param aIPAddress the IP Address passed
 	*/
	public void setIPAddress(String aIPAddress) {
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "setIPAddress", aIPAddress);
		}

		// Check for valid IPAddress
		if (mHelp || mFullHelp) {
			mErrorCode = -3;
		} else {
			if (aIPAddress == null) {
				mErrorCode = -4;
			} else {
				mIPAddress = aIPAddress;
			}
		}

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, "setIPAddress");
		}
	}

	/**
 	* Returns boolean based on if mGroups has been specified
 	*
 	* @return true if a group name was specified
 	*/
	public boolean isGroups() {
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "isGroups", mGroups);
		}
		if (mGroups == null) {
			return false;
		}
		return true;
	}

	/**
 	* Returns the group name stored.
 	*
 	* @return String group name
 	*/
	public String getGroups() {
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "getGroups", mGroups);
		}
		return mGroups;
	}

	/**
 	* Sets the type of Group that is selected for matching jobs
 	*
 	* @param groups the group name passed
 	*/
	public void setGroups(String groups) {
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "setGroups", groups);
		}

		// Check for valid type of group
		if (mHelp || mFullHelp) {
			mErrorCode = -3;
		} else {
			if (groups == null) {
				mErrorCode = -4;
			} else {
				mGroups = groups;
			}
		}

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, "setGroups");
		}
	}

	/**
 	* Returns boolean based on if mMeps has been specified
 	*
 	* @return true if a mep name was specified
 	*/
	public boolean isMeps() {
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "isMeps", mMeps);
		}
		if (mMeps == null) {
			return false;
		}
		return true;
	}
	/**
 	* Sets the type of MEP that is selected for matching jobs
 	*
 	* @param meps the MEP name passed
 	*/
	public void setMeps(String meps) {
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "setMeps", meps);
		}

		// Check for valid type of mep
		if (mHelp || mFullHelp) {
			mErrorCode = -3;
		} else {
			if (meps == null) {
				mErrorCode = -4;
			} else {
				mMeps = meps;
			}
		}

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, "setMeps");
		}
	}

	/**
 	* Returns the mep name stored.
 	*
 	* @return String mep name
 	*/
	public String getMeps() {
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "getMeps", mMeps);
		}
		return mMeps;
	}

	/**
 	* Returns boolean based on if mWhereMeps has been specified
 	*
 	* @return true if a conditional mep name was specified
 	*/
	public boolean isWhereMeps() {
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "isWhereMeps", mWhereMeps);
			}
		if (mWhereMeps == null) {
			return false;
		}
		return true;
	}

	/**
 	* Sets the conditional MEP that is selected for matching jobs
 	*
 	* @param whereMeps the MEP name passed with conditional "-w" passed along
 	*/
	public void setWhereMeps(String whereMeps) {
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "setWhereMeps", whereMeps);
		}

		// Check for valid type of mep
		if (mHelp || mFullHelp) {
			mErrorCode = -3;
		} else {
			if (whereMeps == null) {
				mErrorCode = -4;
			} else {
				mWhereMeps = whereMeps;
			}
		}

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, "setWhereMeps");
		}
	}

	/**
 	* Returns the mep name with "-w" stored.
 	*
 	* @return String mep name with "-w" for conditional
 	*/
	public String getWhereMeps() {
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "getWhereMeps", mWhereMeps);
		}
		
		return mWhereMeps;
	}

	
	
	/**
 	* Returns boolean based on if mJobLogLevel has been specified
 	*
 	* @return true if a job log level was specified
 	*/
	public boolean isJobLogLevel() {
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "isJobLogLevel", mJobLogLevel);
		}
		// Compares against the same -200 used as the field's initial value. Both must change
		// together.
		if (mJobLogLevel == -200) {
			return false;
		}
		return true;
	}


	/**
 	* Sets the type of JobLog that is selected for matching jobs
 	*
 	* @param aJobLog the String passed
 	*/
	public void setJobLogLevel(String aJobLog) {
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "setJobLogLevel", aJobLog);
		}

		// Check for valid JobLog Level
		if (mHelp || mFullHelp) {
			mErrorCode = -3;
		} else {
			if (aJobLog == null) {
				mErrorCode = -4;
			} else {
				// Level names are matched with exact case, unlike -s status values. Low, Medium
				// and High map to 0, 1 and 2.
				if ( aJobLog.equals(TaskSchedulerCliConstants.MEDIUM) )
					mJobLogLevel = 1 ;
				else if ( aJobLog.equals(TaskSchedulerCliConstants.HIGH) ) 
					mJobLogLevel = 2 ; 
				else if ( aJobLog.equals(TaskSchedulerCliConstants.LOW) )
					mJobLogLevel = 0 ;
				else if ( aJobLog.startsWith(TaskSchedulerCliConstants.HEX) ) {
					// A hex argument is stored as the operand, replacing any job
					// already given, and the level is set to 0. The checks below then see this
					// value as the operand.
					mOperand = aJobLog ;
					mJobLogLevel = 0 ;
				} else {
					mErrorCode = ERR_INVALID_J_OPTION_ARGUMENT;
					return ;
				}
				// -J needs exactly one job. -J is handled in processOptions after the positional
				// operand and the jobs of -j and -f, so at this point mOperand holds all of them,
				// or the hex value.
				if ( mOperand == null ) {
					mErrorCode = -5 ;
					return ;
				}
				// Multiple jobs are joined with commas by setJobs, so a comma here means more than
				// one job was named.
				if ( mOperand.contains(",") )
					mErrorCode = ERR_ONLY_ONE_JOB_ALLOWED ;
			}
		}

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, "setJobLog");
		}
	}


	/**
	 * Returns the value of the provided JobLog Level value.
	 * 
	 * 
	 * @return int jobLogLevel
	 */
	public int getJobLogLevel() {
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "getJobLogLevel", mJobLogLevel);
		}
		return mJobLogLevel;
	}

	/**
 	* Returns the operand accepted on the command line
 	*
 	* @return String operand
 	*/
	@Override
	public String getOperand() {
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "getOperand");
		}

		return mOperand;
	}

	/**
 	* Queries the full help flag (-help)
 	*
 	* @return mFullHelp flag which when true indicates that
 	* the -help command line option was selected by users
 	*/
	@Override
	public boolean isFullHelp() {
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "isFullHelp");
		}
		return mFullHelp;
	}

	/**
 	* Queries the help flag (-h)
 	*
 	* @return mHelp flag which when true indicates that
 	* the -h command line option was selected by users
 	*/
	@Override
	public boolean isHelp() {
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "isHelp");
		}

		return mHelp;
	}

	/**
 	* Queries the oid flag (-o)
 	*
 	* @return mOid flag which when true indicates that
 	* the -o command line option was selected by users
 	*/
	@Override
	public boolean isOid() {
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "isOid");
		}

		return mOid;
	}

	/**
 	* Queries the long flag (-l)
 	*
 	* @return mLong flag which when true indicates that
 	* the -l command line option was selected by users
 	*/
	@Override
	public boolean isLong() {
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "isLong");
		}

		return mLong;
	}
	
	/**
 	* Queries the pipe flag (-p)
 	* 
 	* @return mPipe flag which when true indicates that
 	* the -p command line option was selected by users
 	*/
	@Override
	public boolean isPipe() {
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, "isPipe", mPipe);
		}

		return mPipe;
	}

	/**
 	* Queries the verbose flag (-v)
 	* 
 	* @return mVerbose flag which when true indicates that
 	* the -v command line option was selected by users
 	*/
	@Override
	public boolean isVerbose() {
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, "isVerbose", mVerbose);
		}

		return mVerbose;
	}

	/**
 	* Returns true if there is an error
 	*
 	* @return true if an error code is set
 	*/
	@Override
	public boolean isError() {
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "isError");
		}

		boolean isError = false;

		// Every code set in this class is negative, so any nonzero value means an error.
		if (mErrorCode != 0) {
			isError = true;
		}

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, "isError", isError);
		}
		return isError;
	}

	/**
 	* Returns the invalid option string if it exists.
 	*
 	* @return invalid option String 
 	*/
	@Override
	public String getInvalidOpt() {
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, "getInvalidOpt", mInvalidOpt);
		}

		return mInvalidOpt;
	}
	/**
 	* Returns the error code.
 	*
 	* @return the error code 
 	*/
	@Override
	public int getErrorCode() {
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, "getErrorCode", mErrorCode);
		}

		return mErrorCode;
	}

	

}
