/*
 * Defines the export task, which extends UpdateBaseUpdateUserInterfaceTask rather than the base
 * page task. Among the tasks here it is the only one that is multi-targeted, and the only one that
 * returns non-null target criteria, taken from UpdateResourceFilterUtility.getExportCriteria.
 * Title and description come from the CONTEXTMENU_EXPORT keys.
 */
package com.ibm.usmi.console.updates.tasks;

import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.console.updates.tasks.updates.UpdateBaseUpdateUserInterfaceTask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;
import com.ibm.usmi.services.updates.util.UpdateResourceFilterUtility;

import java.util.Locale;

@Copyright( value = "\n\n" +
        "Licensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2007, 2012 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n")
public class UpdateExportUserInterfaceTask extends UpdateBaseUpdateUserInterfaceTask
{
    static String getCopyright()
    {
        return "(C) Copyright IBM Corp. 2006, 2010.";
    }
    
    public String getTaskID()
    {
        return "com.ibm.usmi.console.updates.export";
    }

    protected String getpageUID(IUserInterfaceActivationContext context)
    {
        return "com.ibm.usmi.console.updates.export.navElem";
    }

    public int getUISortWeight()
    {
        // Positive sort weight, shared only with the check task's 350; the other page tasks return
        // -1.
        return 250;
    }

    public int getUIWeight()
    {
        return 50;
    }
    
    @Override
    public int isTargeted()
    {
        // Same value as the UpdateBaseUserInterfaceTask default, and different from the 2 returned
        // by the single-target tasks here.
        return 3;
    }
        
    @Override
    public boolean isMultiTargeted()
    {
        // The only task among these files that returns true here.
        return true;
    }
    
    @Override
    public ResourceListCriteria getTargetSpec()
    {
        // The criteria object is built entirely by the utility; this class adds no filtering of
        // its own.
        return UpdateResourceFilterUtility.getExportCriteria();
    }

    @Override
    public String getDescription(Locale locale)
    {
        return UpdateStringFetcher.getString("CONTEXTMENU_EXPORT_DESCRIPTION", locale);
    }

    @Override
    public String getTitle(Locale locale)
    {
        return UpdateStringFetcher.getString("CONTEXTMENU_EXPORT", locale);
    }
}
