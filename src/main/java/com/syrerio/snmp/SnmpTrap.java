/*
 * Holds an SNMPv1 trap's own fields beside the shared bindings; the constructor sets version 0,
 * the v1 value.
 */
package com.syrerio.snmp;

import com.syrerio.snmp.data.IPAddress;
import com.syrerio.snmp.data.TimeTicks;
import com.syrerio.twg.MIBParser.OID;

/** An SNMPv1 trap. */
public class SnmpTrap extends SnmpMetaPDU
{
  public OID enterprise;
  public IPAddress agentAddr;
  public int genericTrap;
  public int specificTrap;
  public TimeTicks timeStamp;

  public SnmpTrap() { version = 0; }
}
