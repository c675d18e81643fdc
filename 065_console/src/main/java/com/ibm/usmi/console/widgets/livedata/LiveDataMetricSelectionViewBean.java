/*
 * Backs a page that shows a metric view editor in a one-column grid. The constructor reads the
 * launch's activation context from the session and picks out a metric view id. On its first call,
 * getMetricContainer builds the grid and fills it with an edit task bean's component when an id
 * was found, or a create task bean's component when none was. The setter lets the page binding
 * replace the cached grid, after which the getter returns that grid unchanged.
 */
package com.ibm.usmi.console.widgets.livedata;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.widgets.livedata.task.LiveDataCreateViewTaskBean;
import com.ibm.usmi.console.widgets.livedata.task.LiveDataEditViewTaskBean;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.List;

import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;

public class LiveDataMetricSelectionViewBean {

    public static final String 
        COPYRIGHT = 
            "\n\n" +
            "Licensed Materials - Property of IBM\n\n" +
            "(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\n" +
            "US Government Users Restricted Rights - Use, duplication or\n" +
            "disclosure restricted by GSA ADP Schedule Contract with\n" +
            "IBM Corp.\n\n\n";
        
    private static final String METRIC_CONTAINER_ID = "metricContainer";
    
    private HtmlPanelGrid m_metricContainer;
    
    private String m_metricViewId;

    public LiveDataMetricSelectionViewBean() {
        IUserInterfaceActivationContext context = (IUserInterfaceActivationContext) UIFacesUtils.getSessionAttribute(FacesContext.getCurrentInstance(), "ACTIVATION_CONTEXT_KEY");
        // With no activation context no id is read, so the container later shows the create view.
        if (context == null) {
            return;
        }
        List<Property> parms = context.getData();
        
        if(parms != null){
        	for(Property parm : parms){
        		if(parm != null && parm.getName().equals("NON_ME_TARGETS")){
        			// Takes only the first element of the String[] value; if several
        			// NON_ME_TARGETS properties appear, the last one wins.
        			m_metricViewId = ((String[])parm.getValueObject())[0];
        		}
        		
        	}
        }
    }
    
    
    public HtmlPanelGrid getMetricContainer() {
        if (m_metricContainer == null) {
            m_metricContainer = new HtmlPanelGrid();
            m_metricContainer.setId(METRIC_CONTAINER_ID);
            m_metricContainer.setColumns(1);

            if (m_metricViewId == null) {
                LiveDataCreateViewTaskBean bean = new LiveDataCreateViewTaskBean();
                m_metricContainer.getChildren().add(bean.getUIComponent());
            } else {
                LiveDataEditViewTaskBean bean = new LiveDataEditViewTaskBean(m_metricViewId);
                m_metricContainer.getChildren().add(bean.getUIComponent());
            }
        }
        return m_metricContainer;
    }

    public void setMetricContainer(HtmlPanelGrid grid) {
        m_metricContainer = grid;
    }

}
