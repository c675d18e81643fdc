package com.ibm.usmi.systems.discovery.agentmgr;

import static org.junit.Assert.*;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import com.ibm.usmi.services.discovery.IDiscoveryStatusListener;

public class AgentManagerDiscoveryModuleTest
{
   /** With no CAS client registered the discovery finds no agents and still reports its completion. */
   @Test
   public void aDiscoveryWithoutCasClientCompletes() throws Exception
   {
      final BlockingQueue<String> completed = new ArrayBlockingQueue<String>(1);
      IDiscoveryStatusListener listener = new IDiscoveryStatusListener()
      {
         public void discoveryProgressUpdate(String discoveryId, int percent)
         {
         }

         public void discoveryComplete(String discoveryId, int result)
         {
            completed.add(discoveryId + ":" + result);
         }
      };
      String id = new AgentManagerDiscoveryModule().discover(new String[] { "192.0.2.10" }, null, listener);
      assertEquals(id + ":0", completed.poll(30, TimeUnit.SECONDS));
   }
}
