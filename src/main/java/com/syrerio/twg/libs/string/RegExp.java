package com.syrerio.twg.libs.string;

import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/** A regular expression (java.util.regex syntax) that a string can be matched against. */
public class RegExp
{
  private final String source;
  private Pattern pattern;

  public RegExp(String expression) throws StringStream.Exception
  {
    source = expression;
    pattern = compile(0);
  }

  private Pattern compile(int flags) throws StringStream.Exception
  {
    try
    {
      return Pattern.compile(source, flags);
    }
    catch (PatternSyntaxException e)
    {
      throw new StringStream.Exception(e.getMessage());
    }
  }

  public void setIgnoreCase(boolean on) throws StringStream.Exception
  {
    pattern = compile(on ? Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE : 0);
  }
  /** A scan ahead of the match is not needed with this matcher. */
  public void setPrescan(boolean on) { }

  /** Whether the expression is found in s. */
  public boolean match(String s) throws StringStream.Exception { return pattern.matcher(s).find(); }
}
