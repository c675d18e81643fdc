package com.ibm.usmi.services.updates.internal;

import com.ibm.sysmgmt.resource.collection.ResourceCollectionStatus;
import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.services.discovery.IExtendedDiscoveryStatusListener;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A helper class for queries sent to the infrastructure agent
 */
@Copyright("\n\nLicensed Materials - Property of ExampleCo\n\n(C) Copyright ExampleCo Inc. 2010, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExampleCo Inc.\n\n\n")
public class AgentQueryListener implements IExtendedDiscoveryStatusListener {
    private static final String CLASS = AgentQueryListener.class.getName();
    private Logger m_logger = Logger.getLogger(AgentQueryListener.class.getPackage().getName());

    private final String m_id;
    /**
     * Three states: null until discoveryComplete arrives for this ID, then true or false.
     */
    private volatile Boolean m_success = null;
    private volatile String m_status = null;

    /**
     * Create an instance of this listener and associate it with the passed-in discovery operation ID
     * 
     * @param discoveryId
     *            - the ID of the discovery operation for this listener
     */
    public AgentQueryListener(String discoveryId) {
        m_id = discoveryId;
    }

    public void discoveryComplete(String discoveryIdentifier, ResourceCollectionStatus status) {
        // Events for other discovery IDs are ignored. A null ID passed to the constructor makes
        // this throw NullPointerException.
        if (m_id.equals(discoveryIdentifier)) {
            m_status = status.getOverallStatusString();
            // An overall status of 5 marks a successful collection
            m_success = status.getOverallStatus() == 5;
        }
    }

    public void discoveryProgressUpdate(String discoveryIdentifier, ResourceCollectionStatus status) {
        if (m_id.equals(discoveryIdentifier)) {
            // Progress events refresh the status text but never mark the query complete.
            m_status = status.getOverallStatusString();
        }
    }

    /**
     * @return <code>true</code> if this operation is complete, <code>false</code> otherwise
     */
    public boolean isComplete() {
        return m_success != null;
    }

    /**
     * @return <code>true</code> if this operation is complete and succeeded, <code>false</code> otherwise
     */
    public boolean isSuccessful() {
        // Asking before completion logs a warning and reports failure. toString calls this, so
        // printing an unfinished listener also logs the warning.
        if (m_success == null) {
            m_logger.logp(Level.WARNING, CLASS, "isSuccessful", "Agent query is not yet complete for ID: " + m_id);
            return false;
        }
        return m_success;
    }

    /**
     * @return a string representation of the current agent query status
     */
    public String getCurrentStatus() {
        return m_status;
    }

    /**
     * Reset this listener to it's not-run state
     */
    public void reset() {
        // Clears the result so the same listener can be reused. It still tracks the same discovery
        // ID.
        m_success = null;
        m_status = null;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("AgentQueryListener [getCurrentStatus()=").append(getCurrentStatus()).append(", isComplete()=")
            .append(isComplete()).append(", isSuccessful()=").append(isSuccessful()).append("]");
        return builder.toString();
    }
}
