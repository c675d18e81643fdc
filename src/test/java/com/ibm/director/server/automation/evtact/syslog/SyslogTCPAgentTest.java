/*
 * Checks that SyslogTCPAgent reconnects after the server closes its connection. The server accepts
 * the first connection, reads one line and closes it. A second send into the dead connection draws
 * the reset. A third send must then arrive as the only line on a newly accepted connection.
 */
package com.ibm.director.server.automation.evtact.syslog;

import static org.junit.Assert.assertEquals;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;

public class SyslogTCPAgentTest
{
    /**
     * The agent takes each message as a DatagramPacket; this one holds the US-ASCII text and is
     * addressed to the listener's port.
     */
    private static DatagramPacket packet(String text, ServerSocket server) throws Exception
    {
        byte[] data = text.getBytes("US-ASCII");
        return new DatagramPacket(data, data.length, InetAddress.getLoopbackAddress(), server.getLocalPort());
    }

    private static String line(Socket socket) throws Exception
    {
        // Reading waits at most 10 seconds, so a missing line fails the test instead of blocking
        // it.
        socket.setSoTimeout(10000);
        return new BufferedReader(new InputStreamReader(socket.getInputStream(), "US-ASCII")).readLine();
    }

    /** The server drops the agent's connection; a later message goes out on a new connection. */
    @Test(timeout = 30000)
    public void aMessageAfterTheServerDroppedTheConnectionIsSentOnANewOne() throws Exception
    {
        try (ServerSocket server = new ServerSocket(0, 5, InetAddress.getLoopbackAddress())) {
            // accept likewise waits at most 10 seconds.
            server.setSoTimeout(10000);
            SyslogTCPAgent agent = new SyslogTCPAgent();
            agent.getConfig().setConfig("127.0.0.1", server.getLocalPort(), "USER");
            try {
                assertEquals(0, agent.doSend(packet("<14>first", server)));
                // Closing this socket at the end of the block drops the agent's first connection
                // from the server side.
                try (Socket first = server.accept()) {
                    assertEquals("<14>first", line(first));
                }
                // The pause lets the close reach the agent's side before the next write.
                Thread.sleep(300);
                // Written into the closed connection: the server's reset answers it.
                agent.doSend(packet("<14>second", server));
                // The pause gives the reset time to arrive, so the third send finds the connection
                // broken.
                Thread.sleep(300);
                assertEquals(0, agent.doSend(packet("<14>third", server)));
                try (Socket next = server.accept()) {
                    assertEquals("<14>third", line(next));
                }
            } finally {
                // Shut down in finally so the agent is stopped even when an assertion fails.
                agent.shutdown();
            }
        }
    }
}
