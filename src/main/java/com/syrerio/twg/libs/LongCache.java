package com.syrerio.twg.libs;

import java.util.HashMap;

/** Hands out one shared Long object per value, so that many equal values read take the memory of one. */
public class LongCache
{
  private final HashMap<Long, Long> cache = new HashMap<>();

  /** The shared object equal to v. */
  public Long getCachedValue(long v)
  {
    Long c = cache.get(v);
    if (c == null) { c = v; cache.put(c, c); }
    return c;
  }
}
