package com.syrerio.twg.libs;

/** A user logged on over a link: what the user's commands may reach. */
public interface TWGIPCSecurityLogon
{
  /** Whether the user's commands may go to the service node address. */
  boolean IsDestinationAuthorized(String dest_addr);
  boolean isSuperUser();
}
