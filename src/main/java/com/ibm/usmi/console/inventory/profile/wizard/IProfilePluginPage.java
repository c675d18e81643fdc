/*
 * Extends the dynamic wizard page contract with a pair of methods for handing a page an
 * ExtendedDiscoveryModuleConfiguration and getting one back, as CITProfilePluginPage does with its
 * scan mode and signature file.
 */
package com.ibm.usmi.console.inventory.profile.wizard;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.model.IWizardDynamicPage;
import com.ibm.usmi.services.discovery.ExtendedDiscoveryModuleConfiguration;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public interface IProfilePluginPage extends IWizardDynamicPage
{
	public ExtendedDiscoveryModuleConfiguration getModuleConfiguration();
	public void setModuleConfiguration(ExtendedDiscoveryModuleConfiguration moduleConfig);
}
