package com.syrerio.twg.util;

/** Given each record of a data store by DataStore.enumerate, in key order. */
public interface DataStoreEnumeration
{
  void element(long key, byte[] data, int length);
}
