package com.syrerio.twg.alertmgr;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.HashSet;
import java.util.Set;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TWGEventLogManagerTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test
  public void eventKeysLieBeyondTheReservedSlotsAndRepeatNoneAcrossBlocks()
  {
    String saved = System.getProperty("twg.directory.root");
    System.setProperty("twg.directory.root", tmp.getRoot().getPath());
    try
    {
      new File(tmp.getRoot(), "data").mkdirs();
      TWGEventLogManager.initialize(new File(tmp.getRoot(), "data/TWGEvent.log").getPath());
      Set<Long> keys = new HashSet<Long>();
      for (int i = 0; i < 250; i++)
      {
        long key = TWGEventLogManager.getNextKey();
        assertTrue("key " + key + " is a reserved slot", key > 15);
        assertTrue("key " + key + " given twice", keys.add(key));
      }
    }
    finally
    {
      TWGEventLogManager.shutdown();
      if (saved == null)
        System.clearProperty("twg.directory.root");
      else
        System.setProperty("twg.directory.root", saved);
    }
  }
}
