// Stand-in for the common agent services (com.ibm.tivoli.cas.agent), the services a common agent offers to its bundles: several configuration changes made together.
package com.ibm.tivoli.cas.agent.configuration;

import java.util.List;

public class CompositeConfigurationEvent {
    private final List<ConfigurationEvent> events;

    public CompositeConfigurationEvent(List<ConfigurationEvent> events) {
        this.events = events;
    }

    public List<ConfigurationEvent> getEvents() { return events; }
}
