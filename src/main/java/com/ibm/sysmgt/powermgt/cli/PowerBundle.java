package com.ibm.sysmgt.powermgt.cli;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.caching.ResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceReference;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgt.powermgt.powerinterface.IPowerMgmtActionListener;
import com.ibm.sysmgt.powermgt.powerinterface.PowerMgmtServiceInterface;
import com.ibm.sysmgt.powermgt.powerservice.PowerMgmtService;
import com.ibm.usmi.kernel.cli.BaseOEMProductInfo;
import com.ibm.usmi.kernel.cli.CLIGetOpts;
import com.ibm.usmi.kernel.cli.CLIInvalidArgumentException;
import com.ibm.usmi.kernel.cli.CLINoValueGivenToOptionException;
import com.ibm.usmi.kernel.cli.CLIOptionNotInUsageException;
import com.ibm.usmi.kernel.cli.CLIOptionNotSpecifiedInArgvException;
import com.ibm.usmi.kernel.cli.CLIUtilitiesPkg;
import com.ibm.usmi.kernel.cli.CommonUtilities;
import com.ibm.usmi.kernel.cli.LegacyCliHelper;
import com.ibm.usmi.kernel.cli.ResourceBundleLoader;
import com.ibm.usmi.services.cli.ICLI;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Implements the CLI for the rpower command<br>
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2008, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public final class PowerBundle implements ICLI
{
    /**************************************************************/
    /** Private data for this class */
    private static final String CLASS_NAME = PowerBundle.class.getName();
    private static final String PACKAGE_NAME = PowerBundle.class
            .getPackage().getName();
    private static Logger logger = Logger.getLogger(PACKAGE_NAME);

    /** Common messages resource bundle */
    private static final String COMMON_RESOURCE_BUNDLE = "com.ibm.usmi.kernel.cli.nls.CLICommon";

    /** Messages resource bundle */
    private static final String HWCONTROL_RESOURCE_BUNDLE = "com.ibm.sysmgt.powermgt.cli.nls.CLIHWControlBundle";

    private static Properties cmd2class;
    private static Properties class2cmd;

    /**
     * The two tables are inverses of each other. A new command needs an entry in both, a constant,
     * and a place in commList, or it is either rejected or listed as null by Support.
     */
    static
    {
        cmd2class = new Properties();
        class2cmd = new Properties();

        cmd2class.setProperty("ShutDown", "com.ibm.sysmgt.powermgt.powerservice.ShutDown");
        cmd2class.setProperty("ShutDownAndPowerOff",
            "com.ibm.sysmgt.powermgt.powerservice.ShutDownAndPowerOff");
        cmd2class.setProperty("PowerOn", "com.ibm.sysmgt.powermgt.powerservice.PowerOn");
        cmd2class.setProperty("Restart", "com.ibm.sysmgt.powermgt.powerservice.Restart");
        cmd2class.setProperty("RestartNow", "com.ibm.sysmgt.powermgt.powerservice.RestartNow");
        cmd2class.setProperty("PowerOffNow", "com.ibm.sysmgt.powermgt.powerservice.PowerOffNow");
        cmd2class.setProperty("PowerOnHold", "com.ibm.sysmgt.powermgt.powerservice.PowerOnHold");
        cmd2class.setProperty("PowerOnRelease",
            "com.ibm.sysmgt.powermgt.powerservice.PowerOnRelease");
        cmd2class.setProperty("Suspend", "com.ibm.sysmgt.powermgt.powerservice.Suspend");
        cmd2class.setProperty("Resume", "com.ibm.sysmgt.powermgt.powerservice.Resume");

        class2cmd.setProperty("com.ibm.sysmgt.powermgt.powerservice.ShutDown", "ShutDown");
        class2cmd.setProperty("com.ibm.sysmgt.powermgt.powerservice.ShutDownAndPowerOff",
            "ShutDownAndPowerOff");
        class2cmd.setProperty("com.ibm.sysmgt.powermgt.powerservice.PowerOn", "PowerOn");
        class2cmd.setProperty("com.ibm.sysmgt.powermgt.powerservice.Restart", "Restart");
        class2cmd.setProperty("com.ibm.sysmgt.powermgt.powerservice.RestartNow", "RestartNow");
        class2cmd.setProperty("com.ibm.sysmgt.powermgt.powerservice.PowerOffNow", "PowerOffNow");
        class2cmd.setProperty("com.ibm.sysmgt.powermgt.powerservice.PowerOnHold", "PowerOnHold");
        class2cmd
            .setProperty("com.ibm.sysmgt.powermgt.powerservice.PowerOnRelease", "PowerOnRelease");
        class2cmd.setProperty("com.ibm.sysmgt.powermgt.powerservice.Suspend", "Suspend");
        class2cmd.setProperty("com.ibm.sysmgt.powermgt.powerservice.Resume", "Resume");
    }

    /**************************************************************/

    /** Command name prefix */
    private static final String BUNDLE_NAME = "hwcontrol/";

    /** class loader */
    private ClassLoader loader = getClass().getClassLoader();

    /** RESUME command */
    private static final String RESUME = "Resume";

    /** SUSPEND command */
    private static final String SUSPEND = "Suspend";

    /** POWER_ON_RELEASE command */
    private static final String POWER_ON_RELEASE = "PowerOnRelease";

    /** POWER_ON_HOLD command */
    private static final String POWER_ON_HOLD = "PowerOnHold";

    /** POWER_OFF_NOW command */
    private static final String POWER_OFF_NOW = "PowerOffNow";

    /** RESTART_NOW command */
    private static final String RESTART_NOW = "RestartNow";

    /** RESTART command */
    private static final String RESTART = "Restart";

    /** POWER_ON command */
    private static final String POWER_ON = "PowerOn";

    /** SHUT_DOWN_AND_POWER_OFF command */
    private static final String SHUT_DOWN_AND_POWER_OFF = "ShutDownAndPowerOff";

    /** SHUT_DOWN command */
    private static final String SHUT_DOWN = "ShutDown";

    /** SUPPORT command */
    private static final String SUPPORT = "Support";

    /** Return code for a Power task which is not supported */
    private static final int RC_POWER_TASK_NOT_SUPPORTED = 50;

    /**
     * The rpower CLI is used to manage the resource to the given action.<br>
     *
     * @param clientLocale
     *            locale of the Client
     * @param args
     *            Command line parameters.
     * @param fileBuffers
     *            File contents of any files in the argument list
     * @param out
     *            Stdout to send all output regarding processing choices
     * @param err
     *            Stderr to send all error/warning messages
     * @param stdin
     *            stdin to get all user's inputs
     * @return int 0 if successful else appropriate error code from cli usage
     *         messages.
     * @throws IOException
     *             if error occurs for printing output
     */
    public int rpower(Locale clientLocale, String[] args,
            String[] fileBuffers, Writer out, Writer err, Reader stdin) throws IOException
    {
        String methodName = "rpower";
        logger.entering(CLASS_NAME, methodName);

        // retval holds the code of the latest step; high_retval holds the worst code seen so far,
        // which is what gets returned.
        int retval = 0, high_retval = retval;

        /***************************************************************/
        /*                                                             */
        /*  S E T U P V A R I A B L E S T O S U P P O R T 'rpower'    */
        /*                                                             */
        /***************************************************************/

        // FORCE USE OF THE LEGACY COMMAND IF ENV VAR IS SET
        boolean legacyMode = LegacyCliHelper.isCLILegacySet();
        // In legacy mode the whole command, including option parsing, is handed to
        // LegacyPowerBundle and its code is returned unchanged.
        if (legacyMode)
        {
            LegacyPowerBundle legacyPowerBundle = new LegacyPowerBundle();
            high_retval = legacyPowerBundle.rpower(clientLocale, args, fileBuffers, out, err, stdin);
            return high_retval;
        }

        /** The usage string */
        String[] usage = new String[]
        {
            // General Options
            "a|all", // Rpower: process all managed systems
            "f|file=", // all: resource file
            "h|?", // all: usage display
            "help", // all: display man page
            "i|ipaddress=", // all: IP address
            "N|groups=", // all: process all endpoints in group
            "n|names=", // all: process a specific endpoint(s)
            "t|type=", // all: endpoint type
            "v|verbose", // all: enable "verbose" mode about what
                         // the CLI is doing
            "w|where=", // all: WQL query
        };

        // Need general output handler, error and file handler
        PrintWriter client_stdout = new PrintWriter(out);
        PrintWriter client_stderr = new PrintWriter(err);

        // Package containing output parameters to be sent to processPkgOutputCodes()
        CLIUtilitiesPkg errorOutputs = new CLIUtilitiesPkg();

        // rpower needs both hwcontrol and common resource bundles
        ResourceBundleLoader common_resources = CommonUtilities.getResourceBundleLoader(clientLocale,
            COMMON_RESOURCE_BUNDLE, client_stderr);
        if (common_resources == null)
        {
            logger
                .exiting(CLASS_NAME, methodName, Integer.valueOf(125));
            // 125 is returned when a message bundle cannot be loaded; no arguments have been
            // parsed yet.
            return 125;
        }

        // Look for requested PowerMgmt resources based on available locale
        clientLocale = common_resources.getLocale();
        // Loads the hwcontrol bundle in the locale the common bundle actually resolved to, so both
        // sets of messages use the same language.
        ResourceBundleLoader powercli_resources = CommonUtilities.getResourceBundleLoader(clientLocale,
            HWCONTROL_RESOURCE_BUNDLE, loader, client_stderr);
        if (powercli_resources == null)
        {
            logger
                .exiting(CLASS_NAME, methodName, Integer.valueOf(125));
            return 125;
        }

        /***************************************************************/
        /*                                                             */
        /* S E T U P V A R I A B L E S F O R S T A T I C U S A G E */
        /*                                                             */
        /***************************************************************/

        try
        {
            // Use getopts to parse the command line.
            CLIGetOpts parser = new CLIGetOpts(usage);

            // Invoke the parser to parse the arguments in the command string
            args = parser.parseCommandLine(args);

            // We need to process this before the others to avoid usage errors.
            if (parser.argumentGiven("help"))
            {
                // The man page is built from both bundles; the command returns 0 without
                // processing targets.
                client_stdout.write(rpowerManPage(clientLocale, common_resources, powercli_resources));
                client_stdout.flush();
                logger.exiting(CLASS_NAME, methodName);
                return retval;
            }

            // Next check to see if the -h was entered and display usage if it was.
            if (parser.argumentGiven("h"))
            {
                client_stdout.write(powercli_resources.getTString("usage.display.rpower"));
                client_stdout.flush();
                logger.exiting(CLASS_NAME, methodName);
                return retval;
            }

            // I expect only 1 tag to be set
            if (args.length != 1)
            {
                client_stderr
                    .write(common_resources.getTString("usage.err.NoActionSpecified"));

                client_stderr.flush();
                logger.exiting(CLASS_NAME, methodName);
                return 1;
            }

            // verbose mode will be used to process several options, process it
            // first.
            boolean verbose = false;
            if (parser.argumentGiven("v"))
            {
                verbose = true;
            }

            String command = args[0];

            // These flags are passed to getTargetMEPs by position and all are boolean, so a change
            // in order would still compile but change behaviour.
            boolean defaultTargetAll = false;
            boolean processAllOption = true;
            boolean processArgs = false;
            boolean targetsRequired = true;

            List<IManageableEndpoint> targetMeps = CommonUtilities.getTargetMEPs(BUNDLE_NAME
                + "rpower", parser, args, fileBuffers, defaultTargetAll, processAllOption,
                processArgs, targetsRequired, clientLocale, errorOutputs);

            // Process any output codes returned in errorOutputs,
            // print strings from error, warning and file buffers.
            retval = CommonUtilities.processPkgOutputCodes(errorOutputs,
                client_stdout, client_stderr, verbose, common_resources, clientLocale);

            // Keeps the worst code across steps, so a warning from target lookup survives a later
            // success.
            high_retval = (high_retval < retval) ? retval : high_retval;

            // if PROCESSING_FAILED then we really should stop right here.
            if (errorOutputs.getProcessingFailed())
            {
                logger.exiting(CLASS_NAME, methodName);
                return high_retval;
            }

            // Nothing found so just quit
            if (targetMeps == null || targetMeps.isEmpty())
            {
                logger.exiting(CLASS_NAME, methodName);
                return high_retval;
            }

            // Power management service
            PowerMgmtServiceInterface powerMgmtService = PowerMgmtService.getInstance();
            if (powerMgmtService == null)
            {
                // Returns 125, the same code as a missing bundle.
                client_stdout.write("Service is  null\n");
                logger.exiting(CLASS_NAME, methodName);
                return 125;
            }

            CLIManagedObjectActionListener listener = new CLIManagedObjectActionListener(
                client_stdout, client_stderr, clientLocale, command, parser, powercli_resources);
            IManageableEndpoint mep = null;
            // Each target gets one task. All tasks report to the single listener and are awaited
            // together after the loop.
            for (int i = 0; i < targetMeps.size(); i++)
            {
                mep = targetMeps.get(i);

                // Get all Power management tasks that are supported by this managed system.
                // The returned map is keyed by the command class name.
                Map tasks = powerMgmtService.getAllSupportedTasks(mep, clientLocale);

                // if the MEP is of type OperatingSystem then fetch the power tasks for the associated Server MEP also.
                if("OperatingSystem".equals(mep.getResourceType()))
                {
                	logger.logp(Level.FINEST, CLASS_NAME, methodName,
                			"Given MEP is of type OperatingSystem, fetch the power taks for the associated Server MEP also: " + mep.getGUID());
					IManageableEndpoint serverMep = this.getAssociatedServerMEP(mep);
					if(serverMep != null){
						// fetch the power tasks for the associated Server MEP also.
						Map tasksFromServerMep = powerMgmtService.getAllSupportedTasks(serverMep, clientLocale);
						// add to the current hash map
						tasks.putAll(tasksFromServerMep);
					}
                }
                // Snapshot of the supported class names, used by both the Support listing and the
                // support check below.
                Object[] keys = tasks.keySet().toArray();

                Property name = mep.getProperty(
                    "DisplayName", clientLocale);
                String moName = name.getDisplayValue();

                // Check if the command was to get categories else run the actual command
                if (command.equalsIgnoreCase(SUPPORT))
                {
                    // Write supported tasks.
                    client_stdout.write(moName + ": ");

                    // Prints a comma-separated list of command names, e.g. "srv1: PowerOn,
                    // Restart".
                    for (int j = 0; j < keys.length; j++)
                    {
                        client_stdout.write(class2cmd.getProperty((String) keys[j]));
                        if (j < keys.length - 1)
                        {
                            client_stdout.write(", ");
                        }
                    }
                    client_stdout.write("\n");
                    client_stdout.flush();
                }// end Support request.
                else
                {
                    // Check the command with the spelling as per UI.
                    String[] commList = new String[]
                    {
                        SHUT_DOWN, SHUT_DOWN_AND_POWER_OFF, POWER_ON, RESTART, RESTART_NOW,
                        POWER_OFF_NOW, POWER_ON_HOLD, POWER_ON_RELEASE, SUSPEND, RESUME
                    };

                    for (int k = 0; k < commList.length; k++)
                    {
                        if (command.equalsIgnoreCase(commList[k]))
                        {
                            if (!(command.equals(commList[k])))
                            {
                                // Normalises the case so that the case-sensitive cmd2class lookup
                                // finds the key, e.g. "poweron" becomes "PowerOn". The listener
                                // was built before this loop and keeps the spelling as typed for
                                // its messages.
                                command = commList[k];
                            }
                        }
                    }

                    // Run the command.
                    String classname = cmd2class.getProperty(command);

                    // Check if it is a valid command.
                    if (classname == null)
                    {
                        client_stderr.write(common_resources.getTString(
                            "usage.err.ActionNotSupported", new String[]
                            { command }));
                        client_stderr.flush();
                        logger.exiting(CLASS_NAME, methodName);
                        return 1;
                    }

                    // Check if the specific command is supported for this managed object.
                    boolean supportedTask = false;
                    for (int j = 0; j < keys.length; j++)
                    {
                        if (classname.equals((String) keys[j]))
                            supportedTask = true;
                    }

                    // An unsupported task records 50 and the loop moves on to the next target
                    // instead of stopping.
                    if (!supportedTask)
                    {
                        logger.logp(Level.FINE, CLASS_NAME, methodName, "Power task " + command
                            + " not supported by system " + mep.getGUID());
                        client_stderr.write(powercli_resources.getTString(
                            "exec.error.NotSupported", new String[]
                            { command, moName }));
                        retval = RC_POWER_TASK_NOT_SUPPORTED;
                        high_retval = (high_retval < retval) ? retval : high_retval;
                    }
                    else
                    {
                        if (verbose)
                        {
                            Property mepName = mep.getProperty(
                                "DisplayName", clientLocale);
                            client_stdout.write(powercli_resources.getTString(
                                "msg.verbose.RunningCmd", new String[]
                                { command, mepName.getValue() }));
                            client_stdout.flush();
                        }

                        // Register the system with the listener and start the task
                        long oid = mep.getObjectID();
                        // The OID is registered before the task starts, because a notification for
                        // an OID not in the set is logged and dropped.
                        listener.add(oid);
                        // The OID also serves as the request identifier for the task.
                        powerMgmtService.initTask(mep, classname, listener, new Long(oid));
                    }
                }
            }
            // Blocks until every started task has reported or the timeout passes; nothing is
            // awaited if no task was started.
            retval = listener.waitForCompletion();
            high_retval = (high_retval < retval) ? retval : high_retval;
            if (retval == -1)
            {
                client_stderr.write(common_resources.getTString("exec.err.GenFailure"));
                high_retval = 122;
            }
        }
        catch (CLIInvalidArgumentException e)
        {
            // Report the invalid option
            client_stderr.write(common_resources.getTString("usage.err.InvalidCmdOpt", new String[]
            { e.getInvalidArg().toString() }));
            logger.exiting(CLASS_NAME, methodName);
            return 1;
        }
        catch (CLINoValueGivenToOptionException e)
        {
            // Report the option missing its value
            client_stderr.write(common_resources.getTString("usage.err.NoValueGivenToOption",
                new String[]
                { e.getInvalidArg().toString() }));
            logger.exiting(CLASS_NAME, methodName);
            return 1;
        }
        catch (CLIOptionNotSpecifiedInArgvException e)
        {
            // This should never happen, just output a generic failure message.
            client_stderr.write(common_resources.getTString("exec.err.GenFailure"));
            logger.exiting(CLASS_NAME, methodName);
            // Distinct codes (121 and 122) tell the two parser failures apart; any other exception
            // also maps to 122.
            return 121;
        }
        catch (CLIOptionNotInUsageException e)
        {
            // This should never happen, just output a generic failure message.
            client_stderr.write(common_resources.getTString("exec.err.GenFailure"));
            logger.exiting(CLASS_NAME, methodName);
            return 122;
        }
        catch (Exception e)
        {
            // This should never happen, just output a generic failure message.
            client_stderr.write(common_resources.getTString("exec.err.GenFailure"));
            logger.exiting(CLASS_NAME, methodName);
            return 122;
        }

        // Check for valid client side locales
        // This must be done at the end of code processing
        if ((high_retval == 0) && (common_resources.isLocaleValid() == false))
        {
            high_retval = 29;
        }

        logger.exiting(CLASS_NAME, methodName);
        return high_retval;
    }

    /**
     * This method find the associated Server for the given OperatingSystem MEP.
     * 
     * @param mep IManageableEndpoint for which the association needs to be looked for.
     * @return the associated Server MEP, or null if none is found.
     */
    private IManageableEndpoint getAssociatedServerMEP(IManageableEndpoint mep) {
    	String methodName = "getAssociatedServerMEP";
    	logger.entering(CLASS_NAME, methodName);

    	IManageableEndpoint serverMep = null;
        
    	ResourceCachingService resourceCachingService = CommonUtilities.getResourceCachingService();
    	IManageableElementService meService = CommonUtilities.getManageableElementService();
    	
		try {
			// fetch the related resource for the given MEP
	    	ResourceInstance[] relatedResources = resourceCachingService.getRelatedResources(new ResourceReference(null, mep.getGUID(), mep.getResourceType()), "runsOn", "Server");
	    	if(relatedResources != null && relatedResources.length != 0){ // associated Server is found.
	    		
	    		// Only the first related Server is used. Of the elements with its GUID, the last
	    		// one that is an IManageableEndpoint is returned.
	    		List<IManageableElement> serverMes = meService.getByGUID(relatedResources[0].getResourceId()); // fetch the first server
	    		for (IManageableElement me : serverMes) {
                    if (me instanceof IManageableEndpoint)
                    {
                        logger.logp(Level.FINEST, CLASS_NAME, methodName,
                            "Found server MEP with GUID: " + me.getGUID());
                        serverMep = (IManageableEndpoint) me;
                    }
				}
	    	}
		} catch (ResourceCachingException e) {
			// On failure null is returned, so an OperatingSystem target keeps only its own tasks.
			logger.logp(Level.SEVERE, CLASS_NAME, methodName,"Exception while fetching the resource",e);
        	// Element 0 is getStackTrace and element 1 is this method, so element 2 gives the line
        	// in the caller. A fixed 100 is used when the line is unknown, so the FFDC entry stays
        	// consistent.
        	int currentLineNumber = Thread.currentThread().getStackTrace()[2].getLineNumber();
        	if (currentLineNumber <= 0)
        	{
        		// getLineNumber() returns -1 if it cannot deduce the line number so to be able
        		// to consistently map the exception/error code we need to set the line number
        		// to a consistant line number
        		currentLineNumber = 100;
        	}
        	FfdcLogger.log(e, this, currentLineNumber);
		}
    	logger.exiting(CLASS_NAME, methodName);
    	return serverMep;
    }    
    
    /**
     * This method gets the man page for the given locale.<br>
     * The command specific documentation is returned as a string.
     *
     * @param locale
     *            the locale of the client
     * @return String the man file to be displayed as a string.
     */
    private static final String rpowerManPage(Locale locale, ResourceBundleLoader common_resources,
        ResourceBundleLoader powercli_resources)
    {
        String methodName = "rpowerManPage";
        logger.entering(CLASS_NAME, methodName);

        // Build the officially registered product name for IBM
        String dirStdName = BaseOEMProductInfo.getFullProductName(locale);

        // Reads the bundles that rpower loaded for this call. The listener gets powercli_resources
        // the same way.
        StringBuffer sb = new StringBuffer(powercli_resources
            .getTString("manpage.rpower.header.main"));

        // Header
        sb.append(powercli_resources.getTString("manpage.rpower.header.synopsis"));

        sb.append(powercli_resources.getTString("manpage.rpower.header.description",
            new String[]
            { dirStdName }));

        // Options
        sb.append(powercli_resources.getTString("manpage.rpower.header.operands"));
        sb.append(common_resources.getTString("manpage.option.?"));
        sb.append(powercli_resources.getTString("manpage.option.all.rpower"));
        sb.append(common_resources.getTString("manpage.option.file"));
        sb.append(common_resources.getTString("manpage.option.h"));
        sb.append(common_resources.getTString("manpage.option.help"));
        sb.append(common_resources.getTString("manpage.option.names.1"));
        sb.append(common_resources.getTString("manpage.option.names.2",
            new String[]
            { dirStdName }));
        sb.append(common_resources.getTString("manpage.option.names.3"));
        sb.append(common_resources.getTString("manpage.option.groups.1"));
        sb.append(common_resources.getTString("manpage.option.groups.2",
            new String[]
            { dirStdName }));
        sb.append(common_resources.getTString("manpage.option.groups.3"));
        sb.append(common_resources.getTString("manpage.option.type", new String[]
        { dirStdName }));
        sb.append(common_resources.getTString("manpage.option.verbose"));
        sb.append(common_resources.getTString("manpage.option.where.1",
            new String[]
            { dirStdName }));
        sb.append(common_resources.getTString("manpage.option.where.2",
            new String[]
            { dirStdName }));

        // Footer
        sb.append(powercli_resources.getTString("manpage.rpower.trailer"));

        logger.exiting(CLASS_NAME, methodName);

        // Return the man page
        return sb.toString();
    }

    /**
     * Listener implementation
     */
    static class CLIManagedObjectActionListener implements IPowerMgmtActionListener
    {
        /** Class name */
        private static final String LISTENERCLASS = CLIManagedObjectActionListener.class.getName();

        /**
         * Number of notifications handled for registered OIDs, compared with the size of oidList.
         */
        int complete = 0;

        int returnCode = 0;

        /**
         * Set once rpower starts waiting. After that, add() ignores new OIDs and a completing
         * notification may wake the waiter.
         */
        boolean receivedLast = false;

        HashSet<Long> oidList = null;

        Locale locale = null;

        Writer clientOut = null;

        Writer clientErr = null;

        String cmdName = null;

        CLIGetOpts usage = null;

        ResourceBundleLoader powercli_resources = null;

        public CLIManagedObjectActionListener(Writer out, Writer err, Locale cmdlocale, String cmd,
                CLIGetOpts cmdusage, ResourceBundleLoader powercli_resources)
        {
            // A HashSet, so the same OID added twice is held once.
            oidList = new HashSet<Long>();
            this.clientOut = out;
            this.clientErr = err;
            this.locale = cmdlocale;
            this.cmdName = cmd;
            this.usage = cmdusage;
            this.powercli_resources = powercli_resources;
        }

        public void add(long oid)
        {
            synchronized (this)
            {
                // Once waitForCompletion has begun waiting, later OIDs are not tracked.
                if (receivedLast)
                {
                    return;
                }
                oidList.add(new Long(oid));
            }
        }

        /**
         * actionResultNofication
         */
        @Override
        public void actionResultNofication(IManageableEndpoint mep, Object requestIdentifier,
                int result)
        {
            String methodName = "actionResultNofication";
            logger.entering(LISTENERCLASS, methodName);

            // Without a mep no OID can be read, so this notification is not counted and the waiter
            // can be released only by the timeout or by the other notifications.
            if (mep == null)
            {
                logger.logp(Level.WARNING, LISTENERCLASS, methodName, "Invalid mep: null. ");
                return;
            }

            synchronized (this)
            {
                // Get the MO name and OID
                Long oid = mep.getObjectID();

                // check if the notification received is correctly processed.
                if (!oidList.contains(oid))
                {
                    logger.logp(Level.WARNING, LISTENERCLASS, methodName,
                        "Received notification for nonProcessed system " + oid);
                    return;
                }

                Property name = mep.getProperty("DisplayName", locale);
                String mepName = name.getDisplayValue();

                logger
                    .logp(Level.FINEST, LISTENERCLASS, methodName, "PowerBundle.actionResultNofication DONE "
                        + mepName + " = " + result);

                // Starts from the current worst code, so a result outside 0 to 5 leaves the code
                // unchanged and prints an empty result string. Mapping: 1 gives 50; 2, 3 and 4
                // give 52; 5 gives 51.
                int pCode = returnCode;
                String resultString = "";

                // Generate warning/ok messages depending on the result code.
                if (result == 0)
                    resultString = powercli_resources.getTString("POWER_TASK_SUCCESSFULL",
                        new String[]
                        { cmdName, mepName });

                if (result == 1)
                {
                    pCode = RC_POWER_TASK_NOT_SUPPORTED;
                    resultString = powercli_resources.getTString("POWER_TASK_NOT_SUPPORTED",
                        new String[]
                        { cmdName, mepName });
                }

                if (result == 2)
                {
                    pCode = 52;
                    resultString = powercli_resources.getTString("POWER_TASK_MO_OFFLINE",
                        new String[]
                        { cmdName, mepName });
                }

                if (result == 3)
                {
                    pCode = 52;
                    resultString = powercli_resources.getTString("POWER_TASK_MO_NOT_ACCESSABLE",
                        new String[]
                        { cmdName, mepName });
                }

                if (result == 4)
                {
                    pCode = 52;
                    resultString = powercli_resources.getTString("POWER_TASK_NOT_AUTHORIZED",
                        new String[]
                        { cmdName, mepName });
                }

                if (result == 5)
                {
                    pCode = 51;
                    resultString = powercli_resources.getTString("POWER_TASK_FAILED", new String[]
                    { cmdName, mepName });
                }

                // Print a warning or ok message depending on the result code.
                try
                {
                    if (result == 0)
                    {
                        // "v" is in the usage list, so the CLIOptionNotInUsageException caught
                        // below is only logged at FINE.
                        if (usage.argumentGiven("v") == true)
                        {
                            clientOut.write(powercli_resources.getTString(
                                "msg.verbose.CommandComplete", new String[]
                                { cmdName, mepName }));
                        }

                        clientOut.flush();
                    }
                    else
                    {
                        clientErr.write(powercli_resources.getTString("exec.error.CommandFailed",
                            new String[]
                            { cmdName, mepName }));
                        clientErr.flush();
                    }

                    // In verbose mode the detailed result message follows the completed or failed
                    // line.
                    if (usage.argumentGiven("v"))
                    {
                        clientOut.write(resultString);
                        clientOut.flush();
                    }
                }
                catch (IOException e)
                {
                    logger.logp(Level.SEVERE, LISTENERCLASS, methodName,
                        "Error occured while printing result on the command prompt", e);
                    // Element 2 is the caller of actionResultNofication; a fixed 200 is used when
                    // its line is unknown.
                    int currentLineNumber = Thread.currentThread().getStackTrace()[2]
                        .getLineNumber();
                    if (currentLineNumber <= 0)
                    {
                        // getLineNumber() returns -1 if it cannot deduce the line number so to be able
                        // to consistently map the exception/error code we need to set the line number
                        // to a consistant line number
                        currentLineNumber = 200;
                    }
                    FfdcLogger.log(e, this, currentLineNumber);
                }
                catch (CLIOptionNotInUsageException e)
                {
                    logger.logp(Level.FINE, LISTENERCLASS, methodName,
                        "CLIOptionNotInUsageException", e);
                }
                catch (Exception e)
                {
                    logger.logp(Level.SEVERE, LISTENERCLASS, methodName, "Exception "
                        + e.getClass().getName() + " occured. Error Message: ", e.getMessage());
                }

                // Set the return code to the worst one
                if (pCode > returnCode)
                {
                    returnCode = pCode;
                }

                // check whether all the system are updated
                if ((++complete == oidList.size()) && receivedLast)
                {
                    // if all nodes are updated notify the waiting method.
                    notifyAll();
                }
            }
            logger.exiting(LISTENERCLASS, methodName);
        }

        /**
         * wait for completion.
         *
         */
        public int waitForCompletion()
        {
            String methodName = "waitForCompletion";
            logger.entering(LISTENERCLASS, methodName);
            synchronized (this)
            {
                // Wait for all systems to complete
                if (complete < oidList.size())
                {
                    try
                    {
                        receivedLast = true;
                        // Marks that no more systems will be added, so a notification that brings
                        // the count up to the set size wakes this thread. The wait lasts at most
                        // 120000 ms (two minutes); after that, returnCode covers only the systems
                        // that answered.
                        wait(120000);
                    }
                    catch (InterruptedException e)
                    {
                        // Just return quietly
                        logger.logp(Level.FINE, LISTENERCLASS, methodName, "InterruptedException",
                            e);
                        // Returns -1, which rpower reports as a failure with 122.
                        return -1;
                    }
                }
            }
            logger.exiting(LISTENERCLASS, methodName);
            return returnCode;
        }
    }
}
