package com.syrerio.twg.libs;

/** A data link could not be set up. */
public class TWGLinkInitException extends TWGLinkException
{
  public TWGLinkInitException() { }
  public TWGLinkInitException(String msg) { super(msg); }
  public TWGLinkInitException(String msg, Throwable cause) { super(msg, cause); }
}
