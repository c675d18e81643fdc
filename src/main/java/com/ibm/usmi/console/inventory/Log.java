package com.ibm.usmi.console.inventory;

import com.ibm.logging.icl.Logger;
import com.ibm.logging.icl.LoggerFactory;

/**
 * Holds the shared ICL logger for this package.
 */
public class Log {

  /**
   * Value of PACKAGE_NAME is used to construct the logger name for this package.
   * All classes in the same package as this class can use the static logger
   * handle from this class to create trace statements.
   */

	public static final String PACKAGE_NAME = Log.class.getPackage().getName();
	
	/**
	 * Stays null if the factory throws; the failure is reported only on standard error.
	 */
	public static Logger logger = null;
  static {
  	try {
  		logger = LoggerFactory.getLogger(PACKAGE_NAME);
  	} catch(Exception e){
                System.err.println("Logger "+PACKAGE_NAME+" could not be created because of exception"+e.toString());
  	}
  }	
		
	private static String getCopyright() {
    return "(C)Copyright Example Vendor 2004, 2005, 2006, 2007,2008";
  }
}
