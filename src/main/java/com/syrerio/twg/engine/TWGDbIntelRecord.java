package com.syrerio.twg.engine;

import com.syrerio.twg.libs.IntelByteBuffer;

import java.util.Arrays;
import java.util.List;
import java.util.Vector;

/**
 * An Intel byte order record of the query buffers: a header of LONG slots (slot 0 the header
 * length, slot n+1 the offset of field n, 0 for a field that is absent) followed by the fields:
 * strings in compressed unicode, numbers as Long64, string lists as a LONG count and the strings,
 * and blocks that other classes write themselves.
 */
final class TWGDbIntelRecord
{
  private byte[] buf;
  private int end;

  TWGDbIntelRecord(int fields)
  {
    end = 4 * (fields + 1);
    buf = new byte[end + 256];
    IntelByteBuffer.WriteLONG(buf, end, 0);
  }

  /** Reserves len bytes for the field and returns where they start in {@link #buffer()}. */
  int block(int field, int len)
  {
    if (end + len > buf.length)
      buf = Arrays.copyOf(buf, Math.max(2 * buf.length, end + len));
    IntelByteBuffer.WriteLONG(buf, end, 4 * (field + 1));
    int at = end;
    end += len;
    return at;
  }

  byte[] buffer()
  {
    return buf;
  }

  TWGDbIntelRecord string(int field, String s)
  {
    IntelByteBuffer.WriteCompUnicode(buf, s, block(field, IntelByteBuffer.GetCompUnicodeLength(s)));
    return this;
  }

  TWGDbIntelRecord number(int field, long value)
  {
    IntelByteBuffer.WriteLong64(buf, value, block(field, 8));
    return this;
  }

  TWGDbIntelRecord strings(int field, List<?> values)
  {
    int len = 4;
    for (Object v : values)
      len += IntelByteBuffer.GetCompUnicodeLength(String.valueOf(v));
    int off = IntelByteBuffer.WriteLONG(buf, values.size(), block(field, len));
    for (Object v : values)
      off = IntelByteBuffer.WriteCompUnicode(buf, String.valueOf(v), off);
    return this;
  }

  byte[] toBytes()
  {
    return Arrays.copyOf(buf, end);
  }

  /** Where the field starts in a received record, or 0 when it is absent. */
  static int offset(byte[] b, int field) throws TWGDbException
  {
    if (b == null || b.length < 4 || IntelByteBuffer.ReadLONG(b, 0) < 4 * (field + 2))
      throw new TWGDbParameterException("Query buffer too short for field " + field);
    return IntelByteBuffer.ReadLONG(b, 4 * (field + 1));
  }

  static String readString(byte[] b, int field, String absent) throws TWGDbException
  {
    int off = offset(b, field);
    return off == 0 ? absent : IntelByteBuffer.ReadCompUnicode(b, off);
  }

  static long readNumber(byte[] b, int field, long absent) throws TWGDbException
  {
    int off = offset(b, field);
    return off == 0 ? absent : IntelByteBuffer.ReadLong64(b, off);
  }

  static Vector<String> readStrings(byte[] b, int field) throws TWGDbException
  {
    Vector<String> values = new Vector<String>();
    int off = offset(b, field);
    if (off == 0)
      return values;
    int n = IntelByteBuffer.ReadLONG(b, off);
    for (off += 4; n-- > 0; off = IntelByteBuffer.SkipCompUnicode(b, off))
      values.add(IntelByteBuffer.ReadCompUnicode(b, off));
    return values;
  }
}
