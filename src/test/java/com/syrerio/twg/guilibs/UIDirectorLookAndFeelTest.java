/*
 * Checks the console look and feel in three ways. It installs its own UIs on buttons, combo boxes
 * and scroll bars. It ends the selection's adjusting state after a click on a tree table. It turns
 * the initial value of an option pane into the frame's default button. The shared look and feel is
 * saved and restored in finally blocks, so later tests run under the one they had.
 */
package com.syrerio.twg.guilibs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.GraphicsEnvironment;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JScrollBar;
import javax.swing.JTable;
import javax.swing.LookAndFeel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.junit.Assume;
import org.junit.Test;

public class UIDirectorLookAndFeelTest
{
   /** Installed, the console's look and feel gives each component its own UI. */
   @Test
   public void itGivesTheComponentsItsUIs() throws Exception
   {
      // Kept so that the finally block can put back the look and feel that was installed before.
      LookAndFeel before = UIManager.getLookAndFeel();
      UIManager.setLookAndFeel(new UIDirectorLookAndFeel());
      try
      {
         assertTrue(new JButton("b").getUI() instanceof UIDirectorButtonUI);
         assertTrue(new JComboBox(new String[] { "one" }).getUI() instanceof UIDirectorComboBoxUI);
         assertTrue(new JScrollBar().getUI() instanceof UIDirectorScrollBarUI);
      }
      finally
      {
         UIManager.setLookAndFeel(before);
      }
   }

   /** A plain click on a tree table cell leaves the selection no longer adjusting. */
   @Test
   public void aClickOnATreeTableEndsTheAdjusting()
   {
      JTable table = new JTable(2, 2);
      table.setUI(new UIDirectorTreeTableUI());
      // The size puts the point (5,5) inside the first cell, so the clicks land on a cell.
      table.setSize(200, 100);
      table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_PRESSED, 0, MouseEvent.BUTTON1_DOWN_MASK, 5, 5, 1, false, MouseEvent.BUTTON1));
      table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_RELEASED, 0, 0, 5, 5, 1, false, MouseEvent.BUTTON1));
      // After the press and release, the selection must no longer be adjusting.
      assertFalse(table.getSelectionModel().getValueIsAdjusting());
   }

   /** The initial value among described options becomes the default button. */
   @Test
   public void theInitialDescribedOptionIsTheDefaultButton() throws Exception
   {
      // The frame must really be shown, so this check is skipped without a display.
      Assume.assumeFalse(GraphicsEnvironment.isHeadless());
      LookAndFeel before = UIManager.getLookAndFeel();
      UIManager.setLookAndFeel(new UIDirectorLookAndFeel());
      JFrame frame = new JFrame();
      try
      {
         Object[] options = { "Yes", new TWGOptionPane.AccessibleOptionString("yes"),
                              "No", new TWGOptionPane.AccessibleOptionString("no") };
         frame.add(new JOptionPane("Overwrite?", JOptionPane.QUESTION_MESSAGE,
                                   JOptionPane.YES_NO_OPTION, null, options, "No"));
         frame.pack();
         frame.setVisible(true);
         // The default button is set once the shown pane hears of its new ancestor.
         for (int i = 0; i < 100 && frame.getRootPane().getDefaultButton() == null; i++)
         {
            // An empty task run and waited for on the event thread makes each try wait until
            // events queued before it have run. The loop stops after 100 tries of about 10 ms
            // each.
            SwingUtilities.invokeAndWait(new Runnable() { public void run() { } });
            Thread.sleep(10);
         }
         assertNotNull(frame.getRootPane().getDefaultButton());
         assertEquals("No", frame.getRootPane().getDefaultButton().getText());
      }
      finally
      {
         frame.dispose();
         // Restored after the frame is disposed, in finally, so a failed assertion still puts back
         // the earlier look and feel.
         UIManager.setLookAndFeel(before);
      }
   }
}
