package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * This class defines the general TWGPersistentObjectException.
 * 
 * @see TWGPersistentObject
 */
@Copyright("\n\nLicensed Materials - Property of Northwind Systems\n\n(C) Copyright Northwind Systems 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Systems.\n\n\n")
public class TWGPersistentObjectException extends Exception {

	/**
	 * construct the exception.
	 */
	public TWGPersistentObjectException() {

		super();
	}

	/**
	 * Construct the exception.
	 * 
	 * @param s The string representation of the error.
	 */
	public TWGPersistentObjectException(String s) {
		super(s);
	}
	
	/**
	 * Construct the exception.
	 * 
	 * @param s The string representation of the error.
	 * @param cause The cause of the exception
	 */
	public TWGPersistentObjectException(String s, Throwable cause) {
		// Uses s as the message and keeps the cause for getCause and stack traces.
		super(s, cause);
	}

    /**
	 * Construct the exception.
	 * 
	 * @param cause The cause of the exception
	 */
	public TWGPersistentObjectException(Throwable cause) {
		// Per Throwable, the message becomes cause.toString() when cause is non-null.
		super(cause);
	}

}
