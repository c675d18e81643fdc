/*
 * Holds one shared logger named after this package, created once when the class loads. If creation
 * throws an Exception, a message goes to standard error and logger stays null.
 */
package com.ibm.eserver.provider.util;

import com.ibm.logging.icl.Logger;
import com.ibm.logging.icl.LoggerFactory;

public class Log {
	/**
	 * The copyright.
	 */
	static final String COPYRIGHT = "Licensed Materials - Property of IBM, 5697NFD27 (C) COPYRIGHT 2006 All Rights Reserved. US Government Users restricted Rights - Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/**
	 * Caches the class that the PACKAGE_NAME initializer loads to read its package name.
	 */
	static Class logClass;

	/**
	 * The name of the ICL logger, taken from this class's package
	 */
	public static final String PACKAGE_NAME = (logClass == null ? (logClass = loadClass("com.ibm.eserver.provider.util.Log"))
			: logClass).getPackage().getName();;

	/**
	 * The Logger that is used for Logging.
	 */
	public static Logger logger = null;

	static {
		try {
			logger = LoggerFactory.getLogger(Log.PACKAGE_NAME);
		} catch (Exception e) {
			String mess = "Logger " + Log.PACKAGE_NAME
					+ " could not be created because of exception"
					+ e.toString();
			System.err.println(mess);
		}
	}

	static Class loadClass(String cname) {
		try {
			return Class.forName(cname);
		} catch (ClassNotFoundException e) {
			// Turns the checked ClassNotFoundException into an Error, so loadClass can be called
			// from a static field initializer.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
