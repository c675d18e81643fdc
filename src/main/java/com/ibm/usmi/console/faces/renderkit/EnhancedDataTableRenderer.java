package com.ibm.usmi.console.faces.renderkit;

import com.sun.faces.renderkit.html_basic.TableRenderer;

/**
 * Renderer of HtmlEnhancedDataTable: the rows of the table's model as an HTML table, with the
 * columns' header facets; it also names the script variables of a table.
 */
public class EnhancedDataTableRenderer extends TableRenderer {

	public static final String RENDERER_TYPE = "EnhancedDataTableRenderer";

	/** Name of the page script variable of the table with this client id. */
	public static String getJsDataTableVariable(String tableClientId) {
		return "dataTable_" + tableClientId.replaceAll("[^A-Za-z0-9_]", "_");
	}

	/** Name of the page script variable that holds the focused element of the table. */
	public static String getJsDataTableFocusElementVariable(String tableClientId) {
		return getJsDataTableVariable(tableClientId) + "FocusElement";
	}
}
