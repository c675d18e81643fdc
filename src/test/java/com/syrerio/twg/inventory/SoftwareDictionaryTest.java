/*
 * Creates dictionary files in temporary directories, seeds each with a root record at record 0,
 * then adds products, imports from one dictionary into another and reads results back. Every step
 * opens a new TWGInvSoftwareDictionary on the same path, so the asserts see only what reached the
 * file, not in-memory state.
 */
package com.syrerio.twg.inventory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import org.junit.Test;

/** Products added to the software dictionary are found again after it is opened anew. */
public class SoftwareDictionaryTest {

    @Test
    public void addedCsdProductIsReadBackFromTheDictionaryFile() throws Exception {
        File dir = Files.createTempDirectory("sid").toFile();
        String name = new File(dir, TWGInvSoftwareDictionary.DEFAULT_FILENAME).getPath();
        TWGInvSoftwareDictionary created = new TWGInvSoftwareDictionary(name, true);
        byte[] root = new TWGInvRootDictionaryEntry((short) 0, 1L, 5L, "products").getBuffer();
        // Every dictionary in these tests receives this root record at record 0 before any product
        // is added.
        assertTrue(created.InsertRecord(0, root, root.length));

        TWGInvSoftwareDictionary dict = new TWGInvSoftwareDictionary(name, true);
        // The product name contains a non-ASCII character, which must survive the write and the
        // read.
        TWGInvCSDProductEntry product = new TWGInvCSDProductEntry(3, "Vendor", "Product \u00dc", "1", "2.0", "desc", "CSD", "0123456789", 0x12);
        assertTrue(dict.AddNewProduct(product, false));

        TWGInvSoftwareDictionary reopened = new TWGInvSoftwareDictionary(name, true);
        // In these tests the first product lands at record 16. csdDefTable lists it as a short
        // entry holding its name and type.
        TWGInvShortProductEntry listed = (TWGInvShortProductEntry) reopened.csdDefTable.FindObject(16L);
        assertEquals("Product \u00dc", listed.getName());
        assertEquals(3, listed.getProductType());

        byte[] record = reopened.ReadRecord(16L);
        TWGInvCSDProductEntry read = (TWGInvCSDProductEntry) reopened.LoadProduct(16L, record, record.length);
        assertEquals("CSD", read.getExtension());
        assertEquals("0123456789", read.getComponentID());
        assertEquals(0x12, read.getSysID());
        // No filename was passed to the constructor, yet it reads back as SYSLEVEL.CSD.
        assertEquals("SYSLEVEL.CSD", read.getFilename());
    }

    /**
     * Same setup as the first test: a fresh file holding only the root record, returned by path.
     */
    private static String newDictionary() throws Exception {
        File dir = Files.createTempDirectory("sid").toFile();
        String name = new File(dir, TWGInvSoftwareDictionary.DEFAULT_FILENAME).getPath();
        byte[] root = new TWGInvRootDictionaryEntry((short) 0, 1L, 5L, "products").getBuffer();
        assertTrue(new TWGInvSoftwareDictionary(name, true).InsertRecord(0, root, root.length));
        return name;
    }

    @Test
    public void importWithYieldCopiesTheProducts() throws Exception {
        String src = newDictionary();
        assertTrue(new TWGInvSoftwareDictionary(src, true).AddNewProduct(
            new TWGInvCSDProductEntry(3, "Vendor", "Product", "1", "2.0", "desc", "CSD", "0123456789", 0x12), false));
        String dest = newDictionary();

        // The second argument is the yield flag named in the test. The products must be copied all
        // the same.
        assertTrue(new TWGInvSoftwareDictionary(dest, true).ImportFromSoftInvDictionary(src, true));

        TWGInvShortProductEntry copied = (TWGInvShortProductEntry) new TWGInvSoftwareDictionary(dest, true).csdDefTable.FindObject(16L);
        assertEquals("Product", copied.getName());
    }

    @Test
    public void rootRecordKeepsTheRaisedRevisionLevel() throws Exception {
        String name = newDictionary();
        assertTrue(new TWGInvSoftwareDictionary(name, true).AddNewProduct(
            new TWGInvCSDProductEntry(3, "Vendor", "Product", "1", "2.0", "desc", "CSD", "0123456789", 0x12), false));

        byte[] root = new TWGInvSoftwareDictionary(name, true).ReadRecord(0L);
        // Adding one product leaves the stored global revision level at 6.
        assertEquals(6L, new TWGInvRootDictionaryEntry(root).getGlobalRevLevel());
    }
}
