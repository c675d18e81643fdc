package com.ibm.usmi.console.faces.model;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Maps to entries valid for the following tags:
 * <ol>
 * 	<li>wizardPage</li>
 * </ol>
 *
 */
@Copyright("\n\nLicensed Materials - Property of Acme\n\n(C) Copyright Acme Ltd. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Ltd.\n\n\n")
public interface IWizardPage extends IPage{
	
	/**
	 *	Returns the label that will be shown on the wizard toc panel
	 *  entry for this wizard step/page
	 * @return The TOC title
	 */
	public String getWizardTOCTitle();
	
	/**
	 *	Returns the label that will be shown on the title row in the
	 *  wizard page for the wizard content
	 * @return The title
	 */
	public String getWizardTitle();
	
	/**
	 * Returns the description that will be shown on the description row in the
	 *  wizard page for the wizard content
	 * @return The description
	 */
	public String getWizardDescription();

}
