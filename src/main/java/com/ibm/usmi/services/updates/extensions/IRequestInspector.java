/*
 * Two flags that a running request can read to decide how to proceed.
 */
package com.ibm.usmi.services.updates.extensions;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor Inc. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Inc.\n\n\n")
public abstract interface IRequestInspector {
	
	final String copyright = "(C) Copyright Example Vendor Inc. 2006, 2010.";
	
	/**
	 * Reports whether processing should go on after an error.
	 */
	boolean isContinueOnError();
	
	/**
	 * Reports whether a cancel has been asked for but not yet carried out.
	 */
	boolean isCancelPending();
}
