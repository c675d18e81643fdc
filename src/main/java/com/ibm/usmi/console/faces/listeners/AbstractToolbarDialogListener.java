package com.ibm.usmi.console.faces.listeners;

import com.ibm.usmi.console.faces.component.HtmlDataTableToolbar;
import com.ibm.usmi.console.faces.component.HtmlEnhancedDataTable;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.utils.UIUtils;

import javax.faces.component.UIComponent;
import javax.faces.event.AbortProcessingException;
import javax.faces.event.ActionEvent;

/**
 * Base class for dialog listeners installed on datatable dialogs created on data table toolbar. 
 */
@Copyright(
    "\n\n"+
    "Licensed Materials - Property of Acme Systems\n\n"+
    "(C) Copyright Acme Systems 2008, 2011 All Rights Reserved.\n\n"+
    "US Government Users Restricted Rights - Use, duplication or\n"+
    "disclosure restricted by GSA ADP Schedule Contract with\n"+
    "Acme Systems.\n\n\n")
public abstract class AbstractToolbarDialogListener extends
		AbstractSimpleDataListener {
	
	/**
	 * Returns the toolbar component.
	 * @param component the component that fired the action
	 * @return the html data table toolbar component
	 */
	protected HtmlDataTableToolbar getToolbar(UIComponent component) {
		// The toolbar is the "toolbar" facet of the enclosing enhanced table.
		HtmlEnhancedDataTable table = UIUtils.findTableWrapper(component);
		UIComponent comp = (UIComponent) table.getFacets().get(
				"toolbar");
		if (comp instanceof HtmlDataTableToolbar) {
			return (HtmlDataTableToolbar) comp;
		}
		// Returns null when the facet is absent or is some other component type.
		return null;
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * javax.faces.event.ActionListener#processAction(javax.faces.event.ActionEvent
	 * )
	 */
	@Override
	public void processAction(ActionEvent event) throws AbortProcessingException {
		UIComponent component = event.getComponent();
		HtmlDataTableToolbar toolbar = getToolbar(component);
		// processToolbarAction receives whatever getToolbar returned, which may be null.
		processToolbarAction(toolbar);
	}
	
	/**
	 * The action code.
	 * @param toolbar The toolbar instance.
	 */
	public abstract void processToolbarAction(HtmlDataTableToolbar toolbar);

}
