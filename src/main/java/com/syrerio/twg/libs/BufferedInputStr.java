/*
 * Buffered input stream of the engine, adding only two constructors to BufferedInputStream.
 */
package com.syrerio.twg.libs;

import java.io.BufferedInputStream;
import java.io.InputStream;

/** The engine's buffered input stream. */
public class BufferedInputStr extends BufferedInputStream
{
  public BufferedInputStr(InputStream in) { super(in); }
  public BufferedInputStr(InputStream in, int size) { super(in, size); }
}
