package com.syrerio.tic;

import com.syrerio.twg.libs.IntelByteBuffer;

import java.util.Date;

/**
 * A value of a table attribute: a string, a number (byte, short, int, long, float, double), a date
 * or octets. Encoded as a type byte (0 string, 1 int, 2 short, 3 byte, 4 float, 5 double, 6 date,
 * 7 octets, 8 long) and the value: a CompUnicode string, the number in Intel order, the date's
 * milliseconds as a Long64, or a LONG count and the octets.
 */
public class tic_data_type_value
{
  private final Object value;

  public tic_data_type_value(String v) { value = v; }
  public tic_data_type_value(int v) { value = v; }
  public tic_data_type_value(short v) { value = v; }
  public tic_data_type_value(byte v) { value = v; }
  public tic_data_type_value(long v) { value = v; }
  public tic_data_type_value(float v) { value = v; }
  public tic_data_type_value(double v) { value = v; }
  public tic_data_type_value(Date v) { value = v; }
  public tic_data_type_value(byte[] v, int off, int len) { value = java.util.Arrays.copyOfRange(v, off, off + len); }

  public Object getValue() { return value; }
  private Number number() { return value instanceof Number ? (Number) value : Double.valueOf(value.toString().trim()); }
  public int intValue() { return number().intValue(); }
  public short shortValue() { return number().shortValue(); }
  public long longValue() { return number().longValue(); }
  public double doubleValue() { return number().doubleValue(); }
  public Date dateValue() { return (Date) value; }
  public byte[] octetValue() { return (byte[]) value; }
  public String toString() { return value instanceof byte[] ? IntelByteBuffer.BytesToString((byte[]) value) : String.valueOf(value); }

  int type()
  {
    if (value instanceof String) return 0;
    if (value instanceof Integer) return 1;
    if (value instanceof Short) return 2;
    if (value instanceof Byte) return 3;
    if (value instanceof Float) return 4;
    if (value instanceof Double) return 5;
    if (value instanceof Date) return 6;
    if (value instanceof byte[]) return 7;
    return 8;
  }

  /** Reads a value written by write at the buffer's offset. */
  static tic_data_type_value read(IntelByteBuffer b)
  {
    switch (b.ReadUCHAR())
    {
      case 0: return new tic_data_type_value(b.ReadCompUnicode());
      case 1: return new tic_data_type_value(b.ReadLONG());
      case 2: return new tic_data_type_value(b.ReadSHORT());
      case 3: return new tic_data_type_value(b.ReadCHAR());
      case 4: return new tic_data_type_value(b.ReadFloat());
      case 5: return new tic_data_type_value(b.ReadDouble());
      case 6: return new tic_data_type_value(new Date(b.ReadLong64()));
      case 7: byte[] o = b.ReadCHARArray(b.ReadLONG()); return new tic_data_type_value(o, 0, o.length);
      default: return new tic_data_type_value(b.ReadLong64());
    }
  }
}
