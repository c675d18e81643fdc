package com.syrerio.twg.rcserver;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/**
 * Control of a system passes between its consoles: with none active the asking console gets it,
 * else the active console is asked; it gives control (monitor) or keeps it (control), and a third
 * console asking meanwhile is told the request is busy.
 */
public class RCServerControlRequestTest
{
    @Test
    public void activeConsoleIsAskedFirst()
    {
        RCClient client = new RCClient("system");
        RCConsole a = new RCConsole("A", 4), b = new RCConsole("B", 4), c = new RCConsole("C", 4);
        client.console_list.add(a);
        client.console_list.add(b);
        client.console_list.add(c);

        request(client, "A", RCConsoleConstants.RC_CONSOLE_CONTROL);
        assertStatus(new int[] { 3, 4, 4 }, a, b, c);
        request(client, "B", RCConsoleConstants.RC_CONSOLE_CONTROL);
        assertEquals(b, client.requesting_console);
        request(client, "C", RCConsoleConstants.RC_CONSOLE_CONTROL);
        assertEquals(b, client.requesting_console);
        assertStatus(new int[] { 3, 4, 4 }, a, b, c);

        request(client, "A", RCConsoleConstants.RC_CONSOLE_MONITOR);
        assertStatus(new int[] { 4, 3, 4 }, a, b, c);
        assertNull(client.requesting_console);

        request(client, "A", RCConsoleConstants.RC_CONSOLE_CONTROL);
        request(client, "B", RCConsoleConstants.RC_CONSOLE_CONTROL);
        assertStatus(new int[] { 4, 3, 4 }, a, b, c);
        assertNull(client.requesting_console);
    }

    private static void request(RCClient client, String console, int request)
    {
        RCConsoleData data = new RCConsoleData();
        data.consoleBuffer = console;
        data.dataBuffer = new byte[4];
        com.syrerio.twg.libs.IntelByteBuffer.WriteLONG(data.dataBuffer, request, 0);
        RCServer.consoleRequest(client, data);
    }

    private static void assertStatus(int[] expected, RCConsole... consoles)
    {
        int[] status = new int[consoles.length];
        for (int i = 0; i < consoles.length; i++)
            status[i] = consoles[i].status;
        assertArrayEquals(expected, status);
    }
}
