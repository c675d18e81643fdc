/*
 * Holds a String array as a data value of type 1, encoded as a four-byte LONG count and then each
 * string in CompUnicode form. Because each string's size varies, sizing adds up the encoded length
 * of each element, and reading moves past each one with SkipCompUnicode.
 */
package com.syrerio.twg.libs;

import java.util.Arrays;

/** An array of String as a data value (type 1): a LONG count, then the values. */
public class TWGStringArray extends DataValue
{
  private String[] value = new String[0];

  public TWGStringArray() { }
  /**
   * A null array is stored as an empty one, so getLength and writing still work.
   */
  public TWGStringArray(String[] v) { value = v == null ? new String[0] : v; }
  public TWGStringArray(StringValueSet s) { value = s.GetValues(); }
  public TWGStringArray(String[] v, int off, int len) { value = Arrays.copyOfRange(v, off, off + len); }
  /**
   * The strings keep the order in which the collection iterates.
   */
  public TWGStringArray(java.util.Collection<String> v) { value = v.toArray(new String[0]); }

  public String[] getValue() { return value; }
  public void setValue(String[] v) { value = v; }
  /**
   * Stores a copy of len values starting at off.
   */
  public void setValue(String[] v, int off, int len) { value = Arrays.copyOfRange(v, off, off + len); }
  public int getLength() { return value.length; }
  /** Cuts or grows (with nulls) the array to n values. */
  public void setLength(int n) { value = Arrays.copyOf(value, n); }
  public String getValueAt(int i) { return value[i]; }
  public void setValueAt(int i, String v) { value[i] = v; }
  /**
   * Each append copies the array one element longer, so n appends make n copies.
   */
  public void appendValue(String v) { value = Arrays.copyOf(value, value.length + 1); value[value.length - 1] = v; }
  public int getDataValueType() { return 1; }
  public Object getValueObject() { return value; }
  public int writeDataValueLength()
  {
    int len = 4;
    // For example, two strings whose encodings take 6 and 10 bytes give 4 + 6 + 10 = 20.
    for (String e : value) len += IntelByteBuffer.GetCompUnicodeLength(e);
    return len;
  }
  public int writeDataValue(byte[] buf, int off)
  {
    off = IntelByteBuffer.WriteLONG(buf, value.length, off);
    for (String e : value) off = IntelByteBuffer.WriteCompUnicode(buf, e, off);
    return off;
  }
  public int readDataValue(byte[] buf, int off)
  {
    // The four-byte count sets the array size before any string is read.
    String[] v = new String[IntelByteBuffer.ReadLONG(buf, off)];
    off += 4;
    // Each string's end is found with SkipCompUnicode, since the next string starts there.
    for (int i = 0; i < v.length; i++) { v[i] = IntelByteBuffer.ReadCompUnicode(buf, off); off = IntelByteBuffer.SkipCompUnicode(buf, off); }
    // The field is set only after the loop, so a failed read keeps the old array.
    value = v;
    return off;
  }
}
