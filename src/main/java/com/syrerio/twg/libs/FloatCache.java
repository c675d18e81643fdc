package com.syrerio.twg.libs;

import java.util.HashMap;

/** Hands out one shared Float object per value, so that many equal values read take the memory of one. */
public class FloatCache
{
  private final HashMap<Float, Float> cache = new HashMap<>();

  /** The shared object equal to v. */
  public Float getCachedValue(float v)
  {
    Float c = cache.get(v);
    if (c == null) { c = v; cache.put(c, c); }
    return c;
  }
}
