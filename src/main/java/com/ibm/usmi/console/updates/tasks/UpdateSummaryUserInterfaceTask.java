/*
 * Describes the update summary task with a fixed task ID, navigation element, weights, targeting
 * flags and a null target spec. Its description and title are fetched for a locale through
 * UpdateStringFetcher. The title follows the same override rule as the settings task: a key given
 * to setWelcomePageTitleKey replaces the default key for all later getTitle calls on that
 * instance.
 */
package com.ibm.usmi.console.updates.tasks;

import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Locale;

/**
 * <p>
 * <br> <br> Public task used to navigate to the update summary page.
 * </p>
 */
@Copyright
(
"\n\nLicensed Materials - Property of Acme\n\n" +
"(C) Copyright Acme Ltd. 2007, 2011 All Rights Reserved.\n\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"Acme Ltd.\n\n\n"
)
public class UpdateSummaryUserInterfaceTask extends
    UpdateBaseUserInterfaceTask
{
    static String getCopyright()
    {
        return "(C) Copyright Acme Ltd. 2006, 2010.";
    }

    public String getTaskID()
    {
        // This exact string is also returned as the permission ID of UpdateSupportURLTask, so keep
        // the two in step if either changes.
        return "com.ibm.usmi.console.updates.summary";
    }

    protected String getpageUID(
        IUserInterfaceActivationContext ctx)
    {
        return "com.ibm.usmi.console.updates.summary.navElem";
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
    public String getDescription(
        Locale loc)
    {
        return UpdateStringFetcher.getString(
            "CONTEXTMENU_SUMMARY_DESCRIPTION", loc);
    }

    @Override
    public String getTitle(
        Locale loc)
    {
    	// Null means no override was set, so the default summary title key is used.
    	if (m_welcomePageTitleKey != null)
    	{
    		return UpdateStringFetcher.getString(m_welcomePageTitleKey, loc);
    	}
        return UpdateStringFetcher.getString("CONTEXTMENU_SUMMARY", loc);
    }
    
    // Override key kept per instance; each task object holds its own, apart from the settings
    // task's field of the same name.
    private String m_welcomePageTitleKey = null;
    
    public void setWelcomePageTitleKey(String titleKey)
    {
    	m_welcomePageTitleKey = titleKey;
    }
}
