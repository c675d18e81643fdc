/*
 * Points twg.directory.root at an empty temporary folder, calls deleteOnExit on a file there and
 * expects false, then puts the property back so later tests see the earlier root.
 */
package com.ibm.usmi.kernel.localsystem;

import static org.junit.Assert.assertFalse;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * deleteOnExit under an install root that has no data directory.
 */
public class DeleteOnExitServiceTest
{
   @Rule
   public TemporaryFolder root = new TemporaryFolder();

   @Test
   public void deleteOnExitReportsFalseWhenNothingIsRecorded() throws Exception
   {
      // The file exists, so the only thing absent is the data directory under the root.
      File target = root.newFile("payload.jar");
      String old = System.getProperty("twg.directory.root");
      System.setProperty("twg.directory.root", root.getRoot().getPath());
      try
      {
         assertFalse(new DeleteOnExitService().deleteOnExit(target.getPath()));
      }
      finally
      {
         // System.setProperty refuses null, so a property that had no value is cleared instead.
         if (old == null)
            System.clearProperty("twg.directory.root");
         else
            System.setProperty("twg.directory.root", old);
      }
   }
}
