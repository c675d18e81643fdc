package com.syrerio.twg.libs;

import java.util.HashMap;

/** Hands out one shared Double object per value, so that many equal values read take the memory of one. */
public class DoubleCache
{
  private final HashMap<Double, Double> cache = new HashMap<>();

  /** The shared object equal to v. */
  public Double getCachedValue(double v)
  {
    Double c = cache.get(v);
    if (c == null) { c = v; cache.put(c, c); }
    return c;
  }
}
