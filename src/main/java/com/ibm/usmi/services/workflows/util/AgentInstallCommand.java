/*
 * Builds an agent install command line from a map of named template parameters. Entries keyed by
 * the "#"-prefixed constants hold structural settings (primary command, temp directory, response
 * file), read through the accessors. Every other entry becomes a name="value" argument. Callers
 * fill the map with addInstallOptions or setInstallOptions before calling toInstallCommand.
 */
package com.ibm.usmi.services.workflows.util;

import java.util.HashMap;
import java.util.Map;

/**
 * The class defines the structured agent install command
 */
public class AgentInstallCommand
{
    /**
     * Each key starts with "#", which is how toInstallCommand tells structural entries apart from
     * command arguments.
     */
    public final String PRIMARYINSTALLCOMMAND = "# Install Command";
    public final String TEMPDIR = "# Installable Temp Directory";
    public final String REMOVETEMPDIR = "# Remove Installable Temp Directory";
    public final String RSPFILENAME = "# Response File Name";
    public final String RSPFILEOPTION = "# Response File Option";
    /**
     * Keyed by option name; each value supplies both the argument name (getTemplateName) and its
     * value.
     */
    private Map<String, TemplateParameter> installOptions = new HashMap<String, TemplateParameter>();
    
    public String getPrimaryInstallCommand() 
    {
        TemplateParameter templatePara = installOptions.get(PRIMARYINSTALLCOMMAND);
        if ( templatePara != null )
            return templatePara.getTemplateValue();
        
        return null;        
    }
    
    public String getResponseFileName() 
    {        
        TemplateParameter templatePara = installOptions.get(RSPFILENAME);
        if ( templatePara != null )
            return templatePara.getTemplateValue();
        
        return null;        
    }
    
    public String getResponseFileOption() 
    {        
        TemplateParameter templatePara = installOptions.get(RSPFILEOPTION);
        if ( templatePara != null )
            return templatePara.getTemplateValue();
        
        return null;        
    }
    
    /**
     * Only updates an existing entry; if no response file option was added, the call does nothing
     * and creates no entry.
     */
    public void setResponseFileOption(String respFileOption) 
    {
        TemplateParameter templatePara = installOptions.get(RSPFILEOPTION);
        if ( templatePara != null )
        {
            templatePara.setTemplateValue(respFileOption);
        }
    }
    
    public String getInstallTempDirectory() 
    {
        TemplateParameter templatePara = installOptions.get(TEMPDIR);
        if ( templatePara != null )
            return templatePara.getTemplateValue();
        
        return null;   
    }
    
    /**
     * Matching ignores case, so "true" or "True" give true; a missing entry or null value gives
     * false.
     */
    public boolean isRemoveInstallTempDirecotry() 
    {
        TemplateParameter templatePara = installOptions.get(REMOVETEMPDIR);
        if ( templatePara != null )
        {
            String value = templatePara.getTemplateValue();
            if (null!=value && value.toUpperCase().equals("TRUE"))
                return true;
        }
        
        return false;
    }        
    
    /**
     * Returns the live map, so changes made by callers alter the command that is built later.
     */
    public Map<String, TemplateParameter> getInstallOptions()
    {
        return installOptions;
    }

    public void setInstallOptions(Map<String, TemplateParameter> installOptions)
    {
        this.installOptions = installOptions;
    }   
    
    /**
     * A repeated name replaces the earlier parameter.
     */
    public void addInstallOptions(String name, TemplateParameter templatePara)
    {        
        installOptions.put(name, templatePara);
    }        
    
    @SuppressWarnings("unused")
    public String toInstallCommand() throws AgentInstallException
    {
        StringBuffer command = new StringBuffer();
        if (getPrimaryInstallCommand() == null)
            throw new AgentInstallException(
                WorkflowsStringFetcher.getResourceString("INSTALL_COMMAND_IS_NULL"));
        
        command.append(getPrimaryInstallCommand());
        // Argument order follows HashMap key order, which is not defined. For example, primary
        // "setup.sh" plus key "port" whose template name is "PORT" and value "9000" yields
        // setup.sh PORT="9000".
        for( String otherParaName : installOptions.keySet())
        {
            if (otherParaName.startsWith("#"))
                continue;
            
            TemplateParameter tempPara =  installOptions.get(otherParaName);
            String value = tempPara.getTemplateValue();
            if (tempPara.IsEncrypted()) 
            {
                // encrypted values are appended unchanged
            }
            String name = tempPara.getTemplateName();
            
            command.append(" ");
            command.append(name);
            command.append("=\"");
            command.append(value);
            command.append("\"");          
        }        
        
        // Only the option text is appended, and only when both the option and the file name
        // entries are present.
        if (getResponseFileOption() != null && getResponseFileName() != null)
        {
            command.append(" ");
            command.append(getResponseFileOption());            
        }
        
        return command.toString();
    }               
    
    public boolean hasResponseFileOptions() 
    {
        return getResponseFileName() != null;
    }
}
