/*
 * Defines the list-updates page task, which always reports itself hidden. Its title and
 * description are message patterns formatted with the product's full name. That name is fetched
 * per locale from ProductInfoGlobalizationService and passed as an argument to
 * UpdateStringFetcher.getString. It takes a single target and supplies no criteria.
 */
package com.ibm.usmi.console.updates.tasks;

import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ProductInfoGlobalizationService;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Locale;

@Copyright( value = "\n\n" +
        "Licensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n")
public class UpdateListUserInterfaceTask extends UpdateBaseUserInterfaceTask
{
    static String getCopyright() 
    {
        return "(C) Copyright IBM Corp. 2006, 2010.";
    }
    
    public String getTaskID()
    {
        return "com.ibm.usmi.console.updates.listupdates";
    }

    protected String getpageUID(IUserInterfaceActivationContext context)
    {
        return "com.ibm.usmi.console.updates.listUpdates.navElem";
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
    public boolean isHidden()
    {
        // Hidden unconditionally, with no OEM check.
        return true;
    }

    @Override
    public String getDescription(Locale locale)
    {
        // The name is fetched on every call in the same locale as the message, so the inserted
        // product name matches the language of the surrounding text.
        String product = ProductInfoGlobalizationService.getString("FULL_PRODUCT_NAME", locale);
        // UpdateProductUserInterfaceTask uses this same description key, so editing its text
        // changes both tasks' descriptions.
        return UpdateStringFetcher.getString("CONTEXTMENU_LISTUPDATES_DESCRIPTION", locale, product);
    }

    @Override
    public String getTitle(Locale locale)
    {
        String product = ProductInfoGlobalizationService.getString("FULL_PRODUCT_NAME", locale);
        // Same lookup pattern as the description, with the CONTEXTMENU_LISTUPDATES key.
        return UpdateStringFetcher.getString("CONTEXTMENU_LISTUPDATES", locale, product);
    }
}
