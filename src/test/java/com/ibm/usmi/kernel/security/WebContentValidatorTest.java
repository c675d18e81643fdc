/*
 * Checks that once the web content validator is created, every value given to a Property is
 * screened against a blacklist of tags. A blacklisted tag in a value is escaped with the escape
 * table. The blacklist and the escape table are temporary files that system properties point to. A
 * property with validation turned off keeps its raw value.
 */
package com.ibm.usmi.kernel.security;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileWriter;

import org.junit.Test;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;

/** The validator registers itself with Property, and every value given to a property then passes it. */
public class WebContentValidatorTest {

    /**
     * Writes the text to a new temporary file, which is deleted when the JVM exits.
     */
    private static File file(String text) throws Exception {
        File f = File.createTempFile("blacklist", ".properties");
        f.deleteOnExit();
        FileWriter w = new FileWriter(f);
        w.write(text);
        w.close();
        return f;
    }

    @Test
    public void valuesWithBlackListedTagsAreEscapedWhenAPropertyTakesThem() throws Exception {
        // Blacklists the tag prefix <script under the name script.
        System.setProperty("com.ibm.isclite.xss.BlackListedHtmlTagFile", file("script=<script\n").getPath());
        // Maps < to &lt; and > to &gt;. These are the only escapes the expected values show.
        System.setProperty("com.ibm.isclite.xss.HTTPReqBlackListedCharEscapeFile", file("<=&lt;\n>=&gt;\n").getPath());
        // Creating the instance registers it with Property, and it reads the two files named
        // above.
        WebContentValidator.getInstance();

        ResourceInstance ri = new ResourceInstance("x", null, "Server");
        // Both the opening and the closing script tag are escaped.
        ri.setProperty(new Property("Description", "<script>run()</script>", 1));
        assertEquals("&lt;script&gt;run()&lt;/script&gt;", ri.getPropertyValue("Description"));
        // <b> is not blacklisted, so the value is kept as given.
        assertEquals("plain <b>", new Property("Other", "plain <b>", 1).getValue());
        // Each element of an array value is screened on its own.
        assertArrayEquals(new String[] { "ok", "&lt;script&gt;" },
                (String[]) new Property("List", new String[] { "ok", "<script>" }, 20).getValueObject());

        Property unvalidated = new Property("Raw", 1);
        unvalidated.setValidate(false);
        unvalidated.setValueObject("<script>");
        assertEquals("<script>", unvalidated.getValue());
    }
}
