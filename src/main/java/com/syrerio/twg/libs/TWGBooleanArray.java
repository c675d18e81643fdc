/*
 * Holds a boolean array tagged type 11 and writes it as a 4-byte LONG count followed by one byte
 * per element. Reading builds a new array sized from the count and replaces the old one.
 */
package com.syrerio.twg.libs;

import java.util.Arrays;

/** An array of boolean as a data value (type 11): a LONG count, then the values. */
public class TWGBooleanArray extends DataValue
{
  private boolean[] value = new boolean[0];

  public TWGBooleanArray() { }
  public TWGBooleanArray(boolean[] v) { value = v == null ? new boolean[0] : v; }
  /**
   * This constructor copies the slice, so later changes to v do not reach it; the one-argument
   * constructor keeps v itself.
   */
  public TWGBooleanArray(boolean[] v, int off, int len) { value = Arrays.copyOfRange(v, off, off + len); }

  public boolean[] getValue() { return value; }
  public void setValue(boolean[] v) { value = v; }
  public int getLength() { return value.length; }
  public boolean getValueAt(int i) { return value[i]; }
  public void setValueAt(int i, boolean v) { value[i] = v; }
  /**
   * Each append copies the whole array.
   */
  public void appendValue(boolean v) { value = Arrays.copyOf(value, value.length + 1); value[value.length - 1] = v; }
  public int getDataValueType() { return 11; }
  public Object getValueObject() { return value; }
  public int writeDataValueLength()
  {
    // For example, three values take 4 + 3 = 7 bytes.
    return 4 + 1 * value.length;
  }
  public int writeDataValue(byte[] buf, int off)
  {
    off = IntelByteBuffer.WriteLONG(buf, value.length, off);
    for (boolean e : value) buf[off++] = (byte) (e ? 1 : 0);
    return off;
  }
  public int readDataValue(byte[] buf, int off)
  {
    // The count is read before value is replaced, so a failed read leaves the old array in place.
    boolean[] v = new boolean[IntelByteBuffer.ReadLONG(buf, off)];
    off += 4;
    for (int i = 0; i < v.length; i++) { v[i] = buf[off++] != 0; }
    value = v;
    return off;
  }
}
