package com.ibm.usmi.console.group_mgmt_ui.wizard.ext;

import java.util.logging.Logger;

/**
 * This class instantiates the logger that will be used
 * throughout the Group Management package.
 */
public class Log 
{
    public static final String PACKAGE_NAME = Log.class.getPackage().getName();      
    public static Logger logger = null;

    static
    {
        try{
            // The logger is named after this package, so logging settings for the package name
            // apply to every class using Log.logger.
            logger = Logger.getLogger (PACKAGE_NAME);
        }
        catch (Exception e)
        {
            logger = null;

            System.err.println ("Logger " + PACKAGE_NAME 
                            + " could not be created because of exception"  
                            +  e.toString());
        }
    }
}
