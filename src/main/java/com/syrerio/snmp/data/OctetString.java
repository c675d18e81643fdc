package com.syrerio.snmp.data;

/** An SNMP OCTET STRING value. */
public class OctetString
{
  public byte[] value;

  public OctetString(byte[] v) { value = v == null ? null : v.clone(); }

  /** The text's octets (ISO-8859-1); the flag marks the value as display text. */
  public OctetString(String s, boolean displayString) { this(s.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1)); }

  /** The text's octets (ISO-8859-1). */
  public OctetString(String s) { this(s, true); }

  /** The octets as text (ISO-8859-1). */
  public String toDisplayString() { return new String(value, java.nio.charset.StandardCharsets.ISO_8859_1); }

  /** Whether the octets are text: printable ASCII, tabs and ends of line. */
  public boolean isDisplayString()
  {
    for (byte b : value)
      if (!((b >= 0x20 && b < 0x7F) || b == '\r' || b == '\n' || b == '\t')) return false;
    return true;
  }

  /** The text where the octets are text, else the octets in hex ("0a:1b"). */
  @Override
  public String toString()
  {
    if (value == null) return "";
    if (isDisplayString()) return toDisplayString();
    StringBuilder sb = new StringBuilder();
    for (byte b : value) sb.append(sb.length() == 0 ? "" : ":").append(String.format("%02x", b & 0xFF));
    return sb.toString();
  }
}
