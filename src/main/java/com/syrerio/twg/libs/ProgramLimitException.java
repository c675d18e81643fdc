package com.syrerio.twg.libs;

/** A fault of the program itself (a limit was passed). */
public class ProgramLimitException extends RuntimeException
{
  public ProgramLimitException() { }
  public ProgramLimitException(String msg) { super(msg); }
}
