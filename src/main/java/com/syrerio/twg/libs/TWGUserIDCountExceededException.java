package com.syrerio.twg.libs;

/** More user IDs are active than allowed. */
public class TWGUserIDCountExceededException extends TWGBadUserIDException
{
  public TWGUserIDCountExceededException() { }
  public TWGUserIDCountExceededException(String msg) { super(msg); }
  public TWGUserIDCountExceededException(String msg, Throwable cause) { super(msg, cause); }
}
