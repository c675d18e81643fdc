package com.ibm.usmi.console.credential.wizard;

import com.ibm.logging.icl.Logger;
import com.ibm.logging.icl.LoggerFactory;
import com.ibm.sysmgmt.utils.Copyright;

/**
 * This class is responsible for managing the logger instance for
 * this package.
 */
@Copyright("\n\n" +
            "Licensed Materials - Property of IBM\n\n" +
            "(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\n" +
            "US Government Users Restricted Rights - Use, duplication or\n" +
            "disclosure restricted by GSA ADP Schedule Contract with\n" +
            "IBM Corp.\n\n" +
            "\n" )
public class Log
{
    /**
     * The logger package name (the package of this class)
     */
    public final static String PACKAGE_NAME = Log.class.
        getPackage().getName();
    
    /**
     * The ICL logger for the PACKAGE_NAME.  Will be null if the logger was 
     * not able to be properly instantiated.  
     */
    public static Logger logger = null;
    
    // initialize the logging
    static
    {
    	// A failure is caught and printed so the class still loads. The logger then stays null, so
    	// callers must check it before use.
    	try{
    		// One logger per package name, shared by all classes in this package.
    		logger = LoggerFactory.getLogger(PACKAGE_NAME);
    	}catch(Exception e){
    		System.err.println("Logger "+ PACKAGE_NAME+" could not be created because of exception"+e.toString());
    	}
    }
}
