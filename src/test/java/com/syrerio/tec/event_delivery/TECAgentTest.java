/*
 * Drives TECAgent against a loopback ServerSocket that stands in for the event server, and decodes
 * what arrives with readEvent. The first test sends two events over a connection_oriented agent
 * and reads both, in order, from one accepted socket. The second points a connection_less agent at
 * a port where nothing listens yet, so the first event lands in the buffer file. It then opens a
 * listener there, so the next send delivers both events and removes the file. The third test shows
 * that settings without a ServerLocation are refused when the agent is built.
 */
package com.syrerio.tec.event_delivery;

import static org.junit.Assert.assertEquals;

import java.io.DataInputStream;
import java.io.File;
import java.io.StringReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import org.junit.Test;

/** Events go to the event server named by the settings, as a packet of header and event. */
public class TECAgentTest {

    /**
     * The address is taken as text so the agent's ServerLocation names the same address the server
     * sockets bind to.
     */
    private static final String HOST = InetAddress.getLoopbackAddress().getHostAddress();

    /** Reads one packet as the event server does: the length at offset 28 of the 36 byte header. */
    private static String readEvent(DataInputStream in) throws Exception {
        byte[] header = new byte[36];
        in.readFully(header);
        // The four bytes are combined big-endian, and each is masked with 0xFF so a byte of 0x80
        // or more is not sign-extended. For the big event the length is 3022, sent as 0, 0, 0x0B,
        // 0xCE; unmasked, 0xCE would read as -50 and corrupt the sum.
        int length = ((header[28] & 0xFF) << 24) | ((header[29] & 0xFF) << 16) | ((header[30] & 0xFF) << 8) | (header[31] & 0xFF);
        byte[] payload = new byte[length];
        in.readFully(payload);
        // The length counts a closing byte of 1 after the event text, so the payload is never
        // empty here.
        assertEquals(1, payload[length - 1]);
        // The closing byte is dropped, so the result compares equal to the string that was sent.
        return new String(payload, 0, length - 1, StandardCharsets.UTF_8);
    }

    @Test(timeout = 20000)
    public void eventIsSentToTheConfiguredServer() throws Exception {
        // The event is 15 + 3000 + 6 = 3021 characters, far longer than the 36 byte header.
        StringBuilder big = new StringBuilder("Big_Event;msg='");
        for (int i = 0; i < 300; i++) big.append("0123456789");
        String event = big.append("';END\n").toString();
        // Port 0 takes a free port. Accept runs only after both sends, so the agent's connection
        // waits in the backlog of 1 and its bytes wait in the socket buffers.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            TECAgent agent = new TECAgent(new StringReader("ServerLocation=" + HOST + "\nServerPort=" + server.getLocalPort()
                + "\nConnectionMode=connection_oriented\nBufferEvents=NO\n"), 0, false);
            // sendEvent returns 1 once the event is handed over.
            assertEquals(1, agent.sendEvent("TWG_Event;msg='disk full';END\n"));
            // an event longer than one header block goes in a second write
            assertEquals(1, agent.sendEvent(event));
            // Both events are read from this one socket, so connection_oriented mode keeps a
            // single connection for them.
            try (Socket s = server.accept()) {
                DataInputStream in = new DataInputStream(s.getInputStream());
                assertEquals("TWG_Event;msg='disk full';END\n", readEvent(in));
                assertEquals(event, readEvent(in));
            }
            agent.disconnect();
        }
    }

    @Test(timeout = 20000)
    public void eventThatCannotBeSentIsBufferedAndSentWithTheNext() throws Exception {
        File cache = File.createTempFile("tecagent", ".dat");
        cache.delete();
        int port;
        // The probe only finds a free port and is closed again, so the first send finds no
        // listener.
        try (ServerSocket probe = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = probe.getLocalPort();
        }
        String config = "ServerLocation=" + HOST + "\nServerPort=" + port + "\nConnectionMode=connection_less\nBufEvtPath=" + cache + "\n";
        TECAgent agent = new TECAgent(new StringReader(config), 0, false);
        // The return value is 1 even though nothing was delivered: the event went to the buffer
        // file.
        assertEquals(1, agent.sendEvent("First;END\n"));
        assertEquals(true, cache.exists());
        // A backlog of 5 lets the agent's two connections, one per event, wait until accepted.
        try (ServerSocket server = new ServerSocket(port, 5, InetAddress.getLoopbackAddress())) {
            // The buffered First is sent ahead of Second, which the read order below checks.
            assertEquals(1, agent.sendEvent("Second;END\n"));
            // connection_less opens a connection per event
            for (String expected : new String[] {"First;END\n", "Second;END\n"}) {
                try (Socket s = server.accept()) {
                    assertEquals(expected, readEvent(new DataInputStream(s.getInputStream())));
                }
            }
        }
        // The buffer file is removed once its event has gone out.
        assertEquals(false, cache.exists());
    }

    @Test(expected = EDException.class)
    public void settingsWithoutServerAreRefused() throws Exception {
        // Only a port is given; the missing ServerLocation makes the constructor throw
        // EDException.
        new TECAgent(new StringReader("ServerPort=5529\n"), 0, false);
    }
}
