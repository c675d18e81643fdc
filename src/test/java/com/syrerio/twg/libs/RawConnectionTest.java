/*
 * Routes a command from one node to another through a RawConnection named LOOP. The connection
 * hands each packet straight back into the same process, so both the command and its reply cross
 * it. A counting semaphore lets the test wait until each packet has been handled.
 */
package com.syrerio.twg.libs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import org.junit.Test;

public class RawConnectionTest
{
  /** Stands for a transport whose far side is this program: it takes the next step and hands each packet back. */
  static class Loop extends RawConnection
  {
    /**
     * The result of the last SendBuffer call. It is written on the receiving thread and read by
     * the test.
     */
    volatile boolean lastAccepted;
    /**
     * One permit is released per packet handled.
     */
    final Semaphore handled = new Semaphore(0);

    /**
     * LOOP is the name that addresses such as LOOP::... use as their first part.
     */
    Loop() throws ServiceNodeException { super("LOOP"); }
    public void ReceiveData(byte[] data, int start, int length)
    {
      CmdPacket p = new CmdPacket(data, start);
      // Packets with an even type have their step number raised by one before they go back. Odd
      // types return unchanged.
      if ((p.PacketType() & 1) == 0) p.SetStepNum(p.StepNum() + 1);
      try
      {
        lastAccepted = SendBuffer(data, start, length);
      }
      catch (ServiceNodeException e)
      {
        lastAccepted = false;
      }
      handled.release();
    }
  }

  @Test
  public void commandTravelsAsPacketAndItsReplyComesBack() throws Exception
  {
    if (System.getProperty("twg.directory.root") == null)
      System.setProperty("twg.directory.root", Files.createTempDirectory("twgroot").toString());
    Loop loop = new Loop();
    ServiceNode far = new ServiceNode("RawFar");
    ServiceNode near = new ServiceNode("RawNear");
    far.RegisterDefaultCommandListener((sn, cmd) -> {
      cmd.AddOutputParm(new byte[] { (byte) cmd.InputParmLength(0) });
      // The far node sees the sender as LOOP::RawNear and answers 0. Any other address gives 9,
      // which would fail the assert.
      cmd.SetReturnCode(cmd.DestinationAddress().equals("LOOP::RawNear") ? 0 : 9);
      return true;
    });
    try
    {
      Command cmd = new Command(12);
      cmd.SetDestinationAddress("LOOP::othersystem::RawFar");
      cmd.AddInputParm(new byte[] { 1, 2, 3 });
      assertTrue(near.SendCommand(cmd));
      assertEquals(0, cmd.ReturnCode());
      assertArrayEquals(new byte[] { 3 }, cmd.OutputParm(0));
      // Two packets were handled: the command and its reply.
      assertTrue(loop.handled.tryAcquire(2, 10, TimeUnit.SECONDS));

      Command lost = new Command(12);
      lost.SetDestinationAddress("LOOP::othersystem::NoSuchNode");
      // The short timeout makes the send to a missing node fail quickly. The loop handles one
      // packet, and SendBuffer does not accept it.
      lost.SetTimeOut(300);
      assertFalse(near.SendCommand(lost));
      assertTrue(loop.handled.tryAcquire(10, TimeUnit.SECONDS));
      assertFalse(loop.lastAccepted);
    }
    finally
    {
      loop.Close();
      far.Close();
      near.Close();
    }
  }
}
