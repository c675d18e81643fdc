/*
 * Describes the update settings task to the task framework through fixed answers: a task ID, a
 * page identifier that ignores its activation context, sort and display weights, targeting flags
 * and a null target spec. Title and description are looked up by key and locale through
 * UpdateStringFetcher. A different title key can be set with setWelcomePageTitleKey, and it
 * applies to every getTitle call made after that.
 */
package com.ibm.usmi.console.updates.tasks;

import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Locale;

/**
 * <p>
 * <br> <br>Provides access to the update settings navigation element.
 * The title key can be overridden with setWelcomePageTitleKey().
 * </p>
 */
@Copyright
(
"\n\nLicensed Materials - Property of Acme\n\n" +
"(C) Copyright Acme Ltd. 2006, 2013 All Rights Reserved.\n\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"Acme Ltd.\n\n\n"
)
public class UpdateSettingsUserInterfaceTask extends
    UpdateBaseUserInterfaceTask
{
    static String getCopyright()
    {
        return "(C) Copyright Acme Ltd. 2006, 2010.";
    }

    public String getTaskID()
    {
        return "com.ibm.usmi.console.updates.settings";
    }

    protected String getpageUID(
        IUserInterfaceActivationContext ctx)
    {
        // The activation context is never read, so every activation opens the same navigation
        // element.
        return "com.ibm.usmi.console.updates.settings.navElem";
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

    public boolean isTaskMapEntry()
    {
        return true;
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
            "CONTEXTMENU_SETTINGS_DESCRIPTION", loc);
    }

    @Override
    public String getTitle(
        Locale loc)
    {
        // A key set through setWelcomePageTitleKey wins over the default key; passing null to the
        // setter brings back the default settings title.
        if (m_welcomePageTitleKey != null)
        {
            return UpdateStringFetcher.getString(m_welcomePageTitleKey, loc);
        }
        return UpdateStringFetcher.getString("CONTEXTMENU_SETTINGS", loc);
    }

    // Null until setWelcomePageTitleKey is called; it is read on each getTitle call, so a later
    // change takes effect on the next lookup.
    private String m_welcomePageTitleKey = null;

    public void setWelcomePageTitleKey(
        String titleKey)
    {
        m_welcomePageTitleKey = titleKey;
    }
}
