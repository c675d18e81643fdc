// Stand-in for the common agent services (com.ibm.tivoli.cas.agent), the services a common agent offers to its bundles: told of configuration changes.
package com.ibm.tivoli.cas.agent.configuration;

public interface ConfigurationListener {
    void configurationChanged(ConfigurationEvent event);
    void configurationChanged(CompositeConfigurationEvent event);
}
