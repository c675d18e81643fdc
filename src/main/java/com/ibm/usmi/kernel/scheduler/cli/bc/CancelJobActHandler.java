/*
 * Cancels one activation of a scheduled job named on the command line. processCmd saves the
 * streams and binds a message helper to the SchedulerCli bundle. It requires exactly two
 * arguments, then looks the job up through the job service obtained in the constructor. Each of
 * the job's activations whose ID equals the given one is printed with its date, element IDs and
 * status, then handed to cancelActivation. Syntax errors, unparsable IDs and I/O failures return
 * 1, while a missing job or no matching activation still returns 0.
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
 * <j>CancelJobActHandler</j>
 * <p>
 * CLI executable process to cancel a scheduled job activation.
 * </p>
 * 
 */
@Copyright("/**/")
public class CancelJobActHandler extends CmdHandler {

	/** List of activations */
     
	List inputActivations = null;

     /**
      * Job service obtained once in the constructor; processCmd uses it both to find the job and
      * to cancel its activation.
      */
     private IJobService jobSvc = null;

     private KernelServiceUtils mKernelUtils = null;

     /**
      * Constructor.
      * 
      */
     public CancelJobActHandler() {
               // Set logger
               setLogger(KernelCliLogger.logger);

               // pick up job service
               mKernelUtils = new KernelServiceUtils(
                              CoreKernelBundleActivator.getBundleContext(), mLogger);
               // Resolved through the core kernel bundle context when the handler is built, not
               // again for each command.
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
                         mLogger.entering(mClassName, "processCmd", new Object[] {
                                         locale, args, fileBuffers, out, err, stdin });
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

                         // Exactly two arguments: the job ID in hexadecimal, then the activation
                         // ID in decimal.
                         if (args.length != 2) {
                        	 outputErrMsg("ERROR_SYNTX");
                        	 return 1;
                         }
               
                         // Get the jobid and actid from the command
                         long jobid = Long.parseLong(args[0], 16);
                         // Unlike the job ID above, the activation ID is read as decimal, so "1f
                         // 10" means job 31, activation 10. A bad value in either argument ends in
                         // the NumberFormatException handler.
                         long actid = new Long(args[1]).longValue();
             
                        
                   		// The header echoes the job ID as typed before the job is looked up, so it
                   		// appears even when the job does not exist.
                   		outputMsg("ActivationsForJobId");
                   		processOutput(" " + args[0] + "\n");
               
                        IJob job = jobSvc.getJob(jobid);
                         // An unknown job is reported as a message but still counts as success,
                         // returning 0.
                         if (job == null) {
                        	outputMsg("NoActivationsFoundForJob");
                        	return 0;
                        }
                         // Get activations for this job
                         List<IJobActivation> activationList = job.getActivations(); 
                         
                         // Every activation whose ID matches is cancelled. If none matches, only
                         // the header is printed and the command still returns 0.
                         for (int i = 0; i < activationList.size(); i++) {
                                   IJobActivation jobA = activationList.get(i);
                                   Long jobActLong = jobA.getActivationID();
                                   // The Long activation ID is unboxed so the comparison is by
                                   // value rather than by reference.
                                   if (actid == jobActLong.longValue()) { 
                                   
                                   List<IManageableElement> moids = jobA.getManageableElements();
                                   outputMsg("Cancelling");
                                   processOutput(" " + jobA.getActivationID()
                                          		+ "\t" + jobA.getDate() + "\t");                                           
                                             
                                   // Element object IDs are printed in hexadecimal, space
                                   // separated, on the same line as the activation.
                                   for (int j = 0; j < moids.size(); j++) {
                                             IManageableElement moid = moids.get(j);
                                             processOutput(Long.toHexString(moid.getObjectID()) + " ");                             
                                   }
                                   
                                   // The status is written straight to the caller's Writer before
                                   // cancelActivation runs, so it shows the state as it was before
                                   // the cancel request.
                                   out.write("\t" + jobA.getStatus() + "\n");
                                   jobSvc.cancelActivation(jobA);
                                                                                                                
                                   }
                         }
               }

               catch (IOException ioe) {
                         ioe.printStackTrace();
                         // printStackTrace writes to the process's standard error, not to the err
                         // Writer passed in.
                         return 1;
               }

               catch (NumberFormatException nfe) {
                         // Printing the invalid-ID message can itself fail. That failure is only
                         // traced, and the return value stays 1.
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

               // A wrong argument count, an unparsable ID or an I/O error returns 1.
               return 0;
     }

}
