package com.ibm.usmi.console.updates.extensions;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.model.IWizardDynamicPage;
import com.ibm.usmi.console.updates.wizards.install.InstallWizardConfiguration;
import com.ibm.usmi.services.updates.extensions.ICompletionHandler;

/**
 * Interface for a dynamic page that should be placed within an Install Wizard.
 * 
 * 
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2008, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public interface IInstallWizardDynamicPage extends ICompletionHandler {
	
	/**
	 * Return the dynamic wizard page that will be placed in the steps of the wizard.
	 * @return IWizardDynamicPage
	 */
	public IWizardDynamicPage getDynamicPage();
	
	/**
	 * Set the wizard configuration to be used during the life of the wizard.
	 * 
	 * @param wizardConfiguration
	 */
	public void setWizardConfiguration(InstallWizardConfiguration wizardConfiguration);
	
	/**
	 * Return the wizard configuration to be used during the life of the wizard.
	 * 
	 * @return InstallWizardConfiguration
	 */
	public InstallWizardConfiguration getWizardConfiguration();
}
