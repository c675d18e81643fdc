package com.syrerio.twg.libs;

import java.util.Arrays;

/**
 * A set of int values kept sorted and without duplicates. Find gives a value's index, or -1.
 * unsortedInsertValue appends without sorting; sortValues then restores the order.
 */
public class IntValueSet implements java.io.Serializable, Cloneable
{
  private int[] vals;
  private int len;

  public IntValueSet() { this(8); }
  public IntValueSet(int capacity) { vals = new int[Math.max(capacity, 1)]; }
  public IntValueSet(int[] v) { this(v, 0, v == null ? 0 : v.length); }
  public IntValueSet(int[] v, int off, int n) { this(n); InsertArray(v, off, n); }
  public IntValueSet(IntValueSet s) { this(s.vals, 0, s.len); }
  /** The values of s, cut to int. */
  public IntValueSet(LongValueSet s) { this(s.Length()); for (int i = 0; i < s.Length(); i++) unsortedInsertValue((int) s.GetValue(i)); sortValues(); }

  public int Length() { return len; }
  public int GetValue(int i) { return vals[i]; }
  /** The values, sorted. */
  public int[] GetValues() { return Arrays.copyOf(vals, len); }
  /** The internal array; only the first Length() entries are values. */
  public int[] AccessValues() { return vals; }
  public void reset() { len = 0; }

  public int Find(int v) { int i = Arrays.binarySearch(vals, 0, len, v); return i < 0 ? -1 : i; }
  public boolean containsValue(int v) { return Find(v) >= 0; }

  /** Adds v unless present; true when added. */
  public boolean InsertValue(int v)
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
  public void unsortedInsertValue(int v) { grow(); vals[len++] = v; }
  public void sortValues() { Arrays.sort(vals, 0, len); dropDuplicates(); }
  private void grow() { if (len == vals.length) vals = Arrays.copyOf(vals, len * 2 + 1); }
  private void dropDuplicates()
  {
    int n = 0;
    for (int i = 0; i < len; i++)
      if (n == 0 || vals[n - 1] != vals[i]) vals[n++] = vals[i];
    len = n;
  }

  public boolean RemoveValue(int v)
  {
    int i = Find(v);
    if (i < 0) return false;
    System.arraycopy(vals, i + 1, vals, i, len - i - 1);
    len--;
    return true;
  }
  /** Adds the values; true when the set grew. */
  public boolean InsertArray(int[] v, int off, int n) { int was = len; for (int i = off; i < off + n; i++) unsortedInsertValue(v[i]); sortValues(); return len != was; }
  /** Removes the values; true when the set shrank. */
  public boolean RemoveArray(int[] v, int off, int n) { int was = len; for (int i = off; i < off + n; i++) RemoveValue(v[i]); return len != was; }
  public boolean InsertSet(IntValueSet s) { return s != null && InsertArray(s.vals, 0, s.len); }
  /** Removes the values of s; true when the set shrank. */
  public boolean DifferenceSet(IntValueSet s) { return s != null && RemoveArray(s.vals, 0, s.len); }
  /** Keeps only the values that s holds too. */
  public void IntersectSet(IntValueSet s)
  {
    int n = 0;
    for (int i = 0; i < len; i++)
      if (s != null && s.Find(vals[i]) >= 0) vals[n++] = vals[i];
    len = n;
  }
  /** Whether this set holds each value of s. */
  public boolean contains(IntValueSet s)
  {
    for (int i = 0; i < s.len; i++) if (Find(s.vals[i]) < 0) return false;
    return true;
  }
  public void setEqual(IntValueSet s) { len = 0; InsertSet(s); }

  public static IntValueSet Union(IntValueSet a, IntValueSet b) { IntValueSet r = new IntValueSet(a); r.InsertSet(b); return r; }
  public static IntValueSet Intersect(IntValueSet a, IntValueSet b) { IntValueSet r = new IntValueSet(a); r.IntersectSet(b); return r; }
  /** The values of a that b lacks. */
  public static IntValueSet Difference(IntValueSet a, IntValueSet b) { IntValueSet r = new IntValueSet(a); r.DifferenceSet(b); return r; }
  public static void Sort(int[] v) { Arrays.sort(v); }
  public static boolean TestIfSorted(int[] v)
  {
    for (int i = 1; i < v.length; i++) if (v[i - 1] > v[i]) return false;
    return true;
  }
  /** The sorted values of v once each. */
  public static int[] DropDuplicates(int[] v) { return new IntValueSet(v).GetValues(); }
  /** Index of x in the sorted v, or -1. */
  public static int Find(int[] v, int x) { int i = Arrays.binarySearch(v, x); return i < 0 ? -1 : i; }

  public boolean equals(Object o)
  {
    return o instanceof IntValueSet && Arrays.equals(GetValues(), ((IntValueSet) o).GetValues());
  }
  public int hashCode() { return Arrays.hashCode(GetValues()); }
  public Object clone() { return new IntValueSet(this); }
  public String toString() { return Arrays.toString(GetValues()); }
}
