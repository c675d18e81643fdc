/*
 * Supplies the Roles tab: getPage stacks a summary page, a panel box holding an output text, and a
 * navigator widget rooted at USMI_ROLES, in that order, inside a full-width grid, then adds an
 * Ajax refresh submit. Since supportsRefresh returns false, the base class never stores a client
 * id or performs a dynamic refresh for this tab, and getRefreshAjaxClientId is reached only by a
 * direct call.
 */
package com.ibm.usmi.console.security.tab;

import com.ibm.faces.component.html.HtmlPanelBox;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.faces.utils.PageCodeBase;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.security.StringFetcher;
import com.ibm.usmi.console.widgets.UINavigator;
import com.ibm.usmi.console.widgets.summary.component.UISummaryPage;
import com.ibm.usmi.services.group.IGroup;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlOutputText;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;
import javax.portlet.PortletSession;

@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public class RolesTab extends AbstractSummaryTab {

	static final Class<RolesTab> CLASS = RolesTab.class;
    static final String CLASS_NAME      = CLASS.getName();
    /**
     * The logger is shared by the package, and CLASS_NAME tags each record with this class.
     */
    static final Logger LOGGER          = Logger.getLogger(CLASS.getPackage().getName());
    
    /**
     * Both components are replaced by every getPage call, so they refer to the most recent page
     * only.
     */
    UINavigator navigator = null;
    HtmlOutputText monitortext = null;
    /**
     * Serves as the page name, as the summary page's page id and, through makeVariableName, as the
     * base of the grid id.
     */
    public static final String PAGE_ID   = "Roles";
    public static final String UserTabID   = "RolesSummaryComponent";
    
    public RolesTab(PortletSession portletSession) {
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
        
		// Searches from the view root for the grid by id; when it is absent, the method logs a
		// null title and returns null.
		HtmlPanelGrid grid = (HtmlPanelGrid) PageCodeBase.findComponentInRoot("roles_tab_panelGrid");
		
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
        return StringFetcher.getString("ROLES_TITLE");
    }
    
    /* @see com.ibm.usmi.console.navigator.model.INavElement#getPage() */
    public UIComponent getPage()
    {
        final String METHOD_NAME = "getPage";
        // The FINER check avoids building the entry record when tracing is off.
        if (LOGGER.isLoggable(Level.FINER)) LOGGER.entering(CLASS_NAME,METHOD_NAME,"getPage-Users");
                
        FacesContext context = FacesContext.getCurrentInstance();
        HtmlPanelGrid rolesTabPage = new HtmlPanelGrid();
        
        rolesTabPage.setStyleClass("panelGrid");
        rolesTabPage.setWidth("100%");
        rolesTabPage.setId(UIFacesUtils.makeVariableName(PAGE_ID+"_panelGrid"));
        rolesTabPage.setCellpadding("0");
        rolesTabPage.setCellspacing("0");

        UISummaryPage summaryPage = new UISummaryPage();
        // Ties the summary component to the Roles page through its page id, with the UserTabID
        // constant as the component id.
        summaryPage.setId(RolesTab.UserTabID);
        summaryPage.setPageID(RolesTab.PAGE_ID);
        summaryPage.setWidth("100%");

        rolesTabPage.getChildren().add(summaryPage);
        
        HtmlPanelBox rolesSummaryContainer = new HtmlPanelBox();
		rolesSummaryContainer.setId("userssummaryworkloadpanelbox_2");
		rolesSummaryContainer.setStyleClass("panelBox");
        
        // Given only an id here; this class sets no value on the text.
        monitortext = new HtmlOutputText();
        monitortext.setId("monitortextworkload");

        rolesSummaryContainer.getChildren().add(monitortext);

        rolesTabPage.getChildren().add(rolesSummaryContainer);
        
        // Uses the same ten-row setting as the Groups tab's navigator, read from
        // Constants.NO_OF_NAVWIDGET_ROWS.
        navigator = new UINavigator();
        navigator.setId("usmi_roles_navigator");
        navigator.setModelID("USMI");
        navigator.setHomeID("USMI_ROLES");
        navigator.setIncludeDynamicRefresh(true);

        navigator.setNavigationPolicy("launch");
        navigator.setRows(Constants.NO_OF_NAVWIDGET_ROWS);
        
        rolesTabPage.getChildren().add(navigator);

        // Runs after all three children are added, so it receives the completed grid.
        UIFacesUtils.addAjaxRefreshSubmit(context, rolesTabPage);

        if (LOGGER.isLoggable(Level.FINER)) LOGGER.exiting(CLASS_NAME,METHOD_NAME,this);
        return rolesTabPage;
    }
}
