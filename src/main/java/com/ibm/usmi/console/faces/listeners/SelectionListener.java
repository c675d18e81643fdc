/*
 * Sets the selected flag of every row bean in a table to one value fixed at construction, false by
 * default, so one instance can select all rows and another can deselect them. Rows are visited by
 * setting the row index from 0 upward until no row is available, and the index is then reset to
 * -1. The flag is saved and restored with view state as the only entry of an Object array.
 */
package com.ibm.usmi.console.faces.listeners;

import com.ibm.usmi.console.faces.component.HtmlEnhancedDataTable;
import com.ibm.usmi.console.faces.model.IViewBean;
import com.ibm.sysmgmt.utils.Copyright;

import java.util.ArrayList;

import javax.faces.component.StateHolder;
import javax.faces.context.FacesContext;
import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;

@Copyright("""


Licensed Materials - Property of Example Corp

(C) Copyright Example Corp. 2010, 2011 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
Example Corp.


""")

public class SelectionListener extends AbstractSimpleDataListener implements StateHolder
{
	/**
	 * Passed as-is to setSelected. The one-argument constructor accepts null.
	 */
	private Boolean selected = null;
	
	public SelectionListener()
	{
		selected = Boolean.FALSE;
	}
	
	public SelectionListener(Boolean selected)
	{
		this.selected  = selected;
	}
	
	@Override
	public void processAction(ActionEvent event) throws AbortProcessingException 
	{
		HtmlEnhancedDataTable dataTable = getTableComponent(event.getComponent());
		if(null == dataTable)
			return;

		doSelection(dataTable);
	}

	public void doSelection(HtmlEnhancedDataTable dataTable)
	{
		// No upper bound: the loop ends only when isRowAvailable is false. Example: a table with
		// three rows visits indexes 0, 1 and 2, then stops at 3.
		for(int i=0;;i++)
		{
			dataTable.setRowIndex(i);
			if(!dataTable.isRowAvailable())
			{
				// Resetting to -1 leaves the table positioned on no row after the pass.
				dataTable.setRowIndex(-1);
				break;
			}
			
			// Each row's data must be an IViewBean, or the cast throws.
			IViewBean viewBean = (IViewBean) dataTable.getRowData();
			viewBean.setSelected(selected);
		}
	}

	/**
	 * Always false, so the state is kept; setTransient ignores its argument.
	 */
	public boolean isTransient() {
		
		return false;
	}

	public void restoreState(FacesContext context, Object stateObj) 
	{
		Object[] vals = (Object[])stateObj;
		int idx =0;
		// Reads index 0, matching the single element that saveState writes.
		this.selected = (Boolean)vals[idx++];
	}

	public Object saveState(FacesContext context) 
	{
		ArrayList<Object> list = new ArrayList<Object>();

		list.add(selected);
		
		return list.toArray();
	}

	public void setTransient(boolean newTransientValue) {
		
		
	}
	

}
