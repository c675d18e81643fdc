package com.syrerio.twg.engine;

/** A filter or its constraints could not be set up. */
public class TWGFilterInitException extends TWGFilterException
{
  public TWGFilterInitException(String message)
  {
    super(message);
  }
}
