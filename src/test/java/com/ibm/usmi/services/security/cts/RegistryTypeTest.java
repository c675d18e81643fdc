package com.ibm.usmi.services.security.cts;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RegistryTypeTest
{
   /** A value with an unknown name format is refused and the type keeps its earlier value. */
   @Test
   public void aRefusedValueKeepsTheEarlierType()
   {
      RegistryType type = new RegistryType(RegistryType.REGTYPE_LDAP);
      try
      {
         type.set("1.3.18.0.2.33.7-upperCase");
      }
      catch (IllegalArgumentException expected)
      {
      }
      assertEquals(RegistryType.REGTYPE_LDAP, type.toString());
      assertEquals(new RegistryType(RegistryType.REGTYPE_LDAP), type);
   }
}
