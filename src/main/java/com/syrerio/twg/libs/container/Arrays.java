package com.syrerio.twg.libs.container;

import java.util.Vector;

/** Array helpers. */
public final class Arrays
{
  private Arrays() { }

  public static Vector toVector(Object[] a)
  {
    Vector<Object> v = new Vector<>(a == null ? 0 : a.length);
    if (a != null) for (Object o : a) v.addElement(o);
    return v;
  }
  /** A copy of a, longer by n zero bytes. */
  public static byte[] extend(byte[] a, int n) { return java.util.Arrays.copyOf(a, a.length + n); }
}
