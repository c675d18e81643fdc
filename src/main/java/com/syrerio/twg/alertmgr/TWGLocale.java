package com.syrerio.twg.alertmgr;

import com.syrerio.twg.libs.IntelByteBuffer;
import java.util.Locale;

/**
 * A locale's text form for commands and stored data: language, country and variant joined by '_'
 * (as "en_US"), sent as an ASCII string ending in a zero byte.
 */
public final class TWGLocale
{
  private TWGLocale() {}

  public static String toString(Locale locale)
  {
    return locale == null ? "" : locale.toString();
  }

  public static Locale toLocale(String text)
  {
    String[] p = (text == null ? "" : text).split("_", 3);
    return new Locale(p[0], p.length > 1 ? p[1] : "", p.length > 2 ? p[2] : "");
  }

  public static Locale toLocale(byte[] buf, int off)
  {
    return toLocale(IntelByteBuffer.ReadASCIIZ(buf, off));
  }

  public static byte[] toByteBuffer(Locale locale)
  {
    String s = toString(locale);
    byte[] b = new byte[IntelByteBuffer.GetASCIIZLength(s)];
    IntelByteBuffer.WriteASCIIZ(b, s, 0);
    return b;
  }
}
