/*
 * Defines the update-product task, which is hidden exactly when UpdateOEMUtility reports an OEM
 * environment. Its title comes from UpdateOEMUtility.getUpdateProductLabel rather than from
 * UpdateStringFetcher. Its description reuses the list task's CONTEXTMENU_LISTUPDATES_DESCRIPTION
 * pattern, filled with the product's full name. It takes a single target and supplies no criteria.
 */
package com.ibm.usmi.console.updates.tasks;

import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ProductInfoGlobalizationService;
import com.ibm.usmi.console.updates.UpdateOEMUtility;
import com.ibm.usmi.console.updates.UpdateStringFetcher;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Locale;

@Copyright( value = "\n\n" +
        "Licensed Materials - Property of IBM\n\n" +
        "(C) Copyright IBM Corp. 2009, 2013 All Rights Reserved.\n\n" +
        "US Government Users Restricted Rights - Use, duplication or\n" +
        "disclosure restricted by GSA ADP Schedule Contract with\n" +
        "IBM Corp.\n\n\n")
public class UpdateProductUserInterfaceTask extends UpdateBaseUserInterfaceTask
{
    public String getTaskID()
    {
        return "com.ibm.usmi.console.updates.updateproduct";
    }

    protected String getpageUID(IUserInterfaceActivationContext context)
    {
        return "com.ibm.usmi.console.updates.updateProduct.navElem";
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
        
        // Outside OEM this always returns false; there is no fallback to the inherited rule.
        return UpdateOEMUtility.isOEMEnvironment();
    }

    @Override
    public String getDescription(Locale locale)
    {
        // Fetched per call so that the name is localized to the same locale as the message it is
        // inserted into.
        String product = ProductInfoGlobalizationService.getString("FULL_PRODUCT_NAME", locale);
        // Shares its key with UpdateListUserInterfaceTask, so both tasks show identical
        // descriptions.
        return UpdateStringFetcher.getString("CONTEXTMENU_LISTUPDATES_DESCRIPTION", locale, product);
    }

    @Override
    public String getTitle(Locale locale)
    {
        // The label is provided by UpdateOEMUtility
        return UpdateOEMUtility.getUpdateProductLabel(locale);
    }
    
    
}
