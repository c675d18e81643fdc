package com.syrerio.twg.libs.extevent;

/** Waiting for external events could not start. */
public class ExternalEventWaiterException extends Exception
{
  public ExternalEventWaiterException(String msg) { super(msg); }
}
