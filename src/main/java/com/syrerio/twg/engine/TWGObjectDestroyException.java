package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * The TWGObjectDestroyException class is used to indicate to the calling
 * process that an object could not be destroyed.
 */

@Copyright("\n\nLicensed Materials - Property of Northwind Systems\n\n(C) Copyright Northwind Systems 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Systems.\n\n\n")
public class TWGObjectDestroyException extends Exception {

/**
 * Construct the exception.
 */
    public TWGObjectDestroyException() {
		// TWGObject.Destroy declares this exception, though the Delete it calls throws no checked
		// exception.
		super();
	}

/**
 * Construct the exception.
 * 
 * @param reason The reason the object could not be destroyed.
 */
	public TWGObjectDestroyException(String reason) {
		super(reason);
	}

	/**
	 * Construct the exception.
	 * 
	 * @param s The string representation of the error.
	 * @param cause The cause of the exception
	 */
	public TWGObjectDestroyException(String s, Throwable cause) {
		super(s, cause);
	}

	/**
	 * Construct the exception.
	 * 
	 * @param cause The cause of the exception
	 */
	public TWGObjectDestroyException(Throwable cause) {
		// Per Throwable, the message becomes cause.toString() when cause is non-null.
		super(cause);
	}
}
