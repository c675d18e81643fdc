package com.ibm.usmi.console.faces.model;

import com.ibm.sysmgmt.utils.Copyright;

/**
 * Maps to entries valid for the following tags:
 * <ol>
 * 	<li>tabbedPanel</li>
 * 	<li>tabbedPanelEntry</li>
 * </ol>
 *
 */
@Copyright("\n\nLicensed Materials - Property of Acme\n\n(C) Copyright Acme Ltd. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nAcme Ltd.\n\n\n")
public interface ITabbedPanelPage extends IPage{
	/**
	 * 	Returns the value indicating whether the tab header icon will be rendered
	 * 	or not.
	 * @return boolean - TRUE if icon is rendered. Otherwise FALSE.
	 */
	public boolean isIconRendered();
	/***********properties tab*******/
	
	/**
	 * Returns the image rendered as the icon of the tab
	 * @return The Uri of the image for the icon tag
	 */
	public String getIconImage();
	
	/**
	 *	Returns the label that will be shown on the panel tab
	 *  header for properties tab
	 * @return The tab title
	 */
	public String getPropertiesTabTitle();
	
	/**
	 *	Returns the label that will be shown on the title row in the
	 *  properties tab page for the properties tab content
	 * @return The title
	 */
	public String getPropertiesTitle();
	
	/**
	 * Returns the description that will be shown on the description row in the
	 *  properties tab page for the properties tab content
	 * @return The description
	 */
	public String getPropertiesDescription();
}
