package com.syrerio.twg.libs;

/** A string data value in one locale's form (type 18). */
public class TWGLocaleSpecificString extends TWGString
{
  public TWGLocaleSpecificString() { }
  public TWGLocaleSpecificString(String v) { super(v); }

  public int getDataValueType() { return 18; }
}
