package com.ibm.usmi.console.updates.extensions;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Used by the wizard to determine if the wizard settings are valid or invalid.
 * 
 * 
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public interface ISettingsValidator {

	public final static String copyright = "(C) Copyright IBM Corp. 2006, 2010.";

	/**
	 * This base form takes no argument and judges the wizard settings as a whole.
	 */
	public boolean isValid();
}
