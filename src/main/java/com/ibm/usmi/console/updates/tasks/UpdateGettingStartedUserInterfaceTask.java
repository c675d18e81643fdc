/*
 * Defines the getting-started wizard task, which is hidden exactly when UpdateOEMUtility reports
 * an OEM environment. Its title normally comes from the CONTEXTMENU_GETTINGSTARTED key. A caller
 * can substitute another string key through setWelcomePageTitleKey; the key is stored on the
 * instance and read on every getTitle call. The description always uses its fixed key.
 */
package com.ibm.usmi.console.updates.tasks;

import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.updates.UpdateOEMUtility;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Locale;

@Copyright( value = "\n\n" +
        "Licensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n")
public class UpdateGettingStartedUserInterfaceTask extends UpdateBaseUserInterfaceTask
{
    @Override
    public boolean isHidden()
    {
        // Unlike the check task, there is no fallback to the inherited rule: outside OEM this
        // always returns false.
        return UpdateOEMUtility.isOEMEnvironment();
    }

    public String getTaskID()
    {
        return "com.ibm.usmi.console.updates.gettingStartedWizard";
    }

    protected String getpageUID(IUserInterfaceActivationContext context)
    {
        return "com.ibm.usmi.console.updates.gettingStarted.navElem";
    }

    public int getUISortWeight()
    {
        return -1;
    }

    public int getUIWeight()
    {
        return 50;
    }
    
    @Override
    public int isTargeted()
    {
        return 2;
    }
    
    @Override
    public boolean isMultiTargeted()
    {
        return false;
    }
        
    public ResourceListCriteria getTargetSpec()
    {
        return null;
    }

    @Override
    public String getDescription(Locale locale)
    {
        // Not affected by the override key below; only the title changes.
        return UpdateStringFetcher.getString("CONTEXTMENU_GETTINGSTARTED_DESCRIPTION", locale);
    }

    
    /**
     * Stays null until setWelcomePageTitleKey is called; setting it back to null restores the
     * default title.
     */
    private String m_welcomePageTitleKey = null;
    public void setWelcomePageTitleKey(String key) {
    		m_welcomePageTitleKey = key;
    }
    @Override
    public String getTitle(Locale locale)
    {
    		
        // Example: after setWelcomePageTitleKey("X"), getTitle looks up "X" in the requested
        // locale. The key is not checked against the string table here.
        if (m_welcomePageTitleKey != null) {
        	    return UpdateStringFetcher.getString(m_welcomePageTitleKey, locale);
        } else {
        	    return UpdateStringFetcher.getString("CONTEXTMENU_GETTINGSTARTED", locale);
        }
    }
}
