/*
 * Builds action info from four parameters in index order and compares the agent configuration text
 * that createTECAgentConfig makes from them.
 */
package com.syrerio.twg.eif;

import static org.junit.Assert.assertEquals;

import com.syrerio.twg.alertmgr.TWGActionInfo;
import com.syrerio.twg.alertmgr.TWGActionParmDropDown;
import com.syrerio.twg.alertmgr.TWGActionParmTextArea;
import com.syrerio.twg.alertmgr.TWGActionParmTextBox;
import org.junit.Test;

public class SendEventToEifProbeHandlerTest {
    @Test
    public void oneAddressWithTwoPortsGetsTheFirstPort() {
        TWGActionInfo info = new TWGActionInfo();
        info.addParm(new TWGActionParmTextBox(0, "ADDR", null, null, null, "eif.example.com"));
        // The port field holds two comma-separated values; only the first, 5529, reaches
        // ServerPort.
        info.addParm(new TWGActionParmTextBox(1, "PORT", null, null, null, "5529,5530"));
        // With the options NO and YES and a final argument of 0, the expected text has
        // BufferEvents=NO.
        info.addParm(new TWGActionParmDropDown(2, "CACHING", null, null, null, new String[] {"NO", "YES"}, null, 0));
        info.addParm(new TWGActionParmTextArea(3, "PARMS", null, null, null, null));

        assertEquals("ServerLocation=eif.example.com\nServerPort=5529\nConnectionMode=connection_oriented\nBufferEvents=NO\n",
                SendEventToEifProbeHandler.createTECAgentConfig(info));
    }
}
