package com.ibm.usmi.console.refresh.util;

import org.junit.Test;

/**
 * Tracing through the console utility log.
 */
public class LogTest
{
   @Test
   public void entryWithANullArgumentIsTraced()
   {
      new Log("core").traceEntry("DEBUG_MIN", this, "entryWithANullArgumentIsTraced", (Object) null);
   }
}
