package com.ibm.usmi.console.advanceddiscovery.wizard.model;

import com.ibm.usmi.console.navigator.model.NavCollectionAdapter;
import com.ibm.usmi.console.navigator.model.NavNodeAdapter;
import com.ibm.usmi.console.navigator.model.NavNodeId;

/** The broadcast relays (address and subnet mask) of the IPC page of the discovery profile wizard. */
public class IPCRelayDataCollection extends NavCollectionAdapter {

    public static final String NODE_TYPE = "IPC_RELAY_DATA_NODE";

    /** A relay: the address of the relay agent and the subnet it broadcasts to. */
    public static class IPCRelayDataNode extends NavNodeAdapter {

        private final String ipAddress;

        private final String subnetMask;

        public IPCRelayDataNode(String ipAddress, String subnetMask) {
            super(new NavNodeId(NODE_TYPE, ipAddress + "/" + subnetMask));
            this.ipAddress = ipAddress;
            this.subnetMask = subnetMask;
            setLabel(ipAddress + " " + subnetMask);
        }

        public String getIpAddress() {
            return ipAddress;
        }

        public String getSubnetMask() {
            return subnetMask;
        }
    }
}
