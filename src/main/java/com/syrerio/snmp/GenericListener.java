package com.syrerio.snmp;

/** Takes the traps and informs that a TrapReceiver passes on. */
public interface GenericListener
{
  void handle(SnmpMetaPDU pdu);
}
