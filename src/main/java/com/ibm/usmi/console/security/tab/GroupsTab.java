/*
 * Supplies the Groups tab of the users-and-groups tabbed panel: getPage builds a full-width grid
 * with no cell padding or spacing, holding one navigator widget rooted at the USMI_GROUPS home,
 * and wires an Ajax refresh submit into it. Because supportsRefresh returns false, the inherited
 * initRefreshAjaxClientId and refresh in AbstractSummaryTab never call getRefreshAjaxClientId and
 * never trigger a dynamic refresh, so the tab's content changes only when getPage is called again.
 */
package com.ibm.usmi.console.security.tab;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.utils.PageCodeBase;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.security.StringFetcher;
import com.ibm.usmi.console.widgets.UINavigator;
import com.ibm.usmi.services.group.IGroup;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;
import javax.portlet.PortletSession;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class GroupsTab extends AbstractSummaryTab {

	/**
	 * The class and its name tag each log record with this class as the source, while the logger
	 * itself is shared by the whole package.
	 */
	static final Class<GroupsTab> CLASS = GroupsTab.class;
    static final String CLASS_NAME      = CLASS.getName();
    static final Logger LOGGER          = Logger.getLogger(CLASS.getPackage().getName());
    
    /**
     * Reassigned on each getPage call, so it holds only the navigator of the most recently built
     * page.
     */
    UINavigator navigator = null;
    HtmlOutputText monitortext = null;
    /**
     * Returned as the page name and, with a _panelGrid suffix passed through
     * UIFacesUtils.makeVariableName, used as the grid's component id.
     */
    public static final String PAGE_ID   = "Groups_UsersAndGrouops";
    public static final String GroupTabID   = "GroupsSummaryComponent";
    
    public GroupsTab(PortletSession portletSession) {
		super(portletSession);
	}

	/* @see com.ibm.usmi.console.security.tab.AbstractSummaryTab#supportsRefresh() */
    @Override
	public boolean supportsRefresh() {
		return false;
	}

	/* @see com.ibm.usmi.console.security.tab.AbstractSummaryTab#needsRefresh(com.ibm.usmi.services.group.IGroup) */
    @Override
	public boolean needsRefresh(IGroup group) {
		return false;
	}

	/* @see com.ibm.usmi.console.security.tab.AbstractSummaryTab#getRefreshAjaxClientId() */
    @Override
	public String getRefreshAjaxClientId() {
        final String METHOD_NAME = "getRefreshAjaxClientId";
        
		// Looks the grid up by id from the view root; when no such component exists the method
		// logs a null title and returns null, and AbstractSummaryTab.refresh skips the refresh
		// whenever its stored id is null.
		HtmlPanelGrid grid = (HtmlPanelGrid) PageCodeBase.findComponentInRoot("usersgroups_tab_panelGrid");
		
		LOGGER.logp(Level.INFO, CLASS_NAME, METHOD_NAME, "grid" + (grid != null ? grid.getTitle() : null));
		
		if (grid!= null) {
			return grid.getClientId(FacesContext.getCurrentInstance());
		}
		
		return null;
	}

    /* @see com.ibm.usmi.console.navigator.model.INavElement#getPageName() */
    public String getPageName() {
    	return PAGE_ID;
    }
    
    /* @see com.ibm.usmi.console.navigator.model.INavElement#getPropertiesTabTitle() */
    public String getPropertiesTabTitle() {
        return StringFetcher.getString("GROUPS_TAB_TITLE");
    }
    
    /* @see com.ibm.usmi.console.navigator.model.INavElement#getPage() */
    public UIComponent getPage()
    {
        final String METHOD_NAME = "getPage";
        // The level check keeps the entry record from being built when FINER logging is off.
        if (LOGGER.isLoggable(Level.FINER)) LOGGER.entering(CLASS_NAME,METHOD_NAME,"getPage-Users");
                
        FacesContext context = FacesContext.getCurrentInstance();
        HtmlPanelGrid usersTabPage = new HtmlPanelGrid();
        
        usersTabPage.setStyleClass("panelGrid");
        usersTabPage.setWidth("100%");
        usersTabPage.setId(UIFacesUtils.makeVariableName(PAGE_ID+"_panelGrid"));
        usersTabPage.setCellpadding("0");
        usersTabPage.setCellspacing("0");
        
        // The row count comes from Constants.NO_OF_NAVWIDGET_ROWS, ten per page, the same setting
        // the Roles tab uses.
        navigator = new UINavigator();
        navigator.setId("UsersAndGroupsNavWidget");
        navigator.setModelID("USMI");
        navigator.setHomeID("USMI_GROUPS");
        navigator.setIncludeDynamicRefresh(true);
        navigator.setNavigationPolicy("launch");
        navigator.setRows(Constants.NO_OF_NAVWIDGET_ROWS);
        
        usersTabPage.getChildren().add(navigator);
        
        UIFacesUtils.addAjaxRefreshSubmit(context, usersTabPage);

        if (LOGGER.isLoggable(Level.FINER)) LOGGER.exiting(CLASS_NAME,METHOD_NAME,this);
        return usersTabPage;
    }
}
