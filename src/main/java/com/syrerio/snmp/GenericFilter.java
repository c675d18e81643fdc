package com.syrerio.snmp;

/** Chooses the traps and informs that a TrapReceiver passes to its listener. */
public interface GenericFilter
{
  boolean filter(SnmpMetaPDU pdu);
}
