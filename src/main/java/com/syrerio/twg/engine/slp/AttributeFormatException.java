package com.syrerio.twg.engine.slp;

/** An attribute list, tag or value is not in the service location attribute form. */
public class AttributeFormatException extends MessageFormatException
{
  public AttributeFormatException(String message)
  {
    super(message);
  }

  public AttributeFormatException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
