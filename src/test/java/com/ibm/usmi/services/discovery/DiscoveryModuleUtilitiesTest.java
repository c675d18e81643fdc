package com.ibm.usmi.services.discovery;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class DiscoveryModuleUtilitiesTest {

    @Test
    public void ipv4RangeAcrossASubnetBoundaryListsEveryAddress() {
        assertEquals(Arrays.asList("10.0.0.254", "10.0.0.255", "10.0.1.0", "10.0.1.1"),
                DiscoveryModuleUtilities.getFlatIPList(Arrays.asList("10.0.0.254-10.0.1.1")));
    }
}
