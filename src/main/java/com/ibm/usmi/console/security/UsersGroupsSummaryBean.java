/*
 * Session-scoped backing bean for the users-and-groups summary page. It builds a tabbed panel
 * inside a JSF panel grid and refreshes whichever tab is current when a group gains or loses a
 * member. setTabbedPanelGrid creates the TabHandler that every refresh path reads, so the grid
 * must be bound before any membership event arrives. memberAdded and memberRemoved both take the
 * group from the event source and call refresh, which refreshes the current tab's messages first
 * and then passes it the group. launchCollection opens the resource navigator at a given
 * collection.
 */
package com.ibm.usmi.console.security;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.security.tab.AbstractSummaryTab;
import com.ibm.usmi.console.security.tab.TabHandler;
import com.ibm.usmi.console.security.tab.TabbedPanel;
import com.ibm.usmi.console.widgets.navigator.utils.NavSessionScopedManagedBean;
import com.ibm.usmi.console.widgets.utils.UsmcUIUtils;
import com.ibm.usmi.services.group.GroupEvent;
import com.ibm.usmi.services.group.IGroup;
import com.ibm.usmi.services.group.IGroupMembershipListener;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.html.HtmlPanelGrid;

/**
 *  Users and Groups summary management bean 
 * <p>
 *
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2008, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class UsersGroupsSummaryBean extends NavSessionScopedManagedBean implements IGroupMembershipListener {
    final static Class<UsersGroupsSummaryBean> CLASS = UsersGroupsSummaryBean.class;
    final static String CLASS_NAME = CLASS.getName();

    final static Logger LOGGER = Logger.getLogger(CLASS.getPackage().getName());

    /**
     * Bound by JSF through setTabbedPanelGrid; while it is null the tabbed panel has not been
     * built yet.
     */
    private HtmlPanelGrid usersgroupsTabbedPanelGrid;                       // Tabbed panel grid component
    /**
     * Created in setTabbedPanelGrid from the portlet session; it tracks the current tab and holds
     * the tab beans that the refresh methods look up.
     */
    private TabHandler usersgroupsTabHandler;

	public HtmlPanelGrid getTabbedPanelGrid()
	{
		final String METHOD_NAME = "getTabbedPanelGrid";
		if (LOGGER.isLoggable(Level.FINE)) { 
			LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "enter: ():");
		}
		return usersgroupsTabbedPanelGrid;
	}

    public UsersGroupsSummaryBean() {
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASS_NAME, "UsersGroupsSummaryBeanConstructor", this);
		}
    }

    public void setTabbedPanelGrid(HtmlPanelGrid usersgroupsPanelGridComponent)
	{
		final String METHOD_NAME = "setTabbedPanelGrid";
		if (LOGGER.isLoggable(Level.FINE)) { 
			LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "enter: (usersgroupsPanelGridComponent):");
		}
		// The panel is built only on the first binding; later calls just replace the stored grid
		// reference, without adding a new panel or creating a new handler.
		if (usersgroupsTabbedPanelGrid == null) {
			
			usersgroupsPanelGridComponent.setId("UsersGroupsSummaryTabbedPanelGrid");
			usersgroupsPanelGridComponent.setWidth("100%");

			usersgroupsPanelGridComponent.setCellpadding("0");
			usersgroupsPanelGridComponent.setCellspacing("0");
			
			TabbedPanel tabbedPanel = new TabbedPanel();
			tabbedPanel.setId("UsersGroupsSummaryTabbedPanel");
			tabbedPanel.setWidth("100%");
			tabbedPanel.setIncludeButtons(false);		
			tabbedPanel.setIncludeAjax(true);
		
			// Each first build gets a new handler over the portlet session, which is attached to
			// the panel and reset before the panel is added to the grid.
			usersgroupsTabHandler = new TabHandler(UsmcUIUtils.getPortletSession());
			tabbedPanel.setHandler(usersgroupsTabHandler);
			usersgroupsTabHandler.reset();
			
			usersgroupsPanelGridComponent.getChildren().add(tabbedPanel);
		}
		if (LOGGER.isLoggable(Level.FINE)) { 
			LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "exit:");
		}
		// Assigned only after the build, so the null check above still sees the field unset during
		// the first call.
		this.usersgroupsTabbedPanelGrid = usersgroupsPanelGridComponent;
    }
    
	public void launchCollection(String collectionId) {
		final String METHOD_NAME = "launchCollection";
		if (LOGGER.isLoggable(Level.FINE)) { 
			LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "enter: (collectionId):");
		}
		
        Map<String, String> map = new HashMap<String, String>();
        // The collection ID reaches the navigator page under the "homeID" key.
        map.put("homeID", collectionId);
       
        INavGuiService guiService = (INavGuiService)ThreadContextService.getCurrent().getAttribute(INavGuiService.class.getName());
		// With no GUI service in the thread context, the launch is skipped without any message.
		if(guiService != null) {
		    guiService.launchPage("com.ibm.usmi.console.resnav.navigationElement", map);
		}
	}
	
	/**
	 * This event handler is called when a member is added.
	 * <p>
	 * @param event - the group membership event
	 */
	public void memberAdded(GroupEvent event) {
		final String METHOD_NAME = "memberAdded";
		if (LOGGER.isLoggable(Level.FINE)) { 
			LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "enter: (event):");
		}
		// The event source is cast to IGroup, and that same group is handed to the current tab's
		// refresh.
		IGroup group = (IGroup)event.getSource();
		refresh(group);
		if (LOGGER.isLoggable(Level.FINE)) { 
			LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "exit:");
		}
	}
	
	/**
	 * Refreshes the messages and the current tab for the group.
	 * <p>
	 * @param group - the IGroup
	 */
	public void refresh(IGroup group) {
		final String METHOD_NAME = "refresh";
		if (LOGGER.isLoggable(Level.FINE)) { 
			LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "enter: (group):");
		}
		refreshMessages();
		refreshTab(group);
		if (LOGGER.isLoggable(Level.FINE)) { 
			LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "exit:");
		}
	}
	
	/**
	 * Refreshes the messages of the current tab.
	 * <p>
	 */
	public void refreshMessages() {
		final String METHOD_NAME = "refreshMessages";
		if (LOGGER.isLoggable(Level.FINE)) { 
			LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "enter: ():");
		}
		String currentTab = usersgroupsTabHandler.getCurrentTab();
		// With no current tab there is nothing to refresh; otherwise the tab's bean is looked up
		// by its name and must be an AbstractSummaryTab.
		if (currentTab != null) {
			AbstractSummaryTab page = (AbstractSummaryTab)(usersgroupsTabHandler.getBeans().getBean(currentTab));
			page.refreshMessages();
		}
		if (LOGGER.isLoggable(Level.FINE)) { 
			LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "exit:");
		}
	}
	/**
	 * This event handler is called when a member is removed.
	 * <p>
	 * @param event - the group membership event
	 */
	public void memberRemoved(GroupEvent event) {
		final String METHOD_NAME = "memberRemoved";
		if (LOGGER.isLoggable(Level.FINE)) { 
			LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "enter: (event):");
		}
		IGroup group = (IGroup)event.getSource();
		refresh(group);
		if (LOGGER.isLoggable(Level.FINE)) { 
			LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "exit:");
		}
	}
	
	/**
	 * Refreshes the current tab for the group.
	 * <p>
	 * @param group - the IGroup
	 */
	public void refreshTab(IGroup group) {
		final String METHOD_NAME = "refreshTab";
		if (LOGGER.isLoggable(Level.FINE)) { 
			LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "enter: (event):");
		}
		String currentTab = usersgroupsTabHandler.getCurrentTab();
		if (currentTab != null) {
			// Same lookup as in refreshMessages, but here the group is passed on to the tab's own
			// refresh.
			AbstractSummaryTab page = (AbstractSummaryTab)(usersgroupsTabHandler.getBeans().getBean(currentTab));
			page.refresh(group);
		}
	}
	
}
