package com.syrerio.twg.libs;

import java.util.Arrays;

/**
 * A set of double values kept sorted and without duplicates. Find gives a value's index, or -1.
 * unsortedInsertValue appends without sorting; sortValues then restores the order.
 */
public class DoubleValueSet implements java.io.Serializable, Cloneable
{
  private double[] vals;
  private int len;

  public DoubleValueSet() { this(8); }
  public DoubleValueSet(int capacity) { vals = new double[Math.max(capacity, 1)]; }
  public DoubleValueSet(double[] v) { this(v, 0, v == null ? 0 : v.length); }
  public DoubleValueSet(double[] v, int off, int n) { this(n); InsertArray(v, off, n); }
  public DoubleValueSet(DoubleValueSet s) { this(s.vals, 0, s.len); }

  public int Length() { return len; }
  public double GetValue(int i) { return vals[i]; }
  /** The values, sorted. */
  public double[] GetValues() { return Arrays.copyOf(vals, len); }
  /** The internal array; only the first Length() entries are values. */
  public double[] AccessValues() { return vals; }
  public void reset() { len = 0; }

  public int Find(double v) { int i = Arrays.binarySearch(vals, 0, len, v); return i < 0 ? -1 : i; }
  public boolean containsValue(double v) { return Find(v) >= 0; }

  /** Adds v unless present; true when added. */
  public boolean InsertValue(double v)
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
  public void unsortedInsertValue(double v) { grow(); vals[len++] = v; }
  public void sortValues() { Arrays.sort(vals, 0, len); dropDuplicates(); }
  private void grow() { if (len == vals.length) vals = Arrays.copyOf(vals, len * 2 + 1); }
  private void dropDuplicates()
  {
    int n = 0;
    for (int i = 0; i < len; i++)
      if (n == 0 || vals[n - 1] != vals[i]) vals[n++] = vals[i];
    len = n;
  }

  public boolean RemoveValue(double v)
  {
    int i = Find(v);
    if (i < 0) return false;
    System.arraycopy(vals, i + 1, vals, i, len - i - 1);
    len--;
    return true;
  }
  public void InsertArray(double[] v, int off, int n) { for (int i = off; i < off + n; i++) unsortedInsertValue(v[i]); sortValues(); }
  public void RemoveArray(double[] v, int off, int n) { for (int i = off; i < off + n; i++) RemoveValue(v[i]); }
  public void InsertSet(DoubleValueSet s) { if (s != null) InsertArray(s.vals, 0, s.len); }
  /** Removes the values of s. */
  public void DifferenceSet(DoubleValueSet s) { if (s != null) RemoveArray(s.vals, 0, s.len); }
  /** Keeps only the values that s holds too. */
  public void IntersectSet(DoubleValueSet s)
  {
    int n = 0;
    for (int i = 0; i < len; i++)
      if (s != null && s.Find(vals[i]) >= 0) vals[n++] = vals[i];
    len = n;
  }
  public void setEqual(DoubleValueSet s) { len = 0; InsertSet(s); }

  public static DoubleValueSet Union(DoubleValueSet a, DoubleValueSet b) { DoubleValueSet r = new DoubleValueSet(a); r.InsertSet(b); return r; }
  public static DoubleValueSet Intersect(DoubleValueSet a, DoubleValueSet b) { DoubleValueSet r = new DoubleValueSet(a); r.IntersectSet(b); return r; }
  /** The values of a that b lacks. */
  public static DoubleValueSet Difference(DoubleValueSet a, DoubleValueSet b) { DoubleValueSet r = new DoubleValueSet(a); r.DifferenceSet(b); return r; }
  public static void Sort(double[] v) { Arrays.sort(v); }
  public static boolean TestIfSorted(double[] v)
  {
    for (int i = 1; i < v.length; i++) if (v[i - 1] > v[i]) return false;
    return true;
  }
  /** The sorted values of v once each. */
  public static double[] DropDuplicates(double[] v) { return new DoubleValueSet(v).GetValues(); }
  /** Index of x in the sorted v, or -1. */
  public static int Find(double[] v, double x) { int i = Arrays.binarySearch(v, x); return i < 0 ? -1 : i; }

  public boolean equals(Object o)
  {
    return o instanceof DoubleValueSet && Arrays.equals(GetValues(), ((DoubleValueSet) o).GetValues());
  }
  public int hashCode() { return Arrays.hashCode(GetValues()); }
  public Object clone() { return new DoubleValueSet(this); }
  public String toString() { return Arrays.toString(GetValues()); }
}
