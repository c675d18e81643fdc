/*
 * Implements the rmcompjobs update command, which removes every scheduled job that carries a task
 * with ID "UpdateComplianceTask". For each such job, doCommand first cancels any activation with a
 * non-negative status, then deletes each activation, and only then deletes the job. It reads the
 * verbose flag from the helper's parsed options, gets the job service from the bundle activator,
 * and prints progress through the helper. The first activation that cannot be cancelled or deleted
 * stops the whole run, so later jobs are left in place and the command must be run again. The
 * usage and help methods describe the single verbose option, and the command takes no operands.
 */
package com.ibm.usmi.services.updates.testcommands;

import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.cli.CLIGetOpts;
import com.ibm.usmi.services.scheduler.IJob;
import com.ibm.usmi.services.scheduler.IJobActivation;
import com.ibm.usmi.services.scheduler.IJobService;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand;
import com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandHelper;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Command used to delete a Update Compliance jobs.
 * 
 */
@Copyright(
    "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2012"
 + " All Rights Reserved.\n\nUS Government Users Restricted Rights - Use" +
 ", duplication or\ndisclosure restricted by GSA ADP Schedule Contract with" +
 "\nIBM Corp.\n\n\n"
)
public final class RmComplianceJobs implements IUpdateCommand
{
    //Define the logger.
    private static final String CLASS = "RmComplianceJobs";
    /**
     * The logger is keyed by the package name rather than the class, so FINE tracing here follows
     * the package-level logging settings.
     */
    private static final Logger m_logger = 
        Logger.getLogger(RmComplianceJobs.class.getPackage().getName());

    /**
     * Option specs for the command line parser; doCommand reads only the "v|verbose" entry, and it
     * must use the same spec string to find it.
     */
    private static final String[] USAGE = new String[]
                                           {
                                                "h|?",  // Help
                                                "help",
                                                "v|verbose" //Verbose
                                           };

    /**
     * {@inheritDoc}
     */
    public int doCommand(UpdateCommandHelper helper) throws Exception
    {
        final String METHOD = "doCommand"; //$NON-NLS-1$
        if(m_logger.isLoggable(Level.FINE))
        {
            m_logger.logp(Level.FINE, CLASS, METHOD, "Starting " +
            "rmcompjobs command.");
        }
        
        CLIGetOpts options = helper.getOptions();
        // Uses the exact spec string from USAGE, so the two must stay in step if the option is
        // renamed.
        boolean verbose = options.argumentGiven("v|verbose");
        
        if (verbose)
        {
            helper.printLine("\nLooking for Update Compliance jobs...");
        }
        
        // Get the job service
        IJobService jobService = MgrUpdatesServerBundleActivator.
        getDefault().getJobService();
        // Stays 0 unless a cancel fails, which sets it to 125; a failed delete stops the run but
        // leaves this value unchanged.
        int returnValue = 0;
        
        // With no job service, nothing is searched and the command returns 0.
        if (jobService != null)
        {
            // Starts true so that jobs without a compliance task never trigger the break at the
            // end of the job loop.
            boolean deletedActivations = true;
            // Look through all jobs finding Update Compliance Tasks.
            for (IJob job : jobService.getAllJobs())
            {
                for (ITask task : job.getTasks())
                {
                   // Null tasks are skipped, and the ID match is exact and case-sensitive.
                   if (task != null && 
                       "UpdateComplianceTask".equals(task.getTaskID()))
                   {
                       if (verbose)
                       {
                           helper.printLine("Found Update Compliance job with " +
                               "ID: " + job.getID());
                       }
                       // Delete activations and job for UC task
                       List<IJobActivation> activations = 
                       job.getActivations();
                       // Assume deleted jobs unless issue arises.
                       deletedActivations = true;
                       // A null or empty activation list skips straight to deleting the job.
                       if (activations != null && !activations.isEmpty())
                       {
                           if (verbose)
                           {
                                   helper.printLine("Looking for job activations...");
                           }
                           
                           // Iterate through job activations
                           for (IJobActivation activation : activations)
                           {
                               // A non-negative status is treated as a running activation that
                               // must be cancelled before deletion; a negative status goes
                               // directly to deletion.
                               if (activation.getStatus() >= 0)
                               {
                                   if (verbose)
                                   {
                                       helper.printLine("Activation still " +
                                           "running. Attempting to cancel " +
                                           "activation with ID " + 
                                           activation.getActivationID());
                                   }
                                   // The cancel result decides whether this activation may be
                                   // deleted at all.
                                   boolean cancelled = jobService.cancelActivation(activation);
                                   if (!cancelled)
                                   {
                                       helper.printLine("Could not cancel all " +
                                       "running Update Compliance Task " +
                                       "activations. Run the command again.");
                                       deletedActivations = false;
                                       // Because at least one activation was not cancelled 
                                       // return 125 instead of 0.
                                       returnValue = 125;
                                       // Leaves the job's remaining activations untouched; the
                                       // false flag then stops both the task loop and the job
                                       // loop.
                                       break;
                                   }
                                   else if (verbose)
                                   {
                                       helper.printLine("Activation was successfully " +
                                           "cancelled.");
                                   }
                               }
                               
                               // If activation was cancelled or it wasn't running
                               // attempt to delete it.
                               if (deletedActivations)
                               {
                                   // Reached only for activations that were not running or were
                                   // cancelled successfully, because a failed cancel has already
                                   // broken out of the loop.
                                   if (jobService.deleteActivation(activation))
                                   {
                                       if (verbose)
                                       {
                                           helper.printLine("Activation was " +
                                           "successfully deleted.");
                                       }
                                   }
                                   else
                                   {
                                       // Clearing the flag keeps this job from being deleted while
                                       // one of its activations still exists.
                                       deletedActivations = false;
                                       helper.printLine("Could not delete " +
                                       "all running Update Compliance Task " +
                                       "activations. Run the command again.");
                                       break;
                                   }
                               }
                           }
                       }
                       // If all the activations were not deleted skip deleting
                       // job and remaining tasks.
                       if (!deletedActivations)
                       {
                           helper.printLine("Could not delete all Update Compliance jobs. Run" +
                           " the command again.");
                           // Exits the task loop; the check after it then exits the job loop, so
                           // no further jobs are examined.
                           break;
                       }
                       else
                       {
                           // The job is deleted only after all of its activations were removed;
                           // the result of deleteJob is not checked.
                           jobService.deleteJob(job);
                       }
                       
                   }
                }
                // If not all jobs were deleted then break out.
                if (!deletedActivations)
                {
                    // Without this second break, the outer loop would carry on to the next job
                    // after a failure.
                    break;
                }
            }
        }
        
        if(m_logger.isLoggable(Level.FINE))
        {
            m_logger.logp(Level.FINE, CLASS, METHOD, "Completed rmcompjobs command.");
        }
        // Returns 0 on completion or when a delete failed, and 125 when a running activation could
        // not be cancelled.
        return returnValue;
    }

    /**
     * {@inheritDoc}
     * 
     */
    public int getRequiredOperandCount()
    {
        // No operands required
        return 0;
    }

    /**
     * {@inheritDoc}
     */
    public String[] getUsage()
    {
        // Returns the shared static array itself, not a copy.
        return USAGE;
    }

    /**
     * {@inheritDoc}
     */
    public void printLongHelp(UpdateCommandHelper helper)
    {
        // Describes only the verbose option; printShortHelp prints this same text.
        helper.printLine("Command: rmcompjobs");
        helper.printLine("\tDescription: Delete Update Compliance jobs and task "
                         + "activations.");
        helper.printLine("\tUsage:");
        helper.printLine("\t\t-v|--verbose - Displays verbose information.");
        
    }


    /**
     * {@inheritDoc}
     */
    public void printShortHelp(UpdateCommandHelper helper)
    {
        // Nothing special to print for the short help.
        this.printLongHelp(helper);  
    }

}
