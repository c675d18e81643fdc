package com.syrerio.twg.libs;

import java.util.HashMap;

/** Hands out one shared String object per value, so that many equal values read take the memory of one. */
public class StringCache
{
  private final HashMap<String, String> cache = new HashMap<>();

  /** The shared object equal to v (null for null). */
  public String getCachedValue(String v)
  {
    if (v == null) return null;
    String c = cache.get(v);
    if (c == null) { c = v; cache.put(c, c); }
    return c;
  }
}
