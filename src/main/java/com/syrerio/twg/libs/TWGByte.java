/*
 * A byte data value tagged type 8 that takes one byte. Writing stores it through WriteCHAR;
 * reading takes buf[off] and returns off + 1.
 */
package com.syrerio.twg.libs;

/** A byte data value (type 8). */
public class TWGByte extends DataValue
{
  private byte value = 0;

  public TWGByte() { }
  public TWGByte(byte v) { value = v; }

  public byte getValue() { return value; }
  public void setValue(byte v) { value = v; }
  public int getDataValueType() { return 8; }
  public Object getValueObject() { return value; }
  public int writeDataValueLength() { return 1; }
  public int writeDataValue(byte[] buf, int off) { return IntelByteBuffer.WriteCHAR(buf, value, off); }
  public int readDataValue(byte[] buf, int off) { value = buf[off]; return off + 1; }
}
