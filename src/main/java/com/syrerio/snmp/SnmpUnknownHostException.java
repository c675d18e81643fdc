package com.syrerio.snmp;

/** A host name that cannot be resolved. */
public class SnmpUnknownHostException extends java.net.UnknownHostException
{
  public SnmpUnknownHostException(String msg) { super(msg); }
}
