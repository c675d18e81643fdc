/*
 * Signals that more logons are active than allowed; because it extends TWGBadUserIDException, a
 * handler for that type also catches it.
 */
package com.syrerio.twg.libs;

/** More logons are active than allowed. */
public class TWGLogonCountExceededException extends TWGBadUserIDException
{
  public TWGLogonCountExceededException() { }
  public TWGLogonCountExceededException(String msg) { super(msg); }
  public TWGLogonCountExceededException(String msg, Throwable cause) { super(msg, cause); }
}
