/*
 * Checks DCMPersistenceManager.saveAuthRegistry against a fresh in-memory
 * BaseResourceCachingService in two cases. With two access points that both carry AccessInfo
 * "host1", the save records two accessedVia relationships. With a null password, it still stores
 * one AuthenticationRegistry resource. Each test swaps the static
 * CoreKernelBundleActivator.bundleContext for a proxy that hands back rcs for service lookups, and
 * puts the earlier context back in finally.
 */
package com.ibm.usmi.server.security.cts.persistence.dcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.resource.caching.BaseResourceCachingService;
import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.usmi.server.security.cts.impl.AuthRegistryImpl;

import java.lang.reflect.Proxy;
import java.util.Arrays;

import org.junit.Test;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

public class DCMPersistenceManagerTest
{
   /**
    * Builds a dynamic proxy that implements only type and sends every call to handler. The cast
    * gives back a typed result.
    */
   private static <T> T proxy(Class<T> type, java.lang.reflect.InvocationHandler handler)
   {
      return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, handler));
   }

   /** A registry whose target service two access points serve is saved as accessed via both. */
   @Test
   public void aRegistryIsAccessedViaEachAccessPointOfItsService() throws Exception
   {
      BaseResourceCachingService rcs = new BaseResourceCachingService();
      // The expected count of 2 below comes from the two access points this loop adds.
      for (String name : new String[] {"sap1", "sap2"})
      {
         ResourceInstance sap = new ResourceInstance(name, null, "RemoteServiceAccessPoint");
         // The AccessInfo value equals the "host1" values given to the AuthRegistryImpl below.
         sap.setProperty(new Property("AccessInfo", "host1", 1));
         rcs.addResource(sap);
      }
      BundleContext before = CoreKernelBundleActivator.bundleContext;
      // A getServiceReference call gets a ServiceReference proxy whose handler answers null. Any
      // other call, getService among them, returns rcs.
      CoreKernelBundleActivator.bundleContext = proxy(BundleContext.class, (p, m, a) -> m.getName().equals("getServiceReference")
         ? proxy(ServiceReference.class, (q, n, b) -> null) : rcs);
      try
      {
         // The registry id is null, and "host1" appears both as its host and as its only listed
         // name.
         new DCMPersistenceManager().saveAuthRegistry(new AuthRegistryImpl(null, "host1", "pw".toCharArray(), "password_auth_registry", Arrays.asList("host1")));
         // There is one accessedVia relationship per matching access point, so sap1 and sap2 give
         // 2.
         assertEquals(2, rcs.getRelationships("accessedVia").length);
      }
      finally
      {
         // Restoring the earlier context keeps the proxy from staying in the static field.
         CoreKernelBundleActivator.bundleContext = before;
      }
   }

   /** A registry that has no password is still saved. */
   @Test
   public void aRegistryWithoutAPasswordIsSaved() throws Exception
   {
      BaseResourceCachingService rcs = new BaseResourceCachingService();
      BundleContext before = CoreKernelBundleActivator.bundleContext;
      CoreKernelBundleActivator.bundleContext = proxy(BundleContext.class, (p, m, a) -> m.getName().equals("getServiceReference")
         ? proxy(ServiceReference.class, (q, n, b) -> null) : rcs);
      try
      {
         // The password argument, the third one, is null here. That is the case under test.
         String id = new DCMPersistenceManager().saveAuthRegistry(new AuthRegistryImpl(null, "host1", null, "password_auth_registry", Arrays.asList("host1")));
         assertNotNull(id);
         // The count is exactly one because rcs began empty.
         assertEquals(1, rcs.getResources("AuthenticationRegistry").length);
      }
      finally
      {
         // Restoring the earlier context keeps the proxy from staying in the static field.
         CoreKernelBundleActivator.bundleContext = before;
      }
   }
}
