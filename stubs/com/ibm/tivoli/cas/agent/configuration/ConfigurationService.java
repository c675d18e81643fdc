// Stand-in for the common agent services (com.ibm.tivoli.cas.agent), the services a common agent offers to its bundles: reads the agent's configuration.
package com.ibm.tivoli.cas.agent.configuration;

public interface ConfigurationService {
    String getProperty(String key);
}
