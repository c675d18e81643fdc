/*
 * Checks that an AcquisitionRequestStatus built with null holds no update statuses for a provider
 * it has never seen.
 */
package com.ibm.usmi.services.updates.acquisition.impl;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import org.junit.Test;

import com.ibm.usmi.services.updates.acquisition.IAcquisitionProviderConfig;

/** The update statuses that a request holds for one provider. */
public class AcquisitionRequestStatusTest
{
   @Test
   public void aProviderWithNoUpdateYetHasNoStatuses()
   {
      // hashCode and equals are answered by identity, because a null return from hashCode would
      // throw when unboxed to int. Every other provider method returns null.
      IAcquisitionProviderConfig provider = (IAcquisitionProviderConfig) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] { IAcquisitionProviderConfig.class }, new InvocationHandler()
            {
               public Object invoke(Object proxy, Method method, Object[] args)
               {
                  if (method.getName().equals("hashCode"))
                  {
                     return System.identityHashCode(proxy);
                  }
                  if (method.getName().equals("equals"))
                  {
                     return proxy == args[0];
                  }
                  return null;
               }
            });
      // An empty result is expected, not null, for a provider with no recorded updates.
      assertTrue(new AcquisitionRequestStatus(null).getUpdateStatusAll(provider).isEmpty());
   }
}
