package com.ibm.usmi.console.faces.model;

import com.ibm.sysmgmt.utils.Copyright;

import javax.faces.event.ActionEvent;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")

/**
 * This class is the glue between a tabbed panel and the tabbed panel
 * bean.  It serves as a value object to render the tabs themselves.
 * 
 */
public class TabbedPanelPageHandler {
	
	// instance members
	private ITabbedPanelPage m_page = null; 
	private AbstractTabbedPanelHandler m_handler = null;

	/**
	 * Constructor.
	 * @param handler handler of the tabbed panel
	 * @param page page represented by this tab
	 */
	public TabbedPanelPageHandler(AbstractTabbedPanelHandler handler, ITabbedPanelPage page) {
		m_handler = handler;
		m_page = page;
	}
	
	/**
	 * Returns the page represented by this tab.
	 * @return the page represented by this tab.
	 */
	public ITabbedPanelPage getPage() {
		return m_page;
	}
	
	/**
	 * The page name must not be null or this throws. A null current tab on the handler just means
	 * no tab is selected.
	 */
	public boolean isSelected() {
	   return m_page.getPageName().equals(m_handler.getCurrentTab());	
	}
	
	/**
	 * The event is not used; the handler switches tabs by page name alone.
	 */
	public void select(ActionEvent event) {
	   m_handler.newTab(m_page.getPageName());	
	}
	
	/**
	 * Returns the icon image embedded in the tab.
	 * @return name of the icon image embedded in the tab
	 */
	public String getIconImage() {
		return m_page.getIconImage();
	}
	
	/**
	 * Returns whether or not to render the icon.
	 * @return whether or not to render the icon.
	 */
	public boolean isIconRendered() {
		return m_page.isIconRendered();
	}
	
	/**
	 * Returns the properties tab title of the page.
	 * @return properties tab title of the page.
	 */
	public String getPropertiesTabTitle() {
		return m_page.getPropertiesTabTitle();
	}
}
