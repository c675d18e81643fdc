package com.syrerio.twg.util;

/** The data store's file could not be read or written. */
public class DataStoreIOException extends DataStoreException
{
  public DataStoreIOException(String msg, Throwable cause) { super(msg, cause); }
}
