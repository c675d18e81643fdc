/*
 * Checks that a char detail holding a non-ASCII character keeps TYPE_CHAR through the copy
 * constructor. It also keeps both type and value through toIntelByteBuffer and a read at offset 0.
 */
package com.syrerio.twg.alertmgr;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TWGEventDetailTest
{
  @Test
  public void charDetailKeepsItsTypeThroughCopyAndWire()
  {
    TWGEventDetail detail = new TWGEventDetail("c", TWGEventDetail.TYPE_CHAR, Character.valueOf('\u00e9'));
    assertEquals(TWGEventDetail.TYPE_CHAR, new TWGEventDetail(detail).getDataType());
    TWGEventDetail read = new TWGEventDetail(detail.toIntelByteBuffer(), 0);
    assertEquals(TWGEventDetail.TYPE_CHAR, read.getDataType());
    assertEquals(Character.valueOf('\u00e9'), read.getData());
  }
}
