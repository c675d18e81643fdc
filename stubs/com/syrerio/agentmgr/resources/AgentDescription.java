// Stand-in for the agent manager's data types (com.syrerio.agentmgr.resources): what the agent manager knows of an agent's registration.
package com.syrerio.agentmgr.resources;

import java.util.Date;

public class AgentDescription {
    private final String label, observedIPAddress;
    private final Date registrationTime;

    public AgentDescription(String label, String observedIPAddress, Date registrationTime) {
        this.label = label;
        this.observedIPAddress = observedIPAddress;
        this.registrationTime = registrationTime;
    }

    public String getLabel() { return label; }
    public String getObservedIPAddress() { return observedIPAddress; }
    public Date getRegistrationTime() { return registrationTime; }
}
