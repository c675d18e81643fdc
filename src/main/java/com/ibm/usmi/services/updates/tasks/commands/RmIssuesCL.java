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
import com.ibm.usmi.services.updates.compliance.util.UpdateComplianceUtils;
import com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand;
import com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandHelper;
import com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources;
import com.ibm.usmi.services.updates.util.UpdateServicesUtilities;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class implements the <code>rmissues</code> CLI command for Update
 * Services. As such, the class handles user arguments, and invokes the updates
 * CLI to run the <code>installupd</code> command for the updates that cause
 * compliance issues on the targeted systems.
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n" +
            "(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\n" +
            "US Government Users Restricted Rights - Use, duplication or\n" +
            "disclosure restricted by GSA ADP Schedule Contract with\n" +
            "IBM Corp.\n\n\n")
public final class RmIssuesCL implements IUpdateCommand
{
    /**
     * Logger is named after the package rather than the class, so it shares settings with the
     * other update commands. CLASS names the class in each log record.
     */
    private static final String CLASS = RmIssuesCL.class.getName();
    private static final Logger logger = 
        Logger.getLogger(RmIssuesCL.class.getPackage().getName());
    
    /**
     * doCommand looks options up by these exact strings, so a renamed entry must be renamed at
     * every argumentGiven and argumentValue call too. Entries ending in "=" take a value.
     */
    private static final String[] USAGE =
    {
        "h|?",                // Help request           [shortHelp]
        "help",               // Short help             [shortHelp]
        "f|file=",            // File option            [targetOptions]
        "i|ipaddress=",       // IP address option      [targetOptions]
        "n|names=",           // Endpoint name option   [targetOptions]
        "t|type=",            // Object type option     [targetOptions]
        "w|where=",           // Where clause option    [targetOptions]
        "N|groups=",          // System group option    [targetOptions]
        "v|verbose",          // Verbose option         [longHelp]
        "s|skip=",            // Skip option            [longHelp]
        "W|wait="             // Wait option            [longHelp]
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

        // Only the verbose flag decides which level goes to the context. The numeric levels are
        // passed through as they stand.
        if (verbose) {
            cliContext.setLogLevel(150);
        }
        else {
            cliContext.setLogLevel(75);
        }

        rc = 0;
        
        try
        {
            // Attempt to retrieve system targets based on the target options
            // that the user gave.
            CLIUtilitiesPkg errorOutputs = new CLIUtilitiesPkg();
            List<IManageableEndpoint> targets =
                CommonUtilities.getTargetMEPs(options, helper.getOperands(), 
                    cliContext.getFileBuffers(), false, false, false, true,
                    locale, errorOutputs);
            
            // Process the errors that may have occurred during resolution
            // of system targets.
            PrintWriter stdout = new PrintWriter(cliContext.getStdout());
            PrintWriter stderr = new PrintWriter(cliContext.getStderr());
            
            rc = CommonUtilities.processPkgOutputCodes(errorOutputs, stdout,
                stderr, verbose, helper.getResourceLoader(), locale);

            // Any nonzero code from target resolution skips the compliance lookup and the install.
            // That code is what the command returns.
            if (rc == 0)
            {
                IUpdateComplianceUtilities complianceUtils =
                    new UpdateComplianceUtils();                
                
                /*
                 * Use the compliance model objects to retrieve the updates
                 * that are with compliance issues on the provided targets.
                 */
                
                // Create a map of system - update(s) pairs.
                Map<IManageableEndpoint, List<String>> endpointToUpdatesMap =
                    new Hashtable<IManageableEndpoint, List<String>>();
                
                // Retrieve the compliance result resource references for the
                // provided system targets.
                for (IManageableEndpoint target: targets) 
                {                    
                    // The reference is built from the endpoint's GUID and resource type only, and
                    // is used just to look up compliance results.
                    ResourceReference system = new ResourceReference(null, 
                        target.getGUID(), target.getResourceType());
                    
                    List<ResourceReference> results = 
                        complianceUtils.getResultsForSystem(system);
                    
                    // A system with no results, a result with no issues, or an issue lacking
                    // either an update or a recommendation adds nothing to the map. Such a system
                    // is left out of the installupd call.
                    if (!results.isEmpty()) 
                    {
                        // Use the result resource references to retrieve the
                        // compliance issue resource instances for the system.
                        for (ResourceReference result : results) 
                        {
                            List<ResourceInstance> issues = 
                                complianceUtils.getIssuesForResult(result);
                            
                            if (!issues.isEmpty()) 
                            {                            
                                // Use the resource reference created for each
                                // compliance issue to retrieve the update(s)
                                // and recommendation(s) that will resolve the
                                // issue.
                                for (ResourceInstance issue : issues) 
                                {                            
                                    ResourceReference issueRef = 
                                        issue.getResourceReference();
                                    
                                    List<ResourceInstance> updates = 
                                        complianceUtils.
                                        getUpdatesForIssue(issueRef);
                                    
                                    List<ResourceInstance> recommendations =
                                        complianceUtils.
                                        getRecommendationsForIssue(issueRef);
                                    
                                    /*
                                     * If both an update or list of updates and
                                     * a recommendation or a list of recommend-
                                     * ations exist for the issue, add the
                                     * update to the map. Only the first update
                                     * in the list is used if the issue has
                                     * multiple updates associated with it.
                                     */
                                    if (!updates.isEmpty() && 
                                        !recommendations.isEmpty())
                                    {                                                                               
                                        ResourceInstance update = updates.get(0);
                                        
                                        // The update ID is passed to the
                                        // installupd command.
                                        String updateid =
                                            update.getProperty("UpdateID").
                                                getValue();
                                        
                                        // The list for a system is created on its first qualifying
                                        // issue. Every list in the map therefore holds at least
                                        // one update ID.
                                        List<String> updateIDs = 
                                            endpointToUpdatesMap.get(target);                                           
                                        
                                        if (updateIDs == null) 
                                        {
                                            updateIDs =
                                                new ArrayList<String>();
                                            
                                            endpointToUpdatesMap.
                                                put(target, updateIDs);
                                        }
                                        
                                        // No duplicate check is made. Two issues resolved by the
                                        // same first update add that ID twice for the system.
                                        updateIDs.add(updateid);
                                    }
                                }
                            }
                        }
                    }                    
                }
                
                /*
                 * If any updates were found with compliance issues on
                 * the provided system targets, format and run an installupd
                 * command to install the updates on the systems. If no updates
                 * were found with compliance issues, indicate this is the case
                 * to the user.
                 */
                if (endpointToUpdatesMap.isEmpty())
                {
                    // With no qualifying issues the command returns 0. Unless verbose is set, it
                    // prints nothing.
                    if (verbose)
                    {
                        helper.printLine("There are no compliance " +
                                "issues to resolve for the targeted system(s)" +
                                " or system group(s).");
                    }
                }
                else
                {                    
                    if (verbose)
                    {
                        helper.printLine("Resolving the following " +
                        "issues: ");
                    }
                    
                    // Build the system names string for the installupd command.
                    StringBuilder systemNamesArg = 
                        new StringBuilder(endpointToUpdatesMap.size() * 10);
                    
                    // Build the list of updates to be installed on each system.
                    String updatesArg = "";
                    
                    // The systems string and the updates string are filled in the same pass, so
                    // both follow the Hashtable's iteration order, which is not defined. Example:
                    // 0x1a with "u1,u2" and 0x2b with "u3" give -n "0x1a,0x2b" and -u "u1,u2,u3".
                    Iterator<Map.Entry<IManageableEndpoint, List<String>>> it = 
                        endpointToUpdatesMap.entrySet().iterator();
                    
                    while (it.hasNext())
                    {
                        Map.Entry<IManageableEndpoint, List<String>> entry = 
                            it.next();
                        
                        IManageableEndpoint endpoint = entry.getKey();
                        // Each list is flattened here and appended to the single updates string.
                        // The per-system grouping does not reach installupd.
                        String updateIDs = toCommaDelimitedList(entry.getValue());
                        
                        if (verbose)
                        {
                            helper.printLine("\n" + endpoint.getResourceType() +
                                ": " + 
                                UpdateServicesUtilities.getDisplayName(endpoint));
                            
                            helper.printLine("\tUpdates: " + updateIDs);
                        }
                        
                        // Systems are passed to installupd by object ID, not display name.
                        // Example: object ID 4660 becomes "0x1234". A negative long would print as
                        // sixteen hex digits in two's complement.
                        String hexOID = "0x" + 
                            Long.toHexString(endpoint.getObjectID());
                        
                        // Append the system ID to the system names string.
                        systemNamesArg.append(hexOID);
                        
                        /*
                         * Append each update separated by a comma to the
                         * updates list.
                         */
                        updatesArg += updateIDs;
                        
                        /*
                         * If there are more mapping entries remaining, add a
                         * comma to the systems string and another to the 
                         * updates string to delimit the values.
                         */
                        if (it.hasNext())
                        {
                            // The separator is added only between entries, so neither string ends
                            // with a comma.
                            systemNamesArg.append(",");
                            updatesArg += ",";
                        }
                    }
                    

                	// This argument list is handed to installupd as its command line, so the
                	// option letters must be ones installupd accepts.
                	List<String> args = new ArrayList<String>();                    
                    args.add("-n");
                    args.add(systemNamesArg.toString());
                    args.add("-u");
                    args.add(updatesArg);
                    
                    // The wait and skip values are forwarded unchanged. This command does not
                    // parse or validate them.
                    if (options.argumentGiven("W|wait="))
                    {
                    	args.add("-W");
                    	args.add(options.argumentValue("W|wait="));
                    }
                    
                    if (options.argumentGiven("s|skip="))
                    {
                    	args.add("-s");
                    	args.add(options.argumentValue("s|skip="));
                    }
                    
                    if (verbose)
                    {
                    	args.add("-v");
                    }
                    
                    // The guard skips building the log record when FINE is off.
                    if (logger.isLoggable(Level.FINE))
                    {
                    	logger.logp(Level.FINE, CLASS, METHOD, 
                    		"installupd args: {0}", args);
                    }
                    
                    UpdateCLI updateCLI = new UpdateCLI();

                    // The return code of installupd becomes this command's return code. installupd
                    // writes to the context streams directly, not to the PrintWriters made above.
                    rc = updateCLI.installupd(locale,
                    	args.toArray(new String[args.size()]),
                    	cliContext.getFileBuffers(), cliContext.getStdout(),
                    	cliContext.getStderr(), cliContext.getStdin());
                }
            }            
        }
        catch (Exception ex)
        {
            // Every exception from the try block, including one thrown by installupd, is reported
            // and turned into a return code here rather than propagated.
            logger.logp(Level.SEVERE, CLASS, METHOD, "An error occurred while " +
                "running the rmissues command.", ex);

            UpdateServiceRCException e;
            
            // A typed exception keeps its own message and return code. Anything else is reported
            // as CLI_INTERNAL_ERROR with return code 125.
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

            helper.printException(e);

            rc = e.getReturnCode();
        }

        logger.exiting(CLASS, METHOD, rc);
        
        return rc;
    }

    /**
     * Converts a list of string values to a comma-delimited string.
     *
     * @param stringList The list to be converted into a comma-delimited string.
     *
     * @return A comma delimited string.
     */
    private String toCommaDelimitedList(final List<String> stringList)
    {
        // An empty list gives "". ["a", "b", "c"] gives "a,b,c" with no trailing comma.
        StringBuilder sb = new StringBuilder();
        Iterator<String> it = stringList.iterator();
        
        while (it.hasNext()) 
        {
            sb.append(it.next());
            
            if (it.hasNext())
            {
                sb.append(",");
            }
        }
        
        return sb.toString();
    }
    
    /**
	 * @see com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand#getRequiredOperandCount()
	 */
	@Override
	public int getRequiredOperandCount()
	{
	    // No operands are required. Any given are still passed to target resolution in doCommand.
	    return 0;
    }
	
	/**
	 * @see com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand#getUsage()
	 */
    @Override
    public String[] getUsage()
    {
        // The static array itself is returned, not a copy.
        return USAGE;
    }
    
    /**
     * @see com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand#printLongHelp(com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandHelper)
     */
    @Override
    public void printLongHelp(final UpdateCommandHelper helper)
    {
        helper.printLine("Command: rmissues\n");
        
        helper.printLine("Description: Resolves compliance issues for one " +
        	"or more systems by installing\nthe updates causing the issues on " +
        	"the given system targets.\n");
        
        helper.printLine("Usage:\n");
        helper.printLine("\t-h | -? | --help: Prints this help.\n");
        helper.printLine("\t-n | --names: System names or object IDs.\n");
        helper.printLine("\t-i | --ipaddress: System IP address or host name" +
        	".\n");
        helper.printLine("\t-t | --type: Used to filter system resources by" +
        	" type. Must be used with another system targeting option.\n");
        helper.printLine("\t-f | --file: Like the -n option but is read from " +
        	"a file.\n");
        helper.printLine("\t-w | --where: Query statement to find systems.\n");
        helper.printLine("\t-N | --groups: System group names or object IDs. " +
        	"Cannot be used with other system targeting options.\n");
        helper.printLine("\t-s | --skip: Skip one or more operations for the " +
        	"installupd command. Value values are:\n");
        helper.printLine("\t\tdistribution = skip the download and distribution step for install\n");
        helper.printLine("\t\tdiscovery = skips inventory collection after the updates are installed\n");
        helper.printLine("\t\trequisites = skips any requisite updates\n");
        helper.printLine("\t\trestart = skip any required restart operations after the install\n");
        helper.printLine("\t-v | --verbose: Log with verbose output.\n");
        helper.printLine("\t-W | --wait: Wait a specified amount of time " +
        	"(in seconds) for compliance to complete. Valid values are:\n");
        helper.printLine("\t\t-1 = Wait indefinitely; this is the default.\n");
        helper.printLine("\t\t0 = Do not wait, return immediately once " +
        	"compliance is activated.\n");
        helper.printLine("\t\tother = Wait time, in seconds, for compliance" +
        	" to complete.\n");
        
        helper.printLine("Return codes:\n");
        helper.printLine("\t0 = Success.\n");
        helper.printLine("\t1 = Usage error.\n");
        helper.printLine("\t10 = Multiple targeting options error.\n");
        helper.printLine("\t20 = System targets not found.\n");
        helper.printLine("\t21 = System group not found or not valid.\n");
        helper.printLine("\t24 = No system targeting options specified." +
        	"\n");
        helper.printLine("\t25 = Number formatting error.\n");
        helper.printLine("\t26 = Invalid target specified.\n");
        helper.printLine("\t50 = Update targets not found.\n");
        helper.printLine("\t59 = The installable files have not been " +
        	"downloaded.\n");
        helper.printLine("\t60 = An error occurred during installation.\n");
        helper.printLine("\t63 = A required restart could not be completed" +
        	".\n");
        helper.printLine("\t65 = Discovery could not be initiated.\n");
        helper.printLine("\t101 = System group not found.\n");
        helper.printLine("\t125 = Command execution completed with errors.\n");
        helper.printLine("\t126 = Wait time expired.\n");
    }
    
    /**
     * @see com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand#printShortHelp(com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandHelper)
     */
    @Override
    public void printShortHelp(final UpdateCommandHelper helper)
    {
        // Short help prints the same text as long help.
        printLongHelp(helper);
    }
}
