package com.syrerio.twg.netipc;

/** The IPC transport or one of its network drivers could not be set up. */
public class TWGIPCTransportException extends Exception
{
  public TWGIPCTransportException(String message)
  {
    super(message);
  }

  public TWGIPCTransportException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
