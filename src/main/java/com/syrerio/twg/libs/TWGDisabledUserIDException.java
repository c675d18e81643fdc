/*
 * As a TWGBadUserIDException, it must be caught first to report LOGON_DISABLED_USERID instead of a
 * bad user ID.
 */
package com.syrerio.twg.libs;

/** The user ID is disabled. */
public class TWGDisabledUserIDException extends TWGBadUserIDException
{
  public TWGDisabledUserIDException() { }
  public TWGDisabledUserIDException(String msg) { super(msg); }
  public TWGDisabledUserIDException(String msg, Throwable cause) { super(msg, cause); }
}
