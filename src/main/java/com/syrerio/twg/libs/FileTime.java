package com.syrerio.twg.libs;

/** A time of a file, in milliseconds since 1970. */
public class FileTime
{
  public long time;
}
