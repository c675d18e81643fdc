/*
 * Runs LogCollector.collect with command-line arguments against collector XML files written into a
 * temporary folder, then opens the zip it writes. Each collector file describes files to copy or
 * commands to run, and their targets land under a pd/ prefix in the archive. Smaller tests cover
 * the variable expansion of VariableParser, the plugin version lookup of Util, and the argument
 * checks that must refuse a run before any archive is created.
 */
package com.ibm.director.logcollector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.director.logcollector.engine.CollectorException;
import com.ibm.director.logcollector.engine.impl.VariableParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LogCollectorTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void collectorFilesOfTheDirectoryAreRunIntoOneArchive() throws Exception {
        File logs = tmp.newFolder("logs");
        Files.write(new File(logs, "server.log").toPath(), "started".getBytes(StandardCharsets.UTF_8));
        File collectors = tmp.newFolder("collectors");
        Files.write(new File(collectors, "server.xml").toPath(),
                ("<collector description=\"server\"><files basedir=\"" + logs.getPath() + "\">"
                        + "<file name=\"server.log\" target=\"logs/server.log\"/></files></collector>")
                        .getBytes(StandardCharsets.UTF_8));
        // A file in the collectors folder that is not a collector is skipped, so the archive holds
        // only the one entry checked below.
        Files.write(new File(collectors, "notes.txt").toPath(), "not a collector".getBytes(StandardCharsets.UTF_8));
        File out = new File(tmp.getRoot(), "pd.zip");

        new LogCollector().collect(new String[] {"-o", out.getPath(), "-c", collectors.getPath(), "-timeout", "2"});

        // The -timeout value is given in seconds and kept by Util in milliseconds, so 2 becomes
        // 2000.
        assertEquals(2000, Util.getTimeout());
        try (ZipFile zip = new ZipFile(out)) {
            assertEquals(1, zip.size());
            // The target logs/server.log is stored under pd/, as pd/logs/server.log.
            ZipEntry entry = zip.getEntry("pd/logs/server.log");
            ByteArrayOutputStream content = new ByteArrayOutputStream();
            try (InputStream in = zip.getInputStream(entry)) {
                in.transferTo(content);
            }
            assertEquals("started", content.toString("UTF-8"));
        }
    }

    @Test
    public void aCommandThatReadsItsInputEndsWithoutWaitingForTheTimeout() throws Exception {
        File collectors = tmp.newFolder("collectors");
        // wc -c counts the bytes of its standard input. An output of 0 shows the command got an
        // input that was already closed and ended by itself.
        Files.write(new File(collectors, "wc.xml").toPath(),
                "<collector><commands><command name=\"wc\" parameters=\"-c\" output=\"wc.txt\"/></commands></collector>"
                        .getBytes(StandardCharsets.UTF_8));
        File out = new File(tmp.getRoot(), "pd.zip");

        new LogCollector().collect(new String[] {"-o", out.getPath(), "-c", collectors.getPath(), "-timeout", "5"});

        try (ZipFile zip = new ZipFile(out)) {
            ByteArrayOutputStream content = new ByteArrayOutputStream();
            try (InputStream in = zip.getInputStream(zip.getEntry("pd/wc.txt"))) {
                in.transferTo(content);
            }
            assertEquals("0", content.toString("UTF-8").trim());
        }
    }

    @Test
    public void anEnvironmentVariableAfterABracedKeywordIsExpanded() {
        // ${collector_root} expands to the working directory, and $HOME right after it expands to
        // the environment value; the literal slash between them is kept.
        assertEquals(System.getProperty("user.dir") + "/" + System.getenv("HOME"),
                VariableParser.parseEnv("${collector_root}/$HOME"));
    }

    @Test
    public void theLatestPluginVersionIsFoundPartByPart() throws Exception {
        File plugins = tmp.newFolder("plugins");
        // The two folders 6.3.9 and 6.3.10 set up a case where comparing as text would pick 6.3.9.
        // Comparing number by number gives 10 over 9.
        assertTrue(new File(plugins, "com.x_6.3.9").mkdir());
        assertTrue(new File(plugins, "com.x_6.3.10").mkdir());
        // The second argument is a regular expression over folder names, with its dot escaped.
        assertEquals("6.3.10", Util.getPluginVer(plugins.getPath(), "com\\.x_.*"));
    }

    @Test
    public void withoutAnArchiveOrWithAnUnknownOptionNothingIsCollected() throws Exception {
        File out = new File(tmp.getRoot(), "pd.zip");
        // Three refused argument sets: one with no -o archive, one with an unknown -x option, and
        // one where -c has no value after it. Each must throw CollectorException.
        for (String[] args : new String[][] {{"-c", tmp.getRoot().getPath()},
                {"-o", out.getPath(), "-x", "1"}, {"-o", out.getPath(), "-c"}}) {
            try {
                new LogCollector().collect(args);
                fail("collected with " + String.join(" ", args));
            } catch (CollectorException expected) {
            }
        }
        // None of the refused runs leaves an archive file behind.
        assertFalse(out.exists());
    }
}
