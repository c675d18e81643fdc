/*
 * Defines a ServiceNodeException subtype whose constructors pass an optional message and cause to
 * the parent.
 */
package com.syrerio.twg.libs;

public class BadServiceNodeImplException extends ServiceNodeException
{
  public BadServiceNodeImplException() { }
  public BadServiceNodeImplException(String msg) { super(msg); }
  public BadServiceNodeImplException(String msg, Throwable cause) { super(msg, cause); }
}
