package com.syrerio.tic;

import com.syrerio.twg.libs.IntelByteBuffer;

/** The Intel byte order encoding, as the table interface code names it. */
public class ByteBuffer extends IntelByteBuffer
{
  public ByteBuffer(int size) { super(size); }
  public ByteBuffer(byte[] buf) { super(buf); }
}
