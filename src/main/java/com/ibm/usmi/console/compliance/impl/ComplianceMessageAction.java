/*
 * Carries a task id and a list of task parameters as an IPrescription, such as the action attached
 * to a compliance message. Both getters simply return the stored values; when FINER tracing is on
 * they log entry and exit, and getTaskParams also logs each Property parameter at FINEST.
 */
package com.ibm.usmi.console.compliance.impl;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.sysmgmt.utils.IPrescription;
import com.ibm.usmi.console.compliance.plugin.ComplianceActivator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class implements the IPrescription interface, holding a task id and its parameters.
 */
@Copyright("\n\nLicensed Materials - Property of Sample Vendor\n\n"
    + "(C) Copyright Sample Vendor 2008, 2011 All Rights Reserved.\n\n"
    + "US Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nSample Vendor.\n\n\n")
public class ComplianceMessageAction implements IPrescription {
    /**
     * Copyright string
     */
    static final String copyright = "(C) Copyright Sample Vendor 2007, 2011.";
    
    /**
     * One logger shared by all instances of this class.
     */
    private static final Logger m_logger = ComplianceActivator.getLogger();
    private String m_taskId = null;
    /**
     * Defaults to an empty list, so an action built with only a task id reports no parameters
     * rather than null.
     */
    private List<Object> m_taskParms = new ArrayList<Object>();
    
    /**
     * Constructor
     * @param taskId
     */
    public ComplianceMessageAction(String taskId) {
        m_taskId = taskId;
    }
    
    /**
     * Constructor
     * @param taskId
     * @param parms
     */
    public ComplianceMessageAction(String taskId, List<Object> parms) {
        m_taskId = taskId;
        // Keeps the caller's list itself rather than a copy, so later changes to it show up in
        // getTaskParams.
        m_taskParms = parms;
    }
    
    /** 
     * (non-Javadoc) 
     * @see com.ibm.sysmgmt.utils.IPrescription#getTaskId()
     */
    public String getTaskId() {
        String methodName = "getTaskId";
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.entering(this.getClass().getName(), "getTaskId");
        }
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.exiting(this.getClass().getName(), "getTaskId", m_taskId);
        }
        return m_taskId;
    }

    /** 
     * (non-Javadoc) 
     * @see com.ibm.sysmgmt.utils.IPrescription#getTaskParams()
     */
    public List<Object> getTaskParams() {
        String methodName = "getTaskParams";
        if (m_logger.isLoggable(Level.FINER)) {
            m_logger.entering(this.getClass().getName(), "getTaskParams");
        }
        if (m_logger.isLoggable(Level.FINER)) {
            // Only Property parameters are logged; other parameter types pass through silently,
            // and the FINEST lines appear only if that finer level is also enabled.
            Iterator<Object> iterator = m_taskParms.iterator();
            while (iterator.hasNext()) {
                Object parm = iterator.next();
                if (parm instanceof Property) {
                    Property property = (Property) parm;
                    m_logger.logp(Level.FINEST, this.getClass().getName(),
                        "getTaskParams", "Task Property: " + property);
                }
            }
            m_logger.exiting(this.getClass().getName(), "getTaskParams");
        }
        // Returns the stored list, not a copy, so callers share it with this action.
        return m_taskParms;
    }
}
