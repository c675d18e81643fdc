/*
 * Holds one float for TWGDataValue type code 15, moved through a byte buffer as four bytes by
 * IntelByteBuffer.
 */
package com.syrerio.twg.libs;

/** A float data value (type 15). */
public class TWGFloat extends DataValue
{
  private float value = 0;

  public TWGFloat() { }
  public TWGFloat(float v) { value = v; }

  public float getValue() { return value; }
  public void setValue(float v) { value = v; }
  public int getDataValueType() { return 15; }
  /**
   * The float is boxed as a Float.
   */
  public Object getValueObject() { return value; }
  public int writeDataValueLength() { return 4; }
  public int writeDataValue(byte[] buf, int off) { return IntelByteBuffer.WriteFloat(buf, value, off); }
  /**
   * Returns off plus 4, where the next value in the buffer starts.
   */
  public int readDataValue(byte[] buf, int off) { value = IntelByteBuffer.ReadFloat(buf, off); return off + 4; }
}
