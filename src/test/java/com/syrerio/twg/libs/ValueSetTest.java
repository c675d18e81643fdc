/*
 * Exercises the sorted value sets and key tables. Inserts keep values sorted and unique. The
 * static set operations return new sets, while the instance ones change the receiver and report
 * whether it changed. Key tables return the object they replace or remove. Sort sets allow several
 * entries per key.
 */
package com.syrerio.twg.libs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ValueSetTest
{
  @Test
  public void setsStaySortedWithoutDuplicates()
  {
    LongValueSet s = new LongValueSet(1);
    assertTrue(s.InsertValue(5));
    assertTrue(s.InsertValue(-1));
    // Inserting a value that is already present returns false and leaves the set as it is.
    assertFalse(s.InsertValue(5));
    // unsortedInsertValue appends without ordering, and the result below shows that sortValues
    // also drops the duplicate -1.
    s.unsortedInsertValue(3);
    s.unsortedInsertValue(-1);
    s.sortValues();
    assertArrayEquals(new long[] {-1, 3, 5}, s.GetValues());
    // Find returns the position in sorted order: 3 sits at index 1 of {-1, 3, 5}, and the absent 4
    // gives -1.
    assertEquals(1, s.Find(3));
    assertEquals(-1, s.Find(4));
    assertTrue(s.RemoveValue(3));
    assertFalse(s.RemoveValue(3));
  }

  @Test
  public void setAlgebra()
  {
    IntValueSet a = new IntValueSet(new int[] {1, 2, 3, 4});
    IntValueSet b = new IntValueSet(new int[] {3, 4, 5});
    assertArrayEquals(new int[] {1, 2}, IntValueSet.Difference(a, b).GetValues());
    assertArrayEquals(new int[] {3, 4}, IntValueSet.Intersect(a, b).GetValues());
    assertArrayEquals(new int[] {1, 2, 3, 4, 5}, IntValueSet.Union(a, b).GetValues());
    // a is unchanged, so Difference, Intersect and Union leave their operands alone.
    assertArrayEquals(new int[] {1, 2, 3, 4}, a.GetValues());
    // contains is true when every value of the argument is in the receiver; b fails because of 5.
    assertTrue(a.contains(IntValueSet.Intersect(a, b)));
    assertFalse(a.contains(b));

    StringValueSet s = new StringValueSet(new String[] {"b", "a", "c"});
    // The constructor sorted b, a, c into a, b, c. DifferenceSet changes s in place, removing c
    // and ignoring the absent z.
    s.DifferenceSet(new StringValueSet(new String[] {"c", "z"}));
    assertArrayEquals(new String[] {"a", "b"}, s.GetValues());
  }

  @Test
  public void setChangesReportWhetherTheSetChanged()
  {
    LongValueSet s = new LongValueSet(new long[] {1, 2});
    // True because 3 is new; the next call adds nothing, since 1 and 3 are both present.
    assertTrue(s.InsertSet(new LongValueSet(new long[] {2, 3})));
    assertFalse(s.InsertSet(new LongValueSet(new long[] {1, 3})));
    assertFalse(s.DifferenceSet(new LongValueSet(new long[] {9})));
    // Removing only absent values reports false; once 1 is among them, the set changes and the
    // result is true.
    assertTrue(s.DifferenceSet(new LongValueSet(new long[] {1, 9})));
    // A null set counts as no change.
    assertFalse(s.InsertSet(null));
    assertArrayEquals(new long[] {2, 3}, s.GetValues());
    // The static Find looks only at the three elements from index 2 (1, 5, 7) and returns the
    // absolute index 4. The 0 at index 0 lies outside that range, so it gives -1.
    assertEquals(4, LongValueSet.Find(7, new long[] {0, 7, 1, 5, 7}, 2, 3));
    assertEquals(-1, LongValueSet.Find(0, new long[] {0, 7, 1, 5, 7}, 2, 3));
  }

  @Test
  public void keyTablesAddReplaceAndRemove()
  {
    LongKeyTable t = new LongKeyTable();
    assertNull(t.InsertObject(7L, "a"));
    // InsertObject returns the object it replaces: null for the new key 7, then "a".
    assertEquals("a", t.InsertObject(7L, "b"));
    t.InsertObject(-2L, "c");
    assertEquals("b", t.FindObject(7L));
    assertEquals(2, t.Count());
    long[] keys = t.GetAllKeys();
    // The order of GetAllKeys is not fixed by the test, so the keys are sorted before comparing.
    java.util.Arrays.sort(keys);
    assertArrayEquals(new long[] {-2, 7}, keys);
    // RemoveObject returns the removed object, after which the key finds nothing.
    assertEquals("c", t.RemoveObject(-2L));
    assertNull(t.FindObject(-2L));
    t.EmptyTable();
    assertEquals(0, t.GetAllObjects().length);
  }

  @Test
  public void sortSetsKeepSeveralObjectsPerKey()
  {
    StringSortSet s = new StringSortSet();
    s.InsertValue("b", 1);
    s.InsertValue("a", 2);
    s.InsertValue("b", 3);
    // Entries are kept sorted by key with duplicates allowed, and the two "b" entries keep their
    // insertion order, as FindAll shows (1, then 3).
    assertArrayEquals(new String[] {"a", "b", "b"}, s.GetValues());
    assertArrayEquals(new Object[] {1, 3}, s.FindAll("b"));
    // Removing by key and object takes out only the ("b", 1) pair.
    assertTrue(s.RemoveValue("b", 1));
    s.AddUpdate("a", 4);
    // AddUpdate on the existing key "a" replaces 2 with 4, so the objects in key order are a's 4,
    // then the remaining b's 3.
    assertArrayEquals(new Object[] {4, 3}, s.GetObjects());
    assertEquals(-1, s.Find("c"));
  }
}
