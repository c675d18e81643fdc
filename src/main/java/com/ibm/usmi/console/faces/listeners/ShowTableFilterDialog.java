/*
 * Opens the filter panel of the column that contains the clicked component. It finds the nearest
 * UIEnhancedTableColumn at or above the event component; if that column has a filter, the filter
 * header is hidden and its panel shown. With no enclosing column or no filter, nothing changes.
 * Request-driven calls ignore their tokens and take the same path.
 */
package com.ibm.usmi.console.faces.listeners;

import com.ibm.usmi.console.faces.component.UIEnhancedTableColumn;
import com.ibm.usmi.console.faces.component.UITableFilter;
import com.ibm.sysmgmt.utils.Copyright;

import javax.faces.component.UIComponent;
import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;
import javax.faces.event.ActionListener;

@Copyright("""


Licensed Materials - Property of Example Corp

(C) Copyright Example Corp. 2008, 2011 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
Example Corp.


""")

public class ShowTableFilterDialog implements ActionListener, IActionRequestListener
{
	
	/**
	 * requestTokens is not used.
	 */
	@Override
	public void processRequestAction(ActionEvent event, String[] requestTokens)
	{
		processAction(event);
	}

	@Override
	public void processAction(ActionEvent event) throws AbortProcessingException
	{
		//find the enclosing column
		UIEnhancedTableColumn  columnEx = getColumnParent(event);
		
		if(null == columnEx)
			return;
		
		//find the UISortFilter
		UITableFilter tableFilter = columnEx.getFilter();
		
		if(null != tableFilter) {
			// Hide the filter header and show the filter panel
			tableFilter.getFilterHeader().setRendered(false);
			tableFilter.getFilterPanel().setRendered(true);
		}
	}
	
	/**
	 * The walk starts at the event component itself, so a column that fires the event is returned
	 * directly. It returns null once the root is passed without a match.
	 */
	protected UIEnhancedTableColumn getColumnParent(ActionEvent event) {
		
		UIComponent component = event.getComponent();
		while(null != component)
		{
			if(component instanceof UIEnhancedTableColumn)
				return (UIEnhancedTableColumn) component;
			
			component = component.getParent();
		}
		return null;
	}

}
