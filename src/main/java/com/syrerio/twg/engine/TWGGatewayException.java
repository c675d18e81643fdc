/*
 * Common checked exception for gateway failures; its constructors pass an optional message and
 * cause straight to Exception, and TWGGatewayInitException extends it.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Root class for all TWG gateway exceptions.
 * 
 */

@Copyright(
    
    "\n\nLicensed Materials - Property of IBM\n\n" +

    "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +

    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "IBM Corp.\n\n\n"
    
)
    
public class TWGGatewayException extends Exception {

	public TWGGatewayException() {
		super();
	}

	/**
	 * @param message
	 */
	public TWGGatewayException(String message) {
		super(message);
	}

	/**
	 * @param message
	 * @param cause
	 */
	public TWGGatewayException(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * @param cause
	 */
	public TWGGatewayException(Throwable cause) {
		// The message becomes the cause's toString, or null when the cause is null.
		super(cause);
	}

}
