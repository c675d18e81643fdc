package com.ibm.usmi.server.security.cts.impl;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CTSImplTest
{
   /** A registry that is neither cached nor stored has no target services. */
   @Test
   public void anUnknownRegistryHasNoTargetServices() throws Exception
   {
      assertTrue(CTSImpl.getInstance().getAllTargetServicesByAuthRegistry("no-such-registry").isEmpty());
   }
}
