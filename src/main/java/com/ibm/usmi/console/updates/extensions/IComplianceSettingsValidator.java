package com.ibm.usmi.console.updates.extensions;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.Locale;

/**
 * Validator interface for updates/manage compliance task
 * 
 * 
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2013 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public interface IComplianceSettingsValidator extends ISettingsValidator {

	/**
	 * Implementations add a per-system check next to the inherited isValid().
	 * getComplianceErrorMessage is meant to be read only after isValid(element) returned false,
	 * and gives the reason that particular system fails.
	 */
	public final static String copyright = "(C) Copyright IBM Corp. 2006, 2010.";

	/**
	 * Return true if the system provided as a parameter is valid for 
	 * compliance check.
	 * 
	 * @param element
	 * @return true, if the system is valid for compliance flow.
	 */
	public boolean isValid(IManageableElement element);

	/**
	 * When isValid() returns false, get the error message to be displayed to the user.
	 * @param locale
	 * @return error message specific to why a particular system fails compliance check
	 */
	public String getComplianceErrorMessage(Locale locale);
}
