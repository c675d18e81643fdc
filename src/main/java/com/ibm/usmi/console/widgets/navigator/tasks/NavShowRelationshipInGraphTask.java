package com.ibm.usmi.console.widgets.navigator.tasks;

import com.ibm.usmi.console.navigator.model.INavRelationship;
import com.ibm.usmi.console.widgets.navigator.NavControllerBean;
import com.ibm.usmi.console.widgets.navigator.NavSnapshot;

import java.util.Map;

public class NavShowRelationshipInGraphTask extends NavUITaskAdapter
{
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2000, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n";
    INavRelationship m_primaryRelationship = null;

    public NavShowRelationshipInGraphTask(String id, String label, NavSnapshot snapshot, INavRelationship primaryRelationship)
    {
        super(id);
        setLabel(label);
        setSnapshot(snapshot);
        
        m_primaryRelationship = primaryRelationship;
    }    
    
    public void run(Map parameters)
    {
        // first, set the view to the graph
        NavControllerBean navControllerBean = (NavControllerBean) getSnapshot().getNavBaseUIComponentBean();
        // The view switches to the graph before the relationship is made visible.
        navControllerBean.setCurrentView("GRAPH");

        // then make the relationship visible through the navControllerBean
        navControllerBean.makeRelationshipVisible(m_primaryRelationship);
    }
    
    /**
     * This method is used to decide which type of render approach to use to render this task.
     * 
     * @return int. The task type.
     */
    public int getTaskType()
    {
        // Always 1; any type set through setTaskType is ignored.
        return 1;
    }
}
