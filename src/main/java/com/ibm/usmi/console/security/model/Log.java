/*
 * Holds one logger for this package, created once when the class loads. Other code reads the
 * public static field directly.
 */
package com.ibm.usmi.console.security.model;

import com.ibm.logging.icl.Logger;
import com.ibm.logging.icl.LoggerFactory;
import com.ibm.sysmgmt.utils.Copyright;

@Copyright(
    "\n\nLicensed Materials - Property of Acme\n\n" +
    "(C) Copyright Acme Ltd. 2006, 2011 All Rights Reserved.\n\n" +
    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "Acme Ltd.\n\n\n"
)

public class Log
{
    public static final String PACKAGE_NAME = Log.class.getPackage().getName();
    /**
     * Stays null if creation fails. The failure is only reported on standard error.
     */
    public static Logger logger = null;

    static
    {
        try
        {
            logger = LoggerFactory.getLogger(PACKAGE_NAME);

        }
        catch (Exception e)
        {
            System.err.println ("Logger "+PACKAGE_NAME+" could not be created because of exception"+e.toString() );
        }
    }
}
