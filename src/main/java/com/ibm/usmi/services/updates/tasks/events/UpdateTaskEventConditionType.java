package com.ibm.usmi.services.updates.tasks.events;

import com.ibm.sysmgmt.utils.Copyright;
import com.ibm.usmi.kernel.events.extended.DefaultConditionType;

import java.util.Locale;

/**
 * This class extends the DefaultConditionType class to add a label type to it, so that the UI can 
 *    render alerts created by the UpdateTasks.
 * 
 */
@Copyright("\n\nLicensed Materials - Property of Example\n\n(C) Copyright Example Corp. 2006, 2011 All Rights Reserved.\n\nUS Government Users Restricted Rights - Use, duplication or\ndisclosure restricted by GSA ADP Schedule Contract with\nExample Corp.\n\n\n")
public class UpdateTaskEventConditionType extends DefaultConditionType {
    /**
     * The update event type that the UI needs to render labels for alerts send by update tasks
     */
    private final UpdateEventType m_eventType; 
    
    /**
     * The label that explains the meaning behind this alert
     */
    private String m_labelKey = null;
    
    /**
     * Single-argument constructor.
     * @param eventType
     */
    public UpdateTaskEventConditionType(UpdateEventType eventType) {
        // No null check here; a null event type only surfaces in getLabel, and only once a label
        // key has been set.
        m_eventType = eventType;
    }
    
    /**
     * Sets the label key.
     * 
     * @param labelKey
     */
    public void setLabelKey(String labelKey) {
        m_labelKey = labelKey;
    }
    
    /**
     * @see com.ibm.usmi.kernel.events.extended.DefaultConditionType#getLabel(java.util.Locale)
     */
    public String getLabel(Locale locale) {
        // Without a label key the UI gets the literal text "null", not a null reference, so
        // callers never receive null from this method.
        if(m_labelKey != null) {
            return m_eventType.getString(m_labelKey, locale);
        }
        else {
            return "null";
        }
    }

    /**
     * Gets the UI event type described by this class.
     *  
     * @return the eventType
     */
    protected UpdateEventType getEventType() {
        // Protected so UpdateTaskEventConditionValue, in the same package, can resolve its own
        // label key through this same event type.
        return m_eventType;
    }

}
