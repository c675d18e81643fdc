package com.syrerio.twg.engine;

/** No filter has the id that a command names. */
public class TWGFilterNotFoundException extends TWGFilterException
{
  static final long serialVersionUID = 1L;

  public TWGFilterNotFoundException(String message)
  {
    super(message);
  }
}
