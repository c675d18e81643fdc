/*
 * Reads a TWGEventAction from a buffer holding only its 20-byte header and expects getFilter to
 * give null.
 */
package com.syrerio.twg.alertmgr;

import static org.junit.Assert.assertNull;

import com.syrerio.twg.libs.IntelByteBuffer;
import java.util.Locale;
import org.junit.Test;

public class TWGEventActionTest
{
  @Test
  public void actionReadWithoutAFilterHasNoFilter()
  {
    // header only: overall length 20, header length 20, no filter, no actions
    IntelByteBuffer buf = new IntelByteBuffer(20);
    buf.WriteLONG(20);
    buf.WriteLONG(20);
    // Rewinding to 0 after the two writes lets the constructor read from the start of the buffer.
    buf.SetOffset(0);
    TWGEventAction action = new TWGEventAction(buf);
    assertNull(action.getFilter(Locale.ENGLISH));
  }
}
