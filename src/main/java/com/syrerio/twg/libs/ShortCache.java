package com.syrerio.twg.libs;

import java.util.HashMap;

/** Hands out one shared Short object per value, so that many equal values read take the memory of one. */
public class ShortCache
{
  private final HashMap<Short, Short> cache = new HashMap<>();

  /** The shared object equal to v. */
  public Short getCachedValue(short v)
  {
    Short c = cache.get(v);
    if (c == null) { c = v; cache.put(c, c); }
    return c;
  }
}
