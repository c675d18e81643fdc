package com.syrerio.twg.libs;

/** A fault of the program itself. */
public class ProgramErrorException extends RuntimeException
{
  public ProgramErrorException() { }
  public ProgramErrorException(String msg) { super(msg); }
}
