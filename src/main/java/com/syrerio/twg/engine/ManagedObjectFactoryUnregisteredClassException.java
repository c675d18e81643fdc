package com.syrerio.twg.engine;

/** No managed object factory is registered under the class name asked for. */
public class ManagedObjectFactoryUnregisteredClassException extends TWGManagedObjectFactoryException
{
  public ManagedObjectFactoryUnregisteredClassException(String message)
  {
    super(message);
  }
}
