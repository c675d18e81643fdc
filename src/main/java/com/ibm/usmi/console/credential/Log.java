/*
 * Creates one shared logger for this package, named after the package, when the class is first
 * loaded.
 */
package com.ibm.usmi.console.credential;

import com.ibm.logging.icl.Logger;
import com.ibm.logging.icl.LoggerFactory;
import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
		+ "(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - "
		+ "Use, duplication or\ndisclosure restricted by GSA ADP Schedule "
		+ "Contract with\nIBM Corp.\n\n\n")
public class Log
{
    public static final String PACKAGE_NAME =
            Log.class.getPackage().getName();

    /**
     * Stays null if the logger could not be created, so callers that use it directly would fail in
     * that case.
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
            // The failure is printed to standard error and not rethrown, so class initialization
            // still completes.
            System.err.println("Logger " + PACKAGE_NAME +
                    " could not be created" + " because of exception"
                    + e.toString());
        }
    }
}
