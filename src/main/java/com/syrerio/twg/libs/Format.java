package com.syrerio.twg.libs;

/**
 * A C printf format of one number or string, such as "%0.0f", "%5.2f" or "%s". A '0' flag without a width, which
 * C ignores, is dropped. A wrong format throws IllegalArgumentException.
 */
public class Format
{
  private final String format;

  public Format(String cFormat) { format = cFormat.replaceAll("%0\\.", "%."); }

  public String form(double d) { return String.format(format, d); }
  public String form(String s) { return String.format(format, s); }
  public String form(long l) { return format.matches(".*%[-+ #0-9.]*[eEfgG].*") ? String.format(format, (double) l) : String.format(format, l); }
}
