/*
 * Holds a byte array tagged type 9 and writes it as a 4-byte LONG count followed by the bytes.
 * Reading allocates a new array from the count and then swaps it in.
 */
package com.syrerio.twg.libs;

import java.util.Arrays;

/** An array of byte as a data value (type 9): a LONG count, then the values. */
public class TWGByteArray extends DataValue
{
  private byte[] value = new byte[0];

  public TWGByteArray() { }
  public TWGByteArray(byte[] v) { value = v == null ? new byte[0] : v; }
  /**
   * This constructor copies the slice, while the one-argument constructor keeps the caller's
   * array.
   */
  public TWGByteArray(byte[] v, int off, int len) { value = Arrays.copyOfRange(v, off, off + len); }

  public byte[] getValue() { return value; }
  public void setValue(byte[] v) { value = v; }
  public int getLength() { return value.length; }
  public byte getValueAt(int i) { return value[i]; }
  public void setValueAt(int i, byte v) { value[i] = v; }
  public void appendValue(byte v) { value = Arrays.copyOf(value, value.length + 1); value[value.length - 1] = v; }
  public int getDataValueType() { return 9; }
  public Object getValueObject() { return value; }
  public int writeDataValueLength()
  {
    // For example, five bytes take 4 + 5 = 9.
    return 4 + 1 * value.length;
  }
  public int writeDataValue(byte[] buf, int off)
  {
    off = IntelByteBuffer.WriteLONG(buf, value.length, off);
    for (byte e : value) buf[off++] = e;
    return off;
  }
  public int readDataValue(byte[] buf, int off)
  {
    // The array is filled before it replaces value.
    byte[] v = new byte[IntelByteBuffer.ReadLONG(buf, off)];
    off += 4;
    for (int i = 0; i < v.length; i++) { v[i] = buf[off++]; }
    value = v;
    return off;
  }
}
