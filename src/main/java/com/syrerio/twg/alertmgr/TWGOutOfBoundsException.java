/*
 * Checked exception with no fields of its own; its four constructors pass an optional message and
 * an optional cause straight to Exception, so callers must catch or declare it.
 */
package com.syrerio.twg.alertmgr;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of Example Systems\n\n(C) Copyright Example Systems Ltd. 2002, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Systems Ltd.\n\n\n")
public class TWGOutOfBoundsException extends Exception {
	public TWGOutOfBoundsException() {
		super();
	}
	
	public TWGOutOfBoundsException(String message) {
		super(message);
	}
	
	public TWGOutOfBoundsException(String message, Throwable t) {
		super(message, t);
	}
	
	public TWGOutOfBoundsException(Throwable t) {
		super(t);
	}
}
