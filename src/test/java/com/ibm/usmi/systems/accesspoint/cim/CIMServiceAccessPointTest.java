package com.ibm.usmi.systems.accesspoint.cim;

import static org.junit.Assert.assertEquals;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import org.junit.Test;

/** The CIM access point's reachability query. */
public class CIMServiceAccessPointTest
{
   @Test
   public void aLevelOneQueryWithoutAPortReachesTheCimServerOnTheDefaultPort() throws Exception
   {
      // try-with-resources closes the listening socket after the assert and frees the port.
      try (ServerSocket cimServer = new ServerSocket())
      {
         cimServer.bind(new InetSocketAddress("127.0.0.2", CIMServiceAccessPoint.DEFAULT_PORT));
         assertEquals(5, new CIMServiceAccessPoint().query("https://127.0.0.2/", 1, null).getOverallStatus());
      }
   }
}
