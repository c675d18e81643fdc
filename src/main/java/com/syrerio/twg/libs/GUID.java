/*
 * Holds 16 bytes as a value. The constructors and getByteArray copy the array, and equals and
 * hashCode compare contents. Both string forms are the hex of the bytes in array order.
 */
package com.syrerio.twg.libs;

/**
 * A 16-byte globally unique ID. toString gives the grouped form
 * (xxxxxxxx-xxxx-xxxx-xxxx-xxxxxxxxxxxx), toAlternateString the 32 hexadecimal digits alone; the
 * string constructor takes either.
 */
public class GUID implements java.io.Serializable
{
  private final byte[] bytes;

  public GUID(byte[] b)
  {
    if (b == null || b.length != 16) throw new IllegalArgumentException("a GUID has 16 bytes");
    bytes = b.clone();
  }
  public GUID(String s)
  {
    // Dropping every '-' and trimming lets one path read both forms; any other length than 32 is
    // refused.
    String hex = s.replace("-", "").trim();
    if (hex.length() != 32) throw new IllegalArgumentException("not a GUID: " + s);
    bytes = new byte[16];
    // Each digit pair parses as 0..255 and the cast keeps the low byte, so "ff" becomes -1; a
    // non-hex pair throws NumberFormatException.
    for (int i = 0; i < 16; i++) bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
  }

  public byte[] getByteArray() { return bytes.clone(); }
  public String toAlternateString() { return IntelByteBuffer.BytesToString(bytes); }
  public String toString()
  {
    String h = toAlternateString();
    return h.substring(0, 8) + "-" + h.substring(8, 12) + "-" + h.substring(12, 16) + "-" + h.substring(16, 20) + "-" + h.substring(20);
  }
  public boolean equals(Object o) { return o instanceof GUID && java.util.Arrays.equals(bytes, ((GUID) o).bytes); }
  public int hashCode() { return java.util.Arrays.hashCode(bytes); }
}
