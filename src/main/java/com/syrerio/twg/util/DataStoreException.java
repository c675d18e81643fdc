package com.syrerio.twg.util;

/** A data store could not be opened, read or written. */
public class DataStoreException extends Exception
{
  public DataStoreException() { }
  public DataStoreException(String msg) { super(msg); }
  public DataStoreException(String msg, Throwable cause) { super(msg, cause); }
}
