package com.syrerio.twg.libs;

/** Writes a TWGByteStreamable into a buffer of its size. */
public final class TWGByteStreamer
{
  private TWGByteStreamer() { }

  public static IntelByteBuffer getIntelByteBufferFor(TWGByteStreamable obj)
  {
    IntelByteBuffer buf = new IntelByteBuffer(obj.getIntelByteBufferSize());
    obj.writeIntelByteBuffer(buf);
    return buf;
  }
}
