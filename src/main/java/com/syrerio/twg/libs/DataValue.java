package com.syrerio.twg.libs;

import java.util.Locale;

/**
 * A typed value of an attribute or parameter. Its encoding (writeDataValue) is the value alone;
 * where the type must travel, a byte with getDataValueType() goes before it (see TWGDataValue).
 * Types: 0 String, 1 StringArray, 2 Long, 3 LongArray, 4 Integer, 5 IntegerArray, 6 Short,
 * 7 ShortArray, 8 Byte, 9 ByteArray, 10 Boolean, 11 BooleanArray, 12 Date, 13 Double,
 * 14 DoubleArray, 15 Float, 16 FloatArray, 17 NLSString, 18 LocaleSpecificString, 19 FormattedString.
 */
public abstract class DataValue implements java.io.Serializable, Cloneable
{
  public abstract int getDataValueType();
  /** The length of the encoded value. */
  public abstract int writeDataValueLength();
  /** Writes the value at off and returns the offset after it. */
  public abstract int writeDataValue(byte[] buf, int off);
  /** Reads the value at off and returns the offset after it. */
  public abstract int readDataValue(byte[] buf, int off);
  /** The value as a Java object (String, Long, long[] and so on). */
  public abstract Object getValueObject();

  public String toNLSString(Locale loc) { return toString(); }

  public DataValue deepCopy()
  {
    DataValue v = TWGDataValue.makeInstanceByType(getDataValueType());
    byte[] b = new byte[writeDataValueLength()];
    writeDataValue(b, 0);
    v.readDataValue(b, 0);
    return v;
  }

  public String toString()
  {
    Object o = getValueObject();
    if (o instanceof Object[]) return java.util.Arrays.toString((Object[]) o);
    if (o != null && o.getClass().isArray())
    {
      StringBuilder sb = new StringBuilder("[");
      for (int i = 0; i < java.lang.reflect.Array.getLength(o); i++)
        sb.append(i == 0 ? "" : ", ").append(java.lang.reflect.Array.get(o, i));
      return sb.append(']').toString();
    }
    return String.valueOf(o);
  }

  public boolean equals(Object o)
  {
    if (!(o instanceof DataValue) || ((DataValue) o).getDataValueType() != getDataValueType()) return false;
    byte[] a = new byte[writeDataValueLength()], b = new byte[((DataValue) o).writeDataValueLength()];
    writeDataValue(a, 0);
    ((DataValue) o).writeDataValue(b, 0);
    return java.util.Arrays.equals(a, b);
  }
  public int hashCode() { return getDataValueType() * 31 + toString().hashCode(); }
}
