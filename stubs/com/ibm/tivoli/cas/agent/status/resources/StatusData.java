// Stand-in for the common agent services (com.ibm.tivoli.cas.agent), the services a common agent offers to its bundles: one status report.
package com.ibm.tivoli.cas.agent.status.resources;

import com.ibm.tivoli.cas.agent.status.StatusSource;

public class StatusData {
    private final StatusSource statusSource;

    public StatusData(StatusSource statusSource) {
        this.statusSource = statusSource;
    }

    public StatusSource getStatusSource() { return statusSource; }
}
