package com.syrerio.snmp;

import com.syrerio.snmp.data.Counter;
import com.syrerio.snmp.data.Counter64;
import com.syrerio.snmp.data.Gauge;
import com.syrerio.snmp.data.IPAddress;
import com.syrerio.snmp.data.OctetString;
import com.syrerio.snmp.data.TimeTicks;
import com.syrerio.twg.MIBParser.OID;

/**
 * One variable binding: an OID and its value. The value is an Integer (INTEGER), OctetString,
 * OID, IPAddress, Counter, Gauge, TimeTicks, Long (Unsigned32), Counter64 or null (NULL and the
 * exception values noSuchObject, noSuchInstance and endOfMibView).
 */
public class SnmpVarBind
{
  private final OID oid;
  private final Object var;
  private final int syntax;

  /** A binding whose syntax follows from the value's class; a String becomes an OctetString. */
  SnmpVarBind(String oid, Object value)
  {
    this(new OID(oid), value instanceof String ? new OctetString((String) value, true) : value, -1);
  }

  /**
   * A binding with the BER tag it was received with (-1: from the value's class); an agent
   * answers with the tags of the SNMPv2 exceptions (0x80, 0x81, 0x82) and a null value.
   */
  public SnmpVarBind(OID oid, Object value, int tag)
  {
    this.oid = oid;
    this.var = value;
    this.syntax = tag >= 0 ? tag : tagOf(value);
  }

  private static int tagOf(Object v)
  {
    if (v == null) return 0x05;
    if (v instanceof Integer) return 0x02;
    if (v instanceof OctetString) return 0x04;
    if (v instanceof OID) return 0x06;
    if (v instanceof IPAddress) return 0x40;
    if (v instanceof Counter) return 0x41;
    if (v instanceof Gauge) return 0x42;
    if (v instanceof TimeTicks) return 0x43;
    if (v instanceof Counter64) return 0x46;
    if (v instanceof Long) return 0x47;
    throw new IllegalArgumentException("No SNMP syntax for " + v.getClass().getName());
  }

  public OID getOID() { return oid; }

  public Object getVar() { return var; }

  /** The BER tag of the value as a signed byte, so noSuchObject (0x80) is -128. */
  public int get_syntax() { return (byte) syntax; }

  int tag() { return syntax; }

  public String get_printable_oid() { return oid.toString(); }

  public String get_printable_value()
  {
    switch (syntax)
    {
      case 0x80: return "noSuchObject";
      case 0x81: return "noSuchInstance";
      case 0x82: return "endOfMibView";
      default: return var == null ? "NULL" : var.toString();
    }
  }

  @Override
  public String toString() { return get_printable_oid() + " = " + get_printable_value(); }
}
