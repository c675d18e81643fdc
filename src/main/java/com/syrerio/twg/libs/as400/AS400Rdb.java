package com.syrerio.twg.libs.as400;

/**
 * Plain stand-in for the OS/400 (IBM i) relational database directory. This system has none, so
 * the look-up fails.
 */
public final class AS400Rdb
{
  private AS400Rdb() { }

  /** The name of the local relational database. */
  public static String getRdbName() throws AS400Exception
  {
    throw new AS400Exception("Not an OS/400 system: no relational database directory");
  }
}
