/*
 * Backs the thresholds page: a full-width, one-column grid holding up to two launch links followed
 * by a navigator table of thresholds. getThresholdsContainer builds the grid once. It adds a link
 * to the live data task and a link to a plan wizard task, each only when that task is registered,
 * and then appends the table. Each link is created as an Ajax link whose action is a
 * LiveDataLaunchTaskMethodBinding for its task. The page description text comes from the live data
 * resource bundle in the thread's current locale.
 */
package com.ibm.usmi.console.widgets.livedata;

import com.ibm.sysmgmt.utils.ThreadContextService;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.widgets.UINavigator;
import com.ibm.usmi.console.widgets.livedata.mb.LiveDataLaunchTaskMethodBinding;
import com.ibm.usmi.console.widgets.livedata.task.LiveDataTask;
import com.ibm.usmi.services.task.ITask;

import javax.faces.component.UIComponent;
import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;

public class LiveDataThresholdViewBean {

    public static final String 
        COPYRIGHT = 
            "\n\n" +
            "Licensed Materials - Property of IBM\n\n" +
            "(C) Copyright IBM Corp. 2008, 2010 All Rights Reserved.\n\n" +
            "US Government Users Restricted Rights - Use, duplication or\n" +
            "disclosure restricted by GSA ADP Schedule Contract with\n" +
            "IBM Corp.\n\n\n";
        
    private static final String THRESHOLD_CONTAINER_ID = "thresholdsContainer";

    private static final String THRESHOLDS_TABLE_ID = "thresholdsTable";
    
    private static final String THRESHOLDS_LIVE_DATA_LINK_ID = "liveDataLink";

    private static final String THRESHOLDS_EAP_WIZARD_LINK_ID = "EAPWizardLink";
    
    private HtmlPanelGrid m_thresholdsContainer;

    public LiveDataThresholdViewBean() {
    }
    
    
    /**
     * Looks up the LIVE_DATA_THRESHOLDS_PAGE_DESCRIPTION key in the locale of the current thread
     * context, whereas the link labels below use NavLocale.current().
     */
    public String getPageDescriptionLabel() {
        return LiveDataStringFetcher.getString("LIVE_DATA_THRESHOLDS_PAGE_DESCRIPTION", ThreadContextService.getCurrent().getLocale());
    }
    
    public HtmlPanelGrid getThresholdsContainer() {
        if (m_thresholdsContainer == null) {
            // The field is assigned before the links are created because both link helpers pass
            // m_thresholdsContainer to addAjaxifiedLink; if the links were created earlier, they
            // would receive null.
            m_thresholdsContainer = new HtmlPanelGrid();
            m_thresholdsContainer.setId(THRESHOLD_CONTAINER_ID);
            m_thresholdsContainer.setColumns(1);
            m_thresholdsContainer.setWidth("100%");

            // Child order is fixed: live data link, plan wizard link, then the table. A link whose
            // task is not found is left out rather than leaving an empty slot.
            UIComponent liveDataLink = createLiveDataLink();
            if(liveDataLink != null)
            	m_thresholdsContainer.getChildren().add(liveDataLink);

            UIComponent eapWizardLink = createEAPWizardLink();
            if(eapWizardLink != null)
            	m_thresholdsContainer.getChildren().add(eapWizardLink);
            
            m_thresholdsContainer.getChildren().add(createThresholdsTable());
        }

        return m_thresholdsContainer;
    }

    public void setThresholdsContainer(HtmlPanelGrid container) {
        m_thresholdsContainer = container;
    }

    private UINavigator createThresholdsTable() {
        // Configures a navigator over the USMI model rooted at USMI_THRESHOLDS. It has Ajax,
        // filtering, search, sort, toolbar, a full footer, a properties view and multiple
        // selection, but no context chooser or map view, and it includes empty rows.
        UINavigator thresholdsTable = new UINavigator();
        thresholdsTable.setId(THRESHOLDS_TABLE_ID);
        thresholdsTable.setWidth("100%");
        thresholdsTable.setModelID("USMI");
        thresholdsTable.setHomeID("USMI_THRESHOLDS");
        thresholdsTable.setIncludeAjax(true);
        thresholdsTable.setIncludeContextChooser(false);
        thresholdsTable.setIncludeDynamicRefresh(true);
        thresholdsTable.setIncludeFilter(true);
        thresholdsTable.setIncludeFooter("full");
        thresholdsTable.setIncludeMapView(false);
        thresholdsTable.setIncludeNavigationalHistory(true);
        thresholdsTable.setIncludePropertiesView(true);
        thresholdsTable.setIncludeSearch(true);
        thresholdsTable.setIncludeSort(true);
        thresholdsTable.setIncludeToolbar(true);
        thresholdsTable.setNavigationPolicy("normal");
        thresholdsTable.setSelectionPolicy("multiple");
        thresholdsTable.setIncludeEmptyRows(true);
        return thresholdsTable;
    }
    
    private UIComponent createLiveDataLink() {
        // Returns null when no task is registered under LiveDataTask.TASK_ID, and
        // getThresholdsContainer then adds no link.
        ITask task = UsmiService.Task.getByTaskID(LiveDataTask.TASK_ID);
        if (task != null) {
            return UIFacesUtils.addAjaxifiedLink(FacesContext.getCurrentInstance(), 
                                                 THRESHOLDS_LIVE_DATA_LINK_ID, 
                                                 m_thresholdsContainer, 
                                                 m_thresholdsContainer,
                                                 LiveDataStringFetcher.getString("ThresholdsLaunchLiveData", NavLocale.current()),
                                                 new LiveDataLaunchTaskMethodBinding(task), Boolean.FALSE);
        }
        return null;
    }
    
    private UIComponent createEAPWizardLink() {
        // Same pattern as createLiveDataLink, but for a task found by a fixed task ID string and
        // labelled from the ThresholdsLaunchEAPWizard key.
        ITask task = UsmiService.Task.getByTaskID("com.ibm.director.console.automation.planWizard");
        if (task != null) {
            return UIFacesUtils.addAjaxifiedLink(FacesContext.getCurrentInstance(), 
            									 THRESHOLDS_EAP_WIZARD_LINK_ID, 
                                                 m_thresholdsContainer, 
                                                 m_thresholdsContainer,
                                                 LiveDataStringFetcher.getString("ThresholdsLaunchEAPWizard", NavLocale.current()),
                                                 new LiveDataLaunchTaskMethodBinding(task), Boolean.FALSE);
        }
        return null;
    }
}
