package com.ibm.usmi.console.faces.model;

import com.ibm.sysmgmt.utils.Copyright;

import javax.faces.component.UIComponent;

/**
 * 	Used to define a wizard page whose display can be controlled
 * 	dynamically.
 *
 */
@Copyright("\n\nLicensed Materials - Property of Acme\n\n(C) Copyright Acme Ltd. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Ltd.\n\n\n")
public interface IWizardDynamicPage extends IWizardPage{
	/**
	 * Used to pass actual rendered wizard page to the form.
	 * @return The page component
	 */
	public UIComponent getPage();  
}
