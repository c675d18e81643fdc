package com.ibm.usmi.console.tasks;

import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Locale;

/**
 * Menu task that opens the quick find page. It has no target spec.
 */
public class QuickFindTask extends DefaultISCPageTask
{

    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n";

    /**
     * The TaskID for this task.
     */
    public static final String QUICK_FIND_TASK_ID = "com.ibm.usmi.console.tasks.QuickFindTask";

    /**
     * The ID of the Panel to be used when the QuickFindTask() is launched.
     */
    public static final String QUICK_FIND_PAGE_ID = "com.ibm.usmi.console.qfd.requestElement";

    /**
     * {@inheritDoc}
     */
    public ResourceListCriteria getTargetSpec()
    {
        // No target criteria, in line with the untargeted state returned by isTargeted.
        return null;
    }

    /**
     * Returns the Task ID for this task.
     */
    public String getTaskID()
    {
        return QUICK_FIND_TASK_ID;
    }

    /**
     * Returns the ID of the Panel to be used when the QuickFindTask() is launched.
     */
    protected String getpageUID(IUserInterfaceActivationContext context)
    {
        return QUICK_FIND_PAGE_ID;
    }

    /**
     * This method returns the category to which this task belongs.
     *
     * @return A string representing the category to which this task belongs
     */
    public String getCategory()
    {
        return "GeneralPermission";
    }

    /**
     * This method specifies if the task is targeted. It returns the
     * menu entry state, which is not targeted.
     *
     * @return An integer representing the targeted state
     */
    public int isTargeted()
    {
        return 2;
    }

    /**
     * Localized strings
     */
    @Override
    public String getTitle(Locale p_locale)
    {
        // The p_locale argument is not used; the navigator's current locale picks the string.
        return CommonTasksUIStringFetcher.getString("QUICK_FIND_TASK_TITLE", NavLocale.current());
    }

    public String getDescription(Locale p_locale)
    {
        return CommonTasksUIStringFetcher.getString("QUICK_FIND_TASK_DESCRIPTION", NavLocale.current());
    }

    public String getContextChooserDescription(Locale p_locale)
    {
        return null;
    }

}
