/*
 * Checks that the loader hands out one shared trace bean and that a framework constructor traces
 * through it only when tracing is on. Output goes to memory during the test. Because the bean is
 * shared, tracing is turned off and output restored to standard output afterwards.
 */
package com.syrerio.uif.core;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertEquals;

import com.syrerio.uif.controls.UFViewObject;
import java.io.ByteArrayOutputStream;
import org.junit.Test;

public class UIFTraceLoaderTest
{
  @Test
  public void frameworkClassesTraceThroughOneSharedBeanOnlyWhenTurnedOn()
  {
    UFTraceBean bean = UIFTraceLoader.loadTraceBean();
    assertSame(bean, UIFTraceLoader.loadTraceBean());
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    bean.setTraceOutputStream(out);
    try
    {
      // Built while tracing is off, so nothing may be written.
      new UFViewObject("quiet", null, false, null);
      assertEquals(0, out.size());
      bean.setTracing(true);
      new UFViewObject("traced", null, true, null);
      String trace = out.toString();
      assertTrue(trace, trace.contains("[UIF] Type: [Constructor] " + UFViewObject.class.getName()));
      assertTrue(trace, trace.contains("[ElapsedTime] for constructor"));
    }
    finally
    {
      // Resetting here keeps later users of the shared bean from tracing into this test's buffer.
      bean.setTracing(false);
      bean.setTraceOutputStream(System.out);
    }
  }
}
