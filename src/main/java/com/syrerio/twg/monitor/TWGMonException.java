package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Checked exception used by the monitor classes.
 */

@Copyright("\n\n"
		+ "Licensed Materials - Property of IBM\n\n"
		+ "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n"
		+ "US Government Users Restricted Rights - Use, duplication or\n"
		+ "disclosure restricted by GSA ADP Schedule Contract with\n"
		+ "IBM Corp.\n\n\n")
public class TWGMonException extends Exception {

	/** Default constructor */
	public TWGMonException() {
		// Both message and cause are null.
		super();
	}

	/**
	 * Constructor used to specify the message of the exception.
	 * 
	 * @param message
	 *            the message or reason for the exception
	 */
	public TWGMonException(String message) {
		super(message);
	}

	/**
	 * Constructor used to specify the message and the cause of the exception.
	 * 
	 * @param message
	 *            the message or reason for the exception
	 * @param cause
	 *            the cause or previous exception that caused this exception to
	 *            thrown
	 */
	public TWGMonException(String message, Throwable cause) {
		// Keeps the cause so the original stack trace stays reachable through getCause().
		super(message, cause);
	}

	/**
	 * Constructor used to specify the cause of the exception.
	 * 
	 * @param cause
	 *            the previous exception (cause) that results in TWGMonException
	 */
	public TWGMonException(Throwable cause) {
		// The message becomes the cause's toString(), or null when the cause is null.
		super(cause);
	}

}
