/*
 * Implements the rmpolicy command, which removes the compliance policy (desired state elements)
 * from systems or system groups and then, unless skipped, runs compliance on the affected targets.
 * doCommand reads the verbose, skip and wait options, checks the target options, and resolves
 * targets either as groups (-N) or as endpoints. It then removes each target's policy, drops
 * targets that had none, and submits one compliance job for the rest. The exit code comes from the
 * first stage that sets it: 25 for a bad wait value, 1 for a usage error, the target-resolution
 * code, 20 for no targets, the job-wait result, or an exception's code.
 */
package com.ibm.usmi.services.updates.tasks.commands;

import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.cli.CLIGetOpts;
import com.ibm.usmi.kernel.cli.CLIUtilitiesPkg;
import com.ibm.usmi.kernel.cli.CommonUtilities;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.scheduler.IJobActivation;
import com.ibm.usmi.services.updates.common.CLIContext;
import com.ibm.usmi.services.updates.common.UpdateComplianceTaskReason;
import com.ibm.usmi.services.updates.common.UpdateServiceRCException;
import com.ibm.usmi.services.updates.compliance.util.IUpdateComplianceUtilities;
import com.ibm.usmi.services.updates.compliance.util.UpdateComplianceUtils;
import com.ibm.usmi.services.updates.tasks.ITaskUtilities;
import com.ibm.usmi.services.updates.tasks.TaskUtils;
import com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand;
import com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandHelper;
import com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandUtilities;
import com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;

import java.io.PrintWriter;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Future;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class implements the <code>rmpolicy</code> CLI command for Update
 * Services. As such, the class handles user arguments, and removes a
 * compliance policy from one or more system.
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
            "(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\n" +
            "US Government Users Restricted Rights - Use, duplication or\n" +
            "disclosure restricted by GSA ADP Schedule Contract with\n" +
            "IBM Corp.\n\n\n")
public final class RmPolicyCL implements IUpdateCommand
{
    /**
     * Passed as the source class to every logp, entering and exiting call.
     */
    private static final String CLASS = RmPolicyCL.class.getName();
    /**
     * Named after the package, so every class in this package that asks for the same name shares
     * this logger.
     */
    private static final Logger logger = 
        Logger.getLogger(RmPolicyCL.class.getPackage().getName());
    
    /**
     * Command usage.
     */
    private static final String[] USAGE =
    {
        "h|?",                // Help request           [shortHelp]
        "help",               // Short help             [shortHelp]
        "f|file=",            // File option            [targetOptions]
        "i|ipaddress=",       // IP address option      [targetOptions]
        "n|names=",           // Endpoint name option   [targetOptions]
        "N|groups=",          // System group option    [targetOptions]
        "t|type=",            // Object type option     [targetOptions]
        "w|where=",           // Where clause option    [targetOptions]
        "s|skip=",            // Skip compliance option [longHelp]
        "W|wait=",            // Wait option            [longHelp]
        "v|verbose",          // Verbose option         [longHelp]
    };
        
    /**
     * @see com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand#doCommand(com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandHelper)
     */
    @Override
    public int doCommand(final UpdateCommandHelper helper)
        throws Exception
    {
        final String METHOD = "doCommand";
        logger.entering(CLASS, "doCommand");
        
        int rc; // Return code;
        
        CLIGetOpts options = helper.getOptions();
        CLIContext cliContext = helper.getCliContext();
        
        Locale locale = cliContext.getLocale();
        
        // Check if the user specified the verbose option.
        boolean verbose = options.argumentGiven("v|verbose");

        // Verbose selects the higher of the two context log levels; the same flag also enables the
        // per-target messages and the no-policy notices later on.
        if (verbose) {
            cliContext.setLogLevel(150);
        }
        else {
            cliContext.setLogLevel(75);
        }

        // Only the presence of -s is checked; its value is never read, so any value skips the
        // compliance run.
        boolean skip = options.argumentGiven("s|skip=");
        // Default passed to the job wait when -W is absent or -s is given; the help text defines
        // -1 as waiting indefinitely.
        long waitInSeconds = -1;

        // The wait value is parsed only when -s is absent, so "-W abc" returns 25 but "-s
        // compliance -W abc" goes on without rejecting it.
        if (!skip && options.argumentGiven("W|wait="))
        {
            try
            {
                waitInSeconds = Long.parseLong(options.argumentValue("W|wait="));
            }
            catch (NumberFormatException nfe)
            {
                // Number formatting error.
                logger.logp(Level.SEVERE, CLASS, METHOD, "Invalid wait " +
                    "value specified.", nfe);
                // Reports the usage error for the option key that failed to parse.
                helper.printMessage("CMD_OPTION_USAGE_ERROR", "W|wait=");

                logger.exiting(CLASS, METHOD, 25);
                // This return sits before the try block, so the catch and the final exiting call
                // are bypassed and exiting is logged by hand just above.
                return 25;
            }
        }

        rc = 0;
        
        try
        {
            // Validated before any lookup, so a bad combination of targeting options costs no
            // resolution work; this early return also logs its own exiting call.
            if (!UpdateCommandUtilities.validateSystemTargetOptionUsage(helper,
                options))
            {
                // Usage error.
                logger.exiting(CLASS, METHOD, 1);
                return 1;
            }

            boolean groups = options.argumentGiven("N|groups=");
            // Attempt to retrieve system targets based on the target options
            // that the user gave.
            CLIUtilitiesPkg errorOutputs = new CLIUtilitiesPkg();
            // Held under a wildcard so the same list and loop serve both group and endpoint
            // targets.
            List<? extends IManageableElement> targets;
            
            // Process the errors that may have occurred during resolution
            // of system targets.
            PrintWriter stdout = new PrintWriter(cliContext.getStdout());
            // Both writers wrap the context streams and are handed to processPkgOutputCodes, which
            // prints any resolution errors collected in errorOutputs.
            PrintWriter stderr = new PrintWriter(cliContext.getStderr());

            // With -N, groups are the targets and the endpoint resolution below is not used.
            if (groups)
            {
                targets = UpdateCommandUtilities.getSystemGroups(options,
                    errorOutputs, locale);
            }
            else
            {
                targets = CommonUtilities.getTargetMEPs(options, helper.getOperands(), 
                    cliContext.getFileBuffers(), false, false, false, true,
                    locale, errorOutputs);
            }
            
            // A nonzero code here skips all policy removal and compliance work.
            rc = CommonUtilities.processPkgOutputCodes(errorOutputs, stdout,
                stderr, verbose, helper.getResourceLoader(), locale);

            // A null or empty list sets rc to 20 only when resolution reported no error, so a more
            // specific earlier code is kept; the warning is printed in both cases.
            if (targets == null || targets.isEmpty())
            {
                if (rc == 0)
                {
                    rc = 20;
                }
                
                helper.printMessage("CLI_NO_SYSTEMS_WARNING");
            }

            // Reaching here means targets is neither null nor empty, because the check above
            // leaves rc nonzero in that case.
            if (rc == 0)
            {
                // The guard avoids building the log record when INFO is off.
                if (logger.isLoggable(Level.INFO))
                {
                    logger.logp(Level.INFO, CLASS, METHOD, "Found {0} targets.", 
                        targets.size());
                }

                IUpdateComplianceUtilities complianceUtils =
                    new UpdateComplianceUtils();
                
                // Remove the compliance policies of each target; targets
                // without a policy are dropped from the list.
                Iterator<? extends IManageableElement> it = targets.iterator();
                
                // An explicit iterator is used so it.remove can drop targets while looping;
                // afterwards the list holds only targets whose policy was removed, and only those
                // go to the compliance job.
                while (it.hasNext())
                {
                    IManageableElement target = it.next();
                    // Used only in the verbose messages, to word them as group or system.
                    String type = target instanceof IGroup ? "group" : "system";
                    // A target may have several desired state elements; every one returned is
                    // removed below, and an empty list means the target has no policy.
                    List<ResourceInstance> dseList =
                        complianceUtils.getDesiredStateElements(target);
                    
                    if (dseList.isEmpty())
                    {
                        if (verbose)
                        {
                            helper.printLine("Did not find a compliance " +
                                "policy for " + type + " \"" +
                                UpdateServicesUtilities.getDisplayName(target) +
                                "\".");
                        }
                        
                        // Remove the target from the list.
                        it.remove();
                    }
                    else
                    {
                        // Remove the compliance policy.
                        for (ResourceInstance dse : dseList)
                        {
                        	// An exception here jumps to the catch: removals already made stay in
                        	// effect, the remaining targets are not processed, and no compliance
                        	// job is submitted.
                        	complianceUtils.removeDesiredStateElement(dse.getResourceReference());
                        }
                        
                        if (verbose)
                        {
                            helper.printLine("Successfully removed compliance " +
                                "policy for " + type + " \"" +
                                UpdateServicesUtilities.getDisplayName(target) + "\".");
                        }
                    }
                }
                
                // With -s no job is submitted, and rc stays 0 from target resolution.
                if (skip)
                {
                    if (logger.isLoggable(Level.INFO))
                    {
                        // Compliance was requested to be skipped.
                        logger.logp(Level.INFO, CLASS, METHOD, "Skipping compliance.");
                    }
                }
                else
                {
                    // If every target lacked a policy the list is now empty, so nothing is
                    // submitted and the command still returns 0.
                    if (targets.isEmpty())
                    {
                        if (logger.isLoggable(Level.INFO))
                        {
                            logger.logp(Level.INFO, CLASS, METHOD,
                                "There are no targets to run compliance.");
                        }
                    }
                    else
                    {
                        // A single job covers all remaining targets rather than one job per
                        // target.
                        ITaskUtilities taskUtils = new TaskUtils();
                        // Submit a compliance job and wait for completion.
                        Future<IJobActivation> future = 
                            taskUtils.submitComplianceJob(targets,
                                UpdateComplianceTaskReason.CMP_REASON_CMD_RUNCOMP,
                                cliContext, true, false, "rmpolicy");
                        
                        // The final code becomes whatever the wait reports; with the default of -1
                        // this call waits until the job completes.
                        rc = UpdateCommandUtilities.waitForComplianceJobCompletion(
                            helper, future, locale, waitInSeconds);
                    }
                }
            }
        }
        catch (Exception ex)
        {
            logger.logp(Level.SEVERE, CLASS, METHOD, "An error occurred " +
                "while running the rmpolicy command.", ex);

            // Failures that already carry a return code are reported unchanged; any other
            // exception becomes the internal error with code 125.
            UpdateServiceRCException e;
            
            if (ex instanceof UpdateServiceRCException)
            {
                e = (UpdateServiceRCException) ex;
            }
            else
            {
                // This is an internal error.
                e = new UpdateServiceRCException(
                    UpdateCommandResources.class.getName(),
                    UpdateCommandResources.class.getClassLoader(),
                    "CLI_INTERNAL_ERROR",
                    125,
                    new String[0]);
            }

            // The message is printed to the user before its code becomes the command's exit code.
            helper.printException(e);

            rc = e.getReturnCode();
        }

        // Only paths that reach the end log here; the two early returns log their own exit.
        logger.exiting(CLASS, METHOD, rc);
        
        return rc;
    }
    
    /**
	 * @see com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand#getRequiredOperandCount()
	 */
	@Override
	public int getRequiredOperandCount()
	{
	    // No operands are required, since targets are normally selected through the targeting
	    // options.
	    return 0;
    }
	
	/**
	 * @see com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand#getUsage()
	 */
    @Override
    public String[] getUsage()
    {
        // The shared array itself is returned, so callers see the same instance on every call.
        return USAGE;
    }
    
    /**
     * @see com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand#printLongHelp(com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandHelper)
     */
    @Override
    public void printLongHelp(final UpdateCommandHelper helper)
    {
        // Help text only; it is written out line by line through the helper and has no effect on
        // how options are parsed.
        helper.printLine("Command: rmpolicy\n");
        
        helper.printLine("Description: Remove a compliance policy for one " +
	        "or more systems or system groups.\n");
        
        helper.printLine("Usage:\n");
        helper.printLine("\t-h | -? | --help: Prints this help.\n");
        helper.printLine("\t-n | --names: System names or object IDs.\n");
        helper.printLine("\t-i | --ipaddress: System IP address or host name.\n");
        helper.printLine("\t-t | --type: Used to filter system resources by" +
            " type. Must be used with another system targeting option.\n");
        helper.printLine("\t-f | --file: Like the -n option but is read from a file.\n");
        helper.printLine("\t-w | --where: Query statement to find systems.\n");
        helper.printLine("\t-N | --groups: System group names or object IDs. " +
            "Cannot be used with other system targeting options.\n");
        // doCommand checks only that -s was given, so the valid value listed here is not enforced.
        helper.printLine("\t-s | --skip: Skip one or more operations; valid values are: compliance\n");
        helper.printLine("\t-v | --verbose: Log with verbose output.\n");
        // These meanings apply to the value doCommand parses and passes to the job wait; it is
        // ignored when -s is also given.
        helper.printLine("\t-W | --wait: Wait a specified amount of time (in seconds) for compliance to complete." +
           " Valid values are:\n");
        helper.printLine("\t\t-1 = Wait indefinitely; this is the default.\n");
        helper.printLine("\t\t0 = Do not wait, return immediately once compliance is activated.\n");
        helper.printLine("\t\tother = Wait time, in seconds, for compliance to complete.\n");
        
        helper.printLine("Return codes:\n");
        helper.printLine("\t0 = Success.\n");
        helper.printLine("\t1 = Usage error.\n");
        helper.printLine("\t10 = Multiple targeting options error.\n");
        helper.printLine("\t20 = System targets not found.\n");
        helper.printLine("\t21 = System group not found or not valid.\n");
        helper.printLine("\t24 = No system targeting options specified.\n");
        // Returned when the -W value cannot be parsed as a long.
        helper.printLine("\t25 = Number formatting error.\n");
        helper.printLine("\t26 = Invalid target specified.\n");
        helper.printLine("\t101 = System group not found.\n");
        // Also the code used when an unexpected exception is wrapped as an internal error.
        helper.printLine("\t125 = Command execution completed with errors.\n");
        helper.printLine("\t126 = Wait time expired.\n");
    }
    
    /**
     * @see com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand#printShortHelp(com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandHelper)
     */
    @Override
    public void printShortHelp(final UpdateCommandHelper helper)
    {
        // Short help has no separate text, so -h, -? and --help all print the full help.
        printLongHelp(helper);
    }
}
