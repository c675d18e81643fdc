package com.ibm.usmi.console.updates.extensions;

import com.ibm.sysmgmt.utils.Copyright;

import javax.faces.component.UIComponent;

/**
 * Implement this interface and register if you want to add rows to the install
 * wizard summary.
 * 
 * 
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public interface IInstallWizardSummary {

	/**
	 * Returns the JSF component that is added as one row of the install wizard summary.
	 */
	public UIComponent getSummaryEntry();
}
