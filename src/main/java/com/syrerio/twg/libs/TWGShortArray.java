/*
 * Holds a short array as a data value of type 7, encoded as a four-byte LONG count and then two
 * bytes per element; reading replaces the whole array.
 */
package com.syrerio.twg.libs;

import java.util.Arrays;

/** An array of short as a data value (type 7): a LONG count, then the values. */
public class TWGShortArray extends DataValue
{
  private short[] value = new short[0];

  public TWGShortArray() { }
  /**
   * A null array is stored as an empty one, so getLength and writing still work.
   */
  public TWGShortArray(short[] v) { value = v == null ? new short[0] : v; }
  public TWGShortArray(short[] v, int off, int len) { value = Arrays.copyOfRange(v, off, off + len); }

  public short[] getValue() { return value; }
  public void setValue(short[] v) { value = v; }
  public int getLength() { return value.length; }
  public short getValueAt(int i) { return value[i]; }
  public void setValueAt(int i, short v) { value[i] = v; }
  /**
   * Each append copies the array one element longer, so n appends make n copies.
   */
  public void appendValue(short v) { value = Arrays.copyOf(value, value.length + 1); value[value.length - 1] = v; }
  public int getDataValueType() { return 7; }
  public Object getValueObject() { return value; }
  public int writeDataValueLength()
  {
    // The count takes 4 bytes and each element 2; for example, five values take 4 + 10 = 14 bytes.
    return 4 + 2 * value.length;
  }
  public int writeDataValue(byte[] buf, int off)
  {
    off = IntelByteBuffer.WriteLONG(buf, value.length, off);
    for (short e : value) off = IntelByteBuffer.WriteSHORT(buf, e, off);
    return off;
  }
  public int readDataValue(byte[] buf, int off)
  {
    // The count is read as a four-byte LONG, while each element is read as a two-byte SHORT.
    short[] v = new short[IntelByteBuffer.ReadLONG(buf, off)];
    off += 4;
    for (int i = 0; i < v.length; i++) { v[i] = IntelByteBuffer.ReadSHORT(buf, off); off += 2; }
    // The field is set only after every element is read, so a failed read keeps the old array.
    value = v;
    return off;
  }
}
