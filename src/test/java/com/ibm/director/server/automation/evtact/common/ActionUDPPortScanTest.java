/*
 * A scan of a UDP port bound on loopback returns 0, while a scan of the same port after its socket
 * has closed returns ERROR_CODE_UDP_PORT_NOT_REACHABLE.
 */
package com.ibm.director.server.automation.evtact.common;

import static org.junit.Assert.assertEquals;

import java.net.DatagramSocket;
import java.net.InetAddress;

import org.junit.Test;

public class ActionUDPPortScanTest
{
    @Test
    public void aListeningPortIsReachableAndAClosedOneIsNot() throws Exception
    {
        int closed;
        try (DatagramSocket listener = new DatagramSocket(0, InetAddress.getLoopbackAddress())) {
            assertEquals(0, new ActionUDPPortScan("127.0.0.1", listener.getLocalPort()).scan());
            closed = listener.getLocalPort();
        }
        assertEquals(ActionConstants.ERROR_CODE_UDP_PORT_NOT_REACHABLE, new ActionUDPPortScan("127.0.0.1", closed).scan());
    }
}
