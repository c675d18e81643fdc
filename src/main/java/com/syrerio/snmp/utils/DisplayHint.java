package com.syrerio.snmp.utils;

import java.nio.charset.StandardCharsets;

/** Formats SNMP values by a DISPLAY-HINT of the MIB (as RFC 2579 defines them). */
public final class DisplayHint
{
  private DisplayHint() { }

  /**
   * An integer by hint "d" (with "d-n": n digits after a decimal point), "x", "o" or "b".
   * Another hint gives the plain decimal value.
   */
  public static String stringFromHint(String hint, long v)
  {
    if (hint == null || hint.isEmpty()) return Long.toString(v);
    switch (hint.charAt(0))
    {
      case 'x': return Long.toHexString(v);
      case 'o': return Long.toOctalString(v);
      case 'b': return Long.toBinaryString(v);
      case 'd':
        int places = hint.startsWith("d-") ? Integer.parseInt(hint.substring(2)) : 0;
        if (places <= 0) return Long.toString(v);
        String digits = Long.toString(Math.abs(v));
        while (digits.length() <= places) digits = "0" + digits;
        int point = digits.length() - places;
        return (v < 0 ? "-" : "") + digits.substring(0, point) + "." + digits.substring(point);
      default: return Long.toString(v);
    }
  }

  /**
   * Octets by a hint of specifications, each an optional '*' (the next octet tells how often the
   * specification repeats), a length in octets, a format ('d', 'x', 'o' or 'a'/'t' for text), an
   * optional separator and, after '*', an optional terminator. The last specification serves for
   * the rest of the octets.
   */
  public static String stringFromHint(String hint, byte[] data)
  {
    StringBuilder out = new StringBuilder();
    int h = 0, d = 0, lastSpec = -1;
    while (d < data.length)
    {
      if (h >= hint.length())
      {
        if (lastSpec < 0) break;
        h = lastSpec;
      }
      int spec = h;
      boolean star = hint.charAt(h) == '*';
      if (star) h++;
      int lenStart = h;
      while (h < hint.length() && Character.isDigit(hint.charAt(h))) h++;
      if (h == lenStart || h >= hint.length()) break;
      int len = Integer.parseInt(hint.substring(lenStart, h));
      char fmt = hint.charAt(h++);
      Character sep = h < hint.length() && isMark(hint.charAt(h)) ? hint.charAt(h++) : null;
      Character term = star && h < hint.length() && isMark(hint.charAt(h)) ? hint.charAt(h++) : null;
      int repeat = star ? data[d++] & 0xFF : 1;
      for (int r = 0; r < repeat && d < data.length; r++)
      {
        int n = Math.min(len, data.length - d);
        if (fmt == 'a' || fmt == 't')
          out.append(new String(data, d, n, fmt == 'a' ? StandardCharsets.US_ASCII : StandardCharsets.UTF_8));
        else
        {
          long v = 0;
          for (int i = 0; i < n; i++) v = (v << 8) | (data[d + i] & 0xFF);
          String t = fmt == 'x' ? Long.toHexString(v) : fmt == 'o' ? Long.toOctalString(v) : Long.toString(v);
          out.append(fmt == 'x' && t.length() < 2 * n ? "0".repeat(2 * n - t.length()) + t : t);
        }
        d += n;
        if (d < data.length)
        {
          if (term != null && r == repeat - 1) out.append(term);
          else if (sep != null) out.append(sep);
        }
      }
      lastSpec = spec;
    }
    return out.toString();
  }

  private static boolean isMark(char c) { return !Character.isDigit(c) && c != '*'; }
}
