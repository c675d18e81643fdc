/*
 * Calls the outbound launch command's importextlps method with TEMPLATE passed as the launch point
 * text and lp.json as the file name. It checks the return code and the lines written by the -S
 * option and by a mismatching -c option.
 */
package com.ibm.director.ecosystem.outboundlaunch.cli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.StringWriter;
import java.util.Locale;

import org.junit.Test;

public class OutboundLaunchCLITest {

    /**
     * The template uses <#app#> twice and <#host#> once. So -S, which lists each tag once, prints
     * two lines, with <#app#> first because it appears first.
     */
    private static final String TEMPLATE = "{\"type\":\"URI\",\"applicationID\":\"<#app#>\",\"uriBase\":\"http://<#host#>:8080\","
            + "\"launchpoints\":[{\"launchPointID\":\"lp1\",\"uriExtension\":\"/<#app#>/home\"}]}";

    /** The custom tags of a launch point file: -S lists each once in order, -c must match them all before anything is registered. */
    @Test
    public void customTagsAreListedOnceAndMustMatchTheValuesGiven() throws Exception {
        StringWriter out = new StringWriter();
        int rc = new OutboundLaunchCLI().importextlps(Locale.ENGLISH, new String[] { "-f", "lp.json", "-S" },
                new String[] { TEMPLATE }, out, new StringWriter(), null);
        assertEquals(0, rc);
        assertEquals("<#app#>\n<#host#>\n", out.toString());

        out = new StringWriter();
        // The -c list gives <#app#>, which the file has, and <#port#>, which it lacks, but no
        // <#host#>. These mismatches end the run with 125.
        rc = new OutboundLaunchCLI().importextlps(Locale.ENGLISH, new String[] { "-f", "lp.json", "-c", "<#app#>=crm,<#port#>=81" },
                new String[] { TEMPLATE }, out, new StringWriter(), null);
        assertEquals(125, rc);
        String[] lines = out.toString().split("\n");
        // The tag that was given but is absent from the file is reported first, then the file's
        // tag that got no value. Each message line is followed by its tag indented by five spaces.
        assertTrue(lines[0], lines[0].startsWith("ATKEML031E"));
        assertEquals("     <#port#>", lines[1]);
        assertTrue(lines[2], lines[2].startsWith("ATKEML032E"));
        assertEquals("     <#host#>", lines[3]);
    }
}
