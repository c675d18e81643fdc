package com.ibm.usmi.console.health.summary;

import javax.faces.component.html.HtmlPanelGrid;

/**
 * The health summary page's bean (healthSummaryBean): the page's grid, to which the health summary
 * component is added once.
 */
public class HealthSummaryJSPBean {

    private HtmlPanelGrid m_healthSummaryContainer = null;

    public HtmlPanelGrid getHealthSummaryContainer() {
        return m_healthSummaryContainer;
    }

    public void setHealthSummaryContainer(HtmlPanelGrid healthSummaryContainer) {
        if (m_healthSummaryContainer == null) {
            healthSummaryContainer.setId("HealthSummaryContainer");
            UIHealthSummary healthSummary = new UIHealthSummary();
            healthSummary.setId("healthSummary");
            healthSummary.setWidth("100%");
            healthSummaryContainer.getChildren().add(healthSummary);
        }
        m_healthSummaryContainer = healthSummaryContainer;
    }
}
