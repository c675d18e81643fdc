package com.syrerio.twg.libs;

/** Asks that the session to the destination stay open after the commands that use it. */
public class SessionHoldCommand extends ServiceNodeInternalCommand
{
  public SessionHoldCommand() { super(SESSION_HOLD); SetSessionHold(true); }
}
