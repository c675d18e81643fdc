/*
 * Defines the console task that opens the update-check page named by its navigation element ID.
 * Title and description are looked up per locale through UpdateStringFetcher under the
 * CONTEXTMENU_ACQUIRE keys. The task takes a single target and supplies no target criteria.
 * Visibility is decided first by UpdateOEMUtility: an OEM environment hides it, and otherwise the
 * inherited rule applies.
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
public class UpdateCheckUserInterfaceTask extends UpdateBaseUserInterfaceTask
{
    public String getTaskID()
    {
        return "com.ibm.usmi.console.updates.checkUpdates";
    }

    protected String getpageUID(IUserInterfaceActivationContext context)
    {
        return "com.ibm.usmi.console.updates.check.navElem";
    }

    public int getUISortWeight()
    {
        // Only this task and the export task (250) give a positive sort weight; the other page
        // tasks here return -1.
        return 350;
    }

    public int getUIWeight()
    {
        return 75;
    }

    @Override
    public boolean isMultiTargeted()
    {
        return false;
    }

    @Override
    public String getDescription(Locale locale)
    {
        return UpdateStringFetcher.getString("CONTEXTMENU_ACQUIRE_DESCRIPTION", locale);
    }

    @Override
    public String getTitle(Locale locale)
    {
        return UpdateStringFetcher.getString("CONTEXTMENU_ACQUIRE", locale);
    }

    public ResourceListCriteria getTargetSpec()
    {
        // No resource criteria are supplied, consistent with the single-target value 2 returned
        // below.
        return null;
    }

    @Override
    public int isTargeted() {
        // Overrides the base class default of 3.
        return 2;
    }
    
    /**
     * Going to check OEM overrides, so we should check in the OEM extension
     * whether to show the menu option or not.
     * @see com.ibm.usmi.services.task.ITaskDisplayInfo#isHidden()
     */
    @Override
    public boolean isHidden()
    {
        // In an OEM environment the task is hidden without consulting anything else. Outside it,
        // the inherited rule still decides, so the result there can also be true.
        if (UpdateOEMUtility.isOEMEnvironment())
        {
            return true;
        }

        return super.isHidden();
    }
}
