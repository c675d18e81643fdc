/*
 * Describes an action to take after an operation completes: a restart type string, the hosted
 * resource it applies to, the operations it covers and an optional condition. The inherited
 * display name is capped at MAXLEN characters.
 */
package com.ibm.usmi.services.updates.parser.common;

import com.ibm.sysmgmt.utils.Copyright;

import java.util.logging.Level;

/**
 * {@link CompletionAction} specifies and provides information required for the post operation restart action
 *
 */
@Copyright("\n\nLicensed Materials - Property of Example Vendor\n\n(C) Copyright Example Vendor 2006, 2014 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Vendor.\n\n\n")
public final class CompletionAction extends DisplayableElement {

    private String m_type = null;
    private HostedResource m_resource = null;
    /**
     * Defaults to an empty array rather than null, and setOperations refuses null, so
     * getOperations never returns null. The array passed in is stored as it is, not copied.
     */
    private String[] m_operations = new String[0];
    private Condition m_condition = null;

    public String[] getOperations() {
        return m_operations;
    }

    public void setOperations(String[] ops) {
        if (ops == null) {
            throw new NullPointerException("Invalid parameter 'null' passed to CompletionAction.setOperations method.");
        }
        this.m_operations = ops;
    }

    public HostedResource getResource() {
        return m_resource;
    }

    public void setResource(HostedResource resourceType) {
        this.m_resource = resourceType;
    }

    public String getRestartType() {
        return m_type;
    }

    public void setRestartType(String type) {
        this.m_type = type;
    }

    public Condition getCondition() {
        return m_condition;
    }

    public void setCondition(Condition condition) {
        m_condition = condition;
    }

 
    @Override
    public void setDisplayName(String name) {
        // A name longer than MAXLEN keeps only its first MAXLEN characters and logs a warning with
        // the original length. A null name throws NullPointerException at the length check.
        if (name.length() > MAXLEN) {
            m_name = name.substring(0, MAXLEN);
            
            m_logger.logp(Level.WARNING, "CompletionAction", "setDisplayName", "The name property length :" + name.length() +" is longer than" + MAXLEN + ". Cut it to string:" + m_name);
            }
        else { m_name = name; }
    }
}
