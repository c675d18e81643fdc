package com.ibm.usmi.kernel.security;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.Test;

/** A predefined role's Description (the roles table's column) comes from the security bundle by the role's name. */
public class PredefinedRoleDescriptionTest
{
   @Test
   public void aPredefinedRoleIsDescribedFromTheSecurityBundle()
   {
      USMSRole role = new USMSRole("SMMonitor");
      role.setSystemDefined(true);
      assertEquals("Monitors the resources: the resource navigator, inventory, and status and health.",
            role.getProperty("Description", Locale.ENGLISH).getValue());
   }
}
