package com.syrerio.twg.libs;

/** Tells the destination node that the sender exists and may send to it; times out after timeout ms. */
public class SendAuthorizationCommand extends ServiceNodeInternalCommand
{
  public SendAuthorizationCommand(int timeout) { super(AUTHORIZATION); SetTimeOut(timeout); }
}
