package com.syrerio.twg.libs;

/** Too many logons of the user ID failed. */
public class LogonFailureCountExceededException extends TWGBadUserIDException
{
  public LogonFailureCountExceededException() { }
  public LogonFailureCountExceededException(String msg) { super(msg); }
  public LogonFailureCountExceededException(String msg, Throwable cause) { super(msg, cause); }
}
