/*
 * Creates two empty .gz files and one GZIPUncompress per archive, then calls rmGzipFile only on
 * the instance built first.
 */
package com.ibm.director.updates.linux.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

/** Each uncompressor of a downloaded metadata archive works on its own archive. */
public class GZIPUncompressTest {

    @Test
    public void anOlderInstanceRemovesItsOwnArchiveNotTheNewestOne() throws Exception {
        File dir = Files.createTempDirectory("gz").toFile();
        File first = new File(dir, "first.xml.gz");
        File second = new File(dir, "second.xml.gz");
        // The archives are empty, so only removal is checked, not uncompression.
        assertTrue(first.createNewFile());
        assertTrue(second.createNewFile());

        GZIPUncompress older = new GZIPUncompress(first.getPath(), new File(dir, "first.xml").getPath());
        // Built after the first and never used, so the first instance has a newer one beside it
        // when it removes.
        new GZIPUncompress(second.getPath(), new File(dir, "second.xml").getPath());

        assertEquals(0, older.rmGzipFile());
        assertFalse(first.exists());
        assertTrue(second.exists());
    }
}
