package com.ibm.usmi.systems.endpoint;

import static org.junit.Assert.*;

import org.junit.Test;

public class CapabilityHelperTest
{
   /** A subagent bundle whose ID field is empty maps to no capability. */
   @Test
   public void subagentBundleWithoutIdMapsToNothing()
   {
      assertNull(CapabilityHelper.mapBundle2Capability("subagents/a!@Name!@!@x!@1.0!@Vend!@"));
   }
}
