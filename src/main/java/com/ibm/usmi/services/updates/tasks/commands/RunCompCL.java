/*
 * Runs a compliance check from the command line. It first reads the skip, wait and verbose
 * options, then resolves the targets. They are treated as updates when the updates, update-group
 * or patch-filter option is given, and as systems otherwise. Any errors from that lookup are
 * reported and turned into a return code. When targets exist, it submits a compliance job and
 * returns the code from waiting on it; otherwise it keeps the lookup code or a no-targets
 * fallback. Exceptions are printed, and any that are not return-code exceptions become an internal
 * error with code 125.
 */
package com.ibm.usmi.services.updates.tasks.commands;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.cli.CLIGetOpts;
import com.ibm.usmi.kernel.cli.CLIUtilitiesPkg;
import com.ibm.usmi.kernel.cli.CommonUtilities;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.scheduler.IJobActivation;
import com.ibm.usmi.services.updates.common.CLIContext;
import com.ibm.usmi.services.updates.common.UpdateComplianceTaskReason;
import com.ibm.usmi.services.updates.common.UpdateServiceRCException;
import com.ibm.usmi.services.updates.tasks.ITaskUtilities;
import com.ibm.usmi.services.updates.tasks.TaskUtils;
import com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand;
import com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandHelper;
import com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandUtilities;
import com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Future;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright ("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")
public final class RunCompCL implements IUpdateCommand
{
    private static final String CLASS = RunCompCL.class.getName();
    private static final Logger logger = Logger.getLogger(RunCompCL.class.getPackage().getName());

    // These option specs are returned by getUsage, and doCommand queries options with the same
    // literal strings, so a spec changed here must be changed at every argumentGiven and
    // argumentValue call too.
    private static final String[] USAGE =
                   {"h|?", "help", "f|file=", "i|ipaddress=", "n|names=",
                    "N|groups=", "t|type=", "w|where=", "u|updates=",
                    "U|updategroups=", "P|patchfilter=",
                    "s|skip=", "W|wait=", "v|verbose"};

    /**
     * Execute the command.
     *
     * @param data
     *        data on the command
     *
     * @return the command's return code
     *
     * @throws Exception
     *    underlying exception
     */
    @Override
    public int doCommand(UpdateCommandHelper data)
        throws Exception
    {
        final String METHOD = "doCommand";
        logger.entering(CLASS, METHOD);

        // The value of rc is overwritten in stages: first by the error display or output-code
        // processing, then by the job wait result if a job is submitted.
        int rc = 0;
        CLIGetOpts options = data.getOptions();
        CLIContext cliContext = data.getCliContext();
        Locale locale = cliContext.getLocale();

        // Skip option
        boolean skip = options.argumentGiven("s|skip=");

        // Command execution wait option
        long waitInSeconds = -1;
        // When the wait option is absent, waitInSeconds stays -1 and that value is passed
        // unchanged to the completion wait.
        if (options.argumentGiven("W|wait="))
        {
            try
            {
                // A value such as "abc" throws here, so the command prints a usage error and
                // returns 1 before any target lookup. Signed values such as "-5" parse without
                // error.
                waitInSeconds = Long.parseLong(options.argumentValue("W|wait="));
            }
            catch (NumberFormatException nfe)
            {
                logger.logp(Level.SEVERE, CLASS, METHOD,
                            "Invalid wait value specified.", nfe);

                data.printMessage("CMD_OPTION_USAGE_ERROR", "W|wait=");
                return 1;
            }
        }

        // Verbose option
        boolean verbose = options.argumentGiven("v|verbose");
        if (verbose)
        {
            // Verbose selects context log level 150, and the default is 75; the context is later
            // handed to the submitted job.
            cliContext.setLogLevel(150);
        }
        else
        {
            cliContext.setLogLevel(75);
        }

        // Determine whether updates or update groups are targeted.
        boolean targetingUpdates =
            (options.argumentGiven("u|updates=") ||
             options.argumentGiven("U|updategroups=") ||
             options.argumentGiven("P|patchfilter="));

        try
        {
            List<? extends IManageableElement> targets = null;

            // Giving any one of the updates, update-group or patch-filter options switches
            // resolution from systems to updates.
            if (targetingUpdates)
            {
                List<UpdateServiceRCException> errors =
                    new ArrayList<UpdateServiceRCException>();

                // The lookup collects failures into the errors list instead of throwing, so
                // partial results and errors can both come back.
                targets =
                    UpdateCommandUtilities.getTargetUpdates
                      (options, data.getOperands(), cliContext.getFileBuffers(),
                       errors, locale, true, false, false, true);

                // The return code here comes only from the collected errors, so an empty list is
                // expected to give 0.
                rc = UpdateCommandUtilities.displayErrors(errors, data);

                // An empty or null target list is covered by one check.
                if (targets == null || targets.isEmpty())
                {
                    if (rc == 0)
                    {
                        // The fallback 50 applies only when the errors gave 0. For example, no
                        // matching updates and no errors yields 50, while an error code of 1 is
                        // kept as 1.
                        rc = 50;
                    }

                    if (verbose)
                    {
                        data.printLabelLine("CLI_NO_UPDATES_WARNING");
                    }
                }
                else
                {
                    // Found updates
                    if (verbose)
                    {
                        data.printLabelLine("CLI_UPDATE_COUNT_INFO",
                                            String.valueOf(targets.size()));
                    }
                }
            }
            else
            {
                // This package gathers error and warning codes from system resolution for
                // processing just below.
                CLIUtilitiesPkg errorOutputs = new CLIUtilitiesPkg();
                targets =
                    CommonUtilities.getTargetMEPs
                        (options, data.getOperands(), cliContext.getFileBuffers(),
                         true, false, false, false, locale, errorOutputs);

                // Create printwriters for the CLIContext.
                PrintWriter stdout = new PrintWriter(cliContext.getStdout());
                // These writers wrap the context's output streams and are not closed in this
                // method.
                PrintWriter stderr = new PrintWriter(cliContext.getStderr());

                // Process any errors or warnings returned from the MEP
                // resolution.
                rc = CommonUtilities.processPkgOutputCodes
                        (errorOutputs, stdout, stderr, verbose,
                         data.getResourceLoader(), locale);

                // An empty or null system list is covered by one check.
                if (targets == null || targets.isEmpty())
                {
                    if (rc == 0)
                    {
                        // No systems found with a clean lookup yields 20, in contrast to 50 for no
                        // updates.
                        rc = 20;
                    }

                    if (verbose)
                    {
                        data.printLabelLine("CLI_NO_SYSTEMS_WARNING");
                    }
                }
                else
                {
                    // Found targets
                    if (logger.isLoggable(Level.INFO))
                    {
                        logger.logp(Level.INFO, CLASS, METHOD,
                                    "Found {0} targeted systems.",
                                    targets.size());
                    }
                }
            }

            // This check serves both branches, so a job is only submitted when at least one update
            // or system was resolved.
            if (targets != null && !targets.isEmpty())
            {
                //
                // Now create and submit the job.
                //
                ITaskUtilities taskUtils = new TaskUtils();
                // The skip flag and the fixed "runcomp" name are passed along with the command-run
                // compliance reason. The returned future is what the wait below polls.
                Future<IJobActivation> future =
                    taskUtils.submitComplianceJob
                        (targets, UpdateComplianceTaskReason.CMP_REASON_CMD_RUNCOMP,
                         cliContext, skip, true, "runcomp");

                // The wait result replaces any earlier nonzero code from error display when
                // targets were found.
                rc = UpdateCommandUtilities.waitForComplianceJobCompletion
                        (data, future, locale, waitInSeconds);
            }
            else
            {
                // With no targets, rc keeps the lookup code or the 50 or 20 fallback.
                logger.logp(Level.WARNING, CLASS, METHOD,
                            "No targets to activate compliance task.");
            }
        }
        catch (Exception ex)
        {
            logger.logp(Level.SEVERE, CLASS, METHOD,
                        "An error occurred while running the 'runcomp' command.",
                        ex);

            UpdateServiceRCException e = null;
            // Return-code exceptions keep their own message and code, so the command exits with
            // whatever code they carry.
            if (ex instanceof UpdateServiceRCException)
            {
                e = (UpdateServiceRCException)ex;
            }
            else
            {
                // Report any other error as an internal error.
                e = new UpdateServiceRCException
                        ("com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources",
                         UpdateCommandResources.class.getClassLoader(),
                         "CLI_INTERNAL_ERROR", 125, new String[0]);
            }
            data.printException(e);
            rc = e.getReturnCode();
        }

        logger.exiting(CLASS, METHOD, rc);
        return rc;
    }

    /**
     * Get the required operand count.
     *
     * @return the required operand count
     */
    @Override
    public int getRequiredOperandCount()
    {
        // No operands are required, because targets can be given entirely through options.
        return 0;
    }

    /**
     * Get the usage.
     *
     * @return the usage
     */
    @Override
    public String[] getUsage()
    {
        // Returns the shared static array itself, so callers see the same instance each time.
        return USAGE;
    }

    /**
     * Print the long help for the "runcomp" command.
     *
     * @param data
     *        data for this "runcomp" command
     */
    @Override
    public void printLongHelp(UpdateCommandHelper data)
    {
        // The manual page is printed section by section in this fixed order, ending with the
        // trailer.
        data.printPropertiesResourceString("manpage.runcomp.header.main");
        data.printPropertiesResourceString("manpage.runcomp.header.synopsis");
        data.printPropertiesResourceString("manpage.runcomp.header.description");
        data.printPropertiesResourceString("manpage.runcomp.header.operands");
        data.printPropertiesResourceString("manpage.runcomp.header.options");
        data.printPropertiesResourceString("manpage.runcomp.trailer");
    }

    /**
     * Print the short help for the "runcomp" command.
     *
     * @param data
     *        data for this "runcomp" command
     */
    @Override
    public void printShortHelp(UpdateCommandHelper data)
    {
        // Short help is a single usage resource string, unlike the multi-section long help.
        data.printPropertiesResourceString("usage.display.runcomp");
    }
}
