package com.syrerio.twg.libs;

/** A service node could not be made or used. */
public class ServiceNodeException extends Exception
{
  public ServiceNodeException() { }
  public ServiceNodeException(String msg) { super(msg); }
  public ServiceNodeException(String msg, Throwable cause) { super(msg, cause); }
}
