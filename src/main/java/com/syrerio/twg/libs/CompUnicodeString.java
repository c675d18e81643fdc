package com.syrerio.twg.libs;

/** Strings in the CompUnicode form of IntelByteBuffer. */
public final class CompUnicodeString
{
  private CompUnicodeString() { }

  public static int GetEncodedLength(String s) { return IntelByteBuffer.GetCompUnicodeLength(s); }
  /** Whether the CompUnicode string at off in buf is s. */
  public static boolean isEqual(String s, byte[] buf, int off) { return s.equals(IntelByteBuffer.ReadCompUnicode(buf, off)); }
}
