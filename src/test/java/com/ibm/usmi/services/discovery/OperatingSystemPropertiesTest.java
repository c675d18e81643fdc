package com.ibm.usmi.services.discovery;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.ibm.sysmgmt.resource.collection.ResourceInstance;

public class OperatingSystemPropertiesTest
{
   /** A discovery run without attributes, as the SSH module allows, still gets its operating system built. */
   @Test
   public void anOperatingSystemIsBuiltWithoutDiscoveryAttributes() throws Exception
   {
      ResourceInstance os = new ResourceInstance("", null, "OperatingSystem");
      DiscoveryModuleUtilities.configureOperatingSystemProperties("192.0.2.7", null, os, false);
      assertEquals("192.0.2.7", os.getProperty("PrimaryHostname").getValue());
   }
}
