/*
 * Calls the private method checkIfCollectionHasResources by reflection to check that it counts
 * instances in every resource list of a collection. The collection has an empty Server list, then
 * one OperatingSystem instance and one SoftwareIdentity instance, so the expected count is 0 + 1 +
 * 1 = 2.
 */
package com.ibm.usmi.systems.discovery.extended;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Method;

import org.junit.Test;

import com.ibm.sysmgmt.resource.collection.ResourceCollection;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceList;

public class AgentlessExtendedDiscoveryModuleTest
{
   /** Resources in the third list count, so that a collection holding them is not skipped as empty. */
   @Test
   public void everyResourceListIsCounted() throws Exception
   {
      ResourceCollection collection = new ResourceCollection();
      collection.setResourceList(new ResourceList("Server"));
      collection.addResourceInstance("OperatingSystem", new ResourceInstance("", null, "OperatingSystem"));
      collection.addResourceInstance("SoftwareIdentity", new ResourceInstance("", null, "SoftwareIdentity"));

      Method count = AgentlessExtendedDiscoveryModule.class.getDeclaredMethod("checkIfCollectionHasResources",
            ResourceCollection.class);
      count.setAccessible(true);
      // The literal 2 is boxed to Integer and compared by equals with the boxed return value, so
      // this holds only while the method returns int.
      assertEquals(2, count.invoke(new AgentlessExtendedDiscoveryModule(), collection));
   }
}
