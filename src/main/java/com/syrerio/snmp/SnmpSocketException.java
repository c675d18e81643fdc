package com.syrerio.snmp;

/** A UDP socket that cannot be opened. */
public class SnmpSocketException extends java.net.SocketException
{
  public SnmpSocketException(String msg) { super(msg); }
}
