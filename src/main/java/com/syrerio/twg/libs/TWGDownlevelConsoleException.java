package com.syrerio.twg.libs;

/** The console is older than the server. */
public class TWGDownlevelConsoleException extends TWGLinkNotSupportedException
{
  public TWGDownlevelConsoleException() { }
  public TWGDownlevelConsoleException(String msg) { super(msg); }
  public TWGDownlevelConsoleException(String msg, Throwable cause) { super(msg, cause); }
}
