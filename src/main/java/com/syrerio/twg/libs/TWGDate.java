/*
 * Holds one java.util.Date for TWGDataValue type code 12 and turns it to and from eight buffer
 * bytes. readDataValue puts in a new Date rather than changing the old one, so a Date that a
 * caller got from getValue keeps its time.
 */
package com.syrerio.twg.libs;

import java.util.Date;

/** A date as a data value (type 12): its milliseconds since 1970 as a Long64. */
public class TWGDate extends DataValue
{
  /**
   * Starts at time 0, so a value made with no argument has a date to write before any read.
   */
  private Date value = new Date(0);

  public TWGDate() { }
  public TWGDate(Date d) { value = d; }

  public Date getValue() { return value; }
  public void setValue(Date d) { value = d; }
  public int getDataValueType() { return 12; }
  public Object getValueObject() { return value; }
  public int writeDataValueLength() { return 8; }
  public int writeDataValue(byte[] buf, int off) { return IntelByteBuffer.WriteLong64(buf, value.getTime(), off); }
  /**
   * Returns off plus 8, the offset of the next value.
   */
  public int readDataValue(byte[] buf, int off) { value = new Date(IntelByteBuffer.ReadLong64(buf, off)); return off + 8; }
}
