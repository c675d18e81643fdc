/*
 * Creates one logger named after this package when the class loads and holds it in a public static
 * field; bindings in the package, such as the cell property binding, check it before logging
 * errors.
 */
package com.ibm.usmi.console.widgets.navigator.table.vb;

import com.ibm.logging.icl.Logger;
import com.ibm.logging.icl.LoggerFactory;

/** 
 * Default Trace for USMI navigator.  
 */
public class Log
{
    public final static String COPYRIGHT = 
        "\n\nLicensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n";

    /**
     * Name of the package 
     */
    public static final String PACKAGE_NAME =
        Log.class.getPackage().getName();

    /**
     * The logger for this package. 
     */
    public static Logger logger = null;

    // Initialize the logger: 
    static
    {
        // If logger creation throws, the field keeps its initial null and the class still loads;
        // the exception is only written to standard error.
        try
        {
            logger = LoggerFactory.getLogger(PACKAGE_NAME);
        }
        catch(Exception e)
        {
            System.err.println(
                "Logger " + PACKAGE_NAME + 
                " could not be created because of exception" + 
                e.toString());
        }
    }
}
