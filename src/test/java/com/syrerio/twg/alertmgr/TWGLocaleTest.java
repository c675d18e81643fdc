/*
 * Checks that Locale.US comes back from its 6-byte buffer form and Locale.ENGLISH comes back from
 * its string form.
 */
package com.syrerio.twg.alertmgr;

import static org.junit.Assert.assertEquals;

import java.util.Locale;
import org.junit.Test;

public class TWGLocaleTest
{
  @Test
  public void localeSurvivesItsCommandBuffer()
  {
    byte[] b = TWGLocale.toByteBuffer(Locale.US);
    assertEquals(6, b.length);
    assertEquals(Locale.US, TWGLocale.toLocale(b, 0));
    assertEquals(Locale.ENGLISH, TWGLocale.toLocale(TWGLocale.toString(Locale.ENGLISH)));
  }
}
