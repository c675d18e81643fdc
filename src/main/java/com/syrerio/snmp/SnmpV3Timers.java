package com.syrerio.snmp;

/** The boots count and time of an SNMP engine (RFC 3414): seconds since the engine started. */
public class SnmpV3Timers
{
  private final int boots;
  private final long start = System.currentTimeMillis();

  SnmpV3Timers(int boots) { this.boots = boots; }

  int getBoots() { return boots; }

  int getTime() { return (int) ((System.currentTimeMillis() - start) / 1000); }
}
