package com.syrerio.twg.netipc;

/** A network address name could not be parsed or resolved. */
public class TWGNetAddressException extends Exception
{
  public TWGNetAddressException(String message)
  {
    super(message);
  }

  public TWGNetAddressException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
