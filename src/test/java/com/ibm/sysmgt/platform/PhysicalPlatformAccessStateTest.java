package com.ibm.sysmgt.platform;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Locale;

import org.junit.Test;

import com.ibm.sysmgmt.resource.collection.ResourceInstance;
import com.ibm.usmi.properties.AccessStateProperty;
import com.ibm.usmi.services.accesspoint.ServiceAccessPointRegistryListener;

/**
 * A Server's endpoint made for a new Server resource takes its access state from its access points
 * at once (none here: Unlocked), instead of keeping Unknown until access is requested.
 */
public class PhysicalPlatformAccessStateTest
{
   @Test
   public void aNewServerEndpointDeterminesItsAccessState() throws Exception
   {
      ResourceInstance server = new ResourceInstance(null, null, "Server");
      server.setProperty(new AccessStateProperty("Unknown", Locale.getDefault(), new HashMap<Object, Object>()));
      PhysicalPlatform endpoint = new PhysicalPlatform(server)
      {
         // the access point kinds of a server without the registry (no kind registered)
         @Override
         public ServiceAccessPointRegistryListener getServiceAccessPointRegistryListener()
         {
            return new ServiceAccessPointRegistryListener()
            {
               public String getExtensionNamespace()
               {
                  return "none";
               }

               public String getExtensionID()
               {
                  return "none";
               }
            };
         }
      };
      assertEquals("Unlocked", endpoint.getResourceInstance().getPropertyValue("AccessState"));
   }
}
