// Stand-in for the common agent services (com.ibm.tivoli.cas.agent), the services a common agent offers to its bundles: a change of one configuration setting.
package com.ibm.tivoli.cas.agent.configuration;

public class ConfigurationEvent {
    private final String propertyKey;

    public ConfigurationEvent(String propertyKey) {
        this.propertyKey = propertyKey;
    }

    public String getPropertyKey() { return propertyKey; }
}
