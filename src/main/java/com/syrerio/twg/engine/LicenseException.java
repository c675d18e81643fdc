package com.syrerio.twg.engine;

/** The license keys could not be loaded; the engine does not start. */
public class LicenseException extends Exception
{
  public LicenseException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
