package com.syrerio.twg.libs.adapter;

import java.util.Enumeration;
import java.util.Vector;

/** An enumeration over a copy of what another enumeration gives, taken when made. */
public class EnumerationAdapter implements Enumeration
{
  private final Enumeration copy;

  public EnumerationAdapter(Enumeration e)
  {
    Vector<Object> v = new Vector<>();
    while (e.hasMoreElements()) v.addElement(e.nextElement());
    copy = v.elements();
  }

  public boolean hasMoreElements() { return copy.hasMoreElements(); }
  public Object nextElement() { return copy.nextElement(); }
}
