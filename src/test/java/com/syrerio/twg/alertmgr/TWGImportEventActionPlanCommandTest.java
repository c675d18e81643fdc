/*
 * Builds both import commands, the first-pass view and the import itself, and reads each input
 * parm back from its buffer.
 */
package com.syrerio.twg.alertmgr;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.syrerio.twg.libs.IntelByteBuffer;
import java.util.Locale;
import org.junit.Test;

/** The plan import's two steps carry their parms where the event server's import handler reads them. */
public class TWGImportEventActionPlanCommandTest
{
  @Test
  public void stepsCarryTheirParmsWhereTheEventServerReadsThem()
  {
    TWGImportEventActionPlanCommand view = new TWGImportEventActionPlanCommand("/srv/plans.exp", Locale.US, 1);
    assertEquals("FIRSTPASS", IntelByteBuffer.ReadCompUnicode(view.InputParm(0), 0));
    assertEquals(1, view.getLocation());

    TWGImportEventActionPlanCommand imp = new TWGImportEventActionPlanCommand("/srv/plans.exp", new long[] { 7L, 9L }, 2, 1);
    assertEquals("/srv/plans.exp", IntelByteBuffer.ReadCompUnicode(imp.InputParm(1), 0));
    // The count of ids is the parm's byte length divided by 8, the size of one 64-bit id, so 16
    // bytes give the two ids 7 and 9.
    assertArrayEquals(new long[] { 7L, 9L }, IntelByteBuffer.ReadLong64Array(imp.InputParm(2), 0, imp.InputParmLength(2) / 8));
    assertEquals(2, IntelByteBuffer.ReadLONG(imp.InputParm(3), 0));  // mode
    assertEquals(1, IntelByteBuffer.ReadLONG(imp.InputParm(4), 0));  // location
  }
}
