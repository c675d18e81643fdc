/*
 * Creates one shared logger, named after this package, when the class is first loaded, and exposes
 * it through a public static field.
 */
package com.ibm.usmi.console.faces.messagebox.event;

import com.ibm.logging.icl.Logger;
import com.ibm.logging.icl.LoggerFactory;
import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2005, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class Log
{

	public static final String PACKAGE_NAME = Log.class.getPackage().getName();

	/**
	 * Stays null if the factory throws during class loading, so callers must check it before
	 * logging.
	 */
	public static Logger logger = null;

	static
	{
		try
		{
			logger = LoggerFactory.getLogger(PACKAGE_NAME);
		} catch (Exception e)
		{
			// The failure is only reported on standard error, so class initialization still
			// completes.
			System.err.println("Logger " + PACKAGE_NAME + " could not be created because of exception" + e.toString());
		}
	}

}
