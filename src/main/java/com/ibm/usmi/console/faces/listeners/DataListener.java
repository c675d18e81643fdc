/*
 * Caches, per listener instance, the enhanced data table found for an event component and the sort
 * model held as that table's value, so subclasses look them up only once. getSortModel builds on
 * getTableComponent, and each keeps its first non-null result and returns it on every later call,
 * whatever component is passed.
 */
package com.ibm.usmi.console.faces.listeners;

import com.ibm.usmi.console.faces.component.HtmlEnhancedDataTable;
import com.ibm.usmi.console.faces.model.ISortModel;
import com.ibm.usmi.console.faces.renderkit.HtmlRenderer;
import com.ibm.sysmgmt.utils.Copyright;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.event.ActionListener;

@Copyright("""


Licensed Materials - Property of Example Corp

(C) Copyright Example Corp. 2010, 2011 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
Example Corp.


""")

public abstract class DataListener implements ActionListener, IActionRequestListener
{
	/**
	 * Set by the first lookup that returns non-null and never reset, so one listener instance
	 * stays bound to the first table it found.
	 */
	private HtmlEnhancedDataTable dataTable = null;
	private ISortModel sortModel = null;
	
	protected HtmlEnhancedDataTable getTableComponent(UIComponent component)
	{
		if(null == dataTable)
			this.dataTable = HtmlRenderer.getTableComponent(FacesContext.getCurrentInstance(),component);
		
		return dataTable;
	}
	
	protected ISortModel getSortModel(UIComponent component)
	{
		
		// A cached model is returned even when a different component is passed in.
		if(null != sortModel)
			return sortModel;
		

		HtmlEnhancedDataTable dataTable = getTableComponent(component);
		
		if(null == dataTable)
			return null;
		
		Object oModel = dataTable.getValue();
		
		if(null == oModel)
			return null;
		
		// A value of another type yields null and is not cached, so the lookup is tried again on
		// the next call.
		if(oModel instanceof ISortModel == false)
			return null;
		
		
		if(oModel instanceof ISortModel)
			this.sortModel = (ISortModel) oModel;
		
		return sortModel;
	}
}
