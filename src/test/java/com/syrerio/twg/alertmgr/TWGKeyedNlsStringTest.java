/*
 * Writes two keyed strings back to back into a buffer sized by the sum of their sizeOf values,
 * then reads both back with one reader object.
 */
package com.syrerio.twg.alertmgr;

import static org.junit.Assert.assertEquals;

import com.syrerio.twg.libs.IntelByteBuffer;
import org.junit.Test;

public class TWGKeyedNlsStringTest
{
  @Test
  public void choicesFollowEachOtherInABuffer()
  {
    TWGKeyedNlsString a = new TWGKeyedNlsString("v1", "SNMP v1"), b = new TWGKeyedNlsString("v3", "SNMP v3");
    IntelByteBuffer buf = new IntelByteBuffer(a.sizeOf() + b.sizeOf());
    int off = a.writeIntelByteBuffer(buf, 0);
    // The write returns the next free offset, equal to a's size here, which is where b then
    // starts.
    assertEquals(a.sizeOf(), off);
    b.writeIntelByteBuffer(buf, off);
    TWGKeyedNlsString r = new TWGKeyedNlsString();
    off = r.readTWGKeyedNlsString(buf, 0);
    assertEquals("v1", r.getKey());
    r.readTWGKeyedNlsString(buf, off);
    assertEquals("v3", r.getKey());
    assertEquals("SNMP v3", r.getText());
  }
}
