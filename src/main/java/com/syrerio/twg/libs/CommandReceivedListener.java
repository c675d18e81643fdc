package com.syrerio.twg.libs;

/**
 * Handles the commands that a service node receives (by command code, or all of them as the
 * default listener). Returns true when it handled the command.
 */
public interface CommandReceivedListener
{
  boolean CommandReceived(ServiceNode sn, Command cmd);
}
