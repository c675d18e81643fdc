package com.syrerio.twg.libs;

/** Told when an asynchronous command has its reply (or failed: see Command.ReturnCode). */
public interface CommandCompleteListener
{
  void CommandComplete(Command cmd);
}
