/*
 * Tests monitor recording: the unique path built for a recording, the checksum helper, recorded
 * points read back at a lower rate, the manager's answer to data for a recording it no longer has,
 * and the record command's return code after serialization. The manager tests point its private
 * data-store path at a temporary folder by reflection, so files stay there.
 */
package com.syrerio.twg.monitor;

import static org.junit.Assert.assertEquals;

import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.TWGCksum;
import com.syrerio.twg.util.DataStore;
import com.syrerio.twg.monitor.BsmnSubSys.TWGMonBsmnRecordCmd;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Date;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TWGMonRecordedInfoTest
{
  @Rule public TemporaryFolder tmp = new TemporaryFolder();

  /**
   * Builds a string of n 'x' characters by replacing the zeros of a fresh char array.
   */
  private static String xs(int n) { return new String(new char[n]).replace('\0', 'x'); }

  private TWGMonRecordingManager manager() throws Exception
  {
    TWGMonRecordingManager mgr = new TWGMonRecordingManager(null);
    Field dir = TWGMonRecordingManager.class.getDeclaredField("gDataStorePath");
    dir.setAccessible(true);
    // A trailing separator is added because file names are appended directly to this path.
    dir.set(mgr, tmp.getRoot() + File.separator);
    return mgr;
  }

  @Test
  public void tooLongPathKeepsTheChecksumsOfItsInnerLevels()
  {
    // The POSIX cksum of "123456789" is 930766865 = 0x377a6011.
    TWGMonAttributePath p = new TWGMonAttributePath(new String[] {"Root", "Agent", "123456789", xs(250)});
    // The expected value starts with 7, leaves out Root, keeps Agent and the long last level as
    // text, and turns "123456789" into its checksum in lowercase hex.
    assertEquals("7.Agent.377a6011." + xs(250), new TWGMonRecordedInfo(7, p).getUniquePath());
  }

  @Test
  public void checksumOfNoDataIsTheComplementOfZero()
  {
    TWGCksum c = new TWGCksum();
    // Adding zero bytes leaves the checksum at the complement of zero, all bits set.
    c.add(new byte[] {1}, 0);
    byte[] v = c.cksum_ptr();
    // The four bytes are joined little-endian into -1; v[3] needs no mask because shifting it by
    // 24 fills the top byte, whose sign is the int's sign.
    assertEquals(-1, (v[0] & 0xff) | (v[1] & 0xff) << 8 | (v[2] & 0xff) << 16 | v[3] << 24);
  }

  @Test
  public void lowerRateAveragesEveryRecordedPoint() throws Exception
  {
    // Points 2, 4 and 6 recorded every 1000 ms and read back every 2000 ms average to 3 and 6.
    TWGMonRecordingManager mgr = manager();
    TWGMonAttributePath p = new TWGMonAttributePath(new String[] {"Root", "CPU"});
    TWGMonRecordedInfo info = new TWGMonRecordedInfo(2000, 7, p, p, "");
    info.setStartTime(1000);
    info.setDataRate(1000);
    Field sig = TWGMonRecordingManager.class.getDeclaredField("MONITOR_RECORDED_DATA_FILE_SIGNATURE");
    sig.setAccessible(true);
    // The signature is read from the manager's private constant, so the file matches what the
    // manager expects.
    DataStore ds = new DataStore(tmp.getRoot() + File.separator + info.getRecordedDataFileName(), sig.getInt(null), true, false);
    // Key 1 holds the recording's info; each point that follows is keyed by its time.
    ds.add(1, info.getIntelByteBuffer().GetBuffer());
    for (int i = 1; i <= 3; i++)
      ds.add(1000 * i, new TWGMonCurrentData(0, 1, 2.0 * i, "", "", 1000 * i).getIntelByteBuffer().GetBuffer());
    ds.close();
    // The point at 2000 averages the points at 1000 and 2000 (2 and 4); the point at 3000 holds
    // only the point at 3000 (6).
    TWGMonRecordedData out = mgr.processGetRecordedData(new TWGMonRecordedInfo(7, p, new Date(1000), new Date(3000), 2000));
    assertEquals(2, out.getPointCount());
    assertEquals(3.0, out.getPoint(2000).getNumberData(), 0.0);
    assertEquals(6.0, out.getPoint(3000).getNumberData(), 0.0);
  }

  @Test
  public void dataForNoActiveRecordingAsksTheServerToStop() throws Exception
  {
    // A recording still inside its window, but no longer in the active set.
    TWGMonAttributePath p = new TWGMonAttributePath(new String[] {"Root", "Disk"});
    TWGMonRecordedInfo info = new TWGMonRecordedInfo(60000, 7, p, p, "");
    info.setStartTime(1000);
    // A 60000 ms window started at 1000, so a next time of 2000 is still inside it.
    info.setNextTime(2000);
    TWGMonRecordedData data = new TWGMonRecordedData(info);
    data.addPoint(new TWGMonCurrentData(0, 1, 5.0, "", "", 1000));
    // A fresh manager has no active recordings, so this data matches none and the answer is 29.
    assertEquals(29, manager().processNewRecordedData(data));
  }

  @Test
  public void recordReplyKeepsItsReturnCode()
  {
    TWGMonBsmnRecordCmd reply = new TWGMonBsmnRecordCmd(5);
    reply.setRC(8);   // the agent's answer for a handle it does not know
    // The reply goes to bytes and back, and its return code survives.
    assertEquals(8, new TWGMonBsmnRecordCmd(new IntelByteBuffer(reply.getIntelByteBuffer().GetBuffer())).getRC());
  }
}
