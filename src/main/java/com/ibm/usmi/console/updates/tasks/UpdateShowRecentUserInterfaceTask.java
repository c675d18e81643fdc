/*
 * Describes the show-recent updates task with fixed values: task ID, navigation element, weights,
 * targeting flags and a null target spec. Title and description come from UpdateStringFetcher for
 * the caller's locale. Unlike the settings and summary tasks, its title key cannot be overridden,
 * and it does not override isTaskMapEntry.
 */
package com.ibm.usmi.console.updates.tasks;

import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Locale;

/**
 * <p>
 * <br> <br> Public task used to navigate to the "Show Recent" updates page.
 * </p>
 */
@Copyright
(
"\n\nLicensed Materials - Property of Acme\n\n" +
"(C) Copyright Acme Ltd. 2006, 2011 All Rights Reserved.\n\n" +
"US Government Users Restricted Rights - Use, duplication or\n" +
"disclosure restricted by GSA ADP Schedule Contract with\n" +
"Acme Ltd.\n\n\n"
)
public class UpdateShowRecentUserInterfaceTask extends
    UpdateBaseUserInterfaceTask
{
    static String getCopyright()
    {
        return "(C) Copyright Acme Ltd. 2006, 2010.";
    }

    public String getTaskID()
    {
        return "com.ibm.usmi.console.updates.showrecent";
    }

    protected String getpageUID(
        IUserInterfaceActivationContext ctx)
    {
        // The page ID differs from the task ID in its middle part (showRecentUpdates versus
        // showrecent), so the two strings must be edited separately.
        return "com.ibm.usmi.console.updates.showRecentUpdates.navElem";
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
        // No resource criteria are given, so this task declares no resource type to target.
        return null;
    }

    @Override
    public String getDescription(
        Locale loc)
    {
        return UpdateStringFetcher.getString(
            "CONTEXTMENU_SHOWRECENT_DESCRIPTION", loc);
    }

    @Override
    public String getTitle(
        Locale loc)
    {
        return UpdateStringFetcher.getString("CONTEXTMENU_SHOWRECENT", loc);
    }
}
