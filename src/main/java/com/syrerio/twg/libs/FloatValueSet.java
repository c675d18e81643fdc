package com.syrerio.twg.libs;

import java.util.Arrays;

/**
 * A set of float values kept sorted and without duplicates. Find gives a value's index, or -1.
 * unsortedInsertValue appends without sorting; sortValues then restores the order.
 */
public class FloatValueSet implements java.io.Serializable, Cloneable
{
  private float[] vals;
  private int len;

  public FloatValueSet() { this(8); }
  public FloatValueSet(int capacity) { vals = new float[Math.max(capacity, 1)]; }
  public FloatValueSet(float[] v) { this(v, 0, v == null ? 0 : v.length); }
  public FloatValueSet(float[] v, int off, int n) { this(n); InsertArray(v, off, n); }
  public FloatValueSet(FloatValueSet s) { this(s.vals, 0, s.len); }

  public int Length() { return len; }
  public float GetValue(int i) { return vals[i]; }
  /** The values, sorted. */
  public float[] GetValues() { return Arrays.copyOf(vals, len); }
  /** The internal array; only the first Length() entries are values. */
  public float[] AccessValues() { return vals; }
  public void reset() { len = 0; }

  public int Find(float v) { int i = Arrays.binarySearch(vals, 0, len, v); return i < 0 ? -1 : i; }
  public boolean containsValue(float v) { return Find(v) >= 0; }

  /** Adds v unless present; true when added. */
  public boolean InsertValue(float v)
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
  public void unsortedInsertValue(float v) { grow(); vals[len++] = v; }
  public void sortValues() { Arrays.sort(vals, 0, len); dropDuplicates(); }
  private void grow() { if (len == vals.length) vals = Arrays.copyOf(vals, len * 2 + 1); }
  private void dropDuplicates()
  {
    int n = 0;
    for (int i = 0; i < len; i++)
      if (n == 0 || vals[n - 1] != vals[i]) vals[n++] = vals[i];
    len = n;
  }

  public boolean RemoveValue(float v)
  {
    int i = Find(v);
    if (i < 0) return false;
    System.arraycopy(vals, i + 1, vals, i, len - i - 1);
    len--;
    return true;
  }
  public void InsertArray(float[] v, int off, int n) { for (int i = off; i < off + n; i++) unsortedInsertValue(v[i]); sortValues(); }
  public void RemoveArray(float[] v, int off, int n) { for (int i = off; i < off + n; i++) RemoveValue(v[i]); }
  public void InsertSet(FloatValueSet s) { if (s != null) InsertArray(s.vals, 0, s.len); }
  /** Removes the values of s. */
  public void DifferenceSet(FloatValueSet s) { if (s != null) RemoveArray(s.vals, 0, s.len); }
  /** Keeps only the values that s holds too. */
  public void IntersectSet(FloatValueSet s)
  {
    int n = 0;
    for (int i = 0; i < len; i++)
      if (s != null && s.Find(vals[i]) >= 0) vals[n++] = vals[i];
    len = n;
  }
  public void setEqual(FloatValueSet s) { len = 0; InsertSet(s); }

  public static FloatValueSet Union(FloatValueSet a, FloatValueSet b) { FloatValueSet r = new FloatValueSet(a); r.InsertSet(b); return r; }
  public static FloatValueSet Intersect(FloatValueSet a, FloatValueSet b) { FloatValueSet r = new FloatValueSet(a); r.IntersectSet(b); return r; }
  /** The values of a that b lacks. */
  public static FloatValueSet Difference(FloatValueSet a, FloatValueSet b) { FloatValueSet r = new FloatValueSet(a); r.DifferenceSet(b); return r; }
  public static void Sort(float[] v) { Arrays.sort(v); }
  public static boolean TestIfSorted(float[] v)
  {
    for (int i = 1; i < v.length; i++) if (v[i - 1] > v[i]) return false;
    return true;
  }
  /** The sorted values of v once each. */
  public static float[] DropDuplicates(float[] v) { return new FloatValueSet(v).GetValues(); }
  /** Index of x in the sorted v, or -1. */
  public static int Find(float[] v, float x) { int i = Arrays.binarySearch(v, x); return i < 0 ? -1 : i; }

  public boolean equals(Object o)
  {
    return o instanceof FloatValueSet && Arrays.equals(GetValues(), ((FloatValueSet) o).GetValues());
  }
  public int hashCode() { return Arrays.hashCode(GetValues()); }
  public Object clone() { return new FloatValueSet(this); }
  public String toString() { return Arrays.toString(GetValues()); }
}
