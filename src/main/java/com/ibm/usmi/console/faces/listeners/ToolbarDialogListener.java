/*
 * Lets toolbar dialog listeners reach the toolbar held as the "toolbar" facet of the table wrapper
 * found for an event component.
 */
package com.ibm.usmi.console.faces.listeners;

import com.ibm.usmi.console.faces.component.HtmlDataTableToolbar;
import com.ibm.usmi.console.faces.component.HtmlEnhancedDataTable;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.utils.UIUtils;

import javax.faces.component.UIComponent;

@Copyright("""


Licensed Materials - Property of Example Corp

(C) Copyright Example Corp. 2008, 2011 All Rights Reserved.

US Government Users Restricted Rights - Use, duplication or
disclosure restricted by GSA ADP Schedule Contract with
Example Corp.


""")

public abstract class ToolbarDialogListener extends DataListener
{
	/**
	 * get the toolbar component of the action event.
	 * @param component the event component
	 * @return the toolbar component of the table wrapper.
	 */
	protected HtmlDataTableToolbar getToolbar(UIComponent component)
	{
        HtmlEnhancedDataTable dataTable = UIUtils.findTableWrapper(component);
        UIComponent toolbarFacet = (UIComponent)dataTable.getFacets().get("toolbar");
        // Returns null for a missing facet or one of another type, since instanceof is false for
        // null.
        if(toolbarFacet instanceof HtmlDataTableToolbar)
        	return (HtmlDataTableToolbar) toolbarFacet;
        return null;
	}
}
