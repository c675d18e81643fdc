/*
 * Builds, once at class load, a logger named after this package and publishes it in a static
 * field; if the factory throws, only a message on standard error records the failure, leaving the
 * field null.
 */
package com.ibm.usmi.console.widgets.navigator.toolbar.vb;

import com.ibm.logging.icl.Logger;
import com.ibm.logging.icl.LoggerFactory;

/**
 * Class to encapsulate the ICL Logger associated with this package  
 */
public class Log
{
	public static final String COPYRIGHT	= "\n\nLicensed Materials - Property of IBM\n\n" + //$NON-NLS-1$
    "(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\n" + //$NON-NLS-1$
    "US Government Users Restricted Rights - Use, duplication or\n" + //$NON-NLS-1$
    "disclosure restricted by GSA ADP Schedule Contract with\n" + //$NON-NLS-1$
    "IBM Corp.\n\n\n"; //$NON-NLS-1$

	public static final String	PACKAGE_NAME 	= Log.class.getPackage().getName(); 

	public static Logger logger = null;
	
	static
	{
		try
		{
			// Callers reading logger afterwards see null whenever this call threw, so they should
			// test it before use.
			logger = LoggerFactory.getLogger(PACKAGE_NAME);
		}
		catch (Exception e)
		{
			System.err.println("Logger " + PACKAGE_NAME + " could not be created because of exception" + e.toString()); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}
}
