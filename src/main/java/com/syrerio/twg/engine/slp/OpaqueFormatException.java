package com.syrerio.twg.engine.slp;

/** A string is not the escaped form of an opaque value ("\FF" then "\xx" per byte). */
public class OpaqueFormatException extends AttributeFormatException
{
  public OpaqueFormatException(String message)
  {
    super(message);
  }

  public OpaqueFormatException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
