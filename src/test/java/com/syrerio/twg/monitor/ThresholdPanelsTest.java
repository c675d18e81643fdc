/*
 * Tests threshold handling in the monitor. The enumerated and string threshold panels hand back
 * the error, warning and normal string sets they were given. TWGMonThreshold and the get-threshold
 * reply are written to an Intel byte buffer and read back intact.
 */
package com.syrerio.twg.monitor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.syrerio.twg.libs.IntelByteBuffer;
import com.syrerio.twg.libs.StringValueSet;
import com.syrerio.twg.libs.TWGByteStreamer;
import com.syrerio.twg.monitor.BsmnSubSys.TWGMonBsmnThreshold;

import java.util.Locale;
import java.util.ResourceBundle;

import org.junit.Test;

/**
 * The threshold dialog's string severities: the values of an enumerated attribute and the
 * strings of a string attribute come back in the error, warning and normal sets they were given.
 */
public class ThresholdPanelsTest
{
   /**
    * Loaded once and shared by every test; both panel types take it.
    */
   private static final ResourceBundle RES = ResourceBundle.getBundle(EnumThresholdPanel.bundleName);

   @Test
   public void enumValuesKeepTheirSeverities()
   {
      TWGMonEnumStrings values = new TWGMonEnumStrings(Locale.US);
      values.addEnumStr("1", "Running");
      values.addEnumStr("2", "Stopped");
      values.addEnumStr("3", "Paused");
      values.addEnumStr("4", "Unknown");
      EnumThresholdPanel panel = new EnumThresholdPanel(null, RES, "t");
      panel.setEnumList(values);
      // The sets use display strings such as Running, not keys such as 1, and the getters return
      // display strings too. Unknown is in no set.
      panel.setStringState(set("Stopped"), set("Paused"), set("Running", "Gone"));
      assertArrayEquals(new String[] { "Stopped" }, panel.getErrorStrings().GetValues());
      assertArrayEquals(new String[] { "Paused" }, panel.getWarningStrings().GetValues());
      // a string that is no value of the attribute is not kept; a value in no set is in none
      assertArrayEquals(new String[] { "Running" }, panel.getNormalStrings().GetValues());
   }

   @Test
   public void stringListComesBackBySeverity()
   {
      StringThresholdPanel panel = new StringThresholdPanel(null, RES, "t");
      // A null normal set reads back as an empty set.
      panel.setStringList(set("down", "failed"), set("slow"), null);
      assertArrayEquals(new String[] { "down", "failed" }, panel.getErrorStrings().GetValues());
      assertArrayEquals(new String[] { "slow" }, panel.getWarningStrings().GetValues());
      assertArrayEquals(new String[0], panel.getNormalStrings().GetValues());
   }

   @Test
   public void stringThresholdReadsBackItsStrings()
   {
      TWGMonThreshold t = new TWGMonThreshold(TWGMonThreshold.STRING_THRESHOLD);
      t.setErrorStrings(set("down"));
      t.setNormalStrings(set("up"));
      t.setQueueDepth(3);
      // The threshold is wrapped in the subsystem's wire form, with 7L and an eight-byte zero
      // array as the other arguments, then parsed back.
      byte[] b = new TWGMonBsmnThreshold(t, 7L, new byte[8]).getIntelByteBuffer().GetBuffer();
      TWGMonThreshold read = new TWGMonBsmnThreshold(new IntelByteBuffer(b)).getMonThreshold();
      assertEquals("down", read.getErrorStringByIndex(0));
      assertEquals("up", read.getNormalStringByIndex(0));
      // The queue depth travels with the strings.
      assertEquals(3, read.getQueueDepth());
   }

   @Test
   public void versionOneThresholdReadsBackItsPathAndValue()
   {
      TWGMonThreshold t = new TWGMonThreshold(TWGMonThreshold.NUMERIC_THRESHOLD);
      t.setProgramaticPath(new TWGMonAttributePath(new String[] { "CPU", "Busy" }));
      t.setHighError(90.0);
      t.setVersion(TWGMonThreshold.V12GA_THRESHOLD_VERSION);
      // The buffer is built by TWGByteStreamer, which writes the version first, as the next check
      // reads it.
      byte[] b = TWGByteStreamer.getIntelByteBufferFor(t).GetBuffer();
      // the version the caller set goes out, with the layout that version has
      assertEquals(TWGMonThreshold.V12GA_THRESHOLD_VERSION, new IntelByteBuffer(b).ReadLONG());
      TWGMonThreshold read = new TWGMonThreshold(new IntelByteBuffer(b));
      // Level 1 is the second level of the path, "Busy".
      assertEquals("Busy", read.getProgramaticPath().getPathAtLevel(1));
      assertEquals(90.0, read.getHighError(), 0.0);
   }

   @Test
   public void thresholdErrorReplyReadsBackItsReturnCode() throws Exception
   {
      TWGMonRspGetThreshold rsp = new TWGMonRspGetThreshold();
      // A reply carrying only an error code and no thresholds.
      rsp.setRC(9);
      byte[] b = TWGByteStreamer.getIntelByteBufferFor(rsp).GetBuffer();
      TWGMonRspGetThreshold read = new TWGMonRspGetThreshold(new IntelByteBuffer(b));
      assertEquals(9, read.getRC());
      // The missing thresholds read back as an empty array.
      assertEquals(0, read.getThresholdSet().length);
   }

   /**
    * Varargs helper; the StringValueSet constructor sorts its values, which is why down comes
    * before failed.
    */
   private static StringValueSet set(String... values)
   {
      return new StringValueSet(values);
   }
}
