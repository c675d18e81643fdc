// Stand-in for the agent manager's data types (com.syrerio.agentmgr.resources): one address at which an agent can be reached.
package com.syrerio.agentmgr.resources;

public class AgentContactInfo {
    private final String ipAddress;
    private final int ipAddressType, contactPort, protocol;

    public AgentContactInfo(String ipAddress, int ipAddressType, int contactPort, int protocol) {
        this.ipAddress = ipAddress;
        this.ipAddressType = ipAddressType;
        this.contactPort = contactPort;
        this.protocol = protocol;
    }

    public String getIpAddress() { return ipAddress; }
    public int getIpAddressType() { return ipAddressType; }
    public int getContactPort() { return contactPort; }
    public int getProtocol() { return protocol; }
}
