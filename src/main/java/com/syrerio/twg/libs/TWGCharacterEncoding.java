package com.syrerio.twg.libs;

/**
 * The text form in which the engine keeps strings in a database that holds only characters up to
 * an upper limit: each character above the limit, and the escape character itself, is written as
 * the escape character followed by its code in 4 hex digits (so "é" with limit 127 gives "^00E9").
 */
public final class TWGCharacterEncoding
{
  private static final char ESCAPE = '^';
  private static final int SEQUENCE = 5;
  private static char upperLimit = 127;

  private TWGCharacterEncoding() { }

  /** The highest character that the database keeps as it is. */
  public static void setUpperLimit(char c) { upperLimit = c; }

  /** True when s holds a character above the upper limit. */
  public static boolean needsToBeEncoded(String s)
  {
    for (int i = 0; s != null && i < s.length(); i++) if (s.charAt(i) > upperLimit) return true;
    return false;
  }

  /** s in the encoded form. */
  public static String getTWGEncodedStringFrom(String s)
  {
    StringBuilder sb = new StringBuilder(s.length());
    for (int i = 0; i < s.length(); i++)
    {
      char c = s.charAt(i);
      if (c > upperLimit || c == ESCAPE) sb.append(ESCAPE).append(String.format("%04X", (int) c));
      else sb.append(c);
    }
    return sb.toString();
  }

  /** An encoded string cut to a length: drops a sequence that the cut left incomplete at its end. */
  public static String fixTWGEncoding(String s)
  {
    int i = s.lastIndexOf(ESCAPE);
    return i >= 0 && s.length() - i < SEQUENCE ? s.substring(0, i) : s;
  }
}
