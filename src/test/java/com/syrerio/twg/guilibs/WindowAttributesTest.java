/*
 * Checks that WindowAttributes colors the given components with its appearance colors, picked by
 * index, and that a static ignore switch leaves the components' own colors alone. The switch is
 * shared by every instance, so the @After method clears it and a failing test cannot carry it into
 * later tests.
 */
package com.syrerio.twg.guilibs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.awt.Color;
import javax.swing.JComponent;
import javax.swing.JPanel;
import org.junit.After;
import org.junit.Test;

public class WindowAttributesTest
{
  @After
  public void restore()
  {
    WindowAttributes.setIgnoreWindowAttributes(false);
  }

  @Test
  public void consolesLabelsPanelsAndStatusTakeTheirAppearanceColors()
  {
    WindowAttributes wa = new WindowAttributes();
    JPanel console = new JPanel(), panel = new JPanel(), status = new JPanel();
    ImageLabel label = new ImageLabel("Title");
    // The null entry in the panel array must not stop applyColors. The asserts below pin the
    // indices used: console takes 0 and 1, panels 2, labels 3, and status components 5 and 6.
    // Index 4 is not checked here.
    wa.applyColors(new JComponent[] {console}, new ImageLabel[] {label}, new JComponent[] {panel, null});
    wa.applyStatusColors(new JComponent[] {status});
    assertEquals(wa.getAppearanceColor(0), console.getBackground());
    assertEquals(wa.getAppearanceColor(1), console.getForeground());
    assertEquals(wa.getAppearanceColor(2), panel.getBackground());
    assertEquals(wa.getAppearanceColor(3), label.getForeground());
    assertEquals(wa.getAppearanceColor(5), status.getBackground());
    assertEquals(wa.getAppearanceColor(6), status.getForeground());
  }

  @Test
  public void ignoredAttributesLeaveTheLookAndFeelColors()
  {
    // Works on a clone, so the second half also shows that a cloned instance still applies its
    // colors.
    WindowAttributes wa = (WindowAttributes)new WindowAttributes().clone();
    JPanel panel = new JPanel();
    // Orange is set first so that the panel's own color can be recognised after the ignored call.
    panel.setBackground(Color.orange);
    WindowAttributes.setIgnoreWindowAttributes(true);
    wa.applyColors(null, null, new JComponent[] {panel});
    assertEquals(Color.orange, panel.getBackground());
    WindowAttributes.setIgnoreWindowAttributes(false);
    wa.applyColors(null, null, new JComponent[] {panel});
    assertNotEquals(Color.orange, panel.getBackground());
  }
}
