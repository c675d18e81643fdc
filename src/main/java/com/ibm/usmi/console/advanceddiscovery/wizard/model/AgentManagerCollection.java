package com.ibm.usmi.console.advanceddiscovery.wizard.model;

import com.ibm.usmi.console.navigator.model.NavCollectionAdapter;
import com.ibm.usmi.console.navigator.model.NavNodeAdapter;
import com.ibm.usmi.console.navigator.model.NavNodeId;

/** The agent managers entered on the agent manager page of the discovery profile wizard. */
public class AgentManagerCollection extends NavCollectionAdapter {

    public static final String NODE_TYPE = "AGENT_MANAGER_NODE";

    /** An agent manager by its address and host name. */
    public static class AgentManagerNode extends NavNodeAdapter {

        private final String ipAddress;

        private final String hostname;

        public AgentManagerNode(String ipAddress, String hostname) {
            super(new NavNodeId(NODE_TYPE, ipAddress));
            this.ipAddress = ipAddress;
            this.hostname = hostname;
            setLabel(hostname == null ? ipAddress : hostname);
        }

        public String getIpAddress() {
            return ipAddress;
        }

        public String getHostname() {
            return hostname;
        }
    }
}
