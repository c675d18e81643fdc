/*
 * A checked exception, so callers must catch or declare it; it can carry a message and a cause.
 */
package com.syrerio.twg.libs;

/** No entry has the key. */
public class NoSuchKeyException extends Exception
{
  public NoSuchKeyException() { }
  public NoSuchKeyException(String msg) { super(msg); }
  public NoSuchKeyException(String msg, Throwable cause) { super(msg, cause); }
}
