package com.syrerio.twg.libs;

/** Helpers of the engine's programs. */
public final class TWGUtils
{
  private TWGUtils() { }

  /** The value of the environment variable, or null. */
  public static String getEnvVarValue(String name) { return System.getenv(name); }
}
