package com.syrerio.twg.libs;

/**
 * A command that the service node that receives it answers itself (return code 0), without its
 * listeners: a ping (sub-code 0), the session hold and release, the authorization.
 */
public class ServiceNodeInternalCommand extends Command
{
  private static final long BASE = 0xFFFFFFFF00000000L;
  static final long PING = 0, SESSION_HOLD = 1, SESSION_RELEASE = 2, AUTHORIZATION = 3;

  public ServiceNodeInternalCommand(long subCode) { super(BASE | subCode); }

  static boolean isInternal(long code) { return (code & BASE) == BASE; }
}
