/*
 * A boolean data value tagged type 10, written as one byte: 1 for true, 0 for false. Reading
 * treats any nonzero byte as true and returns the offset just past it.
 */
package com.syrerio.twg.libs;

/** A boolean data value (type 10). */
public class TWGBoolean extends DataValue
{
  private boolean value = false;

  public TWGBoolean() { }
  public TWGBoolean(boolean v) { value = v; }

  public boolean getValue() { return value; }
  public void setValue(boolean v) { value = v; }
  public int getType() { return getDataValueType(); }
  public int getDataValueType() { return 10; }
  public Object getValueObject() { return value; }
  public int writeDataValueLength() { return 1; }
  public int writeDataValue(byte[] buf, int off) { return IntelByteBuffer.WriteCHAR(buf, value ? 1 : 0, off); }
  public int readDataValue(byte[] buf, int off) { value = buf[off] != 0; return off + 1; }
}
