/*
 * Checks that a legacy status entry whose details key contains Ü is rebuilt unchanged from its own
 * save() output, and keeps its entry ID.
 */
package com.ibm.usmi.kernel.status;

import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import org.junit.Test;

import com.ibm.usmi.services.status.IStatusSet;

/**
 * A status entry whose details key holds a non-ASCII character is saved and read back unchanged.
 */
public class AbstractStatusEntryTest
{
   @Test
   public void aNonAsciiDetailsKeyIsSavedAndReadBack()
   {
      DefaultStatusSet set = new DefaultStatusSet(3, 1, "set3", "cat", null, "desc", "name", null, null);
      // A category stub that supplies only the ID cat, which matches the set. It has no bundle and
      // no sets.
      DefaultStatusCategory category = new DefaultStatusCategory() {
         protected List<IStatusSet> createStatusSets() { return null; }
         protected ResourceBundle getBundle(Locale locale) { return null; }
         public String getCategoryID() { return "cat"; }
         public int getSortWeight() { return 0; }
      };
      // The details key Überhitzt holds a non-ASCII character.
      LegacyStatusEntry entry = new LegacyStatusEntry("disk", "0", 42, "cat", set, "Überhitzt", -1, false, false);

      // The entry is rebuilt from the saved form, with the same category and set.
      LegacyStatusEntry loaded = new LegacyStatusEntry(category, set, entry.save(), 1);

      assertEquals("Überhitzt", loaded.getDetailsKey());
      // The entry ID survives the save-and-load round trip as well.
      assertEquals(entry.getEntryId(), loaded.getEntryId());
   }
}
