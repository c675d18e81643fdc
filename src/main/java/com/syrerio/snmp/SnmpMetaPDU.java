package com.syrerio.snmp;

import com.syrerio.snmp.data.IPAddress;
import com.syrerio.snmp.data.OctetString;
import java.util.Vector;

/** What every SNMP message holds: version, community, sender and the variable bindings. */
public abstract class SnmpMetaPDU
{
  /** Message version: 0 (v1), 1 (v2c) or 3. */
  public int version;
  public OctetString communityString;
  /** Where a received message came from. */
  public IPAddress senderAddr;
  public int senderPort;

  private final Vector<SnmpVarBind> varBinds = new Vector<>();

  /** Adds a binding with a NULL value. */
  public void addVarBind(String oid) { varBinds.add(new SnmpVarBind(oid, null)); }

  public void addVarBind(String oid, Object value) { varBinds.add(new SnmpVarBind(oid, value)); }

  void addVarBind(SnmpVarBind vb) { varBinds.add(vb); }

  public Vector<SnmpVarBind> varBindList() { return varBinds; }

  public SnmpVarBind varBindAt(int i) { return varBinds.get(i); }

  public int varBindListSize() { return varBinds.size(); }
}
