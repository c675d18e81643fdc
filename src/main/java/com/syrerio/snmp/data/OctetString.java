package com.syrerio.snmp.data;

/** An SNMP OCTET STRING value. */
public class OctetString
{
  private final byte[] value;

  public OctetString(byte[] v) { value = v.clone(); }

  /** The octets as text (ISO-8859-1). */
  public String toDisplayString() { return new String(value, java.nio.charset.StandardCharsets.ISO_8859_1); }

  /** Whether the octets are text: printable ASCII, tabs and ends of line. */
  public boolean isDisplayString()
  {
    for (byte b : value)
      if (!((b >= 0x20 && b < 0x7F) || b == '\r' || b == '\n' || b == '\t')) return false;
    return true;
  }
}
