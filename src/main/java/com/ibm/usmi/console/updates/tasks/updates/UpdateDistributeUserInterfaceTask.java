/*
 * Describes the console task that opens the distribute wizard for one or more selected updates. It
 * overrides only identity and display values: the task ID, the navigator element of the wizard
 * page, sort and UI weights, multi-target support and localized title and description. All launch
 * behavior comes from UpdateBaseUpdateAppliesToSystemUserInterfaceTask.
 */
package com.ibm.usmi.console.updates.tasks.updates;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Locale;

/**
 * Implementation of the Distribute Wizard task for Software Update provider.
 */

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class UpdateDistributeUserInterfaceTask extends UpdateBaseUpdateAppliesToSystemUserInterfaceTask
{
	static String getCopyright()
	{
		return "(C) Copyright IBM Corp. 2006, 2010.";
	}
    
    /**
     * @see com.ibm.usmi.services.task.IUserInterfaceTask#getTaskID()
     */
    public String getTaskID()
    {
        return "com.ibm.usmi.console.updates.installStaging";
    }

    /**
     * @see com.ibm.usmi.console.updates.tasks.updates.UpdateBaseUpdateUserInterfaceTask#getpageUID(IUserInterfaceActivationContext)
     */
    protected String getpageUID(IUserInterfaceActivationContext context)
    {
        // This navigator element UID selects the distribute wizard page, which differs from the
        // install wizard page although both tasks share the same base class.
        return "com.ibm.usmi.console.updates.distributeWizard.navElem";
    }

    /**
     * @see com.ibm.usmi.services.task.ITaskDisplayInfo#getUISortWeight()
     */
    public int getUISortWeight()
    {
        // Sort weight 120 lies between install (110) and uninstall (130) among the update tasks in
        // this package.
        return 120;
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

    public String getDescription(final Locale locale)
    {
        return UpdateStringFetcher.getString("CONTEXTMENU_DISTRIBUTE_DESCRIPTION", locale);
    }

    public String getTitle(Locale locale)
    {
        return UpdateStringFetcher.getString("CONTEXTMENU_DISTRIBUTE", locale);
    }
}
