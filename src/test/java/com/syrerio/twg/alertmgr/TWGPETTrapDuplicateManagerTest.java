/*
 * Checks that two traps alike in their int, OID and time are not duplicates when their UUIDs
 * differ.
 */
package com.syrerio.twg.alertmgr;

import static org.junit.Assert.assertFalse;

import com.syrerio.twg.libs.GUID;
import org.junit.Test;

public class TWGPETTrapDuplicateManagerTest
{
  /**
   * Only the first byte varies between calls; the last byte is fixed and the rest are zero.
   */
  private static GUID uuid(int first)
  {
    byte[] b = new byte[16];
    b[0] = (byte) first;
    b[15] = 0x5a;
    return new GUID(b);
  }

  @Test
  public void trapsOfDifferentUuidsAreNotDuplicates()
  {
    TWGPETTrapDuplicateManager dm = new TWGPETTrapDuplicateManager();
    long now = System.currentTimeMillis();
    assertFalse(dm.isDuplicate(uuid(0x81), 7, "1.3.6.1.4.1.3183.1.1.0.65792", now));
    assertFalse(dm.isDuplicate(uuid(0x82), 7, "1.3.6.1.4.1.3183.1.1.0.65792", now));
  }
}
