package com.ibm.usmi.console.updates.wizards.distribute;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.navigator.model.NavException;
import com.ibm.usmi.console.widgets.navigator.tasks.NavUITaskAdapter;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.task.ITask;

import java.util.Map;

/**
 * Task for launching the custom options task of a system
 * 
 */
@Copyright("\n\nLicensed Materials - Property of IBM\n\n(C) Copyright IBM Corp. 2007, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nIBM Corp.\n\n\n")
public final class DistributeOptionAction extends NavUITaskAdapter {

    /**
     * copyright
     */
    static final String copyright = "(C) Copyright IBM Corp. 2006, 2010.";
    
    /**
     * for the endpoint that owns this option
     */
    private IManageableComponent m_system = null;

    /**
     * for the task to launch
     */
    private ITask m_task = null;

    /**
     * constructor
     * @param system for the endpoint that owns this option
     * @param task for the task to launch
     */
    public DistributeOptionAction(String id, IManageableComponent system, ITask task) {
        super(id);
        m_system = system;
        m_task = task;
    }

    /**
     * 
     * @see com.ibm.usmi.console.widgets.navigator.tasks.NavUITaskAdapter#run(java.util.Map)
     */
    public void run(Map map) throws NavException {
        // The navigator's map is ignored. The dialog always opens for the system and task fixed at
        // construction, so each action serves exactly one endpoint.
        DistributeUtility.launchDialogTask(m_task, m_system);

    }

}
