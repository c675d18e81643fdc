package com.ibm.usmi.snmp.client;

/**
 * One network interface of an SNMP device: its IP address, physical (MAC)
 * address, netmask, host name, description, the interface index (offset) in
 * the device's interface table, the interface type (IANA ifType) and the
 * default gateway found for it.
 */
public class SNMPAddressBlock {

    private static final int IFTYPE_SOFTWARE_LOOPBACK = 24;

    private String ipAddress;
    private byte[] phyAddress;
    private String netmask;
    private String hostName;
    private String description;
    private int offset;
    private int type;
    private String routerAddress;

    public SNMPAddressBlock(String ipAddress, byte[] phyAddress, String netmask, String hostName,
            String description, int offset, int type, String routerAddress) {
        this.ipAddress = ipAddress;
        this.phyAddress = phyAddress;
        this.netmask = netmask;
        this.hostName = hostName;
        this.description = description;
        this.offset = offset;
        this.type = type;
        this.routerAddress = routerAddress;
    }

    public SNMPAddressBlock(String ipAddress, byte[] phyAddress, String netmask, String hostName,
            String description, int offset, int type) {
        this(ipAddress, phyAddress, netmask, hostName, description, offset, type, null);
    }

    public SNMPAddressBlock(String ipAddress, byte[] phyAddress, String netmask, String hostName,
            int offset, int type) {
        this(ipAddress, phyAddress, netmask, hostName, null, offset, type, null);
    }

    public SNMPAddressBlock(SNMPAddressBlock block) {
        this(block.ipAddress, block.phyAddress == null ? null : block.phyAddress.clone(), block.netmask,
                block.hostName, block.description, block.offset, block.type, block.routerAddress);
    }

    /** Completes the block once it is filled in: an unresolved host name is the IP address. */
    public void Commit() {
        if (hostName == null || hostName.trim().length() == 0) {
            hostName = ipAddress;
        }
    }

    public String GetIPAddress() {
        return ipAddress;
    }

    public byte[] GetPhyAddress() {
        return phyAddress;
    }

    public void SetPhyAddress(byte[] phyAddress) {
        this.phyAddress = phyAddress;
    }

    /** The physical address as upper-case hex digits without separators; "" when there is none. */
    public String GetPhyAddressAsString() {
        StringBuilder sb = new StringBuilder();
        if (phyAddress != null) {
            for (byte b : phyAddress) {
                sb.append(String.format("%02X", b & 0xFF));
            }
        }
        return sb.toString();
    }

    public String GetNetmask() {
        return netmask;
    }

    public String GetHostName() {
        return hostName;
    }

    public String GetDescription() {
        return description;
    }

    public void SetDescription(String description) {
        this.description = description;
    }

    public int GetOffset() {
        return offset;
    }

    public int GetType() {
        return type;
    }

    public void SetType(int type) {
        this.type = type;
    }

    public String GetTypeAsString() {
        return String.valueOf(type);
    }

    /** The network adapter type of the inventory (the ADAPTER_TYPE column value) for the ifType. */
    public String GetInventoryType() {
        switch (type) {
            case 6: return "ETHERNET";
            case 9: return "TOKENRING";
            case 15: return "FDDI";
            case 20: case 21: return "ISDN";
            case 23: return "PPP";
            case 28: return "SLIP";
            case 37: return "ATM";
            case 39: return "SONET";
            case 48: return "MODEM";
            case 56: return "FIBRECHANNEL";
            case 94: case 95: case 96: case 97: return "DSL";
            case 117: return "GIGABITETHERNET";
            case 135: case 136: return "VLAN";
            case 142: return "IPFORWARD";
            case 160: return "USB";
            default: return "UNKNOWN";
        }
    }

    public String getRouterAddress() {
        return routerAddress;
    }

    public void setRouterAddress(String routerAddress) {
        this.routerAddress = routerAddress;
    }

    /** A loopback interface: of the loopback type, or with an address on 127.0.0.0/8. */
    public boolean isLocalHost() {
        return type == IFTYPE_SOFTWARE_LOOPBACK || (ipAddress != null && ipAddress.startsWith("127."));
    }

    /** Whether the interface counts as one of the addresses of a multi-homed device. */
    public boolean ValidMultiHomedType() {
        return !isLocalHost();
    }

    public String toString() {
        return "SNMPAddressBlock[ip=" + ipAddress + ",host=" + hostName + ",netmask=" + netmask + ",mac="
                + GetPhyAddressAsString() + ",offset=" + offset + ",type=" + type + "]";
    }
}
