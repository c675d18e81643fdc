/*
 * Calls listEvents with "-h" as the only argument, so no value follows the option, and expects
 * return code 1 and a message containing "syntax".
 */
package com.syrerio.twg.alertmgr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.StringWriter;
import java.util.Locale;

import org.junit.Test;

public class EventCliTest
{
   @Test
   public void listEventsWithTheHoursOptionLastReportsASyntaxError() throws Exception
   {
      StringWriter out = new StringWriter();
      assertEquals(1, new EventCli().listEvents(Locale.ENGLISH, new String[] { "-h" }, out));
      assertTrue(out.toString(), out.toString().contains("syntax"));
   }
}
