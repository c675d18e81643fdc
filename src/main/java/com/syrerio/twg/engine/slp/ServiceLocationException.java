package com.syrerio.twg.engine.slp;

/** A service location (SLP) agent could not start, or a request got no usable reply. */
public class ServiceLocationException extends Exception
{
  public ServiceLocationException()
  {
  }

  public ServiceLocationException(String message)
  {
    super(message);
  }

  public ServiceLocationException(String message, Throwable cause)
  {
    super(message, cause);
  }

  public ServiceLocationException(Throwable cause)
  {
    super(cause);
  }
}
