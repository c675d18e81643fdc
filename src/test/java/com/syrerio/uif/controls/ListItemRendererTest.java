/*
 * Checks that one renderer, used first for a selected cell and then for a null value, draws the
 * null cell as blank text on the list background at the height of a text row.
 */
package com.syrerio.uif.controls;

import static org.junit.Assert.assertEquals;

import java.awt.Component;
import javax.swing.JLabel;
import javax.swing.JList;
import org.junit.Test;

public class ListItemRendererTest
{
  @Test
  public void nullCellIsBlankAfterASelectedCell()
  {
    JList list = new JList(new Object[] { "alpha", null });
    ListItemRenderer renderer = new ListItemRenderer();
    // The selected row is drawn first, so any state left by that call is present when the null
    // cell is drawn.
    int textHeight = renderer.getListCellRendererComponent(list, "alpha", 0, true, true).getPreferredSize().height;
    Component c = renderer.getListCellRendererComponent(list, null, 1, false, false);
    assertEquals("", ((JLabel) c).getText().trim());
    assertEquals(list.getBackground(), c.getBackground());
    // A blank cell must keep a text row's height.
    assertEquals(textHeight, c.getPreferredSize().height);
  }
}
