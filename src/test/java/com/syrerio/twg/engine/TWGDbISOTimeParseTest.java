/*
 * Parses database date texts with a parser fixed to GMT, so results are epoch milliseconds with no
 * local offset added.
 */
package com.syrerio.twg.engine;

import static org.junit.Assert.assertEquals;

import java.text.ParseException;
import java.util.TimeZone;

import org.junit.Test;

public class TWGDbISOTimeParseTest
{
  private final TWGDbISOTimeParse p = new TWGDbISOTimeParse(TimeZone.getTimeZone("GMT"));

  @Test
  public void databaseTextsReadInTheZone() throws Exception
  {
    assertEquals(86400000L, p.parseUsingYYMMDD("1970-01-02").getTime());
    // The time 01:02:03.25 adds 3600000 + 120000 + 3000 + 250 = 3723250 ms to the one-day value.
    assertEquals(86400000L + 3723250L, p.parseUsingYYMMDDHHMMSS("1970-01-02 01:02:03.25").getTime());
  }

  @Test(expected = ParseException.class)
  public void aTextThatIsNoDateFails() throws Exception
  {
    p.parseUsingYYMMDDHHMMSS("yesterday");
  }
}
