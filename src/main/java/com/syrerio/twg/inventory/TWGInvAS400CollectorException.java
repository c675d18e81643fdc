package com.syrerio.twg.inventory;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Checked exception for OS/400 collection failures. startInventoryInternal catches it when a
 * session cannot be created, logs it and reports the inventory as complete. The constructors pass
 * their arguments straight to Exception.
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class TWGInvAS400CollectorException extends Exception {

	/**
	 * Constructor for TWGInvAS400CollectorException.
	 */
	public TWGInvAS400CollectorException() {
		super();
	}

	/**
	 * Constructor for TWGInvAS400CollectorException.
	 * @param message
	 */
	public TWGInvAS400CollectorException(String message) {
		super(message);
	}

	/**
	 * Constructor for TWGInvAS400CollectorException.
	 * @param message
	 * @param cause
	 */
	public TWGInvAS400CollectorException(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * Constructor for TWGInvAS400CollectorException.
	 * @param cause
	 */
	public TWGInvAS400CollectorException(Throwable cause) {
		super(cause);
	}

}
