/*
 * Reads big-endian longs, ints, shorts, bytes and UTF strings from a byte array through a
 * DataInputStream wrapped around this stream. Read failures such as running out of data become
 * UncheckedIOException, but readUTF still throws UTFDataFormatException for malformed text.
 */
package com.syrerio.twg.libs;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.UTFDataFormatException;
import java.io.UncheckedIOException;

/** Reads the values that a DataOutputStream wrote into a byte array (in network byte order). */
public class TWGByteArrayInputStr extends ByteArrayInputStream
{
  /**
   * The wrapper reads through this stream, so each read moves the shared position.
   */
  private final DataInputStream in = new DataInputStream(this);

  public TWGByteArrayInputStr(byte[] buf) { super(buf); }
  public TWGByteArrayInputStr(byte[] buf, int off, int len) { super(buf, off, len); }

  private static UncheckedIOException past(IOException e) { return new UncheckedIOException("read past the end of the data", e); }
  public long readLong() { try { return in.readLong(); } catch (IOException e) { throw past(e); } }
  public int readInt() { try { return in.readInt(); } catch (IOException e) { throw past(e); } }
  public short readShort() { try { return in.readShort(); } catch (IOException e) { throw past(e); } }
  public byte readByte() { try { return in.readByte(); } catch (IOException e) { throw past(e); } }
  public String readUTF() throws UTFDataFormatException
  {
    try
    {
      return in.readUTF();
    }
    catch (UTFDataFormatException e)
    {
      // This clause comes first because UTFDataFormatException is an IOException; without it,
      // malformed text would be reported as reading past the end.
      throw e;
    }
    catch (IOException e)
    {
      throw past(e);
    }
  }
}
