/*
 * Deletes scheduled job activations for a command-line request. processCmd first parses options
 * through RmJobActParam and handles help and option errors. It then gets the job service and
 * either deletes only the activations named by the activation option for the selected jobs, or
 * deletes every activation of each selected job. Jobs are resolved from a comma list of titles or
 * 0x-prefixed hex IDs by processJobList, and activation IDs by processActivationList; both print
 * messages and set the shared return code mRC instead of throwing. mRC keeps the last code set
 * during a run, so a later error replaces an earlier one.
 */
package com.ibm.usmi.kernel.scheduler.cli;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.usmi.kernel.cli.KernelCliLogger;
import com.ibm.usmi.kernel.cli.MessageHelper;
import com.ibm.usmi.kernel.scheduler.common.cli.CmdHandler;
import com.ibm.usmi.kernel.scheduler.common.cli.KernelServiceUtils;
import com.ibm.usmi.services.scheduler.IJob;
import com.ibm.usmi.services.scheduler.IJobActivation;
import com.ibm.usmi.services.scheduler.IJobService;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;

public class RmJobActHandler extends CmdHandler {

   /**
    * Parsed options for the current run, rebuilt by processOptions on each processCmd call and
    * read by most helpers below, so those helpers only make sense after options have been parsed.
    */
   RmJobActParam mOpts = null;
   /**
    * Activation IDs split from the activation option, filled only on the activation path of
    * processCmd.
    */
   List inputActivations = null;
   /** Process Return code */
   private int mRC = 0;
   /** Kernel Utilities reference */
   private KernelServiceUtils mKernelServices = null;

   /**
    * Builds the service helper from the core kernel bundle context with the kernel CLI logger,
    * which is the same logger used by the option parser.
    */
   public RmJobActHandler() {
      setLogger(KernelCliLogger.logger);
      mKernelServices = new KernelServiceUtils(CoreKernelBundleActivator
            .getBundleContext(), mLogger);
   }

   private void processOptions() {
      if (mLogger.isLoggable(Level.FINER)) {
         mLogger.entering(mClassName, "processOptions");
      }
      mOpts = new RmJobActParam();
      mOpts.processOptions(mArgs, mFileBuffers);
      if (mLogger.isLoggable(Level.FINER)) {
         mLogger.exiting(mClassName, "processOptions");
      }
   }

   @Override
   public int processCmd(Locale _locale, String[] _args, String[] _fileBuffers,
         Writer _out, Writer _err, Reader _stdin) throws Exception {
      if (mLogger.isLoggable(Level.FINER)) {
         mLogger.entering(mClassName, "processCmd", new Object[] { _locale,
               _args, _fileBuffers, _out, _err, _stdin });
      }
      // Reset so that a code left by an earlier call on the same handler does not carry over into
      // this run.
      mRC = 0;
      // Stores the call arguments in the inherited fields (mOut, mErr, mLocale, mArgs,
      // mFileBuffers) that the message helper and processOptions read next.
      saveCmdParam(_locale, _args, _fileBuffers, _out, _err, _stdin);
      MessageHelper msgHelper = new MessageHelper(mOut, mErr,
            TaskSchedulerMsg.mResourceBundleName, mLocale, mLogger);
      setMessageHelper(msgHelper);
      // An unsupported locale does not stop the command: the help paths return 29 directly, and
      // the main path returns 29 only when no other code was set.
      boolean invalidLocale = false;
      if (!msgHelper.isValidLocale("ERR_INVALID_LANG")) {
         invalidLocale = true;
      }
      // Process the options
      processOptions();
      // fail if any option errors found
      if (mOpts.isError()) {
         // processError prints the message that fits the stored parse error and always yields 1.
         mRC = mOpts.processError(this);
         return mRC;
      }
      if (mOpts.isFullHelp()) {
         outputMsg("RMJOBACT_HELP_SYNOPSIS_MSG");
         if (invalidLocale) {
            mRC = 29;
         }
         return mRC;
      }
      if (mOpts.isHelp()) {
         outputMsg("RMJOBACT_HELP_SHORT_SYNOPSIS_MSG");
         if (invalidLocale) {
            mRC = 29;
         }
         return mRC;
      }
      // Obtain an instance of the kernel JobService
      IJobService jobSvc = mKernelServices.getJobService();
      // Without a job service nothing can be looked up, so 125 is returned after the optional
      // verbose exit status.
      if (jobSvc == null) {
         mRC = 125;
         verboseExitStatus(mRC);
         return mRC;
      }
      // Jobs must be named, either as operands or through -j or -f; getJobs would accept null, but
      // this command does not fall back to all jobs.
      if (mOpts.getOperand() == null) {
         outputErrMsg("ERR_MISSING_OPERAND");
         mRC = 1;
         return mRC;
      }
      // With -I, only the listed activations of the selected jobs are removed. This path returns
      // at once, so the verbose exit status and the locale code 29 are not applied.
      if (mOpts.getActivation() != null) {
         inputActivations = getElementsFromStrList(mOpts.getActivation(),
               TaskSchedulerCliConstants.LIST_SEPERATOR, "//");
         deleteJobActivationByID(jobSvc);
         return mRC;
      }

      // Each matched job loses all its activations. Unmatched titles or IDs have already set mRC
      // to 26 or 25, but they do not stop the remaining jobs.
      List<IJob> jobs = getJobs(jobSvc, mOpts.getOperand(), mOpts.getLang());
      for (int i = 0; i < jobs.size(); i++) {
         IJob job = jobs.get(i);
         deleteAllJobActivations(jobSvc, job);
      }
      if (mLogger.isLoggable(Level.FINER)) {
         mLogger.exiting(mClassName, "processCmd");
      }
      // 29 only fills in for success and never replaces a real failure code.
      if (invalidLocale) {
         if (mRC == 0) {
            mRC = 29;
         }
      }
      verboseExitStatus(mRC);
      return mRC;
   }

   /**
    * This method is used to delete all job activations of a job.
    */
   public void deleteAllJobActivations(IJobService jobSvc, IJob job)
         throws Exception {
      if (mLogger.isLoggable(Level.FINER)) {
         mLogger.entering(mClassName, "deleteAllJobActivations");
      }
      // A false result marks a failure for this job only. processCmd keeps looping, and the run
      // returns 61 unless a later job sets another code.
      boolean delete = jobSvc.deleteAllActivations(job);
      if (delete == false) {
         Long jobId = job.getID();
         outputErrMsg(
               "ERR_JOB_ACT_DELETE",
               new String[] { jobId.toString(),
                     job.getDisplayInfo().getTitle() });
         mRC = 61;
      }
      if (mLogger.isLoggable(Level.FINER)) {
         mLogger.exiting(mClassName, "deleteAllJobActivations");
      }
   }

   /**
    * This method is used to delete a job activation where the activation id is
    * specified.
    */
   public void deleteJobActivationByID(IJobService jobSvc) throws Exception {
      if (mLogger.isLoggable(Level.FINER)) {
         mLogger.entering(mClassName, "deleteJobActivationByID");
      }
      // Resolves the operand to jobs and then to activations. Each activation found is deleted,
      // and unknown IDs have already printed their messages and set mRC.
      List<IJobActivation> jobActivations = getJobsActivation(jobSvc,
            mOpts.getOperand(), mOpts.getLang());
      for (int i = 0; i < jobActivations.size(); i++) {
         jobSvc.deleteActivation(jobActivations.get(i));
      }
      if (mLogger.isLoggable(Level.FINER)) {
         mLogger.exiting(mClassName, "deleteJobActivationByID");
      }
   }

   public List<IJobActivation> getJobsActivation(IJobService svc,
         String jobList, String lang) throws IOException {
      if (mLogger.isLoggable(Level.FINER)) {
         mLogger.entering(mClassName, "getJobsActivation", jobList);
      }
      List<IJob> returnList = null;
      List<IJob> jobs = svc.getAllJobs();
      // Remove internal hidden jobs from the list
      jobs = excludeInternalJobs(jobs);
      if (jobList == null) {
         returnList = jobs;
      } else {
         returnList = processJobList(jobList, jobs);
      }
      List<IJobActivation> returnActList = new ArrayList<IJobActivation>();
      // Each selected job is searched for every listed ID. An ID that exists in only one of
      // several selected jobs therefore still reports not found, with code 60, for the others.
      if (mOpts.getActivation() != null) {
         for (int i = 0; i < returnList.size(); i++) {
            IJob job = returnList.get(i);
            List<IJobActivation> jobAct = processActivationList(mOpts
                  .getActivation(), job);
            if (jobAct != null) {
               returnActList.addAll(jobAct);
            }
         }
      } else {
         // Reached only when no activation option was given; every activation of the selected jobs
         // is returned.
         returnActList = getAllActivations(returnList);
      }
      if (mLogger.isLoggable(Level.FINER)) {
         mLogger.exiting(mClassName, "getJobsActivation");
      }
      return returnActList;
   }

   /**
    * Removes internals jobs from list.
    */
   public List<IJob> excludeInternalJobs(List<IJob> jobs) {
      if (mLogger.isLoggable(Level.FINER)) {
         mLogger.entering(mClassName, "excludeInternalJobs");
      }
      List<IJob> returnList = new ArrayList<IJob>();
      // Keeps only jobs whose display title is non-null and non-empty; the rest are treated as
      // internal and left out.
      for (int i = 0; i < jobs.size(); i++) {
         IJob job = jobs.get(i);
         String name = job.getDisplayInfo().getTitle();
         if (name != null) {
            if (name.length() > 0 && name.length() != 0) {
               returnList.add(job);
            }
         }
      }
      if (mLogger.isLoggable(Level.FINER)) {
         mLogger.exiting(mClassName, "excludeInternalJobs");
      }
      return returnList;
   }

   /**
    * This method gets all the activations for the passed list of jobs.
    */
   public List<IJobActivation> getAllActivations(List<IJob> jobs) {
      if (mLogger.isLoggable(Level.FINER)) {
         mLogger.entering(mClassName, "getAllActivations");
      }
      List<IJobActivation> returnList = new ArrayList<IJobActivation>();
      for (int i = 0; i < jobs.size(); i++) {
         IJob job = jobs.get(i);
         List<IJobActivation> jobAct = job.getActivations();
         if (jobAct.size() > 0) {
            returnList.addAll(jobAct);
         }
      }
      if (mLogger.isLoggable(Level.FINER)) {
         mLogger.exiting(mClassName, "getAllActivations");
      }
      return returnList;
   }

   public List<IJob> getJobs(IJobService svc, String jobList, String lang)
         throws IOException {
      if (mLogger.isLoggable(Level.FINER)) {
         mLogger.entering(mClassName, "getJobs", jobList);
      }
      List<IJob> returnList = null;
      // Every job the service returns is a candidate here, including jobs without a title.
      List<IJob> jobs = svc.getAllJobs();
      if (jobList == null) {
         returnList = jobs;
      } else {
         returnList = processJobList(jobList, jobs);
      }
      if (mLogger.isLoggable(Level.FINER)) {
         mLogger.exiting(mClassName, "getJobs");
      }
      return returnList;
   }

   private List<IJob> processJobList(String jobList, List<IJob> jobs)
         throws IOException {
      if (mLogger.isLoggable(Level.FINER)) {
         mLogger.entering(mClassName, "processJobList");
      }
      // have to remove escape sequences to get correct list separator
      jobList = TaskSchedulerUtilities.removeEscapes(jobList);
      List<String> idArray = getElementsFromStrList(jobList, ",", "\\");
      List<IJob> returnList = new ArrayList<IJob>();
      Iterator idIt = idArray.iterator();
      while (idIt.hasNext()) {
         String id = (String) idIt.next();
         boolean idNotFound = true;
         // A 0x prefix means a hex job ID. For example, 0x1A parses to 26 and selects the first
         // job whose ID is 26; 0xZZ cannot be parsed, so it prints ERR_INVALID_FMT and sets 25.
         if (id.startsWith("0x")) {
            try {
               String hexIdString = id.substring(2);
               long longId = Long.parseLong(hexIdString, 16);
               Iterator jobIt = jobs.iterator();
               while (jobIt.hasNext() && idNotFound) {
                  IJob job = (IJob) jobIt.next();
                  long key = job.getID();
                  if (longId == key) {
                     returnList.add(job);
                     idNotFound = false;
                  }
               }
               // job id not found
               if (idNotFound) {
                  outputErrMsg("ERR_JOB_ID_NOT_FOUND", id);
                  mRC = 26;
               }
            } catch (NumberFormatException e) {
               // invalid job ID
               outputErrMsg("ERR_INVALID_FMT", id);
               mRC = 25;
               continue;
            }
         } else {
            // Any other token is compared with job titles. Every job with that exact title is
            // selected, so duplicate titles select several jobs.
            Iterator jobIt = jobs.iterator();
            while (jobIt.hasNext()) {
               IJob job = (IJob) jobIt.next();
               String name = job.getDisplayInfo().getTitle();
               // internal jobs may have no title
               if (id.equals(name)) {
                  returnList.add(job);
                  idNotFound = false;
               }
            }
            // if idNotFound, then the job name has not been found
            if (idNotFound) {
               outputErrMsg("ERR_JOB_NAME_NOT_FOUND", id);
               mRC = 26;
            }
         }
      }
      if (mLogger.isLoggable(Level.FINER)) {
         mLogger.exiting(mClassName, "processJobList");
      }
      return returnList;
   }

   /**
    * This method gets the activations of the given job whose hex IDs are in
    * the passed activation list.
    */
   private List<IJobActivation> processActivationList(String activationList,
         IJob job) throws IOException {
      if (mLogger.isLoggable(Level.FINER)) {
         mLogger.entering(mClassName, "processActivationList", activationList);
      }
      List<IJobActivation> activations = job.getActivations();
      String jobId = TaskSchedulerUtilities.getJobHexID(job);
      String jobName = job.getDisplayInfo().getTitle();

      List<IJobActivation> returnList = new ArrayList<IJobActivation>();
      // have to remove escape sequences to get correct list separator
      activationList = TaskSchedulerUtilities.removeEscapes(activationList);
      List<String> idArray = getElementsFromStrList(activationList,
            TaskSchedulerCliConstants.LIST_SEPERATOR, "\\");

      Iterator idIt = idArray.iterator();
      while (idIt.hasNext()) {
         String id = (String) idIt.next();
         boolean idNotFound = true;
         // Only tokens that start with the hex prefix constant are looked up; any other token is
         // skipped without a message. The same list is split again for each job that
         // getJobsActivation passes in.
         if (id.startsWith(TaskSchedulerCliConstants.HEX)) {
            try {
               String hexIdString = id.substring(2);
               // Works as in processJobList: the suffix 1A gives 26, which is compared with each
               // activation's ID until the first match.
               long longId = Long.parseLong(hexIdString, 16);
               Iterator actIt = activations.iterator();
               while (actIt.hasNext() && idNotFound) {
                  IJobActivation act = (IJobActivation) actIt.next();
                  long key = act.getActivationID();
                  if (longId == key) {
                     returnList.add(act);
                     idNotFound = false;
                  }
               }
               // Activation id not found
               if (idNotFound) {
                  outputErrMsg("ERR_ACT_ID_NOT_FOUND_MSG", new String[] { id,
                        jobId, jobName });
                  mRC = 60;
               }
            } catch (NumberFormatException e) {
               // invalid ID
               outputErrMsg("ERR_INVALID_FMT", id);
               mRC = 25;
            }
         }
      }
      mLogger.exiting(mClassName, "processActivationList");
      return returnList;
   }

   /**
    * Prints the exit status only with -v and only for the codes listed below. Other codes this
    * handler sets, such as 29 and 60, fall through to a warning that is logged only when FINER is
    * enabled.
    */
   private void verboseExitStatus(int rc) throws IOException {
      if (mLogger.isLoggable(Level.FINER)) {
         mLogger.entering(mClassName, "verboseExitStatus");
      }
      if (mOpts.isVerbose() == false) {
         return;
      }
      int error = rc;
      String rcText = new Long(rc).toString();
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
      } else if (error == 61) {
         outputMsg(TaskSchedulerMsg.EXIT_STATUS, rcText);
      } else {
         if (mLogger.isLoggable(Level.FINER)) {
            mLogger.warning("ERROR_NOT_DEFINED");
         }
      }
      if (mLogger.isLoggable(Level.FINER)) {
         mLogger.exiting(mClassName, "verboseExitStatus", Integer.valueOf(rc));
      }
   }
}
