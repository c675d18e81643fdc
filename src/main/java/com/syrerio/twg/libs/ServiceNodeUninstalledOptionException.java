/*
 * A ServiceNodeException subtype whose three constructors pass an optional message and cause up to
 * it.
 */
package com.syrerio.twg.libs;

public class ServiceNodeUninstalledOptionException extends ServiceNodeException
{
  public ServiceNodeUninstalledOptionException() { }
  public ServiceNodeUninstalledOptionException(String msg) { super(msg); }
  public ServiceNodeUninstalledOptionException(String msg, Throwable cause) { super(msg, cause); }
}
