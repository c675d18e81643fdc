/*
 * Checked exception for the native UNIX calls. Each of the four constructors passes its arguments
 * straight to the matching Exception constructor, so message and cause behave as for any
 * Exception.
 */
package com.syrerio.twg.procman.agent.unix;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class UNIXException extends java.lang.Exception {

	/**
	 * Fixed serialization id; changing it makes instances serialized with the old value
	 * unreadable.
	 */
	private static final long serialVersionUID = -6074005119344372772L;

	/**
	 * Constructor
	 */
	public UNIXException() {
		super();
	}

	/**
	 * Constructor
	 * 
	 * @param message
	 */
	public UNIXException ( String message ) {
		super(message);
	}

	/**
	 * Constructor
	 * 
	 * @param message
	 * @param cause
	 */
	public UNIXException ( String message, Throwable cause ) {
		super(message, cause);
	}

	/**
	 * Constructor
	 * 
	 * @param cause
	 */
	public UNIXException ( Throwable cause ) {
		super(cause);
	}
}
