package com.syrerio.twg.libs;

/** The user ID is unknown or may not log on. */
public class TWGBadUserIDException extends Exception
{
  public TWGBadUserIDException() { }
  public TWGBadUserIDException(String msg) { super(msg); }
  public TWGBadUserIDException(String msg, Throwable cause) { super(msg, cause); }
}
