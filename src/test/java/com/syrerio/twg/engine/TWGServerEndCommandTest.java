/*
 * Registers a service node named TWGServer that records each command's code and answers with
 * return code 0. A client node then sends it two TWGServerEndCommands, one with no host and one
 * addressed to localhost. Both arrive with the same code 8242, and the finally block closes both
 * nodes.
 */
package com.syrerio.twg.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.ServiceNode;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class TWGServerEndCommandTest
{
  @Test
  public void endCommandReachesTheServerNode() throws Exception
  {
    if (System.getProperty("twg.directory.root") == null)
      System.setProperty("twg.directory.root", Files.createTempDirectory("twgroot").toString());
    final List<Long> received = new ArrayList<>();
    ServiceNode server = new ServiceNode("TWGServer")
    {
      public boolean CommandReceived(Command cmd)
      {
        received.add(cmd.CommandCode());
        cmd.SetReturnCode(0L);
        return true;
      }
    };
    ServiceNode client = new ServiceNode();
    try
    {
      Command local = new TWGServerEndCommand(null);
      assertTrue(client.SendCommand(local));
      assertEquals(0L, local.ReturnCode());
      Command byHost = new TWGServerEndCommand("localhost");
      // A host name is put in front of the TWGServer node name, separated by "::".
      assertEquals("localhost::TWGServer", byHost.DestinationAddress());
      assertTrue(client.SendCommand(byHost));
      assertEquals(List.of(8242L, 8242L), received);
    }
    finally
    {
      client.Close();
      server.Close();
    }
  }
}
