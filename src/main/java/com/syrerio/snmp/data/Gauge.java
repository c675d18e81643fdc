package com.syrerio.snmp.data;

/** An SNMP Gauge32 value. */
public class Gauge
{
  public long value;

  public Gauge(long v) { value = v; }

  @Override
  public String toString() { return Long.toString(value); }
}
