/*
 * Drives the EIF forwarding handler against local server sockets and checks that new settings for
 * the same customization key replace the agent and its connection. Each test calls Create with
 * action info and then ProcessEvent. It accepts the connection the handler opens and reads one
 * event up to its end byte. Destroy with the same key ends the agent in a finally block. The
 * mapping file is written once for the class and turns every event into class TWG_Event with its
 * text in slot msg, which is the form the assertions look for.
 */
package com.syrerio.twg.tec;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.syrerio.twg.alertmgr.TWGActionInfo;
import com.syrerio.twg.alertmgr.TWGActionParmDropDown;
import com.syrerio.twg.alertmgr.TWGActionParmTextArea;
import com.syrerio.twg.alertmgr.TWGActionParmTextBox;
import com.syrerio.twg.alertmgr.TWGEvent;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.Locale;
import org.junit.BeforeClass;
import org.junit.Test;

public class ForwardToEifEventHandlerTest {

    @BeforeClass
    public static void mappingFile() throws IOException {
        File root = Files.createTempDirectory("tec").toFile();
        File map = new File(root, "data" + File.separator + "tec" + File.separator + "events.map");
        map.getParentFile().mkdirs();
        // The rule * matches any event, and &text fills slot msg from the event text, so
        // event("one") is sent as TWG_Event;msg=one;END.
        Files.write(map.toPath(), "*=TWG_Event;slot:msg=&text\n".getBytes("UTF8"));
        System.setProperty("twg.directory.root", root.getPath());
    }

    /**
     * Builds action info with receiver address, port, a caching drop-down offering NO and YES, and
     * free configuration text. The key ties the Create, ProcessEvent and Destroy calls to one
     * agent.
     */
    private static TWGActionInfo info(long key, int port, String confParms) {
        TWGActionInfo info = new TWGActionInfo();
        info.setCustomizationKey(key);
        info.addParm(new TWGActionParmTextBox(0, "ADDR", null, null, null, "127.0.0.1"));
        info.addParm(new TWGActionParmTextBox(1, "PORT", null, null, null, String.valueOf(port)));
        info.addParm(new TWGActionParmDropDown(2, "CACHING", null, null, null, new String[] {"NO", "YES"}, null, 0));
        info.addParm(new TWGActionParmTextArea(3, "PARMS", null, null, null, confParms));
        return info;
    }

    private static TWGEvent event(String text) {
        return new TWGEvent("Test", new String[] { "Probe" }, (short) 3, 0L, new byte[8], text, Locale.ENGLISH, null, null, 0);
    }

    private static ServerSocket receiver() throws IOException {
        // Port 0 lets the system pick a free port on loopback only, with a backlog of 5. The
        // ten-second accept timeout makes a missing connection fail the test instead of hanging
        // it.
        ServerSocket server = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
        server.setSoTimeout(10000);
        return server;
    }

    /** One event as sent, up to its end byte 1; null when the sender closed the connection. */
    private static String read(Socket socket) throws IOException {
        // A silent sender raises SocketTimeoutException, which is not caught below and so fails
        // the test.
        socket.setSoTimeout(10000);
        InputStream in = socket.getInputStream();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            // Bytes are gathered until the value 1 that ends each event. A -1 means end of stream.
            for (int b = in.read(); b != 1; b = in.read()) {
                if (b == -1) {
                    return null;
                }
                out.write(b);
            }
        } catch (java.net.SocketException reset) {
            // A connection reset by the peer is treated the same as an orderly close.
            return null;
        }
        return out.toString("UTF8");
    }

    private static void assertSent(String event, Socket socket) throws IOException {
        String sent = read(socket);
        // The received text is the failure message. contains rather than equals allows other bytes
        // around the mapped event.
        assertTrue(String.valueOf(sent), sent != null && sent.contains(event));
    }

    /** Clearing the configuration text is a change: the agent of the old settings is dropped. */
    @Test
    public void clearedConfigurationTextReplacesTheAgent() throws Exception {
        ForwardToEifEventHandler handler = new ForwardToEifEventHandler();
        try (ServerSocket server = receiver()) {
            // RetryInterval=0 makes these settings differ from the later ones only in their
            // configuration text.
            TWGActionInfo before = info(1L, server.getLocalPort(), "RetryInterval=0");
            handler.Create(before);
            handler.ProcessEvent(event("one"), before);
            try (Socket first = server.accept()) {
                assertSent("TWG_Event;msg=one;END", first);

                TWGActionInfo after = info(1L, server.getLocalPort(), null);
                // Same key 1 with null text, so Create must treat the cleared text as changed
                // settings.
                handler.Create(after);
                handler.ProcessEvent(event("two"), after);
                // read returns null only on end of stream or reset, so any further data from the
                // old agent would fail this check.
                assertNull("the old agent's connection is closed", read(first));
                try (Socket second = server.accept()) {
                    assertSent("TWG_Event;msg=two;END", second);
                }
            }
        } finally {
            // Uses the same key as Create, so the agent is ended even when an assertion fails.
            handler.Destroy(info(1L, 0, null));
        }
    }

    /** An event queued before the settings changed is sent with the new settings. */
    @Test
    public void queuedEventUsesTheChangedSettings() throws Exception {
        ForwardToEifEventHandler handler = new ForwardToEifEventHandler();
        try (ServerSocket oldServer = receiver(); ServerSocket newServer = receiver()) {
            TWGActionInfo before = info(2L, oldServer.getLocalPort(), null);
            handler.Create(before);
            // the queue thread waits on this lock until the new settings are in
            Field agents = ForwardToEifEventHandler.class.getDeclaredField("tecAgents");
            agents.setAccessible(true);
            // agents.get(null) reads a static field. Queuing and replacing the settings both
            // happen inside this block, so sending can only proceed once the switch is done. If
            // Create locks tecAgents too, it still proceeds, because Java monitors are reentrant
            // for the thread that holds them.
            synchronized (agents.get(null)) {
                handler.ProcessEvent(event("queued"), before);
                handler.Create(info(2L, newServer.getLocalPort(), null));
            }
            // oldServer is never accepted. The queued event must arrive at the new port.
            try (Socket socket = newServer.accept()) {
                assertSent("TWG_Event;msg=queued;END", socket);
            }
        } finally {
            handler.Destroy(info(2L, 0, null));
        }
    }
}
