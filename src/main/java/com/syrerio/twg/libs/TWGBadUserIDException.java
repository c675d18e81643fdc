package com.syrerio.twg.libs;

/** The user ID is unknown or may not log on. */
public class TWGBadUserIDException extends TWGLinkInitException
{
  public TWGBadUserIDException() { }
  public TWGBadUserIDException(String msg) { super(msg); }
  public TWGBadUserIDException(String msg, Throwable cause) { super(msg, cause); }
}
