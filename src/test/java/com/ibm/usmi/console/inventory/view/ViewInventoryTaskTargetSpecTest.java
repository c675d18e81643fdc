package com.ibm.usmi.console.inventory.view;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.ibm.sysmgmt.resource.caching.BaseResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceCollectionCriteria;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.sysmgmt.resource.collection.ResourceList;
import com.ibm.sysmgmt.resource.collection.ResourceListCriteria;

/**
 * A task's target spec, built from a criteria of no type with filters added, asks for those filters only (the task
 * service's supported elements: View and Collect Inventory's system chooser); a criteria of no type left alone asks
 * for every type, and one whose type is set afterwards for that type.
 */
public class ViewInventoryTaskTargetSpecTest
{
   private static List<String> names(ResourceInstance[] ris)
   {
      List<String> n = new ArrayList<String>();
      for (ResourceInstance ri : ris) n.add(ri.getResourceName());
      return n;
   }

   @Test
   public void theTargetSpecAsksForItsFiltersOnly() throws Exception
   {
      BaseResourceCachingService rcs = new BaseResourceCachingService();
      ResourceInstance system = new ResourceInstance("vm", null, "System");
      system.setProperty(new Property("ElementType", "com.ibm.usmi.services.manageableendpoint.IManageableEndpoint", 1));
      rcs.addResources(new ResourceInstance[] { system, new ResourceInstance("g", null, "Group"),
         new ResourceInstance("SMAdministrator", null, "Role") });
      ResourceCollectionCriteria criteria = new ResourceCollectionCriteria();
      criteria.addResourceListCriteria(new ViewInventoryTask().getTargetSpec());
      List<String> targets = new ArrayList<String>();
      for (ResourceList list : rcs.getResourceCollection(criteria).getResourceLists()) targets.addAll(names(list.getResources()));
      assertEquals(Arrays.asList("vm", "g"), targets);

      assertEquals(3, rcs.getResources(new ResourceListCriteria(null)).length);
      ResourceListCriteria roles = new ResourceListCriteria(null);
      roles.setResourceType("Role");
      assertEquals(Arrays.asList("SMAdministrator"), names(rcs.getResources(roles)));
   }
}
