/*
 * Holds one String as a data value of type 0, in IntelByteBuffer's CompUnicode encoding, whose
 * length depends on the text.
 */
package com.syrerio.twg.libs;

/** A String data value (type 0). */
public class TWGString extends DataValue
{
  private String value = "";

  public TWGString() { }
  public TWGString(String v) { value = v; }

  public String getValue() { return value; }
  public void setValue(String v) { value = v; }
  public int getDataValueType() { return 0; }
  public Object getValueObject() { return value; }
  /**
   * The size comes from the encoder itself, because it varies with the string.
   */
  public int writeDataValueLength() { return IntelByteBuffer.GetCompUnicodeLength(value); }
  public int writeDataValue(byte[] buf, int off) { return IntelByteBuffer.WriteCompUnicode(buf, value, off); }
  /**
   * Decoding and finding the end are separate calls: ReadCompUnicode gives the text, and
   * SkipCompUnicode gives the offset after it.
   */
  public int readDataValue(byte[] buf, int off) { value = IntelByteBuffer.ReadCompUnicode(buf, off); return IntelByteBuffer.SkipCompUnicode(buf, off); }
}
