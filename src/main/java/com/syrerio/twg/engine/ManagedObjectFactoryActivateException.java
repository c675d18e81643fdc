package com.syrerio.twg.engine;

/** A managed object factory could not be activated. */
public class ManagedObjectFactoryActivateException extends TWGManagedObjectFactoryException
{
  public ManagedObjectFactoryActivateException(String message)
  {
    super(message);
  }

  public ManagedObjectFactoryActivateException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
