/*
 * Extends NavTaskAdapter with a label, a task type and the navigator snapshot, the state that the
 * navigator task subclasses set in their constructors and read in run. The one-argument
 * constructor sets a UI weight of 50. getTaskType returns the stored type, 0 unless setTaskType
 * changed it, and is the fallback that subclasses reach through super.
 */
package com.ibm.usmi.console.widgets.navigator.tasks;

import com.ibm.usmi.console.navigator.model.NavTaskAdapter;
import com.ibm.usmi.console.widgets.navigator.NavSnapshot;

public class NavUITaskAdapter extends NavTaskAdapter
{
    public static final String COPYRIGHT = "\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2000, 2010 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n";
    private String m_label;
    private int m_taskType = 0;
    
    private NavSnapshot m_snapshot = null;

    public NavUITaskAdapter(String id)
    {
        super(id);
        setUIWeight(50);
    }
    
    /**
     * Takes the UI weight from the caller instead of the default 50 that the one-argument
     * constructor sets.
     */
    public NavUITaskAdapter(String id, boolean targeted, boolean multiTargeted, int uiWeight, int sortWeight)
    {
        super(id, targeted, multiTargeted, uiWeight, sortWeight);
    }
    
    public String getLabel()
    {
        return m_label;
    }

    public void setLabel(String label)
    {
        m_label = label;
    }

    public int getTaskType()
    {
        return m_taskType;
    }

    public void setTaskType(int taskType)
    {
        m_taskType = taskType;
    }

    public NavSnapshot getSnapshot()
    {
        return m_snapshot;
    }

    public void setSnapshot(NavSnapshot snapshot)
    {
        m_snapshot = snapshot;
    }
}
