package com.ibm.usmi.console.faces.component;

import com.ibm.sysmgmt.utils.Copyright;

import javax.faces.context.FacesContext;

/**
 * Component for the data table toolbar.
 *
 */
@Copyright("\n\nLicensed Materials - Property of Examplesoft\n\n(C) Copyright Examplesoft Ltd. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExamplesoft Ltd.\n\n\n")
public class HtmlDataTableToolbar extends UIDataComponent {

 // The component type of this component
 public static final String COMPONENT_TYPE = "com.ibm.usmi.console.faces.DataTableToolbar";
 
// property attribute to include/exclude selection
 public static String PROPERTY_INCLUDE_SELECTION = "includeSelectAll";

 // property attribute to include/exclude the ability to configure columns (show/hide) 
 public static String PROPERTY_INCLUDE_COLS = "includeConfigureColumns";
 
 // property attribute to include/exclude the ability to sort data
 public static String PROPERTY_INCLUDE_SORT = "includeSort";
 
 // property attribute to include/exclude filters
 public static String PROPERTY_INCLUDE_FILTER = "includeFilter";
 
 // property attribute to include/exclude extended search
 public static String PROPERTY_INCLUDE_SEARCH = "includeSearch";
 
 // property attribute to include/exclude showing statically rendered icons
 public static String PROPERTY_INCLUDE_SHOW_ICONS = "showToolbarIcons";
 
 // property attribute to include/exclude toolbar select all
 public static String PROPERTY_INCLUDE_INBUILT_SELECTION = "includeInbuiltSelectAll";

 public static final Object PROPERTY_SHOW_SORTS_DIALOG = "showSortDialog";
 
 /**
  * This starts as FALSE until a setter changes it, and it is kept across requests through
  * saveState and restoreState.
  */
 private Boolean showSortDialog = Boolean.FALSE;

 public static final Object PROPERTY_SHOW_COLS_DIALOG = "showColumnDialog";
 
 private Boolean showColumnDialog = Boolean.FALSE;

 public Boolean getShowColumnDialog() {
	 return showColumnDialog;
 }
 
 public Boolean getShowSortDialog() {
	 return showSortDialog;
 }
 
 public void setShowColumnDialog(Boolean showColumnDialog) {
	 this.showColumnDialog = showColumnDialog;
 }
 
 public void setShowSortDialog(Boolean showSortDialog) {
	 this.showSortDialog = showSortDialog;
 }
 
 /**
  * Constructor
  */
 public HtmlDataTableToolbar() {

 	// The renderer type is fixed at construction, so every toolbar instance uses the toolbar
 	// renderer unless it is changed later.
 	setRendererType("com.ibm.usmi.console.faces.ToolbarRenderer");
 	
 }

	
	/* (non-Javadoc)
	 * @see javax.faces.component.UIComponentBase#restoreState(javax.faces.context.FacesContext, java.lang.Object)
	 */
	@Override
	public void restoreState(FacesContext context, Object state) {
		// This expects the array built by saveState: [0] superclass state, [1] showColumnDialog,
		// [2] showSortDialog. Both methods must keep the same indexes.
		Object[] values = (Object[]) state;
		super.restoreState(context, values[0]);
		showColumnDialog = (Boolean) values[1];
		showSortDialog = (Boolean) values[2];		
	}

	/* (non-Javadoc)
	 * @see javax.faces.component.UIComponentBase#saveState(javax.faces.context.FacesContext)
	 */
	@Override
	public Object saveState(FacesContext context) {
		// Only the two dialog flags are saved beside the superclass state. A new field needs a
		// slot here and in restoreState at the same index.
		Object[] values = new Object[3];
		values[0] = super.saveState(context);
		values[1] = showColumnDialog;
		values[2] = showSortDialog;
		return values;
	}
 

}
