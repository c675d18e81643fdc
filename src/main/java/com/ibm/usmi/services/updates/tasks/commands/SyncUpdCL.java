package com.ibm.usmi.services.updates.tasks.commands;

import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.cli.CLIGetOpts;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.scheduler.IJobActivation;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskService;
import com.ibm.usmi.services.updates.common.CLIContext;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.mri.UpdateServiceResources;
import com.ibm.usmi.services.updates.tasks.ITaskUtilities;
import com.ibm.usmi.services.updates.tasks.TaskUtils;
import com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand;
import com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandHelper;
import com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * CLI command that synchronizes the updates library with the update
 * information in the database.
 */
@Copyright ("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2011, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")
public final class SyncUpdCL implements IUpdateCommand
{
    // Implements "syncupd". It runs the registered synchronization task as a job with no targets
    // and waits for it to finish.
    private static final String CLASS = SyncUpdCL.class.getName();
    private static final Logger m_logger = Logger.getLogger(SyncUpdCL.class.getPackage().getName());
    private final ITaskUtilities m_taskUtils;    

    private static final String[] USAGE =
                    {"h|?", "help", "v|verbose"};

    private static final String HELP =
        "Command: syncupd\n" +
        "\n" +
        "Description: Synchronizes the updates library with the update information in the" +
        " database.\n" +
        "\n" +
        "Usage:\n" +
        "\t-h | -? | --help: Prints this help.\n" +
        "\t-v | --verbose: Log with verbose output.\n" +
        "\n" +
        "Return codes:\n" +
        "\t0 = Success.\n" +
        "\t1 = Usage error.\n" +
        "\t125 = Command execution completed with errors.\n";

    // Uses the standard task utilities. The protected constructor lets another ITaskUtilities be
    // supplied instead.
    public SyncUpdCL()
    {
        this(new TaskUtils());
    }

    protected SyncUpdCL(ITaskUtilities taskUtils)
    {
        m_taskUtils = taskUtils;
    }
    /**
     * Execute the syncupd command.
     *
     * @param data
     *        data for the syncupd command
     *
     * @return the result of the syncupd command
     *
     * @throws Exception
     *         Exception
     */
    @Override
    public int doCommand(UpdateCommandHelper data) throws Exception
    {
        final String METHOD = "doCommand";
        m_logger.entering(CLASS, METHOD, data);

        // Get the options.
        CLIGetOpts options = data.getOptions();

        // Determine if verbose output was requested.
        boolean verbose = options.argumentGiven("v|verbose");

        // The task service and task are checked before a context is registered in the tracker, so
        // these early 125 returns have nothing to remove.
        ITaskService taskService = MgrUpdatesServerBundleActivator.getDefault().getTaskService();
        if(taskService == null)
        {
            // A missing task service is an unrecoverable error.
             data.printMessage(UpdateServiceResources.class.getClassLoader(),
               "com.ibm.usmi.services.updates.mri.UpdateServiceResources", "ID_MESSAGE_201", ITaskService.class.getName());
            m_logger.exiting(CLASS, METHOD, 125);

            return 125;

        }
        ITask task = taskService.getByTaskID("SynchronizeUpdatesTask");
        if(task == null)
        {
            // A missing task is an unrecoverable error.
             data.printMessage(TaskServiceResources.class.getClassLoader(),
               "com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources", "UNABLE_TO_GET_TASK", "SynchronizeUpdatesTask");
            m_logger.exiting(CLASS, METHOD, 125);

            return 125;
        }
        // Get the CLIContext.
        CLIContext cliContext = data.getCliContext();

        // Set the CLIContext logging level based on the options.
        if (verbose)
        {
            cliContext.setLogLevel(150);
        }
        else
        {
            cliContext.setLogLevel(75);
        }

        // Set up the properties to be given to the job.
        Integer cliContextId = CLIContextTracker.putCLIContext(cliContext);
        Property clicProp = new Property("CLIContext",
                                         cliContextId,
                                         7);
        // A single-element, fixed-size list holding the context property.
        List<Property> jobProperties = Arrays.asList(new Property[]{clicProp});

        IJobActivation jobActivation = null;
        int rc = 0;
        try
        {
            // Retrieve the locale from the CLI context.
            Locale locale = cliContext.getLocale();

            // Submit the job using our utility.
            List<IManageableElement> targets = new ArrayList<IManageableElement>(0);
            jobActivation =
                          m_taskUtils.submitJob
                            (task, targets,
                             jobProperties, locale);
            if (jobActivation != null)
            {
                 // Polls every 5 seconds, with no time limit, for as long as the status is zero or
                 // above.
                 while (jobActivation.getStatus() >=0 )
                {
                    Thread.sleep(5000);
                }
           
                // Only a final status of -1 counts as success; any other negative status gives
                // 125.
                if (jobActivation.getStatus() != -1)
                {
                    // If the job did not complete successfully, fail the command.
                    rc = 125;
                }
            }
            else
            {
                // The job did not get created.
                data.printLine("Failed to execute job. Check the error logs for more details.");
                rc = 125;
            }
        }
        catch (UpdateServiceException ex)
        {

             m_logger.logp(Level.SEVERE, CLASS, METHOD,
                      "An error occurred while executing the job.",
                         ex);       
            data.printLine(ex.getLocalizedMessage());
            rc = 125;
        }
        finally
        {
            // Remove the context from the tracker.
            CLIContextTracker.removeCLIContext(cliContextId);
        }

        m_logger.exiting(CLASS, METHOD, rc);
        return rc;
    }

    @Override
    public void printShortHelp(UpdateCommandHelper data)
    {
        // Short help prints the same full text as long help.
        printLongHelp(data);
    }

    /**
     * Print the long help for the syncupd command.
     *
     * @param data
     *        data for the syncupd command
     */
    @Override
    public void printLongHelp(UpdateCommandHelper data)
    {
        data.printLine(HELP);
    }

    @Override
    public int getRequiredOperandCount()
    {
        return 0;
    }

    @Override
    public String[] getUsage()
    {
        return USAGE;
    }
}
