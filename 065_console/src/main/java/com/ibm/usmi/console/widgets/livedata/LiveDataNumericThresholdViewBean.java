/*
 * Backs a page that shows a numeric threshold editor. The constructor copies five properties of
 * the session's activation context into fields, matching each property name against the
 * LiveDataConstants keys. getThresholdContainer later hands those fields to a
 * LiveDataNumericThresholdTaskBean, whose component becomes the only child of a one-column grid.
 * The grid is built once and cached, and a grid set through setThresholdContainer is returned as
 * is.
 */
package com.ibm.usmi.console.widgets.livedata;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.console.faces.utils.UIFacesUtils;
import com.ibm.usmi.console.widgets.livedata.task.LiveDataNumericThresholdTaskBean;
import com.ibm.usmi.services.task.IUserInterfaceActivationContext;

import java.util.List;

import javax.faces.component.html.HtmlPanelGrid;
import javax.faces.context.FacesContext;

public class LiveDataNumericThresholdViewBean {

    public static final String 
        COPYRIGHT = 
            "\n\n" +
            "Licensed Materials - Property of IBM\n\n" +
            "(C) Copyright IBM Corp. 2000, 2010 All Rights Reserved.\n\n" +
            "US Government Users Restricted Rights - Use, duplication or\n" +
            "disclosure restricted by GSA ADP Schedule Contract with\n" +
            "IBM Corp.\n\n\n";
        
    private static final String THRESHOLD_CONTAINER_ID = "thresholdContainer";

    private String m_metricId;

    private String m_targetId;

    private String m_providerId;

    private String m_programPath;

    private String m_thresholdTaskType;
    
    private HtmlPanelGrid m_thresholdContainer;

    public LiveDataNumericThresholdViewBean() {
        IUserInterfaceActivationContext context = (IUserInterfaceActivationContext) UIFacesUtils.getSessionAttribute(FacesContext.getCurrentInstance(), "ACTIVATION_CONTEXT_KEY");
        List<Property> parms = context.getData();
        
        // Properties with other names are skipped, and a repeated name overwrites the earlier
        // value. A key that never appears leaves its field null for the task bean.
        for(Property parm : parms){
        	if(parm == null){
        		continue;
        	}
        	
        	if(parm.getName().equals(LiveDataConstants.PROPID_METRIC_ID)){
        		m_metricId = parm.getValue();
        	}else if(parm.getName().equals(LiveDataConstants.PROPID_TARGET_ID)){
        		m_targetId = parm.getValue();
        	}else if(parm.getName().equals(LiveDataConstants.PROPID_THRESHOLD_TASK_TYPE)){
            	m_thresholdTaskType = parm.getValue();
        	}else if(parm.getName().equals(LiveDataConstants.PROPID_PROGRAM_PATH)){
            	m_programPath = parm.getValue();
            }else if(parm.getName().equals(LiveDataConstants.PROPID_PROVIDER_ID)){
            	m_providerId = parm.getValue();
            }
        }
    }

    public HtmlPanelGrid getThresholdContainer() {
        // The grid is built only on the first call, so the task bean sees the values the
        // constructor read.
        if (m_thresholdContainer == null) {
            m_thresholdContainer = new HtmlPanelGrid();
            m_thresholdContainer.setId(THRESHOLD_CONTAINER_ID);
            m_thresholdContainer.setColumns(1);

            // Arguments go in the order metric, provider, program path, target, task type, which
            // differs from the field order above; keep that order when editing.
            LiveDataNumericThresholdTaskBean bean = new LiveDataNumericThresholdTaskBean(m_metricId, m_providerId, m_programPath, m_targetId, m_thresholdTaskType);
            m_thresholdContainer.getChildren().add(bean.getUIComponent());
        }
        return m_thresholdContainer;
    }

    public void setThresholdContainer(HtmlPanelGrid grid) {
        m_thresholdContainer = grid;
    }

}
