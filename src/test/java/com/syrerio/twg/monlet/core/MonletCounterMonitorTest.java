package com.syrerio.twg.monlet.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.container.RefreshingValue;
import com.syrerio.twg.monitor.MonletSubSys.MonletAdapter;

import java.util.Locale;
import java.util.Map;
import java.util.Vector;

import org.junit.Test;

public class MonletCounterMonitorTest
{
  /** A server monlet with one counter, Net/Bytes, whose reading the test sets. */
  static class CounterMonlet implements IMonlet
  {
    long bytes;
    Vector assigned;
    int handle = -1;

    public void initializeMonlet(String name, Map<String, String> properties) { }
    public String MonletGetName() { return "Net"; }
    public String getProperty(String key) { return null; }
    public String getNlsString(String key, Locale locale) { return key; }
    public MonletAttributeNode[] MonletGetNodes(Vector reqPath, Locale locale) { return new MonletAttributeNode[0]; }
    public void MonletAssignHandle(Vector reqPath, int h) { assigned = reqPath; handle = h; }
    public void MonletReleaseHandle(int h) { }
    public MonletAttrMetaData MonletGetMetaData(int h)
    {
      MonletAttrMetaData md = new MonletAttrMetaData();
      md.setDataType(MonletAttributeNode.COUNTER_NODEDATA);
      return md;
    }
    public Object MonletGetData(int h) throws MonletException
    {
      if (h != handle) throw new MonletInvalidHandleException("Invalid handle: " + h);
      return Long.valueOf(bytes);
    }
    public void GetDefaultThresholdPaths(Vector progNames, Vector dispNames, Locale locale) { }
    public MonletIndepCmd MonletIndepCmd(TWGMonPath path, MonletIndepCmd iCmd) { return iCmd; }
  }

  /**
   * A client asks for the Interval mode of a counter with a path that came over the wire: the
   * monlet gets a handle on the base path, and the handle's statistic shows the change of the
   * counter between two samples.
   */
  @Test
  public void intervalOfACounterThroughTheMonletAdapter()
  {
    CounterMonlet monlet = new CounterMonlet();
    MonletAdapter adapter = new MonletAdapter() { { iMonlets.put("Net", monlet); } };

    TWGMonPath sent = new TWGMonPath().addLevel("Net").addLevel("Bytes" + PathNames.getMode(1));
    sent.setLocale(Locale.FRENCH);
    IntelByteBuffer wire = sent.writeIntelByteBuffer(new IntelByteBuffer(sent.getIntelByteBufferSize()));
    TWGMonPath path = new TWGMonPath(new IntelByteBuffer(wire.GetBuffer()));
    assertEquals(sent, path);
    assertEquals(Locale.FRENCH, path.getLocale());

    MonletHandle h = adapter.acquireHandle(path);
    assertEquals(0, h.getRC());
    assertEquals("[Net, Bytes]", String.valueOf(monlet.assigned));

    String handle = new Handle(h, (byte) 20).toString();
    MonStats stats = new MonStats(adapter.getId(handle), adapter);
    RefreshingValue value = new RefreshingValue();
    stats.add(Stat.NUMBER, Handle.getPath(handle), value);

    monlet.bytes = 1000;
    stats.refresh();
    assertEquals(0L, ((Stat) value.getValue()).getValue());
    monlet.bytes = 1450;
    stats.refresh();
    assertEquals(450L, ((Stat) value.getValue()).getValue());
  }

  /** Releasing a mode handle leaves a plain handle on the same counter readable. */
  @Test
  public void plainHandleStaysReadableAfterItsModeHandleIsReleased()
  {
    CounterMonlet monlet = new CounterMonlet();
    MonletAdapter adapter = new MonletAdapter() { { iMonlets.put("Net", monlet); } };

    MonletHandle mode = adapter.acquireHandle(new TWGMonPath().addLevel("Net").addLevel("Packets" + PathNames.getMode(1)));
    MonletHandle plain = adapter.acquireHandle(new TWGMonPath().addLevel("Net").addLevel("Packets"));
    adapter.releaseHandle(mode);

    assertEquals(0, adapter.getData(plain.getHandleAsInt()).getRC());
  }

  /** A mode path whose base path belongs to no monlet gets a failed handle, not a valid one. */
  @Test
  public void modePathWithoutMonletGetsNoHandle()
  {
    MonletHandle h = new MonletAdapter().acquireHandle(new TWGMonPath().addLevel("Disk").addLevel("Reads" + PathNames.getMode(1)));
    assertEquals(8, h.getRC());
  }

  /** A path id that the handle table never gave out reads as an invalid path. */
  @Test
  public void unknownPathReadsAsInvalidPath()
  {
    TWGMonData d = new MonletAdapter().getData(Integer.MAX_VALUE);
    assertEquals(com.syrerio.twg.monitor.BsmnSubSys.TWGMonBsmnConstants.RC_INVALID_PATH, d.getRC());
    assertNull(d.getStringValue());
  }
}
