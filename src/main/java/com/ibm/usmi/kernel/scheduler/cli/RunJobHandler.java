package com.ibm.usmi.kernel.scheduler.cli;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ManagedThreadPoolExecutor;
import com.ibm.usmi.kernel.cli.KernelCliLogger;
import com.ibm.usmi.kernel.cli.MessageHelper;
import com.ibm.usmi.kernel.scheduler.SchedulerThreadPool;
import com.ibm.usmi.kernel.scheduler.common.cli.CmdHandler;
import com.ibm.usmi.kernel.scheduler.common.cli.KernelServiceUtils;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.scheduler.IJob;
import com.ibm.usmi.services.scheduler.IJobActivation;
import com.ibm.usmi.services.scheduler.IJobService;
import com.ibm.usmi.services.task.ITask;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Provides a CLI handler class for the runjob command.
 */
 @Copyright("\n\nLicensed Materials - Property of Example\n\n(C) Copyright Example Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
 
public class RunJobHandler extends CmdHandler {
    
    public static final String COPYRIGHT = 
        "\n\n" +
            "Licensed Materials - Property of Example\n\n"  +
            "(C) Copyright Example Corp. 2007, 2010 All Rights Reserved.\n\n" +
            "US Government Users Restricted Rights - Use, duplication or\n" +
            "disclosure restricted by GSA ADP Schedule Contract with\n" +
            "Example Corp.\n\n\n";
    
    /**
     * Contains a parsed and processed list of command options as defined in 
     * this class.
     */
    RunJobParam mOpts = null;
    
    /**
     * Command return code. 
     */
    private int mRC = 0;
    
    /**
     * Maps each job id to the future of the thread that submitted it.
     */
    Map<Long,Future<Boolean>> jobThreads = new HashMap<Long,Future<Boolean>>();
    
    /**
     * List of jobs that failed to submit.
     */
    List<IJob> jobSubmitFailed = new ArrayList<IJob>();
    
    /**
     * List of complete job activations.
     */
    List<IJobActivation> complete = new ArrayList<IJobActivation>();
    
    /**
     * List of complete with error job activations.
     */
    List<IJobActivation> completeError = new ArrayList<IJobActivation>();
    
    /**
     * List of not complete job activations.
     */
    List<IJobActivation> noneComplete = new ArrayList<IJobActivation>();
    
    /**
     * Kernel service helper.
     */
    private KernelServiceUtils mKernelServices = null;
    
     /**
      * Managed thread pool executor object.
      */
     ManagedThreadPoolExecutor mtpe = null;
     
    /**
     * Logger for this class.
     */
	private static Logger logger = Logger.getLogger("com.ibm.usmi.kernel.scheduler.cli");
    
    /**
     * Creates handler.
     */
    public RunJobHandler() {
        super();
        setLogger(KernelCliLogger.logger);
    
        mKernelServices = new KernelServiceUtils(CoreKernelBundleActivator.getBundleContext(),
                mLogger);
    }

    /**
     * Processes command options.
     */
    private void processOptions() {
        if (mLogger.isLoggable(Level.FINER))
            mLogger.entering(mClassName, "processOptions");
        mOpts = new RunJobParam();
        mOpts.processOptions(mArgs, mFileBuffers);
        if (mLogger.isLoggable(Level.FINER))
            mLogger.exiting(mClassName, "processOptions");
    }

    /**
     * Process "runjob" command
     * 
     * This is the entry point of the handler for the RunJob command.
     */
    @Override
    public int processCmd(Locale locale, String[] args, String[] fileBuffers, 
            Writer out, Writer err, Reader stdin) throws Exception {
        if (mLogger.isLoggable(Level.FINER))
            mLogger.entering(mClassName, "processCmd", new Object[] {locale, args, fileBuffers, out, err, stdin});

        // Reset on every call because the handler keeps the code in a field. processJobList can
        // set it before a run mode overwrites it.
        mRC = 0;
        // saveCmdParam fills mOut, mErr and mLocale, which the MessageHelper below is built from.
        saveCmdParam(locale, args, fileBuffers, out, err, stdin);

        MessageHelper msgHelper = new MessageHelper(mOut, mErr,
                TaskSchedulerMsg.mResourceBundleName, mLocale, mLogger);
        setMessageHelper(msgHelper);

        /* Check  and verify the locale is valid */
        boolean invalidLocale = false;

        // An invalid locale does not stop the command. It only turns an otherwise successful
        // result, including help output, into 29.
        if ((msgHelper.isValidLocale("ERR_INVALID_LANG") == false)) {
            invalidLocale = true;
        }

        processOptions();
        
        //verify options entered on command line
        if (mOpts.isError()) {
            // Option errors are handled before help, so a help request with a bad option still
            // fails.
            mRC = mOpts.processError(this);
            return mRC;
        } 

         //Provide full help screen
        if (mOpts.isFullHelp()) {
            outputMsg("RUNJOB_HELP_SYNOPSIS_MSG");
            if (invalidLocale)
                mRC = 29;
            return mRC;
        }
        
        //Provide short help screen
        if(mOpts.isHelp()){
            outputMsg("RUNJOB_HELP_SHORT_SYNOPSIS_MSG");
            if (invalidLocale)
                mRC = 29;
            return mRC;
        }

        // Get the job service
        IJobService jobSvc = mKernelServices.getJobService();
        
        // 125 when the job service is unavailable. This is the only exit that prints the verbose
        // exit status.
        if (jobSvc == null) {
            mRC = 125;
            verboseExitStatus(mRC);
            return mRC;
        }

        // Missing job operand
        if(mOpts.getOperand()==null){
            outputErrMsg("ERR_MISSING_OPERAND");
            mRC = 1;
            return mRC;
          }
        
        // Get the list of jobs to run
        List<IJob> jobs = getJobs(jobSvc, mOpts.getOperand(),
                mOpts.getLang());

        // Register event listener to get job activation
        RunJobListener jobListener = new RunJobListener();
        // Registered before any job is submitted so that the submits' activations can reach it. It
        // is removed only after the return code has been computed.
        jobSvc.registerJobListener(jobListener);
        try {
            // Only 0, -1 and values of 1 or more select a mode. Any other negative value runs nothing,
            // and mRC keeps whatever processJobList left in it: 0, 25 or 26.
            long waitTime = mOpts.getWaitTime();

            // A wait time of 0 runs the jobs and returns immediately
            if (waitTime == 0)
                mRC = executeImmediate(jobSvc, jobs, jobListener);

            // A positive wait time waits that many seconds
            if (waitTime >= 1)
                mRC = executeToWaitTime(jobSvc, jobs, jobListener, waitTime);

            // A wait time of -1 waits until the jobs complete
            if (waitTime == -1)
                mRC = executeToComplete(jobSvc, jobs, jobListener);
        } finally {
            // De-register listener
            jobSvc.deregisterJobListener(jobListener);
        }

        // 29 replaces only a success code; a failure code from the run is kept.
        if ((invalidLocale == true) && (mRC == 0))
            mRC = 29;
        
        if (mLogger.isLoggable(Level.FINER))
            mLogger.exiting(mClassName, "processCmd");
        return mRC;
    }

    /**
     * The executeToComplete method executes jobs until completion
     * 
     * @param jobSvc
     *            the Job Service used to invoke jobs
     * @param jobs
     *            the list of jobs that has to be run
     * @param jobListener
     *            RunJobListener that will listen for job activations
     * @return the command return code
     */

    public int executeToComplete(IJobService jobSvc, List<IJob> jobs,
            RunJobListener jobListener) {
        if (mLogger.isLoggable(Level.FINER))
            mLogger.entering(mClassName, "executeToComplete");
        for (int i = 0; i < jobs.size(); i++) {
            IJob job = jobs.get(i);

            String jobName = job.getDisplayInfo().getTitle();
            Long jobId = job.getID();

            // The id is added before executeJob rather than after, so the listener already holds
            // it while the job is being submitted.
            jobListener.addJobID(jobId);

            boolean submitted = jobSvc.executeJob(job);

            if (!submitted) {
                jobSubmitFailed.add(job);

                try {
                    String[] args = {jobId.toString(), jobName};
                    outputMsg("ERR_JOB_RUN", args);
                } catch (java.io.IOException ne) {
                    ne.printStackTrace();
                }
            } else {

                // Wait until the listener has received the activation; an interrupt stops the wait.
                IJobActivation jobAct = waitForActivation(jobListener, jobId, -1);
                if (jobAct == null)
                    continue;
                // Get the ids of the job and its activation for display
                String actId = TaskSchedulerUtilities
                        .getActivationHexID(jobAct);
                String jobIdS = TaskSchedulerUtilities.getJobHexID(job);

                try {
                    // The oid option wins over pipe when both are given. Oid prints name, hex job
                    // id and activation id; pipe prints only the two ids; otherwise name and
                    // activation id.
                    if (mOpts.isOid()) {
                        String[] args = {jobName,jobIdS,actId};
                        outputMsg("JOB_ID_INSTANCE_ID", args);
                    } else {
                        if (mOpts.isPipe()) {
                            String[] args = {jobIdS,actId};
                            outputMsg("JOB_ID_INSTANCE_ID_ONLY", args);
                        } else {
                            String[] args = {jobName,actId};
                            outputMsg("JOB_INSTANCE_ID", args);
                        }
                    }
                } catch (java.io.IOException ne) {
                    ne.printStackTrace();
                }
            }
        }

        // Poll once a second until all activations have ended
        Map<Long, IJobActivation> activationList = jobListener
                .getJobActivations();

        // A do-while, so it sleeps at least one second even when every activation has already
        // ended. An interrupt stops the polling.
        do {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException ex) {
                Thread.currentThread().interrupt();
                break;
            }
        } while (!hasAllActivationEnded(activationList));

        int rc = getRCActStatus(jobSvc, jobs.size(), activationList);
        if (mLogger.isLoggable(Level.FINER))
            mLogger.exiting(mClassName, "executeToComplete");
        return rc;

    }

    /**
     * The executeImmediate method executes jobs and does not wait for jobs to
     * complete
     * 
     * @param jobSvc
     *            the Job Service used to invoke jobs
     * @param jobs
     *            the list of jobs that has to be run
     * @param jobListener
     *            RunJobListener that will listen for job activations
     * @return the command return code
     */

    public int executeImmediate(IJobService jobSvc, List<IJob> jobs,
            RunJobListener jobListener) {
        if (mLogger.isLoggable(Level.FINER))
            mLogger.entering(mClassName, "executeImmediate");
        for (int i = 0; i < jobs.size(); i++) {
            IJob job = jobs.get(i);

            String jobName = job.getDisplayInfo().getTitle();
            Long jobId = job.getID();

            jobListener.addJobID(jobId);

            boolean submitted = jobSvc.executeJob(job);

            if (!submitted) {
                jobSubmitFailed.add(job);

                try {
                    String[] args = {jobId.toString(), jobName};
                    outputMsg("ERR_JOB_RUN", args);
                } catch (java.io.IOException ne) {
                    ne.printStackTrace();
                }
            } else {
                // Wait until the listener has received the activation; an interrupt stops the wait.
                IJobActivation jobAct = waitForActivation(jobListener, jobId, -1);
                if (jobAct == null)
                    continue;
                // Get the ids of the job and its activation for display
                String jobIdS = TaskSchedulerUtilities.getJobHexID(job);
                String actId = TaskSchedulerUtilities
                        .getActivationHexID(jobAct);
                try {
                    if (mOpts.isOid()) {
                        String[] args = {jobName,jobIdS,actId};
                        outputMsg("JOB_ID_INSTANCE_ID", args);
                    } 
                    else {
                        if (mOpts.isPipe()) {
                            String[] args = {jobIdS,actId};
                            outputMsg("JOB_ID_INSTANCE_ID_ONLY", args);
                        } else {
                            String[] args = {jobName,actId};
                            outputMsg("JOB_INSTANCE_ID", args);
                        }
                    }
                } catch (java.io.IOException ne) {
                    ne.printStackTrace();
                }
            }
        }

        // Statuses are read straight after submission, so activations that are still starting or
        // running count as not complete here.
        Map<Long, IJobActivation> activationList = jobListener
                .getJobActivations();
        int rc = getRCActStatus(jobSvc, jobs.size(), activationList);

        if (mLogger.isLoggable(Level.FINER))
            mLogger.exiting(mClassName, "executeImmediate");

        return rc;
    }

    /**
     * The executeToWaitTime method executes jobs and waits waitTime seconds
     * before returning control to CLI
     * 
     * @param jobSvc
     *            the Job Service used to invoke jobs
     * @param jobs
     *            the list of jobs that has to be run
     * @param jobListener
     *            RunJobListener that will listen for job activations
     * @param waitTime
     *            the number of seconds to wait before returning control to CLI
     * @return the command return code
     */
    public int executeToWaitTime(IJobService jobSvc, List<IJob> jobs,
            RunJobListener jobListener, long waitTime) {

        if (mLogger.isLoggable(Level.FINER))
            mLogger.entering(mClassName, "executeToWaitTime");
        for (int i = 0; i < jobs.size(); i++) {
            IJob job = jobs.get(i);

            Long jobId = job.getID();
            String jobName = job.getDisplayInfo().getTitle();

            jobListener.addJobID(jobId);

            // The option is given in seconds and BasicThread sleeps in milliseconds, e.g. 30
            // becomes 30000.
            BasicThread item = new BasicThread(jobSvc,job,waitTime * 1000);
            
            mtpe = SchedulerThreadPool.getInstance();
            logger.log(Level.FINE, "Runjobhandler Submitting task to mtpe");

            Future<Boolean> future = mtpe.submit(item,"SchedulerVG-RunJobHandler(runjob command)",5);
           
            SchedulerThreadPool.shutDown();
            
        	// Stays true if get() is interrupted, so such a job is reported as submitted. A task
        	// that throws counts as not submitted.
        	Boolean submitted = true; 
        	
        	try{
        		// Waits only for the submit, not for the thread's sleep after it, so the jobs all
        		// start at once and their waits run side by side.
        		submitted = item.submit.get();
        		
        	}catch (InterruptedException e1){
            	logger.log(Level.FINE, "Job Submitted has been interrupted");
            }catch (ExecutionException e1){
                	logger.log(Level.FINE, "Job Submitted has been aborted!");
                	submitted = false;
            }
        

            // If the submit failed, don't keep the thread but report it
            if (!submitted) {
                jobSubmitFailed.add(job);

                try {
                    String[] args = {jobId.toString(), jobName};
                    outputMsg("ERR_JOB_RUN", args);
                } catch (java.io.IOException ne) {
                    ne.printStackTrace();
                }
            } else {
                // Only submitted jobs get an entry, so a job that failed to submit has no future
                // in jobThreads.
                jobThreads.put(jobId, future);

                // Wait, up to the wait time, until the listener has received the activation
                IJobActivation jobAct = waitForActivation(jobListener, jobId,
                        waitTime * 1000);
                if (jobAct == null)
                    continue;
                
                // Get the ids of the job and its activation for display
                String actId = TaskSchedulerUtilities
                        .getActivationHexID(jobAct);
                String jobIdS = TaskSchedulerUtilities.getJobHexID(job);
                try {
                    if (mOpts.isOid()) {
                        String[] args = {jobName,jobIdS,actId};
                        outputMsg("JOB_ID_INSTANCE_ID", args);
                    } else {
                        if (mOpts.isPipe()) {
                            String[] args = {jobIdS,actId};
                            outputMsg("JOB_ID_INSTANCE_ID_ONLY", args);
                        } else {
                            String[] args = {jobName,actId};
                            outputMsg("JOB_INSTANCE_ID", args);
                        }
                    }
                } catch (java.io.IOException ne) {
                    ne.printStackTrace();
                }
            }
        }

        // Loop while any job thread is still running
        while (allThreadsAlive(jobThreads)) {
            Map<Long, IJobActivation> jobActs = jobListener.getJobActivations();
            // Cancel and drop the thread of every activation that has ended
            Iterator keys = jobActs.keySet().iterator();
            while (keys.hasNext()) {
                Long key = (Long) keys.next();
                IJobActivation jobAct = jobActs.get(key);
                boolean status = hasActivationEnded(jobAct);
                if (status) {
                    Long jobId = jobAct.getJob().getID();
                    Future future = 
                            (FutureTask) jobThreads.get(jobId);
                    if (future != null)
                        future.cancel(true);
                    jobThreads.remove(jobId);
                }
            }
            // Look again a tenth of a second later; an interrupt stops the wait.
            try {
                Thread.sleep(100);
            } catch (InterruptedException ie) {
                Thread.currentThread().interrupt();
                break;
            }
        }

        Map<Long, IJobActivation> jobActs = jobListener.getJobActivations();
        int rc = getRCActStatus(jobSvc, jobs.size(), jobActs);

        if(mLogger.isLoggable(Level.FINER))
            mLogger.exiting(mClassName, "executeToWaitTime");
        
        return rc;
    }

    /**
     * The verboseExitStatus method displays the appropriate status messages
     * 
     * @param rc
     *            the return code that will be displayed
     */

    private void verboseExitStatus(int rc) throws IOException {

        if (mLogger.isLoggable(Level.FINER))
            mLogger.entering(mClassName, "displayExitStatus");

        // Prints only with the verbose option. Codes 120, 62, 26, 125, 25, 0 and 1 print
        // EXIT_STATUS; any other code is only logged as a warning.
        if (!mOpts.isVerbose())
            return;
        int error = rc;
        String rcText = new Long(rc).toString();

        if (error == 120) {
            outputMsg(TaskSchedulerMsg.EXIT_STATUS,rcText);

        } else if (error == 62) {
            outputMsg(TaskSchedulerMsg.EXIT_STATUS,rcText);
        } else if (error == 26) {
            outputMsg(TaskSchedulerMsg.EXIT_STATUS,rcText);
        } else if (error == 125) {
            outputMsg(TaskSchedulerMsg.EXIT_STATUS,rcText);
        } else if (error == 25) {
            outputMsg(TaskSchedulerMsg.EXIT_STATUS,rcText);
        } else if (error == 0) {
            outputMsg(TaskSchedulerMsg.EXIT_STATUS,rcText);
        } else if (error == 1) {
            outputMsg(TaskSchedulerMsg.EXIT_STATUS,rcText);
        } else {
            mLogger.warning("ERROR_NOT_DEFINED");
        }
        if (mLogger.isLoggable(Level.FINER))
            mLogger.exiting(mClassName, "displayExitStatus", Integer.valueOf(rc));
    }

    /**
     * 
     * The processJobList is a helper method that returns a list of jobs of type
     * IJob from a string of job ids and job names that are delimated with ",".
     * Job Name and Job IDs can be used in the same string
     * 
     * @param jobList
     *            the list of job_id and job names to process
     * @param jobs
     *            the list of all available jobs
     * 
     * @return returnList a list of IJob types that match the IDs found in the
     *         input jobList
     */
    private List<IJob> processJobList(String jobList, List<IJob> jobs) throws IOException{

        if (mLogger.isLoggable(Level.FINER))
            mLogger.entering(mClassName, "processJobList");
        // The delimiter used is ","
        jobList = TaskSchedulerUtilities.removeEscapes(jobList);
        // Items are split on commas, with backslash as the escape character.
        List<String> idArray = getElementsFromStrList(jobList, ",", "\\");
        List<IJob> returnList = new ArrayList<IJob>();
        Iterator idIt = idArray.iterator();
        while (idIt.hasNext()) {
            String id = (String) idIt.next();
            // Check whether a hex job ID or a job name is given
            boolean idNotFound = true;// check if ID was not found
                                        // in jobs List
            if (id.startsWith("0x")) {
                try {
                    // Only a lowercase "0x" prefix marks a hex id, so "0X1A" is looked up as a
                    // name. "0x1A" parses to 26.
                    String hexIdString = id.substring(2);
                    // Non-hex digits, and values that do not fit a signed long such as sixteen F
                    // digits, throw NumberFormatException and give 25.
                    long longId = Long.parseLong(hexIdString, 16);
                    Iterator jobIt = jobs.iterator();
                    // While there are still jobs to process and
                    // not found continue to search
                    while (jobIt.hasNext() && idNotFound) {
                        IJob job = (IJob) jobIt.next();
                        long key = job.getID();

                        // Stops at the first job with this id, whereas a name selects every job
                        // that bears it.
                        if (longId == key) {
                            returnList.add(job);
                            idNotFound = false;
                        }
                    }

                    if (idNotFound) {
                        outputErrMsg("ERR_JOB_ID_NOT_FOUND", id);
                        // An unknown item sets the code but does not end the loop. A later item
                        // can set a different code, so the last failure wins. An item given twice
                        // adds the same job twice.
                        mRC = 26;
                    }
                } catch (NumberFormatException ne) {
                    outputErrMsg("ERR_INVALID_FMT",id);
                    mRC = 25;
                }
            } else {
                // Name matching is exact and case-sensitive.
                Iterator jobIt = jobs.iterator();
                // Collect every job with a matching name
                while (jobIt.hasNext()) {
                    IJob job = (IJob) jobIt.next();
                    String name = job.getDisplayInfo().getTitle();
                    if (name.equals(id)) {
                        returnList.add(job);
                        idNotFound = false;
                    }
                }

                if (idNotFound) {
                    outputErrMsg("ERR_JOB_NAME_NOT_FOUND", id);
                    mRC = 26;
                }
            }
        }

        if (mLogger.isLoggable(Level.FINER))
            mLogger.exiting(mClassName, "processJobList");

        return returnList;
    }

    /**
     * Returns the job list based on job id and/or jobName
     * 
     * @param svc
     *            job service
     * @param jobList
     *            job list to process
     * @param lang
     *            the language to use when displaying
     * @return a list of jobs
     */
    private List<IJob> getJobs(IJobService svc, String jobList, String lang) throws java.io.IOException {

        if (mLogger.isLoggable(Level.FINER))
            mLogger.entering(mClassName, "getJobs", jobList);

        List<IJob> returnList = null;

        List<IJob> jobs = svc.getAllJobs();
        // processCmd rejects a null operand before calling here, so from there this branch is not
        // taken; a null list would run every job.
        if (jobList == null) {
            returnList = jobs;// no need to further process
        } else {
            // process the list of jobs to get list of ids
            returnList = processJobList(jobList, jobs);
        }

        if (mLogger.isLoggable(Level.FINER))
            mLogger.exiting(mClassName, "getJobs");

        return returnList;
    }

    /**
     * Prints the jobs that failed to submit
     */
    private void verboseJobsFailedSubmit() {
        
        if (mLogger.isLoggable(Level.FINER))
            mLogger.entering(mClassName, "verboseJobsFailedSubmit");
        
        for (int i = 0; i < jobSubmitFailed.size(); i++) {
            IJob job = jobSubmitFailed.get(i);
            String jobIdS = TaskSchedulerUtilities.getJobHexID(job);
            String name = job.getDisplayInfo().getTitle();
            
            try {
                String[] args = {jobIdS,name};
                outputMsg("ERR_JOB_RUN", args);
            } catch (java.io.IOException ne) {
                ne.printStackTrace();
            }
        }
        
        if (mLogger.isLoggable(Level.FINER))
            mLogger.exiting(mClassName, "verboseJobsFailedSubmit");
    }

    /**
     * The addStatusStarting method records a job activation passed back
     * from the RunJobListener and displays its status when verbose.
     * 
     * @param jobAct
     *            the job activation
     */
    private void addStatusStarting(IJobActivation jobAct) {
        
        if (mLogger.isLoggable(Level.FINER))
            mLogger.entering(mClassName, "addStatusStarting");
        
        String jobIdS = TaskSchedulerUtilities.getJobHexID(jobAct.getJob());
        String actId = TaskSchedulerUtilities.getActivationHexID(jobAct);
        // Starting, active and waiting states, with or without errors, all go to noneComplete,
        // which getRC counts as not finished.
        noneComplete.add(jobAct);
        
        if (mOpts.isVerbose()) {
            try {
                String[] args = {jobIdS,actId};
                outputMsg("VERBOSE_JOB_STATUS_STARTING", args);
            } catch (java.io.IOException ne) {
                ne.printStackTrace();
            }
        }
        if (mLogger.isLoggable(Level.FINER))
            mLogger.exiting(mClassName, "addStatusStarting");
    }

    /**
     * The addStatusActive method records a job activation passed back
     * from the RunJobListener and displays its status when verbose.
     * 
     * @param jobAct
     *            the job activation
     */
    private void addStatusActive(IJobActivation jobAct) {
        
        
        if (mLogger.isLoggable(Level.FINER))
            mLogger.entering(mClassName, "addStatusActive");
        
        String jobIdS = TaskSchedulerUtilities.getJobHexID(jobAct.getJob());
        String actId = TaskSchedulerUtilities.getActivationHexID(jobAct);
        noneComplete.add(jobAct);
        
        if (mOpts.isVerbose()) {
            try {
                String[] args = {jobIdS,actId};
                outputMsg("VERBOSE_JOB_STATUS_ACTIVE", args);
            } catch (java.io.IOException ne) {
                ne.printStackTrace();
            }
        }
        
        if (mLogger.isLoggable(Level.FINER))
            mLogger.exiting(mClassName, "addStatusActive");
    }

    /**
     * The addStatusActiveWithErrors method records a job activation passed
     * back from the RunJobListener and displays its status when verbose.
     * 
     * @param jobAct
     *            the job activation
     */
    private void addStatusActiveWithErrors(IJobActivation jobAct) {
        
        if (mLogger.isLoggable(Level.FINER))
            mLogger.entering(mClassName, "addStatusActiveWithErrors");
        
        String jobIdS = TaskSchedulerUtilities.getJobHexID(jobAct.getJob());
        String actId = TaskSchedulerUtilities.getActivationHexID(jobAct);
        noneComplete.add(jobAct);
        
        if (mOpts.isVerbose()) {
            try {
                String[] args = {jobIdS,actId};
                outputMsg("VERBOSE_JOB_STATUS_ACTIVE_ERR", args);
            } catch (java.io.IOException ne) {
                ne.printStackTrace();
            }
        }
        
        if (mLogger.isLoggable(Level.FINER))
            mLogger.exiting(mClassName, "addStatusActiveWithErrors");
    }

    /**
     * The addStatusWaiting method records a job activation passed back from
     * the RunJobListener and displays its status when verbose.
     * 
     * @param jobAct
     *            the job activation
     */
    private void addStatusWaiting(IJobActivation jobAct) {
        
        if (mLogger.isLoggable(Level.FINER))
            mLogger.entering(mClassName, "addStatusWaiting");
        
        String jobIdS = TaskSchedulerUtilities.getJobHexID(jobAct.getJob());
        noneComplete.add(jobAct);
        
        String actId = TaskSchedulerUtilities.getActivationHexID(jobAct);
        
        if (mOpts.isVerbose()) {
            try {
                String[] args = {jobIdS,actId};
                outputMsg("VERBOSE_JOB_STATUS_WAITING", args);
            } catch (java.io.IOException ne) {
                ne.printStackTrace();
            }
        }
        if (mLogger.isLoggable(Level.FINER))
            mLogger.exiting(mClassName, "addStatusWaiting");
    }

    /**
     * Records an activation and displays a status of WaitingWithError
     * 
     * @param jobAct
     *            the job activation
     */

    private void addStatusWaitingWithError(IJobActivation jobAct) {
        
        if (mLogger.isLoggable(Level.FINER))
            mLogger.entering(mClassName, "addStatusWaitingWithError");
        
        String jobIdS = TaskSchedulerUtilities.getJobHexID(jobAct.getJob());
        noneComplete.add(jobAct);
        
        String actId = TaskSchedulerUtilities.getActivationHexID(jobAct);
        
        if (mOpts.isVerbose()) {
            try {
                String[] args = {jobIdS,actId};
                outputMsg("VERBOSE_JOB_STATUS_WAITING_ERR", args);
            } catch (java.io.IOException ne) {
                ne.printStackTrace();
            }
        }
        
        if (mLogger.isLoggable(Level.FINER))
            mLogger.exiting(mClassName, "addStatusWaitingWithError");
    }

    /**
     * Records an activation and displays a status of Complete
     * 
     * @param jobAct
     *            the job activation
     */
    private void addStatusComplete(IJobActivation jobAct) {
        
        if (mLogger.isLoggable(Level.FINER))
            mLogger.entering(mClassName, "addStatusComplete");
        
        String jobIdS = TaskSchedulerUtilities.getJobHexID(jobAct.getJob());
        complete.add(jobAct);
        
        String actId = TaskSchedulerUtilities.getActivationHexID(jobAct);
        
        if (mOpts.isVerbose()) {
            try {
                String[] args = {jobIdS,actId};
                outputMsg("VERBOSE_JOB_STATUS_COMPLETE",
                        args);
            } catch (java.io.IOException ne) {
                ne.printStackTrace();
            }
        }
        
        if (mLogger.isLoggable(Level.FINER))
            mLogger.exiting(mClassName, "addStatusComplete");
    }

    /**
     * Records an activation and displays a status of CompleteWithError
     * 
     * @param jobAct
     *            the job activation
     */
    private void addStatusCompleteWithError(IJobActivation jobAct) {
        
        if (mLogger.isLoggable(Level.FINER))
            mLogger.entering(mClassName, "addStatusCompleteWithError");
        
        String jobIdS = TaskSchedulerUtilities.getJobHexID(jobAct.getJob());
        completeError.add(jobAct);

        String actId = TaskSchedulerUtilities.getActivationHexID(jobAct);
        
        if (mOpts.isVerbose()) {
            try {
                String[] args = {jobIdS,actId};
                outputMsg("VERBOSE_JOB_STATUS_COMPLETE_ERR",
                        args);
            } catch (java.io.IOException ne) {
                ne.printStackTrace();
            }
        }
        
        if (mLogger.isLoggable(Level.FINER))
            mLogger.exiting(mClassName, "addStatusCompleteWithError");
    }

    /**
     * Records an activation and displays a status of ClosedByConsole
     * 
     * @param jobAct
     *            the job activation
     */
    private void addStatusClosedByConsole(IJobActivation jobAct) {
    	
    	if (mLogger.isLoggable(Level.FINER))
            mLogger.entering(mClassName, "addStatusClosedByConsole");
    	
    	String jobIdS = TaskSchedulerUtilities.getJobHexID(jobAct.getJob());
        // Closed by console, closed by server and timeout all go to completeError, the same list
        // as complete with error.
        completeError.add(jobAct);
        
        String actId = TaskSchedulerUtilities.getActivationHexID(jobAct);
        
        if (mOpts.isVerbose()) {
            try {
                String[] args = {jobIdS,actId};
                outputMsg("VERBOSE_JOB_STATUS_CLOSED_CONSOLE", args);
            } catch (java.io.IOException ne) {
                ne.printStackTrace();
            }
        }
        
        if (mLogger.isLoggable(Level.FINER))
            mLogger.exiting(mClassName, "addStatusClosedByConsole");
    }

    /**
     * Records an activation and displays a status of TimeOut
     * 
     * @param jobAct
     *            the job activation
     */
    private void addStatusTimeOut(IJobActivation jobAct) {
        
        if (mLogger.isLoggable(Level.FINER))
            mLogger.entering(mClassName, "addStatusTimeOut");
        
        String jobIdS = TaskSchedulerUtilities.getJobHexID(jobAct.getJob());
        completeError.add(jobAct);
        
        String actId = TaskSchedulerUtilities.getActivationHexID(jobAct);
       
        if (mOpts.isVerbose()) {
            try {
                String[] args = {jobIdS,actId};
                outputMsg("VERBOSE_JOB_STATUS_TIMEOUT", args);
            } catch (java.io.IOException ne) {
                ne.printStackTrace();
            }
        }
        
        if (mLogger.isLoggable(Level.FINER))
            mLogger.exiting(mClassName, "addStatusTimeOut");
    }

    /**
     * Records an activation and displays a status of ClosedByServer
     * 
     * @param jobAct
     *            the job activation
     */
    private void addStatusClosedByServer(IJobActivation jobAct) {
    	
    	if (mLogger.isLoggable(Level.FINER))
            mLogger.entering(mClassName, "addStatusClosedByServer");
    	
    	String jobIdS = TaskSchedulerUtilities.getJobHexID(jobAct.getJob());
        completeError.add(jobAct);
        
        String actId = TaskSchedulerUtilities.getActivationHexID(jobAct);
        
        if (mOpts.isVerbose()) {
            try {
                String[] args = {jobIdS,actId};
                outputMsg("VERBOSE_JOB_STATUS_CLOSED_SERVER", args);
            } catch (java.io.IOException ne) {
                ne.printStackTrace();
            }
        }
        
        if (mLogger.isLoggable(Level.FINER))
            mLogger.exiting(mClassName, "addStatusClosedByServer");
    }

    /**
     * Derives the return code from the numbers of complete, complete with
     * error and not complete activations.
     * 
     * @param size
     *            the number of job activations
     * @return 80 to 87 depending on the activation states, 120 otherwise
     */

    private int getRC(int size) {
        
        if (mLogger.isLoggable(Level.FINER))
            mLogger.entering(mClassName, "getRC");
        // The branches are tried in order, so the one-activation cases win over the general ones.
        // For example, one activation complete with error gives 81. Three activations with two
        // complete and one still running give 86. One complete, one with error and one running
        // match no branch and give 120. With size 0 every list is empty and 0 ==
        // noneComplete.size(), so the result is 82.
        if ((size == completeError.size()) && (size == 1)) {
            return 81;
        }

        else if ((size == complete.size()) && (size == 1)) {
            return 80;
        }

        else if (size == noneComplete.size()) {
            return 82;
        }

        else if ((size == completeError.size()) && (size > 1)) {
            return 84;
        }

        else if ((size == complete.size()) && (size > 1)) {
            return 83;
        }

        else if ((noneComplete.size() > 0) && (completeError.size() == 0)
                && (complete.size() > 0)) {
            return 86;
        }

        else if ((noneComplete.size() > 0) && (completeError.size() > 0)
                && (complete.size() == 0)) {
            return 87;
        }

        else if ((noneComplete.size() == 0) && (completeError.size() > 0)
                && (complete.size() == 0)) {
            return 85;
        }

        
        if (mLogger.isLoggable(Level.FINER))
            mLogger.exiting(mClassName, "getRC");

        return 120;
    }

    /**
     * This method returns the return code based on actStatus found
     * 
     * @param jobSvc
     *            the job service
     * @param jobSize
     *            the size of the jobList
     * @param jobActs
     *            the activations status for each activation
     * @return the return code for the activation states
     */
    private int getRCActStatus(IJobService jobSvc, int jobSize,
            Map<Long, IJobActivation> jobActs) {
        
        if (mLogger.isLoggable(Level.FINER))
            mLogger.entering(mClassName, "getRCActStatus");
        
        int size = jobActs.size();

        // List the jobs that failed to submit
        if (mOpts.isVerbose())
            verboseJobsFailedSubmit();

        // None of the jobs were submitted
        if (jobSubmitFailed.size() == jobSize) {
            // This also holds for an empty job list, since 0 == 0, so running no jobs returns 88.
            // The verbose list of failed jobs is printed before this check, so it appears in that
            // case too.
            return 88;
        }

        // Statuses 0, 1, 2, 5 and 6 are counted as not complete, -1 as complete, and -2 to -5 as
        // complete with error. Any other status lands in no list, so the three counts can add up
        // to less than size and getRC falls through to 120.
        Iterator keys = jobActs.keySet().iterator();
        while (keys.hasNext()) {
            Long key = (Long) keys.next();
            IJobActivation jobAct = jobActs.get(key);
            int status = jobAct.getStatus();
            
            if (status == 0) {
                addStatusStarting(jobAct);
            }
            if (status == 1) {
                addStatusActive(jobAct);
            }
            if (status == 2) {
                addStatusActiveWithErrors(jobAct);
            }
            if (status == 5) {
                addStatusWaiting(jobAct);
            }
            if (status == 6) {
                addStatusWaitingWithError(jobAct);
            }
            if (status == -1) {
                addStatusComplete(jobAct);
            }
            if (status == -2) {
                addStatusCompleteWithError(jobAct);
            }
            if (status == -3) {
                addStatusClosedByConsole(jobAct);
            }
            if (status == -4) {
                addStatusClosedByServer(jobAct);
            }
            if (status == -5) {
                addStatusTimeOut(jobAct);
            }
        }
        // size is the number of activations in the map, not the number of jobs, so jobs that
        // failed to submit take no part in getRC.
        int RC = getRC(size);
        
        if (mLogger.isLoggable(Level.FINER))
            mLogger.exiting(mClassName, "getRCActStatus");
        
        return RC;

    }
    /**
     * Submits a job and then waits the given time, for the wait option
     */
	class BasicThread implements Callable<Boolean>{
		/**
		 * call() runs executeJob, whose result submit holds as soon as it returns, and then
		 * sleeps the full wait time in milliseconds; its future is done only after the sleep.
		 */
		IJobService jobsvc;
		IJob job;
		long waitTime = 0;
		boolean submitted = true;
		FutureTask<Boolean> submit = new FutureTask<Boolean>(() -> submitted = jobsvc.executeJob(job));
		public BasicThread(IJobService jobsvc_,IJob job_, long pwaitTime_){
			this.setJob(job_);  
			this.setJobService(jobsvc_); 
			this.setWaitTime(pwaitTime_);
		} 
		@Override
		public Boolean call(){
			// The sleep happens whether or not the submit succeeded; an interrupted sleep still
			// returns the submit result.
			try{
			    submit.run();
			        Thread.sleep(waitTime);
                } catch (InterruptedException e){
					e.printStackTrace();
				}
			return submitted;
		}
		public void setJob(IJob job_){
			this.job = job_;
		}
		public void setJobService(IJobService job_){
			this.jobsvc = job_;
		}
		public void setWaitTime(long pwaitTime_) {
			 this.waitTime = pwaitTime_;
		}
		public boolean getSubmitted() {
			return submitted;
		}
	} 
	
	/**
     * Check to see if any thread is still executing
     * 
     * @param threads
     *            the threads associated with each job
     * @return true = a thread is alive. false = no threads are alive
     */
    private boolean allThreadsAlive(Map<Long, Future<Boolean>> threads) {
            
    	if (mLogger.isLoggable(Level.FINER))
            mLogger.entering(mClassName, "allThreadsAlive");
    	 
    	// Returns true as soon as one future is not done, not only when all of them are; an empty
    	// map gives false.
    	java.util.Iterator iter = threads.keySet().iterator();
        while (iter.hasNext()) {
            Long jobId = (Long) iter.next();
            Future future = (FutureTask) threads.get(jobId);

            if (future.isDone())
                ;
            else
                return true;

        }
        
        if (mLogger.isLoggable(Level.FINER))
            mLogger.exiting(mClassName, "allThreadsAlive");
        
        return false;
    }

    /**
     * Check if all activations have ended and return a true or false
     * 
     * @param activationList
     *            the list of activations
     * @return true = all activations have ended; false otherwise
     */
    private boolean hasAllActivationEnded(Map<Long, IJobActivation> activationList) {
        
    	if (mLogger.isLoggable(Level.FINER))
            mLogger.entering(mClassName, "hasAllActivationEnded");
    	
    	// An empty map counts as all ended, so the polling in executeToComplete stops after its
    	// first sleep.
    	java.util.Iterator iter = activationList.keySet().iterator();

        while (iter.hasNext()) {
            Long jobId = (Long) iter.next();
            IJobActivation act = activationList.get(jobId);

             //If the activation has not ended then return false
             if (hasActivationEnded(act) == false) { 
                     return false;
             }
        }
        
        if (mLogger.isLoggable(Level.FINER))
            mLogger.exiting(mClassName, "hasAllActivationEnded");
        
        return true;
    }
    
    /**
    * Check if the activation has ended and return a true or false
    *     
    * @param jobAct the activation
    * @return true =tasks/targets are complete; false = activation still running
    */
    private boolean hasActivationEnded(IJobActivation jobAct) {
        // An activation has ended only when it is on the job's last task and none of its targets
        // has a status of 6, 0, -1 or 1. A null target list keeps it not ended; an empty one ends
        // it, since no target is counted.
        if (mLogger.isLoggable(Level.FINER)) {
            mLogger.entering(mClassName, "hasActivationEnded", jobAct);
    	} // end if()
    	
    	boolean ended = false;
    	
        long taskID = jobAct.getTask().getObjectID();
        List<ITask> taskList = jobAct.getJob().getTasks();
        // An empty task list makes get(-1) throw IndexOutOfBoundsException.
        ITask lastTask = taskList.get(taskList.size() - 1);
        long lastTaskID = lastTask.getObjectID();
        
                mLogger.finest("task_id=" + taskID + " lastTask_id=" + lastTaskID);
                        
                if (taskID == lastTaskID) {
                    //Check for MEs
                    long actCnt =0;
                     List<IManageableElement> targets = jobAct.getManageableElements();
                     if( targets != null) {
                         for( IManageableElement target : targets) {
                             int status = jobAct.getManageableElementStatus(target);
                              // These four target statuses count as still running; any other value
                              // counts as finished.
                              if(status == 6 || status == 0 || status == -1 || status == 1) {
                                  //count the targets that are still running
                                  actCnt++;
                              }
                             mLogger.finest("Job Act ME_id=" + target.getObjectID() + " ME_status=" + status  + " activeCnt=" + actCnt);
                        }
                        if( actCnt == 0) {
                        	ended=true;
                        }
                    }// end if(targets != null)
                }// end if(taskID == lastTaskID)

        mLogger.exiting(mClassName, "hasActivationEnded", ended);
        return ended;
    } // end hasActivationEnded()

    /**
     * Polls the listener until the activation of the job is present, the
     * thread is interrupted or maxMillis has passed. A negative maxMillis
     * waits without a limit.
     */
    private IJobActivation waitForActivation(RunJobListener jobListener, Long jobId, long maxMillis) {
        long deadline = System.currentTimeMillis() + maxMillis;
        IJobActivation jobAct = jobListener.getJobActivation(jobId);
        while (jobAct == null && (maxMillis < 0 || System.currentTimeMillis() < deadline)) {
            try {
                Thread.sleep(100);
            } catch (InterruptedException ie) {
                Thread.currentThread().interrupt();
                break;
            }
            jobAct = jobListener.getJobActivation(jobId);
        }
        return jobAct;
    }

}
