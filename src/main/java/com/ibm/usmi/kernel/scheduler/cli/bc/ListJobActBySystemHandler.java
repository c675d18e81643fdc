/*
 * Lists every job activation that targets a given managed element. processCmd parses one hex
 * element ID and gathers the activations of all jobs known to the job service through
 * getAllActivations. It keeps those whose element list contains that ID according to inlist. Each
 * match prints a hex job ID and a decimal activation ID on its own line, and an element ID of 0
 * lists every activation. Wrong argument counts, unparsable IDs and I/O errors return 1.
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
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;

/**
 * <j>ListJobActBySystemHandler</j>
 * <p>
 * CLI executable process to list all of or a defined Activation scheduled to run. 
 * </p>
 * 
 */
@Copyright("/**/")
public class ListJobActBySystemHandler extends CmdHandler {

	/** List of activations */

	List inputActivations = null;

	private IJobService jobSvc = null;
	
	private KernelServiceUtils mKernelUtils = null;
	
	/**
	 * Constructor.
	 * 
	 */
	public ListJobActBySystemHandler() {
		// Set logger
		setLogger(KernelCliLogger.logger);

		// pick up job service
		mKernelUtils = new KernelServiceUtils(CoreKernelBundleActivator.getBundleContext(), mLogger);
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

		// Remember our parameters for later
		saveCmdParam(locale, args, fileBuffers, out, err, stdin);

		// Create a new message helper object that links to the SchedulerCli
		// resource bundle.
		MessageHelper msgHelper = new MessageHelper(mOut, mErr,
				"com.ibm.usmi.kernel.cli.nls.SchedulerCli", mLocale, mLogger);
		setMessageHelper(msgHelper);

		// Stream and message helper setup sits outside this try, so only the argument check,
		// lookups and output are covered by the handlers below.
		try {
//			Get Command Parameters and DO errors checking
			if (args.length != 1) {
				outputErrMsg("ERROR_SYNTX");
				return 1;
			}
			
		     //Get the moid from the command
		    long moid = Long.parseLong(args[0], 16);

			outputMsg("ActivationsForMoid");
			processOutput(" " + args[0] + "\n");
			
			// Every job is fetched and scanned, so the work grows with the total number of
			// activations in the scheduler.
			List<IJob> jobs = jobSvc.getAllJobs();
			
			List<IJobActivation> activationList = getAllActivations(jobs);
			
			for (int i = 0; i < activationList.size(); i++) {
				IJobActivation jobA = activationList.get(i);
				
				List moids = jobA.getManageableElements();
				// The 0 test comes first, so with element 0 inlist is skipped and every activation
				// is shown.
				if (moid == 0 || inlist(moid, moids)) {
		     		// Each entry starts with a newline, so the first one is separated from the
		     		// header line by a blank line.
		     		processOutput("\n" + Long.toHexString(jobA.getJob().getID()) + "\t");
		     		// The activation ID is shown in decimal, the same form the cancel and log
		     		// commands accept.
		     		processOutput("" + jobA.getActivationID());
				}
			}
		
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

	/**
	 * Builds a new list holding each job's activations in turn, in job order. Adding to it does
	 * not change the jobs' own lists.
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
	
	/**
	 * Linear search matching each element's object ID by value. Returns true on the first hit, and
	 * false when the list is empty or nothing matches.
	 */
	private boolean inlist(long moid, List moids) {
		if (mLogger.isLoggable(Level.FINER)) {
			mLogger.entering(mClassName, "inlist");
		}
		for (int i = 0; i < moids.size(); i++) {
			IManageableElement item = (IManageableElement)moids.get(i);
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
