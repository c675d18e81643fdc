package com.ibm.usmi.console.navigator.model.ext;

import com.ibm.usmi.console.navigator.model.NavLocale;
import com.ibm.usmi.console.navigator.model.NavTaskAdapter;
import com.ibm.usmi.services.task.ITaskCategory;

/**
 * Class wraps a USMI task cascading object
 */
public class UsmiTaskCascade extends
                             NavTaskAdapter {

    private ITaskCategory m_category;

    /**
     * Constructs a new task wrapper.
     * @param category
     */
    public UsmiTaskCascade(ITaskCategory category) {
        // The category ID becomes the nav ID, and category must not be null. getTaskType always
        // reports 9 for cascade entries.
        super(category.getID());
        m_category = category;
    }

    /* 
     * @see com.ibm.usmi.console.navigator.model.INavTask#getTaskType()
     */
    public int getTaskType() {
        // cascade task type
        return 9;
    }

    /* 
     * @see com.ibm.usmi.console.navigator.model.INavTask#getLabel()
     */
    public String getLabel() {
        return m_category.getLabel(NavLocale.current());
    }
    
    public int getSortWeight() {
    	return m_category.getUISortWeight();
    }

}
