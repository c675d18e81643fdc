/*
 * Sends one event through SyslogEventHandler with a parameter set built like the action panel's.
 * The port box holds the listener's port padded with blanks, and the test expects ProcessEvent to
 * succeed, so the padded port is accepted. The parameter indexes 0 to 7 are the positions the
 * handler reads the values from.
 */
package com.ibm.director.server.automation.evtact.syslog;

import static org.junit.Assert.assertTrue;

import com.syrerio.twg.alertmgr.TWGActionInfo;
import com.syrerio.twg.alertmgr.TWGActionParmDropDown;
import com.syrerio.twg.alertmgr.TWGActionParmTextBox;
import com.syrerio.twg.alertmgr.TWGEvent;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.Locale;
import org.junit.BeforeClass;
import org.junit.Test;

public class SyslogEventHandlerTest
{
    @BeforeClass
    public static void root() throws Exception
    {
        // Set once before any test in the class, pointing the directory root at a new temporary
        // folder.
        System.setProperty("twg.directory.root", Files.createTempDirectory("syslog").toString());
    }

    /** The panel accepts a port with blanks around it, as ValidateParm trims it. */
    @Test(timeout = 30000)
    public void aPortWithBlanksAroundItReachesTheServer() throws Exception
    {
        // The listener never calls accept; with a backlog of 5 the kernel can still complete the
        // handler's TCP connection.
        try (ServerSocket server = new ServerSocket(0, 5, InetAddress.getLoopbackAddress())) {
            String[] protocols = {"SYSLOG_ACTION_PROTOCOL_CHOICE_TCP", "SYSLOG_ACTION_PROTOCOL_CHOICE_UDP"};
            String[] facilities = SyslogConstants.Facility_List.toArray(new String[0]);
            TWGActionInfo info = new TWGActionInfo();
            info.addParm(new TWGActionParmTextBox(0, "ADDR", null, null, null, "127.0.0.1"));
            // For example, a local port of 41234 is passed as " 41234 ".
            info.addParm(new TWGActionParmTextBox(1, "PORT", null, null, null, " " + server.getLocalPort() + " "));
            // Index 0 of the protocols array picks the TCP choice for the first destination.
            info.addParm(new TWGActionParmDropDown(2, "PROTOCOL", null, null, null, protocols, null, 0));
            // The second destination is given an empty address.
            info.addParm(new TWGActionParmTextBox(3, "ADDR2", null, null, null, ""));
            info.addParm(new TWGActionParmTextBox(4, "PORT2", null, null, null, "514"));
            info.addParm(new TWGActionParmDropDown(5, "PROTOCOL2", null, null, null, protocols, null, 0));
            // The facility is chosen by its position in Facility_List, so it stays on USER however
            // the list is ordered.
            info.addParm(new TWGActionParmDropDown(6, "FACILITY", null, null, null, facilities, null,
                    SyslogConstants.Facility_List.indexOf("USER")));
            info.addParm(new TWGActionParmDropDown(7, "DETAIL", null, null, null,
                    new String[] {"SYSLOG_ACTION_DETAIL_CHOICE_SIMPLE", "SYSLOG_ACTION_DETAIL_CHOICE_FULL"}, null, 0));
            TWGEvent event = new TWGEvent("Test", new String[] { "Probe" }, (short) 3, 0L, new byte[8], "disk full",
                    Locale.ENGLISH, null, null, 0);

            // A true result means the event was processed for the padded port.
            assertTrue(new SyslogEventHandler().ProcessEvent(event, info));
        }
    }
}
