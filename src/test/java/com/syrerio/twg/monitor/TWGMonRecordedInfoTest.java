package com.syrerio.twg.monitor;

import static org.junit.Assert.assertEquals;

import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.TWGCksum;
import com.syrerio.twg.monitor.BsmnSubSys.TWGMonBsmnRecordCmd;

import org.junit.Test;

public class TWGMonRecordedInfoTest
{
  private static String xs(int n) { return new String(new char[n]).replace('\0', 'x'); }

  @Test
  public void tooLongPathKeepsTheChecksumsOfItsInnerLevels()
  {
    // The POSIX cksum of "123456789" is 930766865 = 0x377a6011.
    TWGMonAttributePath p = new TWGMonAttributePath(new String[] {"Root", "Agent", "123456789", xs(250)});
    assertEquals("7.Agent.377a6011." + xs(250), new TWGMonRecordedInfo(7, p).getUniquePath());
  }

  @Test
  public void checksumOfNoDataIsTheComplementOfZero()
  {
    TWGCksum c = new TWGCksum();
    c.add(new byte[] {1}, 0);
    byte[] v = c.cksum_ptr();
    assertEquals(-1, (v[0] & 0xff) | (v[1] & 0xff) << 8 | (v[2] & 0xff) << 16 | v[3] << 24);
  }

  @Test
  public void recordReplyKeepsItsReturnCode()
  {
    TWGMonBsmnRecordCmd reply = new TWGMonBsmnRecordCmd(5);
    reply.setRC(8);   // the agent's answer for a handle it does not know
    assertEquals(8, new TWGMonBsmnRecordCmd(new IntelByteBuffer(reply.getIntelByteBuffer().GetBuffer())).getRC());
  }
}
