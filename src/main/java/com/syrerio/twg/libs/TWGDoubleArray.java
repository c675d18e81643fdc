/*
 * Holds a double array for type code 14, laid out as a four-byte count followed by eight bytes per
 * element. writeDataValueLength must match what writeDataValue writes.
 */
package com.syrerio.twg.libs;

import java.util.Arrays;

/** An array of double as a data value (type 14): a LONG count, then the values. */
public class TWGDoubleArray extends DataValue
{
  private double[] value = new double[0];

  public TWGDoubleArray() { }
  /**
   * A null array becomes an empty one, so the count and loops never see null.
   */
  public TWGDoubleArray(double[] v) { value = v == null ? new double[0] : v; }
  /**
   * Copies the range, so later changes to v do not reach this value; off 1, len 2 of {a, b, c, d}
   * gives {b, c}.
   */
  public TWGDoubleArray(double[] v, int off, int len) { value = Arrays.copyOfRange(v, off, off + len); }

  public double[] getValue() { return value; }
  public void setValue(double[] v) { value = v; }
  public int getLength() { return value.length; }
  public double getValueAt(int i) { return value[i]; }
  public void setValueAt(int i, double v) { value[i] = v; }
  /**
   * Each call copies the whole array to grow it by one element.
   */
  public void appendValue(double v) { value = Arrays.copyOf(value, value.length + 1); value[value.length - 1] = v; }
  public int getDataValueType() { return 14; }
  public Object getValueObject() { return value; }
  public int writeDataValueLength()
  {
    // Three elements take 4 + 3 * 8 = 28 bytes.
    return 4 + 8 * value.length;
  }
  public int writeDataValue(byte[] buf, int off)
  {
    off = IntelByteBuffer.WriteLONG(buf, value.length, off);
    for (double e : value) off = IntelByteBuffer.WriteDouble(buf, e, off);
    return off;
  }
  public int readDataValue(byte[] buf, int off)
  {
    // The count read from the buffer gives the array size.
    double[] v = new double[IntelByteBuffer.ReadLONG(buf, off)];
    off += 4;
    for (int i = 0; i < v.length; i++) { v[i] = IntelByteBuffer.ReadDouble(buf, off); off += 8; }
    // Set only after every element is read, so a read that throws leaves the old array in place.
    value = v;
    return off;
  }
}
