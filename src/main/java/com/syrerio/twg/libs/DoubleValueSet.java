/*
 * Keeps a growable array of doubles whose first len slots hold the set; InsertValue and
 * RemoveValue find places by binary search, which needs those slots sorted, so after
 * unsortedInsertValue calls sortValues must run before either.
 */
package com.syrerio.twg.libs;

import java.util.Arrays;

/**
 * A set of double values kept sorted and without duplicates.
 * unsortedInsertValue appends without sorting; sortValues then restores the order.
 */
public class DoubleValueSet implements java.io.Serializable
{
  private double[] vals;
  private int len;

  public DoubleValueSet() { vals = new double[8]; }
  public DoubleValueSet(DoubleValueSet s) { vals = Arrays.copyOf(s.vals, Math.max(s.len, 1)); len = s.len; }

  public int Length() { return len; }
  public double GetValue(int i) { return vals[i]; }
  /** The values, sorted. */
  public double[] GetValues() { return Arrays.copyOf(vals, len); }

  /** Adds v unless present; true when added. */
  public boolean InsertValue(double v)
  {
    int i = Arrays.binarySearch(vals, 0, len, v);
    if (i >= 0) return false;
    // A miss returns minus the insertion point minus one; for example, -3 gives slot 2, where v
    // goes after the larger values shift up.
    i = -i - 1;
    grow();
    System.arraycopy(vals, i, vals, i + 1, len - i);
    vals[i] = v;
    len++;
    return true;
  }
  public void unsortedInsertValue(double v) { grow(); vals[len++] = v; }
  public void sortValues()
  {
    Arrays.sort(vals, 0, len);
    int n = 0;
    for (int i = 0; i < len; i++)
      if (n == 0 || vals[n - 1] != vals[i]) vals[n++] = vals[i];
    len = n;
  }
  private void grow() { if (len == vals.length) vals = Arrays.copyOf(vals, len * 2 + 1); }

  public boolean RemoveValue(double v)
  {
    int i = Arrays.binarySearch(vals, 0, len, v);
    if (i < 0) return false;
    System.arraycopy(vals, i + 1, vals, i, len - i - 1);
    len--;
    return true;
  }
  public void InsertArray(double[] v, int off, int n) { for (int i = off; i < off + n; i++) unsortedInsertValue(v[i]); sortValues(); }

  public String toString() { return Arrays.toString(GetValues()); }
}
