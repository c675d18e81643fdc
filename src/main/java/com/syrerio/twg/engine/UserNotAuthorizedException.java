package com.syrerio.twg.engine;

/** The user lacks the privilege that an engine operation needs. */
public class UserNotAuthorizedException extends Exception
{
  public UserNotAuthorizedException() {}

  public UserNotAuthorizedException(String message)
  {
    super(message);
  }
}
