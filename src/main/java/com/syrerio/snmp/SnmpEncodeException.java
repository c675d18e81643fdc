package com.syrerio.snmp;

/** A message that cannot be encoded or decoded. */
public class SnmpEncodeException extends Exception
{
  public SnmpEncodeException(String msg) { super(msg); }
}
