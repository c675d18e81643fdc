package com.syrerio.twg.netipc;

/** A key file whose signature or length is not that of a security module's key file. */
public class InvalidKeyFileException extends Exception
{
  public InvalidKeyFileException(String message)
  {
    super(message);
  }
}
