package com.syrerio.snmp.data;

/** An SNMP OCTET STRING value. */
public class OctetString
{
  private final byte[] value;

  public OctetString(byte[] v) { value = v.clone(); }

  /** Whether the octets are text: printable ASCII, tabs and ends of line. */
  public boolean isDisplayString()
  {
    for (byte b : value)
      if (!((b >= 0x20 && b < 0x7F) || b == '\r' || b == '\n' || b == '\t')) return false;
    return true;
  }
}
