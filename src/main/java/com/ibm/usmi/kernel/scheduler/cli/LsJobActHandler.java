/*
 * Implements the lsjobact command, which lists activations of scheduled jobs from the job service,
 * optionally limited to named jobs and to one activation status. processCmd parses options into
 * mOpts, rejects bad or missing input, then picks one of six cmdList* methods using the long, OID
 * and pipe flags. Those methods gather activations through getJobsActivation, which resolves job
 * names or hex IDs and applies the status filter. They group the activations by job hex ID in a
 * Hashtable and pass it to a formatter that writes, for each job, either bare activation IDs,
 * activation statuses, or statuses plus a per-element history. Errors found along the way are
 * stored in the shared field mRC, which processCmd returns as the exit code, so a later error
 * overwrites an earlier one.
 */
package com.ibm.usmi.kernel.scheduler.cli;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.cli.KernelCliLogger;
import com.ibm.usmi.kernel.cli.MessageHelper;
import com.ibm.usmi.kernel.scheduler.common.cli.CmdHandler;
import com.ibm.usmi.kernel.scheduler.common.cli.KernelServiceUtils;
import com.ibm.usmi.kernel.scheduler.common.cli.ManageableElementUtils;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.scheduler.IJob;
import com.ibm.usmi.services.scheduler.IJobActivation;
import com.ibm.usmi.services.scheduler.IJobService;
import com.ibm.usmi.services.task.ITask;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;

/**
 * Command handler built on CmdHandler; each processCmd call resets mRC and parses a fresh mOpts,
 * while the job service and utility objects are resolved once in the constructor and reused across
 * calls.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class LsJobActHandler extends CmdHandler
{
	/***************************************************************************
	 * Private Members
	 **************************************************************************/

	private LsJobActParam mOpts = null;
	/**
	 * Status requested on the command line, copied from mOpts on every activationHasStatus call
	 * and read only there.
	 */
	private String activationStatus = null;
	private KernelServiceUtils mKernelUtils = null;
	private ManageableElementUtils mManageableElementUtils = null;
	/**
	 * Resolved once in the constructor; if it is null, every listing request exits with 125.
	 */
	private IJobService jobSvc = null;
	/**
	 * Exit code shared by all helpers; any of them may overwrite it, and processCmd returns
	 * whatever value is left at the end.
	 */
	private int mRC = 0;

	/***************************************************************************
	 * Constructor for LsJobActHandler.
	 **************************************************************************/
	public LsJobActHandler()
	{
		// Must run before the utility objects are built, because their constructors receive
		// mLogger.
		setLogger(KernelCliLogger.logger);

		mKernelUtils = new KernelServiceUtils(CoreKernelBundleActivator
				.getBundleContext(), mLogger);
		mManageableElementUtils = new ManageableElementUtils(CoreKernelBundleActivator
				.getBundleContext(), mLogger);
		// Looked up only at construction, so a job service that becomes available later is not
		// picked up by this handler instance.
		jobSvc = mKernelUtils.getJobService();
	}

	/***************************************************************************
	 * Entry point for the lsjobact command.
	 **************************************************************************/
	@Override
	public int processCmd(Locale locale, String[] args, String[] fileBuffers, Writer out, Writer err,
			Reader stdin) throws Exception
			{
		if (mLogger.isLoggable(Level.FINER))
			mLogger.entering(mClassName, "processCmd", new Object[] {locale,
					args, fileBuffers, out, err, stdin});

		// Initialize instance data
		//
		mRC = 0;

		// Save off input parameters
		//
		saveCmdParam(locale, args, fileBuffers, out, err, stdin);

		// Initialize our message helper
		//
		MessageHelper msgHelper = new MessageHelper(mOut, mErr,
				TaskSchedulerMsg.mResourceBundleName, mLocale, mLogger);
		// The helper built above reads mOut, mErr and mLocale, so saveCmdParam has to run first;
		// the same helper is also handed to the option parser in processOptions.
		setMessageHelper(msgHelper);

		// Verify locale setting, but don't exit yet because we need to process
		// all command options first.
		//
		boolean invalidLocale = false;
		// The locale check is only recorded here, so that option errors and help requests still
		// take priority; code 29 is applied later to help output, or at the end only if no other
		// error has set mRC.
		if (!msgHelper.isValidLocale("ERR_INVALID_LANG"))
		{
			invalidLocale = true;
		}

		// Process options
		//
		processOptions(msgHelper);

		// Check for errors with command line parameters
		//
		if (mOpts.isError())
		{
			// Get the error code and print an error message
			//
			mRC = mOpts.processError(this);
			// The code comes from the option parser's own error handling; with verbose set, that
			// code is echoed before returning.
			verboseExitStatus(mRC);
			return mRC;
		}

		// Output full help if requested
		//
		if (mOpts.isFullHelp())
		{
			// Help output ends the command; a bad locale turns the otherwise zero exit code into
			// 29.
			outputMsg("LSJOBACT_HELP_SYNOPSIS_MSG");
			if (invalidLocale)
			{
				mRC = 29;
			}
			return mRC;
		}

		// Output short help if requested
		//
		if (mOpts.isHelp())
		{
			outputMsg("LSJOBACT_HELP_SHORT_SYNOPSIS_MSG");
			if (invalidLocale)
			{
				mRC = 29;
			}
			return mRC;
		}

		// Check for required operand
		//
		if ((mOpts.getOperand() == null) && (mOpts.isAll() == false))
		{
			// A job operand is mandatory unless the all option is given; this path exits with 1
			// and does not write the verbose exit-status line.
			outputErrMsg("ERR_MISSING_OPERAND");
			mRC = 1;
			return mRC;
		}

		// Check to see if the job service is available
		//
		if (jobSvc == null)
		{
			// Service missing since construction: exit 125, reported here only by the verbose
			// exit-status line.
			mRC = 125;
			verboseExitStatus(mRC);
			return mRC;
		}
		// Process without OID or with OID
		//
		if (mOpts.isLong() == false)
		{
			// We are not doing long format
			//
			if (mOpts.isOid())
			{
				// In the short listing, isOid is tested before isPipe, so OID format wins when
				// both flags are set.
				cmdListOid(jobSvc);
			}
			// pipe format without long
			else if (mOpts.isPipe())
			{
				cmdListPipe(jobSvc);
			}
			else
			{
				cmdList(jobSvc);
			}
		}
		// long format
		else if (mOpts.isLong())
		{

			// The long branch applies the same precedence of OID over pipe.
			if (mOpts.isOid())
			{
				cmdListLongOid(jobSvc);
			}
			// pipe format with long
			else if (mOpts.isPipe())
			{
				cmdListLongPipe(jobSvc);
			}
			// plain long format
			else
			{
				cmdListLong(jobSvc);
			}
		}

		// Exit with invalid locale exit code
		//
		if ((invalidLocale) && (mRC == 0))
		{
			// 29 replaces only a zero code, so a lookup error such as 26 remains the exit code
			// even with a bad locale.
			mRC = 29;
		}
		// Return if any errors occured
		//
		verboseExitStatus(mRC);
		if (mLogger.isLoggable(Level.FINER))
			mLogger.exiting(mClassName, "processCmd");

		// The int returned by each cmdList* call is not used; the exit code is read from mRC,
		// which those methods and their helpers set directly.
		return mRC;
	}

	// Method that determines if activation has selected status
	//
	public boolean activationHasStatus(IJobActivation jobAct) throws IOException
	{
		if (mLogger.isLoggable(Level.FINER))
			mLogger.entering(mClassName, "activationHasStatus");

		// Get the status of the specified activation
		//
		activationStatus = mOpts.getActivationStatus();
		// Needs the status option to have been given, since activationStatus is dereferenced
		// below; activationFilter calls this only when isActivationStatus is true.
		String status = getActivationStatus(jobAct);

		// Each requested status also matches its ERR variant. For example, a requested RUNNING
		// matches an activation with code 2, reported as RunningERR, and also codes 0 and 1, both
		// reported as RUNNING by getActivationStatus.
		if (activationStatus.equals(TaskSchedulerCliConstants.RUNNING)
				&& (status.equals(TaskSchedulerCliConstants.RUNNING) || status
						.equals("RunningERR")))
		{
			return true;
		}
		else if (activationStatus.equals(TaskSchedulerCliConstants.COMPLETE)
				&& (status.equals(TaskSchedulerCliConstants.COMPLETE) || status
						.equals("CompleteERR")))
		{
			return true;
		}

		else if (activationStatus.equals("waiting")
				&& (status.equals("waiting") || status.equals("WaitingERR")))
		{
			return true;
		}
		else if (activationStatus.equals(TaskSchedulerCliConstants.ERROR)
				&& (status.equals("WaitingERR") || status.equals("RunningERR") || status
						.equals("CompleteERR")))
		{
			// The ERROR filter matches only the three ERR labels; labels such as closed_console,
			// closed_server or timeout match none of the four branches, so those activations are
			// never selected by a status filter.
			return true;
		}
		if (mLogger.isLoggable(Level.FINER))
			mLogger.exiting(mClassName, "activationHasStatus");

		return false;

	}

	public String getTasks(IJob job)
	{
		if (mLogger.isLoggable(Level.FINER))
			mLogger.entering(mClassName, "getTasks", Long.valueOf(job.getID()));

		// Loop through all tasks and output the title
		//
		List<ITask> tasks = job.getTasks();
		// Stays null when the job has no tasks, and callers pass that null on as the task-list
		// message argument.
		String allTitles = null;
		ITask task = null;
		String title = null;

		for (int i = 0; i < tasks.size(); i++)
		{
			task = tasks.get(i);
			// Titles are resolved in the command's locale, unlike job titles, which are read
			// without a locale.
			title = task.getDisplayInfo().getTitle(mLocale);

			if (allTitles == null)
			{
				allTitles = title;
			}
			else
			{
				// Titles are joined in task order; with titles A, B and C the result is A,
				// LIST_SEPERATOR, B, LIST_SEPERATOR, C, with no trailing separator.
				allTitles = allTitles + TaskSchedulerCliConstants.LIST_SEPERATOR + title;
			}
		}
		if (mLogger.isLoggable(Level.FINER))
			mLogger.exiting(mClassName, "getTasks");

		return allTitles;
	}

	private List<IJob> excludeInternalJobs(List<IJob> jobs)
	{
		if (mLogger.isLoggable(Level.FINER))
			mLogger.entering(mClassName, "excludeInternalJobs");

		// Builds a new list instead of changing the service's list, and keeps the original job
		// order.
		List<IJob> returnList = new ArrayList<IJob>();
		IJob job = null;

		// Remove jobs that have no title
		//
		for (int i = 0; i < jobs.size(); i++)
		{
			job = jobs.get(i);
			String name = job.getDisplayInfo().getTitle();
			// Jobs whose title is null or empty are treated as internal and dropped; every other
			// job passes.
			if ((name == null) || (name.length() <= 0))
				continue;
			if (name.length() != 0)
				returnList.add(job);
		}

		if (mLogger.isLoggable(Level.FINER))
			mLogger.exiting(mClassName, "excludeInternalJobs");

		return returnList;

	}

	public List<IJobActivation> getJobsActivation(IJobService svc, String jobList, String lang)
			throws java.io.IOException
	{
		if (mLogger.isLoggable(Level.FINER))
			mLogger.entering(mClassName, "getJobsActivation", jobList);

		// Jobs whose activations are listed
		//
		List<IJob> jobActList = null;
		// The unfiltered list is kept because explicit job lookups search it, so a job with no
		// title can still be requested by hex ID even though it never appears in a list-everything
		// run.
		List<IJob> allJobs = svc.getAllJobs();

		// Remove jobs that have no title
		//
		List<IJob> jobs = excludeInternalJobs(allJobs);

		// A null operand means no job was named, which processCmd allows only when the all option
		// is set.
		if (jobList == null)
		{
			jobActList = jobs; // Get all job activations
		}
		else // Otherwise find the specified job(s)
		{
			jobActList = processJobList(jobList, allJobs);
		}

		// Get a list of all the activations for the specified jobs
		//
		List<IJobActivation> returnActList = getAllActivations(jobActList);

		if (mLogger.isLoggable(Level.FINER))
			mLogger.exiting(mClassName, "getJobsActivation");

		return returnActList;
	}

	// Gets all activations for specified jobs that meet the criteria
	//
	public List<IJobActivation> getAllActivations(List<IJob> jobs) throws IOException
	{
		if (mLogger.isLoggable(Level.FINER))
			mLogger.entering(mClassName, "getAllActivation");

		// Activations are collected job by job, so the result follows the job order given and,
		// within each job, the order the job returns them.
		List<IJobActivation> actList = new ArrayList<IJobActivation>();

		IJob job = null;
		for (int i = 0; i < jobs.size(); i++)
		{

			job = jobs.get(i);
			List<IJobActivation> jobAct = job.getActivations();
			if (jobAct.size() > 0)
			{
				actList.addAll(jobAct);
			}
		}

		List<IJobActivation> filterActList = new ArrayList<IJobActivation>();
		IJobActivation act = null;
		for (int j = 0; j < actList.size(); j++)
		{
			act = actList.get(j);

			// Filtering is a second pass over the combined list; with no status option, every
			// activation passes.
			if (activationFilter(act))
			{
				filterActList.add(act);
			}

		}

		if (mLogger.isLoggable(Level.FINER))
			mLogger.exiting(mClassName, "getAllActivation");

		return filterActList;

	}

	public boolean activationFilter(IJobActivation jobAct) throws IOException
	{
		if (mLogger.isLoggable(Level.FINER))
			mLogger.entering(mClassName, "activationFilter");

		// Computed before any check because both verbose messages below quote it.
		String actHexID = TaskSchedulerUtilities.getActivationHexID(jobAct);
		boolean status = false;

		// With a status option, the method returns inside this block on both outcomes, so the
		// checks after it only run when no status was requested.
		if (mOpts.isActivationStatus())
		{
			status = activationHasStatus(jobAct);

			if (status)
			{
				if (mOpts.isVerbose())
				{
					outputMsg("VERBOSE_ACT_CRITERIA_STATUS_TRUE", new String[] {actHexID});
				}
				return true;
			}
			else if (status == false)
			{
				if (mOpts.isVerbose())
				{
					outputMsg("VERBOSE_ACT_CRITERIA_STATUS_FALSE", new String[] {actHexID});
				}
				return false; // exclude this activation
			}
		}

		if (status)
		{
			if (mOpts.isVerbose())
				outputMsg("VERBOSE_ACT_MEET_ALL_CRITERIA_TRUE", new String[] {actHexID});
			return true;
		}
		else if (mOpts.isActivationStatus() == false)
		{
			// No status filter was requested, so the activation is kept.
			return true;
		}

		if (mLogger.isLoggable(Level.FINER))
			mLogger.exiting(mClassName, "activationFilter");

		return false;

	}

	// Process the command options
	//
	private void processOptions(MessageHelper msgHelper)
	{
		if (mLogger.isLoggable(Level.FINER))
			mLogger.entering(mClassName, "processOptions");

		// A new parser object on each call, so flags from an earlier processCmd on this handler do
		// not carry over.
		mOpts = new LsJobActParam();
		mOpts.setMessageHelper(msgHelper);
		// Parses the argument and file buffers that saveCmdParam stored; the results are later
		// queried through mOpts.
		mOpts.processOptions(mArgs, mFileBuffers);

		if (mLogger.isLoggable(Level.FINER))
			mLogger.exiting(mClassName, "processOptions");

	}

	// Gets a list of job objects that user has requested
	//
	private List<IJob> processJobList(String jobList, List<IJob> jobs) throws java.io.IOException
	{
		if (mLogger.isLoggable(Level.FINER))
			mLogger.entering(mClassName, "processJobList", jobList);

		List<IJob> returnList = new ArrayList<IJob>();

		// Loop through list of jobs provided from user
		// Find job object that matches user specified job
		//
		jobList = TaskSchedulerUtilities.removeEscapes(jobList);// Remove any
		// escapes
		List<String> idArray = getElementsFromStrList(jobList,
				TaskSchedulerCliConstants.LIST_SEPERATOR,
				"\\");
		// Each entry is treated as a hex job ID when it starts with the HEX prefix, and otherwise
		// as an exact, case-sensitive job title.
		Iterator idIt = idArray.iterator();

		while (idIt.hasNext())
		{
			String id = (String) idIt.next();
			boolean idNotFound = true;

			// Find the job in the above list of matching jobs
			//
			if (id.startsWith(TaskSchedulerCliConstants.HEX)) // Hex id was
			// specified
			{
				try
				{
					// Drops the first two characters as the prefix; for an entry whose remainder
					// is 1f, parseLong gives 31, which is then compared with each job's numeric
					// ID.
					String hexIdString = id.substring(2);
					// A remainder that is empty, is not hex, or is too large for a signed long
					// throws NumberFormatException, which is reported as a format error with code
					// 25.
					long longId = Long.parseLong(hexIdString, 16); // Get the long
					// rep.
					Iterator jobIt = jobs.iterator();

					// Stops at the first job whose ID matches, so a hex entry adds at most one
					// job.
					while (jobIt.hasNext() && idNotFound)
					{
						IJob job = (IJob) jobIt.next();
						long key = job.getID();
						if (longId == key)
						{
							returnList.add(job);
							idNotFound = false;
						}
					}

					if (idNotFound)
					{
						outputErrMsg("ERR_JOB_ID_NOT_FOUND", id);
						// Lookup failures do not stop the loop; the remaining entries are still
						// resolved, and the last failure decides mRC.
						mRC = 26;
					}
				}
				catch (NumberFormatException e)
				{
					outputErrMsg("ERR_INVALID_FMT", id);
					mRC = 25;
				}
			}
			else // Make a comparison with job name to find a match
			{
				Iterator jobIt = jobs.iterator();
				// Unlike the hex branch, this loop does not stop on a match, so every job with
				// that title is added.
				while (jobIt.hasNext())
				{
					IJob job = (IJob) jobIt.next();
					String name = job.getDisplayInfo().getTitle();

					// id is the non-null side of equals, so a job with a null title never matches.
					if (id.equals(name))
					{
						returnList.add(job);
						idNotFound = false;
					}
				}

				if (idNotFound)
				{
					outputErrMsg("ERR_JOB_NAME_NOT_FOUND", id);
					mRC = 26;
				}
			}
		}

		if (mLogger.isLoggable(Level.FINER))
			mLogger.exiting(mClassName, "processJobList");

		// Entries are resolved in the order given; an entry listed twice adds its job twice.
		return returnList;

	}

	// formats the verbose output listing activation status along with the
	// systems found with that status
	//
	private void formatActivationOutput(List elements, int type) throws IOException
	{
		if (mLogger.isLoggable(Level.FINER))
			mLogger.entering(mClassName, "formateActivationOutput");

		// Join the system names into one String
		//
		String systems = "";
		// Joins names with LIST_SEPERATOR and no trailing separator: for elements a, b and c, the
		// loop appends a plus separator, b plus separator, then c.
		for (int i = 0; i < elements.size(); i++)
		{
			if ((elements.size() - 1) != i)
				systems = systems + elements.get(i) + TaskSchedulerCliConstants.LIST_SEPERATOR;
			else
				systems = systems + elements.get(i);
		}

		// Convert systems count from long to String
		//
		int size = elements.size();
		// The count line is written even when size is 0, so every known bucket gets its header.
		String sizeText = new Long(size).toString();

		// The type codes are the per-element status values bucketed by formatActHistory: 0
		// pending, 1 in progress, 2 complete, 3 failed, 4 unavailable, 5 suspended, 7 skipped; any
		// other code writes no count line.
		if (type == 0)
		{
			outputMsg(TaskSchedulerMsg.PENDING, new String[] {sizeText});
		}
		if (type == 2)
		{
			outputMsg(TaskSchedulerMsg.COMPLETE, new String[] {sizeText});
		}
		if (type == 7)
		{
			outputMsg(TaskSchedulerMsg.SKIPPED, new String[] {sizeText});
		}
		if (type == 3)
		{
			outputMsg(TaskSchedulerMsg.FAILED, new String[] {sizeText});
		}

		if (type == 1)
		{
			outputMsg(TaskSchedulerMsg.IN_PROGRESS, new String[] {sizeText});
		}

		if (type == 4)
		{
			outputMsg(TaskSchedulerMsg.UNAVAILABLE, new String[] {sizeText});
		}
		if (type == 5)
		{
			outputMsg(TaskSchedulerMsg.SUSPENDED, new String[] {sizeText});
		}

		// Output results if there is at least one system
		//
		if (size > 0)
		{
			// Names are listed only for non-empty buckets.
			outputMsg(TaskSchedulerMsg.MANAGED_ELEMENTS, new String[] {systems});
		}

		// Output line seperator at the end of items
		//
		processOutput("\n");

		if (mLogger.isLoggable(Level.FINER))
			mLogger.exiting(mClassName, "formateActivationOutput");

	}

	// Format the simple output listing the activation IDs of each job
	//
	private void formatActOutputSimple(Hashtable jobs, int format, IJobService jobSvc)
			throws java.io.IOException
	{
		if (mLogger.isLoggable(Level.FINER))
			mLogger.entering(mClassName, "formateActOutputSimple");

		// Hashtable key enumeration has no defined order, so jobs are printed in hash order rather
		// than in the order they were requested.
		Enumeration items = jobs.keys();
		while (items.hasMoreElements())
		{
			String oid = (String) items.nextElement();

			List activations = (List) jobs.get(oid);

			// Output job information
			// Long key
			Long jobOID = mManageableElementUtils.convertHexToLong(oid);

			// convertHexToLong reports problems through an error list instead of an exception;
			// only the first entry is turned into a message and exit code, and the job lookup
			// below still runs.
			List<ManageableElementUtils.Error> e = mManageableElementUtils.getErrorList();
			if (e != null)
			{
				processManageableElementUtilsErrorCode(e.get(0));
			}
			IJob job = jobSvc.getJob(jobOID);
			String name = job.getDisplayInfo().getTitle();
			// A job without a title is labelled with its hex ID instead.
			if ((name == null) || (name.length() <= 0))
				name = TaskSchedulerUtilities.getJobHexID(job);

			if (format == TaskSchedulerCliConstants.FORMAT_SHORT)
			{
				// activations holds hex ID strings in an ArrayList, so its toString gives the
				// bracketed, comma-separated form, for example [id1, id2].
				processOutput(name + TaskSchedulerCliConstants.RESULT_SEPERATOR + activations.toString() + "\n");
			}
			else if (format == TaskSchedulerCliConstants.FORMAT_OID)
			{
				// The OID form shows both the title and the hex key, joined by LIST_SEPERATOR
				// before the result separator.
				processOutput(name + TaskSchedulerCliConstants.LIST_SEPERATOR + oid
						+ TaskSchedulerCliConstants.RESULT_SEPERATOR + activations.toString() + "\n");
			}
			else if (format == TaskSchedulerCliConstants.FORMAT_PIPE)
			{

				// The pipe form drops the title and prints only the hex key.
				processOutput(oid + TaskSchedulerCliConstants.RESULT_SEPERATOR + activations.toString() + "\n");
			}
		}

		if (mLogger.isLoggable(Level.FINER))
			mLogger.exiting(mClassName, "formateActOutputSimple");

	}

	// Format the job and activation status output
	//
	private void formatActivationOutput(Hashtable jobs, int format, IJobService jobSvc)
			throws java.io.IOException
	{
		if (mLogger.isLoggable(Level.FINER))
			mLogger.entering(mClassName, "formatActivationOutput");

		Enumeration items = jobs.keys();
		while (items.hasMoreElements())
		{
			String oid = (String) items.nextElement();

			List activations = (List) jobs.get(oid);

			// Output job information
			// Long key
			Long jobOID = mManageableElementUtils.convertHexToLong(oid);

			List<ManageableElementUtils.Error> e = mManageableElementUtils.getErrorList();
			if (e != null)
			{
				processManageableElementUtilsErrorCode(e.get(0));
			}
			IJob job = jobSvc.getJob(jobOID);
			// For a job with no tasks this is null, and it is passed as-is into the header
			// message.
			String tasks = getTasks(job);

			String name = job.getDisplayInfo().getTitle();
			if ((name == null) || (name.length() <= 0))
				name = TaskSchedulerUtilities.getJobHexID(job);

			// The three formats differ only in the job label placed in the JOB_ACTIVATION header;
			// the per-activation lines below are the same for every format.
			if (format == TaskSchedulerCliConstants.FORMAT_SHORT)
			{
				String jobAct = name;
				outputMsg(TaskSchedulerMsg.JOB_ACTIVATION, new String[] {jobAct, tasks});
			}
			else if (format == TaskSchedulerCliConstants.FORMAT_OID)
			{
				String jobAct = name + TaskSchedulerCliConstants.LIST_SEPERATOR + oid;
				outputMsg(TaskSchedulerMsg.JOB_ACTIVATION, new String[] {jobAct, tasks});
			}
			else if (format == TaskSchedulerCliConstants.FORMAT_PIPE)
			{
				String jobAct = oid;
				outputMsg(TaskSchedulerMsg.JOB_ACTIVATION, new String[] {jobAct, tasks});
			}

			// Loop through each activation and output results
			//
			for (int i = 0; i < activations.size(); i++)
			{
				IJobActivation act = (IJobActivation) activations.get(i);

				String actId = TaskSchedulerUtilities.getActivationHexID(act);
				// The numeric status goes through two mappings: getActivationStatus turns it into
				// a label and formatStatus turns that label into a message key, so code -2 becomes
				// CompleteERR and then STATUS_COMPLETE_ERR.
				String actStatus = getActivationStatus(act);
				String actFormat = formatStatus(actStatus);

				// Output activation information
				//
				outputMsg(TaskSchedulerMsg.ACTIVATION_STATUS, new String[] {actId});
				// actFormat is a message key, not text, so it is printed through outputMsg with no
				// arguments.
				outputMsg(actFormat);

			}
		}

		if (mLogger.isLoggable(Level.FINER))
			mLogger.exiting(mClassName, "formatActivationOutput");

	}

	// Format the long output, including the activation history
	//
	private void formatActOutputLong(Hashtable jobs, int format, IJobService jobSvc)
			throws java.io.IOException
	{
		if (mLogger.isLoggable(Level.FINER))
			mLogger.entering(mClassName, "formatActOutputLong");

		Enumeration items = jobs.keys();
		while (items.hasMoreElements())
		{
			String oid = (String) items.nextElement();

			List activations = (List) jobs.get(oid);

			// Output job information
			// Long key
			Long jobOID = mManageableElementUtils.convertHexToLong(oid);

			List<ManageableElementUtils.Error> e = mManageableElementUtils.getErrorList();
			if (e != null)
			{
				processManageableElementUtilsErrorCode(e.get(0));
			}
			IJob job = jobSvc.getJob(jobOID);
			String tasks = getTasks(job);

			String name = job.getDisplayInfo().getTitle();
			if ((name == null) || (name.length() <= 0))
				name = TaskSchedulerUtilities.getJobHexID(job);

			// Same label rules as the short formatter, but keyed on the long format constants.
			if (format == TaskSchedulerCliConstants.FORMAT_LONG)
			{
				String jobAct = name;
				outputMsg(TaskSchedulerMsg.JOB_ACTIVATION, new String[] {jobAct, tasks});
			}
			else if (format == TaskSchedulerCliConstants.FORMAT_LONG_OID)
			{
				String jobAct = name + TaskSchedulerCliConstants.LIST_SEPERATOR + oid;
				outputMsg(TaskSchedulerMsg.JOB_ACTIVATION, new String[] {jobAct, tasks});
			}
			else if (format == TaskSchedulerCliConstants.FORMAT_LONG_PIPE)
			{
				String jobAct = oid;
				outputMsg(TaskSchedulerMsg.JOB_ACTIVATION, new String[] {jobAct, tasks});
			}

			// Loop through each activation and output results
			//
			for (int i = 0; i < activations.size(); i++)
			{
				IJobActivation act = (IJobActivation) activations.get(i);

				String actId = TaskSchedulerUtilities.getActivationHexID(act);
				String actStatus = getActivationStatus(act);
				String actFormat = formatStatus(actStatus);

				// Output activation information
				//
				outputMsg(TaskSchedulerMsg.ACTIVATION_STATUS, new String[] {actId});
				outputMsg(actFormat);

				// Each activation's status lines are followed by its per-element breakdown.
				formatActHistory(act);
			}
		}

		if (mLogger.isLoggable(Level.FINER))
			mLogger.exiting(mClassName, "formatActOutputLong");

	}

	// Output the activation history grouped by element status
	//
	private void formatActHistory(IJobActivation activation) throws IOException
	{
		if (mLogger.isLoggable(Level.FINER))
			mLogger.entering(mClassName, "formatActHistory");

		// Place MECs into their specific buckets
		//
		List<String> pending = new ArrayList<String>();
		List<String> suspended = new ArrayList<String>();
		List<String> skipped = new ArrayList<String>();
		List<String> failed = new ArrayList<String>();
		List<String> inProgress = new ArrayList<String>();
		List<String> complete = new ArrayList<String>();
		List<String> unavailable = new ArrayList<String>();

		// The element list comes from the job, so every element the job targets is reported,
		// together with this activation's status for that element.
		IJob job = activation.getJob();
		List<IManageableElement> elements = job.getManageableElements();
		IManageableElement mec = null;
		for (int i = 0; i < elements.size(); i++)
		{
			mec = elements.get(i);
			// Statuses other than 0 to 5 and 7 fall into no bucket, so that element is left out of
			// the history.
			int elementStatus = activation.getManageableElementStatus(mec);

			Property property = mec.getProperty("DisplayName", mLocale);
			// Buckets hold display names, and the contains checks keep each bucket free of
			// repeats, so two elements sharing a display name appear once in a bucket.
			String name = property.getDisplayValue();

			if ((elementStatus == 0) && (!pending.contains(name)))
			{
				pending.add(name);
			}
			if ((elementStatus == 2) && (!complete.contains(name)))
			{
				complete.add(name);
			}
			if ((elementStatus == 7) && (!skipped.contains(name)))
			{
				skipped.add(name);
			}
			if ((elementStatus == 3) && (!failed.contains(name)))
			{
				failed.add(name);
			}
			if ((elementStatus == 1) && (!inProgress.contains(name)))
			{
				inProgress.add(name);
			}
			if ((elementStatus == 4) && (!unavailable.contains(name)))
			{
				unavailable.add(name);
			}
			if ((elementStatus == 5) && (!suspended.contains(name)))
			{
				suspended.add(name);
			}

		}

		// Buckets are printed in a fixed order that is independent of the code values: pending, in
		// progress, suspended, complete, failed, unavailable, skipped, followed by a blank line
		// that ends this activation's block.
		formatActivationOutput(pending, 0);
		formatActivationOutput(inProgress, 1);
		formatActivationOutput(suspended, 5);
		formatActivationOutput(complete, 2);
		formatActivationOutput(failed, 3);
		formatActivationOutput(unavailable, 4);
		formatActivationOutput(skipped, 7);
		processOutput("\n");

		if (mLogger.isLoggable(Level.FINER))
			mLogger.exiting(mClassName, "formatActHistory");

	}

	/**
	 * Groups the selected activations by job hex ID and keeps only the activation hex IDs; used by
	 * the listings that print IDs alone.
	 */
	public Hashtable<String, List<String>> getActSimple(IJobService jobSvc) throws java.io.IOException
	{
		if (mLogger.isLoggable(Level.FINER))
			mLogger.entering(mClassName, "getActSimple");

		// Get list of activations
		//
		List<IJobActivation> jobActs = getJobsActivation(jobSvc, mOpts
				.getOperand(), mOpts.getLang());
		IJobActivation jobAct = null;
		IJob job = null;

		// Organize the activations by their jobs
		//
		Hashtable<String, List<String>> byJobSimple = new Hashtable<String, List<String>>();

		for (int i = 0; i < jobActs.size(); i++)
		{
			jobAct = jobActs.get(i);
			String activation = TaskSchedulerUtilities.getActivationHexID(jobAct);

			job = jobAct.getJob();
			// A new list is created on a job's first activation, and put stores it; for later
			// activations put re-stores the same list object.
			List<String> activationIDs = byJobSimple.get(TaskSchedulerUtilities
					.getJobHexID(job));
			if (activationIDs == null)
			{
				activationIDs = new ArrayList<String>();
			}
			activationIDs.add(activation);
			byJobSimple.put(TaskSchedulerUtilities.getJobHexID(job), activationIDs);
		}

		if (mLogger.isLoggable(Level.FINER))
			mLogger.exiting(mClassName, "getActSimple");

		return byJobSimple;
	}

	/**
	 * Same grouping as getActSimple, but keeps the activation objects, which the status and long
	 * formatters need in order to read status and element history.
	 */
	public Hashtable<String, List<IJobActivation>> getActComplete(IJobService jobSvc)
			throws java.io.IOException
	{
		if (mLogger.isLoggable(Level.FINER))
			mLogger.entering(mClassName, "getActComplete");

		// Get all job activations based on job id(s)
		//
		List<IJobActivation> jobActs = getJobsActivation(jobSvc, mOpts
				.getOperand(), mOpts.getLang());

		IJobActivation jobAct = null;
		IJob job = null;

		// Organize the activations by their jobs
		//
		Hashtable<String, List<IJobActivation>> byJobActivations = new Hashtable<String, List<IJobActivation>>();

		for (int i = 0; i < jobActs.size(); i++)
		{
			jobAct = jobActs.get(i);

			job = jobAct.getJob();
			List<IJobActivation> activations = byJobActivations
					.get(TaskSchedulerUtilities.getJobHexID(job));

			if (activations == null)
			{
				activations = new ArrayList<IJobActivation>();

			}
			activations.add(jobAct);
			byJobActivations.put(TaskSchedulerUtilities.getJobHexID(job), activations);
		}

		if (mLogger.isLoggable(Level.FINER))
			mLogger.exiting(mClassName, "getActComplete");

		return byJobActivations;
	}

	private int cmdList(IJobService jobSvc) throws java.io.IOException
	{
		if (mLogger.isLoggable(Level.FINER))
			mLogger.entering(mClassName, "cmdList");

		// Get simple activation results
		//
		if (mOpts.isAll()) // Get simple results if all parameter was selected
		{
			// With the all option, only activation IDs are listed; without it, the status listing
			// is produced for the selected jobs.
			Hashtable<String, List<String>> byJobSimple = getActSimple(jobSvc);
			formatActOutputSimple(byJobSimple, TaskSchedulerCliConstants.FORMAT_SHORT, jobSvc);
			return mRC;
		}

		Hashtable<String, List<IJobActivation>> byJobActivations = getActComplete(jobSvc);
		formatActivationOutput(byJobActivations, TaskSchedulerCliConstants.FORMAT_SHORT, jobSvc);

		if (mLogger.isLoggable(Level.FINER))
			mLogger.exiting(mClassName, "cmdList");

		return mRC;
	}

	private int cmdListOid(IJobService jobSvc) throws java.io.IOException
	{
		if (mLogger.isLoggable(Level.FINER))
			mLogger.entering(mClassName, "cmdListOid");

		// Get simple activation results
		//
		if (mOpts.isAll())
		{
			Hashtable<String, List<String>> byJobSimple = getActSimple(jobSvc);
			formatActOutputSimple(byJobSimple,TaskSchedulerCliConstants.FORMAT_OID, jobSvc);
			return mRC;
		}

		Hashtable<String, List<IJobActivation>> byJobActivations = getActComplete(jobSvc);
		formatActivationOutput(byJobActivations, TaskSchedulerCliConstants.FORMAT_OID, jobSvc);

		if (mLogger.isLoggable(Level.FINER))
			mLogger.exiting(mClassName, "cmdListOid");

		return mRC;
	}

	private int cmdListPipe(IJobService jobSvc) throws java.io.IOException
	{
		if (mLogger.isLoggable(Level.FINER))
			mLogger.entering(mClassName, "cmdListPipe");

		// Both tables are built before isAll is checked, each through its own getJobsActivation
		// pass, and only one of them is printed.
		Hashtable<String, List<String>> byJobSimple = getActSimple(jobSvc);
		Hashtable<String, List<IJobActivation>> byJobActivations = getActComplete(jobSvc);

		// Simple listing of all activations
		// if all was selected, print out simple result
		if (mOpts.isAll())
		{
			formatActOutputSimple(byJobSimple, TaskSchedulerCliConstants.FORMAT_PIPE, jobSvc);
			return mRC;
		}

		formatActivationOutput(byJobActivations, TaskSchedulerCliConstants.FORMAT_PIPE, jobSvc);

		if (mLogger.isLoggable(Level.FINER))
			mLogger.exiting(mClassName, "cmdListPipe");

		return mRC;
	}

	private int cmdListLongPipe(IJobService jobSvc) throws java.io.IOException
	{
		if (mLogger.isLoggable(Level.FINER));
		mLogger.entering(mClassName, "cmdListLongPipe");

		// Long listings do not consult isAll; the operand alone selects the jobs, and null means
		// all titled jobs.
		Hashtable<String, List<IJobActivation>> byJobActivations = getActComplete(jobSvc);

		// Long listing of activation
		
		formatActOutputLong(byJobActivations, TaskSchedulerCliConstants.FORMAT_LONG_PIPE, jobSvc);
		
		 if (mLogger.isLoggable(Level.FINER))
		 mLogger.exiting(mClassName, "cmdListLongPipe");
		 
		return mRC;
	}

	private int cmdListLongOid(IJobService jobSvc) throws java.io.IOException
	{
		if (mLogger.isLoggable(Level.FINER))
			mLogger.entering(mClassName, "cmdListLongOid");

		Hashtable<String, List<IJobActivation>> byJobActivations = getActComplete(jobSvc);

		// Long listing of activation
		//
		formatActOutputLong(byJobActivations, TaskSchedulerCliConstants.FORMAT_LONG_OID, jobSvc);

		if (mLogger.isLoggable(Level.FINER))
			mLogger.exiting(mClassName, "cmdListLongOid");

		return mRC;
	}

	private int cmdListLong(IJobService jobSvc) throws java.io.IOException
	{
		if (mLogger.isLoggable(Level.FINER))
			mLogger.entering(mClassName, "cmdListLong");

		// The three long variants differ only in the format constant passed to
		// formatActOutputLong.
		Hashtable<String, List<IJobActivation>> byJobActivations = getActComplete(jobSvc);

		// Long listing of activations
		//
		formatActOutputLong(byJobActivations, TaskSchedulerCliConstants.FORMAT_LONG, jobSvc);

		if (mLogger.isLoggable(Level.FINER))
			mLogger.exiting(mClassName, "cmdListLong");

		return mRC;
	}

	/***************************************************************************
	 * Outputs the exit status if verbose was requested.
	 * 
	 * @param rc
	 *            Exit return code.
	 * @throws IOException 
	 **************************************************************************/
	private void verboseExitStatus(int rc) throws IOException
	{
		// Reads mOpts, so it may only run after processOptions; every call in processCmd comes
		// after that point.
		if (mLogger.isLoggable(Level.FINER))
			mLogger.entering(mClassName, "verboseExitStatus");

		// Check for verbose option
		//
		if (mOpts.isVerbose() == false)
			return;

		// Only the codes tested below produce an EXIT_STATUS line; any other code, such as 29 for
		// an invalid locale, prints nothing and is only logged as a warning when FINER logging is
		// on.
		int error = rc;
		String rcText = new Long(rc).toString();

		if (error == 21)
		{
			outputMsg(TaskSchedulerMsg.EXIT_STATUS, rcText);
		}
		else if (error == 120)
		{
			outputMsg(TaskSchedulerMsg.EXIT_STATUS, rcText);
		}
		else if (error == 26)
		{
			outputMsg(TaskSchedulerMsg.EXIT_STATUS, rcText);
		}
		else if (error == 20)
		{
			outputMsg(TaskSchedulerMsg.EXIT_STATUS, rcText);
		}
		else if (error == 125)
		{
			outputMsg(TaskSchedulerMsg.EXIT_STATUS, rcText);
		}
		else if (error == 25)
		{
			outputMsg(TaskSchedulerMsg.EXIT_STATUS, rcText);
		}
		else if (error == 0)
		{
			outputMsg(TaskSchedulerMsg.EXIT_STATUS, rcText);
		}
		else if (error == 1)
		{
			outputMsg(TaskSchedulerMsg.EXIT_STATUS, rcText);
		}
		else
		{
			if (mLogger.isLoggable(Level.FINER))
				mLogger.warning("ERROR_NOT_DEFINED");

		}

		if (mLogger.isLoggable(Level.FINER))
			mLogger.exiting(mClassName, "verboseExitStatus", Integer.valueOf(rc));

	}

	/**
	 * Formats the status to be appropriately displayed for the command line.
	 */
	private String formatStatus(String status)
	{
		if (mLogger.isLoggable(Level.FINER))
			mLogger.entering(mClassName, "formatStatus", status);

		// Maps the label from getActivationStatus to a message key; any label with no branch here
		// falls through to STATUS_UNKNOWN.
		if (status.equals(TaskSchedulerCliConstants.RUNNING))
		{
			return TaskSchedulerMsg.STATUS_RUNNING;
		}
		else if (status.equals("RunningERR"))
		{
			return "STATUS_RUNNING_ERR";
		}
		else if (status.equals(TaskSchedulerCliConstants.COMPLETE))
		{
			return TaskSchedulerMsg.STATUS_COMPLETE;
		}
		else if (status.equals("CompleteERR"))
		{
			return "STATUS_COMPLETE_ERR";
		}
		else if (status.equals("waiting"))
		{
			return TaskSchedulerMsg.STATUS_WAITING;
		}
		else if (status.equals("WaitingERR"))
		{
			return TaskSchedulerMsg.STATUS_WAITING_ERR;
		}
		
		else if (status.equals("closed_console"))
		{
			return TaskSchedulerMsg.CLOSED_CONSOLE;
		}
		else if (status.equals("closed_server"))
		{
			return TaskSchedulerMsg.CLOSED_SERVER;
		}
		else if (status.equals("timeout"))
		{
			return TaskSchedulerMsg.TIMEOUT;
		}

		 if (mLogger.isLoggable(Level.FINER))
		 mLogger.exiting(mClassName, "formatStatus");
		return TaskSchedulerMsg.STATUS_UNKNOWN;
	}

	/**
	 * Retrieves the status of the specified activation.
	 */
	private String getActivationStatus(IJobActivation act)
	{
		if (mLogger.isLoggable(Level.FINER))
			mLogger.entering(mClassName, "getActivationStatus");

		// Codes 0 and 1 both map to RUNNING, so neither filtering nor display can tell them apart;
		// any code not listed here yields ACT_ERR.
		int status = act.getStatus();

		if (status == 1)
		{
			return TaskSchedulerCliConstants.RUNNING;
		}
		else if (status == 2)
		{
			return "RunningERR";
		}
		else if (status == -1)
		{
			return TaskSchedulerCliConstants.COMPLETE;
		}
		else if (status == -2)
		{
			return "CompleteERR";
		}
		else if (status == 0)
		{
			return TaskSchedulerCliConstants.RUNNING;
		}
		else if (status == 5)
		{
			return "waiting";
		}
		else if (status == 6)
		{
			return TaskSchedulerCliConstants.WAIT_ERR;
		}
		else if (status == -3)
		{
			return "closed_console";
		}
		else if (status == -4)
		{
			return "closed_server";
		}
		else if (status == -5)
		{
			return "timeout";
		}

		 if (mLogger.isLoggable(Level.FINER))
		 mLogger.exiting(mClassName, "getActivationStatus");

		return TaskSchedulerCliConstants.ACT_ERR;
	}

	private void processManageableElementUtilsErrorCode(ManageableElementUtils.Error err) throws IOException
	{
		if (mLogger.isLoggable(Level.FINER))
			mLogger.entering(mClassName, "processManageableElementUtilsErrorCode", err);

		// Turns a ManageableElementUtils error into an error message and exit code: -3 gives 21,
		// -2 and -1 give 125, -6 gives 26, and -4, -5 and -8 give 20; any other code prints
		// nothing and leaves mRC unchanged.
		int eCode = err.getErrorCode();
		String eData = err.getErrorData();

		if (eCode == -3)
		{
			outputErrMsg("ERR_GROUP_NOT_FOUND", eData);
			mRC = 21;
		}
		else if (eCode == -2)
		{
			outputErrMsg("ERR_GRP_SVC_NOT_AVALIABLE",eData);
			mRC = 125;
		}
		else if (eCode == -6)
		{
			outputErrMsg("ERR_INVALID_FMT",eData);
			mRC = 26;
		}

		else if (eCode == -3)
		{
			outputErrMsg("ERR_M_ELEMENT_SVC_NOT_AVALIABLE",eData);
			mRC = 125;

		}
		else if (eCode == -8)
		{
			outputErrMsg("ERR_MANAGED_ENDPOINT_NOT_FOUND", eData);
			mRC = 20;
		}
		else if (eCode == -4)
		{
			outputErrMsg("ERR_MANAGED_ENDPOINT_NOT_FOUND", eData);
			mRC = 20;
		}
		else if (eCode == -5)
		{
			outputErrMsg("ERR_MANAGED_ENDPOINT_NOT_FOUND", eData);
			mRC = 20;
		}
		else if (eCode == -1)
		{
			outputErrMsg("ERR_M_ENDPOINT_SVC_NOT_AVALIABLE", eData);
			mRC = 125;
		}

		if (mLogger.isLoggable(Level.FINER))
			mLogger.exiting(mClassName, "processManageableElementUtilsErrorCode");
	}

}
