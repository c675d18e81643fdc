package com.syrerio.twg.libs.file;

/** The file is not of the kind expected. */
public class NotRecognizedException extends Exception
{
  public NotRecognizedException(String msg) { super(msg); }
}
