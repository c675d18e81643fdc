package com.syrerio.twg.libs;

/** The password does not match the user ID. */
public class TWGBadPasswordException extends TWGLinkInitException
{
  public TWGBadPasswordException() { }
  public TWGBadPasswordException(String msg) { super(msg); }
  public TWGBadPasswordException(String msg, Throwable cause) { super(msg, cause); }
}
