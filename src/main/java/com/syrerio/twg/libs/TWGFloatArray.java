/*
 * Holds a float array for type code 16, laid out as a four-byte count followed by four bytes per
 * element. writeDataValueLength must match what writeDataValue writes.
 */
package com.syrerio.twg.libs;

import java.util.Arrays;

/** An array of float as a data value (type 16): a LONG count, then the values. */
public class TWGFloatArray extends DataValue
{
  private float[] value = new float[0];

  public TWGFloatArray() { }
  /**
   * A null array becomes an empty one, so the count and loops never see null.
   */
  public TWGFloatArray(float[] v) { value = v == null ? new float[0] : v; }
  /**
   * Copies the range, so later changes to v do not reach this value; off 0, len 2 of {a, b, c}
   * gives {a, b}.
   */
  public TWGFloatArray(float[] v, int off, int len) { value = Arrays.copyOfRange(v, off, off + len); }

  public float[] getValue() { return value; }
  public void setValue(float[] v) { value = v; }
  public int getLength() { return value.length; }
  public float getValueAt(int i) { return value[i]; }
  public void setValueAt(int i, float v) { value[i] = v; }
  /**
   * Each call copies the whole array to grow it by one element.
   */
  public void appendValue(float v) { value = Arrays.copyOf(value, value.length + 1); value[value.length - 1] = v; }
  public int getDataValueType() { return 16; }
  public Object getValueObject() { return value; }
  public int writeDataValueLength()
  {
    // Three elements take 4 + 3 * 4 = 16 bytes.
    return 4 + 4 * value.length;
  }
  public int writeDataValue(byte[] buf, int off)
  {
    off = IntelByteBuffer.WriteLONG(buf, value.length, off);
    for (float e : value) off = IntelByteBuffer.WriteFloat(buf, e, off);
    return off;
  }
  public int readDataValue(byte[] buf, int off)
  {
    // The count read from the buffer gives the array size.
    float[] v = new float[IntelByteBuffer.ReadLONG(buf, off)];
    off += 4;
    for (int i = 0; i < v.length; i++) { v[i] = IntelByteBuffer.ReadFloat(buf, off); off += 4; }
    // Set only after every element is read, so a read that throws leaves the old array in place.
    value = v;
    return off;
  }
}
