package com.syrerio.twg.libs;

/** A start parameter of a program is missing or wrong. */
public class TWGInitParmException extends TWGLinkInitException
{
  public TWGInitParmException() { }
  public TWGInitParmException(String msg) { super(msg); }
  public TWGInitParmException(String msg, Throwable cause) { super(msg, cause); }
}
