/*
 * Checked subtype of TWGAgentExtensionException with the four standard constructors. When it
 * escapes during extension startup, run() marks the extension failed and stops its thread group
 * without logging it, unlike the base exception.
 */
package com.syrerio.twg.agent;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class TWGAgentExtensionUninstalledOptionException extends TWGAgentExtensionException {

	public TWGAgentExtensionUninstalledOptionException() {
		super();
	}

	public TWGAgentExtensionUninstalledOptionException(String message) {
		super(message);
	}

	public TWGAgentExtensionUninstalledOptionException(String message, Throwable cause) {
		super(message, cause);
	}

	public TWGAgentExtensionUninstalledOptionException(Throwable cause) {
		super(cause);
	}

}
