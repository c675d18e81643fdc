/*
 * Creates one logger, named after this package, when the class is first initialized, and publishes
 * it in a public static field for the rest of the package.
 */
package pagecode;

import com.ibm.logging.icl.Logger;
import com.ibm.logging.icl.LoggerFactory;
import com.ibm.sysmgmt.utils.Copyright;

/**
 * Shared logger for this package.
 * 
 * @see com.ibm.logging.icl.Logger
 * @see com.ibm.logging.icl.LoggerFactory
 */
@Copyright("\n\nLicensed Materials - Property of Exampleco\n\n(C) Copyright Exampleco 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExampleco.\n\n\n")
public class Log
{
	public final static String PACKAGE_NAME = Log.class.getPackage().getName() ;

	public static Logger logger = null;

	static 
	{ 
		// Any Exception from the factory is caught and printed to standard error, which leaves
		// logger null, so callers must allow for a null logger.
		try { logger = LoggerFactory.getLogger( PACKAGE_NAME ) ; } 
		catch ( Exception e ) {
			System.err.println("Logger " + PACKAGE_NAME + " could not be created because of exception" + e.toString());
		}
	}
}
