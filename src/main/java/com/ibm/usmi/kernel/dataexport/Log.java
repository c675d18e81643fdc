/*
 * Holds one shared java.util.logging Logger, named after this class's package and created when the
 * class is first loaded.
 */
package com.ibm.usmi.kernel.dataexport;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.logging.Logger;

@Copyright(value= { "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n" } )
public class Log {
	// Stays null if creation throws in the static block, so direct users must allow for null.
	public static Logger logger = null;

	static {
		String packageName = null;
		try {
			packageName = Log.class.getPackage().getName();
			logger = Logger.getLogger(packageName);
		} catch (Exception e) {
			System.err.println("Logger " + packageName + " could not be created "+ "because of exception" + e.toString());
		}
	}
}
