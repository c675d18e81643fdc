/*
 * Tests a remote session agent and its VT100 telnet reader without a real console or host. One
 * test feeds commands straight into the agent's command handler and checks the return codes and
 * output left on each command. The other runs the telnet reader's loop over an in-memory stream
 * and inspects the screen arrays it fills.
 */
package com.syrerio.twg.rsession.agent;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.nio.file.Files;

import org.junit.Test;

import com.syrerio.twg.libs.Command;

public class RemoteSessionAgentTest {

    /**
     * Delivers a command as if it came from the named console, with the agent passed as its own
     * source; the same Command object carries the reply, so callers read its return code after the
     * call.
     */
    private static Command send(RemoteSessionAgent agent, int code, String from) {
        Command cmd = new Command(code);
        cmd.SetDestinationAddress(from);
        agent.CommandReceived(agent, cmd);
        return cmd;
    }

    /** The agent serves one console at a time: INIT answers with the keyboard, others are refused until CLOSE. */
    @Test
    public void oneConsoleAtATime() throws Exception {
        // Keeps a data root that another test has already set; otherwise points the root at a new
        // temporary directory before the agent is constructed.
        if (System.getProperty("twg.directory.root") == null)
            System.setProperty("twg.directory.root", Files.createTempDirectory("twgroot").toString());
        RemoteSessionAgent agent = new RemoteSessionAgent("RSTest", InetAddress.getLoopbackAddress(), 23, false, true, false);

        Command init = send(agent, RemoteSessionAgent.RCSH_INIT, "consoleA");
        assertEquals(0L, init.ReturnCode());
        assertArrayEquals(new byte[] {'J', 'A', 'V', 'A', 0, 0, 0, 0}, init.OutputParm(1));

        assertEquals(RemoteSessionAgent.ERROR_DUPLICATE, send(agent, RemoteSessionAgent.RCSH_INIT, "consoleB").ReturnCode());
        assertEquals(0L, send(agent, RemoteSessionAgent.RCSH_CLOSE, "consoleA").ReturnCode());
        assertEquals(0L, send(agent, RemoteSessionAgent.RCSH_INIT, "consoleB").ReturnCode());
    }

    /** A tab from the last tab stop of the bottom row stops in the last column, where the next character goes. */
    @Test
    public void tabFromTheLastTabStopOfTheBottomRow() {
        RemoteSessionTelnetVT100 telnet = new RemoteSessionTelnetVT100(InetAddress.getLoopbackAddress(), 23);
        telnet.screenChars = new char[25 * 80];
        telnet.screenAttribs = new short[25 * 80];
        // The escape sequence puts the cursor on row 25, column 73, counted from 1; after the tab
        // the x must land in the last cell, index 24*80+79 = 1999, which is 25*80-1.
        telnet.is = new ByteArrayInputStream("\u001b[25;73H\tx".getBytes());
        telnet.os = new ByteArrayOutputStream();
        telnet.run();
        assertEquals('x', telnet.screenChars[25 * 80 - 1]);
    }
}
