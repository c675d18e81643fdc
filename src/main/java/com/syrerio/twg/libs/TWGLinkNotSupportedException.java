package com.syrerio.twg.libs;

/** The other system does not support the data link. */
public class TWGLinkNotSupportedException extends TWGLinkInitException
{
  public TWGLinkNotSupportedException() { }
  public TWGLinkNotSupportedException(String msg) { super(msg); }
  public TWGLinkNotSupportedException(String msg, Throwable cause) { super(msg, cause); }
}
