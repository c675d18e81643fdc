package com.syrerio.twg.libs;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * A table of values with a reference count each: rcPut counts a reference more, rcRemove one less
 * and takes the entry out when none is left.
 */
public class RcHashtable
{
  private final Hashtable<Object, RcObject> table = new Hashtable<>();

  public RcHashtable() { }

  /** Counts one more reference to the key (not null); returns its value (null for a new key, which then holds null). */
  public synchronized Object rcPut(Object key) throws ProgramLimitException
  {
    RcObject r = table.get(key);
    if (r == null) table.put(key, r = new RcObject(null));
    r.addRef();
    return r.getValue();
  }
  /** Sets the key's value (a new key gets one reference); returns the value it replaced. */
  public synchronized Object rcPut(Object key, Object value) throws NoSuchKeyException
  {
    if (key == null) throw new NoSuchKeyException();
    RcObject r = table.get(key);
    if (r == null)
    {
      table.put(key, r = new RcObject(value));
      r.addRef();
      return null;
    }
    Object old = r.getValue();
    r.setValue(value);
    return old;
  }
  /** Counts one reference less; the entry goes when none is left. Returns the value, or null. */
  public synchronized Object rcRemove(Object key)
  {
    RcObject r = table.get(key);
    if (r == null) return null;
    if (r.delRef()) table.remove(key);
    return r.getValue();
  }

  public synchronized Object get(Object key) { RcObject r = table.get(key); return r == null ? null : r.getValue(); }
  public synchronized RcObject getRco(Object key) { return table.get(key); }
  /** The key's reference count; 0 when it is not in the table. */
  public synchronized long getCount(Object key) { RcObject r = table.get(key); return r == null ? 0 : r.getCount(); }
  /** Takes the entry out whatever its count; returns its value, or null. */
  public synchronized Object remove(Object key) { RcObject r = table.remove(key); return r == null ? null : r.getValue(); }
  public synchronized boolean containsKey(Object key) { return table.containsKey(key); }
  public synchronized Enumeration keys() { return table.keys(); }
  public synchronized Enumeration elements()
  {
    Vector<Object> v = new Vector<>();
    for (RcObject r : table.values()) v.add(r.getValue());
    return v.elements();
  }
  public synchronized int size() { return table.size(); }
  public synchronized boolean isEmpty() { return table.isEmpty(); }
  public synchronized String toString() { return table.toString(); }
}
