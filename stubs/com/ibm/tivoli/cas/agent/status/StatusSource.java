// Stand-in for the common agent services (com.ibm.tivoli.cas.agent), the services a common agent offers to its bundles: what a status report is about.
package com.ibm.tivoli.cas.agent.status;

public enum StatusSource {
    AGENT_STOPPED, AGENT_UNINSTALLED, BUNDLE_INSTALLED, BUNDLE_STARTED, BUNDLE_STOPPED, BUNDLE_UNINSTALLED,
    CONNECTOR_PORT_CHANGED, IP_ADDRESS_CHANGED
}
