package com.syrerio.twg.libs;

import java.util.Arrays;

/** Objects sorted by a int key; a key may hold several objects, in the order they came. */
public class IntSortSet
{
  private int[] keys = new int[8];
  private Object[] objs = new Object[8];
  private int len;

  public Object GetObject(int i) { return objs[i]; }
  public Object[] GetObjects() { return Arrays.copyOf(objs, len); }

  /** First index past the entries whose key is at most k. */
  private int upper(int k)
  {
    int lo = 0, hi = len;
    while (lo < hi) { int m = (lo + hi) >>> 1; if (keys[m] <= k) lo = m + 1; else hi = m; }
    return lo;
  }
  /** First index of key k, or -1. */
  public int Find(int k)
  {
    int lo = 0, hi = len;
    while (lo < hi) { int m = (lo + hi) >>> 1; if (keys[m] < k) lo = m + 1; else hi = m; }
    return lo < len && keys[lo] == k ? lo : -1;
  }
  public void InsertValue(int k, Object o)
  {
    int i = upper(k);
    if (len == keys.length) { keys = Arrays.copyOf(keys, len * 2 + 1); objs = Arrays.copyOf(objs, keys.length); }
    System.arraycopy(keys, i, keys, i + 1, len - i);
    System.arraycopy(objs, i, objs, i + 1, len - i);
    keys[i] = k; objs[i] = o; len++;
  }
  /** Removes every entry of key k; false when there was none. */
  public boolean RemoveValue(int k)
  {
    int i = Find(k);
    if (i < 0) return false;
    int n = upper(k) - i;
    System.arraycopy(keys, i + n, keys, i, len - i - n);
    System.arraycopy(objs, i + n, objs, i, len - i - n);
    Arrays.fill(objs, len - n, len, null);
    len -= n;
    return true;
  }
}
