// Stand-in for the common agent services (com.ibm.tivoli.cas.agent), the services a common agent offers to its bundles: controls the agent's endpoint.
package com.ibm.tivoli.cas.agent.core.controller;

public interface ControllerService {
    void restartEndpoint();
}
