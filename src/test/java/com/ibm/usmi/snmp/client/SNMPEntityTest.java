/*
 * Checks that a host name beginning with snmp is returned unchanged as the entity's first address.
 */
package com.ibm.usmi.snmp.client;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SNMPEntityTest {

    @Test
    public void aHostNameStartingWithSnmpIsUsedAsTheAddress() {
        assertEquals("snmphost.example", new SNMPEntity("snmphost.example").GetAddress(0));
    }
}
