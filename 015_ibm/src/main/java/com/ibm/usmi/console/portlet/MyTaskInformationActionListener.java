/*
 * Dispatches task action events by their action command through one table that maps each command
 * to either an adapter or a close-task entry. An adapter is rendered and then destroyed. A
 * close-task entry is removed from the parent adapter's user task manager, and then this listener
 * is added to that manager.
 */
package com.ibm.usmi.console.portlet;

import com.ibm.ui.framework.TaskActionEvent;
import com.ibm.ui.framework.TaskActionListener;
import com.ibm.ui.framework.TaskInformation;
import com.ibm.usmi.console.portlet.auiml.GenericWebApplicationAdapter;

import java.util.Hashtable;

class MyTaskInformationActionListener implements TaskActionListener
{
    /**
     * Shared by addAdapter and addCloseAction, so registering a key with one replaces whatever the
     * other stored under the same string. Hashtable rejects null keys and values with a
     * NullPointerException.
     */
    Hashtable m_actions;
    GenericWebApplicationAdapter m_parentAdapter = null;

    protected MyTaskInformationActionListener(GenericWebApplicationAdapter parentAdapter)
    {
        m_actions = new Hashtable();
        m_parentAdapter = parentAdapter;
    }

    public void actionPerformed(TaskActionEvent taskActionEvent)
    {
        // A command with no entry yields null, which matches neither instanceof test, so the event
        // is ignored.
        Object object = m_actions.get(taskActionEvent.getActionCommand());
        
        if (object instanceof GenericWebApplicationAdapter)
        {
            GenericWebApplicationAdapter ah = (GenericWebApplicationAdapter) object;
            
            if (ah != null)
            {
                // render the adapter registered for this action command
                ah.render();
                
                // then release it
                ah.destroy();
            }
        }
        else if (object instanceof TaskInformation)
        {
            TaskInformation taskInfo = (TaskInformation) object;
            
            // remove the registered close task
            m_parentAdapter.getUserTaskManager().removeTaskInformation(taskInfo);
            
            // register this listener with the task manager
            m_parentAdapter.getUserTaskManager().addTaskActionListener(this);
        }
    }

    public void addAdapter(String actionCommand, GenericWebApplicationAdapter adapter)
    {
        m_actions.put(actionCommand, adapter);
    }

    public void addCloseAction(String listenerName, TaskInformation taskInformation)
    {
        m_actions.put(listenerName, taskInformation);
    }
}
