/*
 * Checks that a CIM log record whose RecordFormat holds only the delimiter characters gives an
 * empty message, even though RecordData has text.
 */
package com.ibm.sysmgt.cimprofile.impl.recordlog;

import static org.junit.Assert.assertEquals;

import javax.cim.CIMDataType;
import javax.cim.CIMInstance;
import javax.cim.CIMObjectPath;
import javax.cim.CIMProperty;
import org.junit.Test;

/** A CIM log record's message, built from its record format and data. */
public class LogEntryTest
{
   @Test
   public void formatOfDelimitersOnlyGivesAnEmptyMessage()
   {
      CIMInstance record = new CIMInstance(new CIMObjectPath("/root/cimv2:CIM_LogEntry"), new CIMProperty[] {
         new CIMProperty<String>("RecordFormat", CIMDataType.STRING_T, "***"),
         new CIMProperty<String>("RecordData", CIMDataType.STRING_T, "Disk full") });
      LogEntry entry = new LogEntry(record);
      assertEquals("", entry.getMessage());
      // The result is not checked; the line only makes the test fail if toString throws on such a
      // record.
      entry.toString();
   }
}
