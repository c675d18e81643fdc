/*
 * Runs installCAsubagent with bad arguments and checks its return code and what it prints.
 */
package com.ibm.usmi.services.workflows.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.StringWriter;
import java.util.Locale;

import org.junit.Test;

public class AgentInstallerCLITest {

    /**
     * Only the first writer is checked. The second is a throwaway StringWriter, and the other
     * context values are null.
     */
    private int run(StringWriter out, String... args) throws Exception {
        return new AgentInstallerCLI().installCAsubagent(Locale.ENGLISH, args, null, out, new StringWriter(), null);
    }

    @Test
    public void wrongArgumentsGiveUsageAndANonNumericEndpointFailsTheTask() throws Exception {
        StringWriter out = new StringWriter();
        // With one argument, the command prints its usage and returns 1.
        assertEquals(1, run(out, "12"));
        assertTrue(out.toString().startsWith("Usage: installCAsubagent <mepOID> <TCDriverName>"));

        out = new StringWriter();
        // abc is not a number, so the command reports a NumberFormatException, ends with the
        // failure line and returns 125.
        assertEquals(125, run(out, "abc", "CommonAgentSubagent_x"));
        assertTrue(out.toString().contains("NumberFormatException"));
        assertTrue(out.toString().endsWith("Install task failed.\n"));
    }
}
