package com.syrerio.twg.log;

/** Console output of the engine's programs, on while outputEnabled is true. */
public final class TWGOutput
{
  public static boolean outputEnabled = true;

  private TWGOutput() { }

  public static void setEnabled(boolean on) { outputEnabled = on; }
  public static void println(String s) { if (outputEnabled) System.out.println(s); }
  public static void println(Object o) { if (outputEnabled) System.out.println(o); }
}
