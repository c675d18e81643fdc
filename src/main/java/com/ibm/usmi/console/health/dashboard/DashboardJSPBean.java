/*
 * Holds the panel grid that a JSF page binds as the dashboard container, and on the first binding
 * fills it with a full-width dashboard component.
 */
package com.ibm.usmi.console.health.dashboard;

import javax.faces.component.html.HtmlPanelGrid;

/**
 * This class represents a supporting JSF bean for a usmiDashboard jsp
 * tag.
 * 
 */
public class DashboardJSPBean {
    public static final String COPYRIGHT = "(C)Copyright IBM Corp. 2004, 2005, 2006, 2007";

    private HtmlPanelGrid m_dashboardContainer = null;

    public HtmlPanelGrid getDashboardContainer() {
        return m_dashboardContainer;
    }

    public void setDashboardContainer(HtmlPanelGrid dashboardContainer) {
        // Only the first call adds the dashboard child, so a container bound later is stored as
        // given; the first grid passed in must not be null.
        if (m_dashboardContainer == null) {
            dashboardContainer.setId("DashboardContainer");
            UIDashboard dashboard = new UIDashboard();
            dashboard.setId("dashboard");
            dashboard.setDashboardId("USMI_DASHBOARD");
            dashboard.setWidth("100%");
            dashboardContainer.getChildren().add(dashboard);
        }
        m_dashboardContainer = dashboardContainer;
    }
}
