/*
 * Round-trips a GlobalUniqueID through an IntelByteBuffer at offset 4 and through its byte array,
 * requiring equal ids and equal hashes.
 */
package com.syrerio.twg.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.syrerio.twg.libs.IntelByteBuffer;
import org.junit.Test;

public class GlobalUniqueIDTest
{
  @Test
  public void idSurvivesBothBufferForms()
  {
    GlobalUniqueID a = new GlobalUniqueID(3);
    // Two ids built from the same argument still differ.
    assertNotEquals(a, new GlobalUniqueID(3));
    IntelByteBuffer buf = new IntelByteBuffer(4 + a.sizeOfGlobalUniqueID());
    // The write returns the offset just past the id, here 4 plus its size.
    assertEquals(4 + a.sizeOfGlobalUniqueID(), a.writeIntelByteBuffer(buf, 4));
    GlobalUniqueID b = new GlobalUniqueID(buf, 4);
    assertEquals(a, b);
    assertEquals(a.hashCode(), b.hashCode());
    // Wrapping the raw bytes with offset 4 reads back the same id.
    assertEquals(a, new GlobalUniqueID(new IntelByteBuffer(buf.GetBuffer(), 4)));
    assertEquals(a, new GlobalUniqueID(new IntelByteBuffer(a.getByteArray())));
  }
}
