/*
 * A checked exception whose constructors pass an optional message and cause to Exception.
 */
package com.syrerio.twg.libs;

public class TWGByteStreamException extends Exception
{
  public TWGByteStreamException() { }
  public TWGByteStreamException(String msg) { super(msg); }
  public TWGByteStreamException(String msg, Throwable cause) { super(msg, cause); }
}
