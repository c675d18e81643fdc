package com.syrerio.twg.libs;

import java.nio.charset.Charset;
import java.util.Locale;

/** The character encoding of texts in a language. */
public final class NLSEncoding
{
  private NLSEncoding() { }

  /** UTF-8 for every locale: it holds every language's characters. */
  public static String getEncoding(Locale loc) { return Charset.forName("UTF-8").name(); }
}
