/*
 * Holds a long array as a data value of type 3, encoded as a four-byte LONG count and then eight
 * bytes per element; reading replaces the whole array.
 */
package com.syrerio.twg.libs;

import java.util.Arrays;

/** An array of long as a data value (type 3): a LONG count, then the values. */
public class TWGLongArray extends DataValue
{
  private long[] value = new long[0];

  public TWGLongArray() { }
  /**
   * A null array is stored as an empty one, so getLength and writing still work.
   */
  public TWGLongArray(long[] v) { value = v == null ? new long[0] : v; }
  /**
   * Takes whatever array the set's GetValues returns.
   */
  public TWGLongArray(LongValueSet s) { value = s.GetValues(); }
  public TWGLongArray(long[] v, int off, int len) { value = Arrays.copyOfRange(v, off, off + len); }

  public long[] getValue() { return value; }
  public void setValue(long[] v) { value = v; }
  public int getLength() { return value.length; }
  public long getValueAt(int i) { return value[i]; }
  public void setValueAt(int i, long v) { value[i] = v; }
  /**
   * Each append copies the array one element longer, so building n values this way makes n copies.
   */
  public void appendValue(long v) { value = Arrays.copyOf(value, value.length + 1); value[value.length - 1] = v; }
  public int getDataValueType() { return 3; }
  public Object getValueObject() { return value; }
  public int writeDataValueLength()
  {
    // The count takes 4 bytes and each element 8; for example, two values take 4 + 16 = 20 bytes.
    return 4 + 8 * value.length;
  }
  public int writeDataValue(byte[] buf, int off)
  {
    off = IntelByteBuffer.WriteLONG(buf, value.length, off);
    for (long e : value) off = IntelByteBuffer.WriteLong64(buf, e, off);
    return off;
  }
  public int readDataValue(byte[] buf, int off)
  {
    // The count is read as a four-byte LONG, and the elements as eight-byte values.
    long[] v = new long[IntelByteBuffer.ReadLONG(buf, off)];
    off += 4;
    for (int i = 0; i < v.length; i++) { v[i] = IntelByteBuffer.ReadLong64(buf, off); off += 8; }
    // The field is set only after the loop finishes, so a read that throws keeps the old array.
    value = v;
    return off;
  }
}
