// Stand-in for the common agent services (com.ibm.tivoli.cas.agent), the services a common agent offers to its bundles: the agent's configuration as its web service offers it to managers.
package com.ibm.tivoli.cas.agent.configuration;

public interface ConfigurationServiceWsProvider {
    String getProperty(String key);
    ConfigurationProperty[] getConfigurationProperties();
    void putConfigurationProperties(ConfigurationProperty[] properties);
}
