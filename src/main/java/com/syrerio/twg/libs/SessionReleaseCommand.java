package com.syrerio.twg.libs;

/** Releases a session to the destination that SessionHoldCommand kept open. */
public class SessionReleaseCommand extends ServiceNodeInternalCommand
{
  public SessionReleaseCommand() { super(SESSION_RELEASE); SetSessionRelease(true); }
}
