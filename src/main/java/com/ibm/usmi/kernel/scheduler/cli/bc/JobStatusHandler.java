package com.ibm.usmi.kernel.scheduler.cli.bc;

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
import java.util.Locale;
import java.util.logging.Level;

/**
 * <j>JobStatusHandler</j>
 * <p>
 * CLI executable process to show status of jobs.
 * </p>
 * 
 */
@Copyright("/**/")
public class JobStatusHandler extends CmdHandler {

      /** Kernel Utility Object */
     private KernelServiceUtils mKernelUtils = null;

     /** Job Service */
     private IJobService jobSvc = null;

     /**
      * Constructor. Sets the logger and picks up the job service.
      */
     public JobStatusHandler() {
               // Set logger
               setLogger(KernelCliLogger.logger);

               // pick up the kernel utilities and job service
         	  mKernelUtils = new KernelServiceUtils(CoreKernelBundleActivator.getBundleContext(), mLogger);
               // The job service is looked up once, when the handler is constructed.
               jobSvc = mKernelUtils.getJobService();

     }

     /*
      * (non-Javadoc)
      * 
      * @see com.ibm.usmi.kernel.scheduler.common.cli.CmdHandler#processCmd(java.util.Locale,
      *      java.lang.String[], java.lang.String[], java.io.Writer, java.io.Writer, java.io.Reader)
      */
     public int processCmd(Locale locale, String[] args, String fileBuffers[], Writer out,
                                Writer err, Reader stdin) {

               if (mLogger.isLoggable(Level.FINER)) {
                         mLogger.entering(mClassName, "processCmd", new Object[] { locale, args, fileBuffers,
                                                   out, err, stdin });
               }

               try {

                         // Remember our parameters for later
                         saveCmdParam(locale, args, fileBuffers, out, err, stdin);

                         // Create a new message helper object that links
                         // to the correct resource bundle.
                         MessageHelper msgHelper = new MessageHelper(mOut, mErr,
                                                   "com.ibm.usmi.kernel.cli.nls.SchedulerCli", mLocale, mLogger);

                         setMessageHelper(msgHelper);

                         // Get Command Parameters and error check.
                         if (args.length != 1) {
                        	 outputErrMsg("ERROR_SYNTX");
                        	 return 1;
                         }
               
                         // The single argument is the job ID in hexadecimal, so "ff" looks up job
                         // 255. Non-hex text goes to the NumberFormatException handler.
                         String jobId = args[0];
                         long longId = Long.parseLong(jobId, 16);
                         
                         // The label and ID print before the lookup, so a not-found message
                         // follows on the same line.
                         outputMsg("JobStatus");
                         processOutput(" " + jobId);
                   		
                         IJob job = jobSvc.getJob(longId);

                         // An unknown job is reported but still returns 0.
                         if (job == null) {
                        	 outputMsg("JobNotFound");
                         	return 0;
                         }

                         // Enabled jobs are reported as Active, all others as Suspend.
                         if (job.isEnabled() == true) {
                        	    processOutput(" ");
                        		outputMsg("Active");
                         }
                         else {
                        		processOutput(" ");
                        		outputMsg("Suspend");
                         }

               } 
               
               // catch I/O Errors processCmd
               catch (IOException ioe) {
                         ioe.printStackTrace();
                         return 1;
               }
               catch (NumberFormatException nfe) {
                    try {
                         outputMsg(SchedulerMsg.InvalidJobId);
                    } 
                    catch (IOException ioe) {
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
