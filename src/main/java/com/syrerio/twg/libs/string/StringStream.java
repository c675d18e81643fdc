package com.syrerio.twg.libs.string;

/** Reading of strings; its Exception tells of text that cannot be read (such as a bad pattern). */
public final class StringStream
{
  private StringStream() { }

  public static class Exception extends java.lang.Exception
  {
    public Exception(String msg) { super(msg); }
  }
}
