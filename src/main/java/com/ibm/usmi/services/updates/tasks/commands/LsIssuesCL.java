package com.ibm.usmi.services.updates.tasks.commands;

import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.cli.CLIGetOpts;
import com.ibm.usmi.kernel.cli.CLIUtilitiesPkg;
import com.ibm.usmi.kernel.cli.CommonUtilities;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.updates.common.CLIContext;
import com.ibm.usmi.services.updates.common.UpdateServiceRCException;
import com.ibm.usmi.services.updates.compliance.util.IUpdateComplianceUtilities;
import com.ibm.usmi.services.updates.compliance.util.UpdateComplianceMRI;
import com.ibm.usmi.services.updates.compliance.util.UpdateComplianceUtils;
import com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand;
import com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandHelper;
import com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;

import java.io.PrintWriter;
import java.util.List;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * CLI command that displays compliance issues for one or more systems or system
 * groups.
 * 
 * Uses the Update Compliance Utilities.
 */
@Copyright("\n\n" +
           "Licensed Materials - Property of IBM\n\n" +
           "(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\n" +
           "US Government Users Restricted Rights - Use, duplication or\n" +
           "disclosure restricted by GSA ADP Schedule Contract with\n" +
           "IBM Corp.\n\n\n")
final public class LsIssuesCL implements IUpdateCommand
{
    private static final String CLASS = LsIssuesCL.class.getName();
    private static final Logger logger = Logger.getLogger(LsIssuesCL.class.getPackage().getName());
    
    /**
     * Each entry is an option spec string read here or by getTargetMEPs; "v|verbose" must match
     * the argumentGiven call in doCommand.
     */
    private static final String[] USAGE =
    {
        "h|?", 
        "help", 
        "f|file=", 
        "i|ipaddress=", 
        "n|names=", 
        "t|type=", 
        "w|where=",
        "N|groups=",
        "v|verbose"
    };
    
    @Override
    public int doCommand(UpdateCommandHelper helper) throws Exception
    {
        final String METHOD = "doCommand";
        logger.entering(CLASS, METHOD);
        
        CLIGetOpts options = helper.getOptions();
        CLIContext cliContext = helper.getCliContext();
        Locale locale = cliContext.getLocale();
        // set the CLI context log levels based on the -v option
        boolean verbose = options.argumentGiven("v|verbose");
        // Verbose sets the context log level to 150 and also enables the "no compliance issues"
        // lines below; otherwise the level is 75.
        if (verbose)
        {
            cliContext.setLogLevel(150);
        }
        else
        {
            cliContext.setLogLevel(75);
        }
        
        int rc = 0;
        try
        {
            // get the target manageable endpoints
            CLIUtilitiesPkg errorOutputs = new CLIUtilitiesPkg();
            // Targets come from the options and operands together, which is why
            // getRequiredOperandCount returns 0.
            List<IManageableEndpoint> targets = CommonUtilities.getTargetMEPs(
                    options, 
                    helper.getOperands(), 
                    cliContext.getFileBuffers(), 
                    true,
                    false,
                    false,
                    false,
                    locale,
                    errorOutputs);
            // process the output codes from the getTargetMEPs call
            PrintWriter stdout = new PrintWriter(cliContext.getStdout());
            PrintWriter stderr = new PrintWriter(cliContext.getStderr());
            // A nonzero code from resolving targets skips all compliance output and becomes the
            // command's exit code.
            rc = CommonUtilities.processPkgOutputCodes(
                    errorOutputs,
                    stdout,
                    stderr,
                    verbose,
                    helper.getResourceLoader(),
                    locale);
            
            if (rc == 0)
            {
                IUpdateComplianceUtilities complianceUtils = new UpdateComplianceUtils();
                // Targets are reported in the order returned by getTargetMEPs.
                for (IManageableEndpoint target : targets)
                {
                    // create a resource reference based on the MEP
                    ResourceReference system = new ResourceReference(
                            null, target.getGUID(), target.getResourceType());
                    // get the compliance results for this target
                    List<ResourceReference> results = complianceUtils.getResultsForSystem(system);
                    if (results.isEmpty())
                    {
                        if (verbose)
                        {
                            // there is nothing to report for this target, so move on to the next one
                            helper.printLine("There are no compliance issues for " + target.getResourceType() + " \""
                                    + UpdateServicesUtilities.getDisplayName(target) + "\".");
                        }
                        continue;
                    }
                    boolean anyIssues = false;
                    // handle every result for this target
                    for (ResourceReference result : results)
                    {
                        // get the compliance issues for this result
                        List<ResourceInstance> issues = complianceUtils.getIssuesForResult(result);
                        // The "no issues" line is printed once per target, after all its results,
                        // and only when no result had issues. The header below is printed for
                        // every result that has issues, so it can repeat for one target.
                        if (issues.isEmpty())
                        {
                            continue;
                        }
                        anyIssues = true;
                        // display even if verbose is not set
                        helper.printLine("\nCompliance issues for " + target.getResourceType() + " \""
                                + UpdateServicesUtilities.getDisplayName(target) + "\":\n");
                        // there will be at least one issue for each result
                        for (ResourceInstance issue : issues)
                        {
                            // get the update(s) and recommendation(s) for the issue
                            ResourceReference issueRef = issue.getResourceReference();
                            List<ResourceInstance> updates = complianceUtils.getUpdatesForIssue(issueRef);
                            List<ResourceInstance> recommendations = complianceUtils.getRecommendationsForIssue(issueRef);
                            // An issue lacking either an update or a recommendation is skipped
                            // without output, so a header can appear with no issue lines under it.
                            if ( !updates.isEmpty() && !recommendations.isEmpty())
                            {
                                // if there are multiple updates and/or recommendations, just get the first one for each
                                ResourceInstance update = updates.get(0);
                                ResourceInstance recommendation = recommendations.get(0);
                                // display even if verbose is not set
                                helper.printLine("\tIssue: " + UpdateComplianceMRI.getIssueInformation(issue, locale));
                                // Any exception from reading the UpdateID property reaches the
                                // catch below. That ends the listing with the exception's return
                                // code after the lines already printed, and later targets are not
                                // processed.
                                helper.printLine("\t\tUpdate: " + update.getProperty("UpdateID").getValue());
                                helper.printLine("\t\tRecommendation: " + UpdateComplianceMRI.getRecommendationInstructions(recommendation, locale));
                            }
                        }
                    }
                    if (verbose && !anyIssues)
                    {
                        // there is nothing to report for this target
                        helper.printLine("There are no compliance issues for " + target.getResourceType() + " \""
                                + UpdateServicesUtilities.getDisplayName(target) + "\".");
                    }
                }
            }
        }
        catch (Exception ex)
        {
            logger.logp(Level.SEVERE, CLASS, METHOD, "An error occurred while running the lsissues command.", ex);
            UpdateServiceRCException e;
            // Expected exceptions keep their own message and return code. All others become
            // CLI_INTERNAL_ERROR with 125, which the help lists as completed with errors.
            if (ex instanceof UpdateServiceRCException)
            {
                // if the exception is expected, use it as is
                e = (UpdateServiceRCException) ex;
            }
            else
            {
                // if the exception is not expected, create a new one with the internal error message
                e = new UpdateServiceRCException(
                        "com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources",
                        UpdateCommandResources.class.getClassLoader(), 
                        "CLI_INTERNAL_ERROR", 
                        125, 
                        new String[0]);
            }
            helper.printException(e);
            rc = e.getReturnCode();
        }
        
        logger.exiting(CLASS, METHOD, rc);
        return rc;
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand#printShortHelp(com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandHelper)
     */
    @Override
    public void printShortHelp(UpdateCommandHelper helper)
    {
        // Short and long help are identical.
        printLongHelp(helper);
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand#printLongHelp(com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandHelper)
     */
    @Override
    public void printLongHelp(UpdateCommandHelper helper)
    {
        helper.printLine("Command: lsissues\n");
        helper.printLine("Description: Displays compliance issues for one or more systems or system groups.\n");
        helper.printLine("Usage:\n");
        helper.printLine("\t-h | -? | --help: Prints this help.\n");
        helper.printLine("\t-n | --names: System names or object IDs.\n");
        helper.printLine("\t-i | --ipaddress: System IP address or host name.\n");
        helper.printLine("\t-t | --type: Used to filter system resources by type. Must be used with another "
                + "system targeting option.\n");
        helper.printLine("\t-f | --file: Like the -n option but is read from a file.\n");
        helper.printLine("\t-w | --where: Query statement to find systems.\n");
        helper.printLine("\t-N | --groups: System group names or object IDs. Cannot be used with other system "
                + "targeting options.\n");
        helper.printLine("\t-v | --verbose: Log with verbose output.\n");
        // Apart from 0 and 125, these codes come from target resolution or from exceptions
        // carrying their own code; this class sets 125 only in the catch block.
        helper.printLine("Return codes:\n");
        helper.printLine("\t0 = Success.\n");
        helper.printLine("\t1 = Usage error.\n");
        helper.printLine("\t10 = Multiple targeting options error.\n");
        helper.printLine("\t20 = System targets not found.\n");
        helper.printLine("\t21 = System group not found or not valid.\n");
        helper.printLine("\t26 = Invalid target specified.\n");
        helper.printLine("\t101 = System group not found.\n");
        helper.printLine("\t125 = Command execution completed with errors.\n");
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand#getRequiredOperandCount()
     */
    @Override
    public int getRequiredOperandCount()
    {
        // Zero because targets may come entirely from options such as -N or -w.
        return 0;
    }

    /* (non-Javadoc)
     * @see com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand#getUsage()
     */
    @Override
    public String[] getUsage()
    {
        return USAGE;
    }
}
