/*
 * Prints the log entries of one job activation, optionally limited to a single managed element.
 * processCmd parses a hex job ID, a decimal activation ID and an optional hex element ID, then
 * fetches the job's activations from the job service. For the matching activation it prints each
 * log entry's date and message. Dates use a pattern built once per command by setDateFormat. Any
 * exception in the main block, parse errors included, is reported as a syntax error with return
 * code 1.
 */
package com.ibm.usmi.kernel.scheduler.cli.bc;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.cli.KernelCliLogger;
import com.ibm.usmi.kernel.cli.MessageHelper;
import com.ibm.usmi.kernel.scheduler.common.cli.CmdHandler;
import com.ibm.usmi.kernel.scheduler.common.cli.KernelServiceUtils;
import com.ibm.usmi.services.scheduler.IJob;
import com.ibm.usmi.services.scheduler.IJobActivation;
import com.ibm.usmi.services.scheduler.IJobActivationLog;
import com.ibm.usmi.services.scheduler.IJobService;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.logging.Level;

/**
 * <j>GetJobActLogHandler</j>
 * <p>
 * CLI executable process to get the logs from the scheduler framework of a 
 * scheduled task.
 * </p>
 * 
 */

@Copyright("/**/")
public class GetJobActLogHandler extends CmdHandler {

	/** List of activations */

	List inputActivations = null;

	private IJobService jobSvc = null;

	private KernelServiceUtils mKernelUtils = null;

	/**
	 * Constructor.
	 * 
	 */
	public GetJobActLogHandler() {
		// Set logger
		setLogger(KernelCliLogger.logger);

		// pick up job service
		mKernelUtils = new KernelServiceUtils(
				CoreKernelBundleActivator.getBundleContext(), mLogger);
		jobSvc = mKernelUtils.getJobService();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.ibm.usmi.kernel.scheduler.common.cli.CmdHandler#
	 * processCmd(java.util.Locale, java.lang.String[], java.lang.String[],
	 *      java.io.Writer, java.io.Writer, java.io.Reader)
	 */
	public int processCmd(Locale locale, String[] args, String fileBuffers[],
			Writer out, Writer err, Reader stdin) throws Exception {

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "processCmd", new Object[] { locale,
					args, fileBuffers, out, err, stdin });
		}

		// Remember our parameters for later
		saveCmdParam(locale, args, fileBuffers, out, err, stdin);

		// Create a new message helper object that links to the SchedulerCli
		// resource bundle.
		MessageHelper msgHelper = new MessageHelper(mOut, mErr,
				"com.ibm.usmi.kernel.cli.nls.SchedulerCli", mLocale, mLogger);
		setMessageHelper(msgHelper);
		// Element filter; 0 means print entries for every element.
		int moid = 0;

		// At least two arguments are required. The element filter is read only when there are
		// exactly three, so with four or more it stays 0 and every element is printed.
		if (args.length < 2) {
			outputErrMsg("ERROR_SYNTX");
			return 1;
		}

		// Get the jobid and actid from the command
		try {
			String logName = null;
			// The name holds the job ID in decimal and the activation ID as typed: arguments "1f"
			// and "5" give "J31A5". It is only printed, not used for the lookup.
			logName = "J" + Long.parseLong(args[0], 16) + "A" + args[1];
			if (args.length == 3) {
				// Parsed as an int from hex, so an element ID above 7fffffff throws and is
				// reported as a syntax error.
				moid = Integer.parseInt(args[2], 16);
			}

			long jobid = Long.parseLong(args[0], 16);
			long actid = new Long(args[1]).longValue();

			processOutput("GetLogData looking for logname=" + logName + "\n\n");

			DateFormat dateFormat = setDateFormat();

			List<IJobActivation> activationList = jobSvc.getActivations(jobid);

			// A null list from the service simply yields no log lines and a return of 0.
			if (activationList != null) {

				for (int i = 0; i < activationList.size(); i++) {
					IJobActivation jobA = activationList.get(i);
					// getActivationID is unboxed here, so it is compared by value with the decimal
					// activation ID from the command line.
					if (actid == jobA.getActivationID()) {

						// Log entries are requested in the command's locale.
						List<IJobActivationLog> logs = jobA.getJobActivationLogs(mLocale);
						for (int j = 0; j < logs.size(); j++) {
							IJobActivationLog log = logs
									.get(j);

							long moids = log.getManageableElementID();

							// The int filter widens to long for the comparison with the entry's
							// element ID.
							if ((moid == 0) || (moid == moids)) {
								Date date = log.getDate();
								String message = log.getMessage();

								// Each line is the formatted date, a tab and the message; the date
								// pattern itself ends in two spaces.
								processOutput(dateFormat.format(date) + "\t"
										+ message + "\n");
							}
						}
					}
				}
			}
		} catch (Exception e) {

			if (mLogger.isLoggable(Level.FINER)) {
				// The stack trace is printed only at FINER logging; otherwise the failure shows
				// only as the syntax error message.
				e.printStackTrace();
			}

			outputErrMsg("ERROR_SYNTX");
			return 1;
		}

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, "processCmd");
		}

		return 0;
	}

	/**
	 * Flattens the activations of the given jobs into a new list, in job order and then each job's
	 * own order. Jobs with no activations add nothing.
	 */
	public List<IJobActivation> getAllActivations(List<IJob> jobs) throws IOException {

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "getAllActivation");
		}

		List<IJobActivation> actList = new ArrayList<IJobActivation>();

		for (int i = 0; i < jobs.size(); i++) {
			IJob job = jobs.get(i);
			List<IJobActivation> jobAct = job.getActivations();
			if (jobAct.size() > 0) {
				actList.addAll(jobAct);
			}
		}
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, "getAllActivation");
		}

		return actList;
	}

	// Set DateFormat
	private DateFormat setDateFormat() {
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "setDateFormat");
		}

		DateFormat dateFormat = null;

		// The base is the default locale's SHORT date pattern, not the command's locale.
		dateFormat = DateFormat.getDateInstance(DateFormat.SHORT);

		// Pattern rewriting is possible only on a SimpleDateFormat; any other implementation is
		// returned as the plain SHORT date format.
		if (dateFormat instanceof SimpleDateFormat) {
			String fmt = ((SimpleDateFormat) dateFormat).toPattern();

			// Make sure we have 4 digits for the year in the
			// SimpleDateFormat
			if (fmt.indexOf("yyyy") == -1) {
				// Widens a two-digit year by inserting two more y's after the first one. For
				// example, "M/d/yy" has "yy" at index 4, the split point becomes 5, and "M/d/y" +
				// "yy" + "y" gives "M/d/yyyy".
				int index = fmt.indexOf("yy");
				if (index != -1) {
					index++;
					String s1 = fmt.substring(0, index);
					String s2 = fmt.substring(index);
					fmt = s1 + "yy" + s2;
				}
			}

			// Add time using the MEDIUM time style
			DateFormat timeFormat = DateFormat
					.getTimeInstance(DateFormat.MEDIUM);
			// The MEDIUM time pattern is appended after a space so one format prints both date and
			// time. If the time instance is not a SimpleDateFormat, no time is added.
			if (timeFormat instanceof SimpleDateFormat) {
				fmt = fmt + " "
						+ ((SimpleDateFormat) timeFormat).toPattern();
			}

			// Add some space
			fmt = fmt + "  ";
			((SimpleDateFormat) dateFormat).applyPattern(fmt);
		}

		// Dates are rendered in the JVM default time zone.
		dateFormat.setTimeZone(TimeZone.getDefault());

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, "setDateFormat");
		}

		return dateFormat;
	}

}
