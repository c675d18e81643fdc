package com.ibm.usmi.kernel.distmgmt.cli;

import com.ibm.sysmgmt.resource.caching.ResourceCachingException;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.cli.BaseOEMProductInfo;
import com.ibm.usmi.kernel.cli.CLIGetOpts;
import com.ibm.usmi.kernel.cli.CLIInvalidArgumentException;
import com.ibm.usmi.kernel.cli.CLINoValueGivenToOptionException;
import com.ibm.usmi.kernel.cli.CLIOptionNotInUsageException;
import com.ibm.usmi.kernel.cli.CommonUtilities;
import com.ibm.usmi.kernel.cli.ResourceBundleLoader;
import com.ibm.usmi.services.cli.ICLI;
import com.ibm.usmi.services.localsystem.ILocalSystemService;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableelement.IManageableElementService;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.List;
import java.util.Locale;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Northwind Systems\n\n(C) Copyright Northwind Systems 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Systems\n\n\n")
/**
 * This class is a bean representation of the group of commands contained herein.
 * 
 */

public class HMSCommands implements ICLI
{

    /**
     * Public so callers can recognise the "not enabled" result of confighms -d.
     */
    public static final int RC_HMS_NOT_ENABLED = 51; // Command does not apply when HMS is not enabled
    private static final String CLASS_NAME = HMSCommands.class.getName();
    private static final String PACKAGE_NAME = HMSCommands.class.getPackage().getName();
    /**
     * The logger is shared by the whole package because it is named after the package, not the
     * class.
     */
    private static final Logger logger = Logger.getLogger(PACKAGE_NAME);

    private static final String HMS_RESOURCE_BUNDLE = "com.ibm.usmi.kernel.cli.nls.HMSBundle";
    private static final String COMMON_RESOURCE_BUNDLE = "com.ibm.usmi.kernel.cli.nls.CLICommon";

    /**
     * Both loaders are instance state and are overwritten by every command call. The man page
     * builders read whatever the latest call loaded.
     */
    private ResourceBundleLoader hmsbundle_resources = null;
    private ResourceBundleLoader common_resources = null;

    /**
     * confighms command.
     * 
     * In this function, we will implement the CLI command for enabling/ disabling
     * hierarchical management on a local system, or showing its status. When
     * hierarchical management is disabled, all domain servers get removed; the
     * user is asked for confirmation first unless the force flag is used.
     * 
     * @param args String[] Arguments specified with the command.
     * @param fileBuffers String[] Array of input from piped commands & files.
     * @param out Writer to capture the data that our command outputs.
     * @param err Writer to capture error messages.
     * @param stdin Reader to get input from command line.
     * @return int The return code resulting from executing the command.
     * @throws IOException
     * @throws ResourceCachingException 
     */
    public int confighms(Locale locale, 
                         String[]  args, 
                         final String[]  fileBuffers,
                         final Writer    out, 
                         final Writer    err, 
                         final Reader    stdin)
    throws IOException, ResourceCachingException
    {
        // Enter the method
        final String methodName = "confighms";

        logger.entering(HMSCommands.CLASS_NAME, methodName);

        // define initial return code & verbose flag
        int retVal = 0;
        boolean verboseFlag = false;

        // ------------------------------------------------------------------
        // Option to GetOpts-parser mapping
        // (e.g. level 1 usage strings)
        // ------------------------------------------------------------------
        final String[] usage =
        {
            "h|?", "help", "d|disable", "e|enable", "F|force", "s|status", "v|verbose"
        };

        // Create writers for stdout & stderr
        final PrintWriter client_stdout = new PrintWriter(out);
        // These wrappers write to the caller's writers. The caller keeps ownership, and nothing
        // here closes them.
        final PrintWriter client_stderr = new PrintWriter(err);

        try
        {
            common_resources = CommonUtilities.getResourceBundleLoader(locale, HMSCommands.COMMON_RESOURCE_BUNDLE, client_stderr);
            hmsbundle_resources = CommonUtilities.getResourceBundleLoader(locale, HMSCommands.HMS_RESOURCE_BUNDLE, client_stderr);

            // Code 29 covers both a bundle that could not be loaded and an invalid system locale.
            if (hmsbundle_resources == null || common_resources == null)
            {
                logger.exiting(HMSCommands.CLASS_NAME, methodName, Integer.valueOf(29));
                return 29;
            }
            
            // If the user doesn't give any parameters
            if (args.length == 0)
            {
                // An empty argument list is rejected before parsing, so confighms with no options
                // is an error rather than a status query.
                client_stderr.write(hmsbundle_resources.getTString("usage.err.NoTargetingOptions"));
                logger.exiting(HMSCommands.CLASS_NAME, methodName, Integer.valueOf(1));
                return 1;
            }

            // Parse args with handling for invalid option with respect to
            // legal options given flags
            final CLIGetOpts options = new CLIGetOpts(usage);
            // Parsing may throw the three CLI exceptions handled by the catch blocks at the end of
            // the method.
            args = options.parseCommandLine(args);

            // choose which locale: command-specific or system locale,
            // just check and set it
            //
            // check common_resources
            if (common_resources == null)
            {
                logger.exiting(HMSCommands.CLASS_NAME, methodName, Integer.valueOf(29));
                return 29;
            }

            // From here on, the locale resolved by the common bundle replaces the caller's locale.
            // That includes the man page and the DisplayName lookup.
            locale = common_resources.getLocale();

            // If the command requested help
            if (options.argumentGiven("h"))
            {
                // display usage
                retVal = CommonUtilities.getWrongOptionsError(options, common_resources, client_stderr);

                // A return of 1 means the options given with -h were rejected, so the usage text
                // is not printed.
                if (retVal == 1)
                {
                    logger.exiting(HMSCommands.CLASS_NAME, methodName, Integer.valueOf(1));
                    return 1;
                }

                client_stdout.print(hmsbundle_resources.getTString("usage.display.confighms"));

                // replace SUCCESS with Invalid System Locale if invalid
                if ((retVal == 0) && !common_resources.isLocaleValid())
                {
                    retVal = 29;
                }

                logger.exiting(HMSCommands.CLASS_NAME, methodName, Integer.valueOf(retVal));
                return retVal;
            }
            else
            // If the user requested a manpage
            if (options.argumentGiven("help"))
            {
                // The man page reads both loader fields, so it must only be built after both have
                // been loaded above.
                client_stdout.print(confighmsManPage(locale));

                // replace SUCCESS with Invalid System Locale if invalid
                if ((retVal == 0) && !common_resources.isLocaleValid())
                {
                    retVal = 29;
                }

                logger.exiting(HMSCommands.CLASS_NAME, methodName, Integer.valueOf(retVal));
                return retVal;
            }

            // Determine whether 'verbose' flag was specified
            // using "-v" or "-verbose".
            if (options.argumentGiven("v|verbose"))
            {
                verboseFlag = true;
            }

            // Check for mutual exclusivity
            boolean isOptionSpecified[] = new boolean[3];
            // Index order matches the option list in exclusiveOpts: enable, disable, status.
            isOptionSpecified[0] = options.argumentGiven("e"); // -e, --enable
            isOptionSpecified[1] = options.argumentGiven("d"); // -d, --disable
            isOptionSpecified[2] = options.argumentGiven("s"); // -s, --status

            final String exclusiveOpts = "-e, -d, -s";
            // Only a return of 1 stops the command. Any other value is carried forward in retVal
            // to the action and the final locale check.
            retVal = CommonUtilities.checkIfExclusive(isOptionSpecified, exclusiveOpts, common_resources, client_stderr);

            if (retVal == 1)
            {
                logger.exiting(HMSCommands.CLASS_NAME, methodName, Integer.valueOf(1));
                return retVal;
            }

            // Check for correct usage of Force flag
            if (options.argumentGiven("F|force") && !options.argumentGiven("d|disable"))
            {
                // -F is only meaningful with -d. Pairing it with -e, -s or nothing is rejected
                // with code 1.
                String[]  field  = new String[2];
                field[0] = "-F";
                field[1] = "-d";
                client_stderr.write(common_resources.getTString("usage.err.NoOtherFlags", field));
                logger.exiting(HMSCommands.CLASS_NAME, methodName, Integer.valueOf(1));
                return 1;
            }

            // If the "-e" (enable) option was specified, enable HMS
            if (options.argumentGiven("e|enable"))
            {
                // If HMS is already enabled
                final ILocalSystemService localSysService = CommonUtilities.getlocalsystemService();
                // An already enabled system only gets the global-server message and a return.
                // enableHierarchicalManagement is not called a second time.
                if (localSysService.isHierarchicalManagementEnabled())
                {
                    client_stdout.print(hmsbundle_resources.getTString("msg.text.globalserver"));
                    return retVal;
                }

                localSysService.enableHierarchicalManagement();
                client_stdout.print(hmsbundle_resources.getTString("msg.text.enablehms.success"));
            }
            // If the user requested managed system's status
            else if (options.argumentGiven("s|status"))
            {
                // Print out the status of the node.
                // If the localSysService is set as a global server or not.
                final ILocalSystemService localSysService = CommonUtilities.getlocalsystemService();
                if (localSysService.isHierarchicalManagementEnabled())
                {
                    client_stdout.print(hmsbundle_resources.getTString("msg.text.globalserver"));
                }
                else
                {
                    client_stdout.print(hmsbundle_resources.getTString("msg.text.notglobalserver"));
                }
            }
            // If the "-d" (disable) option was specified
            else if (options.argumentGiven("d|disable"))
            {
                final ILocalSystemService localSysService = CommonUtilities.getlocalsystemService();
                final IManageableElementService meService = CommonUtilities.getManageableElementService();

                // If HMS is not enabled
                if (!localSysService.isHierarchicalManagementEnabled())
                {
                    client_stdout.print(hmsbundle_resources.getTString("msg.text.hmsnotenabled"));
                    // Disabling when already disabled is not a usage error. It returns the
                    // distinct code 51 so scripts can tell it apart.
                    retVal = HMSCommands.RC_HMS_NOT_ENABLED;
                    return retVal;
                }

                // Get the domain servers.
                final List<IManageableElement> domainServersList = meService.getDomainServers();

                // If the force flag was not specified and domainServersList is not empty,
                // then display a warning message to the user.
                if (!options.argumentGiven("F|force") && !domainServersList.isEmpty())
                {
                    // Reached only without -F and with at least one domain server. An empty list
                    // disables hierarchical management without asking, even without -F.
                    client_stdout.print(hmsbundle_resources.getTString("msg.prompt.confighms.info"));

                    // Prompt the user to disable hierarchical management.
                    client_stdout.print(hmsbundle_resources.getTString("msg.prompt.confighms.userip"));

                    // The prompt must be flushed before readLine blocks, or the user may be
                    // waiting on a question that is still buffered.
                    client_stdout.flush();

                    // Only the first line of stdin is read as the answer.
                    final BufferedReader in = new BufferedReader(stdin);
                    final String input = in.readLine();

                    // End of input (null) or any answer other than "yes", in any letter case,
                    // cancels without deleting anything. The return is the value left by the
                    // exclusivity check, which is not 1 here, so declining is not reported as a
                    // usage error.
                    if (input == null || input.compareToIgnoreCase("yes") != 0)
                    {
                        return retVal;
                    }

                }

                // Remove all the domain servers
                for (int i = 0; i < domainServersList.size(); i++)
                {
                    final IManageableElement domainServer = domainServersList.get(i);
                    // Every element returned by getDomainServers is cast to IManageableEndpoint.
                    // An element of any other type throws ClassCastException before anything is
                    // deleted for it.
                    final IManageableEndpoint mep = (IManageableEndpoint) domainServer;
                    // The display name is read in the locale resolved from the common bundle, not
                    // the caller's locale.
                    final Property nameProperty = mep.getProperty("DisplayName", locale);
                    // The name is built before delete so it can still be reported afterwards. For
                    // example, DisplayName "ds1" with object ID 255 gives "ds1(OID: 0xff)".
                    final String mepName = nameProperty.getValue() + "(OID: 0x" +
                            Long.toHexString(mep.getObjectID()) + ")";

                    // Servers are deleted one by one in list order. If a delete throws, the
                    // servers before it stay deleted and the rest stay in place.
                    mep.delete(); // deleting domain server

                    // Verbose output only affects the per-server messages in the disable path.
                    if (verboseFlag)
                    {
                        client_stdout.write(common_resources.getTString("msg.verbose.RMSuccess", new String[]{ mepName }));
                    }
                }

                // Disabling happens only after every domain server has been deleted. If any delete
                // fails, hierarchical management is left enabled.
                localSysService.disableHierarchicalManagement();
                client_stdout.print(hmsbundle_resources.getTString("msg.text.disablehms.success"));
            }
        }
        // If the user supplied an invalid command-line argument, then return 1.
        catch (CLIInvalidArgumentException e)
        {
            client_stderr.write(common_resources.getTString("usage.err.InvalidCmdOpt", new String[]{ e.getInvalidArg().toString() }));
            logger.exiting(HMSCommands.CLASS_NAME, methodName, Integer.valueOf(1));
            return 1;
        }
        // If the user supplied an no value to the option, then return 1.
        catch (CLINoValueGivenToOptionException e)
        {
            client_stderr.write(common_resources.getTString("usage.err.NoValueGivenToOption", new String[]{ e.getInvalidArg().toString() }));
            logger.exiting(HMSCommands.CLASS_NAME, methodName, Integer.valueOf(1));
            return 1;
        } // If the command line has options which are not present in the
        // options list, report a general failure.
        catch (CLIOptionNotInUsageException e)
        {
            client_stderr.write(common_resources.getTString("exec.err.GenFailure"));
            logger.exiting(HMSCommands.CLASS_NAME, methodName, Integer.valueOf(1));
            // Options outside the usage table map to code 122, not to the usage-error code 1.
            return 122;
        }

        // Every path that reaches the end of the method gets the same locale check. A successful
        // action on an invalid locale still returns 29.
        if (retVal == 0 && !common_resources.isLocaleValid())
        {
            retVal = 29;
        }

        logger.exiting(HMSCommands.CLASS_NAME, methodName, Integer.valueOf(retVal));
        return retVal;
    }

    /**
     * confighms man page
     */
    private String confighmsManPage(Locale locale)
    {
        // List the static part of this code in standard directory
        // format.
        final String dirStdName = BaseOEMProductInfo.getFullProductName(locale);
        // Generic options (?, h, help) come from the common bundle and command-specific ones from
        // the HMS bundle. All options are appended in alphabetical order between the header and
        // trailer.
        final StringBuffer sb =
                new StringBuffer(hmsbundle_resources.getTString("manpage.confighms.header.main", new String[]{ dirStdName })).append(common_resources.getTString("manpage.option.?")).append(hmsbundle_resources.getTString("manpage.option.confighms.disable")).append(hmsbundle_resources.getTString("manpage.option.confighms.enable")).append(hmsbundle_resources.getTString("manpage.option.confighms.force")).append(common_resources.getTString("manpage.option.h")).append(common_resources.getTString("manpage.option.help")).append(hmsbundle_resources.getTString("manpage.option.confighms.status")).append(hmsbundle_resources.getTString("manpage.option.confighms.verbose")).append(hmsbundle_resources.getTString("manpage.confighms.trailer"));
        return sb.toString();
    }

    /**
     * enablehierarchicalmgmt command
     * 
     * In this function, we will implement the CLI command for enabling hierarchical
     * management on a local system.
     * 
     * @param args String[] Arguments specified with the command.
     * @param fileBuffers String[] Array of input from piped commands & files.
     * @param out Writer to capture the data that our command outputs.
     * @param err Writer to capture error messages.
     * @param stdin Reader to get input from command line.
     * @return int The return code resulting from executing the command.
     * @throws IOException
     */
    public int enablehierarchicalmgmt(Locale locale, 
                                      String[] args, 
                                      final String[] fileBuffers, 
                                      final Writer   out, 
                                      final Writer   err, 
                                      final Reader   stdin)
    throws IOException
    {
        final String methodName = "enablehierarchicalmgmt";
        logger.entering(HMSCommands.CLASS_NAME, methodName);

        int retVal = 0;

        // ------------------------------------------------------------------
        // Option to GetOpts-parser mapping
        // (e.g. level 1 usage strings)
        // ------------------------------------------------------------------
        final String[] usage =
        {
            "h|?", "help"
        };

        // output buffers
        final PrintWriter client_stdout = new PrintWriter(out);
        final PrintWriter client_stderr = new PrintWriter(err);

        common_resources = CommonUtilities.getResourceBundleLoader(locale, HMSCommands.COMMON_RESOURCE_BUNDLE, client_stderr);

        // The common bundle is checked first because the locale used for the HMS bundle comes from
        // it.
        if (common_resources == null)
        {
            logger.exiting(HMSCommands.CLASS_NAME, methodName, Integer.valueOf(29));
            return 29;
        }

        // choose which locale: command-specific or system locale,
        // just check and set it
        locale = common_resources.getLocale();

        // Unlike confighms, the HMS bundle is loaded with the locale already resolved by the
        // common bundle, so both bundles use the same locale.
        hmsbundle_resources = CommonUtilities.getResourceBundleLoader(locale, HMSCommands.HMS_RESOURCE_BUNDLE, client_stderr);

        if (hmsbundle_resources == null)
        {
            logger.exiting(HMSCommands.CLASS_NAME, methodName, Integer.valueOf(29));
            return 29;
        }

        try
        {
            // Parse args with handling for invalid option with respect
            // to legal options given flags
            final CLIGetOpts options = new CLIGetOpts(usage);
            args = options.parseCommandLine(args);

            // If the command requested usage
            if (options.argumentGiven("h"))
            {
                // display usage
                retVal = CommonUtilities.getWrongOptionsError(options, common_resources, client_stderr);

                // If invalid option is given , print usage and exit
                if (retVal == 1)
                {
                    logger.exiting(HMSCommands.CLASS_NAME, methodName, Integer.valueOf(1));
                    return 1;
                }

                // Unlike confighms, output here ends with a line separator from println.
                client_stdout.println(hmsbundle_resources.getTString("usage.display.enablehierarchicalmgmt"));

                // replace SUCCESS with Invalid System Locale if invalid
                if (retVal == 0)
                {
                    if (!common_resources.isLocaleValid())
                    {
                        retVal = 29;
                    }
                }

                logger.exiting(HMSCommands.CLASS_NAME, methodName, Integer.valueOf(retVal));
                return retVal;
            }
            else
            // If the user requested a manpage
            if (options.argumentGiven("help"))
            {
                client_stdout.println(enablehierarchicalmgmtManPage(locale));

                // replace SUCCESS with Invalid System Locale if invalid
                if ((retVal == 0) && !common_resources.isLocaleValid())
                {
                    retVal = 29;
                }

                logger.exiting(HMSCommands.CLASS_NAME, methodName, Integer.valueOf(retVal));
                return retVal;
            }

            // ---------------------------------------------------------------
            // Execute the enablehierarchicalmgmt command
            // ---------------------------------------------------------------

            final ILocalSystemService localSysService = CommonUtilities.getlocalsystemService();
            // Enabling is unconditional here. There is no already-enabled check as in confighms
            // -e.
            localSysService.enableHierarchicalManagement();

            // display success message.
            client_stdout.println(hmsbundle_resources.getTString("msg.text.enablehms.success"));

        }
        // If the user supplied an invalid command-line argument, then return 1.
        catch (CLIInvalidArgumentException e)
        {
            client_stderr.write(common_resources.getTString("usage.err.InvalidCmdOpt", new String[]{ e.getInvalidArg().toString() }));
            logger.exiting(HMSCommands.CLASS_NAME, methodName, Integer.valueOf(1));
            return 1;
        }
        // If the user supplied an no value to the option, then return 1.
        catch (CLINoValueGivenToOptionException e)
        {
            client_stderr.write(common_resources.getTString("usage.err.NoValueGivenToOption", new String[]{ e.getInvalidArg().toString() }));
            logger.exiting(HMSCommands.CLASS_NAME, methodName, Integer.valueOf(1));
            return 1;
        } // If the command line has options which are not present in the
        // options list, report a general failure.
        catch (CLIOptionNotInUsageException e)
        {
            client_stderr.write(common_resources.getTString("exec.err.GenFailure"));
            logger.exiting(HMSCommands.CLASS_NAME, methodName, Integer.valueOf(1));
            return 122;
        }

        // Success. Determine if the SystemLocale is valid
        if ((retVal == 0) && !common_resources.isLocaleValid())
        {
            retVal = 29;
        }

        logger.exiting(HMSCommands.CLASS_NAME, methodName, Integer.valueOf(retVal));
        return retVal;
    }

    /**
     * enablehierarchicalmgmt man page
     */
    private String enablehierarchicalmgmtManPage(Locale locale)
    {
        // List the static part of this code in standard directory
        // format.
        final String dirStdName = BaseOEMProductInfo.getFullProductName(locale);

        // The product name is substituted into the header, description and trailer.
        final StringBuffer sb =
                new StringBuffer(hmsbundle_resources.getTString("manpage.enablehierarchicalmgmt.header.main", new String[]{ dirStdName })).append(hmsbundle_resources.getTString("manpage.enablehierarchicalmgmt.header.synopsis")).append(hmsbundle_resources.getTString("manpage.enablehierarchicalmgmt.header.description", new String[]{ dirStdName })).append(hmsbundle_resources.getTString("manpage.enablehierarchicalmgmt.header.operands")).append(common_resources.getTString("manpage.option.?")).append(common_resources.getTString("manpage.option.h")).append(common_resources.getTString("manpage.option.help")).append(hmsbundle_resources.getTString("manpage.enablehierarchicalmgmt.trailer", new String[]{ dirStdName }));
        return sb.toString();
    }

    /**
     * isglobalserver command
     * 
     * In this function, we will check if the local system is set as a global server.
     * 
     * @param args String[] Arguments specified with the command.
     * @param fileBuffers String[] Array of input from piped commands & files.
     * @param out Writer to capture the data that our command outputs.
     * @param err Writer to capture error messages.
     * @param stdin Reader to get input from command line.
     * @return int The return code resulting from executing the command.
     * @throws IOException
     */
    public int isglobalserver(Locale locale, 
                              String[] args, 
                              final String[] fileBuffers,
                              final Writer out, 
                              final Writer err, 
                              final Reader stdin)
    throws IOException
    {
        final String methodName = "isglobalserver";
        logger.entering(HMSCommands.CLASS_NAME, methodName);

        int retVal = 0;

        // ------------------------------------------------------------------
        // Option to GetOpts-parser mapping
        // (e.g. level 1 usage strings)
        // ------------------------------------------------------------------
        final String[] usage =
        {
            "h|?", "help"
        };

        // output buffers
        final PrintWriter client_stdout = new PrintWriter(out);
        final PrintWriter client_stderr = new PrintWriter(err);

        common_resources = CommonUtilities.getResourceBundleLoader(locale, HMSCommands.COMMON_RESOURCE_BUNDLE, client_stderr);

        if (common_resources == null)
        {
            logger.exiting(HMSCommands.CLASS_NAME, methodName, Integer.valueOf(29));
            return 29;
        }

        // choose which locale: command-specific or system locale,
        // just check and set it
        locale = common_resources.getLocale();

        // Loaded with the resolved locale, as in enablehierarchicalmgmt.
        hmsbundle_resources = CommonUtilities.getResourceBundleLoader(locale, HMSCommands.HMS_RESOURCE_BUNDLE, client_stderr);

        if (hmsbundle_resources == null)
        {
            logger.exiting(HMSCommands.CLASS_NAME, methodName, Integer.valueOf(29));
            return 29;
        }

        try
        {
            // Parse args with handling for invalid option with respect
            // to legal options given flags
            final CLIGetOpts options = new CLIGetOpts(usage);
            args = options.parseCommandLine(args);

            // If the command requested usage
            if (options.argumentGiven("h"))
            {
                // display usage
                retVal = CommonUtilities.getWrongOptionsError(options, common_resources, client_stderr);

                // If invalid option is given , print usage and exit
                if (retVal == 1)
                {
                    logger.exiting(HMSCommands.CLASS_NAME, methodName, Integer.valueOf(1));
                    return 1;
                }

                client_stdout.println(hmsbundle_resources.getTString("usage.display.isglobalserver"));

                // replace SUCCESS with Invalid System Locale if invalid
                if (retVal == 0)
                {
                    if (!common_resources.isLocaleValid())
                    {
                        retVal = 29;
                    }
                }

                logger.exiting(HMSCommands.CLASS_NAME, methodName, Integer.valueOf(retVal));
                return retVal;
            }
            else
            // If the user requested a manpage
            if (options.argumentGiven("help"))
            {
                client_stdout.println(isglobalserverManPage(locale));

                // replace SUCCESS with Invalid System Locale if invalid
                if ((retVal == 0) && !common_resources.isLocaleValid())
                {
                    retVal = 29;
                }

                logger.exiting(HMSCommands.CLASS_NAME, methodName, Integer.valueOf(retVal));
                return retVal;
            }

            // ---------------------------------------------------------------
            // Execute the isglobalserver command
            // ---------------------------------------------------------------

            // Print out if this is a global server or not.
            // If the localSysService is set as a global server or not.
            final ILocalSystemService localSysService = CommonUtilities.getlocalsystemService();
            // This reports the same status as confighms -s, using println.
            if (localSysService.isHierarchicalManagementEnabled())
            {
                client_stdout.println(hmsbundle_resources.getTString("msg.text.globalserver"));
            }
            else
            {
                client_stdout.println(hmsbundle_resources.getTString("msg.text.notglobalserver"));
            }

        }
        // If the user supplied an invalid command-line argument, then return 1.
        catch (CLIInvalidArgumentException e)
        {
            client_stderr.write(common_resources.getTString("usage.err.InvalidCmdOpt", new String[]{ e.getInvalidArg().toString() }));
            logger.exiting(HMSCommands.CLASS_NAME, methodName, Integer.valueOf(1));
            return 1;
        }
        // If the user supplied an no value to the option, then return 1.
        catch (CLINoValueGivenToOptionException e)
        {
            client_stderr.write(common_resources.getTString("usage.err.NoValueGivenToOption", new String[]{ e.getInvalidArg().toString() }));
            logger.exiting(HMSCommands.CLASS_NAME, methodName, Integer.valueOf(1));
            return 1;
        } // If the command line has options which are not present in the
        // options list, report a general failure.
        catch (CLIOptionNotInUsageException e)
        {
            client_stderr.write(common_resources.getTString("exec.err.GenFailure"));
            logger.exiting(HMSCommands.CLASS_NAME, methodName, Integer.valueOf(1));
            return 122;
        }

        // Success. Determine if the SystemLocale is valid
        if ((retVal == 0) && !common_resources.isLocaleValid())
        {
            retVal = 29;
        }

        logger.exiting(HMSCommands.CLASS_NAME, methodName, Integer.valueOf(retVal));
        return retVal;
    }

    /**
     * isglobalserver man page
     */
    private String isglobalserverManPage(Locale locale)
    {
        // List the static part of this code in standard directory
        // format.
        final String dirStdName = BaseOEMProductInfo.getFullProductName(locale);

        // The section order matches the enablehierarchicalmgmt man page, with only the HMS key
        // prefix changed.
        final StringBuffer sb =
                new StringBuffer(hmsbundle_resources.getTString("manpage.isglobalserver.header.main", new String[]{ dirStdName })).append(hmsbundle_resources.getTString("manpage.isglobalserver.header.synopsis")).append(hmsbundle_resources.getTString("manpage.isglobalserver.header.description", new String[]{ dirStdName })).append(hmsbundle_resources.getTString("manpage.isglobalserver.header.operands")).append(common_resources.getTString("manpage.option.?")).append(common_resources.getTString("manpage.option.h")).append(common_resources.getTString("manpage.option.help")).append(hmsbundle_resources.getTString("manpage.isglobalserver.trailer", new String[]{ dirStdName }));
        return sb.toString();
    }
}
