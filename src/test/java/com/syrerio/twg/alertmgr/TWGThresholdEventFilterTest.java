/*
 * Checks that a cloned threshold filter with count 2 counts events apart from its original.
 */
package com.syrerio.twg.alertmgr;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Locale;
import org.junit.Test;

public class TWGThresholdEventFilterTest
{
  @Test
  public void aCloneCountsItsOwnEvents()
  {
    TWGThresholdEventFilter filter = new TWGThresholdEventFilter("Twice");
    filter.setCount(2);
    TWGThresholdEventFilter copy = (TWGThresholdEventFilter) filter.clone();
    TWGPartialEvent event = new TWGBaseEvent("Test", new String[] { "Probe" }, (short) 3, 5L, new byte[8], "hello", Locale.ENGLISH, null, null, 0);
    assertFalse(filter.matchEvent(event));
    // the copy has seen one event only, so its threshold of 2 is not reached
    assertFalse(copy.matchEvent(event));
    // This is the original's second event, which reaches the threshold of 2.
    assertTrue(filter.matchEvent(event));
  }
}
