// Stand-in for the common agent services client (com.ibm.tivoli.cas): the agent manager on a given host.
package com.ibm.tivoli.cas.client.config;

public class AMConfigImpl implements AMConfig {
    private final String host;
    private int catalogPort = 9513;

    public AMConfigImpl(String host) {
        this.host = host;
    }

    public String getCatalogHost() {
        return host;
    }

    /** The port of the agent manager's catalogue service. */
    public void setCatalogPort(int port) {
        catalogPort = port;
    }
}
