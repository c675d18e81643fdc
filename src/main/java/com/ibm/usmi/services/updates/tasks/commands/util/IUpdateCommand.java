package com.ibm.usmi.services.updates.tasks.commands.util;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * used to insure defined interface needed by CommandProcessor class.
 */
@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n(C) Copyright Sample Vendor 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")
public interface IUpdateCommand
{
    /**
     * Contract used by CommandProcessor. getUsage() must include the h|? and help options. The
     * help methods run instead of doCommand, and doCommand runs only when at least
     * getRequiredOperandCount() operands were given. An exception thrown from doCommand becomes
     * return code 1.
     */
    static final String copyright = "(C) Copyright Sample Vendor 2006, 2010.";

    
    /**
     * Does the work the command was meant to accomplish.
     * 
     * @param data  the helper holding the command's context, options, operands,
     *              writers and resource loaders.
     * @return an integer representing a system return code.
     * @throws Exception if the command cannot be accomplished.
     */
    int doCommand(UpdateCommandHelper data)
        throws Exception;
        
    /**
     * prints the short help message.
     * 
     * @param data  the helper holding the command's context, writers and resource loaders.
     */
    void printShortHelp(UpdateCommandHelper data);
    
    /**
     * prints the long help message.
     * 
     * @param data  the helper holding the command's context, writers and resource loaders.
     */
    void printLongHelp(UpdateCommandHelper data);
    
    /**
     * returns the number of operands required for the command.
     * 
     * @return the number of operands require by this command.
     */
    int getRequiredOperandCount();
    
    /**
     * returns a string array of the options valid for the command.
     * 
     * @return a string array of allowed options.
     */
    String[] getUsage();
    
}
