package com.syrerio.twg.engine.slp;

/** A service location message carries a protocol version that this agent does not speak. */
public class VersionNotSupportedException extends MessageFormatException
{
  public VersionNotSupportedException(String message)
  {
    super(message);
  }

  short getErrorCode()
  {
    return Message.ERROR_CODE_VER_NOT_SUPPORTED;
  }
}
