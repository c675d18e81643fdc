package com.ibm.usmi.client.ipc;

import static org.junit.Assert.assertNotNull;

import java.nio.file.Files;

import org.junit.Test;

public class USMIIPCTransportProtocolTest
{
   /** A transport without sessions still gets the service node that receives its datagrams, and it stops cleanly. */
   @Test
   public void aTransportWithoutSessionsHasItsServiceNodeAndStops() throws Exception
   {
      if (System.getProperty("twg.directory.root") == null)
         System.setProperty("twg.directory.root", Files.createTempDirectory("twgroot").toString());
      USMIIPCTransportProtocol net = new USMIIPCTransportProtocol("NOSESSIONS", null, null, null, null, null);
      assertNotNull("no service node", net.svcnode);
      net.terminate();
   }
}
