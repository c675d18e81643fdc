package com.ibm.usmi.console.faces.listeners;

import com.ibm.usmi.console.faces.component.HtmlEnhancedDataTable;
import com.ibm.usmi.console.faces.component.UIEnhancedColumnHeader;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.utils.UIUtils;

import java.util.Iterator;

import javax.faces.component.UIComponent;
import javax.faces.component.UIData;
import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;

@Copyright("""


Licensed Materials - Property of Example Corp

(C) Copyright Example Corp. 2010, 2011 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
Example Corp.


""")

public class SortsClearListener extends AbstractSimpleDataListener
{
	/**
	 * Provide the sorts clear support.
	 * @param event the action event executed through the UI.
	 */
	@Override
	public void processAction(ActionEvent event) throws AbortProcessingException 
	{
		// Obtain the table wrapper from the component tree
		UIComponent component = event.getComponent();
		HtmlEnhancedDataTable dataTable = UIUtils.findTableWrapper(component);
       
		// Nothing happens when the component is not inside a table wrapper.
		if(null != dataTable)
			clearSorts(dataTable);
	}

	private void clearSorts(HtmlEnhancedDataTable dataTable)
	{
		// Header icons are reset first, and then the model drops its sort order.
		actionClearSortsIcons(dataTable);
		dataTable.getEnhancedDataModel().doClearSortAction(dataTable);
	}
	/**
	 * this is here to remove the sort icons.
	 * @param data the data table
	 */
	private void actionClearSortsIcons(UIData data)
	{
		// Clear the sort icons
		Iterator sortHeadersIterator = UIUtils.getAllColumnsSortHeaders(data).iterator();
		while (sortHeadersIterator.hasNext()) 
		{
			// Every sort header returned must be a UIEnhancedColumnHeader. A null state shows no
			// sort direction.
			UIEnhancedColumnHeader sortHeader = (UIEnhancedColumnHeader) sortHeadersIterator.next();
			sortHeader.setState(null);
		}
    }

}
