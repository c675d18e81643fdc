/*
 * Checks that the frame manager keeps managed frames in a window list with the focused frame last,
 * drops a disposed frame from it, and tells listeners of each step in order. It needs a display,
 * so it is skipped when headless.
 */
package com.syrerio.uif.controls;

import static org.junit.Assert.assertEquals;

import java.awt.GraphicsEnvironment;
import java.util.ArrayList;
import java.util.List;
import org.junit.Assume;
import org.junit.Test;

public class UFFrameManagerTest
{
  @Test
  public void managedFramesStackWithTheFocusedOnTop()
  {
    Assume.assumeFalse(GraphicsEnvironment.isHeadless());
    UFFrameManager.startFrameManager();
    List<Long> told = new ArrayList<>();
    // Only event types are kept, in arrival order.
    UFFrameManager.getManager().addUFFrameManagerListener(e -> told.add(e.getType()));
    UFFrame a = new UFFrame("a", true), b = new UFFrame("b", true);
    try
    {
      UFFrameManager.getManager().sendReceivedFocusEvent(a);
      List<?> stack = UFFrameManager.getWindowList();
      assertEquals(a, stack.get(stack.size() - 1));
      b.dispose();
      assertEquals(-1, UFFrameManager.getWindowList().indexOf(b));
      // The list must match exactly, so an extra, missing or reordered event fails.
      assertEquals(List.of(1000L, 1000L, 1002L, 1001L), told);
    }
    finally
    {
      a.dispose();
      // The finally block disposes both frames whatever happened, so b is disposed a second time
      // here.
      b.dispose();
    }
  }
}
