package com.syrerio.twg.libs.as400;

/**
 * Plain stand-in for the OS/400 (IBM i) installation's libraries. This system has no such
 * installation, so no library is named.
 */
public final class AS400Config
{
  private AS400Config() { }

  /** The product library. */
  public static String getProdLib() { return null; }

  /** The database library. */
  public static String getDbLib() { return null; }
}
