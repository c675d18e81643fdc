package com.ibm.usmi.systems.endpoint;

import static org.junit.Assert.*;

import org.junit.Test;

import com.ibm.sysmgmt.resource.collection.ResourceInstance;

public class CapabilityTest
{
   /**
    * A capability without a type is stored without the CapabilityType property; it maps back,
    * copied or read from the store, with no type.
    */
   @Test
   public void capabilityWithoutTypeMapsBack() throws Exception
   {
      ResourceInstance ri = Capability.CapMapToRI(new Capability("cap1", (CapabilityType) null));

      Capability copied = Capability.RIMaptoCap(ri);
      assertEquals("cap1", copied.getCapabilityId());
      assertNull(copied.getCapabilityType());

      ri.setOriginatedFromRCS(true);
      Capability stored = Capability.RIMaptoCap(ri);
      assertEquals("cap1", stored.getCapabilityId());
      assertNull(stored.getCapabilityType());
   }
}
