package com.ibm.usmi.console.summary;

import java.util.Locale;

import javax.faces.component.UIComponent;

/**
 * Summary page pieces (like the summary data viewers, or the heatmap
 * component, etc.) must provide an implementation of this interface.  At the
 * page's request, these components are responsible for generating
 * a consistent chunk of user interface controls that can appear inline
 * in the interface.  These controls must have a 'tree' structure.
 */
public interface ISummaryComponent {

	/**
	 * Components sort by weight, with greater weights lower on the page. They group under the
	 * category whose ID getParentCategoryID returns, and their component ID prefixes the ids of
	 * the controls they generate.
	 */
	public static final String copyright ="\n\n" +
	"Licensed Materials - Property of IBM\n\n" +
	"(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\n"+
	"US Government Users Restricted Rights - Use, duplication or\n"+
	"disclosure restricted by GSA ADP Schedule Contract with\n"+
	"IBM Corp.\n\n\n";
	/**
	 * Extension point ID used when prepping summary pages 
	 */
	 public static final String EXTENSIONPOINT_SUMMARYCOMPONENT = "com.ibm.usmi.console.core.summaryComponent";
	 
	/**
	 * Constants used to distinguish the layout type for this component.
	 */
	public static enum LayoutType
	{
		/**
		 * AbstractTaskComponent always returns RIGHT.
		 */
		FULL,LEFT,RIGHT;		
	}
	
	/**
	 * One style class per layout: LEFT uses summaryContentColumn, RIGHT uses summaryLinkColumn and
	 * FULL uses summaryFullColumn. Keep a component's style class matched with its getLayout
	 * value.
	 */
	public static final String STYLECLASS_LEFT_COLUMN = "summaryContentColumn";
	public static final String STYLECLASS_RIGHT_COLUMN = "summaryLinkColumn";
	public static final String STYLECLASS_FULL_COLUMN = "summaryFullColumn";
	
	/**
	 * Weight (greater weight ends up towards bottom of page)
	 */
	public int getUISortWeight();
	
	/**
	 * Category ID to which this component will be grouped
	 */
	public String getParentCategoryID();
	
	/**
	 * Component ID
	 */
	public String getComponentID();
	
	/**
	 * Get the UI component tree(s)
	 */
	public UIComponent getUIComponent(Locale locale);

	
	/**
	 * Get the layout for this UI component.  For example - the task list must
	 * appear in the 'right' column.  Some of our components may need to request
	 * a full-width panel in the UI.
	 */	
	public LayoutType getLayout();
}
