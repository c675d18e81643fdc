package com.ibm.sysmgmt.utils;

import java.nio.charset.StandardCharsets;

/**
 * Reads and writes values in byte arrays in Intel (little-endian) byte order, as the native
 * side stores them. Each Write method returns the offset just past what it wrote. Strings are
 * NUL-terminated: UTF8 and compressed Unicode strings as UTF-8, ASCIIZ strings as one byte per
 * character. An instance reads or writes its array from offset 0 on, each call moving on past
 * what it read or wrote.
 */
public class ByteBufferUtils {

    private final byte[] m_buffer;
    private int m_offset;

    /** A buffer of that length to write into, from offset 0. */
    public ByteBufferUtils(int length) {
        this(new byte[length]);
    }

    /** Reads or writes the array from offset 0 on. */
    public ByteBufferUtils(byte[] buffer) {
        m_buffer = buffer;
    }

    public byte[] GetBuffer() {
        return m_buffer;
    }

    public void WriteSHORT(int value) {
        m_offset = WriteSHORT(m_buffer, value, m_offset);
    }

    public void WriteUTF8(String s) {
        m_offset = WriteUTF8(m_buffer, s, m_offset);
    }

    public short ReadSHORT() {
        short v = ReadSHORT(m_buffer, m_offset);
        m_offset += 2;
        return v;
    }

    public int ReadUCHAR() {
        return m_buffer[m_offset++] & 0xFF;
    }

    public long ReadULONG() {
        long v = ReadULONG(m_buffer, m_offset);
        m_offset += 4;
        return v;
    }

    public long ReadLong64() {
        long v = ReadLong64(m_buffer, m_offset);
        m_offset += 8;
        return v;
    }

    public String ReadUTF8() {
        String s = ReadUTF8(m_buffer, m_offset);
        m_offset = terminated(m_buffer, m_offset) + 1;
        return s;
    }

    public String ReadCompUnicode() {
        return ReadUTF8();
    }

    private static long read(byte[] b, int off, int len) {
        long v = 0;
        for (int i = len - 1; i >= 0; i--) {
            v = (v << 8) | (b[off + i] & 0xFF);
        }
        return v;
    }

    private static int write(byte[] b, long v, int off, int len) {
        for (int i = 0; i < len; i++) {
            b[off + i] = (byte) (v >>> (8 * i));
        }
        return off + len;
    }

    public static int WriteCHAR(byte[] b, int value, int off) {
        return write(b, value, off, 1);
    }

    public static int WriteUCHAR(byte[] b, int value, int off) {
        return write(b, value, off, 1);
    }

    public static int WriteSHORT(byte[] b, int value, int off) {
        return write(b, value, off, 2);
    }

    public static short ReadSHORT(byte[] b, int off) {
        return (short) read(b, off, 2);
    }

    public static int ReadUSHORT(byte[] b, int off) {
        return (int) read(b, off, 2);
    }

    public static int WriteLONG(byte[] b, int value, int off) {
        return write(b, value, off, 4);
    }

    public static int WriteULONG(byte[] b, long value, int off) {
        return write(b, value, off, 4);
    }

    public static int ReadLONG(byte[] b, int off) {
        return (int) read(b, off, 4);
    }

    public static long ReadULONG(byte[] b, int off) {
        return read(b, off, 4);
    }

    public static int WriteLONGArray(byte[] b, int[] values, int off) {
        for (int v : values) {
            off = WriteLONG(b, v, off);
        }
        return off;
    }

    public static int WriteLong64(byte[] b, long value, int off) {
        return write(b, value, off, 8);
    }

    public static long ReadLong64(byte[] b, int off) {
        return read(b, off, 8);
    }

    public static int WriteDouble(byte[] b, double value, int off) {
        return WriteLong64(b, Double.doubleToLongBits(value), off);
    }

    public static double ReadDouble(byte[] b, int off) {
        return Double.longBitsToDouble(ReadLong64(b, off));
    }

    public static int WriteCHARArray(byte[] b, byte[] chars, int off) {
        System.arraycopy(chars, 0, b, off, chars.length);
        return off + chars.length;
    }

    public static byte[] ReadCHARArray(byte[] b, int off, int len) {
        byte[] chars = new byte[len];
        System.arraycopy(b, off, chars, 0, len);
        return chars;
    }

    /** The string (null counts as "") as UTF-8 with its NUL terminator. */
    public static byte[] GetUTF8(String s) {
        byte[] chars = s == null ? new byte[0] : s.getBytes(StandardCharsets.UTF_8);
        byte[] b = new byte[chars.length + 1];
        System.arraycopy(chars, 0, b, 0, chars.length);
        return b;
    }

    /** The length that {@link #WriteUTF8} writes, terminator included. */
    public static int GetUTF8Length(String s) {
        return GetUTF8(s).length;
    }

    public static int WriteUTF8(byte[] b, String s, int off) {
        return WriteCHARArray(b, GetUTF8(s), off);
    }

    /** The string from {@code off} to the NUL terminator or the end of the array. */
    public static String ReadUTF8(byte[] b, int off) {
        return new String(b, off, terminated(b, off) - off, StandardCharsets.UTF_8);
    }

    public static int GetCompUnicodeLength(String s) {
        return GetUTF8Length(s);
    }

    public static int WriteCompUnicode(byte[] b, String s, int off) {
        return WriteUTF8(b, s, off);
    }

    public static String ReadCompUnicode(byte[] b, int off) {
        return ReadUTF8(b, off);
    }

    public static int GetASCIIZLength(String s) {
        return s.length() + 1;
    }

    public static String ReadASCIIZ(byte[] b, int off) {
        return new String(b, off, terminated(b, off) - off, StandardCharsets.ISO_8859_1);
    }

    private static int terminated(byte[] b, int off) {
        int end = off;
        while (end < b.length && b[end] != 0) {
            end++;
        }
        return end;
    }

    /** The bytes as hexadecimal digits, two for each byte, for example "0a1b2c". */
    public static String BytesToString(byte[] b) {
        StringBuilder sb = new StringBuilder(b.length * 2);
        for (byte x : b) {
            sb.append(Character.forDigit((x >> 4) & 0xF, 16)).append(Character.forDigit(x & 0xF, 16));
        }
        return sb.toString();
    }
}
