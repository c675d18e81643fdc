/*
 * Prints the staging command's usage text from the Messages bundle in the JVM's default locale,
 * then exits with status 0. The static block runs before main and copies WAS_HOME into server.root
 * before the Log is built.
 */
package com.ibm.usmi.console.refresh.util;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * This class writes out the usage text of the staging command.
 */
public class Usage {
	public static final String COPYRIGHT = "Licensed Materials - Property of Example Corp - 5724-I01 - (C) Copyright Example Corp. 2003.  All Rights Reserved. - US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	
	public final static String bundleClassName =
		"com.ibm.usmi.console.refresh.util.nls.Messages";

	private static Log log;
	
	static {
	    // Acquire the WAS_HOME property and set to SystemResources.
	    String wasHome = System.getProperty("WAS_HOME");
	    if (wasHome != null) {
	        System.setProperty("server.root", wasHome);
	    }
	    // Built after server.root is set, so that property is already in place when the Log is
	    // constructed.
	    log = new Log("core", Usage.class.getClassLoader());
	}


	public static void main(String args[]){
		String method="main";
		log.traceEntry("DEBUG_MIN","Usage",method);

		String wasHome = System.getProperty("WAS_HOME");
        Locale locale = Locale.getDefault();
        ResourceBundle bundle =
            ResourceBundle.getBundle(bundleClassName, locale);
		
		// A missing bundle or key throws MissingResourceException here, and nothing catches it.
		String errorString = bundle.getString("AZPUTL027E");
		System.out.println(errorString);

		log.traceExit("DEBUG_MIN","Usage",method);
		// Ends the JVM, so the trace exit must be written before this call.
		System.exit(0);
	}
}
