package com.ibm.usmi.console.faces.listeners;

import com.ibm.usmi.console.faces.component.HtmlEnhancedDataTable;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.utils.UIUtils;

import javax.faces.component.UIComponent;
import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;

@Copyright("""


Licensed Materials - Property of Example Corp

(C) Copyright Example Corp. 2010, 2011 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
Example Corp.


""")

public class ShowFilterRowListener extends AbstractSimpleDataListener 
{
	/**
	 * this will toggle the filter row rendering flag.
	 * @param event the action event executed through the UI.
	 */
	@Override
	public void processAction(ActionEvent event) throws AbortProcessingException 
	{
		// Obtain the table wrapper from the component tree
		UIComponent component = event.getComponent();
        HtmlEnhancedDataTable dataTable = UIUtils.findTableWrapper(component);
       
        // Toggle the current value of showFilter
		if (null != dataTable)
		{
			Boolean showFilter = dataTable.getShowFilter();
			// getShowFilter must not return null, because the value is unboxed to negate it.
			dataTable.setShowFilter(!showFilter);
		}
	}
	/**
	 * this will toggle the filter row rendering flag.
	 * @param event the action event
	 */
	@Override
	public void processRequestAction(ActionEvent event, String []scopeIds)
	{
		// Scope ids are ignored. A request toggles the row exactly as a UI action does.
		processAction(event);
	}

}
