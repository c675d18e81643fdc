/*
 * Signals a missing database column as its own subtype of TWGDbException, so callers can catch it
 * apart from other database errors; each constructor passes its arguments unchanged to the
 * matching superclass constructor.
 */
package com.syrerio.twg.engine;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class TWGDbColumnNotFoundException extends TWGDbException {

	public TWGDbColumnNotFoundException() {
		super();
	}

	public TWGDbColumnNotFoundException(String message) {
		super(message);
	}

	public TWGDbColumnNotFoundException(String message, Throwable cause) {
		super(message, cause);
	}

	public TWGDbColumnNotFoundException(Throwable cause) {
		super(cause);
	}

}
