package com.syrerio.twg.libs;

import java.util.Arrays;

/**
 * A set of strings kept sorted and without duplicates. Find gives a value's index, or -1.
 * unsortedInsertValue appends without sorting; sortValues then restores the order.
 */
public class StringValueSet implements java.io.Serializable, Cloneable
{
  private String[] vals;
  private int len;

  public StringValueSet() { this(8); }
  public StringValueSet(int capacity) { vals = new String[Math.max(capacity, 1)]; }
  public StringValueSet(String[] v) { this(v, 0, v == null ? 0 : v.length); }
  public StringValueSet(java.util.Collection<String> v) { this(v.toArray(new String[0])); }
  public StringValueSet(String[] v, int off, int n) { this(n); InsertArray(v, off, n); }
  public StringValueSet(StringValueSet s) { this(s.vals, 0, s.len); }

  public int Length() { return len; }
  public String GetValue(int i) { return vals[i]; }
  /** The values, sorted. */
  public String[] GetValues() { return Arrays.copyOf(vals, len); }
  /** The internal array; only the first Length() entries are values. */
  public String[] AccessValues() { return vals; }
  public void reset() { len = 0; }

  public int Find(String v) { int i = Arrays.binarySearch(vals, 0, len, v); return i < 0 ? -1 : i; }
  public boolean containsValue(String v) { return Find(v) >= 0; }

  /** Adds v unless present; true when added. */
  public boolean InsertValue(String v)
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
  public void unsortedInsertValue(String v) { grow(); vals[len++] = v; }
  public void sortValues() { Arrays.sort(vals, 0, len); dropDuplicates(); }
  private void grow() { if (len == vals.length) vals = Arrays.copyOf(vals, len * 2 + 1); }
  private void dropDuplicates()
  {
    int n = 0;
    for (int i = 0; i < len; i++)
      if (n == 0 || !vals[n - 1].equals(vals[i])) vals[n++] = vals[i];
    len = n;
  }

  public boolean RemoveValue(String v)
  {
    int i = Find(v);
    if (i < 0) return false;
    System.arraycopy(vals, i + 1, vals, i, len - i - 1);
    len--;
    return true;
  }
  /** Adds the values; true when the set grew. */
  public boolean InsertArray(String[] v, int off, int n) { int was = len; for (int i = off; i < off + n; i++) unsortedInsertValue(v[i]); sortValues(); return len != was; }
  /** Removes the values; true when the set shrank. */
  public boolean RemoveArray(String[] v, int off, int n) { int was = len; for (int i = off; i < off + n; i++) RemoveValue(v[i]); return len != was; }
  public boolean InsertSet(StringValueSet s) { return s != null && InsertArray(s.vals, 0, s.len); }
  /** Removes the values of s; true when the set shrank. */
  public boolean DifferenceSet(StringValueSet s) { return s != null && RemoveArray(s.vals, 0, s.len); }
  /** Keeps only the values that s holds too. */
  public void IntersectSet(StringValueSet s)
  {
    int n = 0;
    for (int i = 0; i < len; i++)
      if (s != null && s.Find(vals[i]) >= 0) vals[n++] = vals[i];
    len = n;
  }
  /** Whether this set holds each value of s. */
  public boolean contains(StringValueSet s)
  {
    for (int i = 0; i < s.len; i++) if (Find(s.vals[i]) < 0) return false;
    return true;
  }
  public void setEqual(StringValueSet s) { len = 0; InsertSet(s); }

  public static StringValueSet Union(StringValueSet a, StringValueSet b) { StringValueSet r = new StringValueSet(a); r.InsertSet(b); return r; }
  public static StringValueSet Intersect(StringValueSet a, StringValueSet b) { StringValueSet r = new StringValueSet(a); r.IntersectSet(b); return r; }
  /** The values of a that b lacks. */
  public static StringValueSet Difference(StringValueSet a, StringValueSet b) { StringValueSet r = new StringValueSet(a); r.DifferenceSet(b); return r; }
  public static void Sort(String[] v, int off, int len) { Arrays.sort(v, off, off + len); }
  /** The sorted union of the first alen strings of a and blen of b. */
  public static String[] UnionArrays(String[] a, int alen, String[] b, int blen) { StringValueSet r = new StringValueSet(a, 0, alen); r.InsertArray(b, 0, blen); return r.GetValues(); }
  public static boolean TestIfSorted(String[] v)
  {
    for (int i = 1; i < v.length; i++) if (v[i - 1].compareTo(v[i]) > 0) return false;
    return true;
  }
  /** The sorted values of v once each. */
  public static String[] DropDuplicates(String[] v) { return new StringValueSet(v).GetValues(); }
  /** Index of x in the sorted v, or -1. */
  public static int Find(String[] v, String x) { int i = Arrays.binarySearch(v, x); return i < 0 ? -1 : i; }

  public boolean equals(Object o)
  {
    return o instanceof StringValueSet && Arrays.equals(GetValues(), ((StringValueSet) o).GetValues());
  }
  public int hashCode() { return Arrays.hashCode(GetValues()); }
  public Object clone() { return new StringValueSet(this); }
  public String toString() { return Arrays.toString(GetValues()); }
}
