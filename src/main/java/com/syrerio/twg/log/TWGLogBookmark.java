package com.syrerio.twg.log;

import com.syrerio.twg.libs.IntelByteBuffer;

/**
 * Where a reader of a log stands: the offset of the next message in the log's file, and whether
 * the last read reached the end. Flattened as a Long64 offset and a flag byte.
 */
public class TWGLogBookmark
{
  long offset;
  boolean fullyRead;

  public TWGLogBookmark() { }

  public boolean isFullyRead() { return fullyRead; }

  public byte[] flatten()
  {
    byte[] b = new byte[9];
    IntelByteBuffer.WriteLong64(b, offset, 0);
    b[8] = (byte) (fullyRead ? 1 : 0);
    return b;
  }
  public void unflatten(byte[] b)
  {
    offset = IntelByteBuffer.ReadLong64(b, 0);
    fullyRead = b[8] != 0;
  }
}
