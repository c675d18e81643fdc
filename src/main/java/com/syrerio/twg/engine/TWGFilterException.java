package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
         + "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n"
         + "US Government Users Restricted Rights - Use, duplication or\n"
         + "disclosure restricted by GSA ADP Schedule Contract with\n"
         + "IBM Corp.\n\n\n")

/** Exception thrown for any errors running or verifying a filter **/
public class TWGFilterException extends Exception {

	/**
     * Constructs an instance of <code>TWGFilterException</code> with the specified detail message.
     * @param message the detail message.
     */
    public TWGFilterException(String message) {
        // Message only, so getCause() returns null.
        super(message);
    }

    /**
     * Constructs a default instance of <code>TWGFilterException</code>.
     */
    public TWGFilterException() {
    }

	/**
	 *	Creates an instance of the exception using a message string and
	 *	a Java exception
	 */
	public TWGFilterException(String message, Throwable cause) {
        // Keeps the cause so callers can follow it with getCause().
        super(message, cause);
    }
		
	/**
	 *	Creates an instance of the exception using a Java exception
	 */
	public TWGFilterException(Throwable cause) {
		// With a non-null cause, the message becomes the cause's toString(). With a null cause,
		// the message is null.
		super(cause);
	}
}
