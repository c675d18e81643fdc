/*
 * Encodes and decodes little-endian numbers, zero-terminated and length-prefixed strings, and
 * counted sets in byte arrays. The static methods take absolute indexes. Each instance method
 * turns its relative offset into an absolute index with at and calls the static form. It then
 * either stores the returned end through step or subtracts start to return a relative end. Writers
 * never grow the buffer, so an out-of-range write throws ArrayIndexOutOfBoundsException; callers
 * size it first, for instance from the Get...Length methods, or call ResizeBuffer.
 */
package com.syrerio.twg.libs;

import java.nio.charset.StandardCharsets;

/**
 * Little-endian (Intel order) encoding of the engine's command data. The static methods read and
 * write at an offset of a byte array and the writers return the offset after the value. An
 * instance holds a buffer, a start and an offset relative to the start: the methods without an
 * offset read or write there and move the offset on, those with an offset (relative to the start)
 * leave it.
 * Strings: ASCIIZ is Latin-1 ending in 0, UTF8 is UTF-8 ending in 0, CompUnicode is a ULONG
 * holding the character count times 2 plus 1 when each character fits one byte, then the
 * characters (one byte each, or two in Intel order). Sets are a LONG count and their values.
 */
public class IntelByteBuffer
{
  /**
   * The byte[] constructors and SetBuffer keep the given array itself, so writes show in the
   * caller's array.
   */
  private byte[] buffer;
  /**
   * Absolute index that relative offsets count from, so one instance can work on a record inside a
   * larger array.
   */
  private int start;
  /**
   * Next sequential position, relative to start; methods given an explicit offset leave it
   * unchanged.
   */
  private int offset;

  public IntelByteBuffer() { this(0); }
  public IntelByteBuffer(int size) { buffer = new byte[size]; }
  public IntelByteBuffer(byte[] buf) { buffer = buf; }
  public IntelByteBuffer(byte[] buf, int start) { buffer = buf; this.start = start; }

  public byte[] GetBuffer() { return buffer; }
  /**
   * Also resets start and offset to 0, so work begins at buf's first byte.
   */
  public void SetBuffer(byte[] buf) { buffer = buf; start = 0; offset = 0; }
  public int GetOffset() { return offset; }
  public void SetOffset(int off) { offset = off; }
  public int GetStart() { return start; }
  /**
   * Leaves offset as it is, so the absolute position moves with the start; ResetStart also zeroes
   * the offset.
   */
  public void SetStart(int s) { start = s; }
  public void ResetStart(int s) { start = s; offset = 0; }
  /**
   * The whole array's length, not the bytes written so far.
   */
  public int length() { return buffer.length; }

  /** Grows (or cuts) the buffer to size bytes, keeping its data. */
  public void ResizeBuffer(int size)
  {
    byte[] b = new byte[size];
    // Copies only the shorter length, so growing pads with zeros and shrinking drops the tail;
    // start and offset stay.
    System.arraycopy(buffer, 0, b, 0, Math.min(size, buffer.length));
    buffer = b;
  }

  /**
   * Relative to absolute: with start 10, relative offset 3 is index 13.
   */
  private int at(int off) { return start + off; }
  /**
   * Absolute end back to relative: a LONG written at start 10, offset 3 ends at 17, so offset
   * becomes and returns 7.
   */
  private int step(int newAbs) { offset = newAbs - start; return offset; }

  // ---- integers
  public static int WriteCHAR(byte[] b, int v, int off) { b[off] = (byte) v; return off + 1; }
  public static int WriteUCHAR(byte[] b, int v, int off) { return WriteCHAR(b, v, off); }
  public static byte ReadCHAR(byte[] b, int off) { return b[off]; }
  public static short ReadUCHAR(byte[] b, int off) { return (short) (b[off] & 0xFF); }
  public static int WriteSHORT(byte[] b, int v, int off) { b[off] = (byte) v; b[off + 1] = (byte) (v >> 8); return off + 2; }
  public static int WriteUSHORT(byte[] b, int v, int off) { return WriteSHORT(b, v, off); }
  /**
   * The high byte is not masked, so its sign carries: bytes 00 80 read as -32768, which ReadUSHORT
   * masks back to 32768.
   */
  public static short ReadSHORT(byte[] b, int off) { return (short) ((b[off] & 0xFF) | (b[off + 1] << 8)); }
  public static int ReadUSHORT(byte[] b, int off) { return ReadSHORT(b, off) & 0xFFFF; }
  public static int WriteLONG(byte[] b, int v, int off)
  {
    // Byte i holds bits 8i to 8i+7, so 0x01020304 goes out as 04 03 02 01.
    for (int i = 0; i < 4; i++) b[off + i] = (byte) (v >> (8 * i));
    return off + 4;
  }
  /**
   * Only the low 32 bits are written, so 4294967295 and -1 give the same four 0xff bytes.
   */
  public static int WriteULONG(byte[] b, long v, int off) { return WriteLONG(b, (int) v, off); }
  public static int ReadLONG(byte[] b, int off)
  {
    // Each byte is masked to 0..255 before shifting, so a negative low byte cannot spread sign
    // bits into the higher ones.
    return (b[off] & 0xFF) | (b[off + 1] & 0xFF) << 8 | (b[off + 2] & 0xFF) << 16 | (b[off + 3] & 0xFF) << 24;
  }
  /**
   * The mask widens to 0..4294967295: four 0xff bytes read as 4294967295, not -1.
   */
  public static long ReadULONG(byte[] b, int off) { return ReadLONG(b, off) & 0xFFFFFFFFL; }
  public static int WriteLong64(byte[] b, long v, int off)
  {
    for (int i = 0; i < 8; i++) b[off + i] = (byte) (v >> (8 * i));
    return off + 8;
  }
  /**
   * Low word unsigned, high word signed and shifted 32: ff ff ff ff 00 00 00 00 gives 4294967295
   * with no sign leaking from the low word.
   */
  public static long ReadLong64(byte[] b, int off) { return ReadULONG(b, off) | ((long) ReadLONG(b, off + 4)) << 32; }
  /**
   * Stores the IEEE 754 bit pattern as a LONG, so the value round-trips exactly.
   */
  public static int WriteFloat(byte[] b, float v, int off) { return WriteLONG(b, Float.floatToIntBits(v), off); }
  public static float ReadFloat(byte[] b, int off) { return Float.intBitsToFloat(ReadLONG(b, off)); }
  public static int WriteDouble(byte[] b, double v, int off) { return WriteLong64(b, Double.doubleToLongBits(v), off); }
  public static double ReadDouble(byte[] b, int off) { return Double.longBitsToDouble(ReadLong64(b, off)); }

  // ---- arrays
  public static int WriteCHARArray(byte[] b, byte[] v, int off) { System.arraycopy(v, 0, b, off, v.length); return off + v.length; }
  /**
   * Copies n bytes starting at v[from]; throws when either range runs past its array.
   */
  public static int WriteCHARArray(byte[] b, byte[] v, int from, int n, int off) { System.arraycopy(v, from, b, off, n); return off + n; }
  public static byte[] ReadCHARArray(byte[] b, int off, int len)
  {
    byte[] v = new byte[len];
    System.arraycopy(b, off, v, 0, len);
    return v;
  }
  public static int WriteSHORTArray(byte[] b, short[] v, int off) { for (short s : v) off = WriteSHORT(b, s, off); return off; }
  public static int WriteLONGArray(byte[] b, int[] v, int off) { for (int i : v) off = WriteLONG(b, i, off); return off; }
  public static int WriteULONGArray(byte[] b, long[] v, int off) { for (long l : v) off = WriteULONG(b, l, off); return off; }
  public static int WriteLong64Array(byte[] b, long[] v, int off) { for (long l : v) off = WriteLong64(b, l, off); return off; }
  public static int WriteLong64Array(byte[] b, long[] v, int from, int n, int off) { for (int i = from; i < from + n; i++) off = WriteLong64(b, v[i], off); return off; }
  public static int[] ReadLONGArray(byte[] b, int off, int n)
  {
    int[] v = new int[n];
    // Values sit 4 bytes apart, so value i starts at off + 4i.
    for (int i = 0; i < n; i++) v[i] = ReadLONG(b, off + 4 * i);
    return v;
  }
  public static long[] ReadULONGArray(byte[] b, int off, int n)
  {
    long[] v = new long[n];
    for (int i = 0; i < n; i++) v[i] = ReadULONG(b, off + 4 * i);
    return v;
  }
  public static long[] ReadLong64Array(byte[] b, int off, int n)
  {
    long[] v = new long[n];
    for (int i = 0; i < n; i++) v[i] = ReadLong64(b, off + 8 * i);
    return v;
  }
  /** Length of a LONG count followed by len values of a[from..]. */
  public static int GetLengthEncodedLONGArrayLength(int[] a, int from, int len) { return 4 + 4 * len; }
  /**
   * A 4-byte count then 8 bytes per value: len 3 needs 28 bytes.
   */
  public static int GetLengthEncodedLong64ArrayLength(long[] a, int from, int len) { return 4 + 8 * len; }

  // ---- strings
  public static int GetASCIIZLength(String s) { return s.length() + 1; }
  /**
   * ISO-8859-1 gives one byte per char, matching GetASCIIZLength; a char above 0xFF becomes that
   * charset's replacement byte '?'.
   */
  public static int WriteASCIIZ(byte[] b, String s, int off)
  {
    byte[] v = s.getBytes(StandardCharsets.ISO_8859_1);
    off = WriteCHARArray(b, v, off);
    b[off] = 0;
    return off + 1;
  }
  /**
   * Index of the first 0 byte at or after off, or b.length when there is none, so an unterminated
   * string runs to the array's end.
   */
  private static int zero(byte[] b, int off)
  {
    int end = off;
    while (end < b.length && b[end] != 0) end++;
    return end;
  }
  public static String ReadASCIIZ(byte[] b, int off) { return new String(b, off, zero(b, off) - off, StandardCharsets.ISO_8859_1); }
  /**
   * One past the terminator, where the next field starts.
   */
  public static int SkipASCIIZ(byte[] b, int off) { return zero(b, off) + 1; }

  // An unset string (a job's creator and notification server) is written as the empty one
  public static byte[] GetUTF8(String s) { return s == null ? new byte[0] : s.getBytes(StandardCharsets.UTF_8); }
  /**
   * UTF-8 bytes plus the terminator, which can exceed the char count: "é" takes 2 bytes, so 3 in
   * all.
   */
  public static int GetUTF8Length(String s) { return GetUTF8(s).length + 1; }
  public static int WriteUTF8(byte[] b, String s, int off)
  {
    off = WriteCHARArray(b, GetUTF8(s), off);
    b[off] = 0;
    return off + 1;
  }
  public static String ReadUTF8(byte[] b, int off) { return new String(b, off, zero(b, off) - off, StandardCharsets.UTF_8); }
  public static int SkipUTF8(byte[] b, int off) { return zero(b, off) + 1; }

  /**
   * True when every char is 0..255, which picks the one-byte CompUnicode form; the empty string
   * counts as narrow.
   */
  private static boolean narrow(String s)
  {
    for (int i = 0; i < s.length(); i++)
      if (s.charAt(i) > 0xFF) return false;
    return true;
  }
  public static int GetCompUnicodeLength(String s)
  {
    if (s == null) s = "";
    // 4-byte header plus 1 or 2 bytes per char: "ab" needs 6 bytes, a 2-char string with a char
    // above 0xFF needs 8.
    return 4 + (narrow(s) ? s.length() : 2 * s.length());
  }
  public static int WriteCompUnicode(byte[] b, String s, int off)
  {
    if (s == null) s = "";
    boolean narrow = narrow(s);
    // The count doubled with the narrow flag in bit 0: "ab" gives header 5, a wide 2-char string
    // gives 4.
    off = WriteLONG(b, s.length() * 2 + (narrow ? 1 : 0), off);
    for (int i = 0; i < s.length(); i++)
      off = narrow ? WriteCHAR(b, s.charAt(i), off) : WriteSHORT(b, s.charAt(i), off);
    return off;
  }
  public static String ReadCompUnicode(byte[] b, int off)
  {
    int head = ReadLONG(b, off);
    // The unsigned shift takes the count from the upper 31 bits: header 5 reads as 2 one-byte
    // chars, header 4 as 2 two-byte chars.
    int n = head >>> 1;
    boolean narrow = (head & 1) != 0;
    char[] c = new char[n];
    off += 4;
    // Narrow bytes are masked to 0..255 so no char comes out sign-extended; wide chars are
    // unsigned SHORTs 2 bytes apart.
    for (int i = 0; i < n; i++)
      c[i] = narrow ? (char) (b[off + i] & 0xFF) : (char) ReadUSHORT(b, off + 2 * i);
    return new String(c);
  }
  public static int SkipCompUnicode(byte[] b, int off)
  {
    int head = ReadLONG(b, off);
    // Header plus body: header 5 moves 4+2 bytes, header 4 moves 4+4.
    return off + 4 + ((head & 1) != 0 ? head >>> 1 : 2 * (head >>> 1));
  }

  /** Hexadecimal digits of the bytes, two per byte. */
  public static String BytesToString(byte[] b) { return b == null ? "null" : BytesToString(b, 0, b.length); }
  public static String BytesToString(byte[] b, int off, int len)
  {
    StringBuilder sb = new StringBuilder();
    // Shift and mask give each nibble as 0..15 despite signed bytes; forDigit gives lower case, so
    // byte -85 (0xab) becomes "ab".
    for (int i = off; i < off + len; i++)
      sb.append(Character.forDigit((b[i] >> 4) & 0xF, 16)).append(Character.forDigit(b[i] & 0xF, 16));
    return sb.toString();
  }
  public static void printBytes(byte[] b, int off, int len) { System.out.println(BytesToString(b, off, len)); }
  public static void printBytes(byte[] b) { printBytes(b, 0, b.length); }

  // ---- sets
  public static int GetLongValueSetLength(LongValueSet s) { return 4 + 8 * (s == null ? 0 : s.Length()); }
  public static int WriteLongValueSet(byte[] b, LongValueSet s, int off)
  {
    // A null set is written as count 0 with no values, matching GetLongValueSetLength.
    int n = s == null ? 0 : s.Length();
    off = WriteLONG(b, n, off);
    for (int i = 0; i < n; i++) off = WriteLong64(b, s.GetValue(i), off);
    return off;
  }
  public static LongValueSet ReadLongValueSet(byte[] b, int off)
  {
    // The count is read first, then that many 8-byte values starting 4 bytes later.
    return new LongValueSet(ReadLong64Array(b, off + 4, ReadLONG(b, off)));
  }
  public static int GetIntValueSetLength(IntValueSet s) { return 4 + 4 * (s == null ? 0 : s.Length()); }
  public static int WriteIntValueSet(byte[] b, IntValueSet s, int off)
  {
    int n = s == null ? 0 : s.Length();
    off = WriteLONG(b, n, off);
    for (int i = 0; i < n; i++) off = WriteLONG(b, s.GetValue(i), off);
    return off;
  }
  public static IntValueSet ReadIntValueSet(byte[] b, int off)
  {
    // IntValueSet's array constructor sorts and drops duplicates, so values stored out of order
    // come back sorted.
    return new IntValueSet(ReadLONGArray(b, off + 4, ReadLONG(b, off)));
  }
  public static int GetStringValueSetLength(StringValueSet s)
  {
    int len = 4;
    // Adds each string's CompUnicode length to the 4-byte count; a null set gives 4.
    for (int i = 0; s != null && i < s.Length(); i++) len += GetCompUnicodeLength(s.GetValue(i));
    return len;
  }
  public static int WriteStringValueSet(byte[] b, StringValueSet s, int off)
  {
    int n = s == null ? 0 : s.Length();
    off = WriteLONG(b, n, off);
    for (int i = 0; i < n; i++) off = WriteCompUnicode(b, s.GetValue(i), off);
    return off;
  }
  public static StringValueSet ReadStringValueSet(byte[] b, int off)
  {
    int n = ReadLONG(b, off);
    off += 4;
    StringValueSet s = new StringValueSet(n);
    for (int i = 0; i < n; i++)
    {
      s.InsertValue(ReadCompUnicode(b, off));
      // A string's size is known only from its header, so off must move past it before the next
      // one is read.
      off = SkipCompUnicode(b, off);
    }
    return s;
  }

  // ---- instance forms: at the offset (moving it on), or at a given offset from the start
  public int WriteCHAR(int v) { return step(WriteCHAR(buffer, v, at(offset))); }
  public int WriteUCHAR(int v) { return WriteCHAR(v); }
  public int WriteSHORT(int v) { return step(WriteSHORT(buffer, v, at(offset))); }
  public int WriteUSHORT(int v) { return WriteSHORT(v); }
  public int WriteLONG(int v) { return step(WriteLONG(buffer, v, at(offset))); }
  public int WriteULONG(long v) { return step(WriteULONG(buffer, v, at(offset))); }
  public int WriteLong64(long v) { return step(WriteLong64(buffer, v, at(offset))); }
  public int WriteFloat(float v) { return step(WriteFloat(buffer, v, at(offset))); }
  public int WriteDouble(double v) { return step(WriteDouble(buffer, v, at(offset))); }
  public int WriteCHARArray(byte[] v) { return step(WriteCHARArray(buffer, v, at(offset))); }
  /** Writes len bytes of v from index from. */
  public int WriteCHARArray(byte[] v, int from, int len) { System.arraycopy(v, from, buffer, at(offset), len); return step(at(offset) + len); }
  public int WriteASCIIZ(String s) { return step(WriteASCIIZ(buffer, s, at(offset))); }
  public int WriteUTF8(String s) { return step(WriteUTF8(buffer, s, at(offset))); }
  public int WriteCompUnicode(String s) { return step(WriteCompUnicode(buffer, s, at(offset))); }
  public int WriteLongValueSet(LongValueSet s) { return step(WriteLongValueSet(buffer, s, at(offset))); }
  public int WriteIntValueSet(IntValueSet s) { return step(WriteIntValueSet(buffer, s, at(offset))); }
  public int WriteStringValueSet(StringValueSet s) { return step(WriteStringValueSet(buffer, s, at(offset))); }
  /**
   * A char goes out as an unsigned 2-byte value, low byte first.
   */
  public int WriteUnicode(char c) { return WriteSHORT(c); }
  public int WriteUnicode(char c, int off) { return WriteSHORT(c, off); }
  public int WriteLONGArray(int[] v) { return step(WriteLONGArray(buffer, v, at(offset))); }
  public int WriteLong64Array(long[] v) { return step(WriteLong64Array(buffer, v, at(offset))); }
  /**
   * Explicit-offset forms subtract start from the absolute end, returning a relative end while
   * offset stays put.
   */
  public int WriteLong64Array(long[] v, int off) { return WriteLong64Array(buffer, v, at(off)) - start; }
  public int WriteLongValueSet(LongValueSet s, int off) { return WriteLongValueSet(buffer, s, at(off)) - start; }
  /**
   * Static readers return only the value, so sequential readers move offset by the size read
   * themselves: 4 per LONG here.
   */
  public int[] ReadLONGArray(int n) { int[] v = ReadLONGArray(buffer, at(offset), n); offset += 4 * n; return v; }
  public long[] ReadULONGArray(int n) { long[] v = ReadULONGArray(buffer, at(offset), n); offset += 4 * n; return v; }
  /**
   * Returns the offset after the last char, 2 bytes per char.
   */
  public int WriteUnicodeArray(char[] c) { for (char x : c) WriteSHORT(x); return offset; }

  public int WriteCHAR(int v, int off) { return WriteCHAR(buffer, v, at(off)) - start; }
  public int WriteUCHAR(int v, int off) { return WriteCHAR(v, off); }
  public int WriteSHORT(int v, int off) { return WriteSHORT(buffer, v, at(off)) - start; }
  public int WriteUSHORT(int v, int off) { return WriteSHORT(v, off); }
  public int WriteLONG(int v, int off) { return WriteLONG(buffer, v, at(off)) - start; }
  public int WriteULONG(long v, int off) { return WriteULONG(buffer, v, at(off)) - start; }
  public int WriteLong64(long v, int off) { return WriteLong64(buffer, v, at(off)) - start; }
  public int WriteFloat(float v, int off) { return WriteFloat(buffer, v, at(off)) - start; }
  public int WriteCHARArray(byte[] v, int off) { return WriteCHARArray(buffer, v, at(off)) - start; }
  public int WriteDouble(double v, int off) { return WriteDouble(buffer, v, at(off)) - start; }
  public int WriteCompUnicode(String s, int off) { return WriteCompUnicode(buffer, s, at(off)) - start; }
  public int WriteUTF8(String s, int off) { return WriteUTF8(buffer, s, at(off)) - start; }
  public int WriteASCIIZ(String s, int off) { return WriteASCIIZ(buffer, s, at(off)) - start; }

  public byte ReadCHAR() { byte v = ReadCHAR(buffer, at(offset)); offset += 1; return v; }
  public short ReadUCHAR() { short v = ReadUCHAR(buffer, at(offset)); offset += 1; return v; }
  public short ReadSHORT() { short v = ReadSHORT(buffer, at(offset)); offset += 2; return v; }
  public int ReadUSHORT() { int v = ReadUSHORT(buffer, at(offset)); offset += 2; return v; }
  public int ReadLONG() { int v = ReadLONG(buffer, at(offset)); offset += 4; return v; }
  public long ReadULONG() { long v = ReadULONG(buffer, at(offset)); offset += 4; return v; }
  public long ReadLong64() { long v = ReadLong64(buffer, at(offset)); offset += 8; return v; }
  public float ReadFloat() { float v = ReadFloat(buffer, at(offset)); offset += 4; return v; }
  public double ReadDouble() { double v = ReadDouble(buffer, at(offset)); offset += 8; return v; }
  public byte[] ReadCHARArray(int len) { byte[] v = ReadCHARArray(buffer, at(offset), len); offset += len; return v; }
  public char ReadUnicode() { return (char) ReadUSHORT(); }
  public char[] ReadUnicodeArray(int len)
  {
    char[] c = new char[len];
    for (int i = 0; i < len; i++) c[i] = ReadUnicode();
    return c;
  }
  /**
   * The string and its end are both found from the same absolute position before step moves offset
   * past the 0 byte.
   */
  public String ReadASCIIZ() { String s = ReadASCIIZ(buffer, at(offset)); step(SkipASCIIZ(buffer, at(offset))); return s; }
  public String ReadUTF8() { String s = ReadUTF8(buffer, at(offset)); step(SkipUTF8(buffer, at(offset))); return s; }
  public String ReadCompUnicode() { String s = ReadCompUnicode(buffer, at(offset)); step(SkipCompUnicode(buffer, at(offset))); return s; }
  public void SkipUTF8() { step(SkipUTF8(buffer, at(offset))); }
  public void SkipCompUnicode() { step(SkipCompUnicode(buffer, at(offset))); }
  /**
   * Moves offset by 4 plus 8 per value of the set just read.
   */
  public LongValueSet ReadLongValueSet() { LongValueSet s = ReadLongValueSet(buffer, at(offset)); offset += GetLongValueSetLength(s); return s; }
  public IntValueSet ReadIntValueSet() { IntValueSet s = ReadIntValueSet(buffer, at(offset)); offset += GetIntValueSetLength(s); return s; }
  public StringValueSet ReadStringValueSet() { StringValueSet s = ReadStringValueSet(buffer, at(offset)); offset += GetStringValueSetLength(s); return s; }

  /**
   * Random-access readers take a relative off and never move offset.
   */
  public byte ReadCHAR(int off) { return ReadCHAR(buffer, at(off)); }
  public short ReadUCHAR(int off) { return ReadUCHAR(buffer, at(off)); }
  public short ReadSHORT(int off) { return ReadSHORT(buffer, at(off)); }
  public int ReadUSHORT(int off) { return ReadUSHORT(buffer, at(off)); }
  public int ReadLONG(int off) { return ReadLONG(buffer, at(off)); }
  public long ReadULONG(int off) { return ReadULONG(buffer, at(off)); }
  public long ReadLong64(int off) { return ReadLong64(buffer, at(off)); }
  public float ReadFloat(int off) { return ReadFloat(buffer, at(off)); }
  public double ReadDouble(int off) { return ReadDouble(buffer, at(off)); }
  public byte[] ReadCHARArray(int off, int len) { return ReadCHARArray(buffer, at(off), len); }
  public String ReadASCIIZ(int off) { return ReadASCIIZ(buffer, at(off)); }
  public String ReadUTF8(int off) { return ReadUTF8(buffer, at(off)); }
  public String ReadCompUnicode(int off) { return ReadCompUnicode(buffer, at(off)); }
  public LongValueSet ReadLongValueSet(int off) { return ReadLongValueSet(buffer, at(off)); }
  public char ReadUnicode(int off) { return (char) ReadUSHORT(off); }
  public int[] ReadLONGArray(int off, int n) { return ReadLONGArray(buffer, at(off), n); }
  public long[] ReadLong64Array(int off, int n) { return ReadLong64Array(buffer, at(off), n); }

  public void StepOffset(int n) { offset += n; }
  /**
   * Reads the count at the current offset without moving it, then skips count and values: count 3
   * moves 28 bytes.
   */
  public void SkipLongValueSet() { offset += 4 + 8 * ReadLONG(offset); }
  /** Writes a LONG count and the values. */
  public int WriteLONGArrayLengthEncoded(int[] v) { WriteLONG(v.length); return step(WriteLONGArray(buffer, v, at(offset))); }
  /**
   * WriteLONG(v.length) first moves offset past the count, so the values land right after it.
   */
  public int WriteLong64ArrayLengthEncoded(long[] v) { WriteLONG(v.length); return step(WriteLong64Array(buffer, v, at(offset))); }
  /** Reads n values (their count was read before). */
  public int[] ReadLONGLengthEncodedArray(int n) { int[] v = ReadLONGArray(buffer, at(offset), n); offset += 4 * n; return v; }
  /**
   * Moves offset by 8 per value; the count before them was read by the caller.
   */
  public long[] ReadLong64LengthEncodedArray(int n) { long[] v = ReadLong64Array(buffer, at(offset), n); offset += 8 * n; return v; }

  /**
   * Hex of the whole array, regardless of start and offset.
   */
  public String toString() { return BytesToString(buffer); }
}
