/*
 * Holds an int array as a data value of type 5, encoded as a four-byte count and then four bytes
 * per element; reading replaces the whole array.
 */
package com.syrerio.twg.libs;

import java.util.Arrays;

/** An array of int as a data value (type 5): a LONG count, then the values. */
public class TWGIntegerArray extends DataValue
{
  private int[] value = new int[0];

  public TWGIntegerArray() { }
  /**
   * A null array is stored as an empty one, so getLength and writing still work.
   */
  public TWGIntegerArray(int[] v) { value = v == null ? new int[0] : v; }
  public TWGIntegerArray(int[] v, int off, int len) { value = Arrays.copyOfRange(v, off, off + len); }

  public int[] getValue() { return value; }
  public void setValue(int[] v) { value = v; }
  public int getLength() { return value.length; }
  public int getValueAt(int i) { return value[i]; }
  public void setValueAt(int i, int v) { value[i] = v; }
  /**
   * Each append copies the array one element longer, so adding n values one at a time makes n
   * copies.
   */
  public void appendValue(int v) { value = Arrays.copyOf(value, value.length + 1); value[value.length - 1] = v; }
  public int getDataValueType() { return 5; }
  public Object getValueObject() { return value; }
  public int writeDataValueLength()
  {
    // For example, three values take 4 + 4 * 3 = 16 bytes.
    return 4 + 4 * value.length;
  }
  public int writeDataValue(byte[] buf, int off)
  {
    off = IntelByteBuffer.WriteLONG(buf, value.length, off);
    for (int e : value) off = IntelByteBuffer.WriteLONG(buf, e, off);
    return off;
  }
  public int readDataValue(byte[] buf, int off)
  {
    int[] v = new int[IntelByteBuffer.ReadLONG(buf, off)];
    off += 4;
    for (int i = 0; i < v.length; i++) { v[i] = IntelByteBuffer.ReadLONG(buf, off); off += 4; }
    // The field is set only after every element is read, so a read that throws leaves the old
    // array in place.
    value = v;
    return off;
  }
}
