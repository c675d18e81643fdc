/*
 * Thrown by ServiceNode when Create fails, or when a closed or uncreated node is used.
 */
package com.syrerio.twg.libs;

public class ServiceNodeClosedException extends ServiceNodeException
{
  public ServiceNodeClosedException() { }
  public ServiceNodeClosedException(String msg) { super(msg); }
  public ServiceNodeClosedException(String msg, Throwable cause) { super(msg, cause); }
}
