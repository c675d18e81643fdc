/*
 * Defines the discovery manager summary page task with fixed ids, weights, the InventoryPermission
 * category and no target criteria. Besides its title it returns a localized description, and the
 * title can be redirected to another key through setWelcomePageTitleKey.
 */
package com.ibm.usmi.console.discoverymanager.task;

import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.discoverymanager.StringFetcher;
import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2008, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")
public class DiscoveryManagerSummary extends DefaultISCPageTask {

    public String getTaskID() {
return "com.ibm.usmi.console.welcome.discoverymanager.summary";
}

    /**
     * Return the Page UID that you want this task to launch if you are using an annotated page.
     * 
     * @return The Page UID.
     */
    protected String getpageUID(IUserInterfaceActivationContext context) {
return "com.ibm.usmi.console.discoverymanager.summary.navigationElement";
}

    /**
     * A negative sort weight, unlike the positive weights the summary tasks in this package
     * return.
     */
    public int getUISortWeight() {
return -1;
}
    
    public int getUIWeight() {
return 50;
}
    
    /**
     * Returns 2, whereas CommonAgentSystems, FullAccessResources and LockedResources return 3.
     */
    public int isTargeted() {
return 2;
}

    public boolean isMultiTargeted() {
return false;
}

    public ResourceListCriteria getTargetSpec() {
return null;
}

    /**
     * Reads WELCOME_DISCOVERY_MANAGER_TASK_TITLE, a different key from the default title key used
     * by getTitle.
     */
    public String getDescription(java.util.Locale locale) {
return StringFetcher.getString("WELCOME_DISCOVERY_MANAGER_TASK_TITLE",locale);
}

    public String getTitle(java.util.Locale locale) {
    if (m_welcomePageTitleKey != null)
    {
        return StringFetcher.getString(m_welcomePageTitleKey, locale);
    }
    else
    {
        return StringFetcher.getString("WELCOME_DISCOVERY_MANAGER_TITLE",locale);
    }

}
    
    public String getCategory()
    {
       return "InventoryPermission";
    }
    
    /**
     * Null until setWelcomePageTitleKey is called; while null, getTitle uses
     * WELCOME_DISCOVERY_MANAGER_TITLE.
     */
    private String m_welcomePageTitleKey = null;
    public void setWelcomePageTitleKey(String key)
    {
        m_welcomePageTitleKey = key;
    }
    
    public String getContextChooserDescription(java.util.Locale locale) {
return null;
}
}
