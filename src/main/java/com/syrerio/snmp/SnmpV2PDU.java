package com.syrerio.snmp;

/** An SNMPv2c request or response. */
public class SnmpV2PDU extends SnmpPDU
{
  public int nonRepeaters;
  public int maxRepetitions;

  public SnmpV2PDU() { version = 1; }
}
