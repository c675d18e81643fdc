package com.syrerio.twg.libs;

import java.util.Arrays;

/**
 * A set of short values kept sorted and without duplicates. Find gives a value's index, or -1.
 * unsortedInsertValue appends without sorting; sortValues then restores the order.
 */
public class ShortValueSet implements java.io.Serializable, Cloneable
{
  private short[] vals;
  private int len;

  public ShortValueSet() { this(8); }
  public ShortValueSet(int capacity) { vals = new short[Math.max(capacity, 1)]; }
  public ShortValueSet(short[] v) { this(v, 0, v == null ? 0 : v.length); }
  public ShortValueSet(short[] v, int off, int n) { this(n); InsertArray(v, off, n); }
  public ShortValueSet(ShortValueSet s) { this(s.vals, 0, s.len); }

  public int Length() { return len; }
  public short GetValue(int i) { return vals[i]; }
  /** The values, sorted. */
  public short[] GetValues() { return Arrays.copyOf(vals, len); }
  /** The internal array; only the first Length() entries are values. */
  public short[] AccessValues() { return vals; }
  public void reset() { len = 0; }

  public int Find(short v) { int i = Arrays.binarySearch(vals, 0, len, v); return i < 0 ? -1 : i; }
  public boolean containsValue(short v) { return Find(v) >= 0; }

  /** Adds v unless present; true when added. */
  public boolean InsertValue(short v)
  {
    int i = Arrays.binarySearch(vals, 0, len, v);
    if (i >= 0) return false;
    i = -i - 1;
    grow();
    System.arraycopy(vals, i, vals, i + 1, len - i);
    vals[i] = v;
    len++;
    return true;
  }
  public void unsortedInsertValue(short v) { grow(); vals[len++] = v; }
  public void sortValues() { Arrays.sort(vals, 0, len); dropDuplicates(); }
  private void grow() { if (len == vals.length) vals = Arrays.copyOf(vals, len * 2 + 1); }
  private void dropDuplicates()
  {
    int n = 0;
    for (int i = 0; i < len; i++)
      if (n == 0 || vals[n - 1] != vals[i]) vals[n++] = vals[i];
    len = n;
  }

  public boolean RemoveValue(short v)
  {
    int i = Find(v);
    if (i < 0) return false;
    System.arraycopy(vals, i + 1, vals, i, len - i - 1);
    len--;
    return true;
  }
  public void InsertArray(short[] v, int off, int n) { for (int i = off; i < off + n; i++) unsortedInsertValue(v[i]); sortValues(); }
  public void RemoveArray(short[] v, int off, int n) { for (int i = off; i < off + n; i++) RemoveValue(v[i]); }
  public void InsertSet(ShortValueSet s) { if (s != null) InsertArray(s.vals, 0, s.len); }
  /** Removes the values of s. */
  public void DifferenceSet(ShortValueSet s) { if (s != null) RemoveArray(s.vals, 0, s.len); }
  /** Keeps only the values that s holds too. */
  public void IntersectSet(ShortValueSet s)
  {
    int n = 0;
    for (int i = 0; i < len; i++)
      if (s != null && s.Find(vals[i]) >= 0) vals[n++] = vals[i];
    len = n;
  }
  public void setEqual(ShortValueSet s) { len = 0; InsertSet(s); }

  public static ShortValueSet Union(ShortValueSet a, ShortValueSet b) { ShortValueSet r = new ShortValueSet(a); r.InsertSet(b); return r; }
  public static ShortValueSet Intersect(ShortValueSet a, ShortValueSet b) { ShortValueSet r = new ShortValueSet(a); r.IntersectSet(b); return r; }
  /** The values of a that b lacks. */
  public static ShortValueSet Difference(ShortValueSet a, ShortValueSet b) { ShortValueSet r = new ShortValueSet(a); r.DifferenceSet(b); return r; }
  public static void Sort(short[] v) { Arrays.sort(v); }
  public static boolean TestIfSorted(short[] v)
  {
    for (int i = 1; i < v.length; i++) if (v[i - 1] > v[i]) return false;
    return true;
  }
  /** The sorted values of v once each. */
  public static short[] DropDuplicates(short[] v) { return new ShortValueSet(v).GetValues(); }
  /** Index of x in the sorted v, or -1. */
  public static int Find(short[] v, short x) { int i = Arrays.binarySearch(v, x); return i < 0 ? -1 : i; }

  public boolean equals(Object o)
  {
    return o instanceof ShortValueSet && Arrays.equals(GetValues(), ((ShortValueSet) o).GetValues());
  }
  public int hashCode() { return Arrays.hashCode(GetValues()); }
  public Object clone() { return new ShortValueSet(this); }
  public String toString() { return Arrays.toString(GetValues()); }
}
