/*
 * Wraps a Counter64 in a signed long.
 */
package com.syrerio.snmp.data;

/** An SNMP Counter64 value. */
public class Counter64
{
  public long value;

  public Counter64(long v) { value = v; }

  /**
   * Printed unsigned, so a stored -1 shows as 18446744073709551615.
   */
  @Override
  public String toString() { return Long.toUnsignedString(value); }
}
