/*
 * Holds one short as a data value of type 6, encoded as two bytes through IntelByteBuffer's SHORT
 * calls.
 */
package com.syrerio.twg.libs;

/** A short data value (type 6). */
public class TWGShort extends DataValue
{
  private short value = 0;

  public TWGShort() { }
  public TWGShort(short v) { value = v; }

  public short getValue() { return value; }
  public void setValue(short v) { value = v; }
  public int getDataValueType() { return 6; }
  public Object getValueObject() { return value; }
  public int writeDataValueLength() { return 2; }
  public int writeDataValue(byte[] buf, int off) { return IntelByteBuffer.WriteSHORT(buf, value, off); }
  /**
   * The offset moves by a fixed 2, the same size that writeDataValueLength reports.
   */
  public int readDataValue(byte[] buf, int off) { value = IntelByteBuffer.ReadSHORT(buf, off); return off + 2; }
}
