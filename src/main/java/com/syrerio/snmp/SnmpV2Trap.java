package com.syrerio.snmp;

/** A received SNMPv2c trap or inform. */
public class SnmpV2Trap extends SnmpV2PDU
{
}
