package com.syrerio.twg.libs;

/** Makes data values by type code (see DataValue). */
public final class TWGDataValue
{
  private TWGDataValue() { }

  /** An empty value of the type; null for an unknown type. */
  public static DataValue makeInstanceByType(int type)
  {
    switch (type)
    {
      case 0: return new TWGString();
      case 1: return new TWGStringArray();
      case 2: return new TWGLong();
      case 3: return new TWGLongArray();
      case 4: return new TWGInteger();
      case 5: return new TWGIntegerArray();
      case 6: return new TWGShort();
      case 7: return new TWGShortArray();
      case 8: return new TWGByte();
      case 9: return new TWGByteArray();
      case 10: return new TWGBoolean();
      case 11: return new TWGBooleanArray();
      case 12: return new TWGDate();
      case 13: return new TWGDouble();
      case 14: return new TWGDoubleArray();
      case 15: return new TWGFloat();
      case 16: return new TWGFloatArray();
      case 17: return new TWGNLSString();
      case 18: return new TWGLocaleSpecificString();
      case 19: return new TWGFormattedString();
      default: return null;
    }
  }

  /** A value of the type read from buf at off; null for an unknown type. */
  public static DataValue makeAndInitInstanceByType(int type, byte[] buf, int off)
  {
    DataValue v = makeInstanceByType(type);
    if (v != null) v.readDataValue(buf, off);
    return v;
  }
}
