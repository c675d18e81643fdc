/*
 * Declares a wizard page contract that adds a hidden flag and a discovery module configuration,
 * which can be read and replaced, to the dynamic page behavior it extends.
 */
package com.ibm.usmi.console.inventory;

import com.ibm.usmi.console.faces.model.IWizardDynamicPage;
import com.ibm.usmi.services.discovery.ExtendedDiscoveryModuleConfiguration;

/**
 * This is the interface for the Define page implementations.
 */
public interface IDefinePage extends IWizardDynamicPage
{
    public void setHidden(boolean hidden);
    public ExtendedDiscoveryModuleConfiguration getModuleConfiguration();
    public void setModuleConfiguration(ExtendedDiscoveryModuleConfiguration configuration);    
}
