package com.ibm.usmi.console.advanceddiscovery.wizard.model;

import com.ibm.usmi.console.navigator.model.NavNodeAdapter;
import com.ibm.usmi.console.navigator.model.NavNodeId;

/**
 * A unicast address (or a range "start-end") of a discovery protocol page, to include in or
 * exclude from the discovery.
 */
public class UnicastIPAddressNode extends NavNodeAdapter {

    public static final String NODE_TYPE = "UNICAST_IP_ADDRESS_NODE";

    private final String ipAddress;

    private final boolean include;

    public UnicastIPAddressNode(String ipAddress, boolean include) {
        super(new NavNodeId(NODE_TYPE, (include ? "+" : "-") + ipAddress));
        this.ipAddress = ipAddress;
        this.include = include;
        setLabel(ipAddress);
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public boolean isInclude() {
        return include;
    }
}
