// Stand-in for the common agent services client (com.ibm.tivoli.cas): what an agent that no agent manager manages is set up with.
package com.ibm.tivoli.cas.client.agent;

import java.util.Properties;

public class UnmanagedAgentConfig {
    private final String user, password;
    private final Properties properties;

    public UnmanagedAgentConfig(String user, String password, Properties properties) {
        this.user = user;
        this.password = password;
        this.properties = properties;
    }

    String getUser() { return user; }
}
