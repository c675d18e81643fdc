package com.syrerio.twg.libs;

import java.util.Arrays;

/**
 * Objects sorted by a int key; a key may hold several objects, in the order they came.
 * unsortedInsertValue appends without sorting; sortValues then restores the order.
 */
public class IntSortSet implements java.io.Serializable
{
  private int[] keys;
  private Object[] objs;
  private int len;

  public IntSortSet() { this(8); }
  public IntSortSet(int capacity) { keys = new int[Math.max(capacity, 1)]; objs = new Object[keys.length]; }
  public IntSortSet(int[] k, int koff, Object[] o, int ooff, int n)
  {
    this(n);
    for (int i = 0; i < n; i++) unsortedInsertValue(k[koff + i], o[ooff + i]);
    sortValues();
  }

  public int Length() { return len; }
  public int GetValue(int i) { return keys[i]; }
  public Object GetObject(int i) { return objs[i]; }
  public int[] GetValues() { return Arrays.copyOf(keys, len); }
  public Object[] GetObjects() { return Arrays.copyOf(objs, len); }
  public int[] AccessValues() { return keys; }
  public Object[] AccessObjects() { return objs; }
  public void reset() { Arrays.fill(objs, 0, len, null); len = 0; }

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
  /** The objects of key k. */
  public Object[] FindAll(int k)
  {
    int i = Find(k);
    if (i < 0) return new Object[0];
    return Arrays.copyOfRange(objs, i, upper(k));
  }
  public void InsertValue(int k, Object o) { insertAt(upper(k), k, o); }
  /** Replaces the object of key k, or inserts it. */
  public void AddUpdate(int k, Object o) { int i = Find(k); if (i < 0) InsertValue(k, o); else objs[i] = o; }
  public void unsortedInsertValue(int k, Object o) { insertAt(len, k, o); }
  private void insertAt(int i, int k, Object o)
  {
    if (len == keys.length) { keys = Arrays.copyOf(keys, len * 2 + 1); objs = Arrays.copyOf(objs, keys.length); }
    System.arraycopy(keys, i, keys, i + 1, len - i);
    System.arraycopy(objs, i, objs, i + 1, len - i);
    keys[i] = k; objs[i] = o; len++;
  }
  public void sortValues()
  {
    Integer[] idx = new Integer[len];
    for (int i = 0; i < len; i++) idx[i] = i;
    Arrays.sort(idx, (a, b) -> Integer.compare(keys[a], keys[b]));
    int[] k = new int[keys.length]; Object[] o = new Object[keys.length];
    for (int i = 0; i < len; i++) { k[i] = keys[idx[i]]; o[i] = objs[idx[i]]; }
    keys = k; objs = o;
  }
  private void removeAt(int i)
  {
    System.arraycopy(keys, i + 1, keys, i, len - i - 1);
    System.arraycopy(objs, i + 1, objs, i, len - i - 1);
    objs[--len] = null;
  }
  /** Removes every entry of key k; false when there was none. */
  public boolean RemoveValue(int k)
  {
    int i = Find(k);
    if (i < 0) return false;
    while (i < len && keys[i] == k) removeAt(i);
    return true;
  }
  /** Removes the entry of key k that holds o. */
  public boolean RemoveValue(int k, Object o)
  {
    for (int i = Find(k); i >= 0 && i < len && keys[i] == k; i++)
      if (objs[i] == o || (objs[i] != null && objs[i].equals(o))) { removeAt(i); return true; }
    return false;
  }
  public String toString()
  {
    StringBuilder sb = new StringBuilder("{");
    for (int i = 0; i < len; i++) sb.append(i == 0 ? "" : ", ").append(keys[i]).append('=').append(objs[i]);
    return sb.append('}').toString();
  }
}
