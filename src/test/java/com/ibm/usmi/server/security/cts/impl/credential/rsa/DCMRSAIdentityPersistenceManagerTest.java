/*
 * Saves one RSA identity through DCMRSAIdentityPersistenceManager into a fresh in-memory
 * BaseResourceCachingService, then checks that restoreAllIdentities returns exactly that identity.
 * The test sends service lookups made through the static CoreKernelBundleActivator.bundleContext
 * to rcs by swapping in a proxy context. It puts the earlier context back in finally.
 */
package com.ibm.usmi.server.security.cts.impl.credential.rsa;

import static org.junit.Assert.assertEquals;

import com.ibm.director.core.kernel.activator.CoreKernelBundleActivator;
import com.ibm.sysmgmt.resource.caching.BaseResourceCachingService;
import com.ibm.usmi.server.security.cts.impl.AuthRegistryImpl;
import com.ibm.usmi.server.security.cts.impl.IdentityImpl;
import com.ibm.usmi.server.security.cts.services.IIdentity;

import java.lang.reflect.Proxy;
import java.util.List;

import org.junit.Test;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

public class DCMRSAIdentityPersistenceManagerTest
{
   /**
    * Builds a dynamic proxy that implements only type and sends every call to handler. The cast
    * gives back a typed result.
    */
   private static <T> T proxy(Class<T> type, java.lang.reflect.InvocationHandler handler)
   {
      return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, handler));
   }

   /** An RSA identity that was saved is among those restored, as the server restores them at start. */
   @Test
   public void aSavedIdentityIsRestored() throws Exception
   {
      BaseResourceCachingService rcs = new BaseResourceCachingService();
      BundleContext before = CoreKernelBundleActivator.bundleContext;
      // A getServiceReference call gets a ServiceReference proxy whose handler answers null. Any
      // other call, getService among them, returns rcs, so whatever service is looked up is the
      // in-memory store.
      CoreKernelBundleActivator.bundleContext = proxy(BundleContext.class, (p, m, a) -> m.getName().equals("getServiceReference")
         ? proxy(ServiceReference.class, (q, n, b) -> null) : rcs);
      try
      {
         DCMRSAIdentityPersistenceManager manager = new DCMRSAIdentityPersistenceManager();
         String id = manager.saveIdentity(new IdentityImpl("root", new RSACredential("/keys/host1.key", "secret".toCharArray()),
            new AuthRegistryImpl("reg1", "host1", null, "rsa_auth_registry")));
         List<IIdentity> restored = manager.restoreAllIdentities();
         // The count is exactly one because rcs starts empty and only one identity is saved.
         assertEquals(1, restored.size());
         assertEquals(id, restored.get(0).getIdentityId());
      }
      finally
      {
         // Restoring the earlier context keeps the proxy from staying in the static field after
         // this test ends.
         CoreKernelBundleActivator.bundleContext = before;
      }
   }
}
