/*
 * Opens a minimal TWGTaskFrame on the Swing event thread, then checks its size and that its status
 * panel is inside the window, and finally that cancelling releases it.
 */
package com.syrerio.twg.console;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import org.junit.Assume;
import org.junit.Test;

public class TWGTaskFrameTest
{
  /** A task window opens at its frame size (not packed to its client) with the task's own status field, and closes. */
  @Test
  public void aTaskWindowOpensAtItsFrameSizeWithItsStatusFieldAndCloses() throws Exception
  {
    // The frame needs a real display, so the test is skipped when headless.
    Assume.assumeFalse(GraphicsEnvironment.isHeadless());
    // Each hook does the least that lets the frame start: init succeeds, the view is a single
    // label and the frame size is fixed at 640 by 480.
    TWGTaskFrame frame = new TWGTaskFrame(true) {
      public boolean pInit() { return true; }
      public Container buildView() { return new JLabel("client"); }
      public void pCleanUp() { }
      public Dimension getFrameSize() { return new Dimension(640, 480); }
    };
    JLabel lastUpdate = new JLabel("Last update");
    // The label goes into the status panel before consoleStart, so the later check proves this
    // same panel ends up in the window.
    frame.getTaskStatusPanel().add(lastUpdate);
    // invokeAndWait returns only after consoleStart has finished on the event thread, so the size
    // read next is the one start set.
    SwingUtilities.invokeAndWait(frame::consoleStart);
    assertEquals(new Dimension(640, 480), frame.getSize());
    assertTrue(SwingUtilities.isDescendingFrom(lastUpdate, frame));
    SwingUtilities.invokeAndWait(() -> frame.consoleCancel(TWGTaskFrame.USER_CANCEL));
    // After the cancel the frame is no longer displayable, meaning its native window has been
    // released.
    assertFalse(frame.isDisplayable());
  }
}
