package com.syrerio.twg.netipc;

/** A public or private key file that a security module already holds (not an error to its callers). */
public class DuplicateKeyFileException extends Exception
{
  public DuplicateKeyFileException(String message)
  {
    super(message);
  }
}
