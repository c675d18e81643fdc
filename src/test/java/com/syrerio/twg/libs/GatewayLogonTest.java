/*
 * Starts a TCP gateway on a free loopback port and a server node that echoes its first input with
 * the code plus one. The gateway's accept loop wraps each connection in an IPC server link guarded
 * by super-user logon security. Users come from a table provider named in the config properties.
 * The tests log a console on through ServiceNodeRemoteImplFactory, pass commands in both
 * directions, and check that a wrong password and a non-super user are refused. The static fields
 * carry state from the class setup into the tests.
 */
package com.syrerio.twg.libs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.syrerio.twg.engine.TWGSuperUserLogonSecurity;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** A console logs on to a gateway over TCP on 127.0.0.1 and exchanges commands with the server's nodes. */
public class GatewayLogonTest
{
  private static final String LINK = TWGTCPIPLink.class.getName();
  private static TWGDataLink gateway;
  private static String init;
  private static ServiceNode server;
  /**
   * Completed by the listener with the failure code of a refused logon. A future completes only
   * once, so it keeps the first code.
   */
  private static final CompletableFuture<Byte> failed = new CompletableFuture<>();
  /**
   * Written by the server's listener and read by the test thread. It holds the address the server
   * saw for the console's node.
   */
  private static volatile String sender;

  @BeforeClass
  public static void startGateway() throws Exception
  {
    if (System.getProperty("twg.directory.root") == null)
      System.setProperty("twg.directory.root", Files.createTempDirectory("twgroot").toString());
    TWGEnvironment.ConfigProperties().setProperty(UserIDSecurity.PROVIDER, TableUserProvider.class.getName());
    // root is created with the flag true and guest with false. The guest logon is the one refused
    // below.
    TableUserProvider.add("root", "right", true);
    TableUserProvider.add("guest", "guest", false);
    server = new ServiceNode("GatewayTestServer");
    server.RegisterDefaultCommandListener((sn, cmd) -> {
      sender = cmd.DestinationAddress();
      cmd.AddOutputParm(cmd.InputParm(0));
      cmd.SetReturnCode(cmd.CommandCode() + 1);
      return true;
    });
    // Binding port 0 and closing the socket at once yields a free port for the gateway address.
    try (ServerSocket s = new ServerSocket(0)) { init = "127.0.0.1:" + s.getLocalPort(); }
    gateway = new TWGTCPIPLink();
    gateway.TWGInitializeServerLink(init);
    TWGIPCDataLinkListener listener = new TWGIPCDataLinkListener() {
      public void TWGIPCLinkFailed(TWGIPCDataLink lnk, String usr, byte code) { failed.complete(code); }
      public void TWGIPCLinkStarted(TWGIPCDataLink lnk) { }
      public void TWGIPCLinkTerminated(TWGIPCDataLink lnk) { }
    };
    // Each TWGServerListen returns one connection. The loop ends when closing the gateway makes
    // the call throw IOException. The thread is a daemon so it cannot keep the JVM alive.
    Thread t = new Thread(() -> {
      try
      {
        while (true) new TWGIPCServerLink(gateway.TWGServerListen(), new TWGSuperUserLogonSecurity(), listener);
      }
      catch (java.io.IOException e)
      {
        // closed
      }
    });
    t.setDaemon(true);
    t.start();
  }

  @AfterClass
  public static void stop() throws Exception
  {
    TWGEnvironment.ConfigProperties().remove(UserIDSecurity.PROVIDER);
    gateway.TWGCloseLink();
    server.Close();
  }

  @Test
  public void consoleCommandReachesServerNodeAndBack() throws Exception
  {
    // Logs on while it is being constructed; badCredentialsAreRefused shows construction itself
    // throws.
    ServiceNodeRemoteImplFactory console = new ServiceNodeRemoteImplFactory(LINK, init, "127.0.0.1", "root", "right");
    ServiceNodeImplFactory before = ServiceNode.GetServiceNodeFactory();
    // Nodes created while this factory is set go over the console link. The finally block restores
    // the previous factory even if an assert fails.
    ServiceNode.SetServiceNodeFactory(console);
    try
    {
      assertEquals("root", console.getUserId());
      CompletableFuture<String> event = new CompletableFuture<>();
      ServiceNode sn = new ServiceNode("Console1");
      sn.RegisterDefaultCommandListener((n, cmd) -> { event.complete(cmd.DestinationAddress()); cmd.SetReturnCode(5); return true; });
      Command cmd = new Command(41);
      cmd.SetDestinationAddress("GatewayTestServer");
      cmd.AddInputParm(new byte[] { 9, 8 });
      assertTrue(sn.SendCommand(cmd));
      // 41 plus one from the server's listener is 42. The two input bytes come back as the output.
      assertEquals(42, cmd.ReturnCode());
      assertEquals(2, cmd.OutputParmLength(0));

      // the server (a process of its own, with the loopback factory) sends to the console's
      // stand-in node, which passes the command on
      assertTrue(TWGIPCServerLink.FindIPCServerLinkForServiceNode(sender) != null);
      // The factory is switched back before the server sends to the recorded sender. The command
      // reaches Console1, whose listener answers 5 and records the address GatewayTestServer.
      ServiceNode.SetServiceNodeFactory(before);
      Command back = new Command(7);
      back.SetDestinationAddress(sender);
      assertTrue(server.SendCommand(back));
      assertEquals(5, back.ReturnCode());
      assertEquals("GatewayTestServer", event.get(5, TimeUnit.SECONDS));
    }
    finally
    {
      ServiceNode.SetServiceNodeFactory(before);
      // Shutdown ends the console's logon after the factory is back in place.
      console.Shutdown();
    }
  }

  @Test
  public void badCredentialsAreRefused() throws Exception
  {
    try
    {
      new ServiceNodeRemoteImplFactory(LINK, init, "127.0.0.1", "root", "wrong");
      fail("a wrong password logged on");
    }
    catch (TWGBadPasswordException e)
    {
      // The gateway's listener also reports the refusal as LOGON_BAD_PASSWORD through the failed
      // future.
      assertEquals(TWGIPCDataLink.LOGON_BAD_PASSWORD, (byte) failed.get(5, TimeUnit.SECONDS));
    }
    // the gateway's handler lets only super users on
    try
    {
      new ServiceNodeRemoteImplFactory(LINK, init, "127.0.0.1", "guest", "guest");
      fail("a user without super user access logged on");
    }
    catch (TWGBadUserIDException e)
    {
      // refused
    }
  }
}
