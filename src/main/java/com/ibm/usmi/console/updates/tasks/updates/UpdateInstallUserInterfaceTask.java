/*
 * Describes the console task that opens the new-installation wizard for one or more selected
 * updates. It supplies the task ID, the wizard page's navigator element, weights, a UI context and
 * localized title and description. Launching relies on
 * UpdateBaseUpdateAppliesToSystemUserInterfaceTask.
 */
package com.ibm.usmi.console.updates.tasks.updates;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Locale;

/**
 * Implementation of the New Installation Wizard task for Software Update provider.
 */

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class UpdateInstallUserInterfaceTask extends UpdateBaseUpdateAppliesToSystemUserInterfaceTask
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
        return "com.ibm.usmi.console.updates.install";
    }

    /**
     * @see com.ibm.usmi.console.updates.tasks.updates.UpdateBaseUpdateUserInterfaceTask#getpageUID(IUserInterfaceActivationContext)
     */
    protected String getpageUID(IUserInterfaceActivationContext context)
    {
        return "com.ibm.usmi.console.updates.installWizard.navElem";
    }

    /**
     * @see com.ibm.usmi.services.task.ITaskDisplayInfo#getUISortWeight()
     */
    public int getUISortWeight()
    {
        // Sort weight 110 is the lowest among the update tasks in this package, ahead of
        // distribute (120) and uninstall (130).
        return 110;
    }

    /**
     * @see com.ibm.usmi.services.task.ITaskDisplayInfo#getUIWeight()
     */
    public int getUIWeight()
    {
        // UI weight 100 is the highest of the update tasks in this package; the others use 50 or
        // 75.
        return 100;
    }

    /**
     * @see com.ibm.usmi.services.task.ITaskDisplayInfo#getUIContext()
     */
    public String[] getUIContext()
    {
        // A new one-element array is returned on each call, so a caller that changes it does not
        // affect the value other calls see.
        return new String[] { "LIST:SoftwarePatch" };
    }

    public boolean isMultiTargeted()
    {
        return true;
    }
    
    /**
     * @see com.ibm.usmi.services.task.ITaskDisplayInfo#getDescription(Locale)
     */
    public String getDescription(final Locale locale)
    {
        return UpdateStringFetcher.getString("CONTEXTMENU_INSTALL_DESCRIPTION", locale);
    }

    /**
     * @see com.ibm.usmi.services.task.ITaskDisplayInfo#getTitle(Locale)
     */
    public String getTitle(Locale locale)
    {
        return UpdateStringFetcher.getString("CONTEXTMENU_INSTALL", locale);
    }
    
    public int isTargeted()
    {
        return 1;
    }
}
