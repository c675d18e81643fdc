package com.syrerio.twg.libs;

/** The version of the server that the console works with, and whether this is the console. */
public final class TWGConVersion
{

  private TWGConVersion() { }

  /** The server's version, as TWGVersion.getVersion gives it: the engine runs with its own server. */
  public static int getServerVersion() { return TWGVersion.getVersion(); }
  /** False: no separate console program of the engine runs here. */
  public static boolean isInConsole() { return false; }
}
