package com.syrerio.twg.engine;

/** A managed object factory could not be initialized. */
public class ManagedObjectFactoryInitException extends TWGClassInitException
{
  public ManagedObjectFactoryInitException(String message)
  {
    super(message);
  }

  public ManagedObjectFactoryInitException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
