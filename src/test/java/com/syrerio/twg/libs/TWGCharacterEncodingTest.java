/*
 * Tests the TWG character encoding and its repair step. The encoding writes each character above a
 * settable upper limit, and the caret itself, as a caret followed by four hex digits. The repair
 * step trims an escape that was cut off at the end of a string. The upper limit is static, so the
 * test ends by setting it back to 127.
 */
package com.syrerio.twg.libs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TWGCharacterEncodingTest
{
  @Test
  public void charactersAboveTheLimitAndTheEscapeAreWrittenAsHex()
  {
    TWGCharacterEncoding.setUpperLimit((char) 127);
    assertFalse(TWGCharacterEncoding.needsToBeEncoded("plain ^ text"));
    assertTrue(TWGCharacterEncoding.needsToBeEncoded("caf\u00e9"));
    // é is 0xE9, above 127, so it becomes ^00E9. The caret is 0x5E and is escaped as ^005E even
    // though it is below the limit.
    assertEquals("caf^00E9 ^005E", TWGCharacterEncoding.getTWGEncodedStringFrom("caf\u00e9 ^"));
    TWGCharacterEncoding.setUpperLimit((char) 255);
    // With the limit at 255, é stays as it is, while the en dash (0x2013) is still escaped.
    assertEquals("caf\u00e9 ^2013", TWGCharacterEncoding.getTWGEncodedStringFrom("caf\u00e9 \u2013"));
    TWGCharacterEncoding.setUpperLimit((char) 127);
  }

  @Test
  public void cutEncodingDropsTheIncompleteSequenceOnly()
  {
    // "^00E" has only three of its four hex digits, so the whole partial escape goes and "caf" is
    // left.
    assertEquals("caf", TWGCharacterEncoding.fixTWGEncoding("caf^00E"));
    assertEquals("caf^00E9", TWGCharacterEncoding.fixTWGEncoding("caf^00E9"));
  }
}
