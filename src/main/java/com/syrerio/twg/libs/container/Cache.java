package com.syrerio.twg.libs.container;

import java.util.Hashtable;

/** A table that makes (with access) and keeps the value of a key the first time it is retrieved. */
public class Cache extends Hashtable
{
  public Cache() { }

  /** Makes the value of the key; null (nothing kept) unless a subclass makes one. */
  public Object access(Object key) { return null; }

  /** The kept value of the key, made by access when there is none. */
  public synchronized Object retrieve(Object key)
  {
    Object v = get(key);
    if (v == null && (v = access(key)) != null) put(key, v);
    return v;
  }
}
