// Stand-in for the common agent services (com.ibm.tivoli.cas.agent), the services a common agent offers to its bundles: one configuration setting of the agent.
package com.ibm.tivoli.cas.agent.configuration;

public class ConfigurationProperty {
    private final String name;
    private String value;

    public ConfigurationProperty(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() { return name; }
    public String getValue() { return value; }
    public void setValue(String value) { this.value = value; }
}
