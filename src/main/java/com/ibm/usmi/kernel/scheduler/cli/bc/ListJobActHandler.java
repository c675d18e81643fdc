/*
 * Shows one job and its activations, optionally narrowed to a managed element. processCmd parses a
 * hex job ID and an optional hex element ID, then prints the job's hex ID and title. If the job
 * has activations, it prints a column header from outputHeader followed by outputActivations.
 * outputActivations prints every activation with its task status. For activations that pass the
 * element filter in inlist, it calls outputMOID once per element to print that element's client
 * status. Syntax errors, unparsable IDs and I/O errors return 1; a missing job or an empty
 * activation list returns 0.
 */
package com.ibm.usmi.kernel.scheduler.cli.bc;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.cli.KernelCliLogger;
import com.ibm.usmi.kernel.cli.MessageHelper;
import com.ibm.usmi.kernel.scheduler.common.cli.CmdHandler;
import com.ibm.usmi.kernel.scheduler.common.cli.KernelServiceUtils;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.scheduler.IJob;
import com.ibm.usmi.services.scheduler.IJobActivation;
import com.ibm.usmi.services.scheduler.IJobService;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;

/**
 * <j>ListJobActHandler</j>
 * <p>
 * CLI executable process to list all of or a defined Activation scheduled to
 * run.
 * </p>
 * 
 */
@Copyright("/**/")
public class ListJobActHandler extends CmdHandler {

	/** List of activations */

	List inputActivations = null;

	private IJobService jobSvc = null;

	private KernelServiceUtils mKernelUtils = null;

	/**
	 * Constructor.
	 * 
	 */
	public ListJobActHandler() {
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
			Writer out, Writer err, Reader stdin) {

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "processCmd", new Object[] { locale,
					args, fileBuffers, out, err, stdin });

		}

		try {

			// Remember our parameters for later
			saveCmdParam(locale, args, fileBuffers, out, err, stdin);

			// Create a new message helper object that links to the SchedulerCli
			// resource bundle.
			MessageHelper msgHelper = new MessageHelper(mOut, mErr,
					"com.ibm.usmi.kernel.cli.nls.SchedulerCli", mLocale,
					mLogger);
			setMessageHelper(msgHelper);

			// Get Command Parameters and error check.
			if (args.length < 1) {
				// Only a missing job ID is a syntax error; arguments after the second are ignored.
				outputErrMsg("ERROR_SYNTX");
				return 1;
			}

			// 0 means no element filter.
			long moid = 0;
			// Get the jobid from the command
			long longId = Long.parseLong(args[0], 16);

			// The job ID is echoed before the element ID is parsed, so a bad element ID still
			// leaves this header line printed ahead of the invalid-ID message.
			outputMsg("ActivationsForJobId");
			processOutput(" " + args[0] + "\n");

			// Get the moid from the command
			if (args.length > 1) {
				moid = Long.parseLong(args[1], 16);
			}

			IJob job = jobSvc.getJob(longId);

			if (job == null) {
				outputMsg("JobNotFound");
				return 0;
			}

			processOutput("\n" + Long.toHexString(job.getID()) + "\t");
			String name = job.getDisplayInfo().getTitle();
			// The title is printed only when present and non-empty; otherwise the line holds just
			// the hex ID and a tab.
			if ((name != null) && (name.length() > 0)) {
				processOutput(name);
			}
			processOutput("\n");

			List<IJobActivation> activationList = job.getActivations();

			// With no activations, the column header is never printed.
			if (activationList.size() == 0) {
				outputMsg("NoActivationsFound");
				return 0;
			}

			outputHeader();
			
			outputActivations(moid, activationList);


		} catch (IOException ioe) {
			ioe.printStackTrace();
			return 1;
		}

		catch (NumberFormatException nfe) {
			try {
				outputMsg(SchedulerMsg.InvalidJobId);
			} catch (IOException ioe) {
				ioe.printStackTrace();
			}
			return 1;
		}
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, "processCmd");
		}

		return 0;
	}
	
	private void outputActivations(long moid, List<IJobActivation> activationList) throws IOException {
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "outputActivations");
		}

		for (int i = 0; i < activationList.size(); i++) {
			IJobActivation jobA = activationList.get(i);
			// Each activation line is printed whatever the element filter, so the filter decides
			// only whether its element lines follow.
			processOutput(Long.toHexString(jobA.getActivationID()) + "\t"
					+ jobA.getDate() + "\t");		
		
			outputMsg("TASK_STATUS_HDR");
			processOutput(" ");
			// The status number selects a message key: a status of 2 looks up "TASK.STATUS.2" in
			// the SchedulerCli bundle.
			outputMsg("TASK.STATUS." + jobA.getStatus());
        	processOutput("\n");	
			
				List moids = jobA.getManageableElements();

				// When the activation contains the requested element, all of its elements are
				// printed, not only the one asked for.
				if (moid == 0 || inlist(moid, moids)) {
					for (int jj = 0; jj < moids.size(); jj++) {
						IManageableElement me = (IManageableElement) moids
								.get(jj);
						outputMOID(jobA, me);
					}
				}
			
		}

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, "outputActivations");
		}

	}

	private void outputHeader() throws IOException {
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "outputHeader");
		}
		outputMsg("Id");
		processOutput("\t");
		outputMsg("Date");
		processOutput("\t\t\t\t");
		outputMsg("Moids");
		processOutput("\t");
		outputMsg("Status");
		processOutput("\n");
		// The tab runs and the rule line are fixed and do not adjust to the length of the
		// translated column titles.
		processOutput("=============================================================================\n");

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, "outputHeader");
		}

	}

	private void outputMOID(IJobActivation jobA, IManageableElement me)
			throws IOException {

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "outputMOID");
		}

		// Repeats the activation ID and date on each element line, so every line can be read on
		// its own.
		processOutput(Long.toHexString(jobA.getActivationID()) + "\t"
				+jobA.getDate() + "\t");

		Long meId = me.getObjectID();
		processOutput(Long.toHexString(meId.longValue()) + " ");
		outputMsg("CLIENT_STATUS_HDR");
		processOutput(" ");
		

		// Per-element status, turned into a key such as "CLIENT.STATUS.3" for a status of 3.
		int status = jobA.getManageableElementStatus(me);
		
		 Long statusLong = new Long(status);
        String key = "CLIENT.STATUS." + statusLong.toString();
        outputMsg(key);
        
        processOutput("\n");

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, "outputMOID");
		}
	}

	/**
	 * Returns true on the first element whose object ID equals moid, and false for an empty list
	 * or no match.
	 */
	private boolean inlist(long moid, List moids) {
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "inlist");
		}
		for (int i = 0; i < moids.size(); i++) {
			IManageableElement item = (IManageableElement) moids.get(i);
			Long meId = item.getObjectID();
			if (moid == meId.longValue()) {
				return true;

			}
		}

		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.exiting(mClassName, "inlist");
		}
		return false;
	}
}
