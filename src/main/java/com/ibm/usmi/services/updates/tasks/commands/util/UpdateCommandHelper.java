package com.ibm.usmi.services.updates.tasks.commands.util;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.cli.CLIGetOpts;
import com.ibm.usmi.kernel.cli.ResourceBundleLoader;
import com.ibm.usmi.services.updates.UpdateStringFetcher;
import com.ibm.usmi.services.updates.common.CLIContext;
import com.ibm.usmi.services.updates.common.UpdateServiceException;
import com.ibm.usmi.services.updates.tasks.mri.PropertiesBundleLoader;
import com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources;
import com.ibm.usmi.services.updates.util.UpdateLogUtilities;

import java.io.PrintWriter;
import java.util.Locale;
import java.util.logging.Level;

/**
 * Provides methods to help implement a Unix-style update-related command (eg: -o, -o arg, etc.).
 */
@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")
public class UpdateCommandHelper
{
    /**
     * The command options for this task.
     */
    private CLIGetOpts m_options = null;
    
    /**
     * The CL context for this command.
     */
    private final CLIContext m_cliContext;
    
    /**
     * Null until setOperands is called. CommandProcessor calls it only after a successful parse,
     * so calling getOperands before then throws NullPointerException.
     */
    private String[] m_operands = null;
    
    private final PrintWriter m_outputWriter;
    
    private final PrintWriter m_errorWriter;
    
    /**
     * May be null. CommandProcessor passes null for both loaders when reporting an invalid locale,
     * and the common loader is also null when it failed to load.
     */
    private final PropertiesBundleLoader m_propResource;
    
    private final ResourceBundleLoader m_resourceLoader;
 
    public UpdateCommandHelper(CLIContext cliContext,
                               PrintWriter outputWriter,
                               PrintWriter errorWriter,
                               PropertiesBundleLoader propertiesResource,
                               ResourceBundleLoader resourceLoader) 
    {
        m_cliContext         = cliContext;
        m_outputWriter       = outputWriter;
        m_errorWriter        = errorWriter;
        m_propResource       = propertiesResource;
        m_resourceLoader     = resourceLoader;
    }
    
    /**
     * Returns the CL context for this command.
     * 
     * @return the CL context for this command.
     */
    public CLIContext getCliContext()
    {
        return m_cliContext;
    }
    
    /**
     * Returns the locale in use for this command.
     * 
     * @return the locale specified for this command.
     */
    public Locale getLocale()
    {
        return m_cliContext.getLocale();
    }
        
    
    /**
     * Null until setOptions is called. CommandProcessor sets it only after a successful parse,
     * before calling help or doCommand.
     */
    public CLIGetOpts getOptions()
    {
        return m_options;
    }

    
    public void setOptions(CLIGetOpts options)
    {
        m_options = options;
    }

    /**
     * Returns a copy, so callers cannot change the stored operands.
     */
    public String[] getOperands()
    {
        String[] copy = new String[m_operands.length];
        System.arraycopy(m_operands, 0, copy, 0, m_operands.length);
        return copy;
    }
    
    /**
     * Copies the array, so later changes by the caller are not seen here. A null array throws
     * NullPointerException.
     */
    public void setOperands(String[] operands)
    {
        m_operands = new String[operands.length];
        System.arraycopy(operands, 0, m_operands, 0, operands.length);
    }
    
    /**
     * Returns the print writer that writes to the output stream of this command.  
     * 
     * @return the output print writer.
     */
    public PrintWriter getOutputWriter()
    {
        return m_outputWriter;
    }
    
    /**
     * No method in this class writes to this writer directly. printString, printLine and
     * printPropertiesResourceString use the output writer.
     */
    public PrintWriter getErrorWriter()
    {
        return m_errorWriter;
    }
    
    /**
     * Prints the MRI message associated with the passed in key to the output stream. If any
     * substitution parameters are specified, they are used to replace the indexed parameter
     * place holders.
     * 
     * @param key  the message key.
     * @param params  the substitution parameters.
     */
    public void out(String key, String... params)
    {
        // Same as printMessage: the key is always looked up in UpdateCommandResources, never in
        // the command's properties bundle.
        printMessage(key, params);
    }
    
    /**
     * The prefix is written without a line break, so it shares a line with the label, which then
     * ends the line.
     */
    public void outWithPrefix(String key, String prefix)
    {
        printString(prefix);
        printLabelLine(key);
    }
    
    /**
     * Prints the MRI message associated with the passed in key to the output stream. If any
     * substitution parameters are specified, they are used to replace the indexed parameter
     * place holders.
     * 
     * @param loader  the class loader used to load the resource bundle.
     * @param bundleName  the name of the resource bundle.
     * @param key  the message key.
     * @param params  the substitution parameters.
     */
    public void out(ClassLoader loader, String bundleName, String key, String... params)
    {
        printMessage(loader, bundleName, key, params);
    }
    
    /**
     * Prints an MRI-resource message with a message key and parameters. The resource bundle with
     * the specified key will be use the <code>UpdateCommandResources</code> bundle.
     * 
     * @param key  the message key.
     * @param params  the substitution parameters.
     */
    public void printMessage(String key, String... params)
    {
        UpdateLogUtilities.publishCLIMessage(
                                             UpdateCommandResources.class.getClassLoader(),
                                             "com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources",
                                             key, params, m_cliContext,
                                             150);
    }
    
    /**
     * Prints an MRI-resource message with a message key and parameters, taken from the
     * given resource bundle.
     * 
     * @param loader  the class loader used to load the resource bundle.
     * @param bundleName  the name of the resource bundle.
     * @param key  the message key.
     * @param params  the substitution parameters.
     */
    public void printMessage(ClassLoader loader, String bundleName, String key, String... params)
    {
        UpdateLogUtilities.publishCLIMessage(loader, bundleName, key, params, m_cliContext,
            150);
    }
    
    /**
     * The message comes from the exception's own bundle, key and class loader. Unlike
     * printAndLogSevereException, nothing is logged.
     */
    public void printException(UpdateServiceException exception)
    {
        UpdateLogUtilities.publishCLIMessage(
                                             exception.getClassLoader(),
                                             exception.getResourceBundleName(),
                                             exception.getBundleKey(),
                                             exception.getSubstitutionParams(), m_cliContext,
                                             50);
    }
    
    /**
     * Prints the MRI-resource message of the given exception and logs the exception
     * at severe level.
     * 
     * @param exception  the exception to print and log.
     */
    public void printAndLogSevereException(UpdateServiceException exception)
    {
        UpdateLogUtilities.publishCLIMessage(
                                             exception.getClassLoader(),
                                             exception.getResourceBundleName(),
                                             exception.getBundleKey(),
                                             exception.getSubstitutionParams(), m_cliContext,
                                             50);
        // The message is printed first, then the exception is logged at SEVERE with this class as
        // the source.
        UpdateLogUtilities.logException(exception, getClass().getName(),
            "printAndLogSevereException", Level.SEVERE);
    }
    
    /**
     * Writes the message associated with the given {@code key} to the output stream. Note that the
     * string is written without a line delimiter. The message text is stored in the
     * <code>UpdateCommandResources</code> resource bundle.
     * 
     * @param key  the message key.
     * @param params  the substitution parameters.
     */
    public void printLabel(String key, String... params)
    {
        // Like printLabelLine but without a line end, so a label and a following value can share
        // one line.
        String message = UpdateStringFetcher.getString(
                                                       UpdateCommandResources.class.getClassLoader(),
                                                       key,
                                                       "com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources",
                                                       m_cliContext.getLocale(), params,
                                                       "Message in resource bundle not found!");
        printString(message);
    }
    
    /**
     * Writes the message associated with the given {@code key} to the output stream. Note that the
     * string is written with a line delimiter.  Also, the message text is stored in the
     * <code>UpdateCommandResources</code> resource bundle.
     * 
     * @param key  the message key.
     * @param params  the substitution parameters.
     */
    public void printLabelLine(String key, String... params)
    {
        String message = UpdateStringFetcher.getString(
                                                       UpdateCommandResources.class.getClassLoader(),
                                                       key,
                                                       "com.ibm.usmi.services.updates.tasks.mri.UpdateCommandResources",
                                                       m_cliContext.getLocale(), params,
                                                       "Message in resource bundle not found!");
        printLine(message);
    }
    
    /**
     * Writes the string {@code string} to the print writer.  Note that the
     * string is written without a line delimiter.
     * 
     * @param string  the text to be written to the print writer.
     */
    public void printString(String string)
    {
        // Plain write: no line end is added, and the writer's autoflush is not triggered.
        m_outputWriter.write(string);
    }
    
    /**
     * Writes the string {@code string} to the print writer.  Note that the
     * string is written with a line delimiter.
     * 
     * @param string  the text to be written to the print writer.
     */
    public void printLine(String string)
    {
        // Ends with "\n" rather than SERVER_NEWLINE, which TextTable uses for its rows.
        m_outputWriter.write(string + "\n");
    }
    
    public void printPropertiesResourceString(String key, String... params)
    {
        // Throws NullPointerException on a helper built without a properties loader.
        // PrintWriter.print writes "null" if the lookup returns null.
        m_outputWriter.print(m_propResource.getTString(key, params));
    }
    
    /**
     * Null when the common bundle failed to load.
     */
    public ResourceBundleLoader getResourceLoader()
    {
        return m_resourceLoader;
    }
}
