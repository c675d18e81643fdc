/*
 * Holds one shared java.util.logging Logger for the package, named after the package and created
 * once when the class loads.
 */
package com.ibm.usmi.console.faces.component;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2005, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")

public class Log {

	/**
	 * Taken from the class's own package at load time, so the logger name follows the package.
	 */
	public static final String PACKAGE_NAME = Log.class.getPackage().getName();
	
	/**
	 * Public, static and not final, so callers reach it directly; it is null when creation failed,
	 * so callers need a null check.
	 */
	public static Logger logger = null;
	
	
     static {
         try {
        	 logger = Logger.getLogger(PACKAGE_NAME	);
         } catch (Exception e) {
            System.err.println("Logger " + PACKAGE_NAME + " could not be created because of exception" + e.toString());  
            /// logger stays null in this case
         }
     }
    
	

}
