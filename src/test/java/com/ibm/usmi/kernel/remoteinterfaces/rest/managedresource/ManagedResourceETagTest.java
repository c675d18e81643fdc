package com.ibm.usmi.kernel.remoteinterfaces.rest.managedresource;

import static org.junit.Assert.assertNotEquals;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.usmi.services.manageableelement.IManageableElement;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

/**
 * A resource's ETag (GET resources/{type}/{oid}) folds in its property values; a discovered
 * system that has no name yet holds a Name property without a value.
 */
public class ManagedResourceETagTest
{
   @Test
   public void propertyWithoutValueGivesAnETag()
   {
      final Property name = new Property("Name");
      IManageableElement element = (IManageableElement) Proxy.newProxyInstance(getClass().getClassLoader(),
         new Class<?>[] { IManageableElement.class }, (proxy, method, args) ->
            "hashCode".equals(method.getName()) ? Integer.valueOf(7)
               : "getProperties".equals(method.getName()) ? Collections.singletonList(name) : null);
      ManagedResourceURIHandler handler = new ManagedResourceURIHandler()
      {
      };
      String tag = handler.getETag(Arrays.asList(element), Arrays.asList("Name"), null, null);
      assertNotEquals(handler.getETag(Arrays.asList(element), null, null, null), tag);
   }
}
