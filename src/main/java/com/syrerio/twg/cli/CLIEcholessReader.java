/*
 * Gives a command a Reader over the client's input for the thread that is running the command. It
 * looks up that thread's execution element in TWGCLIService. For a socket element, it wraps the
 * element's output and input streams and its code page in a SocketDaemonReader configured with two
 * control bytes. Any other element, or no element, yields null.
 */
package com.syrerio.twg.cli;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.Reader;
import java.util.logging.Level;
import java.util.logging.Logger;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
+ "(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\n"
+ "US Government Users Restricted Rights - Use, duplication or\n"
+ "disclosure restricted by GSA ADP Schedule Contract with\n"
+ "IBM Corp.\n\n\n")
public class CLIEcholessReader {
	private static final Package PACKAGE_NAME = CLIEcholessReader.class.getPackage();
	private static final String CLASS_NAME = CLIEcholessReader.class.getName();
	private static final Logger logger = Logger.getLogger(PACKAGE_NAME.getName());
	
	private CLIEcholessReader() {
	}
	
	/**
	 * Uses the calling thread to find the element, so it must be called on the thread executing
	 * the command.
	 */
	public static final Reader getInstance() {
		final String METHOD_NAME = "getInstance()";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASS_NAME, METHOD_NAME);
		}
		Thread cmdThread = Thread.currentThread();
		if (logger.isLoggable(Level.FINER)) {
			logger.exiting(CLASS_NAME, METHOD_NAME);
		}
		return getInstance(cmdThread);
	}
	
	/**
	 * Returns null, after a SEVERE log, when the thread has no element or the element is not a
	 * socket element.
	 */
	private static final Reader getInstance(final Thread cmdThread) {
		final String METHOD_NAME = "getInstance(Thread cmdThread)";
		if (logger.isLoggable(Level.FINER)) {
			logger.entering(CLASS_NAME, METHOD_NAME);
		}
		TWGCLIQueueElement elem = TWGCLIService.getExecutionElement(cmdThread);
		if (elem == null) {
			logger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "Unable to get CLI instance");
			if (logger.isLoggable(Level.FINER)) {
				logger.logp(Level.FINER, CLASS_NAME, METHOD_NAME,
						"No runtime context found, TWGCLIService.getExecutionElement returned null");
				logger.exiting(CLASS_NAME, METHOD_NAME, "return #1 null");
			}
			return null;
		}
		if (elem instanceof CLISocketQueueElement) {
			CLISocketQueueElement sqElem = (CLISocketQueueElement) elem;
			if (logger.isLoggable(Level.FINER)) {
				logger.exiting(CLASS_NAME, METHOD_NAME, "return #2: Success");
			}
			// The output stream is passed before the input stream, the reverse of the field order
			// used elsewhere.
			return new SocketDaemonReader(sqElem.os, sqElem.is, sqElem.codePage, (byte) '\r', (byte) '\016');
		}
		logger.logp(Level.SEVERE, CLASS_NAME, METHOD_NAME, "Unable to get CLI instance");
		if (logger.isLoggable(Level.FINER)) {
			logger.logp(Level.FINER, CLASS_NAME, METHOD_NAME, "Unsupported transport element: " + elem);
			logger.exiting(CLASS_NAME, METHOD_NAME, "return #3 null");
		}
		return null;
	}
}
