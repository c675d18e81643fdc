/*
 * Checks USMSPersistentStorage at the low edge of its open count. The class setup points
 * twg.directory.root at a fresh folder with a data subfolder. The test closes a storage that was
 * never opened, expects a storage error, then opens it and checks a write and read.
 */
package com.ibm.usmi.kernel.persistence;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.fail;

import com.ibm.usmi.services.persistence.PersistentStorageException;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import org.junit.BeforeClass;
import org.junit.Test;

/** The kernel's file storage as its users see it: opened, used and closed by count. */
public class USMSPersistentStorageTest {

    @BeforeClass
    public static void dataDirectory() throws Exception {
        File root = Files.createTempDirectory("storageroot").toFile();
        new File(root, "data").mkdirs();
        System.setProperty("twg.directory.root", root.getPath());
    }

    @Test
    public void aCloseBeforeAnyOpenLeavesTheStorageUsable() throws Exception {
        USMSPersistentStorage storage = new USMSPersistentStorage("early");
        try {
            storage.close();
            fail("a storage never opened cannot be closed");
        } catch (PersistentStorageException e) {
            // expected
        }
        // One open has to be enough to use the storage, which would not hold if the rejected close
        // had lowered the open count.
        storage.open();
        byte[] data = "sixteen bytes!!!".getBytes(StandardCharsets.UTF_8);
        storage.writeData("k1", data);
        assertArrayEquals(data, storage.readData("k1"));
        storage.close();
    }
}
