package com.syrerio.twg.libs;

import java.io.ByteArrayOutputStream;

/** The engine's byte array output stream. */
public class ByteArrayOutputStr extends ByteArrayOutputStream
{
  public ByteArrayOutputStr() { }
  public ByteArrayOutputStr(int size) { super(size); }
}
