package com.ibm.usmi.kernel.scheduler.cli;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.cli.KernelCliLogger;
import com.ibm.usmi.kernel.cli.MessageHelper;
import com.ibm.usmi.kernel.scheduler.common.cli.CmdHandler;
import com.ibm.usmi.kernel.scheduler.common.cli.KernelServiceUtils;
import com.ibm.usmi.services.scheduler.IJob;
import com.ibm.usmi.services.scheduler.IJobService;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;

/**
 *
 * Title: RmJobHandler
 *
 * Description: Deletes scheduled jobs from the system.
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class RmJobHandler extends CmdHandler {

    /**
     * Stays null until processOptions runs. verboseExitStatus reads it, so it may only be called
     * after processOptions.
     */
    RmJobParam mOpts = null;

    // return code.
    private int mRC = 0;

    //link to kernels services
    private KernelServiceUtils mKernelServices = null;

    /**
     * Initialize the RmJobHandler class.
     */
    public RmJobHandler() {
        // The logger is set first because the KernelServiceUtils constructor is handed mLogger.
        setLogger(KernelCliLogger.logger);
        // get the kernel services
        mKernelServices = new KernelServiceUtils(CoreKernelBundleActivator
              .getBundleContext(),mLogger);
    }

    /**
     * Parse the arguments.
     *
     */
    private void processOptions() {
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.entering(mClassName, "processOptions");
        }
        mOpts = new RmJobParam();
        mOpts.processOptions(mArgs, mFileBuffers);
        mLogger.exiting(mClassName, "processOptions");
    }

    /**
     * This is the engine that runs the rmjob command.
     *
     * @param locale
     *            Locale of the cli
     * @param args
     *            args of rmjob cli.
     * @param fileBuffers
     *            file contents
     * @param out
     *            Writer to use for messages
     * @param err
     *            For error messages
     * @param stdin
     *            standard input
     * @return return code for the cli.
     * @exception Exception
     *                exception
     */
    @Override
    public int processCmd(Locale locale, String[] args, String[] fileBuffers, Writer out,
          Writer err, Reader stdin)
    throws Exception {

        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.entering(mClassName, "processCmd", new Object[] {
                  locale, args, fileBuffers, out, err, stdin
            });
        }
        // Reset on every call because processJobList and the delete loop write mRC as a side
        // effect, so a reused handler would otherwise carry an old code.
        mRC = 0;
        /* save the args and fileBuffers, and other streams to this object */
        saveCmdParam(locale, args, fileBuffers, out, err, stdin);
        /* set up the message handler */
        MessageHelper msgHelper = new MessageHelper(mOut, mErr,
              TaskSchedulerMsg.mResourceBundleName, mLocale, mLogger);
        setMessageHelper(msgHelper);

        // An unsupported locale does not stop the command. It only yields 29 when nothing else set
        // a nonzero code.
        boolean invalidLocale = false;
        // determine if locale is valid
        if (!msgHelper.isValidLocale("ERR_INVALID_LANG")) {
            invalidLocale = true;
        }

        // Must follow saveCmdParam, which stores the mArgs and mFileBuffers read here.
        processOptions();
        if (mOpts.isError()) {
            // Option errors return before any service lookup, and no verbose exit status is
            // printed for them.
            mRC = mOpts.processError(this);
            return mRC;
        }

        // process the request.
        if (mOpts.isFullHelp()) {
            outputMsg("RMJOB_HELP_SYNOPSIS_MSG");
            if (invalidLocale) {
                mRC = 29;
            }
            return mRC;
        }

        // Help and verbose cannot both be set because the setters flag that combination as an
        // option error, so the help paths never print an exit status.
        if (mOpts.isHelp()) {
            outputMsg("RMJOB_HELP_SHORT_SYNOPSIS_MSG");
            if (invalidLocale) {
                mRC = 29;
            }
            return mRC;
        }

        // get the job service. If it is not available, return an error rc and print
        // the exit status.
        IJobService jobSvc = mKernelServices.getJobService();
        if (jobSvc == null) {
            // 125 means the job service could not be obtained. This code is never replaced by 29
            // for an invalid locale.
            mRC = 125;
            verboseExitStatus(mRC);
            return mRC;
        }

        if (mOpts.getOperand() == null) {
            outputErrMsg("ERR_MISSING_OPERAND");
            mRC = 1;
            return mRC;
        }

        // Lookup errors (25, 26) are recorded in mRC here but do not stop deletion of the jobs
        // that were found.
        List<IJob> jobs = getJobs(jobSvc, mOpts.getOperand(), mOpts.getLang());

        // Every job is tried even after a failure. Each failure sets 63 and overwrites an earlier
        // 25 or 26, so the final code is the last error written.
        for (int i=0; i < jobs.size(); i++) {
            IJob job = jobs.get(i);
                boolean deleted = jobSvc.deleteJob(job);

                if (!deleted) {
                    String jobName = job.getDisplayInfo().getTitle();
                    String jobId = TaskSchedulerUtilities.getJobHexID(job);
                    outputErrMsg("ERR_JOB_DELETE", new String[] {
                            jobId, jobName
                    });
                    // job could not be deleted
                    mRC = 63;
                }
        }

        // 29 never masks another error. It applies only when all jobs were found and deleted.
        if (invalidLocale) {
            if (mRC == 0) {
                mRC = 29;
            }
        }

        verboseExitStatus(mRC);

        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.exiting(mClassName, "processCmd");
        }
        return mRC;

    }

    /**
     * Gets all the jobs from the job svc. If the jobList is
     * not null, a list of jobs matching names and ids in the
     * jobList is returned.
     *
     * @param svc Job Service
     * @param jobList String with jobs List of IDs or Job Name separated by a comma (,)
     *
     * @return List of IJobs
     *
     * @throws IOException
     */
    public List<IJob> getJobs(IJobService svc, String jobList, String lang) throws IOException {
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.entering(mClassName, "getJobs", jobList);
        }
        List<IJob> returnList = null;
        List<IJob> jobs = svc.getAllJobs();

        // A null list selects every job. processCmd never passes null because it rejects a missing
        // operand first.
        if (jobList == null) {
            returnList = jobs;
        } else {
            // process job list provided on the command line
            // will split up input into a list of strings
            // ex string "0x3abb78aA,myjob1,myjob5" to List ["0x3abb78aA", "myjob1", "myjob5"]
            returnList = processJobList(jobList, jobs);
        }

        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.exiting(mClassName, "getJobs");
        }
        return returnList;

    }

    /**
     * Process the jobList parameter and returns
     * a list of the matching jobs.
     *
     * @param jobList list of job hex IDs or valid Job Names separated by a comma
     * @param jobs List of current IJobs
     *
     * @return List of IJobs that match.
     *
     * @throws IOException
     */

    private List<IJob> processJobList(String jobList, List<IJob> jobs)
        throws IOException {
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.entering(mClassName, "processJobList");
        }
        // strip escape characters from the jobList before splitting it.
        jobList = TaskSchedulerUtilities.removeEscapes(jobList);
        // parse the list of string job ids or names into a list stripping out commas
        List<String> idArray = getElementsFromStrList(jobList, ",", "\\");
        List<IJob> returnList = new ArrayList<IJob>();

        // Lookup errors overwrite mRC, so with several bad entries the last one decides between 25
        // and 26.
        Iterator idIt = idArray.iterator();
        while (idIt.hasNext()) {
            String id = (String)idIt.next();
            // this will track if a job with matching id has been found in the
            // job array, from the job svc.
            boolean idNotFound = true;
            // Hex ids must start with 0x
            // This will be designed to take a hex id or a string id
            if (id.startsWith("0x")) {
                try {
                    String hexIdString = id.substring(2);
                    // convert the hex id to a long.
                    long longId = Long.parseLong(hexIdString, 16);
                    Iterator jobIt = jobs.iterator();
                    // Stops at the first job with that id, while a name below may match several
                    // jobs.
                    while (jobIt.hasNext() && idNotFound) {
                        IJob job = (IJob)jobIt.next();
                        long key = job.getID();
                        if (longId == key) {
                            returnList.add(job);
                            idNotFound = false;
                        }
                    }
                    if (idNotFound) { // id not found output err message and set rc
                        outputErrMsg("ERR_JOB_ID_NOT_FOUND", id);
                        mRC = 26;
                    }
                } catch (NumberFormatException e) {
                    outputErrMsg("ERR_INVALID_FMT", id);
                    mRC = 25;
                }
            } else {
                Iterator jobIt = jobs.iterator();
                // Unlike the id search, every job with this exact, case-sensitive title is added.
                // A name or id given twice adds the same job twice.
                while (jobIt.hasNext()) { // iterate through jobs searching for job name to match in the input
                    // keep going even though found
                    IJob job = (IJob)jobIt.next();
                    String name = job.getDisplayInfo().getTitle();
                    if (name.equals(id)) {
                        returnList.add(job);
                        idNotFound = false;
                    }
                }
                if (idNotFound) { // job name not found, print error message and set rc
                    outputErrMsg("ERR_JOB_NAME_NOT_FOUND", id);
                    mRC = 26;
                }
            }
        }

        return returnList;
    }

    /*
     * Write the exit code and message to stdout when verbose is set.
     *
     * @param rc the integer return code from the commands processCmd method
     * @throws IOException
     */
    private void verboseExitStatus(int rc) throws IOException{
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.entering(mClassName, "displayExitStatus");
        }
        // With verbose off nothing is printed, whatever rc is.
        if (!mOpts.isVerbose()) {
            return;
        }

        int error = rc;
        //Get the verbose message
        String rcText = (new Long(rc)).toString();

        // Only these codes print a status line. Any other, such as 29, prints nothing and at most
        // logs a warning when FINER tracing is on.
        if (error == 120) {
            outputMsg(TaskSchedulerMsg.EXIT_STATUS, rcText);
        } else if (error == 63) {
            outputMsg(TaskSchedulerMsg.EXIT_STATUS, rcText);
        } else if (error == 26) {
            outputMsg(TaskSchedulerMsg.EXIT_STATUS, rcText);
        } else if (error == 125) {
            outputMsg(TaskSchedulerMsg.EXIT_STATUS, rcText);
        } else if (error == 25) {
            outputMsg(TaskSchedulerMsg.EXIT_STATUS, rcText);
        } else if (error == 0) {
            outputMsg(TaskSchedulerMsg.EXIT_STATUS, rcText);
        } else if (error == 1) {
            outputMsg(TaskSchedulerMsg.EXIT_STATUS, rcText);
        } else {
            if (mLogger.isLoggable(Level.FINER)) {
                mLogger.warning("ERROR_NOT_DEFINED");
            }
        }
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.exiting(mClassName, "displayExitStatus", Integer.valueOf(rc));
        }
    }
}
