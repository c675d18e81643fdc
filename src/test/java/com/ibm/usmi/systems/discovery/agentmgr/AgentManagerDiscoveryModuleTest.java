/*
 * Tests AgentManagerDiscoveryModule's discover and cancel by waiting for the completion callback
 * the module sends to a status listener. The shared helper turns each discoveryComplete call into
 * the string "id:result" in a one-slot queue. A test can then block until the run ends and compare
 * the entry with the ID that discover returned. The second test puts a proxy CAS client into
 * USMSServiceTracker's static casClientService field by reflection. It clears that field in
 * finally, because a static field would otherwise stay set for later tests.
 */
package com.ibm.usmi.systems.discovery.agentmgr;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import com.ibm.usmi.client.cas.ICasClient;
import com.ibm.usmi.kernel.plugin.USMSServiceTracker;
import com.ibm.usmi.services.discovery.IDiscoveryStatusListener;
import com.syrerio.agentmgr.resources.Agent;

public class AgentManagerDiscoveryModuleTest
{
   private static IDiscoveryStatusListener completionListener(final BlockingQueue<String> completed)
   {
      return new IDiscoveryStatusListener()
      {
         public void discoveryProgressUpdate(String discoveryId, int percent)
         {
         }

         public void discoveryComplete(String discoveryId, int result)
         {
            // Only completions are recorded, and progress updates are ignored. The queue holds one
            // entry, so a second completion on the same listener would make add throw
            // IllegalStateException.
            completed.add(discoveryId + ":" + result);
         }
      };
   }

   /** With no CAS client registered the discovery finds no agents and still reports its completion. */
   @Test
   public void aDiscoveryWithoutCasClientCompletes() throws Exception
   {
      final BlockingQueue<String> completed = new ArrayBlockingQueue<String>(1);
      String id = new AgentManagerDiscoveryModule().discover(new String[] { "192.0.2.10" }, null,
            completionListener(completed));
      // poll waits up to 30 seconds and returns null on timeout, so a run that never completes
      // fails this assertion instead of hanging the build.
      assertEquals(id + ":0", completed.poll(30, TimeUnit.SECONDS));
   }

   /** A cancel of an earlier run does not cancel the next run of the same module. */
   @Test
   public void aRunAfterACancelIsNotCancelled() throws Exception
   {
      ICasClient casClient = (ICasClient) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class[] { ICasClient.class }, new InvocationHandler()
            {
               public Object invoke(Object proxy, Method method, Object[] args)
               {
                  // The proxy answers by method name only: one agent manager, and one agent for
                  // it. Every other ICasClient method returns null.
                  if (method.getName().equals("getAgentManagers"))
                     return Collections.singleton("am1");
                  if (method.getName().equals("queryAllAgentsByAM"))
                     return Collections.singletonList(new Agent("g1", "os1", 0, "", 6, 3, null, null, null));
                  return null;
               }
            });
      Field field = USMSServiceTracker.class.getDeclaredField("casClientService");
      field.setAccessible(true);
      field.set(null, casClient);
      try
      {
         AgentManagerDiscoveryModule module = new AgentManagerDiscoveryModule();
         // This cancel names a run ID before any run has started; the discover call below must
         // still report completion with result 0.
         module.cancel("AgentManagerDiscoveryModule##1");
         final BlockingQueue<String> completed = new ArrayBlockingQueue<String>(1);
         String id = module.discover(null, null, completionListener(completed));
         assertEquals(id + ":0", completed.poll(30, TimeUnit.SECONDS));
      }
      finally
      {
         // Runs even when the assertion fails, so the proxy never stays installed.
         field.set(null, null);
      }
   }
}
