/*
 * Defines the import task that opens the import page. Like the export task, it extends
 * UpdateBaseUpdateUserInterfaceTask, but it overrides targeting to the single-target values used
 * by the page tasks: 2, not multi-targeted, and null criteria. Title and description come from the
 * CONTEXTMENU_IMPORT keys.
 */
package com.ibm.usmi.console.updates.tasks;

import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.console.updates.tasks.updates.UpdateBaseUpdateUserInterfaceTask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Locale;

@Copyright( value = "\n\n" +
        "Licensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n")
public class UpdateImportUserInterfaceTask extends UpdateBaseUpdateUserInterfaceTask
{
    static String getCopyright()
    {
        return "(C) Copyright IBM Corp. 2006, 2010.";
    }
    
    public String getTaskID()
    {
        return "com.ibm.usmi.console.updates.import";
    }

    protected String getpageUID(IUserInterfaceActivationContext context)
    {
        return "com.ibm.usmi.console.updates.import.navElem";
    }

    public int getUISortWeight()
    {
        // Same -1 sort weight as most tasks here; only check and export use positive values.
        return -1;
    }

    public int getUIWeight()
    {
        return 50;
    }
    
    @Override
    public int isTargeted()
    {
        // Differs from the export task's 3 even though both share the same superclass.
        return 2;
    }

    @Override
    public boolean isMultiTargeted()
    {
        // Overrides to false, where the sibling export task returns true.
        return false;
    }
    
    @Override
    public ResourceListCriteria getTargetSpec()
    {
        // Null, unlike the export task, which returns criteria from UpdateResourceFilterUtility.
        return null;
    }

    @Override
    public String getDescription(Locale locale)
    {
    	return UpdateStringFetcher.getString("CONTEXTMENU_IMPORT_DESCRIPTION", locale);
    }

    @Override
    public String getTitle(Locale locale)
    {
      return UpdateStringFetcher.getString("CONTEXTMENU_IMPORT", locale);    	
    }
}
