package com.ibm.director.updates.legacy.installation.platformagentinstall;

import com.ibm.sysmgmt.utils.Copyright;

/** This class is used to report an error that occurred during the platform agent install. 
 */

@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 1999, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class PlatformAgentInstallException extends Exception {   
	/**
	 * Fixed value, so serialized instances stay compatible across builds while the class's
	 * serialized form is unchanged.
	 */
	private static final long serialVersionUID = 1L;
	/*
	 * Create a basic exception with a message
	 */	
	public PlatformAgentInstallException(String exceptionMessage) {
		super(exceptionMessage);
	}
}
