/*
 * Supplies this package's shared Logger, named after the package and created once when the class
 * loads; the collection in this package reaches it as Log.logger, and if creation throws, logger
 * stays null and an error is printed.
 */
package com.ibm.usmi.console.selector.model;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Example Corp\n\n(C) Copyright Example Corp. 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")

public class Log {


    public static final String PACKAGE_NAME = Log.class.getPackage().getName();
    
    public static Logger logger = null;

    static{
        try{
            logger = Logger.getLogger(PACKAGE_NAME);
        }catch(Exception e){
            System.err.println("Logger "+PACKAGE_NAME+" could not be created because of exception" +
                    e.toString());
        }

    }
    
}
