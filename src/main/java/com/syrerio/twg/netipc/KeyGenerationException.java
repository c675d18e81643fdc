package com.syrerio.twg.netipc;

/** A symmetric key could not be generated (no such algorithm or provider); the cause says why. */
public class KeyGenerationException extends Exception
{
  public KeyGenerationException(String message)
  {
    super(message);
  }
}
