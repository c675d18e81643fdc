// Stand-in for the agent manager's data types (com.syrerio.agentmgr.resources): a request the agent manager refused.
package com.syrerio.agentmgr.resources;

public class AgentManagerException extends Exception {
    public AgentManagerException(String message) {
        super(message);
    }
}
