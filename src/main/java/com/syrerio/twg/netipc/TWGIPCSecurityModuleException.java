package com.syrerio.twg.netipc;

/** An IPC security module could not load or make its keys. */
public class TWGIPCSecurityModuleException extends Exception
{
  public TWGIPCSecurityModuleException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
