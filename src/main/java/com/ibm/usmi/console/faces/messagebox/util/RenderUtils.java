/*
 * Builds standard HTML JSF components for rendering the message box through the current
 * application's component factory, so the classes registered for each component type are honored.
 * Each type has a no-argument creator and an overload that also sets the component ID by
 * delegating to it.
 */
package com.ibm.usmi.console.faces.messagebox.util;

import com.ibm.sysmgmt.utils.Copyright;

import javax.faces.application.Application;
import javax.faces.component.html.HtmlCommandButton;
import javax.faces.component.html.HtmlCommandLink;
import javax.faces.component.html.HtmlOutputLink;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;

/**
 * This class contains static helper methods for creating objects during the render phase of the message box.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Example Corp.\n\n(C) Copyright Example Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class RenderUtils
{

	/**
	 * Requires a current FacesContext, so it only works on a thread handling a JSF request;
	 * elsewhere getCurrentInstance returns null.
	 */
	public static HtmlPanelGrid createHtmlPanelGrid()
	{
		Application application = FacesContext.getCurrentInstance().getApplication();
		// The cast holds only if the class registered for this component type is HtmlPanelGrid or
		// a subclass.
		return (HtmlPanelGrid) application.createComponent(HtmlPanelGrid.COMPONENT_TYPE);
	}

	/**
	 * JSF's setId rejects an empty ID, or one not starting with a letter or underscore, with
	 * IllegalArgumentException.
	 */
	public static HtmlPanelGrid createHtmlPanelGrid(String id)
	{
		HtmlPanelGrid grid = createHtmlPanelGrid();
		grid.setId(id);
		return grid;
	}

	public static HtmlCommandLink createHtmlCommandLink()
	{
		Application application = FacesContext.getCurrentInstance().getApplication();
		return (HtmlCommandLink) application.createComponent(HtmlCommandLink.COMPONENT_TYPE);
	}

	/**
	 * Same create-then-setId pattern as the grid overload, with the same ID rules.
	 */
	public static HtmlCommandLink createHtmlCommandLink(String id)
	{
		HtmlCommandLink link = createHtmlCommandLink();
		link.setId(id);
		return link;
	}

	public static HtmlOutputLink createHtmlOutputLink(String id)
	{
		// Delegates to the no-argument creator declared just below.
		HtmlOutputLink link = createHtmlOutputLink();
		link.setId(id);
		return link;
	}

	public static HtmlOutputLink createHtmlOutputLink()
	{
		Application application = FacesContext.getCurrentInstance().getApplication();
		return (HtmlOutputLink) application.createComponent(HtmlOutputLink.COMPONENT_TYPE);
	}

	/**
	 * Like the other creators, needs an active FacesContext and a registered class compatible with
	 * the cast.
	 */
	public static HtmlOutputText createHtmlOutputText()
	{
		Application application = FacesContext.getCurrentInstance().getApplication();
		return (HtmlOutputText) application.createComponent(HtmlOutputText.COMPONENT_TYPE);
	}

	public static HtmlOutputText createHtmlOutputText(String id)
	{
		HtmlOutputText text = createHtmlOutputText();
		text.setId(id);
		return text;
	}

	public static HtmlCommandButton createHtmlCommandButton()
	{
		Application application = FacesContext.getCurrentInstance().getApplication();
		return (HtmlCommandButton) application.createComponent(HtmlCommandButton.COMPONENT_TYPE);
	}

	/**
	 * The button receives the given ID after creation, subject to JSF's ID rules.
	 */
	public static HtmlCommandButton createHtmlCommandButton(String id)
	{
		HtmlCommandButton button = createHtmlCommandButton();
		button.setId(id);
		return button;
	}

}
