/*
 * The cfgproxy command switches the default connection settings of the update acquisition client
 * between a direct LAN connection and a proxy server, with or without proxy authentication.
 * doCommand hands off to doCommandSynch. That method holds a class-wide lock, checks that a usable
 * local management server exists, reads and cross-checks the options, calls one of three
 * EccBaseUtils setters and then reinitializes the client through ECCUserData. Results reach the
 * user through printMessage and the integer return code: 0 on success, 1 for option errors, 86
 * when no usable management server is found, and 125 for other exceptions. The usage and help
 * methods give the CLI framework the option specs and the example text.
 */
package com.ibm.usmi.services.updates.testcommands;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.cli.CLIGetOpts;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.manageableendpoint.IManageableEndpoint;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.acquisition.eccbase.core.ECCUserData;
import com.ibm.usmi.services.updates.acquisition.eccbase.impl.EccBaseUtils;
import com.ibm.usmi.services.updates.common.CLIContext;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.tasks.commands.CLIContextTracker;
import com.ibm.usmi.services.updates.tasks.commands.util.IUpdateCommand;
import com.ibm.usmi.services.updates.tasks.commands.util.UpdateCommandHelper;
import com.ibm.usmi.services.updates.tasks.mri.TaskServiceResources;
import com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources;
import com.ibm.usmi.services.updates.util.DefaultEndpointUtilities;
import com.ibm.usmi.services.updates.util.IEndpointUtilities;
import com.ibm.usmi.services.updates.util.UpdateLogUtilities;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2006, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class CfgProxy implements IUpdateCommand {
    /**
     * Fully qualified class name, passed as the source class to every logp call.
     */
    static final String CLASS = CfgProxy.class.getName();
    static final String COMMAND_NAME = "cfgproxy";
    static final String LN = UpdateServicesConstants.SERVER_NEWLINE;
    
    /**
     * Per-instance helper that locates the local management server and runs the checks made before
     * any settings are changed.
     */
    private IEndpointUtilities m_endpointUtilities = new DefaultEndpointUtilities();
    /**
     * Static, so it is shared by every instance; at most one cfgproxy run in this class loader can
     * change settings and reinitialize the client at a time.
     */
    private static final Object LOCK = new Object();

    /**
     * Option specs in "short|long" form, handed to the CLI through USAGE and passed again to
     * argumentGiven and argumentValue, so each pair of uses must match exactly. doCommandSynch
     * calls argumentValue only on the specs that end in "=".
     */
    public static final String CMD_UMCONNSETTINGS_L_LAN = "l|lan";
    public static final String CMD_UMCONNSETTINGS_P_PROXYSERVER = "p|proxyserver";
    public static final String CMD_UMCONNSETTINGS_H_HOSTNAME = "n|hostname=";
    public static final String CMD_UMCONNSETTINGS_O_PORT = "o|port=";
    public static final String CMD_UMCONNSETTINGS_A_AUTHENTICATE = "a|authenticate";
    public static final String CMD_UMCONNSETTINGS_U_USER = "u|user=";
    public static final String CMD_UMCONNSETTINGS_C_CREDENTIAL = "c|credential=";
    
    /**
     * Returned by getUsage; "help" and "h|?" come first, which is why the hostname option uses the
     * short letter n rather than h.
     */
    static final String[] USAGE = new String[]{"help", "h|?",
            CMD_UMCONNSETTINGS_L_LAN,
            CMD_UMCONNSETTINGS_P_PROXYSERVER,
            CMD_UMCONNSETTINGS_H_HOSTNAME,
            CMD_UMCONNSETTINGS_O_PORT,
            CMD_UMCONNSETTINGS_A_AUTHENTICATE,
            CMD_UMCONNSETTINGS_U_USER,
            CMD_UMCONNSETTINGS_C_CREDENTIAL,
            };

    static final ClassLoader MRI_LOADER = TaskServiceResources.class.getClassLoader();

    /**
     * Shared by both help methods; it starts and ends with the server newline, so the examples
     * print as separate lines.
     */
    static final String USAGE_EXAMPLE = LN +
            "Usage Examples:" + LN +
            " *  smcli cfgproxy --lan" + LN +
            " *  smcli cfgproxy --proxyserver --hostname 203.0.113.146 --port 8080" + LN +
            " *  smcli cfgproxy --proxyserver --hostname 203.0.113.146 --port 3128 --authenticate --user root --credential 123456" + LN; 
            
    /**
     * The logger is named after the package, not the class, so its level settings are shared with
     * the other classes in the package.
     */
    private static final Logger m_logger = Logger.getLogger(CfgProxy.class.getPackage().getName());

    /**
     * Entry point called by the command framework; all work and locking happen in doCommandSynch.
     */
    public int doCommand(UpdateCommandHelper updateCommandHelper) {
        return doCommandSynch(updateCommandHelper);
    }

    /**
     * Returns 0 when the new settings were applied and the client reinitialized, 1 when the
     * options are missing values or in a wrong combination, 86 when the management server checks
     * fail, and 125 when an exception escapes. Each early return of 1 prints its own SEVERE line
     * before leaving.
     */
    protected int doCommandSynch(UpdateCommandHelper updateCommandHelper) {
        synchronized (LOCK) {
            final String METHOD = "doCommandSynch";
            if (m_logger.isLoggable(Level.FINER)) {
                m_logger.logp(Level.FINER, CLASS, METHOD, "Entered CfgProxy...");
            }

            // These flags drive the finally block. error is set only in the catch blocks and
            // completed only after the client reinitializes, so the early returns of 1 leave both
            // false and add no summary message.
            boolean error = false;
            boolean completed = false;
            int contextId = -1;
            int returnCode = 0;

            // Class loader used to resolve the UpdateCommandResources bundle for the published
            // no-management-server message.
            ClassLoader loader = UpdateCommandResources.class.getClassLoader();

            CLIGetOpts options = updateCommandHelper.getOptions();
            
            final CLIContext cliContext = updateCommandHelper.getCliContext();

            try {
                try {
                    boolean noMgtServer = false;
                    // The checks run in order: present, unlocked, communication state OK,
                    // operating system resource found. Because they are chained with else-if, the
                    // first failure is the only one logged, and the null check comes first so the
                    // later calls never receive null.
                    IManageableComponent mgmtServer = m_endpointUtilities.getManagementServer();
                    if (mgmtServer == null) {
                        m_logger.logp(Level.SEVERE, CLASS, METHOD, "ManagementServer is null.");
                        noMgtServer = true;
                    } else if (!m_endpointUtilities.isUnlocked(mgmtServer)) {
                        m_logger.logp(Level.SEVERE, CLASS, METHOD,
                        "The local management server is not unlocked." + mgmtServer);
                        noMgtServer = true;
                    } else if (!m_endpointUtilities.isCommStateOK(mgmtServer)) {
                        m_logger.logp(Level.SEVERE, CLASS, METHOD,
                            "Communication state is not OK for the local management server." + mgmtServer);
                        noMgtServer = true;
                    } else if (m_endpointUtilities.getOperatingSystemForComputerSystem(mgmtServer) == null) {
                        m_logger.logp(Level.SEVERE, CLASS, METHOD,
                            "No OperatingSystem resource was found for the local management server." + mgmtServer);
                        noMgtServer = true;
                    }
                    // Casting null succeeds, so a null server gets past this step and is caught by
                    // the flag set above; a server of another type throws ClassCastException,
                    // which also sets the flag.
                    IManageableEndpoint mgmtServerMep = null;
                    try {
                        mgmtServerMep = (IManageableEndpoint) mgmtServer;
                    } catch (ClassCastException e1) {
                        noMgtServer = true;

                        m_logger.logp(Level.SEVERE, CLASS, METHOD,
                            "Local management server is not an IManageableEndpoint. Got ClassCastException: " + e1.getMessage(), e1);
                    }
                    
                    // The code is set to 86 before the throw. The generic catch and the finally
                    // block replace the code only while it is 0, so 86 is returned, along with the
                    // exception and completed-with-error messages.
                    if (noMgtServer) {
                        UpdateLogUtilities.publishCLIMessage(loader,
                                "com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources",
                                "CLI_NO_MGT_SYSTEM_FOUND", null, cliContext,
                                50);
                        returnCode = 86;
                        throw new Exception("Found no valid local management server!");
                    }                 
                    
                    // argumentGiven only reports whether an option appeared; the values of the
                    // options that take one are read and checked below.
                    boolean isLan = options.argumentGiven(CMD_UMCONNSETTINGS_L_LAN);
                    boolean isProxyServer = options.argumentGiven(CMD_UMCONNSETTINGS_P_PROXYSERVER);
                    boolean isHostname = options.argumentGiven(CMD_UMCONNSETTINGS_H_HOSTNAME);
                    boolean isPort = options.argumentGiven(CMD_UMCONNSETTINGS_O_PORT);
                    boolean isAuthenticate = options.argumentGiven(CMD_UMCONNSETTINGS_A_AUTHENTICATE);
                    boolean isUser = options.argumentGiven(CMD_UMCONNSETTINGS_U_USER);
                    boolean isCredential = options.argumentGiven(CMD_UMCONNSETTINGS_C_CREDENTIAL);
                    if (m_logger.isLoggable(Level.FINE)) {
                        m_logger.logp(Level.FINE, CLASS, METHOD,
                            "Args specified for CfgProxy command: " + LN + 
                            "isLan = " + isLan + LN +
                            "isProxyServer = " + isProxyServer + LN + 
                            "isHostname = " + isHostname + LN +
                            "isPort = " + isPort + LN + 
                            "isAuthenticate = " + isAuthenticate + LN +
                            "isUser = " + isUser + LN +
                            "isCredential = " + isCredential                        
                           );
                    }
                    
                    String hostname = null;
                    // The value checks run before the combination checks, so an option given with
                    // no value is reported first even if the combination is also wrong.
                    if (isHostname) {
                        hostname = options.argumentValue(CMD_UMCONNSETTINGS_H_HOSTNAME);
                        if (hostname == null) {
                            String errorText = "A proxy server hostname value must be specified with the -n option.";
                            m_logger.logp(Level.SEVERE, CLASS, METHOD, errorText);
                            printMessage(cliContext, "SEVERE", errorText);
                            return 1;
                        } else if (m_logger.isLoggable(Level.FINE)) {
                            m_logger.logp(Level.FINE, CLASS, METHOD,
                                "CfgProxy command. hostname: " + hostname);
                        }
                    }

                    String port = null;
                    if (isPort) {
                        port = options.argumentValue(CMD_UMCONNSETTINGS_O_PORT);
                        if (port == null) {
                            String errorText = "A port value must be specified with the -o option.";
                            m_logger.logp(Level.SEVERE, CLASS, METHOD, errorText);
                            printMessage(cliContext, "SEVERE", errorText);
                            return 1;
                        } else if (m_logger.isLoggable(Level.FINE)) {
                            m_logger.logp(Level.FINE, CLASS, METHOD,
                                "CfgProxy command. port: " + port);
                        }
                    }
                    
                    String user = null;
                    if (isUser) {
                        user = options.argumentValue(CMD_UMCONNSETTINGS_U_USER);
                        if (user == null) {
                            String errorText = "A user value must be specified with the -u option.";
                            m_logger.logp(Level.SEVERE, CLASS, METHOD, errorText);
                            printMessage(cliContext, "SEVERE", errorText);
                            return 1;
                        } else if (m_logger.isLoggable(Level.FINE)) {
                            m_logger.logp(Level.FINE, CLASS, METHOD,
                                "CfgProxy command. user: " + user);
                        }
                    }
                    
                    String credential = null;
                    if (isCredential) {
                        credential = options.argumentValue(CMD_UMCONNSETTINGS_C_CREDENTIAL);
                        if (credential == null) {
                            String errorText = "A credential value must be specified with the -c option.";
                            m_logger.logp(Level.SEVERE, CLASS, METHOD, errorText);
                            printMessage(cliContext, "SEVERE", errorText);
                            return 1;
                        } else if (m_logger.isLoggable(Level.FINE)) {
                            m_logger.logp(Level.FINE, CLASS, METHOD,
                                "CfgProxy command. credential: ******");
                        }
                    }
                    
                    // The rules that follow: exactly one of lan or proxyserver; proxyserver needs
                    // both hostname and port, and those are allowed only with proxyserver;
                    // authenticate needs both user and credential, and those are allowed only with
                    // authenticate. For example, "--proxyserver --hostname h" with no --port
                    // passes this check and the next one, then fails at the hostname-and-port
                    // check and returns 1.
                    if (!isLan && !isProxyServer) {
                        if (m_logger.isLoggable(Level.WARNING)) {
                        m_logger
                            .logp(Level.WARNING, CLASS,
                                  METHOD,
                                  "Must specify isLan or isProxyServer option.");
                        }
                        printMessage(cliContext, "SEVERE", "Must specify isLan or isProxyServer option.");
                        return 1;
                    }

                    if (isLan && isProxyServer) {
                        if (m_logger.isLoggable(Level.WARNING)) {
                        m_logger
                            .logp(Level.WARNING, CLASS,
                                  METHOD,
                                  "isLan and isProxyServer options cannot be used together.");
                        }
                        printMessage(cliContext, "SEVERE", "isLan and isProxyServer options cannot be used together.");
                        return 1;
                    }

                    if (isProxyServer && (!isHostname || !isPort)) {
                        if (m_logger.isLoggable(Level.WARNING)) {
                        m_logger.logp(Level.WARNING, CLASS, METHOD,
                            "isProxyServer option was specified, but isHostname or isPort option was not specified.");
                        }
                        printMessage(cliContext, "SEVERE", "isProxyServer option was specified, but isHostname or isPort option was not specified.");
                        return 1;
                    }

                    if ((isHostname || isPort) && !isProxyServer) {
                        if (m_logger.isLoggable(Level.WARNING)) {
                        m_logger.logp(Level.WARNING, CLASS, METHOD,
                            "isHostname or isPort option was specified without specifying the isProxyServer option.");
                        }
                        printMessage(cliContext, "SEVERE", "isHostname or isPort option was specified without specifying the isProxyServer option.");
                        return 1;
                    }
                    
                    if (isAuthenticate && (!isUser || !isCredential)) {
                        if (m_logger.isLoggable(Level.WARNING)) {
                        m_logger.logp(Level.WARNING, CLASS, METHOD,
                            "isAuthenticate option was specified, but isUser or isCredential option was not specified.");
                        }
                        printMessage(cliContext, "SEVERE", "isAuthenticate option was specified, but isUser or isCredential option was not specified.");
                        return 1;
                    }

                    if ((isUser || isCredential) && !isAuthenticate) {
                        if (m_logger.isLoggable(Level.WARNING)) {
                        m_logger.logp(Level.WARNING, CLASS, METHOD,
                            "isUser or isCredential option was specified without specifying the isAuthenticate option.");
                        }
                        printMessage(cliContext, "SEVERE", "isUser or isCredential option was specified without specifying the isAuthenticate option.");
                        return 1;
                    }

                    // isLan is tested first, so when lan is chosen, any authentication options
                    // that passed the checks above have no effect on the call.
                    if (isLan) {
                        if (m_logger.isLoggable(Level.FINE)) {
                            m_logger.logp(Level.FINE, CLASS, METHOD,
                                "CfgProxy command. Invoking setDefaultConfigDirectLan...");
                        }
                        EccBaseUtils.setDefaultConfigDirectLan();
                    } else if (isAuthenticate) {
                        if (m_logger.isLoggable(Level.FINE)) {
                            m_logger.logp(Level.FINE, CLASS, METHOD,
                                "CfgProxy command. Invoking setDefaultConfigProxyAuth...");
                        }
                        EccBaseUtils.setDefaultConfigProxyAuth(hostname, port, user, credential);
                    } else {
                        if (m_logger.isLoggable(Level.FINE)) {
                            m_logger.logp(Level.FINE, CLASS, METHOD,
                                "CfgProxy command. Invoking setDefaultConfigProxyNoAuth...");
                        }
                        EccBaseUtils.setDefaultConfigProxyNoAuth(hostname, port);
                    }

                    // Reinitialize eccCommonClient after changing the connection settings
                    ECCUserData.initializeEccCommonClient();
                    // Set only after both the settings change and the client reinitialization
                    // returned without throwing.
                    completed = true;
                } catch (UpdateServiceException use) {
                    error = true;
                    m_logger.logp(Level.SEVERE, CLASS, METHOD,
                        "An UpdateServiceException occurred: " + use.getMessage(), use);
                    printMessage(cliContext, "SEVERE", "An UpdateServiceException occurred: " + use.getMessage());
                    if (returnCode == 0) {
                        returnCode = 125;
                    }
                } catch (Exception e) {
                    error = true;
                    m_logger.logp(Level.SEVERE, CLASS, METHOD,
                        "An unexpected Exception occurred: " + e.getMessage(), e);
                    printMessage(cliContext, "SEVERE", "An Exception occurred: " + e.getMessage());
                    if (returnCode == 0) {
                        returnCode = 125;
                    }
                }
            } finally {
                // Runs on every exit from the try, including the returns of 1. The finally block
                // has no return, so a value of 1 returned earlier still reaches the caller
                // unchanged.
                if (error) {
                    m_logger.logp(Level.SEVERE, CLASS, METHOD,
                        "The command completed with error.");  
                    printMessage(cliContext, "SEVERE", "The command completed with error.");
                    if (returnCode == 0) {
                        returnCode = 125;
                    }
                } else if (completed) { 
                    printMessage(cliContext, "INFO", "The command completed successfully.");
                }
                
                // Removal runs only when contextId holds a tracked id rather than the initial -1.
                if (contextId != -1) {
                    CLIContextTracker.removeCLIContext(contextId);
                }              
            }
            
            // Reached only after the try either completed or caught an exception; the returns of 1
            // inside the try leave earlier.
            return returnCode;
        }
    }
    
    /**
     * should return the number of required operands for this command
     */
    public int getRequiredOperandCount() {
        // Zero because the command takes no positional operands; all input comes through options.
        return 0;
    }

    /**
    * return the options array for this command
    */
    public String[] getUsage() {
        // Gives the CLI parser the option specs, including the help entries, that doCommandSynch
        // later queries.
        return USAGE;
    }

    /**
     * print long version of help text
    */
    public void printLongHelp(UpdateCommandHelper helper) {
        // Long and short help print the same example text.
        helper.printLine(USAGE_EXAMPLE);
    }

    /**
     * print short version of help text
     */
    public void printShortHelp(UpdateCommandHelper helper) {
        // Same output as printLongHelp; both print only the usage examples.
        helper.printLine(USAGE_EXAMPLE);
    }
    
    /**
     * Writes the same "LEVEL: message" text, followed by the server newline, to standard output
     * and to the CLI context's stderr stream; println adds another line break on standard output.
     * For example, level "INFO" with "done" gives "INFO: done". cliContext must be non-null,
     * because getStderr is called on it with no null check.
     */
    public static void printMessage(CLIContext cliContext, String level, String rawMessage) {
        System.out.println(level+": "+rawMessage+LN);
        // An IOException from the stderr write is only printed as a stack trace and not rethrown,
        // so the caller goes on and returns its own code.
        try {
            cliContext.getStderr().write(level+": "+rawMessage+LN);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
