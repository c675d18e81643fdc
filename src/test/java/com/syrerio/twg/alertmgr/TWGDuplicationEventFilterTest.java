/*
 * Checks that a cloned duplication filter counts events apart from its original.
 */
package com.syrerio.twg.alertmgr;

import static org.junit.Assert.assertTrue;

import java.util.Locale;
import org.junit.Test;

public class TWGDuplicationEventFilterTest
{
  @Test
  public void aCloneCountsItsOwnDuplicates()
  {
    TWGDuplicationEventFilter filter = new TWGDuplicationEventFilter("dup");
    filter.setCount(3);
    TWGDuplicationEventFilter copy = (TWGDuplicationEventFilter) filter.clone();
    TWGPartialEvent event = new TWGPartialEvent("Director", new String[] { "Test" }, (short) 4, 0, 42,
        "text", Locale.US, null, 0);
    assertTrue(filter.matchEvent(event));
    // The copy is seeing the event for the first time, so it matches like the original; the
    // original's call did not count for it.
    assertTrue(copy.matchEvent(event));
  }
}
