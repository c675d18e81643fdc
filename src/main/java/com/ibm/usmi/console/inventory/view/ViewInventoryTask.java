/*
 * Registers the inventory view as a console task that opens the page with PAGE_UID for one or more
 * targets. Targets may be System resources matching the endpoint query string, or groups.
 * getpageUID also stores the activation context, which getContext returns until it is replaced.
 */
package com.ibm.usmi.console.inventory.view;

import com.ibm.sysmgmt.resource.collection.ResourceFilter;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.inventory.InventoryStringFetcher;
import com.ibm.usmi.console.utils.DefaultISCPageTask;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.manageableendpoint.ManageableEndpointCriteria;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.Locale;

@Copyright("\n" +
            "\n" +
            "Licensed Materials - Property of IBM\n" +
            "\n" +
            "(C) Copyright IBM Corp. 2007, 2012 All Rights Reserved.\n" +
            "\n" +
            "US Government Users Restricted Rights - Use, duplication or\n" +
            "disclosure restricted by GSA ADP Schedule Contract with\n" +
            "IBM Corp.\n" +
            "\n" +
            "\n")
public class ViewInventoryTask extends DefaultISCPageTask
{

    private IUserInterfaceActivationContext context;
    public static final String PAGE_UID = "com.ibm.usmi.console.inventory.view";
    public static final String TASK_ID = ViewInventoryTask.class.getName();

    @Override
    public String getTaskID()
    {
        return TASK_ID;
    }

    public String getCategory()
    {
        return "InventoryRootMenu";
    }
	
	@Override
    public int isTargeted()
    {
    	return 3;
    }
	
	@Override
    public boolean isMultiTargeted()
    {
		// Several targets may be selected at once.
		return true;
    }
	
	/**
	 * Target Specifications
	 */
	public ResourceListCriteria getTargetSpec()
    {
        // Two filters, each admitting one resource type: System resources matched by the endpoint
        // query, and Group resources.
        String sysType = "System";
        String qryStr = ManageableEndpointCriteria.MEP_QUERY_STRING;

        ResourceListCriteria rlc = new ResourceListCriteria(null);
    	rlc.addResourceFilter(new ResourceFilter(sysType, null, qryStr));
    	rlc.addResourceFilter(new ResourceFilter("Group"));
    	
        return rlc;
    }

    @Override
    protected String getpageUID(IUserInterfaceActivationContext context)
    {
		// Saving the context here is a side effect of resolving the page, so getContext returns
		// the context of the most recent activation.
		this.context = context;
        return PAGE_UID;
    }

    @Override
    public String getTitle(Locale locale)
    {
        // Title and description are read from inventory strings for the caller's locale.
        return InventoryStringFetcher.getString("VIEWCOLLECTLABEL", locale);
    }
    
    public String getDescription(Locale locale)
    {
        return InventoryStringFetcher.getString("INVENTORY_DESCRIPTION", locale);
    }
    
    public String getContextChooserDescription(Locale locale)
    {
        return null;
    }
    
    public boolean validateTask(ITask task, IManageableElement me)
    {
    	// Every element passes validation.
    	return true;
	}
    
    public IUserInterfaceActivationContext getContext()
    {
    	return this.context;
    }
    
    public void setContext(IUserInterfaceActivationContext context)
    {
    	this.context = context;
    }

}
