/*
 * Checked exception raised when a context value cannot be obtained; each of the three constructors
 * logs error message AZPATE005E through a static logger, and the two-argument form also keeps the
 * causing exception. The logger is created in the static initializer, which runs before any
 * constructor can use it.
 */
package com.ibm.usmi.console.refresh.abe;

import com.ibm.usmi.console.refresh.util.Log;

/**
 * Exception used by filters to denote an error occurring
 * in obtaining information from the session
 */
public class ContextSetException extends java.lang.Exception {

	public static final String COPYRIGHT =
        "Licensed Materials - Property of Example Corp. - 5724-I01 - " + 
        "(C) Copyright Example Corp. 2003.  All Rights Reserved. - " + 
        "US Government Users Restricted Rights - Use, duplication " + 
        "or disclosure restricted by GSA ADP Schedule Contract with " + 
        "Example Corp.";

	protected static Log coreLogger;

        /**
         * Exception encountered.
         */
	private Exception wrappedException;

	/**
		Constructor
	*/
	public ContextSetException() {
		coreLogger.message("ERROR", this, "ContextSetException", "AZPATE005E");
	}
	public ContextSetException(String msg) {
		super(msg);
		coreLogger.message("ERROR", this, "ContextSetException", "AZPATE005E");
	}
	public ContextSetException(String msg, Exception ex) {
		super(msg);
		coreLogger.message("ERROR", this, "ContextSetException", "AZPATE005E");
		wrappedException = ex;
	}

    static Class cachedClass;

	// Resolves the class loader used to create the logger
	static {
		Class cl = cachedClass;
		if (cl == null) {
			try {
				cl = Class.forName("com.ibm.usmi.console.refresh.abe.ContextSetException");	//No I18N
			}
			catch (ClassNotFoundException ex) {
				// A static initializer cannot throw a checked exception, so the lookup failure is
				// rethrown as an Error.
				throw new NoClassDefFoundError(ex.getMessage());
			}
			cachedClass = cl;
		}

		coreLogger = new Log("cspi", cl.getClassLoader());
	}

	/**
	 * Returns null unless the two-argument constructor was used.
	 */
	public Exception getWrappedException() {
		return wrappedException;
	}
}
