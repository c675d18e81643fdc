/*
 * Holds one long as a data value of type 2, encoded as eight bytes through IntelByteBuffer's
 * Long64 calls.
 */
package com.syrerio.twg.libs;

/** A long data value (type 2). */
public class TWGLong extends DataValue
{
  private long value = 0;

  public TWGLong() { }
  public TWGLong(long v) { value = v; }

  public long getValue() { return value; }
  public void setValue(long v) { value = v; }
  public int getDataValueType() { return 2; }
  public Object getValueObject() { return value; }
  public int writeDataValueLength() { return 8; }
  public int writeDataValue(byte[] buf, int off) { return IntelByteBuffer.WriteLong64(buf, value, off); }
  /**
   * The offset moves by a fixed 8, the same size that writeDataValueLength reports.
   */
  public int readDataValue(byte[] buf, int off) { value = IntelByteBuffer.ReadLong64(buf, off); return off + 8; }
}
