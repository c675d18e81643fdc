package com.ibm.usmi.systems.accesspoint.cas;

import static org.junit.Assert.assertEquals;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import org.junit.Test;

/** The CAS access point's reachability query. */
public class CASServiceAccessPointTest
{
   @Test
   public void aLevelOneQueryWithoutAPortReachesTheAgentOnTheDefaultPort() throws Exception
   {
      // try-with-resources closes the listening socket after the assert and frees the port.
      try (ServerSocket agent = new ServerSocket())
      {
         agent.bind(new InetSocketAddress("127.0.0.2", CASServiceAccessPoint.DEFAULT_PORT));
         assertEquals(5, new CASServiceAccessPoint().query("http://127.0.0.2/", 1, null).getOverallStatus());
      }
   }
}
