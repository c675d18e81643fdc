package com.syrerio.twg.snmp;

import com.ibm.usmi.snmp.client.SNMPAddressBlock;
import com.ibm.usmi.snmp.client.SNMPDeviceData;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The SNMP devices that exist, found by IP address or by SNMPv3 engine ID. Lookups read each
 * device's current address list and engine ID, so a device stays findable after they change.
 */
public class TWGSNMPDeviceTracker
{
    private final Set<TWGSNMPDevice> devices = new LinkedHashSet<TWGSNMPDevice>();

    public synchronized void addDevice(TWGSNMPDevice device)
    {
        devices.add(device);
    }

    public synchronized void removeDevice(TWGSNMPDevice device)
    {
        devices.remove(device);
    }

    /** The device's object ID changed; lookups read it from the device, so it only has to be known. */
    public synchronized void updateID(TWGSNMPDevice device, long id)
    {
        devices.add(device);
    }

    /** The device that has one of the addresses, or null. */
    public synchronized TWGSNMPDevice findDevice(SNMPAddressBlock[] blocks)
    {
        for (TWGSNMPDevice device : devices)
            for (SNMPAddressBlock have : device.GetAddressList())
                for (SNMPAddressBlock want : blocks)
                    if (have.GetIPAddress() != null && have.GetIPAddress().equals(want.GetIPAddress()))
                        return device;
        return null;
    }

    /** The device with that engine ID, or null; an unknown (null or empty) ID matches none. */
    public synchronized TWGSNMPDevice findDevice(byte[] engineID)
    {
        if (engineID == null || engineID.length == 0)
            return null;
        for (TWGSNMPDevice device : devices)
            if (Arrays.equals(engineID, device.getEngineID()))
                return device;
        return null;
    }

    /**
     * The known device for a device being added: the one with its engine ID, else the one with one
     * of its addresses; null when there is none and a new device must be made.
     */
    public synchronized TWGSNMPDevice updateDevice(SNMPAddressBlock[] blocks, SNMPDeviceData deviceData)
    {
        TWGSNMPDevice device = findDevice(deviceData.getEngineID());
        return device != null ? device : findDevice(blocks);
    }

    public boolean exists(byte[] engineID)
    {
        return findDevice(engineID) != null;
    }

    /** Object ID of the device with one of the addresses, 0 if none. */
    public long findMOID(SNMPAddressBlock[] blocks)
    {
        TWGSNMPDevice device = findDevice(blocks);
        return device == null ? 0 : device.getObjectID();
    }

    /** Object ID of the device with the engine ID, 0 if none. */
    public long findMOID(byte[] engineID)
    {
        TWGSNMPDevice device = findDevice(engineID);
        return device == null ? 0 : device.getObjectID();
    }
}
