package com.ibm.usmi.console.updates.extensions;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.Locale;

/**
 * Validator interface to provide a custom error message when rule check fails.
 * 
 * 
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2012 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public interface IErrorMessageSettingsValidator extends ISettingsValidator {

	/**
	 * getErrorMessage pairs with the inherited isValid(). It is meaningful only after that
	 * returned false, and it comes back already translated for the locale passed in.
	 */
	public final static String copyright = "(C) Copyright IBM Corp. 2006, 2010.";

	/**
	 * Get the error message that should be displayed when isValid is false.
	 * The parameter is a Locale that the error message should be translated
	 * into.
	 * 
	 * @param locale
	 * @return String that is the error message specific to the specific rule associated with this validator.
	 */
	public String getErrorMessage(Locale locale);
}
