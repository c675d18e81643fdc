/*
 * Runs the event log manager under a temporary twg.directory.root, where each of 250 keys must
 * exceed 15 and none may repeat. After one event is logged, exactly one event type must be
 * reported. The finally block shuts the manager down and puts the property back, clearing it if it
 * was unset before.
 */
package com.syrerio.twg.alertmgr;

import static org.junit.Assert.assertTrue;

import com.syrerio.twg.libs.StringList;

import java.io.File;
import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TWGEventLogManagerTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test
  public void eventKeysLieBeyondTheReservedSlotsAndRepeatNoneAcrossBlocks() throws Exception
  {
    String saved = System.getProperty("twg.directory.root");
    System.setProperty("twg.directory.root", tmp.getRoot().getPath());
    try
    {
      // Created so the log path's parent directory exists before initialize is called.
      new File(tmp.getRoot(), "data").mkdirs();
      TWGEventLogManager.initialize(new File(tmp.getRoot(), "data/TWGEvent.log").getPath());
      Set<Long> keys = new HashSet<Long>();
      for (int i = 0; i < 250; i++)
      {
        long key = TWGEventLogManager.getNextKey();
        assertTrue("key " + key + " is a reserved slot", key > 15);
        // add returns false for a key already in the set, which fails the check and names the
        // repeated key.
        assertTrue("key " + key + " given twice", keys.add(key));
      }
      // the default plan's log action writes an event to the log (it overflowed the stack)
      TWGEvent event = new TWGEvent("Test", new String[] { "Probe" }, (short) 3, 0L, new byte[8], "hello", Locale.ENGLISH, null, null, 0);
      event.setKey(TWGEventLogManager.getNextKey());
      TWGEventLogManager.logEvent(event);
      StringList types = new StringList();
      TWGEventLogManager.getEventTypes(types);
      // GetStrings gives an Enumeration; Collections.list turns it into a list for both the size
      // check and the failure message.
      assertTrue(Collections.list(types.GetStrings()).toString(), Collections.list(types.GetStrings()).size() == 1);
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
