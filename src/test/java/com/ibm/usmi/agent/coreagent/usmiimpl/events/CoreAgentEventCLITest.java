package com.ibm.usmi.agent.coreagent.usmiimpl.events;

import static org.junit.Assert.assertArrayEquals;

import java.util.Locale;

import org.junit.Test;

public class CoreAgentEventCLITest {

    private static String[] genevent(String... parms) throws Exception {
        return CoreAgentEventCLI.getInstance()._genevent(Locale.ENGLISH, parms);
    }

    /** The agent's genevent refuses an event type without a qualifier and a mode other than ALERT or RESOLUTION. */
    @Test
    public void geneventRejectsBadTypeAndMode() throws Exception {
        assertArrayEquals(new String[] {"Type has to be family.qualifier1.qualifier2.... with atleast one qualifier"},
            genevent("/type:os", "/text:full"));
        assertArrayEquals(new String[] {"Invalid mode."}, genevent("/type:os.disk.full", "/mode:resolution"));
    }

    /** A quoted value loses both quotes, so a quoted severity is read as the number it holds. */
    @Test
    public void geneventStripsBothQuotesOfAValue() throws Exception {
        assertArrayEquals(new String[] {"Severity must be between 0 and 255."},
            genevent("/type:os.disk.full", "/sev:\"300\""));
    }
}
