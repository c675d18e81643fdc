package com.syrerio.twg.engine;

/** A managed object factory could not be deactivated. */
public class ManagedObjectFactoryDeactivateException extends TWGManagedObjectFactoryException
{
  public ManagedObjectFactoryDeactivateException(String message)
  {
    super(message);
  }
}
