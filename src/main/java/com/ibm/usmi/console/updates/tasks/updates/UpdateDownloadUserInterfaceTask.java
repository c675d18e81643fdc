/*
 * Describes the console task that starts downloading the selected updates. Which updates qualify
 * is decided by UpdateResourceFilterUtility.getDownloadCriteria, and several may be chosen at
 * once. Launching shows the page named by getpageUID through the inherited
 * UpdateBaseUpdateUserInterfaceTask behavior. The task is hidden whenever UpdateOEMUtility reports
 * an OEM environment and is not a task-map entry.
 */
package com.ibm.usmi.console.updates.tasks.updates;

import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.updates.UpdateOEMUtility;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;
import com.ibm.usmi.services.updates.util.UpdateResourceFilterUtility;

import java.util.Locale;

/**
 * UI Task to trigger download tasks
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class UpdateDownloadUserInterfaceTask extends UpdateBaseUpdateUserInterfaceTask
{

    public int isTargeted()
    {
        return 1;
    }

    public String getTaskID()
    {
        return "com.ibm.usmi.console.updates.download";
    }

    /**
     * Returns the navigator element UID of the page shown when this task is launched.
     * 
     * @param ac The <code>IUserInterfaceActivationContext</code> for which to get the navigator UID
     * @return The navigator Element UID
     */
    protected String getpageUID(IUserInterfaceActivationContext ac)
    {
        return "com.ibm.usmi.console.updates.download.navElem";
    }

    /**
     * @see com.ibm.usmi.services.task.ITaskDisplayInfo#getUISortWeight()
     */
    public int getUISortWeight()
    {
        // Sort weight 140 follows install, distribute and uninstall (110, 120, 130) among the
        // update tasks here.
        return 140;
    }

    /**
     * @see com.ibm.usmi.services.task.ITaskDisplayInfo#getUIWeight()
     */
    public int getUIWeight()
    {
        return 50;
    }

    public boolean isMultiTargeted()
    {
        return true;
    }

    public boolean isTaskMapEntry()
    {
        return (false);
    }

    public ResourceListCriteria getTargetSpec()
    {
        // The download eligibility rule lives entirely in the shared utility, so changes to which
        // updates can be downloaded belong there.
        return (UpdateResourceFilterUtility.getDownloadCriteria());
    }

    public String getDescription(final Locale locale)
    {
        return UpdateStringFetcher.getString("CONTEXTMENU_DOWNLOAD_DESCRIPTION", locale);
    }

    public String getTitle(Locale locale)
    {
        return UpdateStringFetcher.getString("CONTEXTMENU_DOWNLOAD", locale);
    }

    /**
     * @see com.ibm.usmi.services.task.ITaskDisplayInfo#isHidden()
     */
    public boolean isHidden()
    {
        // Visibility is re-evaluated on every call, so it follows the environment check rather
        // than a value fixed when the task is created.
        return UpdateOEMUtility.isOEMEnvironment();
    }
}
