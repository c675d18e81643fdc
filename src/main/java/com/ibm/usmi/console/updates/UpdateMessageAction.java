package com.ibm.usmi.console.updates;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.console.widgets.messagebox.ITargetedPrescription;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * An action used by jsp code to describe what to do when the user clicks on a message, for example a radiobutton or
 * link added under a message.
 */
@Copyright("\n\nLicensed Materials - Property of Examplesoft\n\n(C) Copyright Examplesoft Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExamplesoft Corp.\n\n\n")
public class UpdateMessageAction implements ITargetedPrescription {

    /**
     * A copyright statement for this class.
     */
    static final String copyright = "(C) Copyright Examplesoft Corp. 2006, 2010."; //$NON-NLS-1$

    /**
     * The logger for this class.
     */
    private static final Logger m_logger = UpdateConsolePlugin.getLogger();

    /** the task ID associated with this action. */
    private String m_taskId = null;

    /** any parameters associated with this action and the involved task. */
    private List<Object> m_taskParms = new ArrayList<Object>();

    /** targets involved in this action. */
    private List<IManageableElement> m_targets = new ArrayList<IManageableElement>();

    /**
     * Construct...
     * 
     * @param taskId
     */
    public UpdateMessageAction(final String taskId) {
        // Parameters and targets stay as empty lists.
        m_taskId = taskId;
    }

    /**
     * Construct...
     * 
     * @param taskId
     * @param parms
     */
    public UpdateMessageAction(final String taskId, final List<Object> parms) {
        // parms is stored as given; unlike the three-argument constructor, null is not replaced
        // here. Targets stay as an empty list.
        m_taskId = taskId;
        m_taskParms = parms;
    }

    /**
     * Construct...
     * 
     * @param taskId
     * @param parms
     * @param targets
     */
    public UpdateMessageAction(final String taskId, final List<Object> parms, List<IManageableElement> targets) {
        m_taskId = taskId;
        m_taskParms = parms;
        // A null parameter list becomes an empty list, but targets are stored as given and may be
        // null.
        if (m_taskParms == null) {
            m_taskParms = new ArrayList<Object>();
        }
        m_targets = targets;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.usmi.console.widgets.messagebox.ITargetedPrescription#getTaskId()
     */
    public String getTaskId() {
        final String methodName = "getTaskId"; //$NON-NLS-1$
        // Log the entry.
        if (m_logger.isLoggable(Level.FINER)){
            m_logger.entering(this.getClass().getName(), methodName);
        }

        if (m_logger.isLoggable(Level.FINER)){
            m_logger.exiting(this.getClass().getName(), methodName, m_taskId);
        }
        return m_taskId;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.usmi.console.widgets.messagebox.ITargetedPrescription#getTaskParams()
     */
    public List<Object> getTaskParams() {
        final String methodName = "getTaskParams"; //$NON-NLS-1$
        // Log the entry.
        if (m_logger.isLoggable(Level.FINER)){
            m_logger.entering(this.getClass().getName(), methodName);
        }

        if (m_logger.isLoggable(Level.FINER)) {
            // Parameters are dumped only when FINER is loggable, and each Property is written at
            // FINEST. Entries that are not a Property are not logged.
            for (Object parm : m_taskParms) {
                // if this parameter is a property then dump it
                if (parm instanceof Property) {
                    Property property = (Property) parm;
                    m_logger.logp(Level.FINEST, this.getClass().getName(), methodName,
                            "Task Property: " + property); //$NON-NLS-1$
                }
            }
            m_logger.exiting(this.getClass().getName(), methodName);
        }
        // The internal list itself is returned, so changes made by the caller change this action's
        // parameters.
        return m_taskParms;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.usmi.console.widgets.messagebox.ITargetedPrescription#getTargets()
     */
    public List<IManageableElement> getTargets() {
        final String methodName = "getTargets"; //$NON-NLS-1$
        // Log the entry.
        if (m_logger.isLoggable(Level.FINER)){
            m_logger.entering(this.getClass().getName(), methodName);
        }

        if (m_logger.isLoggable(Level.FINER)){
            m_logger.exiting(this.getClass().getName(), methodName);
        }
        // The internal list is returned as is; it is null if the three-argument constructor was
        // given null targets.
        return m_targets;
    }
}
