package com.syrerio.twg.libs;

import java.util.Arrays;

/**
 * A set of long values kept sorted and without duplicates. Find gives a value's index, or -1.
 * unsortedInsertValue appends without sorting; sortValues then restores the order.
 */
public class LongValueSet implements java.io.Serializable, Cloneable
{
  private long[] vals;
  private int len;

  public LongValueSet() { this(8); }
  public LongValueSet(int capacity) { vals = new long[Math.max(capacity, 1)]; }
  public LongValueSet(long[] v) { this(v, 0, v == null ? 0 : v.length); }
  public LongValueSet(long[] v, int off, int n) { this(n); InsertArray(v, off, n); }
  public LongValueSet(LongValueSet s) { this(s.vals, 0, s.len); }
  public LongValueSet(IntValueSet s) { this(s.Length()); for (int i = 0; i < s.Length(); i++) unsortedInsertValue(s.GetValue(i)); sortValues(); }

  public int Length() { return len; }
  public long GetValue(int i) { return vals[i]; }
  /** The values, sorted. */
  public long[] GetValues() { return Arrays.copyOf(vals, len); }
  /** The internal array; only the first Length() entries are values. */
  public long[] AccessValues() { return vals; }
  public void reset() { len = 0; }

  public int Find(long v) { int i = Arrays.binarySearch(vals, 0, len, v); return i < 0 ? -1 : i; }
  public boolean containsValue(long v) { return Find(v) >= 0; }

  /** Adds v unless present; true when added. */
  public boolean InsertValue(long v)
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
  public void unsortedInsertValue(long v) { grow(); vals[len++] = v; }
  public void sortValues() { Arrays.sort(vals, 0, len); dropDuplicates(); }
  private void grow() { if (len == vals.length) vals = Arrays.copyOf(vals, len * 2 + 1); }
  private void dropDuplicates()
  {
    int n = 0;
    for (int i = 0; i < len; i++)
      if (n == 0 || vals[n - 1] != vals[i]) vals[n++] = vals[i];
    len = n;
  }

  public boolean RemoveValue(long v)
  {
    int i = Find(v);
    if (i < 0) return false;
    System.arraycopy(vals, i + 1, vals, i, len - i - 1);
    len--;
    return true;
  }
  /** Adds the values; true when the set grew. */
  public boolean InsertArray(long[] v, int off, int n) { int was = len; for (int i = off; i < off + n; i++) unsortedInsertValue(v[i]); sortValues(); return len != was; }
  /** Removes the values; true when the set shrank. */
  public boolean RemoveArray(long[] v, int off, int n) { int was = len; for (int i = off; i < off + n; i++) RemoveValue(v[i]); return len != was; }
  public boolean InsertSet(LongValueSet s) { return s != null && InsertArray(s.vals, 0, s.len); }
  /** Removes the values of s; true when the set shrank. */
  public boolean DifferenceSet(LongValueSet s) { return s != null && RemoveArray(s.vals, 0, s.len); }
  /** Keeps only the values that s holds too. */
  public void IntersectSet(LongValueSet s)
  {
    int n = 0;
    for (int i = 0; i < len; i++)
      if (s != null && s.Find(vals[i]) >= 0) vals[n++] = vals[i];
    len = n;
  }
  /** Whether this set holds each value of s. */
  public boolean contains(LongValueSet s)
  {
    for (int i = 0; i < s.len; i++) if (Find(s.vals[i]) < 0) return false;
    return true;
  }
  public void setEqual(LongValueSet s) { len = 0; InsertSet(s); }

  public static LongValueSet Union(LongValueSet a, LongValueSet b) { LongValueSet r = new LongValueSet(a); r.InsertSet(b); return r; }
  public static LongValueSet Intersect(LongValueSet a, LongValueSet b) { LongValueSet r = new LongValueSet(a); r.IntersectSet(b); return r; }
  /** The values of a that b lacks. */
  public static LongValueSet Difference(LongValueSet a, LongValueSet b) { LongValueSet r = new LongValueSet(a); r.DifferenceSet(b); return r; }
  public static void Sort(long[] v, int off, int len) { Arrays.sort(v, off, off + len); }
  public static boolean TestIfSorted(long[] v, int off, int len)
  {
    for (int i = off + 1; i < off + len; i++) if (v[i - 1] > v[i]) return false;
    return true;
  }
  /** Drops the repeats of sorted v[off..off+len) in place; returns how many values stay. */
  public static int DropDuplicates(long[] v, int off, int len)
  {
    int n = 0;
    for (int i = off; i < off + len; i++)
      if (n == 0 || v[off + n - 1] != v[i]) v[off + n++] = v[i];
    return n;
  }
  /** Index of x in the sorted v, or -1. */
  public static int Find(long[] v, long x) { int i = Arrays.binarySearch(v, x); return i < 0 ? -1 : i; }
  /** Index (in v) of x in the sorted v[off..off+len), or -1. */
  public static int Find(long x, long[] v, int off, int len) { int i = Arrays.binarySearch(v, off, off + len, x); return i < 0 ? -1 : i; }

  public boolean equals(Object o)
  {
    return o instanceof LongValueSet && Arrays.equals(GetValues(), ((LongValueSet) o).GetValues());
  }
  public int hashCode() { return Arrays.hashCode(GetValues()); }
  public Object clone() { return new LongValueSet(this); }
  public String toString() { return Arrays.toString(GetValues()); }
}
