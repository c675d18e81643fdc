/*
 * Checks that a help panel given a page path places a scroll pane in the center of its first
 * content panel. The panel is built, inspected and disposed on the event dispatch thread. The
 * found component is passed out through an array for the check afterwards. The test is skipped
 * without a display.
 */
package com.syrerio.uif.controls;

import static org.junit.Assert.assertTrue;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GraphicsEnvironment;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import org.junit.Assume;
import org.junit.Test;

public class UFHelpPanelTest
{
  @Test
  public void helpPageOnTheClassPathIsShown()
    throws Exception
  {
    Assume.assumeFalse(GraphicsEnvironment.isHeadless());
    final Component[] center = new Component[1];
    SwingUtilities.invokeAndWait(() -> {
      UFHelpPanel panel = new UFHelpPanel("/com/syrerio/uif/controls/UFHelpPanelTest.html", null);
      try
      {
        JPanel panel1 = (JPanel) panel.getContentPane().getComponent(0);
        center[0] = ((BorderLayout) panel1.getLayout()).getLayoutComponent(BorderLayout.CENTER);
      }
      finally
      {
        panel.dispose();
      }
    });
    // The found component is the failure message, so a wrong type shows what was there.
    assertTrue(String.valueOf(center[0]), center[0] instanceof JScrollPane);
  }
}
