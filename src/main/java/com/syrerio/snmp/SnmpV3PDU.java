package com.syrerio.snmp;

import com.syrerio.snmp.data.OctetString;

/** An SNMPv3 request, response, trap or inform: the scoped PDU and its security data. */
public class SnmpV3PDU extends SnmpV2PDU
{
  public OctetString contextEngineID;
  public OctetString contextName;
  /** The user (security name) the message was sent as. */
  public String userName;
  /** 1 no auth/no priv, 2 auth/no priv, 3 auth/priv. */
  public int securityLevel = 1;

  /** The authoritative engine of a received message and its boots and time. */
  byte[] engineID;
  int engineBoots;
  int engineTime;

  public SnmpV3PDU() { version = 3; }
}
