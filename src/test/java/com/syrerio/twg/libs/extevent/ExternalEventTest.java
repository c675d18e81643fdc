/*
 * Checks that adding a listener for an external event type longer than the allowed name width is
 * refused with InvalidExternalEventTypeException.
 */
package com.syrerio.twg.libs.extevent;

import org.junit.Test;

public class ExternalEventTest
{
  @Test(expected = InvalidExternalEventTypeException.class)
  public void typeLongerThanTheNameWidthIsRefused() throws Exception
  {
    ExternalEvent.addListener("ENDSERVERNOW", null);
  }
}
