/*
 * Checked exception with no state of its own; its four constructors pass an optional message and
 * cause straight to Exception, so callers must declare or catch it.
 */
package com.ibm.usmi.client.ipc;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n" + "\n" + "Licensed Materials - Property of Examplesoft\n" + "\n" + "(C) Copyright Examplesoft 1999, 2011 All Rights Reserved.\n" + "\n" + "US Government Users Restricted Rights - Use, duplication or\n" + "disclosure restricted by GSA ADP Schedule Contract with\n" + "Examplesoft\n" + "\n" + "\n")
public class USMINetAddressException extends Exception {

	public USMINetAddressException() {
		super();
	}

	public USMINetAddressException(String message, Throwable cause) {
		super(message, cause);
	}

	public USMINetAddressException(String message) {
		super(message);
	}

	public USMINetAddressException(Throwable cause) {
		super(cause);
	}

}
