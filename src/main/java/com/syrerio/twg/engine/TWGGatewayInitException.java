package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * The <code>TWGGatewayInitException</code> Class is a 
 * Exception which is thrown when an initialization of 
 * TWGGateway fails.
 * 
 */

@Copyright(
    
    "\n\nLicensed Materials - Property of IBM\n\n" +

    "(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\n" +

    "US Government Users Restricted Rights - Use, duplication or\n" +
    "disclosure restricted by GSA ADP Schedule Contract with\n" +
    "IBM Corp.\n\n\n"
    
)
    
public class TWGGatewayInitException extends TWGGatewayException {

	public TWGGatewayInitException() {
		super();
	}

	/**
	 * @param message
	 */
	public TWGGatewayInitException(String message) {
		super(message);
	}

	/**
	 * @param message
	 * @param cause
	 */
	public TWGGatewayInitException(String message, Throwable cause) {
		// initialize uses this form to wrap the class-loading or link error as the cause.
		super(message, cause);
	}

	/**
	 * @param cause
	 */
	public TWGGatewayInitException(Throwable cause) {
		super(cause);
	}

}
