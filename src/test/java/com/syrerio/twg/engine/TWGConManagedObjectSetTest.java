package com.syrerio.twg.engine;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.Test;

/**
 * The console reads the managed object set that the server sends: a system in the console's
 * group reaches the console's set.
 */
public class TWGConManagedObjectSetTest
{
    @Test
    public void consoleReadsTheServersSet() throws Exception
    {
        if (System.getProperty("twg.directory.root") == null)
            System.setProperty("twg.directory.root", java.nio.file.Files.createTempDirectory("twgroot").toString());
        TWGConfigProperties.initialize();
        TWGManagedObjectSet mos = new TWGManagedObjectSet(new int[] { 5, 738 }, 0, 2);
        byte[] rec = mos.GetShadowRecord(Locale.US);

        TWGConManagedObjectSet con = new TWGConManagedObjectSet(-18L);
        con.UpdateUsingShadowRecord(rec, 0, rec.length);

        assertEquals(2, con.getManagedObjectIDs().Length());
        assertEquals(738L, con.getManagedObjectIDs().GetValue(1));
    }
}
