package com.ibm.usmi.console.inventory.profile.wizard;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.model.AbstractWizardPageSet;
import com.ibm.usmi.console.faces.model.IWizardDynamicPage;

import java.util.List;
import java.util.Map;

/**
 * Creates the Page Set for the Profile Wizard.  The Welcome page
 * will not be included if the mode is summary.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class ProfileWizardPageSet extends AbstractWizardPageSet
{
    /**
     * The mode where the base page beans are included in the wizard
     */
    protected static int MODE_SHOW_BASE = 0;
    
    /**
     * The mode where only the summary bean is included in the wizard
     */
    protected static int MODE_SHOW_SUMMARY = 1;
    
    /**
     * The mode where the base and configure page beans are included in the wizard
     */
    protected static int MODE_SHOW_CONFIGURE = 2;
    
    /**
     * The mode where the base, configure, and plugins page beans are included in the wizard
     */
    protected static int MODE_SHOW_PLUGINS = 3;
    
    /**
     * Creates the Page Set based on the display mode.  The Welcome page will be
     * added only if the mode is not summary.
     */
    public ProfileWizardPageSet(int displayMode)
    {
        // Any mode other than MODE_SHOW_SUMMARY gets the base pages, so an unknown value acts like
        // MODE_SHOW_BASE. For example, MODE_SHOW_CONFIGURE (2) adds Welcome, Name, Criteria,
        // Configure, Options, Summary, while MODE_SHOW_SUMMARY (1) adds only Summary.
        if (displayMode != MODE_SHOW_SUMMARY)
        {
            addBean(ProfileWelcomePageBean.getInstance());
            addBean(ProfileNamePageBean.getInstance());
            addBean(ProfileCriteriaPageBean.getInstance());
            // MODE_SHOW_PLUGINS also includes the Configure page.
            if (displayMode == MODE_SHOW_CONFIGURE ||
                displayMode == MODE_SHOW_PLUGINS)
            {
                addBean(ProfileConfigurePageBean.getInstance());
            }
            if (displayMode == MODE_SHOW_PLUGINS)
            {
                addBean(ProfilePluginsPageBean.getInstance());
            }
            addBean(ProfileOptionsPageBean.getInstance());
        }
        // Summary is added in every mode, always last.
        addBean(ProfileSummaryPageBean.getInstance());
    }
    
    /**
     * Creates the Dynamic Page Set, adding the pages of the selected plug-ins
     */
    public ProfileWizardPageSet(List<String> selectedPlugins,
                                Map<String, IWizardDynamicPage> availPlugins)
    {
        // Always includes Configure and Plugins, as MODE_SHOW_PLUGINS does. The plug-in pages go
        // between Plugins and Options.
        addBean(ProfileWelcomePageBean.getInstance());
        addBean(ProfileNamePageBean.getInstance());
        addBean(ProfileCriteriaPageBean.getInstance());
        addBean(ProfileConfigurePageBean.getInstance());
        addBean(ProfilePluginsPageBean.getInstance());
        // Add all the plug-in page beans
        for (int i = 0; i < selectedPlugins.size(); i++)
        {
            // Plug-in pages are added in selectedPlugins order. A name repeated in the list adds
            // its page twice. A name missing from availPlugins passes null to addBean.
            addBean(availPlugins.get(selectedPlugins.get(i)));
        }
        addBean(ProfileOptionsPageBean.getInstance());
        addBean(ProfileSummaryPageBean.getInstance());
    }
}
