package com.syrerio.twg.util;

/** A key or value of the registry could not be read or written. */
public class RegistryException extends Exception
{
  public RegistryException() { }
  public RegistryException(String msg) { super(msg); }
}
