/*
 * Holds one double for TWGDataValue type code 13, moved through a byte buffer as eight bytes by
 * IntelByteBuffer.
 */
package com.syrerio.twg.libs;

/** A double data value (type 13). */
public class TWGDouble extends DataValue
{
  private double value = 0;

  public TWGDouble() { }
  public TWGDouble(double v) { value = v; }

  public double getValue() { return value; }
  public void setValue(double v) { value = v; }
  public int getDataValueType() { return 13; }
  /**
   * The double is boxed as a Double.
   */
  public Object getValueObject() { return value; }
  public int writeDataValueLength() { return 8; }
  public int writeDataValue(byte[] buf, int off) { return IntelByteBuffer.WriteDouble(buf, value, off); }
  /**
   * Returns off plus 8, where the next value in the buffer starts.
   */
  public int readDataValue(byte[] buf, int off) { value = IntelByteBuffer.ReadDouble(buf, off); return off + 8; }
}
