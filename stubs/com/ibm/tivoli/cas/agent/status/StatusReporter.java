// Stand-in for the common agent services (com.ibm.tivoli.cas.agent), the services a common agent offers to its bundles: told of the agent's status reports.
package com.ibm.tivoli.cas.agent.status;

import com.ibm.tivoli.cas.agent.status.resources.StatusData;

public interface StatusReporter {
    void reportStatus(StatusData data);
}
