/*
 * Defines a hidden page task that launches the full access resources page through a fixed page
 * UID, with no target criteria, description or context chooser text. The title is resolved per
 * locale on each getTitle call, from a caller-supplied key if one is set or else from
 * WELCOME_SYSTEMS_FULL_ACCESS_TITLE_TEXT.
 */
package com.ibm.usmi.console.discoverymanager.task;

import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.discoverymanager.StringFetcher;
import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

@Copyright("\n\nLicensed Materials - Property of Acme Systems\n\n(C) Copyright Acme Systems 2008, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Systems.\n\n\n")
public class FullAccessResources extends DefaultISCPageTask 
{
    public static final String TASK_ID = "com.ibm.usmi.console.discoverymanager.task.fullaccessresources";
    /**
     * Returned by getpageUID regardless of the activation context it receives.
     */
    public static final String PAGE_UID = "com.ibm.usmi.console.discoverymanager.fullAccessResources.navigationElement";
    
    public String getTaskID() {
        return TASK_ID;
    }
    
    public boolean isHidden()
    {
        return true;
    }
    
    /**
     * A null target spec, the same as in every task class here that extends DefaultISCPageTask.
     */
    public ResourceListCriteria getTargetSpec()
    {
        return null;
    }
    
    public String getTitle(java.util.Locale locale){
        // Example: after setWelcomePageTitleKey("X"), getTitle looks up X in the bundle; after
        // setWelcomePageTitleKey(null) it falls back to the default key.
        if (m_welcomePageTitleKey != null)
        {
            return StringFetcher.getString(m_welcomePageTitleKey, locale);
        }
        else
        {
           return StringFetcher.getString("WELCOME_SYSTEMS_FULL_ACCESS_TITLE_TEXT",locale); 
        }
    }
    
    private String m_welcomePageTitleKey = null;
    public void setWelcomePageTitleKey(String key)
    {
        m_welcomePageTitleKey = key;
    }
    
    public String getDescription(java.util.Locale locale) {return null;}
    
    public String getContextChooserDescription(java.util.Locale locale) { return null; }

    /**
     * Return the Page UID that you want this task to launch if you are using an annotated page.
     * 
     * @return The Page UID.
     */
    protected String getpageUID(IUserInterfaceActivationContext context) {
    return PAGE_UID;
}
    
    /**
     * Same value as CommonAgentSystems and LockedResources; DiscoveryManagerSummary returns 2.
     */
    public int isTargeted()
    {
        return 3;
    }
}
