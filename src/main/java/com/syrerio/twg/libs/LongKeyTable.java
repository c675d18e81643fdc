package com.syrerio.twg.libs;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * A table of objects by long key. InsertObject adds or replaces, and returns the object that the
 * key held before (or null).
 */
public class LongKeyTable implements java.io.Serializable
{
  private final Hashtable<Long, Object> table = new Hashtable<>();

  public LongKeyTable() { }

  public Object InsertObject(long key, Object obj) { return table.put(key, obj); }
  public Object FindObject(long key) { return table.get(key); }
  public Object RemoveObject(long key) { return table.remove(key); }
  public int Count() { return table.size(); }
  public void EmptyTable() { table.clear(); }
  public Enumeration GetKeys() { return table.keys(); }
  public Enumeration GetObjects() { return table.elements(); }

  public synchronized long[] GetAllKeys()
  {
    long[] keys = new long[table.size()];
    int i = 0;
    for (Long k : table.keySet()) keys[i++] = k;
    return keys;
  }
  public synchronized Object[] GetAllObjects() { return table.values().toArray(); }
  public String toString() { return table.toString(); }
}
