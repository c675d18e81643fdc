package com.ibm.usmi.console.security;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.navigator.model.INavGuiService;
import com.ibm.usmi.console.security.tab.AbstractSummaryTab;
import com.ibm.usmi.console.security.tab.RoleTabHandler;
import com.ibm.usmi.console.security.tab.RoleTabbedPanel;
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
 * Session bean holding the tabbed panel of the Roles page and refreshing it
 * on group membership changes.
 */

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2008, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class RoleTabHandlerBean extends NavSessionScopedManagedBean implements
		IGroupMembershipListener {

	/**
	 * The logger is named after the package, so its level is shared with the other classes of this
	 * package.
	 */
	static final Class<RoleTabHandlerBean> CLASS = RoleTabHandlerBean.class;
	static final String CLASS_NAME = CLASS.getName();
	static final Logger LOGGER = Logger.getLogger(CLASS.getPackage().getName());

	/*
	 * A TabbedPanelGrid to be used in rendering the UI associated with the
	 * Roles tab.
	 */
	private HtmlPanelGrid roleTabbedPanelGrid;

	/*
	 * A RoleTabHandler used for handling the tabs of the Roles UI page.
	 */
	private RoleTabHandler roleTabHandler;

	/**
	 * Returns the TabbedPanelGrid associated with the Role tabbed UI Page
	 * 
	 * @return HtmlPanelGrid - The TabbedPanelGrid associated with the Role
	 *         tabbed UI Page
	 */
	public HtmlPanelGrid getTabbedPanelGrid() {
		final String METHOD_NAME = "getTabbedPanelGrid"; //$NON-NLS-1$
		if (LOGGER.isLoggable(Level.FINE)) {
			LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME,
					"enter: ():");
		}

		return this.roleTabbedPanelGrid;
	}

	/**
	 * Constructor.
	 */
	public RoleTabHandlerBean() {
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.entering(CLASS_NAME, "RolesBeanConstructor", this); //$NON-NLS-1$
		}
	}

	/**
	 * Sets the TabbedPanelGrid, building the tabbed panel on first use.
	 * 
	 * @param roleTabbedPanelGrid
	 *            HtmlPanelGrid - The new TabbedPanelGrid to be associated with
	 *            the UI Page.
	 */
	public void setTabbedPanelGrid(HtmlPanelGrid roleTabbedPanelGrid) {
		final String METHOD_NAME = "setTabbedPanelGrid"; //$NON-NLS-1$
		if (LOGGER.isLoggable(Level.FINE)) {
			LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME,
					"enter: (rolePanelGridComponent):");
		}

		// The panel is built only while no grid is stored yet. Later calls just store the passed
		// grid, with no panel added to it.
		if (this.roleTabbedPanelGrid == null) {
			roleTabbedPanelGrid.setId("RolesTabbedPanelGrid");//$NON-NLS-1$
			roleTabbedPanelGrid.setWidth("100%"); //$NON-NLS-1$
			roleTabbedPanelGrid.setCellpadding("0"); //$NON-NLS-1$
			roleTabbedPanelGrid.setCellspacing("0"); //$NON-NLS-1$

			// Create TabbedPanel component
			RoleTabbedPanel tabbedPanel = new RoleTabbedPanel();
			tabbedPanel.setId("RolesTabbedPanel"); //$NON-NLS-1$
			tabbedPanel.setWidth("100%"); //$NON-NLS-1$
			tabbedPanel.setIncludeButtons(false);
			tabbedPanel.setIncludeAjax(true);

			// Create tab handler
			roleTabHandler = new RoleTabHandler(
					UsmcUIUtils.getPortletSession());
			// The handler is created only in this branch. The refresh methods below dereference
			// it, so they need this branch to have run.
			tabbedPanel.setHandler(roleTabHandler);
			roleTabHandler.reset();

			// The panel is added to the passed grid, which is then stored below.
			roleTabbedPanelGrid.getChildren().add(tabbedPanel);
		}

		if (LOGGER.isLoggable(Level.FINE)) {
			LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "exit:");
		}

		// Assigned after the null check, so the check above sees the previously stored grid.
		this.roleTabbedPanelGrid = roleTabbedPanelGrid;
	};

	/**
	 * Launches a resource navigator with a specified collection ID.
	 * 
	 * @param collectionId
	 *            A String representing the target collection ID.
	 */
	public void launchCollection(String collectionId) {
		final String METHOD_NAME = "launchCollection"; //$NON-NLS-1$
		if (LOGGER.isLoggable(Level.FINE)) {
			LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME,
					"enter: (collectionId):"); //$NON-NLS-1$
		}

		Map<String, String> map = new HashMap<String, String>();
		// The collection id reaches the navigator page under the "homeID" key.
		map.put("homeID", collectionId); //$NON-NLS-1$
		INavGuiService guiService = (INavGuiService) ThreadContextService
				.getCurrent().getAttribute(INavGuiService.class.getName());
		// If no GUI service is bound to the current thread, nothing is launched and no error is
		// raised.
		if (guiService != null) {
			guiService.launchPage(
					"com.ibm.usmi.console.resnav.navigationElement", map);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.ibm.usmi.services.group.IGroupMembershipListener#memberAdded(com
	 * .ibm.usmi.services.group.GroupEvent)
	 */
	public void memberAdded(GroupEvent event) {
		final String METHOD_NAME = "memberAdded"; //$NON-NLS-1$
		if (LOGGER.isLoggable(Level.FINE)) {
			LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME,
					"enter: (event):"); //$NON-NLS-1$
		}
		// The event source must be an IGroup; any other source throws ClassCastException.
		IGroup group = (IGroup) event.getSource();
		refresh(group);
		if (LOGGER.isLoggable(Level.FINE)) {
			LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "exit:"); //$NON-NLS-1$
		}
	}

	/**
	 * Messages are refreshed before the tab content, for the tab that is current at call time.
	 */
	public void refresh(IGroup group) {
		final String METHOD_NAME = "refresh"; //$NON-NLS-1$
		if (LOGGER.isLoggable(Level.FINE)) {
			LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "enter: (group):"); //$NON-NLS-1$
		}
		refreshMessages();
		refreshTab(group);
		if (LOGGER.isLoggable(Level.FINE)) {
			LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "exit:"); //$NON-NLS-1$
		}
	}

	public void refreshMessages() {
		final String METHOD_NAME = "refreshMessages"; //$NON-NLS-1$
		if (LOGGER.isLoggable(Level.FINE)) {
			LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "enter: ():"); //$NON-NLS-1$
		}

		// When no tab is current, nothing is refreshed.
		String currentTab = this.roleTabHandler.getCurrentTab();
		if (currentTab != null) {
			// The bean registered under the current tab's name must be an AbstractSummaryTab.
			AbstractSummaryTab page = (AbstractSummaryTab) this.roleTabHandler
					.getBeans().getBean(currentTab);
			page.refreshMessages();
		}
		if (LOGGER.isLoggable(Level.FINE)) {
			LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "exit:"); //$NON-NLS-1$
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.ibm.usmi.services.group.IGroupMembershipListener#memberRemoved(com
	 * .ibm.usmi.services.group.GroupEvent)
	 */
	public void memberRemoved(GroupEvent event) {
		final String METHOD_NAME = "memberRemoved"; //$NON-NLS-1$
		if (LOGGER.isLoggable(Level.FINE)) {
			LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME,
					"enter: (event):"); //$NON-NLS-1$
		}
		IGroup group = (IGroup) event.getSource();
		refresh(group);
		if (LOGGER.isLoggable(Level.FINE)) {
			LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "exit:"); //$NON-NLS-1$
		}
	}
	
	public void refreshTab(IGroup group) {
		final String METHOD_NAME = "refreshTab"; //$NON-NLS-1$
		if (LOGGER.isLoggable(Level.FINE)) {
			LOGGER.logp(Level.FINE, CLASS_NAME, METHOD_NAME, "enter: (event):"); //$NON-NLS-1$
		}

		// Same lookup as refreshMessages: a null current tab skips the refresh, and the bean must
		// be an AbstractSummaryTab.
		String currentTab = roleTabHandler.getCurrentTab();
		if (currentTab != null) {
			AbstractSummaryTab page = (AbstractSummaryTab) roleTabHandler
					.getBeans().getBean(currentTab);

			page.refresh(group);
		}
	}
}
