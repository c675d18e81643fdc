/*
 * Describes the console task that opens the uninstall wizard for selected installed updates.
 * Besides identity and display values, it decides which resources may be targeted. In DEBUG every
 * SoftwarePatch qualifies; otherwise the shared uninstallable-installed filter is joined by a
 * Group filter for SoftwarePatch members. It extends UpdateBaseUpdateUserInterfaceTask directly,
 * not the applies-to-system base used by the install and distribute tasks.
 */
package com.ibm.usmi.console.updates.tasks.updates;

import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.updates.UpdateConsoleConstants;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;
import com.ibm.usmi.services.updates.util.UpdateResourceFilterUtility;

import java.util.Locale;

/**
 * Implementation of the Uninstall Wizard task for Software Update provider.
 */

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class UpdateUninstallUserInterfaceTask extends UpdateBaseUpdateUserInterfaceTask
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
        return "com.ibm.usmi.console.updates.uninstall";
    }

    /**
     * Returns the navigator element UID of the page shown when this task is launched.
     * 
     * @param ac The <code>IUserInterfaceActivationContext</code> for which to get the navigator UID
     * @return The navigator Element UID
     */
    protected String getpageUID(IUserInterfaceActivationContext ac)
    {
        return "com.ibm.usmi.console.updates.uninstallWizard.navElem";
    }

    /**
     * @see com.ibm.usmi.services.task.ITaskDisplayInfo#getUISortWeight()
     */
    public int getUISortWeight()
    {
        return 130;
    }

    /**
     * @see com.ibm.usmi.services.task.ITaskDisplayInfo#getUIWeight()
     */
    public int getUIWeight()
    {
        // UI weight 75 lies between the 50 used by most update tasks here and the 100 of the
        // install task.
        return 75;
    }

    /**
     * @see com.ibm.usmi.services.task.ITaskDisplayInfo#getUIContext()
     */
    public String[] getUIContext()
    {
        // Same single-entry UI context as the install task, returned as a new array on each call.
        return new String[] { "LIST:SoftwarePatch" };
    }

    public boolean isMultiTargeted()
    {
        return true;
    }
    
    public ResourceListCriteria getTargetSpec()
    {
        ResourceListCriteria updateCriteria = new ResourceListCriteria();

        // DEBUG widens the targets to all SoftwarePatch resources and skips the installed and
        // uninstallable check.
        if (UpdateConsoleConstants.DEBUG)
        {
            ResourceFilter filter = new ResourceFilter("SoftwarePatch");
            updateCriteria.addResourceFilter(filter);
        }
        else
        {
            // Which installed updates can be uninstalled is defined by the shared utility, not in
            // this class.
            ResourceFilter filter = UpdateResourceFilterUtility.getUninstallableInstalledUpdatesFilter();
            updateCriteria.addResourceFilter(filter);
            
            // Also target groups of updates so collection members are picked up
            filter = new ResourceFilter("Group");
            // The filter string keeps only Group resources whose MemberType equals SoftwarePatch;
            // groups with other member types are not offered.
            filter.setFilterString("MemberType== 'SoftwarePatch'");
            updateCriteria.addResourceFilter(filter);
        }
        return updateCriteria;
    }
    
    /**
     * @see com.ibm.usmi.services.task.ITaskDisplayInfo#getDescription(Locale)
     */
    public String getDescription(final Locale locale)
    {
        return UpdateStringFetcher.getString("CONTEXTMENU_UNINSTALL_DESCRIPTION", locale);
    }

    /**
     * @see com.ibm.usmi.services.task.ITaskDisplayInfo#getTitle(Locale)
     */
    public String getTitle(Locale locale)
    {
        return UpdateStringFetcher.getString("CONTEXTMENU_UNINSTALL", locale);
    }
    
    public int isTargeted()
    {
        return 1;
    }
}
