package com.syrerio.twg.libs;

/**
 * An object that writes itself in Intel byte order: getIntelByteBufferSize bytes at the buffer's
 * offset, moving it on. A class reads itself back in a constructor that takes the buffer.
 */
public interface TWGByteStreamable
{
  int getIntelByteBufferSize();
  IntelByteBuffer writeIntelByteBuffer(IntelByteBuffer buf);
}
