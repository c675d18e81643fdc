/*
 * Checks that GlobalizedMessage finds its bundle through the class loader set on it. The bundle
 * file lies in a temporary folder outside the classpath. Without that loader the message returns
 * its key; with a URLClassLoader over the folder it fills the argument into the text.
 */
package com.ibm.usmi.utils;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Locale;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class GlobalizedMessageTest {

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void bundleIsFoundThroughTheClassLoaderSetOnTheMessage() throws Exception {
        File bundle = new File(dir.newFolder("plugin"), "Messages.properties");
        // The package name plugin.Messages maps to plugin/Messages.properties under the folder
        // root.
        Files.write(bundle.toPath(), "GREETING=Hello {0}\n".getBytes(StandardCharsets.ISO_8859_1));
        GlobalizedMessage message = new GlobalizedMessage("GREETING", "plugin.Messages", new Object[] { "Ann" });

        assertEquals("GREETING", message.getStringForLocale(Locale.ENGLISH));
        // A null parent makes the loader delegate only to the bootstrap loader, and
        // try-with-resources closes it afterwards.
        try (URLClassLoader loader = new URLClassLoader(new URL[] { dir.getRoot().toURI().toURL() }, null)) {
            message.setClassLoader(loader);
            assertEquals("Hello Ann", message.getStringForLocale(Locale.ENGLISH));
        }
    }
}
