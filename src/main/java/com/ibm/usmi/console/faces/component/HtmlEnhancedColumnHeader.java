package com.ibm.usmi.console.faces.component;

/**
 * The header facet of a sortable column of an HtmlEnhancedDataTable.
 */
public class HtmlEnhancedColumnHeader extends UIEnhancedColumnHeader {

	public static final String COMPONENT_TYPE = "com.ibm.usmi.console.faces.HtmlEnhancedColumnHeader";
}
