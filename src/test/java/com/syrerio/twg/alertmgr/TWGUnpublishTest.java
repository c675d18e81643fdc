/*
 * Reads a TWGUnpublish record that is only a 24-byte header and expects getType to give the
 * default family type when no family is present.
 */
package com.syrerio.twg.alertmgr;

import static org.junit.Assert.assertEquals;

import com.syrerio.twg.libs.IntelByteBuffer;
import org.junit.Test;

public class TWGUnpublishTest
{
  @Test
  public void aRecordWithoutFamilyGivesTheDefaultFamilyType()
  {
    // header only: length 24, header size 24, version 1, no family, no qualifiers
    IntelByteBuffer buf = new IntelByteBuffer(24);
    buf.WriteLONG(24);
    buf.WriteLONG(24);
    buf.WriteLONG(TWGUnpublish.VERSION_ONE);
    // Rewinding lets the constructor read the header from its start.
    buf.SetOffset(0);
    assertEquals("Director", new TWGUnpublish(buf).getType());
  }
}
