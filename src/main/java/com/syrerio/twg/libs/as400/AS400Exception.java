package com.syrerio.twg.libs.as400;

/**
 * A command or look-up of the OS/400 (IBM i) system failed.
 */
public class AS400Exception extends Exception
{
  public AS400Exception(String msg) { super(msg); }
}
