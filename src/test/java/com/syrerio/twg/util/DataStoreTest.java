/*
 * Checks that a data store keeps its identifier and key counter in its file. A store is created,
 * given a next key, written once and closed, then reopened from the same path. A store in another
 * file must get a different identifier.
 */
package com.syrerio.twg.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DataStoreTest
{
  @Rule
  public TemporaryFolder dir = new TemporaryFolder();

  /** The identifier that persistent data records against a dictionary survives a reopen; a new file draws another. */
  @Test
  public void identifierAndNextKeyStayWithTheFile() throws Exception
  {
    String name = new File(dir.getRoot(), "dict.ds").getPath();
    DataStore ds = new DataStore(name, 77, true, false);
    int id = ds.getIdentifier();
    ds.setNextKey(100);
    // After setNextKey(100) and one add, the reopened store must report 101, which shows the
    // counter is saved with the file.
    ds.add(new byte[] {1}, 1);
    ds.close();

    DataStore again = new DataStore(name, 77, false, false);
    assertEquals(id, again.getIdentifier());
    assertEquals(101, again.nextKey());

    // Only the identifier of this second store is compared. It is never written to or closed.
    assertNotEquals(id, new DataStore(new File(dir.getRoot(), "other.ds").getPath(), 77, true, false).getIdentifier());
  }
}
