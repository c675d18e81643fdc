package com.syrerio.twg.libs;

import java.util.Hashtable;

/** The engine's hash table. */
public class HashTbl extends Hashtable
{
  public HashTbl() { }
}
