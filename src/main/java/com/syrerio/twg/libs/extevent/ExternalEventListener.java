package com.syrerio.twg.libs.extevent;

/** Told of the external events of the types it was added for. */
public interface ExternalEventListener
{
  void receiveExternalEvent(ExternalEvent event);
}
