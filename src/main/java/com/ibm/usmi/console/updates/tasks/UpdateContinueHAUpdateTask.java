/*
 * Defines a task bound to the continue-update page. It always reports itself hidden and never a
 * task map entry, so it is registered only by task ID and page ID. It takes a single target with
 * no criteria. Its title and description are one and the same CONTINUE_TASK string, because
 * getDescription delegates to getTitle.
 */
package com.ibm.usmi.console.updates.tasks;

import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Locale;

@Copyright( value = "\n\n" +
        "Licensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2011, 2012 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n")
public class UpdateContinueHAUpdateTask extends UpdateBaseUserInterfaceTask
{
    static String getCopyright() 
    {
        return "(C) Copyright IBM Corp. 2006, 2010.";
    }
    
    public String getTaskID()
    {
        return "com.ibm.usmi.console.updates.continueupdate";
    }

    protected String getpageUID(IUserInterfaceActivationContext context)
    {
        return "com.ibm.usmi.console.updates.continue.navElem";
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

    @Override
    public boolean isHidden()
    {
        // Hidden regardless of OEM mode, unlike the check, getting-started and product tasks,
        // which consult UpdateOEMUtility.
        return true;
    }

    public boolean isTaskMapEntry() 
    {
        return false;
    }
        
    public ResourceListCriteria getTargetSpec()
    {
        return null;
    }

    @Override
    public String getDescription(Locale locale)
    {    	
    	// Changing the CONTINUE_TASK text therefore changes both the title and the description.
    	return getTitle(locale);
    }

    @Override
    public String getTitle(Locale locale)
    {
    	return UpdateStringFetcher.getString("CONTINUE_TASK", locale);
    }
}
