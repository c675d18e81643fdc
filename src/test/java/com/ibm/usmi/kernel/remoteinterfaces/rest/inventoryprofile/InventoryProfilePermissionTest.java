/*
 * Puts a recording authorization proxy into RESTUtilities' static SERVICES map and asks both
 * inventory profile handlers for their base permission. It then compares the recorded permission
 * IDs with the ID that ManageProfilesTask reports.
 */
package com.ibm.usmi.kernel.remoteinterfaces.rest.inventoryprofile;

import static org.junit.Assert.assertEquals;

import com.ibm.usmi.console.inventory.profile.ManageProfilesTask;
import com.ibm.usmi.kernel.remoteinterfaces.rest.external.RESTUtilities;
import com.ibm.usmi.services.security.IAuthorizationService;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * The inventory profile resources check the permission that the task service registers for the
 * Manage Inventory Profiles task (its permission ID); a permission that nothing registers refuses
 * every user.
 */
public class InventoryProfilePermissionTest
{
   @Test
   @SuppressWarnings("unchecked")
   public void profileResourcesAskForTheManageProfilesTaskPermission() throws Exception
   {
      final List<String> asked = new ArrayList<String>();
      // Each call on the proxy records its first argument cast to String and returns null, so a
      // call whose first argument is not a String would fail the cast.
      Object authorization = Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {IAuthorizationService.class},
         (proxy, method, args) -> { asked.add((String) args[0]); return null; });
      Field services = RESTUtilities.class.getDeclaredField("SERVICES");
      services.setAccessible(true);
      ((Map<Class<?>, Object>) services.get(null)).put(IAuthorizationService.class, authorization);
      try
      {
         new InventoryProfileListURIHandler().getBasePermission();
         new SpecificInventoryProfileURIHandler().getBasePermission();
      }
      finally
      {
         ((Map<Class<?>, Object>) services.get(null)).remove(IAuthorizationService.class);
      }
      String registered = new ManageProfilesTask().getPermissionId();
      // Exactly two entries in handler order, both equal to the task's ID: a different ID, an
      // extra call or a missing one fails the test.
      assertEquals(List.of(registered, registered), asked);
   }
}
