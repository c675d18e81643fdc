/*
 * Supplies the Users tab, built as a JSF panel grid that holds a summary page, a panel box with an
 * output text, and a navigator widget showing ten rows. The tab turns refresh off, yet still
 * reports an Ajax refresh target: the client ID of a grid found by a fixed ID in the view root.
 * The logger is named after the package and log records carry the class name.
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

@Copyright("\n\nLicensed Materials - Property of IBM\n\n"
+ "(C) Copyright IBM Corp. 2011 All Rights Reserved.\n\n"
+ "US Government Users Restricted Rights - Use, duplication or\n"
+ "disclosure restricted by GSA ADP Schedule Contract with\n"
+ "IBM Corp.\n\n\n")
public class UsersTab extends AbstractSummaryTab
{
	static final Class<UsersTab> CLASS = UsersTab.class;

	static final String CLASS_NAME = CLASS.getName();
	
	static final Logger LOGGER = Logger.getLogger(CLASS
			.getPackage().getName());
	
	public UsersTab(PortletSession portletSession)
    {
        super(portletSession);
    }

    /**
     * Package-visible and reassigned on each getPage call, so it holds the navigator of the most
     * recently built page.
     */
    UINavigator navigator = null;
    
    @Override
    public boolean supportsRefresh()
    {
    	return false;
    }
    
    /**
     * Returns false for every group, in line with supportsRefresh.
     */
    @Override
    public boolean needsRefresh(IGroup group)
    {
        return false;
    }
    
    @Override
    public String getRefreshAjaxClientId()
    {
    	final String METHOD_NAME = "getRefreshAjaxClientId";
    	
        // Finds the grid by its fixed ID in the view root; if the lookup gives null, the method
        // returns null instead of a client ID.
        HtmlPanelGrid grid = (HtmlPanelGrid)PageCodeBase.findComponentInRoot("usersgroups_tab_panelGrid");
        // Logs at INFO on every call, writing the grid title, or null when no grid was found.
        LOGGER.logp(Level.INFO, CLASS_NAME, METHOD_NAME, "grid" + (grid != null ? grid.getTitle() : null));
        if (grid != null)
        {
            return grid.getClientId(FacesContext.getCurrentInstance());
        }
        else
        {
            return null;
        }
    }
    
    /**
     * Like navigator, replaced by a new component on each getPage call.
     */
    HtmlOutputText monitortext = null;
    
    public String getPageName()
    {
        // PAGE_ID is also the key TabHandler uses to fetch this bean from its PageSet.
        return PAGE_ID;
    }
    
    public String getPropertiesTabTitle()
    {
        return StringFetcher.getString("USERS_TAB_TITLE");
    }
    
    
    public UIComponent getPage()
    {
        final String METHOD_NAME = "getPage";
        
        if (LOGGER.isLoggable(Level.FINER))
        {
            LOGGER.entering(CLASS_NAME, "getPage", "getPage-Users");
        }
        
        FacesContext context = FacesContext.getCurrentInstance();
        
        // Builds a fresh component tree on each call; the grid ID is passed through
        // UIFacesUtils.makeVariableName before being set.
        HtmlPanelGrid usersTabPage = new HtmlPanelGrid();
        usersTabPage.setStyleClass("panelGrid");
        usersTabPage.setWidth("100%");
        usersTabPage.setId(UIFacesUtils.makeVariableName("UsersAndGroups_panelGrid"));
        usersTabPage.setCellpadding("0");
        usersTabPage.setCellspacing("0");

      
        UISummaryPage summaryPage = new UISummaryPage();
        // The summary page gets UserTabID as its component ID and PAGE_ID as its page ID.
        summaryPage.setId(UserTabID);
        summaryPage.setPageID(PAGE_ID);
        summaryPage.setWidth("100%");
        usersTabPage.getChildren().add(summaryPage);

        // Create the user panel box container
        HtmlPanelBox UsersSummaryContainer = new HtmlPanelBox();
        UsersSummaryContainer.setId("userssummaryworkloadpanelbox_2");
        UsersSummaryContainer.setStyleClass("panelBox");

        monitortext = new HtmlOutputText();
        monitortext.setId("monitortextworkload");
        UsersSummaryContainer.getChildren().add(monitortext);

        usersTabPage.getChildren().add(UsersSummaryContainer);

        // Starts at home USMI_USERS in model USMI, shows 10 rows, uses the "launch" navigation
        // policy and includes dynamic refresh.
        navigator = new UINavigator();
        navigator.setId("UsersAndGroupsNavWidget1");
        navigator.setModelID("USMI");
        navigator.setHomeID("USMI_USERS");
        navigator.setIncludeDynamicRefresh(true);
        navigator.setNavigationPolicy("launch");
        navigator.setRows(10);

        usersTabPage.getChildren().add(navigator);
        // Adds the Ajax refresh submit to the grid with the current FacesContext, after its three
        // children are in place.
        UIFacesUtils.addAjaxRefreshSubmit(context, usersTabPage);

        if (LOGGER.isLoggable(Level.FINER))
        {
            LOGGER.exiting(CLASS_NAME, "getPage", this);
        }
        
        return usersTabPage;
    }
    
    public static final String UserTabID="UsersSummaryComponent";
    public static final String PAGE_ID = "UsersAndGroups";
}
