/*
 * Wraps a Counter32 in a long and prints it as signed decimal.
 */
package com.syrerio.snmp.data;

/** An SNMP Counter32 value. */
public class Counter
{
  public long value;

  public Counter(long v) { value = v; }

  @Override
  public String toString() { return Long.toString(value); }
}
