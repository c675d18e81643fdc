package com.syrerio.twg.agent;

import com.ibm.sysmgmt.utils.Copyright;

import java.io.PrintStream;
import java.io.PrintWriter;

/**
 * run() catches this before TWGAgentException and neither logs nor prints it. The PrintStackTrace
 * methods differ in case from Throwable.printStackTrace, so they do not override it and
 * printStackTrace still prints.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGAgentUninstalledOptionException extends TWGAgentException {

	/**
	 * Constructor 
	 */
	public TWGAgentUninstalledOptionException() {
		super();
	}

	/**
	 * Constructor to enter detail message
	 * @param message - String
	 */
	public TWGAgentUninstalledOptionException(String message) {
		super(message);
	}

	/**
	 * Constructor enter the detail message and underlying
	 * Throwable object that signaled the failure
	 * @param message - String
	 * @param cause - Throwable;
	 */
	public TWGAgentUninstalledOptionException(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * Constructor passing the underlying Throwable object 
	 * @param cause - Throwable
	 */
	public TWGAgentUninstalledOptionException(Throwable cause) {
		super(cause);
	}
	
	/**
	 * Does nothing
	 *
	 */
	public void PrintStackTrace() {
	}
	
	/**
	 * Does nothing
	 * @param s
	 */
	public void PrintStackTrace(PrintStream s) {
	}
	
	/**
	 * Does nothing
	 * @param s
	 */
	public void PrintStackTrace(PrintWriter s) {
	}
	

}
