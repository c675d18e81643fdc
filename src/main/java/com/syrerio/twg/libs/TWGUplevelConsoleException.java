package com.syrerio.twg.libs;

/** The console is newer than the server. */
public class TWGUplevelConsoleException extends TWGLinkNotSupportedException
{
  public TWGUplevelConsoleException() { }
  public TWGUplevelConsoleException(String msg) { super(msg); }
  public TWGUplevelConsoleException(String msg, Throwable cause) { super(msg, cause); }
}
