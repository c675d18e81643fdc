// Stand-in for the common agent services client (com.ibm.tivoli.cas): where the agent manager is.
package com.ibm.tivoli.cas.client.config;

public interface AMConfig {
    String getCatalogHost();

    /** The port of the agent manager's catalogue service. */
    void setCatalogPort(int port);
}
