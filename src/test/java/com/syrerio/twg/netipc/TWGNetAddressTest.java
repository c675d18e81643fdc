/*
 * Exercises the security and send-queue state that TWGNetAddress keeps, the step limit on
 * forwarded packets and the service manager's access check for remote callers. A class rule
 * supplies a temporary folder, and twg.directory.root points at it for the whole class, so code
 * that reads that root works inside it. CountingSocket is a datagram driver whose send methods do
 * nothing and which counts NormalizeAddressName calls. Its ReceiveDatagram blocks until Close, so
 * a transport built on it must be terminated. The address helper builds bare TWGNetAddress objects
 * whose send does nothing.
 */
package com.syrerio.twg.netipc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.syrerio.twg.libs.CmdPacket;
import com.syrerio.twg.libs.Command;
import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.StringValueSet;
import java.util.concurrent.CountDownLatch;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TWGNetAddressTest
{
  @ClassRule
  public static TemporaryFolder root = new TemporaryFolder();
  private static String oldRoot;

  @BeforeClass
  public static void useTemporaryRoot() throws Exception
  {
    root.newFolder("data");
    // setProperty returns the previous value, which oldRoot keeps so that restoreRoot can put it
    // back.
    oldRoot = System.setProperty("twg.directory.root", root.getRoot().getAbsolutePath());
  }

  @AfterClass
  public static void restoreRoot()
  {
    // A null oldRoot means the property was unset before, and setProperty with a null value would
    // throw a NullPointerException, so the property is cleared instead.
    if (oldRoot == null) System.clearProperty("twg.directory.root");
    else System.setProperty("twg.directory.root", oldRoot);
  }

  /** A datagram socket that sends nothing and counts the address names that it resolves. */
  public static class CountingSocket extends TWGDatagramSocket
  {
    /**
     * The count is static and never reset, so the 0-then-1 check in
     * packetPastTheStepLimitIsNotForwarded depends on no earlier lookup going through this class.
     */
    static int lookups;
    /**
     * Close counts the latch down, which releases any ReceiveDatagram call waiting on it.
     */
    private final CountDownLatch closed = new CountDownLatch(1);
    public void SendDatagram(TWGNetAddress a, byte[] b, int off, int len) {}
    public void SendDatagram(TWGNetAddress a, byte[] b, int len) {}
    public void BroadcastDatagram(byte[] b, int len) {}
    public void unicastDatagram(String[] addresses, byte[] b, int len) {}
    public TWGReceivedDatagram ReceiveDatagram()
    {
      try { closed.await(); } catch (InterruptedException e) {}
      // Once released, the receive returns an empty datagram with null fields and length 0.
      return new TWGReceivedDatagram(null, null, 0);
    }
    public void Close() { closed.countDown(); }
    public String GetDriverName() { return "counting"; }
    /**
     * Every address lookup through this driver fails with TWGNetAddressException.
     */
    public TWGNetAddress GetNetAddress(String a) throws TWGNetAddressException { throw new TWGNetAddressException(a); }
    public String NormalizeAddressName(String a) { lookups++; return a; }
  }
  private static TWGNetAddress address(String name)
  {
    // The anonymous subclass overrides SendDatagram with a no-op, so these addresses never send.
    return new TWGNetAddress(name, "TCPIP")
    {
      public void SendDatagram(byte[] b, int len) {}
    };
  }

  @Test
  public void inboundTransfersNeedTheGrantedKey()
  {
    TWGNetAddress a = address("host1");
    // toString joins the driver name and the address name with two colons.
    assertEquals("TCPIP::host1", a.toString());
    // A new address accepts no inbound key, not even INVALID_KEY, and has no privilege set.
    assertFalse(a.CheckInbound(TWGNetAddress.INVALID_KEY));
    assertNull(a.getPrivSet());
    // After the grant, only the exact key 7 passes, and SecMgr access comes from the privilege set
    // that names SecMgr.
    a.GrantInbound(new StringValueSet(new String[] { "SecMgr" }), 7);
    assertTrue(a.CheckInbound(7));
    assertFalse(a.CheckInbound(8));
    assertTrue(a.hasSecMgrAccess());
    // Invalidating the inbound key removes both the key match and the SecMgr access.
    a.InvalidateInSecKey();
    assertFalse(a.CheckInbound(7));
    assertFalse(a.hasSecMgrAccess());
  }

  @Test
  public void addressWithAffinityToASessionSharesItsSecurity()
  {
    TWGNetAddress a = address("host1"), session = address("host1");
    // With the affinity set, a key set on a shows up on session and moves session to
    // AUTH_STATE_COMPLETE; once the affinity is cleared, a reports INVALID_KEY, so the key was
    // held by session.
    a.SetAuthAffinity(session);
    a.SetOutSecKey(5);
    assertEquals(5, session.GetOutSecKey());
    assertEquals(TWGNetAddress.AUTH_STATE_COMPLETE, session.GetOutSecState());
    a.SetAuthAffinity(null);
    assertEquals(TWGNetAddress.INVALID_KEY, a.GetOutSecKey());
    session.InvalidateOutSecKey();
    assertEquals(TWGNetAddress.AUTH_STATE_NOT_AUTHORIZED, session.GetOutSecState());
  }

  @Test
  public void simpleSendsQueueBehindTheActiveOne()
  {
    TWGNetAddress a = address("host1");
    // The first send starts and returns true, while the second is queued behind it and returns
    // false. Ending id 2, which is not the active send, returns null. Ending id 1 returns the
    // queued "second" as the next one to run.
    assertTrue(a.startOrEnqueueSimpleSend(1, "first"));
    assertFalse(a.startOrEnqueueSimpleSend(2, "second"));
    assertNull(a.endAndDequeueNextSimpleSend(2));
    assertEquals("second", a.endAndDequeueNextSimpleSend(1));
  }

  @Test
  public void challengeBlockIsRenewedWhileBidsKeepComing() throws Exception
  {
    // Thirty updates spaced by 10 ms sleeps, about 300 ms in all, must replace the block's bytes
    // at least once when it is built with 50.
    TWGIPCSecMod01.RandomBlock block = new TWGIPCSecMod01.RandomBlock(50);
    block.update();
    byte[] first = block.getBytes().clone();
    for (int i = 0; i < 30; i++)
    {
      Thread.sleep(10);
      block.update();
    }
    assertFalse(java.util.Arrays.equals(first, block.getBytes()));
  }

  @Test
  public void configRecordDataFollowsARecordIdOutsideAscii()
  {
    // The ü takes two UTF-8 bytes, so the ID is 7 bytes but only 6 chars; the record is 44 + 7 + 3
    // = 54 bytes, and the data must be found in its last 3 bytes, which needs byte counting rather
    // than char counting.
    String id = "Z\u00fcrich";
    byte[] data = { 1, 2, 3 };
    byte[] rec = new byte[44 + IntelByteBuffer.GetUTF8Length(id) + data.length];
    IntelByteBuffer.WriteUTF8(rec, id, 44);
    System.arraycopy(data, 0, rec, rec.length - data.length, data.length);
    DistConfigRecord record = new DistConfigRecord(rec, 0);
    assertEquals(id, record.getRecordID());
    assertArrayEquals(data, record.getData());
  }

  @Test
  public void packetPastTheStepLimitIsNotForwarded() throws Exception
  {
    // Builds a transport named HOPS that loads CountingSocket by class name as its driver.
    TWGIPCTransportProtocol net = new TWGIPCTransportProtocol("HOPS", CountingSocket.class.getName(), "", null, null);
    try
    {
      String dest = "HOPS::hostA::Svc", ret = "Caller";
      // The packet is a 56-byte header followed by the destination and return addresses, each
      // terminated by NUL: 56 + 16 + 1 + 6 + 1 = 80 bytes. Setting the parameter table and
      // parameter offsets to the end means no parameters.
      int len = 56 + dest.length() + 1 + ret.length() + 1;
      byte[] b = new byte[len];
      CmdPacket c = new CmdPacket(b, 0);
      c.SetLength(len);
      c.SetHeaderLen(56);
      c.SetDestAddrOff(56);
      c.SetDestAddrLen(dest.length() + 1);
      c.SetReturnAddrOff(56 + dest.length() + 1);
      c.SetReturnAddrLen(ret.length() + 1);
      c.SetParmLenTableOff(len);
      c.SetParmOff(len);
      IntelByteBuffer.WriteASCIIZ(b, dest, 56);
      IntelByteBuffer.WriteASCIIZ(b, ret, 56 + dest.length() + 1);
      // At step 11 the packet is dropped before any address is resolved, so the count stays 0; the
      // same packet at step 1 is passed on and resolves one name.
      c.SetStepNum(11);
      net.svcnode.ReceiveData(b, 0, len);
      assertEquals(0, CountingSocket.lookups);
      c.SetStepNum(1);
      net.svcnode.ReceiveData(b, 0, len);
      assertEquals(1, CountingSocket.lookups);
    }
    finally
    {
      // Terminating in finally closes the transport even when an assertion fails.
      net.terminate();
    }
  }

  @Test
  public void remoteCallerWithoutSecMgrAccessCannotSubscribe() throws Exception
  {
    TWGSvcMgrServiceNode svcmgr = new TWGSvcMgrServiceNode();
    try
    {
      // The parameter is a 4-byte ULONG followed by the UTF-8 name, sized exactly to fit both.
      IntelByteBuffer parm = new IntelByteBuffer(4 + IntelByteBuffer.GetUTF8Length("EventSubscription"));
      parm.WriteULONG(0x1002);
      parm.WriteUTF8("EventSubscription");
      Command remote = new Command(771L);
      remote.AddInputParm(parm.GetBuffer());
      // The same command is expected to fail with the code below when it comes from a TCPIP
      // address and to succeed with 0 when it comes from a local node name.
      remote.SetDestinationAddress("TCPIP::192.0.2.5::Remote");
      svcmgr.CommandReceived(remote);
      assertEquals(4294901761L, remote.ReturnCode());
      Command local = new Command(771L);
      local.AddInputParm(parm.GetBuffer());
      local.SetDestinationAddress("TWGEventSubagent");
      svcmgr.CommandReceived(local);
      assertEquals(0L, local.ReturnCode());
    }
    finally
    {
      svcmgr.Close();
    }
  }
}
