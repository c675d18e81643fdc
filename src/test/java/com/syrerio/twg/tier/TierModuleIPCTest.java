/*
 * Checks that ping gives its listener a final connection event when discovery cannot send its
 * system information command. The service node is initialized and at once terminated, so it is
 * left terminated when ping runs. ping is aimed at an address and port whose NativeMO.path names
 * the same address, and the listener records the type and code of the last event it receives.
 */
package com.syrerio.twg.tier;

import static org.junit.Assert.assertArrayEquals;

import com.syrerio.twg.engine.AttributeHintList;
import com.syrerio.twg.engine.ConnectionListener;
import com.syrerio.twg.engine.TWGServerServiceNode;
import com.syrerio.twg.libs.TWGString;

import java.net.InetAddress;
import java.net.InetSocketAddress;

import org.junit.Test;

public class TierModuleIPCTest
{
    @Test
    public void discoveryEndsWhenTheSystemInfoCommandCannotBeSent() throws Exception
    {
        // Initialize needs a directory root. A temporary one is made only when none is set, so a
        // root chosen elsewhere is kept.
        if (System.getProperty("twg.directory.root") == null)
            System.setProperty("twg.directory.root", java.nio.file.Files.createTempDirectory("twgroot").toString());
        TWGServerServiceNode.Initialize();
        TWGServerServiceNode.Terminate();
        AttributeHintList attrs = new AttributeHintList(new String[] { "NativeMO.path" }, new int[] { 0 });
        attrs.setAttributeValue("NativeMO.path", new TWGString("TCPIP::192.0.2.7"));
        // Both slots start at -1, so a listener that is never called fails the check. The array
        // lets the anonymous listener write them.
        final int[] event = { -1, -1 };

        new TierModuleIPC().ping(new InetSocketAddress(InetAddress.getByName("192.0.2.7"), 14247), attrs,
                new ConnectionListener() {
                    public void connectionEvent(byte type, int code, AttributeHintList hints)
                    {
                        event[0] = type;
                        event[1] = code;
                    }
                });

        // Nothing waits between ping and this check, so the event must have been delivered before
        // ping returned.
        assertArrayEquals(new int[] { 8, 3 }, event);
    }
}
