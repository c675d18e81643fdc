/*
 * Checks that DistributionRequestStatus keeps the progress reported for an update before any
 * status record for it exists. The test sets the total bytes first, then reports progress at a
 * target location on the endpoint. It then expects the status looked up by update and endpoint to
 * show that progress. The update and the endpoint are proxies built by stub, so the code under
 * test sees only identity equality and one shared GUID.
 */
package com.ibm.usmi.services.updates.distribution.impl;

import static org.junit.Assert.assertEquals;

import com.ibm.usmi.services.manageablecomponent.IManageableComponent;
import com.ibm.usmi.services.updates.common.IManageableUpdate;
import com.ibm.usmi.services.updates.distribution.UpdateTargetLocation;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import org.junit.Test;

/**
 * Progress reported for an update that has no status record yet is kept.
 */
public class DistributionRequestStatusTest
{
   @Test
   public void firstProgressOfAnUpdateIsKept()
   {
      IManageableComponent endpoint = stub(IManageableComponent.class);
      IManageableUpdate update = stub(IManageableUpdate.class);
      DistributionRequestStatus status = new DistributionRequestStatus(null);

      status.setUpdateTotalBytes(update, 100);
      status.setUpdateProgress(update, new UpdateTargetLocation(endpoint, "/tmp/updates"), 40);

      assertEquals(40, status.getUpdateStatus(update, endpoint).getCurrentProgressValue());
   }

   /** Identity equality, a fixed GUID, null for everything else. */
   private static <T> T stub(Class<T> type)
   {
      return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, new InvocationHandler()
      {
         public Object invoke(Object proxy, Method method, Object[] args)
         {
            // equals and hashCode use identity, so each stub equals only itself. Both stubs return
            // the same GUID, guid-1, so that value alone cannot tell the update from the endpoint.
            // Every other method returns null.
            if ("equals".equals(method.getName())) return proxy == args[0];
            if ("hashCode".equals(method.getName())) return System.identityHashCode(proxy);
            if ("getGUID".equals(method.getName())) return "guid-1";
            if ("toString".equals(method.getName())) return "stub";
            return null;
         }
      }));
   }
}
