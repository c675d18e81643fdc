package com.syrerio.twg.libs;

/** A data link to another system failed. */
public class TWGLinkException extends Exception
{
  public TWGLinkException() { }
  public TWGLinkException(String msg) { super(msg); }
  public TWGLinkException(String msg, Throwable cause) { super(msg, cause); }
}
