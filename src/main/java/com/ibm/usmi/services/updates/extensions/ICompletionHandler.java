/*
 * Callback that takes a page object and returns an Object result; both sides are untyped, so
 * implementer and caller must agree on the concrete types.
 */
package com.ibm.usmi.services.updates.extensions;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor Inc. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor Inc.\n\n\n")
public abstract interface ICompletionHandler
{
	/**
	 * Interface fields are implicitly public, static and final.
	 */
	final static String copyright = "(C) Copyright Example Vendor Inc. 2006, 2010.";
	
	public abstract Object pageComplete(Object page);
}
