package com.syrerio.twg.libs.as400;

/**
 * Plain stand-in for the native bridge to OS/400 (IBM i) commands. The commands run only on that
 * system, which is not this one: each call fails with AS400Exception, as a failing command does.
 */
public final class AS400Native
{
  private AS400Native() { }

  /** Runs a CL command through the Qp0zSystem API. */
  public static void Qp0zSystem(String command) throws AS400Exception
  {
    throw new AS400Exception("Not an OS/400 system: " + command);
  }

  /** Runs a CL command through the system API. */
  public static void system(String command) throws AS400Exception
  {
    throw new AS400Exception("Not an OS/400 system: " + command);
  }

  /** The 4-byte binary (BIN(4)) form of a value: high byte first. */
  public static byte[] intToBin4(int value)
  {
    return new byte[] { (byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8), (byte) value };
  }
}
