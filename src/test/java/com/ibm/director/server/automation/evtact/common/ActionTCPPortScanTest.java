/*
 * Fills the backlog of a loopback listener that never accepts, so further connection requests go
 * unanswered. It then expects ActionTCPPortScan to report ERROR_CODE_TCP_IO_EXCEPTION, and the 20
 * second test timeout catches a scan that hangs instead.
 */
package com.ibm.director.server.automation.evtact.common;

import static org.junit.Assert.assertEquals;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class ActionTCPPortScanTest
{
    /** A listener whose backlog is full drops new connection requests, as a filtered port does. */
    @Test(timeout = 20000)
    public void aPortThatDropsConnectionRequestsFailsWithinTheTimeOut() throws Exception
    {
        List<Socket> queued = new ArrayList<Socket>();
        // Backlog 1, and accept is never called.
        try (ServerSocket busy = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            InetSocketAddress address = new InetSocketAddress(InetAddress.getLoopbackAddress(), busy.getLocalPort());
            // How many connects the queue takes varies by platform. The loop stops at the first
            // one that times out after 500 ms, which shows the queue is full, and tries at most
            // ten.
            for (int i = 0; i < 10; i++) {
                Socket s = new Socket();
                queued.add(s);
                try {
                    s.connect(address, 500);
                } catch (SocketTimeoutException full) {
                    break;
                }
            }
            assertEquals(ActionConstants.ERROR_CODE_TCP_IO_EXCEPTION,
                    new ActionTCPPortScan("127.0.0.1", busy.getLocalPort()).scan());
        } finally {
            // Every socket opened is closed, including the one whose connect timed out.
            for (Socket s : queued) {
                s.close();
            }
        }
    }
}
