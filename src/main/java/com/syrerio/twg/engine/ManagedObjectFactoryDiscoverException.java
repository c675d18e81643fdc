package com.syrerio.twg.engine;

/** A managed object factory's discovery failed. */
public class ManagedObjectFactoryDiscoverException extends TWGManagedObjectFactoryException
{
  public ManagedObjectFactoryDiscoverException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
