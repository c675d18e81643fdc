package com.syrerio.twg.libs;

import java.util.Hashtable;

/** The engine's hash table. */
public class HashTbl extends Hashtable
{
  public HashTbl() { }

  /** A plain Hashtable with the same entries. */
  public java.util.Hashtable toHashtable() { return new java.util.Hashtable(this); }
}
