package com.syrerio.twg.libs;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * A table of objects by int key. InsertObject adds or replaces, and returns the object that the
 * key held before (or null).
 */
public class IntKeyTable implements java.io.Serializable
{
  private final Hashtable<Integer, Object> table = new Hashtable<>();

  public IntKeyTable() { }

  public Object InsertObject(int key, Object obj) { return table.put(key, obj); }
  public Object FindObject(int key) { return table.get(key); }
  public Object RemoveObject(int key) { return table.remove(key); }
  public int Count() { return table.size(); }
  public void EmptyTable() { table.clear(); }
  public Enumeration GetKeys() { return table.keys(); }
  public Enumeration GetObjects() { return table.elements(); }

  public synchronized int[] GetAllKeys()
  {
    int[] keys = new int[table.size()];
    int i = 0;
    for (Integer k : table.keySet()) keys[i++] = k;
    return keys;
  }
  public synchronized Object[] GetAllObjects() { return table.values().toArray(); }
  public String toString() { return table.toString(); }
}
