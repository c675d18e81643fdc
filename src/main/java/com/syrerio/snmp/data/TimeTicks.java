package com.syrerio.snmp.data;

/** An SNMP TimeTicks (hundredths of a second) value. */
public class TimeTicks
{
  public long value;

  public TimeTicks(long v) { value = v; }

  public long getValue() { return value; }

  @Override
  public String toString() { return Long.toString(value); }
}
