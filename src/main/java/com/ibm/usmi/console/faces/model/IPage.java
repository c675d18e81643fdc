package com.ibm.usmi.console.faces.model;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Base interface for pages that will be displayed inside the browser.
 * <p>For the wizard and tabbed panel variants refer to {@link IWizardPage},
 * {@link IWizardSubstepPage} and {@link ITabbedPanelPage}.</p>
 *
 */
@Copyright("\n\nLicensed Materials - Property of Acme\n\n(C) Copyright Acme Ltd. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Ltd.\n\n\n")
public interface IPage {
	/**
	 * 	Provides the page name.
	 * @return The page name
	 */
	public String getPageName(); 
	
	/**
	 * Invokes all the functionality to 'reset' the data model associated with this page
	 */
	public void reset();
	
	/**
	 * Performs the necessary pre-processing such as storing data from
	 * the <strong>run-time</strong> data model into an external structure
	 * so it cannot be lost.
	 */
	public void performPreProcessing();
	
	/**
	 * <p>
	 * 	Recreates the data model from the pre-processed data.
	 * </p>
	 */
	public void performPostProcessing();
	
	/**
     * Validates the state of the page against the configurations set into it by the user.
     *
     * @param strict - TRUE indicates a strict check - otherwise FALSE
     * @return The page status
     */
	public PageStatus validate(final boolean strict);
	
	/**
	 * Returns TRUE if the page is to be hidden. Otherwise false.
	 * @return true if the page is hidden
	 */
	public boolean isHidden();

}
