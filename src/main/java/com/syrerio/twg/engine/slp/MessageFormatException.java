package com.syrerio.twg.engine.slp;

/** A service location message, or a string in it, is not in the form the protocol sets. */
public class MessageFormatException extends ServiceLocationException
{
  public MessageFormatException()
  {
  }

  public MessageFormatException(String message)
  {
    super(message);
  }

  public MessageFormatException(String message, Throwable cause)
  {
    super(message, cause);
  }

  public MessageFormatException(Throwable cause)
  {
    super(cause);
  }

  /** The error code a reply carries when this is thrown (PARSE_ERROR). */
  short getErrorCode()
  {
    return Message.ERROR_CODE_PARSE_ERROR;
  }
}
