/*
 * Round-trips the pwd record. It builds a record, serializes it with PwdStruct, and parses it back
 * from a byte array at an offset, checking the service count and the security access flag.
 */
package com.syrerio.twg.libs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class pwdTest
{
  /** The record of the console's public access command, as the security manager reads it. */
  @Test
  public void accessRecordReadsBack()
  {
    byte[] open = new pwd("*", "*", "*", new String[] { "*" }, true).PwdStruct();
    // Three leading bytes before the record check that the parsing constructor starts at the given
    // offset and not at index 0.
    byte[] padded = new byte[open.length + 3];
    System.arraycopy(open, 0, padded, 3, open.length);
    pwd p = new pwd(padded, 3);
    assertEquals(1, p.getnumservices());
    assertTrue(p.getsecurityaccess());
    // An empty services list and a false flag read back as zero services and no access.
    pwd closed = new pwd(new pwd("*", "*", "*", new String[0], false).PwdStruct(), 0);
    assertEquals(0, closed.getnumservices());
    assertFalse(closed.getsecurityaccess());
  }
}
