package com.syrerio.twg.netipc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.StringValueSet;
import org.junit.Test;

public class TWGNetAddressTest
{
  private static TWGNetAddress address(String name)
  {
    return new TWGNetAddress(name, "TCPIP")
    {
      public void SendDatagram(byte[] b, int len) {}
    };
  }

  @Test
  public void inboundTransfersNeedTheGrantedKey()
  {
    TWGNetAddress a = address("host1");
    assertEquals("TCPIP::host1", a.toString());
    assertFalse(a.CheckInbound(TWGNetAddress.INVALID_KEY));
    assertNull(a.getPrivSet());
    a.GrantInbound(new StringValueSet(new String[] { "SecMgr" }), 7);
    assertTrue(a.CheckInbound(7));
    assertFalse(a.CheckInbound(8));
    assertTrue(a.hasSecMgrAccess());
    a.InvalidateInSecKey();
    assertFalse(a.CheckInbound(7));
    assertFalse(a.hasSecMgrAccess());
  }

  @Test
  public void addressWithAffinityToASessionSharesItsSecurity()
  {
    TWGNetAddress a = address("host1"), session = address("host1");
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
    assertTrue(a.startOrEnqueueSimpleSend(1, "first"));
    assertFalse(a.startOrEnqueueSimpleSend(2, "second"));
    assertNull(a.endAndDequeueNextSimpleSend(2));
    assertEquals("second", a.endAndDequeueNextSimpleSend(1));
  }

  @Test
  public void challengeBlockIsRenewedWhileBidsKeepComing() throws Exception
  {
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
    String id = "Z\u00fcrich";
    byte[] data = { 1, 2, 3 };
    byte[] rec = new byte[44 + IntelByteBuffer.GetUTF8Length(id) + data.length];
    IntelByteBuffer.WriteUTF8(rec, id, 44);
    System.arraycopy(data, 0, rec, rec.length - data.length, data.length);
    DistConfigRecord record = new DistConfigRecord(rec, 0);
    assertEquals(id, record.getRecordID());
    assertArrayEquals(data, record.getData());
  }
  }

}
