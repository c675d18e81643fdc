/*
 * Describes the console task that opens the wizard for editing the members of an update
 * collection. Unlike the other wizard tasks here, it accepts only a single target. Its target spec
 * limits selection to SoftwarePatchCollection resources whose providerType is systemxandbc.
 * Launching is inherited from UpdateBaseUpdateAppliesToSystemUserInterfaceTask.
 */
package com.ibm.usmi.console.updates.tasks.updates;

import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Locale;

/**
 * Implementation of the Update Collection Members Wizard task for Software Update provider.
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class UpdateMembersUserInterfaceTask extends UpdateBaseUpdateAppliesToSystemUserInterfaceTask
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
        return "com.ibm.usmi.console.updates.updatemembers";
    }

    /**
     * @see com.ibm.usmi.console.updates.tasks.updates.UpdateBaseUpdateUserInterfaceTask#getpageUID(IUserInterfaceActivationContext)
     */
    protected String getpageUID(IUserInterfaceActivationContext context)
    {
        return "com.ibm.usmi.console.updates.updateMembers.navElem";
    }

    /**
     * @see com.ibm.usmi.services.task.ITaskDisplayInfo#getUISortWeight()
     */
    public int getUISortWeight()
    {
        // Sort weight 350 places this task after the install, distribute, uninstall and download
        // tasks in this package.
        return 350;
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
        // Returning false restricts the task to one collection at a time.
        return false;
    }

    public boolean isTaskMapEntry()
    {
        return (false);
    }
    
    /**
     * @see com.ibm.usmi.services.task.ITaskDisplayInfo#getDescription(Locale)
     */
    public String getDescription(final Locale locale)
    {
        return UpdateStringFetcher.getString("CONTEXTMENU_UPDATEMEMBERS_DESCRIPTION", locale);
    }

    /**
     * @see com.ibm.usmi.services.task.ITaskDisplayInfo#getTitle(Locale)
     */
    public String getTitle(Locale locale)
    {
        return UpdateStringFetcher.getString("CONTEXTMENU_UPDATEMEMBERS", locale);
    }

    public ResourceListCriteria getTargetSpec()
    {
        // The no-argument constructor is used, so the resource type comes only from the filter
        // added below.
        ResourceListCriteria updateCriteria = new ResourceListCriteria();
        // The concatenation yields the filter text providerType == 'systemxandbc', passed with a
        // null middle argument.
        ResourceFilter filter = new ResourceFilter("SoftwarePatchCollection", null, "providerType == '" + "systemxandbc" +"'");
        updateCriteria.addResourceFilter(filter);
        return updateCriteria;
    }
}
