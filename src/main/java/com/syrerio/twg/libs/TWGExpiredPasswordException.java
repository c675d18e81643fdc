/*
 * As a TWGBadPasswordException, it must be caught first to report LOGON_EXPIRED_PASSWORD instead
 * of a bad password.
 */
package com.syrerio.twg.libs;

/** The password has expired. */
public class TWGExpiredPasswordException extends TWGBadPasswordException
{
  public TWGExpiredPasswordException() { }
  public TWGExpiredPasswordException(String msg) { super(msg); }
  public TWGExpiredPasswordException(String msg, Throwable cause) { super(msg, cause); }
}
