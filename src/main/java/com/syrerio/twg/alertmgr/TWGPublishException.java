/*
 * Exception raised by the publish event type constructors when the qualifier and replacement or
 * keyword arrays differ in length; each constructor passes its message and cause straight to
 * USMSEventException.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.events.USMSEventException;

@Copyright("\n" +
		   "\nLicensed Materials - Property of IBM\n" +
           "\n(C) Copyright IBM Corp. 2002, 2011 " +
	       "All Rights Reserved.\n" +
	       "\nUS Government Users Restricted Rights - Use, duplication or\n" +
	       "disclosure restricted by GSA ADP Schedule Contract with\n" +
	       "IBM Corp.\n" +
		   "\n\n")
public class TWGPublishException
extends USMSEventException {

	/**
	 * The superclass no-argument constructor is called implicitly here.
	 */
	public TWGPublishException() {
	}

	public TWGPublishException(String message) {
		super(message);
	}

	public TWGPublishException(String message, Throwable cause) {
		super(message, cause);
	}

	public TWGPublishException(Throwable cause) {
		super(cause);
	}

}
