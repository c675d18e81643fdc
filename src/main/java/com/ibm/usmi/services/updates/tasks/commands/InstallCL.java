/*
 * Implements the installupd command on top of the inherited install command by adding an operation
 * option. When that option names continuing an HA update or HA upgrade, the command submits that
 * job through the task utilities instead of installing. It then reports the job's title and hex
 * ID. When the option is absent or unrecognized, control passes to the inherited doCommand for the
 * normal install flow. The class also supplies help text, the update-selection options, the
 * operand count and the install task, which it looks up by ID from the bundle's task service.
 */
package com.ibm.usmi.services.updates.tasks.commands;

import com.ibm.director.mgr.updates.server.activator.MgrUpdatesServerBundleActivator;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.cli.CLIGetOpts;
import com.ibm.usmi.kernel.cli.CLIOptionNotInUsageException;
import com.ibm.usmi.kernel.cli.CLIOptionNotSpecifiedInArgvException;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.scheduler.IJob;
import com.ibm.usmi.services.scheduler.IJobActivation;
import com.ibm.usmi.services.task.ITaskService;
import com.ibm.usmi.services.updates.common.CLIContext;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.common.UpdateServiceRCException;
import com.ibm.usmi.services.updates.tasks.BaseInstallTask;
import com.ibm.usmi.services.updates.tasks.ITaskUtilities;
import com.ibm.usmi.services.updates.tasks.UpdateInstallTask;
import com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandHelper;
import com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandUtilities;
import com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources;
import com.ibm.usmi.services.updates.util.UpdateLogUtilities;

import java.util.List;
import java.util.logging.Level;

/**
 * Update engine command line install class
 * 
 * 
 */
@Copyright("\n\n(C) Copyright Example Systems. All Rights Reserved.\n\n")
public class InstallCL extends BaseInstallCL {

    /**
     * Fully qualified class name, passed as the source class in every logp call below.
     */
    private static final String     CLASS                         = InstallCL.class.getName();

    // Valid operation for continuing HA update.

    /**
     * Constant for the operation option to continue HA update.
     */
    private static final String     OPERATION_CONTINUE_HA_UPDATE  = "ContinueHAUpdate";

    /**
     * Constant for the operation option to continue HA upgrade.
     */
    private static final String     OPERATION_CONTINUE_HA_UPGRADE = "ContinueHAUpgrade";

    public InstallCL() {
        super();
    }
    
    protected InstallCL(ITaskUtilities taskUtils) {
        super(taskUtils);
    }

    /**
     * Adds the operation option to the inherited usage.
     */
    @Override
    public String[] getUsage() {
        // Builds a copy one slot longer than the inherited usage and appends the operation spec;
        // for example, 5 inherited entries become 6, with "o|operation=" at index 5. doCommand
        // queries options with this same spec string.
        String[] updateUsages = super.getUsage();
        int usageLen = updateUsages.length;
        String[] usage = new String[usageLen + 1];
        System.arraycopy(updateUsages, 0, usage, 0, usageLen);
        usage[usageLen] = "o|operation=";
        return usage;

    }

    /**
     * Returns 1 for option errors, 125 when the continue job cannot be submitted, 0 once it is
     * submitted, and otherwise whatever the inherited install flow returns.
     */
    @Override
    public int doCommand(UpdateCommandHelper data) {
        final String METHOD = "doCommand";
        CLIGetOpts options = data.getOptions();
        String operation = null;
        boolean verbose = false;

        // Get and check for the continue operation option value.
        try {
            // The value is read only when the option is present, so an absent option leaves
            // operation null and selects the inherited flow.
            if (options.argumentGiven("o|operation=")) {
                operation = options.argumentValue("o|operation=");
            }
            // Read here, together with the operation, so both option errors are handled by the
            // same two catch blocks.
            verbose = options.argumentGiven("v|verbose");
        } catch (CLIOptionNotInUsageException e) {
            m_logger
                    .logp(Level.SEVERE,
                            CLASS,
                            METHOD,
                            "An error occurred while checking for the operation option.",
                            e);
            data.printLine(e.getLocalizedMessage());
            // Option-parsing failures return 1, which keeps them apart from the 125 used for
            // job-submission failures.
            return 1;
        } catch (CLIOptionNotSpecifiedInArgvException e) {
            m_logger
                    .logp(Level.SEVERE,
                            CLASS,
                            METHOD,
                            "An error occurred while getting the operation option value.",
                            e);
            data.printLine(e.getLocalizedMessage());
            return 1;
        }
        // non continue to HA update flow
        if (operation == null) {
            return super.doCommand(data);

        }

        // The match ignores case, so "continuehaupgrade" is accepted. Any other value is only
        // logged, and the normal install still runs.
        if (!OPERATION_CONTINUE_HA_UPDATE.equalsIgnoreCase(operation)
                && !OPERATION_CONTINUE_HA_UPGRADE.equalsIgnoreCase(operation)) {
            m_logger
                    .logp(Level.SEVERE, CLASS, METHOD,
                            "Unsupported operation: {0}", operation);
            // fall back to non continuing HA update flow
            return super.doCommand(data);
        }
        // continue HA update flow
        try {
            CLIContext cliContext = data.getCliContext();
            // Set the message log level depending on the verbose flag.
            if (verbose) {
                // The log level depends only on the verbose flag: 150 with verbose, 75 without.
                // The submitted message below is published with level 150.
                cliContext.setLogLevel(150);
            } else {
                cliContext.setLogLevel(75);
            }
            
            // submit the continue HA update job
            IJobActivation runningJobActivation;
            // The same case-insensitive test decides between the two continue calls. Because the
            // earlier check passed, anything that is not the update operation is the upgrade
            // operation here.
            if (OPERATION_CONTINUE_HA_UPDATE.equalsIgnoreCase(operation)) {
                runningJobActivation = m_taskUtils.continueHAUpdate(null);
            } else {
                runningJobActivation = m_taskUtils.continueHAUpgrade(null);
            }
            // A null activation from either call counts as failure. It gets the same 125 return as
            // a thrown UpdateServiceException, but the user sees a generic internal-error message.
            if (runningJobActivation == null) {
                m_logger
                        .logp(Level.SEVERE, CLASS, METHOD,
                                "Failed to continue HA update. Check the error logs for more details.");
                data.printMessage("CLI_INTERNAL_ERROR");
                return 125;
            }
            // job submission success, the job may not have finished running yet.
            IJob runningJob = runningJobActivation.getJob();
            // The message arguments are the job's display title and its numeric ID converted by
            // getHexID. The return value of 0 therefore reflects submission only.
            UpdateLogUtilities
                    .publishCLIMessage(
                            UpdateCommandResources.class.getClassLoader(),
                            "com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources",
                            "CONTINUE_HA_UPDATE_JOB_SUBMITTED",
                            new String[] {
                                    runningJob.getDisplayInfo().getTitle(),
                                    UpdateCommandUtilities
                                            .getHexID(Long.valueOf(runningJob.getID())) },
                            cliContext, 150,
                            true);
            return 0;
        } catch (UpdateServiceException e) {
            m_logger
                    .logp(Level.SEVERE, CLASS, METHOD,
                            "An error occurred while attempting to continue HA update.",
                            e);
            data.printException(e);
            return 125;
        }
    }

    @Override
    public int getRequiredOperandCount() {
        // No operands are required, so a call that gives only options, such as the operation
        // option, passes the operand check.
        return 0;
    }

    @Override
    public void printLongHelp(UpdateCommandHelper data) {
        // Prints the manual page sections in a fixed order, from main header through options,
        // followed by the trailer.
        data.printPropertiesResourceString("manpage.installupd.header.main");
        data.printPropertiesResourceString("manpage.installupd.header.synopsis");
        data.printPropertiesResourceString("manpage.installupd.header.description");
        data.printPropertiesResourceString("manpage.installupd.header.operands");
        data.printPropertiesResourceString("manpage.installupd.header.options");

        data.printPropertiesResourceString("manpage.installupd.trailer");

    }

    @Override
    public void printShortHelp(UpdateCommandHelper data) {
        data.printPropertiesResourceString("usage.display.installupd");

    }

    @Override
    public String[] getUpdateOptions() {
        // These are the three update-selection option specs this command accepts.
        return new String[] { "u|updates=",
                "U|updategroups=",
                "P|patchfilter=", };
    }

    @Override
    public List<Property> createProperties(CLIGetOpts options,
            List<IManageableUpdate> updateList,
            List<? extends IManageableElement> targetList, CLIContext cliContext)
            throws UpdateServiceRCException {
        // Delegates to the inherited five-argument overload, always passing false as its last
        // argument.
        return createProperties(options, updateList, targetList, cliContext,
                false);
    }

    @Override
    public BaseInstallTask getTask() {
        // Fetches the task registered under the ID "UpdateInstallTask" from the activator's task
        // service. If the registered object is not an UpdateInstallTask, the cast throws
        // ClassCastException.
        ITaskService taskService = MgrUpdatesServerBundleActivator.getDefault()
                .getTaskService();
        return ((UpdateInstallTask) taskService
                .getByTaskID("UpdateInstallTask"));
    }

    @Override
    protected String getCommandName() {
        // The name matches the "installupd" part of the help resource keys used above.
        return "installupd";
    }

}
