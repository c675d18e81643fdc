// Stand-in for the agent manager's data types (com.syrerio.agentmgr.resources): the endpoint an agent runs in.
package com.syrerio.agentmgr.resources;

public class EndpointDescription {
    private final String endpointID;

    public EndpointDescription(String endpointID) {
        this.endpointID = endpointID;
    }

    public String getEndpointID() { return endpointID; }
}
