package com.ibm.usmi.console.faces.model;

import com.ibm.sysmgmt.utils.Copyright;

import javax.faces.component.UIComponent;

/**
 * Requirements resemble {@link IWizardDynamicPage}'s 
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Acme\n\n(C) Copyright Acme Ltd. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Ltd.\n\n\n")
public interface ITabbedPanelDynamicPage extends ITabbedPanelPage{
	/**
	 * Used to pass actual rendered panel page to the form.
	 * @return The page component
	 */
	public UIComponent getPage();  
}
