/*
 * Builds one logger for the package, named after the package, when the class is first loaded, and
 * exposes it through a public static field.
 */
package com.ibm.usmi.console.certificates;

import com.ibm.logging.icl.Logger;
import com.ibm.logging.icl.LoggerFactory;
import com.ibm.sysmgmt.utils.Copyright;

/**
 * <code>Log</code> holds the logger for this package.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class Log {

    public static final String PACKAGE_NAME = Log.class.getPackage().getName();

    public static Logger logger;

    static 
    { 
        // Set to null first so the field has a defined value if the factory call below throws.
        logger = null;
        try 
        {
            logger = 
            	LoggerFactory.getLogger(PACKAGE_NAME); 
        }
        catch(Exception e) 
        {
            // No logger exists yet, so the failure goes to standard error, and class loading still
            // completes with the field left null.
            System.err.println("Logger "+PACKAGE_NAME+" could not be created because of exception" + 
            		e.toString());
        }
    }
}
