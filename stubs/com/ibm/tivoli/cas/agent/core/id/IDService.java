// Stand-in for the common agent services (com.ibm.tivoli.cas.agent), the services a common agent offers to its bundles: the id of the agent's endpoint.
package com.ibm.tivoli.cas.agent.core.id;

public interface IDService {
    String getEndpointId() throws IDException;
}
