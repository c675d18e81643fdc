package com.syrerio.twg.libs;

/** A file operation failed. */
public class TWGFileException extends java.io.IOException
{
  /** The kind of failure, returned to callers as an exit value: 1 for the file's attributes. */
  public static final int ATTRIBUTES = 1;
  /** 2 for a name that is no path. */
  public static final int PATH = 2;
  private final int type;

  public TWGFileException(String msg, int type, Throwable cause) { super(msg, cause); this.type = type; }

  public int getType() { return type; }
}
