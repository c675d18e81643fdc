/*
 * Checks that setting a property matches names without regard to case.
 */
package com.ibm.sysmgmt.resource.collection;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** A resource's properties by name, as fixSystemGUID changes the discovered system's SystemGuid. */
public class ResourceInstanceTest
{
   @Test
   public void setPropertyReplacesTheOneOfTheSameNameInAnotherCase() throws Exception
   {
      ResourceInstance os = new ResourceInstance("os", "709", "OperatingSystem");
      os.setProperty(new Property("SystemGuid", "3d1219c7c4c5404", 1));
      // "SystemGUID" differs from "SystemGuid" only in case, so it replaces the earlier value. A
      // lookup by the old spelling returns the new value, and one property remains.
      os.setProperty(new Property("SystemGUID", "1ae1d1ad098dc9b6", 1));
      assertEquals("1ae1d1ad098dc9b6", os.getProperty("SystemGuid").getValue());
      assertEquals(1, os.getProperties().length);
   }
}
