/*
 * Holds the dialog's state: the navigator nodes chosen in the chooser and a group membership key.
 * Construction and reset both set membership ALL and an empty selection. getSelectUpdateTask looks
 * up a task by a fixed id through the task service and wraps it for the navigator.
 */
package com.ibm.usmi.console.updates.compliance;

import com.ibm.director.mgr.updates.console.activator.MgrUpdatesConsoleBundleActivator;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.INavNode;
import com.ibm.usmi.console.navigator.model.INavTask;
import com.ibm.usmi.console.navigator.model.ext.UsmiTask;
import com.ibm.usmi.services.task.ITask;
import com.ibm.usmi.services.task.ITaskService;

import java.util.ArrayList;
import java.util.List;

/**
 * Backing bean for the UpdateCompliance page.
 */
@Copyright(
    """


    Licensed Materials - Property of IBM

    (C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.

    US Government Users Restricted Rights - Use, duplication or
    disclosure restricted by GSA ADP Schedule Contract with
    IBM Corp.


    """
)
public class UpdateComplianceBean
{
    static final String copyright = "(C) Copyright IBM Corp. 2006, 2010."; //$NON-NLS-1$
    private String m_groupMembership = null;
    private List<INavNode> m_updateSelection = null;
    
    /**
     * Constructor.
     */
    public UpdateComplianceBean() {
        reset();
    }

    /**
     * Reset the model to no selection.
     */
    public void reset() {
        // ALL is the default. UpdateComplianceAddTask only compares the membership against
        // COMPLIANCE_GROUP_MEMBERSHIP_ONE.
        m_groupMembership = "COMPLIANCE_GROUP_MEMBERSHIP_ALL"; //$NON-NLS-1$
        // A new list is made instead of clearing the old one, so a list handed out earlier by
        // getUpdateSelection is left as it was.
        m_updateSelection = new ArrayList<INavNode>();
    }

    public INavTask getSelectUpdateTask()
    {
        ITaskService taskService = MgrUpdatesConsoleBundleActivator.getServices().getTaskService();
        ITask task = taskService.getByTaskID("com.ibm.usmi.console.updates.selectUpdatesAndUpdateGroupsTask"); //$NON-NLS-1$
        // The task found by id is wrapped as it is, with no check for a missing task.
        return new UsmiTask(task);
    }

    public List<INavNode> getUpdateSelection() {
        return m_updateSelection;
    }

    public void setUpdateSelection(List<INavNode> chooserSelections){
        // Keeps the reference it is given without copying it. A null here would make
        // convertSelection fail when OK is pressed.
        m_updateSelection = chooserSelections;
    }

    public String getGroupMembership() {
        return m_groupMembership;
    }

    public void setGroupMembership(String membership){
        m_groupMembership = membership;
    }
}
