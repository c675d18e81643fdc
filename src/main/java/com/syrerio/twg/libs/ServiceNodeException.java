package com.syrerio.twg.libs;

/** A service node could not be made or used. */
public class ServiceNodeException extends Exception
{
  public ServiceNodeException() { }
  public ServiceNodeException(String msg) { super(msg); }
  public ServiceNodeException(String msg, Throwable cause) { super(msg, cause); }

  /** The return code that ends the message ("... rc=12" or "... 0x0C"); 0 when none does. */
  public int getRCFromExceptionText()
  {
    java.util.regex.Matcher m = java.util.regex.Pattern.compile("(0x[0-9A-Fa-f]+|\\d+)\\s*$").matcher(String.valueOf(getMessage()));
    if (!m.find()) return 0;
    String n = m.group(1);
    return n.startsWith("0x") ? (int) Long.parseLong(n.substring(2), 16) : (int) Long.parseLong(n);
  }
}
