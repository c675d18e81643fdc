/*
 * Checks IntelByteBuffer's little-endian encoding in two forms. The static methods take (buffer,
 * value, offset). The instance methods advance a cursor, so values must be read back in the order
 * they were written. It also checks length functions against write results, a start offset, and
 * typed data values.
 */
package com.syrerio.twg.libs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class IntelByteBufferTest
{
  @Test
  public void integersAreLittleEndian()
  {
    byte[] b = new byte[8];
    // The least significant byte comes first: 0x01020304 is stored as 4, 3, 2, 1.
    IntelByteBuffer.WriteLONG(b, 0x01020304, 0);
    assertArrayEquals(new byte[] {4, 3, 2, 1, 0, 0, 0, 0}, b);
    // The same four bytes read as unsigned give 0xFFFFFFFE and as signed give -2.
    assertEquals(0xFFFFFFFEL, IntelByteBuffer.ReadULONG(new byte[] {(byte) 0xFE, -1, -1, -1}, 0));
    assertEquals(-2, IntelByteBuffer.ReadLONG(new byte[] {(byte) 0xFE, -1, -1, -1}, 0));
    assertEquals(0xFFFF, IntelByteBuffer.ReadUSHORT(new byte[] {-1, -1}, 0));
  }

  @Test
  public void valuesComeBackAsWritten()
  {
    IntelByteBuffer w = new IntelByteBuffer(200);
    w.WriteCHAR(-5);
    w.WriteSHORT(-300);
    w.WriteLONG(123456789);
    w.WriteLong64(-1234567890123L);
    w.WriteDouble(2.5);
    w.WriteASCIIZ("abc");
    w.WriteUTF8("\u00e9t\u00e9");
    w.WriteCompUnicode("plain");
    w.WriteCompUnicode("\u65e5\u672c");
    // The sets come back sorted without duplicates: {9, 3, 9} becomes {3, 9} and {b, a} becomes
    // {a, b}.
    w.WriteLongValueSet(new LongValueSet(new long[] {9, 3, 9}));
    w.WriteStringValueSet(new StringValueSet(new String[] {"b", "a"}));
    int end = w.GetOffset();

    IntelByteBuffer r = new IntelByteBuffer(w.GetBuffer());
    assertEquals(-5, r.ReadCHAR());
    assertEquals(-300, r.ReadSHORT());
    assertEquals(123456789, r.ReadLONG());
    assertEquals(-1234567890123L, r.ReadLong64());
    assertEquals(2.5, r.ReadDouble(), 0);
    assertEquals("abc", r.ReadASCIIZ());
    assertEquals("\u00e9t\u00e9", r.ReadUTF8());
    assertEquals("plain", r.ReadCompUnicode());
    assertEquals("\u65e5\u672c", r.ReadCompUnicode());
    assertArrayEquals(new long[] {3, 9}, r.ReadLongValueSet().GetValues());
    assertArrayEquals(new String[] {"a", "b"}, r.ReadStringValueSet().GetValues());
    // The reader stops exactly where the writer did, so every read consumed the bytes its write
    // produced.
    assertEquals(end, r.GetOffset());
  }

  @Test
  public void lengthsMatchWhatIsWritten()
  {
    // Covers the empty string, ASCII, the top Latin-1 character and a character beyond Latin-1, so
    // both narrow and wide compact forms are tried.
    String[] strings = {"", "ascii", "\u00ff", "\u0100wide"};
    for (String s : strings)
    {
      byte[] b = new byte[IntelByteBuffer.GetCompUnicodeLength(s)];
      assertEquals(b.length, IntelByteBuffer.WriteCompUnicode(b, s, 0));
      // Skipping from offset 0 returns the offset after the string, which equals its length.
      assertEquals(b.length, IntelByteBuffer.SkipCompUnicode(b, 0));
      byte[] u = new byte[IntelByteBuffer.GetUTF8Length(s)];
      assertEquals(u.length, IntelByteBuffer.WriteUTF8(u, s, 0));
    }
    // an unset string, as a job without a creator saves it, is the empty one
    byte[] u = new byte[IntelByteBuffer.GetUTF8Length(null)];
    assertEquals(1, IntelByteBuffer.WriteUTF8(u, null, 0));
    assertEquals("", IntelByteBuffer.ReadUTF8(u, 0));
  }

  @Test
  public void startShiftsInstanceOffsets()
  {
    IntelByteBuffer b = new IntelByteBuffer(12);
    // With start 4, instance offset 0 maps to absolute offset 4 in the buffer.
    b.SetStart(4);
    b.SetOffset(0);
    b.WriteLONG(7);
    assertEquals(7, IntelByteBuffer.ReadLONG(b.GetBuffer(), 4));
    assertEquals(7, b.ReadLONG(0));
  }

  @Test
  public void dataValuesTravelWithTheirType()
  {
    DataValue[] values = {new TWGString("x"), new TWGLongArray(new long[] {1, 2}), new TWGBoolean(true),
        new TWGStringArray(new String[] {"a", "\u0100"}), new TWGNLSString("key", "bundle")};
    for (DataValue v : values)
    {
      // One type byte followed by the value. writeDataValue returns the offset after the value,
      // which is 1 plus its length. makeAndInitInstanceByType rebuilds the value from that tag,
      // and the assert relies on equals.
      byte[] b = new byte[1 + v.writeDataValueLength()];
      b[0] = (byte) v.getDataValueType();
      assertEquals(b.length, v.writeDataValue(b, 1));
      assertEquals(v, TWGDataValue.makeAndInitInstanceByType(b[0], b, 1));
    }
  }
}
