/*
 * Holds one int as a data value of type 4, encoded as a four-byte LONG through IntelByteBuffer.
 */
package com.syrerio.twg.libs;

/** A int data value (type 4). */
public class TWGInteger extends DataValue
{
  private int value = 0;

  public TWGInteger() { }
  public TWGInteger(int v) { value = v; }

  public int getValue() { return value; }
  public void setValue(int v) { value = v; }
  public int getDataValueType() { return 4; }
  public Object getValueObject() { return value; }
  public int writeDataValueLength() { return 4; }
  public int writeDataValue(byte[] buf, int off) { return IntelByteBuffer.WriteLONG(buf, value, off); }
  /**
   * The offset moves by a fixed 4, the same size that writeDataValueLength reports.
   */
  public int readDataValue(byte[] buf, int off) { value = IntelByteBuffer.ReadLONG(buf, off); return off + 4; }
}
