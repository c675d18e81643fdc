/*
 * Shared constants for building summary components: id suffixes, CSS style class names, panel
 * table attributes and panel layout directions. ManageSummaryComponent uses the table and layout
 * values when it configures its HtmlPanelBox containers.
 */
package com.ibm.usmi.console.updates.extensions.impl.components;

import com.ibm.sysmgmt.utils.Copyright;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class ComponentConstants {
	
	static final String copyright = "(C) Copyright IBM Corp. 2006, 2010.";



	//
	// Default titles and id strings
	// 
	//
	public static final String ID_TITLE = "_title";
	public static final String ID_TITLE_PANEL = "_titlePanel";

	
	//
	// Style class names
	//
	public static final String STYLECLASS_TITLE_PANEL = "main-task summaryLinkBox";
	/**
	 * A style value containing a space applies two CSS classes, for example nav-child-container
	 * and summaryLinkBox.
	 */
	public static final String STYLECLASS_TASKS_PANEL = "nav-child-container summaryLinkBox";
	public static final String STYLECLASS_LINK = "summaryLink";
	public static final String STYLECLASS_TEXT = "outputText";
	public static final String STYLECLASS_ICON = "graphicImageEx";

	//
	// table constants
	//
	public static final String TABLE_WIDTH_FULL = "100%";
	/**
	 * Padding and spacing are strings because HtmlPanelBox.setCellpadding and setCellspacing are
	 * called with strings in ManageSummaryComponent, while the border value is an int.
	 */
	public static final int TABLE_NOBORDER = 0;
	public static final String TABLE_NOPADDING = "0";
	public static final String TABLE_NOSPACING = "0";
	
	
	//
	// layout and value binding constants
	//
	public static final String PANEL_LAYOUT_PAGE = "pageDirection";
	/**
	 * ManageSummaryComponent uses page direction for step containers, whose row and description
	 * stack, and line direction for rows that hold a label next to its link.
	 */
	public static final String PANEL_LAYOUT_LINE = "lineDirection";
	public static final String VALUEBINDING_VALUE = "value";
	public static final String VALUEBINDING_RENDERED = "rendered";
	public static final String VALUEBINDING_ALT = "alt";
	public static final String SUMMARY_STANDARD_INDENT = "standardIndent";
	public static final String FULLWIDTH = "fullwidth";
	

}
