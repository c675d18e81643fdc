package com.ibm.usmi.client.cim.listener;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** A message is read the same way from an indented registry on every call. */
public class MessageRegistryParserTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private String registry;

    @Before
    public void writeRegistry() throws Exception {
        File file = tmp.newFile("registry.xml");
        Files.write(file.toPath(), ("<REGISTRY>\n  <MESSAGE>\n    <MESSAGE_ID PREFIX=\"TST\" SEQUENCE_NUMBER=\"1\"/>\n"
            + "    <STATIC_ELEMENT>Fan</STATIC_ELEMENT>\n    <DYNAMIC_ELEMENT/>\n"
            + "    <STATIC_ELEMENT>failed</STATIC_ELEMENT>\n    <PERCEIVED_SEVERITY>6</PERCEIVED_SEVERITY>\n"
            + "  </MESSAGE>\n</REGISTRY>\n").getBytes("UTF-8"));
        registry = file.getPath();
    }

    @Test
    public void secondParseGivesTheSameMessage() {
        MessageRegistryParser parser = new MessageRegistryParser();
        parser.parseFile(registry, "TST0001");
        assertEquals(Arrays.asList("Fan {0} failed", "6"), parser.parseFile(registry, "TST0001"));
    }

    @Test
    public void profileSeverityHoldsOnlyItsText() {
        assertEquals("6", new com.ibm.usmi.client.cim.listener.cimprofile.MessageRegistryParser()
            .parseFile(registry, "TST0001").get(1));
    }
}
