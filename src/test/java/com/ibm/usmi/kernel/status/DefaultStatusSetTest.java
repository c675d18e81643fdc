package com.ibm.usmi.kernel.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.nio.file.Files;

import org.junit.Test;

/**
 * A status set made without a task (as the local health monitors' sets are) has no StatusTaskID, so
 * the console's status link falls back to its category's task instead of asking for a null task ID.
 */
public class DefaultStatusSetTest
{
   @Test
   public void aSetWithoutTaskHasNoTaskProperty() throws Exception
   {
      // a root of its own: stored sets that other tests left in the working folder's data are not read
      System.setProperty("twg.directory.root", Files.createTempDirectory("twgroot").toString());
      DefaultStatusSet noTask = new DefaultStatusSet(3, 1, "MemoryUsageMetric3", "LocalHealthStatus", null, "desc", "name", null, null);
      noTask.init();
      assertNull(noTask.getProperty("StatusTaskID", null));

      DefaultStatusSet withTask = new DefaultStatusSet(3, 1, "set3", "cat", "com.example.Task", "desc", "name", null, null);
      withTask.init();
      assertEquals("com.example.Task", withTask.getProperty("StatusTaskID", null).getValue());
   }
}
