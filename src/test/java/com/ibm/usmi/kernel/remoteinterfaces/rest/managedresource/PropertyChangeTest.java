package com.ibm.usmi.kernel.remoteinterfaces.rest.managedresource;

import static org.junit.Assert.assertEquals;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.services.manageablecomponent.IManageableComponent;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * PUT resources/{type}/{oid} with {"Properties":{"Description":"..."}}: a writable property that
 * has no value yet takes the new one.
 */
public class PropertyChangeTest
{
   @Test
   public void propertyWithoutValueIsChanged() throws Exception
   {
      final Property unset = new Property("Description", 1);
      unset.setReadOnly(2);
      IManageableComponent component = (IManageableComponent) Proxy.newProxyInstance(getClass().getClassLoader(),
         new Class<?>[] {IManageableComponent.class}, (proxy, method, args) -> method.getName().equals("getProperties") ? List.of(unset) : null);
      Field unsafeField = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
      unsafeField.setAccessible(true);
      Object unsafe = unsafeField.get(null);
      // The handler as the managed resource handler hands a PUT to it, without the request it authorizes.
      Object handler = unsafe.getClass().getMethod("allocateInstance", Class.class).invoke(unsafe, SpecificManagedResourceURIHandler.class);
      Method change = SpecificManagedResourceURIHandler.class.getDeclaredMethod("getPropertiesToChange", Map.class, IManageableComponent.class);
      change.setAccessible(true);
      Property description = new Property("Description", "restfix", 1);
      assertEquals(List.of(description), change.invoke(handler, Map.of("Description", description), component));
   }
}
