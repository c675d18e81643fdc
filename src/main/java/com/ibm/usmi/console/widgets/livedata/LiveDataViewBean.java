/*
 * Backs the live data view page: a full-width navigator table of the metrics in one live data view
 * for the launch's targets. The constructor reads the view id from the session's activation
 * context and resolves a display name for the page description. It also builds the home parameter
 * string that getMetricTable later hands to the table. The table is created once and cached, and
 * getPropsView asks the table's navigation controller whether it is currently in its properties
 * view.
 */
package com.ibm.usmi.console.widgets.livedata;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.ext.UsmiService;
import com.ibm.usmi.console.widgets.UINavigator;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.services.manageableelement.IManageableElement;
import com.ibm.usmi.services.metric.ILiveDataGroup;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.List;
import java.util.Locale;

import javax.faces.context.FacesContext;

public class LiveDataViewBean {

    public static final String 
        COPYRIGHT = 
            "\n\n" +
            "Licensed Materials - Property of IBM\n\n" +
            "(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\n" +
            "US Government Users Restricted Rights - Use, duplication or\n" +
            "disclosure restricted by GSA ADP Schedule Contract with\n" +
            "IBM Corp.\n\n\n";

    private static final String ALL_METRICS = "AllMetrics";

    private static final String COLUMN_MANAGEMENT = "Column Management";

    private static final String METRIC_TABLE_ID = "metricTable";

    private String m_metricViewId;

    private String m_metricViewDisplayName;
    private String m_homeParms;
    
    private UINavigator m_metricTable;

    public LiveDataViewBean() {
        IUserInterfaceActivationContext context = (IUserInterfaceActivationContext) UIFacesUtils.getSessionAttribute(FacesContext.getCurrentInstance(), "ACTIVATION_CONTEXT_KEY");
        List<Property> parms = context.getData();
        if(parms != null){
        	for(Property parm : parms){
        		// The display name starts as the raw id and is replaced only when a live data
        		// group exists for that id. With several LiveDataViewId properties, the last one
        		// wins.
        		if(parm != null && parm.getName().equals("LiveDataViewId")){
        			m_metricViewId = parm.getValue();
                    m_metricViewDisplayName = m_metricViewId;
                    ILiveDataGroup liveDataGroup = UsmiService.LiveData.getLiveDataGroup(m_metricViewId);
                    if (liveDataGroup != null) {
                        m_metricViewDisplayName = getViewDisplayName(liveDataGroup, NavLocale.current());
                    }
        		}
        		
        	}
        }
        // The metric table's collection takes the view and the launch's targets as its home parameters.
        StringBuilder homeParms = new StringBuilder("LiveDataViewId=" + m_metricViewId);
        // Example: view id V1 and targets with object IDs 5 and 7 give
        // LiveDataViewId=V1,LiveDataSelectedTarget=5,LiveDataSelectedTarget=7.
        if (context.getTargets() != null) {
            for (IManageableElement target : context.getTargets()) {
                homeParms.append(",LiveDataSelectedTarget=").append(target.getObjectID());
            }
        }
        m_homeParms = homeParms.toString();
    }

    public String getPageDescriptionLabel() {
        // The display name fills the message's substitution parameter, so the page still names the
        // view by its id when no group was found.
        return LiveDataStringFetcher.getString("LIVE_DATA_VIEW_PAGE_DESCRIPTION", NavLocale.current(), new Object[]{m_metricViewDisplayName});
    }
    
    public UINavigator getMetricTable() {
        if (m_metricTable == null) {
            m_metricTable = new UINavigator();
            m_metricTable.setId(METRIC_TABLE_ID);
            m_metricTable.setWidth("100%");
            m_metricTable.setModelID("USMI");
            // This table is scoped by m_homeParms, so the string must already be built by the
            // constructor when the table is created. Unlike the thresholds table, it does not set
            // includeEmptyRows.
            m_metricTable.setHomeID("USMI_LIVE_DATA_METRICS");
            m_metricTable.setHomeParms(m_homeParms);
            m_metricTable.setIncludeAjax(true);
            m_metricTable.setIncludeContextChooser(false);
            m_metricTable.setIncludeDynamicRefresh(true);
            m_metricTable.setIncludeFilter(true);
            m_metricTable.setIncludeFooter("full");
            m_metricTable.setIncludeMapView(false);
            m_metricTable.setIncludeNavigationalHistory(true);
            m_metricTable.setIncludePropertiesView(true);
            m_metricTable.setIncludeSearch(true);
            m_metricTable.setIncludeSort(true);
            m_metricTable.setIncludeToolbar(true);
            m_metricTable.setNavigationPolicy("normal");
            m_metricTable.setSelectionPolicy("multiple");
        }
        return m_metricTable;
    }

    public void setMetricTable(UINavigator navigator) {
        m_metricTable = navigator;
    }

    /** Whether the metric table shows its properties view, as the page reads it (the description is hidden then). */
    public boolean getPropsView() {
        // The controller is found through the table's client id, so this is false until
        // getMetricTable has built the table or the page has bound one through setMetricTable.
        NavControllerBean controller = m_metricTable == null ? null
            : UINavigator.getNavController(m_metricTable.getClientId(FacesContext.getCurrentInstance()));
        return controller != null && controller.isCurrentView("PROPERTIES");
    }

    private String getViewDisplayName(ILiveDataGroup group, Locale locale) {
        // The AllMetrics and Column Management groups get their names from this bundle's
        // AllMetricsGroupName and ColumnManagementGroupName keys; any other group supplies its own
        // localized display name.
        String groupName = group.getName();
        if (ALL_METRICS.equals(groupName)) {
            return LiveDataStringFetcher.getString("AllMetricsGroupName", locale);
        } else if (COLUMN_MANAGEMENT.equals(groupName)) {
            return LiveDataStringFetcher.getString("ColumnManagementGroupName", locale);
        } else {
            return group.getDisplayName(locale);
        }
    }
}
