/*
 * Starts EchoNodeMain in a child JVM on the same data root and waits for its ready line. A client
 * node then sends it commands synchronously and asynchronously. Other tests check failures for
 * unknown and foreign nodes, a postponed reply and an unhandled code within this process, and
 * calls on a closed node. The class teardown sends code 99 so the child ends, and destroys it if
 * it has not ended within 10 seconds.
 */
package com.syrerio.twg.libs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class ServiceNodeTest
{
  private static Process other;
  private static ServiceNode client;

  @BeforeClass
  public static void startOtherProcess() throws Exception
  {
    // The loopback factory keeps the data directory that it first found, so one root serves all.
    if (System.getProperty("twg.directory.root") == null)
      System.setProperty("twg.directory.root", Files.createTempDirectory("twgroot").toString());
    // The child receives the same root as a system property.
    String root = System.getProperty("twg.directory.root");
    String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
    other = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), "-Dtwg.directory.root=" + root,
        EchoNodeMain.class.getName(), "EchoTest").redirectErrorStream(true).start();
    BufferedReader r = new BufferedReader(new InputStreamReader(other.getInputStream()));
    // stderr is merged into stdout. A null line means the child's output ended before ready, so
    // setup fails.
    for (String l = r.readLine(); !"ready".equals(l); l = r.readLine())
      if (l == null) throw new IllegalStateException("the other process did not start");
    client = new ServiceNode("EchoClient");
  }

  @AfterClass
  public static void stop() throws Exception
  {
    if (client != null)
    {
      Command stop = new Command(99);
      stop.SetDestinationAddress("EchoTest");
      client.SendCommand(stop);
      client.Close();
    }
    if (other != null && !other.waitFor(10, TimeUnit.SECONDS)) other.destroy();
  }

  @Test
  public void commandToAnotherProcessIsAnswered() throws Exception
  {
    Command cmd = new Command(7);
    cmd.SetDestinationAddress("EchoTest");
    cmd.AddInputParm(new byte[] {1, 2, 3});
    assertTrue(client.SendCommand(cmd));
    // 7 plus 1000 from EchoNodeMain gives 1007.
    assertEquals(1007, cmd.ReturnCode());
    assertArrayEquals(new byte[] {3, 2, 1}, cmd.OutputParm(0));
    assertEquals("EchoClient", IntelByteBuffer.ReadUTF8(cmd.OutputParm(1), 0));
    // The connection to the child is reported under localhost::EchoTest after the send.
    assertTrue(ServiceNode.ConnectionActive("localhost::EchoTest"));
  }

  @Test
  public void asynchronousCommandTellsItsListener() throws Exception
  {
    CompletableFuture<Command> done = new CompletableFuture<>();
    // The callback completes the future with the command once its reply arrives.
    Command cmd = new Command(8, done::complete);
    cmd.SetDestinationAddress("EchoTest");
    cmd.AddInputParm(new byte[] {4});
    assertTrue(client.SendAsynchCommand(cmd));
    assertEquals(1008, done.get(20, TimeUnit.SECONDS).ReturnCode());
  }

  @Test
  public void unknownOrForeignNodeFails() throws Exception
  {
    Command cmd = new Command(1);
    cmd.SetDestinationAddress("NoSuchNode");
    assertFalse(client.SendCommand(cmd));
    assertEquals(Command.RC_NO_SUCH_NODE, cmd.ReturnCode());
    assertTrue(Command.isSendFailedRC(cmd.ReturnCode()));
    // The .invalid domain is reserved and never resolves, so the send to the foreign host must
    // fail.
    cmd.SetDestinationAddress("otherhost.invalid::EchoTest");
    assertFalse(client.SendCommand(cmd));
    assertFalse(ServiceNode.ConnectionActive("NoSuchNode"));
  }

  @Test
  public void postponedReplyAndUnhandledCommandInTheSameProcess() throws Exception
  {
    final Command[] held = new Command[1];
    ServiceNode server = new ServiceNode("LaterTest");
    // The listener postpones the reply and hands the command to the test through the held array.
    server.RegisterCommandListener(5, (sn, c) -> { c.PostponeReply(); held[0] = c; return true; });
    try
    {
      CompletableFuture<Command> done = new CompletableFuture<>();
      Command cmd = new Command(5, done::complete);
      cmd.SetDestinationAddress("LaterTest");
      client.SendAsynchCommand(cmd);
      while (held[0] == null) Thread.sleep(10);
      assertFalse(done.isDone());
      held[0].SetReturnCode(42);
      // Only now does the reply carry 42 back to the waiting client.
      server.SendPostponedReply(held[0]);
      assertEquals(42, done.get(20, TimeUnit.SECONDS).ReturnCode());

      Command other = new Command(6);
      other.SetDestinationAddress("LaterTest");
      assertTrue(client.SendCommand(other));
      // No listener is registered for code 6, so the send succeeds but returns RC_NOT_HANDLED.
      assertEquals(Command.RC_NOT_HANDLED, other.ReturnCode());
    }
    finally
    {
      server.Close();
    }
    try
    {
      // After Close, both Name and SetPeriodicCallback throw ServiceNodeClosedException.
      server.Name();
      org.junit.Assert.fail("a closed node has no name");
    }
    catch (ServiceNodeClosedException expected)
    {
    }
    try
    {
      server.SetPeriodicCallback(1000);
      org.junit.Assert.fail("a closed node takes no periodic callback");
    }
    catch (ServiceNodeClosedException expected)
    {
    }
  }
}
