package com.ibm.usmi.console.taskmap;

import com.ibm.logging.icl.Logger;
import com.ibm.logging.icl.LoggerFactory;

/**
 * This loggging installation class is used by this package to create
 * Loggers, for producing traces and log messages.
 *<p>
 *
 */
public class Log {
    /**
     * Package name = com.ibm.usmi.console.taskmap
     */
	public static final String PACKAGE_NAME = 
        Log.class.getPackage().getName();
 
	/**
     * Logger for this package.
     */    
    public static Logger logger = null;
	
	/**
     * Initialize the logger at class load time.
     */      
	static {   
        try {    	                      	    
            logger = LoggerFactory.getLogger(PACKAGE_NAME);
        }
        catch (Exception e) {           
            // If getLogger throws, the message goes to stderr and logger stays null; the exception
            // is swallowed, so class initialization still completes.
            System.err.println("Logger "+PACKAGE_NAME+
			        " could not be created because of exception"+e.toString());
        }
    }
    
}
