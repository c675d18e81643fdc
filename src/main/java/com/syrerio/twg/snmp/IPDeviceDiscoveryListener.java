package com.syrerio.twg.snmp;

/**
 * Hears the SNMP discovery (SNMPDisc) find a device at an IP address.
 */
public interface IPDeviceDiscoveryListener {
    void ipDeviceDiscovered(String ipAddress);
}
