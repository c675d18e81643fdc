package com.syrerio.twg.alertmgr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.syrerio.twg.libs.IntelByteBuffer;
import org.junit.Test;

/** The plan export's "write to server" flag reaches the event server's export handler as it reads it. */
public class TWGExportEventActionPlanCommandTest
{
  @Test
  public void writeToServerIsSentAsTheEventServerReadsIt()
  {
    TWGExportEventActionPlanCommand export = new TWGExportEventActionPlanCommand("/srv/plans.exp", new long[] { 7L });
    assertEquals(TWGEventManagerServiceNode.WRITE_TO_SERVER, IntelByteBuffer.ReadLONG(export.InputParm(3), 0));
    assertFalse(export.isThisLocalWrite());
  }
}
