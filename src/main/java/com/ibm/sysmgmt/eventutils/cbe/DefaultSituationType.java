package com.ibm.sysmgmt.eventutils.cbe;

import org.eclipse.hyades.logging.events.cbe.SituationType;

/**
 * Situation type of the events built here. The reasoning scope carries "conditionType:conditionValue"
 * of the event it was built from; EventUtils splits it again.
 */
public class DefaultSituationType implements SituationType {

    private String reasoningScope;

    public String getReasoningScope() {
        return reasoningScope;
    }

    public void setReasoningScope(String reasoningScope) {
        this.reasoningScope = reasoningScope;
    }
}
