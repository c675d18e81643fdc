package com.syrerio.twg.libs;

/** A string data value that holds formatting (type 19). */
public class TWGFormattedString extends TWGString
{
  public TWGFormattedString() { }
  public TWGFormattedString(String v) { super(v); }

  public int getDataValueType() { return 19; }
}
