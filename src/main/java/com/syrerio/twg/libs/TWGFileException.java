package com.syrerio.twg.libs;

/** A file operation failed. */
public class TWGFileException extends Exception
{
  public TWGFileException() { }
  public TWGFileException(String msg) { super(msg); }
  public TWGFileException(String msg, Throwable cause) { super(msg, cause); }
}
