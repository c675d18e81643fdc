package com.syrerio.twg.libs.number;

/** Number helpers. */
public final class Nums
{
  private Nums() { }

  public static long now() { return System.currentTimeMillis(); }
  /** An array of n copies of v. */
  public static long[] toArray(long v, int n)
  {
    long[] a = new long[n];
    java.util.Arrays.fill(a, v);
    return a;
  }
  /** The long value of a Number, or of a string of digits. */
  public static long getLong(Object o) { return o instanceof Number ? ((Number) o).longValue() : Long.parseLong(o.toString().trim()); }
}
