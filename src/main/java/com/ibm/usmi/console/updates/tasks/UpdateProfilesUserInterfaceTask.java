/*
 * Defines the task for the update profiles page. It takes a single target, supplies no criteria,
 * and uses the CONTEXTMENU_UPDATEPROFILES keys for title and description. It does not override
 * isHidden, so its visibility comes entirely from the inherited rule.
 */
package com.ibm.usmi.console.updates.tasks;

import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Locale;

@Copyright( value = "\n\n" +
        "Licensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n")
public class UpdateProfilesUserInterfaceTask extends UpdateBaseUserInterfaceTask
{
    static String getCopyright() 
    {
        return "(C) Copyright IBM Corp. 2006, 2010.";
    }
    
    public String getTaskID()
    {
        // The task ID ends in "groups" while the page ID names profiles, so lookups by task ID
        // must use this exact string.
        return "com.ibm.usmi.console.updates.groups";
    }

    protected String getpageUID(IUserInterfaceActivationContext context)
    {
        return "com.ibm.usmi.console.updates.profiles.navElem";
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
        
    public ResourceListCriteria getTargetSpec()
    {
        return null;
    }

    @Override
    public String getDescription(Locale locale)
    {
        // Fixed key with no arguments, unlike the list and product tasks, which insert the product
        // name.
        return UpdateStringFetcher.getString("CONTEXTMENU_UPDATEPROFILES_DESCRIPTION", locale);
    }

    @Override
    public String getTitle(Locale locale)
    {
        return UpdateStringFetcher.getString("CONTEXTMENU_UPDATEPROFILES", locale);
    }
    
}
