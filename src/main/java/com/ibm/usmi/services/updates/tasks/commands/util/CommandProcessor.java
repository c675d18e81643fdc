/*
 * Runs one update CLI command from start to finish and records a numeric return code for the
 * caller. The constructor wraps the locale, arguments, file buffers and streams in a CLIContext,
 * and executeCommand then works through a fixed sequence. It validates the locale (falling back to
 * the server default), builds the UpdateCommandHelper and parses the arguments against the
 * command's usage. It then handles short or long help, checks the operand count and only after
 * that calls doCommand. Every failure prints a message through the helper, logs it and stops with
 * a specific code that getReturnCode reports afterwards.
 */
package com.ibm.usmi.services.updates.tasks.commands.util;

import com.ibm.director.ffdc.util.FfdcLogger;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.cli.CLIGetOpts;
import com.ibm.usmi.kernel.cli.CLIInvalidArgumentException;
import com.ibm.usmi.kernel.cli.CLINoValueGivenToOptionException;
import com.ibm.usmi.kernel.cli.CLIOptionNotInUsageException;
import com.ibm.usmi.kernel.cli.ResourceBundleLoader;
import com.ibm.usmi.services.updates.UpdateServicesConstants;
import com.ibm.usmi.services.updates.common.CLIContext;
import com.ibm.usmi.services.updates.tasks.mri.PropertiesBundleLoader;

import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class drives a given CL command.
 */
@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 2007, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")
public class CommandProcessor
{
    /**
     * Source class name passed to every logp call in this class.
     */
    private static final String CLASS = CommandProcessor.class.getName();
    
    private static final Logger m_logger = Logger.getLogger(
        CommandProcessor.class.getPackage().getName());
    
    /**
     * The return code for the command; 0 is success, anything else is failure.
     */
    private int m_returnCode = 0;
    
    /**
     * The specific command being processed.
     */
    private IUpdateCommand m_command = null;
    
    /**
     * The environment for the CL command.
     */
    private CLIContext m_cliContext = null;
    
    /**
     * Bundle name handed to PropertiesBundleLoader, which loads it with the command's own class
     * loader so bundles packaged with the command are found.
     */
    private String m_propertiesResource = null;
    
    
    /**
     * Populates this object with the specified parameters to a CL command.
     */
    public CommandProcessor(Locale       locale,
                            String[]     args,
                            String[]     fileBuffers,
                            Writer       out,
                            Writer       err,
                            Reader       stdin,
                            IUpdateCommand command, String propertiesResource)
    {
        // The context is shared with every helper; executeCommand may replace its locale in place.
        m_cliContext = new CLIContext(locale, args, fileBuffers, out, err, stdin);
        m_command    = command; 
        // Autoflush is on, so println, printf and format calls flush the wrapped writers
        // immediately.
        m_errorWriter = new PrintWriter(err, true);
        m_outputWriter = new PrintWriter(out, true);
        m_propertiesResource = propertiesResource;
    }
    
    /**
     * Field initializers run before the constructor body, so these null defaults never overwrite
     * the writers the constructor assigns.
     */
    private PrintWriter m_errorWriter = null;
    private PrintWriter m_outputWriter = null;
    
    
    
    /**
     * Drives the command, parsing the argument list.
     */
    public void executeCommand()
    {
        final String METHOD = "executeCommand";
        
        PropertiesBundleLoader loader = null;
        
        // this is defaulted to true.  Only invalid locales will cause isLocaleValid to return false.
        ResourceBundleLoader commonLoader = null;
        
        // Reset so a second call does not inherit the code from an earlier run.
        m_returnCode = 0;
        
        boolean valid = true;
        try
        {
            // The common CLI bundle serves as the locale probe; if it cannot be loaded for this
            // locale, the locale is rejected.
            commonLoader = new ResourceBundleLoader("com.ibm.usmi.kernel.cli.nls.CLICommon",
                                                    m_cliContext.getLocale());
            if (!commonLoader.isLocaleValid())
                valid = false;
        }
        catch (Exception e)
        {
           
            // Any exception, not only an unsupported locale, marks the locale invalid and may
            // leave commonLoader null, which is then passed to the helper below.
            valid = false;
            m_logger.logp(Level.SEVERE, CLASS, "executeCommand",
                "Unsupported Locale: ", e);
           
        }
        
        if (!valid)
        {
            // The display name is taken before the context locale is overwritten and rendered in
            // the default server locale, so the message names the rejected locale.
            String badLocale = m_cliContext.getLocale().getDisplayName(
                UpdateServicesConstants.DEFAULT_SERVER_LOCALE);
            
            m_cliContext.setLocale(UpdateServicesConstants.DEFAULT_SERVER_LOCALE);
            
            // This helper exists only to print the invalid-locale message; it has no bundle
            // loaders.
            UpdateCommandHelper data = new UpdateCommandHelper(m_cliContext,
                                                               m_outputWriter,
                                                               m_errorWriter,
                                                               null, null);
            data.out("CLI_INVALID_LOCALE", badLocale, 
                "com.ibm.usmi.kernel.cli.nls.CLICommon");
            // Execution continues with the default locale. This 29 survives a help request or a
            // doCommand returning 0, but parse errors set it to 1, too few operands set 27, and a
            // nonzero doCommand result replaces it.
            m_returnCode = 29;
        }
        
        //Now its safe to load the real resource loader.
        loader = new PropertiesBundleLoader(m_propertiesResource, 
                                            m_cliContext.getLocale(), 
                                            m_command.getClass().getClassLoader());
        
        // This helper is the one passed to the command; options and operands are added only after
        // a successful parse.
        UpdateCommandHelper data = new UpdateCommandHelper(m_cliContext,
                                                               m_outputWriter,
                                                               m_errorWriter,
                                                               loader, commonLoader);
        
        // Parse the command line args to see which cmd line options were given.
        // m_command.getUsage() returns the options that are valid for this cmd.
        String[] usage       = m_command.getUsage();
        CLIGetOpts options   = null;
        String[] operands    = null;
        
        try
        {
            // Both parse failures below return before the help and operand checks run.
            options   = new CLIGetOpts(usage);
            // parseCommandLine() will return the operands.
            operands  = options.parseCommandLine(m_cliContext.getArgs());
            data.setOperands(operands);
            data.setOptions(options);
        }
        catch (CLIInvalidArgumentException e)
        {
            FfdcLogger.debugp(e, this, CLASS, "executeCommand", 174,
                new Object[]
                {
                    "The argument given to the command is invalid.",
                    operands
                });
            m_logger.logp(Level.SEVERE, CLASS, "executeCommand",
                "The argument ''{0}'' given to the command is invalid.", e.getInvalidArg());
            data.printMessage("CLI_INVALID_ARG", e.getInvalidArg());
            m_returnCode = 1;
            return;
        }
        catch (CLINoValueGivenToOptionException e)
        {
            FfdcLogger.debugp(e, this, CLASS, "executeCommand", 182,
                new Object[]
                {
                    "The argument requires a value.",
                    m_cliContext
                });
            m_logger.logp(Level.SEVERE, CLASS, "executeCommand",
                "The argument ''{0}'' requires a value.", e.getInvalidArg());
            data.printMessage("CLI_MISSING_ARG_VALUE", e.getInvalidArg());
            m_returnCode = 1;
            return;
        }

        // argumentGiven throws CLIOptionNotInUsageException when the usage lacks the queried
        // option, so every command's usage must declare h, ? and help.
        try
        {
            // see if they asked for the short help (-h or -?)
            if (options.argumentGiven("h|?"))
            {
                m_command.printShortHelp(data);
                return;
            }
            // see if they asked for help
            else if (options.argumentGiven("help"))
            {
                m_command.printLongHelp(data);
                return;
            }
            // check for correct number of operands
            int requiredOperands = m_command.getRequiredOperandCount();
            // Example: getRequiredOperandCount returns 2 and one operand is given, so "2" is
            // printed, the code becomes 27 and doCommand is skipped. Extra operands are not
            // rejected here.
            if (operands.length < requiredOperands)
            {
                m_logger.logp(Level.SEVERE, CLASS, "executeCommand",
                    "The command requires {0} operands, but only {1} were given.",
                    new String[]{String.valueOf(requiredOperands), String.valueOf(operands.length)});
                    data.printMessage("CLI_INVALID_NUMBER_OF_OPERANDS",
                        String.valueOf(requiredOperands));
                m_returnCode = 27;
                return;
            }
        }
        catch (CLIOptionNotInUsageException e)
        {
            m_logger.logp(Level.SEVERE, CLASS, "executeCommand",
                "The update command unexpectedly did not include -h/--help " +
                "in their allowed usage. ", e);
            data.printMessage("CLI_INTERNAL_ERROR");
            m_returnCode = 1;
            return;
        }

        // everything's valid; time to do the task
        try
        {
            // Only a nonzero result overwrites the stored code, so a 0 keeps whatever was set
            // earlier, such as 29.
            int returnCode = m_command.doCommand(data);
            if (returnCode != 0)
                m_returnCode = returnCode;
        }
        catch (Exception e)
        {
            // Any exception from the command is turned into code 1 and a generic internal-error
            // message instead of propagating to the caller.
            FfdcLogger.log(e, this, 235,
                new Object[]
                {
                    "An unexpected error occurred",
                    m_command.toString()
                });
            m_logger.logp(Level.SEVERE, CLASS, "executeCommand",
                "An unexpected error occurred: ", e);
            data.printMessage("CLI_INTERNAL_ERROR");
            m_returnCode = 1;
        }
    }

    /**
     * Returns the status from the executed command.
     * 
     * @return the return code for the command (0 is success, other is error).
     */
    public int getReturnCode()
    {
        // Meaningful only after executeCommand; before that it is the initial 0.
        return m_returnCode;
    }


}
