/*
 * Feeds ServerIntegratorHandler's caching listener a change of two servers from no OperatingState
 * to Started, then reads the handler's static changedState map. The helper gives both servers the
 * same manufacturer, machine type, model and VMID, so their keys differ only by serial. As the
 * expected keys show, a key joins manufacturer, machine type, model, serial and VMID; for SIH1
 * that gives "M" + "1234" + "ABC" + "SIH1" + "7" = M1234ABCSIH17.
 */
package com.ibm.usmi.systems.discovery.handler;

import static org.junit.Assert.*;

import java.util.Date;

import org.junit.Test;

import com.ibm.sysmgmt.resource.collection.Property;
import com.ibm.sysmgmt.resource.collection.ResourceInstance;

public class ServerIntegratorHandlerTest
{
   private static ResourceInstance server(String serial, String state) throws Exception
   {
      ResourceInstance server = new ResourceInstance("lpar" + serial, serial, "Server");
      server.setProperty(new Property("Manufacturer", "M"));
      server.setProperty(new Property("MachineType", "1234"));
      server.setProperty(new Property("Model", "ABC"));
      server.setProperty(new Property("SerialNumber", serial));
      server.setProperty(new Property("VMID", "7"));
      // With null, OperatingState stays unset; the old instances are built this way so that
      // Started in the new ones is a change.
      if (state != null)
         server.setProperty(new Property("OperatingState", state));
      return server;
   }

   /**
    * A notification with two servers whose state changed: the first reported by an agent module
    * (not recorded), the second by something else, whose change date is recorded.
    */
   @Test
   public void laterServerRecordedAfterAgentModuleChange() throws Exception
   {
      ServerIntegratorHandler.ServerResourceCachingListener listener =
         new ServerIntegratorHandler().new ServerResourceCachingListener();
      ResourceInstance agentNew = server("SIH1", "Started");
      Property qualifiers = new Property("NotificationQualifiers");
      // The AGENTMODULE qualifier on NotificationQualifiers marks this server's change as coming
      // from an agent module, and the test expects no entry for it.
      qualifiers.setQualifier("AGENTMODULE", "true");
      agentNew.setProperty(qualifiers);
      ResourceInstance otherNew = server("SIH2", "Started");
      // Only the second server carries ChangedDate; its milliseconds, 1000, are what the map must
      // hold.
      otherNew.setProperty(new Property("ChangedDate", new Date(1000L)));

      listener.resourcesChanged(new ResourceInstance[] { server("SIH1", null), server("SIH2", null) },
         new ResourceInstance[] { agentNew, otherNew });

      assertNull(ServerIntegratorHandler.changedState.get("M1234ABCSIH17"));
      assertEquals(Long.valueOf(1000L), ServerIntegratorHandler.changedState.get("M1234ABCSIH27"));
   }
}
