/*
 * Tests PersistentStore round trips, reuse of a freed node, and CRC checking. The class setup
 * points the twg.directory.root property at a fresh folder with a data subfolder, where each named
 * store keeps its files. Stores are closed and reopened so that the reads come from disk.
 */
package com.ibm.usmi.kernel.persistence;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;
import static org.junit.Assume.assumeTrue;

import com.ibm.usmi.services.persistence.PersistentStorageCRCException;
import com.ibm.usmi.services.persistence.PersistentStorageException;
import com.ibm.usmi.services.persistence.PersistentStorageKeyNotFoundException;
import java.io.File;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.BeforeClass;
import org.junit.Test;

/** The kernel's keyed store: data comes back as written, and its failures are storage errors. */
public class PersistentStoreTest {

    @BeforeClass
    public static void dataDirectory() throws Exception {
        File root = Files.createTempDirectory("storeroot").toFile();
        new File(root, "data").mkdirs();
        System.setProperty("twg.directory.root", root.getPath());
    }

    @Test
    public void storesAndReadsByKey() throws Exception {
        PersistentStore store = new PersistentStore("plain", false);
        byte[] data = "sixteen bytes!!!".getBytes(StandardCharsets.UTF_8);
        store.writeData("k1", data);
        assertArrayEquals(data, store.readData("k1"));
        try {
            store.readData("none");
            fail("a missing key is a storage error");
        } catch (PersistentStorageKeyNotFoundException e) {
            // expected
        }
        store.deleteData("k1");
        assertFalse(store.hasKey("k1"));
        store.close();
    }

    @Test
    public void aFreedNodeTakesAKeyWithMoreBytesThanChars() throws Exception {
        // The key has three chars, but é takes two bytes in UTF-8, giving four; the assumption
        // skips the test wherever the default charset does not give four bytes.
        String key = "ab\u00e9";
        assumeTrue(key.getBytes().length == 4);
        PersistentStore store = new PersistentStore("reused", false);
        byte[] data = "sixteen bytes!!!".getBytes(StandardCharsets.UTF_8);
        // Writing and deleting a three-char key frees a node that the four-byte key is then
        // written into; reopening shows whether the key reads back whole.
        store.writeData("abc", data);
        store.deleteData("abc");
        store.writeData(key, data);
        store.close();
        store = new PersistentStore("reused", false);
        try {
            assertArrayEquals(data, store.readData(key));
        } finally {
            store.close();
        }
    }

    @Test
    public void corruptDataFailsTheCheck() throws Exception {
        PersistentStore store = new PersistentStore("corrupt", false);
        store.writeData("k1", "sixteen bytes!!!".getBytes(StandardCharsets.UTF_8));
        store.close();
        // The store named corrupt keeps its data in data/corrupt.dat under the root.
        File dat = new File(System.getProperty("twg.directory.root"), "data" + File.separator + "corrupt.dat");
        try (RandomAccessFile raf = new RandomAccessFile(dat, "rw")) {
            // XOR with 0xff flips all eight bits of byte 10, and the test expects the reopened
            // store to report a CRC failure on read.
            raf.seek(10);
            int b = raf.read();
            raf.seek(10);
            raf.write(b ^ 0xff);
        }
        store = new PersistentStore("corrupt", false);
        try {
            store.readData("k1");
            fail("corrupt data must not be returned");
        } catch (PersistentStorageCRCException e) {
            // expected
        } catch (PersistentStorageException e) {
            // Any other storage error fails the test, so only the CRC check counts as the expected
            // outcome.
            fail("the failure is the CRC check's: " + e);
        } finally {
            store.close();
        }
    }
}
