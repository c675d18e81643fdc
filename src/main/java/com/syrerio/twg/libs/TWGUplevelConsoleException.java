package com.syrerio.twg.libs;

/** The console is newer than the server. */
public class TWGUplevelConsoleException extends Exception
{
  public TWGUplevelConsoleException() { }
  public TWGUplevelConsoleException(String msg) { super(msg); }
  public TWGUplevelConsoleException(String msg, Throwable cause) { super(msg, cause); }
}
