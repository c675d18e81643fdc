package com.syrerio.twg.libs;

import java.util.HashMap;

/** Hands out one shared Integer object per value, so that many equal values read take the memory of one. */
public class IntegerCache
{
  private final HashMap<Integer, Integer> cache = new HashMap<>();

  /** The shared object equal to v. */
  public Integer getCachedValue(int v)
  {
    Integer c = cache.get(v);
    if (c == null) { c = v; cache.put(c, c); }
    return c;
  }
}
