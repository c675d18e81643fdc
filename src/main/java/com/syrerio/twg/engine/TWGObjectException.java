/*
 * Defines a checked exception for object-related errors, whose four constructors forward an
 * optional message and cause unchanged to Exception.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * This class defines the TWGObjectException, a general exception for
 * object related errors.
 */
@Copyright("\n\nLicensed Materials - Property of Northwind Systems\n\n(C) Copyright Northwind Systems 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nNorthwind Systems.\n\n\n")
public class TWGObjectException extends Exception {

	public TWGObjectException() {
		super();
	}

	public TWGObjectException(String s) {
		super(s);
	}
	
	public TWGObjectException(String s, Throwable cause) {
		super(s, cause);
	}

    /**
     * Given only a cause, Exception sets the message to cause.toString(), or null when the cause
     * is null.
     */
    public TWGObjectException(Throwable cause) {
		super(cause);
	}

}
