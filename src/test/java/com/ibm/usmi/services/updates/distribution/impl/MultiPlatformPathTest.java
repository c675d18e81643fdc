package com.ibm.usmi.services.updates.distribution.impl;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Paths built on one platform for another: appending below the root, and the Windows form of a
 * UNC path.
 */
public class MultiPlatformPathTest
{
   @Test
   public void appendsBelowTheRoot()
   {
      assertEquals("/opt/x", new MultiPlatformPath("/").append("opt/x").toString());
      assertEquals("/opt/x", new MultiPlatformPath("/").append(new MultiPlatformPath("opt/x")).toString());
   }

   @Test
   public void windowsFormOfAUncPathHasNoDrive()
   {
      assertEquals("\\\\server\\share\\x", new MultiPlatformPath("//server/share/x").toPlatformString(false));
   }
}
