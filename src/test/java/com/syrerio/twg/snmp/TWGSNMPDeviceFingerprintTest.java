/*
 * Checks that a device fingerprint's address list survives being written to its byte form and read
 * back from offset 0, including an address block that has no physical address.
 */
package com.syrerio.twg.snmp;

import static org.junit.Assert.assertEquals;

import com.ibm.usmi.snmp.client.SNMPAddressBlock;

import org.junit.Test;

public class TWGSNMPDeviceFingerprintTest {

    @Test
    public void addressListSurvivesTheInstanceBytes() {
        SNMPAddressBlock withMac = new SNMPAddressBlock("192.0.2.10", new byte[] {0, 2, 0x55, 0x0A, (byte) 0xAB, (byte) 0xCD},
                "255.255.255.0", "dev1", 2, 6);
        // A null physical address must come back as an empty string; the six-byte one reads back
        // as 12 uppercase hex digits with no separators.
        SNMPAddressBlock noMac = new SNMPAddressBlock("192.0.2.11", null, "255.255.255.0", "dev1b", 3, 1);
        TWGSNMPDeviceFingerprint written = new TWGSNMPDeviceFingerprint(new SNMPAddressBlock[] {withMac, noMac});

        SNMPAddressBlock[] read = new TWGSNMPDeviceFingerprint(written.toIntelByteBuffer(), 0).getAddressList();

        assertEquals(2, read.length);
        assertEquals("192.0.2.10", read[0].GetIPAddress());
        assertEquals("dev1", read[0].GetHostName());
        assertEquals(6, read[0].GetType());
        assertEquals("0002550AABCD", read[0].GetPhyAddressAsString());
        assertEquals("192.0.2.11", read[1].GetIPAddress());
        assertEquals("", read[1].GetPhyAddressAsString());
    }
}
