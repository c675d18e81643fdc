package com.syrerio.twg.libs;

import java.util.Arrays;

/**
 * Objects sorted by a String key; a key may hold several objects, in the order they came.
 * unsortedInsertValue appends without sorting; sortValues then restores the order.
 */
public class StringSortSet implements java.io.Serializable
{
  private String[] keys;
  private Object[] objs;
  private int len;

  public StringSortSet() { this(8); }
  public StringSortSet(int capacity) { keys = new String[Math.max(capacity, 1)]; objs = new Object[keys.length]; }
  public StringSortSet(StringSortSet s) { this(s.keys, 0, s.objs, 0, s.len); }
  public StringSortSet(String[] k, int koff, Object[] o, int ooff, int n)
  {
    this(n);
    for (int i = 0; i < n; i++) unsortedInsertValue(k[koff + i], o[ooff + i]);
    sortValues();
  }

  /** Key order; LocalizedStringSortSet orders by its collator. */
  protected int compare(String a, String b) { return a.compareTo(b); }

  public int Length() { return len; }
  public String GetValue(int i) { return keys[i]; }
  public Object GetObject(int i) { return objs[i]; }
  /** The (first) object of key k, or null. */
  public Object GetObject(String k) { int i = Find(k); return i < 0 ? null : objs[i]; }
  public String[] GetValues() { return Arrays.copyOf(keys, len); }
  public Object[] GetObjects() { return Arrays.copyOf(objs, len); }
  public String[] AccessValues() { return keys; }
  public Object[] AccessObjects() { return objs; }
  public void reset() { Arrays.fill(objs, 0, len, null); len = 0; }

  /** First index past the entries whose key is at most k. */
  private int upper(String k)
  {
    int lo = 0, hi = len;
    while (lo < hi) { int m = (lo + hi) >>> 1; if (compare(keys[m], k) <= 0) lo = m + 1; else hi = m; }
    return lo;
  }
  /** First index of key k, or -1. */
  public int Find(String k)
  {
    int lo = 0, hi = len;
    while (lo < hi) { int m = (lo + hi) >>> 1; if (compare(keys[m], k) < 0) lo = m + 1; else hi = m; }
    return lo < len && compare(keys[lo], k) == 0 ? lo : -1;
  }
  /** The objects of key k. */
  public Object[] FindAll(String k)
  {
    int i = Find(k);
    if (i < 0) return new Object[0];
    return Arrays.copyOfRange(objs, i, upper(k));
  }
  public void InsertValue(String k, Object o) { insertAt(upper(k), k, o); }
  /** Replaces the object of key k, or inserts it. */
  public void AddUpdate(String k, Object o) { int i = Find(k); if (i < 0) InsertValue(k, o); else objs[i] = o; }
  public void unsortedInsertValue(String k, Object o) { insertAt(len, k, o); }
  private void insertAt(int i, String k, Object o)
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
    Arrays.sort(idx, (a, b) -> compare(keys[a], keys[b]));
    String[] k = new String[keys.length]; Object[] o = new Object[keys.length];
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
  public boolean RemoveValue(String k)
  {
    int i = Find(k);
    if (i < 0) return false;
    while (i < len && compare(keys[i], k) == 0) removeAt(i);
    return true;
  }
  /** Removes the entry of key k that holds o. */
  public boolean RemoveValue(String k, Object o)
  {
    for (int i = Find(k); i >= 0 && i < len && compare(keys[i], k) == 0; i++)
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
