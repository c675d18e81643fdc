package com.syrerio.twg.monitor;

import com.ibm.sysmgmt.utils.Copyright;

/**
 *  The TWGMonThresholdManagerException is a threshold manager exception.
 */

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public class TWGMonThresholdManagerException extends Exception {
	
	/**
	 * Construct a threshold exception
	 */
	public TWGMonThresholdManagerException() { }

	/**
	 * Construct a threshold exception
	 * @param message the message describing the problem
	 */
	public TWGMonThresholdManagerException(String message) {
		super(message);
	}
	
	/**
	 * Construct a threshold exception
	 * @param message the message describing the problem
	 * @param cause the nested exception that should be available
	 */
	public TWGMonThresholdManagerException(String message, Throwable cause) {
	    // Both the message and the cause are kept as given.
	    super(message, cause);
	  }

	/**
	 * Construct a threshold exception
	 * @param cause the nested exception that should be available
	 */
	public TWGMonThresholdManagerException(Throwable cause) {
	    // Throwable sets the message to cause.toString() when cause is not null, and to null
	    // otherwise.
	    super(cause);
	  }
}
