package com.syrerio.snmp.data;

/** An SNMP IpAddress value: four octets, written "a.b.c.d". */
public class IPAddress
{
  public final byte[] value = new byte[4];

  /** From dotted text; a text that is no IPv4 address gives 0.0.0.0. */
  public IPAddress(String ip)
  {
    String[] p = ip == null ? new String[0] : ip.trim().split("\\.");
    if (p.length == 4)
      try { for (int i = 0; i < 4; i++) value[i] = (byte) Integer.parseInt(p[i]); }
      catch (NumberFormatException e) { java.util.Arrays.fill(value, (byte) 0); }
  }

  public IPAddress(byte[] v) { System.arraycopy(v, 0, value, 0, Math.min(4, v.length)); }

  public String getIpAddress() { return toString(); }

  @Override
  public String toString() { return (value[0] & 0xFF) + "." + (value[1] & 0xFF) + "." + (value[2] & 0xFF) + "." + (value[3] & 0xFF); }
}
