package com.syrerio.twg.libs.extevent;

/** A listener was added for a type that no external event can have. */
public class InvalidExternalEventTypeException extends ExternalEventWaiterException
{
  public InvalidExternalEventTypeException(String msg) { super(msg); }
}
